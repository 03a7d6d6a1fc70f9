/*
 * Shows the waybill screen as two switchable blocks, a normal block and a scan-code block, each a
 * TabLayout over a pager of order-list fragments, and picks what to show from the role stored in
 * UserPrefs. Role "7" gets two fixed tabs at once, while roles "5", "6" and "12" get tabs built
 * from the first step list fetched through HttpRequestManager, and later fetches only relabel them
 * with counts. Fetches run through initData, which needs the views bound, the page visible to the
 * user and the throttle passing, and then fetches only for the visible block. A sticky EventBus
 * event with code 12, visibility changes, onStart and the toggle labels all trigger refreshes, and
 * static AppState flags ask for a tab to be selected once the pages exist.
 */
package com.evsatia.joke.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.evsatia.joke.R;
import com.evsatia.joke.state.AppState;
import com.evsatia.joke.adapter.TabFragmentAdapter;
import com.evsatia.joke.base.BaseFragment;
import com.evsatia.joke.bean.GetOrderStepListBean;
import com.evsatia.joke.bean.SocketBean;
import com.evsatia.joke.home.recommend.LightningOrderFragment;
import com.evsatia.joke.home.recommend.fragment.LightningCarsOrderFragment;
import com.evsatia.joke.net.HttpRequestManager;
import com.evsatia.joke.net.subscribers.ApiCallback;
import com.evsatia.joke.ship_list.fragment.DriverGoodsFragment;
import com.evsatia.joke.utils.UserPrefs;
import com.evsatia.joke.widget.ChildViewPager;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/*
 * 类描述：我的运单界面
 **/
public class WaybillFragment extends BaseFragment {

    @BindView(R.id.tabs)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ChildViewPager viewPager;
    @BindView(R.id.tv_qrcode_waybill)
    TextView tvQrcodeWaybill;
    @BindView(R.id.tv_waybill)
    TextView tvWaybill;
    @BindView(R.id.tabs_qrcode)
    TabLayout tabsQrcode;
    @BindView(R.id.viewPager_qrcode)
    ChildViewPager viewPagerQrcode;
    @BindView(R.id.ll_qrcode_waybill)
    LinearLayout llQrcodeWaybill;
    @BindView(R.id.ll_waybill)
    LinearLayout llWaybill;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;

    /**
     * Host activity captured in onCreateView and used for colors, drawables and every HTTP call.
     */
    private Activity mContext;
    private Unbinder unbinder;

    /**
     * Role code read from UserPrefs in initTabLayout; the "0" default matches no case in either
     * fetch switch, so nothing is fetched before the tabs are set up.
     */
    private String mRoles = "0";
    /**
     * Mirrors the last setUserVisibleHint value; it stays false until a host calls
     * setUserVisibleHint(true), and while it is false initData fetches nothing.
     */
    private boolean isVis = false;
    private int driverIndex;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_waybill, container, false);
        unbinder = ButterKnife.bind(this, view);
        mContext = getActivity();
        // Because onMessageEvent is sticky, registering here delivers the last posted SocketBean
        // at once, before onViewCreated has set up the tabs. Each register must be matched by the
        // unregister in onDestroyView, as EventBus throws if the same subscriber registers twice.
        EventBus.getDefault().register(this);

        StatusBarUtil.setTranslucentForImageViewInFragment(getActivity(), 0, llTitle);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // driverIndex keeps 0 when there are no arguments or the key is absent.
        if (getArguments() != null) {
            if (getArguments().containsKey(AppState.KEY_DRIVER_INDEX)) {
                driverIndex = getArguments().getInt(AppState.KEY_DRIVER_INDEX);
            }
        }

        // initTabLayout must run first: it loads mRoles and sets which block is visible, and
        // initData fetches only for the visible block and for the roles its switches handle.
        initTabLayout();
        initData();
    }

    /**
     * 加载tab列表
     */
    private void initTabLayout() {
        mRoles = UserPrefs.getRoles();
        final List<String> mTitles = new ArrayList<>();

        // Roles "1" to "4" and unknown roles get no tabs and keep the layout's own block
        // visibility; "5", "6" and "12" switch to the scan-code block and wait for the fetched
        // step list to build tabs; "7" builds its two tabs right here.
        switch (mRoles) {
            case "1":
            case "2":
            case "3":
            case "4":
                break;
            case "5":
            case "6":
            case "12":
                showCarownerWaybill();
                break;
            case "7":
                showDriverWaybill();
                mTitles.add("分配单");
                mTitles.add("历史单");
                tabLayout.setTabMode(TabLayout.MODE_FIXED);
                // The TabLayout's first child is the strip holding the tab views; it is a
                // LinearLayout, so dividers can be drawn between the tabs.
                LinearLayout linearLayout = (LinearLayout) tabLayout.getChildAt(0);
                linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
                linearLayout.setDividerDrawable(ContextCompat.getDrawable(mContext, R.drawable.layout_divider_vertical));

                for (int i = 0; i < mTitles.size(); i++) {
                    tabLayout.addTab(tabLayout.newTab().setText(mTitles.get(i)));
                }
                List<BaseFragment> shipFragments = new ArrayList<>();
                for (int i = 0; i < mTitles.size(); i++) {
                    BaseFragment fragment = new DriverGoodsFragment();
                    Bundle bundle = new Bundle();
                    // The first title gives page type 0 and the second type 1; a title matching
                    // neither would leave "type" unset in the bundle.
                    if ("分配单".equals(mTitles.get(i))) {
                        bundle.putInt("type", 0);
                    }
                    if ("历史单".equals(mTitles.get(i))) {
                        bundle.putInt("type", 1);
                    }
                    fragment.setArguments(bundle);
                    shipFragments.add(fragment);
                }

                TabFragmentAdapter tabFragmentAdapter = new TabFragmentAdapter(getChildFragmentManager(), shipFragments, mTitles);
                viewPager.setOffscreenPageLimit(0);
                viewPager.setAdapter(tabFragmentAdapter);
                // With the adapter set here and getordersteplist having no case for "7", these two
                // tabs keep their fixed titles and are never rebuilt by a step list.
                tabLayout.setupWithViewPager(viewPager);
                break;
            default:
                break;
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering before unbinding keeps events from reaching onMessageEvent once the views
        // are nulled; HTTP callbacks can still arrive later, which the null checks on tabLayout
        // and tabsQrcode cover.
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMessageEvent(SocketBean event) {
        // Only code 12 refreshes, and it goes through initData, so it is still subject to the
        // visibility check and the 1000 ms throttle.
        if (event != null && event.getCode() == 12) {
            initData();
        }
    }

    private void updateTitle() {

        if (viewPager != null) {

            if (isVis) {
                if (llWaybill.getVisibility() == View.VISIBLE) {
                    getordersteplist();
                }
            }
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onStart() {
        super.onStart();
        // showWayBill must run before initData, because initData fetches only for the block that
        // is currently VISIBLE.
        if (AppState.returnToWaybillSecondTab || AppState.jumpToWaybillSecondTab || AppState.returnToWaybillFirstTab || AppState.jumpToWaybillFirstTab) {
            showWayBill();
            initData();
        }
        if (AppState.returnToQrcodeSecondTab || AppState.jumpToQrcodeSecondTab || AppState.returnToQrcodeFirstTab || AppState.jumpToQrcodeFirstTab) {
            showQrcodeWayBill();
            initData();
        }
        // For roles "5", "6" and "12" the pages may not exist yet; the flags then survive until
        // the step-list answer builds the pager and calls selectFlaggedTabs again.
        selectFlaggedTabs();
    }

    /**
     * Selects the tabs the flags name once their pages exist (the step lists build them on their
     * first answer), then clears the flags it acted on.
     */
    private void selectFlaggedTabs() {
        // Flags are cleared only inside this check, so a request waits while the pager has no
        // adapter. The first-tab checks run before the second-tab ones, so when both kinds are set
        // the second tab wins.
        if (viewPager.getAdapter() != null) {
            if (AppState.jumpToWaybillFirstTab) {
                viewPager.setCurrentItem(0);
            }
            if (AppState.returnToWaybillFirstTab) {
                viewPager.setCurrentItem(0);
            }
            if (AppState.returnToWaybillSecondTab) {
                viewPager.setCurrentItem(1);
            }
            if (AppState.jumpToWaybillSecondTab) {
                viewPager.setCurrentItem(1);
            }
            AppState.jumpToWaybillFirstTab = AppState.jumpToWaybillSecondTab = AppState.returnToWaybillFirstTab = AppState.returnToWaybillSecondTab = false;
        }
        // Same rule for the scan-code pager, whose four flags are cleared independently of the
        // waybill ones.
        if (viewPagerQrcode.getAdapter() != null) {
            if (AppState.jumpToQrcodeFirstTab) {
                viewPagerQrcode.setCurrentItem(0);
            }
            if (AppState.returnToQrcodeFirstTab) {
                viewPagerQrcode.setCurrentItem(0);
            }
            if (AppState.returnToQrcodeSecondTab) {
                viewPagerQrcode.setCurrentItem(1);
            }
            if (AppState.jumpToQrcodeSecondTab) {
                viewPagerQrcode.setCurrentItem(1);
            }
            AppState.jumpToQrcodeFirstTab = AppState.jumpToQrcodeSecondTab = AppState.returnToQrcodeFirstTab = AppState.returnToQrcodeSecondTab = false;
        }
    }

    /**
     * Checks run in this order so that a call made while unbound or hidden never reaches
     * shortDistance and never moves the throttle timer; only a call that passes all three gates
     * fetches, and then only for the block that is VISIBLE.
     */
    public void initData() {
        if (viewPager != null) {
            if (isVis) {

                if (shortDistance()) {
                    return;
                }
                if (llWaybill.getVisibility() == View.VISIBLE) {
                    getordersteplist();
                }
                if (llQrcodeWaybill.getVisibility() == View.VISIBLE) {
                    getordersteplist_cars();
                }
            }
        }
    }

    /**
     * 更新内层fragment
     */
    private void updateInnerFragment() {
        // Asks the adapter for the current page's fragment and calls its initData, picking the
        // cast by class: parseOrderStepList fills this pager with LightningOrderFragment pages and
        // role "7" with DriverGoodsFragment pages. Nothing happens while the block is hidden or
        // before an adapter exists.
        if (viewPager != null && viewPager.getAdapter() != null) {
            if (llWaybill.getVisibility() == View.VISIBLE) {
                TabFragmentAdapter adapter = (TabFragmentAdapter) viewPager.getAdapter();
                BaseFragment fragment = (BaseFragment) adapter.getItem(viewPager.getCurrentItem());
                if (fragment instanceof LightningOrderFragment) {
                    LightningOrderFragment orderFragment = (LightningOrderFragment) fragment;
                    orderFragment.initData();
                } else if (fragment instanceof LightningCarsOrderFragment) {
                    LightningCarsOrderFragment carsOrderFragment = (LightningCarsOrderFragment) fragment;
                    carsOrderFragment.initData();
                } else if (fragment instanceof DriverGoodsFragment) {
                    DriverGoodsFragment driverGoodsFragment = (DriverGoodsFragment) fragment;
                    driverGoodsFragment.initData();
                }
            }
        }
        // parseFpTransportStep fills this pager with LightningCarsOrderFragment pages, so that is
        // the only class refreshed here.
        if (viewPagerQrcode != null && viewPagerQrcode.getAdapter() != null) {
            if (llQrcodeWaybill.getVisibility() == View.VISIBLE) {
                TabFragmentAdapter qrcodeAdapter = (TabFragmentAdapter) viewPagerQrcode.getAdapter();
                BaseFragment qrcodeFragment = (BaseFragment) qrcodeAdapter.getItem(viewPagerQrcode.getCurrentItem());
                if (qrcodeFragment instanceof LightningCarsOrderFragment) {
                    LightningCarsOrderFragment carsOrderFragment = (LightningCarsOrderFragment) qrcodeFragment;
                    carsOrderFragment.initData();
                }
            }
        }
    }

    /**
     * Forwards to showCarView only when the normal block is showing and its current page is a
     * DriverGoodsFragment, as with role "7"; in every other case it does nothing.
     */
    public void showMasking() {
        if (viewPager != null && viewPager.getAdapter() != null) {
            if (llWaybill.getVisibility() == View.VISIBLE) {
                TabFragmentAdapter adapter = (TabFragmentAdapter) viewPager.getAdapter();
                BaseFragment fragment = (BaseFragment) adapter.getItem(viewPager.getCurrentItem());
                if (fragment instanceof DriverGoodsFragment) {
                    DriverGoodsFragment driverGoodsFragment = (DriverGoodsFragment) fragment;
                    driverGoodsFragment.showCarView();
                }
            }
        }
    }

    /**
     * Shared by both blocks, so when onStart handles both flag groups while visible, the second
     * initData call comes within 1000 ms and is rejected.
     */
    private long lastRefreshTime = 0;

    /**
     * 是否多点
     */
    private boolean shortDistance() {

        // A call is rejected if it comes within 1000 ms of the last accepted call. Rejected calls
        // do not move lastRefreshTime. Example: calls at 0, 600 and 1200 ms after an accepted call give
        // true, true, false. Since lastRefreshTime starts at 0, the first call always passes.
        if ((System.currentTimeMillis() - lastRefreshTime) > 1000) {
            lastRefreshTime = System.currentTimeMillis();
            return false;
        } else {
            return true;
        }
    }

    /**
     * 获取运单步骤列表
     */
    private void getordersteplist() {
        // Only roles "5" and "6" fetch here; all other roles, "7" and "12" included, do nothing.
        // onViewClicked calls this directly, bypassing the visibility check and throttle of
        // initData.
        switch (mRoles) {
            case "1":
            case "2":
                break;
            case "5":
            case "6":
                HttpRequestManager.getInstance().getOrderStepList(mContext, new ApiCallback<List<GetOrderStepListBean>>() {
                    @Override
                    public void onSuccess(List<GetOrderStepListBean> listBeans) {
                        // A null list is ignored, and failures are ignored too, so the tabs keep
                        // their previous labels. Answers arriving after the view is gone are
                        // ignored as well.
                        if (listBeans != null && tabLayout != null) {
                            parseOrderStepList(listBeans);
                        }
                    }

                    @Override
                    public void onFailure(int responseStatus, String msg) {

                    }
                });
                break;
            default:
                break;
        }

    }

    /**
     * 获取车主运单步骤列表
     */
    private void getordersteplist_cars() {
        // Roles "5" and "6" and role "12" use different endpoints but the same parser. Failures
        // and null lists leave the tabs as they are, and the tabsQrcode null check drops answers
        // arriving after onDestroyView.
        switch (mRoles) {
            case "5":
            case "6":
                HttpRequestManager.getInstance().getOrderStepListCar(mContext, new ApiCallback<List<GetOrderStepListBean>>() {
                    @Override
                    public void onSuccess(List<GetOrderStepListBean> listBeans) {
                        if (listBeans != null && tabsQrcode != null) {
                            parseFpTransportStep(listBeans);
                        }
                    }

                    @Override
                    public void onFailure(int responseStatus, String msg) {

                    }
                });
                break;
            case "12":
                HttpRequestManager.getInstance().getOrderStepListFourCar(mContext, new ApiCallback<List<GetOrderStepListBean>>() {
                    @Override
                    public void onSuccess(List<GetOrderStepListBean> listBeans) {
                        if (listBeans != null && tabsQrcode != null) {
                            parseFpTransportStep(listBeans);
                        }
                    }

                    @Override
                    public void onFailure(int responseStatus, String msg) {

                    }
                });
                break;
            default:
                break;
        }

    }

    /**
     * 解析运单步骤列表
     */
    private void parseOrderStepList(List<GetOrderStepListBean> beanList) {
        // The tab count chooses between building and relabeling: with no tabs yet, each step
        // becomes a tab and a LightningOrderFragment page carrying the step id under "type"; later
        // answers only rewrite labels. An empty first answer adds no tabs, so the next answer
        // builds again.
        if (tabLayout.getTabCount() == 0) {
            List<String> mTitles = new ArrayList<>();
            List<BaseFragment> shipFragments = new ArrayList<>();
            for (int i = 0; i < beanList.size(); i++) {
                GetOrderStepListBean bean = beanList.get(i);

                // A step titled "Loading" with step_number 3 gets the label "Loading(3)".
                mTitles.add(bean.getTitle() + "(" + bean.getStep_number() + ")");

                BaseFragment fragment = new LightningOrderFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("type", bean.getId());
                fragment.setArguments(bundle);
                shipFragments.add(fragment);
            }
            for (int i = 0; i < mTitles.size(); i++) {
                tabLayout.addTab(tabLayout.newTab().setText(mTitles.get(i)));
            }
            tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
            // setupWithViewPager clears the tabs added above and rebuilds them from the adapter's
            // page titles.
            TabFragmentAdapter tabFragmentAdapter = new TabFragmentAdapter(getChildFragmentManager(), shipFragments, mTitles);
            viewPager.setOffscreenPageLimit(0);
            viewPager.setAdapter(tabFragmentAdapter);
            tabLayout.setupWithViewPager(viewPager);
            // Pages now exist, so pending AppState tab requests can be honored and their flags
            // cleared.
            selectFlaggedTabs();
        } else {
            // Labels are matched by position; getTabAt returns null past the last tab, so a later
            // list must not be longer than the first, and a shorter one leaves the extra tabs with
            // their old labels.
            for (int i = 0; i < beanList.size(); i++) {
                GetOrderStepListBean bean = beanList.get(i);
                TabLayout.Tab tabAt = tabLayout.getTabAt(i);
                tabAt.setText(bean.getTitle() + "(" + bean.getStep_number() + ")");
            }
        }
    }

    /**
     * 分配运输  接口 return list类型 解析
     */
    private void parseFpTransportStep(List<GetOrderStepListBean> beanList) {
        // Same build-or-relabel scheme for the scan-code block, with LightningCarsOrderFragment
        // pages.
        if (tabsQrcode.getTabCount() == 0) {
            List<String> mTitles = new ArrayList<>();
            List<BaseFragment> shipFragments = new ArrayList<>();

            for (int i = 0; i < beanList.size(); i++) {
                GetOrderStepListBean bean = beanList.get(i);
                mTitles.add(bean.getTitle() + "(" + bean.getStep_number() + ")");

                BaseFragment fragment = new LightningCarsOrderFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("type", bean.getId());
                fragment.setArguments(bundle);
                shipFragments.add(fragment);
            }
            for (int i = 0; i < mTitles.size(); i++) {
                tabsQrcode.addTab(tabsQrcode.newTab().setText(mTitles.get(i)));
            }
            // Up to four tabs share the width in fixed mode and five or more scroll: 4 steps give
            // MODE_FIXED, 5 give MODE_SCROLLABLE.
            if (mTitles.size() <= 4) {
                tabsQrcode.setTabMode(TabLayout.MODE_FIXED);
            } else {
                tabsQrcode.setTabMode(TabLayout.MODE_SCROLLABLE);
            }
            TabFragmentAdapter tabFragmentAdapter = new TabFragmentAdapter(getChildFragmentManager(), shipFragments, mTitles);
            viewPagerQrcode.setOffscreenPageLimit(0);
            viewPagerQrcode.setAdapter(tabFragmentAdapter);
            tabsQrcode.setupWithViewPager(viewPagerQrcode);
            selectFlaggedTabs();
        } else {
            // Same positional rule: a list longer than the tab count reaches a null tab.
            for (int i = 0; i < beanList.size(); i++) {
                GetOrderStepListBean bean = beanList.get(i);
                TabLayout.Tab tabAt = tabsQrcode.getTabAt(i);
                tabAt.setText(bean.getTitle() + "(" + bean.getStep_number() + ")");
            }
        }
    }

    private void parseOrderStepListQr(List<GetOrderStepListBean> beanList) {

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // isVis is stored before initData so that call sees the new value; hiding only clears the
        // flag and fetches nothing. Before onCreateView both calls do nothing, since viewPager is
        // still null.
        isVis = isVisibleToUser;
        if (isVisibleToUser) {
            initData();
            updateInnerFragment();
        }
    }

    @OnClick({R.id.tv_qrcode_waybill, R.id.tv_waybill})
    public void onViewClicked(View view) {
        // Each toggle fetches for the chosen block directly, without the throttle or visibility
        // gate, and then refreshes that block's current page.
        switch (view.getId()) {
            case R.id.tv_qrcode_waybill:
                showQrcodeWayBill();
                getordersteplist_cars();
                updateInnerFragment();
                break;
            case R.id.tv_waybill:
                showWayBill();
                getordersteplist();
                updateInnerFragment();
                break;
        }
    }

    /**
     * 切换为扫码运单
     * 隐藏普通运单
     */
    private void showQrcodeWayBill() {
        // The label styles mirror those in showWayBill. Afterwards exactly one of llWaybill and
        // llQrcodeWaybill is VISIBLE, and that choice steers initData, updateInnerFragment and
        // showMasking.
        tvQrcodeWaybill.setTextColor(ContextCompat.getColor(mContext, R.color.color_0f85ff));
        tvQrcodeWaybill.setBackground(ContextCompat.getDrawable(mContext, R.drawable.circle_rectangle_ffffff_left));

        tvWaybill.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        tvWaybill.setBackground(ContextCompat.getDrawable(mContext, R.drawable.circle_rectangle_ffffff_edge_right));

        llQrcodeWaybill.setVisibility(View.VISIBLE);
        llWaybill.setVisibility(View.GONE);
    }

    /**
     * 切换为普通运单
     * 隐藏扫码运单
     */
    private void showWayBill() {
        // Mirror of showQrcodeWayBill with the roles of the two labels and blocks swapped.
        tvWaybill.setTextColor(ContextCompat.getColor(mContext, R.color.color_0f85ff));
        tvWaybill.setBackground(ContextCompat.getDrawable(mContext, R.drawable.circle_rectangle_ffffff_right));

        tvQrcodeWaybill.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        tvQrcodeWaybill.setBackground(ContextCompat.getDrawable(mContext, R.drawable.circle_rectangle_ffffff_edge_left));

        llWaybill.setVisibility(View.VISIBLE);
        llQrcodeWaybill.setVisibility(View.GONE);
    }

    /**
     * 司机界面
     */
    private void showDriverWaybill() {
        // Hides both toggle labels so the user cannot leave the normal block, and shows the plain
        // title in their place.
        llTitle.setVisibility(View.VISIBLE);
        tvTitle.setVisibility(View.VISIBLE);
        tvQrcodeWaybill.setVisibility(View.GONE);
        tvWaybill.setVisibility(View.GONE);

        showWayBill();
    }

    /**
     * 车主界面
     * 不显示运单切换
     */
    private void showCarownerWaybill() {
        // The switch value is fixed at 3, so roles "5", "6" and "12" get the title, hidden toggles
        // and the scan-code block; onStart can still switch to the normal block when a waybill
        // flag is set.
        switch (3) {
            case 2:
                llTitle.setVisibility(View.VISIBLE);
                tvTitle.setVisibility(View.VISIBLE);
                tvQrcodeWaybill.setVisibility(View.GONE);
                tvWaybill.setVisibility(View.GONE);
                showWayBill();
                break;
            case 3:
                llTitle.setVisibility(View.VISIBLE);
                tvTitle.setVisibility(View.VISIBLE);
                tvQrcodeWaybill.setVisibility(View.GONE);
                tvWaybill.setVisibility(View.GONE);
                showQrcodeWayBill();
                break;
            default:
                break;
        }
    }


}
