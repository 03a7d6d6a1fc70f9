/*
 * Reuses the tab flow of DeliveryStatusActivity, fetching the statuses from getOrderStatusFour and
 * filling each tab with a DeliveryStatusCarsFragment.
 */
package com.evsatia.joke.goods.activity;

import com.evsatia.joke.base.BaseFragment;
import com.evsatia.joke.bean.OrderStatusBean;
import com.evsatia.joke.goods.fragment.DeliveryStatusCarsFragment;
import com.evsatia.joke.net.HttpRequestManager;
import com.evsatia.joke.net.subscribers.ApiCallback;

import java.util.List;

/**
 * 发货状态 of an order of the car generation.
 */
public class DeliveryStatusCarsActivity extends DeliveryStatusActivity {
    /**
     * Receives the base class's callback, so the base's showTabs builds the tabs from this reply.
     */
    @Override
    protected void requestStatuses(ApiCallback<List<OrderStatusBean>> callback) {
        HttpRequestManager.getInstance().getOrderStatusFour(this, callback);
    }

    @Override
    protected BaseFragment newPage() {
        return new DeliveryStatusCarsFragment();
    }
}
