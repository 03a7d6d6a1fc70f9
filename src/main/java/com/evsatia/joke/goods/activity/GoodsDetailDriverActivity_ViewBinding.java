/*
 * Binds the views of the driver-side order detail screen. The constructor looks up each required
 * view under a root view and writes it into the matching field of GoodsDetailDriverActivity. Six
 * of those views (back, finish, load list, unload list, confirm and the distribution name row)
 * also get a debouncing click listener that forwards to activity.onViewClicked. Those six are also
 * kept in this object's own fields so that unbind can detach their listeners. unbind may run only
 * once after construction: it clears the activity's fields and the listeners, and a second call
 * throws.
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
 * Driver-side order detail activity view binding.
 */
public class GoodsDetailDriverActivity_ViewBinding implements Unbinder {
  /**
   * The object whose fields this binding fills. unbind sets it to null, and that null is how a
   * repeated unbind is detected.
   */
  private GoodsDetailDriverActivity activity;

  /**
   * Kept only so that unbind can remove this view's click listener. The other five View fields
   * below do the same job for their own clickable views.
   */
  private View backView;

  private View finishView;

  private View loadListView;

  private View unloadListView;

  private View confirmView;

  private View distributionNameView;

  @UiThread
  public GoodsDetailDriverActivity_ViewBinding(GoodsDetailDriverActivity activity) {
    // Uses the window's decor view as the search root, so every bound id must exist in the layout
    // the activity has already inflated. Calling this before setContentView makes the first lookup
    // throw.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public GoodsDetailDriverActivity_ViewBinding(final GoodsDetailDriverActivity activity,
      View source) {
    this.activity = activity;

    View view;
    // findRequiredView throws IllegalStateException, with this description in the message, when
    // the id is not found. castView then checks the type and throws if the view is not an
    // ImageView, so layout mistakes fail at bind time.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    activity.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    backView = view;
    // The debouncing wrapper drops rapid repeat taps before forwarding. All six listeners call the
    // same onViewClicked, which has to tell the views apart by their id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    // Views that need no listener are found and type-checked in a single call. Nothing is
    // remembered for them, because unbind only has to null the activity field.
    activity.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    activity.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
    activity.ivVoice = Utils.findRequiredViewAsType(source, R.id.iv_voice, "field 'ivVoice'", ImageView.class);
    activity.ivMessage = Utils.findRequiredViewAsType(source, R.id.iv_message, "field 'ivMessage'", ImageView.class);
    activity.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    // The finish label follows the same sequence as the back button: find it, cast it, remember it
    // for unbind, then attach the listener.
    view = Utils.findRequiredView(source, R.id.tv_finish, "field 'tvFinish' and method 'onViewClicked'");
    activity.tvFinish = Utils.castView(view, R.id.tv_finish, "field 'tvFinish'", TextView.class);
    finishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    activity.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
    activity.tvInputDistributeName = Utils.findRequiredViewAsType(source, R.id.tv_input_distribute_name, "field 'tvInputDistributeName'", TextView.class);
    activity.tvCarNumber = Utils.findRequiredViewAsType(source, R.id.tv_car_number, "field 'tvCarNumber'", TextView.class);
    activity.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
    activity.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    activity.tv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv2'", TextView.class);
    activity.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    activity.tvGoodsInfo = Utils.findRequiredViewAsType(source, R.id.tv_goods_info, "field 'tvGoodsInfo'", TextView.class);
    activity.tvSendTime = Utils.findRequiredViewAsType(source, R.id.tv_send_time, "field 'tvSendTime'", TextView.class);
    activity.ll1 = Utils.findRequiredViewAsType(source, R.id.ll_1, "field 'll1'", LinearLayout.class);
    activity.tvRoughWeigh = Utils.findRequiredViewAsType(source, R.id.tv_rough_weigh, "field 'tvRoughWeigh'", TextView.class);
    activity.tvTareWeigh = Utils.findRequiredViewAsType(source, R.id.tv_tare_weigh, "field 'tvTareWeigh'", TextView.class);
    activity.tvNetWeigh = Utils.findRequiredViewAsType(source, R.id.tv_net_weigh, "field 'tvNetWeigh'", TextView.class);
    // Each lookup stands alone, so the order of statements in this constructor does not affect the
    // result. Only the set of ids and types has to match the layout.
    view = Utils.findRequiredView(source, R.id.iv_load_list, "field 'ivLoadList' and method 'onViewClicked'");
    activity.ivLoadList = Utils.castView(view, R.id.iv_load_list, "field 'ivLoadList'", ImageView.class);
    loadListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    activity.llSendInfo = Utils.findRequiredViewAsType(source, R.id.ll_send_info, "field 'llSendInfo'", LinearLayout.class);
    activity.tvReceiveTime = Utils.findRequiredViewAsType(source, R.id.tv_receive_time, "field 'tvReceiveTime'", TextView.class);
    activity.ll2 = Utils.findRequiredViewAsType(source, R.id.ll_2, "field 'll2'", LinearLayout.class);
    activity.tvReceiveWeight = Utils.findRequiredViewAsType(source, R.id.tv_receive_weight, "field 'tvReceiveWeight'", TextView.class);
    activity.tvRealWastage = Utils.findRequiredViewAsType(source, R.id.tv_real_wastage, "field 'tvRealWastage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_unload_list, "field 'ivUnloadList' and method 'onViewClicked'");
    activity.ivUnloadList = Utils.castView(view, R.id.iv_unload_list, "field 'ivUnloadList'", ImageView.class);
    unloadListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    activity.llReceiveInfo = Utils.findRequiredViewAsType(source, R.id.ll_receive_info, "field 'llReceiveInfo'", LinearLayout.class);
    activity.llGoodsInfo = Utils.findRequiredViewAsType(source, R.id.ll_goods_info, "field 'llGoodsInfo'", LinearLayout.class);
    activity.llBottomButton = Utils.findRequiredViewAsType(source, R.id.ll_bottom_button, "field 'llBottomButton'", LinearLayout.class);
    // The cast to Button means that changing btn_confirm to another widget type in the layout
    // fails here, not later when the button is used.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
    activity.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    activity.tvFreightPrice = Utils.findRequiredViewAsType(source, R.id.tv_freight_price, "field 'tvFreightPrice'", TextView.class);
    activity.tvNormalLossWeight = Utils.findRequiredViewAsType(source, R.id.tv_normal_loss_weight, "field 'tvNormalLossWeight'", TextView.class);
    activity.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvGoodsPrice'", TextView.class);
    // The whole RelativeLayout row is the click target, so taps on any of its children that do not
    // consume clicks reach onViewClicked with this row's id.
    view = Utils.findRequiredView(source, R.id.rl_distribution_name, "field 'rlDistributionName' and method 'onViewClicked'");
    activity.rlDistributionName = Utils.castView(view, R.id.rl_distribution_name, "field 'rlDistributionName'", RelativeLayout.class);
    distributionNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    activity.tvGoodTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_good_total_money, "field 'tvGoodTotalMoney'", TextView.class);
    activity.tvTotalFee = Utils.findRequiredViewAsType(source, R.id.tv_total_fee, "field 'tvTotalFee'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the field into a local first, so the field can be cleared before any other work. This
    // lets the null check catch a second call.
    GoodsDetailDriverActivity activity = this.activity;
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing the field before nulling the views means that a repeated call throws before it can
    // touch the already-cleared listener fields.
    this.activity = null;

    // Nulling every field that the constructor set lets the views be collected even if the
    // activity object lives on. Any code that reads these fields after unbind sees null.
    activity.ivBack = null;
    activity.tvTitle = null;
    activity.tvAdd = null;
    activity.ivVoice = null;
    activity.ivMessage = null;
    activity.llRight = null;
    activity.tvFinish = null;
    activity.tv1 = null;
    activity.tvInputDistributeName = null;
    activity.tvCarNumber = null;
    activity.tvWeight = null;
    activity.tvOrderNumber = null;
    activity.tv2 = null;
    activity.tvLocation = null;
    activity.tvGoodsInfo = null;
    activity.tvSendTime = null;
    activity.ll1 = null;
    activity.tvRoughWeigh = null;
    activity.tvTareWeigh = null;
    activity.tvNetWeigh = null;
    activity.ivLoadList = null;
    activity.llSendInfo = null;
    activity.tvReceiveTime = null;
    activity.ll2 = null;
    activity.tvReceiveWeight = null;
    activity.tvRealWastage = null;
    activity.ivUnloadList = null;
    activity.llReceiveInfo = null;
    activity.llGoodsInfo = null;
    activity.llBottomButton = null;
    activity.btnConfirm = null;
    activity.tvFreightPrice = null;
    activity.tvNormalLossWeight = null;
    activity.tvGoodsPrice = null;
    activity.rlDistributionName = null;
    activity.tvGoodTotalMoney = null;
    activity.tvTotalFee = null;

    // The anonymous listeners capture the activity, so removing them from the remembered views
    // breaks the link from the views back to it. This object's own references are then dropped as
    // well.
    backView.setOnClickListener(null);
    backView = null;
    finishView.setOnClickListener(null);
    finishView = null;
    loadListView.setOnClickListener(null);
    loadListView = null;
    unloadListView.setOnClickListener(null);
    unloadListView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
    distributionNameView.setOnClickListener(null);
    distributionNameView = null;
  }
}
