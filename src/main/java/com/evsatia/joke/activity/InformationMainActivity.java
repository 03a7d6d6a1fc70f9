package com.evsatia.joke.activity;

import com.evsatia.joke.MainActivity;
import com.evsatia.joke.base.BaseFragment;
import com.evsatia.joke.information.fragment.InformationWaybillFragment;

/**
 * Landing host of the information department (roles 12): MainActivity's three tabs, whose
 * waybill tab is InformationWaybillFragment; its order lists call updatePictureFragment on it.
 */
public class InformationMainActivity extends MainActivity {
    private final InformationWaybillFragment waybill = new InformationWaybillFragment();

    @Override
    protected BaseFragment waybillTab() {
        return waybill;
    }

    /** Refreshes the waybill tab; InformationWaybillFragment.initData acts only while that tab shows. */
    @Override
    public void updatePictureFragment() {
        waybill.initData();
    }
}
