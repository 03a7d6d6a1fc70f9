/*
 * Shows a freight transport contract in a full-width window, in one of two modes chosen by the
 * "type" extra. In mode 0 the contract fields come from the Intent, and the user may edit the
 * clause texts and pick a validity date. On confirm, the clauses are either posted to the server
 * before opening PayActivityCars, or handed back to the caller as the activity result. In mode 1 a
 * server template fills the view and is turned into an HTML contract plus two seal images; confirm
 * either opens PayActivityCars or runs a callback chain (create freight order, upload both seals,
 * request the PDF, close related screens). Both the confirm branch and the submit branch test
 * UserPrefs.getIsOpenPay() == 1, which loadUserInfo refreshes asynchronously at start-up, while
 * fields such as freightOrderId, contractHtml and the seal files pass results from one callback to
 * the next.
 */
package com.evsatia.joke.goods.activity;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evsatia.joke.R;
import com.evsatia.joke.base.BaseActivity;
import com.evsatia.joke.bean.AddfreightorderBean;
import com.evsatia.joke.bean.EmptyBean;
import com.evsatia.joke.bean.GetTemplateInfoBean;
import com.evsatia.joke.bean.UploadPhotoBean;
import com.evsatia.joke.bean.UserInfoBean;
import com.evsatia.joke.home.recommend.IWantLightningOrder2Activity;
import com.evsatia.joke.home.recommend.LightningOrderCarActivity;
import com.evsatia.joke.net.HttpRequestManager;
import com.evsatia.joke.net.subscribers.ApiCallback;
import com.evsatia.joke.ship_list.SendOrderCarDetailActivity;
import com.evsatia.joke.state.AppState;
import com.evsatia.joke.utils.ClickUtils;
import com.evsatia.joke.utils.CommonUtils;
import com.evsatia.joke.utils.UserPrefs;
import com.evsatia.joke.utils.confirm.Task;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class ContractCarsActivity extends BaseActivity {


    /**
     * Opens the date picker when clicked; in mode 0 enableEditing and disableEditing switch its
     * clickable and enabled state, and in mode 1 it only displays the server's expiration text.
     */
    @BindView(R.id.tv_validity_time)
    TextView tvValidityTime;
    /**
     * Breach clause text; read into liabilityForBreach by submitContractData and filled from the
     * template in mode 1.
     */
    @BindView(R.id.et_4)
    EditText et4;
    /**
     * Force majeure clause text; read into forceMajeure on submit.
     */
    @BindView(R.id.et_5)
    EditText et5;

    /**
     * Takes-effect clause text; read into takesEffect on submit.
     */
    @BindView(R.id.et_7)
    EditText et7;
    /**
     * Other-conditions clause text; read into otherConditions on submit.
     */
    @BindView(R.id.et_8)
    EditText et8;
    /**
     * Its action depends on orderType: submitContractData in mode 0, checkPayAndGo in mode 1.
     */
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    /**
     * In mode 0 it toggles edit mode and its label; in mode 1 fillTemplateFields relabels it and a
     * click closes the screen.
     */
    @BindView(R.id.btn_modify)
    Button btnModify;
    @BindView(R.id.tv_freight_price)
    TextView tvFreightPrice;
    @BindView(R.id.tv_yi)
    TextView tvYi;
    @BindView(R.id.tv_jia)
    TextView tvJia;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_good_name)
    TextView tvGoodName;
    @BindView(R.id.tv_weight)
    TextView tvWeight;
    @BindView(R.id.tv_wastage_weight)
    TextView tvWastageWeight;
    @BindView(R.id.tv_goods_weight)
    TextView tvGoodsWeight;
    @BindView(R.id.tv_goods_weight_danwei)
    TextView tvGoodsWeightDanwei;
    @BindView(R.id.tv_goods_price)
    TextView tvGoodsPrice;
    @BindView(R.id.tv_send_time)
    TextView tvSendTime;
    @BindView(R.id.tv_receive_time)
    TextView tvReceiveTime;
    @BindView(R.id.tv_delivery_method)
    TextView tvDeliveryMethod;
    @BindView(R.id.tv_send_people)
    TextView tvSendPeople;
    @BindView(R.id.tv_send_phone)
    TextView tvSendPhone;
    @BindView(R.id.tv_send_address)
    TextView tvSendAddress;
    @BindView(R.id.tv_receive_people)
    TextView tvReceivePeople;
    @BindView(R.id.tv_receive_phone)
    TextView tvReceivePhone;
    @BindView(R.id.tv_receive_address)
    TextView tvReceiveAddress;
    @BindView(R.id.tv_contain_tax)
    TextView tvContainTax;
    /**
     * Cleared to empty text by fillTemplateFields in template mode.
     */
    @BindView(R.id.tv_yunfei_lower)
    TextView tvYunfeiLower;
    @BindView(R.id.tv_yunfei_upper)
    TextView tvYunfeiUpper;
    @BindView(R.id.tv_contract_code)
    TextView tvContractCode;
    /**
     * Set to the current date in template mode, the same value the HTML uses as its signing time.
     */
    @BindView(R.id.tv_contract_time)
    TextView tvContractTime;
    @BindView(R.id.iv_bottom)
    ImageView ivBottom;
    /**
     * Dispute resolution clause text; submitContractData reads it into disputeResolution, not into
     * forceMajeure.
     */
    @BindView(R.id.et_6)
    EditText et6;

    @BindView(R.id.iv_close)
    ImageView ivClose;
    /**
     * Only scrollByDistance uses this view, to measure its on-screen position and scroll it.
     */
    @BindView(R.id.nested_scroll_view)
    NestedScrollView nestedScrollView;

    /**
     * Assigned to this at the start of readIntentData; every dialog, color lookup and request uses
     * it, so nothing may call those before readIntentData runs.
     */
    private Context context;
    /**
     * year, month and dayOfMonth hold today's date, captured each time the picker opens; month is
     * zero-based as Calendar returns it.
     */
    private int year;
    private int month;
    private int dayOfMonth;
    /**
     * Taken from the "grab_car" extra in both modes; shown in tvWeight, written into the HTML
     * followed by the car unit, and sent to addFreightOrder and PayActivityCars.
     */
    private String grabCarCount;
    /**
     * On-screen Y of the scroll view, measured once; 0 means not yet measured, so a view whose top
     * really is at 0 is measured again on every call.
     */
    private int scrollOffset;
    /**
     * Seal image made from the template's party name; it stays null when that name is empty, and
     * then uploadSendImage does nothing and the order chain stops.
     */
    private File sendSignFile;
    /**
     * Seal image made from the current user's name; when it is null the chain stops after the
     * first seal upload.
     */
    private File receiveSignFile;
    /**
     * The template's user_id, under which the first seal image is uploaded.
     */
    private String sendUserId;
    /**
     * Built by buildContractHtml and sent to outputContractPdf; null until the template response
     * has arrived.
     */
    private String contractHtml;
    /**
     * Null until addFreightOrder succeeds; it is also the order id passed with the HTML to
     * outputContractPdf.
     */
    private String freightOrderId;

    /**
     * 接单id
     */
    String orderGoodsSendId = "";
    /**
     * Read only in mode 0 and forwarded to PayActivityCars as "order_number".
     */
    String orderNumber = "";
    /**
     * 合同有效期
     */
    long expirationDate = 0;
    /**
     * 合同履行期
     */
    long executionPeriod = 0;
    /**
     * 违约责任
     */
    String liabilityForBreach = "";
    /**
     * 争议解决
     */
    String disputeResolution = "";
    /**
     * 不可抗力
     */
    String forceMajeure = "";
    /**
     * 合同生效
     */
    String takesEffect = "";
    /**
     * 其他条款
     */
    String otherConditions = "";
    /**
     * 货物名称
     */
    String goodsType = "";

    /**
     * 发货开始时间
     */
    String sendBeginTime = "";

    /**
     * 发货结束时间
     */
    String sendEndTime = "";

    /**
     * 收货开始时间
     */
    String receiveBeginTime = "";

    /**
     * 收货结束时间
     */
    String receiveEndTime = "";
    /**
     * 装货地址
     */
    String loadingAddress = "";

    /**
     * 卸货地址
     */
    String unloadingAddress = "";

    /**
     * 运费单价
     */
    String freightPrice = "";
    /**
     * 结算类型
     */
    int settleType = 1;
    /**
     * 发货人
     */
    String sendUserName = "";

    /**
     * 发货人电话
     */
    String sendUserContact = "";

    /**
     * 收货人
     */
    String receiveUserName = "";

    /**
     * 收货人电话
     */
    String receiveUserContact = "";
    /**
     * 正常损耗
     */
    String normalLossWeight = "";

    String defaultPriceType = "3";
    String pickupCity = "";

    String dropCity = "";

    String remark = "";
    int paymentMode = 0;

    String plateNumber = "";

    long contractDays = 0;

    String bookingNote = "";

    String extraNotes = "";

    List<String> carIds = new ArrayList<>();
    /**
     * Mode 0 value shown in tvGoodsPrice and passed to PayActivityCars under the key "price".
     */
    private String goodsPrice = "";
    /**
     * Mode 0 value shown in tvDeliveryMethod when not empty.
     */
    private String deliveryMethod = "";
    private String tradingId = "0";
    private String orderNote = "";
    private String taxNote = "";
    /**
     * Mode 0 edit flag; enableEditing sets it and disableEditing clears it, so btn_modify knows
     * which of the two to call next.
     */
    private boolean isEditing = false;
    /**
     * 0：合同内容由 Intent 传入；1：从合同模板接口获取
     */
    private int orderType = 0;
    private int pendingCount = 0;


    /**
     * The window layout is set before setContentView, and ButterKnife.bind must come before
     * readIntentData because both branches there write into bound views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        View decorView = window.getDecorView();
        // 设置无边界
        decorView.setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams params = window.getAttributes();
        // 设置对话框宽度为全屏
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        // 设置对话框高度根据内容自适应
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // The attributes object is changed in place and only takes effect once it is passed back
        // through setAttributes.
        window.setAttributes(params);
        setContentView(R.layout.activity_contract_cars);
        ButterKnife.bind(this);
        readIntentData();
    }

    /**
     * context is assigned first because showIntentInfo, gettemplateinfo and loadUserInfo all use
     * it.
     */
    private void readIntentData() {
        context = this;
        Intent intent = getIntent();
        // Read in both modes; getStringExtra returns null when the extra is absent, replacing the
        // "" default.
        orderGoodsSendId = intent.getStringExtra("order_goods_send_id");
        // Unknown type values fall to the default branch, which fills nothing and only loads user
        // info.
        orderType = intent.getIntExtra("type", 0);
        switch (orderType) {
            // Each missing extra becomes null here; showIntentInfo skips null fields through its
            // isEmpty checks, except the time ranges.
            case 0:
                //货物名称
                goodsType = intent.getStringExtra("type_of_goods");
                //抢车
                grabCarCount = intent.getStringExtra("grab_car");
                //发货开始时间
                sendBeginTime = intent.getStringExtra("send_begin_time");
                //发货结束时间
                sendEndTime = intent.getStringExtra("send_end_time");
                //收货开始时间
                receiveBeginTime = intent.getStringExtra("receive_begin_time");
                //收货结束时间
                receiveEndTime = intent.getStringExtra("receive_end_time");
                //装货地址
                loadingAddress = intent.getStringExtra("loading_address");
                //卸货地址
                unloadingAddress = intent.getStringExtra("unloading_address");
                //运费单价
                freightPrice = intent.getStringExtra("freight_price");
                //结算类型
                settleType = intent.getIntExtra("settle_type", 1);
                //发货人电话
                sendUserContact = intent.getStringExtra("send_user_contact");
                //收货人名称
                receiveUserName = intent.getStringExtra("receive_user_name");
                //发货人名称
                sendUserName = intent.getStringExtra("send_user_name");
                //收货人电话
                receiveUserContact = intent.getStringExtra("receive_user_contact");
                //正常损耗
                normalLossWeight = intent.getStringExtra("normal_loss_weight");
                //货物单价
                goodsPrice = intent.getStringExtra("goods_price");
                //交货方式
                deliveryMethod = intent.getStringExtra("delivery_method");
                //交易方式
                tradingId = intent.getStringExtra("trading_id");
                //订单号
                orderNumber=intent.getStringExtra("order_number");
                // Must run after all fields above are read, since it only copies them into views.
                showIntentInfo();
                break;

            // Only three values come from the Intent; the rest of the contract arrives with the
            // template, and the freight price is read from the "price" key rather than
            // "freight_price".
            case 1:
                //抢车
                grabCarCount = intent.getStringExtra("grab_car");

                //单价
                freightPrice = intent.getStringExtra("price");
                //正常损耗重量
                normalLossWeight = intent.getStringExtra("normal_loss_weight");
                // Asynchronous; the views stay at their layout defaults until the response fills
                // them.
                gettemplateinfo();

                break;
            default:
                break;
        }
        // Runs in every mode and returns asynchronously, so a confirm tapped before the response
        // reads whatever pay flag UserPrefs already held.
        loadUserInfo();

    }

    /**
     * Writes the Intent values into the views: the title and party A both use the current user's
     * name, and each optional field is written only when non-empty, so the layout's default text
     * stays otherwise.
     */
    private void showIntentInfo() {
        tvTitle.setText(UserPrefs.getZsname() + "公司货物运输电子合同");
        tvJia.setText(UserPrefs.getZsname());
        if (!TextUtils.isEmpty(goodsType)) {
            tvGoodName.setText(goodsType);
        }
        if (!TextUtils.isEmpty(grabCarCount)) {
            tvWeight.setText(grabCarCount);
        }
        if (!TextUtils.isEmpty(normalLossWeight)) {
            tvWastageWeight.setText(normalLossWeight);
        }
        if (!TextUtils.isEmpty(goodsPrice)) {
            tvGoodsPrice.setText(goodsPrice);
        }
        // Both ranges are always written: ends "A" and "B" give "A~B", and missing extras give
        // "null~null".
        tvSendTime.setText(sendBeginTime + "~" + sendEndTime);
        tvReceiveTime.setText(receiveBeginTime + "~" + receiveEndTime);
        if (!TextUtils.isEmpty(deliveryMethod)) {
            tvDeliveryMethod.setText(deliveryMethod);
        }
        if (!TextUtils.isEmpty(freightPrice)) {
            tvFreightPrice.setText(freightPrice);

        }
        if (!TextUtils.isEmpty(sendUserName)) {
            tvSendPeople.setText(sendUserName);
        }
        if (!TextUtils.isEmpty(sendUserContact)) {
            tvSendPhone.setText(sendUserContact);
        }
        if (!TextUtils.isEmpty(loadingAddress)) {
            tvSendAddress.setText(loadingAddress);
        }
        if (!TextUtils.isEmpty(unloadingAddress)) {
            tvReceiveAddress.setText(unloadingAddress);
        }
        if (!TextUtils.isEmpty(receiveUserName)) {
            tvReceivePeople.setText(receiveUserName);
        }
        if (!TextUtils.isEmpty(receiveUserContact)) {
            tvReceivePhone.setText(receiveUserContact);
        }


    }

    /**
     * et_6 is in this list but matches no case below, so a click on it only passes through the
     * fast-click check.
     */
    @OnClick({R.id.btn_confirm, R.id.btn_modify, R.id.iv_close, R.id.tv_validity_time, R.id.et_6})
    public void onViewClicked(View view) {
        // A rapid repeat click on the same view id is dropped, which keeps confirm from starting
        // two requests at once.
        if (ClickUtils.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {

            case R.id.tv_validity_time:
                //选择合同有效期
                showDatePicker();
                break;
            case R.id.btn_confirm:

                // An orderType other than 0 or 1 makes confirm do nothing.
                switch (orderType) {
                    case 0:
                        submitContractData();
                        break;
                    case 1:
                        checkPayAndGo();
                        break;

                }
                break;
            case R.id.btn_modify:
                switch (orderType) {
                    case 0:
                        // Each click flips the mode: first click enables editing, second returns
                        // the fields to read-only.
                        if (!isEditing) {
                            enableEditing();
                        } else {
                            disableEditing();
                        }
                        break;
                    case 1:
                        finish();
                        break;

                }
                break;
            case R.id.iv_close:
                finish();
                break;


        }

    }

    /**
     * A pay flag of 1 hands off to PayActivityCars with the loss weight, car count and send id,
     * then closes. Any other value wraps createFreightOrder in a Task passed to
     * CommonUtils.invokeCallback with code 43, which decides when the Task runs.
     */
    private void checkPayAndGo() {
        if (UserPrefs.getIsOpenPay() == 1) {
            Intent intent = new Intent(context, PayActivityCars.class);
            intent.putExtra("normal_loss_weight", normalLossWeight);
            intent.putExtra("grab_car", grabCarCount);
            intent.putExtra("order_goods_send_id", orderGoodsSendId);
            startActivity(intent);
            finish();
        } else {
            CommonUtils.invokeCallback(context, 43, new Task() {
                @Override
                public void execute() {
                    createFreightOrder();
                }
            });
        }
    }

    /**
     * 时间弹窗
     */
    private void showDatePicker() {
        // 获取当前日期
        final Calendar calendar = Calendar.getInstance();
        // These fields only seed the dialog's initial selection; the picked date goes to
        // onDatePicked through the listener parameters.
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);

        // The listener's parameters shadow the fields of the same names, so picking a date leaves
        // year, month and dayOfMonth at today. The min date set below blocks earlier days.
        DatePickerDialog datePickerDialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // 回写选择的日期
                onDatePicked(year, month, dayOfMonth);
            }
        }, year, month, dayOfMonth);
        // 限制可选日期
        datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis());

        datePickerDialog.show();

    }

    /**
     * 选择时间结果
     */
    private void onDatePicked(int year, int month, int dayOfMonth) {
        // The picker's month is zero-based, so a month index of 2 and day 5 in year Y display as
        // "Y/3/5", and toTimeMillis receives 3. The result is midnight of that day in millis,
        // which is never 0, so submitContractData's guard then passes.
        tvValidityTime.setText(year + "/" + (month + 1) + "/" + dayOfMonth);
        //毫秒
        expirationDate = CommonUtils.toTimeMillis(year, (month + 1), dayOfMonth, 0, 0, 0);

    }

    /**
     * Enables the validity date and the et4, et5, et7 and et8 fields and colours their text red;
     * disableEditing reverses each step with text_black and must stay in step with this method.
     */
    private void enableEditing() {
        isEditing = true;
        tvValidityTime.setClickable(true);
        tvValidityTime.setEnabled(true);
        tvValidityTime.setHintTextColor(ContextCompat.getColor(context, R.color.red));
        et4.setEnabled(true);
        et4.setTextColor(ContextCompat.getColor(context, R.color.red));
        et5.setEnabled(true);
        et5.setTextColor(ContextCompat.getColor(context, R.color.red));
        et7.setEnabled(true);
        et7.setTextColor(ContextCompat.getColor(context, R.color.red));
        et8.setEnabled(true);
        et8.setTextColor(ContextCompat.getColor(context, R.color.red));
        btnModify.setText("取消修改");
    }

    /**
     * Leaves the fields read-only and restores the "修改" label that enableEditing replaced.
     */
    private void disableEditing() {
        isEditing = false;
        tvValidityTime.setClickable(false);
        tvValidityTime.setEnabled(false);
        tvValidityTime.setHintTextColor(ContextCompat.getColor(context, R.color.text_black));
        et4.setEnabled(false);
        et4.setTextColor(ContextCompat.getColor(context, R.color.text_black));
        et5.setEnabled(false);
        et5.setTextColor(ContextCompat.getColor(context, R.color.text_black));
        et7.setEnabled(false);
        et7.setTextColor(ContextCompat.getColor(context, R.color.text_black));
        et8.setEnabled(false);
        et8.setTextColor(ContextCompat.getColor(context, R.color.text_black));
        btnModify.setText("修改");
    }

    /**
     * Scrolls by a distance measured from the scroll view's on-screen top: with distance 900 and
     * the view top at 200, it both flings with 700 as velocity and smooth-scrolls by 700.
     */
    public void scrollByDistance(int distance) {
        if (scrollOffset == 0) {
            int[] location = new int[2];
            nestedScrollView.getLocationOnScreen(location);
            scrollOffset = location[1];
        }
        distance -= scrollOffset;
        nestedScrollView.fling(distance);
        nestedScrollView.smoothScrollBy(0, distance);
    }


    /**
     * 提交合同信息
     */
    private void submitContractData() {
        // 0 means no date was picked, since onDatePicked is the only writer shown; the user must
        // choose one first.
        if (expirationDate == 0) {
            CommonUtils.showToast("请选择合同有效期");
            return;
        }

        // Copies the current clause texts into fields so both branches below send the same values.
        liabilityForBreach = et4.getText().toString();
        disputeResolution = et6.getText().toString();
        forceMajeure = et5.getText().toString();
        takesEffect = et7.getText().toString();
        otherConditions = et8.getText().toString();
        // With payment enabled the clauses go to the server; otherwise they go back to the caller
        // as RESULT_OK extras under the keys below, and the screen closes.
        if (UserPrefs.getIsOpenPay() == 1) {
            signContract();
        } else {
            Intent intent = new Intent();
            intent.putExtra("expiration_date", expirationDate);
            intent.putExtra("execution_period", executionPeriod);
            intent.putExtra("liability_for_breach", liabilityForBreach);
            intent.putExtra("dispute_resolution", disputeResolution);
            intent.putExtra("force_majeure", forceMajeure);
            intent.putExtra("takes_effect", takesEffect);
            intent.putExtra("other_conditions", otherConditions);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    //生成合同
    private void signContract() {
        // The expiration is sent formatted by CommonUtils.formatDate, the period as a raw long. A
        // null body or a failure does nothing, so the screen stays open and confirm can be tapped
        // again.
        HttpRequestManager.getInstance().addOrderGoodsSendTemplate(context, orderGoodsSendId, CommonUtils.formatDate(expirationDate), executionPeriod, liabilityForBreach, disputeResolution, forceMajeure, takesEffect, otherConditions, new ApiCallback<EmptyBean>() {
            @Override
            public void onSuccess(EmptyBean emptyBean) {
                if (emptyBean != null) {
                    onSignSuccess(emptyBean);
                }
            }

            @Override
            public void onFailure(int code, String message) {

            }
        });
    }
    /**
     * The response body is not read; success alone moves on to payment.
     */
    private void onSignSuccess(EmptyBean emptyBean) {
        goToPayActivity();

    }

    /**
     * Sends goodsPrice as "price" together with the car count and order number, a different set of
     * extras from checkPayAndGo's; finish afterwards means back from payment does not return here.
     */
    private void goToPayActivity() {
        Intent intent = new Intent(context, PayActivityCars.class);
        intent.putExtra("price", goodsPrice);
        intent.putExtra("grab_car", grabCarCount);
        intent.putExtra("order_number", orderNumber);
        startActivity(intent);
        finish();
    }


    /**
     * 合同模板
     */
    public void gettemplateinfo() {
        // A non-null template first fills the views, then builds contractHtml and the seal files.
        // If confirm's order chain runs before this, addFreightOrder still runs but
        // uploadSendImage finds no seal file and the chain ends there.
        HttpRequestManager.getInstance().getTemplateInfo(context, orderGoodsSendId, new ApiCallback<GetTemplateInfoBean>() {
            @Override
            public void onSuccess(GetTemplateInfoBean getTemplateInfoBean) {
                if (getTemplateInfoBean != null) {
                    fillTemplateFields(getTemplateInfoBean);
                    buildContractHtml(getTemplateInfoBean);
                }
            }

            @Override
            public void onFailure(int code, String message) {

            }
        });


    }

    /**
     * The local otherConditions shadows the field, so the field keeps its old value. The
     * template's name is party A and the current user party B, the reverse of showIntentInfo's
     * single party A.
     */
    private void fillTemplateFields(GetTemplateInfoBean getTemplateInfoBean) {
        String otherConditions = "";
        if (!TextUtils.isEmpty(getTemplateInfoBean.getOther_conditions())) {
            otherConditions = getTemplateInfoBean.getOther_conditions();
        }
        tvTitle.setText(getTemplateInfoBean.getZsname() + "公司货物运输电子合同");
        tvYi.setText(UserPrefs.getZsname());
        tvJia.setText(getTemplateInfoBean.getZsname());
        if (!TextUtils.isEmpty(getTemplateInfoBean.getType_of_goods())) {
            tvGoodName.setText(getTemplateInfoBean.getType_of_goods());
        }
        if (!TextUtils.isEmpty(grabCarCount)) {
            tvWeight.setText(grabCarCount);
        }
        if (!TextUtils.isEmpty(getTemplateInfoBean.getNormal_loss_weight())) {
            tvWastageWeight.setText(getTemplateInfoBean.getNormal_loss_weight());
        }

        if (!TextUtils.isEmpty(getTemplateInfoBean.getGoods_price())) {
            tvGoodsPrice.setText(getTemplateInfoBean.getGoods_price());
        }
        // Both time ranges are formatted with formatDateSecs, so the template carries these times
        // in its own numeric form rather than as display strings.
        tvSendTime.setText(CommonUtils.formatDateSecs(getTemplateInfoBean.getSend_begin_time()) + "~" + CommonUtils.formatDateSecs(getTemplateInfoBean.getSend_end_time()));
        tvReceiveTime.setText(CommonUtils.formatDateSecs(getTemplateInfoBean.getReceive_begin_time()) + "~" + CommonUtils.formatDateSecs(getTemplateInfoBean.getReceive_end_time()));
        if (!TextUtils.isEmpty(getTemplateInfoBean.getDelivery_method())) {
            tvDeliveryMethod.setText(getTemplateInfoBean.getDelivery_method());
        }
        if (!TextUtils.isEmpty(getTemplateInfoBean.getFreight_price())) {
            tvFreightPrice.setText(getTemplateInfoBean.getFreight_price());

        }
        // The upper and lower freight bounds are blanked in this mode, whatever the layout held.
        tvYunfeiLower.setText("");
        tvYunfeiUpper.setText("");
        if (!TextUtils.isEmpty(getTemplateInfoBean.getSend_user_name())) {
            tvSendPeople.setText(getTemplateInfoBean.getSend_user_name());
        }
        if (!TextUtils.isEmpty(getTemplateInfoBean.getSend_user_contact())) {
            tvSendPhone.setText(getTemplateInfoBean.getSend_user_contact());
        }
        if (!TextUtils.isEmpty(getTemplateInfoBean.getLoading_address())) {
            tvSendAddress.setText(getTemplateInfoBean.getLoading_address());
        }
        if (!TextUtils.isEmpty(getTemplateInfoBean.getUnloading_address())) {
            tvReceiveAddress.setText(getTemplateInfoBean.getUnloading_address());
        }
        if (!TextUtils.isEmpty(getTemplateInfoBean.getReceive_user_name())) {
            tvReceivePeople.setText(getTemplateInfoBean.getReceive_user_name());
        }
        if (!TextUtils.isEmpty(getTemplateInfoBean.getReceive_user_contact())) {
            tvReceivePhone.setText(getTemplateInfoBean.getReceive_user_contact());
        }
        // The contract date shown is the device's current date, not a server value.
        tvContractTime.setText(CommonUtils.formatDate(System.currentTimeMillis()));
        // Every clause field is set in both branches, empty when the template lacks it, so no
        // layout text or earlier value survives.
        if (!TextUtils.isEmpty(getTemplateInfoBean.getLiability_for_breach())) {
            et4.setText(getTemplateInfoBean.getLiability_for_breach());
        } else {
            et4.setText("");
        }
        if (!TextUtils.isEmpty(getTemplateInfoBean.getForce_majeure())) {
            et5.setText(getTemplateInfoBean.getForce_majeure());
        } else {
            et5.setText("");
        }
        if (!TextUtils.isEmpty(getTemplateInfoBean.getDispute_resolution())) {
            et6.setText(getTemplateInfoBean.getDispute_resolution());
        } else {
            et6.setText("");
        }
        if (!TextUtils.isEmpty(getTemplateInfoBean.getTakes_effect())) {
            et7.setText(getTemplateInfoBean.getTakes_effect());
        } else {
            et7.setText("");
        }
        if (!TextUtils.isEmpty(otherConditions)) {
            et8.setText(otherConditions);
        } else {
            et8.setText("");
        }
        // The server's expiration string is shown as is; expirationDate is not set here because
        // this mode never reaches submitContractData.
        tvValidityTime.setText(getTemplateInfoBean.getExpiration_date());
        btnModify.setText("取消");


    }

    /**
     * Keeps the template's user_id for the first seal upload, then builds the contract HTML. Other
     * conditions default to "" so that clause appears empty rather than as null text.
     */
    private void buildContractHtml(GetTemplateInfoBean getTemplateInfoBean) {
        sendUserId = getTemplateInfoBean.getUser_id();
        String otherConditionsText = "";
        if (!TextUtils.isEmpty(getTemplateInfoBean.getOther_conditions())) {
            otherConditionsText = getTemplateInfoBean.getOther_conditions();
        }
        // Each template value passes through escapeHtml, so characters such as < and & in server
        // data appear as text instead of markup. The signing time is the device time when the
        // template arrives.
        contractHtml = "<div id=\"contractBox\">\n" +
                "    <div class=\"contract\">\n" +
                "      <div class=\"contact_header\">\n" +
                "        <div class=\"line\">\n" +
                "          <span class=\"label\">合同编码：</span>\n" +
                "          <span class=\"htbm\">LCTHY-0</span>\n" +
                "        </div>\n" +
                "        <div class=\"line\">\n" +
                "          <span class=\"label\">签约时间：</span>\n" +
                "          <span class=\"qysj\">" + CommonUtils.formatDate(System.currentTimeMillis()) + "</span>\n" +
                "        </div>\n" +
                "      </div>\n" +
                "      <div class=\"contract_content\">\n" +
                "        <h2 class=\"htmc\" class=\"headline\" style=\"font-size:20px;font-weight:700;margin:10px 0 20px;\">" + escapeHtml(getTemplateInfoBean.getZsname()) + "货物运输电子合同</h2>\n" +
                "        <div class=\"line\">\n" +
                "          <span class=\"label\">托运方(甲方)：</span>\n" +
                "          <p class=\"jiafang\" style=\"width:70%;border-bottom:1px solid #ddd;padding:0 0 2px 5px;\">\n" +
                escapeHtml(getTemplateInfoBean.getZsname()) +
                "          </p>\n" +
                "        </div>\n" +
                "        <div class=\"line\">\n" +
                "          <span class=\"label\">承运方(乙方)：</span>\n" +
                "          <p class=\"yifang\" style=\"width:70%;border-bottom:1px solid #ddd;padding:0 0 2px 5px;\">\n" +
                escapeHtml(UserPrefs.getZsname()) +
                "          </p>\n" +
                "        </div>\n" +
                "        <div style=\"text-indent:28px;text-align:left;line-height:20px;\">\n" +
                "          承运双方根据《中华人民共和国合同法》、《云途达交易规则》，本若平等互利、等价有偿。协商一致的原则，签订此合同。本合同由买卖双方通过平台网上签订即生效。</div>\n" +
                "        <div>\n" +
                "          <div>\n" +
                "            <h2 style=\"margin:10px 0;font-weight:700;\">一、货物名称、运费、发货时间、重量、价格</h2>\n" +
                "            <p class=\"hwmc\" style=\"text-indent:28px;text-align:left;line-height:20px;font-size:12px;margin:0 0 10px 0;\">\n" +
                "              货物名称：\n" + escapeHtml(getTemplateInfoBean.getType_of_goods()) +
                "            </p>\n" +
                "            <p class=\"hwzl\" style=\"text-indent:28px;text-align:left;line-height:20px;font-size:12px;margin:0 0 10px 0;\">\n" +
                "              抢单车辆：\n" + escapeHtml(grabCarCount) + "车" +
                "            </p>\n" +
                "            <p class=\"yfdj\" style=\"text-indent:28px;text-align:left;line-height:20px;font-size:12px;margin:0 0 10px 0;\">\n" +
                "              运费单价：\n" +
                escapeHtml(getTemplateInfoBean.getFreight_price()) +
                "元/吨" +
                "            </p>\n" +
                "            <p class=\"hwdj\" style=\"text-indent:28px;text-align:left;line-height:20px;font-size:12px;margin:0 0 10px 0;\">\n" +
                "              货物单价：\n" +
                escapeHtml(getTemplateInfoBean.getGoods_price()) +
                "元/吨            </p>\n" +
                "            <p class=\"shl\" style=\"text-indent:28px;text-align:left;line-height:20px;font-size:12px;margin:0 0 10px 0;\">\n" +
                "              正常损耗：\n" +
                escapeHtml(getTemplateInfoBean.getNormal_loss_weight()) +
                "吨/辆            </p>\n" +
                "            <p class=\"fhsj\" style=\"text-indent:28px;text-align:left;line-height:20px;font-size:12px;margin:0 0 10px 0;\">\n" +
                "              发货时间：\n" + escapeHtml(CommonUtils.formatDateSecs(getTemplateInfoBean.getSend_begin_time())) + "~" + escapeHtml(CommonUtils.formatDateSecs(getTemplateInfoBean.getSend_end_time())) +
                "            </p>\n" +
                "            <p class=\"shsj\" style=\"text-indent:28px;text-align:left;line-height:20px;font-size:12px;margin:0 0 10px 0;\">\n" +
                "              收货时间：\n" +
                escapeHtml(CommonUtils.formatDateSecs(getTemplateInfoBean.getReceive_begin_time())) + "~" + escapeHtml(CommonUtils.formatDateSecs(getTemplateInfoBean.getReceive_end_time())) +
                "            </p>\n" +
                "            <p class=\"jhfs\" style=\"text-indent:28px;text-align:left;line-height:20px;font-size:12px;margin:0 0 10px 0;\">\n" +
                "              交货方式：\n" +
                escapeHtml(getTemplateInfoBean.getDelivery_method()) +
                "            </p>\n" +
                "          </div>\n" +
                "          <div>\n" +
                "            <h2 style=\"margin:10px 0;font-weight:700;\">二、交货方式</h2>\n" +
                "            <p class=\"fhrxm\"\n" +
                "              style=\"text-indent:28px;text-align:left;line-height:20px;font-size:12px;margin:0 0 10px 0;\">\n" +
                "              发货人姓名：\n" +
                escapeHtml(getTemplateInfoBean.getSend_user_name()) +
                "            </p>\n" +
                "            <p class=\"fhrdh\"\n" +
                "              style=\"text-indent:28px;text-align:left;line-height:20px;font-size:12px;margin:0 0 10px 0;\">\n" +
                "              发货人电话：\n" +
                escapeHtml(getTemplateInfoBean.getSend_user_contact()) +
                "            </p>\n" +
                "            <p class=\"zhdz\" style=\"text-indent:28px;text-align:left;line-height:20px;font-size:12px;margin:0 0 10px 0;\">\n" +
                "              装货地址：\n" +
                escapeHtml(getTemplateInfoBean.getLoading_address()) +
                "            </p>\n" +
                "            <p class=\"shrxm\"\n" +
                "              style=\"text-indent:28px;text-align:left;line-height:20px;font-size:12px;margin:0 0 10px 0;\">\n" +
                "              收货人姓名：\n" +
                escapeHtml(getTemplateInfoBean.getReceive_user_name()) +
                "            </p>\n" +
                "            <p class=\"shrdh\"\n" +
                "              style=\"text-indent:28px;text-align:left;line-height:20px;font-size:12px;margin:0 0 10px 0;\">\n" +
                "              收货人电话：\n" +
                escapeHtml(getTemplateInfoBean.getReceive_user_contact()) +
                "            </p>\n" +
                "            <p class=\"xhdz\" style=\"text-indent:28px;text-align:left;line-height:20px;font-size:12px;margin:0 0 10px 0;\">\n" +
                "              卸货地址：\n" +
                escapeHtml(getTemplateInfoBean.getUnloading_address()) +
                "            </p>\n" +
                "          </div>\n" +
                "          <div>\n" +
                "            <h2 style=\"margin:10px 0;font-weight:700;\">三、合同有效期</h2>\n" +
                "            <p class=\"htyxq\"\n" +
                "              style=\"text-indent:28px;text-align:left;line-height:20px;font-size:12px;margin:0 0 10px 0;\">\n" +
                "              合同有效期：\n" +
                escapeHtml(getTemplateInfoBean.getExpiration_date()) +
                "            </p>\n" +
                "          </div>\n" +
                "          <div>\n" +
                "            <h2 style=\"margin:10px 0;font-weight:700;\">\n" +
                "              四、甲方由于业务需要，现需长期租用乙方车辆为甲方运输货物。本着双方平等自愿、友好协商、严格遵守国家颁布的《合同法》等有关法律法规，并各自承担全部法律责任的原则，经双方协商达成如下协议：</h2>\n" +
                "            <p class=\"wyzr\" style=\"text-indent:28px;text-align:left;line-height:20px;font-size:12px;margin:0 0 10px 0;\">\n" +
                escapeHtml(getTemplateInfoBean.getLiability_for_breach()) +
                "            </p>\n" +
                "          </div>\n" +
                "          <div>\n" +
                "            <h2 style=\"margin:10px 0;font-weight:700;\">五、不可抗力</h2>\n" +
                "            <p class=\"bkkl\" style=\"text-indent:28px;text-align:left;line-height:20px;font-size:12px;margin:0 0 10px 0;\">\n" +
                escapeHtml(getTemplateInfoBean.getForce_majeure()) +
                "            </p>\n" +
                "          </div>\n" +
                "          <div>\n" +
                "            <h2 style=\"margin:10px 0;font-weight:700;\">六、争议解决</h2>\n" +
                "            <p class=\"zyjj\" style=\"text-indent:28px;text-align:left;line-height:20px;font-size:12px;margin:0 0 10px 0;\">\n" +
                escapeHtml(getTemplateInfoBean.getDispute_resolution()) +
                "            </p>\n" +
                "          </div>\n" +
                "          <div>\n" +
                "            <h2 style=\"margin:10px 0;font-weight:700;\">七、合同生效</h2>\n" +
                "            <p class=\"htsx\" style=\"text-indent:28px;text-align:left;line-height:20px;font-size:12px;margin:0 0 10px 0;\">\n" +
                escapeHtml(getTemplateInfoBean.getTakes_effect()) +
                "            </p>\n" +
                "          </div>\n" +
                "          <div>\n" +
                "            <h2 style=\"margin:10px 0;font-weight:700;\">八、其他条款</h2>\n" +
                "            <p class=\"qttk\" style=\"text-indent:28px;text-align:left;line-height:20px;font-size:12px;margin:0 0 10px 0;\">\n" +
                "" + escapeHtml(otherConditionsText) +
                "            </p>\n" +
                "          </div>\n" +
                "          </ul>\n" +
                "        </div>\n" +
                "      </div>\n" +
                "    </div>\n";

        // Both seals are drawn as circle text images and saved to files; an empty name skips its
        // seal and leaves the matching file null, which later halts the upload chain.
        if (!TextUtils.isEmpty(getTemplateInfoBean.getZsname())) {
            Bitmap circleBitmap = CommonUtils.createCircleTextBitmap(getTemplateInfoBean.getZsname());
            sendSignFile = CommonUtils.saveBitmapToFile(context, circleBitmap);

        }
        if (!TextUtils.isEmpty(UserPrefs.getZsname())) {
            Bitmap circleBitmap = CommonUtils.createCircleTextBitmap(UserPrefs.getZsname());
            receiveSignFile = CommonUtils.saveBitmapToFile(context, circleBitmap);

        }

    }

    /**
     * String.valueOf turns null into the text "null" before encoding, so an absent field shows as
     * "null" in the contract. Example: "A&B" becomes "A&amp;B".
     */
    private static String escapeHtml(Object value) {
        return TextUtils.htmlEncode(String.valueOf(value));
    }

    /**
     * Failure is ignored, so the pay settings in UserPrefs keep their previous values.
     */
    private void loadUserInfo() {
        HttpRequestManager.getInstance().getUserInfo(context, new ApiCallback<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean userInfoBean) {
                applyUserPayInfo(userInfoBean);
            }

            @Override
            public void onFailure(int code, String message) {
            }
        });
    }

    /**
     * The role picks which pair of server fields is stored: the driver role uses open_pay_num and
     * is_open_pay, any other role freight_pay_num and chezhu_is_open_pay. checkPayAndGo and
     * submitContractData later read the stored flag.
     */
    private void applyUserPayInfo(UserInfoBean userInfoBean) {
        if (CommonUtils.isDriverRole()) {
            UserPrefs.setOpenPayNum(userInfoBean.getOpen_pay_num());
        } else {
            UserPrefs.setOpenPayNum(userInfoBean.getFreight_pay_num());
        }

        if (CommonUtils.isDriverRole()) {

            UserPrefs.setIsOpenPay(userInfoBean.getIs_open_pay());
        } else {

            UserPrefs.setIsOpenPay(userInfoBean.getChezhu_is_open_pay());

        }
    }

    /**
     * 生成订单
     */
    private void createFreightOrder() {
        // Order creation starts a strict chain: create order, upload sender seal, upload receiver
        // seal, output PDF, then close. Each step starts only from the previous step's onSuccess,
        // so a failure or a null order response ends the chain at that point. Once the order is
        // made, a new try goes on from the seal uploads instead of making a second order.
        if (freightOrderId != null) {
            // The order already exists, so the chain resumes at the seal uploads.
            uploadSendImage();
            return;
        }
        // A null body or a failure leaves freightOrderId null, so a later attempt creates the
        // order again.
        HttpRequestManager.getInstance().addFreightOrder(context, orderGoodsSendId, grabCarCount, new ApiCallback<AddfreightorderBean>() {
            @Override
            public void onSuccess(AddfreightorderBean addfreightorderBean) {
                if (addfreightorderBean != null) {
                    onFreightOrderCreated(addfreightorderBean);
                }
            }

            @Override
            public void onFailure(int code, String message) {
            }
        });
    }

    /**
     * The id is stored before continuing so a later attempt skips order creation.
     */
    private void onFreightOrderCreated(AddfreightorderBean addfreightorderBean) {
        freightOrderId = addfreightorderBean.getFreight_order_id();
        uploadSendImage();
    }

    /**
     * With no sender seal file the chain ends here without any message.
     */
    private void uploadSendImage() {
        if (sendSignFile != null) {
            saveimagepng_send(sendSignFile);

        }
    }

    /**
     * Uploads the sender seal under sendUserId; on success it moves to the receiver seal if that
     * file exists, and a failure ends the chain.
     */
    public void saveimagepng_send(File file) {
        HttpRequestManager.getInstance().saveImagePng(context, sendUserId, file, new ApiCallback<UploadPhotoBean>() {
            @Override
            public void onSuccess(UploadPhotoBean uploadPhotoBean) {
                if (receiveSignFile != null) {
                    saveimagepng_receive(receiveSignFile);
                }
            }

            @Override
            public void onFailure(int code, String message) {
            }
        });
    }

    /**
     * Uploads the receiver seal under the current user's id; only success leads to the PDF
     * request.
     */
    public void saveimagepng_receive(File file) {
        HttpRequestManager.getInstance().saveImagePng(context, UserPrefs.getUserId(), file, new ApiCallback<UploadPhotoBean>() {
            @Override
            public void onSuccess(UploadPhotoBean uploadPhotoBean) {
                outputcontractpdf();
            }

            @Override
            public void onFailure(int code, String message) {
            }
        });
    }

    /**
     * Sends the built HTML with the stored order id; only on success are the screens closed.
     */
    public void outputcontractpdf() {
        HttpRequestManager.getInstance().outputContractPdf(context, contractHtml, freightOrderId, new ApiCallback<EmptyBean>() {
            @Override
            public void onSuccess(EmptyBean emptyBean) {

                finishAndClearStack();

            }

            @Override
            public void onFailure(int code, String message) {
            }
        });
    }

    /**
     * The refresh flag is set before any screen closes, so whichever screen becomes visible can
     * see it. Each of the three order screens is finished only if it is in the stack, then this
     * activity closes.
     */
    private void finishAndClearStack() {
        AppState.needRefresh = true;
        if (com.blankj.utilcode.util.ActivityUtils.isActivityExistsInStack(SendOrderCarDetailActivity.class)) {
            com.blankj.utilcode.util.ActivityUtils.finishActivity(SendOrderCarDetailActivity.class);
        }
        if (com.blankj.utilcode.util.ActivityUtils.isActivityExistsInStack(LightningOrderCarActivity.class)) {
            com.blankj.utilcode.util.ActivityUtils.finishActivity(LightningOrderCarActivity.class);
        }
        if (com.blankj.utilcode.util.ActivityUtils.isActivityExistsInStack(IWantLightningOrder2Activity.class)) {
            com.blankj.utilcode.util.ActivityUtils.finishActivity(IWantLightningOrder2Activity.class);
        }
        finish();
    }
}
