/*
 * Connects a MeFragment2 to its views in Butter Knife style. The constructor looks up each view by
 * id in source, stores it in a field of the target, and sends clicks on three of those views to
 * target.onViewClicked. unbind reverses this by clearing the target's fields and the three click
 * listeners. It must come after construction and may run only once.
 */
package com.evsatia.joke.fragment;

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
import com.evsatia.joke.widget.DivideGridView;

public class MeFragment2_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which uses the null to detect a second call.
   */
  private MeFragment2 target;

  /**
   * The clickable views are kept here so unbind can remove their listeners after the target's
   * fields are nulled.
   */
  private View portraitView;

  private View usernameView;

  private View verificationView;

  @UiThread
  public MeFragment2_ViewBinding(final MeFragment2 target, View source) {
    this.target = target;

    View view;
    // Throws if no view with this id exists in source. The description text appears in that error.
    view = Utils.findRequiredView(source, R.id.iv_portrait, "field 'ivPortrait' and method 'onViewClicked'");
    // castView fails with an error naming the field if the view is not of the given class.
    target.ivPortrait = Utils.castView(view, R.id.iv_portrait, "field 'ivPortrait'", ImageView.class);
    portraitView = view;
    // The debouncing listener drops rapid repeat clicks, so onViewClicked is not run twice for one
    // double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_username, "field 'tvUsername' and method 'onViewClicked'");
    target.tvUsername = Utils.castView(view, R.id.tv_username, "field 'tvUsername'", TextView.class);
    usernameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views with no click handler are found and cast in one step, with no reference kept here.
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.tvProperty = Utils.findRequiredViewAsType(source, R.id.tv_property, "field 'tvProperty'", TextView.class);
    target.llProperties = Utils.findRequiredViewAsType(source, R.id.ll_properties, "field 'llProperties'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_verification, "field 'tvVerification' and method 'onViewClicked'");
    target.tvVerification = Utils.castView(view, R.id.tv_verification, "field 'tvVerification'", ImageView.class);
    verificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.gvImage = Utils.findRequiredViewAsType(source, R.id.gv_image, "field 'gvImage'", DivideGridView.class);
    target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeFragment2 target = this.target;
    // A second unbind throws instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields are cleared, so the binding drops its reference to the fragment
    // even if a later step fails.
    this.target = null;

    target.ivPortrait = null;
    target.tvUsername = null;
    target.tvCompanyName = null;
    target.tvProperty = null;
    target.llProperties = null;
    target.tvVerification = null;
    target.gvImage = null;
    target.rvData = null;

    // Removing the listeners drops the anonymous classes' hold on the target, then the view
    // references are released.
    portraitView.setOnClickListener(null);
    portraitView = null;
    usernameView.setOnClickListener(null);
    usernameView = null;
    verificationView.setOnClickListener(null);
    verificationView = null;
  }
}
