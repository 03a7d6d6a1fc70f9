/*
 * ButterKnife creates this class when InviteFriendsActivity binds itself. It fills the activity's
 * annotated fields from a root view and routes clicks on ivInviteFriend and ivBack to
 * onViewClicked through debouncing listeners. Each lookup throws if the id is missing or the type
 * differs. Those two views are also kept here so unbind can remove their listeners after nulling
 * the activity's fields. unbind works once and throws if called again.
 */
package com.evsatia.joke.activity.share;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Guideline;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evsatia.joke.R;

public class InviteFriendsActivity_ViewBinding implements Unbinder {
  private InviteFriendsActivity target;

  private View ivInviteFriendView;

  private View ivBackView;

  @UiThread
  public InviteFriendsActivity_ViewBinding(InviteFriendsActivity target) {
    // Searches from the window's decor view, covering the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InviteFriendsActivity_ViewBinding(final InviteFriendsActivity target, View source) {
    this.target = target;

    View view;
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    // Kept as a plain View as well as cast into the field, so unbind can clear its listener.
    view = Utils.findRequiredView(source, R.id.iv_invite_friend, "field 'ivInviteFriend' and method 'onViewClicked'");
    target.ivInviteFriend = Utils.castView(view, R.id.iv_invite_friend, "field 'ivInviteFriend'", ImageView.class);
    ivInviteFriendView = view;
    // The debouncing listener ignores a too-quick repeat tap, so one press does not open the share
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    // Guidelines are bound like any other view, even though the activity never reads them.
    target.guideline2 = Utils.findRequiredViewAsType(source, R.id.guideline2, "field 'guideline2'", Guideline.class);
    target.guideline3 = Utils.findRequiredViewAsType(source, R.id.guideline3, "field 'guideline3'", Guideline.class);
    target.tvServiceTime = Utils.findRequiredViewAsType(source, R.id.tv_service_time, "field 'tvServiceTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteFriendsActivity target = this.target;
    // A null target means unbind already ran; failing here prevents clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBg = null;
    target.ivInviteFriend = null;
    target.ivBack = null;
    target.tvNumber = null;
    target.guideline2 = null;
    target.guideline3 = null;
    target.tvServiceTime = null;

    // Detaching the listeners drops their references to the activity.
    ivInviteFriendView.setOnClickListener(null);
    ivInviteFriendView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
