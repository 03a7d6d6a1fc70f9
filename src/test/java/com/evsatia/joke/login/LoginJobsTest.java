/*
 * Robolectric tests of login, registration and password reset. They start from the guest home or a
 * logged-in Me tab and check the results against UserPrefs, AppState and the Backend tables. setUp
 * calls TestSupport.backend before Backend.reset. tearDown resets Backend again and clears
 * AppState.permissionIds, the static list that the SMS login fills. requestCode returns the code
 * the server stored for a phone, and awaitStarted returns the class of the next started screen
 * that has a component, dropping started intents that have none.
 */
package com.evsatia.joke.login;

import static com.evsatia.joke.TestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.evsatia.joke.MainActivity;
import com.evsatia.joke.R;
import com.evsatia.joke.TestSupport;
import com.evsatia.joke.activity.CarOwnerMainActivity;
import com.evsatia.joke.activity.DriverMainActivity;
import com.evsatia.joke.me.SettingActivity;
import com.evsatia.joke.state.AppState;
import com.evsatia.joke.utils.UserPrefs;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Map;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.backend();
        Backend.reset();
    }

    @After
    public void tearDown() throws Exception {
        Backend.reset();
        // permissionIds is static, so the list loaded by one test could otherwise still be there
        // in the next.
        AppState.permissionIds = null;
    }

    /** A guest's way to the login screen: from the launcher to home, then the waybill tab, which asks for a login. */
    private static LoginActivity guestLogin() {
        MainActivity home = TestSupport.land(MainActivity.class);
        tap(home.findViewById(R.id.rl_2));
        return TestSupport.opened(home, LoginActivity.class);
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** Taps "get code" and waits until the answer has reached the screen; returns the code the server made. */
    private static String requestCode(Activity screen, String phone) {
        type(screen, R.id.et_please_phone_number, phone);
        tap(screen.findViewById(R.id.btn_get_verification_code));
        // Both must hold: the codes row exists, and the latest dialog exists but is no longer
        // showing.
        TestSupport.await(() -> Backend.first("codes", "phone", phone) != null
                && ShadowDialog.getLatestDialog() != null && !ShadowDialog.getLatestDialog().isShowing());
        return Backend.s(Backend.first("codes", "phone", phone).get("code"));
    }

    /** The next screen the activity starts, passing over permission requests. */
    private static String awaitStarted(Activity screen) {
        TestSupport.await(() -> {
            // peek leaves the intent queued. An intent without a component, such as a permission
            // request, is taken off the queue so the next poll sees the one after it.
            Intent next = shadowOf(screen).peekNextStartedActivity();
            if (next != null && next.getComponent() == null) shadowOf(screen).getNextStartedActivity();
            return next != null && next.getComponent() != null;
        });
        return shadowOf(screen).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void job1_aPasswordLoginStoresTheUserAndOpensTheScreenOfTheirRole() {
        LoginActivity login = guestLogin();
        type(login, R.id.et_please_input_username, "13800000005");
        type(login, R.id.et_please_input_password, "fleet05");
        tap(login.findViewById(R.id.btn_login));
        // Logs in with phone and password as user 105, whose roles "5" lead to the car owner
        // screen. The token is stored as "rc-105".
        assertEquals(CarOwnerMainActivity.class.getName(), awaitStarted(login));
        assertEquals("105", UserPrefs.getUserId());
        assertEquals("5", UserPrefs.getRoles());
        assertEquals("rc-105", UserPrefs.getToken());
        assertTrue(login.isFinishing());
    }

    @Test
    public void job1_anSmsLoginChecksTheCodeThenOpensTheScreenOfTheirRoleWithItsPermissionsLoaded() {
        LoginActivity login = guestLogin();
        tap(login.findViewById(R.id.tv_phone_login));
        String code = requestCode(login, "13800000007");
        // Types a code that differs from the real one: 111111 when the server's code is 000000,
        // and 000000 otherwise.
        type(login, R.id.et_please_input_verification, code.equals("000000") ? "111111" : "000000");
        tap(login.findViewById(R.id.btn_login));
        // A wrong code only shows a toast; the login does not go through.
        assertEquals("验证码不正确！", ShadowToast.getTextOfLatestToast());
        type(login, R.id.et_please_input_verification, code);
        tap(login.findViewById(R.id.btn_login));
        assertEquals(DriverMainActivity.class.getName(), awaitStarted(login));
        assertEquals("107", UserPrefs.getUserId());
        // Driver 107 ends up with only the order detail flag set and permission ids ["1"].
        assertTrue(UserPrefs.getOrderDetail());
        assertFalse(UserPrefs.getMyWallet());
        assertFalse(UserPrefs.getWithdraw());
        assertFalse(UserPrefs.getCarManage());
        assertFalse(UserPrefs.getDriverManage());
        assertFalse(UserPrefs.getMyBank());
        assertEquals(Arrays.asList("1"), AppState.permissionIds);
    }

    @Test
    public void job2_registeringAddsTheUserAndLogsThemIn() {
        LoginActivity login = guestLogin();
        tap(login.findViewById(R.id.tv_free_register));
        // The register screen is started for a result. Its intent is taken here, and the same
        // start is also removed from the plain started queue, so awaitStarted below does not
        // return RegisterActivity.
        Intent open = shadowOf(login).getNextStartedActivityForResult().intent;
        shadowOf(login).getNextStartedActivity();
        // Builds RegisterActivity by hand from the intent that the login screen started.
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class, open).setup().get();
        tap(register.findViewById(R.id.rb_car_owner));
        type(register, R.id.et_please_input_username, "owner20");
        type(register, R.id.et_please_input_password, "secret20");
        type(register, R.id.et_please_input_verification, requestCode(register, "13900000020"));
        tap(register.findViewById(R.id.cb_agreement));
        tap(register.findViewById(R.id.btn_register));
        TestSupport.await(register::isFinishing);
        Map<String, Object> user = Backend.first("users", "phone", "13900000020");
        // Choosing rb_car_owner stores the new user with roles "6", and the password is stored as
        // typed.
        assertEquals("6", Backend.s(user.get("roles")));
        assertEquals("secret20", user.get("password"));

        // Hands the register result back to the login screen by hand. The login screen then opens
        // the car owner screen as the new user.
        shadowOf(login).receiveResult(open, Activity.RESULT_OK, shadowOf(register).getResultIntent());
        assertEquals(CarOwnerMainActivity.class.getName(), awaitStarted(login));
        assertEquals(Backend.s(user.get("user_id")), UserPrefs.getUserId());
    }

    @Test
    public void job3_aCodeFromTheServerResetsThePassword() {
        TestSupport.storeUser("105");
        CarOwnerMainActivity host = TestSupport.land(CarOwnerMainActivity.class);
        TestSupport.meEntry(host, "设置");
        SettingActivity settings = TestSupport.opened(host, SettingActivity.class);
        // The modify password entry is visible for the logged-in user 105.
        assertEquals(View.VISIBLE, settings.findViewById(R.id.ll_modify_password).getVisibility());
        tap(settings.findViewById(R.id.ll_modify_password));
        FindPasswordActivity find = TestSupport.opened(settings, FindPasswordActivity.class);
        // The code is requested for user 105's phone, the same number used for the password login.
        type(find, R.id.et_please_input_verification, requestCode(find, "13800000005"));
        type(find, R.id.et_please_reset_password, "newpass05");
        tap(find.findViewById(R.id.btn_submit));
        TestSupport.await(find::isFinishing);
        assertEquals("修改密码成功！", ShadowToast.getTextOfLatestToast());
        // The new password replaces the old one in user 105's row.
        assertEquals("newpass05", Backend.first("users", "user_id", "105").get("password"));
    }
}
