/*
 * Binds a GoodsDetailActivity's views to its fields and routes clicks on six of them to its single
 * onViewClicked method, then undoes that binding in unbind. The constructor looks up each view by
 * resource id under a root view, checks it against the field's declared class and stores it on the
 * target. Each clickable view also gets a debouncing click listener and is kept in a field of this
 * class. unbind is meant to run once after construction: it nulls every target field, detaches the
 * six listeners and drops its own references.
 */
package com.evsatia.joke.goods.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evsatia.joke.R;

/**
 * Holds the target and the six clickable views; target being null is the marker that unbind has
 * already run.
 */
public class GoodsDetailActivity_ViewBinding implements Unbinder {
  private GoodsDetailActivity target;

  /**
   * Kept apart from target.ivBack because unbind clears the target's fields before it removes
   * listeners, so it needs its own handle to the view.
   */
  private View viewIvBack;

  private View viewTvFinish;

  private View viewBtnConfirm;

  private View viewIvLoadList;

  private View viewIvUnloadList;

  private View viewRlDistributionName;

  @UiThread
  public GoodsDetailActivity_ViewBinding(GoodsDetailActivity target) {
    // Uses the window's decor view as the search root, so ids are found anywhere in the activity's
    // layout; the content view must already be set, or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsDetailActivity_ViewBinding(final GoodsDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent under source; the description string only
    // feeds that error message, naming the field and method bound to this id.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    // castView checks the found view against ImageView and throws with the given field name on a
    // mismatch, so a layout change to another widget class fails here rather than later.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // The debouncing listener suppresses a second click arriving before the first one has been
    // handled, so a quick double tap produces one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All six listeners call the same method with the tapped view, so onViewClicked has to
        // tell them apart by v's id.
        target.onViewClicked(v);
      }
    });
    // findRequiredViewAsType combines the lookup and the class check of the two steps above, for
    // fields that need no click listener.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
    target.ivVoice = Utils.findRequiredViewAsType(source, R.id.iv_voice, "field 'ivVoice'", ImageView.class);
    target.ivMessage = Utils.findRequiredViewAsType(source, R.id.iv_message, "field 'ivMessage'", ImageView.class);
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    // Same three steps as for ivBack: required lookup, class check, then store the view locally
    // for unbind.
    view = Utils.findRequiredView(source, R.id.tv_finish, "field 'tvFinish' and method 'onViewClicked'");
    target.tvFinish = Utils.castView(view, R.id.tv_finish, "field 'tvFinish'", TextView.class);
    viewTvFinish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
    target.tvInputDistributeName = Utils.findRequiredViewAsType(source, R.id.tv_input_distribute_name, "field 'tvInputDistributeName'", TextView.class);
    target.tvCarNumber = Utils.findRequiredViewAsType(source, R.id.tv_car_number, "field 'tvCarNumber'", TextView.class);
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv2'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.tvGoodsInfo = Utils.findRequiredViewAsType(source, R.id.tv_goods_info, "field 'tvGoodsInfo'", TextView.class);
    target.tvSendTime = Utils.findRequiredViewAsType(source, R.id.tv_send_time, "field 'tvSendTime'", TextView.class);
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll_1, "field 'll1'", LinearLayout.class);
    target.tvRoughWeigh = Utils.findRequiredViewAsType(source, R.id.tv_rough_weigh, "field 'tvRoughWeigh'", TextView.class);
    target.tvTareWeigh = Utils.findRequiredViewAsType(source, R.id.tv_tare_weigh, "field 'tvTareWeigh'", TextView.class);
    target.tvNetWeigh = Utils.findRequiredViewAsType(source, R.id.tv_net_weigh, "field 'tvNetWeigh'", TextView.class);
    // The load-list and unload-list icons further down are both wired this way and end up in the
    // same handler.
    view = Utils.findRequiredView(source, R.id.iv_load_list, "field 'ivLoadList' and method 'onViewClicked'");
    target.ivLoadList = Utils.castView(view, R.id.iv_load_list, "field 'ivLoadList'", ImageView.class);
    viewIvLoadList = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llSendInfo = Utils.findRequiredViewAsType(source, R.id.ll_send_info, "field 'llSendInfo'", LinearLayout.class);
    target.tvReceiveTime = Utils.findRequiredViewAsType(source, R.id.tv_receive_time, "field 'tvReceiveTime'", TextView.class);
    target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll_2, "field 'll2'", LinearLayout.class);
    target.tvReceiveWeight = Utils.findRequiredViewAsType(source, R.id.tv_receive_weight, "field 'tvReceiveWeight'", TextView.class);
    target.tvRealWastage = Utils.findRequiredViewAsType(source, R.id.tv_real_wastage, "field 'tvRealWastage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_unload_list, "field 'ivUnloadList' and method 'onViewClicked'");
    target.ivUnloadList = Utils.castView(view, R.id.iv_unload_list, "field 'ivUnloadList'", ImageView.class);
    viewIvUnloadList = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llReceiveInfo = Utils.findRequiredViewAsType(source, R.id.ll_receive_info, "field 'llReceiveInfo'", LinearLayout.class);
    target.llGoodsInfo = Utils.findRequiredViewAsType(source, R.id.ll_goods_info, "field 'llGoodsInfo'", LinearLayout.class);
    target.llBottomButton = Utils.findRequiredViewAsType(source, R.id.ll_bottom_button, "field 'llBottomButton'", LinearLayout.class);
    // A Button is checked here, so the layout's btn_confirm must be a Button or a subclass of it.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    viewBtnConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvFreightPrice = Utils.findRequiredViewAsType(source, R.id.tv_freight_price, "field 'tvFreightPrice'", TextView.class);
    target.tvNormalLossWeight = Utils.findRequiredViewAsType(source, R.id.tv_normal_loss_weight, "field 'tvNormalLossWeight'", TextView.class);
    target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvGoodsPrice'", TextView.class);
    // A RelativeLayout row is clickable as a whole, so taps anywhere inside it, not only on its
    // text, reach onViewClicked.
    view = Utils.findRequiredView(source, R.id.rl_distribution_name, "field 'rlDistributionName' and method 'onViewClicked'");
    target.rlDistributionName = Utils.castView(view, R.id.rl_distribution_name, "field 'rlDistributionName'", RelativeLayout.class);
    viewRlDistributionName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvGoodTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_good_total_money, "field 'tvGoodTotalMoney'", TextView.class);
    target.tvTotalFee = Utils.findRequiredViewAsType(source, R.id.tv_total_fee, "field 'tvTotalFee'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.llWeight = Utils.findRequiredViewAsType(source, R.id.ll_weight, "field 'llWeight'", LinearLayout.class);
    target.llYunfei = Utils.findRequiredViewAsType(source, R.id.ll_yunfei, "field 'llYunfei'", LinearLayout.class);
    target.llCurrentPosition = Utils.findRequiredViewAsType(source, R.id.ll_current_position, "field 'llCurrentPosition'", LinearLayout.class);
    // line1 is taken as a plain View with no class check, so any widget type with this id is
    // accepted.
    target.line1 = Utils.findRequiredView(source, R.id.line_1, "field 'line1'");
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsDetailActivity target = this.target;
    // A second call throws, because the saved views below are already null and would otherwise
    // fail with a less clear error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first marks the binding as spent before any field is touched.
    this.target = null;

    // Nulling the fields lets the views be released with the layout; code in the activity that
    // reads them after unbind sees null.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvAdd = null;
    target.ivVoice = null;
    target.ivMessage = null;
    target.llRight = null;
    target.tvFinish = null;
    target.tv1 = null;
    target.tvInputDistributeName = null;
    target.tvCarNumber = null;
    target.tvWeight = null;
    target.tvOrderNumber = null;
    target.tv2 = null;
    target.tvLocation = null;
    target.tvGoodsInfo = null;
    target.tvSendTime = null;
    target.ll1 = null;
    target.tvRoughWeigh = null;
    target.tvTareWeigh = null;
    target.tvNetWeigh = null;
    target.ivLoadList = null;
    target.llSendInfo = null;
    target.tvReceiveTime = null;
    target.ll2 = null;
    target.tvReceiveWeight = null;
    target.tvRealWastage = null;
    target.ivUnloadList = null;
    target.llReceiveInfo = null;
    target.llGoodsInfo = null;
    target.llBottomButton = null;
    target.btnConfirm = null;
    target.tvFreightPrice = null;
    target.tvNormalLossWeight = null;
    target.tvGoodsPrice = null;
    target.rlDistributionName = null;
    target.tvGoodTotalMoney = null;
    target.tvTotalFee = null;
    target.ivRight = null;
    target.llWeight = null;
    target.llYunfei = null;
    target.llCurrentPosition = null;
    target.line1 = null;

    // Each listener captured the final target, so removing it stops a view that outlives the
    // activity from keeping that activity reachable.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvFinish.setOnClickListener(null);
    viewTvFinish = null;
    viewIvLoadList.setOnClickListener(null);
    viewIvLoadList = null;
    viewIvUnloadList.setOnClickListener(null);
    viewIvUnloadList = null;
    viewBtnConfirm.setOnClickListener(null);
    viewBtnConfirm = null;
    viewRlDistributionName.setOnClickListener(null);
    // After this line the object holds no references; it cannot be bound again and must be
    // replaced by a new instance.
    viewRlDistributionName = null;
  }
}
