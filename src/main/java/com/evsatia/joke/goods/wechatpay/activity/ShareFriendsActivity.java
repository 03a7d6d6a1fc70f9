/*
 * Shows a share sheet that sends a web link to a WeChat chat or timeline, to QQ or Qzone, or opens
 * a QR-code screen. onCreate stretches the window and binds the views, then initShareData reads
 * the title, description, page URL and image URL from the launching Intent, fills empty ones with
 * defaults, and creates the QQ and WeChat API handles. Clicks route through onViewClicked. The
 * WeChat paths first load the image with Glide, then shareWeb builds a message with a thumbnail,
 * while the QQ paths build a parameter Bundle. Each share path finishes the activity once it hands
 * off, and QQ results return through onActivityResult to the listener.
 */
package com.evsatia.joke.goods.wechatpay.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.evsatia.joke.R;
import com.evsatia.joke.activity.share.QrShareActivity;
import com.evsatia.joke.base.BaseActivity;
import com.evsatia.joke.goods.wechatpay.HttpFetcher;
import com.evsatia.joke.state.AppConfig;
import com.evsatia.joke.utils.confirm.EmptyUiListener;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.util.ArrayList;

public class ShareFriendsActivity extends BaseActivity {

    // 微信相关
    private IWXAPI wxApi;
    /**
     * Edge length in pixels of the square WeChat thumbnail, so every loaded image is scaled to
     * 150x150 whatever its aspect ratio.
     */
    private static final int thumbSize = 150;

    // QQ相关
    private ShareFriendsActivity activity;
    private Tencent tencent;
    private EmptyUiListener shareListener;
    /**
     * Rebuilt on each QQ or Qzone share and read later inside the Runnable, so it must be assigned
     * before runOnUiThread is called.
     */
    private Bundle shareParams;

    // web分享相关
    private String webpageUrl;
    private String title;
    private String description;
    private String imageUrl;
    private Bitmap bitmap;
    private boolean shared;

    @BindView(R.id.tv_friends)
    TextView tvFriends;
    @BindView(R.id.tv_friends_circle)
    TextView tvFriendsCircle;

    @BindView(R.id.btn_cancel)
    Button btnCancel;
    @BindView(R.id.ll_1)
    LinearLayout ll1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // Remove the decor padding and size the window to full width and content height, so the
        // sheet spans the screen width instead of a narrow dialog.
        Window window = this.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
        // Tapping outside the window closes the sheet without sharing.
        this.setFinishOnTouchOutside(true);

        this.setContentView(R.layout.activity_share_friends);
        // Must follow setContentView, because the binding looks the views up in the decor view
        // that setContentView fills.
        ButterKnife.bind(this);
        activity = this;
        initShareData();
    }

    /**
     * 初始化分享数据
     */
    private void initShareData() {

        // qq相关
        tencent = Tencent.createInstance("YOUR_QQ_APP_ID", this.getApplicationContext());

        // 微信相关
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);

        // 获取外部传递的参数
        Intent intent = getIntent();
        // A missing extra comes back as null, which TextUtils.isEmpty treats as empty, so each
        // missing value falls back to the default below.
        webpageUrl = intent.getStringExtra("webpageUrl");
        title = intent.getStringExtra("title");
        description = intent.getStringExtra("description");
        imageUrl = intent.getStringExtra("imageUrl");

        // 当以上数据没有的时候进行默认的赋值
        if (TextUtils.isEmpty(title)) {
            title = "测试标题";
        }
        if (TextUtils.isEmpty(description)) {
            description = "测试描述";
        }
        if (TextUtils.isEmpty(webpageUrl)) {
            webpageUrl = AppConfig.webAppUrl;
        }
        if (TextUtils.isEmpty(imageUrl)) {
            imageUrl = AppConfig.defaultAvatarUrl;
        }

        // 创建一个qq空对象
        shareListener = new EmptyUiListener() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onComplete(Object response) {
            }

            @Override
            public void onError(UiError error) {
            }
        };
    }

    /**
     * Called by the binding class for all six ids, so each id listed here must also have a case
     * below.
     */
    @OnClick({R.id.tv_friends, R.id.tv_friends_circle, R.id.tv_friends_qq, R.id.tv_qr_code, R.id.tv_qq_zone, R.id.btn_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            // 微信分享区域
            case R.id.tv_friends:
                loadImageAndShare(SendMessageToWX.Req.WXSceneSession); // 微信分享
                break;
            case R.id.tv_friends_circle:
                loadImageAndShare(SendMessageToWX.Req.WXSceneTimeline); // 微信朋友圈
                break;

            // qq分享区域
            case R.id.tv_friends_qq:
                shareToQq();
                break;
            case R.id.tv_qq_zone:
                shareToQzone();
                break;

            // 取消区域
            case R.id.btn_cancel:
                this.finish();
                break;

            case R.id.tv_qr_code: // 二维码分享
                // Opens the QR share screen, then finishes so the sheet does not stay behind it.
                Intent qrIntent = new Intent(activity, QrShareActivity.class);
                startActivity(qrIntent);
                this.finish();
                break;
            default:
                break;
        }
    }

    /**
     * 载入图片进行分享
     */
    private void loadImageAndShare(int scene) {
        // The load is asynchronous, so the sheet stays open until Glide reports success or
        // failure, and both branches call shareWeb.
        Glide.with(this).asBitmap().load(imageUrl).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {

                // Shares a mutable copy so that shareWeb can recycle it without recycling the
                // bitmap Glide handed over.
                shareWeb(scene, resource.copy(Bitmap.Config.ARGB_8888, true));
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                // On a failed load the link is still shared, only without a thumbnail.
                shareWeb(scene, null);
            }
        });
    }

    /**
     * 微信分享
     */
    public void shareWeb(int scene, Bitmap bitmap) {
        shared = true;
        WXWebpageObject wxWebpageObject = new WXWebpageObject();
        wxWebpageObject.webpageUrl = webpageUrl;
        WXMediaMessage wxMediaMessage = new WXMediaMessage(wxWebpageObject);
        wxMediaMessage.title = title;
        wxMediaMessage.description = description;
        // 图片载入失败时不带缩略图分享
        if (bitmap != null) {
            // Scales to the fixed square size, then recycles the full-size copy, which is not used
            // again.
            Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, thumbSize, thumbSize, true);
            bitmap.recycle();
            wxMediaMessage.thumbData = HttpFetcher.bmpToByteArray(thumbBmp, true);
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Gives a tag such as "webpage" followed by the current time in milliseconds, so requests
        // sent at different times get different transaction strings.
        req.transaction = buildTransaction("webpage");
        req.message = wxMediaMessage;
        req.scene = scene;
        // Hands the request to WeChat and closes the sheet straight away, without waiting for a
        // result.
        wxApi.sendReq(req);
        this.finish();
    }

    /**
     * 构建交易号
     */
    private String buildTransaction(final String type) {
        // With a null type the tag is just the millisecond count, with no prefix.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * 回调
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the result on to the Tencent SDK, which reports it to shareListener.
        Tencent.onActivityResultData(requestCode, resultCode, data, shareListener);
    }

    /**
     * 分享到qq
     */
    private void shareToQq() {
        shared = true;
        shareParams = new Bundle();
        shareParams.putInt("req_type", 1);
        shareParams.putString("title", title);// 标题
        shareParams.putString("summary", description);// 摘要
        shareParams.putString("targetUrl", webpageUrl);// 内容地址
        shareParams.putString("imageUrl", imageUrl);// 网络图片地址
        // Sends the app's display name from string resources along with the QQ share.
        shareParams.putString("cflag", getString(R.string.app_name));// 应用名称
        // Clicks already arrive on the UI thread, so runOnUiThread runs this at once, and the
        // activity finishes right after the share call returns.
        runOnUiThread(new Runnable() {

            @Override
            public void run() {
                tencent.shareToQQ(activity, shareParams, shareListener);
                ShareFriendsActivity.this.finish();
            }
        });
    }

    /**
     * 分享到qq空间
     */
    private void shareToQzone() {
        shared = true;
        shareParams = new Bundle();
        shareParams.putInt("req_type", 1);
        shareParams.putString("title", title);// 标题
        shareParams.putString("summary", description);// 摘要
        shareParams.putString("targetUrl", webpageUrl);// 内容地址
        ArrayList<String> imageUrls = new ArrayList<String>();
        imageUrls.add(imageUrl);
        // Qzone takes a list of image URLs under this key, where the QQ share takes a single
        // string.
        shareParams.putStringArrayList("imageUrl",
                imageUrls);
        runOnUiThread(new Runnable() {

            @Override
            public void run() {
                tencent.shareToQzone(activity, shareParams, shareListener);
                ShareFriendsActivity.this.finish();
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // 返回到原来的activity  因为在oncreat方法中设置了点空白地方销毁了
        this.finish();
        return true;
    }


    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onDestroy() {
        // An exception thrown by super.onDestroy is printed instead of crashing the app.
        try {
            super.onDestroy();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
