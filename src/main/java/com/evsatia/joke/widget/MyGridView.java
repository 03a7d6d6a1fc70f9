/*
 * GridView for use inside a ScrollView that measures tall enough to show every row at once instead
 * of scrolling internally.
 */
package com.evsatia.joke.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * 在 ScrollView 中展开全部行的 GridView
 */
public class MyGridView extends GridView {

    public MyGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // An AT_MOST spec with a huge size makes GridView add up the heights of all rows; the
        // shift keeps the size inside the bits a MeasureSpec holds.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
