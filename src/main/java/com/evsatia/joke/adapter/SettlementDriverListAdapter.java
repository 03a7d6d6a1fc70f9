/*
 * Lists payees for settlement in a RecyclerView. Each row has a name, account, bank, a check box
 * and a nested car list filled by a DriverInfoAdapter. Check state lives in the beans of the
 * drivers list. Payee check box clicks go to driverCheckListener. Car check changes are written
 * into the car bean and rolled up into the payee's flag here. removeChecked then deletes whatever
 * is marked. The listeners must be set before the user taps, because the click paths call them
 * without a null check.
 */
package com.evsatia.joke.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evsatia.joke.R;
import com.evsatia.joke.bean.SijiNewBean1;
import com.evsatia.joke.utils.confirm.OnItemLongClickListener;
import com.evsatia.joke.utils.confirm.OnItemRangeClickListener;
import com.evsatia.joke.utils.confirm.OnSwipeListener;
import com.evsatia.joke.utils.confirm.OnViewPositionListener;
import com.evsatia.joke.widget.LinearLayoutForListView;

import java.util.List;

public class SettlementDriverListAdapter extends RecyclerView.Adapter {

    private Context context;
    private LayoutInflater inflater;
    /**
     * Shared by every row as the result of the last multi-car roll-up, whichever payee that was.
     */
    public boolean allChecked = false;
    /**
     * Stored by reference with no copy, so the caller's list sees the removals and check flags
     * made here.
     */
    private List<SijiNewBean1> drivers;
    private int mode = 0;
    private OnSwipeListener driverCheckListener = null;
    private OnItemLongClickListener groupCheckListener = null;
    private OnItemRangeClickListener carClickListener = null;
    /**
     * Replaced on every bind, so it ends up holding the adapter of whichever row was bound last.
     */
    public DriverInfoAdapter carListAdapter;

    public SettlementDriverListAdapter(Context context, List<SijiNewBean1> drivers, int mode) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.drivers = drivers;
        this.mode = mode;
    }


    public void setDriverCheckListener(OnSwipeListener onSwipeListener) {
        driverCheckListener = onSwipeListener;

    }

    public void setGroupCheckListener(OnItemLongClickListener onItemLongClickListener) {
        groupCheckListener = onItemLongClickListener;
    }

    public void setCarClickListener(OnItemRangeClickListener onItemRangeClickListener) {
        carClickListener = onItemRangeClickListener;
    }

    /**
     * Runs from the end so removing index i never shifts an index still to be visited. A checked
     * payee is removed whole. Otherwise only its checked cars are removed and the row stays, so it
     * is reported as changed.
     */
    public void removeChecked() {
        int size = drivers.size();
        for (int i = size - 1; i >= 0; i--) {
            if (drivers.get(i).isCheck()) {
                drivers.remove(i);
                notifyItemRemoved(i);
                // Rows after i are rebound because each row's click callbacks captured their old
                // position at bind time.
                notifyItemRangeChanged(i, drivers.size());
            } else {
                int carCount = drivers.get(i).getFreight_order_car_list().size();
                for (int j = carCount - 1; j >= 0; j--) {
                    if (drivers.get(i).getFreight_order_car_list().get(j).isCheck()) {
                        drivers.get(i).getFreight_order_car_list().remove(j);
                        // This runs once per removed car, so a row with several checked cars gets
                        // several change notices.
                        notifyItemChanged(i);
                    }
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return drivers.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((ViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }


    public ViewHolder createHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_settlement_driver_list, parent, false));
    }

    public void bindViewHolder(ViewHolder holder, int position) {
        // 1 hides the payee check box; the same mode is also handed to each nested car adapter.
        if (mode == 1) {
            holder.cbCheck.setVisibility(View.GONE);
        } else {
            holder.cbCheck.setVisibility(View.VISIBLE);
        }
        SijiNewBean1 driverBean = drivers.get(position);
        holder.cbCheck.setChecked(drivers.get(position).isCheck());
        holder.tvAccount.setText(driverBean.getGet_money_account());
        holder.tvBank.setText(driverBean.getGet_money_kh_bank());
        holder.tvName.setText(driverBean.getGet_money_name());
        // A fresh car adapter on each bind always shows this row's current car list.
        carListAdapter = new DriverInfoAdapter(context, position, drivers.get(position).getFreight_order_car_list(), mode);
        holder.listviewCart.setAdapter(carListAdapter);
        holder.cbCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A check box toggles before its click listener runs, so isChecked is already the
                // new state. position is the index captured when the row was bound.
                driverCheckListener.onItemSwiped(holder.cbCheck.isChecked(), v, position);
            }
        });
        // payeePosition indexes the payee list and carPosition indexes that payee's car list.
        carListAdapter.setListener(new OnViewPositionListener() {
            @Override
            public void onItemStateChanged(boolean isChecked, View view, int payeePosition, int carPosition) {
                drivers.get(payeePosition).getFreight_order_car_list().get(carPosition).setCheck(isChecked);
                int size = drivers.get(payeePosition).getFreight_order_car_list().size();
                // With exactly one car, that car's state is the payee's state, so it is forwarded
                // like a payee check box click instead of being rolled up.
                if (size != 1) {
                    // Ends true only if every car is checked. For example, [checked, unchecked,
                    // checked] sets true at car 0, then false at car 1 and stops.
                    for (int i = 0; i < size; i++) {
                        if (!drivers.get(payeePosition).getFreight_order_car_list().get(i).isCheck()) {
                            allChecked = false;
                            break;
                        } else {
                            allChecked = true;
                        }
                    }
                    drivers.get(payeePosition).setCheck(allChecked);
                    // The payee's new flag is already in the bean when the listener is told. The
                    // full refresh then redraws that payee's check box.
                    groupCheckListener.onItemLongClick(view, payeePosition);
                    notifyDataSetChanged();
                } else {
                    driverCheckListener.onItemSwiped(isChecked, view, payeePosition);
                }
            }

            @Override
            public void onItemSelected(View view, int payeePosition, int carPosition) {
                carClickListener.onItemRangeClick(view, payeePosition, carPosition);
            }
        });
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.ll_1)
        LinearLayout ll1;
        @BindView(R.id.tv_account)
        TextView tvAccount;
        @BindView(R.id.ll_2)
        LinearLayout ll2;
        @BindView(R.id.tv_bank)
        TextView tvBank;
        @BindView(R.id.ll_3)
        LinearLayout ll3;
        @BindView(R.id.cb_check)
        AppCompatCheckBox cbCheck;
        @BindView(R.id.listview_cart)
        LinearLayoutForListView listviewCart;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
