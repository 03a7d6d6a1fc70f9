/*
 * Connects PaySuccessActivity to its layout. The constructor finds iv_back and btn_finish, stores
 * them in the activity's fields and routes their clicks to onViewClicked. unbind undoes all of it.
 * Binding must run after the layout is set, and unbind may be called only once.
 */
package com.evsatia.joke.goods.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.evsatia.joke.R;

public class PaySuccessActivity_ViewBinding implements Unbinder {
  private PaySuccessActivity target;
  private View ivBackView;
  private View btnFinishView;

  @UiThread
  public PaySuccessActivity_ViewBinding(PaySuccessActivity target) {
    // Searches the whole window's decor view, so the activity's content view has to be set already
    // or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaySuccessActivity_ViewBinding(final PaySuccessActivity target, View source) {
    this.target = target;
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_finish, "field 'btnFinish' and method 'onViewClicked'");
    target.btnFinish = Utils.castView(view, R.id.btn_finish, "field 'btnFinish'", Button.class);
    btnFinishView = view;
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
    PaySuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw instead of running again.
    this.target = null;

    target.ivBack = null;
    target.btnFinish = null;

    // Dropping the listeners releases the activity, which each anonymous listener holds through
    // the captured target.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btnFinishView.setOnClickListener(null);
    btnFinishView = null;
  }
}
