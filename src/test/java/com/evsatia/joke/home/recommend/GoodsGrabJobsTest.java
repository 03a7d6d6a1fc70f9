/*
 * Robolectric tests of grabbing goods as user 113. They run from a main screen's home tab to the
 * grab list, filter that list by loading region, and check the grab count before the contract
 * screen opens. grabList and goods are public, so other tests can reuse the way to a loaded grab
 * list. goods returns the grab list's first fragment view only after its rv_data shows two rows.
 */
package com.evsatia.joke.home.recommend;

import static com.evsatia.joke.TestSupport.tap;
import static com.evsatia.joke.TestSupport.tapLater;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evsatia.joke.R;
import com.evsatia.joke.TestSupport;
import com.evsatia.joke.activity.CarOwnerMainActivity;
import com.evsatia.joke.goods.activity.ContractCarsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class GoodsGrabJobsTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.storeUser("113");
        Backend.reset();
    }

    private static int count(View page, int id) {
        // Item count of the RecyclerView with that id inside the page. It throws if the view is
        // missing or has no adapter yet.
        return ((RecyclerView) page.findViewById(id)).getAdapter().getItemCount();
    }

    /** From the launcher, the stored user's home tab and its 立即抢单 (entry: the car owner's or the driver's): the grab list. */
    public static IWantLightningOrder2Activity grabList(Class<? extends Activity> landing, int entry) {
        Activity main = TestSupport.land(landing);
        tap(main.findViewById(entry));
        return TestSupport.opened(main, IWantLightningOrder2Activity.class);
    }

    /** The grab list's page, once it shows the two seeded car-mode goods (5101 first). */
    public static View goods(IWantLightningOrder2Activity grabs) {
        View page = grabs.getSupportFragmentManager().getFragments().get(0).getView();
        TestSupport.await(() -> count(page, R.id.rv_data) == 2);
        return page;
    }

    @Test
    public void theGrabListIsFilteredByTheLoadingRegionPicked() {
        View page = goods(grabList(CarOwnerMainActivity.class, R.id.tv_immediately_car_owner));
        tap(page.findViewById(R.id.tv_load_place));
        RecyclerView places = page.findViewById(R.id.rv_address);
        // The region picker steps through three levels. Each tap on the first row loads the next
        // level, which here has 3, then 2, then 1 rows.
        TestSupport.await(() -> count(page, R.id.rv_address) == 3);
        tap(TestSupport.row(places, 0));
        TestSupport.await(() -> count(page, R.id.rv_address) == 2);
        tap(TestSupport.row(places, 0));
        TestSupport.await(() -> count(page, R.id.rv_address) == 1);
        tap(TestSupport.row(places, 0));
        // The third pick writes the joined region into tv_load_place and filters the goods from
        // two rows down to one.
        TestSupport.await(() -> "山东省济南市历城区".equals(((TextView) page.findViewById(R.id.tv_load_place)).getText().toString()) && count(page, R.id.rv_data) == 1);
    }

    @Test
    public void theGrabCountIsCheckedBeforeTheContractOpens() throws Exception {
        IWantLightningOrder2Activity grabs = grabList(CarOwnerMainActivity.class, R.id.tv_immediately_car_owner);
        // Opens the grab screen of the first goods row through its ll_lightning_orders area.
        tap(TestSupport.row(goods(grabs).findViewById(R.id.rv_data), 0).findViewById(R.id.ll_lightning_orders));
        LightningOrderCarActivity a = TestSupport.opened(grabs, LightningOrderCarActivity.class);
        EditText count = a.findViewById(R.id.et_count);
        count.setText("7");
        tapLater(a.findViewById(R.id.btn_confirm));
        // A count of 7 is refused with a toast that the carried cars must be fewer than all cars.
        assertEquals("承运车数应该小于全部车数！", ShadowToast.getTextOfLatestToast());
        count.setText("2");
        tapLater(a.findViewById(R.id.btn_confirm));
        // A count of 2 passes that check, but with the agreement unticked no screen opens.
        TestSupport.assertNoScreenOpened(a);
        tap(a.findViewById(R.id.cb_agreement));
        tapLater(a.findViewById(R.id.btn_confirm));
        // Once the agreement is ticked, the contract screen gets grab_car as the text "2" and type
        // as the int 1.
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(ContractCarsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("2", next.getStringExtra("grab_car"));
        assertEquals(1, next.getIntExtra("type", 0));
    }
}
