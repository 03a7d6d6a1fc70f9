/*
 * Guide image placed below its target and centred, through ImageGuideComponent.
 */
package com.evsatia.joke.widget.guide;

/**
 * 首页车辆管理入口的引导图，放在目标下方居中
 */
public class CarGuideComponent extends ImageGuideComponent {

    public CarGuideComponent(int drawableRes) {
        super(drawableRes, ANCHOR_BOTTOM, FIT_CENTER);
    }
}
