/*
 * Lists drivers found by a search, one row per DriverListBean.ListDataBean, with account name,
 * phone and real name, using the same row layout as the car owner search. The addMode chosen at
 * construction decides whether each row shows its add button. When a ViewItemListener is set, taps
 * on the add button and on the rest of the row both go to onItemSelected and are told apart by
 * code 1 or 2. Long presses on the add button go to onItemClick.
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
import com.evsatia.joke.bean.DriverListBean;
import com.evsatia.joke.utils.ViewItemListener;

import java.util.List;

/**
 * 搜索司机列表
 */
public class SearchDriverAddAdapter extends RecyclerView.Adapter<SearchDriverAddAdapter.MyViewHolder> {
    private Context context;
    private List<DriverListBean.ListDataBean> drivers;
    private ViewItemListener listener;
    /**
     * Fixed for the life of the adapter. Mode 1 shows the add button on every row and mode 2 hides
     * it; the switch has no case for any other value.
     */
    private int addMode;

    public void setItemListener(ViewItemListener listener) {
        this.listener = listener;
    }

    public SearchDriverAddAdapter(Context context, List<DriverListBean.ListDataBean> drivers,
                                  int addMode) {
        this.context = context;
        this.drivers = drivers;
        this.addMode = addMode;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_search_driver_add, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        switch (addMode) {
            case 1:
                holder.tvAdd.setVisibility(View.VISIBLE);
                break;
            // GONE also frees the button's space in the row. Its handlers are still attached
            // below, but a hidden view gets no touches, so in this mode only code 2 from the row
            // can arrive.
            case 2:
                holder.tvAdd.setVisibility(View.GONE);

                break;
        }

        DriverListBean.ListDataBean driver = drivers.get(position);
        holder.tvAccountName.setText(driver.getName());
        holder.tvPhone.setText(driver.getPhone());
        holder.tvRealName.setText(driver.getZsname());

        setClickListeners(holder, position);
    }

    private void setClickListeners(final MyViewHolder holder, final int position) {
        if (listener != null) {
            holder.tvAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemSelected(holder.tvAdd, position, 1);
                }
            });

            // A tap on the add button is consumed by the button's own handler and does not reach
            // this one. Code 2 therefore means the row was tapped outside the button.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemSelected(holder.itemView, position, 2);
                }
            });
        }

        holder.tvAdd.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (listener != null) {
                    listener.onItemClick(holder.tvAdd, position);
                }
                return true;
            }
        });
    }


    @Override
    public int getItemCount() {
        return drivers.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_account_name)
        TextView tvAccountName;
        @BindView(R.id.ll_1)
        LinearLayout ll1;
        @BindView(R.id.tv_real_name)
        TextView tvRealName;
        @BindView(R.id.ll_2)
        LinearLayout ll2;
        @BindView(R.id.tv_phone)
        TextView tvPhone;
        @BindView(R.id.tv_add)
        TextView tvAdd;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
