/*
 * Grid view that draws 2 px grey divider lines over its children after they are drawn. Each cell
 * gets a right line, a bottom line or both, so the grid looks ruled with no line along the right
 * edge of full rows. The column count is inferred from the view width divided by the first child's
 * width.
 */
package com.evsatia.joke.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

import com.evsatia.joke.R;

public class DivideGridView extends GridView {


    public DivideGridView(Context context) {
        super(context);
    }

    public DivideGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DivideGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public DivideGridView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }


    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Children are drawn first, so the lines end up on top of the cells.
        super.dispatchDraw(canvas);

        //如果gridView中没有添加任何item,则直接return
        if(getChildAt(0)==null){
            return;
        }

        int count = getChildCount();
        // Example: a width of 1080 with 360-wide cells gives 3 columns; integer division drops any
        // remainder from spacing.
        int columnCount = getWidth()/getChildAt(0).getWidth();

        Paint paint=new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(getContext().getResources().getColor(R.color.line_gray));
        paint.setStrokeWidth(2);

        for (int i = 0; i < count; i++) {
            final View cellView = getChildAt(i);

            // Example with 3 columns and 8 cells: i=2 and i=5 end their rows and get only a bottom
            // line; count - count%3 = 6, so i=6 and i=7 get only a right line; the rest get both.
            if ((i + 1) % columnCount == 0) {
                //每行最后一个，只绘制下分割线
                canvas.drawLine(cellView.getLeft(), cellView.getBottom(), cellView.getRight(), cellView.getBottom(), paint);

            } else if ((i + 1) > (count - (count % columnCount))) {
                //最后一行只绘制右分割线
                canvas.drawLine(cellView.getRight(), cellView.getTop(), cellView.getRight(), cellView.getBottom(), paint);

            } else {
                //其他情况，右分割线和下分割线都绘制
                canvas.drawLine(cellView.getRight(), cellView.getTop(), cellView.getRight(), cellView.getBottom(), paint);
                canvas.drawLine(cellView.getLeft(), cellView.getBottom(), cellView.getRight(), cellView.getBottom(), paint);
            }
        }
    }
}
