// Stand-in for Baidu Trace SDK: receives answers to track queries.
package com.baidu.trace.api.track;

public abstract class OnTrackListener {
    public void onHistoryTrackCallback(HistoryTrackResponse response) {
    }

    public void onDistanceCallback(DistanceResponse response) {
    }

    public void onLatestPointCallback(LatestPointResponse response) {
    }
}
