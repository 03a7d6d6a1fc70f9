/*
 * Shows a freight transport electronic contract in a full-width window and fills it one of two
 * ways, chosen by the intent's "type" extra. With type 0, the screen shows values passed in the
 * intent and lets the user edit some clauses and pick a validity date. Submitting then posts the
 * contract and opens PayActivity with the order number. With type 1, the screen fetches a template
 * by the goods-source id, shows it with a computed total freight, and confirm opens PayActivity
 * with price, weight and id. The contractType stored at load time decides what the modify and
 * confirm buttons do in onViewClicked.
 */
package com.evsatia.joke.goods.activity;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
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
import com.evsatia.joke.bean.EmptyBean;
import com.evsatia.joke.bean.GetTemplateInfoBean;
import com.evsatia.joke.net.HttpRequestManager;
import com.evsatia.joke.net.subscribers.ApiCallback;
import com.evsatia.joke.utils.ClickUtils;
import com.evsatia.joke.utils.CommonUtils;
import com.evsatia.joke.utils.UserPrefs;

import java.math.BigDecimal;
import java.util.Calendar;

public class ContractActivity extends BaseActivity {

  /**
   * Assigned in loadIntentData and used later for dialogs, colors, network calls and intents, so
   * loading must run before any of those.
   */
  private Context context;
  @BindView(R.id.tv_title)
  TextView tvTitle;
  @BindView(R.id.tv_contract_code)
  TextView tvContractCode;
  @BindView(R.id.tv_contract_time)
  TextView tvContractTime;
  @BindView(R.id.tv_yi)
  TextView tvYi;
  @BindView(R.id.tv_jia)
  TextView tvJia;
  @BindView(R.id.tv_good_name)
  TextView tvGoodName;
  @BindView(R.id.tv_weight)
  TextView tvWeight;
  @BindView(R.id.tv_wastage_weight)
  TextView tvWastageWeight;
  @BindView(R.id.tv_goods_price)
  TextView tvGoodsPrice;
  @BindView(R.id.tv_send_time)
  TextView tvSendTime;
  @BindView(R.id.tv_receive_time)
  TextView tvReceiveTime;
  @BindView(R.id.tv_delivery_method)
  TextView tvDeliveryMethod;
  @BindView(R.id.tv_freight_price)
  TextView tvFreightPrice;
  @BindView(R.id.tv_yunfei_upper)
  TextView tvYunfeiUpper;
  @BindView(R.id.tv_yunfei_lower)
  TextView tvYunfeiLower;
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
  @BindView(R.id.iv_close)
  ImageView ivClose;
  @BindView(R.id.btn_modify)
  Button btnModify;
  @BindView(R.id.btn_confirm)
  Button btnConfirm;
  @BindView(R.id.et_4)
  EditText et4;
  @BindView(R.id.tv_validity_time)
  TextView tvValidityTime;
  @BindView(R.id.et_5)
  EditText et5;
  @BindView(R.id.et_6)
  EditText et6;
  @BindView(R.id.et_7)
  EditText et7;
  @BindView(R.id.et_8)
  EditText et8;
  @BindView(R.id.iv_bottom)
  ImageView ivBottom;
  @BindView(R.id.nested_scroll_view)
  NestedScrollView nestedScrollView;
  @BindView(R.id.tv_contain_tax)
  TextView tvContainTax;
  @BindView(R.id.tv_goods_weight)
  TextView tvGoodsWeight;
  @BindView(R.id.tv_goods_weight_danwei)
  TextView tvGoodsWeightDanwei;

  /**
   * getStringExtra returns null for a missing extra, which replaces these "" defaults; the
   * TextUtils.isEmpty checks treat null the same as empty.
   */
  String orderGoodsSendId = "";//货源id
  String orderNumber = "";//订单编号
  /**
   * Zero means no date has been picked, and submitContract refuses to submit while it stays zero.
   */
  long validityTimestamp = 0;//合同有效期
  long orderTotal = 0;
  String liabilityForBreach = "";//违约责任
  String disputeResolution = "";//争议解决方式
  String forceMajeure = "";//不可抗力
  String takesEffect = "";//合同生效
  String otherConditions = "";//其他条件
  String goodsType = "";//货物种类
  String weightText = "";//重量
  String sendBeginTime = "";//要求发货时间
  String sendEndTime = "";
  String receiveBeginTime = "";//要求到货时间
  String receiveEndTime = "";
  String loadingAddress = "";//装货地址
  String unloadingAddress = "";//卸货地址
  String freightPrice = "";//运费单价
  int settleType = 1;//计费方式
  String sendUserName = "";//装货联系人姓名
  String sendUserContact = "";//装货联系人电话号码
  String receiveUserName = "";//卸货联系人姓名
  String receiveUserContact = "";//卸货联系人电话号码
  String normalLossWeight = "";//合理损耗
  private String goodsPrice = "";
  private String deliveryMethod = "";
  private String tradingId = "0";
  String paymentType = "3";
  String paymentNote = "";
  String paymentAccount = "";
  String paymentBank = "";
  /**
   * Set to today's date each time the picker opens, and used as the picker's starting date.
   */
  private int pickYear, pickMonth, pickDay;
  /**
   * Flips between enableEditing and disableEditing on each modify click in type 0.
   */
  private boolean isEditing = false;
  /**
   * Only 0 and 1 are handled; any other value loads nothing and makes the modify and confirm
   * buttons do nothing.
   */
  private int contractType = 0;
  /**
   * Used only in type 1; type 0 keeps its weight in weightText instead.
   */
  private String weight;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Before the layout is set, the window's decor padding is removed and the window is stretched
    // to full width with wrap-content height.
    Window window = getWindow();
    window.getDecorView().setPadding(0, 0, 0, 0);
    WindowManager.LayoutParams wl = window.getAttributes();
    wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
    wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
    window.setAttributes(wl);
    setContentView(R.layout.activity_contract);
    // Binding must follow setContentView, and loading must follow binding because it writes to the
    // bound views.
    ButterKnife.bind(this);
    loadIntentData();
  }

  private void loadIntentData() {
    context = this;
    Intent intent = getIntent();
    orderGoodsSendId = intent.getStringExtra("order_goods_send_id");
    // A missing "type" extra defaults to 0, the intent-filled contract.
    contractType = intent.getIntExtra("type", 0);
    switch (contractType) {
      case 0:
        goodsType = intent.getStringExtra("type_of_goods");
        weightText = intent.getStringExtra("weight");
        sendBeginTime = intent.getStringExtra("send_begin_time");
        sendEndTime = intent.getStringExtra("send_end_time");
        receiveBeginTime = intent.getStringExtra("receive_begin_time");
        receiveEndTime = intent.getStringExtra("receive_end_time");
        loadingAddress = intent.getStringExtra("loading_address");
        unloadingAddress = intent.getStringExtra("unloading_address");
        freightPrice = intent.getStringExtra("freight_price");
        settleType = intent.getIntExtra("settle_type", 1);
        sendUserContact = intent.getStringExtra("send_user_contact");
        receiveUserName = intent.getStringExtra("receive_user_name");
        sendUserName = intent.getStringExtra("send_user_name");
        receiveUserContact = intent.getStringExtra("receive_user_contact");
        normalLossWeight = intent.getStringExtra("normal_loss_weight");
        goodsPrice = intent.getStringExtra("goods_price");
        deliveryMethod = intent.getStringExtra("delivery_method");
        tradingId = intent.getStringExtra("trading_id");
        orderNumber = intent.getStringExtra("order_number");
        // Type 0 renders straight from the extras, with no network call.
        showBaseInfo();
        break;
      case 1:
        weight = intent.getStringExtra("weight");
        freightPrice = intent.getStringExtra("price");
        // Type 1 fills the views later, asynchronously, in fillTemplate once the server answers.
        gettemplateinfo();
        break;
    }
  }

  /**
   * 基本资料
   */
  private void showBaseInfo() {
    // In this mode the title and party A ("jia") both come from the zsname stored in UserPrefs.
    tvTitle.setText(UserPrefs.getZsname() + "公司货物运输电子合同");
    tvJia.setText(UserPrefs.getZsname());
    // Each view is written only for a non-empty value, so the layout's own text stays otherwise.
    if (!TextUtils.isEmpty(goodsType)) {
      tvGoodName.setText(goodsType);
    }
    if (!TextUtils.isEmpty(weightText)) {
      tvWeight.setText(weightText);
    }
    if (!TextUtils.isEmpty(normalLossWeight)) {
      tvWastageWeight.setText(normalLossWeight);
    }
    if (!TextUtils.isEmpty(goodsPrice)) {
      tvGoodsPrice.setText(goodsPrice);
    }
    // The time ranges are written without a check, joined by "~".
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

  @OnClick({R.id.iv_bottom, R.id.iv_close, R.id.tv_validity_time, R.id.btn_modify, R.id.btn_confirm})
  public void onViewClicked(View view) {
    // Returns early when ClickUtils.isFastClick reports a too-quick repeat for this view id.
    if (ClickUtils.isFastClick(view.getId())) {
      return;
    }
    switch (view.getId()) {
      case R.id.iv_close:
        finish();
        break;
      case R.id.tv_validity_time:
        showDatePicker();
        break;
      case R.id.btn_modify:
        // In type 0, modify toggles editing; in type 1, the same button closes the screen.
        switch (contractType) {
          case 0:
            if (!isEditing) {
              // 允许编辑
              enableEditing();
            } else {
              // 禁用编辑
              disableEditing();
            }
            break;
          case 1:
            finish();
            break;
        }
        break;
      case R.id.btn_confirm:
        switch (contractType) {
          case 0:
            submitContract();
            break;
          case 1:
            goToPay();
            break;
        }

        break;
    }
  }

  private void goToPay() {
    // Passes the price and raw weight from the intent plus the goods-source id, then finishes so
    // Back does not return to the contract.
    Intent intent = new Intent(context, PayActivity.class);
    intent.putExtra("price", freightPrice);
    intent.putExtra("weight", weight);
    intent.putExtra("order_goods_send_id", orderGoodsSendId);
    startActivity(intent);
    finish();
  }

  /**
   * 时间选择
   */
  private void showDatePicker() {
    // Calendar months are 0-based, and the picker both takes and returns them that way.
    Calendar calendar = Calendar.getInstance();
    pickYear = calendar.get(Calendar.YEAR);
    pickMonth = calendar.get(Calendar.MONTH);
    pickDay = calendar.get(Calendar.DAY_OF_MONTH);
    DatePickerDialog dialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
      @Override
      public void onDateSet(DatePicker datePicker, int i, int i2, int i3) {
        setValidityDate(i, i2, i3);
      }
    }, pickYear, pickMonth, pickDay);
    DatePicker datePick = dialog.getDatePicker();
    // The minimum is the current time, so days before today cannot be picked.
    datePick.setMinDate(System.currentTimeMillis());
    dialog.show();
  }

  /**
   * 设置有效期
   */
  private void setValidityDate(int year, int month, int dayOfMonth) {
    // The 0-based month is shifted for display: a picked month index of 2 shows as 3.
    tvValidityTime.setText(year + "/" + (month + 1) + "/" + dayOfMonth);
    // Stores midnight of the chosen day; CommonUtils.toTimeMillis is given the 1-based month.
    validityTimestamp = CommonUtils.toTimeMillis(year, month + 1, dayOfMonth, 0, 0, 0);
  }

  /**
   * 启用编辑
   */
  private void enableEditing() {
    // Makes the validity date and fields et4, et5, et7 and et8 editable, marking them in red.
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
   * 禁用编辑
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
   * Screen y position of the scroll view, measured on first use; 0 means not measured yet.
   */
  private int scrollOffset;

  /**
   * 滚到指定位置
   */
  public void scrollByDistance(int distance) {
    // If the scroll view's top is at y 200 on screen, a distance of 900 becomes a scroll of 700.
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
   * 保存合同
   */
  private void submitContract() {
    // A validity date must be picked first; otherwise a toast is shown and nothing is sent.
    if (validityTimestamp == 0) {
      CommonUtils.showToast("请选择合同有效期");
      return;
    }
    // Field mapping: et4 is breach liability, et6 dispute resolution, et5 force majeure, et7
    // taking effect, et8 other conditions.
    liabilityForBreach = et4.getText().toString();
    disputeResolution = et6.getText().toString();
    forceMajeure = et5.getText().toString();
    takesEffect = et7.getText().toString();
    otherConditions = et8.getText().toString();
    submitRequest();
  }

  private void submitRequest() {
    // The validity timestamp is sent as a date string from CommonUtils.formatDate. onFailure does
    // nothing here, so the screen simply stays open.
    HttpRequestManager.getInstance().addOrderGoodsSendTemplate(context, orderGoodsSendId, CommonUtils.formatDate(validityTimestamp), orderTotal, liabilityForBreach, disputeResolution, forceMajeure, takesEffect, otherConditions, new ApiCallback<EmptyBean>() {
      @Override
      public void onSuccess(EmptyBean model) {
        // A null model skips navigation and leaves the user on the contract.
        if (model != null) {
          onSubmitSuccess(model);
        }
      }

      @Override
      public void onFailure(int code, String message) {
      }
    });
  }

  /**
   * 提交合同信息成功
   */
  private void onSubmitSuccess(EmptyBean bean) {
    goToPayWithOrder();
  }

  /**
   * 跳转到支付页面
   */
  private void goToPayWithOrder() {
    Intent intent = new Intent(context, PayActivity.class);
    intent.putExtra("price", freightPrice);
    // Unlike goToPay, this passes weightText and the order number rather than the goods-source id.
    intent.putExtra("weight", weightText);
    intent.putExtra("order_number", orderNumber);
    startActivity(intent);
    finish();
  }

  public void gettemplateinfo() {
    HttpRequestManager.getInstance().getTemplateInfo(context, orderGoodsSendId, new ApiCallback<GetTemplateInfoBean>() {
      @Override
      public void onSuccess(GetTemplateInfoBean model) {
        if (model != null) {
          fillTemplate(model);
        }
      }

      @Override
      public void onFailure(int code, String message) {
      }
    });
  }

  /**
   * 显示合同模板信息
   */
  private void fillTemplate(GetTemplateInfoBean bean) {
    // Both totals stay "" when the price or weight is missing, so the total views are cleared.
    String yunfeiUpper = "";
    String yunfeiLower = "";
    String otherConditions = "";
    if (!TextUtils.isEmpty(bean.getOther_conditions())) {
      otherConditions = bean.getOther_conditions();
    }
    // 运费总额 = 运费单价 × 重量
    if (!TextUtils.isEmpty(bean.getFreight_price()) && !TextUtils.isEmpty(weight)) {
      // new BigDecimal throws NumberFormatException on text that is not a number. For example,
      // price "12.5" times weight "3.333" gives 41.6625, rounded half-up to 41.66.
      BigDecimal price = new BigDecimal(bean.getFreight_price());
      BigDecimal number = new BigDecimal(weight);
      price = price.multiply(number).setScale(2, BigDecimal.ROUND_HALF_UP);
      yunfeiLower = price + "";
      // The same total is also shown as an amount in Chinese characters by
      // CommonUtils.toChineseAmount.
      yunfeiUpper = CommonUtils.toChineseAmount(price);
    }

    tvTitle.setText(bean.getZsname() + "公司货物运输电子合同");
    // Here party B ("yi") is the logged-in user and party A ("jia") is the template's company, the
    // reverse of what showBaseInfo sets for party A.
    tvYi.setText(UserPrefs.getZsname());
    tvJia.setText(bean.getZsname());
    if (!TextUtils.isEmpty(bean.getType_of_goods())) {
      tvGoodName.setText(bean.getType_of_goods());
    }
    if (!TextUtils.isEmpty(weight)) {
      tvWeight.setText(weight);
    }
    if (!TextUtils.isEmpty(bean.getNormal_loss_weight())) {
      tvWastageWeight.setText(bean.getNormal_loss_weight());
    }
    if (!TextUtils.isEmpty(bean.getGoods_price())) {
      tvGoodsPrice.setText(bean.getGoods_price());
    }
    // The template's begin and end times go through CommonUtils.formatDateSecs before being joined
    // by "~".
    tvSendTime.setText(CommonUtils.formatDateSecs(bean.getSend_begin_time()) + "~" + CommonUtils.formatDateSecs(bean.getSend_end_time()));
    tvReceiveTime.setText(CommonUtils.formatDateSecs(bean.getReceive_begin_time()) + "~" + CommonUtils.formatDateSecs(bean.getReceive_end_time()));
    if (!TextUtils.isEmpty(bean.getDelivery_method())) {
      tvDeliveryMethod.setText(bean.getDelivery_method());
    }
    if (!TextUtils.isEmpty(bean.getFreight_price())) {
      tvFreightPrice.setText(bean.getFreight_price());
    }
    tvYunfeiLower.setText(yunfeiLower);
    tvYunfeiUpper.setText(yunfeiUpper);
    if (!TextUtils.isEmpty(bean.getSend_user_name())) {
      tvSendPeople.setText(bean.getSend_user_name());
    }
    if (!TextUtils.isEmpty(bean.getSend_user_contact())) {
      tvSendPhone.setText(bean.getSend_user_contact());
    }
    if (!TextUtils.isEmpty(bean.getLoading_address())) {
      tvSendAddress.setText(bean.getLoading_address());
    }
    if (!TextUtils.isEmpty(bean.getUnloading_address())) {
      tvReceiveAddress.setText(bean.getUnloading_address());
    }
    if (!TextUtils.isEmpty(bean.getReceive_user_name())) {
      tvReceivePeople.setText(bean.getReceive_user_name());
    }
    if (!TextUtils.isEmpty(bean.getReceive_user_contact())) {
      tvReceivePhone.setText(bean.getReceive_user_contact());
    }
    // The contract date shown is the current time when the template arrives.
    tvContractTime.setText(CommonUtils.formatDate(System.currentTimeMillis()));
    // Unlike the display fields, the clause fields are reset to "" when the template value is
    // empty, so earlier text never survives.
    if (!TextUtils.isEmpty(bean.getLiability_for_breach())) {
      et4.setText(bean.getLiability_for_breach());
    } else {
      et4.setText("");
    }
    if (!TextUtils.isEmpty(bean.getForce_majeure())) {
      et5.setText(bean.getForce_majeure());
    } else {
      et5.setText("");
    }
    if (!TextUtils.isEmpty(bean.getDispute_resolution())) {
      et6.setText(bean.getDispute_resolution());
    } else {
      et6.setText("");
    }
    if (!TextUtils.isEmpty(bean.getTakes_effect())) {
      et7.setText(bean.getTakes_effect());
    } else {
      et7.setText("");
    }
    if (!TextUtils.isEmpty(otherConditions)) {
      et8.setText(otherConditions);
    } else {
      et8.setText("");
    }
    tvValidityTime.setText(bean.getExpiration_date());
    // Relabels modify as cancel; in type 1 that button finishes the screen.
    btnModify.setText("取消");
  }

}
