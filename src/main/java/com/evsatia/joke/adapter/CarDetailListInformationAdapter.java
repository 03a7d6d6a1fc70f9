/*
 * Shows the cars of a freight order in a RecyclerView and reports taps back through a
 * ViewItemListener. Each row shows the driver, car number, loading weight in tons and two money
 * amounts. RecyclerView calls onCreateViewHolder and onBindViewHolder, which forward to the typed
 * onCreateMyViewHolder and onBindMyViewHolder. The list given to the constructor is kept by
 * reference, and its size is the item count. The mode chosen at construction decides whether the
 * total field shows the freight total or the goods amount.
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
import com.evsatia.joke.bean.GetFreightOrderInfoBean;
import com.evsatia.joke.utils.ViewItemListener;

import java.util.List;

public class CarDetailListInformationAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<GetFreightOrderInfoBean.FreightOrderCarListBean> carList;
    private ViewItemListener listener;
    /**
     * Display mode fixed at construction. Only the value 4 changes the row: it relabels the total
     * field and fills it with the goods amount. Any other value leaves the freight total shown.
     */
    private int mode = 0;

    private int sourceType;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns MyViewHolder.
        onBindMyViewHolder((MyViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateMyViewHolder(parent, viewType);
    }

    public CarDetailListInformationAdapter(Context context, List<GetFreightOrderInfoBean.FreightOrderCarListBean> carList, int mode, int sourceType) {
        this.context = context;
        this.carList = carList;
        this.mode = mode;
        this.sourceType = sourceType;
    }

    public void setListener(ViewItemListener listener) {
        this.listener = listener;
    }

    public MyViewHolder onCreateMyViewHolder(ViewGroup parent, int viewType) {
        // Passing false for attachToRoot leaves adding the row to the parent to RecyclerView.
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_car_detail_list_information, parent, false));
    }

    public void onBindMyViewHolder(MyViewHolder holder, int position) {
        GetFreightOrderInfoBean.FreightOrderCarListBean bean = carList.get(position);
        // String concatenation turns each value into text. For example, a weight of 30 shows as 30
        // followed by the ton suffix, and a null value shows as the word null.
        holder.tvWeight.setText(bean.getLoading_weight() + "吨");
        holder.tvCarNumber.setText(bean.getCar_number() + "");
        holder.tvDriver.setText(bean.getDistribution_zsname() + "");

        // Each fee field is written when its value is non-empty and cleared otherwise.
        if (!TextUtils.isEmpty(bean.getAll_yun_fei())) {
            holder.tvTotalFee.setText(bean.getAll_yun_fei());
        } else {
            holder.tvTotalFee.setText("");
        }

        if (!TextUtils.isEmpty(bean.getCao_money())) {
            holder.tvGoodTotalMoney.setText(bean.getCao_money());
        } else {
            holder.tvGoodTotalMoney.setText("");
        }

        // This runs after the fee fields were filled, so in mode 4 it overwrites the freight total
        // written above.
        switch (mode){
            case 4:
                // Mode 4 shows the goods total amount in the total field
                holder.tvTotalName.setText("货款总额：");
                holder.tvTotalFee.setText(TextUtils.isEmpty(bean.getCao_money()) ? "" : bean.getCao_money());
                break;
        }


        bindClickListeners(holder, position);
    }

    /**
     * Wires three actions for a row. A tap on the row reports code 1, a tap on the driver-name
     * area reports code 2, and a long press calls onItemClick. The position is captured when the
     * row is bound, so the callbacks report the index from that moment.
     */
    private void bindClickListeners(MyViewHolder holder, int position) {
        // The tap handlers are attached only if a listener exists at bind time. Call setListener
        // before rows are bound, or short taps do nothing on those rows.
        if (listener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemSelected(holder.itemView, position, 1);
                }
            });
            holder.llDriverName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemSelected(holder.llDriverName, position, 2);
                }
            });
        }
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Unlike the tap handlers, this checks the listener when the press happens. A
                // listener set later still receives long presses.
                if (listener != null) {
                    listener.onItemClick(holder.itemView, position);
                }
                // Returning true consumes the long press, so it is not also handled as a click.
                return true;
            }
        });
    }

    @Override
    public int getItemCount() {
        // Reads the live list. The caller must notify the adapter after changing it so the row
        // count and bound data stay in step.
        return carList.size();
    }

    /**
     * Holds the row's views. ButterKnife.bind in the constructor fills the annotated fields
     * through the matching generated binding class.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_driver)
        TextView tvDriver;
        @BindView(R.id.ll_driver_name)
        LinearLayout llDriverName;
        @BindView(R.id.tv_car_number)
        TextView tvCarNumber;
        @BindView(R.id.ll_2)
        LinearLayout ll2;
        @BindView(R.id.tv_weight)
        TextView tvWeight;
        @BindView(R.id.ll_3)
        LinearLayout ll3;
        @BindView(R.id.tv_good_total_money)
        TextView tvGoodTotalMoney;
        @BindView(R.id.ll_6)
        LinearLayout ll6;
        @BindView(R.id.tv_total_name)
        TextView tvTotalName;
        @BindView(R.id.tv_total_fee)
        TextView tvTotalFee;
        @BindView(R.id.ll_yunfe)
        LinearLayout llYunfe;
        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
