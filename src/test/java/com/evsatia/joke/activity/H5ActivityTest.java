/*
 * Checks the web-app host screen for the stored user 101. It loads the supplier home URL, and the
 * JavaScript interface registered as "android" starts the native shipment, bill and setting
 * screens. The back key walks the web history before it asks for a second press to close. Each
 * test reads the WebView behind the host's webView wrapper through its Robolectric shadow, so
 * loaded URLs and history are the shadow's own records.
 */
package com.evsatia.joke.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.evsatia.joke.TestSupport;
import com.evsatia.joke.goods.activity.GoodOrderBill4Activity;
import com.evsatia.joke.goods.activity.Shipment3Activity;
import com.evsatia.joke.me.SettingActivity;
import com.evsatia.joke.state.AppConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class H5ActivityTest {

    /** The supplier's home page in the web app, as the launcher and a login open it. */
    private static String home() {
        // The query must match the URL the host builds for user 101 character for character,
        // because both tests compare whole URLs with assertEquals.
        return AppConfig.webAppUrl + "?user_id=101&uname=supplier01&role=0&roles=1";
    }

    @Before
    public void setUp() {
        // Runs before each test, so the host finds a logged-in user 101 when it starts.
        TestSupport.storeUser("101");
    }

    @Test
    public void theWebAppLoadsItsHomePageAndItsBridgeOpensNativeScreens() {
        H5Activity h5 = TestSupport.land(H5Activity.class);
        android.webkit.WebView page = (android.webkit.WebView) h5.webView.getView();
        assertEquals(home(), shadowOf(page).getLastLoadedUrl());
        // The bridge is fetched from the shadow under the name the page's scripts use, then called
        // directly as the web app would call it.
        H5Activity.JsBridge android = (H5Activity.JsBridge) shadowOf(page).getJavascriptInterface("android");
        android.toShipmentsActivity();
        // getNextStartedActivity consumes the recorded intent, so each assertion sees only the
        // screen started by the call just before it.
        assertEquals(Shipment3Activity.class.getName(), shadowOf(h5).getNextStartedActivity().getComponent().getClassName());
        android.toGoodOrderBillActivity();
        assertEquals(GoodOrderBill4Activity.class.getName(), shadowOf(h5).getNextStartedActivity().getComponent().getClassName());
        android.toSettingActivity();
        assertEquals(SettingActivity.class.getName(), shadowOf(h5).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backLeavesDispatchForControlAndAsksTwiceBeforeLeavingTheApp() {
        H5Activity h5 = TestSupport.land(H5Activity.class);
        android.webkit.WebView page = (android.webkit.WebView) h5.webView.getView();
        assertEquals(home(), shadowOf(page).getLastLoadedUrl());
        shadowOf(page).pushEntryToHistory(home());
        // Pushing home and then dispatch makes dispatch the current entry; the first back press is
        // expected to load the control page instead of going back in history.
        shadowOf(page).pushEntryToHistory(AppConfig.webAppUrl + "/dispatch");
        h5.onBackPressed();
        assertEquals(AppConfig.webAppUrl + "/control", shadowOf(page).getLastLoadedUrl());
        shadowOf(page).pushEntryToHistory(AppConfig.webAppUrl + "/control");
        // On control the first press only shows the toast, and the second press finishes the host.
        h5.onBackPressed();
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        h5.onBackPressed();
        assertTrue(h5.isFinishing());
    }
}
