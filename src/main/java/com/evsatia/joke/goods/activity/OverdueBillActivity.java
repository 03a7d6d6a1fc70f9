package com.evsatia.joke.goods.activity;

import android.os.Bundle;

import com.evsatia.joke.goods.fragment.WeightFragment;

/**
 * Overdue bills of the weight generation: one weight page under the title "失效单".
 */
public class OverdueBillActivity extends GoodOrderBill3Activity {
    @Override
    protected int condition() {
        return 3;
    }

    @Override
    protected void addFragments(Bundle bundle) {
        fragments.add(page(new WeightFragment(), bundle));
    }

    @Override
    protected void setupTitle() {
        showSinglePage("失效单");
    }
}
