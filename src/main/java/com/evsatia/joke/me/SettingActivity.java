/*
 * Settings screen that shows the title, a customer-service number and a row of actions, and reacts
 * to taps on seven of its views. onCreate inflates the layout, binds views through ButterKnife,
 * and hides the change-password row when UserPrefs says it is not allowed. onViewClicked then
 * opens other screens, asks Bugly for an upgrade, dials the service line, or logs the user out.
 * checkVersion asks the server for the newest version and hands a successful reply to
 * handleVersion. startAppUpdate downloads an APK through a download manager.
 */
package com.evsatia.joke.me;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.evsatia.joke.MainActivity;
import com.evsatia.joke.R;
import com.evsatia.joke.activity.CarOwnerMainActivity;
import com.evsatia.joke.activity.DriverMainActivity;
import com.evsatia.joke.activity.InformationMainActivity;
import com.evsatia.joke.activity.UserProtocalActivity;
import com.evsatia.joke.activity.VersionUpdateActivity;
import com.evsatia.joke.base.BaseActivity;
import com.evsatia.joke.bean.GetNewMobileVersionBean;
import com.evsatia.joke.login.FindPasswordActivity;
import com.evsatia.joke.net.HttpRequestManager;
import com.evsatia.joke.net.subscribers.ApiCallback;
import com.evsatia.joke.state.AppConfig;
import com.evsatia.joke.utils.CommonUtils;
import com.evsatia.joke.utils.UserPrefs;
import com.tencent.bugly.beta.Beta;

import io.rong.imkit.RongIM;

public class SettingActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_modify_password)
    LinearLayout llModifyPassword;
    @BindView(R.id.ll_update_version)
    LinearLayout llUpdateVersion;
    @BindView(R.id.ll_about_us)
    LinearLayout llAboutUs;
    @BindView(R.id.btn_exit_login)
    Button btnExitLogin;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.iv_voice)
    ImageView ivVoice;
    @BindView(R.id.iv_message)
    ImageView ivMessage;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.tv_finish)
    TextView tvFinish;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_call_service)
    TextView tvCallService;
    @BindView(R.id.ll_call_service)
    LinearLayout llCallService;
    @BindView(R.id.tv_user_agreement)
    TextView tvUserAgreement;
    /**
     * Set to this activity in onCreate and used as the Context for intents and the version
     * request.
     */
    private Context context;

    private String downloadUrl;//下载app的地址

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before ButterKnife.bind, since binding searches the window's
        // decor view, and bind has to run before tvTitle or llModifyPassword are touched.
        setContentView(R.layout.activity_setting);
        ButterKnife.bind(this);
        context = SettingActivity.this;
        tvTitle.setText("设置");

        // GONE removes the row from layout entirely; it is never shown again while this activity
        // lives.
        if (!UserPrefs.getModifyLoginPassword()) {
            llModifyPassword.setVisibility(View.GONE);
        }
        tvCallService.setText("13800000000");
    }

    /**
     * The id list here decides which views get a listener, and the switch below handles exactly
     * those seven ids; any other id falls through with no action.
     */
    @OnClick({R.id.ll_modify_password, R.id.ll_update_version, R.id.ll_about_us, R.id.btn_exit_login, R.id.ll_call_service, R.id.iv_back, R.id.tv_user_agreement})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_modify_password:
                startActivity(new Intent(context, FindPasswordActivity.class));
                break;
            case R.id.ll_update_version:
                // Hands the whole upgrade check to Bugly's Beta module.
                Beta.checkUpgrade();
                break;
            case R.id.ll_about_us:
                startActivity(new Intent(context, AboutUsActivity.class));
                break;
            // Order matters: the Rong IM session and stored login state are cleared first, then
            // MainActivity is started before the role home screens and this screen are finished,
            // so the task still has an activity to show.
            case R.id.btn_exit_login:
                RongIM.getInstance().logout();
                CommonUtils.clearLoginState();
                startActivity(new Intent(context, MainActivity.class));
                ActivityUtils.finishActivity(CarOwnerMainActivity.class);
                ActivityUtils.finishActivity(DriverMainActivity.class);
                ActivityUtils.finishActivity(InformationMainActivity.class);
                finish();
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_call_service:
                CommonUtils.callPhone("13800000000");
                break;
            case R.id.tv_user_agreement:
                startActivity(new Intent(context, UserProtocalActivity.class));
                break;
        }
    }

    /**
     * 检查app版本是否最新
     *
     */
    private void checkVersion() {
        // A failed request reaches onFailure, which does nothing, so only a successful reply goes
        // on to handleVersion.
        HttpRequestManager.getInstance().getNewMobileVersion(context, new ApiCallback<GetNewMobileVersionBean>() {
            @Override
            public void onSuccess(GetNewMobileVersionBean getNewMobileVersionBean) {
                handleVersion(getNewMobileVersionBean);
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    /**
     * Opens VersionUpdateActivity, passing GsonUtils.toJson(bean) under the extra "new_version", but only when
     * CommonUtils.isVersionNewer accepts the reported version. Otherwise it shows a toast saying
     * the app is already up to date.
     */
    private void handleVersion(GetNewMobileVersionBean getNewMobileVersionBean) {
        String version = getNewMobileVersionBean.getVersion();
        // The download address is built by plain string concatenation, so any separator between
        // base URL and APK path must already be in one of the two values.
        downloadUrl = AppConfig.adminBaseUrl + getNewMobileVersionBean.getApk_path();
        String description = getNewMobileVersionBean.getDescription();
        if (CommonUtils.isVersionNewer(version)) {
            Intent intent = new Intent(this, VersionUpdateActivity.class);
            intent.putExtra("new_version", GsonUtils.toJson(getNewMobileVersionBean));
            startActivity(intent);
        } else {
            CommonUtils.showToast("当前已经是最新版本");
        }
    }

    /**
     * Starts a download with a fixed APK name and address, using smile_icon as the small icon of
     * the download notification.
     */
    private void startAppUpdate() {
        com.azhon.appupdate.manager.DownloadManager.getInstance(this)
                .setApkName("sampleapp.apk").setApkUrl("http://downloads.example:878/public/uploadfiles/apk/20200119/app-release(1).apk")
                .setSmallIcon(R.drawable.smile_icon)
                .download();
    }
}
