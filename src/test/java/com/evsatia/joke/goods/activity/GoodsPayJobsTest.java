/*
 * Checks the grab-and-pay flows for car owners and for the information department. Signing a
 * grab's contract writes a freight_orders row, and a failed or bank-card pay leaves the row unpaid
 * or writes none. signContractOfAGrab and payOfAWeightGrab drive the screens from the grab list
 * through the contract confirm and return the screen reached. grabsOf5101 and grabsOf5102By108
 * then filter Backend's freight_orders down to the rows those flows wrote. Both flow helpers store
 * their own user, which replaces setUp's user 113 for tests that run as 106 or 108.
 */
package com.evsatia.joke.goods.activity;

import static com.evsatia.joke.TestSupport.tap;
import static com.evsatia.joke.TestSupport.tapLater;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evsatia.joke.R;
import com.evsatia.joke.TestSupport;
import com.evsatia.joke.activity.CarOwnerMainActivity;
import com.evsatia.joke.home.recommend.IWantLightningOrder2Activity;
import com.evsatia.joke.home.recommend.LightningOrderActivity;
import com.evsatia.joke.home.recommend.LightningOrderCarActivity;
import com.evsatia.joke.information.fragment.SupplierInformationJobsTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class GoodsPayJobsTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.storeUser("113");
        Backend.reset();
    }

    private static List<Map<String, Object>> grabsOf5101(String userId) {
        // The table is copied into a new list so that removeIf never shrinks Backend's own list.
        // Only rows of userId for goods 5101 are kept, and freight order 7001 is always excluded.
        List<Map<String, Object>> rows = new ArrayList<>(Backend.table("freight_orders"));
        rows.removeIf(r -> !userId.equals(r.get("user_id")) || !"5101".equals(r.get("order_goods_send_id")) || "7001".equals(r.get("freight_order_id")));
        return rows;
    }

    /** A car owner's grab of 2 cars of goods 5101, from the home tab's 立即抢单 to the signed contract's confirm. */
    private static ContractCarsActivity signContractOfAGrab(String userId) throws Exception {
        // Storing the user again before landing replaces setUp's user, so the home screen is built
        // for userId.
        TestSupport.storeUser(userId);
        CarOwnerMainActivity main = TestSupport.land(CarOwnerMainActivity.class);
        tap(main.findViewById(R.id.tv_immediately_car_owner));
        IWantLightningOrder2Activity grabs = TestSupport.opened(main, IWantLightningOrder2Activity.class);
        RecyclerView list = grabs.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.rv_data);
        // Two grabbable orders are expected, and row 0 is the one whose grab is filtered as goods
        // 5101.
        TestSupport.await(() -> list.getAdapter().getItemCount() == 2);
        tap(TestSupport.row(list, 0).findViewById(R.id.ll_lightning_orders));
        LightningOrderCarActivity register = TestSupport.opened(grabs, LightningOrderCarActivity.class);
        ((EditText) register.findViewById(R.id.et_count)).setText("2");
        tap(register.findViewById(R.id.cb_agreement));
        tapLater(register.findViewById(R.id.btn_confirm));
        ContractCarsActivity contract = TestSupport.opened(register, ContractCarsActivity.class);
        // The contract fills in asynchronously, so the wait for party A's name makes sure confirm
        // signs a loaded contract.
        TestSupport.await(() -> "平台商户四号".contentEquals(((TextView) contract.findViewById(R.id.tv_jia)).getText()));
        tapLater(contract.findViewById(R.id.btn_confirm));
        // The helper returns only after the contract screen finishes, so callers read state
        // written by the confirm.
        TestSupport.await(contract::isFinishing);
        return contract;
    }

    @Test
    public void signingTheTemplateContractCreatesTheGrabWithItsContract() throws Exception {
        ContractCarsActivity contract = signContractOfAGrab("113");
        assertEquals("孙车主", ((TextView) contract.findViewById(R.id.tv_yi)).getText().toString());
        Map<String, Object> grab = grabsOf5101("113").get(0);
        // grab_weight is stored as the text "2" typed into the count field.
        assertEquals("2", grab.get("grab_weight"));
        assertTrue(String.valueOf(grab.get("contract_content")).contains("平台商户四号货物运输电子合同"));
        // The contract HTML keeps an empty delivery-method line, and no field is rendered as the
        // text null.
        assertTrue(String.valueOf(grab.get("contract_content")).contains("交货方式：\n            </p>"));
        assertFalse(String.valueOf(grab.get("contract_content")).contains("null"));
    }

    /** Where the server has opened grab payment for the owner (106), the signed contract leads to the pay screen. */
    @Test
    public void anUnpaidAlipayAnswerDoesNotCountAsPaid() throws Exception {
        PayActivityCars a = TestSupport.opened(signContractOfAGrab("106"), PayActivityCars.class);
        assertEquals("2", ((TextView) a.findViewById(R.id.tv_good_weight)).getText().toString());
        tap(a.findViewById(R.id.btn_pay));
        TestSupport.await(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        // After the failed payment no screen opens, the pay screen stays open, and the grab row
        // keeps is_pay "0".
        TestSupport.assertNoScreenOpened(a);
        assertEquals(false, a.isFinishing());
        assertEquals("0", String.valueOf(grabsOf5101("106").get(0).get("is_pay")));
    }

    @Test
    public void bankCardPayIsNotOfferedYetAndCreatesNothing() throws Exception {
        PayActivityCars a = TestSupport.opened(signContractOfAGrab("106"), PayActivityCars.class);
        // rl_bank_check selects bank card, and the refusal toast follows pay. The filter
        // afterwards finds no grab row for user 106.
        tap(a.findViewById(R.id.rl_bank_check));
        tap(a.findViewById(R.id.btn_pay));
        TestSupport.await(() -> "银行卡支付正在开发中，敬请期待".equals(ShadowToast.getTextOfLatestToast()));
        TestSupport.assertNoScreenOpened(a);
        assertEquals(false, a.isFinishing());
        assertTrue(grabsOf5101("106").isEmpty());
    }

    /** The information department (108) grabs 60 t of the home list's weight order 5102 and signs its contract: the weight pay screen. */
    private static PayActivity payOfAWeightGrab() throws Exception {
        TestSupport.storeUser("108");
        LightningOrderActivity grab = SupplierInformationJobsTest.grabAWeightOrder();
        ((EditText) grab.findViewById(R.id.et_count)).setText("60");
        tap(grab.findViewById(R.id.cb_agreement));
        tapLater(grab.findViewById(R.id.btn_confirm));
        ContractActivity contract = TestSupport.opened(grab, ContractActivity.class);
        TestSupport.await(() -> "75.00".contentEquals(((TextView) contract.findViewById(R.id.tv_freight_price)).getText()));
        assertEquals("2026-12-10~2026-12-18", ((TextView) contract.findViewById(R.id.tv_send_time)).getText().toString());
        tapLater(contract.findViewById(R.id.btn_confirm));
        return TestSupport.opened(contract, PayActivity.class);
    }

    private static List<Map<String, Object>> grabsOf5102By108() {
        List<Map<String, Object>> rows = new ArrayList<>(Backend.table("freight_orders"));
        // Same filtering as grabsOf5101, but for user 108 and goods 5102, always excluding freight
        // order 6802.
        rows.removeIf(r -> !"108".equals(r.get("user_id")) || !"5102".equals(r.get("order_goods_send_id")) || "6802".equals(r.get("freight_order_id")));
        return rows;
    }

    @Test
    public void anUnpaidAlipayAnswerLeavesAWeightGrabUnpaid() throws Exception {
        PayActivity a = payOfAWeightGrab();
        assertEquals("450.00", ((TextView) a.findViewById(R.id.tv_pay_fee)).getText().toString());
        tap(a.findViewById(R.id.btn_pay));
        // On the weight pay screen a failed payment is reported in an alert dialog, whereas the
        // car pay screen uses a toast.
        TestSupport.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("支付失败", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        TestSupport.assertNoScreenOpened(a);
        assertEquals(false, a.isFinishing());
        assertEquals("0", String.valueOf(grabsOf5102By108().get(0).get("is_pay")));
    }

    @Test
    public void bankCardPayOfAWeightGrabCreatesNothing() throws Exception {
        PayActivity a = payOfAWeightGrab();
        tap(a.findViewById(R.id.rl_bank_check));
        tap(a.findViewById(R.id.btn_pay));
        TestSupport.await(() -> "银行卡支付正在开发中，敬请期待".equals(ShadowToast.getTextOfLatestToast()));
        TestSupport.assertNoScreenOpened(a);
        assertEquals(false, a.isFinishing());
        // Choosing bank card here likewise leaves no row for user 108 on goods 5102.
        assertTrue(grabsOf5102By108().isEmpty());
    }
}
