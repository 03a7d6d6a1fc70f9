/*
 * Shows carriers as rows with a name and a check box, one row per CysListBean.ListDataBean. Each
 * bind sets the box from the bean's checked flag, then reports later box changes and long presses
 * to a ViewItemListener by row position. Holders are marked not recyclable, so the views of a row
 * scrolled off screen are not handed to another carrier.
 */
package com.evsatia.joke.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evsatia.joke.R;
import com.evsatia.joke.bean.CysListBean;
import com.evsatia.joke.utils.ViewItemListener;

import java.util.List;

/**
 * 选择承运商列表
 */
public class SelectCarrierAdapter extends RecyclerView.Adapter<SelectCarrierAdapter.MyViewHolder> {

    private ViewItemListener listener;
    private Context context;
    private List<CysListBean.ListDataBean> carriers;

    public void setItemListener(ViewItemListener listener) {
        this.listener = listener;
    }

    public SelectCarrierAdapter(Context context, List<CysListBean.ListDataBean> carriers) {
        this.context = context;
        this.carriers = carriers;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_select_carrier, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Keeps this holder out of the recycled pool. Without it, a reused row could carry the
        // previous carrier's name, since the name is set only when present, and also its old check
        // listener.
        holder.setIsRecyclable(false);
        CysListBean.ListDataBean carrier = carriers.get(position);
        if (!TextUtils.isEmpty(carrier.getZsname())) {
            holder.tvName.setText(carrier.getZsname());
        }
        // Only the value 1 checks the box; 0 or any other value leaves it unchecked. The box is
        // set before its listener is attached in this call, so this change does not notify the new
        // listener.
        if (carrier.getChecked() == 1) {
            holder.cbCheck.setChecked(true);
        } else {
            holder.cbCheck.setChecked(false);
        }

        setClickListeners(holder, position);
    }

    private void setClickListeners(final MyViewHolder holder, final int position) {
        if (listener != null) {
            holder.cbCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                    // Fires on every change of the box, from the user or from setChecked, always
                    // with code 1. isChecked is not passed on, but the listener receives the box
                    // itself and can read its state.
                    listener.onItemSelected(holder.cbCheck, position, 1);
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
        return carriers.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.cb_check)
        CheckBox cbCheck;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
