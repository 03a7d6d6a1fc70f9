/*
 * Supplies a guide image anchored below its target with the end fit and no offsets.
 */
package com.evsatia.joke.widget.guide;

/**
 * 司机管理、发货负责人入口的引导图，放在目标下方靠右
 */
public class DriverGuideComponent extends ImageGuideComponent {

    public DriverGuideComponent(int drawableRes) {
        super(drawableRes, ANCHOR_BOTTOM, FIT_END);
    }
}
