/*
 * Covers the waybill work of drivers and car owners from the launcher: the driver's current and
 * history lists, recording loading and unloading with weights read from an uploaded ticket, the
 * owner's step tabs and dispatching cars, QR-code pickups, and a car opened from the web app. Each
 * test starts as driver 107 with the Backend tables reset, and the expected counts are computed
 * from those tables rather than hard-coded. The helpers build on each other: waybillTab finds the
 * fragment, page and step return lists that are laid out or loaded, and waybill opens one car's
 * waybill once its order is shown. The taps that go through the local tap helper idle the main
 * looper on both sides, so posted work and the click debouncing have settled before and after each
 * tap.
 */
package com.evsatia.joke.ship_list;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.evsatia.joke.MainActivity;
import com.evsatia.joke.R;
import com.evsatia.joke.TestSupport;
import com.evsatia.joke.activity.CarOwnerMainActivity;
import com.evsatia.joke.activity.DriverMainActivity;
import com.evsatia.joke.activity.H5Activity;
import com.evsatia.joke.baidumap.navi.ChoiceMapActivity;
import com.evsatia.joke.fragment.WaybillFragment;
import com.evsatia.joke.generalize.MyWayBillActivity;
import com.evsatia.joke.goods.activity.ContractCarsActivity;
import com.evsatia.joke.home.recommend.GoodsGrabJobsTest;
import com.evsatia.joke.home.recommend.IWantLightningOrder2Activity;
import com.evsatia.joke.home.recommend.LightningOrderCarActivity;
import com.evsatia.joke.generalize.PickUpDetailActivity;
import com.evsatia.joke.generalize.PickUpGoodsMainActivity;
import com.evsatia.joke.me.IdentityAuthenticationActivity;
import com.evsatia.joke.ship_list.driver.LoadCarActivity;
import com.evsatia.joke.ship_list.driver.LoadCarCarsActivity;
import com.evsatia.joke.ship_list.driver.WaybillActivity;
import com.evsatia.joke.ship_list.qrcode.QrWaybillDetailActivity;
import com.evsatia.joke.ship_list.qrcode.SendingGoodsDetailActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class WaybillJobsTest {

    @Before
    public void setUp() throws Exception {
        // The default login is driver 107; the owner, carrier and unverified-user tests replace
        // it.
        TestSupport.storeUser("107");
        Backend.reset();
    }

    /** Opens the waybill tab of the main screen and returns its fragment. */
    private static WaybillFragment waybillTab(FragmentActivity main) {
        // The click shows the waybill tab, which is then looked up among the main screen's
        // fragments; an AssertionError means no WaybillFragment was attached.
        main.findViewById(R.id.rl_2).performClick();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof WaybillFragment) return (WaybillFragment) f;
        throw new AssertionError("no waybill tab");
    }

    /** Selects the waybill tab's step tab at the given index; returns its order list once it holds the given number of rows. */
    private static RecyclerView step(WaybillFragment tab, int index, long rows) {
        TabLayout steps = tab.getView().findViewById(R.id.tabs_qrcode);
        // The method waits until there is one tab per freight_steps row, so the tab at the given
        // index exists before it is selected.
        TestSupport.await(() -> steps.getTabCount() == Backend.table("freight_steps").size());
        steps.getTabAt(index).select();
        // The step page's list is reached through the pager adapter's fragment at the same index.
        RecyclerView orders = ((FragmentPagerAdapter) tab.getView().<ViewPager>findViewById(R.id.viewPager_qrcode).getAdapter()).getItem(index).getView().findViewById(R.id.rv_data);
        TestSupport.await(() -> orders.getAdapter().getItemCount() == rows);
        return orders;
    }

    /** The list of the tab's page at the given index. */
    private static RecyclerView page(WaybillFragment tab, int index) {
        // RecyclerView creates row views only during layout, so the list is measured (0 is an
        // UNSPECIFIED spec) and laid out at 1000 by 2000; without this getChildCount stays 0 and
        // rowOf finds nothing.
        RecyclerView list = tab.getChildFragmentManager().getFragments().get(index).getView().findViewById(R.id.rv_data);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list;
    }

    /** Taps a view as the user does: after pending main-thread work, which also re-enables the click debouncing. */
    private static void tap(Activity a, int id) {
        // Idling before the click runs pending main-thread work, and idling after it lets the work
        // posted by the click run, such as toasts and screen starts.
        shadowOf(Looper.getMainLooper()).idle();
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String toast() {
        // The toast is shown by posted work, so the looper is idled before the latest toast is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }

    /** How many waybills of the stored driver the stand-in holds, current (0) or history (1). */
    private static long waybills(String history) {
        // Counts the freight_order_cars rows whose driver is 107 and whose is_history matches;
        // Backend.s converts each value before it is compared with a string.
        return Backend.table("freight_order_cars").stream()
                .filter(r -> "107".equals(Backend.s(r.get("driver_user_id"))) && history.equals(Backend.s(r.get("is_history")))).count();
    }

    /** The row of the list that shows the given car number. */
    private static View rowOf(RecyclerView list, String carNumber) {
        // Only rows that are laid out are searched, so the list should come from page, which lays
        // it out; a missing car number throws AssertionError.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (carNumber.equals(((TextView) list.getChildAt(i).findViewById(R.id.tv_car_number)).getText().toString())) return list.getChildAt(i);
        }
        throw new AssertionError("no row of " + carNumber);
    }

    @Test
    public void aDriverSeesAssignedAndHistoryWaybills() {
        WaybillFragment tab = waybillTab(TestSupport.land(DriverMainActivity.class));
        // The current page is loaded once its row count equals the Backend's count of current
        // waybills, 0; the history page is then checked the same way with 1.
        TestSupport.await(() -> page(tab, 0).getAdapter().getItemCount() == waybills("0"));
        ((TabLayout) tab.getView().findViewById(R.id.tabs)).getTabAt(1).select();
        TestSupport.await(() -> page(tab, 1).getAdapter().getItemCount() == waybills("1"));
        // rowOf throws if no row shows this car, so this line asserts that the car is in the
        // history.
        rowOf(page(tab, 1), "鲁A12345");
    }

    /** As the stored driver, from the launcher: the waybill tab's current waybill of the given car, once its order is shown. */
    private static WaybillActivity waybill(String carNumber) {
        MainActivity main = TestSupport.land(DriverMainActivity.class);
        WaybillFragment tab = waybillTab(main);
        TestSupport.await(() -> page(tab, 0).getAdapter().getItemCount() == waybills("0"));
        // Only the car's row is clicked; the order data on WaybillActivity loads after it opens.
        rowOf(page(tab, 0), carNumber).performClick();
        WaybillActivity waybill = TestSupport.opened(main, WaybillActivity.class);
        // the order's step decides what the button opens: wait for the order, not the button (visible from the start)
        TestSupport.await(() -> ((TextView) waybill.findViewById(R.id.tv_order_number)).length() > 0);
        return waybill;
    }

    @Test
    public void aDriverOpensAWaybillAndNavigatesToTheLoadingPoint() {
        WaybillActivity waybill = waybill("鲁A12345");
        assertEquals("YD202612010001", ((TextView) waybill.findViewById(R.id.tv_order_number)).getText().toString());
        assertEquals("装货", ((TextView) waybill.findViewById(R.id.btn_confirm)).getText().toString());
        assertEquals("2026-12-02~2026-12-07", ((TextView) waybill.findViewById(R.id.tv_receive_date)).getText().toString());
        tap(waybill, R.id.ll_send_address);
        // Tapping the send address starts the map chooser with that address as its extra.
        assertEquals("山东省济南市历城区", TestSupport.started(waybill, ChoiceMapActivity.class).getStringExtra("address"));
    }

    /** The loading/unloading screen the waybill's button opens, as the driver does. */
    private static LoadCarActivity openLoadCar(WaybillActivity waybill) {
        tap(waybill, R.id.btn_confirm);
        return TestSupport.opened(waybill, LoadCarActivity.class);
    }

    /** Picks a weigh-ticket photo and waits until it is uploaded and read: the ticket's gross weight fills its field. */
    private static void pickPhoto(Activity load, int slot, int delete) throws Exception {
        tap(load, slot);
        // The photo is written to a new temporary directory so every call picks a fresh file.
        File photo = new File(Files.createTempDirectory("photo").toFile(), "weigh_ticket.jpg");
        Files.write(photo.toPath(), new byte[] {1, 2, 3});
        TestSupport.pick(load, photo);
        // The delete icon becomes visible once the photo is accepted; the gross weight 49.20
        // appearing then shows that the ticket has been read.
        TestSupport.await(() -> load.findViewById(delete).getVisibility() == View.VISIBLE);
        TestSupport.await(() -> "49.20".equals(((EditText) load.findViewById(R.id.ev_send_goods_weight)).getText().toString()));
    }

    @Test
    public void aDriverRecordsACarModeLoadingWithTheWeightsReadFromTheTicket() throws Exception {
        WaybillActivity waybill = waybill("鲁C13579");
        tap(waybill, R.id.btn_confirm);
        LoadCarCarsActivity load = TestSupport.opened(waybill, LoadCarCarsActivity.class);
        pickPhoto(load, R.id.iv_zhuanghuo, R.id.iv_delete_zhuanghuo);
        // The ticket also fills the tare of 15.10, and the net is gross minus tare: 49.20 - 15.10
        // = 34.10.
        assertEquals("15.10", ((EditText) load.findViewById(R.id.ev_send_out_weight)).getText().toString());
        assertEquals("34.10", ((EditText) load.findViewById(R.id.ev_send_real_weight)).getText().toString());
        tap(load, R.id.btn_send_confirm);
        TestSupport.await(load::isFinishing);
        Map<String, Object> car = Backend.first("freight_order_cars", "freight_order_car_id", "8101");
        // The confirmed weights are written to car row 8101 as the gross sum 49.20 and the net
        // 34.10.
        assertEquals("49.20", car.get("loading_sum_weight"));
        assertEquals("34.10", car.get("loading_weight"));
    }

    @Test
    public void aDriverRecordsLoadingThenUnloading() throws Exception {
        WaybillActivity waybill = waybill("鲁A12345");
        LoadCarActivity load = openLoadCar(waybill);
        pickPhoto(load, R.id.iv_zhuanghuo, R.id.iv_delete_zhuanghuo);
        ((EditText) load.findViewById(R.id.ev_send_goods_weight)).setText("47.5");
        ((EditText) load.findViewById(R.id.ev_send_out_weight)).setText("15.5");
        // The read weights were overwritten above with 47.5 and 15.5, so the saved net is 47.5 -
        // 15.5 = 32.0.
        tap(load, R.id.btn_send_confirm);
        TestSupport.await(load::isFinishing);
        Map<String, Object> car = Backend.first("freight_order_cars", "freight_order_car_id", "7001");
        assertEquals("32.0", car.get("loading_weight"));
        // After loading, the car's step goes from 1 to 2; String.valueOf lets the check work
        // whether the column holds a number or a string.
        assertEquals("2", String.valueOf(car.get("freight_car_step_id")));

        // Going back reloads the waybill, and the button now reads 卸货 for the unloading step.
        TestSupport.back(waybill);
        TestSupport.await(() -> "卸货".contentEquals(((TextView) waybill.findViewById(R.id.btn_confirm)).getText()));
        LoadCarActivity unload = openLoadCar(waybill);
        assertEquals("卸货", ((TextView) unload.findViewById(R.id.tv_title)).getText().toString());
        pickPhoto(unload, R.id.iv_xiehuo, R.id.iv_delete_xiehuo);
        ((EditText) unload.findViewById(R.id.et_receive_suttle_weight)).setText("31.8");
        // With 31.8 entered as the received net, the wastage field shows 32.0 - 31.8 = 0.2.
        assertEquals("0.2", ((EditText) unload.findViewById(R.id.et_real_wastage)).getText().toString());
        tap(unload, R.id.btn_receive_confirm);
        TestSupport.await(unload::isFinishing);
        // car is the map fetched before unloading and is not fetched again, so these checks see
        // the row that Backend.first returned, now holding the unloading weight and step 3.
        assertEquals("31.8", car.get("unloading_weight"));
        assertEquals("3", String.valueOf(car.get("freight_car_step_id")));
    }

    @Test
    public void loadingIsRefusedWithoutATicketOrAboveTheDispatchedWeight() throws Exception {
        LoadCarActivity load = openLoadCar(waybill("鲁A12345"));
        // Confirming without a ticket only shows this toast.
        tap(load, R.id.btn_send_confirm);
        assertEquals("请上传出库磅单", toast());
        pickPhoto(load, R.id.iv_zhuanghuo, R.id.iv_delete_zhuanghuo);
        ((EditText) load.findViewById(R.id.ev_send_goods_weight)).setText("50");
        ((EditText) load.findViewById(R.id.ev_send_out_weight)).setText("15");
        Thread.sleep(1100); // the screen drops a second tap on the same button within a second
        // With gross 50 and tare 15 the net is 35, and the screen refuses it as above the
        // dispatched weight.
        tap(load, R.id.btn_send_confirm);
        assertEquals("原发净重不得大于派单重量", toast());
        // Neither refusal sends anything: car 7001 stays at step 1.
        assertEquals("1", String.valueOf(Backend.first("freight_order_cars", "freight_order_car_id", "7001").get("freight_car_step_id")));
    }

    @Test
    public void anOwnerSeesWaybillStepsWithCountsAndTheOrdersOfAStep() {
        TestSupport.storeUser("106");
        WaybillFragment tab = waybillTab(TestSupport.land(CarOwnerMainActivity.class));
        // Counts owner 106's orders at freight_step_id 4, which the step tab at index 2 lists.
        long moving = Backend.table("freight_orders").stream().filter(f -> "106".equals(Backend.s(f.get("user_id"))) && "4".equals(Backend.s(f.get("freight_step_id")))).count();
        RecyclerView orders = step(tab, 2, moving);
        // The step tab's title carries the same count in parentheses.
        assertEquals("运输中(" + moving + ")", tab.getView().<TabLayout>findViewById(R.id.tabs_qrcode).getTabAt(2).getText().toString());
        assertEquals("运输中", ((TextView) TestSupport.row(orders, 0).findViewById(R.id.tv_gong_qiang)).getText().toString());
        assertEquals("27.5吨", ((TextView) TestSupport.row(orders, 0).findViewById(R.id.tv_gong_qiang_weight)).getText().toString());
        assertEquals("2车", ((TextView) TestSupport.row(orders, 0).findViewById(R.id.tv_car_number)).getText().toString());
    }

    /**
     * As car owner 113, from the waybill tab: the 已派 grab HY7003, its detail's 派单 of the 31 t left, and the dispatch of that
     * weight to the car 鲁C13579 (whose driver the list shows); returns once the dispatch screen closes.
     */
    private static void dispatchTheRestOf7003(CarOwnerMainActivity main, WaybillFragment tab) throws InterruptedException {
        // The step tab at index 6 holds the single order HY7003.
        RecyclerView orders = step(tab, 6, 1);
        assertEquals("已派(1)", tab.getView().<TabLayout>findViewById(R.id.tabs_qrcode).getTabAt(6).getText().toString());
        TestSupport.tap(TestSupport.row(orders, 0));
        SendingOrderDetailActivity detail = TestSupport.opened(main, SendingOrderDetailActivity.class);
        // The button shows 31吨 once the detail has loaded the weight still to dispatch; it is
        // tapped only after that.
        TestSupport.await(() -> "派单(31吨)".contentEquals(((TextView) detail.findViewById(R.id.btn_confirm)).getText()));
        TestSupport.tapLater(detail.findViewById(R.id.btn_confirm));
        SendOrderActivity send = TestSupport.opened(detail, SendOrderActivity.class);
        RecyclerView cars = send.findViewById(R.id.rv_data);
        // The dispatch screen lists two cars; the car is then picked by its number, not by its
        // position.
        TestSupport.await(() -> cars.getAdapter().getItemCount() == 2);
        TestSupport.row(cars, 0);
        assertEquals("李司机", ((TextView) rowOf(cars, "鲁C13579").findViewById(R.id.tv_driver)).getText().toString());
        // Only the car 鲁C13579 is ticked before confirming.
        TestSupport.tap(rowOf(cars, "鲁C13579").findViewById(R.id.cb_check));
        TestSupport.tapLater(send.findViewById(R.id.btn_confirm));
        TestSupport.await(send::isFinishing);
    }

    @Test
    public void anOwnerDispatchesTheRestOfAWeightOrderAndTheWaybillTabShowsItOnTheFirstReturnOnly() throws Exception {
        TestSupport.storeUser("113");
        CarOwnerMainActivity main = TestSupport.land(CarOwnerMainActivity.class);
        WaybillFragment tab = waybillTab(main);
        dispatchTheRestOf7003(main, tab);
        // The new car row for order 7003 carries the 31 dispatched.
        assertEquals("31", Backend.first("freight_order_cars", "freight_order_id", "7003").get("distribution_weight"));
        TestSupport.back(main);
        TabLayout waybills = tab.getView().findViewById(R.id.tabs);
        // On return the waybill list reloads; 待装车(2) on tab 1 shows the newly dispatched car.
        TestSupport.await(() -> waybills.getTabCount() > 1 && "待装车(2)".contentEquals(waybills.getTabAt(1).getText()));
        ViewPager pages = tab.getView().findViewById(R.id.viewPager);
        assertEquals(View.VISIBLE, tab.getView().findViewById(R.id.ll_waybill).getVisibility());
        // The first return switches the waybill pager to page 1 and shows the waybill block; after
        // tab 0 is tapped, a second return leaves the pager on page 0.
        assertEquals(1, pages.getCurrentItem());
        TestSupport.tap(waybills.getTabAt(0).view);
        TestSupport.back(main);
        assertEquals(0, pages.getCurrentItem());
    }

    @Test
    public void anOwnerDispatchesAGrabsCarsAndTheWaybillTabShowsTheirStepOnTheFirstReturnOnly() throws Exception {
        TestSupport.storeUser("113");
        CarOwnerMainActivity main = TestSupport.land(CarOwnerMainActivity.class);
        WaybillFragment tab = waybillTab(main);
        TestSupport.tap(TestSupport.row(step(tab, 0, 1), 0).findViewById(R.id.ll_lightning_orders));
        SendOrderCarActivity send = TestSupport.opened(main, SendOrderCarActivity.class);
        RecyclerView cars = send.findViewById(R.id.rv_data);
        TestSupport.await(() -> cars.getAdapter().getItemCount() == 2);
        TestSupport.tapLater(send.findViewById(R.id.btn_confirm));
        // With no car ticked, confirming is refused with this toast.
        assertEquals("至少选择一辆车", toast());
        TestSupport.tap(TestSupport.row(cars, 0).findViewById(R.id.cb_check));
        // Ticking one car changes the button text to show one car still to dispatch.
        assertEquals("确认派单（剩余待派1车）", ((TextView) send.findViewById(R.id.btn_confirm)).getText().toString());
        TestSupport.tap(TestSupport.row(cars, 1).findViewById(R.id.cb_check));
        TestSupport.tapLater(send.findViewById(R.id.btn_confirm));
        TestSupport.await(send::isFinishing);
        // Both ticked cars become rows of order 7001, and the order moves to 待装车.
        assertEquals(2, Backend.table("freight_order_cars").stream().filter(c -> "7001".equals(c.get("freight_order_id"))).count());
        assertEquals("待装车", Backend.first("freight_orders", "freight_order_id", "7001").get("freight_step_text"));
        TestSupport.back(main);
        ViewPager pages = tab.getView().findViewById(R.id.viewPager_qrcode);
        // The first return selects step page 1, and a second return after tab 0 is tapped keeps
        // page 0.
        assertEquals(1, pages.getCurrentItem());
        TestSupport.tap(tab.getView().<TabLayout>findViewById(R.id.tabs_qrcode).getTabAt(0).view);
        TestSupport.back(main);
        assertEquals(0, pages.getCurrentItem());
    }

    /**
     * A car owner grabs two cars of the goods 水泥 through the app and dispatches the rest of another grab, which brings up the
     * plain waybill: its 待派车 row of the new grab shows the weight left, and the detail's 派单 hands that weight on.
     */
    @Test
    public void anOwnerGrabsGoodsAndDispatchesTheGrabFromItsDetail() throws Exception {
        TestSupport.storeUser("113");
        CarOwnerMainActivity main = TestSupport.land(CarOwnerMainActivity.class);
        TestSupport.tap(main.findViewById(R.id.tv_immediately_car_owner));
        IWantLightningOrder2Activity grabs = TestSupport.opened(main, IWantLightningOrder2Activity.class);
        // Row 1 of the grab list is the goods grabbed here, through its grab button.
        TestSupport.tap(TestSupport.row(GoodsGrabJobsTest.goods(grabs).findViewById(R.id.rv_data), 1).findViewById(R.id.ll_lightning_orders));
        LightningOrderCarActivity grab = TestSupport.opened(grabs, LightningOrderCarActivity.class);
        ((EditText) grab.findViewById(R.id.et_count)).setText("2");
        // Two cars are entered and the agreement box is ticked before confirming.
        TestSupport.tap(grab.findViewById(R.id.cb_agreement));
        TestSupport.tapLater(grab.findViewById(R.id.btn_confirm));
        ContractCarsActivity contract = TestSupport.opened(grab, ContractCarsActivity.class);
        // The contract is confirmed only after its party name has loaded.
        TestSupport.await(() -> "平台商户四号".contentEquals(((TextView) contract.findViewById(R.id.tv_jia)).getText()));
        TestSupport.tapLater(contract.findViewById(R.id.btn_confirm));
        TestSupport.await(contract::isFinishing);

        WaybillFragment tab = waybillTab(main);
        dispatchTheRestOf7003(main, tab);
        TestSupport.back(main);
        TabLayout waybills = tab.getView().findViewById(R.id.tabs);
        // After dispatching the rest of 7003 and returning, the 待派车 tab counts 2 rows.
        TestSupport.await(() -> waybills.getTabCount() > 1 && "待派车(2)".contentEquals(waybills.getTabAt(0).getText()));
        TestSupport.tap(waybills.getTabAt(0).view);
        RecyclerView open = ((FragmentPagerAdapter) tab.getView().<ViewPager>findViewById(R.id.viewPager).getAdapter()).getItem(0).getView().findViewById(R.id.rv_data);
        TestSupport.await(() -> open.getAdapter().getItemCount() == 2);
        // The row showing 水泥 is chosen by its text, so the test does not depend on which of the
        // two rows comes first.
        View row = TestSupport.row(open, "水泥".contentEquals(((TextView) TestSupport.row(open, 0).findViewById(R.id.tv_goods_name)).getText()) ? 0 : 1);
        assertEquals("待派单：2吨", ((TextView) row.findViewById(R.id.tv_total_weight)).getText().toString());
        TestSupport.tap(row);
        SendOrderDetailActivity detail = TestSupport.opened(main, SendOrderDetailActivity.class);
        // The detail's button shows the 2 t left once loaded; tapping it passes that weight on as
        // last_grab_weight.
        TestSupport.await(() -> "派单（2吨）".contentEquals(((TextView) detail.findViewById(R.id.btn_confirm)).getText()));
        TestSupport.tap(detail.findViewById(R.id.btn_confirm));
        assertEquals("2", TestSupport.started(detail, SendOrderActivity.class).getStringExtra("last_grab_weight"));
    }

    @Test
    public void aDriverPullsGoodsByQrCodeAndSeesItInHisWaybills() {
        // The pickup screen is built directly with the code in its encrypt_string extra.
        PickUpGoodsMainActivity main = Robolectric.buildActivity(PickUpGoodsMainActivity.class, new Intent().putExtra("encrypt_string", "fpqr604c5d")).setup().get();
        tap(main, R.id.btn_pick_up);
        PickUpDetailActivity detail = TestSupport.opened(main, PickUpDetailActivity.class);
        TextView goods = detail.findViewById(R.id.tv_good_name);
        TestSupport.await(() -> "煤炭".equals(goods.getText().toString()));
        ((EditText) detail.findViewById(R.id.ev_send_weight)).setText("46");
        ((EditText) detail.findViewById(R.id.ev_send_tare)).setText("15");
        ((EditText) detail.findViewById(R.id.ev_send_suttle)).setText("31");
        // The entered weights are 46 gross and 15 tare, so the net is 46 - 15 = 31; after
        // settling, transport 604 stores 31 with driver 107's car and moves to step 1.
        tap(detail, R.id.btn_settle_shipment);
        Map<String, Object> transport = Backend.first("fp_transports", "fp_qr_id", "604");
        TestSupport.await(() -> "1".equals(String.valueOf(transport.get("fp_transport_step"))));
        assertEquals("31", transport.get("loading_net_weight"));
        assertEquals("鲁A12345", transport.get("car_number"));

        tap(detail, R.id.tv_send_order);
        MyWayBillActivity bills = TestSupport.opened(detail, MyWayBillActivity.class);
        RecyclerView list = bills.findViewById(R.id.rv_data);
        // The waybill list is loaded once it holds as many rows as fp_transports has for driver
        // 107.
        TestSupport.await(() -> list.getAdapter().getItemCount() == Backend.table("fp_transports").stream().filter(t -> "107".equals(t.get("driver_user_id"))).count());
    }

    @Test
    public void anUnverifiedDriverIsSentToVerifyAndABadCodeIsRefused() {
        // User 112 is not verified, so the pickup button opens identity verification and passes
        // the same code on.
        TestSupport.storeUser("112");
        PickUpGoodsMainActivity main = Robolectric.buildActivity(PickUpGoodsMainActivity.class, new Intent().putExtra("encrypt_string", "fpqr604c5d")).setup().get();
        tap(main, R.id.btn_pick_up);
        assertEquals("fpqr604c5d", TestSupport.started(main, IdentityAuthenticationActivity.class).getStringExtra("encrypt_string"));

        Intent bad = new Intent().putExtra("encrypt_string", "not-a-code");
        PickUpDetailActivity detail = Robolectric.buildActivity(PickUpDetailActivity.class, bad).setup().get();
        // An unreadable code makes the detail screen finish by itself and show this toast.
        TestSupport.await(detail::isFinishing);
        assertEquals("扫码信息有误，请重新扫码！", toast());
    }

    @Test
    public void aCarrierViewsAQrWaybillAndOneOfItsCars() {
        TestSupport.storeUser("105");
        // The QR waybill 601 opens at transport step 1 as carrier 105.
        Intent open = new Intent().putExtra("fp_qr_id", "601").putExtra("fp_transport_step", 1);
        QrWaybillDetailActivity detail = Robolectric.buildActivity(QrWaybillDetailActivity.class, open).setup().get();
        TextView sender = detail.findViewById(R.id.tv_send_people);
        TestSupport.await(() -> "发货负责人张".equals(sender.getText().toString()));
        RecyclerView cars = detail.findViewById(R.id.rv_data);
        TestSupport.await(() -> cars.getAdapter().getItemCount() == Backend.table("fp_transports").stream().filter(t -> "601".equals(t.get("fp_qr_id"))).count());
        // The cars list is laid out so its first row exists and can be clicked.
        cars.measure(0, 0);
        cars.layout(0, 0, 1000, 2000);
        cars.getChildAt(0).performClick();
        SendingGoodsDetailActivity car = TestSupport.opened(detail, SendingGoodsDetailActivity.class);
        TextView gross = car.findViewById(R.id.tv_send_goods_weight);
        TestSupport.await(() -> "46.5".equals(gross.getText().toString()));
    }

    @Test
    public void theWebAppOpensACarWhoseReceiptIsThenConfirmed() {
        TestSupport.storeUser("101");
        H5Activity h5 = TestSupport.land(H5Activity.class);
        // The bridge method is called as the web page would call it, and it opens the car's detail
        // directly.
        TestSupport.bridge(h5).toSendingGoodsDetailActivity("107", "701", "2");
        SendingGoodsDetailActivity car = TestSupport.opened(h5, SendingGoodsDetailActivity.class);
        TextView received = car.findViewById(R.id.tv_receive_weight);
        TestSupport.await(() -> "31.3".equals(received.getText().toString()));
        View confirm = car.findViewById(R.id.btn_confirm);
        assertEquals(View.VISIBLE, confirm.getVisibility());
        tap(car, R.id.btn_confirm);
        // Confirming hides the button and sets is_receipt on transport 701.
        TestSupport.await(() -> confirm.getVisibility() == View.GONE);
        assertEquals("1", Backend.first("fp_transports", "id", "701").get("is_receipt"));
    }
}
