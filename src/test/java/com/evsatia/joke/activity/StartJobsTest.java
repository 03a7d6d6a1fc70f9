/*
 * Covers where the app lands at start. A guest lands on MainActivity with only the first tab
 * reachable, and the stored users 105, 107, 108 and 109 each land on their own main screen. A
 * server version newer than the app opens the update screen. setUp prepares Backend through
 * TestSupport.backend; the version test also resets Backend before and after, so its extra row
 * cannot leak into other tests.
 */
package com.evsatia.joke.activity;

import static com.evsatia.joke.TestSupport.land;
import static com.evsatia.joke.TestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.evsatia.joke.MainActivity;
import com.evsatia.joke.R;
import com.evsatia.joke.TestSupport;
import com.evsatia.joke.adapter.ViewPagerFragmentAdapter;
import com.evsatia.joke.fragment.MeFragment2;
import com.evsatia.joke.fragment.TextFragment;
import com.evsatia.joke.fragment.WaybillFragment;
import com.evsatia.joke.generalize.SendPrincipal3Activity;
import com.evsatia.joke.information.fragment.InformationWaybillFragment;
import com.evsatia.joke.login.LoginActivity;
import com.evsatia.joke.state.AppState;
import com.evsatia.joke.widget.NoScrollViewPager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {

    @Before
    public void setUp() {
        TestSupport.backend();
    }

    @Test
    public void aGuestLandsOnHomeAndTheOtherTabsAskForALogin() {
        MainActivity main = land(MainActivity.class);
        NoScrollViewPager pager = main.findViewById(R.id.vp_main);
        assertEquals(0, pager.getCurrentItem());
        // The first tab's fragment must be resumed, not just created, which shows the pager really
        // displays it.
        assertTrue(((ViewPagerFragmentAdapter) pager.getAdapter()).getItem(0).isResumed());
        for (int tab : new int[] {R.id.rl_2, R.id.rl_3}) {
            // Drains every start recorded so far, so the next assertion sees only the start caused
            // by this tap.
            while (shadowOf(main).getNextStartedActivity() != null) { }
            tap(main.findViewById(tab));
            assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
            // A guest's tap opens the login screen without switching the pager, which stays on
            // item 0.
            assertEquals(0, pager.getCurrentItem());
        }
    }

    @Test
    public void aStoredUserLandsOnTheScreenOfTheirRole() {
        // Each row pairs a user id with the screen that user lands on and with the fragment class
        // expected as the middle tab.
        Object[][] cases = {{"105", CarOwnerMainActivity.class, WaybillFragment.class}, {"107", DriverMainActivity.class, WaybillFragment.class},
                {"108", InformationMainActivity.class, InformationWaybillFragment.class}};
        for (Object[] c : cases) {
            TestSupport.storeUser((String) c[0]);
            Activity host = land((Class<? extends Activity>) c[1]);
            ViewPagerFragmentAdapter tabs = (ViewPagerFragmentAdapter) ((NoScrollViewPager) host.findViewById(R.id.vp_main)).getAdapter();
            assertEquals(3, tabs.getCount());
            // Tab 0 is a TextFragment and tab 2 a MeFragment2 for all three users. Only tab 1
            // differs, and it is checked by exact class, not instanceof.
            assertTrue(tabs.getItem(0) instanceof TextFragment && tabs.getItem(1).getClass() == c[2] && tabs.getItem(2) instanceof MeFragment2);
            assertTrue(tabs.getItem(0).isResumed());
        }
        TestSupport.storeUser("109");
        SendPrincipal3Activity principal = land(SendPrincipal3Activity.class);
        // User 109's screen holds its pager under vp_data, not vp_main; its first page must have a
        // built view.
        Fragment page = ((ViewPagerFragmentAdapter) ((NoScrollViewPager) principal.findViewById(R.id.vp_data)).getAdapter()).getItem(0);
        assertNotNull(page.getView());
    }

    @Test
    public void job71_aNewerVersionOnTheServerOpensTheUpdateScreen() throws Exception {
        Backend.reset();
        // The row has is_necessary set to 1. For it, the update screen must hide its cancel
        // button, as checked below.
        Backend.table("versions").add(Backend.row("type", "1", "version", "9.0.0", "is_necessary", 1, "apk_path", "/public/apk/app-9.0.0.apk", "description", "新版本"));
        // The flag is set before landing, and it must read false once the update screen has
        // opened.
        AppState.needVersionCheck = true;
        TestSupport.storeUser("109");
        SendPrincipal3Activity principal = land(SendPrincipal3Activity.class);
        // The version check finishes later than landing, so the test waits for a start before
        // consuming it.
        TestSupport.await(() -> shadowOf(principal).peekNextStartedActivity() != null);
        Intent update = shadowOf(principal).getNextStartedActivity();
        assertEquals(VersionUpdateActivity.class.getName(), update.getComponent().getClassName());
        VersionUpdateActivity screen = Robolectric.buildActivity(VersionUpdateActivity.class, update).setup().get();
        assertEquals("新版本", ((TextView) screen.findViewById(R.id.tv_content)).getText().toString());
        assertEquals("9.0.0", ((TextView) screen.findViewById(R.id.tv_version)).getText().toString());
        assertEquals(View.GONE, screen.findViewById(R.id.btn_cancel).getVisibility());
        assertFalse(AppState.needVersionCheck);
        Backend.reset();
    }
}
