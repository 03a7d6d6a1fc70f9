/*
 * Shows one card per delivery record in a RecyclerView, writing each record's text into a row and
 * showing or hiding the delivery, loss and fee sections according to one status value fixed at
 * construction. onCreateViewHolder inflates a row, and MyViewHolder's constructor binds its view
 * fields through ButterKnife. onBindViewHolder copies the record at that position into the views,
 * applies the status, and attaches handlers that report to the ViewItemListener. Click handlers
 * are attached only when a listener is present at bind time, so setListener must be called before
 * rows are bound for taps to be reported.
 */
package com.evsatia.joke.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evsatia.joke.R;
import com.evsatia.joke.bean.GetOrderGoodsSendStepListFourBean;
import com.evsatia.joke.utils.ViewItemListener;

import java.util.List;

/**
* 描述：      配送状态信息
*/

public class DeliveryStatusInformationAdapter extends RecyclerView.Adapter {
    /**
     * Used only to get a LayoutInflater for new rows.
     */
    private Context context;
    /**
     * The adapter reads this list but never changes it, and getItemCount follows its size, so a
     * caller that changes it must notify the adapter.
     */
    private List<GetOrderGoodsSendStepListFourBean.ListDataBean> items;
    /**
     * One status for every row; updateStatusView reads it on each bind.
     */
    private int status;
    private int flag = 0;

    public DeliveryStatusInformationAdapter(Context context, List<GetOrderGoodsSendStepListFourBean.ListDataBean> items, int status) {
        this.context = context;
        this.items = items;
        this.status = status;
    }

    /**
     * Receives taps and long presses. It may be null: then taps do nothing, and long presses are
     * still consumed.
     */
    private ViewItemListener listener;

    public void setListener(ViewItemListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses one layout, so viewType is not used.
        return newViewHolder(parent,viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((MyViewHolder) holder,position);
    }


    public MyViewHolder newViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_delivery_status_information, parent, false));
    }

    public void bindViewHolder(final MyViewHolder holder, int position) {
        // position stays inside the list because getItemCount reports items.size().
        GetOrderGoodsSendStepListFourBean.ListDataBean bean = items.get(position);
        // Each field is set only when its value is non-empty; a null or empty value clears the
        // view's text.
        if (!TextUtils.isEmpty(bean.getDepartment_user_name())){
            holder.tvCarrierName.setText(bean.getDepartment_user_name());
        } else {
            holder.tvCarrierName.setText("");
        }
        // The two times are joined with no emptiness check, so a begin time a and an end time b
        // show as a~b. By Java string concatenation, a null time appears as the text null.
        holder.tvLoadTime.setText(bean.getSend_begin_time()+"~"+bean.getSend_end_time());
        if (!TextUtils.isEmpty(bean.getHuoyundan_nubmer())){
            holder.tvOrderNumber.setText(bean.getHuoyundan_nubmer());
        } else {
            holder.tvOrderNumber.setText("");
        }
        if (!TextUtils.isEmpty(bean.getAll_money())){
            holder.tvGoodTotalMoney.setText(bean.getAll_money());
        } else {
            holder.tvGoodTotalMoney.setText("");
        }
        if (!TextUtils.isEmpty(bean.getNow_status_num())){
            holder.tvDeliverWeight.setText(bean.getNow_status_num());
        } else {
            holder.tvDeliverWeight.setText("");
        }
        if (!TextUtils.isEmpty(bean.getHuoyundan_nubmer())){
            holder.tvOrderNumber.setText(bean.getHuoyundan_nubmer());
        }
        //运费
        if (!TextUtils.isEmpty(bean.getAll_yun_fei())){
            holder.tvTotalFee.setText(bean.getAll_yun_fei());
        } else {
            holder.tvTotalFee.setText("");
        }
        //亏损
        if(!TextUtils.isEmpty(bean.getWait_all_sunhao())) {
            holder.tvRealLoss.setText(bean.getWait_all_sunhao());
        } else {
            holder.tvRealLoss.setText("");
        }
        if (!TextUtils.isEmpty(bean.getAll_car_num())){
            // The count is placed between a fixed prefix and suffix, so a count of "3" shows as
            // 共3车.
            holder.tvCarNumber.setText("共"+bean.getAll_car_num()+"车");
        } else {
            holder.tvCarNumber.setText("");
        }
        // Status is applied after the text fields, and then the handlers are attached for this
        // position.
        updateStatusView(holder, status);
        bindListeners(holder, position);
    }

    /**
     * Status 0 hides all three sections. Statuses 2 and 6 show only the delivery section, labeled
     * as in transit. Statuses 5 and 7 show the delivery, loss and fee sections with the unloaded
     * label. Any other value changes nothing, so the sections keep the visibility set by the
     * layout. Because every row has the same status, a recycled row ends up in the same state.
     */
    private void updateStatusView(final MyViewHolder holder, int status) {
        if (status == 0) {
            holder.llDelivery.setVisibility(View.GONE);
            holder.llRealLoss.setVisibility(View.GONE);
            holder.llTotalFee.setVisibility(View.GONE);
        } else {
            switch (status) {
                case 2:
                    holder.tvDeliveryName.setText("运  输  中：");
                    holder.llDelivery.setVisibility(View.VISIBLE);
                    holder.llRealLoss.setVisibility(View.GONE);
                    holder.llTotalFee.setVisibility(View.GONE);
                    break;
                case 5:
                case 7:
                    holder.tvDeliveryName.setText("已  卸  货：");
                    holder.llDelivery.setVisibility(View.VISIBLE);
                    holder.llRealLoss.setVisibility(View.VISIBLE);
                    holder.llTotalFee.setVisibility(View.VISIBLE);
                    break;
                case 6:
                    holder.tvDeliveryName.setText("运  输  中：");
                    holder.llDelivery.setVisibility(View.VISIBLE);
                    holder.llRealLoss.setVisibility(View.GONE);
                    holder.llTotalFee.setVisibility(View.GONE);
                    break;
            }
        }
    }

    /**
     * Tapping the row reports code 1 and tapping the phone text reports code 2 through
     * onItemSelected, each with the bound position. The long-press handler is attached on every
     * bind and returns true, so a long press is consumed even when there is no listener, and then
     * nothing else happens.
     */
    private void bindListeners(final MyViewHolder holder, final int position) {
        if (listener!=null){
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemSelected(holder.itemView,position,1);
                }
            });
            holder.tvCallPhone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemSelected(holder.tvCallPhone,position,2);
                }
            });
        }
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (listener!=null){
                    listener.onItemClick(holder.itemView,position);
                }
                return true;
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Holds the row's views. ButterKnife.bind in the constructor fills every annotated field, so
     * these fields are non-null until unbind.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_carrier_name)
        TextView tvCarrierName;
        @BindView(R.id.tv_car_number)
        TextView tvCarNumber;
        @BindView(R.id.ll_1)
        LinearLayout ll1;
        @BindView(R.id.tv_load_time)
        TextView tvLoadTime;
        @BindView(R.id.ll_3)
        LinearLayout ll3;
        @BindView(R.id.tv_order_name)
        TextView tvOrderName;
        @BindView(R.id.tv_unload_time)
        TextView tvUnloadTime;
        @BindView(R.id.ll_unload_time)
        LinearLayout llUnloadTime;
        @BindView(R.id.tv_good_total_money)
        TextView tvGoodTotalMoney;
        @BindView(R.id.ll_6)
        LinearLayout ll6;
        @BindView(R.id.tv_delivery_name)
        TextView tvDeliveryName;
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
        @BindView(R.id.tv_call_phone)
        TextView tvCallPhone;
        @BindView(R.id.ll_7)
        LinearLayout ll7;
        @BindView(R.id.ll_card)
        LinearLayout llCard;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }
}
