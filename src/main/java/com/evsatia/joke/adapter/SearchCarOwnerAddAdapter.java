/*
 * Lists car owners found by a search, one row per SearchCarOwnerListBean.ListDataBean, showing
 * account name, phone and real name plus an add button. Rows use the same layout as the driver
 * search list, and their views are bound into MyViewHolder. Taps and long presses on the add
 * button, not on the row itself, go to the ViewItemListener along with the row position.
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
import com.evsatia.joke.bean.SearchCarOwnerListBean;
import com.evsatia.joke.utils.ViewItemListener;

import java.util.List;

/**
 * 搜索车主列表
 */
public class SearchCarOwnerAddAdapter extends RecyclerView.Adapter<SearchCarOwnerAddAdapter.MyViewHolder> {
    private Context context;
    /**
     * Held by reference. getItemCount and onBindViewHolder both read it, so the RecyclerView must
     * be told whenever it changes, or get(position) can run past its end.
     */
    private List<SearchCarOwnerListBean.ListDataBean> owners;
    private ViewItemListener listener;

    public void setItemListener(ViewItemListener listener) {
        this.listener = listener;
    }

    public SearchCarOwnerAddAdapter(Context context, List<SearchCarOwnerListBean.ListDataBean> owners) {
        this.context = context;
        this.owners = owners;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_search_driver_add, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        SearchCarOwnerListBean.ListDataBean owner = owners.get(position);
        holder.tvAccountName.setText(owner.getName());
        holder.tvPhone.setText(owner.getPhone());
        holder.tvRealName.setText(owner.getZsname());

        setClickListeners(holder, position);
    }

    private void setClickListeners(final MyViewHolder holder, final int position) {
        if (listener != null) {
            holder.tvAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Code 1 tells the listener that the add button was tapped. The captured
                    // position is the row index at bind time.
                    listener.onItemSelected(holder.tvAdd, position, 1);
                }
            });
        }

        // Consumes the long press so no tap follows it. onItemClick is called only if a listener
        // exists at the moment of the press.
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
        return owners.size();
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
