/*
 * Shows a dialog-style screen describing a new app version and lets the user download and install
 * it, or open the download address outside the app. The version arrives as a JSON string extra.
 * loadVersionInfo parses it once in onCreate and sets updateUrl and necessary, which the click
 * handler, back handling and download path all read later. A confirm click starts DownloadTask2,
 * whose listener callbacks swap the loading row and the button row. On success an InstallHelper is
 * kept, so later confirm clicks and the install-permission result reuse the downloaded file
 * instead of downloading again.
 */
package com.evsatia.joke.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.GsonUtils;
import com.evsatia.joke.R;
import com.evsatia.joke.base.BaseActivity;
import com.evsatia.joke.bean.GetNewMobileVersionBean;
import com.evsatia.joke.net.download.DownloadListener2;
import com.evsatia.joke.net.download.DownloadTask2;
import com.evsatia.joke.state.AppConfig;
import com.evsatia.joke.utils.CommonUtils;
import com.evsatia.joke.utils.InstallHelper;
import com.orhanobut.logger.Logger;

import java.io.File;

public class VersionUpdateActivity extends BaseActivity {
    /**
     * Held so DownloadTask2 and CommonUtils.getDocumentsDir receive the activity.
     */
    private Context context;
    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.btn_confirm)
    TextView btnConfirm;
    @BindView(R.id.btn_cancel)
    TextView btnCancel;
    @BindView(R.id.pb_loading)
    ProgressBar pbLoading;
    @BindView(R.id.ll_bottom_button)
    LinearLayout llBottomButton;
    @BindView(R.id.tv_load)
    TextView tvLoad;
    @BindView(R.id.ll_loading)
    LinearLayout llLoading;
    @BindView(R.id.btn_yingyong)
    TextView btnYingyong;
    @BindView(R.id.iv_pic)
    ImageView ivPic;

    /**
     * Only the value 1 forces the upgrade. It stays 0 when the extra is missing or cannot be
     * parsed, so cancel and back still work.
     */
    private int necessary;//是否是强制升级
    /**
     * Null until a download succeeds. Once set, startUpdate installs instead of downloading.
     */
    private InstallHelper installHelper;//安装更新帮组类
    /**
     * Stays null when the bean could not be parsed, so the confirm and btnYingyong clicks then do
     * nothing.
     */
    private String updateUrl;//获取的服务器更新地址

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        //设置对话框不可点击外部取消
        setFinishOnTouchOutside(false);
        setContentView(R.layout.activity_version_update);
        ButterKnife.bind(this);
        // Must come after ButterKnife.bind, because loadVersionInfo writes into the bound views.
        loadVersionInfo();
    }

    private void loadVersionInfo() {
        String newVersion = getIntent().getStringExtra("new_version");
        // The extra "new_version" holds the bean as JSON. A missing or unparsable value leaves
        // bean null, and then the screen keeps its layout text.
        GetNewMobileVersionBean bean = GsonUtils.fromJson(newVersion, GetNewMobileVersionBean.class);
        if (bean != null) {
            tvVersion.setText(bean.getVersion());
            // A non-empty platform URL wins. Otherwise adminBaseUrl and apk_path are joined as-is,
            // so any separating slash must already be in one of the two values.
            if (!TextUtils.isEmpty(bean.getApk_platform_url())) {
                updateUrl = bean.getApk_platform_url();
            } else {
                updateUrl = AppConfig.adminBaseUrl + bean.getApk_path();
            }
            System.out.println("mUpdateUrl=" + updateUrl);
            String description = bean.getDescription();
            Spanned spanned;
            // API 24 and above need the flags overload; older versions only have the
            // single-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                spanned = Html.fromHtml(description, Html.FROM_HTML_MODE_LEGACY);
            } else {
                spanned = Html.fromHtml(description);
            }
            necessary = bean.getIs_necessary();
            tvContent.setText(spanned);
            // For a forced upgrade the only way out is confirm, since onBackPressed also ignores
            // back presses in this case.
            if (necessary == 1) {
                btnCancel.setVisibility(View.GONE);
            }
        }
    }

    @OnClick({R.id.btn_confirm, R.id.btn_cancel, R.id.btn_yingyong})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm:
                startUpdate();
                break;
            case R.id.btn_cancel:
                finish();
                break;
            case R.id.btn_yingyong:
                // Guards against opening an empty address when the bean never supplied one.
                if (!TextUtils.isEmpty(updateUrl)){
                    openUrlInBrowser(updateUrl);
                }
                break;
        }
    }

    /**
     * 开始更新
     */
    private void startUpdate() {
        // After a successful download the same file is installed again rather than fetched a
        // second time.
        if (installHelper != null) {
            installHelper.install();
        } else {
            // Only null is checked here; download also returns early on an empty string.
            if (updateUrl != null) {
                download(updateUrl);
            }
        }

    }

    @Override
    public void onBackPressed() {
        //升级行为是强制的情况下，去除返回事件
        if (necessary != 1) {
            // Reached only when necessary is not 1, so a forced upgrade cannot be dismissed with
            // back.
            super.onBackPressed();
        }
    }

    /**
     * 下载新版本
     *
     * @param url 下载路径
     */
    public void download(String url) {
        Logger.d("download:" + url);
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // The APK is saved under the documents directory. Each callback goes through a helper that
        // posts to runOnUiThread, which works whichever thread DownloadTask2 calls back on.
        new DownloadTask2(context, url, CommonUtils.getDocumentsDir(context), new DownloadListener2() {
            @Override
            public void onStart() {
                onDownloadStart();
            }

            @Override
            public void onProgress(int progress) {
                updateProgress(progress);
            }

            @Override
            public void onSuccess(File apk) {
                onDownloadFinished(apk);
            }

            @Override
            public void onFailure(String info) {
                // The failure text is ignored; the buttons come back so the user can retry with
                // confirm.
                showBottomButtons();
            }
        }).execute();
    }

    /**
     * Same visibility switch as onDownloadStart: loading row shown, button row hidden.
     */
    private void showLoading() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                llLoading.setVisibility(View.VISIBLE);
                llBottomButton.setVisibility(View.GONE);
            }
        });
    }

    private void onDownloadStart() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                llLoading.setVisibility(View.VISIBLE);
                llBottomButton.setVisibility(View.GONE);
            }
        });
    }

    private void showBottomButtons() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                llLoading.setVisibility(View.GONE);
                llBottomButton.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * The value is written to the bar and as text, so a progress of 42 shows "42%".
     */
    private void updateProgress(final int progress) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                pbLoading.setProgress(progress);
                tvLoad.setText(progress + "%");
            }
        });
    }

    private void onDownloadFinished(File apk) {
        // A null file returns before any view changes.
        if (apk == null) return;
        // Kept so that confirm, relabelled to install below, can repeat the install without
        // another download.
        installHelper = new InstallHelper(this, apk);
        installHelper.install();
        // The button row is shown again, but the loading row's visibility is not changed here.
        llBottomButton.setVisibility(View.VISIBLE);
        btnConfirm.setText("安装");
        // Cancel is hidden after a download even when the upgrade was not forced.
        btnCancel.setVisibility(View.GONE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only this request code with RESULT_OK retries the install. This is how the flow
        // continues after returning from the screen InstallHelper opened.
        if (resultCode == RESULT_OK && requestCode == InstallHelper.installRequestCode) {
            installHelper.install();
        }
    }

    //通过浏览器打开网页
    private void openUrlInBrowser(String url) {
        // ACTION_VIEW with the parsed address lets the system choose an app that can open it.
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        startActivity(intent);
    }
}
