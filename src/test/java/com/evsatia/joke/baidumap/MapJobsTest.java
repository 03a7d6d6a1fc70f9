/*
 * Tests the map features, with the Baidu location, trace and geocoder classes fed through static
 * setters, and with Backend holding users, orders and socket messages. A driver reports positions.
 * An owner, a fleet and the information department each follow a driver's track, and the track
 * analysis shows stay and speeding markers. Addresses are geocoded for navigation, found by
 * keyword within a region, or built up region by region. setUp and tearDown clear these tables,
 * and setUp also clears the AppState position and socket fields, so no test sees another's data.
 * setUp then puts one known address into the geocoder.
 */
package com.evsatia.joke.baidumap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.baidu.location.LocationClient;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.Polyline;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.trace.LBSTraceClient;
import com.evsatia.joke.MainActivity;
import com.evsatia.joke.R;
import com.evsatia.joke.TestSupport;
import com.evsatia.joke.activity.CarOwnerMainActivity;
import com.evsatia.joke.activity.DriverMainActivity;
import com.evsatia.joke.activity.H5Activity;
import com.evsatia.joke.baidumap.navi.ChoiceMapActivity;
import com.evsatia.joke.baidumap.navi.DemoGuideActivity;
import com.evsatia.joke.baidumap.navi.NewMapActivity;
import com.evsatia.joke.goods.activity.GoodsDetailActivity;
import com.evsatia.joke.goods.activity.GoodsDetailDriverActivity;
import com.evsatia.joke.home.car_manage.CarManageActivity;
import com.evsatia.joke.information.CarListInformationActivity;
import com.evsatia.joke.information.SendingOrderInformationDetailActivity;
import com.evsatia.joke.me.AddressChooseActivity;
import com.evsatia.joke.me.car_owner_manage.DistributionActivity;
import com.evsatia.joke.service.LocationService;
import com.evsatia.joke.ship_list.SendingOrderDetailActivity;
import com.evsatia.joke.state.AppState;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import backend.Backend;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

@RunWith(RobolectricTestRunner.class)
public class MapJobsTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.backend();
        Backend.reset();
        // Clearing the socket and the last position means each test's fixes come only from what it
        // sets itself.
        AppState.socketBean = null;
        AppState.currentLatitude = 0;
        AppState.currentLongitude = 0;
        LocationClient.clearPosition();
        LBSTraceClient.clearPoints();
        GeoCoder.clearAddresses();
        GeoCoder.putAddress("山东省济南市历城区", 36.68, 117.06);
    }

    @After
    public void tearDown() {
        LocationClient.clearPosition();
        LBSTraceClient.clearPoints();
        GeoCoder.clearAddresses();
    }

    private static boolean socketGot(int code, String userId) {
        // True when the socket table holds a message with this code from this user. The code is
        // read as a Number, so stored integer and long values both match.
        return Backend.table("socket").stream().anyMatch(m -> code == ((Number) m.get("code")).intValue() && userId.equals(m.get("user_id")));
    }

    @Test
    public void aDriversFirstFixGoesOverHttpAndEveryFixOverTheSocket() {
        TestSupport.storeUser("107");
        LocationClient.setPosition(36.68, 117.06, "山东省济南市历城区", "济南市");
        // Both permissions are granted before landing, so the driver screen can start
        // LocationService.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.FOREGROUND_SERVICE);
        MainActivity main = TestSupport.land(DriverMainActivity.class);
        // Robolectric only records the start, so the service is built from that intent, and create
        // and startCommand are run by hand.
        ServiceController<LocationService> service = Robolectric.buildService(LocationService.class, shadowOf(main).getNextStartedService());
        service.create().startCommand(0, 1);
        Map<String, Object> driver = Backend.first("users", "user_id", "107");
        // The first fix must arrive over HTTP, seen as the strings 36.68 and 117.06 on user 107's
        // row.
        TestSupport.await(() -> "36.68".equals(driver.get("laty")) && "117.06".equals(driver.get("lngx")));
        // A code 4 message from 107 must come first. After ten seconds of looper time a code 6
        // must follow, and some message must carry the address text.
        TestSupport.await(() -> socketGot(4, "107"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        TestSupport.await(() -> socketGot(6, "107"));
        assertTrue(Backend.table("socket").stream().anyMatch(m -> String.valueOf(m.get("text")).contains("山东省济南市历城区")));
        // Destroying the service and idling lets its shutdown finish before the next test starts.
        service.destroy();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<Overlay> overlays() {
        // The overlays on the shared RouteMapManager map, where the map screens draw tracks and
        // markers.
        return RouteMapManager.getInstance().baiduMap.getOverlays();
    }

    /**
     * As the owner 106, from the launcher: the waybill tab (rl_2), its step tab 运输中, then the one order there (HY6001);
     * returns the order's detail once its addresses are shown.
     */
    private static SendingOrderDetailActivity ownersMovingOrder() {
        TestSupport.storeUser("106");
        CarOwnerMainActivity main = TestSupport.land(CarOwnerMainActivity.class);
        TestSupport.tap(main.findViewById(R.id.rl_2));
        TabLayout steps = main.findViewById(R.id.tabs_qrcode);
        TestSupport.await(() -> steps.getTabCount() > 0);
        int i = 0;
        while (!String.valueOf(steps.getTabAt(i).getText()).startsWith("运输中")) i++;
        TestSupport.tap(steps.getTabAt(i).view);
        ViewPager pager = main.findViewById(R.id.viewPager_qrcode);
        // The order list sits in the pager fragment at the same index as the tab.
        RecyclerView orders = ((FragmentPagerAdapter) pager.getAdapter()).getItem(i).getView().findViewById(R.id.rv_data);
        TestSupport.await(() -> orders.getAdapter().getItemCount() == 1);
        TestSupport.tap(TestSupport.row(orders, 0));
        SendingOrderDetailActivity order = TestSupport.opened(main, SendingOrderDetailActivity.class);
        TestSupport.await(() -> "山东省济南市历城区".contentEquals(((TextView) order.findViewById(R.id.tv_send_address)).getText()));
        return order;
    }

    @Test
    public void anOwnerWatchesTheDriversTrackAndLivePosition() throws Exception {
        long now = System.currentTimeMillis() / 1000;
        // Two points, 20 and 10 minutes old, make up the two-point polyline the map screen must
        // draw.
        LBSTraceClient.addPoint("107", 36.60, 117.00, now - 1200);
        LBSTraceClient.addPoint("107", 36.65, 117.03, now - 600);
        SendingOrderDetailActivity order = ownersMovingOrder();
        // the user taps 已派车 once the order shows its two cars
        TestSupport.await(() -> "2".contentEquals(((TextView) order.findViewById(R.id.tv_car_number)).getText()));
        TestSupport.tap(order.findViewById(R.id.rl_sending));
        CarListInformationActivity cars = TestSupport.opened(order, CarListInformationActivity.class);
        RecyclerView list = cars.findViewById(R.id.rv_data);
        TestSupport.await(() -> list.getAdapter().getItemCount() == 2);
        TestSupport.tap(TestSupport.row(list, 1));
        GoodsDetailActivity car = TestSupport.opened(cars, GoodsDetailActivity.class);
        TestSupport.await(() -> "冀B24680".contentEquals(((TextView) car.findViewById(R.id.tv_car_number)).getText()));
        TestSupport.tap(car.findViewById(R.id.tv_finish));
        // The controller is kept so the screen can be destroyed at the end of the test.
        ActivityController<NewMapActivity> screen = Robolectric.buildActivity(NewMapActivity.class, TestSupport.started(car, NewMapActivity.class)).setup();
        NewMapActivity map = screen.get();
        TestSupport.await(() -> overlays().stream().anyMatch(o -> o instanceof Polyline && ((Polyline) o).getPoints().size() == 2));

        // The map screen starts LocationService with driver_user_id 107, which follows that driver
        // live.
        Intent live = shadowOf(map).getNextStartedService();
        assertEquals("107", live.getStringExtra("driver_user_id"));
        ServiceController<LocationService> service = Robolectric.buildService(LocationService.class, live);
        service.create().startCommand(0, 1);
        // A code 8 message from the owner 106 must arrive before the driver sends anything.
        TestSupport.await(() -> socketGot(8, "106"));
        int before = overlays().size();
        // A second socket client plays the driver. It sends code 2 for user 107, then code 6 with
        // a new position, and the map must gain at least one overlay.
        WebSocket driver = new OkHttpClient().newWebSocket(new Request.Builder().url(System.getProperty("app.socketUrl")).build(), new WebSocketListener() {});
        driver.send("{\"code\":2,\"data\":{\"user_id\":\"107\"}}");
        driver.send("{\"code\":6,\"data\":{\"user_id\":\"107\",\"laty\":36.7,\"lngx\":117.1,\"position_text\":\"济南市历城区\"}}");
        TestSupport.await(() -> overlays().size() > before);
        driver.close(1000, null);
        screen.destroy();
        // After the screen is destroyed, the next start it recorded is run on the service, and the
        // service must leave AppState.webSocket null.
        service.withIntent(shadowOf(map).getNextStartedService()).startCommand(0, 2);
        assertNull(AppState.webSocket);
    }

    /** The driver 107 stayed 700 s at one place early in the last day (the part NewMapActivity analyses), then sped off and drove on. */
    private static void trackWithAStay() {
        long now = System.currentTimeMillis() / 1000;
        // The first two points are 700 s apart at the same place. The third is 120 s later and
        // 0.05° of latitude north, about 5.6 km, which is about 167 km/h.
        LBSTraceClient.addPoint("107", 36.60, 117.00, now - 80000);
        LBSTraceClient.addPoint("107", 36.60, 117.00, now - 79300);
        LBSTraceClient.addPoint("107", 36.65, 117.00, now - 79180);
        LBSTraceClient.addPoint("107", 36.65, 117.03, now - 600);
    }

    private static void awaitTrack() {
        // A four-point polyline shows that all of trackWithAStay's points were drawn.
        TestSupport.await(() -> overlays().stream().anyMatch(o -> o instanceof Polyline && ((Polyline) o).getPoints().size() == 4));
    }

    private static boolean shown(int type) {
        // A marker counts only if it is visible and its extra info holds a type equal to the
        // checkbox id.
        return overlays().stream().anyMatch(o -> o instanceof Marker && o.isVisible() && o.getExtraInfo() != null
                && o.getExtraInfo().getInt("type") == type);
    }

    /** Taps the map screen's 轨迹分析; its popup then shows the stay and speeding points. */
    private static void analyse(Activity map) {
        ArrayList<View> views = new ArrayList<>();
        // Searches the whole window by text, and the first view found is tapped.
        map.getWindow().getDecorView().findViewsWithText(views, "轨迹分析", View.FIND_VIEWS_WITH_TEXT);
        TestSupport.tap(views.get(0));
        // The popup is taken from the application's shadow as the latest one shown.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        for (int type : new int[] {R.id.chk_stay_point, R.id.chk_speeding}) {
            // Each kind must be hidden before its box is ticked and visible right after it,
            // without idling, so ticking a box shows its markers at once.
            assertFalse(shown(type));
            ((CheckBox) popup.getContentView().findViewById(type)).setChecked(true);
            assertTrue(shown(type));
        }
    }

    @Test
    public void aFleetSeesTheTrackOfItsCarsDriverAndItsAnalysis() {
        TestSupport.storeUser("105");
        trackWithAStay();
        CarOwnerMainActivity main = TestSupport.land(CarOwnerMainActivity.class);
        TestSupport.tap(main.findViewById(R.id.tv_car_manager_car_owner));
        CarManageActivity cars = TestSupport.opened(main, CarManageActivity.class);
        RecyclerView list = cars.findViewById(R.id.rv_data);
        // The fleet's car list must hold exactly one car, whose driver track is then opened.
        TestSupport.await(() -> list.getAdapter().getItemCount() == 1);
        TestSupport.tap(TestSupport.row(list, 0));
        DistributionActivity car = TestSupport.opened(cars, DistributionActivity.class);
        awaitTrack();
        analyse(car);
    }

    @Test
    public void theInformationDeptSeesTheTrackOfAnOrdersCarAndItsAnalysis() {
        TestSupport.storeUser("108");
        trackWithAStay();
        // The second order of the 待装车 list is opened; its detail must show one car and that
        // status.
        RecyclerView orders = TestSupport.informationSteps("待装车", 2);
        TestSupport.tap(TestSupport.row(orders, 1));
        SendingOrderInformationDetailActivity order = TestSupport.opened((Activity) orders.getContext(), SendingOrderInformationDetailActivity.class);
        TestSupport.await(() -> "1".contentEquals(((TextView) order.findViewById(R.id.tv_car_number)).getText()));
        assertEquals("待装车", ((TextView) order.findViewById(R.id.tv_sending_status)).getText().toString());
        TestSupport.tap(order.findViewById(R.id.ll_sended));
        CarListInformationActivity cars = TestSupport.opened(order, CarListInformationActivity.class);
        RecyclerView list = cars.findViewById(R.id.rv_data);
        TestSupport.await(() -> list.getAdapter().getItemCount() == 1);
        // The single car's row shows a weight of 0吨.
        assertEquals("0吨", ((TextView) TestSupport.row(list, 0).findViewById(R.id.tv_weight)).getText().toString());
        TestSupport.tap(TestSupport.row(list, 0));
        GoodsDetailDriverActivity car = TestSupport.opened(cars, GoodsDetailDriverActivity.class);
        TestSupport.await(() -> "鲁A12345".contentEquals(((TextView) car.findViewById(R.id.tv_car_number)).getText()));
        TestSupport.tap(car.findViewById(R.id.tv_finish));
        NewMapActivity map = TestSupport.opened(car, NewMapActivity.class);
        awaitTrack();
        analyse(map);
    }

    @Test
    public void anAddressIsGeocodedAndNavigationStarts() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION);
        // The current position is set so navigation has a starting point.
        LocationClient.setPosition(36.60, 117.00, "山东省济南市历城区", "济南市");
        SendingOrderDetailActivity order = ownersMovingOrder();
        TestSupport.tap(order.findViewById(R.id.ll_send_address));
        ChoiceMapActivity choice = TestSupport.opened(order, ChoiceMapActivity.class);
        TestSupport.tap(choice.findViewById(R.id.tv_my_map));
        // The loading address is in the geocoder table, so choosing tv_my_map opens
        // DemoGuideActivity.
        TestSupport.opened(choice, DemoGuideActivity.class);

        // the unloading address, 河北省石家庄市长安区, is not in the geocoder's table
        TestSupport.tap(order.findViewById(R.id.ll_receive_address));
        ChoiceMapActivity unknown = TestSupport.opened(order, ChoiceMapActivity.class);
        // The failed lookup reports back on the main looper, which shows the toast and closes the
        // choice screen.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("抱歉，未能找到结果", ShadowToast.getTextOfLatestToast());
        assertTrue(unknown.isFinishing());
    }

    /** Taps the region of the given name in the list of the address screen, once the list holds it. */
    private static void pickRegion(RecyclerView regions, String name) {
        // Each attempt lays out the list by hand so its rows exist, then clicks the first row
        // whose tv_city matches. It returns false to keep waiting.
        TestSupport.await(() -> {
            regions.measure(0, 0);
            regions.layout(0, 0, 1000, 2000);
            for (int i = 0; i < regions.getChildCount(); i++) {
                if (name.equals(((TextView) regions.getChildAt(i).findViewById(R.id.tv_city)).getText().toString())) {
                    regions.getChildAt(i).performClick();
                    return true;
                }
            }
            return false;
        });
    }

    /** Types a keyword into the address screen's search field; returns the addresses then listed. */
    private static List<String> suggest(AddressChooseActivity choose, String keyword) {
        ((EditText) choose.findViewById(R.id.et_search)).setText(keyword);
        // Idling runs the search that the text change starts, so the list is filled before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = choose.findViewById(R.id.rv_address);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) out.add(((TextView) TestSupport.row(list, i).findViewById(R.id.tv_address)).getText().toString());
        return out;
    }

    @Test
    public void anAddressFoundByKeywordWithinTheRegionComesBackToTheHomeTab() {
        // Adds a second address containing 济南, and one under 河北省 in 唐山.
        GeoCoder.putAddress("山东省济南市历城区工业北路1号", 36.69, 117.07);
        GeoCoder.putAddress("河北省唐山市路北区", 39.63, 118.18);
        TestSupport.storeUser("106");
        CarOwnerMainActivity main = TestSupport.land(CarOwnerMainActivity.class);
        TestSupport.tap(main.findViewById(R.id.tv_location));
        AddressChooseActivity choose = TestSupport.opened(main, AddressChooseActivity.class);
        // Before any region is picked, 济南 finds both addresses containing it, and a keyword that
        // matches nothing gives an empty list.
        assertEquals(List.of("山东省济南市历城区", "山东省济南市历城区工业北路1号"), suggest(choose, "济南"));
        assertEquals(List.of(), suggest(choose, "无此地址"));
        pickRegion(choose.findViewById(R.id.rv_data), "河北省");
        // With 河北省 picked, 济南 finds nothing and 唐山 finds only the 河北 address, so the search is
        // limited to the chosen region.
        assertEquals(List.of(), suggest(choose, "济南"));
        assertEquals(List.of("河北省唐山市路北区"), suggest(choose, "唐山"));
        TestSupport.tap(TestSupport.row(choose.findViewById(R.id.rv_address), 0));
        // The choice is passed back to the main screen by hand, and its tv_location must then show
        // the address.
        shadowOf(main).receiveResult(choose.getIntent(), shadowOf(choose).getResultCode(), shadowOf(choose).getResultIntent());
        assertEquals("河北省唐山市路北区", ((TextView) main.findViewById(R.id.tv_location)).getText().toString());
    }

    @Test
    public void anAddressIsChosenRegionByRegion() {
        TestSupport.storeUser("101");
        H5Activity h5 = TestSupport.land(H5Activity.class);
        // The first child of fl_content is a com.tencent.smtt.sdk.WebView, and its getView gives
        // the Android WebView the shadow records.
        WebView page = (WebView) ((com.tencent.smtt.sdk.WebView) ((ViewGroup) h5.findViewById(R.id.fl_content)).getChildAt(0)).getView();
        TestSupport.bridge(h5).addressChooseActivity();
        Intent open = TestSupport.started(h5, AddressChooseActivity.class);
        AddressChooseActivity choose = Robolectric.buildActivity(AddressChooseActivity.class, open).setup().get();
        TestSupport.tap(choose.findViewById(R.id.btn_confirm));
        // Confirming with no region gives 请选择地区; after the three regions, confirming with no
        // detail gives 请输入详细地址.
        assertEquals("请选择地区", ShadowToast.getTextOfLatestToast());
        RecyclerView regions = choose.findViewById(R.id.rv_data);
        pickRegion(regions, "山东省");
        pickRegion(regions, "济南市");
        pickRegion(regions, "历城区");
        TestSupport.tap(choose.findViewById(R.id.btn_confirm));
        assertEquals("请输入详细地址", ShadowToast.getTextOfLatestToast());
        ((EditText) choose.findViewById(R.id.et_detail)).setText("工业北路1号");
        TestSupport.tap(choose.findViewById(R.id.btn_confirm));
        Intent result = shadowOf(choose).getResultIntent();
        // The result joins the three picked regions and the detail into one string, and carries
        // the position id 111 as a separate extra.
        assertEquals("山东省济南市历城区工业北路1号", result.getStringExtra("car_owner_address"));
        assertEquals("111", result.getStringExtra("car_owner_address_position_id"));
        shadowOf(h5).receiveResult(open, shadowOf(choose).getResultCode(), result);
        shadowOf(Looper.getMainLooper()).idle();
        // Idling lets the host pass the full address to the page's getAddressFromAndroid.
        assertEquals("javascript:getAddressFromAndroid('山东省济南市历城区工业北路1号')", shadowOf(page).getLastEvaluatedJavascript());
    }
}
