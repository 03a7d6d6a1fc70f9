/*
 * Connects ChoiceMapActivity to its layout. The constructor looks up five views by id, stores
 * three of them in the activity's TextView fields, and gives each one a debouncing click listener
 * that forwards to onViewClicked. It keeps its own reference to every view so unbind can detach
 * the listeners and clear the fields. The target reference also marks whether the bindings are
 * still active.
 */
package com.evsatia.joke.baidumap.navi;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evsatia.joke.R;

public class ChoiceMapActivity_ViewBinding implements Unbinder {
  private ChoiceMapActivity target;

  private View tvMyMapView;

  private View tvBaiduView;

  private View tvGaodeView;

  private View tvCancelView;

  private View tvTencentView;

  @UiThread
  public ChoiceMapActivity_ViewBinding(ChoiceMapActivity target) {
    // Uses the window's decor view as the root, so it must run after setContentView, once the
    // layout's views exist.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChoiceMapActivity_ViewBinding(final ChoiceMapActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout; the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.tv_my_map, "field 'tvMyMap' and method 'onViewClicked'");
    target.tvMyMap = Utils.castView(view, R.id.tv_my_map, "field 'tvMyMap'", TextView.class);
    tvMyMapView = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap reaches onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_baidu, "field 'tvBaidu' and method 'onViewClicked'");
    target.tvBaidu = Utils.castView(view, R.id.tv_baidu, "field 'tvBaidu'", TextView.class);
    tvBaiduView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gaode, "field 'tvGaode' and method 'onViewClicked'");
    target.tvGaode = Utils.castView(view, R.id.tv_gaode, "field 'tvGaode'", TextView.class);
    tvGaodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Cancel and the last option have no field in the activity; only their view is kept, so unbind
    // can remove the listener.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tencent, "method 'onViewClicked'");
    tvTencentView = view;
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
    ChoiceMapActivity target = this.target;
    // A second call to unbind throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMyMap = null;
    target.tvBaidu = null;
    target.tvGaode = null;

    // Listeners are removed before the references are dropped, so the views no longer hold a path
    // back to the activity.
    tvMyMapView.setOnClickListener(null);
    tvMyMapView = null;
    tvBaiduView.setOnClickListener(null);
    tvBaiduView = null;
    tvGaodeView.setOnClickListener(null);
    tvGaodeView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvTencentView.setOnClickListener(null);
    tvTencentView = null;
  }
}
