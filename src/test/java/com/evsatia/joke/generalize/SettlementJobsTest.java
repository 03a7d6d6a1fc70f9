package com.evsatia.joke.generalize;

import static com.evsatia.joke.generalize.PrincipalJobsTest.click;
import static com.evsatia.joke.generalize.PrincipalJobsTest.list;
import static com.evsatia.joke.generalize.PrincipalJobsTest.page;
import static com.evsatia.joke.generalize.PrincipalJobsTest.started;
import static org.junit.Assert.assertEquals;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.evsatia.joke.R;
import com.evsatia.joke.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class SettlementJobsTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.storeUser("111");
        Backend.reset();
    }

    /** The goods-payment list inside the first settlement page. */
    private static RecyclerView goodsPayment(FragmentActivity screen) {
        Fragment settle = page(screen, 0);
        TestSupport.await(() -> !settle.getChildFragmentManager().getFragments().isEmpty());
        return list(settle.getChildFragmentManager().getFragments().get(0));
    }

    private static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void settlementHomeListsUnpaidOrdersAndPayingAnswersUnpaid() {
        SettlementMain3Activity home = Robolectric.buildActivity(SettlementMain3Activity.class).setup().get();
        RecyclerView rv = goodsPayment(home);
        assertEquals(1, rv.getAdapter().getItemCount());
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_start_audit).performClick();
        confirm();
        TestSupport.await(() -> "支付未完成，请稍后重试".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("0", Backend.s(Backend.first("order_banks", "order_bank_id", "802").get("is_pay")));
    }

    @Test
    public void driverListGroupsCarsByPayeeAndPaysTheChecked() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SettlementDriverListActivity.class).putExtra("is_record", 0)
                .putExtra("cys_name", "煤炭").putExtra("fp_qr_id", "601").putExtra("send_type", 2).putExtra("order_bank_id", "802");
        SettlementDriverListActivity screen = Robolectric.buildActivity(SettlementDriverListActivity.class, intent).setup().get();
        list((RecyclerView) screen.findViewById(R.id.rv_data));
        click(screen.findViewById(R.id.btn_pay));
        assertEquals("请至少选择一项！", ShadowToast.getTextOfLatestToast());
        click(screen.findViewById(R.id.cb_all_check));
        TestSupport.await(() -> "¥5355.00".contentEquals(((TextView) screen.findViewById(R.id.tv_money)).getText()));
        click(screen.findViewById(R.id.btn_pay));
        confirm();
        TestSupport.await(() -> "支付未完成，请稍后重试".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void settlementRecordsListPaidOrders() {
        SettlementMain3Activity home = Robolectric.buildActivity(SettlementMain3Activity.class).setup().get();
        click(home.findViewById(R.id.tv_record));
        SettlementRecord3Activity records = Robolectric.buildActivity(SettlementRecord3Activity.class,
                started(home, SettlementRecord3Activity.class)).setup().get();
        RecyclerView rv = goodsPayment(records);
        assertEquals(1, rv.getAdapter().getItemCount());
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("603", started(records, AuditCarListActivity.class).getStringExtra("fp_qr_id"));
    }
}
