/*
 * Shows freight-order cars in a RecyclerView, one row per FreightOrderCarListBean, using the
 * item_car_detail_list_car_owner layout. RecyclerView first calls onCreateViewHolder, which builds
 * a MyViewHolder whose views ButterKnife binds. It then calls onBindViewHolder, which fills the
 * weight, plate, driver, position and money texts from the bean at that position. The type and
 * mode ints fixed in the constructor decide which sections are hidden and how the confirm button
 * looks. Taps and long presses are forwarded with the row position to an optional
 * ViewItemListener.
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

import java.util.List;

/**
 * The raw Adapter type is used, so onBindViewHolder must cast. It only ever receives holders built
 * by createItemViewHolder.
 */
public class CarDetailListAdapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * Stored by reference. getItemCount and bindItem read it live, so a caller that changes the
     * list must notify the adapter.
     */
    private List<GetFreightOrderInfoBean.FreightOrderCarListBean> carList;//车辆列表
    /**
     * May stay null. Then only the long-press listener is installed, and it just consumes the
     * press.
     */
    private ViewItemListener itemClickListener;
    /**
     * Chooses the label and confirm-button handling in bindItem. The 0 here is always replaced by
     * the constructor value.
     */
    private int mode = 0;
    /**
     * 1 hides the position block; 2 hides sections according to mode. Any other value hides
     * nothing.
     */
    private int type;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((CarDetailListAdapter.MyViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    public CarDetailListAdapter(Context context, List<GetFreightOrderInfoBean.FreightOrderCarListBean> carList, int mode,int type) {
        this.context = context;
        this.carList = carList;
        this.mode = mode;
        this.type = type;
    }

    public void setItemClickListener(ViewItemListener listener) {
        this.itemClickListener = listener;
    }

    public MyViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false, so the row gets layout params from parent while RecyclerView
        // attaches the view itself.
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_car_detail_list_car_owner, parent, false));
    }

    /**
     * Order matters. Texts are filled first, then the type switch hides sections, then the mode
     * switch may overwrite tvTotalFee and set the button. Listeners are installed last.
     */
    public void bindItem(final MyViewHolder holder, final int position) {
        final GetFreightOrderInfoBean.FreightOrderCarListBean bean = carList.get(position);
        holder.tvWeight.setText(bean.getLoading_weight() + "吨");//装车重量
        holder.tvCarNumber.setText(bean.getCar_number() + "");//车牌号
        holder.tvDriver.setText(bean.getDistribution_zsname() + "");//司机
        // Location, freight and goods money replace the text only when non-empty. An empty value
        // leaves whatever text the view already shows.
        if (!TextUtils.isEmpty(bean.getUser_location_text())) {
            holder.tvCurrentPosition.setText(bean.getUser_location_text() + "");//当前位置
        }

        if (!TextUtils.isEmpty(bean.getAll_yun_fei())) {
            holder.tvTotalFee.setText(bean.getAll_yun_fei());//订单总运费
        }   if (!TextUtils.isEmpty(bean.getCao_money())) {
            holder.tvGoodTotalMoney.setText(bean.getCao_money());//货款总额
        }   //根据不同的来源设置不同的效果
        // Hiding is one-way here: nothing sets these views back to VISIBLE. For example, type 2
        // with mode 3 hides ll3 and ll_yunfe, while type 2 with mode 4 hides only ll_yunfe. Type 2
        // with any other mode changes nothing.
        switch (type) {
            case 1:
                holder.llCurrentPosition.setVisibility(View.GONE);//当前位置
                holder.line1.setVisibility(View.GONE);//线
                break;
            case 2:
                switch (mode) {

                    case 3:
                        holder.ll3.setVisibility(View.GONE);//装车重量
                        holder.ll_yunfe.setVisibility(View.GONE);
                        break;
                    case 4:
                        holder.ll_yunfe.setVisibility(View.GONE);
                        break;
                }
                break;
        }

        //根据不同的模式设置不同的效果
        switch (mode) {
            case 1:
            case 2:
            case 3:
                holder.btnConfirm.setVisibility(View.GONE);
                break;
            case 4:
                // In mode 4, tvTotalFee shows cao_money under the goods-total label. This replaces
                // the all_yun_fei text set above, even when cao_money is empty.
                holder.tvTotalName.setText("货款总额：");//设置文字
                holder.tvTotalFee.setText(bean.getCao_money()+"");
                break;
            case 5:
                // The button shows only for a logged-in user whose role check reports a driver.
                // Any other user gets it hidden.
                if (UserPrefs.isLoggedIn()) {
                    if (CommonUtils.isDriverRole()) {//是司机
                        holder.btnConfirm.setVisibility(View.VISIBLE);
                        holder.btnConfirm.setText("确认收货");
                    } else {
                        holder.btnConfirm.setVisibility(View.GONE);
                    }
                } else {
                    holder.btnConfirm.setVisibility(View.GONE);
                }
                break;
            default:
                holder.btnConfirm.setVisibility(View.GONE);
                break;
        }

        setClickListeners(holder, position);
    }

    /**
     * A row tap reports code 1. A tap on the driver-name area or the confirm button both report
     * code 2, so the listener must tell them apart by the view argument.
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
                    itemClickListener.onItemSelected(holder.btnConfirm, position, 2);
                }
            });
        }
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(holder.itemView, position);
                }
                // Returning true consumes the long press, even with no listener, so a normal click
                // does not follow it.
                return true;
            }
        });
    }


    @Override
    public int getItemCount() {
        return carList.size();
    }

    /**
     * Inner holder whose fields are package-visible, so the binding class in the same package can
     * assign them directly.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_current_position)
        LinearLayout llCurrentPosition;
        @BindView(R.id.line_1)
        View line1;
        @BindView(R.id.tv_total_name)
        TextView tvTotalName;

        @BindView(R.id.tv_driver)
        TextView tvDriver;//司机姓名
        @BindView(R.id.ll_driver_name)
        LinearLayout llDriverName;
        @BindView(R.id.tv_car_number)
        TextView tvCarNumber;//车牌号
        @BindView(R.id.ll_2)
        LinearLayout ll2;
        @BindView(R.id.ll_yunfe)
        LinearLayout ll_yunfe;//订单总运费

        @BindView(R.id.tv_weight)
        TextView tvWeight;//装车重量
        @BindView(R.id.ll_3)
        LinearLayout ll3;

        @BindView(R.id.tv_good_total_money)
        TextView tvGoodTotalMoney;//货款总额
        @BindView(R.id.tv_total_fee)
        TextView tvTotalFee;

        @BindView(R.id.tv_current_position)
        TextView tvCurrentPosition;//当前位置
        @BindView(R.id.btn_confirm)
        Button btnConfirm;

        public MyViewHolder(View view) {
            super(view);
            // Fills every @BindView field before bindItem reads them.
            ButterKnife.bind(this, view);
        }
    }
}
