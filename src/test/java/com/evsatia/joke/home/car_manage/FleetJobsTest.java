/*
 * Robolectric tests that walk a logged-in user through the fleet screens from the launcher. They
 * tap through the home tab, the Me tab and tab pages, then check both what the screens show and
 * the rows of the in-process Backend tables. setUp stores user 105 and resets Backend before every
 * test. The private helpers carManage, driverManage, carOwnerManage, addDriver and car go through
 * fromHome or the Me entry and return the screen that opened. page picks a TabLayout tab by its
 * title and returns the ViewPager page it shows.
 */
package com.evsatia.joke.home.car_manage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;


import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.evsatia.joke.R;
import com.evsatia.joke.TestSupport;
import com.evsatia.joke.activity.CarOwnerMainActivity;
import com.evsatia.joke.activity.H5Activity;
import com.evsatia.joke.me.AuthJobsTest;
import com.evsatia.joke.me.IdentityAuthenticationActivity;
import com.evsatia.joke.me.car_owner_manage.AddCarOwnerActivity;
import com.evsatia.joke.me.car_owner_manage.CarOwnerAndCarsInfoActivity;
import com.evsatia.joke.me.car_owner_manage.CarOwnerManageActivity;
import com.evsatia.joke.me.car_owner_manage.DistributionActivity;
import com.evsatia.joke.me.car_owner_manage.SearchDriverActivity;
import com.evsatia.joke.ship_list.SendOrderActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class FleetJobsTest {

    @Before
    public void setUp() throws Exception {
        // User 105 is the company account that most tests act as. A test that needs another user
        // calls storeUser again before it lands on the first screen.
        TestSupport.storeUser("105");
        Backend.reset();
    }

    /** Lets the click debouncer of ButterKnife re-arm before the next test. */
    @After
    public void tearDown() {
        // Runs the tasks already due on the main looper, so nothing posted by this test is left
        // for the next test's setUp.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The company's car management, opened from the home tab of the screen it lands on. */
    private static CarManageActivity carManage() {
        return fromHome(R.id.tv_car_manager_car_owner, CarManageActivity.class);
    }

    /** The stored user's driver management, opened from the home tab of the screen they land on. */
    private static DriverManageActivity driverManage() {
        return fromHome(R.id.tv_drivers_manage_car_owner, DriverManageActivity.class);
    }

    /** From the launcher, taps an entry of the home tab and returns the screen it opens. */
    private static <T extends Activity> T fromHome(int entry, Class<T> screen) {
        CarOwnerMainActivity main = TestSupport.land(CarOwnerMainActivity.class);
        // Fragment 0 of the main screen's manager is taken as the home tab, and the entry is
        // looked up in its view. The home fragment's view must therefore exist by the time land
        // returns.
        TestSupport.tap(main.getSupportFragmentManager().getFragments().get(0).getView().findViewById(entry));
        return TestSupport.opened(main, screen);
    }

    /** From the launcher, the company's car owner management: the Me tab, then its 车主管理 entry. */
    private static CarOwnerManageActivity carOwnerManage() {
        CarOwnerMainActivity main = TestSupport.land(CarOwnerMainActivity.class);
        // The Me tab entry is found by its title text, not by a view id.
        TestSupport.meEntry(main, "车主管理");
        return TestSupport.opened(main, CarOwnerManageActivity.class);
    }

    /** Taps the tab of that title and returns the page it shows. */
    private static View page(Activity a, String title) {
        TabLayout tabs = a.findViewById(R.id.tabs);
        int i = 0;
        while (!title.contentEquals(tabs.getTabAt(i).getText())) i++;
        TestSupport.tap(tabs.getTabAt(i).view);
        ViewPager pager = a.findViewById(R.id.viewPager);
        // Reads the view of the adapter item at the pager's current index, which the tab tap above
        // has just moved to.
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
    }

    @Test
    public void aCompanyAddsACarFromItsDrivingLicenceAndOpensItsEditForm() throws Exception {
        CarManageActivity manage = carManage();
        TestSupport.tap(manage.findViewById(R.id.tv_add));
        Activity a = TestSupport.opened(manage, AddCarActivity.class);
        // Picks the licence image into the licence slot. The await below then waits until the
        // plate read from that image shows in the et_input_phone field.
        AuthJobsTest.pick(a, R.id.iv_xingshi, "driving_licence.jpg");
        TestSupport.await(() -> "鲁A55555".contentEquals(((TextView) a.findViewById(R.id.et_input_phone)).getText()));
        AuthJobsTest.address(a, R.id.et_input_address);
        ((EditText) a.findViewById(R.id.et_weight)).setText("31");
        a.findViewById(R.id.btn_submit).performClick();
        TestSupport.await(a::isFinishing);
        // The new car is found by the plate that was filled in from the image. It must belong to
        // the stored user 105 and carry the expected owner name.
        Map<String, Object> car = Backend.first("cars", "car_number", "鲁A55555");
        assertEquals("105", car.get("user_id"));
        assertEquals("赵车主", car.get("owername"));
        // After submitting, the add screen opens car management with the witch extra set to 1.
        // Page 1 of that screen's pager holds the list awaited below.
        CarManageActivity unverified = TestSupport.opened(a, CarManageActivity.class);
        assertEquals(1, unverified.getIntent().getIntExtra("witch", 0));
        RecyclerView cars = ((FragmentPagerAdapter) unverified.<ViewPager>findViewById(R.id.viewPager).getAdapter()).getItem(1).getView().findViewById(R.id.rv_data);
        TestSupport.await(() -> cars.getAdapter().getItemCount() == 2);
        // Row 1, the second of the two awaited rows, is the new car. The edit form it opens loads
        // that same plate.
        TestSupport.tap(TestSupport.row(cars, 1));
        AddCarActivity edit = TestSupport.opened(unverified, AddCarActivity.class);
        TestSupport.await(() -> "鲁A55555".contentEquals(((TextView) edit.findViewById(R.id.et_input_phone)).getText()));
    }

    @Test
    public void anUnverifiedCompanyIsAskedToAuthenticateBeforeAddingACar() {
        // Sets user 105's state to "2" in the users table before the user is stored again and the
        // car screen is opened. With this state, tapping add is expected to be blocked.
        Backend.first("users", "user_id", "105").put("state", "2");
        TestSupport.storeUser("105");
        CarManageActivity manage = carManage();
        TestSupport.tap(manage.findViewById(R.id.tv_add));
        // No screen is started. The latest dialog is showing instead.
        assertNull(shadowOf(manage).getNextStartedActivity());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void theDriverListShowsTheVerifiedDriversAndOpensOne() {
        DriverManageActivity activity = driverManage();
        RecyclerView list = activity.findViewById(R.id.rv_data);
        TestSupport.await(() -> list.getAdapter().getItemCount() > 0);
        // The await only waits for a first row. The assert then pins the loaded list at exactly
        // one verified driver.
        assertEquals(1, list.getAdapter().getItemCount());
        TestSupport.tap(TestSupport.row(list, 0));
        // The driver row passes user id 107 to the identity screen.
        assertEquals("107", TestSupport.started(activity, IdentityAuthenticationActivity.class).getStringExtra("user_id"));
    }

    @Test
    public void aCarOwnerFindsADriverAndAddsHim() {
        TestSupport.storeUser("106");
        AddDriverActivity activity = addDriver();
        View page = page(activity, "搜索添加");
        RecyclerView list = page.findViewById(R.id.rv_data);
        // the user searches once the page's first list has come
        TestSupport.await(() -> list.getAdapter().getItemCount() > 1);
        EditText word = page.findViewById(R.id.et_input_real_name);
        word.setText("周");
        // Sends the keyboard's search action to the field. The list must then shrink to the single
        // match, whose add button links driver 112 to owner 106.
        word.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TestSupport.await(() -> list.getAdapter().getItemCount() == 1);
        TestSupport.tap(TestSupport.row(list, 0).findViewById(R.id.tv_add));
        TestSupport.await(activity::isFinishing);
        // driver_user_id is compared through Backend.s, while user_id is compared directly as a
        // String.
        assertTrue(Backend.table("drivers").stream().anyMatch(r -> "106".equals(r.get("user_id")) && "112".equals(Backend.s(r.get("driver_user_id")))));
    }

    @Test
    public void aCompanyCreatesADriverAccount() {
        AddDriverActivity activity = addDriver();
        View page = page(activity, "手动添加");
        ((EditText) page.findViewById(R.id.et_real_name)).setText("吴司机");
        ((EditText) page.findViewById(R.id.et_set_account)).setText("driver20");
        ((EditText) page.findViewById(R.id.et_password)).setText("driver20pw");
        ((EditText) page.findViewById(R.id.et_phone)).setText("13800000020");
        TestSupport.tap(page.findViewById(R.id.btn_submit));
        TestSupport.await(activity::isFinishing);
        Map<String, Object> user = Backend.first("users", "name", "driver20");
        // The new account is stored with roles "7" and linked to company 105 by a row in drivers.
        assertEquals("7", user.get("roles"));
        assertTrue(Backend.table("drivers").stream().anyMatch(r -> "105".equals(r.get("user_id")) && user.get("user_id").equals(r.get("driver_user_id"))));
    }

    @Test
    public void aCompanyTakesTheDriverOffACarAndAssignsHimAgain() {
        DistributionActivity activity = car();
        TextView button = activity.findViewById(R.id.btn_delete);
        // Waits for the label that the car shows while it has a driver. The same button then
        // toggles the assignment off.
        TestSupport.await(() -> "不分配司机".contentEquals(button.getText()));
        TestSupport.tap(button);
        TestSupport.await(() -> "分配司机".contentEquals(button.getText()));
        // One tap unassigns the driver: the label flips and car 301's driver_user_id becomes "0".
        assertEquals("0", Backend.s(Backend.first("cars", "user_car_id", "301").get("driver_user_id")));
        // The same button, now showing 分配司机, opens the driver search instead of changing the car
        // directly.
        TestSupport.tap(button);
        SearchDriverActivity search = TestSupport.opened(activity, SearchDriverActivity.class);
        RecyclerView list = search.findViewById(R.id.rv_data);
        TestSupport.await(() -> list.getAdapter().getItemCount() == 1);
        TestSupport.tap(TestSupport.row(list, 0));
        TestSupport.await(search::isFinishing);
        // Tapping the only search row assigns driver 107 to car 301 again.
        assertEquals("107", Backend.s(Backend.first("cars", "user_car_id", "301").get("driver_user_id")));
    }

    @Test
    public void aCompanyHandsAnOrderOverToAnotherCar() {
        // the web app opens a car of an order through its bridge; the company reaches the web app from its home tab's news
        // the company's second car has passed the server's verification, so the car list offers it
        Backend.first("cars", "user_car_id", "302").put("assessment", 1);
        H5Activity h5 = fromHome(R.id.tv_news_car_owner, H5Activity.class);
        // Calls the web bridge with car 301 and order car 7001, which opens the distribution
        // screen in its hand-over mode.
        TestSupport.bridge(h5).startDistributionActivity("301", "7001");
        DistributionActivity activity = TestSupport.opened(h5, DistributionActivity.class);
        TextView button = activity.findViewById(R.id.btn_delete);
        TestSupport.await(() -> "转派给".contentEquals(button.getText()));
        TestSupport.tap(button);
        SendOrderActivity choose = TestSupport.opened(activity, SendOrderActivity.class);
        RecyclerView cars = choose.findViewById(R.id.rv_data);
        TestSupport.await(() -> cars.getAdapter().getItemCount() == 2);
        // Ticks the second row, car 302, which is only offered because of the assessment change
        // above.
        TestSupport.tap(TestSupport.row(cars, 1).findViewById(R.id.cb_check));
        TestSupport.await(choose::isFinishing);
        // Robolectric does not pass a finished activity's result back on its own. The chooser's
        // result code and intent are therefore handed to the distribution screen by hand.
        shadowOf(activity).receiveResult(choose.getIntent(), shadowOf(choose).getResultCode(), shadowOf(choose).getResultIntent());
        TestSupport.await(() -> "鲁A67890".contentEquals(((TextView) activity.findViewById(R.id.et_car_number)).getText()));
        // Order car 7001 now points to car 302 and carries that car's plate.
        assertEquals("302", Backend.first("freight_order_cars", "freight_order_car_id", "7001").get("user_car_id"));
        assertEquals("鲁A67890", Backend.first("freight_order_cars", "freight_order_car_id", "7001").get("car_number"));
    }

    @Test
    public void aCompanySeesTheLoadedAndUnloadedWeightsOfADoneCar() {
        H5Activity h5 = fromHome(R.id.tv_news_car_owner, H5Activity.class);
        TestSupport.bridge(h5).startDistributionActivity("301", "7003");
        DistributionActivity activity = TestSupport.opened(h5, DistributionActivity.class);
        TextView unloaded = activity.findViewById(R.id.tv_receive_weight);
        // Order car 7003 is done. Its unloaded and loaded weights are shown with two decimals and
        // the 吨 suffix.
        TestSupport.await(() -> "29.80吨".contentEquals(unloaded.getText()));
        assertEquals("30.00吨", ((TextView) activity.findViewById(R.id.tv_send_weight)).getText().toString());
    }

    @Test
    public void aDeletedCarLeavesTheCarListOnReturn() throws Exception {
        CarManageActivity manage = carManage();
        RecyclerView list = manage.findViewById(R.id.rv_data);
        // the list shows the company's one verified car
        TestSupport.await(() -> list.getAdapter().getItemCount() > 0);
        assertEquals(1, list.getAdapter().getItemCount());
        TestSupport.tap(TestSupport.row(list, 0));
        DistributionActivity car = TestSupport.opened(manage, DistributionActivity.class);
        // Deleting the car closes its screen.
        TestSupport.tap(car.findViewById(R.id.btn_delete_car));
        TestSupport.await(car::isFinishing);
        TestSupport.back(manage);
        // After going back to management, the list is awaited at zero rows. The list must
        // therefore reload on return and drop the deleted car.
        TestSupport.await(() -> list.getAdapter().getItemCount() == 0);
    }

    @Test
    public void aCompanySeesItsCarOwnerAndTheOwnersCars() {
        CarOwnerManageActivity activity = carOwnerManage();
        RecyclerView owners = activity.findViewById(R.id.rv_data);
        TestSupport.await(() -> owners.getAdapter().getItemCount() == 1);
        TestSupport.tap(TestSupport.row(owners, 0));
        CarOwnerAndCarsInfoActivity info = TestSupport.opened(activity, CarOwnerAndCarsInfoActivity.class);
        // The owner row passes owner 106's id under the car_owner_user_id extra.
        assertEquals("106", info.getIntent().getStringExtra("car_owner_user_id"));
        RecyclerView cars = info.findViewById(R.id.rv_data);
        TestSupport.await(() -> cars.getAdapter().getItemCount() == 1);
        // The info screen shows the owner's name alongside the single car it lists.
        assertEquals("王车主", ((TextView) info.findViewById(R.id.et_input_real_name)).getText().toString());
    }

    @Test
    public void aCompanyCreatesACarOwnerAccount() {
        CarOwnerManageActivity manage = carOwnerManage();
        TestSupport.tap(manage.findViewById(R.id.tv_add));
        AddCarOwnerActivity activity = TestSupport.opened(manage, AddCarOwnerActivity.class);
        View page = page(activity, "手动添加");
        ((EditText) page.findViewById(R.id.et_real_name)).setText("郑车主");
        ((EditText) page.findViewById(R.id.et_set_account)).setText("owner21");
        ((EditText) page.findViewById(R.id.et_password)).setText("owner21pw");
        ((EditText) page.findViewById(R.id.et_phone)).setText("13800000021");
        TestSupport.tap(page.findViewById(R.id.btn_submit));
        TestSupport.await(activity::isFinishing);
        Map<String, Object> user = Backend.first("users", "name", "owner21");
        // The new account is linked as a car owner by a car_owners row keyed by its user id, read
        // through Backend.s.
        assertNotNull(Backend.first("car_owners", "car_owner_user_id", Backend.s(user.get("user_id"))));
    }

    @Test
    public void aCompanySearchesCarOwnersToAddByName() {
        CarOwnerManageActivity manage = carOwnerManage();
        TestSupport.tap(manage.findViewById(R.id.tv_add));
        View page = page(TestSupport.opened(manage, AddCarOwnerActivity.class), "搜索添加");
        RecyclerView owners = page.findViewById(R.id.rv_data);
        // The search page first lists two owners. Searching by a name with the tv_search button,
        // rather than the keyboard action, narrows the list to one.
        TestSupport.await(() -> owners.getAdapter().getItemCount() == 2);
        ((EditText) page.findViewById(R.id.et_input_real_name)).setText("孙车主");
        TestSupport.tap(page.findViewById(R.id.tv_search));
        TestSupport.await(() -> owners.getAdapter().getItemCount() == 1);
    }

    /** The stored user's driver management, then its add button. */
    private static AddDriverActivity addDriver() {
        DriverManageActivity manage = driverManage();
        TestSupport.tap(manage.findViewById(R.id.tv_add));
        return TestSupport.opened(manage, AddDriverActivity.class);
    }

    /** The company's verified car 301, opened from its car management list. */
    private static DistributionActivity car() {
        CarManageActivity manage = carManage();
        RecyclerView list = manage.findViewById(R.id.rv_data);
        // Exactly one row is awaited before it is tapped, so row 0 is the only verified car.
        TestSupport.await(() -> list.getAdapter().getItemCount() == 1);
        TestSupport.tap(TestSupport.row(list, 0));
        return TestSupport.opened(manage, DistributionActivity.class);
    }
}
