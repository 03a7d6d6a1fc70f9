package com.evsatia.joke.goods.activity;

import static com.evsatia.joke.TestSupport.tap;
import static com.evsatia.joke.TestSupport.tapLater;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.evsatia.joke.R;
import com.evsatia.joke.TestSupport;
import com.evsatia.joke.utils.UserPrefs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class GoodsPayJobsTest {

    /** The extras LightningOrderCarActivity / ContractCarsActivity pass on for a grab of 2 cars of goods 5101. */
    private static final Intent GRAB = new Intent().putExtra("order_goods_send_id", "5101").putExtra("grab_car", "2")
            .putExtra("normal_loss_weight", "0.2").putExtra("price", "90.00").putExtra("type", 1);

    @Before
    public void setUp() throws Exception {
        TestSupport.storeUser("113");
        Backend.reset();
    }

    private static List<Map<String, Object>> grabsOf5101() {
        List<Map<String, Object>> rows = new ArrayList<>(Backend.table("freight_orders"));
        rows.removeIf(r -> !"113".equals(r.get("user_id")) || !"5101".equals(r.get("order_goods_send_id")) || "7001".equals(r.get("freight_order_id")));
        return rows;
    }

    @Test
    public void signingTheTemplateContractCreatesTheGrabWithItsContract() throws Exception {
        ContractCarsActivity a = Robolectric.buildActivity(ContractCarsActivity.class, new Intent(GRAB)).setup().get();
        TestSupport.await(() -> "平台商户四号".contentEquals(((TextView) a.findViewById(R.id.tv_jia)).getText()));
        assertEquals("孙车主", ((TextView) a.findViewById(R.id.tv_yi)).getText().toString());
        tapLater(a.findViewById(R.id.btn_confirm));
        TestSupport.await(a::isFinishing);
        Map<String, Object> grab = grabsOf5101().get(0);
        assertEquals("2", grab.get("grab_weight"));
        assertTrue(String.valueOf(grab.get("contract_content")).contains("平台商户四号货物运输电子合同"));
    }

    @Test
    public void anUnpaidAlipayAnswerDoesNotCountAsPaid() {
        PayActivityCars a = Robolectric.buildActivity(PayActivityCars.class, new Intent(GRAB)).setup().get();
        assertEquals("2", ((TextView) a.findViewById(R.id.tv_good_weight)).getText().toString());
        tap(a.findViewById(R.id.btn_pay));
        TestSupport.await(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(a).getNextStartedActivity());
        assertEquals(false, a.isFinishing());
        assertEquals("0", String.valueOf(grabsOf5101().get(0).get("is_pay")));
    }

    @Test
    public void anUnpaidCancellationFeeLeavesTheOrderRunning() {
        Intent fromTracking = new Intent().putExtra("freight_order_id", "7002").putExtra("error_code", 2).putExtra("lose_money", "4500.00").putExtra("order_number", "YD202612100103");
        PayActivity a = Robolectric.buildActivity(PayActivity.class, fromTracking).setup().get();
        assertEquals("4500.00", ((TextView) a.findViewById(R.id.tv_cancel_fee)).getText().toString());
        tap(a.findViewById(R.id.btn_pay));
        TestSupport.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("支付失败", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertNull(shadowOf(a).getNextStartedActivity());
        assertEquals("运输中", Backend.first("freight_orders", "freight_order_id", "7002").get("freight_step_text"));
    }
}
