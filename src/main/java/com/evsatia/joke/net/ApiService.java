/*
 * Declares the app's HTTP API as a Retrofit interface. Each method maps one server endpoint to an
 * rx.Observable, and Retrofit generates the implementation when the interface is passed to its
 * create method. Nearly every call is a form-encoded POST built from a caller-supplied field map,
 * and the registered converter decodes the reply into ApiResponse wrapped around a bean type. The
 * exceptions are three GETs with query maps, a streaming download to any URL, multipart image
 * uploads, one raw ResponseBody result, and a few absolute URLs that bypass the base URL. The
 * interface holds no state and enforces no order between calls; sequencing is up to the callers.
 */
package com.evsatia.joke.net;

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
import com.evsatia.joke.bean.CarOwnerInfo;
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

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import rx.Observable;

/**
 * Retrofit checks each method's annotations and return type when the method is first invoked.
 * Returning rx.Observable only works if an RxJava 1 call adapter is registered on the Retrofit
 * builder; otherwise that first invocation throws. Several methods below share a path but declare
 * different result beans, so the same reply is decoded into whichever type the chosen method
 * names.
 */
public interface ApiService {

    ////////////////////////////////////    系统    ///////////////////////////////////////////////////
    @GET("/Joke/NewstJoke")
    Observable<ApiResponse<List<NewsJokeBean>>> getNewsJoke(@QueryMap Map<String, String> map);

    /**
     * The leading slash makes this path resolve from the host root and drops any path on the base
     * URL. With a base path of /app/, the request goes to /Joke/NewstImg, not /app/Joke/NewstImg.
     * Each query map entry becomes a URL query parameter, and Retrofit throws while building the
     * request if any key or value is null.
     */
    @GET("/Joke/NewstImg")
    Observable<ApiResponse<List<NewsImgBean>>> getNewsImg(
            @QueryMap Map<String, String> map);

    /**
     * The four OCR calls post form fields under api/public. Each decodes straight into its own
     * bean instead of the ApiResponse wrapper used almost everywhere else, so status fields, if
     * any, must be read from that bean.
     */
    @FormUrlEncoded
    @POST("api/public/ocrgeneralocr")
    Observable<OcrgeneralocrBean> ocrGeneral(@FieldMap Map<String, String> map);

    /**
     * Uses the same form-encoded pattern as ocrGeneral; only the path and the result bean differ.
     */
    @FormUrlEncoded
    @POST("api/public/ocridcardocr")
    Observable<OcridcardocrBean> ocrIdCard(@FieldMap Map<String, String> map);

    /**
     * Mirrors the other OCR calls and returns OcrbizlicenseocrBean without a wrapper.
     */
    @FormUrlEncoded
    @POST("api/public/ocrbizlicenseocr")
    Observable<OcrbizlicenseocrBean> ocrBizLicense(@FieldMap Map<String, String> map);

    /**
     * Mirrors the other OCR calls and returns OcrdriverlicenseocrBean without a wrapper.
     */
    @FormUrlEncoded
    @POST("api/public/ocrdriverlicenseocr")
    Observable<OcrdriverlicenseocrBean> ocrDriverLicense(@FieldMap Map<String, String> map);

    @GET()
    @Streaming
    Observable<ResponseBody> downloadFile(@Url String url);

    //////////////////////////////////////   登录相关   /////////////////////////////////////////////////
    @FormUrlEncoded
    @POST("api/login/accountlogin")
    Observable<ApiResponse<LoginBean>> accountLogin(@FieldMap Map<String, String> map);

    /**
     * sendResetCode, sendPhoneLoginCode, sendSmsCode, phoneAuthen and sendBankCode all decode into
     * ResetCodeBean, so one handler shape fits every code-sending call.
     */
    @FormUrlEncoded
    @POST("api/login/sendresetcode")
    Observable<ApiResponse<ResetCodeBean>> sendResetCode(@FieldMap Map<String, String> map);

    /**
     * Uses the same wrapper and bean as sendResetCode; only the endpoint differs.
     */
    @FormUrlEncoded
    @POST("api/login/sendphonelogincode")
    Observable<ApiResponse<ResetCodeBean>> sendPhoneLoginCode(@FieldMap Map<String, String> map);

    /**
     * Decodes into LoginBean, the same type as accountLogin, so both login routes can share one
     * result handler.
     */
    @FormUrlEncoded
    @POST("api/login/phoneLogin")
    Observable<ApiResponse<LoginBean>> phoneLogin(@FieldMap Map<String, String> map);

    /**
     * resetPassword and register post to different controllers but share ResetPasswordBean as
     * their result type.
     */
    @FormUrlEncoded
    @POST("api/login/resetpassword")
    Observable<ApiResponse<ResetPasswordBean>> resetPassword(@FieldMap Map<String, String> map);

    /**
     * Registration sits under api/register rather than api/login and reuses ResetPasswordBean.
     */
    @FormUrlEncoded
    @POST("api/register/index")
    Observable<ApiResponse<ResetPasswordBean>> register(@FieldMap Map<String, String> map);

    /**
     * Lives under api/register next to register and returns ResetCodeBean like the login-side code
     * senders.
     */
    @FormUrlEncoded
    @POST("api/register/sendsmscode")
    Observable<ApiResponse<ResetCodeBean>> sendSmsCode(@FieldMap Map<String, String> map);

    /**
     * Unlike the other calls in this group, this path sits under the api/newweb prefix; it still
     * decodes into ResetCodeBean.
     */
    @FormUrlEncoded
    @POST("api/newweb/promotion/phoneauthen")
    Observable<ApiResponse<ResetCodeBean>> phoneAuthen(@FieldMap Map<String, String> map);


    /**
     * Both user-info calls end in getuserinfo and differ only in the first path segment after api,
     * each with its own bean.
     */
    @FormUrlEncoded
    @POST("api/login/getuserinfo")
    Observable<ApiResponse<UserInfoBean>> getUserInfo(@FieldMap Map<String, String> map);

    /**
     * Returns RongUserInfoBean; apart from the controller segment, the path matches getUserInfo.
     */
    @FormUrlEncoded
    @POST("api/rongcloud/getuserinfo")
    Observable<ApiResponse<RongUserInfoBean>> getRongUserInfo(@FieldMap Map<String, String> map);


    /**
     * The version lookup is a form-encoded POST like the rest, not a GET, so its parameters travel
     * in the body.
     */
    @FormUrlEncoded
    @POST("api/mobileversion/getnewmobileversion")
    Observable<ApiResponse<GetNewMobileVersionBean>> getNewMobileVersion(@FieldMap Map<String, String> map);

    ///////////////////////////////////////    认证相关    //////////////////////////////////////////
    @FormUrlEncoded
    @POST("api/certification/getdriveruserinfo")
    Observable<ApiResponse<DriverInfoBean>> getDriverUserInfo(@FieldMap Map<String, String> map);

    /**
     * The three get...userinfo reads under api/certification each return a role-specific bean:
     * DriverInfoBean, CarOwnerUserInfoBean and LogisticsUserInfo.
     */
    @FormUrlEncoded
    @POST("api/certification/getcarowneruserinfo")
    Observable<ApiResponse<CarOwnerUserInfoBean>> getCarOwnerUserInfo(@FieldMap Map<String, String> map);

    /**
     * Returns LogisticsUserInfo, whose name lacks the Bean suffix the other results carry.
     */
    @FormUrlEncoded
    @POST("api/certification/getlogisticsuserinfo")
    Observable<ApiResponse<LogisticsUserInfo>> getLogisticsUserInfo(@FieldMap Map<String, String> map);

    /**
     * The driver, logistics-company, trading-company and depart submits, plus the driver and
     * logistics edits, all decode into DriverBean. Only the car-owner submit and edit use
     * CarOwnerBean.
     */
    @FormUrlEncoded
    @POST("api/certification/driver")
    Observable<ApiResponse<DriverBean>> submitDriverCertification(@FieldMap Map<String, String> map);

    /**
     * Posts to api/certification/logisticscompany and shares DriverBean with the driver submit.
     */
    @FormUrlEncoded
    @POST("api/certification/logisticscompany")
    Observable<ApiResponse<DriverBean>> submitLogisticsCompanyCertification(@FieldMap Map<String, String> map);

    /**
     * Sits under api/newweb/bankcar rather than api/certification, yet returns the same DriverBean
     * as the certification submits.
     */
    @FormUrlEncoded
    @POST("api/newweb/bankcar/tradingcompany")
    Observable<ApiResponse<DriverBean>> submitTradingCompanyBankCar(@FieldMap Map<String, String> map);

    /**
     * Uses the same path tail as submitTradingCompanyBankCar but under api/certification; the
     * result type is identical.
     */
    @FormUrlEncoded
    @POST("api/certification/tradingcompany")
    Observable<ApiResponse<DriverBean>> submitTradingCompanyCertification(@FieldMap Map<String, String> map);

    /**
     * Returns CarOwnerBean, the type that editCarOwner also uses.
     */
    @FormUrlEncoded
    @POST("api/certification/carowner")
    Observable<ApiResponse<CarOwnerBean>> submitCarOwnerCertification(@FieldMap Map<String, String> map);

    /**
     * Reads the depart data into InformationInfoBean; the matching write is
     * submitDepartCertification, which returns DriverBean instead.
     */
    @FormUrlEncoded
    @POST("api/newweb/certification/get_depart_show")
    Observable<ApiResponse<InformationInfoBean>> getDepartShow(@FieldMap Map<String, String> map);

    /**
     * Posts under api/newweb/certification and returns DriverBean like the other certification
     * submits.
     */
    @FormUrlEncoded
    @POST("api/newweb/certification/depart_renzheng")
    Observable<ApiResponse<DriverBean>> submitDepartCertification(@FieldMap Map<String, String> map);

    /**
     * The region lookup decodes into CityBean and is a POST with form fields even though it only
     * reads.
     */
    @FormUrlEncoded
    @POST("api/public/getchinaposition")
    Observable<ApiResponse<CityBean>> getChinaPosition(@FieldMap Map<String, String> map);

    /**
     * Takes Map<String, Object> instead of Map<String, String>. Retrofit turns each value into a
     * string through its string converter, by default toString(). Numbers and booleans can
     * therefore go in directly, while any other object is sent as whatever its toString returns. A
     * null value still throws.
     */
    @FormUrlEncoded
    @POST("api/certification/editcarowner")
    Observable<ApiResponse<CarOwnerBean>> editCarOwner(@FieldMap Map<String, Object> map);

    /**
     * Takes a String-valued map, unlike editCarOwner, and returns DriverBean.
     */
    @FormUrlEncoded
    @POST("api/certification/editlogisticscompany")
    Observable<ApiResponse<DriverBean>> editLogisticsCompany(@FieldMap Map<String, String> map);

    /**
     * Uses the same result type as submitDriverCertification, so one handler can serve both create
     * and edit.
     */
    @FormUrlEncoded
    @POST("api/certification/editdriver")
    Observable<ApiResponse<DriverBean>> editDriver(@FieldMap Map<String, String> map);
    //////////////////////////////////////////    管理相关   //////////////////////////////////////////

    @FormUrlEncoded
    @POST("api/managelogistics/searchdriverlist")
    Observable<ApiResponse<DriverListBean>> searchDriverList(@FieldMap Map<String, String> map);

    /**
     * Returns SearchCarOwnerListBean, while the driver search just before it returns
     * DriverListBean.
     */
    @FormUrlEncoded
    @POST("api/managelogistics/searchcarownerlist")
    Observable<ApiResponse<SearchCarOwnerListBean>> searchCarOwnerList(@FieldMap Map<String, String> map);

    /**
     * addDriverForManage, addCarOwnerForLogistic, addDriver and addOwnerCarAccount all return
     * EmptyBean; they differ only in path and in the fields the caller puts in the map.
     */
    @FormUrlEncoded
    @POST("api/managelogistics/adddriverformanage")
    Observable<ApiResponse<EmptyBean>> addDriverForManage(@FieldMap Map<String, String> map);

    /**
     * Uses the same pattern as addDriverForManage, under api/managelogistics.
     */
    @FormUrlEncoded
    @POST("api/managelogistics/addcarownerforlogistic")
    Observable<ApiResponse<EmptyBean>> addCarOwnerForLogistic(@FieldMap Map<String, String> map);

    /**
     * Shares its controller with addDriverForManage but ends in adddriver; the result type is the
     * same.
     */
    @FormUrlEncoded
    @POST("api/managelogistics/adddriver")
    Observable<ApiResponse<EmptyBean>> addDriver(@FieldMap Map<String, String> map);

    /**
     * Another EmptyBean write under api/managelogistics.
     */
    @FormUrlEncoded
    @POST("api/managelogistics/addownercaraccount")
    Observable<ApiResponse<EmptyBean>> addOwnerCarAccount(@FieldMap Map<String, String> map);

    /**
     * Returns GetDriverListBean, which differs from the DriverListBean that searchDriverList
     * decodes into.
     */
    @FormUrlEncoded
    @POST("api/managelogistics/getdriverlist")
    Observable<ApiResponse<GetDriverListBean>> getDriverList(@FieldMap Map<String, String> map);

    /**
     * Returns GetCarownerListBean, separate from the search result bean.
     */
    @FormUrlEncoded
    @POST("api/managelogistics/getcarownerlist")
    Observable<ApiResponse<GetCarownerListBean>> getCarOwnerList(@FieldMap Map<String, String> map);

    /**
     * getCarList and getCarListV2 post to the same path. They differ only in whether the reply is
     * mapped onto GetCarListBean or GetCarListBean2, so the caller picks the shape by picking the
     * method.
     */
    @FormUrlEncoded
    @POST("api/newweb/managelogistics/getcarlist")
    Observable<ApiResponse<GetCarListBean>> getCarList(@FieldMap Map<String, String> map);

    /**
     * Sends the same request as getCarList; only the decoding target is GetCarListBean2.
     */
    @FormUrlEncoded
    @POST("api/newweb/managelogistics/getcarlist")
    Observable<ApiResponse<GetCarListBean2>> getCarListV2(@FieldMap Map<String, String> map);

    /**
     * Like editCarOwner, it takes Map<String, Object>, whose values are sent via their string
     * conversion. Unlike editCar, it returns an AddCarBean payload.
     */
    @FormUrlEncoded
    @POST("api/managelogistics/addcar")
    Observable<ApiResponse<AddCarBean>> addCar(@FieldMap Map<String, Object> map);

    /**
     * Takes a String-only map and returns EmptyBean, unlike addCar.
     */
    @FormUrlEncoded
    @POST("api/managelogistics/editcar")
    Observable<ApiResponse<EmptyBean>> editCar(@FieldMap Map<String, String> map);

    /**
     * Both getcarinfo calls share a final segment. This one sits under api/certification and
     * returns CarInfoBean; the next sits under api/managelogistics and returns GetCarInfoBean.
     */
    @FormUrlEncoded
    @POST("api/certification/getcarinfo")
    Observable<ApiResponse<CarInfoBean>> getCarInfoForCertification(@FieldMap Map<String, String> map);

    /**
     * Uses the managelogistics controller and decodes into GetCarInfoBean rather than CarInfoBean.
     */
    @FormUrlEncoded
    @POST("api/managelogistics/getcarinfo")
    Observable<ApiResponse<GetCarInfoBean>> getManagedCarInfo(@FieldMap Map<String, String> map);

    /**
     * Returns IsHaveDataBean for the managelogistics ishavedata endpoint.
     */
    @FormUrlEncoded
    @POST("api/managelogistics/ishavedata")
    Observable<ApiResponse<IsHaveDataBean>> hasData(@FieldMap Map<String, String> map);


    /**
     * addDriverForCar and deleteDriverFromCar form a pair on the same controller; both return
     * EmptyBean.
     */
    @FormUrlEncoded
    @POST("api/managelogistics/adddriverforcar")
    Observable<ApiResponse<EmptyBean>> addDriverForCar(@FieldMap Map<String, String> map);

    /**
     * The counterpart of addDriverForCar; it posts to deletedriverforcar.
     */
    @FormUrlEncoded
    @POST("api/managelogistics/deletedriverforcar")
    Observable<ApiResponse<EmptyBean>> deleteDriverFromCar(@FieldMap Map<String, String> map);

    /**
     * Posts to api/transport/transfer, outside the managelogistics group it sits in, and returns
     * EmptyBean.
     */
    @FormUrlEncoded
    @POST("api/transport/transfer")
    Observable<ApiResponse<EmptyBean>> transferTransport(@FieldMap Map<String, String> map);

    /**
     * getCarOwnerDetail and getCarOwnerInfo post to the same path and decode into GetCarOwnerInfo
     * and CarOwnerInfo respectively.
     */
    @FormUrlEncoded
    @POST("api/managelogistics/getcarownerinfo")
    Observable<ApiResponse<GetCarOwnerInfo>> getCarOwnerDetail(@FieldMap Map<String, String> map);

    /**
     * Sends the same request as getCarOwnerDetail; only the bean differs.
     */
    @FormUrlEncoded
    @POST("api/managelogistics/getcarownerinfo")
    Observable<ApiResponse<CarOwnerInfo>> getCarOwnerInfo(@FieldMap Map<String, String> map);

    /**
     * The removal counterpart of addCarOwnerForLogistic.
     */
    @FormUrlEncoded
    @POST("api/managelogistics/deletecarownerforlogistic")
    Observable<ApiResponse<EmptyBean>> deleteCarOwnerFromLogistic(@FieldMap Map<String, String> map);

    /**
     * Deletes under api/managelogistics and returns EmptyBean.
     */
    @FormUrlEncoded
    @POST("api/managelogistics/deletedriver")
    Observable<ApiResponse<EmptyBean>> deleteDriver(@FieldMap Map<String, String> map);

    /**
     * Uses the same delete pattern as deleteDriver, for cars.
     */
    @FormUrlEncoded
    @POST("api/managelogistics/deletecar")
    Observable<ApiResponse<EmptyBean>> deleteCar(@FieldMap Map<String, String> map);

    ///////////////////////////////运单//////////////////////////////////////////////////////////

    @FormUrlEncoded
    @POST("api/newweb/new_order/order_status")
    Observable<ApiResponse<List<OrderStatusBean>>> getOrderStatusNew(@FieldMap Map<String, String> map);

    /**
     * getOrderStatusNew, getOrderStatusFour and getFreightOrderStatus all return
     * List<OrderStatusBean>, so one status list renderer can take any of them.
     */
    @FormUrlEncoded
    @POST("api/newweb/four_order/order_status")
    Observable<ApiResponse<List<OrderStatusBean>>> getOrderStatusFour(@FieldMap Map<String, String> map);

    /**
     * The freight_order variant of the order_status call; the element type is the same.
     */
    @FormUrlEncoded
    @POST("api/newweb/freight_order/order_status")
    Observable<ApiResponse<List<OrderStatusBean>>> getFreightOrderStatus(@FieldMap Map<String, String> map);

    /**
     * Posts to the newweb bank controller and returns EmptyBean.
     */
    @FormUrlEncoded
    @POST("api/newweb/bank/verification")
    Observable<ApiResponse<EmptyBean>> verifyBank(@FieldMap Map<String, String> map);

    /**
     * The four manifest-list calls share GetmanifestlistBean and differ only in path prefix:
     * threetransport, newtransport and transport.
     */
    @FormUrlEncoded
    @POST("api/newweb/threetransport/getmanifestlist")
    Observable<ApiResponse<GetmanifestlistBean>> getManifestListThree(@FieldMap Map<String, String> map);

    /**
     * Same bean as getManifestListThree, under newtransport.
     */
    @FormUrlEncoded
    @POST("api/newweb/newtransport/getmanifestlist")
    Observable<ApiResponse<GetmanifestlistBean>> getManifestListNew(@FieldMap Map<String, String> map);

    /**
     * getManifestListAlt and getManifestList declare the same path and result type, so calling
     * either sends an identical request.
     */
    @FormUrlEncoded
    @POST("api/newweb/transport/getmanifestlist")
    Observable<ApiResponse<GetmanifestlistBean>> getManifestListAlt(@FieldMap Map<String, String> map);

    /**
     * Identical in path and result type to getManifestListAlt.
     */
    @FormUrlEncoded
    @POST("api/newweb/transport/getmanifestlist")
    Observable<ApiResponse<GetmanifestlistBean>> getManifestList(@FieldMap Map<String, String> map);

    /**
     * The three getordersteplist calls return List<GetOrderStepListBean>, from cartransport,
     * ctransport and fourcartransport.
     */
    @FormUrlEncoded
    @POST("api/newweb/cartransport/getordersteplist")
    Observable<ApiResponse<List<GetOrderStepListBean>>> getOrderStepList(@FieldMap Map<String, String> map);

    /**
     * Uses the ctransport prefix; the element type matches getOrderStepList.
     */
    @FormUrlEncoded
    @POST("api/newweb/ctransport/getordersteplist")
    Observable<ApiResponse<List<GetOrderStepListBean>>> getOrderStepListCar(@FieldMap Map<String, String> map);

    /**
     * Uses the fourcartransport prefix; the element type is the same.
     */
    @FormUrlEncoded
    @POST("api/newweb/fourcartransport/getordersteplist")
    Observable<ApiResponse<List<GetOrderStepListBean>>> getOrderStepListFourCar(@FieldMap Map<String, String> map);

    /**
     * These two return a bare List<AuditQrBean>. The freightpromotion variants that follow return
     * a GetFpQrListForInChargeBean object instead, so callers cannot swap them without changing
     * how they read the result.
     */
    @FormUrlEncoded
    @POST("api/newweb/three/threetransport/getfpqrlistforincharge")
    Observable<ApiResponse<List<AuditQrBean>>> getAuditQrListThree(@FieldMap Map<String, String> map);

    /**
     * Uses the newtransport prefix and returns the same list type as getAuditQrListThree.
     */
    @FormUrlEncoded
    @POST("api/newweb/newtransport/getfpqrlistforincharge")
    Observable<ApiResponse<List<AuditQrBean>>> getAuditQrListNew(@FieldMap Map<String, String> map);

    /**
     * Decodes into GetFpQrListForInChargeBean. The unloading, settlement and settlement-record
     * calls further down decode into the same type.
     */
    @FormUrlEncoded
    @POST("api/newweb/freightpromotion/getfpqrlistforincharge")
    Observable<ApiResponse<GetFpQrListForInChargeBean>> getFpQrListForInCharge(@FieldMap Map<String, String> map);

    /**
     * Inserts a three segment into the path of getFpQrListForInCharge; the bean is the same.
     */
    @FormUrlEncoded
    @POST("api/newweb/three/freightpromotion/getfpqrlistforincharge")
    Observable<ApiResponse<GetFpQrListForInChargeBean>> getFpQrListForInChargeThree(@FieldMap Map<String, String> map);

    /**
     * Returns List<AllPermissionsBean>. hasPermissions below returns EmptyBean, so its outcome
     * lies in the ApiResponse wrapper.
     */
    @FormUrlEncoded
    @POST("api/newweb/show/all_permissions")
    Observable<ApiResponse<List<AllPermissionsBean>>> getAllPermissions(@FieldMap Map<String, String> map);

    /**
     * Posts to have_permissions under api/newweb/show.
     */
    @FormUrlEncoded
    @POST("api/newweb/show/have_permissions")
    Observable<ApiResponse<EmptyBean>> hasPermissions(@FieldMap Map<String, String> map);

    /**
     * selectBank and selectSonBank return separate beans from the bankcar controller.
     */
    @FormUrlEncoded
    @POST("api/newweb/bankcar/select_bank")
    Observable<ApiResponse<SelectBankBean>> selectBank(@FieldMap Map<String, String> map);

    /**
     * Returns SelectSonBankBean from the select_son_bank endpoint.
     */
    @FormUrlEncoded
    @POST("api/newweb/bankcar/select_son_bank")
    Observable<ApiResponse<SelectSonBankBean>> selectSonBank(@FieldMap Map<String, String> map);

    /**
     * Returns PublicKeysBean from the bankcar controller.
     */
    @FormUrlEncoded
    @POST("api/newweb/bankcar/public_keys")
    Observable<ApiResponse<PublicKeysBean>> getPublicKeys(@FieldMap Map<String, String> map);

    /**
     * Opens the account through the newweb bank controller; the result is EmptyBean.
     */
    @FormUrlEncoded
    @POST("api/newweb/bank/bank_open_account")
    Observable<ApiResponse<EmptyBean>> openBankAccount(@FieldMap Map<String, String> map);

    /**
     * Reads the open-bank data into ShowOpenBankBean.
     */
    @FormUrlEncoded
    @POST("api/newweb/bank/show_openbank")
    Observable<ApiResponse<ShowOpenBankBean>> showOpenBank(@FieldMap Map<String, String> map);

    /**
     * The leading slash makes this resolve from the host root, like the two joke GETs, instead of
     * under the base URL's path.
     */
    @FormUrlEncoded
    @POST("/api/bank/sendbankCode")
    Observable<ApiResponse<ResetCodeBean>> sendBankCode(@FieldMap Map<String, String> map);

    /**
     * verifyIdentity, setBankPassword and resetBankPassword each return EmptyBean from the bankcar
     * controller.
     */
    @FormUrlEncoded
    @POST("api/newweb/bankcar/verify_identity")
    Observable<ApiResponse<EmptyBean>> verifyIdentity(@FieldMap Map<String, String> map);

    /**
     * Posts to bank_password under bankcar.
     */
    @FormUrlEncoded
    @POST("api/newweb/bankcar/bank_password")
    Observable<ApiResponse<EmptyBean>> setBankPassword(@FieldMap Map<String, String> map);

    /**
     * Returns EmptyBean; getResetPasswordStatus below reports state in ResetPasswordStauBean.
     */
    @FormUrlEncoded
    @POST("api/newweb/bankcar/reset_password")
    Observable<ApiResponse<EmptyBean>> resetBankPassword(@FieldMap Map<String, String> map);

    //提现
    @FormUrlEncoded
    @POST("api/newweb/bank/bank_withdraw")
    Observable<ApiResponse<EmptyBean>> bankWithdraw(@FieldMap Map<String, String> map);

    /**
     * submitPayments posts to bankcar/payments, while submitPayment further down posts to
     * bankcar/payment. The paths differ by one letter and both return EmptyBean, so pick the
     * method by path, not by result.
     */
    @FormUrlEncoded
    @POST("api/newweb/bankcar/payments")
    Observable<ApiResponse<EmptyBean>> submitPayments(@FieldMap Map<String, String> map);

    /**
     * Checks the pay password through bankcar and returns EmptyBean.
     */
    @FormUrlEncoded
    @POST("api/newweb/bankcar/verify_pay_password")
    Observable<ApiResponse<EmptyBean>> verifyPayPassword(@FieldMap Map<String, String> map);

    /**
     * One of only three calls sent as a GET with a query map, so its parameters appear in the URL
     * rather than in a body. A null key or value throws before sending.
     */
    @GET("api/newweb/bank/getbank_balance")
    Observable<ApiResponse<GetBankBalanceBean>> getBankBalance(@QueryMap Map<String, String> map);

    /**
     * Returns ShowBankMessageBean from the bank controller.
     */
    @FormUrlEncoded
    @POST("api/newweb/bank/show_bank_message")
    Observable<ApiResponse<ShowBankMessageBean>> showBankMessage(@FieldMap Map<String, String> map);

    /**
     * The bank list and bank detail calls return ShowListBean and ShowDetailBean.
     */
    @FormUrlEncoded
    @POST("api/newweb/bank/show_list")
    Observable<ApiResponse<ShowListBean>> showBankList(@FieldMap Map<String, String> map);

    /**
     * Decodes into ShowDetailBean.
     */
    @FormUrlEncoded
    @POST("api/newweb/bank/show_detail")
    Observable<ApiResponse<ShowDetailBean>> showBankDetail(@FieldMap Map<String, String> map);

    /**
     * The singular payment path; see submitPayments for the plural one.
     */
    @FormUrlEncoded
    @POST("api/newweb/bankcar/payment")
    Observable<ApiResponse<EmptyBean>> submitPayment(@FieldMap Map<String, String> map);

    /**
     * Unlike the other bankcar payment calls, this one returns a GoodPaymentBean payload.
     */
    @FormUrlEncoded
    @POST("api/newweb/bankcar/goods_payment")
    Observable<ApiResponse<GoodPaymentBean>> goodsPayment(@FieldMap Map<String, String> map);

    /**
     * Returns ResetPasswordStauBean; the bean name is used as declared.
     */
    @FormUrlEncoded
    @POST("api/newweb/bankcar/reset_password_status")
    Observable<ApiResponse<ResetPasswordStauBean>> getResetPasswordStatus(@FieldMap Map<String, String> map);

    /**
     * The four getordergoodssendsteplist calls use three beans. The transport and threetransport
     * variants share OrderGoodsSendsStepBean, while fourcartransport and newtransport each have
     * their own.
     */
    @FormUrlEncoded
    @POST("api/newweb/transport/getordergoodssendsteplist")
    Observable<ApiResponse<OrderGoodsSendsStepBean>> getOrderGoodsSendStepList(@FieldMap Map<String, String> map);


    /**
     * Decodes into GetOrderGoodsSendStepListFourBean.
     */
    @FormUrlEncoded
    @POST("api/newweb/fourcartransport/getordergoodssendsteplist")
    Observable<ApiResponse<GetOrderGoodsSendStepListFourBean>> getOrderGoodsSendStepListFourCar(@FieldMap Map<String, String> map);

    /**
     * Decodes into Getordergoodssendsteplist_newBean.
     */
    @FormUrlEncoded
    @POST("api/newweb/newtransport/getordergoodssendsteplist")
    Observable<ApiResponse<Getordergoodssendsteplist_newBean>> getOrderGoodsSendStepListNew(@FieldMap Map<String, String> map);

    /**
     * Shares OrderGoodsSendsStepBean with getOrderGoodsSendStepList.
     */
    @FormUrlEncoded
    @POST("api/newweb/threetransport/getordergoodssendsteplist")
    Observable<ApiResponse<OrderGoodsSendsStepBean>> getOrderGoodsSendStepListThree(@FieldMap Map<String, String> map);

    @Multipart
    @POST("api/upload/avatarimage")
    Observable<ApiResponse<AvatarImageBean>> uploadAvatarImage(@PartMap Map<String, RequestBody> map, @Part MultipartBody.Part file);

    /**
     * orderAgainNew and orderAgainFourCar share OrderAgainBean and differ only in path prefix.
     */
    @FormUrlEncoded
    @POST("api/newweb/newtransport/order_again")
    Observable<ApiResponse<OrderAgainBean>> orderAgainNew(@FieldMap Map<String, String> map);

    /**
     * Uses the fourcartransport variant of order_again.
     */
    @FormUrlEncoded
    @POST("api/newweb/fourcartransport/order_again")
    Observable<ApiResponse<OrderAgainBean>> orderAgainFourCar(@FieldMap Map<String, String> map);

    /**
     * A multipart upload with the same argument contract as uploadAvatarImage; it returns
     * UploadPhotoBean.
     */
    @Multipart
    @POST("api/upload/freightimage")
    Observable<ApiResponse<UploadPhotoBean>> uploadFreightImage(@PartMap Map<String, RequestBody> map, @Part MultipartBody.Part file);

    /**
     * Sends the image as form fields rather than as a multipart file, yet returns the same
     * UploadPhotoBean as the upload calls.
     */
    @FormUrlEncoded
    @POST("api/public/saveimagepng")
    Observable<ApiResponse<UploadPhotoBean>> saveImagePng(@FieldMap Map<String, String> map);

    /**
     * Another multipart upload, with the same PartMap and file-part rules as uploadAvatarImage.
     */
    @Multipart
    @POST("api/upload/certificationimage")
    Observable<ApiResponse<UploadPhotoBean>> uploadCertificationImage(@PartMap Map<String, RequestBody> map, @Part MultipartBody.Part file);

    /**
     * Uses the bankcar controller and returns BankUploadImageBean instead of UploadPhotoBean.
     */
    @Multipart
    @POST("api/newweb/bankcar/bank_upload_image")
    Observable<ApiResponse<BankUploadImageBean>> uploadBankImage(@PartMap Map<String, RequestBody> map, @Part MultipartBody.Part file);

    /**
     * The three uploads under api/bank return BankTransImgBean and follow the same multipart
     * rules.
     */
    @Multipart
    @POST("api/bank/bank_trans_img")
    Observable<ApiResponse<BankTransImgBean>> uploadBankTransImg(@PartMap Map<String, RequestBody> map, @Part MultipartBody.Part file);

    /**
     * Returns BankTransImgBean; the hetong segment is used as it stands.
     */
    @Multipart
    @POST("api/bank/update_hetong_img_before")
    Observable<ApiResponse<BankTransImgBean>> updateHetongImgBefore(@PartMap Map<String, RequestBody> map, @Part MultipartBody.Part file);

    /**
     * The son variant of bank_trans_img, with the same result type.
     */
    @Multipart
    @POST("api/bank/bank_trans_img_son")
    Observable<ApiResponse<BankTransImgBean>> uploadBankTransImgSon(@PartMap Map<String, RequestBody> map, @Part MultipartBody.Part file);

    /**
     * Returns EmptyBean.
     */
    @FormUrlEncoded
    @POST("api/newweb/bankcar/reset_password_code")
    Observable<ApiResponse<EmptyBean>> sendResetPasswordCode(@FieldMap Map<String, String> map);

    /**
     * Returns ContactMobileNumberBean from bankcar.
     */
    @FormUrlEncoded
    @POST("api/newweb/bankcar/contact_mobile_number")
    Observable<ApiResponse<ContactMobileNumberBean>> getContactMobileNumber(@FieldMap Map<String, String> map);

    /**
     * Reads template data into GetTemplateInfoBean under api/transport.
     */
    @FormUrlEncoded
    @POST("api/transport/gettemplateinfo")
    Observable<ApiResponse<GetTemplateInfoBean>> getTemplateInfo(@FieldMap Map<String, String> map);

    /**
     * Returns only EmptyBean, so no document content is decoded from this reply.
     */
    @FormUrlEncoded
    @POST("api/transport/outputcontractpdf")
    Observable<ApiResponse<EmptyBean>> outputContractPdf(@FieldMap Map<String, String> map);

    /**
     * Returns DecodeQrcodeBean. decodeCcQrCode further down returns GetOrderGoodInfo instead.
     */
    @FormUrlEncoded
    @POST("api/freightpromotion/decodeqrcode")
    Observable<ApiResponse<DecodeQrcodeBean>> decodeQrCode(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/transport/addfreightorder")
    Observable<ApiResponse<AddfreightorderBean>> addFreightOrder(@FieldMap Map<String, String> map);

    // 新版增加运单

    @FormUrlEncoded
    @POST("api/newweb/cartransport/addfreightorder")
    Observable<ApiResponse<AddfreightorderBean>> addFreightOrderCar(@FieldMap Map<String, String> map);


    /**
     * Returns AddFreightOrderCarBeforeBean from api/transport.
     */
    @FormUrlEncoded
    @POST("api/transport/addfreightordercarbefore")
    Observable<ApiResponse<AddFreightOrderCarBeforeBean>> addFreightOrderCarBefore(@FieldMap Map<String, String> map);

    /**
     * getFreightOrderList and getFreightOrderListCar share GetFreightOrderListBean. The
     * fourcartransport variant decodes into GetFreightOrderFourBean, so its result is read
     * differently.
     */
    @FormUrlEncoded
    @POST("api/newweb/ctransport/getfreightorderlist")
    Observable<ApiResponse<GetFreightOrderListBean>> getFreightOrderList(@FieldMap Map<String, String> map);

    /**
     * Uses the cartransport prefix and shares its bean with the ctransport call.
     */
    @FormUrlEncoded
    @POST("api/newweb/cartransport/getfreightorderlist")
    Observable<ApiResponse<GetFreightOrderListBean>> getFreightOrderListCar(@FieldMap Map<String, String> map);

    /**
     * Returns GetFreightOrderFourBean, not GetFreightOrderListBean.
     */
    @FormUrlEncoded
    @POST("api/newweb/fourcartransport/getfreightorderlist")
    Observable<ApiResponse<GetFreightOrderFourBean>> getFreightOrderListFourCar(@FieldMap Map<String, String> map);

    /**
     * Returns GetFreightOrderCarListBean from ctransport.
     */
    @FormUrlEncoded
    @POST("api/newweb/ctransport/getfreightordercarlist")
    Observable<ApiResponse<GetFreightOrderCarListBean>> getFreightOrderCarList(@FieldMap Map<String, String> map);

    /**
     * The ctransport and newtransport car-info calls share GetFreightOrderCarInfoBean.
     */
    @FormUrlEncoded
    @POST("api/newweb/ctransport/getfreightordercarinfo")
    Observable<ApiResponse<GetFreightOrderCarInfoBean>> getFreightOrderCarInfo(@FieldMap Map<String, String> map);

    /**
     * Uses the newtransport prefix; same bean as getFreightOrderCarInfo.
     */
    @FormUrlEncoded
    @POST("api/newweb/newtransport/getfreightordercarinfo")
    Observable<ApiResponse<GetFreightOrderCarInfoBean>> getFreightOrderCarInfoNew(@FieldMap Map<String, String> map);

    /**
     * confirmAllReceipt and confirmAllReceiptV2 declare the same path and type, so they send
     * identical requests.
     */
    @FormUrlEncoded
    @POST("api/newweb/transport/all_confirmreceipt")
    Observable<ApiResponse<EmptyBean>> confirmAllReceipt(@FieldMap Map<String, String> map);

    /**
     * Identical in path and result to confirmAllReceipt.
     */
    @FormUrlEncoded
    @POST("api/newweb/transport/all_confirmreceipt")
    Observable<ApiResponse<EmptyBean>> confirmAllReceiptV2(@FieldMap Map<String, String> map);

    /**
     * V1 posts under ctransport and V2 under cartransport; both return EmptyBean.
     */
    @FormUrlEncoded
    @POST("api/newweb/ctransport/addfreightordercar")
    Observable<ApiResponse<EmptyBean>> addFreightOrderCarV1(@FieldMap Map<String, String> map);

    /**
     * The cartransport variant of addfreightordercar.
     */
    @FormUrlEncoded
    @POST("api/newweb/cartransport/addfreightordercar")
    Observable<ApiResponse<EmptyBean>> addFreightOrderCarV2(@FieldMap Map<String, String> map);

    /**
     * Posts to api/transport/noticeshipping and returns EmptyBean.
     */
    @FormUrlEncoded
    @POST("api/transport/noticeshipping")
    Observable<ApiResponse<EmptyBean>> noticeShipping(@FieldMap Map<String, String> map);

    /**
     * The four freight-order-info calls all decode into GetFreightOrderInfoBean. They differ in
     * prefix (ctransport or fourcartransport) and in whether the path ends in _new.
     */
    @FormUrlEncoded
    @POST("api/newweb/ctransport/getfreightorderinfo")
    Observable<ApiResponse<GetFreightOrderInfoBean>> getFreightOrderInfo(@FieldMap Map<String, String> map);

    /**
     * Uses the ctransport prefix with the _new path.
     */
    @FormUrlEncoded
    @POST("api/newweb/ctransport/getfreightorderinfo_new")
    Observable<ApiResponse<GetFreightOrderInfoBean>> getFreightOrderInfoNew(@FieldMap Map<String, String> map);

    /**
     * Uses the fourcartransport prefix with the _new path.
     */
    @FormUrlEncoded
    @POST("api/newweb/fourcartransport/getfreightorderinfo_new")
    Observable<ApiResponse<GetFreightOrderInfoBean>> getFreightOrderInfoNewFourCar(@FieldMap Map<String, String> map);

    /**
     * Uses the fourcartransport prefix with the plain path.
     */
    @FormUrlEncoded
    @POST("api/newweb/fourcartransport/getfreightorderinfo")
    Observable<ApiResponse<GetFreightOrderInfoBean>> getFreightOrderInfoFourCar(@FieldMap Map<String, String> map);

    /**
     * The four cancel calls share CancelFreightOrderBean, spread over api/transport, three,
     * cartransport and ctransport.
     */
    @FormUrlEncoded
    @POST("api/transport/cancelfreightorder")
    Observable<ApiResponse<CancelFreightOrderBean>> cancelFreightOrder(@FieldMap Map<String, String> map);

    /**
     * Uses the three prefix under api/newweb.
     */
    @FormUrlEncoded
    @POST("api/newweb/three/transport/cancelfreightorder")
    Observable<ApiResponse<CancelFreightOrderBean>> cancelFreightOrderThree(@FieldMap Map<String, String> map);

    /**
     * Uses the cartransport prefix.
     */
    @FormUrlEncoded
    @POST("api/newweb/cartransport/cancelfreightorder")
    Observable<ApiResponse<CancelFreightOrderBean>> cancelFreightOrderCar(@FieldMap Map<String, String> map);

    /**
     * Uses the ctransport prefix.
     */
    @FormUrlEncoded
    @POST("api/newweb/ctransport/cancelfreightorder")
    Observable<ApiResponse<CancelFreightOrderBean>> cancelFreightOrderCtransport(@FieldMap Map<String, String> map);

    /**
     * Posts to paylosemoney under api/transport and returns EmptyBean.
     */
    @FormUrlEncoded
    @POST("api/transport/paylosemoney")
    Observable<ApiResponse<EmptyBean>> payLoseMoney(@FieldMap Map<String, String> map);

    /**
     * Posts location data under api/user and returns EmptyBean.
     */
    @FormUrlEncoded
    @POST("api/user/rememberlocation")
    Observable<ApiResponse<EmptyBean>> rememberLocation(@FieldMap Map<String, String> map);


    /**
     * Every wappay-style call below, including the cancels, returns WappayBean. One result handler
     * fits them, and the controller is chosen by which method is called.
     */
    @FormUrlEncoded
    @POST("api/alipay/wappay")
    Observable<ApiResponse<WappayBean>> requestWappay(@FieldMap Map<String, String> map);


    //三级支付
    @FormUrlEncoded
    @POST("api/alipay/three/wappay")
    Observable<ApiResponse<WappayBean>> requestWappayThree(@FieldMap Map<String, String> map);


    /**
     * Uses the alipays controller with ccwappay.
     */
    @FormUrlEncoded
    @POST("api/alipays/ccwappay")
    Observable<ApiResponse<WappayBean>> requestCcWappay(@FieldMap Map<String, String> map);

    /**
     * Uses the caralipays controller with ccarwappay.
     */
    @FormUrlEncoded
    @POST("api/caralipays/ccarwappay")
    Observable<ApiResponse<WappayBean>> requestCcarWappay(@FieldMap Map<String, String> map);

    /**
     * Uses the ycwappay path under the first controller.
     */
    @FormUrlEncoded
    @POST("api/alipay/ycwappay")
    Observable<ApiResponse<WappayBean>> requestYcWappay(@FieldMap Map<String, String> map);

    /**
     * A cancel call that still returns WappayBean.
     */
    @FormUrlEncoded
    @POST("api/alipay/cancel/wappay")
    Observable<ApiResponse<WappayBean>> cancelWappay(@FieldMap Map<String, String> map);

    //三级取消支付
    @FormUrlEncoded
    @POST("api/alipay/three/cancel/wappay")
    Observable<ApiResponse<WappayBean>> cancelWappayThree(@FieldMap Map<String, String> map);

    /**
     * The cancel pair of requestCcarWappay.
     */
    @FormUrlEncoded
    @POST("api/caralipays/cancel/ccarwappay")
    Observable<ApiResponse<WappayBean>> cancelCcarWappay(@FieldMap Map<String, String> map);

    /**
     * The cancel pair of requestCcWappay.
     */
    @FormUrlEncoded
    @POST("api/alipays/cancel/ccwappay")
    Observable<ApiResponse<WappayBean>> cancelCcWappay(@FieldMap Map<String, String> map);

    /**
     * The four confirmreceipt calls return EmptyBean and differ only in prefix.
     */
    @FormUrlEncoded
    @POST("api/transport/confirmreceipt")
    Observable<ApiResponse<EmptyBean>> confirmReceipt(@FieldMap Map<String, String> map);

    /**
     * The three prefix variant.
     */
    @FormUrlEncoded
    @POST("api/newweb/three/transport/confirmreceipt")
    Observable<ApiResponse<EmptyBean>> confirmReceiptThree(@FieldMap Map<String, String> map);

    /**
     * The fourcartransport variant.
     */
    @FormUrlEncoded
    @POST("api/newweb/fourcartransport/confirmreceipt")
    Observable<ApiResponse<EmptyBean>> confirmReceiptFourCar(@FieldMap Map<String, String> map);

    /**
     * The newtransport variant.
     */
    @FormUrlEncoded
    @POST("api/newweb/newtransport/confirmreceipt")
    Observable<ApiResponse<EmptyBean>> confirmReceiptNew(@FieldMap Map<String, String> map);

    /**
     * The failurePay path keeps its mixed case. Servers that match paths case-sensitively need it
     * exactly as written.
     */
    @FormUrlEncoded
    @POST("api/newweb/ctransport/failurePay")
    Observable<ApiResponse<WappayBean>> reportFailedPayment(@FieldMap Map<String, String> map);

    /**
     * The cartransport variant; it also returns WappayBean.
     */
    @FormUrlEncoded
    @POST("api/newweb/cartransport/failurePay")
    Observable<ApiResponse<WappayBean>> reportFailedPaymentCar(@FieldMap Map<String, String> map);

    /**
     * Returns a bare list of GetFpTransportListForIncharge; getUnloadingFpTransportList and
     * getSijiListForIncharge use the same element type.
     */
    @FormUrlEncoded
    @POST("api/freightpromotion/getsettlementfptransportlist")
    Observable<ApiResponse<List<GetFpTransportListForIncharge>>> getSettlementFpTransportList(@FieldMap Map<String, String> map);

    /**
     * Returns GetOrderGoodInfo. The batch variants and decodeCcQrCode decode into the same type.
     */
    @FormUrlEncoded
    @POST("api/newweb/transport/getordergoodinfo")
    Observable<ApiResponse<GetOrderGoodInfo>> getOrderGoodInfo(@FieldMap Map<String, String> map);

    // 批量查询
    @FormUrlEncoded
    @POST("api/newweb/fourcartransport/getordergoodinfo_all")
    Observable<ApiResponse<GetOrderGoodInfo>> getOrderGoodInfoAllFourCar(@FieldMap Map<String, String> map);

    /**
     * The ctransport batch variant.
     */
    @FormUrlEncoded
    @POST("api/newweb/ctransport/getordergoodinfo_all")
    Observable<ApiResponse<GetOrderGoodInfo>> getOrderGoodInfoAll1(@FieldMap Map<String, String> map);

    /**
     * A QR decode that yields GetOrderGoodInfo, unlike decodeQrCode, which yields
     * DecodeQrcodeBean.
     */
    @FormUrlEncoded
    @POST("api/newweb/freightpromotion/cc_decodeqrcode")
    Observable<ApiResponse<GetOrderGoodInfo>> decodeCcQrCode(@FieldMap Map<String, String> map);


    //=======================运费宝货源
    //身份管理 获取货源管理身份列表
    @FormUrlEncoded
    @POST("https://payment.example/index.php/home/ordersend/cys_list")
    Observable<ApiResponse<CysListBean>> getCysList(@FieldMap Map<String, String> map);

    /**
     * Returns CysListBean, the same type as the absolute-URL cys_list call above.
     */
    @FormUrlEncoded
    @POST("api/newweb/four/get_depart_list")
    Observable<ApiResponse<CysListBean>> getDepartListFour(@FieldMap Map<String, String> map);

    /**
     * Returns ResponsibleBean from api/ordersend.
     */
    @FormUrlEncoded
    @POST("api/ordersend/responsible")
    Observable<ApiResponse<ResponsibleBean>> getResponsible(@FieldMap Map<String, String> map);

    //获取货源初始化信息
    @FormUrlEncoded
    @POST("https://payment.example/index.php/home/trading/getordersenddefault")
    Observable<ApiResponse<GetordersenddefaultBean>> getOrderSendDefault(@FieldMap Map<String, String> map);

    //添加货源
    @FormUrlEncoded
    @POST("api/newweb/ordersend/addordersend")
    Observable<ApiResponse<AddordersendBean>> addOrderSend(@FieldMap Map<String, String> map);
    //=============================================================


    @FormUrlEncoded
    @POST("api/newweb/ctransport/getgrabordergoodlist")
    Observable<ApiResponse<GetGraborderGoodList>> getGrabOrderGoodList(@FieldMap Map<String, String> map);

    /**
     * The loading and unloading calls come in ctransport and cartransport pairs, all returning
     * EmptyBean.
     */
    @FormUrlEncoded
    @POST("api/newweb/ctransport/loadingfreightordercar")
    Observable<ApiResponse<EmptyBean>> loadFreightOrderCar(@FieldMap Map<String, String> map);



    /**
     * The cartransport variant of loadingfreightordercar.
     */
    @FormUrlEncoded
    @POST("api/newweb/cartransport/loadingfreightordercar")
    Observable<ApiResponse<EmptyBean>> loadFreightOrderCarAlt(@FieldMap Map<String, String> map);

    /**
     * The ctransport unloading call.
     */
    @FormUrlEncoded
    @POST("api/newweb/ctransport/unloadingfreightordercar")
    Observable<ApiResponse<EmptyBean>> unloadFreightOrderCar(@FieldMap Map<String, String> map);

    /**
     * The cartransport unloading call.
     */
    @FormUrlEncoded
    @POST("api/newweb/cartransport/unloadingfreightordercar")
    Observable<ApiResponse<EmptyBean>> unloadFreightOrderCarAlt(@FieldMap Map<String, String> map);

    /**
     * Returns List<SijiNewBean1>, the element type also used by getSijiList.
     */
    @FormUrlEncoded
    @POST("api/newweb/three/threetransport/siji_list")
    Observable<ApiResponse<List<SijiNewBean1>>> getSijiListThree(@FieldMap Map<String, String> map);

    /**
     * Returns a list of GetFpTransportListForIncharge.
     */
    @FormUrlEncoded
    @POST("api/freightpromotion/getunloadingfptransportlist")
    Observable<ApiResponse<List<GetFpTransportListForIncharge>>> getUnloadingFpTransportList(@FieldMap Map<String, String> map);


    /**
     * The three pass calls differ by prefix and return EmptyBean.
     */
    @FormUrlEncoded
    @POST("api/newweb/freightpromotion/pass")
    Observable<ApiResponse<EmptyBean>> passFreight(@FieldMap Map<String, String> map);

    /**
     * The three variant.
     */
    @FormUrlEncoded
    @POST("api/newweb/three/freightpromotion/pass")
    Observable<ApiResponse<EmptyBean>> passFreightThree(@FieldMap Map<String, String> map);

    /**
     * The newtransport variant.
     */
    @FormUrlEncoded
    @POST("api/newweb/newtransport/pass")
    Observable<ApiResponse<EmptyBean>> passFreightNew(@FieldMap Map<String, String> map);


    /**
     * Posts to savefptransport and returns EmptyBean.
     */
    @FormUrlEncoded
    @POST("api/freightpromotion/savefptransport")
    Observable<ApiResponse<EmptyBean>> saveFpTransport(@FieldMap Map<String, String> map);

    /**
     * The three siji_order_detail calls share GetFpTransportInfoBean.
     */
    @FormUrlEncoded
    @POST("api/newweb/freightpromotion/siji_order_detail")
    Observable<ApiResponse<GetFpTransportInfoBean>> getSijiOrderDetail(@FieldMap Map<String, String> map);

    /**
     * The newtransport variant.
     */
    @FormUrlEncoded
    @POST("api/newweb/newtransport/siji_order_detail")
    Observable<ApiResponse<GetFpTransportInfoBean>> getSijiOrderDetailNew(@FieldMap Map<String, String> map);

    /**
     * The threetransport variant.
     */
    @FormUrlEncoded
    @POST("api/newweb/three/threetransport/siji_order_detail")
    Observable<ApiResponse<GetFpTransportInfoBean>> getSijiOrderDetailThree(@FieldMap Map<String, String> map);

    /**
     * Returns GetFpTransportListBean.
     */
    @FormUrlEncoded
    @POST("api/freightpromotion/getfptransportlist")
    Observable<ApiResponse<GetFpTransportListBean>> getFpTransportList(@FieldMap Map<String, String> map);

    /**
     * Returns GetFpQrListForCarownerBean.
     */
    @FormUrlEncoded
    @POST("api/freightpromotion/getfpqrlistforcarowner")
    Observable<ApiResponse<GetFpQrListForCarownerBean>> getFpQrListForCarOwner(@FieldMap Map<String, String> map);

    /**
     * Returns GetFpQrListForInChargeBean from the unloading endpoint.
     */
    @FormUrlEncoded
    @POST("api/freightpromotion/getfpqrlistforunloadingincharge")
    Observable<ApiResponse<GetFpQrListForInChargeBean>> getFpQrListForUnloading(@FieldMap Map<String, String> map);

    /**
     * Returns a SijiListBean object, not a list.
     */
    @FormUrlEncoded
    @POST("api/newweb/freightpromotion/siji_list")
    Observable<ApiResponse<SijiListBean>> getSijiList1(@FieldMap Map<String, String> map);

    /**
     * getSijiListForIncharge and getSijiList post to the same path but decode the list elements as
     * GetFpTransportListForIncharge or SijiNewBean1, so the caller picks the element shape by
     * picking the method.
     */
    @FormUrlEncoded
    @POST("api/newweb/newtransport/siji_list")
    Observable<ApiResponse<List<GetFpTransportListForIncharge>>> getSijiListForIncharge(@FieldMap Map<String, String> map);

    /**
     * Sends the same request as getSijiListForIncharge with a different element type.
     */
    @FormUrlEncoded
    @POST("api/newweb/newtransport/siji_list")
    Observable<ApiResponse<List<SijiNewBean1>>> getSijiList(@FieldMap Map<String, String> map);

    /**
     * editSiji and editSijiNew differ only in prefix.
     */
    @FormUrlEncoded
    @POST("api/newweb/freightpromotion/edit_siji")
    Observable<ApiResponse<EmptyBean>> editSiji(@FieldMap Map<String, String> map);

    /**
     * The newtransport variant.
     */
    @FormUrlEncoded
    @POST("api/newweb/newtransport/edit_siji")
    Observable<ApiResponse<EmptyBean>> editSijiNew(@FieldMap Map<String, String> map);

    /**
     * Returns EmptyBean.
     */
    @FormUrlEncoded
    @POST("api/freightpromotion/unloadingchangefptransport")
    Observable<ApiResponse<EmptyBean>> changeUnloadingFpTransport(@FieldMap Map<String, String> map);

    /**
     * Returns EmptyBean.
     */
    @FormUrlEncoded
    @POST("api/freightpromotion/unloadingpassedfptransport")
    Observable<ApiResponse<EmptyBean>> passUnloadingFpTransport(@FieldMap Map<String, String> map);

    //删除运费宝的货源
    @FormUrlEncoded
    @POST("api/freightpromotion/deletefptransport")
    Observable<ApiResponse<EmptyBean>> deleteFpTransport(@FieldMap Map<String, String> map);

    /**
     * Returns a bare List<GetFpQrCarListBean>.
     */
    @FormUrlEncoded
    @POST("api/freightpromotion/getfpqrcarlist")
    Observable<ApiResponse<List<GetFpQrCarListBean>>> getFpQrCarList(@FieldMap Map<String, String> map);

    /**
     * Returns a bare List<GetFpTransportStepBean>.
     */
    @FormUrlEncoded
    @POST("api/freightpromotion/getfptransportstep")
    Observable<ApiResponse<List<GetFpTransportStepBean>>> getFpTransportStep(@FieldMap Map<String, String> map);

    /**
     * The path is spelled confirmrceipt and must match the server as written. The call returns
     * ConfirmReceiptBean, unlike the EmptyBean confirmreceipt calls.
     */
    @FormUrlEncoded
    @POST("api/freightpromotion/confirmrceipt")
    Observable<ApiResponse<ConfirmReceiptBean>> confirmFpReceipt(@FieldMap Map<String, String> map);

    /**
     * Returns GetFpTransportListForCarownerBean.
     */
    @FormUrlEncoded
    @POST("api/freightpromotion/getfptransportlistforcarowner")
    Observable<ApiResponse<GetFpTransportListForCarownerBean>> getFpTransportListForCarOwner(@FieldMap Map<String, String> map);

    /**
     * Shares GetFpQrListForInChargeBean with the other in-charge QR lists.
     */
    @FormUrlEncoded
    @POST("api/freightpromotion/getfpqrlistforsettlementincharge")
    Observable<ApiResponse<GetFpQrListForInChargeBean>> getFpQrListForSettlement(@FieldMap Map<String, String> map);

    /**
     * Returns EmptyBean.
     */
    @FormUrlEncoded
    @POST("api/freightpromotion/settlementchangefptransport")
    Observable<ApiResponse<EmptyBean>> changeSettlementFpTransport(@FieldMap Map<String, String> map);

    /**
     * Returns EmptyBean.
     */
    @FormUrlEncoded
    @POST("api/freightpromotion/settlementshippingfee")
    Observable<ApiResponse<EmptyBean>> settleShippingFee(@FieldMap Map<String, String> map);

    /**
     * Returns GetUserFpqrBean.
     */
    @FormUrlEncoded
    @POST("api/freightpromotion/getuserfpqr")
    Observable<ApiResponse<GetUserFpqrBean>> getUserFpQr(@FieldMap Map<String, String> map);


    /**
     * Reuses GetFpQrListForInChargeBean for the settlement record list.
     */
    @FormUrlEncoded
    @POST("api/freightpromotion/getfpqrlistforsettlementrecord")
    Observable<ApiResponse<GetFpQrListForInChargeBean>> getFpQrListForSettlementRecord(@FieldMap Map<String, String> map);

    /**
     * Returns a bare List<SelectCysBean> from the my controller.
     */
    @FormUrlEncoded
    @POST("api/newweb/my/select_cys")
    Observable<ApiResponse<List<SelectCysBean>>> selectCys(@FieldMap Map<String, String> map);

    //===================运输===================
    @FormUrlEncoded
    @POST("api/newweb/freightpromotion/all_pass")
    Observable<ApiResponse<EmptyBean>> passAllFreight(@FieldMap Map<String, String> map);

    /**
     * The three variant of all_pass.
     */
    @FormUrlEncoded
    @POST("api/newweb/three/freightpromotion/all_pass")
    Observable<ApiResponse<EmptyBean>> passAllFreightThree(@FieldMap Map<String, String> map);

    /**
     * The newtransport variant of all_pass.
     */
    @FormUrlEncoded
    @POST("api/newweb/newtransport/all_pass")
    Observable<ApiResponse<EmptyBean>> passAllFreightNew(@FieldMap Map<String, String> map);

    /**
     * The is_all_pass calls return EmptyBean, so their outcome lies in the ApiResponse wrapper.
     */
    @FormUrlEncoded
    @POST("api/newweb/freightpromotion/is_all_pass")
    Observable<ApiResponse<EmptyBean>> isAllPassFreight(@FieldMap Map<String, String> map);

    /**
     * The newtransport variant of is_all_pass.
     */
    @FormUrlEncoded
    @POST("api/newweb/newtransport/is_all_pass")
    Observable<ApiResponse<EmptyBean>> isAllPassFreightNew(@FieldMap Map<String, String> map);

    /**
     * The freightpromotion and newtransport add_bank calls share AddBankBean.
     */
    @FormUrlEncoded
    @POST("api/newweb/freightpromotion/add_bank")
    Observable<ApiResponse<AddBankBean>> addBankFreight(@FieldMap Map<String, String> map);

    /**
     * The newtransport variant.
     */
    @FormUrlEncoded
    @POST("api/newweb/newtransport/add_bank")
    Observable<ApiResponse<AddBankBean>> addBankNew(@FieldMap Map<String, String> map);

    /**
     * Although it edits an expiration time, it decodes into CancelFreightOrderBean, as the refund
     * call below does.
     */
    @FormUrlEncoded
    @POST("api/newweb/ctransport/editexpirationtime")
    Observable<ApiResponse<CancelFreightOrderBean>> editExpirationTime(@FieldMap Map<String, String> map);

    /**
     * Returns CancelFreightOrderBean.
     */
    @FormUrlEncoded
    @POST("api/alipay/refund")
    Observable<ApiResponse<CancelFreightOrderBean>> refundAlipay(@FieldMap Map<String, String> map);


    /**
     * Returns EmptyBean.
     */
    @FormUrlEncoded
    @POST("api/promotion/addchargeapi")
    Observable<ApiResponse<EmptyBean>> addChargeApi(@FieldMap Map<String, String> map);

    /**
     * The three phoneCheck calls keep the mixed-case path and differ by prefix.
     */
    @FormUrlEncoded
    @POST("api/newweb/promotion/phoneCheck")
    Observable<ApiResponse<EmptyBean>> checkPhone(@FieldMap Map<String, String> map);

    /**
     * The newtransport variant.
     */
    @FormUrlEncoded
    @POST("api/newweb/newtransport/phoneCheck")
    Observable<ApiResponse<EmptyBean>> checkPhoneNew(@FieldMap Map<String, String> map);

    /**
     * The threetransport variant.
     */
    @FormUrlEncoded
    @POST("api/newweb/three/threetransport/phoneCheck")
    Observable<ApiResponse<EmptyBean>> checkPhoneThree(@FieldMap Map<String, String> map);

    /**
     * Returns EmptyBean.
     */
    @FormUrlEncoded
    @POST("api/newweb/three/threetransport/yunfei_ok")
    Observable<ApiResponse<EmptyBean>> confirmYunfeiOk(@FieldMap Map<String, String> map);


    /**
     * Returns a bare list of GetchargeuserlistapiBean.
     */
    @FormUrlEncoded
    @POST("api/promotion/getchargeuserlistapi")
    Observable<ApiResponse<List<GetchargeuserlistapiBean>>> getChargeUserListApi(@FieldMap Map<String, String> map);


    /**
     * Returns EmptyBean.
     */
    @FormUrlEncoded
    @POST("api/transport/addordergoodssendtemplate")
    Observable<ApiResponse<EmptyBean>> addOrderGoodsSendTemplate(@FieldMap Map<String, String> map);

    /**
     * The two order_close calls differ by prefix.
     */
    @FormUrlEncoded
    @POST("api/newweb/newtransport/order_close")
    Observable<ApiResponse<EmptyBean>> closeOrderNew(@FieldMap Map<String, String> map);

    /**
     * The fourcartransport variant.
     */
    @FormUrlEncoded
    @POST("api/newweb/fourcartransport/order_close")
    Observable<ApiResponse<EmptyBean>> closeOrderFourCar(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("home/transaction/addprovide")
    Observable<ResponseBody> addProvide(@FieldMap Map<String, String> map);

    //=======================判断是否收藏
    @FormUrlEncoded
    @POST("api/user/havecollect")
    Observable<ApiResponse<HaveCollectBean>> hasCollect(@FieldMap Map<String, String> map);

    //=======================添加收藏
    @FormUrlEncoded
    @POST("api/user/addcollecat")
    Observable<ApiResponse<EmptyBean>> addCollect(@FieldMap Map<String, String> map);

    //=======================添加意见反馈
    @FormUrlEncoded
    @POST("api/user/addopinion")
    Observable<ApiResponse<EmptyBean>> addOpinion(@FieldMap Map<String, String> map);

    ///////////////////////////////////////////////////////////////////////////////////////////////
    //////////////////////////////////   银企直连   ///////////////////////////////////////
    /////////////////////////////////////////////////////////////////////////////////////////////////////
    @FormUrlEncoded
    @POST("api/newweb/bankcar/gettradingcompanyinfo")
    Observable<ApiResponse<GettradingcompanyinfoBean>> getTradingCompanyInfo(@FieldMap Map<String, String> map);

    /**
     * A full URL in the annotation replaces the base URL entirely. The request still goes through
     * the same OkHttp client, so its interceptors and timeouts still apply.
     */
    @FormUrlEncoded
    @POST("https://payment.example/home/transaction/getpurchaselist")
    Observable<ApiResponse<GetPurchaseListBean>> getPurchaseList(@FieldMap Map<String, String> map);

    /**
     * Also absolute, pointing at the same host as getPurchaseList.
     */
    @FormUrlEncoded
    @POST("https://payment.example/home/transaction/getprovidelist")
    Observable<ApiResponse<GetProvideListBean>> getProvideList(@FieldMap Map<String, String> map);

    /**
     * payment and back_payment under banktwo share PaymentBankTwoBean.
     */
    @FormUrlEncoded
    @POST("api/newweb/banktwo/payment")
    Observable<ApiResponse<PaymentBankTwoBean>> paymentBankTwo(@FieldMap Map<String, String> map);

    //交易明细详情接口
    @FormUrlEncoded
    @POST("api/newweb/banktwo/transaction_detail")
    Observable<ApiResponse<TransactionDetailBean>> getTransactionDetail(@FieldMap Map<String, String> map);

    /**
     * Returns the same PaymentBankTwoBean as paymentBankTwo.
     */
    @FormUrlEncoded
    @POST("api/newweb/banktwo/back_payment")
    Observable<ApiResponse<PaymentBankTwoBean>> backPaymentBankTwo(@FieldMap Map<String, String> map);

}
