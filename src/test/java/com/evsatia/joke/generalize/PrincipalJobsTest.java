/*
 * Exercises the audit flow in Robolectric against Backend data. SendPrincipal3Activity lists
 * orders on pager pages, an order's audit button opens AuditCarListActivity with its cars, and a
 * car row opens AuditDetailActivity. After each action the tests read the Backend tables
 * fp_transports, order_banks and users, so they check what the screens sent and not only what they
 * show. Helpers wait for a list to fill and lay it out before tapping rows. setUp stores user 109;
 * tests for other roles store another user before landing.
 */
package com.evsatia.joke.generalize;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.evsatia.joke.R;
import com.evsatia.joke.TestSupport;
import com.evsatia.joke.activity.H5Activity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.Map;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class PrincipalJobsTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.storeUser("109");
        Backend.reset();
    }

    /** The list of a pager page, once it shows rows. */
    static RecyclerView list(Fragment page) {
        // Finds rv_data in the page's view and waits for it to show at least one row.
        return list((RecyclerView) page.getView().findViewById(R.id.rv_data));
    }

    static RecyclerView list(RecyclerView rv) {
        // Waits for at least one row, then measures and lays the list out at 1080 by 1920, so
        // TestSupport.row has child views to return.
        TestSupport.await(() -> rv.getAdapter().getItemCount() > 0);
        rv.measure(1080, 1920);
        rv.layout(0, 0, 1080, 1920);
        return rv;
    }

    static Fragment page(FragmentActivity screen, int index) {
        // The index follows the order in which the FragmentManager holds the fragments: 0 is the
        // order page and 1 is the history page.
        return screen.getSupportFragmentManager().getFragments().get(index);
    }

    static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    static String car(String id, String column) {
        // Reads one column of the first fp_transports row whose id matches, returned as a String
        // so assertions compare it with text such as "1".
        return Backend.s(Backend.first("fp_transports", "id", id).get(column));
    }

    /** The cars of the first order on a page of the landing screen (0: 货单, send type 2; 1: 历史单, send type 1), opened from its audit button. */
    private static AuditCarListActivity firstOrderCars(SendPrincipal3Activity home, int index) {
        // The order's audit button, not its row, is what opens the car list.
        TestSupport.tap(TestSupport.row(list(page(home, index)), 0).findViewById(R.id.btn_start_audit));
        return TestSupport.opened(home, AuditCarListActivity.class);
    }

    /** The detail of the first car on the car list, opened from its row. */
    private static AuditDetailActivity firstCarDetail(AuditCarListActivity cars) {
        TestSupport.tap(TestSupport.row(list((RecyclerView) cars.findViewById(R.id.rv_data)), 0));
        return TestSupport.opened(cars, AuditDetailActivity.class);
    }

    @Test
    public void principalHomeListsOrdersToAuditAndOpensTheirCars() {
        SendPrincipal3Activity home = TestSupport.land(SendPrincipal3Activity.class);
        RecyclerView rv = list(page(home, 0));
        assertEquals(1, rv.getAdapter().getItemCount());
        TestSupport.tap(TestSupport.row(rv, 0).findViewById(R.id.btn_start_audit));
        Intent cars = TestSupport.started(home, AuditCarListActivity.class);
        // The car list gets the order's id as fp_qr_id and its car ids joined with commas as
        // all_ids_siji, "701,702" here.
        assertEquals("601", cars.getStringExtra("fp_qr_id"));
        assertEquals("701,702", cars.getStringExtra("all_ids_siji"));
    }

    @Test
    public void drawerRecordsListAuditedOrders() {
        SendPrincipal3Activity home = TestSupport.land(SendPrincipal3Activity.class);
        // iv_right opens the drawer, and its tv_record entry opens the audited-orders record
        // screen.
        TestSupport.tap(home.findViewById(R.id.iv_right));
        TestSupport.tap(home.findViewById(R.id.tv_record));
        SendPrincipalRecord3Activity records = TestSupport.opened(home, SendPrincipalRecord3Activity.class);
        RecyclerView rv = list(page(records, 0));
        assertEquals(1, rv.getAdapter().getItemCount());
        TestSupport.tap(TestSupport.row(rv, 0));
        // On the record screen a tap on the row itself, with no audit button, opens the cars of
        // audited order 603.
        assertEquals("603", TestSupport.started(records, AuditCarListActivity.class).getStringExtra("fp_qr_id"));
    }

    @Test
    public void selectAllAndPassAuditsEveryCarAndTheHomeListDropsTheOrderOnReturn() throws Exception {
        SendPrincipal3Activity home = TestSupport.land(SendPrincipal3Activity.class);
        AuditCarListActivity screen = firstOrderCars(home, 0);
        RecyclerView rv = list((RecyclerView) screen.findViewById(R.id.rv_data));
        // Select-all must tick every car, so the wait checks the second row's checkbox.
        TestSupport.tap(screen.findViewById(R.id.cb_all_check));
        TestSupport.await(() -> {
            // The list is laid out again on each poll so the holder at position 1 exists and shows
            // the current checked state.
            rv.layout(0, 0, 1080, 1920);
            return ((CheckBox) rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.cb_check)).isChecked();
        });
        TestSupport.tap(screen.findViewById(R.id.tv_finish));
        // The test first waits for any toast and then checks its text, so a failure reports the
        // message that was actually shown.
        TestSupport.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("审核成功", ShadowToast.getTextOfLatestToast());
        assertEquals("1", car("701", "is_loading_checked"));
        assertEquals("1", car("702", "is_loading_checked"));
        // Passing both cars marks each loading check and links car 701 to bank record 802.
        assertEquals("802", car("701", "order_bank_id"));
        // Leaving the car list and resuming the home screen makes it reload, and the fully audited
        // order must be gone.
        screen.onBackPressed();
        TestSupport.back(home);
        TestSupport.await(() -> page(home, 0).getView().<RecyclerView>findViewById(R.id.rv_data).getAdapter().getItemCount() == 0);
    }

    @Test
    public void aDeletedCarRecordLeavesTheCarListOnReturn() throws Exception {
        AuditCarListActivity cars = firstOrderCars(TestSupport.land(SendPrincipal3Activity.class), 0);
        AuditDetailActivity detail = firstCarDetail(cars);
        // Deleting finishes the detail screen. Going back to the car list reloads it, leaving one
        // of its two cars.
        TestSupport.tap(detail.findViewById(R.id.btn_delete));
        TestSupport.await(detail::isFinishing);
        TestSupport.back(cars);
        TestSupport.await(() -> cars.<RecyclerView>findViewById(R.id.rv_data).getAdapter().getItemCount() == 1);
    }

    @Test
    public void dispatcherPassesOneCarAtATimeWithoutSelectAll() {
        // User 110 audits as a dispatcher. The select-all checkbox is gone and each row carries
        // its own pass button.
        TestSupport.storeUser("110");
        AuditCarListActivity screen = firstOrderCars(TestSupport.land(SendPrincipal3Activity.class), 0);
        RecyclerView rv = list((RecyclerView) screen.findViewById(R.id.rv_data));
        assertEquals(View.GONE, screen.findViewById(R.id.cb_check).getVisibility());
        TestSupport.tap(TestSupport.row(rv, 1).findViewById(R.id.btn_pass));
        TestSupport.await(() -> "审核成功".equals(ShadowToast.getTextOfLatestToast()));
        // The dispatcher's pass sets only the unloading check of car 702. Car 701 and the loading
        // check stay at "0".
        assertEquals("1", car("702", "is_unloading_checked"));
        assertEquals("0", car("701", "is_unloading_checked"));
        assertEquals("0", car("702", "is_loading_checked"));
    }

    @Test
    public void passingNeedsACheckedCarAndAPayeeCardWhereASettlerIsNamedAndTheCarsPassWithTheAddedCard() {
        SendPrincipal3Activity home = TestSupport.land(SendPrincipal3Activity.class);
        // tv_history_bill switches to the history page, so firstOrderCars uses page 1.
        TestSupport.tap(home.findViewById(R.id.tv_history_bill));
        AuditCarListActivity screen = firstOrderCars(home, 1);
        RecyclerView rv = list((RecyclerView) screen.findViewById(R.id.rv_data));
        // Finishing with no car checked is refused with a toast and starts nothing.
        TestSupport.tap(screen.findViewById(R.id.tv_finish));
        assertEquals("请至少选择一个", ShadowToast.getTextOfLatestToast());
        TestSupport.tap(TestSupport.row(rv, 0).findViewById(R.id.cb_check));
        TestSupport.tap(screen.findViewById(R.id.tv_finish));
        // When the order names a settler, finishing opens AddBankCardActivity with the checked car
        // ids, here just 703, instead of passing at once.
        Intent card = TestSupport.started(screen, AddBankCardActivity.class);
        assertEquals(Arrays.asList("703"), card.getStringArrayListExtra("all_ids"));
        // The car is not passed yet; that waits until a payee card is added.
        assertEquals("0", car("703", "is_loading_checked"));
        AddBankCardActivity add = Robolectric.buildActivity(AddBankCardActivity.class, card).setup().get();
        TestSupport.tap(add.findViewById(R.id.btn_confirm));
        // Submitting an empty card form is refused with the name prompt.
        assertEquals("请输入姓名！", ShadowToast.getTextOfLatestToast());
        type(add, R.id.et_good_name, "李司机");
        type(add, R.id.et_account, "6222020200001111222");
        type(add, R.id.et_opening_bank, "中国建设银行");
        TestSupport.tap(add.findViewById(R.id.btn_confirm));
        TestSupport.await(add::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
        // The card screen's result is handed back to the car list by hand. That result is what
        // makes the list pass the checked cars with the new card.
        shadowOf(screen).receiveResult(card, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        Map<String, Object> bank = Backend.first("order_banks", "get_money_name", "李司机");
        assertEquals("703", bank.get("all_ids"));
        // The new order_banks row holds the car ids, and car 703 now points at that row's id.
        assertEquals(bank.get("order_bank_id"), car("703", "order_bank_id"));
        assertEquals("1", car("703", "is_loading_checked"));
    }

    @Test
    public void carDetailEditsTheSentWeightWithinTheRules() {
        AuditDetailActivity screen = firstCarDetail(firstOrderCars(TestSupport.land(SendPrincipal3Activity.class), 0));
        EditText weight = screen.findViewById(R.id.ev_send_real_weight);
        // The detail loads the sent weight asynchronously, so the field is awaited until it reads
        // 31.5.
        TestSupport.await(() -> "31.5".contentEquals(weight.getText()));
        TestSupport.tap(screen.findViewById(R.id.btn_modify));
        weight.setText("0.5");
        TestSupport.tap(screen.findViewById(R.id.btn_modify));
        // A weight under 1 ton is refused with a toast and nothing is saved.
        assertEquals("原发净重不得小于1吨", ShadowToast.getTextOfLatestToast());
        weight.setText("31.2");
        TestSupport.tap(screen.findViewById(R.id.btn_modify));
        TestSupport.await(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("31.2", car("701", "loading_weight"));
        // An accepted edit stores the new weight and flags the car's loading weight as edited.
        assertEquals("1", car("701", "is_loading_edited"));
    }

    @Test
    public void chargeUsersAreListedAndANewOneIsAdded() {
        TestSupport.storeUser("101");
        H5Activity h5 = TestSupport.land(H5Activity.class);
        // The web page's bridge method is called directly, as the page's script would call it, to
        // open the charge-user list.
        TestSupport.bridge(h5).toAuditListActivity();
        AuditListActivity screen = TestSupport.opened(h5, AuditListActivity.class);
        // The backend data holds three charge users for user 101.
        assertEquals(3, list((RecyclerView) screen.findViewById(R.id.rv_data)).getAdapter().getItemCount());
        TestSupport.tap(screen.findViewById(R.id.btn_add));
        AddAuditActivity add = TestSupport.opened(screen, AddAuditActivity.class);
        type(add, R.id.et_please_input_account, "dispatch19");
        type(add, R.id.et_please_input_zsname, "调度员孙");
        type(add, R.id.et_please_input_password, "dispatch19");
        type(add, R.id.et_please_phone_number, "13800000019");
        // rb_10 selects the role that the new user is expected to get, "10".
        TestSupport.tap(add.findViewById(R.id.rb_10));
        TestSupport.tap(add.findViewById(R.id.btn_commit));
        TestSupport.await(() -> {
            // Each poll also advances the main looper by 500 ms, so delayed work that finishes the
            // add screen can run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return add.isFinishing();
        });
        Map<String, Object> user = Backend.first("users", "phone", "13800000019");
        assertEquals("10", user.get("role"));
        // The new user is linked to the user who created it, 101, through quanxian_grand_id.
        assertEquals("101", user.get("quanxian_grand_id"));
    }
}
