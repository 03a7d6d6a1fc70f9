/*
 * Runs the wallet jobs the web app starts through the bridge of the host for user 101, and checks
 * both the screens and the trade rows in Backend. A payment is entered on a pay-password keypad
 * whose keys are found by their digit tags. A trade stays unpaid until a test writes paid into its
 * pay_result. On success, the page is called back through getTradingIdFromAndroid. Waits advance
 * the main looper in one-second steps, because the results come in on later looper turns.
 */
package com.evsatia.joke.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evsatia.joke.MainActivity;
import com.evsatia.joke.R;
import com.alipay.sdk.app.PayTask;
import com.evsatia.joke.TestSupport;
import com.evsatia.joke.me.wallet.AlipayDialog;
import com.evsatia.joke.me.wallet.DetailDialog;
import com.evsatia.joke.me.wallet.PayPriceActivity1;
import com.evsatia.joke.widget.ess.filepicker.FilePickerActivity;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import backend.Backend;

/** The wallet jobs the web app starts through its bridge: pay from the wallet, pay by Alipay, pay a price difference, return a deposit, upload slips. */
@RunWith(RobolectricTestRunner.class)
public class WalletH5JobsTest {

    private H5Activity h5;
    private H5Activity.JsBridge android;

    @Before
    public void setUp() throws Exception {
        TestSupport.storeUser("101");
        Backend.reset();
        h5 = TestSupport.land(H5Activity.class);
        android = (H5Activity.JsBridge) page().getJavascriptInterface("android");
    }

    private ShadowWebView page() {
        // Shadow of the Android WebView behind the host's webView wrapper; it records the last URL
        // and the last JavaScript evaluated.
        return shadowOf((android.webkit.WebView) h5.webView.getView());
    }

    private static void settle(long seconds) {
        // Advances simulated time on the main looper, which runs anything posted with a delay up
        // to that point.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private static Intent started(Activity a) {
        // One second of looper time per attempt; peek keeps the intent until a start exists, then
        // it is consumed.
        TestSupport.await(() -> {
            settle(1);
            return shadowOf(a).peekNextStartedActivity() != null;
        });
        return shadowOf(a).getNextStartedActivity();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Taps the digits on the shuffled pay-password keyboard inside root. */
    private static void type(View root, String digits) {
        // Each key is found by its tag, the digit as a string, so the shuffled layout of the board
        // does not matter. Two seconds of looper time let the keypad act on the full entry.
        for (char d : digits.toCharArray()) root.findViewWithTag(String.valueOf(d)).performClick();
        settle(2);
    }

    private View keypad() {
        settle(1);
        // On the deposit path the keypad is a DialogFragment on the host under the tag
        // PasswordKeypad, looked up after a second of looper time.
        return ((DialogFragment) h5.getSupportFragmentManager().findFragmentByTag("PasswordKeypad")).getView();
    }

    private static Map<String, Object> trade(String id) {
        // Returns the live trades row for the id; tests read it and write it to steer what the
        // server answers.
        return Backend.first("trades", "trading_id", id);
    }

    @Test
    public void aGoodsPaymentFromTheWalletStaysUnpaidUntilTheServerPaysIt() {
        android.alipayDialog("T9001", "5000");
        Intent intent = started(h5);
        // This goods payment is started with type 2; the pay-price path below uses type 1.
        assertEquals(2, intent.getIntExtra("type", 0));
        AlipayDialog a = Robolectric.buildActivity(AlipayDialog.class, intent).setup().get();
        // The balance loads from the server, so the pay button is checked only once it shows
        // ￥180000.00.
        TestSupport.await(() -> "￥180000.00".equals(text(a, R.id.tv_wallet_money)));
        assertTrue(a.findViewById(R.id.btn_pay).isEnabled());
        TestSupport.tap(a.findViewById(R.id.btn_pay));
        type(a.getWindow().getDecorView(), "111111");
        // A wrong entry, 111111, shows the error, and the same keypad then takes a second entry.
        TestSupport.await(() -> "密码错误，请重新输入".equals(text(a, R.id.error_msg)));
        type(a.getWindow().getDecorView(), "246810");
        // The right password, 246810, still leaves the trade unpaid while pay_result is unset.
        TestSupport.await(() -> "unpaid".equals(trade("T9001").get("state")));
        settle(3);
        // After three more seconds the dialog is still open, so an unpaid result does not close
        // it.
        assertFalse(a.isFinishing());
        TestSupport.tap(a.findViewById(R.id.iv_back));

        // Writing pay_result on the row lets the next payment of T9001 end as paid.
        trade("T9001").put("pay_result", "paid");
        android.alipayDialog("T9001", "5000");
        Intent again = started(h5);
        AlipayDialog paid = Robolectric.buildActivity(AlipayDialog.class, again).setup().get();
        TestSupport.await(() -> "￥180000.00".equals(text(paid, R.id.tv_wallet_money)));
        TestSupport.tap(paid.findViewById(R.id.btn_pay));
        type(paid.getWindow().getDecorView(), "246810");
        TestSupport.await(() -> {
            settle(1);
            return paid.isFinishing();
        });
        assertEquals("paid", trade("T9001").get("state"));
        assertEquals("T9001", shadowOf(paid).getResultIntent().getStringExtra("trading_id"));
        // Robolectric does not return results by itself, so the dialog's result is passed to the
        // host by hand. The host then evaluates getTradingIdFromAndroid with the id.
        shadowOf(h5).receiveResult(again, shadowOf(paid).getResultCode(), shadowOf(paid).getResultIntent());
        TestSupport.await(() -> "javascript:getTradingIdFromAndroid('T9001')".equals(page().getLastEvaluatedJavascript()));
    }

    @Test
    public void theWebAppsAlipayCallHandsTheServersOrderStringToAlipay() {
        // Cleared first, so a value left from another test cannot satisfy the wait.
        PayTask.lastOrderInfo = null;
        android.alipay("YD202612140201");
        // The order string the server returns for YD202612140201 must reach PayTask unchanged.
        TestSupport.await(() -> "order_number=YD202612140201&expiration_time=".equals(PayTask.lastOrderInfo));
    }

    @Test
    public void thePayPricePageAsksTheDifferenceFromTheWallet() {
        android.startPayPriceActivity1("T9001", "5000", "4700", "5000");
        PayPriceActivity1 a = Robolectric.buildActivity(PayPriceActivity1.class, started(h5)).setup().get();
        // The difference between the amounts passed, 5000 and 4700, is shown as 300.
        assertEquals("需补付 300 元", text(a, R.id.tv_difference));
        TestSupport.tap(a.findViewById(R.id.btn_pay));
        Intent pay = started(a);
        assertEquals(AlipayDialog.class.getName(), pay.getComponent().getClassName());
        // The same 300 goes to AlipayDialog as its amount, with type 1.
        assertEquals("300", pay.getStringExtra("amount"));
        assertEquals(1, pay.getIntExtra("type", 0));
    }

    @Test
    public void theWebAppShowsATradesDetailThenGoesHome() {
        android.detailDialog("T9001");
        DetailDialog d = Robolectric.buildActivity(DetailDialog.class, started(h5)).setup().get();
        RecyclerView lines = d.findViewById(R.id.rv_data);
        // Robolectric runs no layout pass here, so each attempt measures and lays out the list by
        // hand. Three child rows appear once the detail has loaded.
        TestSupport.await(() -> {
            settle(1);
            lines.measure(0, 0);
            lines.layout(0, 0, 1000, 2000);
            return lines.getChildCount() == 3;
        });
        // Row 1 shows the trade's amount, 5000, with two decimals.
        assertEquals("金额：5000.00", ((TextView) lines.getChildAt(1).findViewById(R.id.tv_row_title)).getText().toString());
        assertEquals(View.GONE, d.findViewById(R.id.tv_no_data).getVisibility());

        android.startMainActivity();
        assertEquals(MainActivity.class.getName(), started(h5).getComponent().getClassName());
    }

    @Test
    public void aDepositIsReturnedAfterThePayPasswordOnlyWhenTheServerPaysIt() {
        android.back_payment("T9002", "2000");
        // With pay_result unset, the return leaves the trade unpaid, although back_amount already
        // records 2000.
        type(keypad(), "246810");
        TestSupport.await(() -> {
            settle(1);
            return "unpaid".equals(trade("T9002").get("state"));
        });
        assertEquals("2000", trade("T9002").get("back_amount"));

        trade("T9002").put("pay_result", "paid");
        android.back_payment("T9002", "2000");
        type(keypad(), "246810");
        TestSupport.await(() -> {
            settle(1);
            return "javascript:getTradingIdFromAndroid('T9002')".equals(page().getLastEvaluatedJavascript());
        });
        // Once the server pays, the state becomes returned and the page is called back with T9002.
        assertEquals("returned", trade("T9002").get("state"));
    }

    @Test
    public void aBankTransferSlipPickedForTheWebAppIsUploadedAndHandedBack() throws Exception {
        // The write permission is granted so the picker runs; the three bytes are only there so
        // the file is not empty.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File slip = new File(RuntimeEnvironment.getApplication().getFilesDir(), "slip.png");
        Files.write(slip.toPath(), new byte[] {1, 2, 3});
        android.bank_trans_img();
        Intent pick = started(h5);
        FilePickerActivity picker = Robolectric.buildActivity(FilePickerActivity.class, pick).setup().get();
        // The picker starts the system ACTION_GET_CONTENT chooser, whose result is fed back by
        // hand with the file's URI.
        Intent system = shadowOf(picker).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, system.getAction());
        shadowOf(picker).receiveResult(system, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(slip)));
        // Passes the picker's result to the host, which uploads the slip and then calls
        // getBankTransImg in the page.
        shadowOf(h5).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        TestSupport.await(() -> {
            settle(1);
            // String.valueOf turns a null, before any JavaScript has run, into text that does not
            // match.
            return String.valueOf(page().getLastEvaluatedJavascript()).startsWith("javascript:getBankTransImg(");
        });
        // The upload is stored as a bank_slips row under the file name, with the user id and the
        // endpoint path as its kind.
        Map<String, Object> row = Backend.first("bank_slips", "name", "slip.png");
        assertEquals("101", row.get("user_id"));
        assertEquals("api/bank/bank_trans_img", row.get("kind"));
    }
}
