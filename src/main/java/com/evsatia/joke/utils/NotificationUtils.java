/*
 * Checks whether the app may post notifications and, when it may not, offers to open the app's
 * system details page. showEnableNotificationDialog asks isNotificationEnabled, which delegates to
 * NotificationManagerCompat. Only when that returns false does it show an AlertDialog, whose
 * confirm button calls openNotificationSettings. Two private helpers probe the same state through
 * reflection: one through the app-ops check for posting notifications, the other through the
 * notification manager's internal service. When reflection fails they fall back in opposite
 * directions, false for the first and true for the second.
 */
package com.evsatia.joke.utils;

import android.app.AlertDialog;
import android.app.AppOpsManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Build;

import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationManagerCompat;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class NotificationUtils {
    /**
     * 判断通知管理器的开关状态
     */
    public static boolean isNotificationEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }


    /**
     * 检查通知权限
     *
     * @return true: 具有通知权限，否则无通知权限
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    private static boolean isPostNotificationAllowed(Context ctx) {
        AppOpsManager appOps = (AppOpsManager) ctx.getSystemService(Context.APP_OPS_SERVICE);
        ApplicationInfo appInfo = ctx.getApplicationInfo();
        String pkg = ctx.getApplicationContext().getPackageName();
        int uid = appInfo.uid;

        try {
            Class<?> appOpsClazz = Class.forName(AppOpsManager.class.getName());
            // The method is looked up by name with the (int, int, String) signature, so it must
            // exist in exactly that form on the running platform; otherwise the catch below
            // returns false.
            Method checkOpNoThrowMethod = appOpsClazz.getMethod("checkOpNoThrow", Integer.TYPE, Integer.TYPE, String.class);
            Field opPostNotificationValue = appOpsClazz.getDeclaredField("OP_POST_NOTIFICATION");
            // The field is static, so the argument passed to get is ignored and the op code comes
            // from the class itself.
            int value = (int) opPostNotificationValue.get(Integer.class);
            // Only MODE_ALLOWED counts as permitted; any other mode the check returns yields
            // false.
            return ((int) checkOpNoThrowMethod.invoke(appOps, value, uid, pkg) == AppOpsManager.MODE_ALLOWED);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 通过Service来判断通知权限
     *
     * @return true: 有通知权限
     */
    private static boolean isNotificationsEnabledByService(Context ctx) {
        ApplicationInfo applicationInfo = ctx.getApplicationInfo();
        String pkg = ctx.getApplicationContext().getPackageName();
        int uid = applicationInfo.uid;

        try {

            NotificationManager notificationManager = (NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE);
            Method getServiceMethod = notificationManager.getClass().getDeclaredMethod("getService");
            // setAccessible allows the invoke to go through even if access checks would otherwise
            // block it; if the invoke throws, the catch reports true.
            getServiceMethod.setAccessible(true);
            Object service = getServiceMethod.invoke(notificationManager);
            Method areNotificationsEnabledForPackageMethod = service.getClass().getDeclaredMethod("areNotificationsEnabledForPackage", String.class, Integer.TYPE);
            areNotificationsEnabledForPackageMethod.setAccessible(true);
            return (boolean) areNotificationsEnabledForPackageMethod.invoke(service, pkg, uid);
        } catch (Exception e) {
            return true;
        }
    }

    /**
     * 提示用户开启通知
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public static void showEnableNotificationDialog(Context context) {
        if (!isNotificationEnabled(context)) {

            new AlertDialog.Builder(context)
                    .setTitle("检测到您还没有打开通知是否去打开")
                    .setPositiveButton("去打开", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            openNotificationSettings(context);
                        }
                    })
                    .setNegativeButton("暂不打开", null).show();
        }
    }

    /**
     * 打开应用详情设置界面
     */
    private static void openNotificationSettings(Context context) {
        Intent intent = new Intent();
        // The flag is needed because the Context may not be an Activity, and starting an activity
        // from a non-Activity context without this flag throws.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        // A package: URI naming this app selects the app's own details page rather than a generic
        // settings screen.
        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        context.startActivity(intent);
    }
}
