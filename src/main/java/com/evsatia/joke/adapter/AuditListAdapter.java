/*
 * Lists user records as RecyclerView rows showing role text, zsname and name, with a phone icon on
 * each row. onCreateViewHolder inflates item_audit_list into a MyViewHolder. onBindViewHolder
 * casts it back and calls bindItem, which fills the texts and wires the phone tap and the row long
 * press to one ViewItemListener.
 */
package com.evsatia.joke.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evsatia.joke.R;
import com.evsatia.joke.bean.GetchargeuserlistapiBean;
import com.evsatia.joke.utils.ViewItemListener;

import java.util.List;

public class AuditListAdapter extends RecyclerView.Adapter {

    private Context context;

    /**
     * Held by reference; getItemCount and bindItem read the caller's list directly.
     */
    private List<GetchargeuserlistapiBean> beans;
    private ViewItemListener listener;//按钮点击事件

    public AuditListAdapter(Context context, List<GetchargeuserlistapiBean> beans){
        this.context = context;
        this.beans = beans;
    }

    @Override
    public int getItemCount() {
        return beans.size();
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
                .inflate(R.layout.item_audit_list, parent,false));
    }

    /**
     * 绑定条目
     * @param holder
     * @param position
     */
    public void bindItem(MyViewHolder holder, int position) {
        GetchargeuserlistapiBean item = beans.get(position);
        // Concatenating with "" turns the values into strings, so a null role or zsname shows as
        // the word null.
        holder.tvRole.setText("" + item.getRole_text());
        holder.tvZsname.setText("" + item.getZsname());
        holder.tvName.setText(item.getName());
        setClickListeners(holder, position); //按钮点击事件
    }


    /**
     * 设置电话按钮点击和条目长按事件
     * @param holder
     * @param position
     */
    private void setClickListeners(final MyViewHolder holder, final int position) {
        // The phone tap is attached only if setListener ran before this bind; it reports the icon
        // view, the bound position and action code 1. The row itself gets no tap listener.
        if (listener != null) {
            holder.ivPhone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemSelected(holder.ivPhone, position, 1);
                }
            });
        }
        // Long press calls onItemClick with the row view and returns true, so the press counts as
        // handled.
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                listener.onItemClick(holder.itemView, position);
                return true;
            }
        });
    }

    /**
     * Takes effect for rows bound after this call, since listeners are attached in bindItem.
     */
    public void setListener(ViewItemListener listener) {
        this.listener = listener;
    }



    /**
     * 使用ButterKnife，viewHolder的代码
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_zsname)
        TextView tvZsname;
        @BindView(R.id.tv_role)
        TextView tvRole;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.iv_phone)
        ImageView ivPhone;



        public MyViewHolder(View itemView) {
            super(itemView);
            // Fills the four @BindView fields through the generated MyViewHolder_ViewBinding.
            ButterKnife.bind(this, itemView);
        }
    }

}
