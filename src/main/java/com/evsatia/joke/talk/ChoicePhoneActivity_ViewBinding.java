/*
 * Connects ChoicePhoneActivity's four option views and the Rong call row to views found in a
 * source view. Clicks on voice, video, phone and cancel all go to the activity's onViewClicked.
 * The one-argument constructor uses the activity's decor view as the source. The row is only
 * bound, with no listener. Each clickable view is also kept here so that unbind can detach its
 * listener. unbind clears everything once, and a second call throws.
 */
package com.evsatia.joke.talk;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evsatia.joke.R;

public class ChoicePhoneActivity_ViewBinding implements Unbinder {
  private ChoicePhoneActivity target;

  /**
   * The four view references exist only so that unbind can remove listeners after the activity's
   * fields are nulled.
   */
  private View tvVoiceView;

  private View tvVideoView;

  private View tvPhoneView;

  private View tvCancelView;

  @UiThread
  public ChoicePhoneActivity_ViewBinding(ChoicePhoneActivity target) {
    // The decor view covers the whole window, so this must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChoicePhoneActivity_ViewBinding(final ChoicePhoneActivity target, View source) {
    this.target = target;

    View view;
    // The description string appears in the exception thrown if tv_voice is missing.
    view = Utils.findRequiredView(source, R.id.tv_voice, "field 'tvVoice' and method 'onViewClicked'");
    target.tvVoice = Utils.castView(view, R.id.tv_voice, "field 'tvVoice'", LinearLayout.class);
    tvVoiceView = view;
    // Each listener captures the activity, and its debouncing suppresses rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_video, "field 'tvVideo' and method 'onViewClicked'");
    target.tvVideo = Utils.castView(view, R.id.tv_video, "field 'tvVideo'", LinearLayout.class);
    tvVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_phone, "field 'tvPhone' and method 'onViewClicked'");
    target.tvPhone = Utils.castView(view, R.id.tv_phone, "field 'tvPhone'", LinearLayout.class);
    tvPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // No click listener here, because ll_rong_call is not among the onViewClicked ids and is only
    // shown or hidden.
    target.llRongCall = Utils.findRequiredViewAsType(source, R.id.ll_rong_call, "field 'llRongCall'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChoicePhoneActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvVoice = null;
    target.tvVideo = null;
    target.tvPhone = null;
    target.tvCancel = null;
    target.llRongCall = null;

    // Listeners are removed through the kept view references, since the activity's fields are
    // already null.
    tvVoiceView.setOnClickListener(null);
    tvVoiceView = null;
    tvVideoView.setOnClickListener(null);
    tvVideoView = null;
    tvPhoneView.setOnClickListener(null);
    tvPhoneView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
