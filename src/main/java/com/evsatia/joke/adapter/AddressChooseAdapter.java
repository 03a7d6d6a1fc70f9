/*
 * Lists Baidu map search address suggestions in a RecyclerView, one row per SuggestionInfo showing
 * its key text. onCreateViewHolder inflates item_address into a MyViewHolder. onBindViewHolder
 * casts the holder back and calls bindItem, which sets the text and wires clicks to the optional
 * ViewItemListener.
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

import com.baidu.mapapi.search.sug.SuggestionResult;
import com.evsatia.joke.R;
import com.evsatia.joke.utils.ViewItemListener;

import java.util.List;

public class AddressChooseAdapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * Held by reference rather than copied, so getItemCount and bindItem read the caller's current
     * list on each call.
     */
    private List<SuggestionResult.SuggestionInfo> addresses;
    private ViewItemListener listener;//按钮点击事件

    public AddressChooseAdapter(Context context, List<SuggestionResult.SuggestionInfo> addresses){
        this.context = context;
        this.addresses = addresses;
    }

    @Override
    public int getItemCount() {
        return addresses.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent,viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((MyViewHolder) holder, position);
    }

    /**
     * 实例化ViewHolder
     * @param parent
     * @param viewType
     * @return
     */
    public MyViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.item_address, parent,false));
    }

    /**
     * 绑定条目
     * @param holder
     * @param position
     */
    public void bindItem(MyViewHolder holder, int position) {

        SuggestionResult.SuggestionInfo suggestion = addresses.get(position);
        // A null entry gets no text but still gets its click listeners below.
        if (suggestion != null) {
            holder.tvAddress.setText(suggestion.key);
        }
        setClickListeners(holder, position); //按钮点击事件
    }



    /**
     * 设置条目的点击和长按事件
     * @param holder
     * @param position
     */
    private void setClickListeners(final MyViewHolder holder, final int position) {
        // The tap listener is attached only if setListener ran before this bind. A tap reports
        // action code 1 with the row view and the position captured at bind time.
        if (listener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemSelected(holder.itemView, position, 1);
                }
            });
        }
        // The long press listener is attached on every bind and calls onItemClick. Returning true
        // marks the long press as handled.
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                listener.onItemClick(holder.itemView, position);
                return true;
            }
        });
    }

    public void setListener(ViewItemListener listener) {
        this.listener = listener;
    }



    /**
     * 使用ButterKnife，viewHolder的代码
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_address)
        TextView tvAddress;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Fills tvAddress through the generated MyViewHolder_ViewBinding, so the row layout
            // must contain tv_address.
            ButterKnife.bind(this, itemView);
        }
    }

}
