/*
 * Guide image placed above its target and centred, through ImageGuideComponent.
 */
package com.evsatia.joke.widget.guide;

/**
 * 表单项（扣款账户、查看承运方）的引导图，放在目标上方居中
 */
public class DrawableGuideView extends ImageGuideComponent {

    public DrawableGuideView(int drawableRes) {
        super(drawableRes, ANCHOR_TOP, FIT_CENTER);
    }
}
