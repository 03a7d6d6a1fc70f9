package com.evsatia.joke.home.car_manage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.evsatia.joke.R;
import com.evsatia.joke.TestSupport;
import com.evsatia.joke.activity.CarOwnerMainActivity;
import com.evsatia.joke.me.AuthJobsTest;
import com.evsatia.joke.me.IdentityAuthenticationActivity;
import com.evsatia.joke.me.car_owner_manage.AddCarOwnerActivity;
import com.evsatia.joke.me.car_owner_manage.CarOwnerAndCarsInfoActivity;
import com.evsatia.joke.me.car_owner_manage.CarOwnerManageActivity;
import com.evsatia.joke.me.car_owner_manage.DistributionActivity;
import com.evsatia.joke.me.car_owner_manage.ManualCarOwnerFragment;
import com.evsatia.joke.me.car_owner_manage.SearchDriverActivity;
import com.evsatia.joke.utils.UserPrefs;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class FleetJobsTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.storeUser("105");
        Backend.reset();
    }

    /** Lets the click debouncer of ButterKnife re-arm before the next test. */
    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theCarListShowsTheVerifiedCarsOfTheCompany() {
        CarManageActivity activity = Robolectric.buildActivity(CarManageActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_data);
        TestSupport.await(() -> list.getAdapter().getItemCount() > 0);
        assertEquals(1, list.getAdapter().getItemCount());
    }

    /** The company's car management, opened from the home tab of the screen it lands on. */
    private static CarManageActivity carManage() {
        CarOwnerMainActivity main = TestSupport.land(CarOwnerMainActivity.class);
        TestSupport.tap(main.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.tv_car_manager_car_owner));
        return TestSupport.opened(main, CarManageActivity.class);
    }

    @Test
    public void aCompanyAddsACarFromItsDrivingLicenceAndOpensItsEditForm() throws Exception {
        CarManageActivity manage = carManage();
        TestSupport.tap(manage.findViewById(R.id.tv_add));
        Activity a = TestSupport.opened(manage, AddCarActivity.class);
        AuthJobsTest.pick(a, R.id.iv_xingshi, "driving_licence.jpg");
        TestSupport.await(() -> "鲁A55555".contentEquals(((TextView) a.findViewById(R.id.et_input_phone)).getText()));
        AuthJobsTest.address(a, R.id.et_input_address);
        ((EditText) a.findViewById(R.id.et_weight)).setText("31");
        a.findViewById(R.id.btn_submit).performClick();
        TestSupport.await(a::isFinishing);
        Map<String, Object> car = Backend.first("cars", "car_number", "鲁A55555");
        assertEquals("105", car.get("user_id"));
        assertEquals("赵车主", car.get("owername"));
        CarManageActivity unverified = TestSupport.opened(a, CarManageActivity.class);
        assertEquals(1, unverified.getIntent().getIntExtra("witch", 0));
        RecyclerView cars = ((FragmentPagerAdapter) unverified.<ViewPager>findViewById(R.id.viewPager).getAdapter()).getItem(1).getView().findViewById(R.id.rv_data);
        TestSupport.await(() -> cars.getAdapter().getItemCount() == 2);
        TestSupport.tap(TestSupport.row(cars, 1));
        AddCarActivity edit = TestSupport.opened(unverified, AddCarActivity.class);
        TestSupport.await(() -> "鲁A55555".contentEquals(((TextView) edit.findViewById(R.id.et_input_phone)).getText()));
    }

    @Test
    public void anUnverifiedCompanyIsAskedToAuthenticateBeforeAddingACar() {
        UserPrefs.setVerificationState("2");
        CarManageActivity manage = Robolectric.buildActivity(CarManageActivity.class).setup().get();
        manage.findViewById(R.id.tv_add).performClick();
        assertNull(shadowOf(manage).getNextStartedActivity());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void theDriverListShowsTheVerifiedDriversAndOpensOne() {
        DriverManageActivity activity = Robolectric.buildActivity(DriverManageActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_data);
        TestSupport.await(() -> list.getAdapter().getItemCount() > 0);
        assertEquals(1, list.getAdapter().getItemCount());
        TestSupport.row(list, 0).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(IdentityAuthenticationActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("107", next.getStringExtra("user_id"));
    }

    @Test
    public void aCarOwnerFindsADriverAndAddsHim() {
        TestSupport.storeUser("106");
        AddDriverActivity activity = Robolectric.buildActivity(AddDriverActivity.class).setup().get();
        View page = fragment(activity, SearchAddFragment.class).getView();
        EditText word = page.findViewById(R.id.et_input_real_name);
        word.setText("周");
        word.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView list = page.findViewById(R.id.rv_data);
        TestSupport.await(() -> list.getAdapter().getItemCount() == 1);
        TestSupport.row(list, 0).findViewById(R.id.tv_add).performClick();
        TestSupport.await(activity::isFinishing);
        assertTrue(Backend.table("drivers").stream().anyMatch(r -> "106".equals(r.get("user_id")) && "112".equals(Backend.s(r.get("driver_user_id")))));
    }

    @Test
    public void aCompanyCreatesADriverAccount() {
        AddDriverActivity activity = Robolectric.buildActivity(AddDriverActivity.class).setup().get();
        View page = fragment(activity, ManualFragment.class).getView();
        ((EditText) page.findViewById(R.id.et_real_name)).setText("吴司机");
        ((EditText) page.findViewById(R.id.et_set_account)).setText("driver20");
        ((EditText) page.findViewById(R.id.et_password)).setText("driver20pw");
        ((EditText) page.findViewById(R.id.et_phone)).setText("13800000020");
        page.findViewById(R.id.btn_submit).performClick();
        TestSupport.await(activity::isFinishing);
        Map<String, Object> user = Backend.first("users", "name", "driver20");
        assertEquals("7", user.get("roles"));
        assertTrue(Backend.table("drivers").stream().anyMatch(r -> "105".equals(r.get("user_id")) && user.get("user_id").equals(r.get("driver_user_id"))));
    }

    @Test
    public void aCompanyTakesTheDriverOffACarAndAssignsHimAgain() {
        DistributionActivity activity = Robolectric.buildActivity(DistributionActivity.class, new Intent().putExtra("user_car_id", "301")).setup().get();
        TextView button = activity.findViewById(R.id.btn_delete);
        TestSupport.await(() -> "不分配司机".contentEquals(button.getText()));
        button.performClick();
        TestSupport.await(() -> "分配司机".contentEquals(button.getText()));
        assertEquals("0", Backend.s(Backend.first("cars", "user_car_id", "301").get("driver_user_id")));
        button.performClick();
        SearchDriverActivity search = Robolectric.buildActivity(SearchDriverActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        RecyclerView list = search.findViewById(R.id.rv_data);
        TestSupport.await(() -> list.getAdapter().getItemCount() == 1);
        TestSupport.row(list, 0).performClick();
        TestSupport.await(search::isFinishing);
        assertEquals("107", Backend.s(Backend.first("cars", "user_car_id", "301").get("driver_user_id")));
    }

    @Test
    public void aCompanyHandsAnOrderOverToAnotherCar() {
        DistributionActivity activity = Robolectric.buildActivity(DistributionActivity.class, new Intent().putExtra("user_car_id", "301")
                .putExtra("freight_order_id", "6001").putExtra("freight_order_car_id", "7001")).setup().get();
        TextView button = activity.findViewById(R.id.btn_delete);
        TestSupport.await(() -> "转派给".contentEquals(button.getText()));
        button.performClick();
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK, new Intent().putExtra("user_car_id", "302"));
        TestSupport.await(() -> "302".equals(Backend.first("freight_order_cars", "freight_order_car_id", "7001").get("user_car_id")));
        assertEquals("鲁A67890", Backend.first("freight_order_cars", "freight_order_car_id", "7001").get("car_number"));
    }

    @Test
    public void aDeletedCarLeavesTheCarListOnReturn() throws Exception {
        CarManageActivity manage = carManage();
        RecyclerView list = manage.findViewById(R.id.rv_data);
        TestSupport.await(() -> list.getAdapter().getItemCount() == 1);
        TestSupport.row(list, 0).performClick();
        DistributionActivity car = TestSupport.opened(manage, DistributionActivity.class);
        TestSupport.tap(car.findViewById(R.id.btn_delete_car));
        TestSupport.await(car::isFinishing);
        TestSupport.back(manage);
        TestSupport.await(() -> list.getAdapter().getItemCount() == 0);
    }

    @Test
    public void aCompanySeesItsCarOwnerAndTheOwnersCars() {
        CarOwnerManageActivity activity = Robolectric.buildActivity(CarOwnerManageActivity.class).setup().get();
        RecyclerView owners = activity.findViewById(R.id.rv_data);
        TestSupport.await(() -> owners.getAdapter().getItemCount() == 1);
        TestSupport.row(owners, 0).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals("106", next.getStringExtra("car_owner_user_id"));
        CarOwnerAndCarsInfoActivity info = Robolectric.buildActivity(CarOwnerAndCarsInfoActivity.class, next).setup().get();
        RecyclerView cars = info.findViewById(R.id.rv_data);
        TestSupport.await(() -> cars.getAdapter().getItemCount() == 1);
        assertEquals("王车主", ((TextView) info.findViewById(R.id.et_input_real_name)).getText().toString());
    }

    @Test
    public void aCompanyCreatesACarOwnerAccount() {
        AddCarOwnerActivity activity = Robolectric.buildActivity(AddCarOwnerActivity.class).setup().get();
        View page = fragment(activity, ManualCarOwnerFragment.class).getView();
        ((EditText) page.findViewById(R.id.et_real_name)).setText("郑车主");
        ((EditText) page.findViewById(R.id.et_set_account)).setText("owner21");
        ((EditText) page.findViewById(R.id.et_password)).setText("owner21pw");
        ((EditText) page.findViewById(R.id.et_phone)).setText("13800000021");
        page.findViewById(R.id.btn_submit).performClick();
        TestSupport.await(activity::isFinishing);
        Map<String, Object> user = Backend.first("users", "name", "owner21");
        assertNotNull(Backend.first("car_owners", "car_owner_user_id", Backend.s(user.get("user_id"))));
    }

    private static Fragment fragment(FragmentActivity activity, Class<? extends Fragment> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return f;
        throw new AssertionError("no " + type.getSimpleName());
    }
}
