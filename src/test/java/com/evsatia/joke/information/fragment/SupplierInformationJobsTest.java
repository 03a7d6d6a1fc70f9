package com.evsatia.joke.information.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.evsatia.joke.R;
import com.evsatia.joke.TestSupport;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class SupplierInformationJobsTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.storeUser("108");
        Backend.reset();
    }

    /** Nothing hosts the information department's waybill tab, so it is shown as a host would show it. */
    @Test
    public void theInformationDeptSeesItsFreightOrdersByStep() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        InformationWaybillFragment waybill = new InformationWaybillFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, waybill).commitNow();
        waybill.setUserVisibleHint(true);
        TabLayout tabs = waybill.getView().findViewById(R.id.tabs_qrcode);
        TestSupport.await(() -> tabs.getTabCount() == Backend.table("freight_steps").size());
        assertEquals("已完成(1)", String.valueOf(tabs.getTabAt(3).getText()));

        ViewPager pager = waybill.getView().findViewById(R.id.viewPager_qrcode);
        pager.setCurrentItem(3);
        shadowOf(Looper.getMainLooper()).idle();
        Fragment done = ((FragmentPagerAdapter) pager.getAdapter()).getItem(3);
        done.setUserVisibleHint(true);
        RecyclerView list = done.getView().findViewById(R.id.rv_data);
        TestSupport.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
    }
}
