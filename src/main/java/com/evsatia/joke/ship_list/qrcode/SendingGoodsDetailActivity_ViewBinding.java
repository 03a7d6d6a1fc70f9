/*
 * ButterKnife binding for SendingGoodsDetailActivity. The constructor looks up each required view
 * by id in the source view, casts it to the field's type and assigns it to the activity. For the
 * five clickable ids it also installs a debouncing click listener that calls onViewClicked with
 * the clicked view. Those clickable views are kept in their own fields so unbind can detach their
 * listeners after clearing the activity's fields. Binding needs the layout already set, and unbind
 * may run only once.
 */
package com.evsatia.joke.ship_list.qrcode;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evsatia.joke.R;
import com.evsatia.joke.widget.MyGridView;

/**
 * Connects the activity's fields to views in its layout and routes five clickable views to
 * onViewClicked. unbind() reverses this.
 */
public class SendingGoodsDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets it to null, which is how a second unbind is
   * detected and rejected.
   */
  private SendingGoodsDetailActivity target;

  /**
   * These clickable views are kept only so unbind can remove their listeners, since the activity's
   * own fields are nulled separately.
   */
  private View ivBackView;
  private View llTrackView;
  private View ivVoiceView;
  private View ivMessageView;
  private View btnConfirmView;

  @UiThread
  public SendingGoodsDetailActivity_ViewBinding(SendingGoodsDetailActivity target) {
    // Uses the window's decor view as the lookup root, so every id must exist somewhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because each anonymous click listener captures it, and those listeners keep
   * the activity reachable from the views until unbind detaches them.
   */
  @UiThread
  public SendingGoodsDetailActivity_ViewBinding(final SendingGoodsDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException naming the field and onViewClicked when the
    // id is absent, and castView throws when the view is not an ImageView. A layout mismatch
    // therefore fails at bind time rather than as a null later.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener drops further clicks until its posted reset runs, so a quick
    // double tap usually reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views without click handlers use findRequiredViewAsType, which does the lookup and the type
    // check in one call.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
    target.tvBaseInfo = Utils.findRequiredViewAsType(source, R.id.tv_base_info, "field 'tvBaseInfo'", TextView.class);
    target.tvLoadTime = Utils.findRequiredViewAsType(source, R.id.tv_load_time, "field 'tvLoadTime'", TextView.class);
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll_1, "field 'll1'", LinearLayout.class);
    target.tvDriver = Utils.findRequiredViewAsType(source, R.id.tv_driver, "field 'tvDriver'", TextView.class);
    target.tvCarNumber = Utils.findRequiredViewAsType(source, R.id.tv_car_number, "field 'tvCarNumber'", TextView.class);
    target.llReceiveAddress = Utils.findRequiredViewAsType(source, R.id.ll_receive_address, "field 'llReceiveAddress'", LinearLayout.class);
    target.tvCurrentPosition = Utils.findRequiredViewAsType(source, R.id.tv_current_position, "field 'tvCurrentPosition'", TextView.class);
    // Same pattern for the track row: look it up, cast it, keep the view, then route its clicks to
    // onViewClicked, which opens the map.
    view = Utils.findRequiredView(source, R.id.ll_track, "field 'llTrack' and method 'onViewClicked'");
    target.llTrack = Utils.castView(view, R.id.ll_track, "field 'llTrack'", LinearLayout.class);
    llTrackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llBaseInfo = Utils.findRequiredViewAsType(source, R.id.ll_base_info, "field 'llBaseInfo'", LinearLayout.class);
    target.tvCarInfo = Utils.findRequiredViewAsType(source, R.id.tv_car_info, "field 'tvCarInfo'", TextView.class);
    target.llCarInfo = Utils.findRequiredViewAsType(source, R.id.ll_car_info, "field 'llCarInfo'", LinearLayout.class);
    target.tvSendGoodsWeight = Utils.findRequiredViewAsType(source, R.id.tv_send_goods_weight, "field 'tvSendGoodsWeight'", TextView.class);
    target.tvSendOutWeight = Utils.findRequiredViewAsType(source, R.id.tv_send_out_weight, "field 'tvSendOutWeight'", TextView.class);
    target.tvSendRealWeight = Utils.findRequiredViewAsType(source, R.id.tv_send_real_weight, "field 'tvSendRealWeight'", TextView.class);
    target.tvWastageWeight = Utils.findRequiredViewAsType(source, R.id.tv_wastage_weight, "field 'tvWastageWeight'", TextView.class);
    target.gvImage = Utils.findRequiredViewAsType(source, R.id.gv_image, "field 'gvImage'", MyGridView.class);
    target.rvImage = Utils.findRequiredViewAsType(source, R.id.rv_image, "field 'rvImage'", RecyclerView.class);
    target.llSendInfo = Utils.findRequiredViewAsType(source, R.id.ll_send_info, "field 'llSendInfo'", LinearLayout.class);
    target.tvReceiveWeight = Utils.findRequiredViewAsType(source, R.id.tv_receive_weight, "field 'tvReceiveWeight'", TextView.class);
    target.gvImage2 = Utils.findRequiredViewAsType(source, R.id.gv_image2, "field 'gvImage2'", MyGridView.class);
    target.rvImage2 = Utils.findRequiredViewAsType(source, R.id.rv_image2, "field 'rvImage2'", RecyclerView.class);
    target.tvRealWastage = Utils.findRequiredViewAsType(source, R.id.tv_real_wastage, "field 'tvRealWastage'", TextView.class);
    target.tvTotalFee = Utils.findRequiredViewAsType(source, R.id.tv_total_fee, "field 'tvTotalFee'", TextView.class);
    target.llReceiveInfo = Utils.findRequiredViewAsType(source, R.id.ll_receive_info, "field 'llReceiveInfo'", LinearLayout.class);
    // The confirm button's clicks also go to onViewClicked; each listener passes the clicked view
    // so the activity can switch on its id.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_voice, "field 'ivVoice' and method 'onViewClicked'");
    target.ivVoice = Utils.castView(view, R.id.iv_voice, "field 'ivVoice'", ImageView.class);
    ivVoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_message, "field 'ivMessage' and method 'onViewClicked'");
    target.ivMessage = Utils.castView(view, R.id.iv_message, "field 'ivMessage'", ImageView.class);
    ivMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // llRight has no listener; showRightLayout in onCreate relies on it being set once
    // ButterKnife.bind returns.
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // @CallSuper requires any override to call this method. Clearing this.target before anything
    // else makes a second unbind throw IllegalStateException instead of nulling the fields twice.
    SendingGoodsDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this block, every view field of the activity reads as null.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvAdd = null;
    target.tvBaseInfo = null;
    target.tvLoadTime = null;
    target.ll1 = null;
    target.tvDriver = null;
    target.tvCarNumber = null;
    target.llReceiveAddress = null;
    target.tvCurrentPosition = null;
    target.llTrack = null;
    target.llBaseInfo = null;
    target.tvCarInfo = null;
    target.llCarInfo = null;
    target.tvSendGoodsWeight = null;
    target.tvSendOutWeight = null;
    target.tvSendRealWeight = null;
    target.tvWastageWeight = null;
    target.gvImage = null;
    target.rvImage = null;
    target.llSendInfo = null;
    target.tvReceiveWeight = null;
    target.gvImage2 = null;
    target.rvImage2 = null;
    target.tvRealWastage = null;
    target.tvTotalFee = null;
    target.llReceiveInfo = null;
    target.btnConfirm = null;
    target.ivVoice = null;
    target.ivMessage = null;
    target.llRight = null;

    // Listeners are removed from the kept views because each one holds target; without this, the
    // views would still reach the activity after unbind.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llTrackView.setOnClickListener(null);
    llTrackView = null;
    ivVoiceView.setOnClickListener(null);
    ivVoiceView = null;
    ivMessageView.setOnClickListener(null);
    ivMessageView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
  }
}
