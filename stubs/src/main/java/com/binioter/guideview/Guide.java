// Stand-in for GuideView: a dark mask over the activity with a hole at the target and the components beside it; a tap dismisses it.
package com.binioter.guideview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class Guide {
    private final GuideBuilder config;
    private MaskView mask;

    Guide(GuideBuilder config) {
        this.config = config;
    }

    public void show(Activity activity) {
        if (mask != null && mask.getParent() != null) return;
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        mask = new MaskView(activity);
        LayoutInflater inflater = LayoutInflater.from(activity);
        for (Component c : config.components) mask.addView(c.getView(inflater));
        mask.setOnClickListener(v -> dismiss());
        decor.addView(mask, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        if (config.listener != null) config.listener.onShown();
    }

    public void dismiss() {
        if (mask == null || mask.getParent() == null) return;
        ((ViewGroup) mask.getParent()).removeView(mask);
        if (config.listener != null) config.listener.onDismiss();
    }

    @SuppressLint("ViewConstructor")
    private class MaskView extends FrameLayout {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path path = new Path();
        private final RectF target = new RectF();
        private final float density;

        MaskView(Context context) {
            super(context);
            density = context.getResources().getDisplayMetrics().density;
            paint.setColor(Color.argb(config.alpha, 0, 0, 0));
            setWillNotDraw(false);
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            View v = config.targetView;
            int[] loc = new int[2];
            int[] own = new int[2];
            if (v != null) v.getLocationInWindow(loc);
            getLocationInWindow(own);
            float pad = config.padding * density;
            float x = loc[0] - own[0], y = loc[1] - own[1];
            target.set(x - pad, y - pad, x + (v == null ? 0 : v.getWidth()) + pad, y + (v == null ? 0 : v.getHeight()) + pad);
            path.reset();
            path.setFillType(Path.FillType.EVEN_ODD);
            path.addRect(0, 0, r - l, b - t, Path.Direction.CW);
            path.addRoundRect(target, config.corner * density, config.corner * density, Path.Direction.CW);
            for (int i = 0; i < getChildCount(); i++) place(getChildAt(i), config.components.get(i));
        }

        private void place(View child, Component c) {
            int w = child.getMeasuredWidth(), h = child.getMeasuredHeight(), anchor = c.getAnchor();
            boolean side = anchor == Component.ANCHOR_LEFT || anchor == Component.ANCHOR_RIGHT;
            float left = side ? (anchor == Component.ANCHOR_LEFT ? target.left - w : target.right)
                    : fit(c.getFitPosition(), target.left, target.right, w);
            float top = side ? fit(c.getFitPosition(), target.top, target.bottom, h)
                    : anchor == Component.ANCHOR_TOP ? target.top - h
                    : anchor == Component.ANCHOR_BOTTOM ? target.bottom : target.centerY() - h / 2f;
            if (anchor == Component.ANCHOR_OVER) left = target.centerX() - w / 2f;
            int x = Math.round(left + c.getXOffset() * density), y = Math.round(top + c.getYOffset() * density);
            child.layout(x, y, x + w, y + h);
        }

        private float fit(int fit, float start, float end, int size) {
            return fit == Component.FIT_END ? end - size : fit == Component.FIT_CENTER ? (start + end - size) / 2 : start;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawPath(path, paint);
        }
    }
}
