/*
 * Every field is a plain static with no locking, so any code in the process reads and writes the
 * same values for as long as the class stays loaded.
 */
package com.evsatia.joke.state;

import com.evsatia.joke.bean.SocketBean;

import java.util.List;

import okhttp3.WebSocket;

/**
 * AppState - 运行时全局状态
 * <p>
 * 跨页面刷新标记（由一个页面置位、另一个页面在 onStart/onResume 中读取并清除）、定位结果、权限 id 与长连接。
 */
public class AppState {

    // ===================== Intent / Bundle 键 =====================
    public static final String TAB_INDEX = "tab_index";
    /**
     * Names a different extra from TAB_INDEX, so a sender and a receiver must use the same one of
     * the two.
     */
    public static final String EXTRA_SELECTED_TAB = "selected_tab";
    public static final String DRIVER_INDEX = "driver_index";
    /**
     * Same string as DRIVER_INDEX, so an extra put with either constant can be read with the
     * other.
     */
    public static final String KEY_DRIVER_INDEX = DRIVER_INDEX;

    // ===================== 登录 / 权限 / 长连接 =====================
    public static List<String> permissionIds;
    /**
     * socketBean and webSocket are null until some caller assigns them, so readers must check
     * before use.
     */
    public static SocketBean socketBean;
    public static WebSocket webSocket;

    // ===================== 定位 =====================
    public static double currentLatitude, currentLongitude;
    /**
     * Starts empty rather than null, so it can be shown or compared before any location arrives;
     * the two coordinates start at 0.0.
     */
    public static String locationCity = "";

    // ===================== 发单 / 支付类型 =====================
    public static int sendType, lastSendType, payPageType;

    // ===================== 版本检查 =====================
    public static boolean isVersionChecking, needVersionCheck = true, updateChecking, versionCheckPending, versionChecking;

    // ===================== 主页面切换 tab =====================
    public static boolean openAccountTab, openCarTab, openMessageTab, openMineTab, openOrderTab, openSettingsTab,
            openTransportTab, openWaybillTab;
    /**
     * These and the refresh flags below all start false; in the version group above only
     * needVersionCheck starts true.
     */
    public static boolean jumpToQrcodeFirstTab, jumpToQrcodeSecondTab, jumpToWaybillFirstTab, jumpToWaybillSecondTab,
            returnToQrcodeFirstTab, returnToQrcodeSecondTab, returnToWaybillFirstTab, returnToWaybillSecondTab;

    // ===================== 刷新标记 =====================
    public static boolean auditApplied, auditDone, auditListChanged, bankCardApproved,
            cancelOrderChanged, cancelOrderPaid, cancelPaySuccess, carListChanged,
            carReceiptChanged, dataChanged, depositPaySuccess, driverChanged,
            freightListChanged, grabListChanged, grabOrderPaid, needAuditRefresh, needRefresh,
            needRefreshDriverGoods, needRefreshDriverList, needRefreshGoods, needReload, needSync, needUpdate,
            orderCancelled, orderChanged, orderListChanged, pendingDataRefresh, receiptConfirmed,
            refreshCarOwnerList, refreshOnResume, reloadCarList,
            responsibleChanged, sellerCancelPaid, transportListChanged, ycPaySuccess;
}
