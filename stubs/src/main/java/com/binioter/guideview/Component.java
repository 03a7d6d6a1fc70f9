// Stand-in for GuideView: a view shown next to the highlighted target of a guide.
package com.binioter.guideview;

import android.view.LayoutInflater;
import android.view.View;

public interface Component {
    int FIT_START = 32;
    int FIT_END = 48;
    int FIT_CENTER = 16;
    int ANCHOR_LEFT = 1;
    int ANCHOR_TOP = 2;
    int ANCHOR_RIGHT = 3;
    int ANCHOR_BOTTOM = 4;
    int ANCHOR_OVER = 5;

    View getView(LayoutInflater inflater);

    /** Side of the target the view goes to: one of the ANCHOR_ values. */
    int getAnchor();

    /** How the view lines up with the target along that side: one of the FIT_ values. */
    int getFitPosition();

    /** Shift in dp. */
    int getXOffset();

    int getYOffset();
}
