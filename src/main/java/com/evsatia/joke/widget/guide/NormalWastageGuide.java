/*
 * Supplies a guide image anchored above its target with start fit and zero offsets.
 */
package com.evsatia.joke.widget.guide;

/**
 * 合理损耗输入项的引导图，放在目标上方靠左
 */
public class NormalWastageGuide extends ImageGuideComponent {

    public NormalWastageGuide(int drawableRes) {
        super(drawableRes, ANCHOR_TOP, FIT_START);
    }
}
