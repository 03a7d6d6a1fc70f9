/*
 * Static accessors that bind fixed preference key names to typed reads and writes through the
 * SpHelper singleton, so every value lands in the application's default SharedPreferences. Boolean
 * getters fall back to true when a key is absent, except getUserProtocal, which falls back to
 * false. String getters fall back to an empty string, and getIsOpenPay falls back to 0. isLoggedIn
 * is derived from the stored user id. getSocketBean lazily builds a shared socket bean in AppState
 * from that id, then passes it to CommonUtils.resetOrderData on every call.
 */
package com.evsatia.joke.utils;

import com.evsatia.joke.bean.SocketBean;
import com.evsatia.joke.bean.UserMsg;
import com.evsatia.joke.state.AppState;

public class UserPrefs {
    /**
     * Key under which the current user id is stored as a string; isLoggedIn reads it, and
     * getSocketBean copies it into a newly built bean. The string itself is the stored name, so
     * changing it leaves previously saved values unread.
     */
    private static final String USER_ID = "user_id";
    /**
     * String entry read back with an empty default, so a token that was never saved, or was wiped
     * by SpHelper.clear, comes back as an empty string rather than null.
     */
    private static final String TOKEN = "token";
    /**
     * ROLES and ROLE are two independent string entries; writing one leaves the other unchanged.
     */
    private static final String ROLES = "roles";
    private static final String ROLE = "role";
    private static final String NAME = "name";
    private static final String ZSNAME = "zsname";
    private static final String VERIFICATION_STATE = "verification_state";

    /**
     * Read with a default of false, which makes this the only boolean in the class whose unset
     * state reads as off; every other flag starts out true.
     */
    private static final String USER_PROTOCAL = "user_protocal";
    private static final String AVATAR_IMAGE = "avatar_image";
    private static final String TELEPHONE = "telephone";

    /**
     * Stored as a boolean flag read with a default of true, not as a numeric amount.
     */
    private static final String TOTAL_FREIGHT_FEE = "total_freight_fee";
    private static final String QUANXIAN_GRAND_ID = "quanxian_grand_id";


    /**
     * Separate from USER_ID: setDriverUserId writes only this entry, so isLoggedIn and
     * getSocketBean never see it.
     */
    private static final String DRIVER_USER_ID = "driver_user_id";
    private static final String DEAL_TRACTION = "deal_traction";//处理请求管理


    /**
     * 司机
     */
    private static final String CAR_MANAGE = "car_manage";//车辆管理
    private static final String DRIVER_MANAGE = "driver_manage";//司机管理


    /**
     * The stored name is upper case, as is ADD_CAR_OWNER, while every other key here is lower
     * case. SharedPreferences keys are case-sensitive, so any other reader must use this exact
     * spelling.
     */
    private static final String ADD_CAR = "ADD_CAR";//我的车辆添加按钮
    private static final String ADD_DRIVER = "add_driver";

    private static final String SEE_HUOYUN = "see_huoyun";//查看货源
    private static final String ONLINE_CONSULT = "online_consult";//在线咨询

    private static final String DISTRIBUTE_CAR = "distribute_car";


    private static final String CANCEL_DISTRIBUTE = "cancel_distribute";
    private static final String DELETE_CAR = "delete_car";
    private static final String DELETE_CAR_OWNER = "delete_car_owner";
    private static final String EXTENSION_TIME = "extension_time";
    private static final String CONFIRM_SHOUHUO = "confirm_shouhuo";
    private static final String CANCEL_ORDER = "cancel_order";
    private static final String PAIDAN = "paidan";
    private static final String QIANGDAN = "qiangdan";
    private static final String PAY_YUNFEI = "pay_yunfei";
    /**
     * Held as an int rather than a boolean; getIsOpenPay returns 0 when nothing has been written.
     */
    private static final String IS_OPEN_PAY = "is_open_pay";

    /**
     * 货主
     */
    private static final String CAR_OWNER_MANAGE_KEY = "car_owner_manage";//我是货主页面管理
    private static final String MY_WALLET = "my_wallet";//我的钱包
    private static final String ADD_CAR_OWNER = "ADD_CAR_OWNER";//添加货主按钮

    /**
     * 个人中心
     */
    private static final String AUTO_ADD_DRIVER = "auto_add_driver";
    private static final String MANUAL_ADD_DRIVER = "manual_add_driver";
    private static final String MODIFY_LOGIN_PASSWORD = "modify_login_password";

    /**
     * 车辆管理
     */
    private static final String DELETE_DRIVER = "delete_driver";

    /**
     * 车老板管理
     */
    private static final String JIESUAN_USER_ID = "jiesuan_user_id";
    /**
     * DRIVER_LIST, CAR_OWNER_LIST and CAR_LIST are three separate boolean entries, each defaulting
     * to true in its own getter.
     */
    private static final String DRIVER_LIST = "driver_list";
    private static final String CAR_OWNER_LIST = "car_owner_list";
    private static final String CAR_LIST = "car_list";
    private static final String MODIFY_PAY_PASSWORD = "modify_pay_password";
    private static final String MY_BILL = "my_bill";
    private static final String RECHARGE = "recharge";
    private static final String WITHDRAW = "withdraw";
    private static final String CORPORATE_ACCOUNT = "corporate_account";
    private static final String MY_BANK = "my_bank";
    private static final String ADD_BANK = "add_bank";
    private static final String SEE_BANK = "see_bank";

    private static final String MODIFY_BANK = "modify_bank";
    private static final String UNBIND_BANK = "unbind_bank";

    private static final String ORDER_DETAIL = "order_detail";
    private static final String SEE_HUOYUN_INFO = "see_huoyun_info";

    /**
     * Flag read with a default of true, so on a fresh install or after SpHelper.clear it reports
     * true until setClearUserInfo(false) is called.
     */
    private static final String CLEAR_USER_INFO = "clear_user_info";//是否清除用户信息

    /**
     * String id entry. The key text is used exactly as written, so its spelling must be kept for
     * stored values to be found.
     */
    private static final String PARENT_CAR_OWER = "parent_car_ower";
    private static final String PARENT_LOGISTICS = "parent_logistics";

    private static final String SEE_CAR = "see_car";
    private static final String SEE_DRIVER = "see_driver";

    private static final String SEE_CAR_OWNER = "see_car_owner";//查看货主

    private static final String SEARCH_ADD_CAR_OWNER = "search_add_car_owner";//搜索添加车老板
    private static final String PUBLIC_KEY = "public_key";

    private static final String MAKE_UP_PAYMENT = "make_up_payment";
    private static final String SHOW_QRCODE = "show_qrcode";

    private static final String QIANDAN_TRANSPORT = "qiandan_transport";

    private static final String CAR_MANAGE_CAR_OWNER = "car_manage_car_owner";

    /**
     * TOTAL_WEIGHT and TOTAL_CAR are kept as strings, so their getters return text, or an empty
     * string when absent. Any numeric use needs parsing plus a check for the empty case.
     */
    private static final String TOTAL_WEIGHT = "total_weight";
    private static final String TOTAL_CAR = "total_car";

    //分享货源
    private static final String ORDER_GOODS_SEND_ID = "order_goods_send_id";

    /**
     * String entry whose getter returns an empty string until setOpenPayNum stores a value; it is
     * independent of the int stored at IS_OPEN_PAY.
     */
    private static final String OPEN_PAY_NUM = "open_pay_num";

    //搜索地址
    private static final String SEARCH_ADDRESS = "search_address";

    /**
     * 运费订单id
     */
    private static final String FREIGHT_ORDER_ID = "freight_order_id";

    private static final String NAVIGATE_DRIVER = "navigate_driver";


    /**
     * 发货指引
     */
    private static final String SHIPMENT_GUIDE = "shipment_guide";
    /**
     * 配货指引
     */
    private static final String DISTRIBUTION_WEIGHT_GUIDE ="distribution_weight_guide";


    /**
     * An absent key reads as true; only an explicit setMakeUpPayment(false) makes this return
     * false.
     */
    public static boolean getMakeUpPayment() {
        return SpHelper.getInstance().getBoolean(MAKE_UP_PAYMENT, true);
    }

    /**
     * SpHelper applies the edit at once, so the next get in this process sees the new value even
     * before the disk write finishes.
     */
    public static void setMakeUpPayment(boolean value) {
        SpHelper.getInstance().putBoolean(MAKE_UP_PAYMENT, value);
    }

    /**
     * 订单详情接口
     */
    public static boolean getOrderDetail() {
        // Defaults to true like the other flag getters, so a user whose flags were never written
        // sees true here.
        return SpHelper.getInstance().getBoolean(ORDER_DETAIL, true);
    }

    public static void setOrderDetail(boolean value) {
        SpHelper.getInstance().putBoolean(ORDER_DETAIL, value);
    }

    /**
     * 对公账号【我的银行卡】接口（用到的返回字段有：对公）
     */
    public static boolean getCorporateAccount() {
        // An absent entry reads as true, so a device that never received these flags behaves as if
        // every one of them is enabled.
        return SpHelper.getInstance().getBoolean(CORPORATE_ACCOUNT, true);
    }

    public static void setCorporateAccount(boolean value) {
        SpHelper.getInstance().putBoolean(CORPORATE_ACCOUNT, value);
    }

    /**
     * 查看银行卡信息接口
     */
    public static boolean getSeeBank() {
        return SpHelper.getInstance().getBoolean(SEE_BANK, true);
    }

    public static void setSeeBank(boolean value) {
        SpHelper.getInstance().putBoolean(SEE_BANK, value);
    }


    /**
     * 修改银行卡信息接口
     */
    public static boolean getModifyBank() {
        return SpHelper.getInstance().getBoolean(MODIFY_BANK, true);
    }

    public static void setModifyBank(boolean value) {
        SpHelper.getInstance().putBoolean(MODIFY_BANK, value);
    }

    /**
     * 解绑银行卡信息接口
     */
    public static boolean getUnbindBank() {
        // Reading does not store the default: getBoolean only returns it, so contains stays false
        // for this key until the setter runs.
        return SpHelper.getInstance().getBoolean(UNBIND_BANK, true);
    }

    public static void setUnbindBank(boolean value) {
        SpHelper.getInstance().putBoolean(UNBIND_BANK, value);
    }

    /**
     * 添加银行卡
     */
    public static boolean getAddBank() {
        return SpHelper.getInstance().getBoolean(ADD_BANK, true);
    }

    public static void setAddBank(boolean value) {
        SpHelper.getInstance().putBoolean(ADD_BANK, value);
    }

    /**
     * 我的银行卡
     */
    public static boolean getMyBank() {
        return SpHelper.getInstance().getBoolean(MY_BANK, true);
    }

    public static void setMyBank(boolean value) {
        SpHelper.getInstance().putBoolean(MY_BANK, value);
    }

    /**
     * 提现
     */
    public static boolean getWithdraw() {
        return SpHelper.getInstance().getBoolean(WITHDRAW, true);
    }

    public static void setWithdraw(boolean value) {
        SpHelper.getInstance().putBoolean(WITHDRAW, value);
    }

    /**
     * 充值
     */
    public static boolean getRecharge() {
        return SpHelper.getInstance().getBoolean(RECHARGE, true);
    }

    public static void setRecharge(boolean value) {
        SpHelper.getInstance().putBoolean(RECHARGE, value);
    }

    /**
     * 处理请求管理
     */
    public static boolean getDealTraction() {
        return SpHelper.getInstance().getBoolean(DEAL_TRACTION, true);
    }

    /**
     * A stored true cannot be told apart from an absent key on read, since both yield true; only
     * SpHelper.contains distinguishes them.
     */
    public static void setDealTraction(boolean value) {
        SpHelper.getInstance().putBoolean(DEAL_TRACTION, value);
    }

    /**
     * 我的账单
     */
    public static boolean getMyBill() {
        return SpHelper.getInstance().getBoolean(MY_BILL, true);
    }

    public static void setMyBill(boolean value) {
        SpHelper.getInstance().putBoolean(MY_BILL, value);
    }

    /**
     * 修改支付密码
     */
    public static boolean getModifyPayPassword() {
        return SpHelper.getInstance().getBoolean(MODIFY_PAY_PASSWORD, true);
    }

    public static void setModifyPayPassword(boolean value) {
        SpHelper.getInstance().putBoolean(MODIFY_PAY_PASSWORD, value);
    }

    /**
     * 车老板查看货主
     */
    public static boolean getSeeCarOwner() {
        return SpHelper.getInstance().getBoolean(SEE_CAR_OWNER, true);
    }

    public static void setSeeCarOwner(boolean value) {
        SpHelper.getInstance().putBoolean(SEE_CAR_OWNER, value);
    }

    /**
     * 司机搜索车老板
     */
    public static boolean getSearchAddCarOwner() {
        return SpHelper.getInstance().getBoolean(SEARCH_ADD_CAR_OWNER, true);
    }

    public static void setSearchAddCarOwner(boolean value) {
        SpHelper.getInstance().putBoolean(SEARCH_ADD_CAR_OWNER, value);
    }

    /**
     * 查看司机
     */
    public static boolean getSeeDriver() {
        // The parentheses around the key change nothing; this is a plain boolean read that
        // defaults to true.
        return SpHelper.getInstance().getBoolean((SEE_DRIVER), true);
    }

    public static void setSeeDriver(boolean value) {
        SpHelper.getInstance().putBoolean(SEE_DRIVER, value);
    }

    /**
     * 查看车辆
     */
    //车辆详情
    public static boolean getSeeCar() {
        return SpHelper.getInstance().getBoolean((SEE_CAR), true);
    }

    public static void setSeeCar(boolean value) {
        SpHelper.getInstance().putBoolean(SEE_CAR, value);
    }

    /**
     * 查看货源详情(货主货源详情)
     */
    public static boolean getSeeHuoyunInfo() {
        return SpHelper.getInstance().getBoolean((SEE_HUOYUN_INFO), true);
    }

    public static void setSeeHuoyunInfo(boolean value) {
        SpHelper.getInstance().putBoolean(SEE_HUOYUN_INFO, value);
    }

    /**
     * 查看货源（司机）
     */
    public static boolean getSeeHuoyun() {
        // Reads SEE_HUOYUN, not SEE_HUOYUN_INFO; the two differ only by a suffix but are separate
        // entries.
        return SpHelper.getInstance().getBoolean((SEE_HUOYUN), true);
    }

    public static void setSeeHuoyun(boolean value) {
        SpHelper.getInstance().putBoolean(SEE_HUOYUN, value);
    }

    /**
     * 车老板/车主账单
     */
    public static boolean getCarList() {
        // Reads CAR_LIST, not CAR_OWNER_LIST; the two are stored and toggled separately.
        return SpHelper.getInstance().getBoolean((CAR_LIST), true);
    }

    public static void setCarList(boolean value) {
        SpHelper.getInstance().putBoolean(CAR_LIST, value);
    }

    /**
     * 货主账单
     */
    public static boolean getCarOwnerList() {
        return SpHelper.getInstance().getBoolean((CAR_OWNER_LIST), true);
    }

    public static void setCarOwnerList(boolean value) {
        SpHelper.getInstance().putBoolean(CAR_OWNER_LIST, value);
    }

    /**
     * 司机账单
     */
    public static boolean getDriverList() {
        return SpHelper.getInstance().getBoolean((DRIVER_LIST), true);
    }

    public static void setDriverList(boolean value) {
        SpHelper.getInstance().putBoolean(DRIVER_LIST, value);
    }

    /**
     * 修改登录密码
     */
    public static boolean getModifyLoginPassword() {
        // MODIFY_LOGIN_PASSWORD and MODIFY_PAY_PASSWORD are separate keys, each with its own
        // default of true.
        return SpHelper.getInstance().getBoolean((MODIFY_LOGIN_PASSWORD), true);
    }

    public static void setModifyLoginPassword(boolean value) {
        SpHelper.getInstance().putBoolean(MODIFY_LOGIN_PASSWORD, value);
    }

    /**
     * 邀请司机加入
     */
    public static boolean getAutoAddDriver() {
        // AUTO_ADD_DRIVER and MANUAL_ADD_DRIVER are separate keys; setting one to false leaves the
        // other at its own stored value or default.
        return SpHelper.getInstance().getBoolean((AUTO_ADD_DRIVER), true);
    }

    public static void setAutoAddDriver(boolean value) {
        SpHelper.getInstance().putBoolean(AUTO_ADD_DRIVER, value);
    }

    /**
     * 手动加入司机
     */
    public static boolean getManualAddDriver() {
        return SpHelper.getInstance().getBoolean((MANUAL_ADD_DRIVER), true);
    }

    public static void setManualAddDriver(boolean value) {
        SpHelper.getInstance().putBoolean(MANUAL_ADD_DRIVER, value);
    }

    /**
     * 删除司机
     */
    public static boolean getDeleteDriver() {
        // DELETE_DRIVER is independent of DELETE_CAR and DELETE_CAR_OWNER; each has its own entry
        // and its own default of true.
        return SpHelper.getInstance().getBoolean((DELETE_DRIVER), true);
    }

    public static void setDeleteDriver(boolean value) {
        SpHelper.getInstance().putBoolean(DELETE_DRIVER, value);
    }


    /**
     * 司机员页面管理（最外面）
     */
    public static boolean getDriverManage() {
        // DRIVER_MANAGE and button flags such as ADD_DRIVER are not linked, so turning this off
        // does not change what getAddDriver returns.
        return SpHelper.getInstance().getBoolean((DRIVER_MANAGE), true);
    }

    public static void setDriverManage(boolean value) {
        SpHelper.getInstance().putBoolean(DRIVER_MANAGE, value);
    }

    /**
     * 车老板管理
     */
    public static boolean getCarOwnerManage() {
        // Uses CAR_OWNER_MANAGE_KEY ("car_owner_manage"), not JIESUAN_USER_ID, whose stored name
        // is "jiesuan_user_id".
        return SpHelper.getInstance().getBoolean((CAR_OWNER_MANAGE_KEY), true);
    }

    /**
     * Writes the same CAR_OWNER_MANAGE_KEY entry that getCarOwnerManage reads, so a value set here
     * reads back through that getter.
     */
    public static void setCarOwnerManage(boolean value) {
        SpHelper.getInstance().putBoolean(CAR_OWNER_MANAGE_KEY, value);
    }

    /**
     * 我的钱包
     */
    public static boolean getMyWallet() {
        // The wallet-related flags such as RECHARGE and WITHDRAW are separate entries, so a false
        // stored here does not change what their getters return.
        return SpHelper.getInstance().getBoolean((MY_WALLET), true);
    }

    public static void setMyWallet(boolean value) {
        SpHelper.getInstance().putBoolean(MY_WALLET, value);
    }

    /**
     * 删除货主
     */
    public static boolean getDeleteCarOwner() {
        return SpHelper.getInstance().getBoolean((DELETE_CAR_OWNER), true);
    }

    public static void setDeleteCarOwner(boolean value) {
        SpHelper.getInstance().putBoolean(DELETE_CAR_OWNER, value);
    }

    /**
     * 添加货主
     */
    public static boolean getAddCarOwner() {
        // Reads the upper-case ADD_CAR_OWNER entry; a lower-case spelling used elsewhere would
        // address a different preference.
        return SpHelper.getInstance().getBoolean((ADD_CAR_OWNER), true);
    }

    public static void setAddCarOwner(boolean value) {
        SpHelper.getInstance().putBoolean(ADD_CAR_OWNER, value);
    }

    /**
     * 车辆管理
     */
    public static boolean getCarManage() {
        // CAR_MANAGE and CAR_MANAGE_CAR_OWNER share a prefix but are distinct entries, and neither
        // getter consults the other.
        return SpHelper.getInstance().getBoolean((CAR_MANAGE), true);
    }

    public static void setCarManage(boolean value) {
        SpHelper.getInstance().putBoolean(CAR_MANAGE, value);
    }

    /**
     * 车辆管理的添加按钮
     */
    public static boolean getAddCar() {
        return SpHelper.getInstance().getBoolean((ADD_CAR), true);
    }

    public static void setAddCar(boolean value) {
        SpHelper.getInstance().putBoolean(ADD_CAR, value);
    }

    /**
     * 司机管理的添加按钮
     */
    public static boolean getAddDriver() {
        return SpHelper.getInstance().getBoolean((ADD_DRIVER), true);
    }

    public static void setAddDriver(boolean value) {
        SpHelper.getInstance().putBoolean(ADD_DRIVER, value);
    }

    /**
     * 车辆管理时：车辆配货
     */
    public static boolean getDistributeCar() {
        // Only this key decides the result; CANCEL_DISTRIBUTE is read separately by
        // getCancelDistribute, so disabling one leaves the other unchanged.
        return SpHelper.getInstance().getBoolean((DISTRIBUTE_CAR), true);
    }

    public static void setDistributeCar(boolean value) {
        SpHelper.getInstance().putBoolean(DISTRIBUTE_CAR, value);
    }

    /**
     * 取消配货
     */
    public static boolean getCancelDistribute() {
        return SpHelper.getInstance().getBoolean((CANCEL_DISTRIBUTE), true);
    }

    public static void setCancelDistribute(boolean value) {
        SpHelper.getInstance().putBoolean(CANCEL_DISTRIBUTE, value);
    }

    /**
     * 车辆管理时：删除车辆
     */
    public static boolean getDeleteCar() {
        return SpHelper.getInstance().getBoolean((DELETE_CAR), true);
    }

    public static void setDeleteCar(boolean value) {
        SpHelper.getInstance().putBoolean(DELETE_CAR, value);
    }

    /**
     * 在线咨询
     */
    public static boolean getOnlineConsult() {
        return SpHelper.getInstance().getBoolean((ONLINE_CONSULT), true);
    }

    public static void setOnlineConsult(boolean value) {
        SpHelper.getInstance().putBoolean(ONLINE_CONSULT, value);
    }

    /**
     * 取消订单
     */
    public static boolean getCancelOrder() {
        return SpHelper.getInstance().getBoolean((CANCEL_ORDER), true);
    }

    public static void setCancelOrder(boolean value) {
        SpHelper.getInstance().putBoolean(CANCEL_ORDER, value);
    }

    /**
     * 派单
     */
    public static boolean getPaidan() {
        // PAIDAN and QIANGDAN are stored independently and both default to true, so both can read
        // true at the same time.
        return SpHelper.getInstance().getBoolean((PAIDAN), true);
    }

    public static void setPaidan(boolean value) {
        SpHelper.getInstance().putBoolean(PAIDAN, value);
    }

    /**
     * 抢单
     */
    public static boolean getQiangdan() {
        return SpHelper.getInstance().getBoolean((QIANGDAN), true);
    }

    public static void setQiangdan(boolean value) {
        SpHelper.getInstance().putBoolean(QIANGDAN, value);
    }

    /**
     * 付运费
     */
    public static boolean getPayYunfei() {
        return SpHelper.getInstance().getBoolean((PAY_YUNFEI), true);
    }

    public static void setPayYunfei(boolean value) {
        SpHelper.getInstance().putBoolean(PAY_YUNFEI, value);
    }

    /**
     * 延长运输
     */
    public static boolean getExtensionTime() {
        return SpHelper.getInstance().getBoolean((EXTENSION_TIME), true);
    }

    public static void setExtensionTime(boolean value) {
        SpHelper.getInstance().putBoolean(EXTENSION_TIME, value);
    }

    /**
     * 确认收货
     */
    public static boolean getConfirmShouhuo() {
        return SpHelper.getInstance().getBoolean((CONFIRM_SHOUHUO), true);
    }

    public static void setConfirmShouhuo(boolean value) {
        SpHelper.getInstance().putBoolean(CONFIRM_SHOUHUO, value);
    }

    /**
     * 是否已开通支付
     */
    public static int getIsOpenPay() {
        // Returns 0 when unset and otherwise whatever int was last stored; no range is enforced
        // here.
        return SpHelper.getInstance().getInt(IS_OPEN_PAY, 0);
    }

    public static void setIsOpenPay(int value) {
        SpHelper.getInstance().putInt(IS_OPEN_PAY, value);
    }

    /**
     * 开通支付填写的手机号
     */
    public static String getOpenPayNum() {
        // Returns an empty string when nothing has been stored under this key.
        return SpHelper.getInstance().getString(OPEN_PAY_NUM, "");
    }

    public static void setOpenPayNum(String value) {
        SpHelper.getInstance().putString(OPEN_PAY_NUM, value);
    }

    /**
     * 搜索地址
     */
    public static String getSearchAddress() {
        // Holds a single string; each setSearchAddress call overwrites the previous value rather
        // than adding to it.
        return SpHelper.getInstance().getString(SEARCH_ADDRESS, "");
    }

    public static void setSearchAddress(String value) {
        SpHelper.getInstance().putString(SEARCH_ADDRESS, value);
    }

    /**
     * 公钥
     */
    public static String getPublicKey() {
        return SpHelper.getInstance().getString(PUBLIC_KEY, "");
    }

    public static void setPublicKey(String value) {
        SpHelper.getInstance().putString(PUBLIC_KEY, value);
    }

    /**
     * 车老板Id
     */
    public static String getJiesuanUserId() {
        // Reads the key whose stored name is "jiesuan_user_id" through the constant
        // JIESUAN_USER_ID. It shares nothing with the boolean read by getCarOwnerManage.
        return SpHelper.getInstance().getString(JIESUAN_USER_ID, "");
    }

    /**
     * Pairs with getJiesuanUserId; an empty string written here reads back the same as an unset
     * value.
     */
    public static void setJiesuanUserId(String value) {
        SpHelper.getInstance().putString(JIESUAN_USER_ID, value);
    }

    /**
     * 制单运费传的参数
     */
    public static String getFreightOrderId() {
        // Returns an empty string when unset, so a caller that needs an id has to check for empty
        // before using it.
        return SpHelper.getInstance().getString(FREIGHT_ORDER_ID, "");
    }

    public static void setFreightOrderId(String value) {
        SpHelper.getInstance().putString(FREIGHT_ORDER_ID, value);
    }

    /**
     * 是否显示总运费
     */
    public static boolean getTotalFreightFee() {
        // Returns true until setTotalFreightFee(false) has been stored.
        return SpHelper.getInstance().getBoolean(TOTAL_FREIGHT_FEE, true);
    }

    public static void setTotalFreightFee(boolean value) {
        SpHelper.getInstance().putBoolean(TOTAL_FREIGHT_FEE, value);
    }

    /**
     * 是否呼叫司机
     */
    public static boolean getNavigateDriver() {
        // Boolean with a default of true; within this class, only setNavigateDriver(false) makes
        // it return false, and clearing the preferences brings back true.
        return SpHelper.getInstance().getBoolean(NAVIGATE_DRIVER, true);
    }

    public static void setNavigateDriver(boolean value) {
        SpHelper.getInstance().putBoolean(NAVIGATE_DRIVER, value);
    }

    /**
     * Defaults to true, so the getter reports true until setShipmentGuide(false) is called;
     * getDistributionWeightGuide below behaves the same way.
     */
    public static boolean getShipmentGuide(){
        return SpHelper.getInstance().getBoolean(SHIPMENT_GUIDE,true);
    }

    public static void setShipmentGuide(boolean value){
        SpHelper.getInstance().putBoolean(SHIPMENT_GUIDE, value);
    }

    public static boolean getDistributionWeightGuide(){
        return SpHelper.getInstance().getBoolean(DISTRIBUTION_WEIGHT_GUIDE,true);
    }

    public static void setDistributionWeightGuide(boolean value){
        SpHelper.getInstance().putBoolean(DISTRIBUTION_WEIGHT_GUIDE, value);
    }

    /**
     * SHOW_QRCODE, QIANDAN_TRANSPORT and CAR_MANAGE_CAR_OWNER all follow the same pattern: boolean
     * entries that default to true.
     */
    public static boolean getShowQrcode() {
        return SpHelper.getInstance().getBoolean((SHOW_QRCODE), true);
    }

    public static void setShowQrcode(boolean value) {
        SpHelper.getInstance().putBoolean(SHOW_QRCODE, value);
    }

    public static boolean getQiandanTransport() {
        return SpHelper.getInstance().getBoolean((QIANDAN_TRANSPORT), true);
    }

    public static void setQiandanTransport(boolean value) {
        SpHelper.getInstance().putBoolean(QIANDAN_TRANSPORT, value);
    }

    public static boolean getCarManageCarOwner() {
        return SpHelper.getInstance().getBoolean((CAR_MANAGE_CAR_OWNER), true);
    }

    public static void setCarManageCarOwner(boolean value) {
        SpHelper.getInstance().putBoolean(CAR_MANAGE_CAR_OWNER, value);
    }

    /**
     * 总重量
     */
    public static String getTotalWeight() {
        return SpHelper.getInstance().getString(TOTAL_WEIGHT, "");
    }

    public static void setTotalWeight(String value) {
        SpHelper.getInstance().putString(TOTAL_WEIGHT, value);
    }

    /**
     * 总车辆
     */
    public static String getTotalCar() {
        return SpHelper.getInstance().getString(TOTAL_CAR, "");
    }

    public static void setTotalCar(String value) {
        SpHelper.getInstance().putString(TOTAL_CAR, value);
    }

    /**
     * 货源分享
     */
    public static String getOrderGoodsSendId() {
        // Only one id is kept; storing a new one replaces the old.
        return SpHelper.getInstance().getString(ORDER_GOODS_SEND_ID, "");
    }

    public static void setOrderGoodsSendId(String value) {
        SpHelper.getInstance().putString(ORDER_GOODS_SEND_ID, value);
    }

    /**
     * 头像
     */
    public static String getAvatarImage() {
        return SpHelper.getInstance().getString(AVATAR_IMAGE, "");
    }

    public static void setAvatarImage(String value) {
        SpHelper.getInstance().putString(AVATAR_IMAGE, value);
    }

    /**
     * 手机号
     */
    public static String getTelephone() {
        // Stored as a string, so leading zeros or a plus sign are kept as entered; the empty
        // default means no number has been saved.
        return SpHelper.getInstance().getString(TELEPHONE, "");
    }

    public static void setTelephone(String value) {
        SpHelper.getInstance().putString(TELEPHONE, value);
    }

    /**
     * 挂靠车老板的id
     * 上级车老板
     */
    public static String getParentCarOwer() {
        return SpHelper.getInstance().getString(PARENT_CAR_OWER, "");
    }

    public static void setParentCarOwer(String value) {
        SpHelper.getInstance().putString(PARENT_CAR_OWER, value);
    }

    public static void setDriverUserId(String value) {
        SpHelper.getInstance().putString(DRIVER_USER_ID, value);
    }

    public static String getDriverUserId() {
        return SpHelper.getInstance().getString(DRIVER_USER_ID, "");
    }

    /**
     * 挂靠物流id
     * 上级物流
     */
    public static String getParentLogistics() {
        return SpHelper.getInstance().getString(PARENT_LOGISTICS, "");
    }

    public static void setParentLogistics(String value) {
        SpHelper.getInstance().putString(PARENT_LOGISTICS, value);
    }

    /**
     * Returns an empty string when no id has been stored; isLoggedIn and getSocketBean both build
     * on this value.
     */
    public static String getUserId() {
        return SpHelper.getInstance().getString(USER_ID, "");
    }

    /**
     * Writing an empty string here makes isLoggedIn return false on its next call.
     */
    public static void setUserId(String value) {
        SpHelper.getInstance().putString(USER_ID, value);
    }

    /**
     * True exactly when the stored user id is non-empty. For example, after setUserId("42") it
     * returns true; after SpHelper.clear the id reads as "" and it returns false. Neither the
     * token nor any role is checked.
     */
    public static boolean isLoggedIn() {
        return !getUserId().isEmpty();
    }

    /**
     * String entry with an empty default, read and written only through this getter and setter
     * pair in this class.
     */
    public static String getQuanxianGrandId() {
        return SpHelper.getInstance().getString(QUANXIAN_GRAND_ID, "");
    }

    public static void setQuanxianGrandId(String value) {
        SpHelper.getInstance().putString(QUANXIAN_GRAND_ID, value);
    }

    /**
     * ZSNAME and NAME are separate string entries; setName does not update this one.
     */
    public static String getZsname() {
        return SpHelper.getInstance().getString(ZSNAME, "");
    }

    /**
     * The token is independent of the user id and isLoggedIn ignores it, so a stored token with an
     * empty id still counts as logged out.
     */
    public static String getToken() {
        return SpHelper.getInstance().getString(TOKEN, "");
    }

    public static void setToken(String value) {
        SpHelper.getInstance().putString(TOKEN, value);
    }

    public static void setZsname(String value) {
        SpHelper.getInstance().putString(ZSNAME, value);
    }

    public static String getName() {
        return SpHelper.getInstance().getString(NAME, "");
    }

    public static void setName(String value) {
        SpHelper.getInstance().putString(NAME, value);
    }


    public static String getRoles() {
        return SpHelper.getInstance().getString(ROLES, "");
    }

    public static void setRoles(String value) {
        SpHelper.getInstance().putString(ROLES, value);
    }

    public static String getRole() {
        return SpHelper.getInstance().getString(ROLE, "");
    }

    public static void setRole(String value) {
        SpHelper.getInstance().putString(ROLE, value);
    }

    /**
     * Kept as a string with an empty default; no conversion or validation is applied here.
     */
    public static String getVerificationState() {
        return SpHelper.getInstance().getString(VERIFICATION_STATE, "");
    }

    public static void setVerificationState(String value) {
        SpHelper.getInstance().putString(VERIFICATION_STATE, value);
    }

    /**
     * Defaults to false, so this reads false until setUserProtocal(true) has been stored.
     */
    public static boolean getUserProtocal() {
        return SpHelper.getInstance().getBoolean(USER_PROTOCAL, false);
    }

    public static void setUserProtocal(boolean value) {
        SpHelper.getInstance().putBoolean(USER_PROTOCAL, value);
    }

    public static boolean getClearUserInfo() {
        return SpHelper.getInstance().getBoolean(CLEAR_USER_INFO, true);
    }

    /**
     * Once false is stored, getClearUserInfo keeps returning false until true is written again or
     * the preferences are cleared.
     */
    public static void setClearUserInfo(boolean value) {
        SpHelper.getInstance().putBoolean(CLEAR_USER_INFO, value);
    }


    public static SocketBean getSocketBean() {
        // The bean is built only when AppState.socketBean is null, and the user id is copied in at
        // that moment, so a later setUserId does not change an existing bean.
        if (AppState.socketBean == null) {
            SocketBean bean = new SocketBean();
            UserMsg userMsg = new UserMsg();
            // Uses the stored id, which is an empty string if no user id had been saved when the
            // bean was built.
            userMsg.setUser_id(getUserId());
            bean.setData(userMsg);
            // Cached in the shared AppState field, so later calls, and any other code reading that
            // field, get this same instance.
            AppState.socketBean = bean;
        }
        // Runs on every call, for a newly built bean and a cached one alike, so each caller
        // receives the same object after CommonUtils.resetOrderData has been applied to it.
        CommonUtils.resetOrderData(AppState.socketBean);
        return AppState.socketBean;
    }
}
