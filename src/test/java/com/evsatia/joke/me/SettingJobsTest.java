package com.evsatia.joke.me;

import static com.evsatia.joke.TestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.evsatia.joke.MainActivity;
import com.evsatia.joke.R;
import com.evsatia.joke.TestSupport;
import com.evsatia.joke.activity.CarOwnerMainActivity;
import com.evsatia.joke.login.FindPasswordActivity;
import com.evsatia.joke.utils.UserPrefs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingJobsTest {

    @Before
    public void setUp() {
        TestSupport.storeUser("105");
    }

    /** Opens the settings as a car owner does: tab 3 (MeFragment2), then the last menu item, "设置". */
    private static SettingActivity openSettings() {
        CarOwnerMainActivity host = Robolectric.buildActivity(CarOwnerMainActivity.class).setup().get();
        tap(host.findViewById(R.id.rl_3));
        TestSupport.await(() -> host.findViewById(R.id.gv_image) != null && ((GridView) host.findViewById(R.id.gv_image)).getCount() > 0);
        GridView menu = host.findViewById(R.id.gv_image);
        while (shadowOf(host).getNextStartedActivity() != null) { }
        menu.performItemClick(null, menu.getCount() - 1, 0);
        Intent open = shadowOf(host).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), open.getComponent().getClassName());
        return Robolectric.buildActivity(SettingActivity.class, open).setup().get();
    }

    @Test
    public void job70_theSettingsShowTheServiceNumberAndOpenThePasswordChange() {
        SettingActivity settings = openSettings();
        assertEquals("设置", ((TextView) settings.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("13800000000", ((TextView) settings.findViewById(R.id.tv_call_service)).getText().toString());
        tap(settings.findViewById(R.id.ll_modify_password));
        assertEquals(FindPasswordActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());

        UserPrefs.setModifyLoginPassword(false);
        SettingActivity withoutFlag = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals(View.GONE, withoutFlag.findViewById(R.id.ll_modify_password).getVisibility());
    }

    @Test
    public void job4_loggingOutClearsTheLoginAndOpensTheGuestHome() {
        SettingActivity settings = openSettings();
        assertTrue(UserPrefs.isLoggedIn());
        tap(settings.findViewById(R.id.btn_exit_login));
        assertFalse(UserPrefs.isLoggedIn());
        assertEquals("", UserPrefs.getToken());
        assertEquals(MainActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        assertTrue(settings.isFinishing());
    }
}
