/*
 * Shows a role-dependent background and a QR code that encodes AppConfig.inviteUrl(). A button
 * hands the activity to CommonUtils.captureScreen. setupContent runs once from onCreate after
 * binding. It sets hostActivity, which both the QR image load and the capture call use.
 */
package com.evsatia.joke.activity.share;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evsatia.joke.R;
import com.evsatia.joke.base.BaseActivity;
import com.evsatia.joke.state.AppConfig;
import com.evsatia.joke.utils.CommonUtils;
import com.evsatia.joke.utils.ImageLoader;
import com.evsatia.joke.utils.UserPrefs;
import com.jaeger.library.StatusBarUtil;
import com.yzq.zxinglibrary.encode.CodeCreator;

//生成邀请二维码以及生成截图分享图片的页面
public class QrShareActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(R.id.iv_ercode)
    ImageView ivErcode;
    @BindView(R.id.btn_jietu)
    Button btnJietu;

    /**
     * Always the activity itself once setupContent has run; it is used when an activity reference
     * is needed.
     */
    private QrShareActivity hostActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qr_share);
        ButterKnife.bind(this);
        StatusBarUtil.setTranslucentForImageView(this, 0, ivBack);
        setupContent();
    }

    private void setupContent() {
        hostActivity = this;
        String userRoles = UserPrefs.getRoles();
        // Same role strings as the invite screen, but with different drawables. Unlisted roles
        // keep the layout's background.
        switch (userRoles) {
            case "1":
                ImageLoader.loadImage(this, ivBg, R.drawable.gongyingshang);
                break;
            case "2":
                ImageLoader.loadImage(this, ivBg, R.drawable.caigoushang);
                break;
            case "4":
                ImageLoader.loadImage(this, ivBg, R.drawable.maoyishang);
                break;
            case "5":
                ImageLoader.loadImage(this, ivBg, R.drawable.wuliugongsi);
                break;
            case "6":
                ImageLoader.loadImage(this, ivBg, R.drawable.chezhu_bg);
                break;
            case "7":
                ImageLoader.loadImage(this, ivBg, R.drawable.siji_bg);
                break;
        }
        String qrUrl = AppConfig.inviteUrl();
        //生成并设置二维码图片
        Bitmap qrCodeBitmap = CodeCreator.createQRCode(qrUrl, 400, 400, null);

        // The generated bitmap is handed to ImageLoader rather than set directly on the view.
        ImageLoader.loadImage(hostActivity, ivErcode, qrCodeBitmap);
    }


    @OnClick({R.id.iv_back, R.id.btn_jietu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_jietu:
                // Captures whatever the screen shows at click time, including the background and
                // the QR code.
                CommonUtils.captureScreen(hostActivity);

                break;
        }
    }
}
