/*
 * Fills a RecyclerView with one row per freight-order car entry, using the
 * item_delivery_status_driver layout and MyViewHolder's bound views. onCreateViewHolder inflates a
 * row and binds its views. onBindViewHolder fills text from the entry at that position, shows or
 * hides sections according to the status passed to the constructor, and then wires clicks to the
 * optional ViewItemListener. The status is fixed for the adapter's lifetime, so every row gets the
 * same section layout, and only the first row shows the total-weight block.
 */
package com.evsatia.joke.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evsatia.joke.R;
import com.evsatia.joke.bean.Getordergoodssendsteplist_newBean;
import com.evsatia.joke.utils.CommonUtils;
import com.evsatia.joke.utils.ViewItemListener;
import com.evsatia.joke.utils.UserPrefs;

import java.util.List;

public class DeliveryStatusDriverAdapter extends
    RecyclerView.Adapter<DeliveryStatusDriverAdapter.MyViewHolder> {

  /**
   * Used only to obtain a LayoutInflater for new rows.
   */
  private Context context;
  /**
   * Row data, indexed directly by position. getItemCount calls size on it, so it must not be null.
   */
  private List<Getordergoodssendsteplist_newBean.DataBean.FreightOrderCarListBean> freightOrders;
  private ViewItemListener listener; //自定义监听事件
  /**
   * Chooses the branch in updateDeliveryStatus for every row. Values 0, 2, 5, 6 and 7 have cases;
   * any other value leaves only the two defaults applied.
   */
  private int status = 0;

  public DeliveryStatusDriverAdapter(Context context,
      List<Getordergoodssendsteplist_newBean.DataBean.FreightOrderCarListBean> freightOrders,
      int status) {
    this.context = context;
    this.freightOrders = freightOrders;
    this.status = status;
  }

  /**
   * Must be set before rows are bound for the tap listeners to be attached; see
   * bindClickListeners.
   */
  public void setListener(ViewItemListener listener) {
    this.listener = listener;
  }

  /**
   * Inflates with attachToRoot false because RecyclerView adds the row to parent itself; parent
   * still supplies the layout params.
   */
  public MyViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
    return new MyViewHolder(LayoutInflater.from(context)
        .inflate(R.layout.item_delivery_status_driver, parent, false));
  }

  public void bindItem(final MyViewHolder holder, final int position) {
    // Only position 0 shows the shared total-weight block, so it appears once at the top. Both
    // branches are set because a recycled row keeps its old visibility.
    if (position != 0) {
      holder.llTotalWeight.setVisibility(View.GONE);
    } else {
      holder.llTotalWeight.setVisibility(View.VISIBLE);
    }
    Getordergoodssendsteplist_newBean.DataBean.FreightOrderCarListBean freightOrderCar = freightOrders
        .get(position);
    holder.tvCarrierName.setText(freightOrderCar.getDistribution_zsname()); //承运商
    holder.tvOrderWeight.setText(freightOrderCar.getLoading_weight()); //装货
    holder.tvOrderNumber.setText(freightOrderCar.getOdd_number()); //订单号
    // Optional fields are written when non-empty. Otherwise the view is cleared, so it does not
    // keep the text from a previously bound row.
    if (!TextUtils.isEmpty(freightOrderCar.getCar_number())) { //车牌号
      holder.tvCardNumber.setText(freightOrderCar.getCar_number());
    } else {
      holder.tvCardNumber.setText("");
    }
    // A load time of 0 counts as unset and clears the view.
    if (freightOrderCar.getLoading_add_time() != 0) {
      holder.tvLoadTime.setText(
              CommonUtils.formatDateTimeSecs(freightOrderCar.getLoading_add_time()));
    } else {
      holder.tvLoadTime.setText("");
    }
    if (!TextUtils.isEmpty(freightOrderCar.getAll_yun_fei())) { //总费用
      holder.tvTotalFee.setText(freightOrderCar.getAll_yun_fei());
    } else {
      holder.tvTotalFee.setText("");
    }
    if (!TextUtils.isEmpty(freightOrderCar.getCao_money())) { //货物总价
      holder.tvGoodTotalMoney.setText(freightOrderCar.getCao_money());
    } else {
      holder.tvGoodTotalMoney.setText("");
    }
    if (!TextUtils.isEmpty(freightOrderCar.getWait_all_sunhao())) { //真实损耗
      holder.tvRealLoss.setText(freightOrderCar.getWait_all_sunhao());
    } else {
      holder.tvRealLoss.setText("");
    }
    if (!TextUtils.isEmpty(freightOrderCar.getNow_status_num())) { //已  运
      holder.tvDeliverWeight.setText(freightOrderCar.getNow_status_num());
    } else {
      holder.tvDeliverWeight.setText("");
    }
    // These totals come from preferences rather than the entry, so every row gets the same values
    // even though only row 0 shows them. For a total car count of 3 the text reads 共3车.
    holder.tvTotalWeight.setText(UserPrefs.getTotalWeight());
    holder.tvCarNumber.setText("共" + UserPrefs.getTotalCar() + "车");

    // Visibility is applied after the text, and click wiring last. Both run on every bind because
    // row views are recycled.
    updateDeliveryStatus(holder, status);
    bindClickListeners(holder, position);
  }

  /**
   * Resets two defaults first: the delivery-name row is made visible, and the total-fee row is
   * made invisible while keeping its space. Each case then adjusts. Only status 7 shows the fee,
   * delivery and real-loss rows, and status 0 hides the delivery-name row. Statuses 5 and 7 share
   * one label text, and 2 and 6 share another. Every listed case shows the call button and hides
   * confirm. An unlisted status leaves those views as the row's previous binding set them.
   */
  private void updateDeliveryStatus(MyViewHolder holder, int status) {
    holder.llDeliveryName.setVisibility(View.VISIBLE);
    holder.llTotalFee.setVisibility(View.INVISIBLE);
    switch (status) {
      case 0:
        holder.llDeliveryName.setVisibility(View.GONE);
        holder.tvCallPhone.setVisibility(View.VISIBLE);
        holder.tvConfirm.setVisibility(View.GONE);
        holder.llDelivery.setVisibility(View.GONE);
        holder.llRealLoss.setVisibility(View.GONE);
        break;
      case 5://已卸货
        holder.tvDeliveryName.setText("已  卸  货：");
        holder.tvCallPhone.setVisibility(View.VISIBLE);
        holder.tvConfirm.setVisibility(View.GONE);
        holder.llDelivery.setVisibility(View.GONE);
        holder.llRealLoss.setVisibility(View.GONE);
        break;
      case 7:
        holder.tvDeliveryName.setText("已  卸  货：");
        holder.llTotalFee.setVisibility(View.VISIBLE);
        holder.tvCallPhone.setVisibility(View.VISIBLE);
        holder.tvConfirm.setVisibility(View.GONE);
        holder.llTotalFee.setVisibility(View.VISIBLE);
        holder.llDelivery.setVisibility(View.VISIBLE);
        holder.llRealLoss.setVisibility(View.VISIBLE);
        break;
      case 2:
        holder.tvDeliveryName.setText("运  输  中：");
        holder.tvCallPhone.setVisibility(View.VISIBLE);
        holder.tvConfirm.setVisibility(View.GONE);
        holder.llDelivery.setVisibility(View.GONE);
        holder.llRealLoss.setVisibility(View.GONE);
        break;
      case 6:
        holder.tvDeliveryName.setText("运  输  中：");
        holder.tvCallPhone.setVisibility(View.VISIBLE);
        holder.tvConfirm.setVisibility(View.GONE);
        holder.llDelivery.setVisibility(View.GONE);
        holder.llRealLoss.setVisibility(View.GONE);
        break;
    }
  }

  /**
   * Action codes sent to onItemSelected are 1 for the whole row, 3 for the call button and 4 for the
   * confirm button. These click listeners are attached only if a listener was already set when the
   * row was bound. A listener set later reaches only the long press, which checks for it at press
   * time.
   */
  private void bindClickListeners(final MyViewHolder holder, final int position) {
    // Each listener captures position at bind time, so the reported position is the one the row
    // had when it was last bound.
    if (listener != null) {
      holder.itemView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          listener.onItemSelected(holder.itemView, position, 1);
        }
      });
      holder.tvCallPhone.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          listener.onItemSelected(holder.tvCallPhone, position, 3);
        }
      });
      holder.tvConfirm.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          listener.onItemSelected(holder.tvConfirm, position, 4);
        }
      });
    }
    // The long press is attached even without a listener and always returns true. This consumes
    // the event, so no normal click follows it.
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
    return freightOrders.size();
  }

  @Override
  public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return inflateViewHolder(parent, viewType);
  }

  @Override
  public void onBindViewHolder(MyViewHolder holder, int position) {
    bindItem(holder, position);
  }

  /**
   * An inner, non-static class, so each holder keeps a reference to the enclosing adapter.
   */
  public class MyViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_total_weight)
    TextView tvTotalWeight;
    @BindView(R.id.tv_car_number)
    TextView tvCarNumber;
    @BindView(R.id.ll_total_weight)
    LinearLayout llTotalWeight;
    @BindView(R.id.tv_carrier_name)
    TextView tvCarrierName;
    @BindView(R.id.ll_1)
    LinearLayout ll1;
    @BindView(R.id.tv_card_number)
    TextView tvCardNumber;
    @BindView(R.id.ll_5)
    LinearLayout ll5;
    @BindView(R.id.tv_order_name)
    TextView tvOrderName;
    @BindView(R.id.tv_load_time)
    TextView tvLoadTime;
    @BindView(R.id.ll_3)
    LinearLayout ll3;
    @BindView(R.id.tv_order_weight)
    TextView tvOrderWeight;
    @BindView(R.id.ll_delivery_name)
    LinearLayout llDeliveryName;
    @BindView(R.id.ll_4)
    LinearLayout ll4;
    @BindView(R.id.tv_good_total_money)
    TextView tvGoodTotalMoney;
    @BindView(R.id.ll_6)
    LinearLayout ll6;
    @BindView(R.id.tv_delivery_name)
    TextView tvDeliveryName;
    @BindView(R.id.tv_deliver_weight)
    TextView tvDeliverWeight;
    @BindView(R.id.tv_real_loss)
    TextView tvRealLoss;
    @BindView(R.id.ll_real_loss)
    LinearLayout llRealLoss;
    @BindView(R.id.ll_delivery)
    LinearLayout llDelivery;
    @BindView(R.id.line_1)
    View line1;
    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R.id.ll_goods)
    LinearLayout llGoods;
    @BindView(R.id.tv_total_fee)
    TextView tvTotalFee;
    @BindView(R.id.ll_total_fee)
    LinearLayout llTotalFee;
    @BindView(R.id.tv_call_phone)
    TextView tvCallPhone;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.ll_7)
    LinearLayout ll7;
    @BindView(R.id.ll_card)
    LinearLayout llCard;

    public MyViewHolder(View itemView) {
      super(itemView);
      // ButterKnife.bind resolves the matching ViewBinding class by name. That class fills every
      // @BindView field and fails if any required id is missing from the row.
      ButterKnife.bind(this, itemView);
    }
  }

}
