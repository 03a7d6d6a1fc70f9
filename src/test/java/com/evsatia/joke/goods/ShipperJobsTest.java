/*
 * Walks shipper user 101 through publishing, tracking, closing and extending goods shipments under
 * Robolectric. The tests check both screen text and the Backend rows the app wrote. Most tests
 * land on H5Activity and reach the native screens through TestSupport.bridge, as the web page
 * would. Three tests build their activity directly with Robolectric.buildActivity. A screen
 * started for a result is driven to finish, then answer hands its result back to the screen that
 * started it, because Robolectric does not deliver it by itself. The helpers keep no shared state,
 * and they wait with await wherever a list, tab or toast appears only after loading.
 */
package com.evsatia.joke.goods;

import static com.evsatia.joke.TestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import com.evsatia.joke.R;
import com.evsatia.joke.TestSupport;
import com.evsatia.joke.activity.H5Activity;
import com.evsatia.joke.goods.activity.CarDetailActivity;
import com.evsatia.joke.goods.activity.ContractCarsActivity;
import com.evsatia.joke.goods.activity.DeliveryGoodDetailActivity;
import com.evsatia.joke.goods.activity.DeliveryGoodDetailDriverActivity;
import com.evsatia.joke.goods.activity.DeliveryStatusCarsActivity;
import com.evsatia.joke.goods.activity.DeliveryStatusDriverActivity;
import com.evsatia.joke.goods.activity.GoodOrderBill4Activity;
import com.evsatia.joke.goods.activity.GoodsDetailDriverActivity;
import com.evsatia.joke.goods.activity.OverdueBill4Activity;
import com.evsatia.joke.goods.activity.PayActivityCars;
import com.evsatia.joke.goods.activity.SelectCarrierActivity;
import com.evsatia.joke.goods.activity.SelectInformationActivity;
import com.evsatia.joke.goods.activity.Shipment3Activity;
import com.evsatia.joke.goods.fragment.Platform3Fragment;
import com.evsatia.joke.goods.fragment.YouFragment;
import com.evsatia.joke.goods.fragment.YourGoodsFragment;
import com.evsatia.joke.me.AddressChooseActivity;
import com.evsatia.joke.supplier.activity.TipsActivity;
import com.evsatia.joke.utils.UserPrefs;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class ShipperJobsTest {

    @Before
    public void setUp() throws Exception {
        // The published order's user_id is later asserted to equal this stored id.
        TestSupport.storeUser("101");
        Backend.reset();
    }

    /** Taps a view and lets the main looper run, which re-enables ButterKnife's debounced clicks. */
    private static void tap(View screen, int id) {
        screen.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aPublishedCarShipmentShowsItsDatesInTheBills() {
        H5Activity h5 = TestSupport.land(H5Activity.class);
        TestSupport.bridge(h5).toShipmentsActivity();
        Shipment3Activity screen = TestSupport.opened(h5, Shipment3Activity.class);
        View form = platform(screen);
        // texts and values are parallel arrays: values[i] is typed into the view with id texts[i],
        // so both must keep the same length and order.
        int[] texts = {R.id.et_good_name, R.id.et_cars_number, R.id.et_good_price, R.id.et_unit_price, R.id.et_delivery_method,
                R.id.et_send_people, R.id.et_send_phone, R.id.et_receive_people, R.id.et_receive_phone};
        String[] values = {"兰炭", "3", "900", "80", "汽运", "张三", "13900000001", "李四", "13900000002"};
        for (int i = 0; i < texts.length; i++) ((TextView) form.findViewById(texts[i])).setText(values[i]);
        // Each date field opens a date picker, and pickToday accepts its default. All five dates
        // become today, which the new bill later shows as today~today.
        for (int date : new int[] {R.id.tv_send_start_time, R.id.tv_send_end_time, R.id.tv_receive_start_time, R.id.tv_receive_end_time, R.id.tv_validity}) {
            TestSupport.tap(form.findViewById(date));
            pickToday();
        }
        // Each place goes through the address screen: three region taps, a detail line and
        // confirm. Then answer copies the result back so the form shows the joined address.
        for (int place : new int[] {R.id.tv_send_place, R.id.tv_receive_place}) {
            TestSupport.tap(form.findViewById(place));
            AddressChooseActivity choose = TestSupport.opened(screen, AddressChooseActivity.class);
            for (String region : new String[] {"山东省", "济南市", "历城区"}) region(choose, region);
            ((TextView) choose.findViewById(R.id.et_detail)).setText("工业北路1号");
            TestSupport.tap(choose.findViewById(R.id.btn_confirm));
            answer(screen, choose);
        }
        // The receive place is the province, city, district and detail line joined with no
        // separator.
        assertEquals("山东省济南市历城区工业北路1号", text(form, R.id.tv_receive_place));
        // The agreement box is checked before publishing. The tips screen and then the contract
        // screen each return through answer before the form finishes.
        TestSupport.tap(form.findViewById(R.id.cb_agreement));
        TestSupport.tap(form.findViewById(R.id.btn_immediately_publish));
        TipsActivity tips = TestSupport.opened(screen, TipsActivity.class);
        TestSupport.tap(tips.findViewById(R.id.btn_confirm));
        answer(screen, tips);
        ContractCarsActivity contract = TestSupport.opened(screen, ContractCarsActivity.class);
        TestSupport.tap(contract.findViewById(R.id.tv_validity_time));
        pickToday();
        ((TextView) contract.findViewById(R.id.et_8)).setText("按合同执行");
        TestSupport.tap(contract.findViewById(R.id.btn_confirm));
        answer(screen, contract);
        // Waiting for the form to finish makes sure the order exists before it is looked up by its
        // goods name.
        await(screen::isFinishing);
        Map<String, Object> order = Backend.first("orders", "type_of_goods", "兰炭");
        assertEquals("101", order.get("user_id"));
        assertEquals("3", order.get("demand_car"));
        // A car shipment stores the car count "3" as demand_car and an integer weight of 0.
        assertEquals(0, order.get("weight"));
        assertEquals("按合同执行", order.get("other_conditions"));
        RecyclerView bills = bills(h5).findViewById(R.id.rv_data);
        // Four bills are expected after publishing, with the new one at index 3, so it is scrolled
        // into view before its row is read.
        await(() -> bills.getAdapter().getItemCount() == 4);
        bills.scrollToPosition(3);
        View bill = TestSupport.row(bills, 3);
        assertEquals("兰炭", text(bill, R.id.tv_good_name));
        assertEquals(java.time.LocalDate.now() + "~" + java.time.LocalDate.now(), text(bill, R.id.tv_send_time));
        // A new shipment shows 0 finished cars and 0 t wastage per car.
        assertEquals("0车", text(bill, R.id.tv_finish));
        assertEquals("0吨/车", text(bill, R.id.tv_normal_wastage));
    }

    /** The platform form of the shipment screen. */
    private static View platform(Shipment3Activity screen) {
        // findFirst().get() throws if no Platform3Fragment is attached, so this is called only on
        // a shipment screen that is already set up.
        return screen.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof Platform3Fragment).findFirst().get().getView();
    }

    /** Picks today in the date picker that is open. */
    private static void pickToday() {
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling lets the picker's date callback reach the form before the next field is tapped.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the region of that name on the address screen, once it is listed. */
    private static void region(AddressChooseActivity choose, String name) {
        RecyclerView regions = choose.findViewById(R.id.rv_data);
        // The one-element array lets the lambda keep the matched row, because captured locals must
        // be effectively final.
        View[] row = new View[1];
        // Regions load after each earlier tap, so the search is retried until a row with that name
        // is bound. If two rows share the name, the last match wins.
        await(() -> {
            for (int i = 0; i < regions.getAdapter().getItemCount(); i++) {
                if (name.equals(text(TestSupport.row(regions, i), R.id.tv_city))) row[0] = TestSupport.row(regions, i);
            }
            return row[0] != null;
        });
        TestSupport.tap(row[0]);
    }

    /** The answer of a screen the app started for a result goes back to the screen that started it. */
    private static void answer(Activity to, Activity from) {
        // from.getIntent() is the intent that started from, and Robolectric uses it to match the
        // pending request. So from must be a screen that to started for a result.
        shadowOf(to).receiveResult(from.getIntent(), shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
    }

    /** Not reachable from the launcher: the weight form needs the extra send_type 0, which no screen puts on Shipment3Activity's intent. */
    @Test
    public void aWeightShipmentNeedsOneTonAndTheThreeResponsiblePeople() {
        // send_type 0 selects the weight form. The checks run in order, and each publish stops at
        // the first rule that is broken: 0.5 is below the 1 t minimum, and 2 passes on to the
        // send-principal rule.
        Shipment3Activity screen = Robolectric.buildActivity(Shipment3Activity.class, new Intent().putExtra("send_type", 0)).setup().get();
        View form = screen.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof Platform3Fragment).findFirst().get().getView();
        TextView weight = form.findViewById(R.id.et_goods_weight);
        weight.setText("0.5");
        tap(form, R.id.btn_immediately_publish);
        assertEquals("货物重量不得小于1顿", ShadowToast.getTextOfLatestToast());
        weight.setText("2");
        tap(form, R.id.btn_immediately_publish);
        assertEquals("请选择发货负责人", ShadowToast.getTextOfLatestToast());
        int[] spinners = {R.id.spanner_send_principal, R.id.spanner_receive_principal, R.id.spanner_settle_principal};
        // Each principal spinner fills asynchronously with two entries. Index 1 is then chosen,
        // and the final assertion shows it is the named send principal.
        for (int id : spinners) await(() -> ((Spinner) form.findViewById(id)).getCount() == 2);
        for (int id : spinners) ((Spinner) form.findViewById(id)).setSelection(1);
        tap(form, R.id.btn_immediately_publish);
        // With all three principals chosen, the next broken rule is the empty goods name, so
        // publishing still stops.
        assertEquals("请输入货物名称", ShadowToast.getTextOfLatestToast());
        assertEquals("发货负责人张", ((Spinner) form.findViewById(R.id.spanner_send_principal)).getSelectedItem());
    }

    /**
     * From the supplier's landing page: the bills, the first one (a paid car shipment, 5201), its delivery status and
     * that screen's 运输中 tab; returns the tab's list once it shows the shipment's carrier.
     */
    private static RecyclerView carriersInTransit(H5Activity h5) {
        GoodOrderBill4Activity bills = bills(h5);
        RecyclerView list = bills.findViewById(R.id.rv_data);
        // Three bills are expected. Row 0 is the paid car shipment, and opening it stores 5201 in
        // UserPrefs.
        await(() -> list.getAdapter().getItemCount() == 3);
        TestSupport.tap(TestSupport.row(list, 0));
        DeliveryStatusCarsActivity status = TestSupport.opened(bills, DeliveryStatusCarsActivity.class);
        assertEquals("5201", UserPrefs.getOrderGoodsSendId());
        TabLayout tabs = status.findViewById(R.id.tabs);
        // Tabs appear only after loading, so the method waits for at least three before reading
        // index 2.
        await(() -> tabs.getTabCount() > 2);
        assertEquals("运输中", tabs.getTabAt(2).getText().toString());
        TestSupport.tap(tabs.getTabAt(2).view);
        // The list is taken from the pager adapter's item 2 after the tab is tapped, and one
        // carrier row is awaited.
        View page = ((FragmentPagerAdapter) status.<ViewPager>findViewById(R.id.viewPager).getAdapter()).getItem(2).getView();
        RecyclerView carriers = page.findViewById(R.id.rv_data);
        await(() -> carriers.getAdapter().getItemCount() == 1);
        return carriers;
    }

    @Test
    public void deliveryStatusConfirmsReceiptOfAllCarsOfACarrier() {
        RecyclerView list = carriersInTransit(TestSupport.land(H5Activity.class));
        // tv_confirm on a carrier row confirms receipt for every car of that carrier, so both 7201
        // and 7202 must reach step 5.
        TestSupport.tap(TestSupport.row(list, 0).findViewById(R.id.tv_confirm));
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> "确认收货成功！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("5", Backend.s(Backend.first("freight_order_cars", "freight_order_car_id", "7201").get("freight_car_step_id")));
        assertEquals("5", Backend.s(Backend.first("freight_order_cars", "freight_order_car_id", "7202").get("freight_car_step_id")));
    }

    @Test
    public void carDetailConfirmsOneCarAndOpensItsDetail() throws InterruptedException {
        RecyclerView carriers = carriersInTransit(TestSupport.land(H5Activity.class));
        // Tapping the carrier row itself, not its confirm button, opens the per-car list of two
        // cars.
        TestSupport.tap(TestSupport.row(carriers, 0));
        CarDetailActivity cars = TestSupport.opened((Activity) carriers.getContext(), CarDetailActivity.class);
        RecyclerView list = cars.findViewById(R.id.rv_data);
        await(() -> list.getAdapter().getItemCount() == 2);
        TestSupport.tap(TestSupport.row(list, 0).findViewById(R.id.btn_confirm));
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming only row 0 moves car 7201 to step 5, while 7202 stays at step 3. Confirmation
        // goes one car at a time here.
        await(() -> "5".equals(Backend.s(Backend.first("freight_order_cars", "freight_order_car_id", "7201").get("freight_car_step_id"))));
        assertEquals("3", Backend.s(Backend.first("freight_order_cars", "freight_order_car_id", "7202").get("freight_car_step_id")));
        TestSupport.tapLater(TestSupport.row(list, 0));
        GoodsDetailDriverActivity car = TestSupport.opened(cars, GoodsDetailDriverActivity.class);
        TextView number = car.findViewById(R.id.tv_car_number);
        await(() -> "鲁A55501".contentEquals(number.getText()));
    }

    /** The bills screen, opened as the supplier does: through the web app's bridge on the screen they land on. */
    private static GoodOrderBill4Activity bills(H5Activity h5) {
        TestSupport.bridge(h5).toGoodOrderBillActivity();
        return TestSupport.opened(h5, GoodOrderBill4Activity.class);
    }

    private static String text(View row, int id) {
        // Throws if the id is missing from row or the view is not a TextView.
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void ownGoodsBillsShowTheCarsOfAStepAndCloseABill() {
        GoodOrderBill4Activity bills = bills(TestSupport.land(H5Activity.class));
        // tv_history_bill switches the bills screen to the YourGoodsFragment list, which is
        // awaited until three bills are loaded and bound.
        TestSupport.tap(bills.findViewById(R.id.tv_history_bill));
        RecyclerView list = bills.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof YourGoodsFragment).findFirst().get().getView().findViewById(R.id.rv_data);
        await(() -> list.getAdapter().getItemCount() == 3 && list.getChildCount() > 0);
        list.getChildAt(0).performClick();
        DeliveryStatusDriverActivity status = TestSupport.opened(bills, DeliveryStatusDriverActivity.class);
        TabLayout tabs = status.findViewById(R.id.tabs);
        // One tab is built per freight_steps row, and tab 2 is the transit step.
        await(() -> tabs.getTabCount() == Backend.table("freight_steps").size());
        assertEquals("运输中", tabs.getTabAt(2).getText().toString());
        tabs.getTabAt(2).select();
        RecyclerView cars = ((FragmentPagerAdapter) status.<ViewPager>findViewById(R.id.viewPager).getAdapter()).getItem(2).getView().findViewById(R.id.rv_data);
        await(() -> cars.getAdapter().getItemCount() == 2 && cars.getChildCount() > 0);
        assertEquals("鲁A55501", text(cars.getChildAt(0), R.id.tv_card_number));
        // The first car row shows its plate and a total of 4 cars.
        assertEquals("共4车", text(cars.getChildAt(0), R.id.tv_car_number));
        // btn_again reopens the shipment form on YouFragment, filled from the bill, which is
        // awaited by its goods name.
        TestSupport.tap(list.getChildAt(0).findViewById(R.id.btn_again));
        Shipment3Activity again = TestSupport.opened(bills, Shipment3Activity.class);
        View form = again.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof YouFragment).findFirst().get().getView();
        await(() -> "焦煤".equals(text(form, R.id.et_good_name)));
        // Closing asks for confirmation. Afterwards the list drops from three bills to two, and
        // order 5201 gets status "2".
        TestSupport.tap(list.getChildAt(0).findViewById(R.id.btn_close_bill));
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> "关闭成功！".equals(ShadowToast.getTextOfLatestToast()) && list.getAdapter().getItemCount() == 2);
        assertEquals("2", Backend.s(Backend.first("orders", "order_goods_send_id", "5201").get("status")));
    }

    /** Taps 延长有效期 on a bill and picks today in the date picker that opens. */
    private static void extend(View bill) {
        // getLatestDialog keeps returning the old dialog until a new one opens. Keeping it lets
        // the wait tell the new date picker apart from any earlier dialog.
        Dialog before = ShadowDialog.getLatestDialog();
        TestSupport.tap(bill.findViewById(R.id.btn_pay_fee));
        await(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog() instanceof DatePickerDialog);
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void extendingAnOverdueBillRefundsItsLapsedPartOrAsksToPayForItAgain() {
        GoodOrderBill4Activity bills = bills(TestSupport.land(H5Activity.class));
        TestSupport.tap(bills.findViewById(R.id.tv_shixiao));
        OverdueBill4Activity overdue = TestSupport.opened(bills, OverdueBill4Activity.class);
        RecyclerView list = overdue.findViewById(R.id.rv_data);
        await(() -> list.getAdapter().getItemCount() == 2 && list.getChildCount() > 0);
        // tv_shixiao opened two overdue bills. Extending the first, order 5203, succeeds with
        // is_refund set to "1" and removes it from the list, so the other bill becomes row 0.
        extend(list.getChildAt(0));
        await(() -> "延长成功".equals(ShadowToast.getTextOfLatestToast()) && list.getAdapter().getItemCount() == 1);
        assertEquals("1", Backend.s(Backend.first("orders", "order_goods_send_id", "5203").get("is_refund")));
        // The second bill, order 5204, is not refunded, so extending it starts the car pay screen
        // showing 2. The failed payment then leaves that order at status "3".
        extend(list.getChildAt(0));
        // The pay screen starts only after the extension request returns, so the next started
        // activity is polled first.
        await(() -> shadowOf(overdue).peekNextStartedActivity() != null);
        PayActivityCars pay = TestSupport.opened(overdue, PayActivityCars.class);
        assertEquals("2", ((TextView) pay.findViewById(R.id.tv_good_weight)).getText().toString());
        TestSupport.tap(pay.findViewById(R.id.btn_pay));
        await(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("3", Backend.s(Backend.first("orders", "order_goods_send_id", "5204").get("status")));
    }

    /** Not reachable from the launcher: nothing starts DeliveryGoodDetailActivity or DeliveryGoodDetailDriverActivity. */
    @Test
    public void goodsOrderDetailShowsTheShipmentAndItsCarriers() {
        // Both detail screens are built without extras yet show shipment 5201's number, so the id
        // is stored in UserPrefs before building them.
        UserPrefs.setOrderGoodsSendId("5201");
        DeliveryGoodDetailActivity detail = Robolectric.buildActivity(DeliveryGoodDetailActivity.class).setup().get();
        TextView number = detail.findViewById(R.id.tv_send_number);
        RecyclerView carriers = detail.findViewById(R.id.rv_data);
        await(() -> "YD202612140201".contentEquals(number.getText()) && carriers.getAdapter().getItemCount() == 1);
        // For this car shipment the weight field shows a vehicle count, 4.
        assertEquals("4辆", ((TextView) detail.findViewById(R.id.tv_good_weight)).getText().toString());
        DeliveryGoodDetailDriverActivity driver = Robolectric.buildActivity(DeliveryGoodDetailDriverActivity.class).setup().get();
        TextView driverNumber = driver.findViewById(R.id.tv_send_number);
        await(() -> "YD202612140201".contentEquals(driverNumber.getText()));
    }

    @Test
    public void pickCarriersReturnsTheCheckedOnes() {
        H5Activity h5 = TestSupport.land(H5Activity.class);
        TestSupport.bridge(h5).toShipmentsActivity();
        Shipment3Activity screen = TestSupport.opened(h5, Shipment3Activity.class);
        View form = platform(screen);
        // switch_carrier starts the carrier picker for a result. Searching by name narrows the
        // list to one carrier, whose checkbox is then ticked.
        TestSupport.tap(form.findViewById(R.id.switch_carrier));
        SelectCarrierActivity picker = TestSupport.opened(screen, SelectCarrierActivity.class);
        RecyclerView list = picker.findViewById(R.id.rv_data);
        ((TextView) picker.findViewById(R.id.et_input_real_name)).setText("顺达");
        TestSupport.tap(picker.findViewById(R.id.iv_search));
        await(() -> list.getAdapter().getItemCount() == 1);
        TestSupport.tap(TestSupport.row(list, 0).findViewById(R.id.cb_check));
        TestSupport.tap(picker.findViewById(R.id.btn_confirm));
        // The picker answers RESULT_OK with a JSON string extra holding user_id 105. After answer,
        // the form shows that carrier's company name.
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertTrue(shadowOf(picker).getResultIntent().getStringExtra("businessman").contains("\"user_id\":\"105\""));
        answer(screen, picker);
        assertEquals("顺达运输有限公司", text(form, R.id.tv_see_carrier));
    }

    /** Not reachable from the launcher: only InformationFragment starts SelectInformationActivity, and nothing creates that fragment. */
    @Test
    public void pickInformationDepartmentsReturnsTheCheckedOnes() {
        SelectInformationActivity depts = Robolectric.buildActivity(SelectInformationActivity.class, new Intent()).setup().get();
        RecyclerView deptList = depts.findViewById(R.id.rv_data);
        // Tapping search loads the departments. The first bound row's CheckBox is then set
        // directly rather than tapped.
        tap(depts.getWindow().getDecorView(), R.id.iv_search);
        await(() -> deptList.getChildCount() > 0);
        ((CheckBox) deptList.getChildAt(0).findViewById(R.id.cb_check)).setChecked(true);
        tap(depts.getWindow().getDecorView(), R.id.btn_confirm);
        // The information extra is a JSON string that contains the checked department's user_id
        // 108.
        assertTrue(shadowOf(depts).getResultIntent().getStringExtra("information").contains("\"user_id\":\"108\""));
    }
}
