package com.evsatia.joke.goods.activity;

import com.evsatia.joke.base.BaseFragment;
import com.evsatia.joke.goods.fragment.Platform3Fragment;

/**
 * Publishing a shipment, third generation: the platform form by car or by weight (send_type),
 * then the own-carrier form.
 */
public class Shipment3Activity extends ShipmentActivity {
    @Override
    protected BaseFragment platformPage() {
        return new Platform3Fragment();
    }

    @Override
    protected boolean youFirst() {
        return false;
    }
}
