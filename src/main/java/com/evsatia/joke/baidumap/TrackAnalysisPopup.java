/*
 * A full-width popup of five analysis check boxes: speeding, harsh acceleration, braking, steering
 * and stay points. Each toggle goes straight to the activity that opened the popup, and the popup
 * keeps no state of its own.
 */
package com.evsatia.joke.baidumap;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.PopupWindow;

import com.evsatia.joke.R;

/**
 * The popup of the track analysis check boxes; the map screen that opens it hears each toggle.
 */
public class TrackAnalysisPopup extends PopupWindow {
    private static final int[] CHECK_BOXES = {R.id.chk_speeding, R.id.chk_harsh_accel,
            R.id.chk_harsh_breaking, R.id.chk_harsh_steering, R.id.chk_stay_point};

    public TrackAnalysisPopup(Activity activity) {
        super(activity);
        View view = LayoutInflater.from(activity).inflate(R.layout.popup_track_analysis, null);
        // The cast needs the activity to implement CompoundButton.OnCheckedChangeListener;
        // otherwise the constructor throws ClassCastException.
        for (int id : CHECK_BOXES) {
            ((CheckBox) view.findViewById(id)).setOnCheckedChangeListener((CompoundButton.OnCheckedChangeListener) activity);
        }
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Being focusable and touchable outside lets a tap outside or the back key dismiss the
        // popup.
        setFocusable(true);
        setOutsideTouchable(true);
    }
}
