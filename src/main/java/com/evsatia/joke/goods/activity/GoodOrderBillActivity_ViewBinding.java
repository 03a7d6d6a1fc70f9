/*
 * Connects GoodOrderBillActivity to its layout. The constructor looks up thirteen views by
 * resource id, stores each one in a field of the activity, and sends clicks from six of them to
 * the activity's onViewClicked. Those six clickable views are also kept in this object's own
 * fields, so that unbind can later detach their listeners and clear every reference. The
 * activity's content view must already be set when this object is built, or the required lookups
 * fail. unbind may be called only once for each binding.
 */
package com.evsatia.joke.goods.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evsatia.joke.R;
import com.evsatia.joke.widget.NoScrollViewPager;

public class GoodOrderBillActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is set to null by unbind, and that null is how a second unbind
   * call is detected.
   */
  private GoodOrderBillActivity target;

  /**
   * This field and the five view fields below exist only so that unbind can remove the click
   * listeners set in the constructor.
   */
  private View ivBackView;

  private View tvGoodBillView;

  private View tvHistoryBillView;

  private View ivRightView;

  private View tvRecordView;

  private View tvShixiaoView;

  @UiThread
  public GoodOrderBillActivity_ViewBinding(GoodOrderBillActivity target) {
    // Searches from the window's decor view, so every id is looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodOrderBillActivity_ViewBinding(final GoodOrderBillActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not found under source. The description string names
    // the field and the method in that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    // castView throws if the found view is not an ImageView, so a layout that uses a different
    // widget type fails here at bind time instead of later.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // All six clickable views share onViewClicked, and the activity tells them apart by view id.
    // The debouncing listener drops a click that arrives before clicks have been re-enabled after
    // the previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_good_bill, "field 'tvGoodBill' and method 'onViewClicked'");
    target.tvGoodBill = Utils.castView(view, R.id.tv_good_bill, "field 'tvGoodBill'", TextView.class);
    tvGoodBillView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_history_bill, "field 'tvHistoryBill' and method 'onViewClicked'");
    target.tvHistoryBill = Utils.castView(view, R.id.tv_history_bill, "field 'tvHistoryBill'", TextView.class);
    tvHistoryBillView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onViewClicked'");
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    ivRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views with no click handler are found and cast in a single step, and no reference to them is
    // kept here.
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.vpData = Utils.findRequiredViewAsType(source, R.id.vp_data, "field 'vpData'", NoScrollViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_record, "field 'tvRecord' and method 'onViewClicked'");
    target.tvRecord = Utils.castView(view, R.id.tv_record, "field 'tvRecord'", TextView.class);
    tvRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shixiao, "field 'tvShixiao' and method 'onViewClicked'");
    target.tvShixiao = Utils.castView(view, R.id.tv_shixiao, "field 'tvShixiao'", TextView.class);
    tvShixiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.drawerContent = Utils.findRequiredViewAsType(source, R.id.drawer_content, "field 'drawerContent'", RelativeLayout.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llTab = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'llTab'", LinearLayout.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodOrderBillActivity target = this.target;
    // A second unbind call finds target already null and throws instead of trying to clear views
    // that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so even if a later step in this method fails, a repeated call is
    // still rejected.
    this.target = null;

    target.ivBack = null;
    target.tvGoodBill = null;
    target.tvHistoryBill = null;
    target.ivRight = null;
    target.rlTitle = null;
    target.vpData = null;
    target.tvRecord = null;
    target.tvShixiao = null;
    target.drawerContent = null;
    target.drawerLayout = null;
    target.tvTitle = null;
    target.llTab = null;
    target.tvNoData = null;

    // Removing each listener breaks the link from the view back to the activity, because every
    // anonymous listener captured target.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvGoodBillView.setOnClickListener(null);
    tvGoodBillView = null;
    tvHistoryBillView.setOnClickListener(null);
    tvHistoryBillView = null;
    ivRightView.setOnClickListener(null);
    ivRightView = null;
    tvRecordView.setOnClickListener(null);
    tvRecordView = null;
    tvShixiaoView.setOnClickListener(null);
    tvShixiaoView = null;
  }
}
