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
import com.evsatia.joke.utils.UserPrefs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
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
        return list((RecyclerView) page.getView().findViewById(R.id.rv_data));
    }

    static RecyclerView list(RecyclerView rv) {
        TestSupport.await(() -> rv.getAdapter().getItemCount() > 0);
        rv.measure(1080, 1920);
        rv.layout(0, 0, 1080, 1920);
        return rv;
    }

    static Fragment page(FragmentActivity screen, int index) {
        return screen.getSupportFragmentManager().getFragments().get(index);
    }

    /** The next screen of the given class that the activity starts, skipping others (a version update). */
    static Intent started(Activity from, Class<?> screen) {
        Intent[] found = new Intent[1];
        TestSupport.await(() -> {
            for (Intent next; (next = shadowOf(from).getNextStartedActivity()) != null; ) {
                if (next.getComponent().getClassName().equals(screen.getName())) found[0] = next;
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** A tap, then the main looper runs (a second tap is taken only after that). */
    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    static String car(String id, String column) {
        return Backend.s(Backend.first("fp_transports", "id", id).get(column));
    }

    private static Intent carList(String qrId, int sendType, String orderBankId, String allIds) {
        return new Intent(RuntimeEnvironment.getApplication(), AuditCarListActivity.class).putExtra("is_record", 0).putExtra("fp_qr_id", qrId)
                .putExtra("cys_name", "顺达运输有限公司").putExtra("send_type", sendType).putExtra("order_bank_id", orderBankId).putExtra("all_ids_siji", allIds);
    }

    @Test
    public void principalHomeListsOrdersToAuditAndOpensTheirCars() {
        SendPrincipal3Activity home = Robolectric.buildActivity(SendPrincipal3Activity.class).setup().get();
        RecyclerView rv = list(page(home, 0));
        assertEquals(1, rv.getAdapter().getItemCount());
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_start_audit).performClick();
        Intent cars = started(home, AuditCarListActivity.class);
        assertEquals("601", cars.getStringExtra("fp_qr_id"));
        assertEquals("701,702", cars.getStringExtra("all_ids_siji"));
    }

    @Test
    public void drawerRecordsListAuditedOrders() {
        SendPrincipal3Activity home = Robolectric.buildActivity(SendPrincipal3Activity.class).setup().get();
        click(home.findViewById(R.id.tv_record));
        SendPrincipalRecord3Activity records = Robolectric.buildActivity(SendPrincipalRecord3Activity.class,
                started(home, SendPrincipalRecord3Activity.class)).setup().get();
        RecyclerView rv = list(page(records, 0));
        assertEquals(1, rv.getAdapter().getItemCount());
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("603", started(records, AuditCarListActivity.class).getStringExtra("fp_qr_id"));
    }

    /** The cars of the first order on the landing screen's list, opened from its audit button. */
    private static AuditCarListActivity firstOrderCars(SendPrincipal3Activity home) {
        click(list(page(home, 0)).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_start_audit));
        return TestSupport.opened(home, AuditCarListActivity.class);
    }

    @Test
    public void selectAllAndPassAuditsEveryCarAndTheHomeListDropsTheOrderOnReturn() throws Exception {
        SendPrincipal3Activity home = TestSupport.land(SendPrincipal3Activity.class);
        AuditCarListActivity screen = firstOrderCars(home);
        RecyclerView rv = list((RecyclerView) screen.findViewById(R.id.rv_data));
        click(screen.findViewById(R.id.cb_all_check));
        TestSupport.await(() -> {
            rv.layout(0, 0, 1080, 1920);
            return ((CheckBox) rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.cb_check)).isChecked();
        });
        click(screen.findViewById(R.id.tv_finish));
        TestSupport.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("审核成功", ShadowToast.getTextOfLatestToast());
        assertEquals("1", car("701", "is_loading_checked"));
        assertEquals("1", car("702", "is_loading_checked"));
        assertEquals("802", car("701", "order_bank_id"));
        screen.onBackPressed();
        TestSupport.back(home);
        TestSupport.await(() -> page(home, 0).getView().<RecyclerView>findViewById(R.id.rv_data).getAdapter().getItemCount() == 0);
    }

    @Test
    public void aDeletedCarRecordLeavesTheCarListOnReturn() throws Exception {
        AuditCarListActivity cars = firstOrderCars(TestSupport.land(SendPrincipal3Activity.class));
        RecyclerView rv = list((RecyclerView) cars.findViewById(R.id.rv_data));
        click(rv.findViewHolderForAdapterPosition(0).itemView);
        AuditDetailActivity detail = TestSupport.opened(cars, AuditDetailActivity.class);
        click(detail.findViewById(R.id.btn_delete));
        TestSupport.await(detail::isFinishing);
        TestSupport.back(cars);
        TestSupport.await(() -> rv.getAdapter().getItemCount() == 1);
    }

    @Test
    public void dispatcherPassesOneCarAtATimeWithoutSelectAll() {
        TestSupport.storeUser("110");
        AuditCarListActivity screen = Robolectric.buildActivity(AuditCarListActivity.class, carList("601", 2, "802", "701,702")).setup().get();
        RecyclerView rv = list((RecyclerView) screen.findViewById(R.id.rv_data));
        assertEquals(View.GONE, screen.findViewById(R.id.cb_check).getVisibility());
        click(rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.btn_pass));
        TestSupport.await(() -> "1".equals(car("702", "is_unloading_checked")));
        assertEquals("0", car("701", "is_unloading_checked"));
        assertEquals("0", car("702", "is_loading_checked"));
    }

    @Test
    public void passingNeedsACheckedCarAndAPayeeCardWhereASettlerIsNamed() {
        UserPrefs.setJiesuanUserId("111");
        AuditCarListActivity screen = Robolectric.buildActivity(AuditCarListActivity.class, carList("602", 1, "", "703")).setup().get();
        RecyclerView rv = list((RecyclerView) screen.findViewById(R.id.rv_data));
        click(screen.findViewById(R.id.tv_finish));
        assertEquals("请至少选择一个", ShadowToast.getTextOfLatestToast());
        click(rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cb_check));
        click(screen.findViewById(R.id.tv_finish));
        assertEquals(Arrays.asList("703"), started(screen, AddBankCardActivity.class).getStringArrayListExtra("all_ids"));
        assertEquals("0", car("703", "is_loading_checked"));
    }

    @Test
    public void carDetailEditsTheSentWeightWithinTheRules() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AuditDetailActivity.class).putExtra("fp_transport_id", "701")
                .putExtra("send_type", 2).putExtra("is_send_receive", 1).putExtra("is_unloading_checked", "0");
        AuditDetailActivity screen = Robolectric.buildActivity(AuditDetailActivity.class, intent).setup().get();
        EditText weight = screen.findViewById(R.id.ev_send_real_weight);
        TestSupport.await(() -> "31.5".contentEquals(weight.getText()));
        click(screen.findViewById(R.id.btn_modify));
        weight.setText("0.5");
        click(screen.findViewById(R.id.btn_modify));
        assertEquals("原发净重不得小于1吨", ShadowToast.getTextOfLatestToast());
        weight.setText("31.2");
        click(screen.findViewById(R.id.btn_modify));
        TestSupport.await(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("31.2", car("701", "loading_weight"));
        assertEquals("1", car("701", "is_loading_edited"));
    }

    @Test
    public void payeeCardIsAddedAndTheCarsPassWithIt() {
        UserPrefs.setFreightOrderId("602");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddBankCardActivity.class)
                .putStringArrayListExtra("all_ids", new ArrayList<>(Arrays.asList("703"))).putExtra("send_type", 1);
        AddBankCardActivity screen = Robolectric.buildActivity(AddBankCardActivity.class, intent).setup().get();
        click(screen.findViewById(R.id.btn_confirm));
        assertEquals("请输入姓名！", ShadowToast.getTextOfLatestToast());
        type(screen, R.id.et_good_name, "李司机");
        type(screen, R.id.et_account, "6222020200001111222");
        type(screen, R.id.et_opening_bank, "中国建设银行");
        click(screen.findViewById(R.id.btn_confirm));
        TestSupport.await(screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        Map<String, Object> bank = Backend.first("order_banks", "get_money_name", "李司机");
        assertEquals("703", bank.get("all_ids"));
        assertEquals(bank.get("order_bank_id"), car("703", "order_bank_id"));
        assertEquals("1", car("703", "is_loading_checked"));
    }

    @Test
    public void chargeUsersAreListedAndANewOneIsAdded() {
        TestSupport.storeUser("101");
        AuditListActivity screen = Robolectric.buildActivity(AuditListActivity.class).setup().get();
        assertEquals(3, list((RecyclerView) screen.findViewById(R.id.rv_data)).getAdapter().getItemCount());
        click(screen.findViewById(R.id.btn_add));
        AddAuditActivity add = Robolectric.buildActivity(AddAuditActivity.class, started(screen, AddAuditActivity.class)).setup().get();
        type(add, R.id.et_please_input_account, "dispatch19");
        type(add, R.id.et_please_input_zsname, "调度员孙");
        type(add, R.id.et_please_input_password, "dispatch19");
        type(add, R.id.et_please_phone_number, "13800000019");
        click(add.findViewById(R.id.rb_10));
        click(add.findViewById(R.id.btn_commit));
        TestSupport.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return add.isFinishing();
        });
        Map<String, Object> user = Backend.first("users", "phone", "13800000019");
        assertEquals("10", user.get("role"));
        assertEquals("101", user.get("quanxian_grand_id"));
    }
}
