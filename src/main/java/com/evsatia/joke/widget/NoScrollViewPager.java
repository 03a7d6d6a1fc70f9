/*
 * ViewPager whose page changes only through setCurrentItem: both touch hooks return false, so a
 * swipe neither starts a drag nor is consumed by the pager.
 */
package com.evsatia.joke.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 禁止手势滑动的 ViewPager，只能通过 setCurrentItem 切页
 */
public class NoScrollViewPager extends ViewPager {

    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false passes touches on to the page's children, so controls on a page still
        // respond.
        return false;
    }
}
