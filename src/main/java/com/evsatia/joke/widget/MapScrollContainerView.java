/*
 * Container for a map inside a scrolling layout: while a touch gesture lasts it stops its parent
 * from intercepting, so the map can be dragged.
 */
package com.evsatia.joke.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * 放在滚动布局中的地图容器：触摸期间不让父布局拦截，地图可以拖动
 */
public class MapScrollContainerView extends FrameLayout {

    public MapScrollContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        // Interception stays blocked from DOWN through MOVE and is released on UP or CANCEL, so
        // the parent can scroll again on the next gesture.
        getParent().requestDisallowInterceptTouchEvent(action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL);
        return super.dispatchTouchEvent(ev);
    }
}
