/*
 * Wires a TextFragment to its inflated layout: the constructor looks up each view by resource ID
 * under the given root, casts it to the declared widget type and stores it in the matching
 * fragment field. Clickable views also get a debounced listener that forwards every click to the
 * fragment's single onViewClicked(View) handler, so that method must tell views apart by the View
 * it receives. Each clickable view is also kept in a private field here, because unbind() later
 * needs it to detach the listener after the fragment's own references are nulled. The expected
 * order is one construction followed by at most one unbind(); a second unbind() throws.
 */
package com.evsatia.joke.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.evsatia.joke.R;
import com.youth.banner.Banner;

/**
 * Holds the fragment being bound plus one private View per clicked widget, so cleanup does not
 * depend on the fragment's fields, which are nulled first.
 */
public class TextFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() uses null here to detect a second call and
   * fail.
   */
  private TextFragment target;

  /**
   * This and the View fields below are the click-listener owners; each is set once in the
   * constructor and cleared in unbind(), never read anywhere else.
   */
  private View viewTvFindGoods;

  private View viewTvLocation;

  private View viewLlCarOwnerIcon;

  private View viewTvSearch;

  private View viewTvRight;

  private View viewTvPublishSupplyGeneral;

  private View viewTvPublishProcurementGeneral;

  private View viewTvFindSupplyGeneral;

  private View viewTvFindProcurementGeneral;

  private View viewTvDeliverGoodsGeneral;

  private View viewTvBuyImmediatelyGeneral;

  private View viewTvCarsManageGeneral;

  private View viewTvDriversManageGeneral;

  private View viewLlGeneralIcon;

  private View viewTvImmediatelyDriver;

  private View viewTvNewsDriver;

  private View viewTvEatDriver;

  private View viewTvHotelDriver;

  private View viewLlDriverIcon;

  private View viewTvImmediatelyCarOwner;

  private View viewTvNewsCarOwner;

  private View viewTvCarManagerCarOwner;

  private View viewTvDriversManageCarOwner;

  private View viewLlQiehuan;

  /**
   * Must run on the UI thread because it sets listeners on live views. Any missing ID or wrong
   * widget type throws during construction, so the fragment fails at bind time rather than on
   * first use of a field.
   */
  @UiThread
  public TextFragment_ViewBinding(final TextFragment target, View source) {
    this.target = target;

    // Reused scratch variable: each clickable widget is found as a plain View, then cast for the
    // fragment field and kept uncast in its private field.
    View view;
    // findRequiredView throws an IllegalStateException whose message includes this description
    // when the ID is absent under source, so a layout edit that drops the ID breaks binding at
    // once.
    view = Utils.findRequiredView(source, R.id.tv_find_goods, "field 'tvFindGoods' and method 'onViewClicked'");
    // castView checks the found view against TextView.class and throws with the field description
    // if the layout declares an incompatible type.
    target.tvFindGoods = Utils.castView(view, R.id.tv_find_goods, "field 'tvFindGoods'", TextView.class);
    // The uncast reference is kept so unbind() can remove the listener even after
    // target.tvFindGoods has been set to null.
    viewTvFindGoods = view;
    // The debouncing base class drops a click that arrives while an earlier one is still pending,
    // so a fast double tap reaches the fragment once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All clickable widgets share this one entry point; adding a new clickable view means
        // adding both a binding block here and a branch in the fragment's handler.
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_location, "field 'tvLocation' and method 'onViewClicked'");
    target.tvLocation = Utils.castView(view, R.id.tv_location, "field 'tvLocation'", TextView.class);
    viewTvLocation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Views without click handling use findRequiredViewAsType, which does the lookup and type
    // check in one call and keeps no private reference, since there is no listener to remove
    // later.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    viewTvSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    // Cast to ImageView, not TextView, so the layout must put an ImageView (or subclass) at
    // R.id.tv_right, whatever the field name suggests.
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", ImageView.class);
    viewTvRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The two RelativeLayouts are bound for the fragment's own use only; no listener is attached,
    // so unbind() just nulls them.
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_publish_supply_general, "field 'tvPublishSupplyGeneral' and method 'onViewClicked'");
    target.tvPublishSupplyGeneral = Utils.castView(view, R.id.tv_publish_supply_general, "field 'tvPublishSupplyGeneral'", TextView.class);
    viewTvPublishSupplyGeneral = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_publish_procurement_general, "field 'tvPublishProcurementGeneral' and method 'onViewClicked'");
    target.tvPublishProcurementGeneral = Utils.castView(view, R.id.tv_publish_procurement_general, "field 'tvPublishProcurementGeneral'", TextView.class);
    viewTvPublishProcurementGeneral = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_find_supply_general, "field 'tvFindSupplyGeneral' and method 'onViewClicked'");
    target.tvFindSupplyGeneral = Utils.castView(view, R.id.tv_find_supply_general, "field 'tvFindSupplyGeneral'", TextView.class);
    viewTvFindSupplyGeneral = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_find_procurement_general, "field 'tvFindProcurementGeneral' and method 'onViewClicked'");
    target.tvFindProcurementGeneral = Utils.castView(view, R.id.tv_find_procurement_general, "field 'tvFindProcurementGeneral'", TextView.class);
    viewTvFindProcurementGeneral = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_deliver_goods_general, "field 'tvDeliverGoodsGeneral' and method 'onViewClicked'");
    target.tvDeliverGoodsGeneral = Utils.castView(view, R.id.tv_deliver_goods_general, "field 'tvDeliverGoodsGeneral'", TextView.class);
    viewTvDeliverGoodsGeneral = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_buy_immediately_general, "field 'tvBuyImmediatelyGeneral' and method 'onViewClicked'");
    target.tvBuyImmediatelyGeneral = Utils.castView(view, R.id.tv_buy_immediately_general, "field 'tvBuyImmediatelyGeneral'", TextView.class);
    viewTvBuyImmediatelyGeneral = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cars_manage_general, "field 'tvCarsManageGeneral' and method 'onViewClicked'");
    target.tvCarsManageGeneral = Utils.castView(view, R.id.tv_cars_manage_general, "field 'tvCarsManageGeneral'", TextView.class);
    viewTvCarsManageGeneral = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_drivers_manage_general, "field 'tvDriversManageGeneral' and method 'onViewClicked'");
    target.tvDriversManageGeneral = Utils.castView(view, R.id.tv_drivers_manage_general, "field 'tvDriversManageGeneral'", TextView.class);
    viewTvDriversManageGeneral = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_general_icon, "field 'llGeneralIcon' and method 'onViewClicked'");
    target.llGeneralIcon = Utils.castView(view, R.id.ll_general_icon, "field 'llGeneralIcon'", LinearLayout.class);
    viewLlGeneralIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The TabLayout and ViewPager are bound separately here; any pairing of them (for example,
    // setupWithViewPager) must happen in the fragment after binding.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabLayout'", TabLayout.class);
    // The field is named viewPager, but the layout ID it reads is viewPager1; renaming either side
    // requires changing this lookup.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager1, "field 'viewPager'", ViewPager.class);
    target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_immediately_driver, "field 'tvImmediatelyDriver' and method 'onViewClicked'");
    target.tvImmediatelyDriver = Utils.castView(view, R.id.tv_immediately_driver, "field 'tvImmediatelyDriver'", TextView.class);
    viewTvImmediatelyDriver = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_news_driver, "field 'tvNewsDriver' and method 'onViewClicked'");
    target.tvNewsDriver = Utils.castView(view, R.id.tv_news_driver, "field 'tvNewsDriver'", TextView.class);
    viewTvNewsDriver = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_eat_driver, "field 'tvEatDriver' and method 'onViewClicked'");
    target.tvEatDriver = Utils.castView(view, R.id.tv_eat_driver, "field 'tvEatDriver'", TextView.class);
    viewTvEatDriver = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hotel_driver, "field 'tvHotelDriver' and method 'onViewClicked'");
    target.tvHotelDriver = Utils.castView(view, R.id.tv_hotel_driver, "field 'tvHotelDriver'", TextView.class);
    viewTvHotelDriver = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_driver_icon, "field 'llDriverIcon' and method 'onViewClicked'");
    target.llDriverIcon = Utils.castView(view, R.id.ll_driver_icon, "field 'llDriverIcon'", LinearLayout.class);
    viewLlDriverIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_immediately_car_owner, "field 'tvImmediatelyCarOwner' and method 'onViewClicked'");
    target.tvImmediatelyCarOwner = Utils.castView(view, R.id.tv_immediately_car_owner, "field 'tvImmediatelyCarOwner'", TextView.class);
    viewTvImmediatelyCarOwner = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_news_car_owner, "field 'tvNewsCarOwner' and method 'onViewClicked'");
    target.tvNewsCarOwner = Utils.castView(view, R.id.tv_news_car_owner, "field 'tvNewsCarOwner'", TextView.class);
    viewTvNewsCarOwner = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_car_manager_car_owner, "field 'tvCarManagerCarOwner' and method 'onViewClicked'");
    target.tvCarManagerCarOwner = Utils.castView(view, R.id.tv_car_manager_car_owner, "field 'tvCarManagerCarOwner'", TextView.class);
    viewTvCarManagerCarOwner = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_drivers_manage_car_owner, "field 'tvDriversManageCarOwner' and method 'onViewClicked'");
    target.tvDriversManageCarOwner = Utils.castView(view, R.id.tv_drivers_manage_car_owner, "field 'tvDriversManageCarOwner'", TextView.class);
    viewTvDriversManageCarOwner = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_car_owner_icon, "field 'llCarOwnerIcon' and method 'onViewClicked'");
    target.llCarOwnerIcon = Utils.castView(view, R.id.ll_car_owner_icon, "field 'llCarOwnerIcon'", LinearLayout.class);
    viewLlCarOwnerIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Bound as the library's Banner type; a layout using a different banner widget at this ID
    // fails the type check here.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    view = Utils.findRequiredView(source, R.id.ll_qiehuan, "field 'llQiehuan' and method 'onViewClicked'");
    target.llQiehuan = Utils.castView(view, R.id.ll_qiehuan, "field 'llQiehuan'", LinearLayout.class);
    viewLlQiehuan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The last two lookups have no click handling; both are still required, so a layout lacking
    // either one fails construction after all the listeners above are already attached.
    target.appbarLayout = Utils.findRequiredViewAsType(source, R.id.appbar_layout, "field 'appbarLayout'", AppBarLayout.class);
    target.tvCityTips = Utils.findRequiredViewAsType(source, R.id.tv_city_tips, "field 'tvCityTips'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads the target into a local first because the field is cleared right after the guard, but
    // the local is still needed to null the fragment's fields.
    TextFragment target = this.target;
    // A second unbind(), or one after a constructor that threw, finds null here and throws instead
    // of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other cleanup, so if a later step throws, a repeated call still fails at
    // the guard above and does not half-redo the work.
    this.target = null;

    // Nulls every bound field so the fragment stops holding the view tree once its view is gone;
    // code in the fragment that touches these fields after unbind() will get null.
    target.tvFindGoods = null;
    target.tvLocation = null;
    target.etSearch = null;
    target.tvSearch = null;
    target.llSearch = null;
    target.tvRight = null;
    target.rlTitle = null;
    target.rlSearch = null;
    target.tvPublishSupplyGeneral = null;
    target.tvPublishProcurementGeneral = null;
    target.tvFindSupplyGeneral = null;
    target.tvFindProcurementGeneral = null;
    target.tvDeliverGoodsGeneral = null;
    target.tvBuyImmediatelyGeneral = null;
    target.tvCarsManageGeneral = null;
    target.tvDriversManageGeneral = null;
    target.llGeneralIcon = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.flContent = null;
    target.tvImmediatelyDriver = null;
    target.tvNewsDriver = null;
    target.tvEatDriver = null;
    target.tvHotelDriver = null;
    target.llDriverIcon = null;
    target.tvImmediatelyCarOwner = null;
    target.tvNewsCarOwner = null;
    target.tvCarManagerCarOwner = null;
    target.tvDriversManageCarOwner = null;
    target.llCarOwnerIcon = null;
    target.banner = null;
    target.llQiehuan = null;
    target.appbarLayout = null;
    target.tvCityTips = null;

    // Removing each listener breaks the link from the view back to the anonymous listener and so
    // to the fragment; each private field is then nulled. Every field here was set in the
    // constructor, so none is null when this runs after a successful bind.
    viewTvFindGoods.setOnClickListener(null);
    viewTvFindGoods = null;
    viewTvLocation.setOnClickListener(null);
    viewTvLocation = null;
    viewTvSearch.setOnClickListener(null);
    viewTvSearch = null;
    viewTvRight.setOnClickListener(null);
    viewTvRight = null;
    viewTvPublishSupplyGeneral.setOnClickListener(null);
    viewTvPublishSupplyGeneral = null;
    viewTvPublishProcurementGeneral.setOnClickListener(null);
    viewTvPublishProcurementGeneral = null;
    viewTvFindSupplyGeneral.setOnClickListener(null);
    viewTvFindSupplyGeneral = null;
    viewTvFindProcurementGeneral.setOnClickListener(null);
    viewTvFindProcurementGeneral = null;
    viewTvDeliverGoodsGeneral.setOnClickListener(null);
    viewTvDeliverGoodsGeneral = null;
    viewTvBuyImmediatelyGeneral.setOnClickListener(null);
    viewTvBuyImmediatelyGeneral = null;
    viewTvCarsManageGeneral.setOnClickListener(null);
    viewTvCarsManageGeneral = null;
    viewTvDriversManageGeneral.setOnClickListener(null);
    viewTvDriversManageGeneral = null;
    viewLlGeneralIcon.setOnClickListener(null);
    viewLlGeneralIcon = null;
    viewTvImmediatelyDriver.setOnClickListener(null);
    viewTvImmediatelyDriver = null;
    viewTvNewsDriver.setOnClickListener(null);
    viewTvNewsDriver = null;
    viewTvEatDriver.setOnClickListener(null);
    viewTvEatDriver = null;
    viewTvHotelDriver.setOnClickListener(null);
    viewTvHotelDriver = null;
    viewLlDriverIcon.setOnClickListener(null);
    viewLlDriverIcon = null;
    viewTvImmediatelyCarOwner.setOnClickListener(null);
    viewTvImmediatelyCarOwner = null;
    viewTvNewsCarOwner.setOnClickListener(null);
    viewTvNewsCarOwner = null;
    viewTvCarManagerCarOwner.setOnClickListener(null);
    viewTvCarManagerCarOwner = null;
    viewTvDriversManageCarOwner.setOnClickListener(null);
    viewTvDriversManageCarOwner = null;
    viewLlCarOwnerIcon.setOnClickListener(null);
    viewLlCarOwnerIcon = null;
    // Last listener removed; each clickable widget bound in the constructor has a matching pair of
    // lines here, and a new one needs both.
    viewLlQiehuan.setOnClickListener(null);
    viewLlQiehuan = null;
  }
}
