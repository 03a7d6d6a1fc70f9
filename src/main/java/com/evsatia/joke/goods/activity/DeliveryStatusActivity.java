/*
 * Asks the server for the status list through requestStatuses. On success it builds one pager page
 * per status from newPage, tagged with the status id, plus a scrollable tab strip titled from the
 * same list. On failure only the server's message is shown and the pager gets no adapter.
 * Subclasses reuse this flow and change only those two hooks.
 */
package com.evsatia.joke.goods.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evsatia.joke.R;
import com.evsatia.joke.adapter.TabFragmentAdapter;
import com.evsatia.joke.base.BaseActivity;
import com.evsatia.joke.base.BaseFragment;
import com.evsatia.joke.bean.OrderStatusBean;
import com.evsatia.joke.goods.fragment.DeliveryStatusFragment;
import com.evsatia.joke.net.HttpRequestManager;
import com.evsatia.joke.net.subscribers.ApiCallback;
import com.evsatia.joke.utils.CommonUtils;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 发货状态 of an order (weight generation): one tab per order status the server lists, each a
 * list of the order's sends in that status. The order comes from UserPrefs (order_goods_send_id).
 */
public class DeliveryStatusActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tabs)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_delivery_status);
        ButterKnife.bind(this);
        requestStatuses(new ApiCallback<List<OrderStatusBean>>() {
            @Override
            public void onSuccess(List<OrderStatusBean> statuses) {
                showTabs(statuses);
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                CommonUtils.showToast(msg);
            }
        });
    }

    /**
     * Hook for subclasses. Each one calls a different status endpoint with the same callback, so
     * showTabs is shared by all of them.
     */
    protected void requestStatuses(ApiCallback<List<OrderStatusBean>> callback) {
        HttpRequestManager.getInstance().getOrderStatusNew(this, callback);
    }

    /**
     * Called once per status by showTabs, which then sets the arguments on the result, so each
     * call must return a new fragment.
     */
    protected BaseFragment newPage() {
        return new DeliveryStatusFragment();
    }

    private void showTabs(List<OrderStatusBean> statuses) {
        // The reply can arrive after the user has left, so a finishing activity or a null list
        // builds nothing. An empty list gives an adapter with no pages.
        if (statuses == null || isFinishing()) return;
        List<BaseFragment> fragments = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        for (OrderStatusBean status : statuses) {
            BaseFragment fragment = newPage();
            Bundle bundle = new Bundle();
            // type carries the status id. fragments and titles grow in step, so page i is titled
            // with the title of status i.
            bundle.putInt("type", status.getId());
            fragment.setArguments(bundle);
            fragments.add(fragment);
            titles.add(status.getTitle());
        }
        viewPager.setAdapter(new TabFragmentAdapter(getSupportFragmentManager(), fragments, titles));
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        // Called once the adapter holds every page, so the tabs are built from the finished
        // adapter.
        tabLayout.setupWithViewPager(viewPager);
    }

    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        finish();
    }
}
