/*
 * Connects QrWaybillDetailActivity's @BindView fields and its onViewClicked handler to the views
 * in its layout. The constructor looks up each view by id under the source view, casts it to the
 * field's type and stores it into the activity. A lookup fails with the given description if the
 * view is missing or has the wrong type. The eight clickable views also get a debouncing listener
 * that forwards to onViewClicked, and they are kept in the view* fields so unbind can detach those
 * listeners. unbind clears every field and listener and can run only once.
 */
package com.evsatia.joke.ship_list.qrcode;

import android.view.View;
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

public class QrWaybillDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind sets it to null, and that is how a second
   * unbind call is detected.
   */
  private QrWaybillDetailActivity target;

  /**
   * Only views that received a click listener are kept here, because unbind has to remove those
   * listeners; other views are reached only through the activity's fields.
   */
  private View viewIvBack;

  private View viewTvBaseInfo;

  private View viewLlLoadAddress;

  private View viewLlUnloadAddress;

  private View viewLlSendPeople;

  private View viewLlReceivePeople;

  private View viewLlMoneyPeople;

  private View viewTvCarInfo;

  /**
   * Uses the window's decor view as the root, so every id is searched across the whole activity
   * layout.
   */
  @UiThread
  public QrWaybillDetailActivity_ViewBinding(QrWaybillDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QrWaybillDetailActivity_ViewBinding(final QrWaybillDetailActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the handler method, and it appears in the exception
    // if R.id.iv_back is not found or cannot be cast to ImageView.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // ButterKnife's debouncing listener ignores further clicks until the main thread re-enables
    // them, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views with no click handler use findRequiredViewAsType, which does the lookup and the cast
    // in one call and needs no saved reference.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_base_info, "field 'tvBaseInfo' and method 'onViewClicked'");
    target.tvBaseInfo = Utils.castView(view, R.id.tv_base_info, "field 'tvBaseInfo'", TextView.class);
    viewTvBaseInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll_1, "field 'll1'", LinearLayout.class);
    target.tvLoadAddress = Utils.findRequiredViewAsType(source, R.id.tv_load_address, "field 'tvLoadAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_load_address, "field 'llLoadAddress' and method 'onViewClicked'");
    target.llLoadAddress = Utils.castView(view, R.id.ll_load_address, "field 'llLoadAddress'", LinearLayout.class);
    viewLlLoadAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvUnloadAddress = Utils.findRequiredViewAsType(source, R.id.tv_unload_address, "field 'tvUnloadAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_unload_address, "field 'llUnloadAddress' and method 'onViewClicked'");
    target.llUnloadAddress = Utils.castView(view, R.id.ll_unload_address, "field 'llUnloadAddress'", LinearLayout.class);
    viewLlUnloadAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvSendWeight = Utils.findRequiredViewAsType(source, R.id.tv_send_weight, "field 'tvSendWeight'", TextView.class);
    target.tvSendUnitPrice = Utils.findRequiredViewAsType(source, R.id.tv_send_unit_price, "field 'tvSendUnitPrice'", TextView.class);
    target.tvSendPeople = Utils.findRequiredViewAsType(source, R.id.tv_send_people, "field 'tvSendPeople'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_send_people, "field 'llSendPeople' and method 'onViewClicked'");
    target.llSendPeople = Utils.castView(view, R.id.ll_send_people, "field 'llSendPeople'", LinearLayout.class);
    viewLlSendPeople = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvReceivePeople = Utils.findRequiredViewAsType(source, R.id.tv_receive_people, "field 'tvReceivePeople'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_receive_people, "field 'llReceivePeople' and method 'onViewClicked'");
    target.llReceivePeople = Utils.castView(view, R.id.ll_receive_people, "field 'llReceivePeople'", LinearLayout.class);
    viewLlReceivePeople = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvMoneyPeople = Utils.findRequiredViewAsType(source, R.id.tv_money_people, "field 'tvMoneyPeople'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_money_people, "field 'llMoneyPeople' and method 'onViewClicked'");
    target.llMoneyPeople = Utils.castView(view, R.id.ll_money_people, "field 'llMoneyPeople'", LinearLayout.class);
    viewLlMoneyPeople = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llBaseInfo = Utils.findRequiredViewAsType(source, R.id.ll_base_info, "field 'llBaseInfo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_car_info, "field 'tvCarInfo' and method 'onViewClicked'");
    target.tvCarInfo = Utils.castView(view, R.id.tv_car_info, "field 'tvCarInfo'", TextView.class);
    viewTvCarInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The RecyclerView is only bound here; the activity sets up its layout manager, adapter and
    // animator itself.
    target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
    target.llCarInfo = Utils.findRequiredViewAsType(source, R.id.ll_car_info, "field 'llCarInfo'", LinearLayout.class);
    target.ivVoice = Utils.findRequiredViewAsType(source, R.id.iv_voice, "field 'ivVoice'", ImageView.class);
    target.ivMessage = Utils.findRequiredViewAsType(source, R.id.iv_message, "field 'ivMessage'", ImageView.class);
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
  }

  /**
   * Drops every reference this binding created; the activity's fields are null again once it
   * returns.
   */
  @Override
  @CallSuper
  public void unbind() {
    QrWaybillDetailActivity target = this.target;
    // A second call throws instead of running twice, because target was already cleared by the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be released even while the activity object is still
    // referenced.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvAdd = null;
    target.tvBaseInfo = null;
    target.tvGoodsName = null;
    target.ll1 = null;
    target.tvLoadAddress = null;
    target.llLoadAddress = null;
    target.tvUnloadAddress = null;
    target.llUnloadAddress = null;
    target.tvSendWeight = null;
    target.tvSendUnitPrice = null;
    target.tvSendPeople = null;
    target.llSendPeople = null;
    target.tvReceivePeople = null;
    target.llReceivePeople = null;
    target.tvMoneyPeople = null;
    target.llMoneyPeople = null;
    target.llBaseInfo = null;
    target.tvCarInfo = null;
    target.rvData = null;
    target.llCarInfo = null;
    target.ivVoice = null;
    target.ivMessage = null;
    target.llRight = null;

    // All eight saved views are non-null here, because the constructor either set each one or
    // threw before a binding existed; removing the listeners breaks their link back to the
    // activity.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvBaseInfo.setOnClickListener(null);
    viewTvBaseInfo = null;
    viewLlLoadAddress.setOnClickListener(null);
    viewLlLoadAddress = null;
    viewLlUnloadAddress.setOnClickListener(null);
    viewLlUnloadAddress = null;
    viewLlSendPeople.setOnClickListener(null);
    viewLlSendPeople = null;
    viewLlReceivePeople.setOnClickListener(null);
    viewLlReceivePeople = null;
    viewLlMoneyPeople.setOnClickListener(null);
    viewLlMoneyPeople = null;
    viewTvCarInfo.setOnClickListener(null);
    viewTvCarInfo = null;
  }
}
