/*
 * AppBarLayout behavior that stops a fling (non-touch) nested scroll once the app bar is fully
 * expanded or fully collapsed. Both the pre-scroll and the scroll callbacks check the offset after
 * the default handling has run. Touch scrolling is left alone.
 */
package com.evsatia.joke.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.AppBarLayout;

public class FixAppBarLayoutBehavior extends AppBarLayout.Behavior {

    public FixAppBarLayoutBehavior() {
    }

    public FixAppBarLayoutBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
         /*
         惯性滑动（非触摸）时，只在滑动到头部或者尾部的时候
         使用stopNestedScroll方法停止嵌套滑动
          */
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);
        // dyUnconsumed is the part of the distance the scrolling child could not use.
        stopFlingAtEdge(dyUnconsumed, child, target, type);
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout abl, View target, int dx, int dy, int[] consumed, int type) {
        super.onNestedPreScroll(coordinatorLayout, abl, target, dx, dy, consumed, type);
        // In pre-scroll, dy is the whole requested distance before anything consumed it.
        stopFlingAtEdge(dy, abl, target, type);
    }

    private void stopFlingAtEdge(int dy, AppBarLayout abl, View target, int type) {
        if (type == ViewCompat.TYPE_NON_TOUCH) {
            int offset = getTopAndBottomOffset();
            // Offset 0 means fully expanded and -getTotalScrollRange() means fully collapsed.
            // Example with a range of 200: a fling with dy < 0 at offset 0, or with dy > 0 at
            // offset -200, is stopped.
            if ((dy < 0 && offset == 0) ||
                    (dy > 0 && offset == -abl.getTotalScrollRange())) {
                ViewCompat.stopNestedScroll(target, ViewCompat.TYPE_NON_TOUCH);
            }
        }
    }
}
