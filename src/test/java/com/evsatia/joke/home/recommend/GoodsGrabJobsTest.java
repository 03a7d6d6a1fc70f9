package com.evsatia.joke.home.recommend;

import static com.evsatia.joke.TestSupport.tap;
import static com.evsatia.joke.TestSupport.tapLater;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evsatia.joke.R;
import com.evsatia.joke.TestSupport;
import com.evsatia.joke.goods.activity.ContractCarsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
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
        return ((RecyclerView) page.findViewById(id)).getAdapter().getItemCount();
    }

    @Test
    public void theGrabListIsFilteredByTheLoadingRegionPicked() {
        IWantLightningOrder2Activity a = Robolectric.buildActivity(IWantLightningOrder2Activity.class).setup().get();
        View page = a.getSupportFragmentManager().getFragments().get(0).getView();
        TestSupport.await(() -> count(page, R.id.rv_data) == 2);
        tap(page.findViewById(R.id.tv_load_place));
        RecyclerView places = page.findViewById(R.id.rv_address);
        TestSupport.await(() -> count(page, R.id.rv_address) == 3);
        tap(TestSupport.row(places, 0));
        TestSupport.await(() -> count(page, R.id.rv_address) == 2);
        tap(TestSupport.row(places, 0));
        TestSupport.await(() -> count(page, R.id.rv_address) == 1);
        tap(TestSupport.row(places, 0));
        TestSupport.await(() -> "山东省济南市历城区".equals(((TextView) page.findViewById(R.id.tv_load_place)).getText().toString()) && count(page, R.id.rv_data) == 1);
    }

    @Test
    public void theGrabCountIsCheckedBeforeTheContractOpens() throws Exception {
        Intent fromDetail = new Intent().putExtra("order_goods_send_id", "5101").putExtra("grab_car", "6").putExtra("freight_price", "90.00").putExtra("normal_loss_weight", "0.2");
        LightningOrderCarActivity a = Robolectric.buildActivity(LightningOrderCarActivity.class, fromDetail).setup().get();
        EditText count = a.findViewById(R.id.et_count);
        count.setText("7");
        tapLater(a.findViewById(R.id.btn_confirm));
        assertEquals("承运车数应该小于全部车数！", ShadowToast.getTextOfLatestToast());
        count.setText("2");
        tapLater(a.findViewById(R.id.btn_confirm));
        assertNull(shadowOf(a).getNextStartedActivity());
        tap(a.findViewById(R.id.cb_agreement));
        tapLater(a.findViewById(R.id.btn_confirm));
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(ContractCarsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("2", next.getStringExtra("grab_car"));
        assertEquals(1, next.getIntExtra("type", 0));
    }
}
