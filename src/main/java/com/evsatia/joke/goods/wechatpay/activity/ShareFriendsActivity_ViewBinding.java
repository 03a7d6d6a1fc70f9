/*
 * Connects ShareFriendsActivity's layout to its fields and click handler. The constructor looks up
 * each required view under a root view, stores four of them in the activity's fields, and gives
 * six of them debounced listeners that all forward to onViewClicked. It keeps its own references
 * to the clickable views so that unbind can detach the listeners and clear the activity's fields,
 * and unbind can succeed only once.
 */
package com.evsatia.joke.goods.wechatpay.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evsatia.joke.R;

public class ShareFriendsActivity_ViewBinding implements Unbinder {
  /**
   * Stays non-null until unbind, and its null state is what marks the bindings as already cleared.
   */
  private ShareFriendsActivity target;

  private View viewFriends;

  private View viewFriendsCircle;

  private View viewCancel;

  private View viewFriendsQq;

  private View viewQqZone;

  private View viewQrCode;

  @UiThread
  public ShareFriendsActivity_ViewBinding(ShareFriendsActivity target) {
    // Uses the decor view as the root, so this only works after setContentView has been called.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareFriendsActivity_ViewBinding(final ShareFriendsActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout, and the description string is used in that
    // error message.
    view = Utils.findRequiredView(source, R.id.tv_friends, "field 'tvFriends' and method 'onViewClicked'");
    target.tvFriends = Utils.castView(view, R.id.tv_friends, "field 'tvFriends'", TextView.class);
    viewFriends = view;
    // The debouncing listener drops rapid repeat clicks, so one tap cannot start two shares.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_friends_circle, "field 'tvFriendsCircle' and method 'onViewClicked'");
    target.tvFriendsCircle = Utils.castView(view, R.id.tv_friends_circle, "field 'tvFriendsCircle'", TextView.class);
    viewFriendsCircle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onViewClicked'");
    target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", Button.class);
    viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This view has no click handler, so it is only found, cast and stored.
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll_1, "field 'll1'", LinearLayout.class);
    // The QQ, Qzone and QR views have no fields on the activity and are bound only for their
    // clicks.
    view = Utils.findRequiredView(source, R.id.tv_friends_qq, "method 'onViewClicked'");
    viewFriendsQq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_qq_zone, "method 'onViewClicked'");
    viewQqZone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_qr_code, "method 'onViewClicked'");
    viewQrCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareFriendsActivity target = this.target;
    // A second call to unbind fails here, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFriends = null;
    target.tvFriendsCircle = null;
    target.btnCancel = null;
    target.ll1 = null;

    // Clearing each listener drops the anonymous classes that hold the activity, so the views no
    // longer reach it.
    viewFriends.setOnClickListener(null);
    viewFriends = null;
    viewFriendsCircle.setOnClickListener(null);
    viewFriendsCircle = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
    viewFriendsQq.setOnClickListener(null);
    viewFriendsQq = null;
    viewQqZone.setOnClickListener(null);
    viewQqZone = null;
    viewQrCode.setOnClickListener(null);
    viewQrCode = null;
  }
}
