package com.evsatia.joke.goods.activity;

/**
 * Publishing a shipment, second generation: the platform form first, the own-carrier form second.
 */
public class Shipment2Activity extends ShipmentActivity {
    @Override
    protected boolean youFirst() {
        return false;
    }
}
