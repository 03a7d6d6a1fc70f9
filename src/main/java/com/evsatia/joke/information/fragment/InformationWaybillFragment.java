/*
 * Shows a tab strip whose tabs are built from an order step list fetched from the server, with
 * each tab backed by a LightningInformationOrderFragment that receives its step id under "type".
 * Loading starts when the fragment becomes visible to the user, or when a sticky SocketBean event
 * with code 12 arrives on the main thread. Both paths go through initData, which checks in turn
 * that the views are bound, that the page is visible, that the one-second throttle allows it and
 * that the container is shown. The first successful response builds the tabs, the adapter and the
 * pager link, and later responses only relabel the tabs.
 */
package com.evsatia.joke.information.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.evsatia.joke.R;
import com.evsatia.joke.state.AppState;
import com.evsatia.joke.adapter.TabFragmentAdapter;
import com.evsatia.joke.base.BaseFragment;
import com.evsatia.joke.bean.GetOrderStepListBean;
import com.evsatia.joke.bean.SocketBean;
import com.evsatia.joke.net.HttpRequestManager;
import com.evsatia.joke.net.subscribers.ApiCallback;
import com.evsatia.joke.widget.ChildViewPager;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InformationWaybillFragment extends BaseFragment {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tabs_qrcode)
    TabLayout tabsQrcode;
    @BindView(R.id.viewPager_qrcode)
    ChildViewPager viewPagerQrcode;
    @BindView(R.id.ll_qrcode_waybill)
    LinearLayout llQrcodeWaybill;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    /**
     * Host activity captured in onCreateView and passed to the step list request.
     */
    private Activity mContext;
    private Unbinder unbinder;
    private String mRoles = "0";
    /**
     * Mirrors the last setUserVisibleHint value and starts false, so initData does nothing until
     * the pager marks this page visible.
     */
    private boolean isVis = false;
    /**
     * Time in milliseconds of the last initData pass that got past the throttle; the visibility
     * path and the socket path share it.
     */
    private long lastRefreshTime = 0;
    /**
     * Stays 0 unless the arguments carry AppState.DRIVER_INDEX.
     */
    private int driverIndex;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_waybill_information, container, false);
        // Binding must come before rlTitle is used below; the Unbinder is kept so onDestroyView
        // can clear the views.
        unbinder = ButterKnife.bind(this, view);
        StatusBarUtil.setTranslucentForImageViewInFragment(getActivity(), 0, rlTitle);
        mContext = getActivity();
        // Because the subscriber is sticky, an earlier SocketBean is delivered as soon as this
        // registers, so a code-12 event posted before this view existed can still trigger a load.
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null && getArguments().containsKey(AppState.DRIVER_INDEX)) {
            driverIndex = getArguments().getInt(AppState.DRIVER_INDEX);
        }
        initTabLayout();
        // On a first creation this returns early unless setUserVisibleHint(true) has already run.
        initData();
    }

    private void initTabLayout() {
        ivBack.setVisibility(View.GONE);
        tvTitle.setText("货单");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering here matches registering in onCreateView, so a recreated view can register
        // again without EventBus rejecting a duplicate registration.
        EventBus.getDefault().unregister(this);
        // Clears every bound view to null, which is why initData, updateInnerFragment and the
        // response callback test views for null.
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMessageEvent(SocketBean msgEvent) {
        // Null events and any code other than 12 are ignored, and accepted ones still pass through
        // initData's gates.
        if (msgEvent != null && msgEvent.getCode() == 12) {
            initData();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void initData() {
        // Checks run in order, so calls made after onDestroyView or while hidden return before
        // they can use up the throttle window.
        if (viewPagerQrcode == null || !isVis) return;
        // Example: a visible pass at 5000 ms is accepted, and a code-12 event at 5400 ms is
        // dropped.
        if (shortDistance()) return;
        if (llQrcodeWaybill.getVisibility() == View.VISIBLE) {
            getordersteplist_cars();
        }
    }

    /**
     * 更新内部fragment********************
     */
    private void updateInnerFragment() {
        // The adapter exists only after the first successful response has built the tabs, so
        // before that nothing is reloaded.
        if (viewPagerQrcode == null || viewPagerQrcode.getAdapter() == null || llQrcodeWaybill.getVisibility() != View.VISIBLE)
            return;
        TabFragmentAdapter tabFragmentAdapter = (TabFragmentAdapter) viewPagerQrcode.getAdapter();
        // Only the page at the current position is reloaded, and only when it is a
        // LightningInformationOrderFragment.
        BaseFragment fragment = (BaseFragment) tabFragmentAdapter.getItem(viewPagerQrcode.getCurrentItem());
        if (fragment instanceof LightningInformationOrderFragment) {
            ((LightningInformationOrderFragment) fragment).initData();
        }
    }

    /**
     * 防止多次快速刷新*******
     */
    private boolean shortDistance() {
        // The window is measured from the last accepted call, and rejected calls do not extend it:
        // with accepted calls at 5000 ms, 5600 returns true and 6001 is accepted. lastRefreshTime starts
        // at 0, so the first call always passes.
        if ((System.currentTimeMillis() - lastRefreshTime) > 1000) {
            lastRefreshTime = System.currentTimeMillis();
        } else {
            return true;
        }
        return false;
    }

    /**
     * 请求订单步骤列表
     */
    private void getordersteplist_cars() {
        HttpRequestManager.getInstance().getOrderStepList(mContext, new ApiCallback<List<GetOrderStepListBean>>() {
            @Override
            public void onSuccess(List<GetOrderStepListBean> res) {
                // A response that arrives after onDestroyView finds tabsQrcode null and is
                // dropped; on failure the tabs keep their previous state.
                if (res != null && tabsQrcode != null) {
                    parseFpTransportStep(res);
                }
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    private void parseOrderStepListQr(List<GetOrderStepListBean> res) {

    }

    /**
     * 根据订单步骤列表创建标签页，已有标签页时只更新标题
     */
    private void parseFpTransportStep(List<GetOrderStepListBean> res) {
        // An empty tab strip means the first build; otherwise the existing pages are kept.
        if (tabsQrcode.getTabCount() == 0) {
            List<String> tabStrs = new ArrayList<>();
            List<BaseFragment> baseFragments = new ArrayList<>();
            for (int i = 0; i < res.size(); i++) {
                GetOrderStepListBean stepListBean = res.get(i);
                String step_number = stepListBean.getStep_number();
                String title = stepListBean.getTitle();
                // Label format: a step titled "Loading" with step number "3" becomes "Loading(3)".
                tabStrs.add(title + "(" + step_number + ")");
                BaseFragment baseFragment = new LightningInformationOrderFragment();
                Bundle bundle = new Bundle();
                // The step id reaches the page fragment under the key "type".
                bundle.putInt("type", stepListBean.getId());
                baseFragment.setArguments(bundle);
                baseFragments.add(baseFragment);
            }
            for (int i = 0; i < tabStrs.size(); i++) {
                TabLayout.Tab tab = tabsQrcode.newTab();
                // The custom layout's tab_text view holds the label, and it is filled right after
                // the tab is added.
                tab.setCustomView(R.layout.tab_item);
                tabsQrcode.addTab(tab);
                TextView tabText = tab.getCustomView().findViewById(R.id.tab_text);
                tabText.setText(tabStrs.get(i));
            }
            // Example: 4 steps share the width in fixed mode, while 5 steps make the strip scroll.
            if (tabStrs.size() <= 4)
                tabsQrcode.setTabMode(TabLayout.MODE_FIXED);
            else
                tabsQrcode.setTabMode(TabLayout.MODE_SCROLLABLE);
            TabFragmentAdapter tabFragmentAdapter = new TabFragmentAdapter(getChildFragmentManager(), baseFragments, tabStrs);
            viewPagerQrcode.setOffscreenPageLimit(0);
            viewPagerQrcode.setAdapter(tabFragmentAdapter);
            // Links the strip and the pager, so selecting a tab switches the page and swiping
            // moves the selection.
            tabsQrcode.setupWithViewPager(viewPagerQrcode);
        } else {
            // Later lists only relabel tabs by position; entries beyond the existing tabs are
            // ignored.
            for (int i = 0; i < res.size() && i < tabsQrcode.getTabCount(); i++) {
                GetOrderStepListBean stepListBean = res.get(i);
                String step_number = stepListBean.getStep_number();
                String title = stepListBean.getTitle();
                // Relabels by index only, so the order of the response must match the order of the
                // first build.
                tabsQrcode.getTabAt(i).setText(title + "(" + step_number + ")");
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Set before initData, because initData reads this flag.
        isVis = isVisibleToUser;
        if (isVisibleToUser) {
            initData();
            // Runs on every visible transition without the throttle, so the current page reloads
            // even when initData was throttled.
            updateInnerFragment();
        }
    }

}
