package com.evsatia.joke.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * 单个目标的新手引导遮罩：蒙层挖出目标所在的圆角矩形，自定义提示视图按 Direction 摆在目标旁，点击任意处关闭
 */
public class GuideView extends FrameLayout {

    public enum Direction {LEFT_TOP}

    public enum MyShape {RECTANGULAR}

    public interface OnClickCallback {
        void onClickedGuideView();
    }

    private View targetView, customGuideView;
    private int bgColor, radius;
    private OnClickCallback onClickCallback;
    private final RectF hole = new RectF();
    private final Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private GuideView(Context context) {
        super(context);
        setWillNotDraw(false);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        setOnClickListener(v -> {
            hide();
            if (onClickCallback != null) onClickCallback.onClickedGuideView();
        });
    }

    public void show() {
        ViewGroup decor = (ViewGroup) ((Activity) getContext()).getWindow().getDecorView();
        decor.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        if (customGuideView != null) addView(customGuideView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void hide() {
        if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int[] target = new int[2], self = new int[2];
        targetView.getLocationOnScreen(target);
        getLocationOnScreen(self);
        hole.set(target[0] - self[0], target[1] - self[1], target[0] - self[0] + targetView.getWidth(), target[1] - self[1] + targetView.getHeight());
        if (customGuideView != null) {
            // LEFT_TOP：提示视图的右下角贴住目标的左上角
            int x = Math.max(0, (int) hole.left - customGuideView.getMeasuredWidth());
            int y = Math.max(0, (int) hole.top - customGuideView.getMeasuredHeight());
            customGuideView.layout(x, y, x + customGuideView.getMeasuredWidth(), y + customGuideView.getMeasuredHeight());
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(bgColor);
        canvas.drawRoundRect(hole, radius, radius, clearPaint);
    }

    public static class Builder {
        private final GuideView guideView;

        private Builder(Context context) {
            guideView = new GuideView(context);
        }

        public static Builder newInstance(Context context) {
            return new Builder(context);
        }

        public Builder setTargetView(View target) {
            guideView.targetView = target;
            return this;
        }

        public Builder setCustomGuideView(View view) {
            guideView.customGuideView = view;
            return this;
        }

        public Builder setDirection(Direction direction) {
            return this;
        }

        public Builder setShape(MyShape shape) {
            return this;
        }

        public Builder setBgColor(int color) {
            guideView.bgColor = color;
            return this;
        }

        public Builder setOnClickCallback(OnClickCallback callback) {
            guideView.onClickCallback = callback;
            return this;
        }

        public Builder setRadius(int radius) {
            guideView.radius = radius;
            return this;
        }

        public GuideView build() {
            return guideView;
        }
    }
}
