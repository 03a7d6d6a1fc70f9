package com.evsatia.joke.baidumap;

/**
 * Keys of the navigation service; settings (system properties) with placeholder defaults.
 */
public final class NaviKeys {
    private NaviKeys() {
    }

    public static String getAppId() {
        return System.getProperty("navi.appId", "navi-app-id");
    }

    public static String getAppKey() {
        return System.getProperty("navi.appKey", "navi-app-key");
    }

    public static String getSecretKey() {
        return System.getProperty("navi.secretKey", "navi-secret-key");
    }
}
