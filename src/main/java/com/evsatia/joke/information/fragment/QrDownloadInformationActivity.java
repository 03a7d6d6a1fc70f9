/*
 * Shows a QR code image passed in by the launching intent and lets the user save it. onCreate
 * binds the views, then initData reads the "url" and "type" extras, loads the image, and for type
 * 1 swaps the title and hint texts and hides the share text. Tapping download asks for external
 * storage write permission. Only once it is granted and the url is non-empty is a DownloadTask2
 * built and executed, and its success or failure callback shows a toast.
 */
package com.evsatia.joke.information.fragment;

import android.Manifest;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evsatia.joke.R;
import com.evsatia.joke.base.BaseActivity;
import com.evsatia.joke.net.download.DownloadListener2;
import com.evsatia.joke.net.download.DownloadTask2;
import com.evsatia.joke.utils.CommonUtils;
import com.evsatia.joke.utils.ImageLoader;
import com.orhanobut.logger.Logger;
import com.yanzhenjie.permission.AndPermission;

import java.io.File;
import java.util.List;

/**
 * 二维码下载
 */

public class QrDownloadInformationActivity extends BaseActivity {

    private Context context;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_sao)
    TextView tvSao;
    @BindView(R.id.iv_qrcode)
    ImageView ivQrcode;
    @BindView(R.id.btn_download)
    Button btnDownload;
    private String url;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_share_text)
    TextView tvShareText;
    /**
     * Read from the "type" extra. It defaults to 0, which leaves the layout's texts unchanged.
     */
    private int qrType=0;//1: 扫码拉货

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qr_download_information);
        ButterKnife.bind(this);
        // context must be set before initData, which hands it to the image loader.
        context = this;
        initData();
    }

    private void initData() {
        url = getIntent().getStringExtra("url");
        qrType = getIntent().getIntExtra("type",0);
        // A missing or empty url skips loading, and the later download is skipped for the same
        // reason.
        if (!TextUtils.isEmpty(url)) {
            ImageLoader.loadImage(context, ivQrcode, url);
        }

        // Only type 1 changes the texts. Any other value keeps what the layout shows.
        switch (qrType) {
            case 1:
                tvTitle.setText("扫码拉货");
                tvSao.setText("打开微信扫一扫");
                // INVISIBLE rather than GONE keeps the text's space, so the views around it do not
                // shift.
                tvShareText.setVisibility(View.INVISIBLE);//不分享
                break;
        }


    }


    @OnClick({R.id.iv_close, R.id.btn_download})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                finish();
                break;

            case R.id.btn_download:
                requestStoragePermission();
                break;
        }
    }
    //下载
    private void requestStoragePermission() {
        // The download starts only from the granted callback. When the permission is refused, the
        // denied handler runs instead and nothing is saved.
        AndPermission.with(context).runtime().permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .onGranted(permissions -> onPermissionGranted(permissions))
                .onDenied(permissions -> onPermissionDenied(permissions))
                .start();
    }

    private static void onPermissionDenied(List<String> permissions) {
    }

    private void onPermissionGranted(List<String> permissions) {
        // url stays as read in initData, so an empty extra makes the download button do nothing
        // even after permission is granted.
        if (!TextUtils.isEmpty(url)) {
            download(url);
        }
    }

    public void download(String url) {
        Logger.d("download:" + url);
        // download is public and checks the url again, since callers other than the permission
        // path can reach it.
        if (!TextUtils.isEmpty(url)) {
            DownloadTask2 downloadTask = new DownloadTask2(context, url, "", new DownloadListener2() {
                @Override
                public void onStart() {
                }

                @Override
                public void onProgress(int currentLength) {

                }

                @Override
                public void onSuccess(File file) {
                    // The success toast says the file was saved to the album, whatever folder the
                    // task chose.
                    CommonUtils.showToast("已保存到相册！");
                }

                @Override
                public void onFailure(String desc) {
                    // The failure text comes straight from the task and is shown as is.
                    CommonUtils.showToast(desc);
                }
            });

            // Nothing keeps a reference to the task, so it cannot be cancelled from this screen.
            downloadTask.execute();
        }

    }

}
