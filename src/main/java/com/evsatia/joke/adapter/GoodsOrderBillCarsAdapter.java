/*
 * Fills a RecyclerView with freight manifest cards, one per ListDataBean in bills, and picks which
 * card sections show from a viewState fixed at construction. onCreateViewHolder inflates a holder
 * and registers it with the shared AdapterObserver. onBindViewHolder copies the bean's fields into
 * text views, records the bean and position on the holder, sets section visibility for the mode,
 * and wires click listeners that report the position and a view code to a ViewItemListener. Later
 * notifications carrying a CountDownHelper.Range make each holder in that range refresh its
 * remaining-validity text from its stored bean. buildGuide prepares a highlight of a card's
 * QR-code image, and showGuideIfNeeded displays it.
 */
package com.evsatia.joke.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.binioter.guideview.GuideBuilder;
import com.binioter.guideview.Guide;
import com.evsatia.joke.R;
import com.evsatia.joke.bean.GetmanifestlistBean;
import com.evsatia.joke.utils.CommonUtils;
import com.evsatia.joke.utils.ImageLoader;
import com.evsatia.joke.utils.UserPrefs;
import com.evsatia.joke.utils.ViewItemListener;
import com.evsatia.joke.utils.confirm.AdapterObserver;
import com.evsatia.joke.utils.confirm.CountDownHelper;
import com.evsatia.joke.widget.guide.DriverGuideComponent;

import java.util.List;
import java.util.Observable;
import java.util.Observer;
import java.util.concurrent.ScheduledExecutorService;

public class GoodsOrderBillCarsAdapter extends RecyclerView.Adapter {

  ScheduledExecutorService executor;
  /**
   * The caller's list itself is stored. It is the list shown and the list removeItems shrinks, so
   * changes made elsewhere need a notify call to appear.
   */
  private List<GetmanifestlistBean.ListDataBean> bills;
  private Activity activity;
  private ViewItemListener clickListener;
  /**
   * Selects the card layout in updateVisibility. Values 1, 2 and 3 each have a branch, and any
   * other value changes no visibility.
   */
  private int viewState = 1;
  /**
   * Every holder created or bound here is added to this object as an observer, which is how
   * countdown notifications reach the cards.
   */
  private AdapterObserver cardHelper;
  /**
   * Null until buildGuide runs, and showGuideIfNeeded does nothing while it is null.
   */
  private Guide guide;

  public GoodsOrderBillCarsAdapter(Activity activity, List<GetmanifestlistBean.ListDataBean> bills, int viewState,
      AdapterObserver cardHelper) {
    this.activity = activity;
    this.bills = bills;
    this.viewState = viewState;
    this.cardHelper = cardHelper;
  }

  public void setClickListener(ViewItemListener clickListener) {
    this.clickListener = clickListener;
  }

  /**
   * Each new holder is registered and then cardHelper.reset is called, so reset runs once per
   * inflated holder.
   */
  public MyViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
    MyViewHolder holder = new MyViewHolder(
        LayoutInflater.from(activity).inflate(R.layout.item_good_order_bill, parent, false));
    cardHelper.addObserver(holder);
    cardHelper.reset();
    return holder;
  }

  public void bindItem(final MyViewHolder holder, final int position) {
    if (CommonUtils.isListEmpty(bills) && bills.size() <= position) {
      return;
    }
    GetmanifestlistBean.ListDataBean bill = bills.get(position);

    // Stored on the holder because update later recomputes the validity text from it without going
    // through the adapter.
    holder.bean = bill;
    holder.tvGoodName.setText(bill.getType_of_goods());
    holder.tvGoodWeight.setText(bill.getWeight());
    // Joins the loading window's begin and end values with a tilde, e.g. 08:00 and 18:00 give
    // 08:00~18:00.
    holder.tvSendTime.setText(bill.getSend_begin_time() + "~" + bill.getSend_end_time());
    holder.tvSendPlace.setText(bill.getLoading_address());
    holder.tvReceivePlace.setText(bill.getUnloading_address());
    holder.tvLightning.setText(bill.getLave_weight() + "车");
    holder.tvSending.setText(bill.getOn_transports() + "车");
    holder.tvReceiving.setText(bill.getWait_get() + "车");
    holder.tvFinish.setText(bill.getCompleted() + "车");
    holder.tvGoodFee.setText(bill.getFreight_price());
    holder.tvNormalWastage.setText(bill.getNormal_loss_weight() + "吨/车");
    holder.tvNormalTotalWastage.setText(bill.getNormal_loss_all_weight() + "吨");
    holder.tvRealTotalWastage.setText(bill.getReal_loss_weight() + "吨");
    // Missing optional fields are written as empty text, not skipped, because a recycled holder
    // would otherwise keep the previous card's value.
    if (!TextUtils.isEmpty(bill.getShixiao_number())) {
      holder.tvShixiao.setText(bill.getShixiao_number() + "车");
    } else {
      holder.tvShixiao.setText("");
    }
    // An expiration time of zero or less counts as unset. A positive value is formatted by
    // formatDateSecs.
    if (bill.getExpiration_time()>0){
      holder.tvValidityTime2.setText(CommonUtils.formatDateSecs(bill.getExpiration_time()));
    } else {
      holder.tvValidityTime2.setText("");
    }
    if (!TextUtils.isEmpty(bill.getDemand_car())){
      holder.tvGrabCar.setText(bill.getDemand_car());
    } else {
      holder.tvGrabCar.setText("");
    }
    if (!TextUtils.isEmpty(bill.getCao_money())) {
      holder.tvGoodTotalMoney.setText(bill.getCao_money());
    } else {
      holder.tvGoodTotalMoney.setText("");
    }
    if (!TextUtils.isEmpty(bill.getAll_yun_fei())) {
      holder.tv_total_yunfei.setText(bill.getAll_yun_fei());
    } else {
      holder.tv_total_yunfei.setText("");
    }
    // Recorded for the Range test in MyViewHolder.update. It is the position at bind time.
    holder.position = position;
    // Fills the countdown text now so it is right before the first notification arrives.
    setValidityText(holder.tvValidityTime, bill);
    // Re-registers the holder on every bind, after its bean and position have been updated, so
    // later notifications are compared against the new position.
    cardHelper.removeObserver(holder);
    cardHelper.addObserver(holder);
    updateVisibility(holder, position);
    setClickListeners(holder, position);
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return inflateViewHolder(parent, viewType);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    bindItem((MyViewHolder) holder, position);
  }

  /**
   * Removes the first i bills from the head of the shared list. With five bills and i = 2, the
   * bills at positions 2 to 4 move to 0 to 2. Zero or a negative i removes nothing. An i larger
   * than the size reaches remove(0) on an empty list, which throws for standard List types. The
   * whole list is then redrawn because every remaining position has shifted.
   */
  public void removeItems(int i) {
    while (i > 0) {
      bills.remove(0);
      i--;
    }
    cardHelper.release();
    notifyDataSetChanged();
  }

  /**
   * Targets the given holder's QR-code image with alpha 150, corner 20 and padding 10. The guide
   * is only stored here, and nothing appears until showGuideIfNeeded.
   */
  public void buildGuide(MyViewHolder holder) {
    // 创建 GuideBuilder
    GuideBuilder builder = new GuideBuilder();
    builder.setTargetView(holder.ivQrcode)
        .setAlpha(150)
        .setHighTargetCorner(20)
        .setHighTargetPadding(10);

    builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
      @Override
      public void onShown() {
      }

      @Override
      public void onDismiss() {
      }
    });
    // 设置提示界面
    builder.addComponent(new DriverGuideComponent(R.drawable.qrcode_guide));
    guide = builder.createGuide();
  }

  /**
   * Shows at most once: the preference is cleared before showing. It does nothing until buildGuide
   * has built the guide.
   */
  public void showGuideIfNeeded() {
    if (guide != null && UserPrefs.getShowQrcode()) {
      UserPrefs.setShowQrcode(false);
      guide.show(activity);
    }
  }

  /**
   * Each branch puts every section it handles into an explicit state, because holders are reused
   * across positions. The getVisibility checks skip setVisibility when the state is already right.
   */
  private void updateVisibility(MyViewHolder holder, int position) {

    switch (viewState) {
      case 1:
        //支付运费
        if (holder.llGoods.getVisibility() != View.VISIBLE) {
          holder.llGoods.setVisibility(View.VISIBLE);
        }
        if (holder.llValidity.getVisibility() != View.VISIBLE) {
          holder.llValidity.setVisibility(View.VISIBLE);
        }
        if (holder.llValidityTime.getVisibility() != View.GONE) {
          holder.llValidityTime.setVisibility(View.GONE);
        }
        if (holder.llHistory.getVisibility() != View.GONE) {
          holder.llHistory.setVisibility(View.GONE);
        }
        if (holder.llShixiao.getVisibility() != View.GONE) {
          holder.llShixiao.setVisibility(View.GONE);
        }
        //更新支付按钮
        if (CommonUtils.isListEmpty(bills) && bills.size() <= position) {
          return;
        }
        GetmanifestlistBean.ListDataBean bill = bills.get(position);
        // A flag of 0 shows the pay label and the unpaid image. The button is shown only while
        // UserPrefs.getPayYunfei is true.
        if (bill.getIs_pay_money() == 0) {//未支付运费
          holder.btnPayFee.setText("支付运费");
          ImageLoader.loadImage(activity, holder.ivStatus, R.drawable.weizhifu);
          holder.btnPayFee.setVisibility(View.VISIBLE);
          if (!UserPrefs.getPayYunfei()) {
            holder.btnPayFee.setVisibility(View.GONE);
          }
        } else {
          // Paid bills get the extension label, and the button needs remaining time above zero and
          // UserPrefs.getExtensionTime true. For example, remaining time 3600 with the preference
          // off still ends GONE, because the preference check runs last.
          holder.btnPayFee.setText("延长有效期");
          if (bill.getExpiration_last_time()>0){
            holder.btnPayFee.setVisibility(View.VISIBLE);
          }else {
            holder.btnPayFee.setVisibility(View.GONE);
          }

          ImageLoader.loadImage(activity, holder.ivStatus, R.drawable.yizhifu);
          if (!UserPrefs.getExtensionTime()) {
            holder.btnPayFee.setVisibility(View.GONE);
          }
        }
        break;

      // Completed mode hides the goods and validity blocks and shows the history block and the
      // total-freight row.
      case 2:
        //已完成需求
        if (holder.llGoods.getVisibility() != View.GONE) {
          holder.llGoods.setVisibility(View.GONE);
        }
        if (holder.llValidity.getVisibility() != View.GONE) {
          holder.llValidity.setVisibility(View.GONE);
        }
        if (holder.llValidityTime.getVisibility() != View.GONE) {
          holder.llValidityTime.setVisibility(View.GONE);
        }
        if (holder.llHistory.getVisibility() != View.VISIBLE) {
          holder.llHistory.setVisibility(View.VISIBLE);
        }
        if (holder.llShixiao.getVisibility() != View.GONE) {
          holder.llShixiao.setVisibility(View.GONE);
        }
        if (holder.ll_total_yunfei.getVisibility() != View.VISIBLE) {
          holder.ll_total_yunfei.setVisibility(View.VISIBLE);
        }
        ImageLoader.loadImage(activity, holder.ivStatus, R.drawable.wancheng);
        break;
      // Expired mode shows the validity-time row. tvValidityTime is set INVISIBLE, not GONE, so
      // the countdown is hidden but its space is kept, and the weight and total-money rows are
      // hidden.
      case 3:
        //已失效需求
        if (holder.llGoods.getVisibility() != View.GONE) {
          holder.llGoods.setVisibility(View.GONE);
        }
        if (holder.llValidity.getVisibility() != View.GONE) {
          holder.llValidity.setVisibility(View.GONE);
        }
        if (holder.llValidityTime.getVisibility() != View.VISIBLE) {
          holder.llValidityTime.setVisibility(View.VISIBLE);
        }

        if (holder.llHistory.getVisibility() != View.GONE) {
          holder.llHistory.setVisibility(View.GONE);
        }
        if (holder.tvValidityTime.getVisibility() != View.INVISIBLE) {
          holder.tvValidityTime.setVisibility(View.INVISIBLE);
        }
        if (holder.llShixiao.getVisibility() != View.VISIBLE) {
          holder.llShixiao.setVisibility(View.VISIBLE);
        }
        if (holder.llGoodsWeight.getVisibility()!=View.GONE){
          holder.llGoodsWeight.setVisibility(View.GONE);
        }
        if (holder.llTotalMoney.getVisibility()!=View.GONE){
          holder.llTotalMoney.setVisibility(View.GONE);
        }

        // Here the button is only given a label. It is hidden when the extension preference is off
        // and otherwise keeps its current visibility.
        holder.btnPayFee.setText("延长有效期");
        ImageLoader.loadImage(activity, holder.ivStatus, R.drawable.yishixiao);
        if (!UserPrefs.getExtensionTime()) {
          holder.btnPayFee.setVisibility(View.GONE);
        }
        break;
    }
  }

  /**
   * Each listener captures the bind-time position and reports a code for the view: 1 for the card,
   * 2 for the pay button, 3 for the QR image. Short-click listeners are installed only if
   * clickListener is set at bind time.
   */
  private void setClickListeners(final MyViewHolder holder, final int position) {
    if (clickListener != null) {
      holder.itemView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          clickListener.onItemSelected(holder.itemView, position, 1);
        }
      });
      holder.btnPayFee.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          clickListener.onItemSelected(holder.btnPayFee, position, 2);
        }
      });
      holder.ivQrcode.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          clickListener.onItemSelected(holder.ivQrcode, position, 3);
        }
      });
    }
    // Always installed and always returns true, so a long press is consumed even when no listener
    // is set. clickListener is read at press time.
    holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View v) {
        if (clickListener != null) {
          clickListener.onItemClick(holder.itemView, position);
        }
        return true;
      }
    });
  }

  @Override
  public int getItemCount() {
    // Requires bills to be non-null. Its size is the item count as is, with no extra rows.
    return bills.size();
  }

  /**
   * Used by both bindItem and MyViewHolder.update. A null bill leaves the text untouched,
   * remaining time of zero or less clears it, and a positive value is formatted by
   * CommonUtils.formatDuration.
   */
  private static void setValidityText(TextView tvValidityTime, GetmanifestlistBean.ListDataBean bill) {
    if (bill == null) {
      return;
    }
    if (bill.getExpiration_last_time() <= 0) {
      tvValidityTime.setText("");
    } else {
      tvValidityTime.setText(CommonUtils.formatDuration(bill.getExpiration_last_time()));
    }
  }

  /**
   * Acts as a java.util.Observer of cardHelper. bindItem sets bean and position so update can
   * refresh the card on its own.
   */
  public class MyViewHolder extends RecyclerView.ViewHolder implements Observer {
    @BindView(R.id.tv_good_name)
    TextView tvGoodName;
    @BindView(R.id.ll_1)
    LinearLayout ll1;
    @BindView(R.id.tv_good_weight)
    TextView tvGoodWeight;
    @BindView(R.id.ll_goods_weight)
    LinearLayout llGoodsWeight;
    @BindView(R.id.tv_good_fee)
    TextView tvGoodFee;
    @BindView(R.id.ll_6)
    LinearLayout ll6;
    @BindView(R.id.tv_good_total_money)
    TextView tvGoodTotalMoney;
    @BindView(R.id.ll_total_money)
    LinearLayout llTotalMoney;
    @BindView(R.id.iv_status)
    ImageView ivStatus;
    @BindView(R.id.iv_qrcode)
    ImageView ivQrcode;
    @BindView(R.id.iv_colorful_line)
    ImageView ivColorfulLine;
    @BindView(R.id.tv_send_time)
    TextView tvSendTime;
    @BindView(R.id.ll_5)
    LinearLayout ll5;
    @BindView(R.id.tv_send_place)
    TextView tvSendPlace;
    @BindView(R.id.ll_3)
    LinearLayout ll3;
    @BindView(R.id.tv_receive_place)
    TextView tvReceivePlace;
    @BindView(R.id.ll_4)
    LinearLayout ll4;
    @BindView(R.id.tv_shixiao)
    TextView tvShixiao;
    @BindView(R.id.ll_shixiao)
    LinearLayout llShixiao;
    @BindView(R.id.line_1)
    View line1;
    @BindView(R.id.tv_lightning)
    TextView tvLightning;
    @BindView(R.id.ll_lightning)
    LinearLayout llLightning;
    @BindView(R.id.tv_sending)
    TextView tvSending;
    @BindView(R.id.ll_sending)
    LinearLayout llSending;
    @BindView(R.id.tv_receiving)
    TextView tvReceiving;
    @BindView(R.id.tv_finish)
    TextView tvFinish;
    @BindView(R.id.ll_goods)
    LinearLayout llGoods;
    @BindView(R.id.tv_normal_wastage)
    TextView tvNormalWastage;
    @BindView(R.id.tv_normal_total_wastage)
    TextView tvNormalTotalWastage;
    @BindView(R.id.tv_real_total_wastage)
    TextView tvRealTotalWastage;
    @BindView(R.id.ll_history)
    LinearLayout llHistory;
    @BindView(R.id.tv_validity_time2)
    TextView tvValidityTime2;
    @BindView(R.id.ll_validity_time)
    LinearLayout llValidityTime;
    @BindView(R.id.ll_total_yunfei)
    LinearLayout ll_total_yunfei;
    @BindView(R.id.tv_validity_time)
    TextView tvValidityTime;
    @BindView(R.id.tv_total_yunfei)
    TextView tv_total_yunfei;
    @BindView(R.id.tv_grab_car)
    TextView tvGrabCar;
    @BindView(R.id.btn_pay_fee)
    TextView btnPayFee;
    @BindView(R.id.ll_validity)
    LinearLayout llValidity;
    @BindView(R.id.ll_card)
    LinearLayout llCard;
    @BindView(R.id.ll_grab_car)
    LinearLayout llGrabCar;
    @BindView(R.id.iv_mark)
    ImageView ivMark;
    GetmanifestlistBean.ListDataBean bean;
    /**
     * Stays -1 until the first bind, so a range starting at 0 or above never matches an unbound
     * holder.
     */
    int position=-1;

    public MyViewHolder(View view) {
      super(view);
      // Fills the @BindView fields through the matching _ViewBinding class.
      ButterKnife.bind(this, view);
    }

    @Override
    public void update(Observable observable, Object data) {
      if (data!=null){
        if (data instanceof CountDownHelper.Range){
          CountDownHelper.Range range= (CountDownHelper.Range) data;
          if (position>=range.start&&position<=range.end){
            Log.e("lmtlmtupdate","update"+position);
            setValidityText(tvValidityTime,bean);
          }
        }
      }
    }

    @Override
    protected void finalize() throws Throwable {
      super.finalize();
      Log.e("lmtlmt","finalize"+position);
    }
  }
}
