/*
 * Drives the home tab (TextFragment) of the landing screens in Robolectric for a guest, car owners
 * and a driver, against a Backend that is reset before each test. The home helper stores a user,
 * lands on that user's main activity and takes its first fragment. The tests then tap views, wait
 * for lists that load asynchronously, and follow the intents those taps start. Activity results
 * are passed back by hand with receiveResult. The position set on LocationClient is static, so
 * tearDown clears it after every test.
 */
package com.evsatia.joke.fragment;

import static com.evsatia.joke.TestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.location.LocationClient;
import com.evsatia.joke.MainActivity;
import com.evsatia.joke.R;
import com.evsatia.joke.TestSupport;
import com.evsatia.joke.activity.CarOwnerMainActivity;
import com.evsatia.joke.activity.H5Activity;
import com.evsatia.joke.home.car_manage.CarManageActivity;
import com.evsatia.joke.me.AddressChooseActivity;
import com.evsatia.joke.state.AppConfig;
import com.evsatia.joke.home.recommend.IWantLightningOrder2Activity;
import com.evsatia.joke.ship_list.SendOrderCarDetailActivity;
import com.evsatia.joke.ship_list.SendOrderDetailActivity;
import com.evsatia.joke.utils.UserPrefs;
import com.google.android.material.tabs.TabLayout;
import com.yzq.zxinglibrary.android.CaptureActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {

    @Before
    public void setUp() throws Exception {
        // TestSupport.backend() runs before Backend.reset(), so each test starts from the
        // backend's reset data.
        TestSupport.backend();
        Backend.reset();
        // The permissions are granted up front, so screens that ask for location, foreground
        // service or camera find them already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.FOREGROUND_SERVICE, Manifest.permission.CAMERA);
    }

    @After
    public void tearDown() {
        // Without this, a position set in one test would still be seen by the tests that run after
        // it.
        LocationClient.clearPosition();
    }

    /** The home tab of the screen the launcher opens for this stored user (roles 5/6 CarOwnerMainActivity, 7 DriverMainActivity), or for a guest (null: MainActivity). */
    private static TextFragment home(Class<? extends FragmentActivity> landing, String userId) {
        if (userId != null) TestSupport.storeUser(userId);
        // This takes the first fragment the landing activity's support FragmentManager holds; if
        // that is not a TextFragment, the cast throws ClassCastException.
        return (TextFragment) TestSupport.land(landing).getSupportFragmentManager().getFragments().get(0);
    }

    static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        // The whole window is measured and laid out at exactly 1080 by 4000 pixels first. Without
        // a layout pass the RecyclerView has no child rows, and the tall height lets every row of
        // a short list be created.
        View root = v.getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 4000);
        // Collection starts at v, not at the root, so only texts inside the given page are
        // returned.
        collect(v, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        // isShown is true only when the view and all its ancestors are visible and attached, so
        // texts in hidden or gone parts are skipped.
        if (v instanceof TextView && v.isShown()) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }

    @Test
    public void theLocatedCityReplacesAnotherSearchCityThroughTheSwitchBar() {
        TextFragment home = home(CarOwnerMainActivity.class, "106");
        TextView location = home.getView().findViewById(R.id.tv_location);
        tap(location);
        // The test follows the tap on tv_location into the address chooser, then picks a province
        // and then a city there.
        AddressChooseActivity choose = TestSupport.opened(home.getActivity(), AddressChooseActivity.class);
        region(choose, "河北省");
        region(choose, "保定市");
        // Robolectric does not deliver activity results by itself, so the chooser's result code
        // and intent are fed to the home activity by hand.
        shadowOf(home.getActivity()).receiveResult(choose.getIntent(), shadowOf(choose).getResultCode(), shadowOf(choose).getResultIntent());
        // The chosen province and city are joined with no separator.
        assertEquals("河北省保定市", location.getText().toString());
        // The position is set to a city other than the one chosen. The switch bar ll_qiehuan is
        // then awaited because the location arrives asynchronously.
        LocationClient.setPosition(36.68, 117.02, "山东省济南市历城区", "济南市");
        TestSupport.await(() -> home.getView().findViewById(R.id.ll_qiehuan).getVisibility() == View.VISIBLE);
        tap(home.getView().findViewById(R.id.ll_qiehuan));
        assertEquals("济南市", location.getText().toString());
        // The switch updates the label and also stores the located city as the search address in
        // UserPrefs.
        assertEquals("济南市", UserPrefs.getSearchAddress());
    }

    /** Taps the region of that name on the address screen, once it is listed. */
    private static void region(AddressChooseActivity choose, String name) {
        RecyclerView regions = choose.findViewById(R.id.rv_data);
        // A one-element array lets the lambda record the matching row, because a plain local
        // variable used inside a lambda must stay effectively final.
        View[] row = new View[1];
        TestSupport.await(() -> {
            // Every row is checked on each poll, so if two rows share the name the last one wins.
            for (int i = 0; i < regions.getAdapter().getItemCount(); i++) {
                View r = TestSupport.row(regions, i);
                if (name.equals(((TextView) r.findViewById(R.id.tv_city)).getText().toString())) row[0] = r;
            }
            // The wait ends only once a row with that exact name is listed, because the regions
            // load asynchronously.
            return row[0] != null;
        });
        tap(row[0]);
    }

    @Test
    public void aGuestSeesRecommendedSupplyAndProcurement() {
        TextFragment home = home(MainActivity.class, null);
        // fragmentList holds the tab pages by index: 0 is recommended supply and 1 is procurement.
        View page = home.fragmentList.get(0).getView();
        TestSupport.await(() -> ((RecyclerView) page.findViewById(R.id.rv_data)).getAdapter().getItemCount() == 2);
        // The list of texts is passed as the failure message, so a failed run shows what the page
        // actually displayed.
        assertTrue(texts(page).toString(), texts(page).contains("优质动力煤"));
        // Tapping the view of tab 1 is what switches the pager to the procurement page.
        tap(home.getView().<TabLayout>findViewById(R.id.tabs).getTabAt(1).view);
        View purchases = home.fragmentList.get(1).getView();
        TestSupport.await(() -> ((RecyclerView) purchases.findViewById(R.id.rv_data)).getAdapter().getItemCount() == 1);
        assertTrue(texts(purchases).contains("求购玉米"));
    }

    @Test
    public void aCarOwnerSeesTheOpenCarGoodsSourcesAndOpensOne() {
        TextFragment home = home(CarOwnerMainActivity.class, "106");
        View page = home.fragmentList.get(0).getView();
        RecyclerView list = page.findViewById(R.id.rv_data);
        TestSupport.await(() -> list.getAdapter().getItemCount() == 2);
        List<String> shown = texts(page);
        // Two of the three goods names from the backend data must appear. The third must not,
        // since only open sources are expected to be listed.
        assertTrue(shown.toString(), shown.contains("煤炭") && shown.contains("水泥") && !shown.contains("铁矿石"));
        tap(TestSupport.row(list, 0));
        Intent next = TestSupport.started(home.getActivity(), SendOrderCarDetailActivity.class);
        // The row's tap passes the source id as the order_goods_send_id extra, here 5101 for the
        // first row.
        assertEquals("5101", next.getStringExtra("order_goods_send_id"));
    }

    /** The code the stand-in server prints for a grab's goods (the picture at the grab's code_url), saved as a file the user can pick. */
    private static File printedCode(String freightOrderNumber) throws IOException {
        // The file is named after the order number and copied with REPLACE_EXISTING, so fetching
        // the same code twice overwrites the earlier file.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), freightOrderNumber + ".png");
        // The query path is appended straight to Backend.base(), so that base must end with a
        // slash.
        try (InputStream in = new URL(Backend.base() + "api/public/freightqrcode?freight_order_number=" + freightOrderNumber).openStream()) {
            Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        return file;
    }

    /** Scans a code from the home tab's right icon: the scanner reads the picture the user picks; returns the screen the home tab then opens. */
    private static Intent scan(TextFragment home, File code) {
        Activity host = home.getActivity();
        tap(home.getView().findViewById(R.id.tv_right));
        // Tapping tv_right must start CaptureActivity, and that same intent is used to build the
        // scanner.
        Intent open = TestSupport.started(host, CaptureActivity.class);
        CaptureActivity scanner = Robolectric.buildActivity(CaptureActivity.class, open).setup().get();
        // The scanner's next started activity is the picker it opened; answering it with the file
        // URI makes the scanner read that picture.
        shadowOf(scanner).receiveResult(shadowOf(scanner).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(code)));
        // The scanner's result is passed back to the home activity under the intent that opened
        // it, so the home tab handles the scanned code.
        shadowOf(host).receiveResult(open, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        // Returns the next activity the home activity starts after the scan, or null if it starts
        // none.
        return shadowOf(host).getNextStartedActivity();
    }

    /** The codes of the goods of grabs HY7003 (5102, by weight) and HY7001 (5101, by cars). */
    @Test
    public void aScannedShipmentCodeOpensTheMatchingDetailScreen() throws IOException {
        TextFragment home = home(CarOwnerMainActivity.class, "106");
        Intent weight = scan(home, printedCode("HY7003"));
        // A code for goods sold by weight opens SendOrderDetailActivity and passes the scanned
        // text as encrypt_string.
        assertEquals(SendOrderDetailActivity.class.getName(), weight.getComponent().getClassName());
        assertEquals("qr5102a7c1", weight.getStringExtra("encrypt_string"));
        Intent cars = scan(home, printedCode("HY7001"));
        assertEquals(SendOrderCarDetailActivity.class.getName(), cars.getComponent().getClassName());
        // A code for goods sold by cars opens SendOrderCarDetailActivity. That screen is built to
        // confirm it loads the goods name asynchronously.
        SendOrderCarDetailActivity detail = Robolectric.buildActivity(SendOrderCarDetailActivity.class, cars).setup().get();
        TestSupport.await(() -> "煤炭".contentEquals(((TextView) detail.findViewById(R.id.tv_good_name)).getText()));
    }

    @Test
    public void carManagementOpensOnlyWithThePermission() {
        // User 105 may manage cars, so the tap opens CarManageActivity straight away.
        TextFragment home = home(CarOwnerMainActivity.class, "105");
        tap(home.getView().findViewById(R.id.tv_car_manager_car_owner));
        TestSupport.started(home.getActivity(), CarManageActivity.class);

        // Landing again builds a new activity for user 106. User 106 lacks the permission, so the
        // tap only shows a toast and assertNull proves no screen was started.
        TextFragment other = home(CarOwnerMainActivity.class, "106");
        tap(other.getView().findViewById(R.id.tv_car_manager_car_owner));
        TestSupport.await(() -> "您暂无此权限".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(other.getActivity()).getNextStartedActivity());
    }

    @Test
    public void theNewsOpenTheWebAppsNewsPageOfTheUser() {
        TextFragment home = home(com.evsatia.joke.activity.DriverMainActivity.class, "107");
        tap(home.getView().findViewById(R.id.tv_news_driver));
        H5Activity h5 = TestSupport.opened(home.getActivity(), H5Activity.class);
        // Idling the main looper lets the H5 screen run its posted work and load its page before
        // the WebView is read.
        shadowOf(Looper.getMainLooper()).idle();
        // The first child of fl_content is the web view. Its getView() is a system WebView, whose
        // shadow records the last URL loaded.
        com.tencent.smtt.sdk.WebView page = (com.tencent.smtt.sdk.WebView) ((ViewGroup) h5.findViewById(R.id.fl_content)).getChildAt(0);
        // The expected URL is the web app base plus "/news?user_id=" and the stored user's id,
        // here 107.
        assertEquals(AppConfig.webAppUrl + "/news?user_id=107", shadowOf((android.webkit.WebView) page.getView()).getLastLoadedUrl());
    }

    @Test
    public void comingSoonEntriesOnlyToastAndGrabOpensTheGrabList() {
        TextFragment home = home(com.evsatia.joke.activity.DriverMainActivity.class, "107");
        tap(home.getView().findViewById(R.id.tv_eat_driver));
        // A coming-soon entry shows this toast and starts no activity.
        assertEquals("此功能正在努力建设中", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(home.getActivity()).getNextStartedActivity());
        tap(home.getView().findViewById(R.id.tv_immediately_driver));
        // The grab entry, by contrast, opens the grab list screen.
        TestSupport.started(home.getActivity(), IWantLightningOrder2Activity.class);
    }
}
