/*
 * Shows transport records as RecyclerView rows whose fields, flags and buttons depend on two
 * values fixed at construction. type picks which review flags drive the status text, whether the
 * checkbox shows, and which sections applyTypeState hides; mode shows or hides the dispatch
 * section. onBindViewHolder casts the holder to MyViewHolder and calls bindItem, which fills every
 * text field, applies the type and mode states, then wires click listeners. All clicks go to one
 * ViewItemListener, with an action code telling them apart, so setListener must run before rows
 * are bound for those listeners to be attached.
 */
package com.evsatia.joke.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evsatia.joke.R;
import com.evsatia.joke.bean.GetFpTransportListForIncharge;
import com.evsatia.joke.utils.CommonUtils;
import com.evsatia.joke.utils.ViewItemListener;

import java.util.List;

public class AuditCarListAdapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * List kind, fixed at construction. Types 1 and 4 read the unloading flags, 2 and 5 the
     * loading flags, and any other value reads the unloading flag with the settlement edit flag.
     * type also picks the section state in applyTypeState and shows the checkbox only for 2.
     */
    private int type = 0;
    private List<GetFpTransportListForIncharge> items;
    private ViewItemListener listener;//按钮点击事件
    /**
     * Dispatch section switch: 0 shows llPaidan, 1 and 2 hide it, and any other value leaves it as
     * the layout or the last bind set it.
     */
    private int mode;
    public AuditCarListAdapter(Context context, List<GetFpTransportListForIncharge> items, int type, int mode){
        this.context = context;
        // Kept by reference, so changes to the caller's list show up on the next getItemCount or
        // bind.
        this.items = items;
        this.type = type;
        this.mode = mode;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent,viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((MyViewHolder) holder, position);
    }

    /**
     * 实例化ViewHolder
     * @param parent
     * @param viewType
     * @return
     */
    public MyViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.item_audit_car, parent,false));
    }

    /**
     * 绑定条目
     * @param holder
     * @param position
     */
    public void bindItem(MyViewHolder holder, int position) {

        // position indexes straight into items, so it must be below items.size(), which
        // getItemCount reports.
        GetFpTransportListForIncharge item = items.get(position);

        // Each field shows its value when non-empty. An empty value clears the text left from the
        // holder's previous row.
        if (!TextUtils.isEmpty(item.getCar_number())) {
            holder.tvCarNumber.setText(item.getCar_number() + "");   //车牌号
        } else {
            holder.tvCarNumber.setText("");
        }

        if (!TextUtils.isEmpty(item.getDistribution_zsname())) {
            holder.tvDriver.setText(item.getDistribution_zsname() + "");   //司机
        } else {
            holder.tvDriver.setText("");
        }

        // Weights and prices are strings. The unit suffix is added only when the value is
        // non-empty, so an empty value gives blank text rather than a bare unit; for example
        // "12.5" shows as 12.5吨.
        if (!TextUtils.isEmpty(item.getLoading_weight())) {              //车辆发运重量
            holder.tvSendWeight.setText(item.getLoading_weight() + "吨");
        } else {
            holder.tvSendWeight.setText("");
        }

        // A zero add time counts as no time and shows blank; any other value is formatted by
        // CommonUtils.formatDateTimeSecs.
        if (!(item.getLoading_add_time() == 0)) {
            holder.tvSendTime.setText(CommonUtils.formatDateTimeSecs(item.getLoading_add_time()));
        } else {
            holder.tvSendTime.setText("");
        }

        if (!TextUtils.isEmpty(item.getReal_receive_weight())) {              //过磅重量
            holder.tvRealReceiveWeight.setText(item.getReal_receive_weight() + "吨");
        } else {
            holder.tvRealReceiveWeight.setText("");
        }

        if (!TextUtils.isEmpty(item.getReal_sunhao_weight())) {                //总损耗
            holder.tvRealWastage.setText(item.getReal_sunhao_weight() + "吨");
        } else {
            holder.tvRealWastage.setText("");
        }

        if (!TextUtils.isEmpty(item.getAll_yun_fei())) {                        //总应运费
            holder.tvFee.setText(item.getAll_yun_fei() + "元");
        } else {
            holder.tvFee.setText("");
        }

        if (!TextUtils.isEmpty(item.getGoods_price())) {                       //货物单价
            holder.tvGoodsPrice.setText(item.getGoods_price() + "元/吨");
        } else {
            holder.tvGoodsPrice.setText("");
        }

        if (!TextUtils.isEmpty(item.getFreight_price())) {                     //发运单价
            holder.tvSendUnitPrice.setText(item.getFreight_price() + "元/吨");
        } else {
            holder.tvSendUnitPrice.setText("");
        }

        if (!TextUtils.isEmpty(item.getCao_money())) {                   //总货物款
            holder.tvGoodTotalMoney.setText(item.getCao_money() + "元");
        } else {
            holder.tvGoodTotalMoney.setText("");
        }

        // Unlike the fields above, the dispatch weight has no empty check and always gets the 吨
        // suffix.
        holder.tvPaiDan.setText(item.getDistribution_weight() + "吨");

        // tvModify is hidden on every bind; the switch below only chooses its text from the
        // record's review flags.
        holder.tvModify.setVisibility(View.GONE);
        switch (type) {
            case 2:
            case 5:
                // Flag "1" gives 通过. Flag "0" gives 已修改 only when the matching edit flag is "1".
                // Any other flag value, or an empty one, sets no text.
                if (!TextUtils.isEmpty(item.getIs_loading_checked())) {
                    switch (item.getIs_loading_checked()) {
                        case "0":
                            // 不通过
                            if ("1".equals(item.getIs_loading_edited())) {
                                holder.tvModify.setText("已修改");
                            }
                            break;
                        case "1":
                            // 通过
                            holder.tvModify.setText("通过");
                            break;
                    }
                }
                break;
            case 4:
            case 1:
                if (!TextUtils.isEmpty(item.getIs_unloading_checked())) {
                    switch (item.getIs_unloading_checked()) {
                        case "0":
                            // 不通过
                            if ("1".equals(item.getIs_unloading_edited())) {
                                holder.tvModify.setText("已修改");
                            }
                            break;
                        case "1":
                            // 通过
                            holder.tvModify.setText("通过");
                            break;
                    }
                }
                break;
            default:
                // Types 0 and 3, and unknown values, check the unloading flag but take the edit
                // state from the settlement edit flag.
                if (!TextUtils.isEmpty(item.getIs_unloading_checked())) {
                    switch (item.getIs_unloading_checked()) {
                        case "0":
                            // 不通过
                            if ("1".equals(item.getIs_settlement_edited())) {
                                holder.tvModify.setText("已修改");
                            }
                            break;
                        case "1":
                            // 通过
                            holder.tvModify.setText("通过");
                            break;
                    }
                }
                break;
        }


        // The checkbox shows only in type 2. Its checked state is restored from item.isCheck() on
        // every bind, so a recycled holder does not keep the last row's tick.
        if (2==type){
            holder.cbCheck.setVisibility(View.VISIBLE);
        }else{
            holder.cbCheck.setVisibility(View.GONE);
        }
        if (item.isCheck()) {
            holder.cbCheck.setChecked(true);
        }else{
            holder.cbCheck.setChecked(false);
        }
        // applyTypeState sets llBottomButton and llReceiveInfo, and btnPass for some types; mode
        // then handles llPaidan separately.
        applyTypeState(holder);
        switch (mode) {
            case 0:
                holder.llPaidan.setVisibility(View.VISIBLE);//显示派单信息
                break;
            case 1:
            case 2:
                holder.llPaidan.setVisibility(View.GONE);//隐藏派单信息
                break;
        }
        // Listeners are wired last and capture this bind's position.
        setClickListeners(holder, position); //按钮点击事件
    }

    /**
     * 设置UI状态
     * @param holder
     */
    private void applyTypeState(MyViewHolder holder) {
        // Types 0 and 3 share the default state, and type 2 gives the same visibility as the
        // default. A type outside 0 to 5 changes no section and leaves the layout's visibility.
        switch (type) {
            case 0:
                bindStateDefault(holder);
                break;
            case 1:
                bindStateReceiving(holder);
                break;
            case 2:
                bindStateAudit(holder);
                break;
            case 3:
                bindStateDefault(holder);
                break;
            case 4:
                bindStateReceived(holder);
                break;
            case 5:
                bindStateHidden(holder);
                break;
        }
    }

    /**
     * 底部按钮显示，收货信息隐藏，签收按钮隐藏
     *
     * @param holder
     */
    private void bindStateDefault(MyViewHolder holder) {
        holder.llBottomButton.setVisibility(View.VISIBLE);
        holder.llReceiveInfo.setVisibility(View.GONE);
        holder.btnPass.setVisibility(View.GONE);
    }

    /**
     * 底部按钮显示，收货信息显示
     *
     * @param holder
     */
    private void bindStateReceiving(MyViewHolder holder) {
        // btnPass is not touched here. Because type is fixed for the adapter, btnPass keeps the
        // visibility from the item_audit_car layout in this state.
        holder.llBottomButton.setVisibility(View.VISIBLE);
        holder.llReceiveInfo.setVisibility(View.VISIBLE);
    }

    /**
     * 底部按钮显示，收货信息隐藏，签收按钮隐藏
     *
     * @param holder
     */
    private void bindStateAudit(MyViewHolder holder) {
        holder.llBottomButton.setVisibility(View.VISIBLE);
        holder.llReceiveInfo.setVisibility(View.GONE);
        holder.btnPass.setVisibility(View.GONE);
    }

    /**
     * 底部按钮隐藏，收货信息显示
     *
     * @param holder
     */
    private void bindStateReceived(MyViewHolder holder) {
        holder.llBottomButton.setVisibility(View.GONE);
        holder.llReceiveInfo.setVisibility(View.VISIBLE);
    }

    /**
     * 底部按钮隐藏，收货信息隐藏
     *
     * @param holder
     */
    private void bindStateHidden(MyViewHolder holder) {
        // Type 5 hides both sections; its status text still comes from the loading flags in
        // bindItem.
        holder.llBottomButton.setVisibility(View.GONE);
        holder.llReceiveInfo.setVisibility(View.GONE);
    }


    /**
     * 设置条目、按钮的点击和长按事件
     * @param holder
     * @param position
     */
    private void setClickListeners(final MyViewHolder holder, final int position) {
        // Listeners for the row, btnSee, btnPass and the checkbox are attached only when
        // setListener ran before this bind. Each one reports the position fixed at bind time, so
        // that position can be stale if items are inserted or removed without rebinding.
        if (listener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Action codes: 1 for a row tap, 2 for btnPass, 3 for btnSee and 4 for the
                    // checkbox. The checkbox reports the row view rather than itself.
                    listener.onItemSelected(holder.itemView, position, 1);
                }
            });

            //按钮 绑定监听
            holder.btnSee.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onItemSelected(holder.btnSee, position, 3);
                }
            });

            holder.btnPass.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onItemSelected(holder.btnPass, position, 2);
                }
            });
            holder.cbCheck.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The checkbox toggles itself on tap, but the adapter does not write its new
                    // state back to the item, so the next bind shows item.isCheck() again.
                    listener.onItemSelected(holder.itemView, position, 4);
                }
            });
        }
        // The long press listener is attached on every bind and calls onItemClick; it returns
        // true, so the press counts as handled.
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                listener.onItemClick(holder.itemView, position);
                return true;
            }
        });
    }

    /**
     * Has no effect on rows already bound until they are bound again, since listeners are attached
     * in bindItem.
     */
    public void setListener(ViewItemListener listener) {
        this.listener = listener;
    }



    /**
     * 使用ButterKnife，viewHolder的代码
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_driver)
        TextView tvDriver;
        @BindView(R.id.tv_car_number)
        TextView tvCarNumber;//车牌号
        @BindView(R.id.tv_send_time)
        TextView tvSendTime;//发运时间
        @BindView(R.id.ll_1)
        LinearLayout ll1;
        @BindView(R.id.tv_send_weight)
        TextView tvSendWeight;//发运车辆重量
        @BindView(R.id.tv_pai_dan)
        TextView tvPaiDan;//派单重量
        @BindView(R.id.tv_send_unit_price)
        TextView tvSendUnitPrice;//车辆发运单价
        @BindView(R.id.ll_7)
        LinearLayout ll7;
        @BindView(R.id.tv_goods_price)
        TextView tvGoodsPrice;//货物单价
        @BindView(R.id.ll_10)
        LinearLayout ll10;
        @BindView(R.id.tv_good_total_money)
        TextView tvGoodTotalMoney;//货物款
        @BindView(R.id.ll_11)
        LinearLayout ll11;
        @BindView(R.id.ll_2)
        LinearLayout ll2;
        @BindView(R.id.tv_real_receive_weight)
        TextView tvRealReceiveWeight;//收货实收重量
        @BindView(R.id.tv_real_wastage)
        TextView tvRealWastage;//收货实际损耗
        @BindView(R.id.ll_receive_info)
        LinearLayout llReceiveInfo;//卸下重量，实际损耗
        @BindView(R.id.ll_paidan)
        LinearLayout llPaidan;//派单重量
        @BindView(R.id.tv_fee)
        TextView tvFee;
        @BindView(R.id.btn_see)
        Button btnSee;
        @BindView(R.id.btn_pass)
        Button btnPass;
        @BindView(R.id.ll_bottom_button)
        LinearLayout llBottomButton;
        @BindView(R.id.tv_modify)
        TextView tvModify;
        @BindView(R.id.cb_check)
        CheckBox cbCheck;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through the generated MyViewHolder_ViewBinding.
            ButterKnife.bind(this, itemView);
        }
    }

}
