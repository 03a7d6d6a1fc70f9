/*
 * Lists city names in a RecyclerView and reports taps and long presses to an optional
 * ViewItemListener. RecyclerView's create and bind calls forward to the typed MyViewHolder
 * methods. Each row shows the area name of the list entry at its position. The list passed to the
 * constructor is kept by reference.
 */
package com.evsatia.joke.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evsatia.joke.R;
import com.evsatia.joke.bean.CityBean;
import com.evsatia.joke.utils.ViewItemListener;

import java.util.List;

public class CityAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<CityBean.ListPositonBean> cityList;
    private ViewItemListener listener;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds since onCreateViewHolder only makes MyViewHolder.
        onBindMyViewHolder((MyViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateMyViewHolder(parent, viewType);
    }

    public void setListener(ViewItemListener listener) {
        this.listener = listener;
    }

    public CityAdapter(Context context, List<CityBean.ListPositonBean> cityList) {
        this.context = context;
        this.cityList = cityList;
    }

    public MyViewHolder onCreateMyViewHolder(ViewGroup parent, int viewType) {
        // Not attached here; RecyclerView adds the row itself.
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_city, parent, false));
    }

    public void onBindMyViewHolder(MyViewHolder holder, int position) {
        CityBean.ListPositonBean cityBean = cityList.get(position);

        holder.tvCity.setText(cityBean.getArea_name());

        bindClickListeners(holder, position);
    }

    /**
     * A tap reports code 1 via onItemSelected, and a long press calls onItemClick, both with the
     * position fixed at bind time. The tap handler is added only when a listener was already set.
     */
    private void bindClickListeners(MyViewHolder holder, int position) {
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
                // Checked at press time, so a long press with no listener does nothing.
                if (listener != null) {
                    listener.onItemClick(holder.itemView, position);
                }
                // Returning true consumes the long press, so no click follows.
                return true;
            }
        });
    }

    @Override
    public int getItemCount() {
        // Uses the caller's live list, so a change there needs an adapter notification.
        return cityList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_city)
        TextView tvCity;
        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
