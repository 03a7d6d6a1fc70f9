/*
 * Looks up the activity's title bar, car-count row, list, no-data text and back button from a root
 * view and stores them in the activity's fields, wiring the back button to onViewClicked. The
 * one-argument constructor uses the window's decor view as the root. Unbind reverses all of this
 * by nulling the fields and detaching the click listener, and it can run only once.
 */
package com.evsatia.joke.information;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evsatia.joke.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class CarListInformationActivity_ViewBinding implements Unbinder {
  private CarListInformationActivity target;

  /**
   * Kept so that unbind can still detach the click listener after the target reference is cleared.
   */
  private View backView;

  @UiThread
  public CarListInformationActivity_ViewBinding(CarListInformationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarListInformationActivity_ViewBinding(final CarListInformationActivity target,
      View source) {
    this.target = target;

    View view;
    // The lookup message names both the field and the handler because this one view feeds both.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    backView = view;
    // Forwards clicks to onViewClicked through ButterKnife's debouncing listener, which drops a
    // rapid repeat click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.tvCarNumber = Utils.findRequiredViewAsType(source, R.id.tv_car_number, "field 'tvCarNumber'", TextView.class);
    target.llCarNumber = Utils.findRequiredViewAsType(source, R.id.ll_car_number, "field 'llCarNumber'", LinearLayout.class);
    target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", XRecyclerView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarListInformationActivity target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.rlTitle = null;
    target.tvCarNumber = null;
    target.llCarNumber = null;
    target.rvData = null;
    target.tvNoData = null;

    // The anonymous listener captures the activity, so removing it drops the button's hold on the
    // activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
