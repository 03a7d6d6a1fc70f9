package com.evsatia.joke.generalize;

import com.evsatia.joke.generalize.fragment.PaymentCarFragment;
import com.evsatia.joke.generalize.fragment.YouSettleFragment;

/**
 * Settlement landing screen of the car generation: payment by car (send_type 2) and your
 * settlements (1); its record is SettlementRecord2Activity.
 */
public class SettlementMain2Activity extends SettlementMain3Activity {
    @Override
    protected void addFragments() {
        fragments.add(page(new PaymentCarFragment(), 2));
        fragments.add(page(new YouSettleFragment(), 1));
    }

    @Override
    protected Class<?> recordScreen() {
        return SettlementRecord2Activity.class;
    }
}
