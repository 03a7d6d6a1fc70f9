/*
 * Lists EmptyBean entries as bank rows in a RecyclerView. Binding a row only attaches handlers,
 * and no field of the bean is read here. A row click reports code 1 to a ViewItemListener, and a
 * long click reports the position to that same listener. A tap on the delete area goes to a
 * separate OnItemClickListener.
 */
package com.evsatia.joke.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evsatia.joke.R;
import com.evsatia.joke.bean.EmptyBean;
import com.evsatia.joke.utils.ViewItemListener;
import com.evsatia.joke.utils.confirm.OnItemClickListener;

import java.util.List;

public class MyBankAdapter extends RecyclerView.Adapter<MyBankAdapter.MyViewHolder> {

    private Context context;
    private List<EmptyBean> bankList;
    /**
     * Receives row clicks and long clicks. It must be set before binding for rows to get the click
     * handler.
     */
    private ViewItemListener itemClickListener;
    /**
     * Receives taps on the delete area. When it is null, no delete handler is attached.
     */
    private OnItemClickListener deleteListener;

    public void setItemClickListener(ViewItemListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setDeleteListener(OnItemClickListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    public MyBankAdapter(Context context, List<EmptyBean> bankList) {
        this.context = context;
        this.bankList = bankList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // One layout serves all rows. attachToRoot false lets RecyclerView add the row itself.
        return new MyViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.item_bank, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        bindListeners(holder, position);
    }

    @Override
    public int getItemCount() {
        return bankList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_bank_logo)
        ImageView ivBankLogo;
        @BindView(R.id.tv_bank_name)
        TextView tvBankName;
        @BindView(R.id.tv_bank_type)
        TextView tvBankType;
        @BindView(R.id.tv_bank_number)
        TextView tvBankNumber;
        @BindView(R.id.tv_username)
        TextView tvUsername;
        @BindView(R.id.rl_bank)
        RelativeLayout rlBank;
        @BindView(R.id.tv_delete)
        TextView tvDelete;
        @BindView(R.id.ll_delete)
        LinearLayout llDelete;


        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }

    }

    /**
     * Handlers capture the bind-time position, so each reports that index until the row is
     * rebound.
     */
    private void bindListeners(final MyViewHolder holder, final int position) {
        if (itemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListener.onItemSelected(holder.itemView, position, 1);
                }
            });
        }
        // Attached regardless of itemClickListener, and the field is read only when the long click
        // happens. Returning true consumes the event.
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {

            @Override
            public boolean onLongClick(View view) {
                itemClickListener.onItemClick(holder.itemView, position);
                return true;
            }
        });

        if (deleteListener != null) {
            holder.llDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the whole row view, not the tapped delete area, together with the
                    // row position.
                    deleteListener.onItemClick(holder.itemView, position);
                }
            });
        }

    }
}
