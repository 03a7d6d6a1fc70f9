/*
 * Robolectric tests of the information department's screens, run as user 108. They cover the
 * waybill steps with paging, and the home tab's recommended list leading into a weight grab.
 * grabAWeightOrder is public: it checks the row's weight text, opens the weight grab and returns
 * that screen, so other tests can continue from it.
 */
package com.evsatia.joke.information.fragment;

import static com.evsatia.joke.TestSupport.tap;
import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.evsatia.joke.R;
import com.evsatia.joke.TestSupport;
import com.evsatia.joke.activity.InformationMainActivity;
import com.evsatia.joke.home.recommend.LightningOrderActivity;
import com.google.android.material.tabs.TabLayout;

import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class SupplierInformationJobsTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.storeUser("108");
        Backend.reset();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The waybill tab's steps count the department's own freight orders; a step's list shows them, a page of 7 at a time. */
    @Test
    public void theInformationDeptSeesItsFreightOrdersByStep() {
        for (int i = 0; i < 7; i++) {
            // A shallow HashMap copy, so replacing the id leaves the seeded row 6003 itself
            // unchanged.
            Map<String, Object> copy = new HashMap<>(Backend.first("freight_orders", "freight_order_id", "6003"));
            // The ids come out as "6900" to "6906". Together with 6003 this makes the done step
            // count 8, and a first page of 7 leaves one order for the next page.
            copy.put("freight_order_id", "690" + i);
            Backend.table("freight_orders").add(copy);
        }
        RecyclerView list = TestSupport.informationSteps("已完成(8)", 7);
        View done = TestSupport.row(list, 0);
        assertEquals("玉米", text(done, R.id.tv_goods_name));
        assertEquals("30吨", text(done, R.id.tv_gong_qiang_weight));
        assertEquals("1车", text(done, R.id.tv_car_number));
        // the user scrolls to the end and pulls up for the next page
        list.scrollBy(0, 100000);
        // The list's parent is taken as the layout that handles the pull-up gesture.
        View pull = (View) list.getParent();
        long now = SystemClock.uptimeMillis();
        // Down at y 400, move to 200 and up at 200 make a 200 pixel upward drag at x 100. All
        // three events share the same time.
        for (int[] e : new int[][] {{MotionEvent.ACTION_DOWN, 400}, {MotionEvent.ACTION_MOVE, 200}, {MotionEvent.ACTION_UP, 200}}) {
            pull.dispatchTouchEvent(MotionEvent.obtain(now, now, e[0], 100, e[1], 0));
        }
        // The next page brings the eighth order into the list.
        TestSupport.await(() -> list.getAdapter().getItemCount() == 8);
    }

    /** As user 108 (stored): from the launcher, the home tab's 推荐货源 list, whose weight order (5102) reads in tonnes; its 抢单 opens the weight grab. */
    public static LightningOrderActivity grabAWeightOrder() {
        InformationMainActivity main = TestSupport.land(InformationMainActivity.class);
        View home = main.getSupportFragmentManager().getFragments().get(0).getView();
        // Tab 2 of the home fragment is the 推荐货源 list, read from item 2 of viewPager1.
        tap(((TabLayout) home.findViewById(R.id.tabs)).getTabAt(2).view);
        ViewPager pager = home.findViewById(R.id.viewPager1);
        RecyclerView list = ((FragmentPagerAdapter) pager.getAdapter()).getItem(2).getView().findViewById(R.id.rv_data);
        TestSupport.await(() -> list.getAdapter().getItemCount() == 1);
        View row = TestSupport.row(list, 0);
        // The weight order's row shows its remaining 200 tonnes to grab.
        assertEquals("待抢200吨", text(row, R.id.tv_total_weight));
        tap(row.findViewById(R.id.ll_lightning_orders));
        return TestSupport.opened(main, LightningOrderActivity.class);
    }

    @Test
    public void aWeightOrderIsGrabbedInTonnesFromTheHomeList() {
        // The confirm button carries the same 200 tonnes that the list row showed.
        assertEquals("确定(200吨)", ((TextView) grabAWeightOrder().findViewById(R.id.btn_confirm)).getText().toString());
    }
}
