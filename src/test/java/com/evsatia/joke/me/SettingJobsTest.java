/*
 * Checks the settings screen reached from a car owner's main screen through the Me tab. The first
 * test reads the title, the service number and the password-change row, whose visibility differs
 * by user, and follows that row to the password screen. The second logs out and checks that the
 * stored login and token are cleared and that the guest home is started.
 */
package com.evsatia.joke.me;

import static com.evsatia.joke.TestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import com.evsatia.joke.MainActivity;
import com.evsatia.joke.R;
import com.evsatia.joke.TestSupport;
import com.evsatia.joke.activity.CarOwnerMainActivity;
import com.evsatia.joke.login.FindPasswordActivity;
import com.evsatia.joke.utils.UserPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingJobsTest {

    /** As the stored user, from the launcher (a car owner's or fleet's screen): tab 3 (MeFragment2), then its menu item "设置". */
    private static SettingActivity openSettings(String userId) {
        // The user must be stored first, since the landing screen and its Me tab read the stored
        // login.
        TestSupport.storeUser(userId);
        CarOwnerMainActivity host = TestSupport.land(CarOwnerMainActivity.class);
        TestSupport.meEntry(host, "设置");
        return TestSupport.opened(host, SettingActivity.class);
    }

    @Test
    public void job70_theSettingsShowTheServiceNumberAndOpenThePasswordChange() {
        SettingActivity settings = openSettings("105");
        assertEquals("设置", ((TextView) settings.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("13800000000", ((TextView) settings.findViewById(R.id.tv_call_service)).getText().toString());
        assertEquals(View.VISIBLE, settings.findViewById(R.id.ll_modify_password).getVisibility());
        tap(settings.findViewById(R.id.ll_modify_password));
        // getNextStartedActivity pops the intent the tap queued, so only the password screen's
        // start is checked.
        assertEquals(FindPasswordActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());

        // the owner 106 lacks the permission modify_login_password (83)
        SettingActivity withoutPermission = openSettings("106");
        // A second SettingActivity is opened in the same test as 106, and its row is hidden,
        // unlike 105's.
        assertEquals(View.GONE, withoutPermission.findViewById(R.id.ll_modify_password).getVisibility());
    }

    @Test
    public void job4_loggingOutClearsTheLoginAndOpensTheGuestHome() {
        SettingActivity settings = openSettings("105");
        assertTrue(UserPrefs.isLoggedIn());
        // Every effect of the logout tap is checked right after the tap, without any await.
        tap(settings.findViewById(R.id.btn_exit_login));
        assertFalse(UserPrefs.isLoggedIn());
        assertEquals("", UserPrefs.getToken());
        assertEquals(MainActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        assertTrue(settings.isFinishing());
    }
}
