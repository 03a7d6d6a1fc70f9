/*
 * Wraps the app's Retrofit service as one shared client object: each public method gathers request
 * fields into a map, passes it to the matching ApiService call and subscribes a ProgressSubscriber
 * that forwards the outcome to the caller's ApiCallback. Most maps start from buildCommonParams,
 * which adds the stored session fields; a few methods then strip the role and permission keys or
 * start from an empty map instead. Requests run on the io scheduler and deliver on the Android
 * main thread, and subscribeWithTransform also sends each reply through ApiResponseFunc, which
 * returns the data of code-200 replies and turns other codes into an ApiException, toasting the
 * message and possibly logging the user out. Image uploads first compress the file with Luban and
 * send it as a multipart part named file, with the text fields converted by toRequestBodyMap.
 * Callers obtain the object through getInstance, which rebuilds it whenever AppConfig.adminRootUrl
 * has changed.
 */
package com.evsatia.joke.net;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.evsatia.joke.R;
import com.evsatia.joke.bean.AddBankBean;
import com.evsatia.joke.bean.AddCarBean;
import com.evsatia.joke.bean.AddFreightOrderCarBeforeBean;
import com.evsatia.joke.bean.AddfreightorderBean;
import com.evsatia.joke.bean.AddordersendBean;
import com.evsatia.joke.bean.AllPermissionsBean;
import com.evsatia.joke.bean.ApiResponse;
import com.evsatia.joke.bean.AuditQrBean;
import com.evsatia.joke.bean.AvatarImageBean;
import com.evsatia.joke.bean.BankTransImgBean;
import com.evsatia.joke.bean.BankUploadImageBean;
import com.evsatia.joke.bean.CancelFreightOrderBean;
import com.evsatia.joke.bean.CarInfoBean;
import com.evsatia.joke.bean.CarOwnerBean;
import com.evsatia.joke.bean.CarOwnerUserInfoBean;
import com.evsatia.joke.bean.CityBean;
import com.evsatia.joke.bean.ConfirmReceiptBean;
import com.evsatia.joke.bean.ContactMobileNumberBean;
import com.evsatia.joke.bean.CysListBean;
import com.evsatia.joke.bean.DecodeQrcodeBean;
import com.evsatia.joke.bean.DriverBean;
import com.evsatia.joke.bean.DriverInfoBean;
import com.evsatia.joke.bean.DriverListBean;
import com.evsatia.joke.bean.EmptyBean;
import com.evsatia.joke.bean.GetBankBalanceBean;
import com.evsatia.joke.bean.GetCarInfoBean;
import com.evsatia.joke.bean.GetCarListBean;
import com.evsatia.joke.bean.GetCarListBean2;
import com.evsatia.joke.bean.GetCarOwnerInfo;
import com.evsatia.joke.bean.GetCarownerListBean;
import com.evsatia.joke.bean.GetDriverListBean;
import com.evsatia.joke.bean.GetFpQrCarListBean;
import com.evsatia.joke.bean.GetFpQrListForCarownerBean;
import com.evsatia.joke.bean.GetFpQrListForInChargeBean;
import com.evsatia.joke.bean.GetFpTransportInfoBean;
import com.evsatia.joke.bean.GetFpTransportListBean;
import com.evsatia.joke.bean.GetFpTransportListForCarownerBean;
import com.evsatia.joke.bean.GetFpTransportListForIncharge;
import com.evsatia.joke.bean.GetFpTransportStepBean;
import com.evsatia.joke.bean.GetFreightOrderCarInfoBean;
import com.evsatia.joke.bean.GetFreightOrderCarListBean;
import com.evsatia.joke.bean.GetFreightOrderFourBean;
import com.evsatia.joke.bean.GetFreightOrderInfoBean;
import com.evsatia.joke.bean.GetFreightOrderListBean;
import com.evsatia.joke.bean.GetGraborderGoodList;
import com.evsatia.joke.bean.GetNewMobileVersionBean;
import com.evsatia.joke.bean.GetOrderGoodInfo;
import com.evsatia.joke.bean.GetOrderGoodsSendStepListFourBean;
import com.evsatia.joke.bean.GetOrderStepListBean;
import com.evsatia.joke.bean.GetProvideListBean;
import com.evsatia.joke.bean.GetPurchaseListBean;
import com.evsatia.joke.bean.GetTemplateInfoBean;
import com.evsatia.joke.bean.GetUserFpqrBean;
import com.evsatia.joke.bean.GetchargeuserlistapiBean;
import com.evsatia.joke.bean.GetmanifestlistBean;
import com.evsatia.joke.bean.Getordergoodssendsteplist_newBean;
import com.evsatia.joke.bean.GetordersenddefaultBean;
import com.evsatia.joke.bean.GettradingcompanyinfoBean;
import com.evsatia.joke.bean.GoodPaymentBean;
import com.evsatia.joke.bean.HaveCollectBean;
import com.evsatia.joke.bean.InformationInfoBean;
import com.evsatia.joke.bean.IntervalPriceBean;
import com.evsatia.joke.bean.IsHaveDataBean;
import com.evsatia.joke.bean.LoginBean;
import com.evsatia.joke.bean.LogisticsUserInfo;
import com.evsatia.joke.bean.NewsImgBean;
import com.evsatia.joke.bean.NewsJokeBean;
import com.evsatia.joke.bean.OcrbizlicenseocrBean;
import com.evsatia.joke.bean.OcrdriverlicenseocrBean;
import com.evsatia.joke.bean.OcrgeneralocrBean;
import com.evsatia.joke.bean.OcridcardocrBean;
import com.evsatia.joke.bean.OrderAgainBean;
import com.evsatia.joke.bean.OrderGoodsSendsStepBean;
import com.evsatia.joke.bean.OrderStatusBean;
import com.evsatia.joke.bean.ParameterBean;
import com.evsatia.joke.bean.PaymentBankTwoBean;
import com.evsatia.joke.bean.PublicKeysBean;
import com.evsatia.joke.bean.ResetCodeBean;
import com.evsatia.joke.bean.ResetPasswordBean;
import com.evsatia.joke.bean.ResetPasswordStauBean;
import com.evsatia.joke.bean.ResponsibleBean;
import com.evsatia.joke.bean.RongUserInfoBean;
import com.evsatia.joke.bean.SearchCarOwnerListBean;
import com.evsatia.joke.bean.SelectBankBean;
import com.evsatia.joke.bean.SelectCysBean;
import com.evsatia.joke.bean.SelectSonBankBean;
import com.evsatia.joke.bean.ShowBankMessageBean;
import com.evsatia.joke.bean.ShowDetailBean;
import com.evsatia.joke.bean.ShowListBean;
import com.evsatia.joke.bean.ShowOpenBankBean;
import com.evsatia.joke.bean.SijiListBean;
import com.evsatia.joke.bean.SijiNewBean1;
import com.evsatia.joke.bean.TransactionDetailBean;
import com.evsatia.joke.bean.UploadPhotoBean;
import com.evsatia.joke.bean.UserInfoBean;
import com.evsatia.joke.bean.WappayBean;
import com.evsatia.joke.net.converter.RetrofitClient;
import com.evsatia.joke.net.subscribers.ApiCallback;
import com.evsatia.joke.net.subscribers.ApiException;
import com.evsatia.joke.net.subscribers.ProgressSubscriber;
import com.evsatia.joke.state.AppConfig;
import com.evsatia.joke.state.AppState;
import com.evsatia.joke.utils.CommonUtils;
import com.evsatia.joke.utils.UserPrefs;
import com.evsatia.joke.widget.LoadingDialog;
import com.evsatia.joke.widget.sortlist.SortModel;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * HTTP请求管理类
 */
public class HttpRequestManager {

    /**
     * Root URL that the current instance was built for; getInstance compares it with
     * AppConfig.adminRootUrl to decide whether to rebuild. It is static and written only by the
     * constructor, so it describes the most recently constructed instance, and it stays null until
     * the first instance is created.
     */
    private static String baseUrl;

    // API 服务
    private ApiService apiService = RetrofitClient.createService(ApiService.class, AppConfig.adminRootUrl);

    // 私有构造函数
    private HttpRequestManager() {
        // Recording the root here, while the field initializer builds apiService from the same
        // AppConfig value, keeps the instance and baseUrl in step: once AppConfig.adminRootUrl is
        // switched to another address, the next getInstance call sees the mismatch and builds a
        // fresh instance bound to the new address.
        baseUrl = AppConfig.adminRootUrl;
    }

    // 获取单例实例，地址变更时重新创建
    public static HttpRequestManager getInstance() {
        // Compares the configured root with the one recorded by the last constructor run. A
        // reference kept from an earlier call still points at the old address after the URL
        // changes, so callers should fetch the instance through this method for each request
        // rather than holding on to it.
        if (AppConfig.adminRootUrl.equals(baseUrl)) {
            return SingletonHolder.instance;
        } else {
            // A new object replaces the one in the holder; its constructor updates baseUrl, so
            // later calls take the first branch until the root URL changes again.
            SingletonHolder.instance = new HttpRequestManager();
            return SingletonHolder.instance;
        }
    }

    // 通用的订阅方法
    private <T> void subscribeWithTransform(Observable<T> observable, Subscriber<T> subscriber) {
        // subscribeOn moves the network call to the io scheduler and observeOn moves delivery to
        // the main thread. Because map comes after observeOn, ApiResponseFunc, with its toasts and
        // possible logout, runs on the main thread; moving map above observeOn would run that UI
        // work on an io thread. Each emitted item is treated as an ApiResponse, so the service
        // method handed in here must emit that wrapper.
        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new ApiResponseFunc())
                .subscribe(subscriber);
    }

    /**
     * Same threading as subscribeWithTransform but without ApiResponseFunc: the subscriber gets
     * the emitted object unchanged, with no code check, no toast and no logout. It serves raw
     * ResponseBody replies, OCR replies and the Observable.error used to report a failed image
     * compression.
     */
    private <T> void subscribeDirect(Observable<T> observable, Subscriber<T> subscriber) {
        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    // 为每次请求创建新的参数map
    private LinkedHashMap<String, Object> buildCommonParams() {
        // A fresh map per call keeps fields added for one request out of every other request.
        // LinkedHashMap keeps insertion order, so the session fields come first when the map is
        // iterated and any request fields follow in the order they were put.
        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        
        // Each session field is added only when it has a value: with no stored id, role or roles
        // and an empty permission list, the map comes back empty and requests carry only their own
        // fields.
        if (!TextUtils.isEmpty(UserPrefs.getUserId())) {
            params.put("user_id", UserPrefs.getUserId());
        }
        if (!TextUtils.isEmpty(UserPrefs.getRole())) {
            params.put("role_quanxian", UserPrefs.getRole());
        }
        if (!TextUtils.isEmpty(UserPrefs.getRoles())) {
            params.put("roles_quanxian", UserPrefs.getRoles());
        }
        // The AppState.permissionIds object itself is stored, not a string, so this map can hold a
        // non-String value even where it is later cast to Map<String, String>; toRequestBodyMap
        // turns it into its String.valueOf text.
        if (!CommonUtils.isListEmpty(AppState.permissionIds)) {
            params.put("permission_ids", AppState.permissionIds);
        }
        return params;
    }
    //文章
    public void getNewsJoke(Context context, ApiCallback<List<NewsJokeBean>> callback) {
        // The double cast through a raw Map lets the LinkedHashMap go to a parameter typed
        // Map<String, String> without copying; values keep their real types, so permission_ids is
        // still the list object.
        LinkedHashMap<String, Object> params = buildCommonParams();
        subscribeWithTransform(apiService.getNewsJoke((Map<String, String>) (Map) params), 
            new ProgressSubscriber(context, callback, false));
    }

    //图片
    public void getNewsImg(Context context, ApiCallback<List<NewsImgBean>> callback) {
        // An empty map is sent, so the image list request carries none of the session fields.
        HashMap<String, String> params = new HashMap<>();
        subscribeWithTransform(apiService.getNewsImg(params), 
            new ProgressSubscriber(context, callback, false));
    }

    /**
     * 账号登录
     * @param name 用户名
     * @param pass 密码
     */
    public void accountLogin(Context context, String name, String pass, ApiCallback<LoginBean> callback) {
        HashMap<String, String> params = new HashMap<>();
        // A plain map is used because login happens before a session exists; only the name and
        // pass entered by the user are sent.
        params.put("name", name);
        params.put("pass", pass);
        subscribeWithTransform(apiService.accountLogin(params), 
            new ProgressSubscriber(context, callback, true));
    }

    /**
     * 手机号登录
     * @param phone 手机号
     */
    public void phoneLogin(Context context, String phone, ApiCallback<LoginBean> callback) {
        HashMap<String, String> params = new HashMap<>();
        // Only the phone number is sent; the result type LoginBean matches accountLogin, so both
        // login paths give the caller the same reply shape.
        params.put("phone", phone);
        subscribeWithTransform(apiService.phoneLogin(params), 
            new ProgressSubscriber(context, callback, true));
    }

    /**
     * 发送找回密码验证码
     * @param phone 手机号
     */
    public void getResetCode(Context context, String phone, ApiCallback<ResetCodeBean> callback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("phone", phone);
        // sendResetCode, sendPhoneLoginCode, sendSmsCode and phoneAuthen all take the same one-key
        // map, so the endpoint chosen is the only thing that differs between these code requests.
        subscribeWithTransform(apiService.sendResetCode(params), 
            new ProgressSubscriber(context, callback, true));
    }

    /**
     * 发送手机号登录验证码
     * @param phone 手机号
     */
    public void sendPhoneLoginCode(Context context, String phone, ApiCallback<ResetCodeBean> callback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("phone", phone);
        // Same one-field map as getResetCode; the request is routed to sendPhoneLoginCode instead.
        subscribeWithTransform(apiService.sendPhoneLoginCode(params), 
            new ProgressSubscriber(context, callback, true));
    }

    /**
     * 发送注册验证码
     * @param phone 手机号
     */
    public void sendSmsCode(Context context, String phone, ApiCallback<ResetCodeBean> callback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("phone", phone);
        // Same one-field map as the other code requests; the request is routed to sendSmsCode.
        subscribeWithTransform(apiService.sendSmsCode(params), 
            new ProgressSubscriber(context, callback, true));
    }

    /**
     * 认证手机号
     * @param phone 手机号
     */
    public void getVerificationCode(Context context, String phone, ApiCallback<ResetCodeBean> callback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("phone", phone);
        // Same one-field map again, sent to phoneAuthen; the reply is read as a ResetCodeBean like
        // the code requests.
        subscribeWithTransform(apiService.phoneAuthen(params), 
            new ProgressSubscriber(context, callback, true));
    }

    /**
     * 重置密码
     * @param phone 手机号
     * @param pass 新密码
     */
    public void resetPassword(Context context, String phone, String pass, ApiCallback<ResetPasswordBean> callback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("phone", phone);
        // Sent without session fields, so the reset is keyed by the phone number alone.
        params.put("pass", pass);
        subscribeWithTransform(apiService.resetPassword(params), 
            new ProgressSubscriber(context, callback, true));
    }

    /**
     * 用户注册
     * @param phone 手机号
     * @param pass 密码
     * @param name 用户名
     * @param roles 用户角色
     */
    public void register(Context context, String phone, String pass, String name, int roles, ApiCallback<ResetPasswordBean> callback) {
        // The map is raw because roles goes in as an Integer alongside String values; the server
        // receives four fields and no session data.
        HashMap params = new HashMap<>();
        params.put("phone", phone);
        params.put("pass", pass);
        params.put("name", name);
        params.put("roles", roles);
        subscribeWithTransform(apiService.register(params), 
            new ProgressSubscriber(context, callback, true));
    }

    /**
     * 获取用户信息
     */
    public void getUserInfo(Context context, ApiCallback<UserInfoBean> callback) {
        LinkedHashMap<String, Object> params = buildCommonParams();
        // Only the session fields are sent, so the profile returned belongs to the user stored in
        // UserPrefs.
        subscribeWithTransform(apiService.getUserInfo((Map<String, String>) (Map) params), 
            new ProgressSubscriber(context, callback,false));
    }

    /**
     * 提交司机实名认证
     */
    public void submitDriverCertification(Context context, int sex, String dateOfBirth, String idNumber, 
            String driverAddressPositionId, String driverOwnerAddress, String homeAddress, 
            String username, String telphone, String identityPositiveImage, String avatar, 
            String otherImage, int isHaveScan, String encryptString, String travelImage, 
            ApiCallback<DriverBean> callback) {
        // Starts from the session fields so the certification is tied to the logged-in user. sex
        // and is_have_scan are stored as Integers next to Strings, which is why the map is used as
        // a raw HashMap.
        HashMap params = buildCommonParams();
        params.put("sex", sex);
        params.put("date_of_birth", dateOfBirth);
        params.put("id_number", idNumber);
        params.put("driver_address_position_id", driverAddressPositionId);
        params.put("driver_owner_address", driverOwnerAddress);
        params.put("home_address", homeAddress);
        params.put("username", username);
        params.put("telphone", telphone);
        params.put("identity_positive_image", identityPositiveImage);
        params.put("avatar", avatar);
        params.put("other_image", otherImage);
        params.put("is_have_scan", isHaveScan);
        params.put("encrypt_string", encryptString);
        params.put("travel_image", travelImage);
        subscribeWithTransform(apiService.submitDriverCertification(params), 
            new ProgressSubscriber(context, callback, true));
    }

    /**
     * 提交物流公司实名认证
     */
    public void submitLogisticsCompanyCertification(Context context, String companyPhone, String idNumber, 
            String companyName, String legalName, String contactDetails, String companyAddressPositionId, 
            String companyAddress, String legalIdPositiveImage, String legalAvatar, 
            String businessLicense, String transportLicense, String doorShot, 
            ApiCallback<DriverBean> callback) {
        // Twelve company fields are added after the session fields; editLogisticsCompany sends the
        // same keys to a different endpoint.
        HashMap params = buildCommonParams();
        params.put("company_phone", companyPhone);
        params.put("id_number", idNumber);
        params.put("company_name", companyName);
        params.put("legal_name", legalName);
        params.put("contact_details", contactDetails);
        params.put("company_address_position_id", companyAddressPositionId);
        params.put("company_address", companyAddress);
        params.put("legal_id_positive_image", legalIdPositiveImage);
        params.put("legal_avatar", legalAvatar);
        params.put("business_license", businessLicense);
        params.put("transport_license", transportLicense);
        params.put("door_shot", doorShot);
        subscribeWithTransform(apiService.submitLogisticsCompanyCertification(params), 
            new ProgressSubscriber(context, callback, true));
    }

    /**
     * 提交商贸企业认证
     */
    public void submitTradingCompanyCertification(Context context, String companyPhone, String idNumber, 
            String qyname, String contacts, String phone, String companyAddressPositionId, 
            String companyAddressDetail, String idZimage, String contactsImage, String license, 
            String code, String fixedPhone, String email, String present, 
            ApiCallback<DriverBean> callback) {
        // Address data is split into company_address_position_id and company_address_detail here,
        // whereas submitTradingCompanyBankCar sends a single company_address.
        HashMap params = buildCommonParams();
        params.put("company_phone", companyPhone);
        params.put("id_number", idNumber);
        params.put("qyname", qyname);
        params.put("contacts", contacts);
        params.put("phone", phone);
        params.put("company_address_position_id", companyAddressPositionId);
        params.put("company_address_detail", companyAddressDetail);
        params.put("id_zimage", idZimage);
        params.put("contacts_image", contactsImage);
        params.put("license", license);
        params.put("code", code);
        params.put("fixed_phone", fixedPhone);
        params.put("email", email);
        params.put("present", present);
        subscribeWithTransform(apiService.submitTradingCompanyCertification(params), 
            new ProgressSubscriber(context, callback, true));
    }

    /**
     * 提交商贸企业认证（含证件有效期及加密信息）
     */
    public void submitTradingCompanyBankCar(Context context, String companyPhone, String idNumber, 
            String qyname, String contacts, String phone, String companyAddress, 
            String idZimage, String contactsImage, String license, String code, String licenseValidTime, String cardValidTime, String licenseQyname, 
            String contactsSm2, String idNumberSm2, String phoneSm2, String mediaId, String legalPersonIdCardCopy, String legalPersonIdCardNational,
            String idFimage,  ApiCallback<DriverBean> callback) {
        // The values ending in _sm2 are placed in the map exactly as the caller supplied them; no
        // encryption happens in this method. Plain and _sm2 variants of contacts, id number and
        // phone go out side by side.
        HashMap params = buildCommonParams();
        params.put("company_phone", companyPhone);
        params.put("id_number", idNumber);
        params.put("qyname", qyname);
        params.put("contacts", contacts);
        params.put("phone", phone);
        params.put("company_address", companyAddress);
        params.put("id_zimage", idZimage);
        params.put("contacts_image", contactsImage);
        params.put("license", license);
        params.put("code", code);
        params.put("license_valid_time", licenseValidTime);
        params.put("card_valid_time", cardValidTime);
        params.put("license_qyname", licenseQyname);
        params.put("contacts_sm2", contactsSm2);
        params.put("id_number_sm2", idNumberSm2);
        params.put("phone_sm2", phoneSm2);
        params.put("media_id", mediaId);
        params.put("id_fimage", idFimage);
        params.put("legal_person_id_card_national", legalPersonIdCardNational);
        params.put("legal_person_id_card_copy", legalPersonIdCardCopy);
        subscribeWithTransform(apiService.submitTradingCompanyBankCar(params),
            new ProgressSubscriber(context, callback, true));
    }

    /**
     * 提交调拨办认证
     */
    public void submitDepartCertification(Context context, String idZimage, String idFimage,String picMentou,
                                             String phone, String idNumber, String qyname, ApiCallback<DriverBean> callback) {
        // Two ID images and pic_mentou travel as string fields, so the images must already have
        // been uploaded and their returned references passed in.
        HashMap params = buildCommonParams();
        params.put("phone", phone);
        params.put("id_number", idNumber);
        params.put("qyname", qyname);
        params.put("id_zimage", idZimage);
        params.put("id_fimage", idFimage);
        params.put("pic_mentou", picMentou);
        subscribeWithTransform(apiService.submitDepartCertification(params),
                new ProgressSubscriber(context, callback, true));
    }

    /**
     * 修改物流公司信息
     */
    public void editLogisticsCompany(Context context, String companyPhone, String idNumber, 
            String companyName, String legalName, String contactDetails, String companyAddressPositionId, 
            String companyAddress, String legalIdPositiveImage, String legalAvatar, 
            String businessLicense, String transportLicense, String doorShot, 
            ApiCallback<DriverBean> callback) {
        // Same twelve keys as submitLogisticsCompanyCertification; only the apiService endpoint
        // differs, so a field added to one usually needs adding to the other.
        HashMap params = buildCommonParams();
        params.put("company_phone", companyPhone);
        params.put("id_number", idNumber);
        params.put("company_name", companyName);
        params.put("legal_name", legalName);
        params.put("contact_details", contactDetails);
        params.put("company_address_position_id", companyAddressPositionId);
        params.put("company_address", companyAddress);
        params.put("legal_id_positive_image", legalIdPositiveImage);
        params.put("legal_avatar", legalAvatar);
        params.put("business_license", businessLicense);
        params.put("transport_license", transportLicense);
        params.put("door_shot", doorShot);
        subscribeWithTransform(apiService.editLogisticsCompany(params), 
            new ProgressSubscriber(context, callback, true));
    }

    /**
     * 上传认证时图片
     */
    public void uploadPhoto(Context context, String filePath, ApiCallback<UploadPhotoBean> callback) {
        // Session fields are captured here, before compression starts, and reused when onSuccess
        // fires; the other upload methods build them inside onSuccess instead.
        HashMap params = buildCommonParams();
        // The dialog belongs to this call: it is shown when compression starts and dismissed on
        // both the success and the error path, before the network request or error report begins.
        LoadingDialog loading = new LoadingDialog(context, R.style.dialogstyle);
        new File(filePath);
        // Luban writes the compressed copy into the pictures directory from CommonUtils;
        // ignoreBy(100) leaves images below 100 KB uncompressed and the filter below leaves empty
        // paths and GIF files uncompressed.
        Luban.with(context)
                .load(filePath)
                .setTargetDir(CommonUtils.getPicturesDir(context))
                .ignoreBy(100)
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        // Lower-casing first makes the test case-insensitive: photo.GIF becomes
                        // photo.gif and is excluded, while photo.jpg passes the filter and is
                        // compressed.
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                    }
                })
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        // Guarding with isShowing prevents a second show call on a dialog that is
                        // already visible.
                        if (!loading.isShowing()) {
                            loading.show();
                        }
                    }

                    @Override
                    public void onSuccess(File file) {
                        loading.dismiss();
                        RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);

                        // Create MultipartBody.Part using file request-body, file name and part name
                        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);

                        // Text fields go as separate multipart parts built by toRequestBodyMap and
                        // the image as the part named file; the reply then passes through
                        // ApiResponseFunc like any other request.
                        subscribeWithTransform(apiService.uploadCertificationImage(toRequestBodyMap(params), body),
                                new ProgressSubscriber(context, callback, true));
                    }

                    @Override
                    public void onError(Throwable e) {
                        loading.dismiss();
                        // A compression failure is wrapped in an errored Observable and sent
                        // through subscribeDirect, so the callback learns of it through the same
                        // subscriber type as a network failure; no request is made.
                        subscribeDirect(Observable.<UploadPhotoBean>error(e),
                                new ProgressSubscriber(context, callback, true));
                    }
                }).launch();
    }

    /**
     * 上传运输相关图片
     */
    public void uploadImage(Context context, String filePath, ApiCallback<UploadPhotoBean> callback) {
        // Unlike uploadPhoto, the dialog uses the default style and session fields are gathered
        // only after compression succeeds.
        LoadingDialog loading = new LoadingDialog(context);
        new File(filePath);
        Luban.with(context)
                .load(filePath)
                .setTargetDir(CommonUtils.getPicturesDir(context))
                .ignoreBy(100)
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                    }
                })
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        // Shows the dialog without the isShowing check that uploadPhoto makes.
                        loading.show();
                    }

                    @Override
                    public void onSuccess(File file) {
                        // Built after compression, so the upload carries whatever session values
                        // are stored at the moment compression finishes.
                        LinkedHashMap params = buildCommonParams();
                        loading.dismiss();
                        RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);

                        // Create MultipartBody.Part using file request-body, file name and part name
                        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);

                        // Same multipart layout as the certification upload, routed to
                        // uploadFreightImage.
                        subscribeWithTransform(apiService.uploadFreightImage(toRequestBodyMap(params), body),
                                new ProgressSubscriber(context, callback, true));
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Dismissing before reporting the error keeps the dialog from staying on
                        // screen when compression fails.
                        loading.dismiss();
                        subscribeDirect(Observable.<UploadPhotoBean>error(e),
                                new ProgressSubscriber(context, callback, true));
                    }
                }).launch();
    }

    /**
     * 获取司机用户信息
     */
    public void getDriverUserInfo(Context context, String userId, ApiCallback<DriverInfoBean> callback) {
        // The map starts empty and receives only user_id from the argument, so any user's driver
        // record can be requested regardless of who is logged in.
        HashMap<String, String> params = new HashMap<>();
        params.put("user_id", userId);
        if (params.containsKey("role_quanxian")) {
            params.remove("role_quanxian");
        }
        if (params.containsKey("roles_quanxian")) {
            params.remove("roles_quanxian");
        }
        if (params.containsKey("permission_ids")) {
            params.remove("permission_ids");
        }
        subscribeWithTransform(apiService.getDriverUserInfo(params), 
            new ProgressSubscriber(context, callback, true));
    }

    /**
     * 编辑司机信息
     */
    public void editDriver(Context context, int sex, String dateOfBirth, String idNumber, 
            String driverAddressPositionId, String driverOwnerAddress, String homeAddress, 
            String username, String telphone, String identityPositiveImage, String avatar, 
            String otherImage, String travelImage,
            ApiCallback<DriverBean> callback) {
        // Sends the certification fields except is_have_scan and encrypt_string, which only the
        // first submission carries.
        HashMap params = buildCommonParams();
        params.put("sex", sex);
        params.put("date_of_birth", dateOfBirth);
        params.put("id_number", idNumber);
        params.put("driver_address_position_id", driverAddressPositionId);
        params.put("driver_owner_address", driverOwnerAddress);
        params.put("home_address", homeAddress);
        params.put("username", username);
        params.put("telphone", telphone);
        params.put("identity_positive_image", identityPositiveImage);
        params.put("avatar", avatar);
        params.put("other_image", otherImage);
        params.put("travel_image", travelImage);
        subscribeWithTransform(apiService.editDriver(params), 
            new ProgressSubscriber(context, callback, true));
    }

    /**
     * 删除司机信息
     */
    public void deleteDriver(Context context, String driverUserId, ApiCallback<EmptyBean> callback) {
        // The driver is identified only by driver_user_id; the session fields tell the server
        // which account asks for the removal.
        HashMap params = buildCommonParams();
        params.put("driver_user_id", driverUserId);
        subscribeWithTransform(apiService.deleteDriver(params), 
            new ProgressSubscriber(context, callback, true));
    }

    /**
     * 删除车辆信息
     */
    public void deleteCar(Context context, String userCarId, ApiCallback<EmptyBean> callback) {
        // user_car_id selects the vehicle; the caller's session fields accompany it.
        HashMap params = buildCommonParams();
        params.put("user_car_id", userCarId);
        subscribeWithTransform(apiService.deleteCar(params), 
                new ProgressSubscriber(context, callback, true));
    }

    /**
     * 提交车主实名认证
     */
    public void submitCarOwnerCertification(Context context, int sex, String dateOfBirth, String idNumber, 
            String homeAddress, String carOwnerName, String contactDetails, String carOwnerAddressPositionId, String carOwnerAddress,
            String idPositiveImage, String avatar, List<String> ownershipPhotos,
            ApiCallback<CarOwnerBean> callback) {
        // A LinkedHashMap keeps the fixed fields ahead of the indexed photo keys appended below.
        LinkedHashMap params = buildCommonParams();
        params.put("sex", sex);
        params.put("date_of_birth", dateOfBirth);
        params.put("id_number", idNumber);
        params.put("home_address", homeAddress);
        params.put("car_owner_name", carOwnerName);
        params.put("contact_details", contactDetails);
        params.put("car_owner_address_position_id", carOwnerAddressPositionId);
        params.put("car_owner_address", carOwnerAddress);
        params.put("id_positive_image", idPositiveImage);
        params.put("avatar", avatar);
        // 添加数组参数
        for (int i = 0; i < ownershipPhotos.size(); i++) {
            // Each photo gets its own indexed key: for two photos a.jpg and b.jpg the map holds
            // ownership_photos[0]=a.jpg and ownership_photos[1]=b.jpg. An empty list adds no key,
            // and the list must not be null because size() is called on it.
            params.put("ownership_photos[" + i + "]", ownershipPhotos.get(i));
        }

        subscribeWithTransform(apiService.submitCarOwnerCertification(params),
            new ProgressSubscriber(context, callback, true));
    }

    /**
     * 编辑车主信息
     */
    public void editCarOwner(Context context, int sex, String dateOfBirth, String idNumber, 
            String homeAddress, String carOwnerName, String contactDetails, String carOwnerAddressPositionId, String carOwnerAddress,
            String idPositiveImage, String avatar, List<String> ownershipPhotos,
            ApiCallback<CarOwnerBean> callback) {
        // Same key layout as submitCarOwnerCertification, including the indexed ownership_photos
        // keys, sent to editCarOwner.
        LinkedHashMap params = buildCommonParams();
        params.put("sex", sex);
        params.put("date_of_birth", dateOfBirth);
        params.put("id_number", idNumber);
        params.put("home_address", homeAddress);
        params.put("car_owner_name", carOwnerName);
        params.put("contact_details", contactDetails);
        params.put("car_owner_address_position_id", carOwnerAddressPositionId);
        params.put("car_owner_address", carOwnerAddress);
        params.put("id_positive_image", idPositiveImage);
        params.put("avatar", avatar);
        // 添加数组参数
        for (int i = 0; i < ownershipPhotos.size(); i++) {
            params.put("ownership_photos[" + i + "]", ownershipPhotos.get(i));
        }

        subscribeWithTransform(apiService.editCarOwner(params),
            new ProgressSubscriber(context, callback, true));
    }

    /**
     * 城市三级联动接口
     */
    public void getChinaPosition(Context context, String positionId, String depth, String parentPositionId, ApiCallback<CityBean> callback) {
        // All three arguments are sent as given, empty or null values included, so the caller
        // decides which level is queried.
        HashMap params = buildCommonParams();
        params.put("position_id", positionId);
        params.put("depth", depth);
        params.put("parent_position_id", parentPositionId);

        subscribeWithTransform(apiService.getChinaPosition(params),
            new ProgressSubscriber(context, callback, true));
    }

    /**
     * 获取物流公司用户信息
     */
    public void getLogisticsUserInfo(Context context, String userId, ApiCallback<LogisticsUserInfo> callback) {
        // When userId is empty the session user_id from buildCommonParams stays, so the logged-in
        // user's own record is requested; a non-empty userId overwrites it. Example: "" keeps
        // UserPrefs.getUserId(), while "42" sends user_id=42.
        HashMap params = buildCommonParams();
        if (!TextUtils.isEmpty(userId)) {
            params.put("user_id", userId);
        }
        // After these three removals the request carries just user_id.
        if (params.containsKey("role_quanxian")) {
            params.remove("role_quanxian");
        }
        if (params.containsKey("roles_quanxian")) {
            params.remove("roles_quanxian");
        }
        if (params.containsKey("permission_ids")) {
            params.remove("permission_ids");
        }
        subscribeWithTransform(apiService.getLogisticsUserInfo(params), 
            new ProgressSubscriber(context, callback, true));
    }

    /**
     * 获取商贸企业信息
     */
    public void getTradingCompanyInfo(Context context, ApiCallback<GettradingcompanyinfoBean> callback) {
        // Carries only the session fields, so the company returned is the one tied to the stored
        // user.
        LinkedHashMap<String, Object> params = buildCommonParams();

        subscribeWithTransform(apiService.getTradingCompanyInfo((Map<String, String>) (Map) params),
            new ProgressSubscriber(context, callback, true));
    }

    /**
     * 获取调拨办信息
     */
    public void getDepartShow(Context context, String userId, ApiCallback<InformationInfoBean> callback) {
        // Same override-then-strip pattern as getLogisticsUserInfo: an empty userId falls back to
        // the stored user, and only user_id is sent.
        HashMap params = buildCommonParams();
        if (!TextUtils.isEmpty(userId)) {
            params.put("user_id", userId);
        }
        if (params.containsKey("role_quanxian")) {
            params.remove("role_quanxian");
        }
        if (params.containsKey("roles_quanxian")) {
            params.remove("roles_quanxian");
        }
        if (params.containsKey("permission_ids")) {
            params.remove("permission_ids");
        }
        subscribeWithTransform(apiService.getDepartShow(params),
            new ProgressSubscriber(context, callback, true));
    }

    /**
     * 获取车主用户信息
     */
    public void getCarOwnerUserInfo(Context context, String userId, ApiCallback<CarOwnerUserInfoBean> callback) {
        // Same pattern again: the argument replaces the stored user id when non-empty, and the
        // role and permission keys are removed before sending.
        HashMap params = buildCommonParams();
        if (!TextUtils.isEmpty(userId)) {
            params.put("user_id", userId);
        }
        if (params.containsKey("role_quanxian")) {
            params.remove("role_quanxian");
        }
        if (params.containsKey("roles_quanxian")) {
            params.remove("roles_quanxian");
        }
        if (params.containsKey("permission_ids")) {
            params.remove("permission_ids");
        }
        subscribeWithTransform(apiService.getCarOwnerUserInfo(params), 
            new ProgressSubscriber(context, callback, true));
    }

    /**
     * 司机搜索
     */
    public void searchDriverList(Context context, String searchWord, int currentPageNum, int pageSize, String parentUserId, ApiCallback<DriverListBean> callback) {
        // Paging values are stored as Integers next to the search text; parent_user_id is sent
        // even when empty or null.
        HashMap params = buildCommonParams();
        params.put("search_word", searchWord);
        params.put("current_page_num", currentPageNum);
        params.put("page_size", pageSize);
        params.put("parent_user_id", parentUserId);
        subscribeWithTransform(apiService.searchDriverList(params), new ProgressSubscriber(context, callback, true));
    }

    /**
     * 车主搜索
     */
    public void searchCarOwnerList(Context context, String searchWord, int currentPageNum, int pageSize, ApiCallback<SearchCarOwnerListBean> callback) {
        // Same paging fields as searchDriverList without a parent filter.
        HashMap params = buildCommonParams();
        params.put("search_word", searchWord);
        params.put("current_page_num", currentPageNum);
        params.put("page_size", pageSize);
        subscribeWithTransform(apiService.searchCarOwnerList(params), new ProgressSubscriber(context, callback, true));
    }

    /**
     * 添加司机
     */
    public void addDriverForManage(Context context, String driverUserId, ApiCallback<EmptyBean> callback) {
        // Links an existing driver by id; addDriver below creates a new account from name,
        // password and phone instead.
        HashMap params = buildCommonParams();
        params.put("driver_user_id", driverUserId);
        subscribeWithTransform(apiService.addDriverForManage(params), 
            new ProgressSubscriber(context, callback, true));
    }

    /**
     * 添加车主
     */
    public void addCarOwnerForLogistic(Context context, String carOwnerUserId, ApiCallback<EmptyBean> callback) {
        // Links an existing car owner account by car_owner_user_id to the logged-in company given
        // by the session fields.
        HashMap params = buildCommonParams();
        params.put("car_owner_user_id", carOwnerUserId);
        subscribeWithTransform(apiService.addCarOwnerForLogistic(params), 
            new ProgressSubscriber(context, callback, true));
    }

    /**
     * 直接添加司机
     * @param name 名称
     * @param zsname 真实姓名
     * @param pass 密码
     * @param phone 手机号
     */
    public void addDriver(Context context, String name, String zsname, String pass, String phone, ApiCallback<EmptyBean> callback) {
        // The password is placed in the map as entered; the session fields identify the account
        // that creates the driver.
        HashMap params = buildCommonParams();
        params.put("name", name);
        params.put("zsname", zsname);
        params.put("pass", pass);
        params.put("phone", phone);
        subscribeWithTransform(apiService.addDriver(params), 
            new ProgressSubscriber(context, callback, true));
    }

    /**
     * 添加车主账号
     * @param name 名称
     * @param zsname 真实姓名
     * @param pass 密码
     * @param phone 手机号
     */
    public void addOwnerCarAccount(Context context, String name, String zsname, String pass, String phone, ApiCallback<EmptyBean> callback) {
        // Same four fields as addDriver, routed to addOwnerCarAccount.
        HashMap params = buildCommonParams();
        params.put("name", name);
        params.put("zsname", zsname);
        params.put("pass", pass);
        params.put("phone", phone);
        subscribeWithTransform(apiService.addOwnerCarAccount(params), 
            new ProgressSubscriber(context, callback, true));
    }

    /**
     * 获取司机列表
     */
    public void getDriverList(Context context, String assessment, int currentPageNum, int pageSize, int isDistribution, ApiCallback<GetDriverListBean> callback) {
        // Passes false to ProgressSubscriber, as the other paged list loads here do; assessment
        // and is_distribution are filters sent with the page values.
        HashMap params = buildCommonParams();
        params.put("assessment", assessment);
        params.put("current_page_num", currentPageNum);
        params.put("page_size", pageSize);
        params.put("is_distribution", isDistribution);
        
        subscribeWithTransform(apiService.getDriverList(params), 
            new ProgressSubscriber(context, callback, false));
    }

    /**
     * 获取车主列表
     */
    public void getCarOwnerList(Context context, String certificationStatus, int currentPageNum, int pageSize, ApiCallback<GetCarownerListBean> callback) {
        // certification_status is sent as a string filter next to the paging values.
        HashMap params = buildCommonParams();
        params.put("certification_status", certificationStatus);
        params.put("current_page_num", currentPageNum);
        params.put("page_size", pageSize);
        subscribeWithTransform(apiService.getCarOwnerList(params), new ProgressSubscriber(context, callback, false));
    }

    /**
     * 获取车辆列表
     */
    public void getCarList(Context context, String assessment, int currentPageNum, int pageSize, String keyword, int isDistribution, ApiCallback<GetCarListBean> callback) {
        // keyword is sent even when empty, next to the same assessment and is_distribution filters
        // as getDriverList.
        HashMap params = buildCommonParams();
        params.put("assessment", assessment);
        params.put("current_page_num", currentPageNum);
        params.put("page_size", pageSize);
        params.put("keyword", keyword);
        params.put("is_distribution", isDistribution);

        subscribeWithTransform(apiService.getCarList(params),
            new ProgressSubscriber(context, callback, false));
    }

    /**
     * 新增车辆
     * @param drivingLicense 行驶证
     * @param transportNumber 道路运输证号
     * @param owername 车主姓名
     * @param carNumber 车牌号
     * @param weight 载重
     * @param residentAddressPositionId 归属城市ID
     * @param residentAddress 具体归属地址
     * @param vehicleOwnershipPhotos 车辆所有权证照片
     * @param callback 回调
     */
    public void addCar(Context context, String drivingLicense, String transportNumber, String owername, 
            String carNumber, String weight, String residentAddressPositionId, String residentAddress,
            List<String> vehicleOwnershipPhotos, ApiCallback<AddCarBean> callback) {
        // Seven fixed fields go in first; the indexed vehicle_ownership_photos keys follow in list
        // order.
        LinkedHashMap params = buildCommonParams();
        params.put("driving_license", drivingLicense);     
        params.put("transport_number", transportNumber);        
        params.put("owername", owername);    
        params.put("car_number", carNumber);   
        params.put("weight", weight);  
        params.put("resident_address_position_id", residentAddressPositionId);   
        params.put("resident_address", residentAddress);
        // 添加数组参数
        for (int i = 0; i < vehicleOwnershipPhotos.size(); i++) {
            // Two photos give vehicle_ownership_photos[0] and vehicle_ownership_photos[1]; an
            // empty list sends no photo keys, and a null list fails at size().
            params.put("vehicle_ownership_photos[" + i + "]", vehicleOwnershipPhotos.get(i));
        }

        subscribeWithTransform(apiService.addCar(params),
                new ProgressSubscriber(context, callback, true));
    }

    /**
     * 编辑车辆
     * @param drivingLicense 行驶证
     * @param transportNumber 道路运输证号
     * @param userCarId 车辆ID
     * @param owername 车主姓名
     * @param carNumber 车牌号
     * @param weight 载重
     * @param residentAddressPositionId 归属城市ID
     * @param residentAddress 具体归属地址
     * @param vehicleOwnershipPhotos 车辆所有权证照片
     * @param callback 回调
     */
    public void editCar(Context context, String drivingLicense, String transportNumber, String userCarId, String owername,
            String carNumber, String weight, String residentAddressPositionId, String residentAddress,
            List<String> vehicleOwnershipPhotos, ApiCallback<AddCarBean> callback) {
        // Same layout as addCar with user_car_id added to pick the car being edited.
        LinkedHashMap params = buildCommonParams();
        params.put("driving_license", drivingLicense);
        params.put("transport_number", transportNumber);
        params.put("user_car_id", userCarId);
        params.put("owername", owername);
        params.put("car_number", carNumber);
        params.put("weight", weight);
        params.put("resident_address_position_id", residentAddressPositionId);
        params.put("resident_address", residentAddress);
        // 添加数组参数
        for (int i = 0; i < vehicleOwnershipPhotos.size(); i++) {
            params.put("vehicle_ownership_photos[" + i + "]", vehicleOwnershipPhotos.get(i));
        }

        subscribeWithTransform(apiService.editCar(params),
            new ProgressSubscriber(context, callback, true));
    }

    /**
     * 获取车辆信息
     */
    public void getCarInfoForCertification(Context context, String userCarId, ApiCallback<CarInfoBean> callback) {
        // Unlike getManagedCarInfo, the role and permission keys are stripped, leaving user_id and
        // user_car_id.
        HashMap params = buildCommonParams();
        params.put("user_car_id", userCarId);
        if (params.containsKey("role_quanxian")) {
            params.remove("role_quanxian");
        }
        if (params.containsKey("roles_quanxian")) {
            params.remove("roles_quanxian");
        }
        if (params.containsKey("permission_ids")) {
            params.remove("permission_ids");
        }
        subscribeWithTransform(apiService.getCarInfoForCertification(params),
            new ProgressSubscriber(context, callback, true));
    }

    /**
     * 物流-查看车辆信息
     */
    public void getManagedCarInfo(Context context, String userCarId, ApiCallback<GetCarInfoBean> callback) {
        // Keeps all session fields, including role and permission data, next to user_car_id.
        HashMap params = buildCommonParams();
        params.put("user_car_id", userCarId);

        subscribeWithTransform(apiService.getManagedCarInfo(params),
                new ProgressSubscriber(context, callback, true));
    }

    /**
     * 是否有数据
     */
    public void hasData(Context context, ApiCallback<IsHaveDataBean> callback) {
        // Only session fields are sent; the reply says whether the user already has data on the
        // server.
        LinkedHashMap<String, Object> params = buildCommonParams();

        subscribeWithTransform(apiService.hasData((Map<String, String>) (Map) params),
                new ProgressSubscriber(context, callback, true));
    }

    /**
     * 司机配车
     * @param driverUserId 司机用户ID
     * @param userCarId 车辆ID
     */
    public void assignDriverToCar(Context context, String driverUserId, String userCarId, ApiCallback<EmptyBean> callback) {
        // The public name differs from the service method: this sends driver_user_id and
        // user_car_id to addDriverForCar.
        HashMap params = buildCommonParams();
        params.put("driver_user_id", driverUserId);
        params.put("user_car_id", userCarId);

        subscribeWithTransform(apiService.addDriverForCar(params),
                new ProgressSubscriber(context, callback, true));
    }

    /**
     * 司机解绑
     * @param distributionUserId 司机的ID
     * @param userCarId 车辆ID
     */
    public void deleteDriverFromCar(Context context, String distributionUserId, String userCarId, ApiCallback<EmptyBean> callback) {
        // The driver is sent as distribution_user_id, not driver_user_id as in assignDriverToCar.
        HashMap params = buildCommonParams();
        params.put("distribution_user_id", distributionUserId);
        params.put("user_car_id", userCarId);

        subscribeWithTransform(apiService.deleteDriverFromCar(params),
                new ProgressSubscriber(context, callback, true));
    }

    /**
     * 物流-转运
     */
    public void transferTransport(Context context, String freightOrderCarId, String userCarId, ApiCallback<EmptyBean> callback) {
        // freight_order_car_id picks the transport and user_car_id the car it is moved to.
        HashMap params = buildCommonParams();
        params.put("freight_order_car_id", freightOrderCarId);
        params.put("user_car_id", userCarId);

        subscribeWithTransform(apiService.transferTransport(params),
                new ProgressSubscriber(context, callback, true));
    }

    /**
     * 获取车主详情
     */
    public void getCarOwnerDetail(Context context, String carOwnerUserId, ApiCallback<GetCarOwnerInfo> callback) {
        // The owner is picked by car_owner_user_id; the session fields identify who asks.
        HashMap params = buildCommonParams();
        params.put("car_owner_user_id", carOwnerUserId);
        
        subscribeWithTransform(apiService.getCarOwnerDetail(params), 
            new ProgressSubscriber(context, callback, true));
    }
    
    /**
     * 删除车主
     */
    public void deleteCarOwnerFromLogistic(Context context, String carOwnerUserId, ApiCallback<EmptyBean> callback) {
        // Uses the same key as getCarOwnerDetail, sent to the removal endpoint.
        HashMap params = buildCommonParams();
        params.put("car_owner_user_id", carOwnerUserId);
        
        subscribeWithTransform(apiService.deleteCarOwnerFromLogistic(params), 
            new ProgressSubscriber(context, callback, true));
    }

    /**
     * 上传头像
     */
    public void uploadAvatarImage(Context context, String filePath, ApiCallback<AvatarImageBean> callback) {
        // Same compression and dialog flow as uploadImage, with the reply read as an
        // AvatarImageBean.
        LoadingDialog loading = new LoadingDialog(context);
        new File(filePath);
        Luban.with(context)
                .load(filePath)
                .setTargetDir(CommonUtils.getPicturesDir(context))
                .ignoreBy(100)
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                    }
                })
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        loading.show();
                    }

                    @Override
                    public void onSuccess(File file) {
                        // Session fields are read after compression, as in uploadImage.
                        LinkedHashMap params = buildCommonParams();
                        loading.dismiss();
                        RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);

                        // Create MultipartBody.Part using file request-body, file name and part name
                        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);

                        subscribeWithTransform(apiService.uploadAvatarImage(toRequestBodyMap(params), body),
                                new ProgressSubscriber(context, callback, true));
                    }

                    @Override
                    public void onError(Throwable e) {
                        loading.dismiss();
                        subscribeDirect(Observable.<AvatarImageBean>error(e),
                                new ProgressSubscriber(context, callback, true));
                    }
                }).launch();
        buildCommonParams();
    }

    /**
     * 把参数转换为表单请求体
     */
    private Map<String, RequestBody> toRequestBodyMap(Map<String, ?> params) {
        // Builds a plain HashMap, so the order of a LinkedHashMap argument is not kept in the
        // result. Each value becomes a text part typed multipart/form-data.
        Map<String, RequestBody> bodyMap = new HashMap<>();
        for (String key : params.keySet()) {
            // null becomes an empty string and other objects go through String.valueOf: the
            // Integer 3 becomes "3", and a list becomes its toString text.
            RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), params.get(key) == null ? "" : String.valueOf(params.get(key)));
            bodyMap.put(key, body);
        }
        return bodyMap;
    }

    /**
     * 获取新版本信息
     */
    public void getNewMobileVersion(Context context, ApiCallback<GetNewMobileVersionBean> callback) {
        // type is fixed at 1 in every version check made through this method.
        HashMap params = buildCommonParams();
        params.put("type", 1);

        subscribeWithTransform(apiService.getNewMobileVersion(params),
                new ProgressSubscriber(context, callback, false));
    }

    /**
     * 采购列表
     */
    public void getPurchaseList(Context context, int type,int currentPageNum, int pageSize, ApiCallback<GetPurchaseListBean> callback) {
        // A plain map without session fields is used, so only the page number and size are sent.
        HashMap params = new HashMap<>();
        params.put("current_page_num", currentPageNum);
        params.put("page_size", pageSize);
        subscribeWithTransform(apiService.getPurchaseList(params),
                new ProgressSubscriber(context, callback, false));
    }

    /**
     * 供应列表
     */
    public void getProvideList(Context context, int type,int currentPageNum, int pageSize, ApiCallback<GetProvideListBean> callback) {
        // Same paging-only map as getPurchaseList, routed to getProvideList.
        HashMap params = new HashMap<>();
        params.put("current_page_num", currentPageNum);
        params.put("page_size", pageSize);
        subscribeWithTransform(apiService.getProvideList(params),
                new ProgressSubscriber(context, callback, false));
    }

    /**
     * 司机-抢单列表接口
     * @param currentPageNum    当前页码
     * @param pageSize          每页数量
     * @param loadingAddress    装货地址
     * @param unloadingAddress  卸货地址
     * @param searchAddress     搜索地址
     * @param sendType          发货类型
     * @param callback 回调
     */
    public void getGrabOrderGoodList(Context context, int currentPageNum, int pageSize, String loadingAddress, String unloadingAddress, String searchAddress, int sendType, ApiCallback<GetGraborderGoodList> callback) {
        // Three address strings and send_type filter the list; they are sent even when empty.
        HashMap params = buildCommonParams();
        params.put("current_page_num", currentPageNum);
        params.put("page_size", pageSize);
        params.put("loading_address", loadingAddress);
        params.put("unloading_address", unloadingAddress);
        params.put("search_address", searchAddress);
        params.put("send_type", sendType);

        subscribeWithTransform(apiService.getGrabOrderGoodList(params),
                new ProgressSubscriber(context, callback, false));
    }

    /**
     * 司机-抢单列表接口详情
     */
    public void getOrderGoodInfo(Context context, String orderGoodsSendId, ApiCallback<GetOrderGoodInfo> callback) {
        // The one-argument form asks getOrderGoodInfo by the send id alone; the overload below
        // sends three ids to another endpoint.
        HashMap params = buildCommonParams();
        params.put("order_goods_send_id", orderGoodsSendId);

        subscribeWithTransform(apiService.getOrderGoodInfo(params),
                new ProgressSubscriber(context, callback, true));
    }

    /**
     * 司机-抢单列表接口详情
     */
    public void getOrderGoodInfo(Context context, String orderGoodsSendId, String freightOrderCarId, String freightOrderId, ApiCallback<GetOrderGoodInfo> callback) {
        // Sends the send id, transport id and freight order id together to getOrderGoodInfoAll1.
        HashMap params = buildCommonParams();
        params.put("order_goods_send_id", orderGoodsSendId);
        params.put("freight_order_car_id", freightOrderCarId);
        params.put("freight_order_id", freightOrderId);

        subscribeWithTransform(apiService.getOrderGoodInfoAll1(params),
                new ProgressSubscriber(context, callback, true));
    }

    /**
     * 四辆车-司机-抢单列表接口详情
     *
     * @param orderGoodsSendId 订单ID
     */
    public void getOrderGoodInfoAllFourCar(Context context, String orderGoodsSendId, String freightOrderCarId, String freightOrderId, ApiCallback<GetOrderGoodInfo> callback) {
        // Same three ids as the overload above, sent to the four-car endpoint.
        HashMap params = buildCommonParams();
        params.put("order_goods_send_id", orderGoodsSendId);
        params.put("freight_order_car_id", freightOrderCarId);
        params.put("freight_order_id", freightOrderId);

        subscribeWithTransform(apiService.getOrderGoodInfoAllFourCar(params),
                new ProgressSubscriber(context, callback, true));
    }

    /**
     * 二维码解码
     *
     * @param encryptString 加密字符串
     */
    public void decodeCcQrCode(Context context, String encryptString, ApiCallback<GetOrderGoodInfo> callback) {
        // Replies are read as GetOrderGoodInfo; decodeQrCode sends the same key to another
        // endpoint and reads a DecodeQrcodeBean.
        HashMap params = buildCommonParams();
        params.put("encrypt_string", encryptString);

        subscribeWithTransform(apiService.decodeCcQrCode(params),
                new ProgressSubscriber(context, callback, true));
    }

    /**
     * 司机-抢单
     * @param orderGoodsSendId    货运单ID
     * @param grabWeight          抢的货物吨数
     */
    public void addFreightOrder(Context context, String orderGoodsSendId, String grabWeight, ApiCallback<AddfreightorderBean> callback) {
        // grab_weight goes as the caller's string, so its number format is left to the caller.
        HashMap params = buildCommonParams();
        params.put("order_goods_send_id", orderGoodsSendId);
        params.put("grab_weight", grabWeight);

        subscribeWithTransform(apiService.addFreightOrder(params),
                new ProgressSubscriber(context, callback, true));
    }
    /**
     * Grabs by car count instead of weight: grab_car replaces grab_weight and the request goes to
     * addFreightOrderCar.
     */
    public void addFreightOrderCar(Context context, String orderGoodsSendId, String grabCar, ApiCallback<AddfreightorderBean> callback) {
        HashMap params = buildCommonParams();
        params.put("order_goods_send_id", orderGoodsSendId);
        params.put("grab_car", grabCar);

        subscribeWithTransform(apiService.addFreightOrderCar(params),
                new ProgressSubscriber(context, callback, true));
    }

    /**
     * 司机-抢单列表
     * @param freightStepId  订单状态ID
     * @param currentPageNum 当前页码
     * @param pageSize       每页数量
     */
    public void getFreightOrderList(Context context, int freightStepId, int currentPageNum, int pageSize, ApiCallback<GetFreightOrderListBean> callback) {
        // freight_step_id picks the status tab; the page values follow it.
        HashMap params = buildCommonParams();
        params.put("freight_step_id", freightStepId);
        params.put("current_page_num", currentPageNum);
        params.put("page_size", pageSize);

        subscribeWithTransform(apiService.getFreightOrderList(params),
                new ProgressSubscriber(context, callback, false));
    }
    /**
     * Same fields as getFreightOrderList, sent to getFreightOrderListCar with the same reply type.
     */
    public void getFreightOrderListCar(Context context, int freightStepId, int currentPageNum, int pageSize, ApiCallback<GetFreightOrderListBean> callback) {
        HashMap params = buildCommonParams();
        params.put("freight_step_id", freightStepId);
        params.put("current_page_num", currentPageNum);
        params.put("page_size", pageSize);

        subscribeWithTransform(apiService.getFreightOrderListCar(params),
                new ProgressSubscriber(context, callback, false));
    }

    /**
     * 物流-抢单列表接口(四辆车)
     */
    public void getFreightOrderListFourCar(Context context, int freightStepId, int currentPageNum, int pageSize, ApiCallback<GetFreightOrderFourBean> callback) {
        // Same three fields again, sent to the four-car endpoint and read as
        // GetFreightOrderFourBean.
        HashMap params = buildCommonParams();
        params.put("freight_step_id", freightStepId);
        params.put("current_page_num", currentPageNum);
        params.put("page_size", pageSize);

        subscribeWithTransform(apiService.getFreightOrderListFourCar(params),
                new ProgressSubscriber(context, callback, false));
    }

    /**
     * 物流-运输状态列表接口
     * @param isHistory      是否历史订单
     * @param currentPageNum 当前页码
     * @param pageSize       每页数量
     */
    public void getFreightOrderCarList(Context context, int isHistory, int currentPageNum, int pageSize, ApiCallback<GetFreightOrderCarListBean> callback) {
        // is_history switches between current and past transports; paging follows.
        HashMap params = buildCommonParams();
        params.put("is_history", isHistory);
        params.put("current_page_num", currentPageNum);
        params.put("page_size", pageSize);

        subscribeWithTransform(apiService.getFreightOrderCarList(params),
                new ProgressSubscriber(context, callback, false));
    }

    /**
     * 物流-添加派车(按车辆与分配吨数)
     *
     * @param freightOrderId 订单ID
     */
    public void addFreightOrderCarV1(Context context, List<GetCarListBean.ListDataBean> userCarids, String freightOrderId, ApiCallback<EmptyBean> callback) {
        // Each chosen car adds two nested keys under one index, so every car's weight stays paired
        // with its id.
        HashMap params = buildCommonParams();
        params.put("freight_order_id", freightOrderId);
        for (int i = 0; i < userCarids.size(); i++) {
            // Example: two cars with ids 7 and 9 and weights 10 and 20 give
            // user_car_id_list[0][user_car_id]=7, user_car_id_list[0][distribution_weight]=10,
            // user_car_id_list[1][user_car_id]=9 and user_car_id_list[1][distribution_weight]=20.
            params.put("user_car_id_list[" + i + "][user_car_id]", userCarids.get(i).getUser_car_id());
            params.put("user_car_id_list[" + i + "][distribution_weight]", userCarids.get(i).getWeight());
        }

        subscribeWithTransform(apiService.addFreightOrderCarV1(params),
                new ProgressSubscriber(context, callback, true));
    }

    /**
     * 物流-添加派车(车辆ID列表)
     *
     * @param freightOrderId 订单ID
     */
    public void addFreightOrderCarV2(Context context, List<GetCarListBean.ListDataBean> userCarids, String freightOrderId, ApiCallback<EmptyBean> callback) {
        // Only the car ids are collected; the weights that V1 sends are left out.
        HashMap params = buildCommonParams();
        List<String> carIds = new ArrayList<>();
        params.put("freight_order_id", freightOrderId);
        for (int i = 0; i < userCarids.size(); i++) {
            carIds.add(userCarids.get(i).getUser_car_id());
        }
        // The whole list is stored as one map value, so its encoding on the wire is decided by the
        // service method it goes to.
        params.put("user_car_id_list", carIds);

        subscribeWithTransform(apiService.addFreightOrderCarV2(params),
                new ProgressSubscriber(context, callback, true));
    }

    /**
     * 物流-派车-详情
     *
     * @param freightOrderId 订单ID
     * @param orderStep      订单状态
     */
    public void getFreightOrderInfo(Context context, String freightOrderId, int orderStep, ApiCallback<GetFreightOrderInfoBean> callback) {
        // order_step goes next to freight_order_id so the detail matches the tab the user opened.
        HashMap params = buildCommonParams();
        params.put("freight_order_id", freightOrderId);
        params.put("order_step", orderStep);

        subscribeWithTransform(apiService.getFreightOrderInfo(params),
                new ProgressSubscriber(context, callback, true));
    }

    /**
     * 物流-派车-详情
     * @param freightOrderId  订单ID
     * @param orderStep       订单状态
     */
    public void getFreightOrderInfoNew(Context context, String freightOrderId, int orderStep, ApiCallback<GetFreightOrderInfoBean> callback) {
        // Same two fields as getFreightOrderInfo, sent to getFreightOrderInfoNew and with the
        // ProgressSubscriber flag set to false instead of true.
        HashMap params = buildCommonParams();
        params.put("freight_order_id", freightOrderId);
        params.put("order_step", orderStep);

        subscribeWithTransform(apiService.getFreightOrderInfoNew(params),
                new ProgressSubscriber(context, callback, false));
    }

    /**
     * 物流-派车-详情(四辆车)
     *
     * @param orderGoodsSendId 订单ID
     * @param orderStep        订单状态
     */
    public void getFreightOrderInfoNewFourCar(Context context, String orderGoodsSendId, int orderStep, ApiCallback<GetFreightOrderInfoBean> callback) {
        // The four-car detail is keyed by order_goods_send_id rather than freight_order_id.
        HashMap params = buildCommonParams();
        params.put("order_goods_send_id", orderGoodsSendId);
        params.put("order_step", orderStep);

        subscribeWithTransform(apiService.getFreightOrderInfoNewFourCar(params),
                new ProgressSubscriber(context, callback, false));
    }

    /**
     * 物流-派车-详情(四辆车)
     *
     * @param orderGoodsSendId 订单ID
     * @param orderStep        订单状态
     */
    public void getFreightOrderInfoFourCar(Context context, String orderGoodsSendId, int orderStep, ApiCallback<GetFreightOrderInfoBean> callback) {
        // Same fields as getFreightOrderInfoNewFourCar, sent to getFreightOrderInfoFourCar.
        HashMap params = buildCommonParams();
        params.put("order_goods_send_id", orderGoodsSendId);
        params.put("order_step", orderStep);

        subscribeWithTransform(apiService.getFreightOrderInfoFourCar(params),
                new ProgressSubscriber(context, callback, false));
    }

    /**
     * 物流-取消订单接口
     *
     * @param freightOrderId 订单ID
     */
    public void cancelFreightOrder(Context context, String freightOrderId, ApiCallback<CancelFreightOrderBean> callback) {
        // Only freight_order_id and the session fields are sent; the reply is read as a
        // CancelFreightOrderBean.
        HashMap params = buildCommonParams();
        params.put("freight_order_id", freightOrderId);

        subscribeWithTransform(apiService.cancelFreightOrder(params),
                new ProgressSubscriber(context, callback, true));
    }
    /**
     * Same single-id request as cancelFreightOrder, routed to cancelFreightOrderThree.
     */
    public void cancelFreightOrderThree(Context context, String freightOrderId, ApiCallback<CancelFreightOrderBean> callback) {
        HashMap params = buildCommonParams();
        params.put("freight_order_id", freightOrderId);

        subscribeWithTransform(apiService.cancelFreightOrderThree(params),
            new ProgressSubscriber(context, callback, true));
    }
    /**
     * Same single-id request, routed to cancelFreightOrderCtransport.
     */
    public void cancelDriverFreightOrder(Context context, String freightOrderId, ApiCallback<CancelFreightOrderBean> callback) {
        HashMap params = buildCommonParams();
        params.put("freight_order_id", freightOrderId);

        subscribeWithTransform(apiService.cancelFreightOrderCtransport(params),
            new ProgressSubscriber(context, callback, true));
    }
    /**
     * Same single-id request, routed to cancelFreightOrderCar.
     */
    public void cancelFreightOrderCar(Context context, String freightOrderId, ApiCallback<CancelFreightOrderBean> callback) {
        HashMap params = buildCommonParams();
        params.put("freight_order_id", freightOrderId);

        subscribeWithTransform(apiService.cancelFreightOrderCar(params),
            new ProgressSubscriber(context, callback, true));
    }

    /**
     * 物流-支付亏吨费接口
     *
     * @param freightOrderId 订单ID
     * @param loseMoney      亏吨费
     * @param errorCode      误差类型
     */
    public void payLoseMoney(Context context, String freightOrderId, String loseMoney, int errorCode, ApiCallback<EmptyBean> callback) {
        // lose_money is the caller's string and error_code an Integer; neither is checked here.
        HashMap params = buildCommonParams();
        params.put("freight_order_id", freightOrderId);
        params.put("lose_money", loseMoney);
        params.put("error_code", errorCode);

        subscribeWithTransform(apiService.payLoseMoney(params),
                new ProgressSubscriber(context, callback, true));
    }

    /**
     * 司机-记录当前的位置
     *
     * @param laty 纬度
     * @param lngx 经度
     */
    public void rememberLocation(Context context, double laty, double lngx, ApiCallback<EmptyBean> callback) {
        // Coordinates are stored as Doubles, longitude first; the ProgressSubscriber flag is false
        // for this request.
        HashMap params = buildCommonParams();
        params.put("lngx", lngx);
        params.put("laty", laty);

        subscribeWithTransform(apiService.rememberLocation(params),
                new ProgressSubscriber(context, callback, false));
    }

    /**
     * 司机-确认收货接口
     *
     * @param freightOrderCarId 运输单ID
     */
    public void confirmReceipt(Context context, String freightOrderCarId, ApiCallback<EmptyBean> callback) {
        // Confirms one transport by freight_order_car_id; the variants below differ only in
        // endpoint.
        HashMap params = buildCommonParams();
        params.put("freight_order_car_id", freightOrderCarId);

        subscribeWithTransform(apiService.confirmReceipt(params),
                new ProgressSubscriber(context, callback, true));
    }
    /**
     * Same single-id request as confirmReceipt, routed to confirmReceiptThree.
     */
    public void confirmCarReceipt(Context context, String freightOrderCarId, ApiCallback<EmptyBean> callback) {
        HashMap params = buildCommonParams();
        params.put("freight_order_car_id", freightOrderCarId);

        subscribeWithTransform(apiService.confirmReceiptThree(params),
            new ProgressSubscriber(context, callback, true));
    }
    /**
     * Same single-id request, routed to confirmReceiptFourCar.
     */
    public void confirmReceiptFourCar(Context context, String freightOrderCarId, ApiCallback<EmptyBean> callback) {
        HashMap params = buildCommonParams();
        params.put("freight_order_car_id", freightOrderCarId);

        subscribeWithTransform(apiService.confirmReceiptFourCar(params),
            new ProgressSubscriber(context, callback, true));
    }
    /**
     * Same single-id request, routed to confirmReceiptNew.
     */
    public void confirmReceiptNew(Context context, String freightOrderCarId, ApiCallback<EmptyBean> callback) {
        HashMap params = buildCommonParams();
        params.put("freight_order_car_id", freightOrderCarId);

        subscribeWithTransform(apiService.confirmReceiptNew(params),
            new ProgressSubscriber(context, callback, true));
    }
    /**
     * The list of transport ids is stored as one map value rather than as indexed keys.
     */
    public void confirmAllReceipt(Context context, List<String> freightOrderCarIds, ApiCallback<EmptyBean> callback) {
        HashMap params = buildCommonParams();
        params.put("freight_order_car_ids", freightOrderCarIds);

        subscribeWithTransform(apiService.confirmAllReceipt(params),
            new ProgressSubscriber(context, callback, true));
    }

    /**
     * Same list value as confirmAllReceipt, routed to confirmAllReceiptV2.
     */
    public void confirmAllReceiptV2(Context context, List<String> freightOrderCarIds, ApiCallback<EmptyBean> callback) {
        HashMap params = buildCommonParams();
        params.put("freight_order_car_ids", freightOrderCarIds);

        subscribeWithTransform(apiService.confirmAllReceiptV2(params),
                new ProgressSubscriber(context, callback, true));
    }

    /**
     * 物流-发货通知司机接口
     *
     * @param freightOrderId 订单ID
     */
    public void noticeShipping(Context context, String freightOrderId, ApiCallback<EmptyBean> callback) {
        // freight_order_id identifies the order whose drivers the server notifies.
        HashMap params = buildCommonParams();
        params.put("freight_order_id", freightOrderId);

        subscribeWithTransform(apiService.noticeShipping(params),
                new ProgressSubscriber(context, callback, true));
    }

    /**
     * 司机/物流-运输详情
     *
     * @param freightOrderCarId 运输单ID
     */
    public void getFreightOrderCarInfo(Context context, String freightOrderCarId, ApiCallback<GetFreightOrderCarInfoBean> callback) {
        // One id selects the transport; getFreightOrderCarInfoNew sends the same key to another
        // endpoint.
        HashMap params = buildCommonParams();
        params.put("freight_order_car_id", freightOrderCarId);

        subscribeWithTransform(apiService.getFreightOrderCarInfo(params),
                new ProgressSubscriber(context, callback, true));
    }
    /**
     * Same key and reply type as getFreightOrderCarInfo, routed to getFreightOrderCarInfoNew.
     */
    public void getFreightOrderCarInfoNew(Context context, String freightOrderCarId, ApiCallback<GetFreightOrderCarInfoBean> callback) {
        HashMap params = buildCommonParams();
        params.put("freight_order_car_id", freightOrderCarId);

        subscribeWithTransform(apiService.getFreightOrderCarInfoNew(params),
                new ProgressSubscriber(context, callback, true));
    }
    /**
     * 获取订单流程步骤
     */
    public void getOrderStepList(Context context, ApiCallback<List<GetOrderStepListBean>> callback) {
        // No fields beyond the session data; the reply is a list of step entries.
        LinkedHashMap<String, Object> params = buildCommonParams();

        subscribeWithTransform(apiService.getOrderStepList((Map<String, String>) (Map) params),
                new ProgressSubscriber(context, callback, false));
    }
    /**
     * Same session-only request, sent to getOrderStepListFourCar.
     */
    public void getOrderStepListFourCar(Context context, ApiCallback<List<GetOrderStepListBean>> callback) {
        LinkedHashMap<String, Object> params = buildCommonParams();

        subscribeWithTransform(apiService.getOrderStepListFourCar((Map<String, String>) (Map) params),
                new ProgressSubscriber(context, callback, false));
    }
    /**
     * Same session-only request, sent to getOrderStepListCar.
     */
    public void getOrderStepListCar(Context context, ApiCallback<List<GetOrderStepListBean>> callback) {
        LinkedHashMap<String, Object> params = buildCommonParams();

        subscribeWithTransform(apiService.getOrderStepListCar((Map<String, String>) (Map) params),
                new ProgressSubscriber(context, callback, false));
    }
    /**
     * 物流-添加派车前获取信息
     */
    public void addFreightOrderCarBefore(Context context, ApiCallback<AddFreightOrderCarBeforeBean> callback) {
        // Only the session fields are sent; the reply holds the data the add-car screen needs
        // first.
        LinkedHashMap<String, Object> params = buildCommonParams();
        
        subscribeWithTransform(apiService.addFreightOrderCarBefore((Map<String, String>) (Map) params), 
            new ProgressSubscriber(context, callback, true));
    }

    /**
     * 解码二维码
     * @param encryptString 加密字符串
     */
    public void decodeQrCode(Context context, String encryptString, ApiCallback<DecodeQrcodeBean> callback) {
        // Same encrypt_string key as decodeCcQrCode but a different endpoint and a
        // DecodeQrcodeBean reply.
        HashMap params = buildCommonParams();
        params.put("encrypt_string", encryptString);
        
        subscribeWithTransform(apiService.decodeQrCode(params),
                new ProgressSubscriber(context, callback, true));
    }

    /**
     * 保存验货签收信息
     * @param fpTransportId 验货签收ID
     * @param carId 车辆ID
     * @param loadingGrossWeight 装货毛重
     * @param loadingTareWeight 装货皮重
     * @param loadingNetWeight 装货净重
     * @param unloadingWeight 卸货重量
     * @param status 状态
     * @param loadingImages 装货图片
     * @param unloadingImages 卸货图片
     * @param fpTransportStep 步骤
     */
    public void saveFpTransport(Context context, String fpTransportId, String carId, String loadingGrossWeight, String loadingTareWeight,
                                    String loadingNetWeight, String unloadingWeight, String status, List<String> loadingImages, List<String> unloadingImages, int fpTransportStep,
                                    ApiCallback<EmptyBean> callback) {
        // The step number goes as an Integer; the weight values are sent as strings exactly as
        // entered.
        HashMap params = buildCommonParams();
        params.put("fp_transport_id", fpTransportId);
        params.put("car_id", carId);
        params.put("loading_gross_weight", loadingGrossWeight);
        params.put("loading_tare_weight", loadingTareWeight);
        params.put("loading_net_weight", loadingNetWeight);
        params.put("unloading_weight", unloadingWeight);
        params.put("status", status);
        params.put("fp_transport_step", fpTransportStep);
        // 附加两个图片数组
        for (int i = 0; i < loadingImages.size(); i++) {
            // Loading and unloading photos use separate indexed keys, so two loading photos and
            // one unloading photo give loading_image[0], loading_image[1] and unloading_image[0].
            params.put("loading_image[" + i + "]", loadingImages.get(i));
        }
        for (int i = 0; i < unloadingImages.size(); i++) {
            params.put("unloading_image[" + i + "]", unloadingImages.get(i));
        }
        subscribeWithTransform(apiService.saveFpTransport(params),
                new ProgressSubscriber(context, callback, true));
    }

    /**
     * 查询司机运输单信息
     * @param freightOrderCarId           运输单ID
     * @param isSendReceive               收货或提货
     */
    public void getSijiOrderDetail(Context context, String freightOrderCarId, int isSendReceive, ApiCallback<GetFpTransportInfoBean> callback) {
        // is_send_receive selects the loading or unloading side of the transport.
        HashMap params = buildCommonParams();
        params.put("freight_order_car_id", freightOrderCarId);
        params.put("is_send_receive", isSendReceive);

        subscribeWithTransform(apiService.getSijiOrderDetail(params),
                new ProgressSubscriber(context, callback, true));
    }
    /**
     * Same two fields as getSijiOrderDetail, sent to getSijiOrderDetailNew.
     */
    public void getSijiOrderDetailNew(Context context, String freightOrderCarId, int isSendReceive, ApiCallback<GetFpTransportInfoBean> callback) {
        HashMap params = buildCommonParams();
        params.put("freight_order_car_id", freightOrderCarId);
        params.put("is_send_receive", isSendReceive);

        subscribeWithTransform(apiService.getSijiOrderDetailNew(params),
                new ProgressSubscriber(context, callback, true));
    }

    /**
     * Sends only the transport id, with no loading or unloading selector.
     */
    public void getSijiOrderDetailThree(Context context, String freightOrderCarId,  ApiCallback<GetFpTransportInfoBean> callback) {
        HashMap params = buildCommonParams();
        params.put("freight_order_car_id", freightOrderCarId);
        subscribeWithTransform(apiService.getSijiOrderDetailThree(params),
            new ProgressSubscriber(context, callback, true));
    }
    /**
     * 司机查看自己的发运记录
     * @param currentpageNum              当前页码
     * @param pageSize                    每页数量
     */
    public void getFpTransportList(Context context, int currentpageNum, int pageSize, ApiCallback<GetFpTransportListBean> callback) {
        // Paging only, on top of the session fields that identify the driver.
        HashMap params = buildCommonParams();
        params.put("current_page_num", currentpageNum);
        params.put("page_size", pageSize);

        subscribeWithTransform(apiService.getFpTransportList(params),
                new ProgressSubscriber(context, callback, true));
    }
    /**
     * 车主查看签收信息列表
     * @param fpTransportStep             步骤
     * @param currentpageNum              当前页码
     * @param pageSize                    每页数量
     */
    public void getFpQrListForCarOwner(Context context, int fpTransportStep, int currentpageNum, int pageSize, ApiCallback<GetFpQrListForCarownerBean> callback) {
        // fp_transport_step filters the list before paging.
        HashMap params = buildCommonParams();
        params.put("fp_transport_step", fpTransportStep);
        params.put("page_size", pageSize);
        params.put("current_page_num", currentpageNum);
        subscribeWithTransform(apiService.getFpQrListForCarOwner(params),
                new ProgressSubscriber(context, callback, true));
    }
    /**
     * 获取验货签收步骤
     */
    public void getFpTransportStep(Context context, ApiCallback<List<GetFpTransportStepBean>> callback) {
        // Session-only request; the reply is the list of check steps.
        LinkedHashMap<String, Object> params = buildCommonParams();

        subscribeWithTransform(apiService.getFpTransportStep((Map<String, String>) (Map) params),
            new ProgressSubscriber(context, callback, false));
    }

    /**
     * 签收车辆列表查询
     * @param fpQrId                      签收ID
     * @param fpTransportStep             步骤
     */
    public void getFpQrCarList(Context context, String fpQrId, int fpTransportStep, ApiCallback<List<GetFpQrCarListBean>> callback) {
        // Reply is a list of GetFpQrCarListBean rather than a paged wrapper.
        HashMap params = buildCommonParams();
        params.put("fp_qr_id", fpQrId);
        params.put("fp_transport_step", fpTransportStep);

        subscribeWithTransform(apiService.getFpQrCarList(params),
            new ProgressSubscriber(context, callback, true));
    }
    /**
     * 车主查看签收详情
     * @param fpQrId                      签收ID
     */
    public void getFpTransportListForCarOwner(Context context, String fpQrId, ApiCallback<GetFpTransportListForCarownerBean> callback) {
        // A single fp_qr_id selects the sign-off whose details are returned.
        HashMap params = buildCommonParams();
        params.put("fp_qr_id", fpQrId);

        subscribeWithTransform(apiService.getFpTransportListForCarOwner(params),
            new ProgressSubscriber(context, callback, true));
    }
    /**
     * 负责人查看签收信息列表
     * @param isRecord                    是否已处理
     * @param isSendReceive               收货或提货
     * @param currentPageNum              当前页码
     * @param pageSize                    每页数量
     */
    public void getFpQrListForInCharge(Context context, int isRecord, int isSendReceive, int currentPageNum, int pageSize, ApiCallback<GetFpQrListForInChargeBean> callback) {
        // Sent with the ProgressSubscriber flag false; is_record and is_send_receive filter the
        // list.
        HashMap params = buildCommonParams();
        params.put("is_record", isRecord);
        params.put("is_send_receive", isSendReceive);
        params.put("page_size", pageSize);
        params.put("current_page_num", currentPageNum);

        subscribeWithTransform(apiService.getFpQrListForInCharge(params),
                new ProgressSubscriber(context, callback, false));
    }
    /**
     * 负责人查看签收信息列表
     * @param isRecord                    是否已处理
     * @param isSendReceive               收货或提货
     * @param currentPageNum              当前页码
     * @param pageSize                    每页数量
     */
    public void getFpQrListForInChargeThree(Context context, int isRecord, int isSendReceive, int currentPageNum, int pageSize, ApiCallback<GetFpQrListForInChargeBean> callback) {
        // Same four fields as getFpQrListForInCharge, routed to getFpQrListForInChargeThree.
        HashMap params = buildCommonParams();
        params.put("is_record", isRecord);
        params.put("is_send_receive", isSendReceive);
        params.put("page_size", pageSize);
        params.put("current_page_num", currentPageNum);

        subscribeWithTransform(apiService.getFpQrListForInChargeThree(params),
                new ProgressSubscriber(context, callback, false));
    }
    /**
     * 查看结算签收信息
     * @param isRecord                    是否已结算
     */
    public void getAuditQrListThree(Context context, int isRecord, ApiCallback<List<AuditQrBean>> callback) {
        // Only is_record is sent next to the session fields; the reply is a plain list.
        HashMap params = buildCommonParams();
        params.put("is_record", isRecord);

        subscribeWithTransform(apiService.getAuditQrListThree(params),
            new ProgressSubscriber(context, callback, false));
    }

    /**
     * 查看结算签收信息
     * @param isRecord                    是否已结算
     * @param isSendReceive               收货或提货
     * @param goodsOrFreight              货款或运费
     * @param currentPageNum              当前页码
     * @param pageSize                    每页数量
     */
    public void getFpQrListForInChargeNew(Context context, int isRecord, int isSendReceive, String goodsOrFreight, int currentPageNum, int pageSize, ApiCallback<List<AuditQrBean>> callback) {
        // goods_or_freight is sent as the caller's string and goes to getAuditQrListNew.
        HashMap params = buildCommonParams();
        params.put("is_record", isRecord);
        params.put("is_send_receive", isSendReceive);
        params.put("page_size", pageSize);
        params.put("current_page_num", currentPageNum);
        params.put("goods_or_freight", goodsOrFreight);

        subscribeWithTransform(apiService.getAuditQrListNew(params),
            new ProgressSubscriber(context, callback, false));
    }
    /**
     * 查看司机列表
     * @param freightOrderId              货运单ID
     * @param isRecord                    是否已结算
     * @param isSendReceive               收货或提货
     * @param allIds                      多个ID
     * @param currentPageNum              当前页码
     * @param pageSize                    每页数量
     */
    public void getSijiList(Context context, String freightOrderId, int isRecord, int isSendReceive, String allIds, int currentPageNum, int pageSize, ApiCallback<SijiListBean> callback) {
        // This method sends to getSijiList1, while getSijiNewList uses getSijiList.
        HashMap params = buildCommonParams();
        params.put("freight_order_id", freightOrderId);
        params.put("is_record", isRecord);
        params.put("page_size", pageSize);
        params.put("current_page_num", currentPageNum);
        params.put("is_send_receive", isSendReceive);
        // all_ids is added only when non-empty, so an empty string sends no all_ids key at all.
        if (!TextUtils.isEmpty(allIds)) {
            params.put("all_ids", allIds);
        }
        subscribeWithTransform(apiService.getSijiList1(params),
                new ProgressSubscriber(context, callback, false));
    }
    /**
     * 查看司机列表
     * @param orderGoodsSendId            货运单ID
     * @param isRecord                    是否已结算
     * @param isSendReceive               收货或提货
     * @param allIds                      多个ID
     * @param goodsOrFreight              货款或运费
     * @param orderBankId                 订单银行ID
     * @param currentPageNum              当前页码
     * @param pageSize                    每页数量
     */
    public void getSijiListForIncharge(Context context, String orderGoodsSendId, int isRecord, int isSendReceive, String allIds, String goodsOrFreight, String orderBankId, int currentPageNum, int pageSize, ApiCallback<List<GetFpTransportListForIncharge>> callback) {
        // order_bank_id and goods_or_freight are sent as given; all_ids follows the same
        // empty-skip rule as getSijiList.
        HashMap params = buildCommonParams();
        params.put("order_goods_send_id", orderGoodsSendId);
        params.put("is_record", isRecord);
        params.put("page_size", pageSize);
        params.put("current_page_num", currentPageNum);
        params.put("is_send_receive", isSendReceive);
        params.put("goods_or_freight", goodsOrFreight);
        params.put("order_bank_id", orderBankId);

        if (!TextUtils.isEmpty(allIds)) {
            params.put("all_ids", allIds);
        }
        subscribeWithTransform(apiService.getSijiListForIncharge(params),
                new ProgressSubscriber(context, callback, false));
    }
    /**
     * 查看司机列表（goods_or_freight 固定为 "1"）
     *
     * @param orderGoodsSendId            货运单ID
     * @param isRecord                    是否已结算
     * @param isSendReceive               收货或提货
     * @param allIds                      多个ID
     * @param orderBankId                 订单银行ID
     * @param currentPageNum              当前页码
     * @param pageSize                    每页数量
     */
    public void getSijiNewList(Context context, String orderGoodsSendId, int isRecord, int isSendReceive, String allIds, String goodsOrFreight, String orderBankId, int currentPageNum, int pageSize, ApiCallback<List<SijiNewBean1>> callback) {
        // Calls the getSijiList endpoint, with the empty-skip rule for all_ids below.
        HashMap params = buildCommonParams();
        params.put("order_goods_send_id", orderGoodsSendId);
        params.put("is_record", isRecord);
        params.put("page_size", pageSize);
        params.put("current_page_num", currentPageNum);
        params.put("is_send_receive", isSendReceive);
        params.put("goods_or_freight", "1");
        params.put("order_bank_id", orderBankId);

        if (!TextUtils.isEmpty(allIds)) {
            params.put("all_ids", allIds);
        }
        subscribeWithTransform(apiService.getSijiList(params),
                new ProgressSubscriber(context, callback, false));
    }

    /**
     * 查看司机列表
     * @param orderGoodsSendId            货运单ID
     * @param isRecord                    是否已结算
     * @param orderBankId                 订单银行ID
     */
    public void getSijiListThree(Context context, String orderGoodsSendId, int isRecord, String orderBankId, ApiCallback<List<SijiNewBean1>> callback) {
        // Three fields only, with no paging, sent to getSijiListThree.
        HashMap params = buildCommonParams();
        params.put("order_goods_send_id", orderGoodsSendId);
        params.put("is_record", isRecord);
        params.put("order_bank_id", orderBankId);

        subscribeWithTransform(apiService.getSijiListThree(params),
                new ProgressSubscriber(context, callback, false));
    }
    /**
     * 通过运输单验货信息
     * @param freightOrderCarId     运输单ID
     * @param isSendReceive         收货或提货
     */
    public void passFreight(Context context, String freightOrderCarId, int isSendReceive, ApiCallback<EmptyBean> callback) {
        // Passes a single transport for the chosen side; the variants below change only the
        // endpoint.
        HashMap params = buildCommonParams();
        params.put("freight_order_car_id", freightOrderCarId);
        params.put("is_send_receive", isSendReceive);

        subscribeWithTransform(apiService.passFreight(params),
                new ProgressSubscriber(context, callback, true));
    }
    /**
     * Same two fields as passFreight, routed to passFreightThree.
     */
    public void passFreightThree(Context context, String freightOrderCarId, int isSendReceive, ApiCallback<EmptyBean> callback) {
        HashMap params = buildCommonParams();
        params.put("freight_order_car_id", freightOrderCarId);
        params.put("is_send_receive", isSendReceive);

        subscribeWithTransform(apiService.passFreightThree(params),
            new ProgressSubscriber(context, callback, true));
    }
    /**
     * Same two fields as passFreight, routed to passFreightNew.
     */
    public void passFreightNew(Context context, String freightOrderCarId, int isSendReceive, ApiCallback<EmptyBean> callback) {
        HashMap params = buildCommonParams();
        params.put("freight_order_car_id", freightOrderCarId);
        params.put("is_send_receive", isSendReceive);

        subscribeWithTransform(apiService.passFreightNew(params),
            new ProgressSubscriber(context, callback, true));
    }
    /**
     * 修改司机验货信息
     * @param freightOrderCarId           运输单ID
     * @param loadingSumWeight            装货总重
     * @param loadingCarWeight            装货车皮
     * @param loadingWeight               装货净重
     * @param loadingImages               装货图片数组
     * @param normalLossWeight            定额损耗
     * @param isSendReceive               收货或提货
     * @param realReceiveWeight           实收吨位
     * @param realSunhaoWeight            实际损耗
     * @param freightPrice                运费
     * @param goodsPrice                  货物总额
     * @param unloadingImages             卸货图片数组
     */
    public void editSiji(Context context, String freightOrderCarId, String loadingSumWeight, String loadingCarWeight, String loadingWeight,
                             List<String> loadingImages, String normalLossWeight, int isSendReceive, String realReceiveWeight, String realSunhaoWeight,
                             String freightPrice,String goodsPrice, List<String> unloadingImages, ApiCallback<EmptyBean> callback) {
        // Weights and prices go as strings; both photo lists must be non-null since their sizes
        // are read.
        HashMap params = buildCommonParams();
        params.put("freight_order_car_id", freightOrderCarId);
        params.put("loading_sum_weight", loadingSumWeight);
        params.put("loading_car_weight", loadingCarWeight);
        params.put("loading_weight", loadingWeight);
        params.put("normal_loss_weight", normalLossWeight);
        params.put("is_send_receive", isSendReceive);
        params.put("freight_price", freightPrice);
        params.put("is_send_receive", isSendReceive);
        params.put("real_receive_weight", realReceiveWeight);
        params.put("real_sunhao_weight", realSunhaoWeight);
        params.put("goods_price", goodsPrice);

        // 附加两个图片数组
        for (int i = 0; i < loadingImages.size(); i++) {
            params.put("loading_image[" + i + "]", loadingImages.get(i));
        }
        for (int i = 0; i < unloadingImages.size(); i++) {
            params.put("unloading_image[" + i + "]", unloadingImages.get(i));
        }
        subscribeWithTransform(apiService.editSiji(params),
            new ProgressSubscriber(context, callback, true));
    }
    /**
     * Same keys and photo layout as editSiji, sent to editSijiNew.
     */
    public void editSijiNew(Context context, String freightOrderCarId, String loadingSumWeight, String loadingCarWeight, String loadingWeight,
                         List<String> loadingImages, String normalLossWeight, int isSendReceive, String realReceiveWeight, String realSunhaoWeight,
                         String freightPrice,String goodsPrice, List<String> unloadingImages, ApiCallback<EmptyBean> callback) {
        HashMap params = buildCommonParams();
        params.put("freight_order_car_id", freightOrderCarId);
        params.put("loading_sum_weight", loadingSumWeight);
        params.put("loading_car_weight", loadingCarWeight);
        params.put("loading_weight", loadingWeight);
        params.put("normal_loss_weight", normalLossWeight);
        params.put("is_send_receive", isSendReceive);
        params.put("freight_price", freightPrice);
        params.put("is_send_receive", isSendReceive);
        params.put("real_receive_weight", realReceiveWeight);
        params.put("real_sunhao_weight", realSunhaoWeight);
        params.put("goods_price", goodsPrice);

        // 附加两个图片数组
        for (int i = 0; i < loadingImages.size(); i++) {
            params.put("loading_image[" + i + "]", loadingImages.get(i));
        }
        for (int i = 0; i < unloadingImages.size(); i++) {
            params.put("unloading_image[" + i + "]", unloadingImages.get(i));
        }
        subscribeWithTransform(apiService.editSijiNew(params),
            new ProgressSubscriber(context, callback, true));
    }
    /**
     * 物流查看卸货验货信息
     * @param isRecord                    是否已处理
     * @param currentPageNum              当前页码
     * @param pageSize                    每页数量
     */
    public void getFpQrListForUnloading(Context context, int isRecord, int currentPageNum, int pageSize, ApiCallback<GetFpQrListForInChargeBean> callback) {
        // Paging plus is_record; no side selector is sent.
        HashMap params = buildCommonParams();
        params.put("is_record", isRecord);
        params.put("page_size", pageSize);
        params.put("current_page_num", currentPageNum);

        subscribeWithTransform(apiService.getFpQrListForUnloading(params),
                new ProgressSubscriber(context, callback, true));
    }
    /**
     * 物流修改卸货验货信息
     * @param fpTransportId               验货签收ID
     * @param unloadingWeight             卸货重量
     * @param realLossWeight              实际亏吨
     * @param freightMoney                运费
     * @param goodsPrice                  货物总额
     * @param normalLossWeight            定额损耗
     * @param freightPrice                运费单价
     * @param unloadingImages             卸货图片
     */
    public void changeUnloadingFpTransport(Context context, String fpTransportId, String unloadingWeight, String realLossWeight, String freightMoney, String goodsPrice,String normalLossWeight, String freightPrice, List<String> unloadingImages, ApiCallback<EmptyBean> callback) {
        // Only unloading photos are indexed here; loading photos are not part of this edit.
        HashMap params = buildCommonParams();
        params.put("fp_transport_id", fpTransportId);
        params.put("unloading_weight", unloadingWeight);
        params.put("real_loss_weight", realLossWeight);
        params.put("freight_money", freightMoney);
        params.put("goods_price", goodsPrice);
        params.put("normal_loss_weight", normalLossWeight);
        params.put("freight_price", freightPrice);
        // 附加卸货图片数组
        for (int i = 0; i < unloadingImages.size(); i++) {
            params.put("unloading_image[" + i + "]", unloadingImages.get(i));
        }
        subscribeWithTransform(apiService.changeUnloadingFpTransport(params),
                new ProgressSubscriber(context, callback, true));
    }
    /**
     * 物流通过卸货验货信息
     * @param fpTransportId               验货签收ID
     */
    public void passUnloadingFpTransport(Context context, String fpTransportId, ApiCallback<EmptyBean> callback) {
        // One fp_transport_id is approved per call.
        HashMap params = buildCommonParams();
        params.put("fp_transport_id", fpTransportId);

        subscribeWithTransform(apiService.passUnloadingFpTransport(params),
                new ProgressSubscriber(context, callback, true));
    }
    /**
     * 驳回验货信息
     * @param fpTransportId               验货签收ID
     */
    public void deleteFpTransport(Context context, String fpTransportId, ApiCallback<EmptyBean> callback) {
        // Same single key as passUnloadingFpTransport, sent to the deletion endpoint.
        HashMap params = buildCommonParams();
        params.put("fp_transport_id", fpTransportId);

        subscribeWithTransform(apiService.deleteFpTransport(params),
                new ProgressSubscriber(context, callback, true));
    }

    /**
     * 确认收货
     * @param userId                      用户ID
     * @param fpTransportIdArr            验货签收ID
     */
    public void confirmFpReceipt(Context context, String userId, String fpTransportIdArr, ApiCallback<ConfirmReceiptBean> callback) {
        // Starts from an empty LinkedHashMap, so user_id comes only from the argument and no
        // session fields are sent.
        HashMap<String, String> params = new LinkedHashMap<>();
        params.put("user_id", userId);
        // The single id goes as element 0 of fp_transport_id_arr; the string is not split, so
        // several ids in one string stay one element.
        params.put("fp_transport_id_arr[0]", fpTransportIdArr);
        if (params.containsKey("role_quanxian")) {
            params.remove("role_quanxian");
        }
        if (params.containsKey("roles_quanxian")) {
            params.remove("roles_quanxian");
        }
        if (params.containsKey("permission_ids")) {
            params.remove("permission_ids");
        }
        subscribeWithTransform(apiService.confirmFpReceipt(params),
                new ProgressSubscriber(context, callback, true));
    }
    /**
     * 物流查看待结算信息列表
     * @param isRecord                    是否已处理
     * @param currentPageNum              当前页码
     * @param pageSize                    每页数量
     */
    public void getFpQrListForSettlement(Context context, int isRecord, int currentPageNum, int pageSize, ApiCallback<GetFpQrListForInChargeBean> callback) {
        // Same three fields as getFpQrListForUnloading, routed to the settlement list.
        HashMap params = buildCommonParams();
        params.put("is_record", isRecord);
        params.put("page_size", pageSize);
        params.put("current_page_num", currentPageNum);

        subscribeWithTransform(apiService.getFpQrListForSettlement(params),
                new ProgressSubscriber(context, callback, true));
    }
    /**
     * 修改结算验货信息
     * @param fpTransportId               验货签收ID
     * @param loadingGrossWeight          装货毛重
     * @param loadingTareWeight           装货皮重
     * @param loadingNetWeight            装货净重
     * @param unloadingWeight             卸货重量
     * @param realLossWeight              实际亏吨
     * @param freightMoney                运费
     * @param goodsPrice                  货物总额
     * @param normalLossWeight            定额损耗
     * @param freightPrice                运费单价
     * @param loadingImages               装货图片
     * @param unloadingImages             卸货图片
     */
    public void changeSettlementFpTransport(Context context, String fpTransportId, String loadingGrossWeight, String loadingTareWeight, String loadingNetWeight, String unloadingWeight, String realLossWeight, String freightMoney, String goodsPrice, String normalLossWeight, String freightPrice, List<String> loadingImages, List<String> unloadingImages, ApiCallback<EmptyBean> callback) {
        // Both loading and unloading photo lists are indexed below, unlike the unloading-only
        // edit.
        HashMap params = buildCommonParams();
        params.put("fp_transport_id", fpTransportId);
        params.put("loading_gross_weight", loadingGrossWeight);
        params.put("loading_tare_weight", loadingTareWeight);
        params.put("loading_net_weight", loadingNetWeight);
        params.put("unloading_weight", unloadingWeight);
        params.put("real_loss_weight", realLossWeight);
        params.put("freight_money", freightMoney);
        params.put("goods_price", goodsPrice);
        params.put("normal_loss_weight", normalLossWeight);
        params.put("freight_price", freightPrice);
        // 附加两个图片数组
        for (int i = 0; i < loadingImages.size(); i++) {
            params.put("loading_image[" + i + "]", loadingImages.get(i));
        }
        for (int i = 0; i < unloadingImages.size(); i++) {
            params.put("unloading_image[" + i + "]", unloadingImages.get(i));
        }
        subscribeWithTransform(apiService.changeSettlementFpTransport(params),
            new ProgressSubscriber(context, callback, true));
    }
    /**
     * 结算运费
     * @param fpQrId                      签收ID
     * @param fpTransportIdList           结算的验货签收ID列表
     */
    public void settleShippingFee(Context context, String fpQrId, List<String> fpTransportIdList, ApiCallback<EmptyBean> callback) {
        // Each id becomes fp_transport_id_list[i] in list order after fp_qr_id.
        HashMap params = buildCommonParams();
        params.put("fp_qr_id", fpQrId);
        for (int i = 0; i < fpTransportIdList.size(); i++) {
            params.put("fp_transport_id_list[" + i + "]", fpTransportIdList.get(i));
        }
        subscribeWithTransform(apiService.settleShippingFee(params),
                new ProgressSubscriber(context, callback, true));
    }
    /**
     * 获取用户二维码信息
     */
    public void getUserFpQr(Context context, ApiCallback<GetUserFpqrBean> callback) {
        // Session-only request; the reply describes the stored user's QR code.
        LinkedHashMap<String, Object> params = buildCommonParams();
        subscribeWithTransform(apiService.getUserFpQr((Map<String, String>) (Map) params),
                new ProgressSubscriber(context, callback, true));
    }

    /**
     * 查看待结算验货签收信息
     * @param fpTransportIdList           验货签收ID列表
     * @param isRecord                    是否已处理
     * @param currentPageNum              当前页码
     * @param pageSize                    每页数量
     */
    public void getSettlementFpTransportList(Context context, List<String> fpTransportIdList, int isRecord, int currentPageNum, int pageSize, ApiCallback<List<GetFpTransportListForIncharge>> callback) {
        // The indexed ids go in before the paging values.
        HashMap params = buildCommonParams();
        for (int i = 0; i < fpTransportIdList.size(); i++) {
            params.put("fp_transport_id_list[" + i + "]", fpTransportIdList.get(i));
        }
        params.put("is_record", isRecord);
        params.put("page_size", pageSize);
        params.put("current_page_num", currentPageNum);

        subscribeWithTransform(apiService.getSettlementFpTransportList(params),
                new ProgressSubscriber(context, callback, true));
    }
    /**
     * 物流查看已结算信息记录
     * @param isRecord                    是否已处理
     * @param currentPageNum              当前页码
     * @param pageSize                    每页数量
     */
    public void getFpQrListForSettlementRecord(Context context, int isRecord, int currentPageNum, int pageSize, ApiCallback<GetFpQrListForInChargeBean> callback) {
        // Same three fields as the other settlement lists, routed to the record endpoint.
        HashMap params = buildCommonParams();
        params.put("is_record", isRecord);
        params.put("page_size", pageSize);
        params.put("current_page_num", currentPageNum);

        subscribeWithTransform(apiService.getFpQrListForSettlementRecord(params),
                new ProgressSubscriber(context, callback, true));
    }

    /**
     * 下载文件
     * @param context 上下文
     * @param downloadUrl 下载地址
     * @param callback 回调
     */
    public void downloadFile(Context context, String downloadUrl, ApiCallback<ResponseBody> callback) {
        // The URL is passed straight to the service; subscribeDirect hands back the raw
        // ResponseBody, and writing it to storage is up to the callback.
        subscribeDirect(apiService.downloadFile(downloadUrl),
                new ProgressSubscriber(context, callback, true));
    }

    /**
     * 发布供应
     */
    public void addProvide(Context context, String contractnumber, String title, int price_mode, List<IntervalPriceBean> interval_price,
                           String price, int delivery_person, int is_tax, String place_of_origin, String trading_locations,
                           String trading_locations_info, String delivery_method, String shipments, long validity_period, int invoice_id,
                           String contact, String contact_information, List<String> images, List<ParameterBean> parameter,
                           String description_lct, String contract_template_id, ApiCallback<ResponseBody> callback) {
        // The reply goes through subscribeDirect, so the callback receives the raw ResponseBody
        // with no code check, toast or logout.
        HashMap params = buildCommonParams();
        params.put("contractnumber", contractnumber);
        params.put("price_mode", price_mode);
        params.put("title", title);
        for (int i = 0; i < interval_price.size(); i++) {
            IntervalPriceBean item = interval_price.get(i);
            // Each price interval adds three keys under one index: shipments_1, shipments_2 and
            // price.
            params.put("interval_price[" + i + "][shipments_1]", item.getShipments_1());
            params.put("interval_price[" + i + "][shipments_2]", item.getShipments_2());
            params.put("interval_price[" + i + "][price]", item.getPrice());
        }
        params.put("price", price);
        params.put("delivery_person", delivery_person);
        params.put("is_tax", is_tax);
        params.put("place_of_origin", place_of_origin);
        params.put("trading_locations", trading_locations);
        params.put("trading_locations_info", trading_locations_info);
        params.put("delivery_method", delivery_method);
        params.put("shipments", shipments);
        params.put("validity_period", validity_period);
        params.put("invoice_id", invoice_id);
        params.put("contact", contact);
        params.put("contact_information", contact_information);
        // 附加图片数组
        for (int i = 0; i < images.size(); i++) {
            // Image references become images[i] in list order.
            params.put("images[" + i + "]", images.get(i));
        }
        for (int i = 0; i < parameter.size(); i++) {
            ParameterBean item = parameter.get(i);
            // Each parameter adds a title and description pair under one index.
            params.put("parameter[" + i + "][title]", item.getTitle());
            params.put("parameter[" + i + "][description]", item.getDescription());
        }
        params.put("description_lct", description_lct);
        params.put("contract_template_id", contract_template_id);
        // subscribeDirect is used because the reply type is ResponseBody, which is not wrapped in
        // ApiResponse.
        subscribeDirect(apiService.addProvide(params),
                new ProgressSubscriber(context, callback, true));
    }

    /**
     * 判断常用联系人
     */
    public void hasCollect(Context context, ApiCallback<HaveCollectBean> callback) {
        // Session-only request that asks whether common contacts exist.
        LinkedHashMap<String, Object> params = buildCommonParams();

        subscribeWithTransform(apiService.hasCollect((Map<String, String>) (Map) params),
                new ProgressSubscriber(context, callback, true));
    }

    /**
     * 增加联系人数组形式
     * @param modelList SortModel类的集合
     * @param callback 回调
     */
    public void addCollect(Context context, List<SortModel> modelList, ApiCallback<EmptyBean> callback) {
        HashMap params = buildCommonParams();
        for (int i = 0; i < modelList.size(); i++) {
            // Each contact gives contact_people[i][contact_username] and
            // contact_people[i][contact_phone]; an empty list sends only the session fields.
            params.put("contact_people[" + i + "][contact_username]", modelList.get(i).getName());
            params.put("contact_people[" + i + "][contact_phone]", modelList.get(i).getPhone());
        }

        subscribeWithTransform(apiService.addCollect(params),
                new ProgressSubscriber(context, callback, true));
    }

    /**
     * 意见反馈
     */
    public void addOpinion(Context context, String opinion, ApiCallback<EmptyBean> callback) {
        // The opinion text is sent as entered with the session fields.
        HashMap params = buildCommonParams();
        params.put("opinion", opinion);

        subscribeWithTransform(apiService.addOpinion(params),
                new ProgressSubscriber(context, callback, true));
    }

    /**
     * 用户信息（用于融云）
     * 这里要去掉公共参数
     * @param user_id 用户ID
     * @param phone 手机号
     */
    public void getRongUserInfo(Context context, String user_id, String phone, ApiCallback<RongUserInfoBean> callback) {
        // The argument user_id replaces the session value, and phone is added.
        HashMap params = buildCommonParams();
        params.put("user_id", user_id);
        params.put("phone", phone);
        // After these removals only user_id and phone are sent.
        if (params.containsKey("role_quanxian")) {
            params.remove("role_quanxian");
        }
        if (params.containsKey("roles_quanxian")) {
            params.remove("roles_quanxian");
        }
        if (params.containsKey("permission_ids")) {
            params.remove("permission_ids");
        }
        subscribeWithTransform(apiService.getRongUserInfo(params), 
            new ProgressSubscriber(context, callback, true));
    }

    /**
     * OCR识别-行驶证
     */
    public void ocrDriverLicense(Context context, String fileUrl, int type, ApiCallback<OcrdriverlicenseocrBean> callback) {
        // type is sent as an Integer next to the image URL; subscribeDirect passes the OCR bean
        // through without a code check.
        HashMap<String, Object> params = buildCommonParams();
        params.put("file_url", fileUrl);
        params.put("type", type);
        // No ApiResponseFunc here, so a failed recognition reaches the callback as a normal bean
        // that the caller must inspect.
        subscribeDirect(apiService.ocrDriverLicense((Map<String, String>) (Map) params),
                new ProgressSubscriber(context, callback, true));
    }

    /**
     * OCR识别-身份证
     */
    public void ocrIdCard(Context context, String fileUrl, ApiCallback<OcridcardocrBean> callback) {
        // Same direct path as ocrDriverLicense, with only file_url added.
        HashMap<String, Object> params = buildCommonParams();
        params.put("file_url", fileUrl);
        subscribeDirect(apiService.ocrIdCard((Map<String, String>) (Map) params),
                new ProgressSubscriber(context, callback, true));
    }

    /**
     * OCR识别-营业执照
     */
    public void ocrBizLicense(Context context, String fileUrl, ApiCallback<OcrbizlicenseocrBean> callback) {
        HashMap<String, Object> params = buildCommonParams();
        params.put("file_url", fileUrl);
        subscribeDirect(apiService.ocrBizLicense((Map<String, String>) (Map) params),
                new ProgressSubscriber(context, callback, true));
    }

    /**
     * OCR识别-通用
     */
    public void ocrGeneral(Context context, String fileUrl, ApiCallback<OcrgeneralocrBean> callback) {
        HashMap<String, Object> params = buildCommonParams();
        params.put("file_url", fileUrl);
        subscribeDirect(apiService.ocrGeneral((Map<String, String>) (Map) params),
                new ProgressSubscriber(context, callback, true));
    }

    /**
     * 支付请求
     */
    public void requestWappay(Context context, String order_number, ApiCallback<WappayBean> callback) {
        // Only order_number is added; the reply is a WappayBean for the payment screen.
        HashMap params = buildCommonParams();
        params.put("order_number", order_number);
        subscribeWithTransform(apiService.requestWappay(params),
                new ProgressSubscriber(context, callback, true));
    }
    /**
     * Same field as requestWappay, routed to requestWappayThree.
     */
    public void requestWappayThree(Context context, String order_number, ApiCallback<WappayBean> callback) {
        HashMap params = buildCommonParams();
        params.put("order_number", order_number);
        subscribeWithTransform(apiService.requestWappayThree(params),
            new ProgressSubscriber(context, callback, true));
    }

    /**
     * 带到期时间的支付请求
     */
    public void ycwappay(Context context, String order_number, long expiration_time, ApiCallback<WappayBean> callback) {
        // expiration_time is sent as a long next to the order number.
        HashMap params = buildCommonParams();
        params.put("order_number", order_number);
        params.put("expiration_time", expiration_time);
        subscribeWithTransform(apiService.requestYcWappay(params),
                new ProgressSubscriber(context, callback, true));
    }

    /**
     * 取消支付
     */
    public void cancelWappay(Context context, String freight_order_id, String order_number, String money, ApiCallback<WappayBean> callback) {
        // Three string fields identify the order and the amount being cancelled.
        HashMap params = buildCommonParams();
        params.put("freight_order_id", freight_order_id);
        params.put("order_number", order_number);
        params.put("money", money);
        subscribeWithTransform(apiService.cancelWappay(params),
                new ProgressSubscriber(context, callback, true));
    }
    /**
     * Same three fields as cancelWappay, routed to cancelWappayThree.
     */
    public void cancelWappayThree(Context context, String freight_order_id, String order_number, String money, ApiCallback<WappayBean> callback) {
        HashMap params = buildCommonParams();
        params.put("freight_order_id", freight_order_id);
        params.put("order_number", order_number);
        params.put("money", money);
        subscribeWithTransform(apiService.cancelWappayThree(params),
            new ProgressSubscriber(context, callback, true));
    }
    /**
     * Same three fields, routed to cancelCcarWappay.
     */
    public void cancelCcarWappay(Context context, String freight_order_id, String order_number, String money, ApiCallback<WappayBean> callback) {
        HashMap params = buildCommonParams();
        params.put("freight_order_id", freight_order_id);
        params.put("order_number", order_number);
        params.put("money", money);
        subscribeWithTransform(apiService.cancelCcarWappay(params),
            new ProgressSubscriber(context, callback, true));
    }
    /**
     * Same three fields, routed to cancelCcWappay.
     */
    public void cancelCcWappay(Context context, String freight_order_id, String order_number, String money, ApiCallback<WappayBean> callback) {
        HashMap params = buildCommonParams();
        params.put("freight_order_id", freight_order_id);
        params.put("order_number", order_number);
        params.put("money", money);
        subscribeWithTransform(apiService.cancelCcWappay(params),
            new ProgressSubscriber(context, callback, true));
    }

    /**
     * 车队长支付
     */
    public void requestCcarWappay(Context context, String freight_order_id, ApiCallback<WappayBean> callback) {
        // Only freight_order_id is added to the session fields.
        HashMap params = buildCommonParams();
        params.put("freight_order_id", freight_order_id);
        subscribeWithTransform(apiService.requestCcarWappay(params),
            new ProgressSubscriber(context, callback, true));
    }

    /**
     * 商品负责人支付
     */
    public void requestCcWappay(Context context, String freight_order_id, ApiCallback<WappayBean> callback) {
        // Same single field as requestCcarWappay, sent to requestCcWappay.
        HashMap params = buildCommonParams();
        params.put("freight_order_id", freight_order_id);
        subscribeWithTransform(apiService.requestCcWappay(params),
            new ProgressSubscriber(context, callback, true));
    }

    /**
     * 支付失败上报
     */
    public void reportFailedPayment(Context context, String freight_order_id, ApiCallback<WappayBean> callback) {
        // freight_order_id tells the server which payment failed.
        HashMap params = buildCommonParams();
        params.put("freight_order_id", freight_order_id);
        subscribeWithTransform(apiService.reportFailedPayment(params),
            new ProgressSubscriber(context, callback, true));
    }
    /**
     * 车队长支付失败上报
     */
    public void reportFailedPaymentCar(Context context, String freight_order_id, ApiCallback<WappayBean> callback) {
        // Same single field as reportFailedPayment, sent to reportFailedPaymentCar.
        HashMap params = buildCommonParams();
        params.put("freight_order_id", freight_order_id);
        subscribeWithTransform(apiService.reportFailedPaymentCar(params),
            new ProgressSubscriber(context, callback, true));
    }

    /**
     * 获取成员列表
     *
     * @param search                搜索内容
     * @param isOpenBusinessman     是否是开户人员
     */
    public void getCysList(Context context, String search, List<String> isOpenBusinessman, ApiCallback<CysListBean> callback) {
        // The overload below takes is_open_businessman as a string and uses selectCys; this one
        // sends a list to getCysList.
        HashMap params = buildCommonParams();
        params.put("search", search);
        // The list is stored as one value; an empty or null list is sent as it is, unlike
        // addOrderSend which swaps an empty list for 0.
        params.put("is_open_businessman", isOpenBusinessman);

        subscribeWithTransform(apiService.getCysList(params),
                new ProgressSubscriber(context, callback, true));
    }
    /**
     * 调拨办列表
     */
    public void getDepartListFour(Context context, String search, ApiCallback<CysListBean> callback) {
        // Only the search text is added.
        HashMap params = buildCommonParams();
        params.put("search", search);

        subscribeWithTransform(apiService.getDepartListFour(params),
                new ProgressSubscriber(context, callback, true));
    }

    /**
     * 负责人列表
     * @param role                  角色
     */
    public void getResponsible(Context context, String role, ApiCallback<ResponsibleBean> callback) {
        // role filters the responsible-person list; the flag passed to ProgressSubscriber is
        // false.
        HashMap params = buildCommonParams();
        params.put("role", role);

        subscribeWithTransform(apiService.getResponsible(params),
                new ProgressSubscriber(context, callback, false));
    }

    /**
     * 货主发布货源
     * @param trading_id                     交易ID
     * @param type_of_goods                  货物品类
     * @param weight                         货物吨数
     * @param send_begin_time                发货时间(时间戳)
     * @param send_end_time                  发货截至时间(时间戳)
     * @param receive_begin_time             货物送达时间(时间戳)
     * @param receive_end_time               货物送达截至时间(时间戳)
     * @param loading_address                装货地址
     * @param unloading_address              卸货地址
     * @param car_type_id                    需要的车型ID
     * @param freight_price                  运费单价
     * @param settle_type                    结算方式
     * @param oil_price                      油费
     * @param loading_price                  装车费
     * @param unloading_price                卸车费
     * @param send_user_name                 发货联系人
     * @param send_user_contact              发货联系人手机号
     * @param receive_user_name              收货联系人
     * @param receive_user_contact           收货联系人手机号
     * @param freight_insurance              是否购买运费险
     * @param description                    备注说明
     * @param expiration_time                到期时间（时间戳）
     * @param normal_loss_weight             定额损耗
     * @param send_responsible_user_id       发货负责人
     * @param reception_responsible_user_id  收货负责人
     * @param is_open_businessman            是否是开户人，为空时传0
     * @param goods_price                    货物总额
     * @param jiesuan_user_id                结算员ID
     * @param delivery_method                送货方式
     * @param send_type                      发货类型
     * @param demand_car                     要车类型
     * @param department_user_id             调拨办部门ID
     */
    public void addOrderSend(Context context, String trading_id, String type_of_goods, String weight, long send_begin_time, long send_end_time,
                                 long receive_begin_time, long receive_end_time, String loading_address, String unloading_address, String car_type_id, String freight_price,
                                 int settle_type, String oil_price, String loading_price, String unloading_price, String send_user_name,
                                 String send_user_contact, String receive_user_name, String receive_user_contact, int freight_insurance,
                                 String description, long expiration_time, String normal_loss_weight, String send_responsible_user_id,
                                 String reception_responsible_user_id, List<String> is_open_businessman, String goods_price, String jiesuan_user_id, String delivery_method, int send_type, String demand_car, String department_user_id, ApiCallback<AddordersendBean> callback) {
        // Times are sent as longs and money and weight values as strings, exactly as the caller
        // formatted them.
        HashMap params = buildCommonParams();
        params.put("trading_id", trading_id);
        params.put("type_of_goods", type_of_goods);
        params.put("weight", weight);
        params.put("send_begin_time", send_begin_time);
        params.put("send_end_time", send_end_time);
        params.put("receive_begin_time", receive_begin_time);
        params.put("receive_end_time", receive_end_time);
        params.put("loading_address", loading_address);
        params.put("unloading_address", unloading_address);
        params.put("car_type_id", car_type_id);
        params.put("freight_price", freight_price);
        params.put("settle_type", settle_type);
        params.put("oil_price", oil_price);
        params.put("loading_price", loading_price);
        params.put("unloading_price", unloading_price);

        params.put("send_user_name", send_user_name);
        params.put("send_user_contact", send_user_contact);
        params.put("receive_user_name", receive_user_name);
        params.put("receive_user_contact", receive_user_contact);
        params.put("freight_insurance", freight_insurance);
        params.put("description", description);
        params.put("expiration_time", expiration_time);
        params.put("normal_loss_weight", normal_loss_weight);
        params.put("send_responsible_user_id", send_responsible_user_id);
        params.put("reception_responsible_user_id", reception_responsible_user_id);
        params.put("goods_price", goods_price);
        params.put("jiesuan_user_id",jiesuan_user_id);
        params.put("delivery_method", delivery_method);
        params.put("demand_car", demand_car);
        params.put("send_type", send_type);
        // When CommonUtils.isListEmpty reports the list empty, the key is sent as the Integer 0;
        // otherwise the list object itself is stored.
        if (CommonUtils.isListEmpty(is_open_businessman)) {
            params.put("is_open_businessman", 0);
        } else {
            params.put("is_open_businessman", is_open_businessman);
        }
        params.put("department_user_id", department_user_id);
        subscribeWithTransform(apiService.addOrderSend(params),
                new ProgressSubscriber(context, callback, true));
    }

    /**
     * 货单列表
     */
    public void getManifestList(Context context, int condition, int currentPageNum, int pageSize, ApiCallback<GetmanifestlistBean> callback) {
        // condition filters the list before paging.
        HashMap params = buildCommonParams();
        params.put("condition", condition);
        params.put("current_page_num", currentPageNum);
        params.put("page_size", pageSize);

        subscribeWithTransform(apiService.getManifestList(params),
                new ProgressSubscriber(context, callback, false));
    }
    /**
     * Same three fields as getManifestList, routed to getManifestListThree.
     */
    public void getManifestListThree(Context context, int condition, int currentPageNum, int pageSize, ApiCallback<GetmanifestlistBean> callback) {
        HashMap params = buildCommonParams();
        params.put("condition", condition);
        params.put("current_page_num", currentPageNum);
        params.put("page_size", pageSize);

        subscribeWithTransform(apiService.getManifestListThree(params),
                new ProgressSubscriber(context, callback, false));
    }

    /**
     * 货单列表
     */
    public void getManifestListAlt(Context context, int condition, int currentPageNum, int pageSize, ApiCallback<GetmanifestlistBean> callback) {
        // Same three fields, routed to getManifestListAlt.
        HashMap params = buildCommonParams();
        params.put("condition", condition);
        params.put("current_page_num", currentPageNum);
        params.put("page_size", pageSize);

        subscribeWithTransform(apiService.getManifestListAlt(params),
                new ProgressSubscriber(context, callback, false));
    }

    /**
     * 货单列表
     */
    public void getManifestListNew(Context context, int condition, int currentPageNum, int pageSize, ApiCallback<GetmanifestlistBean> callback) {
        // Same three fields, routed to getManifestListNew.
        HashMap params = buildCommonParams();
        params.put("condition", condition);
        params.put("current_page_num", currentPageNum);
        params.put("page_size", pageSize);

        subscribeWithTransform(apiService.getManifestListNew(params),
                new ProgressSubscriber(context, callback, false));
    }

    /**
     * 运输单-装货确认
     * @param freightOrderCarId                运输单ID
     * @param loadingSumWeight                 装货总重
     * @param loadingCarWeight                 装货车皮
     * @param loadingWeight                    装货净重
     * @param loadingImages                    装货货物图片
     */
    public void loadFreightOrderCar(Context context, String freightOrderCarId, String loadingSumWeight, String loadingCarWeight,
                                    String loadingWeight, List<String> loadingImages, ApiCallback<EmptyBean> callback) {
        // Loading photos must be a non-null list; each becomes loading_image[i].
        HashMap params = buildCommonParams();
        params.put("freight_order_car_id", freightOrderCarId);
        params.put("loading_sum_weight", loadingSumWeight);
        params.put("loading_car_weight", loadingCarWeight);
        params.put("loading_weight", loadingWeight);
        // 附加装货图片数组
        for (int i = 0; i < loadingImages.size(); i++) {
            params.put("loading_image[" + i + "]", loadingImages.get(i));
        }
        subscribeWithTransform(apiService.loadFreightOrderCar(params),
                new ProgressSubscriber(context, callback, true));
    }
    /**
     * Same fields as loadFreightOrderCar, routed to loadFreightOrderCarAlt.
     */
    public void loadFreightOrderCarAlt(Context context, String freightOrderCarId, String loadingSumWeight, String loadingCarWeight,
                                    String loadingWeight, List<String> loadingImages, ApiCallback<EmptyBean> callback) {
        HashMap params = buildCommonParams();
        params.put("freight_order_car_id", freightOrderCarId);
        params.put("loading_sum_weight", loadingSumWeight);
        params.put("loading_car_weight", loadingCarWeight);
        params.put("loading_weight", loadingWeight);
        // 附加装货图片数组
        for (int i = 0; i < loadingImages.size(); i++) {
            params.put("loading_image[" + i + "]", loadingImages.get(i));
        }
        subscribeWithTransform(apiService.loadFreightOrderCarAlt(params),
            new ProgressSubscriber(context, callback, true));
    }
    /**
     * 运输单-卸货（含收款信息）
     * @param freightOrderCarId                运输单ID
     * @param unloadingWeight                  卸货重量
     * @param unloadingLoss                    亏吨
     * @param unloadingImages                  卸货货物图片
     * @param getMoneyName                     收款人
     * @param getMoneyKhBank                   开户行
     * @param getMoneyAccount                  银行账号
     */
    public void unloadFreightOrderCarAlt(Context context, String freightOrderCarId, String unloadingWeight, String unloadingLoss,
                                     List<String> unloadingImages, String getMoneyName,String getMoneyKhBank,String getMoneyAccount, ApiCallback<EmptyBean> callback) {
        // Bank payee fields are added before the indexed unloading photos.
        HashMap params = buildCommonParams();
        params.put("freight_order_car_id", freightOrderCarId);
        params.put("unloading_weight", unloadingWeight);
        params.put("unloading_loss", unloadingLoss);
        params.put("get_money_kh_bank", getMoneyKhBank);
        params.put("get_money_account", getMoneyAccount);
        params.put("get_money_name", getMoneyName);

        // 附加卸货图片数组
        for (int i = 0; i < unloadingImages.size(); i++) {
            params.put("unloading_image[" + i + "]", unloadingImages.get(i));
        }
        subscribeWithTransform(apiService.unloadFreightOrderCarAlt(params),
                new ProgressSubscriber(context, callback, true));
    }
    /**
     * 运输单-卸货
     * @param freightOrderCarId                运输单ID
     * @param unloadingWeight                  卸货重量
     * @param unloadingLoss                    亏吨
     * @param unloadingImages                  卸货货物图片
     */
    public void unloadFreightOrderCar(Context context, String freightOrderCarId, String unloadingWeight, String unloadingLoss,
                                      List<String> unloadingImages, ApiCallback<EmptyBean> callback) {
        // Same as unloadFreightOrderCarAlt without the payee fields, routed to
        // unloadFreightOrderCar.
        HashMap params = buildCommonParams();
        params.put("freight_order_car_id", freightOrderCarId);
        params.put("unloading_weight", unloadingWeight);
        params.put("unloading_loss", unloadingLoss);
        // 附加卸货图片数组
        for (int i = 0; i < unloadingImages.size(); i++) {
            params.put("unloading_image[" + i + "]", unloadingImages.get(i));
        }
        subscribeWithTransform(apiService.unloadFreightOrderCar(params),
                new ProgressSubscriber(context, callback, true));
    }

    /**
     * 显示订单情况
     */
    public void getFreightOrderStatus(Context context, ApiCallback<List<OrderStatusBean>> callback) {
        // Session-only request; the reply is a list of status entries.
        LinkedHashMap<String, Object> params = buildCommonParams();

        subscribeWithTransform(apiService.getFreightOrderStatus((Map<String, String>) (Map) params),
                new ProgressSubscriber(context, callback, true));
    }
    /**
     * Same session-only request, routed to getOrderStatusNew.
     */
    public void getOrderStatusNew(Context context, ApiCallback<List<OrderStatusBean>> callback) {
        LinkedHashMap<String, Object> params = buildCommonParams();

        subscribeWithTransform(apiService.getOrderStatusNew((Map<String, String>) (Map) params),
                new ProgressSubscriber(context, callback, true));
    }
    /**
     * Same session-only request, routed to getOrderStatusFour.
     */
    public void getOrderStatusFour(Context context, ApiCallback<List<OrderStatusBean>> callback) {
        LinkedHashMap<String, Object> params = buildCommonParams();

        subscribeWithTransform(apiService.getOrderStatusFour((Map<String, String>) (Map) params),
                new ProgressSubscriber(context, callback, true));
    }

    /**
     * 获取订单流程
     * @param orderStep      订单状态
     * @param currentPageNum 当前页码
     * @param pageSize       每页数量
     */
    public void getOrderGoodsSendStepList(Context context, int orderStep, int currentPageNum, int pageSize, ApiCallback<OrderGoodsSendsStepBean> callback) {
        // The send id is read from UserPrefs, so a screen must have stored it before this runs.
        HashMap params = buildCommonParams();
        // If nothing was stored, UserPrefs supplies whatever value it holds and the server
        // receives it unchanged.
        params.put("order_goods_send_id", UserPrefs.getOrderGoodsSendId());
        params.put("order_step", orderStep);
        params.put("current_page_num", currentPageNum);
        params.put("page_size", pageSize);

        subscribeWithTransform(apiService.getOrderGoodsSendStepList(params),
                new ProgressSubscriber(context, callback, false));
    }
    /**
     * Same stored send id and paging as getOrderGoodsSendStepList, read as
     * Getordergoodssendsteplist_newBean.
     */
    public void getOrderGoodsSendStepListNew(Context context, int orderStep, int currentPageNum, int pageSize, ApiCallback<Getordergoodssendsteplist_newBean> callback) {
        HashMap params = buildCommonParams();
        params.put("order_goods_send_id", UserPrefs.getOrderGoodsSendId());
        params.put("order_step", orderStep);
        params.put("current_page_num", currentPageNum);
        params.put("page_size", pageSize);

        subscribeWithTransform(apiService.getOrderGoodsSendStepListNew(params),
                new ProgressSubscriber(context, callback, false));
    }
    /**
     * Same fields again, routed to getOrderGoodsSendStepListThree.
     */
    public void getOrderGoodsSendStepListThree(Context context, int orderStep, int currentPageNum, int pageSize, ApiCallback<OrderGoodsSendsStepBean> callback) {
        HashMap params = buildCommonParams();
        params.put("order_goods_send_id", UserPrefs.getOrderGoodsSendId());
        params.put("order_step", orderStep);
        params.put("current_page_num", currentPageNum);
        params.put("page_size", pageSize);

        subscribeWithTransform(apiService.getOrderGoodsSendStepListThree(params),
                new ProgressSubscriber(context, callback, false));
    }

    /**
     * 获取订单流程(四辆车)
     * @param orderStep      订单状态
     * @param currentPageNum 当前页码
     * @param pageSize       每页数量
     */
    public void getOrderGoodsSendStepListFourCar(Context context, int orderStep, int currentPageNum, int pageSize, ApiCallback<GetOrderGoodsSendStepListFourBean> callback) {
        // Same stored send id and paging, routed to the four-car endpoint.
        HashMap params = buildCommonParams();
        params.put("order_goods_send_id", UserPrefs.getOrderGoodsSendId());
        params.put("order_step", orderStep);
        params.put("current_page_num", currentPageNum);
        params.put("page_size", pageSize);

        subscribeWithTransform(apiService.getOrderGoodsSendStepListFourCar(params),
                new ProgressSubscriber(context, callback, false));
    }

    /**
     * 订单车辆列表
     */
    public void getCarListForManage(Context context, int currentPageNum, int pageSize, ApiCallback<GetCarListBean2> callback) {
        // The stored send id selects the order; the request goes to getCarListV2.
        HashMap params = buildCommonParams();
        params.put("order_goods_send_id", UserPrefs.getOrderGoodsSendId());
        params.put("current_page_num", currentPageNum);
        params.put("page_size", pageSize);

        subscribeWithTransform(apiService.getCarListV2(params),
                new ProgressSubscriber(context, callback, false));
    }

    /**
     * 物流公司列表
     * @param is_open_businessman    是否是开户人员
     */
    public void getCysList(Context context, String is_open_businessman, ApiCallback<List<SelectCysBean>> callback) {
        // This overload adds the stored send id and sends is_open_businessman as a string to
        // selectCys.
        HashMap params = buildCommonParams();
        params.put("order_goods_send_id", UserPrefs.getOrderGoodsSendId());
        params.put("is_open_businessman", is_open_businessman);

        subscribeWithTransform(apiService.selectCys(params),
                new ProgressSubscriber(context, callback, false));
    }

    /**
     * 批量通过验货信息
     * @param allIds                多个ID
     * @param orderBankId           订单银行ID
     */
    public void passAllFreight(Context context, List<String> allIds, String orderBankId, ApiCallback<EmptyBean> callback) {
        // all_ids is stored as one list value next to order_bank_id.
        HashMap params = buildCommonParams();
        params.put("all_ids", allIds);
        params.put("order_bank_id", orderBankId);

        subscribeWithTransform(apiService.passAllFreight(params),
                new ProgressSubscriber(context, callback, true));
    }
    /**
     * Same two fields as passAllFreight, routed to passAllFreightThree.
     */
    public void passAllFreightThree(Context context, List<String> allIds, String orderBankId, ApiCallback<EmptyBean> callback) {
        HashMap params = buildCommonParams();
        params.put("all_ids", allIds);
        params.put("order_bank_id", orderBankId);

        subscribeWithTransform(apiService.passAllFreightThree(params),
            new ProgressSubscriber(context, callback, true));
    }
    /**
     * Same two fields, routed to passAllFreightNew.
     */
    public void passAllFreightNew(Context context, List<String> allIds, String orderBankId, ApiCallback<EmptyBean> callback) {
        HashMap params = buildCommonParams();
        params.put("all_ids", allIds);
        params.put("order_bank_id", orderBankId);

        subscribeWithTransform(apiService.passAllFreightNew(params),
            new ProgressSubscriber(context, callback, true));
    }
    /**
     * 批量查看是否通过
     * @param allIds                 多个ID
     */
    public void isAllPassFreight(Context context, List<String> allIds, ApiCallback<EmptyBean> callback) {
        // Only the id list is added to the session fields.
        HashMap params = buildCommonParams();
        params.put("all_ids", allIds);

        subscribeWithTransform(apiService.isAllPassFreight(params),
                new ProgressSubscriber(context, callback, true));
    }
    /**
     * Same list field as isAllPassFreight, routed to isAllPassFreightNew.
     */
    public void isAllPassFreightNew(Context context, List<String> allIds, ApiCallback<EmptyBean> callback) {
        HashMap params = buildCommonParams();
        params.put("all_ids", allIds);

        subscribeWithTransform(apiService.isAllPassFreightNew(params),
            new ProgressSubscriber(context, callback, true));
    }
    /**
     * 添加收款银行信息
     * @param get_money_name             收款人
     * @param get_money_account          银行账号
     * @param get_money_kh_bank          开户行
     * @param all_ids                    多个ID
     */
    public void addBankFreight(Context context, String get_money_name, String get_money_account, String get_money_kh_bank, List<String> all_ids, ApiCallback<AddBankBean> callback) {
        // Payee fields are sent as entered, with all_ids stored as one list value.
        HashMap params = buildCommonParams();
        params.put("get_money_name", get_money_name);
        params.put("get_money_account", get_money_account);
        params.put("get_money_kh_bank", get_money_kh_bank);
        params.put("all_ids", all_ids);
        // freight_order_id comes from UserPrefs, not from an argument.
        params.put("freight_order_id", UserPrefs.getFreightOrderId());

        subscribeWithTransform(apiService.addBankFreight(params),
                new ProgressSubscriber(context, callback, true));
    }
    /**
     * 添加收款银行信息
     * @param get_money_name             收款人
     * @param get_money_account          银行账号
     * @param get_money_kh_bank          开户行
     * @param all_ids                    多个ID
     */
    public void addBankNew(Context context, String get_money_name, String get_money_account, String get_money_kh_bank, List<String> all_ids, ApiCallback<AddBankBean> callback) {
        // Same payee fields as addBankFreight, routed to addBankNew.
        HashMap params = buildCommonParams();
        params.put("get_money_name", get_money_name);
        params.put("get_money_account", get_money_account);
        params.put("get_money_kh_bank", get_money_kh_bank);
        params.put("all_ids", all_ids);
        // The value stored by UserPrefs.getFreightOrderId is sent here under the key
        // order_goods_send_id.
        params.put("order_goods_send_id", UserPrefs.getFreightOrderId());

        subscribeWithTransform(apiService.addBankNew(params),
            new ProgressSubscriber(context, callback, true));
    }
    /**
     * 编辑到期时间
     */
    public void editExpirationTime(Context context, String order_goods_send_id, long expiration_time, ApiCallback<CancelFreightOrderBean> callback) {
        // The new expiration time is sent as a long.
        HashMap params = buildCommonParams();
        params.put("order_goods_send_id", order_goods_send_id);
        params.put("expiration_time", expiration_time);

        subscribeWithTransform(apiService.editExpirationTime(params),
                new ProgressSubscriber(context, callback, true));
    }

    /**
     * 取消订单退款
     * @param order_number             订单号
     * @param expiration_time          时间戳
     */
    public void refundOrder(Context context, String order_number, long expiration_time, ApiCallback<CancelFreightOrderBean> callback) {
        // Reaches the refundAlipay endpoint with the order number and a long timestamp.
        HashMap params = buildCommonParams();
        params.put("order_number", order_number);
        params.put("expiration_time", expiration_time);

        subscribeWithTransform(apiService.refundAlipay(params),
                new ProgressSubscriber(context, callback, true));
    }

    /**
     * 货主-发布货源默认数据
     */
    public void getOrderSendDefault(Context context, String trading_id, ApiCallback<GetordersenddefaultBean> callback) {
        // trading_id selects the trade whose default order values are returned.
        HashMap params = buildCommonParams();
        params.put("trading_id", trading_id);

        subscribeWithTransform(apiService.getOrderSendDefault(params),
                new ProgressSubscriber(context, callback, true));
    }

    /**
     * 直接创建负责人用户
     * @param name              名称
     * @param phone             手机号
     * @param pass              密码
     * @param zsname            真实姓名
     * @param role              角色
     */
    public void addChargeApi(Context context, String name, String phone, String pass, String zsname, String role, ApiCallback<EmptyBean> callback) {
        HashMap params = buildCommonParams();
        // parent_id is set to the stored user id, making the logged-in user the parent of the new
        // account.
        params.put("parent_id", UserPrefs.getUserId());
        params.put("name", name);
        params.put("pass", pass);
        params.put("zsname", zsname);
        params.put("role", role);
        params.put("phone", phone);

        subscribeWithTransform(apiService.addChargeApi(params),
                new ProgressSubscriber(context, callback, true));
    }

    /**
     * 检验账户
     * @param order_bank_id             订单银行ID
     */
    public void checkPhone(Context context, String order_bank_id, ApiCallback<EmptyBean> callback) {
        // Only order_bank_id is added.
        HashMap params = buildCommonParams();
        params.put("order_bank_id", order_bank_id);

        subscribeWithTransform(apiService.checkPhone(params),
                new ProgressSubscriber(context, callback, true));
    }
    /**
     * The public name differs from the service method: these fields go to checkPhoneNew, with
     * order_bank_ids stored as one list value.
     */
    public void payDriverOrders(Context context, String order_bank_id, String goods_or_freight, List<String> order_bank_ids, ApiCallback<EmptyBean> callback) {
        HashMap params = buildCommonParams();
        params.put("order_bank_id", order_bank_id);
        params.put("goods_or_freight", goods_or_freight);
        params.put("order_bank_ids", order_bank_ids);

        subscribeWithTransform(apiService.checkPhoneNew(params),
                new ProgressSubscriber(context, callback, true));
    }

    /**
     * List and single id go to checkPhoneThree.
     */
    public void checkPhoneThree(Context context, List<String> order_bank_ids, String order_bank_id, ApiCallback<EmptyBean> callback) {
        HashMap params = buildCommonParams();
        params.put("order_bank_ids", order_bank_ids);
        params.put("order_bank_id", order_bank_id);

        subscribeWithTransform(apiService.checkPhoneThree(params),
            new ProgressSubscriber(context, callback, true));
    }

    /**
     * 确认运费
     * @param id             运费记录ID
     */
    public void confirmYunfeiOk(Context context, String id, ApiCallback<EmptyBean> callback) {
        // One id selects the freight record being confirmed.
        HashMap params = buildCommonParams();
        params.put("id", id);

        subscribeWithTransform(apiService.confirmYunfeiOk(params),
                new ProgressSubscriber(context, callback, true));
    }

    /**
     * 查看自己创建的负责人用户
     * @param role    角色
     */
    public void getChargeUserListApi(Context context, String role, ApiCallback<List<GetchargeuserlistapiBean>> callback) {
        // The reply is a plain list of users created under the stored account.
        HashMap params = buildCommonParams();
        params.put("role", role);

        subscribeWithTransform(apiService.getChargeUserListApi(params),
                new ProgressSubscriber(context, callback, false));
    }

    /**
     * 创建合同(其他条款)
     */
    public void addOrderGoodsSendTemplate(Context context, String order_goods_send_id, String expiration_date, long execution_period, String liability_for_breach,
                                          String dispute_resolution, String force_majeure, String takes_effect, String other_conditions, ApiCallback<EmptyBean> callback) {
        // execution_period is sent as a long and the other contract terms as strings.
        HashMap params = buildCommonParams();
        params.put("order_goods_send_id", order_goods_send_id);
        params.put("expiration_date", expiration_date);
        params.put("execution_period", execution_period);
        params.put("liability_for_breach", liability_for_breach);
        params.put("dispute_resolution", dispute_resolution);
        params.put("force_majeure", force_majeure);
        params.put("takes_effect", takes_effect);
        params.put("other_conditions", other_conditions);

        subscribeWithTransform(apiService.addOrderGoodsSendTemplate(params),
                new ProgressSubscriber(context, callback, true));
    }

    /**
     * 手动关单
     */
    public void closeOrderNew(Context context, String order_goods_send_id, ApiCallback<EmptyBean> callback) {
        // Only the send id is added; closeOrderFourCar sends the same key to another endpoint.
        HashMap params = buildCommonParams();
        params.put("order_goods_send_id", order_goods_send_id);

        subscribeWithTransform(apiService.closeOrderNew(params),
                new ProgressSubscriber(context, callback, true));
    }
    /**
     * Same single field as closeOrderNew, routed to closeOrderFourCar.
     */
    public void closeOrderFourCar(Context context, String order_goods_send_id, ApiCallback<EmptyBean> callback) {
        HashMap params = buildCommonParams();
        params.put("order_goods_send_id", order_goods_send_id);

        subscribeWithTransform(apiService.closeOrderFourCar(params),
                new ProgressSubscriber(context, callback, true));
    }

    /**
     * 重新下单
     */
    public void orderAgainNew(Context context, String order_goods_send_id, ApiCallback<OrderAgainBean> callback) {
        // Only the send id is added; the reply is an OrderAgainBean.
        HashMap params = buildCommonParams();
        params.put("order_goods_send_id", order_goods_send_id);

        subscribeWithTransform(apiService.orderAgainNew(params),
                new ProgressSubscriber(context, callback, true));
    }
    /**
     * Same single field as orderAgainNew, routed to orderAgainFourCar.
     */
    public void orderAgainFourCar(Context context, String order_goods_send_id, ApiCallback<OrderAgainBean> callback) {
        HashMap params = buildCommonParams();
        params.put("order_goods_send_id", order_goods_send_id);

        subscribeWithTransform(apiService.orderAgainFourCar(params),
                new ProgressSubscriber(context, callback, true));
    }

    /**
     * 保存印章图片
     * @param user_id                用户ID
     * @param file                   图片文件
     */
    public void saveImagePng(Context context, String user_id, File file, ApiCallback<UploadPhotoBean> callback) {
        // An empty user_id argument keeps the stored user id from buildCommonParams.
        HashMap params = buildCommonParams();
        if (!TextUtils.isEmpty(user_id)) {
            params.put("user_id", user_id);
        }
        // The image is read via CommonUtils.fileToBase64 and prefixed as a PNG data URI, so the
        // whole picture travels as one text field instead of a multipart part.
        String seal = "data:image/png;base64," + CommonUtils.fileToBase64(file);
        params.put("seal", seal);
        // After these removals the request carries user_id and seal only.
        if (params.containsKey("role_quanxian")) {
            params.remove("role_quanxian");
        }
        if (params.containsKey("roles_quanxian")) {
            params.remove("roles_quanxian");
        }
        if (params.containsKey("permission_ids")) {
            params.remove("permission_ids");
        }
        subscribeWithTransform(apiService.saveImagePng(params),
                new ProgressSubscriber(context, callback, false));
    }

    /**
     * 获取模板
     * @param order_goods_send_id         订单ID
     */
    public void getTemplateInfo(Context context, String order_goods_send_id, ApiCallback<GetTemplateInfoBean> callback) {
        // Only the send id is added.
        HashMap params = buildCommonParams();
        params.put("order_goods_send_id", order_goods_send_id);

        subscribeWithTransform(apiService.getTemplateInfo(params),
                new ProgressSubscriber(context, callback, true));
    }

    /**
     * 输出合同PDF
     * @param contract_content         合同内容
     */
    public void outputContractPdf(Context context, String contract_content, String freight_order_id, ApiCallback<EmptyBean> callback) {
        // The contract text and freight order id go as plain fields; the flag passed to
        // ProgressSubscriber is false.
        HashMap params = buildCommonParams();
        params.put("contract_content", contract_content);
        params.put("freight_order_id", freight_order_id);

        subscribeWithTransform(apiService.outputContractPdf(params),
                new ProgressSubscriber(context, callback, false));
    }

    /**
     * 获取所有权限
     */
    public void getAllPermissions(Activity activity, ApiCallback<List<AllPermissionsBean>> callback) {
        // Takes an Activity rather than a Context, which ProgressSubscriber accepts as its first
        // argument here too.
        HashMap params = buildCommonParams();
        // role and roles are sent under their plain names while the _quanxian copies are stripped
        // below.
        params.put("role", UserPrefs.getRole());
        params.put("roles", UserPrefs.getRoles());
        if (params.containsKey("role_quanxian")) {
            params.remove("role_quanxian");
        }
        if (params.containsKey("roles_quanxian")) {
            params.remove("roles_quanxian");
        }
        if (params.containsKey("permission_ids")) {
            params.remove("permission_ids");
        }
        subscribeWithTransform(apiService.getAllPermissions(params),
            new ProgressSubscriber(activity, callback, true));
    }

    /**
     * 判断是否有权限
     * @param permission_id 权限ID
     */
    public void hasPermissions(Context context, int permission_id, ApiCallback<EmptyBean> callback) {
        // Here the _quanxian keys are kept, so the role values reach the server under both names
        // next to permission_id.
        HashMap params = buildCommonParams();
        params.put("role", UserPrefs.getRole());
        params.put("roles", UserPrefs.getRoles());
        params.put("permission_id", permission_id);

        subscribeWithTransform(apiService.hasPermissions(params),
                new ProgressSubscriber(context, callback, true));
    }

    /**
     * 获取开户银行列表
     * @param open_bank_name             开户银行名称
     */
    public void selectBank(Context context, String open_bank_name, ApiCallback<SelectBankBean> callback) {
        // The bank name is sent as typed; the flag passed to ProgressSubscriber is false.
        HashMap params = buildCommonParams();
        params.put("open_bank_name", open_bank_name);

        subscribeWithTransform(apiService.selectBank(params),
                new ProgressSubscriber(context, callback, false));
    }

    /**
     * 获取支行列表
     */
    public void selectSonBank(Context context, String open_bank_name_code, String city, String open_son_bank_name, ApiCallback<SelectSonBankBean> callback) {
        // Bank code, city and branch text narrow the branch list.
        HashMap params = buildCommonParams();
        params.put("open_bank_name_code", open_bank_name_code);
        params.put("open_son_bank_name", open_son_bank_name);
        params.put("city", city);

        subscribeWithTransform(apiService.selectSonBank(params),
                new ProgressSubscriber(context, callback, false));
    }

    /**
     * 获取加密公钥
     */
    public void getPublicKeys(Context context, ApiCallback<PublicKeysBean> callback) {
        // Session-only request whose reply is a PublicKeysBean.
        LinkedHashMap<String, Object> params = buildCommonParams();

        subscribeWithTransform(apiService.getPublicKeys((Map<String, String>) (Map) params),
            new ProgressSubscriber(context, callback, false));
    }

    /**
     * 提交开户申请
     */
    public void openBankAccount(Context context, String organization_cert_number, String organization_cert_valid_time_begin,
                                String organization_cert_valid_time_end, String tax_registration_cert_number, String settle_acct_bank_acct_no, 
                                String settle_acct_name, String province, String city, String open_bank_name, String open_son_bank_name, 
                                String contact_id_card_name, String contact_id_card_number, String contact_id_card_valid_time_begin, 
                                String contact_id_card_valid_time_end, String contact_mobile_number, String contact_email, 
                                String open_bank_name_code, String open_son_bank_name_code, String settle_acct_name_sm2, 
                                String settle_acct_bank_acct_no_sm2, String contact_mobile_number_sm2, String contact_email_sm2, 
                                String contact_id_card_name_sm2, String contact_id_card_number_sm2, String contact_id_card_copy_img, 
                                String contact_id_card_national_img, String contact_id_card_valid_time, String contact_id_card_copy, 
                                String contact_id_card_national, String organization_cert_copy, String organization_cert_copy_img, 
                                String organization_cert_valid_time, String tax_registration_cert_copy, String tax_registration_cert_copy_img, 
                                ApiCallback<EmptyBean> callback) {
        // The thirty-four fields are placed in the map as given; the _sm2 variants are not
        // produced here.
        HashMap params = buildCommonParams();
        params.put("organization_cert_number", organization_cert_number);
        params.put("organization_cert_valid_time_begin", organization_cert_valid_time_begin);
        params.put("organization_cert_valid_time_end", organization_cert_valid_time_end);
        params.put("tax_registration_cert_number", tax_registration_cert_number);
        params.put("settle_acct_bank_acct_no", settle_acct_bank_acct_no);
        params.put("settle_acct_name", settle_acct_name);
        params.put("province", province);
        params.put("city", city);
        params.put("open_bank_name", open_bank_name);
        params.put("open_son_bank_name", open_son_bank_name);
        params.put("contact_id_card_name", contact_id_card_name);
        params.put("contact_id_card_number", contact_id_card_number);
        params.put("contact_id_card_valid_time_begin", contact_id_card_valid_time_begin);
        params.put("contact_id_card_valid_time_end", contact_id_card_valid_time_end);
        params.put("contact_mobile_number", contact_mobile_number);
        params.put("contact_email", contact_email);
        params.put("open_bank_name_code", open_bank_name_code);
        params.put("open_son_bank_name_code", open_son_bank_name_code);
        params.put("settle_acct_name_sm2", settle_acct_name_sm2);
        params.put("settle_acct_bank_acct_no_sm2", settle_acct_bank_acct_no_sm2);
        params.put("contact_mobile_number_sm2", contact_mobile_number_sm2);
        params.put("contact_email_sm2", contact_email_sm2);
        params.put("contact_id_card_name_sm2", contact_id_card_name_sm2);
        params.put("contact_id_card_number_sm2", contact_id_card_number_sm2);
        params.put("contact_id_card_copy_img", contact_id_card_copy_img);
        params.put("contact_id_card_national_img", contact_id_card_national_img);
        params.put("contact_id_card_valid_time", contact_id_card_valid_time);
        params.put("contact_id_card_copy", contact_id_card_copy);
        params.put("contact_id_card_national", contact_id_card_national);
        params.put("organization_cert_copy", organization_cert_copy);
        params.put("organization_cert_copy_img", organization_cert_copy_img);
        params.put("organization_cert_valid_time", organization_cert_valid_time);
        params.put("tax_registration_cert_copy", tax_registration_cert_copy);
        params.put("tax_registration_cert_copy_img", tax_registration_cert_copy_img);

        subscribeWithTransform(apiService.openBankAccount(params),
                new ProgressSubscriber(context, callback, true));
    }

    /**
     * 获取开户信息
     */
    public void showOpenBank(Context context, ApiCallback<ShowOpenBankBean> callback) {
        // Session-only request for the stored user's account-opening data.
        LinkedHashMap<String, Object> params = buildCommonParams();

        subscribeWithTransform(apiService.showOpenBank((Map<String, String>) (Map) params),
                new ProgressSubscriber(context, callback, true));
    }

    /**
     * 发送短信
     * @param telphone 手机号
     */
    public void sendBankCode(Context context, String telphone, ApiCallback<ResetCodeBean> callback) {
        // The argument goes under the key phone.
        HashMap params = buildCommonParams();
        params.put("phone", telphone);

        subscribeWithTransform(apiService.sendBankCode(params),
                new ProgressSubscriber(context, callback, true));
    }

    /**
     * 验证身份证号
     */
    public void verifyIdentity(Context context, String idnumber, ApiCallback<EmptyBean> callback) {
        // id_number is sent next to the stored roles.
        HashMap params = buildCommonParams();
        params.put("id_number", idnumber);
        // roles is also present as roles_quanxian when buildCommonParams added it, so the same
        // value can appear twice.
        params.put("roles", UserPrefs.getRoles());

        subscribeWithTransform(apiService.verifyIdentity(params),
                new ProgressSubscriber(context, callback, true));
    }

    /**
     * 设置支付密码
     */
    public void setPayPassword(Context context, String bank_password, String bank_sm2_password, ApiCallback<EmptyBean> callback) {
        HashMap params = buildCommonParams();
        // The password goes through CommonUtils.encryptPassword before it enters the map, while
        // bank_sm2_password is sent as the caller supplied it.
        params.put("bank_password", CommonUtils.encryptPassword(bank_password));
        params.put("bank_sm2_password", bank_sm2_password);

        subscribeWithTransform(apiService.setBankPassword(params),
                new ProgressSubscriber(context, callback, false));
    }

    /**
     * 重置支付密码
     * @param idnumber 身份证号码
     */
    public void resetPayPassword(Context context, String bank_password, String bank_sm2_password, String sms_code, String idnumber, ApiCallback<EmptyBean> callback) {
        // Same password handling as setPayPassword, plus sms_code and id_number.
        HashMap params = buildCommonParams();
        params.put("bank_password", CommonUtils.encryptPassword(bank_password));
        params.put("bank_sm2_password", bank_sm2_password);
        params.put("sms_code", sms_code);
        params.put("id_number", idnumber);

        subscribeWithTransform(apiService.resetBankPassword(params),
                new ProgressSubscriber(context, callback, false));
    }

    /**
     * 提现
     */
    public void bankWithdraw(Context context, String password, String amount, ApiCallback<EmptyBean> callback) {
        HashMap params = buildCommonParams();
        // The withdrawal password goes through CommonUtils.encryptPassword; amount stays the
        // caller's string.
        params.put("password", CommonUtils.encryptPassword(password));
        params.put("amount", amount);

        subscribeWithTransform(apiService.bankWithdraw(params),
                new ProgressSubscriber(context, callback, false));
    }

    /**
     * 提交支付
     * @param bank_password         支付密码
     * @param amount                支付金额
     * @param to_user_id            收款人用户ID
     * @param product_name          支付产品的名称
     * @param type_name             支付类型
     */
    public void submitPayments(Context context, String bank_password, String amount, String to_user_id, String product_name, int type_name, ApiCallback<EmptyBean> callback) {
        HashMap params = buildCommonParams();
        // The password goes through CommonUtils.encryptPassword; type_name goes as an Integer.
        params.put("bank_password", CommonUtils.encryptPassword(bank_password));
        params.put("amount", amount);
        params.put("to_user_id", to_user_id);
        params.put("product_name", product_name);
        params.put("type_name", type_name);

        subscribeWithTransform(apiService.submitPayments(params),
                new ProgressSubscriber(context, callback, false));
    }

    /**
     * 银行上传图片
     */
    public void uploadBankImage(Context context, String filePath, ApiCallback<BankUploadImageBean> callback) {
        // The extension is taken from the original path before compression and later names the
        // image subtype.
        String postfix = CommonUtils.getFileExtension(filePath);
        // Created with the default style; shown when compression starts and dismissed on both
        // outcomes.
        LoadingDialog loading = new LoadingDialog(context);
        Luban.with(context)
            .load(filePath)
            .setTargetDir(CommonUtils.getPicturesDir(context))
            .ignoreBy(100)
            .filter(new CompressionPredicate() {
                @Override
                public boolean apply(String path) {
                    return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                }
            })
            .setCompressListener(new OnCompressListener() {
                @Override
                public void onStart() {
                    loading.show();
                }

                @Override
                public void onSuccess(File file) {
                    // Session fields are read after compression, as in the other Luban uploads.
                    LinkedHashMap params = buildCommonParams();
                    loading.dismiss();
                    // The type is image/ followed by what CommonUtils.getFileExtension returned
                    // for the original path, not for the file Luban wrote.
                    RequestBody requestFile = RequestBody.create(MediaType.parse("image/" + postfix), file);

                    // Create MultipartBody.Part using file request-body, file name and part name
                    MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);

                    // Same multipart layout as the other uploads, routed to uploadBankImage.
                    subscribeWithTransform(apiService.uploadBankImage(toRequestBodyMap(params), body),
                        new ProgressSubscriber(context, callback, true));
                }

                @Override
                public void onError(Throwable e) {
                    // Compression errors reach the callback through subscribeDirect with no
                    // request made.
                    loading.dismiss();
                    subscribeDirect(Observable.<BankUploadImageBean>error(e),
                        new ProgressSubscriber(context, callback, true));
                }
            }).launch();
    }

    /**
     * 支付密码验证
     */
    public void verifyPayPassword(Context context,  String bank_password, ApiCallback<EmptyBean> callback) {
        // The password goes through CommonUtils.encryptPassword; nothing else is added.
        HashMap params = buildCommonParams();
        params.put("bank_password", CommonUtils.encryptPassword(bank_password));

        subscribeWithTransform(apiService.verifyPayPassword(params),
                new ProgressSubscriber(context, callback, false));
    }

    /**
     * 获取用户余额
     */
    public void getBankBalance(Context context, ApiCallback<GetBankBalanceBean> callback) {
        // All three role and permission keys are removed, and is_mobile is then added.
        HashMap params = buildCommonParams();
        if (params.containsKey("role_quanxian")) {
            params.remove("role_quanxian");
        }
        if (params.containsKey("roles_quanxian")) {
            params.remove("roles_quanxian");
        }
        if (params.containsKey("permission_ids")) {
            params.remove("permission_ids");
        }
        // is_mobile is fixed at 1 for every balance request made here.
        params.put("is_mobile", 1);

        subscribeWithTransform(apiService.getBankBalance(params),
                new ProgressSubscriber(context, callback, true));
    }

    /**
     * 银行信息查询
     */
    public void showBankMessage(Context context, ApiCallback<ShowBankMessageBean> callback) {
        // Session-only request for the stored user's bank data.
        LinkedHashMap<String, Object> params = buildCommonParams();

        subscribeWithTransform(apiService.showBankMessage((Map<String, String>) (Map) params),
                new ProgressSubscriber(context, callback, true));
    }

    /**
     * 流水展示
     * @param search_time_begin 搜索时间开始
     * @param search_time_end 搜索时间结束
     * @param current_page_num 当前页
     * @param page_size 每页的个数
     */
    public void showBankList(Context context, long search_time_begin, long search_time_end, int current_page_num, int page_size, ApiCallback<ShowListBean> callback) {
        // Both bounds of the time range are sent as longs next to the paging values.
        HashMap params = buildCommonParams();
        params.put("search_time_begin", search_time_begin);
        params.put("search_time_end", search_time_end);
        params.put("current_page_num", current_page_num);
        params.put("page_size", page_size);

        subscribeWithTransform(apiService.showBankList(params),
                new ProgressSubscriber(context, callback, false));
    }

    /**
     * 流水详情
     * @param id 流水ID
     */
    public void showBankDetail(Context context, String id, ApiCallback<ShowDetailBean> callback) {
        // One id selects the entry whose detail is returned.
        HashMap params = buildCommonParams();
        params.put("id", id);

        subscribeWithTransform(apiService.showBankDetail(params),
                new ProgressSubscriber(context, callback, true));
    }

    /**
     * 订单支付
     * @param trading_id 支付标识
     * @param bank_password 支付密码
     * @param amount 支付金额
     */
    public void submitPayment(Context context, String trading_id, String bank_password, String amount, ApiCallback<EmptyBean> callback) {
        HashMap params = buildCommonParams();
        params.put("trading_id", trading_id);
        // The password goes through CommonUtils.encryptPassword; trading_id and amount stay as
        // given.
        params.put("bank_password", CommonUtils.encryptPassword(bank_password));
        params.put("amount", amount);

        subscribeWithTransform(apiService.submitPayment(params),
                new ProgressSubscriber(context, callback, false));
    }

    /**
     * 货款支付
     * @param trading_id 支付标识
     * @param bank_password 支付密码
     * @param amount 支付金额
     */
    public void goodsPayment(Context context, String trading_id, String bank_password, String amount, ApiCallback<GoodPaymentBean> callback) {
        // Same fields and password handling as submitPayment, routed to goodsPayment with a
        // GoodPaymentBean reply.
        HashMap params = buildCommonParams();
        params.put("trading_id", trading_id);
        params.put("bank_password", CommonUtils.encryptPassword(bank_password));
        params.put("amount", amount);

        subscribeWithTransform(apiService.goodsPayment(params),
                new ProgressSubscriber(context, callback, false));
    }

    /**
     * 查看重置密码状态
     */
    public void getResetPasswordStatus(Context context, ApiCallback<ResetPasswordStauBean> callback) {
        // Session-only request whose reply describes the reset state.
        LinkedHashMap<String, Object> params = buildCommonParams();

        subscribeWithTransform(apiService.getResetPasswordStatus((Map<String, String>) (Map) params),
                new ProgressSubscriber(context, callback, false));
    }

    /**
     * 发送重置密码短信
     */
    public void sendResetPasswordCode(Context context, ApiCallback<EmptyBean> callback) {
        // Session-only request; the server chooses the number the code is sent to.
        LinkedHashMap<String, Object> params = buildCommonParams();

        subscribeWithTransform(apiService.sendResetPasswordCode((Map<String, String>) (Map) params),
                new ProgressSubscriber(context, callback, true));
    }

    /**
     * 获取联系人手机号
     */
    public void getContactMobileNumber(Context context, ApiCallback<ContactMobileNumberBean> callback) {
        // Session-only request for the contact number on record.
        LinkedHashMap<String, Object> params = buildCommonParams();

        subscribeWithTransform(apiService.getContactMobileNumber((Map<String, String>) (Map) params),
                new ProgressSubscriber(context, callback, true));
    }

    /**
     * 验证银行回单
     * @param pay_amount 支付金额
     */
    public void verifyBank(Context context, String pay_amount, ApiCallback<EmptyBean> callback) {
        // pay_amount is sent as the caller's string.
        HashMap params = buildCommonParams();
        params.put("pay_amount", pay_amount);

        subscribeWithTransform(apiService.verifyBank(params),
                new ProgressSubscriber(context, callback, true));
    }

    /**
     * 上传回单图片
     * @param filePath 本地文件路径
     */
    public void uploadBankTransImg(Context context, String filePath, ApiCallback<BankTransImgBean> callback) {
        // No Luban step and no dialog: the stored file is uploaded as it is.
        LinkedHashMap<String, Object> params = buildCommonParams();

        // Create a RequestBody from the file
        File file = new File(filePath);
        // OkHttp reads the file only when the body is written, so a missing path surfaces as a
        // request error, not here.
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);

        // Create MultipartBody.Part using file request-body, file name and part name
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);

        // The cast lets the LinkedHashMap go to toRequestBodyMap; the session fields become text
        // parts next to the file part.
        subscribeWithTransform(apiService.uploadBankTransImg(toRequestBodyMap((Map<String, String>) (Map) params), body),
                new ProgressSubscriber(context, callback, true));
    }

    /**
     * 上传合同图片
     * @param filePath 本地文件路径
     */
    public void uploadContractImageBefore(Context context, String edit, String tradingId, String contractnumber, String filePath, ApiCallback<BankTransImgBean> callback) {
        // Adds edit, trading_id and contractnumber to the session fields.
        HashMap params = buildCommonParams();
        params.put("edit", edit);
        params.put("trading_id", tradingId);
        params.put("contractnumber", contractnumber);
        // After these removals the parts sent are user_id, edit, trading_id, contractnumber and
        // the file.
        if (params.containsKey("role_quanxian")) {
            params.remove("role_quanxian");
        }
        if (params.containsKey("roles_quanxian")) {
            params.remove("roles_quanxian");
        }
        if (params.containsKey("permission_ids")) {
            params.remove("permission_ids");
        }
        // Create a RequestBody from the file
        File file = new File(filePath);
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);

        // Create MultipartBody.Part using file request-body, file name and part name
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);

        subscribeWithTransform(apiService.updateHetongImgBefore(toRequestBodyMap(params), body),
                new ProgressSubscriber(context, callback, true));
    }

    /**
     * 子账户上传回单图片
     * @param filePath 本地文件路径
     */
    public void uploadBankTransImgSon(Context context, String filePath, ApiCallback<BankTransImgBean> callback) {
        // Same direct upload as uploadBankTransImg, routed to uploadBankTransImgSon.
        LinkedHashMap<String, Object> params = buildCommonParams();

        // Create a RequestBody from the file
        File file = new File(filePath);
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);

        // Create MultipartBody.Part using file request-body, file name and part name
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);

        // Session fields go as text parts and the file as the part named file.
        subscribeWithTransform(apiService.uploadBankTransImgSon(toRequestBodyMap((Map<String, String>) (Map) params), body),
                new ProgressSubscriber(context, callback, true));
    }

    /**
     * 银行账户2，付款功能
     * @param trading_id 支付标识
     * @param bank_password 支付密码
     * @param amount 支付金额
     */
    public void submitBankTwoPayment(Context context, String trading_id, String bank_password, String amount, ApiCallback<PaymentBankTwoBean> callback) {
        // The password goes through CommonUtils.encryptPassword; the request goes to
        // paymentBankTwo with a PaymentBankTwoBean reply.
        HashMap params = buildCommonParams();
        params.put("trading_id", trading_id);
        params.put("bank_password", CommonUtils.encryptPassword(bank_password));
        params.put("amount", amount);

        subscribeWithTransform(apiService.paymentBankTwo(params),
                new ProgressSubscriber(context, callback, false));
    }

    /**
     * 交易详情
     * @param trading_id 支付标识
     */
    public void getBankTwoTransactionDetail(Context context, String trading_id, ApiCallback<TransactionDetailBean> callback) {
        // trading_id alone selects the transaction; the request goes to getTransactionDetail.
        HashMap params = buildCommonParams();
        params.put("trading_id", trading_id);

        subscribeWithTransform(apiService.getTransactionDetail(params),
                new ProgressSubscriber(context, callback, false));
    }

    /**
     * 退款
     * @param trading_id 支付标识
     * @param bank_password 支付密码
     * @param amount 金额
     */
    public void backBankTwoPayment(Context context, String trading_id, String bank_password, String amount, ApiCallback<PaymentBankTwoBean> callback) {
        // Same fields and password handling as submitBankTwoPayment, routed to backPaymentBankTwo.
        HashMap params = buildCommonParams();
        params.put("trading_id", trading_id);
        params.put("bank_password", CommonUtils.encryptPassword(bank_password));
        params.put("amount", amount);

        subscribeWithTransform(apiService.backPaymentBankTwo(params),
                new ProgressSubscriber(context, callback, false));
    }

    // API响应封装转换类
    private class ApiResponseFunc<T> implements Func1<ApiResponse<T>, T> {
        /**
         * Turns each reply into its data payload for subscribeWithTransform. An ApiException
         * thrown here becomes an Rx error, so the subscriber's error path runs instead of its next
         * path.
         */
        @Override
        public T call(ApiResponse<T> response) {
            // A null reply becomes an ApiException with Code_Null before any message handling.
            if (response == null) {
                throw new ApiException(ApiException.Code_Null, "1004 : response null");
            } else if (response.getCode() != 200) {
                // Replacing a null message with an empty string keeps the contains checks below
                // from failing on null.
                String msg = response.getMessage();
                if (TextUtils.isEmpty(msg)) {
                    msg = "";
                }
                // 部分提示信息不弹出
                if (!TextUtils.isEmpty(msg) && !msg.contains("该用户尚未开户")) {
                    // The message is toasted only when it contains none of the listed phrases; the
                    // enclosing test also skips messages containing 该用户尚未开户. Example: code 500
                    // with 暂无数据 shows no toast but still throws ApiException(500, "暂无数据").
                    if (!TextUtils.isEmpty(msg) && !msg.contains("暂无数据") && !msg.contains("记录位置") && !msg.contains("未扫描过二维码") && !msg.contains("未记录用户信息") && !msg.contains("获取认证信息失败") && !msg.contains("认证失败！")) {
                        CommonUtils.showToast(msg);
                    }
                }
                // Code 405, or a message containing 该用户不存在, triggers the relogin prompt even when
                // the toast above was suppressed; it runs only while CommonUtils.isRapidClick
                // returns false.
                if (response.getCode() == 405 || msg.contains("该用户不存在")) {
                    if (!CommonUtils.isRapidClick()) {
                        CommonUtils.showToast("权限变动，请重新登录");
                        // The top activity at failure time is used, since this function has no
                        // access to the Context the request was started from.
                        Activity activity = ActivityUtils.getTopActivity();
                        CommonUtils.logoutAndGoHome(activity);
                    }
                }
                // Each non-200 code ends here after any toast or logout, so the callback learns of
                // the failure even when no message was shown.
                throw new ApiException(response.getCode(), msg);
            }
            // A code-200 reply hands getData on unchanged; a success with no data gives the
            // subscriber null.
            return response.getData();
        }
    }

    /**
     * 单例模式  静态内部类
     */
    private static class SingletonHolder{
        /**
         * Created when SingletonHolder is first accessed; the field is not final because
         * getInstance replaces it after a root URL change.
         */
        private static HttpRequestManager instance = new HttpRequestManager();
    }

}
