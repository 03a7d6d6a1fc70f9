/*
 * Walks car owners and drivers from the launcher into the goods detail and the car owner's waybill
 * step lists, then checks the texts shown, the intents started and the Backend rows changed.
 * Before each test the stored login is user 113 and the Backend tables are reset, so a test that
 * cancels or pays an order does not affect the next one. The helpers chain together: goodsDetail
 * reuses GoodsGrabJobsTest's grab list, step taps the waybill tab and picks a step page, and
 * detail waits for the goods to load. Each helper returns only once its data is shown, so callers
 * can read views and tap rows right away.
 */
package com.evsatia.joke.ship_list;

import static com.evsatia.joke.TestSupport.tap;
import static com.evsatia.joke.TestSupport.tapLater;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import com.evsatia.joke.R;
import com.evsatia.joke.TestSupport;
import com.evsatia.joke.activity.CarOwnerMainActivity;
import com.evsatia.joke.activity.DriverMainActivity;
import com.evsatia.joke.adapter.TabFragmentAdapter;
import com.evsatia.joke.goods.activity.PayActivity;
import com.evsatia.joke.home.recommend.GoodsGrabJobsTest;
import com.evsatia.joke.home.recommend.IWantLightningOrder2Activity;
import com.evsatia.joke.home.recommend.LightningOrderCarActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class GoodsJobsTest {

    @Before
    public void setUp() throws Exception {
        // The default login is car owner 113; the tests that need someone else call storeUser
        // again.
        TestSupport.storeUser("113");
        Backend.reset();
    }

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * A depth-first walk over the view tree that returns true as soon as any TextView's text
     * exactly equals the given text, and false otherwise. It is used to find a dialog's message
     * without knowing which view holds it.
     */
    private static boolean shows(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return true;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
        return false;
    }

    /** The goods detail the screen opened, once its goods are shown. */
    private static SendOrderCarDetailActivity detail(Activity from) {
        SendOrderCarDetailActivity a = TestSupport.opened(from, SendOrderCarDetailActivity.class);
        // Either goods name counts as loaded, because this detail is reached both from the grab
        // list and from a waybill step.
        TestSupport.await(() -> "煤炭".equals(text(a, R.id.tv_good_name)) || "水泥".equals(text(a, R.id.tv_good_name)));
        return a;
    }

    /** From the launcher, the home tab's 立即抢单 (entry: the car owner's or the driver's) and the grab list's first goods (5101): its detail. */
    private static SendOrderCarDetailActivity goodsDetail(Class<? extends Activity> landing, int entry) {
        IWantLightningOrder2Activity grabs = GoodsGrabJobsTest.grabList(landing, entry);
        // Row 0 of the grab list is goods 5101; its detail is returned once that detail has
        // loaded.
        tap(TestSupport.row(GoodsGrabJobsTest.goods(grabs).findViewById(R.id.rv_data), 0));
        return detail(grabs);
    }

    /** From the launcher, the car owner's waybill tab and its step tab at the given index: that step's orders, once there are the given number. */
    private static RecyclerView step(CarOwnerMainActivity main, int index, int rows) {
        tap(main.findViewById(R.id.rl_2));
        TabLayout steps = main.findViewById(R.id.tabs_qrcode);
        // The tab count is compared with the freight_steps table so the index is selected only
        // after every step tab exists; before that, getTabAt could return null.
        TestSupport.await(() -> steps.getTabCount() == Backend.table("freight_steps").size());
        steps.getTabAt(index).select();
        // The list sits inside the step page's fragment, which is reached through the pager's
        // TabFragmentAdapter at the same index.
        RecyclerView orders = ((TabFragmentAdapter) ((ViewPager) main.findViewById(R.id.viewPager_qrcode)).getAdapter()).getItem(index).getView().findViewById(R.id.rv_data);
        // The method returns only once the list holds exactly the given number of rows, so callers
        // can tap rows right away.
        TestSupport.await(() -> orders.getAdapter().getItemCount() == rows);
        return orders;
    }

    @Test
    public void aVerifiedCarOwnerStartsAGrabFromTheGoodsDetail() throws Exception {
        SendOrderCarDetailActivity a = goodsDetail(CarOwnerMainActivity.class, R.id.tv_immediately_car_owner);
        assertEquals("山东省济南市历城区", text(a, R.id.tv_send_address));
        // The concatenation equals the empty string only when both the sender and the receiver
        // fields are empty.
        assertEquals("", text(a, R.id.tv_send_people) + text(a, R.id.tv_receive_people));
        assertEquals("抢单", text(a, R.id.btn_confirm));
        tapLater(a.findViewById(R.id.btn_confirm));
        // tapLater lets the click run; the started intent is then taken from the shadow and
        // checked for the grab screen, grab_car 6 and goods id 5101.
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(LightningOrderCarActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("6", next.getStringExtra("grab_car"));
        assertEquals("5101", next.getStringExtra("order_goods_send_id"));
    }

    @Test
    public void onlyAVerifiedCarOwnerMayGrab() throws Exception {
        // The user row is edited first and 113 is stored again, so the stored login carries state
        // 2 and is not treated as verified.
        Backend.first("users", "user_id", "113").put("state", "2");
        TestSupport.storeUser("113");
        SendOrderCarDetailActivity a = goodsDetail(CarOwnerMainActivity.class, R.id.tv_immediately_car_owner);
        tapLater(a.findViewById(R.id.btn_confirm));
        Dialog d = ShadowDialog.getLatestDialog();
        // The dialog's message is found with shows by walking its decor view.
        assertTrue(d.isShowing() && shows(d.getWindow().getDecorView(), "您还未完成认证，是否前往认证？"));
        // Driver 107 takes the driver entry to the same detail; the grab button gives only a toast
        // and opens no screen.
        TestSupport.storeUser("107");
        a = goodsDetail(DriverMainActivity.class, R.id.tv_immediately_driver);
        tapLater(a.findViewById(R.id.btn_confirm));
        assertEquals("司机暂未开通此权限！", ShadowToast.getTextOfLatestToast());
        TestSupport.assertNoScreenOpened(a);
    }

    @Test
    public void aGrabNotYetDispatchedIsCancelled() throws Exception {
        CarOwnerMainActivity main = TestSupport.land(CarOwnerMainActivity.class);
        // Step 0 holds one order, 7001, and tapping it opens its detail.
        tap(TestSupport.row(step(main, 0, 1), 0));
        SendOrderCarDetailActivity a = detail(main);
        tapLater(a.findViewById(R.id.btn_cancel));
        // Confirming with the positive button cancels the order; the test waits until the screen
        // finishes before checking the Backend row.
        tap(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        TestSupport.await(a::isFinishing);
        assertEquals("已取消", Backend.first("freight_orders", "freight_order_id", "7001").get("freight_step_text"));
    }

    @Test
    public void aGrabAwaitingLoadingShowsItsCarsNotifiesTheDriversAndAnUnpaidCancellationFeeLeavesItRunning() {
        CarOwnerMainActivity main = TestSupport.land(CarOwnerMainActivity.class);
        View waiting = TestSupport.row(step(main, 1, 1), 0);
        assertEquals("待装车", ((TextView) waiting.findViewById(R.id.tv_gong_qiang)).getText().toString());
        tap(waiting);
        SendingOrderDetailActivity a = TestSupport.opened(main, SendingOrderDetailActivity.class);
        // The order is loaded once both the car count and the order number are shown; the button
        // is tapped only after that.
        TestSupport.await(() -> "1".equals(text(a, R.id.tv_car_number)) && "YD202612100103".equals(text(a, R.id.tv_order_number)));
        tap(a.findViewById(R.id.btn_confirm));
        TestSupport.await(() -> "已通知司机运输".equals(ShadowToast.getTextOfLatestToast()));
        // After notifying, the button is disabled and the car row 8101 records is_notice.
        assertFalse(a.findViewById(R.id.btn_confirm).isEnabled());
        assertEquals(1, Backend.first("freight_order_cars", "freight_order_car_id", "8101").get("is_notice"));
        // Drains every intent started so far, so the peek below sees only what the cancel button
        // starts.
        while (shadowOf(a).getNextStartedActivity() != null) { }
        tap(a.findViewById(R.id.btn_cancel));
        // peek leaves the intent in place, so TestSupport.opened can still consume it.
        TestSupport.await(() -> shadowOf(a).peekNextStartedActivity() != null);
        PayActivity pay = TestSupport.opened(a, PayActivity.class);
        // The cancellation fee of 4500.00 reaches PayActivity as an intent extra and is also shown
        // on its screen.
        assertEquals("4500.00", pay.getIntent().getStringExtra("lose_money"));
        assertEquals("4500.00", text(pay, R.id.tv_cancel_fee));
        tap(pay.findViewById(R.id.btn_pay));
        TestSupport.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        // A failed payment shows only this dialog: no screen opens and order 7002 keeps its 待装车
        // step.
        assertEquals("支付失败", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertNull(shadowOf(pay).getNextStartedActivity());
        assertEquals("待装车", Backend.first("freight_orders", "freight_order_id", "7002").get("freight_step_text"));
    }
}
