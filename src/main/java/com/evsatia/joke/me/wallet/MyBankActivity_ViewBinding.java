/*
 * Connects MyBankActivity's fields to views in its layout and sends taps on the back icon and the
 * add-bank text to its onViewClicked. The constructor does every lookup at once. A lookup fails
 * with an exception naming the field when the id is missing or the view has another type. unbind
 * later clears the six fields and both listeners, and works only once.
 */
package com.evsatia.joke.me.wallet;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.evsatia.joke.R;

public class MyBankActivity_ViewBinding implements Unbinder {
  private MyBankActivity target;
  private View ivBackView;
  private View tvAddBankView;

  @UiThread
  public MyBankActivity_ViewBinding(MyBankActivity target) {
    // Uses the window's decor view as the search root, so every view in the activity's content is
    // reachable; the layout must already be set, or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyBankActivity_ViewBinding(final MyBankActivity target, View source) {
    this.target = target;
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // Kept so unbind can still reach the view and detach its listener after ivBack has been nulled
    // on the activity.
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llBank = Utils.findRequiredViewAsType(source, R.id.ll_bank, "field 'llBank'", LinearLayout.class);
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
    target.tvBankNumber = Utils.findRequiredViewAsType(source, R.id.tv_bank_number, "field 'tvBankNumber'", TextView.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_add_bank, "field 'tvAddBank' and method 'onViewClicked'");
    target.tvAddBank = Utils.castView(view, R.id.tv_add_bank, "field 'tvAddBank'", TextView.class);
    tvAddBankView = view;
    // Both listeners call the same onViewClicked, so the activity must tell the two taps apart by
    // view id.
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
    MyBankActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the work below, so a second unbind hits the exception above instead of
    // touching views that are already nulled.
    this.target = null;

    target.ivBack = null;
    target.llBank = null;
    target.tvBankName = null;
    target.tvBankNumber = null;
    target.tvUsername = null;
    target.tvAddBank = null;

    // Each anonymous listener captures the activity, so detaching them stops the views from
    // keeping it reachable.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvAddBankView.setOnClickListener(null);
    tvAddBankView = null;
  }
}
