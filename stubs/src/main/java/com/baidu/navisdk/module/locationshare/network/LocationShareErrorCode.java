// Stand-in for Baidu Navi SDK: texts for location-sharing server error codes; the stand-in knows none.
package com.baidu.navisdk.module.locationshare.network;

import java.util.HashMap;
import java.util.Map;

public class LocationShareErrorCode {
    public static final Map<Integer, String> ERROR_MESSAGES = new HashMap<>();
}
