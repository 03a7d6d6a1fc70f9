/*
 * Walks the wallet screens under Robolectric against the Backend tables: capital account,
 * corporate account, bank cards, pay password, withdrawal and transaction records. Screens are
 * reached either from a native main screen's Me tab entry or from the web app's JS bridge. The pay
 * password is entered by tapping tagged digits on a keypad dialog fragment tagged PasswordKeypad.
 * settle advances the main looper's clock while TestSupport.await polls a condition, and several
 * helpers combine the two so delayed posts run between checks. Screens started after the keypad
 * are found by draining the queue of started intents and are then built directly with Robolectric.
 */
package com.evsatia.joke.me.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListPopupWindow;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evsatia.joke.R;
import com.evsatia.joke.TestSupport;
import com.evsatia.joke.activity.CarOwnerMainActivity;
import com.evsatia.joke.activity.DriverMainActivity;
import com.evsatia.joke.activity.H5Activity;
import com.evsatia.joke.me.AddressChooseActivity;
import com.evsatia.joke.utils.UserPrefs;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.time.Duration;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class WalletJobsTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.backend();
        Backend.reset();
    }

    private static <T extends Activity> T start(Class<T> screen, Intent intent) {
        // setup runs the activity through create, start and resume with the given intent. Screens
        // started after the keypad are built this way instead of through TestSupport.opened.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static Intent next(Activity from) {
        // Pops the next queued started intent, or returns null when none is left.
        return shadowOf(from).getNextStartedActivity();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Taps a view once the looper has run, which re-enables ButterKnife's click debouncer. */
    private static void click(Activity a, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        a.findViewById(id).performClick();
    }

    private static String toast() {
        // Idling first lets a toast posted to the main looper be shown before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }

    private static void settle(long seconds) {
        // idleFor advances the main looper's clock by the given seconds and runs the messages that
        // fall due, so delayed posts run without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** Taps the digits on the shuffled pay-password keyboard inside root. */
    private static void type(View root, String digits) {
        // Each key is found by its digit tag, whatever its position, and settle(2) then lets the
        // screen act on the digits typed.
        for (char d : digits.toCharArray()) root.findViewWithTag(String.valueOf(d)).performClick();
        settle(2);
    }

    /** The pay-password keypad, once the answer that opens it has come. */
    private static View keypad(Activity a) {
        FragmentManager fragments = ((FragmentActivity) a).getSupportFragmentManager();
        // Each poll advances the looper by a second so the answer that shows the dialog can
        // arrive. The fragment's view is then the root that type searches.
        TestSupport.await(() -> {
            settle(1);
            return fragments.findFragmentByTag("PasswordKeypad") != null;
        });
        return ((DialogFragment) fragments.findFragmentByTag("PasswordKeypad")).getView();
    }

    /** From the launcher, the stored company opens the Me tab's 我的钱包 entry. */
    private static CapitalAccountActivity wallet() {
        return wallet(CarOwnerMainActivity.class);
    }

    /** From the launcher, the stored user opens the Me tab's 我的钱包 entry of the screen they land on. */
    private static CapitalAccountActivity wallet(Class<? extends FragmentActivity> landing) {
        FragmentActivity host = TestSupport.land(landing);
        TestSupport.meEntry(host, "我的钱包");
        return TestSupport.opened(host, CapitalAccountActivity.class);
    }

    /** From the launcher, the stored user of the web app (roles 1-4), whose page calls the app through this object. */
    private static H5Activity.JsBridge webApp(H5Activity[] h5) {
        // The activity goes out through the one-slot array because the method returns the bridge,
        // and callers still need the activity to find its keypad and started screens.
        h5[0] = TestSupport.land(H5Activity.class);
        return TestSupport.bridge(h5[0]);
    }

    /** The web app user's corporate account: the page's bank entry asks the pay password, then opens it. */
    private static CorporateAccountActivity corporateAccount(String userId) {
        TestSupport.storeUser(userId);
        H5Activity[] h5 = new H5Activity[1];
        // The bridge call shows the pay-password keypad on the web activity. Typing the password
        // then makes it start the corporate screen, which is built here from the captured intent.
        webApp(h5).corporateAccountActivity(0);
        type(keypad(h5[0]), "246810");
        return start(CorporateAccountActivity.class, startedLater(h5[0], CorporateAccountActivity.class));
    }

    /** The intent for the screen of the class that the activity starts once its delayed steps (the keypad's) have run. */
    private static Intent startedLater(Activity from, Class<?> screen) {
        // found is a one-slot array because the lambda below can only capture effectively final
        // locals.
        Intent[] found = new Intent[1];
        TestSupport.await(() -> {
            // Each round moves the looper clock one second so the keypad's delayed steps can start
            // the screen.
            settle(1);
            // Drains every queued intent each round and keeps the first for the wanted screen.
            // Intents for other screens, or with no component, are dropped for good.
            for (Intent i; found[0] == null && (i = next(from)) != null; ) {
                if (i.getComponent() != null && screen.getName().equals(i.getComponent().getClassName())) found[0] = i;
            }
            return found[0] != null;
        });
        return found[0];
    }

    private static int passwordStatus(CapitalAccountActivity a) {
        try {
            // The field is private, so it is read by reflection, and a missing field surfaces as
            // an IllegalStateException at the call.
            Field status = CapitalAccountActivity.class.getDeclaredField("passwordStatus");
            status.setAccessible(true);
            return status.getInt(a);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Map<String, Object> wallet(String userId) {
        // Returns the first wallets row of the user, or null if there is none. The String
        // parameter tells it apart from wallet(Class).
        return Backend.first("wallets", "user_id", userId);
    }

    /**
     * Company 105 in state 3 sees its totals and the bank tip and may withdraw, but the bank entry
     * answers with a wait toast.
     */
    @Test
    public void theCapitalAccountShowsTheBalanceAndLeadsToWithdrawOnlyWhenVerified() {
        Backend.first("users", "user_id", "105").put("state", "3");
        TestSupport.storeUser("105");
        CapitalAccountActivity a = wallet();
        // The wait also covers the public key stored in UserPrefs, so taps happen only after both
        // the balance and the key have loaded.
        TestSupport.await(() -> "52000.00".equals(text(a, R.id.tv_total)) && !UserPrefs.getPublicKey().isEmpty());
        assertEquals("50000.00", text(a, R.id.tv_available));
        assertEquals("审核通过", text(a, R.id.tv_bank_tip));
        click(a, R.id.btn_withdraw);
        assertNotNull(TestSupport.started(a, WithdrawActivity.class));
        // while the verification is under review (state 3) the bank entry stays closed
        click(a, R.id.ll_bank);
        assertEquals("请等待实名认证审核完成后进行操作", toast());
    }

    /**
     * Web app user 103 opens the capital account through the bridge. Withdrawal is refused while
     * no corporate account is open, and the bank entry leads through the keypad to the corporate
     * account screen.
     */
    @Test
    public void theBankEntryAsksThePayPasswordBeforeTheCorporateAccount() {
        TestSupport.storeUser("103");
        H5Activity[] h5 = new H5Activity[1];
        webApp(h5).capitalAccountActivity();
        CapitalAccountActivity a = TestSupport.opened(h5[0], CapitalAccountActivity.class);
        // the bank entry does nothing until the password status has come (a private field: the screen shows it nowhere)
        TestSupport.await(() -> "完善信息".equals(text(a, R.id.tv_bank_tip)) && passwordStatus(a) == 2);
        click(a, R.id.btn_withdraw);
        assertEquals("对公账户未开通，暂不可以提现", toast());
        click(a, R.id.ll_bank);
        type(keypad(a), "246810");
        // startedLater returns only once a CorporateAccountActivity intent is found, so the
        // non-null check holds as soon as it returns.
        assertNotNull(startedLater(a, CorporateAccountActivity.class));
    }

    /**
     * User 104's account awaits the micro-amount check: 0.73 fails and leaves status 4, then 0.37
     * succeeds and moves the status to 5.
     */
    @Test
    public void aCorporateAccountAwaitingTheMicroAmountIsVerifiedByTheRightAmount() throws InterruptedException {
        CorporateAccountActivity a = corporateAccount("104");
        TestSupport.await(() -> a.findViewById(R.id.ll_money).getVisibility() == View.VISIBLE);
        ((EditText) a.findViewById(R.id.et_money)).setText("0.73");
        click(a, R.id.btn_submit);
        TestSupport.await(() -> "打款金额验证失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("4", Backend.s(wallet("104").get("status")));
        Thread.sleep(1100); // the screen takes one tap of a button a second (ClickUtils, on the wall clock)
        ((EditText) a.findViewById(R.id.et_money)).setText("0.37");
        click(a, R.id.btn_submit);
        TestSupport.await(() -> "金额验证成功,资料审核中".equals(text(a, R.id.tv_state)));
        assertEquals("5", Backend.s(wallet("104").get("status")));
    }

    /**
     * User 103 fills the corporate form with a bank and a branch chosen from search drop-downs and
     * a city from the chooser. The wallets row must end with status 1, the typed card number and
     * the code of the first branch offered.
     */
    @Test
    public void aCorporateAccountIsSubmittedWithSm2CopiesOfItsBankFields() {
        CorporateAccountActivity a = corporateAccount("103");
        TestSupport.await(() -> a.findViewById(R.id.ll_origin).getVisibility() == View.GONE);
        // typeInto gives the field focus, then popupList waits for the drop-down that the search
        // answer opens, and its first item is clicked.
        typeInto(a, R.id.actv_open_bank, "建设");
        ListView banks = popupList();
        banks.performItemClick(banks.getAdapter().getView(0, null, banks), 0, 0);
        click(a, R.id.tv_city);
        // The chooser answers with a province and a city before the branch search is typed.
        shadowOf(a).receiveResult(TestSupport.started(a, AddressChooseActivity.class), Activity.RESULT_OK,
                new Intent().putExtra("car_owner_address", "山东省").putExtra("car_owner_addressDetail", "济南市"));
        typeInto(a, R.id.actv_open_branch, "济南");
        ListView branches = popupList();
        branches.performItemClick(branches.getAdapter().getView(0, null, branches), 0, 0);
        ((EditText) a.findViewById(R.id.et_card_number)).setText("6217000010009999999");
        ((EditText) a.findViewById(R.id.et_open_username)).setText("天津贸易公司");
        ((EditText) a.findViewById(R.id.et_input_phone)).setText("13800000003");
        ((EditText) a.findViewById(R.id.et_input_email)).setText("finance@tj-trade.cn");
        click(a, R.id.btn_confirm);
        TestSupport.await(() -> "提交成功,信息正在审核中".equals(text(a, R.id.tv_state)));
        assertEquals("1", Backend.s(wallet("103").get("status")));
        assertEquals("6217000010009999999", wallet("103").get("settle_acct_bank_acct_no"));
        assertEquals("105451000018", wallet("103").get("open_son_bank_name_code"));
    }

    /**
     * Company 105 reaches AddBankActivity from the withdrawal screen. The bank search offers
     * exactly one match, and once the city is chosen, the branch search offers two.
     */
    @Test
    public void aPersonalCardIsFoundByBankThenBranchInTheChosenCity() {
        // the company adds a card from the withdrawal screen of its wallet
        TestSupport.storeUser("105");
        CapitalAccountActivity capital = wallet();
        TestSupport.await(() -> "52000.00".equals(text(capital, R.id.tv_total)));
        click(capital, R.id.btn_withdraw);
        WithdrawActivity withdraw = TestSupport.opened(capital, WithdrawActivity.class);
        click(withdraw, R.id.ll_add_bank);
        AddBankActivity a = TestSupport.opened(withdraw, AddBankActivity.class);
        ((TextView) a.findViewById(R.id.actv_open_bank)).setText("工商");
        // Here the text is set without requestFocus, unlike typeInto, and the drop-down still
        // opens.
        ListView banks = popupList();
        assertEquals(1, banks.getAdapter().getCount());
        banks.performItemClick(banks.getAdapter().getView(0, null, banks), 0, 0);
        assertEquals("中国工商银行", text(a, R.id.actv_open_bank));
        click(a, R.id.tv_city);
        shadowOf(a).receiveResult(TestSupport.started(a, AddressChooseActivity.class), Activity.RESULT_OK,
                new Intent().putExtra("car_owner_address", "山东省济南市").putExtra("car_owner_addressDetail", "历下区"));
        ((TextView) a.findViewById(R.id.actv_open_branch)).setText("支行");
        assertEquals(2, popupList().getAdapter().getCount());
    }

    /** Types into a field as the user does, which gives it the focus the search fields wait for. */
    private static void typeInto(Activity a, int id, String text) {
        TextView field = a.findViewById(id);
        // Focus is requested before the text is set, which is the order a user's typing produces.
        field.requestFocus();
        field.setText(text);
    }

    /** The list of the drop-down that a search answer opens. */
    private static ListView popupList() {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        // The latest popup is captured before settling, so the wait needs a newer ListPopupWindow
        // instance. A search that reuses the same popup would never satisfy it.
        ListPopupWindow before = app.getLatestListPopupWindow();
        settle(2);
        TestSupport.await(() -> app.getLatestListPopupWindow() != before);
        return app.getLatestListPopupWindow().getListView();
    }

    /**
     * User 105 resets the pay password. The verify screen's forget link leads to
     * ModifyPayActivity, an SMS code is sent, a wrong code is refused by toast, and the right code
     * stores the new password's hash.
     */
    @Test
    public void thePayPasswordIsResetWithTheSmsCodeAndItsSm2Copy() {
        TestSupport.storeUser("105");
        CapitalAccountActivity capital = wallet();
        TestSupport.await(() -> !UserPrefs.getPublicKey().isEmpty());
        click(capital, R.id.ll_pay_pwd);
        ModifyPayActivity a = TestSupport.opened(capital, ModifyPayActivity.class);
        TestSupport.await(() -> "13800000005".equals(text(a, R.id.tv_phone)) && "重置支付密码".equals(text(a, R.id.tv_title)));
        click(a, R.id.tv_use_pay);
        SettingPayPwdActivity verify = TestSupport.opened(a, SettingPayPwdActivity.class);
        assertEquals("验证支付密码", text(verify, R.id.tv_title));
        // The forget link is checked only for starting ModifyPayActivity; the test then goes on
        // with the first ModifyPayActivity, a.
        TestSupport.tap(verify.findViewById(R.id.forget_password));
        assertNotNull(TestSupport.started(verify, ModifyPayActivity.class));
        click(a, R.id.btn_get_verification_code);
        shadowOf(Looper.getMainLooper()).idle();
        // After idling, the latest dialog is the send request's loading dialog, captured before it
        // closes.
        Dialog loading = ShadowDialog.getLatestDialog();
        TestSupport.await(() -> !loading.isShowing()); // the screen holds the sent code once its request's loading dialog closes
        assertNotNull(Backend.first("codes", "phone", "13800000005"));
        ((EditText) a.findViewById(R.id.et_identification_number)).setText("370102198501011234");
        ((EditText) a.findViewById(R.id.et_6_pwd)).setText("135791");
        ((EditText) a.findViewById(R.id.et_6_again)).setText("135791");
        ((EditText) a.findViewById(R.id.et_input_verification)).setText("000000x");
        click(a, R.id.btn_submit);
        // A seven-character code is refused at once by a toast, with no waiting.
        assertEquals("验证码不正确！", toast());
        ((EditText) a.findViewById(R.id.et_input_verification)).setText(Backend.s(Backend.first("codes", "phone", "13800000005").get("code")));
        click(a, R.id.btn_submit);
        TestSupport.await(() -> "设置支付密码成功！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("841062cc4490a24961b82f7173d4b7c8", wallet("105").get("pay_password")); // MD5 of 135791
    }

    /**
     * The verify screen takes the current password, showing an error first for a wrong one. It
     * then switches its title to set and to confirm a new one, and finishes once both entries
     * match.
     */
    @Test
    public void aNewPayPasswordIsSetOnceTheCurrentOneIsChecked() {
        TestSupport.storeUser("105");
        CapitalAccountActivity capital = wallet();
        click(capital, R.id.ll_pay_pwd);
        ModifyPayActivity modify = TestSupport.opened(capital, ModifyPayActivity.class);
        click(modify, R.id.tv_use_pay);
        SettingPayPwdActivity a = TestSupport.opened(modify, SettingPayPwdActivity.class);
        // These keys sit in the activity's own window, so the decor view is the root for type
        // rather than a keypad fragment.
        View keys = a.getWindow().getDecorView();
        type(keys, "111111");
        TestSupport.await(() -> "密码错误，请重新输入".equals(text(a, R.id.error_msg)));
        type(keys, "246810");
        TestSupport.await(() -> "设置支付密码".equals(text(a, R.id.tv_title)));
        type(keys, "135791");
        // No await here: the title has already changed within type's two-second settle.
        assertEquals("确认支付密码", text(a, R.id.tv_title));
        type(keys, "135791");
        TestSupport.await(() -> {
            settle(1);
            return a.isFinishing();
        });
        assertEquals("841062cc4490a24961b82f7173d4b7c8", wallet("105").get("pay_password")); // MD5 of 135791
    }

    /**
     * An amount over the balance is blocked on the screen: 60000 against 50000 available shows a
     * tip and no keypad. 1200 goes through the keypad and leaves 50000 - 1200 = 48800 usable.
     */
    @Test
    public void aWithdrawalWithinTheBalanceIsPaidOutAfterThePayPassword() {
        TestSupport.storeUser("105");
        CapitalAccountActivity capital = wallet();
        TestSupport.await(() -> "52000.00".equals(text(capital, R.id.tv_total)));
        click(capital, R.id.btn_withdraw);
        WithdrawActivity a = TestSupport.opened(capital, WithdrawActivity.class);
        TestSupport.await(() -> "当前可用余额50000.00元".equals(text(a, R.id.tv_tips)));
        assertEquals("中国工商银行", text(a, R.id.tv_bank_name));
        ((EditText) a.findViewById(R.id.et_money)).setText("60000");
        assertEquals("提现金额不得大于可用余额", text(a, R.id.tv_tips));
        click(a, R.id.btn_widthdraw);
        // No keypad fragment exists after the refused tap.
        assertNull(a.getSupportFragmentManager().findFragmentByTag("PasswordKeypad"));
        ((EditText) a.findViewById(R.id.et_money)).setText("1200");
        click(a, R.id.btn_widthdraw);
        type(keypad(a), "246810");
        // BigDecimal compareTo ignores scale, so a stored value with any number of decimals, such
        // as 48800.00, matches.
        TestSupport.await(() -> new BigDecimal("48800").compareTo(new BigDecimal(Backend.s(wallet("105").get("can_use_money")))) == 0);
        TestSupport.await(() -> {
            settle(1);
            return a.isFinishing();
        });
        assertEquals("提现成功", toast());
    }

    /**
     * The transaction list of 105 loads two rows. Tapping the second opens its detail with id 2,
     * which shows the amount -8000.00 and a product name.
     */
    @Test
    public void theTransactionRecordsOpenTheirDetail() {
        TestSupport.storeUser("105");
        CapitalAccountActivity capital = wallet();
        assertEquals("交易记录", text(capital, R.id.tv_add));
        click(capital, R.id.tv_add);
        TransactionRecordActivity a = TestSupport.opened(capital, TransactionRecordActivity.class);
        RecyclerView list = a.findViewById(R.id.rv_data);
        TestSupport.await(() -> list.getAdapter().getItemCount() == 2);
        TestSupport.tap(TestSupport.row(list, 1));
        TransactionDetailActivity d = TestSupport.opened(a, TransactionDetailActivity.class);
        assertEquals("2", d.getIntent().getStringExtra("id"));
        TestSupport.await(() -> "-8000.00".equals(text(d, R.id.tv_amount)));
        assertEquals("煤炭运费", text(d, R.id.tv_product_name));
    }

    /**
     * Driver 115 has a bound card shown by its number. Driver 116 has none and is offered the
     * add-card link, which starts AddBankActivity.
     */
    @Test
    public void myBankShowsTheBoundCardOrOffersToAddOne() {
        MyBankActivity a = myBank("115");
        TestSupport.await(() -> "6228480000001151".equals(text(a, R.id.tv_bank_number)));
        MyBankActivity none = myBank("116");
        TestSupport.await(() -> none.findViewById(R.id.tv_add_bank).getVisibility() == View.VISIBLE);
        click(none, R.id.tv_add_bank);
        assertNotNull(TestSupport.started(none, AddBankActivity.class));
    }

    /** From the launcher, a driver opens the wallet's bank entry, which asks the pay password, then opens their cards. */
    private static MyBankActivity myBank(String driverId) {
        TestSupport.storeUser(driverId);
        CapitalAccountActivity capital = wallet(DriverMainActivity.class);
        // The bank entry is tapped only once passwordStatus reads 2, the same value the web-app
        // test waits for.
        TestSupport.await(() -> passwordStatus(capital) == 2);
        click(capital, R.id.ll_bank);
        type(keypad(capital), "246810");
        return start(MyBankActivity.class, startedLater(capital, MyBankActivity.class));
    }
}
