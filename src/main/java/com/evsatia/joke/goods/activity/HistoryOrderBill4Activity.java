/*
 * Fills in the hooks of GoodOrderBill3Activity for the car history list. condition() returns 2. A
 * cars page and a your-goods page are built from the same bundle. The history link points back to
 * this class and the overdue link points to OverdueBill4Activity.
 */
package com.evsatia.joke.goods.activity;

import android.os.Bundle;

import com.evsatia.joke.goods.fragment.CarsFragment;
import com.evsatia.joke.goods.fragment.YourGoodsFragment;

/**
 * History bills of the car generation (GoodOrderBill4Activity): cars and your-goods pages.
 */
public class HistoryOrderBill4Activity extends GoodOrderBill3Activity {
    @Override
    protected int condition() {
        return 2;
    }

    @Override
    protected void addFragments(Bundle bundle) {
        fragments.add(page(new CarsFragment(), bundle));
        fragments.add(page(new YourGoodsFragment(), bundle));
    }

    @Override
    protected void setupTitle() {
        // Passes null here, where OverdueBillActivity passes its title text.
        showSinglePage(null);
    }

    @Override
    protected Class<?> historyScreen() {
        return HistoryOrderBill4Activity.class;
    }

    @Override
    protected Class<?> overdueScreen() {
        return OverdueBill4Activity.class;
    }
}
