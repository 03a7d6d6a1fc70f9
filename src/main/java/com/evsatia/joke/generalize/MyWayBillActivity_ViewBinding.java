/*
 * Binds MyWayBillActivity's back icon, title, add text, XRecyclerView list and no-data text from
 * the layout. Clicks on the back icon and the title are routed to the activity's onViewClicked
 * through debouncing listeners. unbind clears those fields and detaches the two listeners, and it
 * throws if called a second time.
 */
package com.evsatia.joke.generalize;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evsatia.joke.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class MyWayBillActivity_ViewBinding implements Unbinder {
  private MyWayBillActivity target;

  private View ivBackView;

  private View tvTitleView;

  @UiThread
  public MyWayBillActivity_ViewBinding(MyWayBillActivity target) {
    // Uses the window's decor view as the search root, so setContentView must have run before
    // ButterKnife.bind creates this binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyWayBillActivity_ViewBinding(final MyWayBillActivity target, View source) {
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
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'onViewClicked'");
    target.tvTitle = Utils.castView(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
    tvTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
    // The list is cast to XRecyclerView, so the layout view with this id must be of that type or
    // binding fails with the field name in the message.
    target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", XRecyclerView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyWayBillActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvAdd = null;
    target.rvData = null;
    target.tvNoData = null;

    // The two listeners are detached after the activity's fields are cleared, because each
    // listener captures the activity and would otherwise keep it reachable from the views.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvTitleView.setOnClickListener(null);
    tvTitleView = null;
  }
}
