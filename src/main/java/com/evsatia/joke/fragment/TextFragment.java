/*
 * Home-screen fragment that lays out role-specific quick-entry icons, recommendation tabs, a
 * banner and a city selector, and routes most taps through a login check. onActivityCreated drives
 * setup: watchRoles reads the stored roles and either hands roles 1–4 to a web page and finishes
 * the host activity, or shows one icon row and calls initTabLayout, which fills fragmentList in
 * the same order as the tabs. A one-shot Baidu location fix sets AppState.locationCity and then
 * either applies it as the search city or shows a switch bar. QR scan results store encrypt_string
 * and send_type, which the banner tap later uses to open an order page. Refreshes go through
 * initData, gated by visibility and a one-second throttle, and reach the current tab by indexing
 * fragmentList with the pager position.
 */
package com.evsatia.joke.fragment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.binioter.guideview.GuideBuilder;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.evsatia.joke.R;
import com.evsatia.joke.activity.H5Activity;
import com.evsatia.joke.adapter.TabFragmentAdapter;
import com.evsatia.joke.base.BaseFragment;
import com.evsatia.joke.bean.IsHaveDataBean;
import com.evsatia.joke.home.car_manage.CarManageActivity;
import com.evsatia.joke.home.car_manage.CarManagerEmptyActivity;
import com.evsatia.joke.home.car_manage.DriverManageActivity;
import com.evsatia.joke.home.car_manage.DriverManageEmptyActivity;
import com.evsatia.joke.home.recommend.IWantLightningOrder2Activity;
import com.evsatia.joke.home.recommend.LightningOrderFragment;
import com.evsatia.joke.home.recommend.SupplyRecommendFragment;
import com.evsatia.joke.home.recommend.fragment.LightningCarsOrderFragment;
import com.evsatia.joke.login.LoginActivity;
import com.evsatia.joke.me.AddressChooseActivity;
import com.evsatia.joke.net.HttpRequestManager;
import com.evsatia.joke.net.subscribers.ApiCallback;
import com.evsatia.joke.ship_list.SendOrderCarDetailActivity;
import com.evsatia.joke.ship_list.SendOrderDetailActivity;
import com.evsatia.joke.state.AppConfig;
import com.evsatia.joke.state.AppState;
import com.evsatia.joke.supplier.PublishSupplyActivity;
import com.evsatia.joke.utils.GlideImageLoader;
import com.evsatia.joke.utils.CommonUtils;
import com.evsatia.joke.utils.DensityUtils;
import com.evsatia.joke.utils.UserPrefs;
import com.evsatia.joke.utils.confirm.Task;
import com.evsatia.joke.widget.GuideView;
import com.evsatia.joke.widget.guide.CarGuideComponent;
import com.evsatia.joke.widget.guide.DriverGuideComponent;
import com.jaeger.library.StatusBarUtil;
import com.orhanobut.logger.Logger;
import com.yanzhenjie.permission.AndPermission;
import com.youth.banner.Banner;
import com.yzq.zxinglibrary.android.CaptureActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Views below are injected by ButterKnife.bind in onCreateView, so they are null until that call
 * and are read afterwards without null checks, except in location() and initData().
 */
public class TextFragment extends BaseFragment {

    @BindView(R.id.tv_right)
    ImageView tvRight;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.viewPager1)
    ViewPager viewPager;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.appbar_layout)
    AppBarLayout appbarLayout;
    @BindView(R.id.tabs)
    TabLayout tabLayout;
    @BindView(R.id.fl_content)
    FrameLayout flContent;
    @BindView(R.id.tv_city_tips)
    TextView tvCityTips;
    @BindView(R.id.ll_qiehuan)
    LinearLayout llQiehuan;

    @BindView(R.id.tv_find_procurement_general)
    TextView tvFindProcurementGeneral;
    @BindView(R.id.tv_find_supply_general)
    TextView tvFindSupplyGeneral;
    @BindView(R.id.tv_deliver_goods_general)
    TextView tvDeliverGoodsGeneral;
    @BindView(R.id.tv_cars_manage_general)
    TextView tvCarsManageGeneral;
    @BindView(R.id.tv_buy_immediately_general)
    TextView tvBuyImmediatelyGeneral;
    @BindView(R.id.tv_drivers_manage_general)
    TextView tvDriversManageGeneral;
    @BindView(R.id.tv_publish_supply_general)
    TextView tvPublishSupplyGeneral;
    @BindView(R.id.tv_publish_procurement_general)
    TextView tvPublishProcurementGeneral;
    @BindView(R.id.ll_car_owner_icon)
    LinearLayout llCarOwnerIcon;
    @BindView(R.id.tv_news_car_owner)
    TextView tvNewsCarOwner;
    @BindView(R.id.tv_car_manager_car_owner)
    TextView tvCarManagerCarOwner;
    @BindView(R.id.tv_drivers_manage_car_owner)
    TextView tvDriversManageCarOwner;
    @BindView(R.id.tv_immediately_car_owner)
    TextView tvImmediatelyCarOwner;
    @BindView(R.id.ll_driver_icon)
    LinearLayout llDriverIcon;
    @BindView(R.id.tv_news_driver)
    TextView tvNewsDriver;
    @BindView(R.id.tv_immediately_driver)
    TextView tvImmediatelyDriver;
    @BindView(R.id.tv_eat_driver)
    TextView tvEatDriver;
    @BindView(R.id.tv_hotel_driver)
    TextView tvHotelDriver;
    @BindView(R.id.ll_general_icon)
    LinearLayout llGeneralIcon;
    @BindView(R.id.tv_find_goods)
    TextView tvFindGoods;

    /**
     * Request code for the address picker; onActivityResult matches it to read the chosen city.
     */
    private static final int addressCode = 23;
    /**
     * Host activity captured in onCreateView; every Intent and the permission check use it, and
     * location() returns early while it is null.
     */
    private Activity mContext;
    private String mRoles;
    /**
     * Last value passed to setUserVisibleHint; initData refreshes only while it is true, and it
     * starts false.
     */
    private boolean isVis = false;
    private Unbinder unbinder;

    /**
     * Page fragments in tab order, filled once by initTabLayout; updateRecommend and
     * showDriverView index it with viewPager.getCurrentItem(), so the two must stay aligned.
     */
    List<BaseFragment> fragmentList = new ArrayList<>();
    /**
     * Starts at 0, so the first shortDistance() call always sees a gap above 1000 ms and allows a
     * refresh.
     */
    private long lastRefreshTime = 0;
    private LocationClient locationClient;
    private LocationReceiver locationListener;
    /**
     * Cleared by the first location callback; after that both location() and onReceiveLocation do
     * nothing.
     */
    private boolean firstLocation = true;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_text, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Makes the status bar translucent over the activity and offsets rlSearch so the search
        // bar is not drawn under it.
        StatusBarUtil.setTranslucentForImageViewInFragment(getActivity(), 0, rlSearch);
        mContext = getActivity();
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // watchRoles runs first because for roles 1–4 it finishes the activity, and for the other
        // roles it builds the tabs that banner clicks and refreshes rely on.
        super.onActivityCreated(savedInstanceState);

        //判断角色
        watchRoles();

        //banner
        setPickUpGoods();

        // Shows the saved search city right away; the location callback or showLocation may
        // replace it later.
        tvLocation.setText(UserPrefs.getSearchAddress());
        location();
    }

    /**
     * Starts a location fix only on the first call and only when fine-location permission is
     * already granted; it does not ask for the permission.
     */
    public void location() {
        if (tvLocation == null || mContext == null) return;
        if (firstLocation) {
            if (AndPermission.hasPermissions(mContext, new String[]{"android.permission.ACCESS_FINE_LOCATION"})) {
                initLocationOption();
            } else {
                // Without permission the label falls back to the fixed nationwide text and no
                // client is started, so firstLocation stays true and a later call can still start
                // one.
                tvLocation.setText("全国");
            }
        }
    }

    /**
     *  遮罩第一个
    * */
    public void showCarView() {
        // One-time flag in UserPrefs; it is cleared before the delayed post, so this guide is
        // shown at most once even if the method runs again.
        if (!UserPrefs.getCarManageCarOwner()) {
            return;
        }
        UserPrefs.setCarManageCarOwner(false);
        // Waits 1000 ms on a Handler bound to the calling thread's looper, giving the target view
        // time to be laid out before the highlight is measured.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                GuideBuilder builder = new GuideBuilder();
                // Dims the screen at alpha 150 of 255 and cuts out the car-manage entry with a
                // 20-unit corner radius and 10 units of padding.
                builder.setTargetView(tvCarManagerCarOwner)
                        .setAlpha(150)
                        .setHighTargetCorner(20)
                        .setHighTargetPadding(10);
                // The onDismiss() callback continues the chain into the driver-manage guide.
                builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
                    @Override
                    public void onShown() {

                    }

                    @Override
                    public void onDismiss() {
                        showDriverView();
                    }
                });
                builder.addComponent(new CarGuideComponent(R.drawable.car_manage_guide));
                builder.createGuide().show(getActivity());

            }
        }, 1000);
    }

    /**
     * Second step of the chained guide: highlights the driver-manage entry and, on dismiss, asks
     * the current page's adapter to show its own guide.
     */
    public void showDriverView() {
        GuideBuilder builder = new GuideBuilder();
        builder.setTargetView(tvDriversManageCarOwner)
                .setAlpha(150)
                .setHighTargetCorner(20)
                .setHighTargetPadding(10);
        builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onShown() {

            }

            @Override
            public void onDismiss() {
                // Reads the current tab's fragment by pager index; this needs fragmentList to hold
                // an entry at that position.
                BaseFragment fragment = fragmentList.get(viewPager.getCurrentItem());

                // Only a LightningOrderFragment page exposes an adapter with showGuideIfNeeded, so
                // for any other page type the chain ends here.
                if (fragment instanceof LightningOrderFragment) {
                    ((LightningOrderFragment) fragment).mAdapter.showGuideIfNeeded();
                }
            }
        });
        builder.addComponent(new DriverGuideComponent(R.drawable.driver_manage_guide));
        builder.createGuide().show(getActivity());
    }

    /**
     * 遮罩只有一个
    * */
    private void showCar() {
        // Single-step overlay built with GuideView: a local guide image placed to the left-top of
        // the car-manage entry, on a rectangular cut-out with a 3 dp corner radius converted to
        // pixels.
        ImageView iv = new ImageView(mContext);
        iv.setImageResource(R.drawable.img_new_task_guide);

        GuideView.Builder.newInstance(mContext)
                .setTargetView(tvCarManagerCarOwner)
                .setCustomGuideView(iv)
                .setDirection(GuideView.Direction.LEFT_TOP)
                .setShape(GuideView.MyShape.RECTANGULAR)
                .setBgColor(ContextCompat.getColor(mContext, R.color.shadow))
                .setOnClickCallback(new GuideView.OnClickCallback() {
                    @Override
                    public void onClickedGuideView() {

                    }
                })
                .setRadius(DensityUtils.dp2px(mContext, 3))
                .build().show();
    }

    /**
     * Chooses the home layout from the stored roles string: roles 1–4 leave for the web app, 5 and
     * 6 show the car-owner row, 7 the driver row, and any other value the general row.
     */
    private void watchRoles(){
        //得到状态的集合
        mRoles = UserPrefs.getRoles();
        // A switch on a String throws NullPointerException for null, so UserPrefs.getRoles() must
        // return a non-null value here.
        switch (mRoles) {
            case "1":
            case "2":
            case "3":
            case "4":
                Intent intent = new Intent(mContext, H5Activity.class);
                // Builds the web-app URL with user id, role and roles as query parameters; the
                // name goes through Uri.encode so spaces or '&' in it cannot break the query
                // string.
                intent.putExtra("url", AppConfig.webAppUrl + "?user_id=" + UserPrefs.getUserId() + "&uname="
                        + Uri.encode(UserPrefs.getName()) + "&role=" + UserPrefs.getRole() + "&roles=" + UserPrefs.getRoles());
                startActivity(intent);
                // Finishing the host activity here means initTabLayout never runs for these roles,
                // leaving fragmentList empty and the banner without a click listener.
                getActivity().finish();
                break;
            case "5":  //车主
            case "6":
                llGeneralIcon.setVisibility(View.GONE);
                llCarOwnerIcon.setVisibility(View.VISIBLE);
                llDriverIcon.setVisibility(View.GONE);
                // Car owners and drivers get the scan icon on the right button; the general row
                // gets the telephone icon, and rightClick opens the scanner in both cases.
                tvRight.setImageResource(R.drawable.scan_icon);

                // Car-manage and driver-manage entries are hidden individually when their
                // UserPrefs flags are false, so a car owner may see neither, one or both.
                if (!UserPrefs.getCarManage()) {
                    tvCarManagerCarOwner.setVisibility(View.GONE);
                }

                if (!UserPrefs.getDriverManage()) {
                    tvDriversManageCarOwner.setVisibility(View.GONE);
                }

                initTabLayout();
                break;
            case "7":  //司机
                llGeneralIcon.setVisibility(View.GONE);
                llCarOwnerIcon.setVisibility(View.GONE);
                llDriverIcon.setVisibility(View.VISIBLE);
                tvRight.setImageResource(R.drawable.scan_icon);
                initTabLayout();
                break;
            default: //普通用户
                llGeneralIcon.setVisibility(View.VISIBLE);
                llCarOwnerIcon.setVisibility(View.GONE);
                llDriverIcon.setVisibility(View.GONE);
                tvRight.setImageResource(R.drawable.telephone_icon);
                initTabLayout();
                break;
        }

    }

    /**
     * Builds the tab label list from the roles, creates one page fragment per label in the same
     * order, and attaches both to the ViewPager through TabFragmentAdapter.
     */
    private void initTabLayout() {
        ArrayList<String> list = new ArrayList<>();

        String roles = UserPrefs.getRoles();
        List<String> strings = new ArrayList<>();
        switch (roles) {
            case "5": //车主
            case "6":
                // The inner switch is on the constant 3, so only its case 3 branch runs and car
                // owners get a single recommended-source tab.
                switch (3) {
                    case 0:
                    case 3:
                        list.add("推荐货源");
                        break;
                    case 1:
                        list.add("车辆抢单");
                        list.add("重量抢单");
                        break;
                    case 2:
                        list.add("重量抢单");
                        break;
                }
                break;
            case "7": //司机
                switch (3) {
                    case 0:
                    case 3:
                        list.add("推荐货源");
                        break;
                    case 1:
                        list.add("车辆抢单");
                        list.add("重量抢单");
                        break;
                    case 2:
                        list.add("重量抢单");
                        break;
                }
                break;
            // Roles 1–4 leave the list empty, so no tabs and no pages are created.
            case "1":
            case "2":
            case "3":
            case "4":
                break;
            // Any other roles value gets three tabs: supply, procurement and recommended source,
            // in that order.
            default: //普通人
                list.add("推荐供应");
                list.add("推荐采购");
                list.add("推荐货源");
                break;
        }

        for (int i = 0; i < list.size(); i++) {
            tabLayout.addTab(tabLayout.newTab().setText(list.get(i)));
        }

        // Maps each label to a page: supply and procurement both use SupplyRecommendFragment with
        // type 0 and 1, and both the vehicle-grab and recommended-source labels use
        // LightningCarsOrderFragment with type 0. For the default role this gives [supply type 0,
        // supply type 1, LightningCarsOrderFragment type 0].
        for (int i = 0; i < list.size(); i++) {
            if ("推荐供应".equals(list.get(i))) {
                BaseFragment fragment = new SupplyRecommendFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("type", 0);
                fragment.setArguments(bundle);
                fragmentList.add(fragment);
            } else if ("推荐采购".equals(list.get(i))) {
                BaseFragment fragment = new SupplyRecommendFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("type", 1);
                fragment.setArguments(bundle);
                fragmentList.add(fragment);
            } else if ("重量抢单".equals(list.get(i))) {
                BaseFragment fragment = new LightningOrderFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("type", 0);
                fragment.setArguments(bundle);
                fragmentList.add(fragment);
            } else if ("车辆抢单".equals(list.get(i))) {
                BaseFragment fragment = new LightningCarsOrderFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("type", 0);
                fragment.setArguments(bundle);
                fragmentList.add(fragment);
            } else if ("推荐货源".equals(list.get(i))) {
                BaseFragment fragment = new LightningCarsOrderFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("type", 0);
                fragment.setArguments(bundle);
                fragmentList.add(fragment);
            }
        }
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);

        // Uses the child fragment manager because the pages are nested inside this fragment, not
        // in the activity.
        TabFragmentAdapter tabFragmentAdapter = new TabFragmentAdapter(getChildFragmentManager(), fragmentList, list);
        tabLayout.setupWithViewPager(viewPager);
        viewPager.setAdapter(tabFragmentAdapter);
        // The banner click listener is registered here, so it exists only for roles that reach
        // initTabLayout.
        banner.setOnBannerListener(new com.youth.banner.listener.OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                bannerClick(position);
            }
        });
    }

    /**
     * Query values from the last QR scan; encrypt_string stays null until a scan, so the banner
     * tap does nothing before then.
     */
    private String encrypt_string;
    /**
     * Defaults to 0 before any scan; after a scan it is 1 whenever the code has no send_type or a
     * non-numeric one.
     */
    private int send_type;

    /**
     * The banner holds a single local drawable, so position 0 is the only position the click
     * handler acts on.
     */
    private void setPickUpGoods() {
        List<Integer> bannerList = new ArrayList<>();
        bannerList.add(R.drawable.banner2);
        setBannerImage(bannerList);
    }

    private void setBannerImage(List<Integer> images) {
        banner.setImages(images)
                // 设置图片加载器
                .setImageLoader(new GlideImageLoader())
                .start();

    }

    /**
     * A user who is not logged in goes to login. Otherwise only position 0 leads anywhere, to the
     * last scanned order.
     */
    private void bannerClick(int position) {
        // A null or empty user id counts as logged out here and in every other login check in this
        // class.
        if (TextUtils.isEmpty(UserPrefs.getUserId())) {
            startActivity(new Intent(mContext, LoginActivity.class));
        } else {
            if (position == 0) {
                toPickUpGoodsMainActivity();
            }
        }
    }

    /**
     * Opens the page for the last scanned order: send_type 2 goes to SendOrderCarDetailActivity
     * with only encrypt_string, and any other value goes to SendOrderDetailActivity with both
     * extras. For example, a code with encrypt_string=abc&send_type=2 opens the car detail page.
     */
    private void toPickUpGoodsMainActivity() {
        if (!TextUtils.isEmpty(encrypt_string)) {
            if (send_type != 2) {
                Intent intent = new Intent(mContext, SendOrderDetailActivity.class);
                intent.putExtra("encrypt_string", encrypt_string);
                intent.putExtra("send_type", send_type);
                startActivity(intent);
            } else {
                Intent intent = new Intent(mContext, SendOrderCarDetailActivity.class);
                intent.putExtra("encrypt_string", encrypt_string);
                startActivity(intent);
            }
        }
    }

    /**
     * Single dispatcher for all bound taps; many entries only call checkLogin and so do nothing
     * for a logged-in user, while the others open a page, show a notice or run a lookup.
     */
    @OnClick({R.id.ll_qiehuan, R.id.tv_news_car_owner,R.id.ll_car_owner_icon,R.id.tv_car_manager_car_owner,R.id.tv_drivers_manage_car_owner,
            R.id.tv_immediately_car_owner,R.id.tv_news_driver,R.id.tv_immediately_driver,R.id.tv_eat_driver,R.id.tv_hotel_driver,
            R.id.tv_drivers_manage_general,R.id.ll_driver_icon,R.id.tv_cars_manage_general,R.id.tv_buy_immediately_general,R.id.tv_deliver_goods_general,
            R.id.tv_publish_procurement_general,R.id.ll_general_icon,R.id.tv_publish_supply_general,R.id.tv_find_supply_general,R.id.tv_find_procurement_general,
            R.id.tv_location,R.id.tv_find_goods,R.id.tv_right,R.id.tv_search,})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.tv_search:
                checkLogin();
                break;
            case R.id.tv_right:
                rightClick();
                break;
            case R.id.tv_find_goods:
                checkLogin();
                break;
            case R.id.tv_location:
                selectLocation();
                break;
            case R.id.tv_find_procurement_general:
                checkLogin();
                break;
            case R.id.tv_find_supply_general:
                checkLogin();
                break;
            case R.id.tv_publish_supply_general:
                if (TextUtils.isEmpty(UserPrefs.getUserId())) {
                    startActivity(new Intent(mContext, LoginActivity.class));
                } else {
                    startActivity(new Intent(mContext, PublishSupplyActivity.class));
                }
                break;
            case R.id.ll_general_icon:
                if (TextUtils.isEmpty(UserPrefs.getUserId())) {
                    startActivity(new Intent(mContext, LoginActivity.class));
                }
                break;
            case R.id.tv_publish_procurement_general:
                checkLogin();
                break;
            case R.id.tv_deliver_goods_general:
                checkLogin();
                break;
            case R.id.tv_cars_manage_general:
                checkLogin();
                break;
            case R.id.tv_buy_immediately_general:
                checkLogin();
                break;
            case R.id.tv_drivers_manage_general:
                if (TextUtils.isEmpty(UserPrefs.getUserId())) {
                    startActivity(new Intent(mContext, LoginActivity.class));
                }
                break;
            case R.id.ll_driver_icon:
                if (TextUtils.isEmpty(UserPrefs.getUserId())) {
                    startActivity(new Intent(mContext, LoginActivity.class));
                }
                break;
            case R.id.tv_immediately_driver:
                if (TextUtils.isEmpty(UserPrefs.getUserId())) {
                    startActivity(new Intent(mContext, LoginActivity.class));
                } else {
                    Intent intent = new Intent(mContext, IWantLightningOrder2Activity.class);
                    startActivity(intent);
                }
                break;
            case R.id.tv_eat_driver:
                if (TextUtils.isEmpty(UserPrefs.getUserId())) {
                    startActivity(new Intent(mContext, LoginActivity.class));
                } else {
                    CommonUtils.showToast("此功能正在努力建设中");
                }
                break;
            case R.id.tv_hotel_driver:
                if (TextUtils.isEmpty(UserPrefs.getUserId())) {
                    startActivity(new Intent(mContext, LoginActivity.class));
                } else {
                    CommonUtils.showToast("此功能正在努力建设中");
                }
                break;
            case R.id.tv_immediately_car_owner:
                if (TextUtils.isEmpty(UserPrefs.getUserId())) {
                    startActivity(new Intent(mContext, LoginActivity.class));
                } else {
                    Intent intent = new Intent(mContext, IWantLightningOrder2Activity.class);
                    startActivity(intent);
                }
                break;
            case R.id.tv_news_driver:
                if (TextUtils.isEmpty(UserPrefs.getUserId())) {
                    startActivity(new Intent(mContext, LoginActivity.class));
                } else {
                    toNewActivity();
                }
                break;
            case R.id.tv_news_car_owner:
                if (TextUtils.isEmpty(UserPrefs.getUserId())) {
                    startActivity(new Intent(mContext, LoginActivity.class));
                } else {
                    toNewActivity();
                }
                break;
            case R.id.tv_drivers_manage_car_owner:
                if (TextUtils.isEmpty(UserPrefs.getUserId())) {
                    startActivity(new Intent(mContext, LoginActivity.class));
                } else {
                    // Position 0 makes the lookup result open a driver-management page.
                    ishavedata(0);
                }
                break;
            case R.id.ll_car_owner_icon:
                if (TextUtils.isEmpty(UserPrefs.getUserId())) {
                    startActivity(new Intent(mContext, LoginActivity.class));
                }
                break;
            case R.id.tv_car_manager_car_owner:
                if (TextUtils.isEmpty(UserPrefs.getUserId())) {
                    startActivity(new Intent(mContext, LoginActivity.class));
                } else {
                    // The task passed to CommonUtils.invokeCallback calls ishavedata(1), which
                    // opens a car-management page once the server reply arrives.
                    CommonUtils.invokeCallback(mContext, 21, new Task() {
                        @Override
                        public void execute() {
                            ishavedata(1);
                        }
                    });
                }
                break;
            case R.id.ll_qiehuan:
                // Accepting the switch bar applies the located city as the search city and
                // refreshes.
                showLocation();
                break;
            default:
                break;
        }
    }

    private void hiddenQiehuan() {
        if (llQiehuan.getVisibility() != View.GONE) {
            llQiehuan.setVisibility(View.GONE);
        }
    }

    /**
     * Logged-in users get the address picker in type 1 mode; its result comes back through
     * onActivityResult under addressCode.
     */
    private void selectLocation() {
        if (TextUtils.isEmpty(UserPrefs.getUserId())) {
            startActivity(new Intent(mContext, LoginActivity.class));
        } else {
            Intent intent = new Intent(mContext, AddressChooseActivity.class);
            intent.putExtra("type", 1);
            startActivityForResult(intent, addressCode);
        }
    }

    private static final int REQUEST_CODE_SCAN = 145;

    /**
     * Requests the camera permission at runtime and opens the QR scanner for result only when it
     * is granted; a denial does nothing.
     */
    private void rightClick() {
        if (TextUtils.isEmpty(UserPrefs.getUserId())) {
            startActivity(new Intent(mContext, LoginActivity.class));
        } else {
            AndPermission.with(mContext).runtime()
                    .permission("android.permission.CAMERA")
                    .onGranted(permissions -> {
                        Intent intent = new Intent(mContext, CaptureActivity.class);
                        startActivityForResult(intent, REQUEST_CODE_SCAN);

                    })
                    .onDenied(permissions -> {

                    }).start();
        }
    }

    private void toNewActivity() {
        Intent intent = new Intent(mContext, H5Activity.class);
        // Opens the news page of the web app for the current user.
        intent.putExtra("url", AppConfig.webAppUrl + "/news?user_id=" + UserPrefs.getUserId());
        startActivity(intent);
    }

    /**
     * Reads ishavedriver from the latest parseHaveData call, so it must run after a server
     * response has been parsed.
     */
    private void parseDriveListData() {
        if (!ishavedriver) {
            startActivity(new Intent(mContext, DriverManageEmptyActivity.class));
        } else {
            startActivity(new Intent(mContext, DriverManageActivity.class));
        }
    }

    private void parseCarListData() {
        if (!ishavecar) {
            startActivity(new Intent(mContext, CarManagerEmptyActivity.class));
        } else {
            startActivity(new Intent(mContext, CarManageActivity.class));
        }
    }

    /**
     * Asks the server whether the user has cars, car owners or drivers; position 0 then opens a
     * driver page and 1 a car page. A null body or a failed request opens nothing.
     */
    private void ishavedata(int position) {
        HttpRequestManager.getInstance().hasData(mContext, new ApiCallback<IsHaveDataBean>() {
            @Override
            public void onSuccess(IsHaveDataBean data) {
                if (data != null) {
                    parseHaveData(data, position);
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {

            }
        });
    }

    /**
     * Cached from the latest server reply; all three are false until the first successful lookup.
     */
    private boolean ishavecar;
    private boolean ishavecarowner;
    private boolean ishavedriver;
    private void parseHaveData(IsHaveDataBean data, int position) {
        ishavecar = data.isIshavecar();
        ishavecarowner = data.isIshavecarowner();
        ishavedriver = data.isIshavedriver();

        // Any position other than 0 or 1 only updates the cached flags.
        switch (position) {
            case 0:
                parseDriveListData();
                break;
            case 1:
                parseCarListData();
                break;
        }
    }

    /**
     * Only sends logged-out users to login; logged-in users get no action.
     */
    private void checkLogin() {
        if (TextUtils.isEmpty(UserPrefs.getUserId())) {
            startActivity(new Intent(mContext, LoginActivity.class));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case addressCode://地址
                    // A result without data, or with an empty car_owner_address, leaves the saved
                    // city and label unchanged.
                    if (data != null) {
                        String car_owner_address = data.getStringExtra("car_owner_address");
                        if (!TextUtils.isEmpty(car_owner_address)) {
                            //当地址不为空，首页记录
                            UserPrefs.setSearchAddress(car_owner_address);
                            tvLocation.setText(car_owner_address);
                            // Reloads the current tab so its list follows the newly chosen city.
                            updateRecommend();
                        }
                    }
                    break;
                case REQUEST_CODE_SCAN: //扫二维码
                    if (data != null) {
                        String contents = data.getStringExtra("codedContent");
                        // Pulls both values from the scanned text as query parameters.
                        encrypt_string = CommonUtils.getQueryParam(contents, "encrypt_string");
                        String send_type_string = CommonUtils.getQueryParam(contents, "send_type");
                        if (!TextUtils.isEmpty(send_type_string)) {
                            try {
                                // A numeric value is used as given, so "2" becomes 2; a
                                // non-numeric one such as "x" is caught and falls back to 1.
                                send_type = Integer.parseInt(send_type_string);
                            } catch (NumberFormatException e) {
                                send_type = 1;
                            }
                        } else {
                            send_type = 1;
                        }

                        System.out.println("扫描结果为：" + contents);
                        // Opens the order page right away; the same values stay stored for later
                        // banner taps.
                        toPickUpGoodsMainActivity();
                    }
                    break;
            }
        }
    }

    /**
     * Records visibility for initData.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isVis = isVisibleToUser;
    }

    /**
     * Refreshes only when the view is bound (banner non-null), the fragment is visible and the
     * last refresh was more than 1000 ms ago. isVis is checked first, so shortDistance, which
     * moves the timestamp, is not called while hidden.
     */
    public void initData() {
        if (null != banner) {
            if (isVis && !shortDistance()) {
                getuserfpqr();
                updateRecommend();
            }
        }
    }

    /**
     * 刷新当前页的推荐列表
     */
    private void updateRecommend() {
        // Indexes fragmentList by the current pager item, so it needs at least one page; only the
        // two grab-order fragment types are reloaded.
        BaseFragment fragment = fragmentList.get(viewPager.getCurrentItem());
        if (fragment instanceof LightningOrderFragment) {
            ((LightningOrderFragment) fragment).initData();
        }
        if (fragment instanceof LightningCarsOrderFragment) {
            ((LightningCarsOrderFragment) fragment).initData();
        }
    }

    /**
     * Returns false, and records the time, when more than 1000 ms have passed since the last
     * allowed refresh; otherwise returns true and keeps the old timestamp. With lastRefreshTime
     * 5000, a call at 5600 gives a 600 ms gap and returns true, while a call at 6001 returns false
     * and stores 6001.
     */
    private boolean shortDistance() {   //防止fragment的刷新太过频繁
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis - lastRefreshTime > 1000) {
            lastRefreshTime = System.currentTimeMillis();
            return false;
        }
        return true;
    }

    private void getuserfpqr() {
    }

    /**
     * Creates the location client on the application context, registers the receiver and starts a
     * single high-accuracy fix in Baidu bd09ll coordinates with address data, since a scan span of
     * 0 asks for one result.
     */
    private void initLocationOption() {
        locationClient = new LocationClient(getActivity().getApplicationContext());
        LocationClientOption option = new LocationClientOption();
        locationListener = new LocationReceiver();
        locationClient.registerLocationListener(locationListener);
        //注册监听函数
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);// 设置定位模式,高精度
        option.setCoorType("bd09ll");// 返回的定位结果是百度经纬度
        option.setScanSpan(0);
        option.setIsNeedAddress(true);// 返回的定位结果包含地址信息
        option.setIsNeedLocationDescribe(true);
        option.setNeedDeviceDirect(true);// 返回的定位结果包含手机机头的方向
        option.setLocationNotify(false);// 设置是否当gps有效时按照1S/1次频率输出GPS结果
        option.setIgnoreKillProcess(true);
        // This later call sets the location-describe option to false and overrides the true set
        // above.
        option.setIsNeedLocationDescribe(false);
        option.setIsNeedLocationPoiList(true);
        option.SetIgnoreCacheException(false);
        option.setOpenGps(false);
        option.setIsNeedAltitude(false);
        locationClient.setLocOption(option);
        locationClient.start();
    }

    @Override
    public void onDestroyView() {
        // Unregisters and stops the client before the view goes away, because the receiver writes
        // to views bound to this fragment.
        if (locationClient != null) {
            locationClient.unRegisterLocationListener(locationListener);
            locationClient.stop();
            locationClient = null;
        }
        super.onDestroyView();
    }

    /**
     * Inner listener that handles only the first fix: it records the city in AppState, shows it in
     * the tip text and decides whether to apply it or offer a switch.
     */
    public class LocationReceiver extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // Only the first callback is processed; the flag is cleared before any work, so repeat
            // callbacks return at once.
            if (!firstLocation) return;
            firstLocation = false;
            String city = location.getAddress().city;

            // AppState.locationCity is shared global state; showLocation later copies it into the
            // saved search address.
            AppState.locationCity = city;
            Logger.d("position_text:" + location.getAddress().address);
            tvCityTips.setText("当前显示您在" + city);

            // With no saved city, the located one is applied at once. Otherwise, if the saved city
            // differs (for example, Shanghai saved but Hangzhou located), only the switch bar is
            // shown and the saved city stays in use.
            if (TextUtils.isEmpty(UserPrefs.getSearchAddress())) { //没选过地址
                showLocation();
            } else if(!UserPrefs.getSearchAddress().equals(AppState.locationCity)) {
                //选择的地址和当前定位的不符合
                if (llQiehuan.getVisibility() != View.VISIBLE) {
                    llQiehuan.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Applies the located city: hides the switch bar, saves AppState.locationCity as the search
     * address, updates the label only when that city is non-empty, then tries a refresh through
     * initData's visibility and throttle checks.
     */
    private void showLocation() {
        hiddenQiehuan();
        UserPrefs.setSearchAddress(AppState.locationCity);
        if (!TextUtils.isEmpty(AppState.locationCity)) {
            tvLocation.setText(AppState.locationCity);
        }
        initData();
    }
}
