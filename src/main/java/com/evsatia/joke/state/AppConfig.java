package com.evsatia.joke.state;

import com.evsatia.joke.utils.UserPrefs;

/**
 * AppConfig - 应用配置常量
 * <p>
 * 包含网络地址等全局静态配置项。
 */
public class AppConfig {

    // ===================== 网络地址 =====================
    public static final String apiBaseUrl = "https://bankapi.app.example";
    public static String adminBaseUrl = System.getProperty("app.adminBaseUrl", "https://bankadmin.app.example");

    public static String adminRootUrl = adminBaseUrl + "/";

    public static String webAppUrl = adminBaseUrl + "/webapp/#";
    public static String socketUrl = System.getProperty("app.socketUrl", "ws://203.0.113.10:1235");

    /** Read at each use, so the link carries the user who is logged in now. */
    public static String inviteUrl() {
        return System.getProperty("app.inviteUrl", "http://testadmin.app.example/dist/") + "?invite_parent_id=" + UserPrefs.getUserId();
    }

    public static String defaultAvatarUrl = "http://admin.app.example/public/uploadfiles/avatarimage/default/app20200804143533.png";
}
