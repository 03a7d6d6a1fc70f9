/*
 * Drives the bridge of the web-app host for user 101 into the share, invite, call, chat and push
 * flows, then follows each started intent into the screen it names. setUp stores the user, clears
 * Backend, lands on the host and fills the shared h5 and android fields. The started helper polls
 * the main looper until the given activity has recorded a start, so later steps can rely on that
 * intent. The push test works on the application alone, without the host.
 */
package com.evsatia.joke.activity;

import static com.evsatia.joke.TestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.evsatia.joke.MainActivity;
import com.evsatia.joke.R;
import com.evsatia.joke.TestSupport;
import com.evsatia.joke.activity.share.InviteFriendsActivity;
import com.evsatia.joke.activity.share.QrShareActivity;
import com.evsatia.joke.bean.RongUserInfoBean;
import com.evsatia.joke.goods.wechatpay.activity.ShareFriendsActivity;
import com.evsatia.joke.login.LoginActivity;
import com.evsatia.joke.receiver.CustomPushMessageReceiver;
import com.evsatia.joke.talk.ChoicePhoneActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.Backend;
import io.rong.imkit.RongIM;
import io.rong.push.PushType;
import io.rong.push.notification.PushNotificationMessage;

/** Share, invite, chat and push, as the web app's bridge reaches them from the supplier's landing page. */
@RunWith(RobolectricTestRunner.class)
public class ShareJobsTest {

    /**
     * Refilled by setUp before each test, so no test ever sees another test's host or bridge.
     */
    private H5Activity h5;
    private H5Activity.JsBridge android;

    @Before
    public void setUp() throws Exception {
        TestSupport.storeUser("101");
        // Backend is cleared each time, so every test starts from the same server data.
        Backend.reset();
        h5 = TestSupport.land(H5Activity.class);
        android = (H5Activity.JsBridge) shadowOf((android.webkit.WebView) h5.webView.getView()).getJavascriptInterface("android");
    }

    /**
     * Each attempt advances the main looper by 500 ms inside TestSupport.await, and peek leaves
     * the intent in place. Once a start is recorded, getNextStartedActivity consumes it and
     * returns it.
     */
    private static Intent started(Activity a) {
        TestSupport.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return shadowOf(a).peekNextStartedActivity() != null;
        });
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void aPageIsSharedAsTheInviteLinkOrItsQrCode() {
        android.toShareFriendsActivity("煤炭报价", "今日到厂价");
        Intent share = started(h5);
        // The link ends with the current user's id as invite_parent_id, 101 here, and the title
        // passes through unchanged.
        assertTrue(share.getStringExtra("webpageUrl").endsWith("?invite_parent_id=101"));
        assertEquals("煤炭报价", share.getStringExtra("title"));
        // Robolectric only records starts, so the share panel is built by hand from the captured
        // intent.
        ShareFriendsActivity panel = Robolectric.buildActivity(ShareFriendsActivity.class, share).setup().get();
        tap(panel.findViewById(R.id.tv_qr_code));
        QrShareActivity qr = TestSupport.opened(panel, QrShareActivity.class);
        // Opening the QR screen must close the share panel.
        assertTrue(panel.isFinishing());
        // The code image is set after some delay, so the test waits for a drawable instead of
        // checking it at once.
        TestSupport.await(() -> ((ImageView) qr.findViewById(R.id.iv_ercode)).getDrawable() != null);
    }

    @Test
    public void anInviteShowsTheUsersInvitationsAndSharesTheInviteLink() {
        android.toInviteFriendsActivity("邀请好友", "注册有礼");
        InviteFriendsActivity invite = Robolectric.buildActivity(InviteFriendsActivity.class, started(h5)).setup().get();
        // The invitation count comes from the server, so the test polls until the number view
        // reads 3.
        TestSupport.await(() -> "3".equals(((TextView) invite.findViewById(R.id.tv_number)).getText().toString()));
        tap(invite.findViewById(R.id.iv_invite_friend));
        Intent share = started(invite);
        assertEquals(ShareFriendsActivity.class.getName(), share.getComponent().getClassName());
        assertTrue(share.getStringExtra("webpageUrl").endsWith("?invite_parent_id=101"));
    }

    @Test
    public void afterLoggingOutAndInAsAnotherUserTheInviteLinkNamesThatUser() {
        android.startLoginActivity();
        // The bridge's login call leads to MainActivity, and tapping rl_2 there opens the login
        // screen.
        MainActivity home = TestSupport.opened(h5, MainActivity.class);
        tap(home.findViewById(R.id.rl_2));
        LoginActivity login = TestSupport.opened(home, LoginActivity.class);
        ((EditText) login.findViewById(R.id.et_please_input_username)).setText("13800000002");
        ((EditText) login.findViewById(R.id.et_please_input_password)).setText("procure02");
        // Logging in as 13800000002 opens a new host. Its share link must name 102, not the 101
        // stored in setUp, so the stored user really changed.
        tap(login.findViewById(R.id.btn_login));
        H5Activity next = TestSupport.opened(login, H5Activity.class);
        TestSupport.bridge(next).toShareFriendsActivity("煤炭报价", "今日到厂价");
        assertTrue(started(next).getStringExtra("webpageUrl").endsWith("?invite_parent_id=102"));
    }

    @Test
    public void aCounterpartyIsCalledOrChattedWithByPhone() {
        android.callPhone("13800000007");
        // The choice screen gets a userInfo extra that resolves 13800000007 to user 107.
        Intent choice = started(h5);
        RongUserInfoBean who = (RongUserInfoBean) choice.getSerializableExtra("userInfo");
        assertEquals("107", who.getUser_id());
        ChoicePhoneActivity a = Robolectric.buildActivity(ChoicePhoneActivity.class, choice).setup().get();
        tap(a.findViewById(R.id.tv_phone));
        // Tapping the phone row starts an intent whose data is the tel: URI of the same number.
        assertEquals("tel:13800000007", started(a).getDataString());

        android.startPrivateChat("13800000006", "王车主");
        // Starting a chat fills RongIM's user cache later, so the loop idles the looper until user
        // 106 appears. The name must be the one the web app passed.
        TestSupport.await(() -> {
            shadowOf(Looper.getMainLooper()).idle();
            return RongIM.getInstance().getCachedUserInfo("106") != null;
        });
        assertEquals("王车主", RongIM.getInstance().getCachedUserInfo("106").getName());
    }

    @Test
    public void anArrivedOrClickedPushBroadcastRunsThePushReceiversHandlers() {
        Application app = RuntimeEnvironment.getApplication();
        Intent arrived = new Intent("io.rong.push.intent.MESSAGE_ARRIVED").setPackage(app.getPackageName());
        Intent clicked = new Intent("io.rong.push.intent.MESSAGE_CLICKED").setPackage(app.getPackageName());
        // The manifest must declare CustomPushMessageReceiver for the clicked action; it is the
        // first match returned.
        assertEquals(CustomPushMessageReceiver.class.getName(), app.getPackageManager().queryBroadcastReceivers(clicked, 0).get(0).activityInfo.name);
        List<PushNotificationMessage> handled = new ArrayList<>();
        IntentFilter pushes = new IntentFilter(arrived.getAction());
        pushes.addAction(clicked.getAction());
        // A subclass registered at runtime records each message and then calls the real handler.
        // The test can thus see both handlers run, and in which order.
        app.registerReceiver(new CustomPushMessageReceiver() {
            @Override
            public boolean onNotificationMessageArrived(Context context, PushType type, PushNotificationMessage message) {
                handled.add(message);
                return super.onNotificationMessageArrived(context, type, message);
            }

            @Override
            public boolean onNotificationMessageClicked(Context context, PushType type, PushNotificationMessage message) {
                handled.add(message);
                return super.onNotificationMessageClicked(context, type, message);
            }
        }, pushes, Context.RECEIVER_EXPORTED);
        PushNotificationMessage first = new PushNotificationMessage();
        PushNotificationMessage second = new PushNotificationMessage();
        // Both broadcasts are queued, and idling the main looper delivers them in order: arrived
        // with first, then clicked with second.
        app.sendBroadcast(arrived.putExtra("message", first).putExtra("pushType", PushType.RONG));
        app.sendBroadcast(clicked.putExtra("message", second).putExtra("pushType", PushType.RONG));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList(first, second), handled);
    }
}
