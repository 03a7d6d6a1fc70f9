/*
 * Hosts a hybrid screen: a MyWebView loads a bundled asset page, or a URL passed in the launch
 * intent, and page script drives native features through JsBridge, which is registered under the
 * name "android". Native results go back to the page as evaluateJavascript calls posted on the
 * main-thread handler, which invoke page functions such as getPictureFromAndroid or
 * getTradingIdFromAndroid. Several flows span calls and share fields. A bridge method stores ids
 * or a picture type, a child activity or picker returns through onActivityResult, and an upload or
 * payment callback then reports to the page. The pay-password keypad gates bank-account opening
 * and deposit refund through pendingAction, and observers registered in initData are removed in
 * onDestroy before the WebView is torn down.
 */
package com.evsatia.joke.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.GsonUtils;
import com.evsatia.joke.MainActivity;
import com.evsatia.joke.R;
import com.evsatia.joke.baidumap.navi.ChoiceMapActivity;
import com.evsatia.joke.base.BaseActivity;
import com.evsatia.joke.bean.AvatarImageBean;
import com.evsatia.joke.bean.BankTransImgBean;
import com.evsatia.joke.bean.EmptyBean;
import com.evsatia.joke.bean.GetNewMobileVersionBean;
import com.evsatia.joke.bean.PaymentBankTwoBean;
import com.evsatia.joke.bean.ShowOpenBankBean;
import com.evsatia.joke.bean.SocketBean;
import com.evsatia.joke.bean.UploadPhotoBean;
import com.evsatia.joke.bean.UserInfoBean;
import com.evsatia.joke.bean.WappayBean;
import com.evsatia.joke.generalize.AuditListActivity;
import com.evsatia.joke.generalize.SendPrincipal2Activity;
import com.evsatia.joke.generalize.SendPrincipal3Activity;
import com.evsatia.joke.generalize.SendPrincipalActivity;
import com.evsatia.joke.generalize.SettlementMain2Activity;
import com.evsatia.joke.generalize.SettlementMain3Activity;
import com.evsatia.joke.generalize.SettlementMainActivity;
import com.evsatia.joke.goods.activity.GoodOrderBill3Activity;
import com.evsatia.joke.goods.activity.GoodOrderBill4Activity;
import com.evsatia.joke.goods.activity.GoodOrderBillActivity;
import com.evsatia.joke.goods.activity.Shipment2Activity;
import com.evsatia.joke.goods.activity.Shipment3Activity;
import com.evsatia.joke.goods.activity.ShipmentActivity;
import com.evsatia.joke.goods.wechatpay.HttpFetcher;
import com.evsatia.joke.goods.wechatpay.activity.ShareFriendsActivity;
import com.evsatia.joke.me.AddressChooseActivity;
import com.evsatia.joke.me.CallBackActivity;
import com.evsatia.joke.me.SettingActivity;
import com.evsatia.joke.me.authentication.MerchantAuthentication2Activity;
import com.evsatia.joke.me.car_owner_manage.DistributionActivity;
import com.evsatia.joke.me.wallet.AlipayDialog;
import com.evsatia.joke.me.wallet.CapitalAccountActivity;
import com.evsatia.joke.me.wallet.CorporateAccountActivity;
import com.evsatia.joke.me.wallet.DetailDialog;
import com.evsatia.joke.me.wallet.MyBankActivity;
import com.evsatia.joke.me.wallet.PayPriceActivity1;
import com.evsatia.joke.net.HttpRequestManager;
import com.evsatia.joke.net.download.DownloadListener2;
import com.evsatia.joke.net.download.DownloadTask2;
import com.evsatia.joke.net.subscribers.ApiCallback;
import com.evsatia.joke.ship_list.qrcode.SendingGoodsDetailActivity;
import com.evsatia.joke.state.AppConfig;
import com.evsatia.joke.state.AppState;
import com.evsatia.joke.utils.CommonUtils;
import com.evsatia.joke.utils.UserPrefs;
import com.evsatia.joke.widget.DialogBuilder;
import com.evsatia.joke.widget.LoadingDialog;
import com.evsatia.joke.widget.MyWebView;
import com.evsatia.joke.widget.ess.filepicker.FilePicker;
import com.evsatia.joke.widget.ess.filepicker.model.EssFile;
import com.evsatia.joke.widget.password.PasswordKeypad;
import com.evsatia.joke.widget.password.PasswordKeypadCallback;
import com.jaeger.library.StatusBarUtil;
import com.orhanobut.logger.Logger;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.bugly.crashreport.crash.h5.H5JavaScriptInterface;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.smtt.sdk.TbsReaderView;
import com.tencent.smtt.sdk.WebView;

import io.rong.imkit.RongIM;
import io.rong.imkit.manager.IUnReadMessageObserver;
import io.rong.imlib.model.Conversation;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * 混合模式的主页面
 */
public class H5Activity extends BaseActivity {
    public static final String PID = "";
    public static final String APPID = "YOUR_ALIPAY_APP_ID";
    public static final String RSA2_PRIVATE = "";
    public static final String RSA_PRIVATE = "";
    public static final String TARGET_ID = "";
    private String pendingTitle="";
    private String pendingDescription="";
    private String defaultPayAmount="0.01";
    /**
     * Request codes passed to FilePicker by bank_trans_img, bank_trans_img_son and
     * update_hetong_img_before; onActivityResult and onFilePicked route each one back to its own
     * upload call.
     */
    private final static int bankTransImgRequestCode = 1004;
    private final static int bankTransImgSonRequestCode = 1005;
    private final static int contractImgRequestCode = 1006;
    /**
     * Created in initWebView and attached to flContent only after onCreate returns; the page
     * callbacks in this class dereference it without a null check.
     */
    protected MyWebView webView;
    @BindView(R.id.fl_content)
    FrameLayout flContent;

    /**
     * Created while the activity is constructed on the main thread, so runnables posted here run
     * on the main thread; bridge methods use it to move WebView and UI work off the thread that
     * called them.
     */
    private Handler handler = new Handler();
    /**
     * Default page bundled in the app's assets; initData replaces it with the launch intent's
     * "url" extra when present, and onBackPressed and isTrustedUrl compare against it.
     */
    private String homeUrl = "file:///android_asset/dist/index.html";

    /**
     * Set to this in initData; used as the Context in callbacks and in the inner bridge class.
     */
    private H5Activity activity;

    /**
     * Request code for AddressChooseActivity; its result carries the address that is sent to the
     * page.
     */
    private final int addressRequestCode = 12;
    /**
     * Values of pictureType: 0 for an ordinary picture, TYPE_ONE for a certification picture,
     * TYPE_TWO for an avatar.
     */
    private final static int TYPE_ONE = 1;
    private final static int TYPE_TWO = 2;
    /**
     * Type chosen by the page in choiceCertificationPicture and sent back to it together with the
     * uploaded picture URL.
     */
    private int certificationType = 0;
    /**
     * Full download URL of the newer package, built in showUpdateDialog.
     */
    private String apkUrl;
    private IWXAPI wxApi;
    /**
     * Values the page supplies in update_hetong_img_before, and for trading_id also in
     * back_payment; they stay until the next such call and are read by uploadContractImg,
     * submitPayment and sendCurrentTradingId, while submitPayment may overwrite trading_id with
     * the server's value.
     */
    public String edit;
    public String trading_id;
    public String contractnumber;
    /**
     * Shared by PayPriceActivity1 and both AlipayDialog launches; a RESULT_OK return forwards its
     * trading_id extra to the page.
     */
    private final int payRequestCode =88;
    /**
     * Kept in a field so onDestroy can stop the reader if one was opened.
     */
    private TbsReaderView fileReader; // 用来阅读doc、docx、flat、pdf等文件
    /**
     * Filled from the keypad one second after input completes; read by verifyPayPassword and by
     * submitPayment.
     */
    private String payPassword ="";
    /**
     * Refund amount from back_payment, sent by submitPayment.
     */
    private String returnAmount ="";
    private PasswordKeypad passwordKeypad;
    private JsBridge jsBridge;
    /**
     * Counts failed verifications in onPasswordError; the forgot-password dialog appears once it
     * passes 3.
     */
    private int passwordErrorCount = 0;
    /**
     * Set to 1 by back_payment, or to the page's value by corporateAccountActivity;
     * onPasswordCorrectly dispatches on it.
     */
    private int pendingAction = 0;// 0: 银行转账  1: 提交退证保金
   /**
    * Forwards each unread-count change from the messaging SDK to the page; registered in
    * registerUnreadObserver and removed in onDestroy.
    */
   IUnReadMessageObserver unreadObserver= new IUnReadMessageObserver() {
        @Override
        public void onCountChanged(int count) {
            getCountChangedFromAndroid(count);
        }
    };
    @BindView(R.id.rl_root)
    RelativeLayout rlRoot;
    /**
     * Shared progress dialog for downloads, shown and hidden through showLoading and hideLoading.
     */
    LoadingDialog loadingDialog;
    @BindView(R.id.view_1)
    View view1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_h5);
        ButterKnife.bind(this);
        // initData must run before initWebView because it sets activity and may replace homeUrl,
        // and loadHomeUrl reads homeUrl as soon as the WebView is built.
        initData();
        initViews();
        initWebView();
        // 延时添加webView
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // This runs from a runnable posted with zero delay, so the WebView is attached on
                // a later pass of the main looper, after onCreate has returned and the page load
                // has already begun.
                if (webView != null) {
                    flContent.addView(webView);
                }
            }
        },0);

    }

    /**
     * 设置全屏
     */
    private void setFullScreen() {
        // Adds FLAG_FULLSCREEN to the window's current flags with a bitwise OR, leaving every
        // other flag already set unchanged, and writes the attributes back.
        WindowManager.LayoutParams attrs = getWindow().getAttributes();
        attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getWindow().setAttributes(attrs);
    }

    private void initViews() {
        // Created here so the dialog exists before any download can call showLoading.
        loadingDialog = new LoadingDialog(this, R.style.dialogstyle);
        // Makes the status bar translucent with alpha 0, with view1 as the view offset below it.
        StatusBarUtil.setTranslucentForImageView(this, 0, view1);
        initPasswordKeypad();
    }
    
    /**
     * Builds the six-digit pay-password keypad once; showPasswordKeypad shows it later, and its
     * callbacks drive verification and the follow-up action.
     */
    private void initPasswordKeypad() {
        passwordKeypad = new PasswordKeypad();
        passwordKeypad.setPasswordCount(6);
        passwordKeypad.setCallback(new PasswordKeypadCallback() {
            @Override
            public void onForgetPassword() {
                // 修改密码
                CommonUtils.startModifyPay(activity);
            }

            @Override
            public void onInputCompleted(final CharSequence password) {
                // Waits one second after the last digit before storing the password and calling
                // the server, so payPassword is set only when this runnable runs.
                new android.os.Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        payPassword = password.toString();
                        verifyPayPassword();
                    }
                }, 1000);
            }

            @Override
            public void onPasswordCorrectly() {
                // 打开银行开户/提交退证金
                dismissPasswordKeypad();
                // After the keypad is dismissed, pendingAction picks the follow-up: 0 opens the
                // bank account screen, 1 submits the deposit refund with payPassword, and any
                // other value stops at the dismissal.
                switch (pendingAction) {
                    case 0:
                        openBankAccountActivity();
                        break;
                    case 1:
                        submitPayment();
                        break;
                }
            }

            @Override
            public void onCancel() {
            }
        });
    }
    
    /**
     * Sends payPassword to the server; success marks the keypad state correct, and any failure,
     * whether a network error or a wrong password, counts as a wrong entry.
     */
    private void verifyPayPassword() {
        HttpRequestManager.getInstance().verifyPayPassword(
            activity, payPassword, new ApiCallback<EmptyBean>() {
                @Override
                public void onSuccess(EmptyBean bean) {
                    onPasswordVerified();
                }

                @Override
                public void onFailure(int errorCode, String errorMessage) {
                    onPasswordError();
                }
            }
        );
    }
    
    /**
     * Counts the error only when the keypad exists. The count goes 1, 2, 3 without the dialog; the
     * fourth failure makes it 4, which passes the > 3 test, and each later failure shows the
     * dialog again because nothing here resets the count.
     */
    private void onPasswordError() {
        if (passwordKeypad != null) {
            // 输入错误
            passwordErrorCount++;
            passwordKeypad.setPasswordState(false, "密码错误，请重新输入");
            if (passwordErrorCount > 3) {
                showForgotPasswordDialog();
            }
        }
    }
    
    private void showForgotPasswordDialog() {
        // Non-cancelable dialog: the sure button opens the pay-password change screen and cancel
        // only closes it.
        new DialogBuilder(this)
            .setMessage("数字密码错误4次，请点击忘记密码，帮助您快速找回密码？")
            .setSureText("忘记密码")
            .setCancelText("    取消    ")
            .setCancelable(false)
            .setSureListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CommonUtils.startModifyPay(activity);
                }
            })
            .setCancelListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            })
            .create()
            .show();
    }
    
    private void dismissPasswordKeypad() {
        // The isVisible check means a keypad that is not showing is left alone.
        if (passwordKeypad != null && passwordKeypad.isVisible()) {
            passwordKeypad.dismiss();
        }
    }
    
    private void onPasswordVerified() {
        // Marks the entry correct on the keypad itself; the follow-up action lives in the
        // callback's onPasswordCorrectly.
        passwordKeypad.setPasswordState(true);
    }
    
    private void initData() {
        // activity must be set first, because callbacks and the bridge use it as their Context.
        activity = this;


        // 加载要显示的url
        Intent intent = getIntent();
        // Without an intent or a "url" extra, the bundled asset page stays as homeUrl.
        if (intent != null) {
            if (intent.hasExtra("url")) {
                homeUrl = intent.getStringExtra("url");
            }
        }

        // 注册eventBus观察者
        EventBus.getDefault().register(this);
        // 微信支付初始化
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");

        // 融云未读数量观察
        registerUnreadObserver();
    }
    
    private Conversation.ConversationType[] conversationTypes;
    
    /**
     * Watches the unread count across private, group, system, public-service and
     * app-public-service conversations; the type array is kept in a field.
     */
    private void registerUnreadObserver() {
        conversationTypes = new Conversation.ConversationType[]{
                Conversation.ConversationType.PRIVATE,
                Conversation.ConversationType.GROUP,
                Conversation.ConversationType.SYSTEM,
                Conversation.ConversationType.PUBLIC_SERVICE,
                Conversation.ConversationType.APP_PUBLIC_SERVICE};
        RongIM.getInstance().addUnReadMessageCountChangedObserver(
            unreadObserver,
            conversationTypes
        );
    }
    
    /**
     * setupWebView must finish before loadHomeUrl because it creates jsBridge, which loadHomeUrl
     * hands to the crash reporter. Any exception in either step is printed and swallowed, which
     * can leave a WebView with no page loaded; onCreate still attaches it.
     */
    protected void initWebView() {
        webView = new MyWebView(this);
        try{
            // 设置参数
            setupWebView();
            // 加载页面
            loadHomeUrl();
        }catch (Exception e){
            e.printStackTrace();
        }

    }
    
    /**
     * Registers jsBridge with the crash reporter's JavaScript monitor before loading homeUrl; the
     * boolean result is only logged.
     */
    protected void loadHomeUrl() {
        if (webView != null) {
            boolean autoInject = CrashReport.setJavascriptMonitor(jsBridge, true);
            webView.loadUrl(homeUrl);
            Logger.d("请求html的url:" + homeUrl + " autoInject=" + autoInject);
        }
    }

    /**
     * Both observers are removed before destroyWebView, since EventBus events and unread-count
     * changes both end in evaluateJavascript calls on webView. The document reader is stopped if
     * one was opened.
     */
    @Override
    protected void onDestroy() {
        // 注销观察者
        EventBus.getDefault().unregister(this);
        // 注销未读数量的观察
        RongIM.getInstance().removeUnReadMessageCountChangedObserver(unreadObserver);
        if (fileReader != null) {
            fileReader.onStop();
        }
        destroyWebView();

        super.onDestroy();

    }

    /**
     * Detaches the WebView from its parent first, then stops loading, turns script off, clears
     * history, content and child views, and calls destroy last, after which the instance must not
     * be used again.
     */
    private void destroyWebView() {

        if (webView != null) {
            ViewParent parentWeb = webView.getParent();
            if (parentWeb != null) {
                ((ViewGroup) parentWeb).removeView(webView);
            }
            webView.stopLoading();
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearHistory();
            webView.clearView();
            webView.removeAllViews();
            webView.destroy();
        }
    }



    @SuppressLint("SetJavaScriptEnabled")
    private void setupWebView() {
        // Remote debugging of web contents is turned on only when the app is built debuggable
        // (FLAG_DEBUGGABLE set), and only from KitKat on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webView.setWebContentsDebuggingEnabled(
                    (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        }
        webView.getSettings().setJavaScriptEnabled(true);
        // Two JsBridge instances exist: the one kept in jsBridge goes to the crash reporter and to
        // onMessageEvent, and a second one is what page script reaches as "android". Both act on
        // the same activity fields.
        jsBridge = new JsBridge(this);
        webView.addJavascriptInterface(new JsBridge(this), "android");
        webView.setWebViewClient(new MyWebView.DefaultWebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String url) {
                super.onPageFinished(webView, url);
                webView.canGoBack();
            }

            // Every navigation is consumed by returning true. A URL that passes isTrustedUrl is
            // loaded into this WebView, any other one is handed to the system as ACTION_VIEW, and
            // if starting that fails, for example because no app handles it, the exception is
            // printed and dropped.
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                Logger.d("请求html的url:" + url);
                if (isTrustedUrl(url)) {
                    webView.loadUrl(url);
                } else {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return true;
            }
        });
    }

    private boolean isTrustedUrl(String url) {
        Uri uri = Uri.parse(url);
        if ("file".equals(uri.getScheme())) {
            return url.startsWith("file:///android_asset/");
        }
        String host = uri.getHost();
        return host != null && (host.equals(Uri.parse(AppConfig.webAppUrl).getHost())
                || host.equals(Uri.parse(homeUrl).getHost()));
    }
    
    /**
     * 打开文档
     *
     * @param file
     */
    private void openFileWithReader(final File file) {
        // Creates a document reader that fills rlRoot on top of the other content; its callback
        // ignores every action.
        fileReader = new TbsReaderView(this, new TbsReaderView.ReaderCallback() {
            @Override
            public void onCallBackAction(Integer actionType, Object arg1, Object arg2) {
            }
        });
        rlRoot.addView(fileReader, new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT)
        );

        Bundle bundle = new Bundle();
        // filePath names the document to show; tempPath points at the app's external Documents
        // directory.
        bundle.putString("filePath", file.getAbsolutePath());
        bundle.putString("tempPath", activity.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS).getAbsolutePath());
        // The extension, for example "pdf" for "/x/report.pdf", decides whether the reader accepts
        // the file. openFile runs only if preOpen returns true; otherwise the added view is left
        // without a file.
        boolean preOpen = fileReader.preOpen(getFileExtension(getFileName(file.getAbsolutePath())), false);
        if (preOpen) {
            fileReader.openFile(bundle);
        }
    }

    /**
     * 获取文件扩展名
     *
     * @param filePath 文件路径
     * @return 文件扩展名
     */
    private String getFileExtension(String filePath) {
        // Takes everything after the last dot, so "report.pdf" gives "pdf". With no dot,
        // lastIndexOf returns -1, the substring starts at 0 and the whole input comes back, so
        // "README" gives "README".
        return filePath.substring(filePath.lastIndexOf(".") + 1);
    }

    /**
     * 获取文件名
     *
     * @param filePath 文件路径
     * @return 文件名
     */
    private String getFileName(String filePath) {
        // Takes the part after the last slash, so "/data/docs/a.docx" gives "a.docx". If that part
        // is empty, as for a path ending in "/", the current time in milliseconds becomes the
        // name. The finally block also runs when substring throws, but the exception still
        // propagates.
        String fileName = null;
        try {
            fileName = filePath.substring(filePath.lastIndexOf("/") + 1);
        } finally {
            if (TextUtils.isEmpty(fileName)) {
                fileName = String.valueOf(System.currentTimeMillis());
            }
        }
        return fileName;
    }




    /**
     * Only results that carry data are handled, so a child activity or picker that returns no
     * Intent is ignored. resultCode is checked only for payRequestCode and 1003, so the other
     * cases act on whatever data came back.
     */
    @Override
    protected void onActivityResult(
            int requestCode,
            int resultCode,
            Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (data != null) {
            // Image picks return their paths under "select_result", and only the first path is
            // used.
            ArrayList<String> pathList = data.getStringArrayListExtra("select_result");
            boolean isCameraImage = data.getBooleanExtra("is_camera_image", false);
            switch (requestCode) {
                // Codes 0 and 1 upload through different server endpoints and 2 uploads an avatar.
                // All three report through onPictureUploaded, which routes by pictureType rather
                // than by request code.
                case 0:
                    uploadPhoto(pathList.get(0));
                    break;
                case 1:
                    uploadPhotoFromAlbum(pathList.get(0));

                    break;
                case 2:
                    uploadAvatar(pathList.get(0));
                    break;
                case addressRequestCode: // 填写送货地址
                    // 将地址信息回传给web页面
                    sendAddressToWeb(data);
                    break;
                case payRequestCode:
                    if (resultCode == RESULT_OK) {
                        // 发送trading_id
                        sendTradingIdToWeb(data);
                    }
                    break;
                // 1003 equals JsBridge.merchantAuthRequestCode; a successful merchant
                // authentication asks the page to reload its profile.
                case 1003:
                    if (resultCode == RESULT_OK) {
                        refreshMeInfo();
                    }
                    break;

                case bankTransImgRequestCode:
                    onFilePicked(data, bankTransImgRequestCode);
                    break;
                case bankTransImgSonRequestCode:
                    onFilePicked(data, bankTransImgSonRequestCode);
                    break;
                case contractImgRequestCode:
                    onFilePicked(data, contractImgRequestCode);
                    break;
            }
        }
    }
    /**
     * The picker returns EssFile entries under "extra_result_selection". The bridge limits the
     * selection to one file, so only the first is taken, and the request code then picks the
     * upload endpoint.
     */
    private void onFilePicked(Intent data, int imageRequestCode) {
        if (data == null) {
            return;
        }
        ArrayList<EssFile> essFiles = data.getParcelableArrayListExtra("extra_result_selection");
        EssFile essFile = essFiles.get(0);
        String filePath = essFile.getAbsolutePath();
        switch (imageRequestCode) {
            case bankTransImgRequestCode: // 银行流水图片
                uploadBankTransImg(filePath);
                break;
            case bankTransImgSonRequestCode: // 银行流水图片2
                uploadBankTransImgSon(filePath);
                break;
            case contractImgRequestCode: // 合同图片
                uploadContractImg(filePath);
                break;
        }
    }


    /**
     * 上传图片
     *
     * @param path
     */
    private void uploadPhoto(String path) {
        // Uploads the picked image and passes the returned file URL to onPictureUploaded; failures
        // are silent, so the page gets no callback.
        HttpRequestManager.getInstance().uploadPhoto(activity, path, new ApiCallback<UploadPhotoBean>() {
            @Override
            public void onSuccess(UploadPhotoBean bean) {

                String imageUrl = bean.getFile_url();

                onPictureUploaded(imageUrl);
            }

            @Override
            public void onFailure(int errorCode, String errorMessage) {

            }

        });
    }

    /**
     * pictureType, set by the last bridge picker call, picks the page function. 0 and TYPE_TWO
     * call getPictureFromAndroid with the URL, TYPE_ONE calls getCertificationPictureFromAndroid
     * with the URL and certificationType, and any other value sends nothing.
     */
    private void onPictureUploaded(String imageUrl) {
        switch (pictureType) {
            case 0:
                setH5Pictures(imageUrl);
                break;
            case TYPE_ONE:
                getCertificationPictureFromAndroid(imageUrl, certificationType);
                break;
            case TYPE_TWO:
                setH5Pictures(imageUrl);
                break;
        }
    }
    
    /**
     * Asks the server for the bank-opening state. State 2 opens the bank account screen at once
     * with no password; any other state, or a null response, shows the pay-password keypad, whose
     * success path then consults pendingAction. On failure nothing happens.
     */
    public void show_openbank() {
        HttpRequestManager.getInstance().showOpenBank(
            activity, new ApiCallback<ShowOpenBankBean>() {
                @Override
                public void onSuccess(ShowOpenBankBean showOpenBankBean) {
                    if (showOpenBankBean != null && showOpenBankBean.getState() == 2) {
                        openBankAccountActivity();
                    } else {
                        showPasswordKeypad();
                    }
                }

                @Override
                public void onFailure(int errorCode, String errorMessage) {
                }
            }
        );
    }
    
    /**
     * Shows the keypad as a fragment dialog tagged "PasswordKeypad"; nothing is shown if the
     * keypad was never built.
     */
    private void showPasswordKeypad() {
        if (passwordKeypad != null) {
            passwordKeypad.show(getSupportFragmentManager(), "PasswordKeypad");
        }
    }
    
    private void openBankAccountActivity() {
        // The role decides the screen: CorporateAccountActivity when isNotRestrictedRole is true,
        // MyBankActivity otherwise.
        if (CommonUtils.isNotRestrictedRole()) {
            Intent intent = new Intent(activity, CorporateAccountActivity.class);
            startActivity(intent);
        } else {
            Intent intent = new Intent(activity, MyBankActivity.class);
            startActivity(intent);
        }
    }

    /**
     * Posts to the main thread, then calls the page's getPictureFromAndroid with the URL as a
     * single-quoted string argument.
     */
    public void setH5Pictures(final String picture) {
        Logger.d("setH5Pictures:" + picture);
        handler.post(new Runnable() {
            @Override
            public void run() {
                webView.evaluateJavascript("javascript:getPictureFromAndroid('" + picture + "')", null);
            }
        });
    }

    /**
     * Both values go as quoted strings, so a type of 3 reaches the page as '3'.
     */
    public void getCertificationPictureFromAndroid(final String picture, final int type) {
        Logger.d("getCertificationPictureFromAndroid:" + picture + "type=" + type);
        handler.post(new Runnable() {
            @Override
            public void run() {
                webView.evaluateJavascript("javascript:getCertificationPictureFromAndroid('" + picture + "','" + type + "')", null);
            }
        });
    }

    /**
     * The count goes to the page as a string, so a count of 5 becomes
     * getCountChangedFromAndroid('5').
     */
    public void getCountChangedFromAndroid(final int count) {
        Logger.d("getCountChangedFromAndroid: i=" + count);
        handler.post(new Runnable() {
            @Override
            public void run() {
                webView.evaluateJavascript("javascript:getCountChangedFromAndroid('" + count + "')", null);
            }
        });

    }


    /**
     * Time of the last back press handled by exitOnDoubleBack; 0 means there has been none yet.
     */
    private long lastBackPressTime = 0;

    /**
     * Two presses within 2000 ms close every activity. With the last press at 0, a press at 10000
     * leaves a gap over 2000, so a toast shows; another press at 11500 leaves 1500, so all
     * activities finish. The final assignment records the time in both branches.
     */
    private void exitOnDoubleBack() {
        if ((System.currentTimeMillis() - lastBackPressTime) > 2000) {
            Toast.makeText(activity, "再按一次退出程序", Toast.LENGTH_SHORT).show();
            lastBackPressTime = System.currentTimeMillis();
        } else {
            com.blankj.utilcode.util.ActivityUtils.finishAllActivities();
        }
        lastBackPressTime = System.currentTimeMillis();
    }

    @Override
    public void onBackPressed() {
        // Page routes are checked only when the WebView has history. A dispatch route is replaced
        // by the control route, and the root, control and mine routes use the double-press exit.
        // homeUrl closes this activity, and any other page goes back one step. Without history the
        // activity finishes.
        if (webView != null && webView.canGoBack()) {
            String currUrl = webView.getUrl();
            Logger.d("返回html的url:" + currUrl);
            // contains matches any URL that has the dispatch path anywhere in it, including
            // subpaths and queries. The next three checks need exact equality, so a URL with an
            // added query does not match them.
            if (currUrl.contains(AppConfig.webAppUrl + "/dispatch")) {
                String newUrl = AppConfig.webAppUrl + "/control";
                webView.loadUrl(newUrl);
            } else if (
                    currUrl.equals(AppConfig.webAppUrl + "/") ||
                            currUrl.equals(AppConfig.webAppUrl + "/control") ||
                            currUrl.equals(AppConfig.webAppUrl + "/mine")
            ) {
                exitOnDoubleBack();
            } else if (homeUrl.equals(currUrl)) {
                finish();
            } else {
                webView.goBack();
            }
        } else {
            finish();
        }
    }

    /**
     * Decides which page callback receives the next uploaded picture; choicePicture,
     * choiceCertificationPicture and avatarimage set it before the picker opens.
     */
    private int pictureType = 0;

    /**
     * Same flow as uploadPhoto, but through the server's image endpoint; the result goes through
     * onPictureUploaded.
     */
    private void uploadPhotoFromAlbum(String path) {
        HttpRequestManager.getInstance().uploadImage(activity, path, new ApiCallback<UploadPhotoBean>() {
            @Override
            public void onSuccess(UploadPhotoBean bean) {

                String imageUrl = bean.getFile_url();
                onPictureUploaded(imageUrl);
            }

            @Override
            public void onFailure(int errorCode, String errorMessage) {

            }
        });
    }

    /**
     * The avatar endpoint returns the URL in getAvatarimage rather than in getFile_url.
     */
    private void uploadAvatar(String path) {
        HttpRequestManager.getInstance().uploadAvatarImage(activity, path,
                new ApiCallback<AvatarImageBean>() {
                    @Override
                    public void onSuccess(AvatarImageBean avatarImageBean) {
                        onPictureUploaded(avatarImageBean.getAvatarimage());
                    }

                    @Override
                    public void onFailure(int errorCode, String errorMessage) {

                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
    
    
    /**
     * Fetches the latest version info; only a successful response reaches showUpdateDialog.
     */
    private void checkNewVersion() {
        HttpRequestManager.getInstance().getNewMobileVersion(activity, new ApiCallback<GetNewMobileVersionBean>() {
            @Override
            public void onSuccess(GetNewMobileVersionBean bean) {
                showUpdateDialog(bean);
            }

            @Override
            public void onFailure(int errorCode, String errorMessage) {

            }
        });
    }

    /**
     * apkUrl is the admin base URL joined with the server's package path. The HTML description is
     * parsed with FROM_HTML_MODE_LEGACY from Android N on, and with the single-argument form
     * before that. When isVersionNewer holds, the whole bean goes to VersionUpdateActivity as JSON
     * under "new_version". AppState.versionChecking is cleared in both branches.
     */
    private void showUpdateDialog(GetNewMobileVersionBean bean) {
        String version = bean.getVersion();
        apkUrl = AppConfig.adminBaseUrl + bean.getApk_path();
        String description = bean.getDescription();
        Spanned descSpanned = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            descSpanned = Html.fromHtml(description,Html.FROM_HTML_MODE_LEGACY);
        } else {
            descSpanned = Html.fromHtml(description);
        }
        boolean versionNewer = CommonUtils.isVersionNewer(version);
        bean.getIs_necessary();
        if (versionNewer) {
            Intent intent = new Intent(this, VersionUpdateActivity.class);
            intent.putExtra("new_version", GsonUtils.toJson(bean));
            startActivity(intent);
            AppState.versionChecking = false;
        } else {
            AppState.versionChecking = false;
        }
    }

    /**
     * Asks the page to run its refreshMeInfo; onActivityResult calls this after merchant
     * authentication succeeds.
     */
    public void refreshMeInfo() {
        Logger.d("refreshMeInfo:");
        handler.post(new Runnable() {
            @Override
            public void run() {
                webView.evaluateJavascript("javascript:refreshMeInfo()", null);
            }
        });

    }

    /**
     * Backslashes are escaped before single quotes so the page receives the address as one string
     * literal. The order matters: a\b'c becomes a\\b'c and then a\\b\'c. Escaping quotes first
     * would let the later pass double the backslash added before the quote, which would end the
     * literal early.
     */
    private void sendAddressToWeb(Intent data) {
        final String address = data.getStringExtra("car_owner_address");
        Logger.d("getAddress:" + address);
        handler.post(new Runnable() {
            @Override
            public void run() {
                webView.evaluateJavascript("javascript:getAddressFromAndroid('" + address.replace("\\", "\\\\").replace("'", "\\'") + "')", null);
            }
        });

    }

    /**
     * Forwards the trading_id extra of a successful payment result to the page's
     * getTradingIdFromAndroid.
     */
    private void sendTradingIdToWeb(Intent data) {
        final String tradingId = data.getStringExtra("trading_id");
        Logger.d("getTradingId:" + tradingId);
        handler.post(new Runnable() {
            @Override
            public void run() {
                webView.evaluateJavascript("javascript:getTradingIdFromAndroid('" + tradingId + "')", null);
            }
        });

    }
    /**
     * Sends the current trading_id field instead of an Intent extra; submitPayment calls it after
     * a refund.
     */
    private void sendCurrentTradingId() {
        Logger.d("getTradingId:" + trading_id);
        handler.post(new Runnable() {
            @Override
            public void run() {
                webView.evaluateJavascript("javascript:getTradingIdFromAndroid('" + trading_id + "')", null);
            }
        });

    }
    
    /**
     * showAlert is showAlertWithListener without a dismiss listener; the dialog has only a confirm
     * button, which closes it.
     */
    private static void showAlert(Context context, String info) {
        showAlertWithListener(context, info, null);
    }
    
    private static void showAlertWithListener(
        Context context,
        String info,
        DialogInterface.OnDismissListener listener
    ) {
        new AlertDialog.Builder(context)
            .setMessage(info)
            .setPositiveButton(R.string.confirm, null)
            .setOnDismissListener(listener)
            .show();
    }
    
    private static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }
    
    /**
     * Renders each entry as key=>value on its own line. A bundle holding a=1 gives "a=>1\n", an
     * empty bundle gives an empty string and null gives the text "null".
     */
    private static String bundleToString(Bundle bundle) {
        if (bundle == null) {
            return "null";
        }
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            sb.append(key)
              .append("=>")
              .append(bundle.get(key))
              .append("\n");
        }
        return sb.toString();
    }

    /**
     * Pay support is decided by comparing the installed app's supported API level with a fixed
     * threshold. Parameters come from HttpFetcher.httpGet, which returns the body bytes directly
     * on the calling thread. A response with a retcode key counts as an error and its retmsg is
     * shown; otherwise each PayReq field is read from its JSON key and the request is sent through
     * wxApi. An empty body or any exception ends in a toast.
     */
    private void payWithWechat() {
        boolean isPaySupported = wxApi.getWXAppSupportAPI() >= 570425345;

        if(isPaySupported){
            Toast.makeText(activity, "获取订单中...", Toast.LENGTH_SHORT).show();
            try {
                byte[] buf = HttpFetcher.httpGet("https://wxpay.wxutil.com/pub_v2/app/app_pay.php");
                if (buf != null && buf.length > 0) {
                    String content = new String(buf);
                    Log.e("get server pay params:", content);
                    JSONObject json = new JSONObject(content);
                    if (json.has("retcode")) {
                        Log.d(
                            "PAY_GET",
                            "返回错误" + json.getString("retmsg")
                        );
                        Toast.makeText(
                            activity,
                            "返回错误" + json.getString("retmsg"),
                            Toast.LENGTH_SHORT
                        ).show();
                    } else {
                        PayReq req = new PayReq();
                        req.appId = json.getString("appid");
                        req.partnerId = json.getString("partnerid");
                        req.prepayId = json.getString("prepayid");
                        req.nonceStr = json.getString("noncestr");
                        req.timeStamp = json.getString("timestamp");
                        req.packageValue = json.getString("package");
                        req.sign = json.getString("sign");
                        req.extData = "app data"; // optional
                        Toast.makeText(activity, "正常调起支付", Toast.LENGTH_SHORT).show();
                        wxApi.sendReq(req);
                    }
                } else {
                    Log.d("PAY_GET", "服务器请求错误");
                    Toast.makeText(
                        activity,
                        "服务器请求错误",
                        Toast.LENGTH_SHORT
                    ).show();
                }
            } catch (Exception e) {
                Log.e("PAY_GET", "异常：" + e.getMessage());
                Toast.makeText(
                    activity,
                    "异常：" + e.getMessage(),
                    Toast.LENGTH_SHORT
                ).show();
            }
        }else{
            CommonUtils.showToast("当前版本微信不支持支付，请更新升级");
        }

    }
    
    /**
     * Runs on the main thread for each posted SocketBean. Code 11 tells the page through jsBridge
     * that a payment succeeded; other codes and null events are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SocketBean bean) {
        if (bean == null) {
            return;
        }
        switch (bean.getCode()) {
            case 11:
                jsBridge.paySuccess();
                break;
        }
    }

    /**
     * Type 1 attaches the saved avatar as the share image; any other type sends an empty image
     * URL.
     */
    private void shareToWechat(String url,String title,String description,int type) {
        Intent intent = new Intent(activity, ShareFriendsActivity.class);
        intent.putExtra("webpageUrl", url);
        intent.putExtra("title", title);
        intent.putExtra("description", description);
        if (type==1){
            intent.putExtra("imageUrl", UserPrefs.getAvatarImage());
        }else{
            intent.putExtra("imageUrl", "");
        }

        startActivity(intent);
    }

    /**
     * Loads the user profile; only a successful response reaches handleUserInfo.
     */
    private void fetchUserInfo() {
        HttpRequestManager.getInstance().getUserInfo(activity, new ApiCallback<UserInfoBean>() {
                @Override
                public void onSuccess(UserInfoBean userInfoBean) {
                    handleUserInfo(userInfoBean);
                }

                @Override
                public void onFailure(int errorCode, String errorMessage) {

                }
            }
        );
    }

    /**
     * A null or empty state is not written, so the verification state saved earlier stays.
     */
    private void handleUserInfo(UserInfoBean bean) {
        String verificationState = bean.getState();
        if (!TextUtils.isEmpty(verificationState)) {
            UserPrefs.setVerificationState(verificationState);
        }
    }
    
    
    /**
     * Both bank statement uploads and the contract upload hand the returned URL to
     * getBankTransImg, so the page gets the same callback whichever file was picked.
     */
    private void uploadBankTransImg(final String path) {
        HttpRequestManager.getInstance().uploadBankTransImg(
            activity, path, new ApiCallback<BankTransImgBean>() {
                @Override
                public void onSuccess(BankTransImgBean bankTransImgBean) {
                    String imageUrl = bankTransImgBean.getFile_url();
                    getBankTransImg(imageUrl);
                }
                
                @Override
                public void onFailure(int errorCode, String errorMessage) {
                
                }
            }
        );
    }
    
    private void uploadBankTransImgSon(final String path) {
        HttpRequestManager.getInstance().uploadBankTransImgSon(
            activity, path, new ApiCallback<BankTransImgBean>() {
                @Override
                public void onSuccess(BankTransImgBean bankTransImgBean) {
                    String imageUrl = bankTransImgBean.getFile_url();
                    getBankTransImg(imageUrl);
                }
                
                @Override
                public void onFailure(int errorCode, String errorMessage) {
                
                }
            }
        );
    }
    
    /**
     * Relies on edit, trading_id and contractnumber, which update_hetong_img_before stored before
     * the picker opened.
     */
    private void uploadContractImg(final String path) {
        HttpRequestManager.getInstance().uploadContractImageBefore(
            activity, edit, trading_id, contractnumber, path,
            new ApiCallback<BankTransImgBean>() {
                @Override
                public void onSuccess(BankTransImgBean bankTransImgBean) {
                    String imageUrl = bankTransImgBean.getFile_url();
                    getBankTransImg(imageUrl);
                }
                
                @Override
                public void onFailure(int errorCode, String errorMessage) {
                
                }
            }
        );
    }
    
    /**
     * Calls the page's getBankTransImg with the uploaded URL as a quoted string.
     */
    public void getBankTransImg(final String picture) {
        Logger.d("getBankTransImg:" + picture);
        handler.post(new Runnable() {
            @Override
            public void run() {
                webView.evaluateJavascript("javascript:getBankTransImg('" + picture + "')", null);
            }
        });
    }
    
    /**
     * Sends trading_id, payPassword and returnAmount, set earlier by back_payment and the keypad.
     * A non-empty trading_id in the response replaces the stored one before it goes to the page,
     * and an empty one keeps the old value. On failure the keypad shows an error message.
     */
    private void submitPayment() {
        HttpRequestManager.getInstance().backBankTwoPayment(
            activity, trading_id, payPassword, returnAmount, new ApiCallback<PaymentBankTwoBean>() {
                @Override
                public void onSuccess(PaymentBankTwoBean bankTwoBean) {
                    if (!TextUtils.isEmpty(bankTwoBean.getTrading_id())) {
                        trading_id = bankTwoBean.getTrading_id();
                    }
                    sendCurrentTradingId();
                }
                
                @Override
                public void onFailure(int errorCode, String errorMessage) {
                    if (passwordKeypad != null) {
                        passwordKeypad.setPasswordState(false, "退还保证金失败！");
                    }
                }
            }
        );
    }

    public class JsBridge implements CrashReport.WebViewInterface{
        private Context context;

        public JsBridge(Context context) {
            this.context = context;
        }

        /**
         * Returns the WebView's current URL for the crash reporter.
         */
        @Override
        public String getUrl() {
            return webView.getUrl();
        }

        @Override
        public void setJavaScriptEnabled(boolean enabled) {
            webView.getSettings().setJavaScriptEnabled(enabled);
        }

        @Override
        public void loadUrl(String url) {
            webView.loadUrl(url);
        }

        @Override
        public void addJavascriptInterface(H5JavaScriptInterface h5JavaScriptInterface, String viewName) {
            webView.addJavascriptInterface(h5JavaScriptInterface,viewName);
        }

        @Override
        public CharSequence getContentDescription() {
            return webView.getContentDescription();
        }

        /**
         * Only shows a toast.
         */
        @JavascriptInterface
        public void clickOnAndroid() {
            Toast.makeText(context, "js调用安卓：....", Toast.LENGTH_SHORT).show();
        }

        /**
         * Calls the page's showTitle with a fixed argument.
         */
        @JavascriptInterface
        public void call() {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    webView.evaluateJavascript("javascript:showTitle('" + "bb" + "')", null);
                }
            });

        }

        /**
         * On the main thread, logs out of the messaging SDK and clears the saved login state
         * before opening MainActivity and finishing this screen.
         */
        @JavascriptInterface
        public void startLoginActivity() {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    RongIM.getInstance().logout();
                    CommonUtils.clearLoginState();
                    Intent intent = new Intent(activity, MainActivity.class);
                    startActivity(intent);
                    activity.finish();
                }
            });
        }

        @JavascriptInterface
        public void startMainActivity() {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    startActivity(new Intent(activity, MainActivity.class));
                }
            });
        }

        /**
         * The "" + prefix turns a null user_car_id into the text "null" instead of a null extra;
         * freight_order_car_id is passed as given.
         */
        @JavascriptInterface
        public void startDistributionActivity(final String user_car_id, final String freight_order_car_id) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent(activity, DistributionActivity.class);
                    intent.putExtra("user_car_id", "" + user_car_id);
                    intent.putExtra("freight_order_car_id", freight_order_car_id);
                    startActivity(intent);
                }
            });
        }

        /**
         * Opens the payment screen for a result; a RESULT_OK return sends its trading_id to the
         * page through onActivityResult.
         */
        @JavascriptInterface
        public void startPayPriceActivity1(final String trading_id, final String yuguMoney, final String yifuMoney, final String jiesuanMoney) {
            Logger.d("startPayPriceActivity1:trading_id,String yuguMoney,String yifuMoney,String jiesuanMoney" + trading_id + ":" + yuguMoney + ":" + yifuMoney + ":" + jiesuanMoney);

            handler.post(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent(activity, PayPriceActivity1.class);
                    intent.putExtra("trading_id", trading_id);
                    intent.putExtra("yuguMoney", yuguMoney);
                    intent.putExtra("yifuMoney", yifuMoney);
                    intent.putExtra("jiesuanMoney", jiesuanMoney);
                    startActivityForResult(intent, payRequestCode);
                }
            });
        }

        /**
         * Stores the refund target and amount and sets pendingAction to 1 before showing the
         * keypad, so a correct password leads to submitPayment. The amount subtitle is set 800 ms
         * after the show request, and only if the keypad exists.
         */
        @JavascriptInterface
        public void back_payment(final String trading_id, final String amount) {
            Logger.d("back_payment:trading_id,String amount" + trading_id + ":" + amount);
            H5Activity.this.trading_id = trading_id;
            returnAmount = amount;
            pendingAction = 1;
            handler.post(new Runnable() {
                @Override
                public void run() {
                    showPasswordKeypad();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (passwordKeypad != null) {
                                passwordKeypad.setSubTitle("返还金额：" + amount + "元");
                            }
                        }
                    }, 800);
                }
            });
        }

        /**
         * The boolean argument is only logged. pictureType 0 sends the uploaded URL to
         * getPictureFromAndroid.
         */
        @JavascriptInterface
        public void choicePicture(boolean b) {
            Logger.d("choicePicture:" + b);
            pictureType = 0;

            handler.post(new Runnable() {
                @Override
                public void run() {
                    CommonUtils.pickImage(activity, pictureType);
                }
            });
        }

        /**
         * Stores the certification type and sets pictureType to 1, so the upload is reported to
         * the page together with that type.
         */
        @JavascriptInterface
        public void choiceCertificationPicture(final int type) {
            Logger.d("choiceCertificationPicture: type=" + type);
            certificationType = type;
            pictureType = 1;
            handler.post(new Runnable() {
                @Override
                public void run() {
                    CommonUtils.pickImage(activity, pictureType);
                }
            });
        }

        /**
         * pictureType 2 marks the next upload as an avatar, which uploadAvatar sends; the
         * resulting URL still reaches the page through getPictureFromAndroid.
         */
        @JavascriptInterface
        public void avatarimage() {
            Logger.d("avatarimage:");
            pictureType = 2;
            handler.post(new Runnable() {
                @Override
                public void run() {
                    CommonUtils.pickImage(activity, pictureType);
                }
            });
        }

        /**
         * Once storage permission is granted, opens a single-file picker limited to pdf, doc and
         * png with bankTransImgRequestCode; a refusal does nothing.
         */
        @JavascriptInterface
        public void bank_trans_img() {
            Logger.d("bank_trans_img:");
            handler.post(new Runnable() {
                @Override
                public void run() {
                    com.yanzhenjie.permission.AndPermission.with(activity)
                            .runtime()
                            .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .onGranted(list -> FilePicker.from(activity)
                                    .chooseFiles()
                                    .setMaxCount(1)
                                    .setFileTypes("pdf", "doc", "png")
                                    .requestCode(bankTransImgRequestCode)
                                    .start())
                            .onDenied(list -> {
                            })
                            .start();

                }
            });
        }

        /**
         * Same as bank_trans_img but with bankTransImgSonRequestCode, which uploads through the
         * second bank statement endpoint.
         */
        @JavascriptInterface
        public void bank_trans_img_son() {
            Logger.d("bank_trans_img_son:");
            handler.post(new Runnable() {
                @Override
                public void run() {
                    com.yanzhenjie.permission.AndPermission.with(activity)
                            .runtime()
                            .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .onGranted(list -> FilePicker.from(activity)
                                    .chooseFiles()
                                    .setMaxCount(1)
                                    .setFileTypes("pdf", "doc", "png")
                                    .requestCode(bankTransImgSonRequestCode)
                                    .start())
                            .onDenied(list -> {
                            })
                            .start();
                }
            });
        }

        /**
         * The three values are stored on the activity before the picker opens because
         * uploadContractImg reads them when the chosen file comes back.
         */
        @JavascriptInterface
        public void update_hetong_img_before(
                String edit,
                String trading_id,
                String contractnumber
        ) {
            Logger.d("update_hetong_img_before:  edit, trading_id, contractnumber:" + edit + ":" + trading_id + ":" + contractnumber);
            H5Activity.this.edit = edit;
            H5Activity.this.trading_id = trading_id;
            H5Activity.this.contractnumber = contractnumber;
            handler.post(new Runnable() {
                @Override
                public void run() {
                    com.yanzhenjie.permission.AndPermission.with(activity)
                            .runtime()
                            .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .onGranted(list -> FilePicker.from(activity)
                                    .chooseFiles()
                                    .setMaxCount(1)
                                    .setFileTypes("pdf", "doc", "png")
                                    .requestCode(contractImgRequestCode)
                                    .start())
                            .onDenied(list -> {
                            })
                            .start();
                }
            });
        }

        /**
         * Runs the activity's back handling on the main thread, the same path as the device back
         * key.
         */
        @JavascriptInterface
        public void backPressed() {
            Logger.d("backPressed:");
            handler.post(new Runnable() {
                @Override
                public void run() {
                    activity.onBackPressed();
                }
            });

        }

        /**
         * Opens the map chooser with the page's address; nothing is returned to the page.
         */
        @JavascriptInterface
        public void toChoiceMap(final String address) {
            Logger.d("toChoiceMap:" + address);
            handler.post(new Runnable() {
                @Override
                public void run() {

                    Intent intent = new Intent(activity, ChoiceMapActivity.class);

                    intent.putExtra("address", address);
                    startActivity(intent);
                }
            });

        }

        /**
         * Opens the shipment detail screen with the three ids as extras.
         */
        @JavascriptInterface
        public void toSendingGoodsDetailActivity(
                final String user_id,
                final String fp_transport_id,
                final String verify_step
        ) {
            Logger.d("toSendingGoodsDetailActivity:fp_transport_id=" + fp_transport_id);
            handler.post(new Runnable() {
                @Override
                public void run() {

                    Intent intent = new Intent(activity, SendingGoodsDetailActivity.class);
                    intent.putExtra("fp_transport_id", fp_transport_id);
                    intent.putExtra("verify_step", verify_step);
                    intent.putExtra("user_id", user_id);
                    startActivity(intent);
                }
            });

        }

        /**
         * Called directly on the calling thread, without posting to handler.
         */
        @JavascriptInterface
        public void toShareFriendsActivity(final String title, final String description) {
            Logger.d("toShareFriendsActivity:title=" + title + "description=" + description);
            CommonUtils.shareWithTitleDesc(activity, title, description);
        }

        @JavascriptInterface
        public void toInviteFriendsActivity(final String title, final String description) {
            Logger.d("toInviteFriendsActivity:title=" + title + "description=" + description);
            CommonUtils.inviteFriends(activity, title, description);
        }

        /**
         * A null or empty phone is ignored; otherwise a chat is opened by phone number with an
         * empty first argument.
         */
        @JavascriptInterface
        public void callPhone(final String phone) {
            Logger.d("callPhone:" + phone);
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (!TextUtils.isEmpty(phone)) {
                        CommonUtils.openChatByPhone(activity, "", phone);
                    }

                }
            });

        }

        /**
         * Tells the page that a payment succeeded; onMessageEvent also calls this for socket code
         * 11.
         */
        @JavascriptInterface
        public void paySuccess() {
            Logger.d("paySuccess:");
            handler.post(new Runnable() {
                @Override
                public void run() {
                    webView.evaluateJavascript("javascript:paySuccess()", null);
                }
            });
        }

        /**
         * userName is only logged; the chat is found by phone number.
         */
        @JavascriptInterface
        public void startPrivateChat(final String phone, final String userName) {
            Logger.d("startPrivateChat:" + phone + ":" + userName);
            handler.post(new Runnable() {
                @Override
                public void run() {
                    CommonUtils.startPrivateChatByPhone(activity, "", phone);
                }
            });

        }

        /**
         * Opens the messaging SDK's conversation list with a null second argument.
         */
        @JavascriptInterface
        public void startConversationList() {
            Logger.d("startConversationList:");
            handler.post(new Runnable() {
                @Override
                public void run() {
                    RongIM.getInstance().startConversationList(activity, null);
                }
            });

        }

        /**
         * Requests storage permission and, when it is granted, saves the file through
         * downloadToFile; a refusal or an empty URL does nothing.
         */
        @JavascriptInterface
        public void download(final String url) {
            Logger.d("download:" + url);
            com.yanzhenjie.permission.AndPermission.with(activity)
                    .runtime()
                    .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .onGranted(list -> downloadToFile(url, list))
                    .onDenied(list -> {
                    })
                    .start();
        }

        /**
         * An empty target directory is passed to DownloadTask2. The loading dialog covers the
         * download, and a failure message is shown as a toast.
         */
        private void downloadToFile(String url, List<String> list) {
            if (!TextUtils.isEmpty(url)) {
                DownloadTask2 downloadTask2 = new DownloadTask2(activity, url, "", new DownloadListener2() {
                    @Override
                    public void onStart() {
                        showLoading();
                    }

                    @Override
                    public void onSuccess(File file) {
                       hideLoading();
                       CommonUtils.showToast("已保存到相册！");
                    }

                    @Override
                    public void onFailure(String errorMessage) {
                       hideLoading();
                       CommonUtils.showToast(errorMessage);
                    }

                    @Override
                    public void onProgress(int progress) {

                    }
                });
                downloadTask2.execute();
            }
        }

        /**
         * Like download, but the saved file is then opened in the document viewer.
         */
        @JavascriptInterface
        public void downloadFile(final String url) {
            Logger.d("download:" + url);
            com.yanzhenjie.permission.AndPermission.with(activity)
                    .runtime()
                    .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .onGranted(list -> downloadAndOpen(url, list))
                    .onDenied(list -> {
                    })
                    .start();
        }

        /**
         * On success, shows the saved path in a toast and opens the file with
         * CommonUtils.openDocViewer.
         */
        private void downloadAndOpen(String url, List<String> list) {
            if (!TextUtils.isEmpty(url)) {
                DownloadTask2 downloadTask2 = new DownloadTask2(activity, url, "", new DownloadListener2() {
                    @Override
                    public void onStart() {
                        showLoading();
                    }

                    @Override
                    public void onSuccess(File file) {
                       hideLoading();
                       CommonUtils.showToast("已保存到" + file.getAbsolutePath());
                       CommonUtils.openDocViewer(activity,file.getAbsolutePath());
                    }

                    @Override
                    public void onFailure(String errorMessage) {
                        hideLoading();
                       CommonUtils.showToast(errorMessage);
                    }

                    @Override
                    public void onProgress(int progress) {

                    }
                });
                downloadTask2.execute();
            }
        }

        /**
         * Downloads into the app's pictures directory without a permission request, then opens the
         * file in the document viewer; an empty URL does nothing.
         */
        @JavascriptInterface
        public void openDoc(final String url) {
            Logger.d("openDoc:" + url);
            if (!TextUtils.isEmpty(url)) {
                String picturesDir = CommonUtils.getPicturesDir(activity);
                DownloadTask2 downloadTask2 = new DownloadTask2(activity, url, picturesDir, new DownloadListener2() {
                    @Override
                    public void onStart() {
                        showLoading();
                    }

                    @Override
                    public void onSuccess(File file) {
                        hideLoading();
                        CommonUtils.openDocViewer(activity,file.getAbsolutePath());
                    }

                    @Override
                    public void onFailure(String errorMessage) {
                       hideLoading();
                       CommonUtils.showToast(errorMessage);
                    }

                    @Override
                    public void onProgress(int progress) {

                    }
                });
                downloadTask2.execute();

            }

        }

        /**
         * Starts the address chooser directly from the calling thread; the chosen address comes
         * back through addressRequestCode to sendAddressToWeb.
         */
        @JavascriptInterface
        public void addressChooseActivity() {
            Logger.d("addressChooseActivity");
            Intent intent = new Intent(activity, AddressChooseActivity.class);
            startActivityForResult(intent, addressRequestCode);
        }

        /**
         * Opens AlipayDialog with type 2 for the given trading id and amount; it shares
         * payRequestCode, so a successful result sends its trading_id to the page.
         */
        @JavascriptInterface
        public void alipayDialog(
                final String trading_id,
                final String amount
        ) {
            Logger.d("addressChooseActivity");
            Intent intent = new Intent(activity, AlipayDialog.class);
            intent.putExtra("type", 2);
            intent.putExtra("trading_id", trading_id);
            intent.putExtra("amount", amount);
            startActivityForResult(intent, payRequestCode);
        }

        /**
         * Opens the capital account screen; nothing is returned to the page.
         */
        @JavascriptInterface
        public void capitalAccountActivity() {
            Logger.d("capitalAccountActivity");
            Intent intent = new Intent(activity, CapitalAccountActivity.class);
            startActivity(intent);
        }

        /**
         * Opens PayPriceActivity1 without extras and without waiting for a result, unlike
         * startPayPriceActivity1.
         */
        @JavascriptInterface
        public void payPriceActivity() {
            Logger.d("PayPriceActivity1");
            Intent intent = new Intent(activity, PayPriceActivity1.class);
            startActivity(intent);
        }

        /**
         * Opens the detail dialog activity for one trading id.
         */
        @JavascriptInterface
        public void detailDialog(final String trading_id) {
            Logger.d("DetailDialog");
            Intent intent = new Intent(activity, DetailDialog.class);
            intent.putExtra("trading_id", trading_id);
            startActivity(intent);
        }

        @JavascriptInterface
        public void modifyPayActivity() {
            Logger.d("modifyPayActivity");
            CommonUtils.startModifyPay(activity);
        }

        /**
         * The page's action value becomes pendingAction before the bank-state check: 0 leads to
         * the bank account screen and 1 to submitPayment once the password is right.
         */
        @JavascriptInterface
        public void corporateAccountActivity(final int action) {
            Logger.d("corporateAccountActivity");
            pendingAction = action;
            show_openbank();
        }

        /**
         * Same as alipayDialog but with type 1.
         */
        @JavascriptInterface
        public void securityActivity(
                final String trading_id,
                final String amount
        ) {
            Logger.d("securityActivity");
            Intent intent = new Intent(activity, AlipayDialog.class);
            intent.putExtra("type", 1);
            intent.putExtra("trading_id", trading_id);
            intent.putExtra("amount", amount);
            startActivityForResult(intent, payRequestCode);
        }

        /**
         * Request code 1003 brings a successful authentication back to onActivityResult, which
         * refreshes the page's profile.
         */
        @JavascriptInterface
        public void merchantAuthenticationActivity() {
            Logger.d("merchantAuthenticationActivity");
            Intent intent = new Intent(activity, MerchantAuthentication2Activity.class);
            startActivityForResult(intent, merchantAuthRequestCode);
        }

        /**
         * Matches the 1003 case in onActivityResult.
         */
        private final int merchantAuthRequestCode =1003;

        /**
         * The selector is the constant 3, which matches the branch shared with case 0, so
         * GoodOrderBill4Activity opens.
         */
        @JavascriptInterface
        public void toGoodOrderBillActivity() {
            Logger.d("toGoodOrderBillActivity");

            switch (3) {
                case 0:
                case 3:
                    Intent intent1 = new Intent(activity, GoodOrderBill4Activity.class);
                    startActivity(intent1);
                    break;
                case 1:
                    Intent intent2 = new Intent(activity, GoodOrderBill3Activity.class);
                    startActivity(intent2);
                    break;
                case 2:
                    Intent intent3 = new Intent(activity, GoodOrderBillActivity.class);
                    startActivity(intent3);
                    break;
            }
        }

        /**
         * The constant selector 3 opens Shipment3Activity.
         */
        @JavascriptInterface
        public void toShipmentsActivity() {
            Logger.d("toShipmentsActivity");
            switch (3) {
                case 0:
                case 3:
                    Intent intent1 = new Intent(activity, Shipment3Activity.class);
                    startActivity(intent1);
                    break;
                case 1:
                    Intent intent2 = new Intent(activity, Shipment2Activity.class);
                    startActivity(intent2);
                    break;
                case 2:
                    Intent intent3 = new Intent(activity, ShipmentActivity.class);
                    startActivity(intent3);
                    break;
            }
        }

        @JavascriptInterface
        public void toAuditListActivity() {
            Logger.d("toAuditListActivity");
            Intent intent = new Intent(activity, AuditListActivity.class);
            startActivity(intent);
        }

        @JavascriptInterface
        public void toSettingActivity() {
            Logger.d("toSettingActivity");
            Intent intent = new Intent(activity, SettingActivity.class);
            startActivity(intent);
        }

        @JavascriptInterface
        public void toCallBackActivity() {
            Logger.d("toCallBackActivity");
            Intent intent = new Intent(activity, CallBackActivity.class);
            startActivity(intent);
        }

        /**
         * Shown through CommonUtils on whichever thread the page calls from.
         */
        @JavascriptInterface
        public void toast(final String content) {
            Logger.d("toast");
            CommonUtils.showToast(content);

        }

        /**
         * The constant selector 3 opens Shipment3Activity with the trading id extra.
         */
        @JavascriptInterface
        public void toShipmentsActivity2(final String trading_id) {
            Logger.d("toShipmentsActivity2");

            switch (3) {
                case 0:
                case 3:
                    Intent intent1 = new Intent(activity, Shipment3Activity.class);
                    intent1.putExtra("trading_id", trading_id);
                    startActivity(intent1);
                    break;
                case 1:
                    Intent intent2 = new Intent(activity, Shipment2Activity.class);
                    intent2.putExtra("trading_id", trading_id);
                    startActivity(intent2);
                    break;
                case 2:
                    Intent intent3 = new Intent(activity, ShipmentActivity.class);
                    intent3.putExtra("trading_id", trading_id);
                    startActivity(intent3);
                    break;
            }
        }

        /**
         * Asks the server for the payment order string, then runs PayTask.payV2 on a new thread so
         * the callback's thread is not held while payment runs. A failed request gives the page no
         * callback.
         */
        @JavascriptInterface
        public void alipay(final String order_number) {
            Logger.d("alipay order_number=" + order_number);
            HttpRequestManager.getInstance().requestWappay(activity, order_number, new ApiCallback<WappayBean>() {
                @Override
                public void onSuccess(WappayBean wappayBean) {
                    new Thread(() -> new PayTask(activity).payV2(wappayBean.getResult(), true)).start();
                }

                @Override
                public void onFailure(int errorCode, String errorMessage) {

                }
            });
        }

        /**
         * Roles "9" and "10" open SendPrincipal3Activity and "11" opens SettlementMain3Activity,
         * each with the roles extra, because the inner selectors are the constant 3. Any other
         * role opens nothing.
         */
        @JavascriptInterface
        public void toSendPrincipalActivity(final String roles) {
            Logger.d("toSendPrincipal3Activity roles=" + roles);
            switch (roles) {
                case "9":
                case "10":
                    switch (3) {
                        case 0:
                        case 3:
                            Intent intent1 = new Intent(activity, SendPrincipal3Activity.class);
                            intent1.putExtra("roles", roles);
                            startActivity(intent1);
                            break;
                        case 1:
                            Intent intent2 = new Intent(activity, SendPrincipal2Activity.class);
                            intent2.putExtra("roles", roles);
                            startActivity(intent2);
                            break;
                        case 2:
                            Intent intent3 = new Intent(activity, SendPrincipalActivity.class);
                            intent3.putExtra("roles", roles);
                            startActivity(intent3);
                            break;
                    }
                    break;
                case "11":
                    switch (3) {
                        case 0:
                        case 3:
                            Intent intent1 = new Intent(activity, SettlementMain3Activity.class);
                            intent1.putExtra("roles", roles);
                            startActivity(intent1);
                            break;
                        case 1:
                            Intent intent2 = new Intent(activity, SettlementMain2Activity.class);
                            intent2.putExtra("roles", roles);
                            startActivity(intent2);
                            break;
                        case 2:
                            Intent intent3 = new Intent(activity, SettlementMainActivity.class);
                            intent3.putExtra("roles", roles);
                            startActivity(intent3);
                            break;
                    }
                    break;
            }
        }

    }


    /**
     * runOnUiThread lets download callbacks call this from any thread; the isShowing check keeps
     * the dialog from being shown twice.
     */
    private void showLoading() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (loadingDialog!=null&&!loadingDialog.isShowing()){
                    loadingDialog.show();
                }
            }
        });

    }
    /**
     * Dismisses only a dialog that is showing, so repeated calls have no effect.
     */
    private void hideLoading() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (loadingDialog!=null&&loadingDialog.isShowing()){
                    loadingDialog.dismiss();
                }
            }
        });

    }
}
