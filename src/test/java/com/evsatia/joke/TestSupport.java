package com.evsatia.joke;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.webkit.WebView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.test.platform.app.InstrumentationRegistry;

import com.blankj.utilcode.util.Utils;
import com.donkingliang.imageselector.ImageSelectorActivity;
import com.evsatia.joke.activity.H5Activity;
import com.evsatia.joke.activity.InformationMainActivity;
import com.evsatia.joke.activity.SplashActivity;
import com.evsatia.joke.bean.MeBean;
import com.evsatia.joke.login.LoginActivity;
import com.evsatia.joke.state.AppState;
import com.evsatia.joke.utils.CommonUtils;
import com.evsatia.joke.utils.ClickUtils;
import com.evsatia.joke.utils.SpHelper;
import com.evsatia.joke.utils.UserPrefs;
import com.evsatia.joke.utils.confirm.Task;
import com.google.android.material.tabs.TabLayout;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import backend.Backend;
import butterknife.internal.DebouncingOnClickListener;

/** What the tests share: the backend stand-in, a stored user, and waiting for answers on the main thread. */
public final class TestSupport {

    private TestSupport() {
    }

    /**
     * Starts the backend stand-in once and points the app's addresses at it (before AppConfig loads), and drops
     * what static state an earlier test left in this sandbox: the stored login (SpHelper keeps the previous test's
     * application), ClickUtils' last clicks, the loaded permissions, AppState's flags and ButterKnife's debounce, which a test may end in the middle of.
     */
    public static String backend() {
        try {
            setStatic(SpHelper.class, "instance", null);
            ((SparseArray<?>) getStatic(ClickUtils.class, "THROTTLES")).clear();
            setStatic(DebouncingOnClickListener.class, "enabled", true);
            AppState.permissionIds = null;
            // the flags one screen raises for another (the screens clear some only seconds later, some never)
            for (Field flag : AppState.class.getFields()) if (flag.getType() == boolean.class && !flag.getName().matches(".*(ersion|Checking).*")) flag.setBoolean(null, false);
            // the manifest's UtilsFileProvider does this at a real start; Robolectric creates no providers
            Utils.init(RuntimeEnvironment.getApplication());
            return Backend.start();
        } catch (IOException | ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object getStatic(Class<?> type, String name) throws ReflectiveOperationException {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(null);
    }

    private static void setStatic(Class<?> type, String name, Object value) throws ReflectiveOperationException {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    /** Stores a seeded user as a finished login leaves them (LoginActivity.saveLoginInfo, its permissions loaded but for roles 9-11). */
    public static void storeUser(String userId) {
        backend();
        Map<String, Object> u = Backend.first("users", "user_id", userId);
        UserPrefs.setToken("token-" + userId);
        UserPrefs.setUserId(userId);
        UserPrefs.setRole(Backend.s(u.get("role")));
        UserPrefs.setRoles(Backend.s(u.get("roles")));
        UserPrefs.setName(Backend.s(u.get("name")));
        UserPrefs.setZsname(Backend.s(u.get("zsname")));
        UserPrefs.setTelephone(Backend.s(u.get("phone")));
        UserPrefs.setVerificationState(Backend.s(u.get("state")));
        int role = Integer.parseInt(UserPrefs.getRole());
        if (role > 11 || role < 9) {
            ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class).setup();
            boolean[] loaded = {false};
            CommonUtils.loadPermissionsAndApply(login.get(), new Task() {
                @Override
                public void execute() {
                    loaded[0] = true;
                }
            });
            await(() -> loaded[0]);
            login.destroy();
        }
    }

    /** Launches SplashActivity, as the launcher does, and returns the screen it starts, set up. */
    public static <T extends Activity> T land(Class<T> expected) {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(expected, next).setup().get();
    }

    /** The user opens the Me tab (rl_3) of the screen they landed on and taps its menu entry of that name. */
    public static void meEntry(Activity host, String name) {
        tap(host.findViewById(R.id.rl_3));
        GridView menu = host.findViewById(R.id.gv_image);
        await(() -> menu.getCount() > 0);
        int i = 0;
        while (!name.equals(((MeBean) menu.getItemAtPosition(i)).getName())) i++;
        menu.performItemClick(null, i, i);
    }

    /** The intent for the screen of the given class that the activity starts (skipping others it started, such as permission requests). */
    public static Intent started(Activity from, Class<?> screen) {
        Intent[] found = new Intent[1];
        await(() -> {
            for (Intent i; found[0] == null && (i = shadowOf(from).getNextStartedActivity()) != null; ) {
                if (i.getComponent() != null && screen.getName().equals(i.getComponent().getClassName())) found[0] = i;
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** The screen of the given class that the activity starts, set up. */
    public static <T extends Activity> T opened(Activity from, Class<T> screen) {
        return Robolectric.buildActivity(screen, started(from, screen)).setup().get();
    }

    /** The user picks the file in the system picker that the image selector the screen started opens; the screen gets the selector's answer. */
    public static void pick(Activity from, File file) {
        Intent selector = started(from, ImageSelectorActivity.class);
        ImageSelectorActivity picker = Robolectric.buildActivity(ImageSelectorActivity.class, selector).setup().get();
        shadowOf(picker).receiveResult(shadowOf(picker).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        shadowOf(from).receiveResult(selector, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /**
     * As the stored information department user: from the launcher, the waybill tab (rl_2), then its step tab whose title
     * starts with the step; returns that step's order list once it holds the given number of rows.
     */
    public static RecyclerView informationSteps(String step, int rows) {
        InformationMainActivity main = land(InformationMainActivity.class);
        tap(main.findViewById(R.id.rl_2));
        TabLayout tabs = main.findViewById(R.id.tabs_qrcode);
        await(() -> tabs.getTabCount() > 0);
        int i = 0;
        while (!String.valueOf(tabs.getTabAt(i).getText()).startsWith(step)) i++;
        tap(tabs.getTabAt(i).view);
        ViewPager pager = main.findViewById(R.id.viewPager_qrcode);
        RecyclerView list = ((FragmentPagerAdapter) pager.getAdapter()).getItem(i).getView().findViewById(R.id.rv_data);
        await(() -> list.getAdapter().getItemCount() == rows);
        return list;
    }

    /** The object through which the web page that the web app's screen shows calls the app (its JavaScript bridge). */
    public static H5Activity.JsBridge bridge(H5Activity h5) {
        shadowOf(Looper.getMainLooper()).idle();
        WebView page = (WebView) ((com.tencent.smtt.sdk.WebView) ((ViewGroup) h5.findViewById(R.id.fl_content)).getChildAt(0)).getView();
        return (H5Activity.JsBridge) shadowOf(page).getJavascriptInterface("android");
    }

    /** Fails where the activity started a screen (permission requests aside). */
    public static void assertNoScreenOpened(Activity from) {
        for (Intent i; (i = shadowOf(from).getNextStartedActivity()) != null; ) {
            if (i.getComponent() != null) throw new AssertionError(i.getComponent().getShortClassName() + " started");
        }
    }

    /** The row of a list at the given position, as the user sees it (the screen is laid out first so the row exists). */
    public static View row(RecyclerView list, int position) {
        View root = list.getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * The user comes back to a screen that a finished one covered: Android paused and stopped it, then restarts,
     * starts and resumes it. A second passes first, as lists drop a reload within a second of their last.
     */
    public static void back(Activity screen) throws InterruptedException {
        Thread.sleep(1100);
        Instrumentation android = InstrumentationRegistry.getInstrumentation();
        android.callActivityOnPause(screen);
        android.callActivityOnStop(screen);
        android.callActivityOnRestart(screen);
        android.callActivityOnStart(screen);
        android.callActivityOnResume(screen);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps as the user does; the app's own posts (toasts, ButterKnife's click re-enable) then run. */
    public static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a button the app throttles per view id (ClickUtils: one tap a second). */
    public static void tapLater(View button) throws InterruptedException {
        Thread.sleep(1100);
        tap(button);
    }

    /** Runs the main looper until the condition holds: requests answer from other threads. */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            shadowOf(Looper.getMainLooper()).idle();
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
