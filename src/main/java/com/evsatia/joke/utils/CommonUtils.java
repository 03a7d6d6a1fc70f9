/*
 * Static helpers used across the app: main-thread toasts and confirm dialogs, date, distance and
 * money formatting, input checks, role tests on UserPrefs.getRoles(), login and permission state,
 * socket messages, screen launches, RongIM chat, and file and bitmap work. Login state is split
 * between UserPrefs and static AppState fields: clearLoginState empties both, and
 * loadPermissionsAndApply fills AppState.permissionIds. Server calls go through HttpRequestManager
 * with an ApiCallback, so the Task or screen they lead to runs only when the callback fires, after
 * the method has returned.
 */
package com.evsatia.joke.utils;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.donkingliang.imageselector.utils.ImageSelector;
import com.evsatia.joke.MainActivity;
import com.evsatia.joke.application.MyApplication;
import com.evsatia.joke.bean.AllPermissionsBean;
import com.evsatia.joke.bean.EmptyBean;
import com.evsatia.joke.bean.RongUserInfoBean;
import com.evsatia.joke.bean.SocketBean;
import com.evsatia.joke.bean.UserMsg;
import com.evsatia.joke.goods.wechatpay.activity.ShareFriendsActivity;
import com.evsatia.joke.activity.share.InviteFriendsActivity;
import com.evsatia.joke.home.car_manage.AddCarActivity;
import com.evsatia.joke.me.CarOwnerAuthenticationActivity;
import com.evsatia.joke.me.IdentityAuthenticationActivity;
import com.evsatia.joke.me.TransportCompanyAuthenticationActivity;
import com.evsatia.joke.me.authentication.InformationAuthenticationActivity;
import com.evsatia.joke.me.wallet.DocViewerActivity;
import com.evsatia.joke.me.wallet.ModifyPayActivity;
import com.evsatia.joke.net.HttpRequestManager;
import com.evsatia.joke.net.subscribers.ApiCallback;
import com.evsatia.joke.state.AppConfig;
import com.evsatia.joke.state.AppState;
import com.evsatia.joke.talk.ChoicePhoneActivity;
import com.evsatia.joke.utils.confirm.Task;
import com.evsatia.joke.widget.DialogBuilder;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.math.BigDecimal;
import java.security.MessageDigest;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

/**
 * 通用工具：提示、格式化、校验、角色判断、登录状态、权限、分享、聊天与文件
 */
public class CommonUtils {
    /**
     * Time of the last isRapidClick() call, in milliseconds. It is static, so one value serves
     * every caller.
     */
    private static long lastRapidClick;

    // ===================== 提示 =====================

    /** 可在任意线程调用，空文本不提示 */
    public static void showToast(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            // Posting to the main looper lets background threads call this, and the application
            // context keeps the toast from holding an activity.
            new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(MyApplication.getInstance(), msg, Toast.LENGTH_SHORT).show());
        }
    }

    private static void showDialog(Context context, String message, View.OnClickListener sure) {
        new DialogBuilder(context).setTitle("提示").setMessage(message).setSureText("确定").setCancelText("取消")
                .setSureListener(sure).setCancelListener(v -> {
                }).create().show();
    }

    public static void showAddCarDialog(Context context) {
        showDialog(context, "您还没有添加车辆，是否前往添加？", v -> context.startActivity(new Intent(context, AddCarActivity.class)));
    }

    public static void showAssignDriverDialog(Context context) {
        // The sure action is empty, so this dialog only informs.
        showDialog(context, "暂无可用车辆，请联系车辆管理员为车辆分配司机", v -> {
        });
    }

    public static void showGrabAuthDialog(Context context) {
        // Opens the role's authentication page with an empty encrypt_string extra.
        showDialog(context, "您还未完成认证，是否前往认证？", v -> openAuthWithData(context, ""));
    }

    public static void showCarSendTip() {
        showToast("车辆尚未提交审核，请提交审核后再登记");
    }

    public static void showGrabAuthTip() {
        showToast("认证审核中，请耐心等待");
    }

    public static void showAddAfterAuthTip() {
        showToast("认证通过后才能添加");
    }

    // ===================== 集合 / 数字 / 日期 =====================

    public static boolean isListEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }

    public static String formatDate(long millis) {
        // A new SimpleDateFormat is made per call instead of sharing one, because that class is
        // not safe across threads. The device's default time zone applies.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(millis));
    }

    public static String formatDateSecs(long seconds) {
        // Seconds are scaled to milliseconds before formatting.
        return formatDate(seconds * 1000);
    }

    public static String formatDateTimeSecs(long seconds) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(seconds * 1000));
    }

    /** 剩余秒数显示为 x天x时x分x秒 */
    public static String formatDuration(long seconds) {
        // For example, 90061 s gives d 1, h 1, m 1, s 1, shown as 1天1时1分1秒, while 3661 s drops the
        // day part and shows 1时1分1秒. Hours, minutes and seconds are always printed, even when
        // zero.
        long d = seconds / 86400, h = seconds % 86400 / 3600, m = seconds % 3600 / 60, s = seconds % 60;
        return (d > 0 ? d + "天" : "") + h + "时" + m + "分" + s + "秒";
    }

    public static long toTimeMillis(int year, int month, int day, int hour, int minute, int second) {
        Calendar c = Calendar.getInstance();
        // month is 1-based here and is converted to Calendar's 0-based month. Fields are read in
        // the default time zone.
        c.set(year, month - 1, day, hour, minute, second);
        // getInstance() starts from the current time, so zeroing milliseconds makes equal inputs
        // give equal results.
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    public static Date parseDate(String text, String pattern) {
        try {
            return new SimpleDateFormat(pattern == null ? "yyyy-MM-dd HH:mm:ss" : pattern, Locale.CHINA).parse(text);
        } catch (ParseException e) {
            // Unparseable text yields null, which isOverSixtyDays treats as a failed check.
            return null;
        }
    }

    /** 两个 yyyy-MM-dd 日期相隔超过 60 天 */
    public static boolean isOverSixtyDays(String start, String end) {
        Date s = parseDate(start, "yyyy-MM-dd"), e = parseDate(end, "yyyy-MM-dd");
        // Exactly 60 days apart is not over, but 61 days is. If either date fails to parse, the
        // result is false.
        return s != null && e != null && e.getTime() - s.getTime() > 60L * 86400000L;
    }

    /** 两点间直线距离，km 保留两位 */
    public static String formatDistance(double lat1, double lng1, double lat2, double lng2) {
        double r1 = Math.toRadians(lat1), r2 = Math.toRadians(lat2);
        // Haversine formula: a is the squared half-chord between the points, and 12742 is twice an
        // Earth radius of 6371 km, so 12742·asin(√a) is the great-circle distance in km.
        double a = Math.pow(Math.sin((r2 - r1) / 2), 2)
                + Math.cos(r1) * Math.cos(r2) * Math.pow(Math.sin(Math.toRadians(lng2 - lng1) / 2), 2);
        // Rounded half up to two places, so 3.14159 is shown as 3.14km.
        return new BigDecimal(12742 * Math.asin(Math.sqrt(a))).setScale(2, BigDecimal.ROUND_HALF_UP) + "km";
    }

    /** 金额转中文大写 */
    public static String toChineseAmount(BigDecimal amount) {
        String[] digits = {"零", "壹", "贰", "叁", "肆", "伍", "陆", "柒", "捌", "玖"};
        String[] units = {"分", "角", "元", "拾", "佰", "仟", "万", "拾", "佰", "仟", "亿", "拾", "佰", "仟"};
        // Works in whole fen: 1005.2 becomes 100520, whose digits are then read from the lowest,
        // with units[i] naming the place of digit i.
        long fen = amount.setScale(2, BigDecimal.ROUND_HALF_UP).movePointRight(2).longValue();
        if (fen == 0) return "零元整";
        StringBuilder sb = new StringBuilder();
        // Writes at most 14 digits, up to the 仟 place above 亿, and stops early once fen reaches 0.
        for (int i = 0; fen > 0 && i < units.length; i++, fen /= 10) {
            int d = (int) (fen % 10);
            // A zero digit adds 元, 万 or 亿 at those places and otherwise a single 零, never two in a
            // row and none below the first non-zero digit. For 1005.20 the string grows as 贰角,
            // 伍元贰角, 零伍元贰角, then unchanged, then 壹仟零伍元贰角.
            if (d != 0) sb.insert(0, digits[d] + units[i]);
            else if (i == 2 || i == 6 || i == 10) sb.insert(0, units[i]);
            else if (sb.length() > 0 && !sb.toString().startsWith("零")) sb.insert(0, "零");
        }
        // Removes a 零 left just before a place unit. For 100.00 the loop builds 壹佰零元, this step
        // gives 壹佰元, and the next line appends 整.
        String s = sb.toString().replaceAll("零(元|万|亿)", "$1");
        return s.endsWith("元") ? s + "整" : s;
    }

    /** 版本号（如 1.2.3）是否比当前安装版本新 */
    public static boolean isVersionNewer(String version) {
        // Compares part by part as integers, padding the shorter version with 0, so 1.10 is newer
        // than 1.9 and 1.2 equals 1.2.0, which returns false.
        if (TextUtils.isEmpty(version)) return false;
        String[] a = version.split("\\."), b = com.blankj.utilcode.util.AppUtils.getAppVersionName().split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length ? parseInt(a[i]) : 0, y = i < b.length ? parseInt(b[i]) : 0;
            if (x != y) return x > y;
        }
        return false;
    }

    private static int parseInt(String s) {
        try {
            // Non-digits are stripped first, so "3-beta" reads as 3. A part with no digits throws
            // and counts as 0.
            return Integer.parseInt(s.replaceAll("\\D", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** 截到“市”为止，无“市”时原样返回 */
    public static String substringToCity(String address) {
        if (address == null) return "";
        int i = address.indexOf("市");
        // Keeps everything up to and including the first 市, so "A省B市C区" becomes "A省B市".
        return i >= 0 ? address.substring(0, i + 1) : address;
    }

    public static String getQueryParam(String url, String key) {
        // Returns null for a null url or a missing key.
        return url == null ? null : Uri.parse(url).getQueryParameter(key);
    }

    // ===================== 校验 =====================

    public static boolean isAllChinese(String s) {
        // Accepts CJK unified ideographs from U+4E00 to U+9FA5, plus the middle dot · used in
        // transliterated names.
        return s != null && s.matches("[\\u4e00-\\u9fa5·]+");
    }

    public static boolean isEmail(String s) {
        return s != null && s.matches("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");
    }

    public static boolean isIdCardNumber(String s) {
        // Accepts either 18 characters ending in a digit or X/x, or 15 digits. No checksum is
        // verified.
        return s != null && s.matches("^\\d{17}[\\dXx]$|^\\d{15}$");
    }

    public static boolean isImageFile(String path) {
        // Lower-casing makes the check case-insensitive, and only jpg, jpeg, png and bmp count.
        return path != null && path.toLowerCase(Locale.ROOT).matches(".*\\.(jpg|jpeg|png|bmp)$");
    }

    public static boolean isValidCompanyName(String s) {
        // Allows 2 to 60 characters of Chinese, ASCII letters, digits, and half- or full-width
        // parentheses.
        return s != null && s.matches("^[\\u4e00-\\u9fa5()（）A-Za-z0-9]{2,60}$");
    }

    public static boolean isValidCompanyPhone(String s) {
        // Matches either a landline, an optional area code of 0 plus 2 or 3 digits with an
        // optional dash and then 7 or 8 digits, or 11 digits starting with 1.
        return s != null && s.matches("^(0\\d{2,3}-?)?\\d{7,8}$|^1\\d{10}$");
    }

    public static boolean isValidPersonName(String s) {
        return s != null && s.matches("^[\\u4e00-\\u9fa5·]{2,20}$");
    }

    /** 统一社会信用代码（18 位）或旧注册号（15 位） */
    public static boolean isValidRegisterNumber(String s) {
        // The 18-character form allows digits and capital letters except I, O, S, V and Z.
        return s != null && s.matches("^[0-9A-HJ-NPQRTUWXY]{18}$|^\\d{15}$");
    }

    /** 防止短时间内重复弹出登录失效处理 */
    public static boolean isRapidClick() {
        long now = System.currentTimeMillis();
        // The timestamp is updated on every call, so calls spaced under 2000 ms apart keep
        // returning true until a gap of at least 2 s.
        boolean rapid = now - lastRapidClick < 2000;
        lastRapidClick = now;
        return rapid;
    }

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        // A null ConnectivityManager and no active network both count as disconnected.
        return info != null && info.isConnected();
    }

    public static boolean isPackageInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    // ===================== 角色（roles：5 运输公司，6 车主，7 司机） =====================

    public static boolean isDriverRole() {
        return "7".equals(UserPrefs.getRoles());
    }

    public static boolean isOwnerRole() {
        return "5".equals(UserPrefs.getRoles()) || "6".equals(UserPrefs.getRoles());
    }

    /** 个人车主、司机只能用银行卡，其余角色用对公户 */
    public static boolean isNotRestrictedRole() {
        // True for every roles value except 6 and 7, including the empty value left by
        // clearLoginState.
        return !"6".equals(UserPrefs.getRoles()) && !isDriverRole();
    }

    // ===================== 登录状态 / 权限 =====================

    public static void clearLoginState() {
        UserPrefs.setUserId("");
        UserPrefs.setToken("");
        UserPrefs.setRole("");
        UserPrefs.setRoles("");
        UserPrefs.setName("");
        UserPrefs.setZsname("");
        UserPrefs.setTelephone("");
        UserPrefs.setAvatarImage("");
        UserPrefs.setVerificationState("");
        UserPrefs.setQuanxianGrandId("");
        UserPrefs.setParentCarOwer("");
        UserPrefs.setParentLogistics("");
        // Clears the in-memory state too, so a later login does not see the previous user's
        // permission ids or socket data.
        AppState.permissionIds = null;
        AppState.socketBean = null;
    }

    public static void logoutAndGoHome(Context context) {
        // Logs out of RongIM before clearing prefs, then starts MainActivity with NEW_TASK and
        // CLEAR_TASK so it replaces the whole back stack. NEW_TASK also lets the application
        // context start it when context is null.
        RongIM.getInstance().logout();
        clearLoginState();
        Context c = context != null ? context : MyApplication.getInstance();
        c.startActivity(new Intent(c, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }

    /** 拉取全部权限：每项按 key 存入 UserPrefs 的权限开关，拥有的 id 存入 AppState.permissionIds，然后执行 task */
    public static void loadPermissionsAndApply(Activity activity, Task task) {
        HttpRequestManager.getInstance().getAllPermissions(activity, new ApiCallback<List<AllPermissionsBean>>() {
            @Override
            public void onSuccess(List<AllPermissionsBean> list) {
                List<String> ids = new ArrayList<>();
                if (list != null) {
                    for (AllPermissionsBean p : list) {
                        // is_have of 1 grants the permission, and any other value stores false
                        // under the key.
                        boolean granted = p.getIs_have() == 1;
                        if (!TextUtils.isEmpty(p.getKey())) SpHelper.getInstance().putBoolean(p.getKey(), granted);
                        if (granted) ids.add(p.getId());
                    }
                }
                // The list is replaced rather than merged, so ids the server no longer grants
                // disappear locally.
                AppState.permissionIds = ids;
                task.execute();
            }

            @Override
            public void onFailure(int code, String msg) {
                // task runs even on failure, leaving AppState.permissionIds and the stored
                // switches as they were.
                task.execute();
            }
        });
    }

    /** 向服务器确认当前用户拥有权限 permissionId，有则执行 task */
    public static void invokeCallback(Context context, int permissionId, Task task) {
        // task runs only when the server confirms the permission. On failure nothing happens here
        // and task is not run.
        HttpRequestManager.getInstance().hasPermissions(context, permissionId, new ApiCallback<EmptyBean>() {
            @Override
            public void onSuccess(EmptyBean model) {
                task.execute();
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }

    /** 支付密码摘要（MD5） */
    public static String encryptPassword(String password) {
        try {
            StringBuilder sb = new StringBuilder();
            // Each digest byte becomes two lowercase hex characters, giving 32 characters for the
            // 16-byte MD5 digest.
            for (byte b : MessageDigest.getInstance("MD5").digest(password.getBytes("UTF-8"))) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) {
            return password;
        }
    }

    // ===================== 长连接 =====================

    /** 保留 user_id，清掉上一条消息带的其它字段 */
    public static void resetOrderData(SocketBean bean) {
        UserMsg old = bean.getData();
        UserMsg data = new UserMsg();
        // Falls back to the logged-in user id when the bean carries no data yet.
        data.setUser_id(old == null ? UserPrefs.getUserId() : old.getUser_id());
        bean.setCode(0);
        bean.setData(data);
    }

    public static void sendSocketMessage(SocketBean bean) {
        // Without a socket in AppState, the message is dropped without notice.
        if (AppState.webSocket != null) AppState.webSocket.send(GsonUtils.toJson(bean));
    }

    // ===================== 页面跳转 =====================

    public static void startModifyPay(Context context) {
        context.startActivity(new Intent(context, ModifyPayActivity.class));
    }

    /** 按 roles 打开对应的认证页面 */
    public static void openAuthWithData(Context context, String encryptString) {
        Class<?> cls;
        // Roles 5, 6 and 12 have their own pages, while 7 and any other value fall through to
        // IdentityAuthenticationActivity.
        switch (UserPrefs.getRoles()) {
            case "5":
                cls = TransportCompanyAuthenticationActivity.class;
                break;
            case "6":
                cls = CarOwnerAuthenticationActivity.class;
                break;
            case "12":
                cls = InformationAuthenticationActivity.class;
                break;
            default:
                cls = IdentityAuthenticationActivity.class;
        }
        context.startActivity(new Intent(context, cls).putExtra("userId", UserPrefs.getUserId()).putExtra("encrypt_string", encryptString));
    }

    public static void openDocViewer(Context context, String path) {
        context.startActivity(new Intent(context, DocViewerActivity.class).putExtra("doc", path));
    }

    public static void openFile(Context context, File file) {
        // The authority must equal the one declared for the app's FileProvider, or getUriForFile
        // throws IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(getFileExtension(file.getName()));
        context.startActivity(new Intent(Intent.ACTION_VIEW).setDataAndType(uri, type == null ? "*/*" : type)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION));
    }

    public static void pickImage(Activity activity, int requestCode) {
        ImageSelector.builder().useCamera(true).setSingle(true).start(activity, requestCode);
    }

    public static void shareWithUrl(Context context, String title, String description, String webpageUrl, String imageUrl) {
        context.startActivity(new Intent(context, ShareFriendsActivity.class).putExtra("webpageUrl", webpageUrl)
                .putExtra("title", title).putExtra("description", description).putExtra("imageUrl", imageUrl));
    }

    public static void shareWithTitleDesc(Context context, String title, String description) {
        // Shares the app invite link with no image.
        shareWithUrl(context, title, description, AppConfig.inviteUrl(), "");
    }

    public static void inviteFriends(Context context, String title, String description) {
        context.startActivity(new Intent(context, InviteFriendsActivity.class).putExtra("webpageUrl", AppConfig.inviteUrl())
                .putExtra("title", title).putExtra("description", description).putExtra("imageUrl", ""));
    }

    // ===================== 电话 / 聊天 =====================

    public static void callPhone(String phone) {
        Activity top = ActivityUtils.getTopActivity();
        Context c = top != null ? top : MyApplication.getInstance();
        // ACTION_DIAL only fills the number into the dialer. NEW_TASK is needed when no activity
        // is on top and the application context starts it.
        c.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /** 查询对方融云信息后打开联系方式选择页（电话 / 语音 / 视频） */
    public static void openChatByPhone(Context context, String userId, String phone) {
        HttpRequestManager.getInstance().getRongUserInfo(context, userId, phone, new ApiCallback<RongUserInfoBean>() {
            @Override
            public void onSuccess(RongUserInfoBean model) {
                // The whole RongUserInfoBean travels as the userInfo extra, and a failed lookup
                // opens nothing.
                context.startActivity(new Intent(context, ChoicePhoneActivity.class).putExtra("userInfo", model));
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }

    /** 查询对方融云信息后打开单聊 */
    public static void startPrivateChatByPhone(Context context, String userId, String phone) {
        HttpRequestManager.getInstance().getRongUserInfo(context, userId, phone, new ApiCallback<RongUserInfoBean>() {
            @Override
            public void onSuccess(RongUserInfoBean model) {
                // The peer's name and avatar are cached in RongIM first so the chat screen can
                // show them.
                updateUserInfoCache(new UserInfo(model.getUser_id(), model.getZsname(), Uri.parse(model.getAvatarimage())));
                RongIM.getInstance().startPrivateChat(context, model.getUser_id(), model.getZsname());
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }

    public static void updateUserInfoCache(UserInfo userInfo) {
        RongIM.getInstance().refreshUserInfoCache(userInfo);
    }

    // ===================== 剪贴板 / 键盘 =====================

    public static void copyToClipboard(Context context, String text) {
        ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("text", text));
        showToast("已复制");
    }

    public static void hideKeyboard(Activity activity, View view) {
        ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    // ===================== 文件 / 图片 =====================

    public static String getPicturesDir(Context context) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // getExternalFilesDir gives null when shared storage is unavailable, so files then go
        // under internal storage. The result of mkdirs is ignored, so an existing directory is
        // fine.
        if (dir == null) dir = new File(context.getFilesDir(), "pictures");
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    public static String getDocumentsDir(Context context) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS);
        if (dir == null) dir = new File(context.getFilesDir(), "documents");
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    /** 扩展名（不带点，小写） */
    public static String getFileExtension(String path) {
        int i = path == null ? -1 : path.lastIndexOf('.');
        // Returns the text after the last dot, lower-cased, so "a.tar.GZ" gives "gz". No dot or a
        // null path gives "".
        return i < 0 ? "" : path.substring(i + 1).toLowerCase(Locale.ROOT);
    }

    public static String fileToBase64(File file) {
        try (FileInputStream in = new FileInputStream(file)) {
            byte[] bytes = new byte[(int) file.length()];
            int off = 0;
            // A single read may return fewer bytes than asked, so the loop repeats until the
            // buffer is full or the stream ends.
            for (int n; off < bytes.length && (n = in.read(bytes, off, bytes.length - off)) > 0; ) off += n;
            return Base64.encodeToString(bytes, Base64.NO_WRAP);
        } catch (Exception e) {
            // Any read failure yields an empty string.
            return "";
        }
    }

    public static File saveBitmapToFile(Context context, Bitmap bitmap) {
        // Named by the current time in milliseconds, as a PNG in the pictures directory.
        File file = new File(getPicturesDir(context), System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            if (bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) return file;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached when compress returns false or writing throws. The partial file is removed and
        // null is returned.
        file.delete();
        return null;
    }

    /** 把名字画成圆形红色印章，用作合同签章图 */
    public static Bitmap createCircleTextBitmap(String text) {
        int size = 300;
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.RED);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(8);
        // The radius is inset by the 8 px stroke width so the outline stays inside the 300 px
        // bitmap.
        canvas.drawCircle(size / 2f, size / 2f, size / 2f - 8, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        String s = text == null ? "" : text;
        // Up to 4 characters use size 60, and longer text shares 240 px, so 6 characters get 40.
        paint.setTextSize(s.length() > 4 ? 240f / s.length() : 60);
        // ascent is negative, so subtracting half of ascent plus descent moves the baseline down
        // until the text is centred vertically.
        canvas.drawText(s, size / 2f, size / 2f - (paint.ascent() + paint.descent()) / 2, paint);
        return bitmap;
    }

    /** 截取当前页面存入图片目录 */
    public static void captureScreen(Activity activity) {
        View view = activity.getWindow().getDecorView();
        // Needs a laid-out window, because createBitmap rejects a width or height of 0.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File file = saveBitmapToFile(activity, bitmap);
        showToast(file == null ? "保存失败" : "已保存到" + file.getAbsolutePath());
    }

    public static void downloadFile(Context context, String url) {
        if (TextUtils.isEmpty(url)) return;
        // The last path segment serves as both the notification title and the file name in the
        // app's external Downloads directory.
        String name = Uri.parse(url).getLastPathSegment();
        DownloadManager dm = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        dm.enqueue(new DownloadManager.Request(Uri.parse(url)).setTitle(name)
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, name));
        // The toast appears as soon as the request is queued, and completion shows in the system
        // notification.
        showToast("开始下载");
    }
}
