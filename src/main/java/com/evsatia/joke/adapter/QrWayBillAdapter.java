/*
 * Shows a list of orders as rows of a RecyclerView, each row filled from one ItemOrderBean with a
 * load summary, freight price, two addresses, a title and a person. onCreateViewHolder inflates a
 * row and MyViewHolder binds its views, then onBindViewHolder writes the texts and attaches
 * handlers that report the row position to a ViewItemListener. The tap handler is attached only
 * when a listener is already set at bind time. The long-press handler is always attached and
 * checks for a listener only when pressed.
 */
package com.evsatia.joke.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evsatia.joke.R;
import com.evsatia.joke.bean.ItemOrderBean;
import com.evsatia.joke.utils.ViewItemListener;

import java.util.List;

/**
 * 二维码列表
 */
public class QrWayBillAdapter extends RecyclerView.Adapter<QrWayBillAdapter.MyViewHolder> {

    private ViewItemListener listener;
    private Context context;
    /**
     * Backing data, kept by reference with no copy made here. Its size is the item count and its
     * order gives the positions passed to the listener.
     */
    private List<ItemOrderBean> orders;

    public void setItemListener(ViewItemListener listener) {
        this.listener = listener;
    }

    public QrWayBillAdapter(Context context, List<ItemOrderBean> orders) {
        this.context = context;
        this.orders = orders;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row its layout params from the list
        // without adding it. RecyclerView adds the row itself.
        return new MyViewHolder(LayoutInflater.from(context).inflate(
                R.layout.item_qrcode_goods, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        ItemOrderBean order = orders.get(position);
        // Builds the summary from car count and weight. For example, 3 cars and 30 tons give
        // 共3车30吨.
        holder.tvModify.setText("共" + order.getCar_number() + "车" + order.getGoodsWeight() + "吨");
        // Each null field below is set to an empty string rather than skipped. Otherwise a reused
        // holder would keep showing text left from an earlier row.
        if (order.getPrice() != null) {
            holder.tvFreight.setText(order.getPrice() + "元/吨");
        } else {
            holder.tvFreight.setText("");
        }
        if (order.getReceiveAddress() != null) {
            holder.tvDeliverPlace.setText(order.getReceiveAddress());
        } else {
            holder.tvDeliverPlace.setText("");
        }
        if (order.getSendAddress() != null) {
            holder.tvShipmentsPlace.setText(order.getSendAddress());
        } else {
            holder.tvShipmentsPlace.setText("");
        }
        if (order.getTitle() != null) {
            holder.tvGoodsName.setText(order.getTitle());
        } else {
            holder.tvGoodsName.setText("");
        }
        if (order.getDelivery_person() != null) {
            holder.tvPublisher.setText(order.getDelivery_person());
        } else {
            holder.tvPublisher.setText("");
        }

        setClickListeners(holder, position);
    }

    private void setClickListeners(final MyViewHolder holder, final int position) {
        if (listener != null) {
            // The position is captured when the row is bound, so the listener receives the index
            // as it stood at that bind, always with code 1.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemSelected(holder.itemView, position, 1);
                }
            });
        }

        // Returning true marks the long press as handled, so no tap is also delivered when the
        // finger lifts.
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
        return orders.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_publisher)
        TextView tvPublisher;
        @BindView(R.id.tv_modify)
        TextView tvModify;
        @BindView(R.id.ll_0)
        LinearLayout ll0;
        @BindView(R.id.line_1)
        View line1;
        @BindView(R.id.tv_goods_name)
        TextView tvGoodsName;
        @BindView(R.id.tv_freight)
        TextView tvFreight;
        @BindView(R.id.ll_1)
        LinearLayout ll1;
        @BindView(R.id.tv_shipments_place)
        TextView tvShipmentsPlace;
        @BindView(R.id.ll_2)
        LinearLayout ll2;
        @BindView(R.id.tv_deliver_place)
        TextView tvDeliverPlace;
        @BindView(R.id.ll_3)
        LinearLayout ll3;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
