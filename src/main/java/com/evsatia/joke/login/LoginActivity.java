/*
 * Runs the login screen, which has two modes: account and password, or phone number plus an SMS
 * verification code. Clicks go through onViewClicked to doLogin, then to either loginWithPassword
 * or loginWithVerificationCode and loginWithPhone. Both paths end in handleLoginResult, which
 * stores the user id and calls fetchUserInfo. That call hands the profile to navigateAfterLogin,
 * which starts the RongIM connection; connection callbacks call saveLoginInfo, which writes
 * UserPrefs and then calls navigateByRole to open the role's home screen. Fields shared across
 * these steps include loginMode, the phone number and code captured when a code is sent, userInfo,
 * and the loginSaved guard. Returning from registration with a result logs in automatically.
 */
package com.evsatia.joke.login;

import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.provider.Settings;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.evsatia.joke.MainActivity;
import com.evsatia.joke.R;
import com.evsatia.joke.activity.CarOwnerMainActivity;
import com.evsatia.joke.activity.DriverMainActivity;
import com.evsatia.joke.activity.H5Activity;
import com.evsatia.joke.activity.InformationMainActivity;
import com.evsatia.joke.application.MyApplication;
import com.evsatia.joke.baidumap.GeoMath;
import com.evsatia.joke.base.BaseActivity;
import com.evsatia.joke.bean.LoginBean;
import com.evsatia.joke.bean.ResetCodeBean;
import com.evsatia.joke.bean.UserInfoBean;
import com.evsatia.joke.generalize.SendPrincipal2Activity;
import com.evsatia.joke.generalize.SendPrincipal3Activity;
import com.evsatia.joke.generalize.SendPrincipalActivity;
import com.evsatia.joke.generalize.SettlementMain2Activity;
import com.evsatia.joke.generalize.SettlementMain3Activity;
import com.evsatia.joke.generalize.SettlementMainActivity;
import com.evsatia.joke.net.HttpRequestManager;
import com.evsatia.joke.net.subscribers.ApiCallback;
import com.evsatia.joke.state.AppConfig;
import com.evsatia.joke.utils.CommonUtils;
import com.evsatia.joke.utils.PhoneUtils;
import com.evsatia.joke.utils.UserPrefs;
import com.evsatia.joke.utils.confirm.Task;
import com.jaeger.library.StatusBarUtil;
import com.orhanobut.logger.Logger;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.UserInfo;

public class LoginActivity extends BaseActivity {

    @BindView(R.id.btn_get_verification_code)
    Button btnGetVerificationCode;
    @BindView(R.id.et_please_input_verification)
    EditText etPleaseInputVerification;
    @BindView(R.id.btn_login)
    Button btnLogin;
    @BindView(R.id.et_please_phone_number)
    EditText etPleasePhoneNumber;
    @BindView(R.id.ll_phone_login)
    LinearLayout llPhoneLogin;
    @BindView(R.id.btn_user_login)
    Button btnUserLogin;
    @BindView(R.id.ll_user_login)
    LinearLayout llUserLogin;
    @BindView(R.id.btn_other_login)
    Button btnOtherLogin;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_free_register)
    TextView tvFreeRegister;
    @BindView(R.id.et_please_input_username)
    EditText etPleaseInputUsername;
    @BindView(R.id.et_please_input_password)
    EditText etPleaseInputPassword;
    @BindView(R.id.iv_eye)
    ImageView ivEye;
    @BindView(R.id.tv_forget_password)
    TextView tvForgetPassword;
    @BindView(R.id.tv_phone_login)
    TextView tvPhoneLogin;
    @BindView(R.id.iv_bg)
    ImageView ivBg;

    /**
     * True while the password field shows plain text; it starts false, and
     * togglePasswordVisibility flips it together with the field's transformation and the eye icon.
     */
    private boolean passwordVisible;
    /**
     * Holds the code the server returned for the last send request, written only by
     * onVerificationCodeReceived; loginWithVerificationCode compares the typed code against it.
     */
    private String verificationCode = "";
    /**
     * Holds the number read from the field when a code was last requested; login requires the
     * field to still equal it, so editing the number after sending forces a new request.
     */
    private String phoneNumber = "";
    /**
     * Counts down 60 seconds in one-second ticks while the send button is unclickable. The label
     * uses integer division, so 42,500 ms remaining shows 42. Either onFinish or a failed send
     * makes the button clickable again.
     */
    CountDownTimer verificationCountDownTimer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            btnGetVerificationCode.setText("还剩" + millisUntilFinished / 1000 + "秒");
        }

        @Override
        public void onFinish() {
            btnGetVerificationCode.setText("重新发送");
            btnGetVerificationCode.setClickable(true);
        }
    };
    /**
     * Set by navigateAfterLogin before connectRongIM; connectRongIM, saveLoginInfo and
     * navigateByRole all read it, so they must run only after that assignment.
     */
    private UserInfoBean userInfo;

    /**
     * onActivityResult matches this request code to recognise a return from RegisterActivity.
     */
    private final int registerRequestCode = 108;
    /**
     * Kept so that anonymous callbacks, where "this" would be the callback object, can pass the
     * activity to network calls and intents.
     */
    private LoginActivity activityContext;
    /**
     * 0 means account and password, 1 means phone and verification code; switchLoginMode flips it
     * and doLogin branches on it.
     */
    private int loginMode = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);

        // Makes the status bar fully transparent (alpha 0) and offsets the title bar below it.
        StatusBarUtil.setTranslucentForImageView(this, 0, rlTitle);

        activityContext = this;

    }

    @OnClick({R.id.btn_get_verification_code, R.id.btn_login, R.id.tv_free_register, R.id.iv_eye, R.id.tv_forget_password, R.id.tv_phone_login, R.id.iv_back, R.id.btn_user_login, R.id.btn_other_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_get_verification_code:
                //获取验证码
                sendVerificationCode();
                break;
            case R.id.btn_login:
                doLogin();
                break;
            case R.id.tv_free_register:
                //注册
                Intent intent = new Intent(activityContext, RegisterActivity.class);
                startActivityForResult(intent, registerRequestCode);
                break;
            case R.id.tv_forget_password:
                //忘记密码
                Intent forgetPasswordIntent = new Intent(activityContext, FindPasswordActivity.class);
                startActivity(forgetPasswordIntent);
                break;
            case R.id.iv_eye:
                //密码状态切换
                togglePasswordVisibility();
                break;
            case R.id.tv_phone_login:
                //切换登录方式选项卡
                switchLoginMode();
                break;
            case R.id.iv_back:
                //返回
                finish();
                break;
            case R.id.btn_other_login:
                //其他登录方式
                break;
        }
    }

    /**
     * 切换密码登录和手机号登录模式
     */
    private void switchLoginMode() {
        // Each branch swaps which input layout is visible, relabels both controls and flips
        // loginMode, so the tab text always names the mode the user would switch to next.
        switch (loginMode) {
            case 0:
                tvPhoneLogin.setText(getString(R.string.user_login));
                llPhoneLogin.setVisibility(View.VISIBLE);
                llUserLogin.setVisibility(View.GONE);
                btnUserLogin.setText(getString(R.string.phone_login));
                loginMode = 1;
                break;
            case 1:
                tvPhoneLogin.setText(getString(R.string.phone_login));
                llPhoneLogin.setVisibility(View.GONE);
                llUserLogin.setVisibility(View.VISIBLE);
                btnUserLogin.setText(getString(R.string.user_login));
                loginMode = 0;
                break;
        }
    }

    /**
     * 登录
     */
    private void doLogin() {
        // Mode 0 validates both fields here before calling the network; mode 1 leaves its checks
        // to loginWithVerificationCode.
        switch (loginMode) {
            case 0:
                //账号登录
                String password = etPleaseInputPassword.getText().toString();
                String username = etPleaseInputUsername.getText().toString();

                //账号，密码有效性验证
                if (TextUtils.isEmpty(username)) {
                    CommonUtils.showToast(getString(R.string.please_input_username));
                    return;
                }
                if (TextUtils.isEmpty(password)) {
                    CommonUtils.showToast(getString(R.string.please_input_password));
                    return;
                }

                loginWithPassword(username, password);

                break;
            case 1:
                //手机验证码登录
                loginWithVerificationCode();

                break;
        }
    }

    /**
     * 密码可见不可见切换
     */
    private void togglePasswordVisibility() {
        // HideReturnsTransformationMethod shows the characters as typed, and
        // PasswordTransformationMethod masks them; the icon is swapped to match the new state.
        if (!passwordVisible) {
            etPleaseInputPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            passwordVisible = true;
            ivEye.setImageResource(R.drawable.eye_show);
        } else {
            etPleaseInputPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            passwordVisible = false;
            ivEye.setImageResource(R.drawable.eye_hide);
        }
    }

    /**
     * 执行账户和密码登录
     *
     * @param username 登录账号
     * @param password 登录密码
     */
    private void loginWithPassword(String username, String password) {
        // Only onSuccess continues the chain, by passing the response to handleLoginResult; the
        // failure callback does nothing here.
        HttpRequestManager.getInstance().accountLogin(activityContext,
                username, password,
                new ApiCallback<LoginBean>() {
                    @Override
                    public void onSuccess(LoginBean model) {
                        handleLoginResult(model);
                    }

                    @Override
                    public void onFailure(int code, String msg) {

                    }
                });

    }

    /**
     * 判断悬浮窗权限
     */
    private void checkOverlayPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(this)) {
            new AlertDialog.Builder(this).setTitle("温馨提示").setMessage("快运宝接电话需要允许显示悬浮窗").setPositiveButton("去开启", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    requestOverlayPermission();
                }
            })
                    .setNegativeButton("取消", null).show();
        }
    }

    /**
     * 请求悬浮窗权限
     */
    @TargetApi(Build.VERSION_CODES.M)
    private void requestOverlayPermission() {
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
        intent.setData(Uri.parse("package:" + getPackageName()));
        startActivityForResult(intent, 0);
    }

    /**
     * 处理登录结果
     *
     * @param loginBean 登录成功返回的数据
     */
    private void handleLoginResult(LoginBean loginBean) {
        // Stores the id from the login response before the profile request; if fetchUserInfo
        // fails, its failure path clears this value again.
        UserPrefs.setUserId(loginBean.getUser_info().getUser_id().toString());

        //获取用户信息
        fetchUserInfo();

    }

    private boolean loginSaved;

    /**
     * 连接融云，连接有结果后保存登录信息
     */
    private void connectRongIM() {
        // Reset before every connect attempt so that exactly one of that attempt's callbacks can
        // proceed in saveLoginInfo.
        loginSaved = false;
        // Logs only whether a token exists and masks its value.
        Logger.d("token=" + (TextUtils.isEmpty(userInfo.getToken()) ? "" : "***"));
        // Success and error both continue into saveLoginInfo, so a failed chat connection does not
        // block login. onDatabaseOpened also calls it, which means several callbacks can arrive;
        // the loginSaved flag lets only the first one through.
        RongIM.connect(userInfo.getToken(), new RongIMClient.ConnectCallback() {
            @Override
            public void onSuccess(String userid) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        saveLoginInfo();
                    }
                });
                Logger.d("(onSuccess connect =");
            }

            @Override
            public void onError(RongIMClient.ConnectionErrorCode e) {
                Logger.d("(onError RongIMClient.ErrorCode =" + e.toString() + ":" + e.getValue());
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        saveLoginInfo();
                    }
                });
            }

            @Override
            public void onDatabaseOpened(RongIMClient.DatabaseOpenStatus databaseOpenStatus) {
                Logger.d("OnDatabaseOpened");
                saveLoginInfo();
            }
        });
    }

    /**
     * 保存用户信息并按角色跳转
     */
    private void saveLoginInfo() {
        // The database opening and the connection's result both call this; the first one goes on.
        if (loginSaved) return;
        // The flag is set before the role check, so when the role is empty the later callbacks
        // from the same connect attempt also stop instead of repeating the toast.
        loginSaved = true;
        if (TextUtils.isEmpty(userInfo.getRole())) {
            CommonUtils.showToast("登录信息有误，请重新登录！");
            return;
        }
        // The thumbnail avatar is preferred, and the full image is used only when the thumbnail is
        // empty.
        Uri avatarUri = null;
        if (!TextUtils.isEmpty(userInfo.getAvatarimage_thumb())) {
            avatarUri = Uri.parse(userInfo.getAvatarimage_thumb());
        } else {
            avatarUri = Uri.parse(userInfo.getAvatarimage());
        }
        // The chat user id is the user id with "lct_" in front, so user 25 becomes lct_25; caching
        // this entry lets chat views show the name and avatar.
        UserInfo rongUserInfo = new UserInfo("lct_" + userInfo.getUser_id(), userInfo.getZsname(), avatarUri);
        CommonUtils.updateUserInfoCache(rongUserInfo);

        // Each preference is written only when the server value is non-empty, so an empty field
        // keeps whatever was stored before.
        if (!TextUtils.isEmpty(userInfo.getToken())) {
            UserPrefs.setToken(userInfo.getToken());
        }
        if (!TextUtils.isEmpty(userInfo.getUser_id())) {
            UserPrefs.setUserId(userInfo.getUser_id());

            // The user id is also passed to GeoMath and used as the entity name of the
            // application's trace object.
            GeoMath.setUserId(userInfo.getUser_id());
            MyApplication.getInstance().mTrace.setEntityName(userInfo.getUser_id());
        }

        if (!TextUtils.isEmpty(userInfo.getRoles())) {
            UserPrefs.setRoles(userInfo.getRoles());
        }
        if (!TextUtils.isEmpty(userInfo.getQuanxian_grand_id())) {
            UserPrefs.setQuanxianGrandId(userInfo.getQuanxian_grand_id());
        }

        if (!TextUtils.isEmpty(userInfo.getZsname())) {
            UserPrefs.setZsname(userInfo.getZsname());
        }

        if (!TextUtils.isEmpty(userInfo.getState())) {
            UserPrefs.setVerificationState(userInfo.getState());
        }

        if (!TextUtils.isEmpty(userInfo.getRole())) {
            UserPrefs.setRole(userInfo.getRole());
        }

        if (!TextUtils.isEmpty(userInfo.getName())) {
            UserPrefs.setName(userInfo.getName());
        }

        if (!TextUtils.isEmpty(userInfo.getPhone())) {
            UserPrefs.setTelephone(userInfo.getPhone());
        }

        if (!TextUtils.isEmpty(userInfo.getParent_car_ower())) {
            UserPrefs.setParentCarOwer(userInfo.getParent_car_ower());
        }
        if (!TextUtils.isEmpty(userInfo.getParent_logistics())) {
            UserPrefs.setParentLogistics(userInfo.getParent_logistics());
        }
        // The role is read back from prefs, which were written just above. Roles outside 9 to 11
        // load permissions first; for example, role "0" or "12" waits for the Task callback, while
        // role "10" navigates at once. A role that is not numeric makes Integer.parseInt throw.
        if (!TextUtils.isEmpty(UserPrefs.getRole()) && (Integer.parseInt(UserPrefs.getRole()) > 11 || Integer.parseInt(UserPrefs.getRole()) < 9)) {
            //角色不在9到11之间，加载权限后页面跳转
            CommonUtils.loadPermissionsAndApply(LoginActivity.this.activityContext, new Task() {
                @Override
                public void execute() {
                    navigateByRole();
                }
            });
        } else {
            //进入主页面
            navigateByRole();
        }

    }

    /**
     * Opens the home screen that matches userInfo's role, and for roles "0" and "100" also uses
     * its roles value; afterwards it closes MainActivity and this screen.
     */
    private void navigateByRole() {
        //跳转主页
        switch (userInfo.getRole()) {
            case "0":
            case "100":
                //web h5 页面
                switch (userInfo.getRoles()) {
                    case "1":
                    case "2":
                    case "3":
                    case "4":
                        Intent intent = new Intent(activityContext, H5Activity.class);
                        // The URL carries the identity as query parameters. For example, user 25
                        // with role 0 and roles 3 gives
                        // webAppUrl?user_id=25&uname=<name>&role=0&roles=3, and Uri.encode
                        // percent-encodes the name so spaces or non-ASCII characters don't break
                        // the query.
                        intent.putExtra("url", AppConfig.webAppUrl + "?user_id=" + userInfo.getUser_id()
                                + "&uname=" + Uri.encode(userInfo.getName()) + "&role=" + userInfo.getRole() + "&roles=" + userInfo.getRoles());
                        startActivity(intent);
                        break;

                    case "5":
                    case "6":
                        startActivity(new Intent(activityContext, CarOwnerMainActivity.class));
                        break;
                    case "7":
                        //司机
                        startActivity(new Intent(activityContext, DriverMainActivity.class));

                        break;
                    case "12":
                        startActivity(new Intent(activityContext, InformationMainActivity.class));
                        break;
                    default:
                        startActivity(new Intent(activityContext, MainActivity.class));
                        finish();
                        break;
                }
                break;

            // Roles 9 and 10 open dispatch screens and role 11 opens a settlement screen; these
            // three roles skip the permission load in saveLoginInfo.
            case "9":
                switch (3) {
                    case 0:
                    case 3:
                        startActivity(new Intent(activityContext, SendPrincipal3Activity.class));
                        break;
                    case 1:
                        startActivity(new Intent(activityContext, SendPrincipal2Activity.class));
                        break;
                    case 2:
                        startActivity(new Intent(activityContext, SendPrincipalActivity.class));
                        break;
                    default:
                        break;
                }
                break;
            case "10":
                //调度员
                switch (3) {
                    case 0:
                    case 3:
                        startActivity(new Intent(activityContext, SendPrincipal3Activity.class));
                        break;
                    case 1:
                        startActivity(new Intent(activityContext, SendPrincipal2Activity.class));
                        break;
                    case 2:
                        startActivity(new Intent(activityContext, SendPrincipalActivity.class));
                        break;
                    default:
                        break;
                }
                break;
            case "11":
                //结算员
                switch (3) {
                    case 0:
                    case 3:
                        startActivity(new Intent(activityContext, SettlementMain3Activity.class));
                        break;
                    case 1:
                        startActivity(new Intent(activityContext, SettlementMain2Activity.class));
                        break;
                    case 2:
                        startActivity(new Intent(activityContext, SettlementMainActivity.class));
                        break;
                    default:
                        break;
                }
                break;
            case "12":
                //资讯
                startActivity(new Intent(activityContext, InformationMainActivity.class));
                break;
            default:
                break;
        }
        // Runs after every branch, including unknown roles, so that pressing back from the new
        // screen does not return to the login page or to an older MainActivity.
        ActivityUtils.finishActivity(MainActivity.class);
        finish();
    }

    private void onRongConnectFailed(String msg) {
        UserPrefs.setUserId("");
        if (!TextUtils.isEmpty(msg)) {
            CommonUtils.showToast("融云连接失败");
        }
    }

    /**
     * 获取用户信息
     */
    private void fetchUserInfo() {
        // On success the profile goes to navigateAfterLogin; on failure the user id that
        // handleLoginResult stored is cleared, so prefs don't keep an id without the rest of the
        // login data.
        HttpRequestManager.getInstance().getUserInfo(activityContext, new ApiCallback<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean model) {
                navigateAfterLogin(model);
            }

            @Override
            public void onFailure(int code, String msg) {
                UserPrefs.setUserId("");
            }
        });
    }

    /**
     * 保存用户信息并连接融云
     *
     * @param userInfoBean 获取到的用户信息
     */
    private void navigateAfterLogin(UserInfoBean userInfoBean) {
        // A null profile stops the flow here with a toast, before userInfo is replaced or the chat
        // connection starts.
        if (userInfoBean == null) {
            CommonUtils.showToast("登录失败");
            return;
        }

        // This must be assigned before connectRongIM, which reads the token from it.
        this.userInfo = userInfoBean;

        //连接融云服务器

        connectRongIM();

    }

    /**
     * 根据角色跳转指定页面
     *
     * @param userInfoBean 登录返回的用户信息
     */
    private void navigateByLoginInfo(LoginBean.UserInfoBean userInfoBean) {
        if ("0".equals(userInfoBean.getRole())) {
            switch (userInfoBean.getRoles()) {
                case "1":
                case "2":
                case "3":
                case "4":
                    Intent intent = new Intent(activityContext, H5Activity.class);
                    intent.putExtra("url", AppConfig.webAppUrl + "?user_id=" + userInfoBean.getUser_id() + "&uname=" + Uri.encode(userInfoBean.getName()) + "&role=" + userInfoBean.getRole() + "&roles=" + userInfoBean.getRoles());
                    startActivity(intent);
                    ActivityUtils.finishActivity(MainActivity.class);
                    finish();
                    break;
                case "5":
                case "6":
                    startActivity(new Intent(activityContext, CarOwnerMainActivity.class));
                    ActivityUtils.finishActivity(MainActivity.class);
                    finish();
                    break;
                case "7":
                    //司机
                    startActivity(new Intent(activityContext, DriverMainActivity.class));
                    ActivityUtils.finishActivity(MainActivity.class);
                    finish();
                    break;
                default:
                    startActivity(new Intent(activityContext, MainActivity.class));
                    finish();
                    break;
            }
        } else {
            switch (3) {
                case 0:
                    startActivity(new Intent(activityContext, SendPrincipal3Activity.class));
                    break;
                case 1:
                    startActivity(new Intent(activityContext, SendPrincipal2Activity.class));
                    break;
                case 2:
                    startActivity(new Intent(activityContext, SendPrincipalActivity.class));
                    break;
                default:
                    break;
            }

            ActivityUtils.finishActivity(MainActivity.class);
            finish();
        }


    }

    /**
     * 执行手机号登录
     *
     * @param phoneNumber 手机号
     */
    private void loginWithPhone(String phoneNumber) {
        // Continues through handleLoginResult exactly as the password login does; only success has
        // any effect.
        HttpRequestManager.getInstance().phoneLogin(activityContext,
                phoneNumber,
                new ApiCallback<LoginBean>() {
                    @Override
                    public void onSuccess(LoginBean model) {
                        handleLoginResult(model);

                    }

                    @Override
                    public void onFailure(int code, String msg) {

                    }
                });
    }

    /**
     * 执行获取验证码
     *
     * @param phoneNumber 手机号
     */
    private void requestVerificationCode(String phoneNumber) {
        // On failure the countdown stops and the button becomes clickable at once, instead of
        // waiting out the 60 seconds.
        HttpRequestManager.getInstance().sendPhoneLoginCode(activityContext,
                phoneNumber,
                new ApiCallback<ResetCodeBean>() {
                    @Override
                    public void onSuccess(ResetCodeBean model) {
                        onVerificationCodeReceived(model);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        verificationCountDownTimer.cancel();
                        btnGetVerificationCode.setText("重新发送");
                        btnGetVerificationCode.setClickable(true);
                    }
                });

    }

    /**
     * 验证码获取返回
     *
     * @param resetCodeBean 返回的验证码
     */
    private void onVerificationCodeReceived(ResetCodeBean resetCodeBean) {
        // Keeps the server-returned code, which is the only value loginWithVerificationCode
        // accepts.
        verificationCode = resetCodeBean.getVerification_code();
    }

    /**
     * 发送验证码
     */
    private void sendVerificationCode() {
        // The field value is saved to phoneNumber before it is validated, so an invalid entry
        // still replaces the stored number even though no code is sent.
        phoneNumber = etPleasePhoneNumber.getText().toString();
        if (!PhoneUtils.isMobileNumber(phoneNumber)) {
            CommonUtils.showToast(getString(R.string.error_phone));
            return;
        }
        // The countdown starts and the button is disabled before the request is made, so repeated
        // taps cannot send a second request while the first is in progress.
        verificationCountDownTimer.start();

        btnGetVerificationCode.setClickable(false);

        requestVerificationCode(phoneNumber);
    }

    /**
     * 手机验证码登录
     */
    private void loginWithVerificationCode() {
        // These locals shadow the fields, so the this. comparisons below check the typed values
        // against those saved when the code was sent.
        String verificationCode = etPleaseInputVerification.getText().toString();
        String phoneNumber = etPleasePhoneNumber.getText().toString();
        // The checks run in a fixed order: code present, number format, number unchanged since
        // sending, then code match; the first failure shows its toast and stops.
        if (TextUtils.isEmpty(verificationCode)) {
            CommonUtils.showToast("请输入您的手机号验证码");
            return;
        }
        if (!PhoneUtils.isMobileNumber(phoneNumber)) {
            CommonUtils.showToast("手机号格式错误，请输入正确的手机号");
            return;
        }
        // If the code was sent to one number and the field was edited afterwards, login stops here
        // even when the typed code is correct.
        if (!phoneNumber.equals(this.phoneNumber)) {
            CommonUtils.showToast("手机号和验证码信息不一致！");
            return;
        }
        if (!verificationCode.equals(this.verificationCode)) {
            CommonUtils.showToast("验证码不正确！");
            return;
        }
        loginWithPhone(phoneNumber);
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops further ticks from updating the button after the activity is destroyed.
        verificationCountDownTimer.cancel();
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK return from registration triggers this; the account and password extras
        // from the returned intent go straight to loginWithPassword, skipping the empty-field
        // checks in doLogin.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case registerRequestCode:
                    //注册完成后自动登录
                    String account = data.getStringExtra("account");
                    String password = data.getStringExtra("password");
                    loginWithPassword(account, password);

                    break;
            }
        }
    }
}
