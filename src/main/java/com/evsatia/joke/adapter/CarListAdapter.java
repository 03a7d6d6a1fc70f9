/*
 * Lists the cars of a car owner in a RecyclerView, filling each row with weight, car number and
 * driver name. Taps and long presses go to an optional ViewItemListener. RecyclerView's create and
 * bind calls forward to the typed MyViewHolder methods. The list passed in is kept by reference
 * and its size drives the row count.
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
import com.evsatia.joke.bean.GetCarOwnerInfo;
import com.evsatia.joke.utils.ViewItemListener;

import java.util.List;

public class CarListAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * Shared with the caller rather than copied here. Changes to it need an adapter notification
     * to show up.
     */
    private List<GetCarOwnerInfo.CarlistBean> carList;
    private ViewItemListener listener;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Safe to cast because onCreateViewHolder creates only MyViewHolder instances.
        onBindMyViewHolder((MyViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateMyViewHolder(parent, viewType);
    }

    public void setListener(ViewItemListener listener) {
        this.listener = listener;
    }

    public CarListAdapter(Context context, List<GetCarOwnerInfo.CarlistBean> carList) {
        this.context = context;
        this.carList = carList;
    }

    public MyViewHolder onCreateMyViewHolder(ViewGroup parent, int viewType) {
        // Inflates without attaching; RecyclerView attaches the row itself.
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_car_list, parent, false));
    }

    public void onBindMyViewHolder(MyViewHolder holder, int position) {
        GetCarOwnerInfo.CarlistBean carlistBean = carList.get(position);

        // The account-name field is always cleared, so a recycled row never keeps text from an
        // earlier item.
        holder.tvAccountName.setText("");
        holder.tvWeight.setText(carlistBean.getWeight());
        holder.tvCarNumber.setText(carlistBean.getCar_number());
        holder.tvDriver.setText(carlistBean.getDistribution_zsname());


        bindClickListeners(holder, position);
    }

    /**
     * A tap reports code 1 through onItemSelected, and a long press calls onItemClick. Both
     * callbacks report the position captured at bind time.
     */
    private void bindClickListeners(MyViewHolder holder, int position) {
        // The tap handler exists only if setListener ran before this row was bound.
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
                // The listener is checked at press time, so a null listener makes the long press a
                // no-op.
                if (listener != null) {
                    listener.onItemClick(holder.itemView, position);
                }
                // Returning true consumes the long press, so no click follows it.
                return true;
            }
        });
    }

    @Override
    public int getItemCount() {
        return carList.size();
    }

    /**
     * Row views filled by ButterKnife.bind through the generated binding class.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_account_name)
        TextView tvAccountName;
        @BindView(R.id.ll_1)
        LinearLayout ll1;
        @BindView(R.id.tv_car_number)
        TextView tvCarNumber;
        @BindView(R.id.ll_2)
        LinearLayout ll2;
        @BindView(R.id.tv_weight)
        TextView tvWeight;
        @BindView(R.id.ll_3)
        LinearLayout ll3;
        @BindView(R.id.tv_driver)
        TextView tvDriver;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
