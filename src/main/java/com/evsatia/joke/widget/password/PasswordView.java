/*
 * Draws a row of passwordCount boxes and one filled dot per entered character. The setters store
 * the new value and call invalidate. onDraw reads both values on each pass.
 */
package com.evsatia.joke.widget.password;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 密码框：passwordCount 个格子，已输入的位显示圆点
 */
public class PasswordView extends View {
    private int passwordCount = 6;
    private CharSequence password = "";
    /**
     * A single anti-aliased paint is reused for the outlines and the dots, and its color and style
     * are switched between the two.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PasswordView(Context context) {
        super(context);
    }

    public PasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getPasswordCount() {
        return passwordCount;
    }

    public void setPasswordCount(int passwordCount) {
        this.passwordCount = passwordCount;
        invalidate();
    }

    public void setPassword(CharSequence password) {
        this.password = password;
        invalidate();
    }

    public void clearPassword() {
        setPassword("");
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Height is one box width, capped at 48 dp. E.g. 360 px wide with 6 boxes gives 60 px,
        // which stays under the 144 px cap at density 3. Math.max with 1 keeps a count of 0 from
        // dividing by zero.
        setMeasuredDimension(width, Math.min(width / Math.max(passwordCount, 1), (int) (48 * getResources().getDisplayMetrics().density)));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = getWidth() / (float) passwordCount, h = getHeight();
        paint.setColor(Color.GRAY);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2);
        // The outline is inset by 1 px so the 2 px stroke is not clipped at the view edges.
        canvas.drawRect(1, 1, getWidth() - 1, h - 1, paint);
        for (int i = 1; i < passwordCount; i++) canvas.drawLine(cell * i, 0, cell * i, h, paint);
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.FILL);
        // Characters beyond passwordCount draw no dot. Each dot is centred in its box, with a
        // radius of one eighth of the height.
        for (int i = 0; i < Math.min(password.length(), passwordCount); i++) canvas.drawCircle(cell * (i + 0.5f), h / 2, h / 8, paint);
    }
}
