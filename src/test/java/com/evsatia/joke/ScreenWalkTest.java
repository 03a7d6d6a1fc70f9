/*
 * Walks the app by simulated touches on a 360 by 740 dp screen and checks the layout at each step.
 * It lands on MainActivity, taps into login and signs in as a seeded fleet user. It then opens two
 * tabs of CarOwnerMainActivity and taps the last menu entry. touch sends real down and up events
 * through the decor view. fits scans the view tree. Both call settle first, so sizes and positions
 * come from a fresh layout.
 */
package com.evsatia.joke;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.evsatia.joke.activity.CarOwnerMainActivity;
import com.evsatia.joke.login.LoginActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import backend.Backend;

/** The way in on a phone of 360 by 740 dp, by touch: home, the login it asks for, the role's tabs and the last entry of its menu. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class ScreenWalkTest {

    @Test
    public void aGuestLogsInAndReachesEachTabAndTheLastMenuEntryByTouch() throws Exception {
        TestSupport.backend();
        Backend.reset();
        MainActivity home = TestSupport.land(MainActivity.class);
        fits(home);
        // rl_2 must lead to LoginActivity. opened waits up to 10 s for that intent and skips
        // started intents for other screens.
        touch(home, R.id.rl_2);
        LoginActivity login = TestSupport.opened(home, LoginActivity.class);
        fits(login);
        ((EditText) login.findViewById(R.id.et_please_input_username)).setText("13800000005");
        ((EditText) login.findViewById(R.id.et_please_input_password)).setText("fleet05");
        // The login answer comes from another thread, so opened keeps idling the main looper until
        // CarOwnerMainActivity's intent appears.
        touch(login, R.id.btn_login);
        CarOwnerMainActivity fleet = TestSupport.opened(login, CarOwnerMainActivity.class);
        fits(fleet);
        touch(fleet, R.id.rl_2);
        fits(fleet);
        View orders = fleet.findViewById(R.id.viewPager_qrcode);
        // Converts 300 dp to pixels with the density. After the tab switch the pager must be shown
        // and taller than that.
        assertTrue("the waybill list has the room below its tabs", orders.isShown() && orders.getHeight() > 300 * orders.getResources().getDisplayMetrics().density);
        touch(fleet, R.id.rl_3);
        fits(fleet);
        GridView menu = fleet.findViewById(R.id.gv_image);
        // The menu fills asynchronously, so at least five entries are awaited before settle lays
        // out the grid with them.
        TestSupport.await(() -> menu.getCount() > 4);
        settle(fleet);
        // getChildAt takes an index relative to the first visible item, so the last adapter
        // position is shifted by getFirstVisiblePosition. Null means the last entry has no view on
        // the screen.
        View last = menu.getChildAt(menu.getCount() - 1 - menu.getFirstVisiblePosition());
        assertTrue("the menu shows its last entry", last != null);
        touch(fleet, last);
        Intent next = shadowOf(fleet).getNextStartedActivity();
        while (next != null && next.getComponent() == null) next = shadowOf(fleet).getNextStartedActivity();
        assertTrue("the last menu entry opens its screen", next != null);
    }

    /**
     * Runs pending main-thread work, then measures and lays out the decor view again at its
     * current size. Sizes and screen positions read afterwards are then current.
     */
    private static void settle(Activity screen) {
        shadowOf(Looper.getMainLooper()).idle();
        View root = screen.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.EXACTLY));
        root.layout(0, 0, root.getWidth(), root.getHeight());
    }

    /**
     * Fails where a shown view of the app (one with an id, a text or a click) is 0 px, lies off the screen outside a
     * scrolling list, or, in a window laid out under the status bar, lies under the bar.
     */
    private static void fits(Activity screen) {
        settle(screen);
        View root = screen.getWindow().getDecorView();
        int bar = 0;
        // The status bar height counts only when the window is laid out under the status bar.
        // Otherwise bar is 0, and only views above the top edge can trip the status-bar check.
        if ((root.getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN) != 0) {
            bar = screen.getResources().getDimensionPixelSize(screen.getResources().getIdentifier("status_bar_height", "dimen", "android"));
        }
        check(root, root.getWidth(), root.getHeight(), bar);
    }

    private static void check(View view, int width, int height, int bar) {
        if (view.getVisibility() != View.VISIBLE) return;
        // A TextView is blank when it has no text and no hint. Another ViewGroup is blank when it
        // has no children. Any other view is never blank.
        boolean blank = view instanceof TextView ? ((TextView) view).getText().length() == 0 && ((TextView) view).getHint() == null
                : view instanceof ViewGroup && ((ViewGroup) view).getChildCount() == 0;
        // A view counts as the app's when its id is in resource package 0x7f or when it is
        // clickable. E.g. id 0x7f0a0123 shifted right by 24 gives 0x7f, while framework ids give
        // 0x01.
        boolean app = view.getId() != View.NO_ID && (view.getId() >>> 24) == 0x7f || view.isClickable();
        if (app && !blank) {
            String name = describe(view);
            if (view.getWidth() == 0 || view.getHeight() == 0) fail(name + " is 0 px");
            int[] at = new int[2];
            view.getLocationOnScreen(at);
            // Horizontal bounds are skipped for views inside horizontal scrollers or pagers, and
            // vertical bounds for views inside vertical scrollers, because those parents bring the
            // view into sight.
            if ((!scrolled(view, true) && (at[0] < 0 || at[0] + view.getWidth() > width)) || (!scrolled(view, false) && (at[1] < 0 || at[1] + view.getHeight() > height))) {
                fail(name + " lies off the screen");
            }
            // Only leaf views that overlap the screen horizontally and start above the bar fail.
            // Containers such as the decor view, which starts at 0, are exempt.
            if (!(view instanceof ViewGroup) && at[0] < width && at[0] + view.getWidth() > 0 && at[1] < bar) fail(name + " lies under the status bar");
        }
        // Children of list and recycler views, GridView included, are not checked, since their
        // rows scroll and can sit partly off the screen.
        if (view instanceof ViewGroup && !(view instanceof AbsListView) && !(view instanceof RecyclerView)) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) check(((ViewGroup) view).getChildAt(i), width, height, bar);
        }
    }

    /** Whether a scrolling parent brings the view into sight across (horizontal) or down the screen. */
    private static boolean scrolled(View view, boolean horizontal) {
        // Climbs the parents until one is no longer a View, such as the view root.
        for (Object parent = view.getParent(); parent instanceof View; parent = ((View) parent).getParent()) {
            if (horizontal ? parent instanceof HorizontalScrollView || parent instanceof ViewPager : parent instanceof ScrollView || parent instanceof NestedScrollView) return true;
        }
        return false;
    }

    private static String describe(View view) {
        // Builds the failure label from the class name, the id's entry name and, for TextViews,
        // the quoted text.
        String id = view.getId() == View.NO_ID ? "" : view.getResources().getResourceEntryName(view.getId());
        return view.getClass().getSimpleName() + " " + id + (view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "");
    }

    private static void touch(Activity screen, int id) {
        touch(screen, screen.findViewById(id));
    }

    /** A finger down and up at the view's middle; fails where the view is 0 px, off the screen, or the touch lands on another view. */
    private static void touch(Activity screen, View view) {
        settle(screen);
        Rect seen = new Rect();
        // getGlobalVisibleRect gives the part of the view visible in its window. A false result or
        // an empty rect means none of it shows.
        assertTrue(describe(view) + " is on the screen", view.isShown() && view.getGlobalVisibleRect(seen) && seen.width() > 0 && seen.height() > 0);
        int x = seen.centerX(), y = seen.centerY();
        boolean[] reached = {false};
        // The spy returns false, so the view's own touch handling, and with it the click, still
        // runs.
        View.OnTouchListener spy = (v, event) -> {
            reached[0] = true;
            return false;
        };
        view.setOnTouchListener(spy);
        long now = SystemClock.uptimeMillis();
        View root = screen.getWindow().getDecorView();
        // Events enter at the decor view so normal hit testing picks the receiver. If another view
        // takes the touch at the middle, the spy never fires and the assertion below fails.
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        view.setOnTouchListener(null);
        assertEquals(describe(view) + " is reached by a touch at its middle", true, reached[0]);
        // Half a second of looper time lets delayed work posted by the click run, such as the
        // start of the next screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }
}
