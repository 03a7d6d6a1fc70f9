/*
 * Fills a RecyclerView with delivery-order rows from a list of GetordergoodssendsteplistBean.
 * RecyclerView calls onCreateViewHolder and onBindViewHolder, which forward to createMyViewHolder
 * and bindMyViewHolder. Binding writes the bean's texts, then setStatusVisibility picks which
 * parts of the row show from order_step and two UserPrefs flags. setClickListeners then wires taps
 * to the optional ViewItemListener, with action codes 1 to 4 and the bound position, and long
 * presses to onItemClick. UserPrefs also supplies the total weight, which is shown only on the
 * first row.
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
import com.evsatia.joke.utils.ViewItemListener;
import com.evsatia.joke.utils.UserPrefs;

import java.util.List;

/**
 * @描述：货运详情adapter
 */
public class DeliveryStatusAdapter extends RecyclerView.Adapter {

    private ViewItemListener listener;
    private Context context;
    /**
     * Read directly by position, and getItemCount returns its size, so the list must not be null.
     */
    private List<GetordergoodssendsteplistBean> beans;

    /**
     * Set this before rows are bound, because setClickListeners attaches tap handlers only when a
     * listener is present at bind time.
     */
    public void setListener(ViewItemListener listener) {
        this.listener = listener;
    }

    public DeliveryStatusAdapter(Context context, List<GetordergoodssendsteplistBean> beans) {
        this.context = context;
        this.beans = beans;
    }

    public MyViewHolder createMyViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false, so RecyclerView attaches the row itself while the
        // parent's layout params still apply.
        return new DeliveryStatusAdapter.MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_delivery_status, parent, false));
    }

    public void bindMyViewHolder(MyViewHolder holder, int position) {
            // Only row 0 shows the total-weight block. Both branches set visibility explicitly
            // because a recycled holder keeps whatever the previous row set.
            if (position != 0){
                holder.llTotalWeight.setVisibility(View.GONE);
            } else {
                holder.llTotalWeight.setVisibility(View.VISIBLE);
            }


        GetordergoodssendsteplistBean bean = beans.get(position);
        holder.tvCarrierName.setText(bean.getZsname());
        // The send window is shown as start~end, with each end formatted by
        // CommonUtils.formatDateSecs.
        holder.tvSendTime.setText(CommonUtils.formatDateSecs(bean.getSend_begin_time()) + "~" + CommonUtils.formatDateSecs(bean.getSend_end_time()));
        holder.tvOrderTime.setText(CommonUtils.formatDateTimeSecs(bean.getAdd_time()));
        // Wraps the car count in the 共…车 pattern, e.g. all_car_num 3 shows 共3车.
        holder.tvCarNumber.setText("共" + bean.getAll_car_num() + "车");
        holder.tvOrderWeight.setText(bean.getGrab_weight());

        //接受货物总数
        holder.tvDeliverWeight.setText(bean.getNow_status_num());


        holder.tvOrderNumber.setText(bean.getHuoyundan_nubmer());
        // TextUtils.isEmpty covers both null and "". In either case the view is cleared.
        if (!TextUtils.isEmpty(bean.getWait_all_sunhao())) {
            holder.tvRealLoss.setText(bean.getWait_all_sunhao());
        } else {
            holder.tvRealLoss.setText("");
        }

        // Total fee and goods money follow the same rule: null or empty clears the field, so no
        // text is left over from a recycled row.
        if (!TextUtils.isEmpty(bean.getAll_money())) {
            holder.tvTotalFee.setText(bean.getAll_money());
        } else {
            holder.tvTotalFee.setText("");
        }
//接収货物总金额
        if (!TextUtils.isEmpty(bean.getCao_money())) {
            holder.tvGoodTotalMoney.setText(bean.getCao_money());
        } else {
            holder.tvGoodTotalMoney.setText("");
        }

        // Every row gets the same UserPrefs value, though only row 0 shows its block.
        holder.tvTotalWeight.setText(UserPrefs.getTotalWeight());

        // Visibility is set before the is_show_cancel check below, which can only hide the cancel
        // button. A step-1 bean with is_show_cancel 1 is shown here and hidden after, while 0
        // keeps the step rules' choice.
        setStatusVisibility(holder, bean.getOrder_step());

        //是否显示撤单按钮 非0不显示 0显示
        if (bean.getIs_show_cancel() != 0) {
            holder.tvCancelOrder.setVisibility(View.GONE);
        }

        // Handlers are created again on every bind and capture this holder and position.
        setClickListeners(holder, position);
    }

    /**
     * Maps order_step to the parts of the row that are shown. Steps 3, 4 and any unlisted value
     * match no case and get only the baseline settings.
     */
    private void setStatusVisibility(MyViewHolder holder, int step) {
        //订单状态布局显示隐藏
        holder.llDeliveryName.setVisibility(View.VISIBLE);
        // Baseline reset first: holders are recycled, so each view the switch may change starts in
        // a known state and nothing carries over from a previous row.
        holder.ivStatus.setVisibility(View.GONE);
        holder.llTotalFee.setVisibility(View.INVISIBLE);
        holder.tvCancelOrder.setVisibility(View.GONE);
        holder.tvCallPhone.setVisibility(View.VISIBLE);
        holder.tvConfirm.setVisibility(View.GONE);
        holder.llDelivery.setVisibility(View.VISIBLE);
        holder.llRealLoss.setVisibility(View.GONE);

        // Steps 2 and 6 give the same result. So do 5 and 7, except that 7 also shows the
        // total-fee and real-loss blocks. Steps 0 and 8 hide the delivery-name and delivery
        // blocks, and only step 8 shows ivStatus.
        switch (step) {
            case 0:
                holder.llDeliveryName.setVisibility(View.GONE);
                holder.tvCancelOrder.setVisibility(View.GONE);
                holder.tvCallPhone.setVisibility(View.VISIBLE);
                holder.tvConfirm.setVisibility(View.GONE);
                holder.llDelivery.setVisibility(View.GONE);
                holder.llRealLoss.setVisibility(View.GONE);
                break;
            case 1:
                //待装车
                holder.tvDeliveryName.setText("待  装  车：");
                // Step 1 is the only case that makes the cancel button visible, and the prefs
                // check after the switch can still hide it.
                holder.tvCancelOrder.setVisibility(View.VISIBLE);
                holder.tvCallPhone.setVisibility(View.VISIBLE);
                holder.tvConfirm.setVisibility(View.GONE);
                holder.llDelivery.setVisibility(View.VISIBLE);
                holder.llRealLoss.setVisibility(View.GONE);
                break;
            case 2:
                //运输中
                holder.tvDeliveryName.setText("运  输  中：");
                holder.tvCancelOrder.setVisibility(View.GONE);
                holder.tvCallPhone.setVisibility(View.VISIBLE);
                holder.tvConfirm.setVisibility(View.GONE);
                holder.llDelivery.setVisibility(View.VISIBLE);
                holder.llRealLoss.setVisibility(View.GONE);
                break;
            case 5:
                //已卸货
                holder.tvDeliveryName.setText("已  卸  货：");
                holder.tvCancelOrder.setVisibility(View.GONE);
                holder.tvCallPhone.setVisibility(View.VISIBLE);
                holder.tvConfirm.setVisibility(View.GONE);
                holder.llDelivery.setVisibility(View.VISIBLE);
                holder.llRealLoss.setVisibility(View.GONE);
                break;
            case 6:
                //运输中
                holder.tvDeliveryName.setText("运  输  中：");
                holder.tvCancelOrder.setVisibility(View.GONE);
                holder.tvCallPhone.setVisibility(View.VISIBLE);
                holder.tvConfirm.setVisibility(View.GONE);
                holder.llDelivery.setVisibility(View.VISIBLE);
                holder.llRealLoss.setVisibility(View.GONE);
                break;
            case 7:
                //已卸货
                holder.tvDeliveryName.setText("已  卸  货：");
                holder.llTotalFee.setVisibility(View.VISIBLE);
                holder.tvCancelOrder.setVisibility(View.GONE);
                holder.tvCallPhone.setVisibility(View.VISIBLE);
                holder.tvConfirm.setVisibility(View.GONE);
                holder.llTotalFee.setVisibility(View.VISIBLE);
                holder.llDelivery.setVisibility(View.VISIBLE);
                holder.llRealLoss.setVisibility(View.VISIBLE);
                break;
            case 8:
                holder.llDeliveryName.setVisibility(View.GONE);
                holder.ivStatus.setVisibility(View.VISIBLE);
                holder.tvCancelOrder.setVisibility(View.GONE);
                holder.tvCallPhone.setVisibility(View.VISIBLE);
                holder.tvConfirm.setVisibility(View.GONE);
                holder.llDelivery.setVisibility(View.GONE);
                holder.llRealLoss.setVisibility(View.GONE);
                break;
            default:
                break;
        }

        //最终判断是否显示 撤单/确认装车
        if (!UserPrefs.getCancelOrder()) {
            // The two UserPrefs flags apply last, so they can only hide the cancel and confirm
            // buttons, never show them, whatever the step chose.
            holder.tvCancelOrder.setVisibility(View.GONE);
        }

        if (!UserPrefs.getConfirmShouhuo()){
            holder.tvConfirm.setVisibility(View.GONE);
        }
    }

    // set views clicks
    private void setClickListeners(MyViewHolder holder, int position) {
        // Codes passed to onItemSelected are 1 for a row tap, 2 for cancel, 3 for call and 4 for
        // confirm. Each handler passes the tapped view and the bound position.
        if (listener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemSelected(holder.itemView, position, 1);
                }
            });

            // 撤单
            holder.tvCancelOrder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemSelected(holder.tvCancelOrder, position, 2);
                }
            });

            // 拨打电话
            holder.tvCallPhone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemSelected(holder.tvCallPhone, position, 3);
                }
            });

            // 确认装车
            holder.tvConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemSelected(holder.tvConfirm, position, 4);
                }
            });
        }

        // Always attached, and checks for a listener when pressed. It returns true, so the press
        // counts as handled even with no listener.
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

    @Override
    public int getItemCount() {
        // The row count is exactly the list size, with no extra header or footer rows.
        return beans.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_total_weight)
        TextView tvTotalWeight;
        @BindView(R.id.ll_total_weight)
        LinearLayout llTotalWeight;
        @BindView(R.id.tv_carrier_name)
        TextView tvCarrierName;
        @BindView(R.id.ll_1)
        LinearLayout ll1;
        @BindView(R.id.iv_status)
        ImageView ivStatus;
        @BindView(R.id.iv_colorful_line)
        ImageView ivColorfulLine;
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
        @BindView(R.id.ll_6)
        LinearLayout ll6;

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

        @BindView(R.id.ll_card)
        LinearLayout llCard;

        @BindView(R.id.iv_mark)
        ImageView ivMark;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only returns MyViewHolder.
        bindMyViewHolder((MyViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createMyViewHolder(parent, viewType);
    }
}
