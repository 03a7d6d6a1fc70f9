/*
 * Drives the supplier "publish supply" form end to end under Robolectric against the in-process
 * Backend, then reads back the row the server stored. The first test fills every field, picks a
 * price and two places through their picker screens, uploads a photo and publishes. It then checks
 * the stored "provides" row and the home tab's refreshed list. The second test deletes a photo
 * while it is still uploading and checks that the published listing carries no image. The helpers
 * open the form from the launcher, type into fields, answer picker screens and add photos.
 */
package com.evsatia.joke.supplier;

import static com.evsatia.joke.TestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evsatia.joke.MainActivity;
import com.evsatia.joke.R;
import com.evsatia.joke.TestSupport;
import com.evsatia.joke.fragment.TextFragment;
import com.evsatia.joke.me.AddressChooseActivity;
import com.evsatia.joke.supplier.activity.PriceActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class SupplierJobsTest {

    @Before
    public void setUp() throws Exception {
        // Every test publishes as user 114, so the stored row's user_id must come back as "114".
        TestSupport.storeUser("114");
        // Reloads the seed tables, so rows published by an earlier test are gone and the list
        // counts below hold.
        Backend.reset();
    }

    /** Taps a field that opens a picker screen of the given class and hands back what the user picked there. */
    private static void pick(Activity a, int field, Class<?> picker, Intent picked) {
        tap(a.findViewById(field));
        // The tap must have started exactly the expected picker. That activity's result is then
        // delivered straight back with RESULT_OK, as if the user had chosen there.
        Intent open = shadowOf(a).getNextStartedActivity();
        assertEquals(picker.getName(), open.getComponent().getClassName());
        shadowOf(a).receiveResult(open, Activity.RESULT_OK, picked);
    }

    private static void type(Activity a, int field, String text) {
        ((EditText) a.findViewById(field)).setText(text);
    }

    @Test
    public void aListingPublishedFromTheHomeTabIsKeptAndRecommended() throws Exception {
        MainActivity host = TestSupport.land(MainActivity.class);
        TextFragment home = (TextFragment) host.getSupportFragmentManager().getFragments().get(0);
        tap(home.getView().findViewById(R.id.tv_publish_supply_general));
        PublishSupplyActivity a = TestSupport.opened(host, PublishSupplyActivity.class);
        assertEquals("发布供应", ((TextView) a.findViewById(R.id.tv_title)).getText().toString());

        type(a, R.id.et_good_name, "无烟煤");
        // Price mode 2 with price "615" is shown as "615元/吨", and both values are stored as
        // strings.
        pick(a, R.id.et_unit_price, PriceActivity.class, new Intent().putExtra("price_mode", 2).putExtra("price", "615"));
        assertEquals("615元/吨", ((TextView) a.findViewById(R.id.et_unit_price)).getText().toString());
        pick(a, R.id.et_origin_place, AddressChooseActivity.class, new Intent().putExtra("car_owner_address", "山西省晋城市"));
        pick(a, R.id.et_delivery_place, AddressChooseActivity.class, new Intent().putExtra("car_owner_address", "山东省日照市"));
        // Checking the purchaser box unchecks the supplier box. The choice is stored as
        // delivery_person "2".
        tap(a.findViewById(R.id.rb_purchaser));
        assertTrue(((CheckBox) a.findViewById(R.id.rb_purchaser)).isChecked());
        assertFalse(((CheckBox) a.findViewById(R.id.rb_supplier)).isChecked());
        type(a, R.id.et_supply_number, "3000");
        type(a, R.id.et_contacts, "赵经理");
        type(a, R.id.et_contacts_phone, "13900000001");
        type(a, R.id.et_delivery_type, "汽运");

        addPhoto(a, "coal.jpg");
        // Publishing before the upload returns a URL would send the listing without its image.
        TestSupport.await(() -> !a.uploadedUrls.isEmpty());

        tap(a.findViewById(R.id.btn_immediately_publish));
        // Waits first for the server row and then for the form to close, so the activity is
        // finished before its row is read.
        TestSupport.await(() -> Backend.first("provides", "title", "无烟煤") != null);
        TestSupport.await(a::isFinishing);
        Map<String, Object> kept = Backend.first("provides", "title", "无烟煤");
        assertEquals("114", kept.get("user_id"));
        assertEquals("615", kept.get("price"));
        assertEquals("2", kept.get("price_mode"));
        assertEquals("2", kept.get("delivery_person"));
        assertEquals("山西省晋城市", kept.get("place_of_origin"));
        assertEquals("山东省日照市", kept.get("trading_locations"));
        assertEquals("3000", kept.get("shipments"));
        assertEquals("赵经理", kept.get("contact"));
        assertEquals("13900000001", kept.get("contact_information"));
        assertEquals("汽运", kept.get("delivery_method"));
        // The listing's first image must be the URL the upload route handed out for coal.jpg.
        assertEquals(Backend.first("uploads", "name", "coal.jpg").get("file_url"), kept.get("images[0]"));

        // The home tab's first child page holds the list. autoRefresh makes it fetch again, so the
        // new listing shows up.
        View page = home.getChildFragmentManager().getFragments().get(0).getView();
        ((SmartRefreshLayout) page.findViewById(R.id.refreshLayout)).autoRefresh();
        RecyclerView list = page.findViewById(R.id.rv_data);
        // The list holds three rows once the refresh has loaded, and the new listing is the last,
        // at position 2.
        TestSupport.await(() -> list.getAdapter().getItemCount() == 3);
        // Binds position 2 into a fresh holder of view type 0, so its text can be read without
        // scrolling the list.
        RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(row, 2);
        assertEquals("无烟煤", ((TextView) row.itemView.findViewById(R.id.tv_row_title)).getText().toString());
        // The detail line starts with the seller's name, two spaces, then the shipment figure
        // 3000.
        assertTrue(((TextView) row.itemView.findViewById(R.id.tv_row_detail)).getText().toString().startsWith("晋城煤业贸易  3000"));
    }

    /** From the launcher: the home tab's publish-supply form. */
    private static PublishSupplyActivity publishForm() {
        MainActivity host = TestSupport.land(MainActivity.class);
        TextFragment home = (TextFragment) host.getSupportFragmentManager().getFragments().get(0);
        tap(home.getView().findViewById(R.id.tv_publish_supply_general));
        return TestSupport.opened(host, PublishSupplyActivity.class);
    }

    /** The user taps the photo grid's add cell and picks a new photo of that name; returns the grid. */
    private static GridView addPhoto(PublishSupplyActivity a, String name) throws IOException {
        File photo = new File(a.getCacheDir(), name);
        Files.write(photo.toPath(), new byte[] {1, 2, 3});
        GridView grid = a.findViewById(R.id.gv_image);
        // With the grid still empty, position 0 is the add cell. After a photo is added, photos
        // come first, so this only works for the first photo.
        grid.getAdapter().getView(0, null, grid).findViewById(R.id.fl_content).performClick();
        TestSupport.pick(a, photo);
        return grid;
    }

    @Test
    public void aPhotoDeletedWhileItUploadsIsLeftOutOfTheListing() throws Exception {
        PublishSupplyActivity a = publishForm();
        type(a, R.id.et_good_name, "焦煤");
        GridView grid = addPhoto(a, "coke.jpg");
        // Position 0 is now the new photo, and its delete button is tapped while its upload is
        // still running.
        grid.getAdapter().getView(0, null, grid).findViewById(R.id.iv_delete).performClick();
        // Waits until the server has stored the file and the progress dialog has closed, so the
        // upload has finished despite the delete.
        TestSupport.await(() -> Backend.first("uploads", "name", "coke.jpg") != null && !ShadowDialog.getLatestDialog().isShowing());

        tap(a.findViewById(R.id.btn_immediately_publish));
        TestSupport.await(() -> Backend.first("provides", "title", "焦煤") != null);
        assertNull(Backend.first("provides", "title", "焦煤").get("images[0]"));
        // Only the add cell is left.
        assertEquals(1, grid.getAdapter().getCount());
    }
}
