/*
 * Fills in the hooks of GoodOrderBill3Activity for the weight history list. condition() returns 2.
 * A weight page and a your-goods page are built from the same bundle. The history link points back
 * to this class and the overdue link points to OverdueBillActivity.
 */
package com.evsatia.joke.goods.activity;

import android.os.Bundle;

import com.evsatia.joke.goods.fragment.WeightFragment;
import com.evsatia.joke.goods.fragment.YourGoodsFragment;

/**
 * History bills of the weight generation (GoodOrderBillActivity): weight and your-goods pages.
 */
public class HistoryOrderBillActivity extends GoodOrderBill3Activity {
    @Override
    protected int condition() {
        return 2;
    }

    @Override
    protected void addFragments(Bundle bundle) {
        fragments.add(page(new WeightFragment(), bundle));
        fragments.add(page(new YourGoodsFragment(), bundle));
    }

    @Override
    protected void setupTitle() {
        // Passes null here, where OverdueBillActivity passes its title text.
        showSinglePage(null);
    }

    @Override
    protected Class<?> historyScreen() {
        return HistoryOrderBillActivity.class;
    }

    @Override
    protected Class<?> overdueScreen() {
        return OverdueBillActivity.class;
    }
}
