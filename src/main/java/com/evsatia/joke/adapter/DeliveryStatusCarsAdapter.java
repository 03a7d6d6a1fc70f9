/*
 * Shows a list of delivery step records in a RecyclerView, one card per
 * GetordergoodssendsteplistBean. onCreateViewHolder inflates one layout into a MyViewHolder whose
 * fields ButterKnife fills. bindItem writes the bean's texts, then updateDeliveryStatus chooses
 * which sections and buttons show from the bean's order step and two UserPrefs flags, then
 * setClickListeners forwards taps to a ViewItemListener. The list is held by reference, so
 * getItemCount and bindItem read whatever it contains at call time. The listener must be set
 * before binding for tap handlers to be attached.
 */
package com.evsatia.joke.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evsatia.joke.R;
import com.evsatia.joke.bean.GetordergoodssendsteplistBean;
import com.evsatia.joke.utils.CommonUtils;
import com.evsatia.joke.utils.UserPrefs;
import com.evsatia.joke.utils.ViewItemListener;

import java.util.List;

/**
 * 发货状态列表
 */

public class DeliveryStatusCarsAdapter extends RecyclerView.Adapter {

    /**
     * May stay null. setClickListeners checks it on each bind, and the long-click handler checks
     * it again on each press.
     */
    private ViewItemListener listener;
    /**
     * The caller's list is stored, not copied, so changes to it show up here once the RecyclerView
     * rebinds. A null list makes getItemCount throw.
     */
    private List<GetordergoodssendsteplistBean> deliveryStepList;
    private Context context;
    private int selectedPosition = 0;

    /**
     * 数据绑定
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns MyViewHolder.
        bindItem((MyViewHolder) holder, position);
    }

    /**
     * 创建ViewHolder
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored: every row uses the same layout.
        return createItemViewHolder(parent, viewType);
    }


    /**
     * 加载适配器
     */
    public DeliveryStatusCarsAdapter(Context context, List<GetordergoodssendsteplistBean> list) {
        this.context = context;
        this.deliveryStepList = list;
    }

    /**
     * 监听
     */
    public void setOnItemClickListener(final ViewItemListener listener) {
        // Tap handlers are attached in bindItem, so a listener set after rows are bound takes
        // effect only for rows bound afterwards.
        this.listener = listener;
    }

    /**
     * 创建ViewHolder
     */
    public MyViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself. parent is still
        // passed so that the layout's root parameters are applied.
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_delivery_status_cars, parent, false));
    }

    /**
     * 数据绑定
     */
    public void bindItem(final MyViewHolder holder, final int position) {
        // Both branches set visibility because holders are reused. A holder first bound at
        // position 0 would otherwise keep the total weight row when it is rebound elsewhere.
        if (position != 0) {
            holder.llTotalWeight.setVisibility(View.GONE);
        } else {
            holder.llTotalWeight.setVisibility(View.VISIBLE);
        }

        // position must be below the list's current size, or get throws.
        GetordergoodssendsteplistBean bean = deliveryStepList.get(position);

        holder.tvCarrierName.setText(bean.getZsname());//承运名称
        // Joins the formatted load start and end times with "~", giving start~end.
        holder.tvSendTime.setText(CommonUtils.formatDateSecs(bean.getSend_begin_time()) + "~" + CommonUtils.formatDateSecs(bean.getSend_end_time()));//装车时间
        holder.tvOrderTime.setText(CommonUtils.formatDateTimeSecs(bean.getAdd_time()));//订单时间
        // For example, an all_car_num of 3 gives "共3车".
        holder.tvCarNumber.setText("共" + bean.getAll_car_num() + "车");//多少车
        holder.tvOrderWeight.setText(bean.getGrab_weight());//货单重量
        holder.tvDeliverWeight.setText(bean.getNow_status_num());//装车重量
        holder.tvOrderNumber.setText(bean.getHuoyundan_nubmer());//货单号
        // TextUtils.isEmpty treats null and "" alike. In either case the view is cleared.
        if (!TextUtils.isEmpty(bean.getWait_all_sunhao())) {
            // The else branches that write "" matter because a reused holder would otherwise keep
            // the previous row's loss, fee or payment text.
            holder.tvRealLoss.setText(bean.getWait_all_sunhao());//损耗
        } else {
            holder.tvRealLoss.setText("");
        }
        if (!TextUtils.isEmpty(bean.getAll_money())) {
            holder.tvTotalFee.setText(bean.getAll_money());//总费用
        } else {
            holder.tvTotalFee.setText("");
        }
        if (!TextUtils.isEmpty(bean.getCao_money())) {
            holder.tvGoodTotalMoney.setText(bean.getCao_money());//货款
        } else {
            holder.tvGoodTotalMoney.setText("");
        }
        // Every row receives the same stored value, but only position 0 shows it (see the first
        // check in this method).
        holder.tvTotalWeight.setText(UserPrefs.getTotalWeight());

        // Runs before the cancel check below, so that check gets the last say over tvCancelOrder.
        updateDeliveryStatus(holder, bean.getOrder_step());//订单状态


        // This check can only hide the cancel button. When is_show_cancel is 0, the choice made by
        // updateDeliveryStatus stands.
        if (bean.getIs_show_cancel() != 0) {//是否显示取消订单
            holder.tvCancelOrder.setVisibility(View.GONE);
        }

        //各种点击监听
        setClickListeners(holder, position);
    }

    /**
     * 更新状态
     */
    private void updateDeliveryStatus(MyViewHolder holder, int step) {
        // These defaults are set on every bind before the switch. Steps the switch does not list,
        // such as 3 or 4, keep just these defaults for these views.
        holder.llDeliveryName.setVisibility(View.VISIBLE);//待装车
        holder.ivStatus.setVisibility(View.GONE);
        holder.llTotalFee.setVisibility(View.INVISIBLE);
        holder.tvCancelOrder.setVisibility(View.GONE);//取消订单
        holder.tvCallPhone.setVisibility(View.VISIBLE);//联系货主
        holder.tvConfirm.setVisibility(View.GONE);//确认到货
        holder.llDelivery.setVisibility(View.VISIBLE);//装车重量
        holder.llRealLoss.setVisibility(View.GONE);//损耗
        holder.llChange.setVisibility(View.VISIBLE);//订单变更
        holder.llGoodsMoney.setVisibility(View.VISIBLE);//货款
        // Each case adjusts the defaults above. For example, step 1 sets the label to "待  装  车：",
        // shows cancel and hides the payment row. Step 7 shows both the total fee and the loss
        // rows. Steps 0 and 8 hide the delivery name row, and 8 also shows ivStatus.
        switch (step) {
            case 0:
                holder.llDeliveryName.setVisibility(View.GONE);
                holder.tvCancelOrder.setVisibility(View.GONE);//取消订单
                holder.tvCallPhone.setVisibility(View.VISIBLE);//联系货主
                holder.tvConfirm.setVisibility(View.GONE);//确认到货
                holder.llDelivery.setVisibility(View.GONE);//装车重量
                holder.llRealLoss.setVisibility(View.GONE);//损耗
                holder.llChange.setVisibility(View.GONE);//订单变更
                break;
            case 1:
                holder.tvDeliveryName.setText("待  装  车：");
                holder.tvCancelOrder.setVisibility(View.VISIBLE);//取消订单
                holder.tvCallPhone.setVisibility(View.VISIBLE);//联系货主
                holder.tvConfirm.setVisibility(View.GONE);//确认到货
                holder.llDelivery.setVisibility(View.VISIBLE);//装车重量
                holder.llRealLoss.setVisibility(View.GONE);//损耗
                holder.llChange.setVisibility(View.GONE);//订单变更
                holder.llGoodsMoney.setVisibility(View.GONE);//货款
                break;
            case 2:
                holder.tvDeliveryName.setText("运  输  中：");
                holder.tvCancelOrder.setVisibility(View.GONE);//取消订单
                holder.tvCallPhone.setVisibility(View.VISIBLE);//联系货主
                holder.tvConfirm.setVisibility(View.GONE);//确认到货
                holder.llDelivery.setVisibility(View.VISIBLE);//装车重量
                holder.llRealLoss.setVisibility(View.GONE);//损耗
                break;
            case 5:
                holder.tvDeliveryName.setText("已  卸  货：");
                holder.llTotalFee.setVisibility(View.VISIBLE);
                holder.tvCancelOrder.setVisibility(View.GONE);//取消订单
                holder.tvCallPhone.setVisibility(View.VISIBLE);//联系货主
                holder.tvConfirm.setVisibility(View.GONE);//确认到货
                holder.llDelivery.setVisibility(View.VISIBLE);//装车重量
                holder.llRealLoss.setVisibility(View.GONE);//损耗
                break;
            case 6:
                holder.tvDeliveryName.setText("运  输  中：");
                holder.tvCancelOrder.setVisibility(View.GONE);//取消订单
                holder.tvCallPhone.setVisibility(View.VISIBLE);//联系货主
                holder.tvConfirm.setVisibility(View.GONE);//确认到货
                holder.llDelivery.setVisibility(View.VISIBLE);//装车重量
                holder.llRealLoss.setVisibility(View.GONE);//损耗
                break;
            case 7:
                holder.tvDeliveryName.setText("已  卸  货：");
                holder.llTotalFee.setVisibility(View.VISIBLE);
                holder.tvCancelOrder.setVisibility(View.GONE);//取消订单
                holder.tvCallPhone.setVisibility(View.VISIBLE);//联系货主
                holder.tvConfirm.setVisibility(View.GONE);//确认到货
                holder.llTotalFee.setVisibility(View.VISIBLE);
                holder.llDelivery.setVisibility(View.VISIBLE);//装车重量
                holder.llRealLoss.setVisibility(View.VISIBLE);//损耗
                break;
            case 8:
                holder.llDeliveryName.setVisibility(View.GONE);
                holder.ivStatus.setVisibility(View.VISIBLE);
                holder.tvCancelOrder.setVisibility(View.GONE);//取消订单
                holder.tvCallPhone.setVisibility(View.VISIBLE);//联系货主
                holder.tvConfirm.setVisibility(View.GONE);//确认到货
                holder.llDelivery.setVisibility(View.GONE);//装车重量
                holder.llRealLoss.setVisibility(View.GONE);//损耗
                holder.llGoodsMoney.setVisibility(View.GONE);//货款
                break;
            default:
                break;
        }

        // Runs after the switch so the stored preference overrides every step. Even at step 1,
        // where the switch shows cancel, a false preference hides it.
        if (!UserPrefs.getCancelOrder()) {
            holder.tvCancelOrder.setVisibility(View.GONE);//取消订单
        }

        if (!UserPrefs.getConfirmShouhuo()) {
            holder.tvConfirm.setVisibility(View.GONE);//确认到货
        }
    }

    /**
     * 各种点击监听
     */
    private void setClickListeners(final MyViewHolder holder, final int position) {

        // Handlers are attached only when a listener exists at bind time. The third argument tells
        // the listener which control was tapped: 1 for the whole row, 2 for cancel, 3 for call, 4
        // for confirm.
        if (listener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemSelected(holder.itemView, position, 1);
                }
            });

            holder.tvCancelOrder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemSelected(holder.tvCancelOrder, position, 2);
                }
            });

            holder.tvCallPhone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemSelected(holder.tvCallPhone, position, 3);
                }
            });

            holder.tvConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemSelected(holder.tvConfirm, position, 4);
                }
            });
        }

        // Always attached and always returns true, so a long press is consumed even with no
        // listener. The row's click handler then does not also fire for that press.
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (listener != null) {
                    listener.onItemClick(holder.itemView, position);
                }
                return true;
            }
        });
    }


    /**
     * 获取长度
     */
    @Override
    public int getItemCount() {
        // Reads the live size of the stored list on each call.
        return deliveryStepList.size();
    }

    /**
     * Its fields are package-private so that the generated binding class in the same package can
     * assign them directly.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_colorful_line)
        ImageView ivColorfulLine;
        @BindView(R.id.ll_1)
        LinearLayout ll1;
        @BindView(R.id.iv_status)
        ImageView ivStatus;
        @BindView(R.id.tv_carrier_name)
        TextView tvCarrierName;
        @BindView(R.id.tv_send_time)
        TextView tvSendTime;
        @BindView(R.id.ll_5)
        LinearLayout ll5;
        @BindView(R.id.tv_order_name)
        TextView tvOrderName;
        @BindView(R.id.tv_order_time)
        TextView tvOrderTime;
        @BindView(R.id.tv_car_number)
        TextView tvCarNumber;
        @BindView(R.id.ll_3)
        LinearLayout ll3;
        @BindView(R.id.tv_order_weight)
        TextView tvOrderWeight;
        @BindView(R.id.ll_delivery_name)
        LinearLayout llDeliveryName;
        @BindView(R.id.ll_4)
        LinearLayout ll4;
        @BindView(R.id.tv_good_total_money)
        TextView tvGoodTotalMoney;
        @BindView(R.id.ll_goods_money)
        LinearLayout llGoodsMoney;
        @BindView(R.id.tv_delivery_name)
        TextView tvDeliveryName;
        @BindView(R.id.tv_good)
        TextView tvGood;
        @BindView(R.id.tv_deliver_weight)
        TextView tvDeliverWeight;
        @BindView(R.id.tv_real_loss)
        TextView tvRealLoss;
        @BindView(R.id.ll_real_loss)
        LinearLayout llRealLoss;
        @BindView(R.id.ll_change)
        LinearLayout llChange;
        @BindView(R.id.ll_delivery)
        LinearLayout llDelivery;
        @BindView(R.id.line_1)
        View line1;
        @BindView(R.id.tv_order_number)
        TextView tvOrderNumber;
        @BindView(R.id.ll_goods)
        LinearLayout llGoods;
        @BindView(R.id.tv_total_fee)
        TextView tvTotalFee;
        @BindView(R.id.ll_total_fee)
        LinearLayout llTotalFee;
        @BindView(R.id.tv_cancel_order)
        TextView tvCancelOrder;
        @BindView(R.id.tv_call_phone)
        TextView tvCallPhone;
        @BindView(R.id.tv_confirm)
        TextView tvConfirm;
        @BindView(R.id.ll_7)
        LinearLayout ll7;
        @BindView(R.id.iv_mark)
        ImageView ivMark;
        @BindView(R.id.ll_card)
        LinearLayout llCard;
        @BindView(R.id.tv_total_weight)
        TextView tvTotalWeight;
        @BindView(R.id.ll_total_weight)
        LinearLayout llTotalWeight;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Fills every @BindView field from itemView. This throws if any of those ids is
            // missing from the inflated layout.
            ButterKnife.bind(this, itemView);
        }
    }
}
