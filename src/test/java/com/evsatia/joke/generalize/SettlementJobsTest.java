/*
 * Drives the settlement screens under Robolectric as user 111. Each test checks what the lists
 * show and what the Backend rows hold after a pay or confirm action. Each test lands on
 * SettlementMain3Activity, or opens the records screen from it, and reaches a RecyclerView through
 * page and list from PrincipalJobsTest. It then taps rows or buttons through TestSupport, answers
 * the confirm dialog with confirm and waits for the resulting toast. The pay attempts here end
 * with the payment-not-completed toast, and one test also checks that the order's is_pay stays 0.
 */
package com.evsatia.joke.generalize;

import static com.evsatia.joke.generalize.PrincipalJobsTest.list;
import static com.evsatia.joke.generalize.PrincipalJobsTest.page;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.evsatia.joke.R;
import com.evsatia.joke.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class SettlementJobsTest {

    @Before
    public void setUp() throws Exception {
        // Every test in this class runs as user 111, and Backend.reset runs after the user is
        // stored. The counts asserted below are one unpaid order, two driver orders and one paid
        // record.
        TestSupport.storeUser("111");
        Backend.reset();
    }

    /** The goods-payment list inside the first settlement page. */
    private static RecyclerView goodsPayment(FragmentActivity screen) {
        Fragment settle = page(screen, 0);
        // The settlement page adds its child fragments after the activity is set up. Waiting until
        // the child manager is non-empty keeps get(0) from throwing on an empty list.
        TestSupport.await(() -> !settle.getChildFragmentManager().getFragments().isEmpty());
        return list(settle.getChildFragmentManager().getFragments().get(0));
    }

    /**
     * Presses the positive button of the dialog Robolectric saw last. The caller must have just
     * opened the confirm dialog, or the cast throws or an older dialog is clicked.
     */
    private static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void settlementHomeListsUnpaidOrdersAndPayingAnswersUnpaid() {
        RecyclerView rv = goodsPayment(TestSupport.land(SettlementMain3Activity.class));
        // One unpaid goods-payment order is expected, and its bank record 802 is read after the
        // payment attempt.
        assertEquals(1, rv.getAdapter().getItemCount());
        TestSupport.tap(TestSupport.row(rv, 0).findViewById(R.id.btn_start_audit));
        confirm();
        TestSupport.await(() -> "支付未完成，请稍后重试".equals(ShadowToast.getTextOfLatestToast()));
        // After the unfinished payment, bank row 802 still has is_pay "0", so the order is not
        // recorded as paid.
        assertEquals("0", Backend.s(Backend.first("order_banks", "order_bank_id", "802").get("is_pay")));
    }

    @Test
    public void driverListGroupsCarsByPayeeAndPaysTheChecked() {
        SettlementMain3Activity home = TestSupport.land(SettlementMain3Activity.class);
        View settle = page(home, 0).getView();
        // Tapping tv_two switches the inner pager, whose adapter item 1 holds the driver orders
        // list.
        TestSupport.tap(settle.findViewById(R.id.tv_two));
        ViewPager pages = settle.findViewById(R.id.vp_data2);
        RecyclerView orders = list(((FragmentPagerAdapter) pages.getAdapter()).getItem(1));
        // The driver list loads asynchronously: two orders are expected, and the second row shows
        // the payee-name label.
        TestSupport.await(() -> orders.getAdapter().getItemCount() == 2);
        assertEquals("收款人姓名：", ((TextView) TestSupport.row(orders, 1).findViewById(R.id.tv_business_name)).getText().toString());
        TestSupport.tap(TestSupport.row(orders, 0));
        SettlementDriverListActivity screen = TestSupport.opened(home, SettlementDriverListActivity.class);
        list((RecyclerView) screen.findViewById(R.id.rv_data));
        // With no car checked, pay is refused with the choose-at-least-one toast, and no confirm
        // dialog is involved.
        TestSupport.tap(screen.findViewById(R.id.btn_pay));
        assertEquals("请至少选择一项！", ShadowToast.getTextOfLatestToast());
        TestSupport.tap(screen.findViewById(R.id.cb_all_check));
        // Checking all cars updates the total, and waiting for the formatted sum makes sure the
        // selection is counted before paying.
        TestSupport.await(() -> "¥5355.00".contentEquals(((TextView) screen.findViewById(R.id.tv_money)).getText()));
        TestSupport.tap(screen.findViewById(R.id.btn_pay));
        confirm();
        TestSupport.await(() -> "支付未完成，请稍后重试".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Paying an order without payee after one with a payee does not send the earlier order's bank record. */
    @Test
    public void anOrderWithoutPayeeIsNotPaidWithTheBankRecordOfTheOrderConfirmedBefore() {
        View settle = page(TestSupport.land(SettlementMain3Activity.class), 0).getView();
        TestSupport.tap(settle.findViewById(R.id.tv_two));
        RecyclerView orders = list(((FragmentPagerAdapter) ((ViewPager) settle.findViewById(R.id.vp_data2)).getAdapter()).getItem(1));
        TestSupport.await(() -> orders.getAdapter().getItemCount() == 2);
        // Order matters here: row 0, which has a payee, is confirmed first, so any bank record it
        // leaves would still be around when row 1 is confirmed.
        TestSupport.tap(TestSupport.row(orders, 0).findViewById(R.id.btn_start_audit));
        confirm();
        TestSupport.await(() -> "支付未完成，请稍后重试".equals(ShadowToast.getTextOfLatestToast()));
        TestSupport.tap(TestSupport.row(orders, 1).findViewById(R.id.btn_start_audit));
        confirm();
        // The add-payee-information toast shows that row 1 was stopped before payment. A second
        // payment-not-completed toast would instead show that row 0's record had been reused.
        TestSupport.await(() -> "请先添加收款信息".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void settlementRecordsListPaidOrders() {
        SettlementMain3Activity home = TestSupport.land(SettlementMain3Activity.class);
        // Tapping iv_right and then tv_record is the path that starts SettlementRecord3Activity,
        // which opened checks next.
        TestSupport.tap(home.findViewById(R.id.iv_right));
        TestSupport.tap(home.findViewById(R.id.tv_record));
        SettlementRecord3Activity records = TestSupport.opened(home, SettlementRecord3Activity.class);
        // The records screen puts its list in the same place as the home screen (page 0, first
        // child fragment), so goodsPayment finds it the same way.
        RecyclerView rv = goodsPayment(records);
        assertEquals(1, rv.getAdapter().getItemCount());
        // A paid record's start-audit button is not clickable. Tapping the row itself starts
        // AuditCarListActivity with fp_qr_id 603.
        assertFalse(TestSupport.row(rv, 0).findViewById(R.id.btn_start_audit).isClickable());
        TestSupport.tap(TestSupport.row(rv, 0));
        assertEquals("603", TestSupport.started(records, AuditCarListActivity.class).getStringExtra("fp_qr_id"));
    }
}
