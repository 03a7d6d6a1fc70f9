/*
 * Supplies the guide overlay with one image component. getView builds a plain ImageView from the
 * stored drawable resource. The anchor and fit position come from the constructor and default to
 * below the target with start fit. Both offsets are always zero.
 */
package com.evsatia.joke.widget.guide;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.binioter.guideview.Component;

/**
 * 引导层上的一张提示图，默认放在高亮目标下方、左对齐
 */
public class ImageGuideComponent implements Component {
    private final int drawableRes, anchor, fitPosition;

    public ImageGuideComponent(int drawableRes) {
        this(drawableRes, ANCHOR_BOTTOM, FIT_START);
    }

    /**
     * Protected so subclasses can pick another anchor and fit. The values pass unchecked to
     * getAnchor and getFitPosition.
     */
    protected ImageGuideComponent(int drawableRes, int anchor, int fitPosition) {
        this.drawableRes = drawableRes;
        this.anchor = anchor;
        this.fitPosition = fitPosition;
    }

    @Override
    public View getView(LayoutInflater inflater) {
        ImageView iv = new ImageView(inflater.getContext());
        iv.setImageResource(drawableRes);
        return iv;
    }

    @Override
    public int getAnchor() {
        return anchor;
    }

    @Override
    public int getFitPosition() {
        return fitPosition;
    }

    @Override
    public int getXOffset() {
        return 0;
    }

    @Override
    public int getYOffset() {
        return 0;
    }
}
