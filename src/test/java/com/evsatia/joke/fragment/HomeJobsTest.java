package com.evsatia.joke.fragment;

import static com.evsatia.joke.TestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.location.LocationClient;
import com.evsatia.joke.MainActivity;
import com.evsatia.joke.R;
import com.evsatia.joke.TestSupport;
import com.evsatia.joke.activity.CarOwnerMainActivity;
import com.evsatia.joke.activity.H5Activity;
import com.evsatia.joke.home.car_manage.CarManageActivity;
import com.evsatia.joke.state.AppConfig;
import com.evsatia.joke.home.recommend.IWantLightningOrder2Activity;
import com.evsatia.joke.ship_list.SendOrderCarDetailActivity;
import com.evsatia.joke.ship_list.SendOrderDetailActivity;
import com.evsatia.joke.utils.SpHelper;
import com.evsatia.joke.utils.UserPrefs;
import com.yzq.zxinglibrary.android.CaptureActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.backend();
        Backend.reset();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.FOREGROUND_SERVICE, Manifest.permission.CAMERA);
    }

    @After
    public void tearDown() {
        LocationClient.clearPosition();
    }

    /** The home tab of the host a login of this user opens (LoginActivity: roles 5/6 -> CarOwnerMainActivity). */
    private static TextFragment home(Class<? extends FragmentActivity> host, String userId) {
        if (userId != null) TestSupport.storeUser(userId);
        FragmentActivity a = Robolectric.buildActivity(host).setup().get();
        return (TextFragment) a.getSupportFragmentManager().getFragments().get(0);
    }

    static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        View root = v.getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 4000);
        collect(v, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v instanceof TextView && v.isShown()) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }

    @Test
    public void theLocatedCityReplacesAnotherSearchCityThroughTheSwitchBar() {
        UserPrefs.setSearchAddress("天津市");
        TextFragment home = home(CarOwnerMainActivity.class, "106");
        TextView location = home.getView().findViewById(R.id.tv_location);
        assertEquals("天津市", location.getText().toString());
        LocationClient.setPosition(36.68, 117.02, "山东省济南市历城区", "济南市");
        TestSupport.await(() -> home.getView().findViewById(R.id.ll_qiehuan).getVisibility() == View.VISIBLE);
        tap(home.getView().findViewById(R.id.ll_qiehuan));
        assertEquals("济南市", location.getText().toString());
        assertEquals("济南市", UserPrefs.getSearchAddress());
    }

    @Test
    public void aGuestSeesRecommendedSupplyAndProcurement() {
        SpHelper.getInstance().clear();
        TextFragment home = home(MainActivity.class, null);
        View page = home.fragmentList.get(0).getView();
        TestSupport.await(() -> ((RecyclerView) page.findViewById(R.id.rv_data)).getAdapter().getItemCount() == 2);
        assertTrue(texts(page).toString(), texts(page).contains("优质动力煤"));
        home.getView().<androidx.viewpager.widget.ViewPager>findViewById(R.id.viewPager1).setCurrentItem(1);
        View purchases = home.fragmentList.get(1).getView();
        TestSupport.await(() -> ((RecyclerView) purchases.findViewById(R.id.rv_data)).getAdapter().getItemCount() == 1);
        assertTrue(texts(purchases).contains("求购玉米"));
    }

    @Test
    public void aCarOwnerSeesTheOpenCarGoodsSourcesAndOpensOne() {
        TextFragment home = home(CarOwnerMainActivity.class, "106");
        View page = home.fragmentList.get(0).getView();
        RecyclerView list = page.findViewById(R.id.rv_data);
        TestSupport.await(() -> list.getAdapter().getItemCount() == 2);
        List<String> shown = texts(page);
        assertTrue(shown.toString(), shown.contains("煤炭") && shown.contains("水泥") && !shown.contains("铁矿石"));
        tap(list.findViewHolderForAdapterPosition(0).itemView);
        Intent next = shadowOf(home.getActivity()).getNextStartedActivity();
        assertEquals(SendOrderCarDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("5101", next.getStringExtra("order_goods_send_id"));
    }

    /** Scans a code from the home tab's right icon; returns the screen the home tab then opens. */
    private static Intent scan(TextFragment home, String content) {
        Activity host = home.getActivity();
        tap(home.getView().findViewById(R.id.tv_right));
        TestSupport.await(() -> shadowOf(host).peekNextStartedActivity() != null);
        Intent scanner = shadowOf(host).getNextStartedActivity();
        assertEquals(CaptureActivity.class.getName(), scanner.getComponent().getClassName());
        shadowOf(host).receiveResult(scanner, Activity.RESULT_OK, new Intent().putExtra("codedContent", content));
        return shadowOf(host).getNextStartedActivity();
    }

    @Test
    public void aScannedShipmentCodeOpensTheMatchingDetailScreen() {
        TextFragment home = home(CarOwnerMainActivity.class, "106");
        Intent weight = scan(home, "https://h5.example/goods?encrypt_string=qr5102a7c1&send_type=1");
        assertEquals(SendOrderDetailActivity.class.getName(), weight.getComponent().getClassName());
        assertEquals("qr5102a7c1", weight.getStringExtra("encrypt_string"));
        Intent cars = scan(home, "https://h5.example/goods?encrypt_string=qr5101e8f3&send_type=2");
        assertEquals(SendOrderCarDetailActivity.class.getName(), cars.getComponent().getClassName());
        SendOrderCarDetailActivity detail = Robolectric.buildActivity(SendOrderCarDetailActivity.class, cars).setup().get();
        TestSupport.await(() -> "煤炭".contentEquals(((TextView) detail.findViewById(R.id.tv_good_name)).getText()));
    }

    @Test
    public void carManagementOpensOnlyWithThePermission() {
        TextFragment home = home(CarOwnerMainActivity.class, "105");
        tap(home.getView().findViewById(R.id.tv_car_manager_car_owner));
        TestSupport.await(() -> shadowOf(home.getActivity()).peekNextStartedActivity() != null);
        assertEquals(CarManageActivity.class.getName(), shadowOf(home.getActivity()).getNextStartedActivity().getComponent().getClassName());

        TextFragment other = home(CarOwnerMainActivity.class, "106");
        tap(other.getView().findViewById(R.id.tv_car_manager_car_owner));
        TestSupport.await(() -> "您暂无此权限".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(other.getActivity()).getNextStartedActivity());
    }

    @Test
    public void theNewsOpenTheWebAppsNewsPageOfTheUser() {
        TextFragment home = home(com.evsatia.joke.activity.DriverMainActivity.class, "107");
        tap(home.getView().findViewById(R.id.tv_news_driver));
        Intent news = shadowOf(home.getActivity()).getNextStartedActivity();
        H5Activity h5 = Robolectric.buildActivity(H5Activity.class, news).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        com.tencent.smtt.sdk.WebView page = (com.tencent.smtt.sdk.WebView) ((ViewGroup) h5.findViewById(R.id.fl_content)).getChildAt(0);
        assertEquals(AppConfig.webAppUrl + "/news?user_id=107", shadowOf((android.webkit.WebView) page.getView()).getLastLoadedUrl());
    }

    @Test
    public void comingSoonEntriesOnlyToastAndGrabOpensTheGrabList() {
        TextFragment home = home(com.evsatia.joke.activity.DriverMainActivity.class, "107");
        tap(home.getView().findViewById(R.id.tv_eat_driver));
        assertEquals("此功能正在努力建设中", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(home.getActivity()).getNextStartedActivity());
        tap(home.getView().findViewById(R.id.tv_immediately_driver));
        assertEquals(IWantLightningOrder2Activity.class.getName(), shadowOf(home.getActivity()).getNextStartedActivity().getComponent().getClassName());
    }
}
