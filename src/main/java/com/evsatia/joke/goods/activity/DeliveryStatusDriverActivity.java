/*
 * Reuses the tab flow of DeliveryStatusActivity, with the statuses from getFreightOrderStatus and
 * a DeliveryStatusDriverFragment per tab.
 */
package com.evsatia.joke.goods.activity;

import com.evsatia.joke.base.BaseFragment;
import com.evsatia.joke.bean.OrderStatusBean;
import com.evsatia.joke.goods.fragment.DeliveryStatusDriverFragment;
import com.evsatia.joke.net.HttpRequestManager;
import com.evsatia.joke.net.subscribers.ApiCallback;

import java.util.List;

/**
 * 发货状态 of an order sent to the user's own carrier (freight orders by driver).
 */
public class DeliveryStatusDriverActivity extends DeliveryStatusActivity {
    @Override
    protected void requestStatuses(ApiCallback<List<OrderStatusBean>> callback) {
        HttpRequestManager.getInstance().getFreightOrderStatus(this, callback);
    }

    /**
     * Called once per status, and each call returns a new fragment because showTabs sets its own
     * arguments on it.
     */
    @Override
    protected BaseFragment newPage() {
        return new DeliveryStatusDriverFragment();
    }
}
