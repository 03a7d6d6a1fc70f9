/*
 * Shows a list of SelectCysBean rows in a RecyclerView, each row showing the bean's zsname and
 * phone. RecyclerView calls onCreateViewHolder and onBindViewHolder, which forward to
 * createMyViewHolder and bindMyViewHolder. Binding fills the two texts and attaches handlers that
 * report the row's position to an optional ViewItemListener. The tap handler is attached only if a
 * listener is set before the row is bound, while the long-press handler checks for one when
 * pressed.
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
import com.evsatia.joke.bean.SelectCysBean;
import com.evsatia.joke.utils.ViewItemListener;

import java.util.List;

public class CysAdapter extends RecyclerView.Adapter {

    private ViewItemListener listener;
    private Context context;
    /**
     * Read directly by position and by getItemCount, so the list must not be null and the adapter
     * shows whatever it currently holds.
     */
    private List<SelectCysBean> beans;


    public void setListener(ViewItemListener listener) {
        this.listener = listener;
    }

    public CysAdapter(Context context, List<SelectCysBean> beans) {
        this.context = context;
        this.beans = beans;
    }

    public MyViewHolder createMyViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_cys, parent, false));
    }

    public void bindMyViewHolder(MyViewHolder holder, int position) {
        SelectCysBean bean = beans.get(position);

        holder.tvCarrierName.setText(bean.getZsname());
        holder.tvCarrierStatus.setText(bean.getPhone());

        // A tap reports action code 1 through onItemSelected. The long press goes to onItemClick
        // and returns true, so the press counts as handled even when no listener is set.
        setClickListeners(holder, position);
    }


    // set views clicks
    private void setClickListeners(MyViewHolder holder, int position) {
        if (listener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemSelected(holder.itemView, position, 1);
                }
            });
        }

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
        return beans.size();
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_carrier_name)
        TextView tvCarrierName;
        @BindView(R.id.tv_carrier_status)
        TextView tvCarrierStatus;
        @BindView(R.id.ll_carrier)
        LinearLayout llCarrier;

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
