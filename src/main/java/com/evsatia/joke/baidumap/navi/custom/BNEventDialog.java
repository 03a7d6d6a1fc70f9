/*
 * Shows navigation progress in a dialog anchored to the window's bottom-left corner. onCreate
 * inflates the layout, sizes the window and caches each child view in a field, and the public
 * setters then push text and bitmaps into those views. The fields stay null until onCreate runs,
 * which the platform does on the first show() or create(). Each setter checks for null, so updates
 * made before then are silently dropped. showEnlargeView and showRouteGuide switch between two
 * panels: after either call, one panel is visible and the other is gone.
 */
package com.evsatia.joke.baidumap.navi.custom;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evsatia.joke.R;

/**
 * 导航过程对话框
 */
public class BNEventDialog extends Dialog {
    /**
     * Kept from the constructor because onCreate needs it to get the layout inflater.
     */
    private Context context;
    private LinearLayout routeGuideLl;
    private TextView remainTimeTx;
    private TextView remainDistanceTx;
    private TextView currentSpeedTx;
    private ImageView turnImg;
    /**
     * Distinct from remainDistanceTx: the two look up different ids and are written by
     * setRemainDistance and setRemainDistanceText respectively.
     */
    private TextView remainDistance;
    private TextView nextRoadTx;
    private TextView alongMetersTx;
    private TextView currentRoadTx;
    private ImageView enlargeViewImg;
    private TextView locateTx;


    public BNEventDialog(Context context){
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView; requesting a window feature after content is set
        // throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent, so the root's own size attributes are not applied; the window
        // size set below decides the dialog's size instead.
        View view = inflater.inflate(R.layout.normal_demo_navi_event_dialog, null);
        setContentView(view);
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        // Window layout sizes are in pixels, so the dialog is 1000 by 1000 pixels whatever the
        // screen density.
        p.width=1000;
        p.height=1000;
        dialogWindow.setAttributes(p);
        dialogWindow.setGravity(Gravity.BOTTOM | Gravity.LEFT);

        // An id missing from the layout leaves its field null, which every setter tolerates.
        routeGuideLl = view.findViewById(R.id.route_guide_ll);
        remainTimeTx = view.findViewById(R.id.remain_time_tx);
        remainDistanceTx = view.findViewById(R.id.remain_distance_tx);
        currentSpeedTx = view.findViewById(R.id.current_speed_tx);
        turnImg = view.findViewById(R.id.turn_img);
        remainDistance = view.findViewById(R.id.remain_distance);
        nextRoadTx = view.findViewById(R.id.next_road_tx);
        alongMetersTx = view.findViewById(R.id.along_meters_tx);
        currentRoadTx = view.findViewById(R.id.current_road_tx);
        enlargeViewImg = view.findViewById(R.id.enlarge_view_img);
        locateTx = view.findViewById(R.id.loacte_tx);



    }

    public void setLocateStatus(boolean locateStatus) {
        if (locateTx != null) {
            locateTx.setText(locateStatus ? "定位成功" : "定位中");
        }
    }

    /**
     * Sets the turn bitmap as the image and bg as its background, then hides the guide layout so
     * the enlarged image takes its place.
     */
    public void showEnlargeView(int iconResId, Bitmap turnBmp, Bitmap bg) {
        if (enlargeViewImg != null ) {
            enlargeViewImg.setImageBitmap(turnBmp);
            enlargeViewImg.setBackgroundDrawable(new BitmapDrawable(bg));
            enlargeViewImg.setVisibility(View.VISIBLE);
        }
        if (routeGuideLl != null) {
            routeGuideLl.setVisibility(View.GONE);
        }
    }

    /**
     * Undoes showEnlargeView's visibility change; the bitmaps last set stay on the hidden image
     * view.
     */
    public void showRouteGuide() {
        if (enlargeViewImg != null ) {
            enlargeViewImg.setVisibility(View.GONE);
        }
        if (routeGuideLl != null) {
            routeGuideLl.setVisibility(View.VISIBLE);
        }
    }

    public void setTurnImage(Bitmap bitmap) {
        if (turnImg != null) {
            turnImg.setImageBitmap(bitmap);
        }
    }

    public void setRemainDistance(String remainDis) {
        if (remainDistance != null) {
            remainDistance.setText(remainDis);
        }
    }

    public void setNextRoad(String nextRoadStr) {
        if (nextRoadTx != null) {
            nextRoadTx.setText(nextRoadStr);
        }
    }

    public void setAlongMeters(String alongMeters) {
        if (alongMetersTx != null) {
            alongMetersTx.setText(alongMeters);
        }
    }

    public void setCurrentRoad(String currentRoad) {
        if (currentRoadTx != null) {
            currentRoadTx.setText(currentRoad);
        }
    }

    public void setCurrentSpeed(String currentSpeed) {
        if (currentSpeedTx != null) {
            currentSpeedTx.setText(currentSpeed);
        }
    }

    public void setRemainDistanceText(String remainDistance) {
        if (remainDistanceTx != null) {
            remainDistanceTx.setText(remainDistance);
        }
    }

    public void setRemainTime(String remainTime) {
        if (remainTimeTx != null) {
            remainTimeTx.setText(remainTime);
        }
    }
}
