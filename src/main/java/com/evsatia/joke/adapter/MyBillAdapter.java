/*
 * Shows GetFpTransportListBean.ListDataBean entries as waybill rows in a RecyclerView. Each bind
 * copies the unloading address, loading address and loading time into the row, then attaches
 * handlers. Tapping the detail button reports code 1 with the button view, and a long click on the
 * row reports the position.
 */
package com.evsatia.joke.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evsatia.joke.R;
import com.evsatia.joke.bean.GetFpTransportListBean;
import com.evsatia.joke.utils.ViewItemListener;

import java.util.List;

public class MyBillAdapter extends RecyclerView.Adapter<MyBillAdapter.MyViewHolder> {

    private Context context;
    private List<GetFpTransportListBean.ListDataBean> dataList;
    /**
     * Gets detail-button taps and long clicks. The button handler is attached only when this is
     * set before binding.
     */
    private ViewItemListener itemClickListener;

    public void setItemClickListener(ViewItemListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public MyBillAdapter(Context context, List<GetFpTransportListBean.ListDataBean> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the item_my_waybill layout. attachToRoot false leaves adding the row to
        // RecyclerView.
        return new MyViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.item_my_waybill, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        // All three text fields are set on every bind, so a recycled row does not keep the
        // previous bill's text.
        final GetFpTransportListBean.ListDataBean bill = dataList.get(position);
        // The receive field shows the unloading address, and the send field shows the loading
        // address.
        holder.tvReceiveAddress.setText(bill.getUnloading_address_text());
        holder.tvSendAddress.setText(bill.getLoading_address_text());
        holder.tvSendTime.setText(bill.getLoading_time());


        bindListeners(holder, position);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ll_send_address)
        LinearLayout llSendAddress;
        @BindView(R.id.tv_send_address)
        TextView tvSendAddress;
        @BindView(R.id.tv_receive_address)
        TextView tvReceiveAddress;
        @BindView(R.id.ll_receive_address)
        LinearLayout llReceiveAddress;
        @BindView(R.id.ll_send_time)
        LinearLayout llSendTime;
        @BindView(R.id.tv_send_time)
        TextView tvSendTime;
        @BindView(R.id.btn_see_detail)
        Button btnSeeDetail;


        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }

    }

    /**
     * Only the detail button, not the whole row, gets the click handler. Its position is fixed at
     * bind time.
     */
    private void bindListeners(final MyViewHolder holder, final int position) {
        if (itemClickListener != null) {
            holder.btnSeeDetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListener.onItemSelected(holder.btnSeeDetail, position, 1);
                }
            });
        }
        // Set on the row whatever itemClickListener holds, and the field is read only when the
        // long click happens. Returning true consumes the event.
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {

            @Override
            public boolean onLongClick(View view) {
                itemClickListener.onItemClick(holder.itemView, position);
                return true;
            }
        });

    }
}
