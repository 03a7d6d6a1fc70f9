/*
 * Shows drivers in a RecyclerView, one row each with phone, real name and a verification label
 * chosen from the driver's assessment status. Row views are filled by ButterKnife binding inside
 * MyViewHolder. A tap reports code 1 through onItemSelected, and a long press reports through
 * onItemClick, both on the ViewItemListener given to setListener.
 */
package com.evsatia.joke.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evsatia.joke.R;
import com.evsatia.joke.bean.GetDriverListBean;
import com.evsatia.joke.utils.ViewItemListener;

import java.util.List;

public class VerificationDriverAddAdapter extends RecyclerView.Adapter{
    private Context context;
    private List<GetDriverListBean.ListDataBean> driverList;
    private ViewItemListener listener;

    public VerificationDriverAddAdapter(Context context, List<GetDriverListBean.ListDataBean> list) {
        this.context = context;
        this.driverList = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view type is ignored, so every row uses the same layout.
        return createItem(parent, viewType);
    }

    public MyViewHolder createItem(ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching it, because RecyclerView attaches rows
        // itself.
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_verification_driver_list, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((MyViewHolder) holder, position);
    }

    public void bindItem(final VerificationDriverAddAdapter.MyViewHolder holder, final int position) {
        GetDriverListBean.ListDataBean bean = driverList.get(position);
        // The account name is always cleared, and nothing in this adapter fills it.
        holder.tvAccountName.setText("");
        // Phone and name are only written when non-empty. For an entry whose value is empty or
        // null, a reused holder keeps its earlier text.
        if (!TextUtils.isEmpty(bean.getPhone())) {
            holder.tvPhone.setText(bean.getPhone());
        }
        if (!TextUtils.isEmpty(bean.getDriver_zsname())) {
            holder.tvRealName.setText(bean.getDriver_zsname());
        }
        // 根据状态设置验证信息显示
        switch (bean.getAssessment()) {
            // A null status throws NullPointerException from the switch. Status 1 hides the label,
            // and statuses 0 and 2 each show their own text. Any other value leaves the label as
            // the reused holder had it.
            case "0":
                holder.tvVerification.setVisibility(View.VISIBLE);
                holder.tvVerification.setText("待认证");
                break;
            case "1":
                holder.tvVerification.setVisibility(View.GONE);
                break;
            case "2":
                holder.tvVerification.setVisibility(View.VISIBLE);
                holder.tvVerification.setText("认证失败");
                break;
        }
        // 绑定点击事件
        bindClickListeners(holder, position);
    }


    private void bindClickListeners(final VerificationDriverAddAdapter.MyViewHolder holder, final int
            position){
        // Checked at bind time. If no listener is set before binding, the row gets no click
        // handler until it is bound again.
        if(listener != null){
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemSelected(holder.itemView, position, 1);
                }
            });
        }
        // Always attached, and the listener is read at press time. Returning true consumes the
        // long press, so no ordinary click follows it.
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
        return driverList.size();
    }

    public void setListener(ViewItemListener listener) {
        this.listener = listener;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder{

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
        @BindView(R.id.tv_verification)
        TextView tvVerification;
        @BindView(R.id.iv_right)
        ImageView ivRight;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
