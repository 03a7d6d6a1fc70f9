/*
 * Shows car owners awaiting or past identity verification in a RecyclerView. Each row shows the
 * owner's real name, phone number and a status label. RecyclerView's create and bind calls forward
 * to the typed MyViewHolder methods. The constructor's list is kept by reference and drives the
 * item count. Taps and long presses go to an optional ViewItemListener set with setListener.
 */
package com.evsatia.joke.adapter;

import android.content.Context;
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
import com.evsatia.joke.bean.GetCarownerListBean;
import com.evsatia.joke.utils.ViewItemListener;

import java.util.List;

public class CarOwnerVerificationAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * The caller's list, read on every bind and count.
     */
    private List<GetCarownerListBean.ListDataBean> ownerList;
    private ViewItemListener listener;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Valid because onCreateViewHolder returns only MyViewHolder.
        onBindMyViewHolder((MyViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateMyViewHolder(parent, viewType);
    }

    public void setListener(ViewItemListener listener) {
        this.listener = listener;
    }

    public CarOwnerVerificationAdapter(Context context, List<GetCarownerListBean.ListDataBean> ownerList) {
        this.context = context;
        this.ownerList = ownerList;
    }

    public MyViewHolder onCreateMyViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_verification_car_owner_list, parent, false));
    }

    public void onBindMyViewHolder(MyViewHolder holder, int position) {
        GetCarownerListBean.ListDataBean ownerBean = ownerList.get(position);

        // Always cleared, so recycled rows keep no old account text.
        holder.tvAccountName.setText("");
        holder.tvPhone.setText(ownerBean.getPhone());
        holder.tvRealName.setText(ownerBean.getCarowner_zsname());

        // Status -1 shows the failed label and 0 shows the pending label. Status 1 hides the label
        // with GONE, so it takes no space. Any other value leaves the label's visibility and text
        // as the recycled row last had them.
        switch (ownerBean.getCertification_status()) {
            case -1:
                holder.tvVerification.setVisibility(View.VISIBLE);
                holder.tvVerification.setText("认证失败");
                break;
            case 0:
                holder.tvVerification.setVisibility(View.VISIBLE);
                holder.tvVerification.setText("待认证");
                break;
            case 1:
                holder.tvVerification.setVisibility(View.GONE);
                break;
            default:
                break;
        }


        bindClickListeners(holder, position);
    }

    /**
     * A tap reports code 1 through onItemSelected, and a long press calls onItemClick, both with
     * the bound position. The tap handler is attached only if a listener was set before binding.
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
                // Checked when the press happens, so a missing listener makes the long press do
                // nothing.
                if (listener != null) {
                    listener.onItemClick(holder.itemView, position);
                }
                // Returning true consumes the long press, so no click is fired afterwards.
                return true;
            }
        });
    }

    @Override
    public int getItemCount() {
        // Size of the live list. It must agree with what was last reported to RecyclerView.
        return ownerList.size();
    }

    /**
     * Row views filled by ButterKnife.bind in the constructor.
     */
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
        @BindView(R.id.tv_verification)
        TextView tvVerification;
        @BindView(R.id.iv_right)
        ImageView ivRight;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
