/*
 * Inflates the analysis info view once and keeps handles to its title and three key/value text
 * views. A caller writes texts straight into these public fields and shows rootView.
 */
package com.evsatia.joke.baidumap;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.evsatia.joke.R;

/**
 * The info window of a track analysis marker: a title and three key/value rows.
 */
public class TrackAnalysisInfoLayout {
    public View rootView;
    public TextView titleView;
    public TextView keyView1;
    public TextView valueView1;
    public TextView keyView2;
    public TextView valueView2;
    public TextView keyView3;
    public TextView valueView3;

    public TrackAnalysisInfoLayout(Context context, BaiduMap baiduMap) {
        // Inflated with no parent, so the root's layout params from the XML are not applied. The
        // lookups below need these ids to be present in layout_track_analysis_info.
        rootView = LayoutInflater.from(context).inflate(R.layout.layout_track_analysis_info, null);
        titleView = rootView.findViewById(R.id.tv_analysis_title);
        keyView1 = rootView.findViewById(R.id.tv_analysis_key1);
        valueView1 = rootView.findViewById(R.id.tv_analysis_value1);
        keyView2 = rootView.findViewById(R.id.tv_analysis_key2);
        valueView2 = rootView.findViewById(R.id.tv_analysis_value2);
        keyView3 = rootView.findViewById(R.id.tv_analysis_key3);
        valueView3 = rootView.findViewById(R.id.tv_analysis_value3);
    }
}
