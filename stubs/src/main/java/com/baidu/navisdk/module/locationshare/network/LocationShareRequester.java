// Stand-in for Baidu Navi SDK: requests to the location-sharing server; there is none, so each request reports failure.
package com.baidu.navisdk.module.locationshare.network;

import com.baidu.navisdk.util.http.center.HttpResponseHandler;

import java.io.IOException;
import java.util.HashMap;

public class LocationShareRequester {
    private static final LocationShareRequester INSTANCE = new LocationShareRequester();

    public static LocationShareRequester getInstance() {
        return INSTANCE;
    }

    public void request(String path, HashMap<String, String> params, HttpResponseHandler handler) {
        if (handler != null) {
            handler.onFailure(-1, null, new IOException("no location-share server: " + path));
        }
    }

    public void start(HashMap<String, String> params, HttpResponseHandler handler) {
    }
}
