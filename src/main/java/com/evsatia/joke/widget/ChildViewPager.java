/*
 * A ViewPager meant to sit inside another horizontally scrolling parent. On touch down it asks
 * every ancestor not to intercept. On each move it lets the ancestors intercept again only when
 * the user drags more than 50 pixels outward from the first or last page, so the outer container
 * takes over at the edges. touchStartX links the down event to the move events that follow it.
 */
package com.evsatia.joke.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

public class ChildViewPager extends ViewPager {


    //记录手指按下时的横坐标。
    private float touchStartX;


    public ChildViewPager(@NonNull Context context) {
        super(context);
    }

    public ChildViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only DOWN and MOVE adjust the intercept request; other actions fall through, and every event
     * still goes to ViewPager's own handling.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        //请求父类及祖宗布局不要拦截事件
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                //请求父类和祖宗类不要拦截事件
                getParent().requestDisallowInterceptTouchEvent(true);
                //② 记录按下的坐标
                touchStartX = ev.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                //② 获取当前 viewPager 显示的条目的索引号
                int currentItem = getCurrentItem();
                //③ 获取移动后的点的坐标
                float endX = ev.getX();
                // 当加载出第一个页面的时候
                if (currentItem == 0) {
                    // Example: on page 0, a rightward drag from x=100 to x=160 (60 > 50) releases
                    // the parent; a leftward drag does too when the adapter has a single page. The
                    // threshold is in raw pixels, not dp.
                    if (endX - touchStartX > 50
                            || (getAdapter() != null && getAdapter().getCount() == 1 && touchStartX - endX > 50)) {
                        //需要 父类或者祖宗类拦截事件
                        getParent().requestDisallowInterceptTouchEvent(false);
                    } else {
                        //不要拦截事件
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }

                } else if (currentItem == (getAdapter().getCount() - 1)) {
                    //加载第最后一个页面
                    if (touchStartX - endX > 50) {
                        //需要拦截事件，哪一种？ 父类或者祖宗
                        getParent().requestDisallowInterceptTouchEvent(false);
                    } else {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }

                } else {
                    //既非第一个也非最后一个页面
                    //请求父类和祖宗类不要拦截事件
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
        }


        return super.dispatchTouchEvent(ev);
    }
}
