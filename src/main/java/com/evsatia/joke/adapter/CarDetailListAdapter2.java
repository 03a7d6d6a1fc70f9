/*
 * Shows freight-order cars in a RecyclerView using the item_car_detail_list layout, one row per
 * FreightOrderCarListBean. onCreateViewHolder builds a ButterKnife-bound MyViewHolder, and
 * onBindViewHolder fills it from the bean at that position. Each bind sets ll3 visibility, the
 * confirm button and all text fields from the bean, so a recycled row does not keep them from an
 * earlier item. The constructor's type and mode pick extra sections to hide. Clicks go to an
 * optional ViewItemListener.
 */
package com.evsatia.joke.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evsatia.joke.R;
import com.evsatia.joke.bean.GetFreightOrderInfoBean;
import com.evsatia.joke.utils.CommonUtils;
import com.evsatia.joke.utils.ViewItemListener;
import com.evsatia.joke.utils.UserPrefs;

import java.util.ArrayList;
import java.util.List;

/**
 * Raw Adapter type; onBindViewHolder casts holders that createItemViewHolder made.
 */
public class CarDetailListAdapter2 extends RecyclerView.Adapter {

    private Context context;
    /**
     * Kept by reference, so changes by the caller need an adapter notify call to show.
     */
    private List<GetFreightOrderInfoBean.FreightOrderCarListBean> carList;//车辆列表
    private ViewItemListener itemClickListener;
    /**
     * Read only when type is 2, to decide whether llYunFei is hidden.
     */
    private int mode = 0;
    private int type;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((MyViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    /**
     * Requires an ArrayList, though the field keeps it as a List.
     */
    public CarDetailListAdapter2(Context context, ArrayList<GetFreightOrderInfoBean.FreightOrderCarListBean> carList, int mode, int type) {
        this.context = context;
        this.carList = carList;
        this.mode = mode;
        this.type = type;
    }

    public void setItemClickListener(ViewItemListener listener) {
        this.itemClickListener = listener;
    }

    public MyViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // Not attached to parent; RecyclerView adds the row itself.
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_car_detail_list, parent, false));
    }

    /**
     * Every path calls setClickListeners exactly once, either through the early returns inside the
     * type switch or at the end.
     */
    public void bindItem(final MyViewHolder holder, final int position) {
        final GetFreightOrderInfoBean.FreightOrderCarListBean bean = carList.get(position);
        // Only the exact text "0.00" hides ll3. A value such as "0" or "0.0" keeps it visible.
        if ("0.00".equals(bean.getDistribution_weight())) {
            holder.ll3.setVisibility(View.GONE);
        } else {
            holder.ll3.setVisibility(View.VISIBLE);
        }
        // Set even when ll3 is hidden, so showing ll3 again needs no rebind of the text.
        holder.tvWeight.setText(bean.getDistribution_weight() + "吨");//分配重量
        holder.tvCarNumber.setText(bean.getCar_number() + "");//车辆号
        holder.tvDriver.setText(bean.getDistribution_zsname() + "");//司机
        if (!TextUtils.isEmpty(bean.getUser_location_text())) {
            holder.tvCurrentPosition.setText(bean.getUser_location_text() + "");//当前位置
        } else {
            // Cleared rather than left alone, so a recycled row shows no stale location.
            holder.tvCurrentPosition.setText("");
        }
        // Visible only when logged in, driver role, and step id 7, 10 or 12. For example, a driver
        // with step 7 sees the button; step 8 hides it.
        if (UserPrefs.isLoggedIn()) {
            if (CommonUtils.isDriverRole()) {//是司机
                if (bean.getFreight_car_step_id() == 7 || bean.getFreight_car_step_id() == 10 ||
                        bean.getFreight_car_step_id() == 12) {
                    holder.btnConfirm.setText("确认收货");
                    holder.btnConfirm.setVisibility(View.VISIBLE);
                } else {
                    holder.btnConfirm.setVisibility(View.GONE);
                }
            } else {
                holder.btnConfirm.setVisibility(View.GONE);
            }
        } else {
            holder.btnConfirm.setVisibility(View.GONE);
        }

        // Empty values clear both money texts, for the same recycling reason as the location.
        if (!TextUtils.isEmpty(bean.getAll_yun_fei())) {
            holder.tvTotalFee.setText(bean.getAll_yun_fei());//订单总运费
        } else {
            holder.tvTotalFee.setText("");
        }
        if (!TextUtils.isEmpty(bean.getCao_money())) {
            holder.tvGoodTotalMoney.setText(bean.getCao_money());//货款总运费
        } else {
            holder.tvGoodTotalMoney.setText("");
        }
        // Type 1 hides the position block and divider, then reaches the final listener call. Type
        // 2 with mode 1 or 2 hides llYunFei. The inner switch always returns, so case 2 never
        // falls into default.
        switch (type) {
            case 1:
                holder.llCurrentPosition.setVisibility(View.GONE);//最新位置
                holder.line1.setVisibility(View.GONE);//线
                break;
            case 2:
                switch (mode) {
                    case 2:
                    case 1:
                        holder.llYunFei.setVisibility(View.GONE);
                        setClickListeners(holder, position);
                        return;
                    default:
                        setClickListeners(holder, position);
                        return;
                }
            default:
                break;
        }
        setClickListeners(holder, position);
    }

    /**
     * A row tap reports code 1 and the driver-name area code 2. The confirm button reports code 3,
     * so the listener can tell all three apart by code alone.
     */
    private void setClickListeners(final MyViewHolder holder, final int position) {
        if (itemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    itemClickListener.onItemSelected(holder.itemView, position, 1);
                }
            });
            holder.llDriverName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListener.onItemSelected(holder.llDriverName, position, 2);
                }
            });
            holder.btnConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    itemClickListener.onItemSelected(holder.btnConfirm, position, 3);
                }
            });
        }
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(holder.itemView, position);
                }
                // Consumes the long press even without a listener, so no ordinary click follows
                // it.
                return true;
            }
        });

    }


    @Override
    public int getItemCount() {
        return carList.size();
    }

    /**
     * Package-visible fields let the binding class assign them directly.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_current_position)    LinearLayout llCurrentPosition;
        @BindView(R.id.line_1)    View line1;
        @BindView(R.id.tv_driver)    TextView tvDriver;//司机姓名
        @BindView(R.id.ll_driver_name)    LinearLayout llDriverName;
        @BindView(R.id.tv_car_number)    TextView tvCarNumber;//车牌号
        @BindView(R.id.ll_2)    LinearLayout ll2;
        @BindView(R.id.tv_weight)    TextView tvWeight;//装车重量
        @BindView(R.id.ll_3)    LinearLayout ll3;
        @BindView(R.id.tv_good_total_money)    TextView tvGoodTotalMoney;//货款总运费
        @BindView(R.id.ll_6)    LinearLayout ll6;
        @BindView(R.id.tv_total_fee)    TextView tvTotalFee;
        @BindView(R.id.ll_yunfei)    LinearLayout llYunFei;
        @BindView(R.id.tv_current_position)    TextView tvCurrentPosition;
        @BindView(R.id.btn_confirm)    Button btnConfirm;

        public MyViewHolder(View view) {
            super(view);
            // Must run before bindItem touches any field.
            ButterKnife.bind(this, view);
        }
    }
}
