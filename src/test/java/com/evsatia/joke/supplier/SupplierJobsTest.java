package com.evsatia.joke.supplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.TextView;

import com.evsatia.joke.R;
import com.evsatia.joke.TestSupport;
import com.evsatia.joke.supplier.activity.PriceActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class SupplierJobsTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.storeUser("101");
        Backend.reset();
    }

    private static void click(Activity a, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        a.findViewById(id).performClick();
    }

    /** Nothing starts the supply form, so it is opened as its intent would be. */
    @Test
    public void aSupplyListingTakesItsPriceRoleAndUploadedPhotos() throws Exception {
        PublishSupplyActivity a = Robolectric.buildActivity(PublishSupplyActivity.class).setup().get();
        assertEquals("发布供应", ((TextView) a.findViewById(R.id.tv_title)).getText().toString());
        click(a, R.id.et_unit_price);
        Intent price = shadowOf(a).getNextStartedActivity();
        assertEquals(PriceActivity.class.getName(), price.getComponent().getClassName());
        shadowOf(a).receiveResult(price, Activity.RESULT_OK, new Intent().putExtra("price_mode", 2).putExtra("price", "620"));
        assertEquals("620元/吨", ((TextView) a.findViewById(R.id.et_unit_price)).getText().toString());
        click(a, R.id.rb_purchaser);
        assertTrue(((CheckBox) a.findViewById(R.id.rb_purchaser)).isChecked());
        assertFalse(((CheckBox) a.findViewById(R.id.rb_supplier)).isChecked());

        File photo = new File(a.getCacheDir(), "coal.jpg");
        Files.write(photo.toPath(), new byte[] {1, 2, 3});
        ArrayList<String> picked = new ArrayList<>();
        picked.add(photo.getAbsolutePath());
        GridView grid = a.findViewById(R.id.gv_image);
        grid.getAdapter().getView(0, null, grid).findViewById(R.id.fl_content).performClick();
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivity(), Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", picked));
        TestSupport.await(() -> Backend.first("uploads", "name", "coal.jpg") != null);
    }
}
