/*
 * Builds and submits a shipping order form inside its host activity. The user enters goods
 * details, picks time windows from date dialogs, gets addresses, contacts and optional carriers
 * from picker screens, and chooses responsible people from three spinners filled by the server.
 * Each picker screen returns through onActivityResult by request code and writes into views or
 * into fields that checkInfo reads later. On publish, checkInfo copies the views into the order
 * fields, validates them for the mode in send_type (0 by weight, 2 by cars) and opens
 * TipsActivity. Its OK result either posts the order or first collects contract terms, and
 * toDifferentActivity then routes to a contract screen or posts a contract template and finishes
 * the host. A chain of guide overlays, started by showAccountView, highlights four form rows in
 * turn.
 */
package com.evsatia.joke.goods.fragment;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.binioter.guideview.GuideBuilder;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.evsatia.joke.R;
import com.evsatia.joke.activity.H5Activity;
import com.evsatia.joke.base.BaseFragment;
import com.evsatia.joke.bean.AddordersendBean;
import com.evsatia.joke.bean.CysListBean;
import com.evsatia.joke.bean.EmptyBean;
import com.evsatia.joke.bean.GetordersenddefaultBean;
import com.evsatia.joke.bean.ResponsibleBean;
import com.evsatia.joke.bean.UserInfoBean;
import com.evsatia.joke.goods.activity.ContractActivity;
import com.evsatia.joke.goods.activity.ContractCarsActivity;
import com.evsatia.joke.goods.activity.GoodOrderBill3Activity;
import com.evsatia.joke.goods.activity.GoodOrderBill4Activity;
import com.evsatia.joke.goods.activity.GoodOrderBillActivity;
import com.evsatia.joke.goods.activity.HistoryOrderBill3Activity;
import com.evsatia.joke.goods.activity.HistoryOrderBill4Activity;
import com.evsatia.joke.goods.activity.OverdueBill3Activity;
import com.evsatia.joke.goods.activity.OverdueBill4Activity;
import com.evsatia.joke.goods.activity.OverdueBillActivity;
import com.evsatia.joke.goods.activity.SelectCarrierActivity;
import com.evsatia.joke.me.AddressChooseActivity;
import com.evsatia.joke.me.ContactActivity;
import com.evsatia.joke.net.HttpRequestManager;
import com.evsatia.joke.net.subscribers.ApiCallback;
import com.evsatia.joke.state.AppConfig;
import com.evsatia.joke.state.AppState;
import com.evsatia.joke.supplier.activity.TipsActivity;
import com.evsatia.joke.utils.CommonUtils;
import com.evsatia.joke.utils.DecimalInputFilter;
import com.evsatia.joke.utils.UserPrefs;
import com.evsatia.joke.utils.confirm.Task;
import com.evsatia.joke.widget.guide.DrawableGuideView;
import com.evsatia.joke.widget.guide.DriverGuideComponent;
import com.evsatia.joke.widget.guide.NormalWastageGuide;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class Platform3Fragment extends BaseFragment {
    /**
     * These view fields are injected by ButterKnife.bind in onCreateView and released through
     * unbinder in onDestroyView, so they can only be used between those two calls.
     */
    @BindView(R.id.et_good_name)
    EditText etGoodName;
    @BindView(R.id.et_goods_weight)
    EditText etGoodsWeight;
    @BindView(R.id.et_unit_price)
    EditText etUnitPrice;
    @BindView(R.id.tv_send_start_time)
    TextView tvSendStartTime;
    @BindView(R.id.tv_send_end_time)
    TextView tvSendEndTime;
    @BindView(R.id.tv_receive_start_time)
    TextView tvReceiveStartTime;
    @BindView(R.id.tv_receive_end_time)
    TextView tvReceiveEndTime;
    @BindView(R.id.tv_send_place)
    TextView tvSendPlace;
    @BindView(R.id.tv_receive_place)
    TextView tvReceivePlace;
    @BindView(R.id.et_send_people)
    EditText etSendPeople;
    @BindView(R.id.et_send_phone)
    EditText etSendPhone;
    @BindView(R.id.et_receive_people)
    EditText etReceivePeople;
    @BindView(R.id.et_receive_phone)
    EditText etReceivePhone;
    @BindView(R.id.et_mark)
    EditText etMark;
    @BindView(R.id.btn_immediately_publish)
    Button btnImmediatelyPublish;
    @BindView(R.id.cb_agreement)
    CheckBox cbAgreement;
    @BindView(R.id.tv_user_agreement)
    TextView tvUserAgreement;
    @BindView(R.id.spanner_account)
    AppCompatSpinner spannerAccount;
    @BindView(R.id.iv_send_contact)
    ImageView ivSendContact;
    @BindView(R.id.iv_receive_contact)
    ImageView ivReceiveContact;
    @BindView(R.id.et_normal_wastage)
    EditText etNormalWastage;
    @BindView(R.id.tv_validity)
    TextView tvValidity;
    @BindView(R.id.ll_cars)
    LinearLayout llCars;
    @BindView(R.id.et_good_price)
    EditText etGoodPrice;
    @BindView(R.id.et_delivery_method)
    EditText etDeliveryMethod;
    @BindView(R.id.et_cars_number)
    EditText etCarsNumber;
    @BindView(R.id.spanner_send_principal)
    AppCompatSpinner spannerSendPrincipal;
    @BindView(R.id.spanner_receive_principal)
    AppCompatSpinner spannerReceivePrincipal;
    @BindView(R.id.switch_carrier)
    Switch switchCarrier;
    @BindView(R.id.ll_send_principal)
    LinearLayout llSendPrincipal;
    @BindView(R.id.spanner_settle_principal)
    AppCompatSpinner spannerSettlePrincipal;
    @BindView(R.id.ll_see_carrier)
    LinearLayout llSeeCarrier;
    @BindView(R.id.tv_see_carrier)
    TextView tvSeeCarrier;
    @BindView(R.id.nested_scroll_view)
    NestedScrollView nestedScrollView;
    @BindView(R.id.tv_good_name)
    TextView tvGoodName;
    @BindView(R.id.ll_goods)
    LinearLayout llGoods;
    @BindView(R.id.ll_1)
    LinearLayout ll1;
    @BindView(R.id.ll_price)
    LinearLayout llPrice;
    @BindView(R.id.ll_delivery_method)
    LinearLayout llDeliveryMethod;
    @BindView(R.id.ll_spanner_account)
    LinearLayout llSpannerAccount;
    @BindView(R.id.ll_normal_wastage)
    LinearLayout llNormalWastage;
    @BindView(R.id.ll_bottom_button)
    LinearLayout llBottomButton;
    /**
     * Host activity, captured in onCreateView. It is the context for intents, toasts, adapters and
     * guide overlays, and several success paths call finish() on it to close the whole screen.
     */
    private Activity mContext;
    private Unbinder unbinder;
    /**
     * Set by onViewClicked just before choiceDate opens the dialog, and read by showDate to pick
     * the target: 1 send start, 2 send end, 3 receive start, 4 receive end, 5 validity.
     */
    private int dateType = 0;
    /**
     * These hold today's date, refreshed on every choiceDate call, and only seed the dialog's
     * initial selection. The chosen date arrives through the listener instead.
     */
    private int mYear, mMonth, mDay;
    /**
     * Each picker screen gets its own request code so that onActivityResult can tell which result
     * came back. The values only need to differ from one another.
     */
    private final int addressRequestCode = 20;
    private final int addressRequestCode2 = 21;
    private final int sendContactRequestCode = 22;
    private final int receiveContactRequestCode = 23;
    private final int selectCarrier = 24;
    private final int tipRequestCode = 25;
    private final int contractRequestCode = 26;
    /**
     * Stays "0" unless the fragment arguments carry a non-empty trading_id. It is sent with the
     * order and forwarded to both contract screens.
     */
    private String trading_id = "0";
    /* 货物名称 */
    String type_of_goods = "";
    /* 货物重量（吨） */
    String weight = "";
    /* 发货开始时间（时间戳） */
    long send_begin_time = 0;
    /* 发货结束时间（时间戳） */
    long send_end_time = 0;
    /* 收货开始时间（时间戳） */
    long receive_begin_time = 0;
    /* 收货结束时间（时间戳） */
    long receive_end_time = 0;
    /* 装货地址 */
    String loading_address = "";
    /* 卸货地址 */
    String unloading_address = "";
    /* 所需车型ID */
    String car_type_id = "3";
    /* 运费单价 */
    String freight_price = "";
    /* 1按原发重量结，2按实收重量结 */
    int settle_type = 1;
    /* 油价 */
    String oil_price = "";
    /* 装货费 */
    String loading_price = "";
    /* 卸货费 */
    String unloading_price = "";
    /* 发货人 */
    String send_user_name = "";
    /* 发货人电话 */
    String send_user_contact = "";
    /* 收货人 */
    String receive_user_name = "";
    /* 收货人电话 */
    String receive_user_contact = "";
    /* 是否开启运费保险 */
    int freight_insurance = 0;
    /* 描述 */
    String description = "";
    /* 有效期（时间戳） */
    long expiration_time = 0;
    /* 该吨重量货物定义为正常损耗 */
    String normal_loss_weight = "";
    /* 发货理货负责人 */
    String send_responsible_user_id = "";
    /* 收货理货负责人 */
    String reception_responsible_user_id = "";
    /* 指定承运商id列表 */
    List<String> is_open_businessman = new ArrayList<>();
    /* 货物单价 */
    private String goods_price = "";
    /* 交货方式 */
    private String delivery_method = "";

    /**
     * Carriers returned by SelectCarrierActivity. getSelectCarrier replaces it, toSelectCarrier
     * sends it back for preselection, and checkInfo copies its user ids only while switchCarrier
     * is on.
     */
    private List<CysListBean.ListDataBean> mDataCheck = new ArrayList<>();
    /**
     * True from the moment the carrier picker opens until its result reaches onActivityResult.
     * updateAudit reads it so that it does not uncheck the switch while a result is still due.
     */
    private boolean selectingCarrier;
    private String role = "9";

    /**
     * Responsible-person lists from the server, one per spinner. Each is replaced wholesale on
     * every response for its role.
     */
    private List<ResponsibleBean.ListDataBean> sendData = new ArrayList<>();
    private List<ResponsibleBean.ListDataBean> receiveData = new ArrayList<>();
    private List<ResponsibleBean.ListDataBean> settleData = new ArrayList<>();

    /**
     * Spinner labels, with a prompt at index 0 and then one name per entry of the matching data
     * list. Label index p therefore maps to data index p - 1.
     */
    private List<String> data_list_send = new ArrayList<>();
    private List<String> data_list_receive = new ArrayList<>();
    private List<String> data_list_settle = new ArrayList<>();
    /* 结算理货负责人 */
    private String jiesuan_user_id = "";
    /* 需求车辆 */
    private String demand_car = "";
    /* 部门id */
    private String department_user_id = "";
    /* 订单类型 0按货物重量 2按车辆 */
    private int send_type = 2;
    /**
     * Each adapter wraps its data_list_* object directly, so the add*Data methods only need to
     * mutate that list and call notifyDataSetChanged.
     */
    private ArrayAdapter<String> send_adapter, receive_adapter, settle_adapter;
    /**
     * Time of the last responsible-list refresh that shortDistance let through, in milliseconds.
     * It starts at 0, so the first check always passes.
     */
    private long lastRefreshTime;
    /**
     * Mirrors setUserVisibleHint. showAccountView uses it so the guide is shown only while this
     * page is the visible one.
     */
    private boolean isVisible;
    /**
     * Cached on-screen Y of the scroll view. 0 means it has not been measured yet, and
     * scrollByDistance measures it on first use.
     */
    private int nestedScrollViewTop;

    //限制两位小数
    private InputFilter lengthFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            if (TextUtils.isEmpty(source)) {
                return null;
            }
            if (dest.length() == 0 && ".".equals(source)) {
                return "0.";
            }
            String[] split = dest.toString().split("\\.");
            if (split.length > 1 && split[1].length() == 2) {
                return "";
            }
            return null;
        }
    };

    /**
     * Binds the views before returning the layout, so by the time onViewCreated runs, initView and
     * initData can use every bound field.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_platform3, container, false);
        unbinder = ButterKnife.bind(this, view);
        mContext = getActivity();
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView runs first so that the adapters and TextWatchers exist before initData starts
        // requests whose results refresh those adapters and write default text into watched views.
        initView();
        initData();
    }

    private void initData() {
        // Both values come from the fragment arguments. send_type defaults to 2 (by cars) when the
        // key is missing.
        String trade = getArguments().getString("trading_id");
        send_type = getArguments().getInt("send_type", 2);
        // Weight mode relabels the row, hides the car-count block and shows the goods-weight
        // block. Cars mode keeps the layout as inflated.
        if (send_type == 0) {
            tvGoodName.setText("货物重量");
            llCars.setVisibility(View.GONE);
            llGoods.setVisibility(View.VISIBLE);
        }
        // With a trading id, the server defaults are fetched and parseJson installs the decimal
        // filters after filling them in, but only if that request succeeds with a body. Without
        // one, the filters go on at once.
        if (!TextUtils.isEmpty(trade)) {
            trading_id = trade;
            getordersenddefault();
        } else {
            saveTwoPoint();
        }
        // Fetches the three responsible lists. parseResponsible maps "9" to the send spinner, "10"
        // to the receive spinner and "11" to the settle spinner.
        responsible("9");
        responsible("10");
        responsible("11");
        // Fetches the user profile, which sets the open-pay flag that later decides between the
        // contract-terms path and the direct submit path.
        getuserinfo();
    }

    private void saveTwoPoint() {
        //保留两位小数
        etGoodsWeight.setFilters(new InputFilter[]{new DecimalInputFilter(2)});
        etGoodPrice.setFilters(new InputFilter[]{new DecimalInputFilter(2)});
        etUnitPrice.setFilters(new InputFilter[]{new DecimalInputFilter(2)});
        etNormalWastage.setFilters(new InputFilter[]{new DecimalInputFilter(2)});
    }

    private void initView() {
        addSettleType();

        // Turning the switch on opens the carrier picker at once. Turning it off, by the user or
        // by setChecked(false) in code, only hides the label, and mDataCheck keeps its entries.
        switchCarrier.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    tvSeeCarrier.setVisibility(View.VISIBLE);
                    // When nothing has been picked yet, the label is cleared so that no stale
                    // carrier name shows while the picker is open.
                    if (CommonUtils.isListEmpty(mDataCheck)) {
                        tvSeeCarrier.setText("");
                    }
                    toSelectCarrier();
                } else {
                    tvSeeCarrier.setVisibility(View.INVISIBLE);
                }
            }
        });

        // Both place views, and the validity view below, swap a white background for an outlined
        // drawable as their text goes from filled to empty. Text set by picker results triggers
        // this as well.
        tvSendPlace.addTextChangedListener(sendPlace);
        tvReceivePlace.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String receivePlace = s.toString();
                if (!TextUtils.isEmpty(receivePlace)) {
                    tvReceivePlace.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
                } else {
                    tvReceivePlace.setBackground(ContextCompat.getDrawable(mContext, R.drawable.circle_rectangle_c3d9fe));
                }
            }
        });

        // This watcher follows the same pattern as the place watchers. It fires when showDate
        // writes the chosen validity date.
        tvValidity.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String validity = s.toString();
                if (!TextUtils.isEmpty(validity)) {
                    tvValidity.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
                } else {
                    tvValidity.setBackground(ContextCompat.getDrawable(mContext, R.drawable.circle_rectangle_c3d9fe));
                }
            }
        });

        // 初始化负责人下拉框
        initSendSpanner();
        initReceiveSpanner();
        initSettleSpanner();
    }

    private void showGoods() {
        if (llGoods.getVisibility() != View.VISIBLE) {
            llGoods.setVisibility(View.VISIBLE);
        }
        if (llCars.getVisibility() != View.GONE) {
            llCars.setVisibility(View.GONE);
        }
        send_type = 0;
    }

    private void showCars() {
        if (llCars.getVisibility() != View.VISIBLE) {
            llCars.setVisibility(View.VISIBLE);
        }
        if (llGoods.getVisibility() != View.GONE) {
            llGoods.setVisibility(View.GONE);
        }
        send_type = 2;
    }

    /**
     * Routes every clickable view in the form. Date rows set dateType and open the dialog, place
     * and contact rows open pickers for result, and publish starts validation.
     */
    @OnClick({R.id.tv_send_start_time, R.id.tv_send_end_time, R.id.tv_receive_start_time, R.id.tv_receive_end_time,
            R.id.tv_send_place, R.id.tv_receive_place, R.id.btn_immediately_publish, R.id.iv_send_contact,
            R.id.iv_receive_contact, R.id.tv_user_agreement, R.id.tv_validity, R.id.tv_see_carrier})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_send_start_time:
                // dateType must be set before choiceDate, because the dialog callback only
                // receives the date and relies on this field to know which label and timestamp to
                // fill.
                dateType = 1;
                choiceDate();
                break;
            case R.id.tv_send_end_time:
                dateType = 2;
                choiceDate();
                break;
            case R.id.tv_receive_start_time:
                dateType = 3;
                choiceDate();
                break;
            case R.id.tv_receive_end_time:
                dateType = 4;
                choiceDate();
                break;
            case R.id.tv_send_place:
                // Both place rows open the same address screen. Only the request code
                // (addressRequestCode or addressRequestCode2) decides whether getAddress or
                // getAddress2 handles the result.
                Intent send = new Intent(mContext, AddressChooseActivity.class);
                startActivityForResult(send, addressRequestCode);
                break;
            case R.id.tv_receive_place:
                Intent receive = new Intent(mContext, AddressChooseActivity.class);
                startActivityForResult(receive, addressRequestCode2);
                break;
            case R.id.iv_send_contact:
                Intent sendContact = new Intent(mContext, ContactActivity.class);
                // Both contact rows pass the same choice extra. The request code alone tells
                // onActivityResult whether to fill the sender or the receiver fields.
                sendContact.putExtra("choice", 1);
                startActivityForResult(sendContact, sendContactRequestCode);
                break;
            case R.id.iv_receive_contact:
                Intent receiveContact = new Intent(mContext, ContactActivity.class);
                receiveContact.putExtra("choice", 1);
                startActivityForResult(receiveContact, receiveContactRequestCode);
                break;
            case R.id.btn_immediately_publish:
                checkInfo();
                break;
            case R.id.tv_user_agreement:
                Intent agree = new Intent(mContext, H5Activity.class);
                // The agreement page URL is built from AppConfig.webAppUrl plus a protocol path,
                // with the current user id added as a query parameter.
                agree.putExtra("url", AppConfig.webAppUrl + "/protocol" + "?user_id="
                        + UserPrefs.getUserId());
                startActivity(agree);
                break;
            case R.id.tv_validity:
                dateType = 5;
                choiceDate();
                break;
            case R.id.tv_see_carrier:
                toSelectCarrier();
                break;
        }
    }

    private void choiceDate() {
        //当前日期
        final Calendar calendar = Calendar.getInstance();
        mYear = calendar.get(Calendar.YEAR);
        mMonth = calendar.get(Calendar.MONTH);
        mDay = calendar.get(Calendar.DAY_OF_MONTH);
        //日期选择对话框
        DatePickerDialog dialog = new DatePickerDialog(mContext, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                showDate(year, month, dayOfMonth);
            }
        }, mYear, mMonth, mDay);
        //限制时间
        DatePicker datePicker = dialog.getDatePicker();
        // Days before today cannot be picked. The same lower bound applies to all five date
        // fields.
        datePicker.setMinDate(System.currentTimeMillis());
        dialog.show();
    }

    /**
     * DatePicker reports months from 0, so both the label and toTimeMillis get month + 1. For
     * example, a reported month 0 is shown and converted as 1.
     */
    private void showDate(int year, int month, int day) {
        switch (dateType) {
            case 1:
                tvSendStartTime.setText(year + "/" + (month + 1) + "/" + day);
                // Start times use 00:00:00 of the chosen day, so choosing the same day for start
                // and end covers that whole day.
                send_begin_time = CommonUtils.toTimeMillis(year, (month + 1), day, 0, 0, 0);
                break;
            case 2:
                tvSendEndTime.setText(year + "/" + (month + 1) + "/" + day);
                // End times use 23:59:59, so the end day itself is included in the window.
                send_end_time = CommonUtils.toTimeMillis(year, (month + 1), day, 23, 59, 59);
                break;
            case 3:
                tvReceiveStartTime.setText(year + "/" + (month + 1) + "/" + day);
                receive_begin_time = CommonUtils.toTimeMillis(year, (month + 1), day, 0, 0, 0);
                break;
            case 4:
                tvReceiveEndTime.setText(year + "/" + (month + 1) + "/" + day);
                receive_end_time = CommonUtils.toTimeMillis(year, (month + 1), day, 23, 59, 59);
                break;
            case 5:
                tvValidity.setText(year + "/" + (month + 1) + "/" + day);
                // The validity ends at the last second of the chosen day. checkInfo treats 0 in
                // any of these timestamps as not yet chosen.
                expiration_time = CommonUtils.toTimeMillis(year, (month + 1), day, 23, 59, 59);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The carrier flag is cleared whatever the result. If the picker was cancelled and nothing
        // was chosen earlier, the switch goes back off, and its listener hides the label.
        if (requestCode == selectCarrier) {
            selectingCarrier = false;
            if (resultCode != Activity.RESULT_OK && CommonUtils.isListEmpty(mDataCheck)) {
                switchCarrier.setChecked(false);
            }
        }
        // Every result below needs RESULT_OK. A cancelled address, contact or tips screen leaves
        // the form unchanged.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case addressRequestCode:
                    getAddress(data);
                    break;
                case addressRequestCode2:
                    getAddress2(data);
                    break;
                case sendContactRequestCode:
                    getSendContact(data);
                    break;
                case receiveContactRequestCode:
                    getReceiveContact(data);
                    break;
                case selectCarrier:
                    getSelectCarrier(data);
                    break;
                case tipRequestCode:
                    //保存信息
                    if (send_type == 2 && UserPrefs.getIsOpenPay() == 0) {
                        toContractActivity_cars();
                    } else {
                        addordersend();
                    }
                    break;
                case contractRequestCode:
                    ContractRequest(data);
                    break;
            }
        }
    }

    /**
     * Contract terms returned by ContractCarsActivity. ContractRequest stores them and
     * addordergoodssendtemplate sends them after the order exists.
     */
    long expiration_date = 0;// 签约有效时间
    long execution_period = 0;// 合同生效期限
    String liability_for_breach = "";// 违约责任
    String dispute_resolution = "";// 争议解决
    String force_majeure = "";// 不可抗力
    String takes_effect = "";// 生效条件
    String other_conditions = "";// 其他

    /**
     * getLongExtra falls back to 0 and getStringExtra gives null for a missing key. The terms are
     * stored before addordersend, because its success path may send them as a template.
     */
    private void ContractRequest(Intent data) {
        expiration_date = data.getLongExtra("expiration_date", 0);
        execution_period = data.getLongExtra("execution_period", 0);
        liability_for_breach = data.getStringExtra("liability_for_breach");
        dispute_resolution = data.getStringExtra("dispute_resolution");
        force_majeure = data.getStringExtra("force_majeure");
        takes_effect = data.getStringExtra("takes_effect");
        other_conditions = data.getStringExtra("other_conditions");
        //保存信息
        addordersend();
    }

    /**
     * Set in toDifferentActivity from the create-order response, just before
     * addordergoodssendtemplate reads order_goods_send_id.
     */
    String order_goods_send_id = "";
    String order_number = "";

    //运输合同模板添加
    private void addordergoodssendtemplate() {
        HttpRequestManager.getInstance().addOrderGoodsSendTemplate(mContext,
                order_goods_send_id,
                CommonUtils.formatDate(expiration_date),
                execution_period,
                liability_for_breach,
                dispute_resolution,
                force_majeure,
                takes_effect,
                other_conditions,
                new ApiCallback<EmptyBean>() {
                    @Override
                    public void onSuccess(EmptyBean emptyBean) {
                        // A null body counts as no result, so the screen is not closed.
                        if (emptyBean != null) {
                            toGoodOrderBillActivity();
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                    }
                });
    }

    //关闭已打开的货单页面并结束当前页
    private void toGoodOrderBillActivity() {
        if (ActivityUtils.isActivityExistsInStack(GoodOrderBill3Activity.class)) {
            ActivityUtils.finishActivity(GoodOrderBill3Activity.class);
        }

        if (ActivityUtils.isActivityExistsInStack(GoodOrderBillActivity.class)) {
            ActivityUtils.finishActivity(GoodOrderBillActivity.class);
        }
        if (ActivityUtils.isActivityExistsInStack(GoodOrderBill4Activity.class)) {
            ActivityUtils.finishActivity(GoodOrderBill4Activity.class);
        }
        if (ActivityUtils.isActivityExistsInStack(HistoryOrderBill3Activity.class)) {
            ActivityUtils.finishActivity(HistoryOrderBill3Activity.class);
        }
        if (ActivityUtils.isActivityExistsInStack(HistoryOrderBill4Activity.class)) {
            ActivityUtils.finishActivity(HistoryOrderBill4Activity.class);
        }
        if (ActivityUtils.isActivityExistsInStack(OverdueBill3Activity.class)) {
            ActivityUtils.finishActivity(OverdueBill3Activity.class);
        }
        if (ActivityUtils.isActivityExistsInStack(OverdueBillActivity.class)) {
            ActivityUtils.finishActivity(OverdueBillActivity.class);
        }
        if (ActivityUtils.isActivityExistsInStack(OverdueBillActivity.class)) {
            ActivityUtils.finishActivity(OverdueBillActivity.class);
        }
        if (ActivityUtils.isActivityExistsInStack(OverdueBill4Activity.class)) {
            ActivityUtils.finishActivity(OverdueBill4Activity.class);
        }
        switch (3) {
            case 0:
                Intent intent0 = new Intent(mContext, GoodOrderBill4Activity.class);
                if (send_type == 0) {
                    intent0.putExtra("index", 1);
                }
                startActivity(intent0);
                break;
            case 1:
                Intent intent1 = new Intent(mContext, GoodOrderBill3Activity.class);
                if (send_type == 0) {
                    intent1.putExtra("index", 1);
                }
                startActivity(intent1);
                break;
            case 2:
                Intent intent2 = new Intent(mContext, GoodOrderBill3Activity.class);
                if (send_type == 0) {
                    intent2.putExtra("index", 1);
                }
                startActivity(intent2);
                break;
            default:
                break;
        }

        // Closing the host activity also removes this fragment, and with it the submitted form.
        mContext.finish();
    }

    /**
     * Replaces the previous selection with the JSON list returned under "businessman". A missing,
     * empty or empty-list result turns the switch off.
     */
    private void getSelectCarrier(Intent data) {
        mDataCheck.clear();
        String businessman = data.getStringExtra("businessman");
        if (!TextUtils.isEmpty(businessman)) {
            Type listType = new TypeToken<ArrayList<CysListBean.ListDataBean>>() {
            }.getType();
            List<CysListBean.ListDataBean> carriers = GsonUtils.fromJson(businessman, listType);
            if (!CommonUtils.isListEmpty(carriers)) {
                mDataCheck.addAll(carriers);
                // The label shows the first carrier's name, with "..." added when there are more.
                // For example, a list of three carriers shows the first name followed by "...".
                if (carriers.size() == 1) {
                    tvSeeCarrier.setText(carriers.get(0).getZsname());
                } else {
                    tvSeeCarrier.setText(carriers.get(0).getZsname() + "...");
                }
            } else {
                // Unchecking runs the switch listener, which hides the label. mDataCheck is
                // already empty here because it was cleared at the top.
                switchCarrier.setChecked(false);
            }
        } else {
            switchCarrier.setChecked(false);
        }
    }

    /**
     * Copies the picked contact into the editable fields, so the user can still change them before
     * publishing.
     */
    private void getSendContact(Intent data) {
        String sendPhone = data.getStringExtra("phone");
        String sendName = data.getStringExtra("name");
        etSendPeople.setText(sendName);
        etSendPhone.setText(sendPhone);
    }

    private void getReceiveContact(Intent data) {
        String receivePhone = data.getStringExtra("phone");
        String receiveName = data.getStringExtra("name");
        etReceivePeople.setText(receiveName);
        etReceivePhone.setText(receivePhone);
    }

    /**
     * Setting the text fires the sendPlace watcher, which turns the background white for a
     * non-empty address.
     */
    private void getAddress(Intent data) {
        String address = data.getStringExtra("car_owner_address");
        tvSendPlace.setText(address);
    }

    private void getAddress2(Intent data) {
        String address = data.getStringExtra("car_owner_address");
        tvReceivePlace.setText(address);
    }

    /**
     * The current selection is sent as JSON so the picker can show it. The flag is raised before
     * launching, so an onStart during the round trip keeps the switch on.
     */
    private void toSelectCarrier() {
        Intent intent = new Intent(mContext, SelectCarrierActivity.class);
        if (!CommonUtils.isListEmpty(mDataCheck)) {
            intent.putExtra("businessman", GsonUtils.toJson(mDataCheck));
        }
        selectingCarrier = true;
        startActivityForResult(intent, selectCarrier);
    }

    /**
     * Kept as a field and attached in initView. Its afterTextChanged switches the background
     * between white and the outlined drawable.
     */
    TextWatcher sendPlace = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            String sendPlace = s.toString();
            if (!TextUtils.isEmpty(sendPlace)) {
                tvSendPlace.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
            } else {
                tvSendPlace.setBackground(ContextCompat.getDrawable(mContext, R.drawable.circle_rectangle_c3d9fe));
            }
        }
    };

    /**
     * Each call runs on its own, and its result is matched back to a spinner through the role
     * captured by the callback. Failures are ignored, so that spinner keeps its old list.
     */
    public void responsible(final String role) {
        HttpRequestManager.getInstance().getResponsible(mContext, role, new ApiCallback<ResponsibleBean>() {
            @Override
            public void onSuccess(ResponsibleBean responsibleBean) {
                parseResponsible(responsibleBean, role);
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }

    /**
     * Unknown roles fill no list, but still schedule the reset below.
     */
    private void parseResponsible(ResponsibleBean responsibleBean, String role) {
        switch (role) {
            case "9":
                addSendData(responsibleBean);
                break;
            case "10":
                addReceiveData(responsibleBean);
                break;
            case "11":
                addSettleData(responsibleBean);
                break;
        }
        // Five seconds after each response, AppState.needAuditRefresh is cleared. With three
        // requests in flight, three such resets are posted.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                AppState.needAuditRefresh = false;
            }
        }, 5000);
    }

    /**
     * Rebuilds the send list and its labels from the response. An empty or missing list leaves
     * only the prompt.
     */
    private void addSendData(ResponsibleBean responsibleBean) {
        sendData.clear();
        if (!CommonUtils.isListEmpty(responsibleBean.getList_data())) {
            sendData.addAll(responsibleBean.getList_data());
        }
        data_list_send.clear();
        // The prompt must stay at index 0, because the selection listener maps position p to
        // sendData index p - 1.
        data_list_send.add("请选择发货负责人");
        for (int i = 0; i < sendData.size(); i++) {
            data_list_send.add(sendData.get(i).getZsname());
        }
        if (send_adapter != null) {
            //刷新选中项
            send_adapter.notifyDataSetChanged();
        }
    }

    /**
     * Always builds a new adapter for the send spinner, unlike the receive and settle versions,
     * which create theirs only once.
     */
    private void initSendSpanner() {
        sendData.clear();
        data_list_send.clear();
        data_list_send.add("请选择发货负责人");
        // sendData was just cleared, so this loop adds nothing and the spinner starts with only
        // the prompt until addSendData runs.
        for (int i = 0; i < sendData.size(); i++) {
            data_list_send.add(sendData.get(i).getZsname());
        }
        //数据适配器
        send_adapter = new ArrayAdapter(mContext, R.layout.item_car_spanner, data_list_send);
        //设置样式
        send_adapter.setDropDownViewResource(R.layout.item_spanner_dropdown);
        //加载适配器
        spannerSendPrincipal.setAdapter(send_adapter);
        // The selection listener translates a spinner position into a user id. The prompt, or a
        // position beyond the current list, clears send_responsible_user_id, which checkInfo then
        // rejects in weight mode.
        spannerSendPrincipal.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Example: with two names, the labels are prompt, A, B, and position 2 gives
                // sendData.get(1), the user id of B. The size check keeps a stale position from
                // indexing past a shorter list.
                if (position > 0 && sendData.size() >= position) {
                    send_responsible_user_id = sendData.get(position - 1).getUser_id();
                } else {
                    send_responsible_user_id = "";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Same rebuild as addSendData, for the receive spinner and its own prompt.
     */
    private void addReceiveData(ResponsibleBean responsibleBean) {
        receiveData.clear();
        if (!CommonUtils.isListEmpty(responsibleBean.getList_data())) {
            receiveData.addAll(responsibleBean.getList_data());
        }
        data_list_receive.clear();
        data_list_receive.add("请选择收货负责人");
        for (int i = 0; i < receiveData.size(); i++) {
            data_list_receive.add(receiveData.get(i).getZsname());
        }
        if (receive_adapter != null) {
            //刷新选中项
            receive_adapter.notifyDataSetChanged();
        }
    }

    /**
     * Same rebuild as addSendData, for the settlement spinner.
     */
    private void addSettleData(ResponsibleBean responsibleBean) {
        settleData.clear();
        if (!CommonUtils.isListEmpty(responsibleBean.getList_data())) {
            settleData.addAll(responsibleBean.getList_data());
        }
        data_list_settle.clear();
        data_list_settle.add("请选择货款结算人");
        for (int i = 0; i < settleData.size(); i++) {
            data_list_settle.add(settleData.get(i).getZsname());
        }
        if (settle_adapter != null) {
            //刷新选中项
            settle_adapter.notifyDataSetChanged();
        }
    }

    /**
     * The first call creates the adapter and listener. Later calls only reset the labels to the
     * prompt and refresh the existing adapter.
     */
    private void initReceiveSpanner() {
        receiveData.clear();
        data_list_receive.clear();
        data_list_receive.add("请选择收货负责人");
        for (int i = 0; i < receiveData.size(); i++) {
            data_list_receive.add(receiveData.get(i).getZsname());
        }
        if (receive_adapter != null) {
            //刷新选中项
            receive_adapter.notifyDataSetChanged();
        } else {
            //数据适配器
            receive_adapter = new ArrayAdapter(mContext, R.layout.item_car_spanner, data_list_receive);
            //设置样式
            receive_adapter.setDropDownViewResource(R.layout.item_spanner_dropdown);
            //加载适配器
            spannerReceivePrincipal.setAdapter(receive_adapter);
            spannerReceivePrincipal.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // The position maps to receiveData index position - 1. The prompt or an
                    // out-of-range position clears reception_responsible_user_id.
                    if (position > 0 && receiveData.size() >= position) {
                        reception_responsible_user_id = receiveData.get(position - 1).getUser_id();
                    } else {
                        reception_responsible_user_id = "";
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        }
    }

    /**
     * Same create-once pattern as initReceiveSpanner, for the settlement spinner.
     */
    private void initSettleSpanner() {
        settleData.clear();
        data_list_settle.clear();
        data_list_settle.add("请选择货款结算人");
        for (int i = 0; i < settleData.size(); i++) {
            data_list_settle.add(settleData.get(i).getZsname());
        }
        if (settle_adapter != null) {
            //刷新选中项
            settle_adapter.notifyDataSetChanged();
        } else {
            //数据适配器
            settle_adapter = new ArrayAdapter(mContext, R.layout.item_car_spanner, data_list_settle);
            //设置样式
            settle_adapter.setDropDownViewResource(R.layout.item_spanner_dropdown);
            //加载适配器
            spannerSettlePrincipal.setAdapter(settle_adapter);
            spannerSettlePrincipal.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // The position maps to settleData index position - 1. The prompt or an
                    // out-of-range position clears jiesuan_user_id, which weight mode requires.
                    if (position > 0 && settleData.size() >= position) {
                        jiesuan_user_id = settleData.get(position - 1).getUser_id();
                    } else {
                        jiesuan_user_id = "";
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        }
    }

    /**
     * The settlement spinner has two fixed choices and no prompt, so it starts on position 0 and
     * settle_type keeps its default of 1.
     */
    private void addSettleType() {
        List<String> settleTypes = new ArrayList<>();
        settleTypes.add("按原发重量结算");
        settleTypes.add("按实收重量结算");
        //数据适配器
        ArrayAdapter adapter = new ArrayAdapter(mContext, R.layout.item_car_spanner, settleTypes);
        //设置样式
        adapter.setDropDownViewResource(R.layout.item_spanner_dropdown);
        //加载适配器
        spannerAccount.setAdapter(adapter);
        spannerAccount.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 (original weight) maps to settle_type 1 and position 1 (received
                // weight) maps to 2, the codes sent with the order.
                switch (position) {
                    case 0:
                        settle_type = 1;
                        break;
                    case 1:
                        settle_type = 2;
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * 下单
     */
    private void checkInfo() {
        // Copies every input into the order fields first, so the later checks and the request read
        // one snapshot of the form.
        type_of_goods = etGoodName.getText().toString();     //货物名称
        weight = etGoodsWeight.getText().toString();     //货物重量（吨）
        loading_address = tvSendPlace.getText().toString();   //装货地址
        unloading_address = tvReceivePlace.getText().toString();  //卸货地址
        freight_price = etUnitPrice.getText().toString();     //运费单价
        send_user_name = etSendPeople.getText().toString();     //发货人
        send_user_contact = etSendPhone.getText().toString();    //发货人电话
        receive_user_name = etReceivePeople.getText().toString();    //收货人
        receive_user_contact = etReceivePhone.getText().toString();    //收货人电话
        normal_loss_weight = etNormalWastage.getText().toString();   //该吨重量货物定义为正常损耗
        goods_price = etGoodPrice.getText().toString();   //货物单价
        delivery_method = etDeliveryMethod.getText().toString();   //交货方式
        demand_car = etCarsNumber.getText().toString();   //需求车数

        // Carrier ids are rebuilt on every attempt and are sent only while the switch is on. With
        // the switch off, an empty list is sent even if carriers were picked before.
        is_open_businessman.clear();
        if (switchCarrier.isChecked()) {
            //开启指定承运商开关，添加承运商
            for (int i = 0; i < mDataCheck.size(); i++) {
                is_open_businessman.add(mDataCheck.get(i).getUser_id());
            }
        }
        // The mode-specific checks come first, and each mode blanks the other mode's value so the
        // request carries only one of weight and demand_car.
        switch (send_type) {
            case 0:
                if (TextUtils.isEmpty(weight)) {
                    CommonUtils.showToast("货物重量不得为空！");
                    return;
                }
                // The weight is compared as a decimal. For example, "0.5" compares as -1 with 1
                // and is rejected, while "1" compares as 0 and passes.
                BigDecimal weightValue = new BigDecimal(weight);
                if (weightValue.compareTo(BigDecimal.valueOf(1)) == -1) {  //如果<1
                    CommonUtils.showToast("货物重量不得小于1顿");
                    return;
                }
                if (TextUtils.isEmpty(send_responsible_user_id)) {
                    CommonUtils.showToast("请选择发货负责人");
                    return;
                }
                if (TextUtils.isEmpty(reception_responsible_user_id)) {
                    CommonUtils.showToast("请选择收货负责人");
                    return;
                }
                if (TextUtils.isEmpty(jiesuan_user_id)) {
                    CommonUtils.showToast("请选择结算人");
                    return;
                }
                // Weight mode sends no car count, even if the hidden car field holds text.
                demand_car = "";
                break;
            case 2:
                if (TextUtils.isEmpty(demand_car)) {
                    CommonUtils.showToast("请输入需求车辆");
                    return;
                }
                // Cars mode sends no weight, and the three responsible people are optional in this
                // mode.
                weight = "";
                break;
        }
        // The shared checks run in a fixed order and stop at the first failure, so the user sees
        // only one toast per tap.
        if (TextUtils.isEmpty(type_of_goods)) {
            CommonUtils.showToast("请输入货物名称");
            return;
        }
        if (send_begin_time == 0) {
            CommonUtils.showToast("请输入发货开始时间");
            return;
        }
        if (send_end_time == 0) {
            CommonUtils.showToast("请输入发货结束时间");
            return;
        }
        if (receive_begin_time == 0) {
            CommonUtils.showToast("请输收货开始时间");
            return;
        }
        if (receive_end_time == 0) {
            CommonUtils.showToast("请输入收货结束时间");
            return;
        }
        if (TextUtils.isEmpty(loading_address)) {
            CommonUtils.showToast("请选择装货地址");
            return;
        }
        if (TextUtils.isEmpty(unloading_address)) {
            CommonUtils.showToast("请选择卸货地址");
            return;
        }
        // The goods price and delivery method are required in both modes.
        if (TextUtils.isEmpty(goods_price)) {
            CommonUtils.showToast("请输入货物单价！");
            return;
        }
        if (TextUtils.isEmpty(freight_price)) {
            CommonUtils.showToast("请输入运费单价");
            return;
        }
        if (TextUtils.isEmpty(delivery_method)) {
            CommonUtils.showToast("请输入交货方式");
            return;
        }
        if (expiration_time == 0) {
            CommonUtils.showToast("请选择信息有效期");
            return;
        }
        if (TextUtils.isEmpty(send_user_name)) {
            CommonUtils.showToast("请输入发货人");
            return;
        }
        if (TextUtils.isEmpty(send_user_contact)) {
            CommonUtils.showToast("请输入发货人联系方式");
            return;
        }
        if (TextUtils.isEmpty(receive_user_name)) {
            CommonUtils.showToast("请输入收货人");
            return;
        }
        if (TextUtils.isEmpty(receive_user_contact)) {
            CommonUtils.showToast("请输入收货人联系方式");
            return;
        }
        // The agreement checkbox is checked last, after every field is valid.
        if (!cbAgreement.isChecked()) {
            CommonUtils.showToast("请同意运输协议");
            return;
        }
        // The remark is optional and is read only after validation passes.
        description = etMark.getText().toString();
        //提示
        CommonUtils.invokeCallback(mContext, 9, new Task() {
            @Override
            public void execute() {
                startActivityForResult(new Intent(mContext, TipsActivity.class), tipRequestCode);
            }
        });
    }

    /**
     * Sends the whole form. Fields never assigned in this class (car_type_id, oil_price,
     * loading_price, unloading_price, freight_insurance, department_user_id) go with their initial
     * values. Failures are ignored and leave the form open.
     */
    public void addordersend() {
        HttpRequestManager.getInstance().addOrderSend(mContext, trading_id, type_of_goods,
                weight, send_begin_time, send_end_time, receive_begin_time,
                receive_end_time, loading_address, unloading_address, car_type_id,
                freight_price, settle_type, oil_price, loading_price, unloading_price,
                send_user_name, send_user_contact, receive_user_name,
                receive_user_contact, freight_insurance, description,
                expiration_time, normal_loss_weight, send_responsible_user_id,
                reception_responsible_user_id, is_open_businessman, goods_price,
                jiesuan_user_id, delivery_method, send_type, demand_car, department_user_id,
                new ApiCallback<AddordersendBean>() {
                    @Override
                    public void onSuccess(AddordersendBean addordersendBean) {
                        // The response carries the new order's id and number, which the next step
                        // needs.
                        toDifferentActivity(addordersendBean);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                    }
                });
    }

    /**
     * The mode is recorded in AppState before routing. Weight mode goes to ContractActivity, and
     * mode 1 does nothing.
     */
    private void toDifferentActivity(AddordersendBean addordersendBean) {
        AppState.lastSendType = send_type;
        switch (send_type) {
            case 0:
                toContractActivity(addordersendBean);
                break;
            case 1:
                break;
            case 2:
                // Without open pay, the contract terms were collected before submitting, so they
                // are now posted as a template. With open pay, ContractCarsActivity is opened with
                // the new order's ids.
                if (UserPrefs.getIsOpenPay() == 0) {
                    order_goods_send_id = addordersendBean.getOrder_goods_send_id();
                    order_number = addordersendBean.getOrder_number();
                    addordergoodssendtemplate();
                } else {
                    toContractActivity_cars(addordersendBean);
                }
                break;
        }
    }

    /**
     * Hands the submitted values and the new order's number and id to the weight-mode contract
     * screen, then finishes the host activity.
     */
    private void toContractActivity(AddordersendBean addordersendBean) {
        Intent intent = new Intent(mContext, ContractActivity.class);
        intent.putExtra("type_of_goods", type_of_goods);
        intent.putExtra("freight_price", freight_price);
        intent.putExtra("weight", weight);
        // Timestamps are sent as formatted date strings, not milliseconds.
        intent.putExtra("send_begin_time", CommonUtils.formatDate(send_begin_time));
        intent.putExtra("send_end_time", CommonUtils.formatDate(send_end_time));
        intent.putExtra("receive_begin_time", CommonUtils.formatDate(receive_begin_time));
        intent.putExtra("receive_end_time", CommonUtils.formatDate(receive_end_time));
        intent.putExtra("loading_address", loading_address);
        intent.putExtra("unloading_address", unloading_address);
        intent.putExtra("settle_type", settle_type);
        intent.putExtra("send_user_contact", send_user_contact);
        intent.putExtra("receive_user_name", receive_user_name);
        intent.putExtra("send_user_name", send_user_name);
        intent.putExtra("receive_user_contact", receive_user_contact);
        intent.putExtra("normal_loss_weight", normal_loss_weight);
        intent.putExtra("goods_price", goods_price);
        intent.putExtra("delivery_method", delivery_method);
        intent.putExtra("trading_id", trading_id);
        intent.putExtra("order_number", addordersendBean.getOrder_number());
        intent.putExtra("order_goods_send_id", addordersendBean.getOrder_goods_send_id());
        startActivity(intent);
        mContext.finish();
    }

    /**
     * Cars-mode contract screen for an order that already exists. It sends grab_car instead of
     * weight and finishes the host activity like the weight version.
     */
    private void toContractActivity_cars(AddordersendBean addordersendBean) {
        Intent intent = new Intent(mContext, ContractCarsActivity.class);
        intent.putExtra("type_of_goods", type_of_goods);
        intent.putExtra("freight_price", freight_price);
        intent.putExtra("grab_car", demand_car);
        intent.putExtra("send_begin_time", CommonUtils.formatDate(send_begin_time));
        intent.putExtra("send_end_time", CommonUtils.formatDate(send_end_time));
        intent.putExtra("receive_begin_time", CommonUtils.formatDate(receive_begin_time));
        intent.putExtra("receive_end_time", CommonUtils.formatDate(receive_end_time));
        intent.putExtra("loading_address", loading_address);
        intent.putExtra("unloading_address", unloading_address);
        intent.putExtra("settle_type", settle_type);
        intent.putExtra("send_user_contact", send_user_contact);
        intent.putExtra("receive_user_name", receive_user_name);
        intent.putExtra("send_user_name", send_user_name);
        intent.putExtra("receive_user_contact", receive_user_contact);
        intent.putExtra("normal_loss_weight", normal_loss_weight);
        intent.putExtra("goods_price", goods_price);
        intent.putExtra("delivery_method", delivery_method);
        intent.putExtra("trading_id", trading_id);
        intent.putExtra("order_number", addordersendBean.getOrder_number());
        intent.putExtra("order_goods_send_id", addordersendBean.getOrder_goods_send_id());
        startActivity(intent);
        mContext.finish();
    }

    /**
     * Pre-submit variant with no order ids. It is started for a result and does not finish the
     * host, because the returned terms feed ContractRequest and then addordersend.
     */
    private void toContractActivity_cars() {
        Intent intent = new Intent(mContext, ContractCarsActivity.class);
        intent.putExtra("type_of_goods", type_of_goods);
        intent.putExtra("freight_price", freight_price);
        intent.putExtra("grab_car", demand_car);
        intent.putExtra("send_begin_time", CommonUtils.formatDate(send_begin_time));
        intent.putExtra("send_end_time", CommonUtils.formatDate(send_end_time));
        intent.putExtra("receive_begin_time", CommonUtils.formatDate(receive_begin_time));
        intent.putExtra("receive_end_time", CommonUtils.formatDate(receive_end_time));
        intent.putExtra("loading_address", loading_address);
        intent.putExtra("unloading_address", unloading_address);
        intent.putExtra("settle_type", settle_type);
        intent.putExtra("send_user_contact", send_user_contact);
        intent.putExtra("receive_user_name", receive_user_name);
        intent.putExtra("send_user_name", send_user_name);
        intent.putExtra("receive_user_contact", receive_user_contact);
        intent.putExtra("normal_loss_weight", normal_loss_weight);
        intent.putExtra("goods_price", goods_price);
        intent.putExtra("delivery_method", delivery_method);
        intent.putExtra("trading_id", trading_id);
        startActivityForResult(intent, contractRequestCode);
    }

    /**
     * Prefills the form from server defaults for the trading id. A null body or a failure leaves
     * the fields as they are.
     */
    private void getordersenddefault() {
        HttpRequestManager.getInstance().getOrderSendDefault(mContext, trading_id, new ApiCallback<GetordersenddefaultBean>() {
            @Override
            public void onSuccess(GetordersenddefaultBean getordersenddefaultBean) {
                if (getordersenddefaultBean != null) {
                    parseJson(getordersenddefaultBean);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }

    /**
     * Only non-empty defaults overwrite a field, so anything missing from the response keeps its
     * current text.
     */
    private void parseJson(GetordersenddefaultBean defaultBean) {
        TextUtils.isEmpty(defaultBean.getGoods_price());
        if (!TextUtils.isEmpty(defaultBean.getType_of_goods())) {
            etGoodName.setText(defaultBean.getType_of_goods());     //货物名称
        }
        if (!TextUtils.isEmpty(defaultBean.getWeight())) {
            etGoodsWeight.setText(defaultBean.getWeight());     //货物重量（吨）
        }
        if (!TextUtils.isEmpty(defaultBean.getLoading_address())) {
            tvSendPlace.setText(defaultBean.getLoading_address());   //装货地址
            // The background is also set directly here, on top of the TextWatcher triggered by
            // setText.
            tvSendPlace.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
        }
        if (!TextUtils.isEmpty(defaultBean.getUnloading_address())) {
            tvReceivePlace.setText(defaultBean.getUnloading_address()); //卸货地址
            tvReceivePlace.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
        }
        if (!TextUtils.isEmpty(defaultBean.getSend_user_name())) {
            etSendPeople.setText(defaultBean.getSend_user_name());   //发货人
        }
        if (!TextUtils.isEmpty(defaultBean.getSend_user_contact())) {
            etSendPhone.setText(defaultBean.getSend_user_contact());    //发货人电话
        }
        if (!TextUtils.isEmpty(defaultBean.getReceive_user_name())) {
            etReceivePeople.setText(defaultBean.getReceive_user_name());    //收货人
        }
        if (!TextUtils.isEmpty(defaultBean.getReceive_user_contact())) {
            etReceivePhone.setText(defaultBean.getReceive_user_contact());    //收货人电话
        }

        //保留两位小数
        etGoodsWeight.setFilters(new InputFilter[]{new DecimalInputFilter(2)});
        etGoodPrice.setFilters(new InputFilter[]{new DecimalInputFilter(2)});
        etUnitPrice.setFilters(new InputFilter[]{new DecimalInputFilter(2)});
        etNormalWastage.setFilters(new InputFilter[]{new DecimalInputFilter(2)});
    }

    /**
     * Every return to this screen re-checks whether the responsible lists need reloading and
     * whether the carrier switch may stay on.
     */
    @Override
    public void onStart() {
        super.onStart();
        updateAudit();
    }

    private void updateAudit() {
        // A refresh requires the shared AppState flag and at least one second since the last
        // refresh, so two quick onStart calls fetch only once.
        if (AppState.needAuditRefresh) {
            if (!shortDistance()) {
                responsible("9");
                responsible("10");
                responsible("11");
            }
        }
        // The switch must not stay on with nothing selected, except while a carrier picker
        // result is still pending. Unchecking runs the switch listener, which hides tvSeeCarrier.
        if (CommonUtils.isListEmpty(mDataCheck) && !selectingCarrier) {
            switchCarrier.setChecked(false);
        }
    }

    /**
     * 距上次刷新不足1秒时返回true
     */
    private boolean shortDistance() {
        // lastRefreshTime only moves when a refresh is let through. Example: calls at t, t+600 ms and
        // t+1200 ms. The second is blocked (600 ≤ 1000) and the third passes (1200 > 1000).
        if ((System.currentTimeMillis() - lastRefreshTime) > 1000) {
            lastRefreshTime = System.currentTimeMillis();
            return false;
        } else {
            return true;
        }
    }

    /**
     * Starts the guide chain 1.5 s after the call. A later onDismiss opens each next overlay:
     * account row, send principal, carrier row, normal-wastage row.
     */
    public void showAccountView() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The guide flag is cleared before showing, so the chain runs once even if this
                // method is called again.
                if (UserPrefs.getShipmentGuide() && isVisible) {
                    UserPrefs.setShipmentGuide(false);
                    // Scrolls the account row into view first. The 300 ms delay below lets the
                    // scroll settle before the overlay measures its target.
                    scrollByDistance(llSpannerAccount.getTop());

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            GuideBuilder builder = new GuideBuilder();
                            builder.setTargetView(llSpannerAccount).setAlpha(150).setHighTargetCorner(20).setHighTargetPadding(10);
                            builder.setOnVisibilityChangedListener(
                                    new GuideBuilder.OnVisibilityChangedListener() {
                                        @Override
                                        public void onShown() {
                                        }

                                        @Override
                                        public void onDismiss() {
                                            // Dismissing this overlay moves on to the
                                            // send-principal step.
                                            showSendPrincipalView();
                                        }
                                    }
                            );
                            builder.addComponent(new DrawableGuideView(R.drawable.spanner_account_guide));
                            builder.createGuide().show(mContext);
                        }
                    }, 300);
                }
            }
        }, 1500);
    }

    /**
     * Last step of the chain: its onDismiss opens nothing further.
     */
    public void showNormalWastageView() {
        GuideBuilder builder = new GuideBuilder();
        builder.setTargetView(llNormalWastage).setAlpha(150).setHighTargetCorner(20).setHighTargetPadding(10);
        builder.setOnVisibilityChangedListener(
                new GuideBuilder.OnVisibilityChangedListener() {
                    @Override
                    public void onShown() {
                    }

                    @Override
                    public void onDismiss() {
                    }
                }
        );
        builder.addComponent(new NormalWastageGuide(R.drawable.normal_wastage_guide));
        builder.createGuide().show(mContext);
    }

    /**
     * The scroll happens first, and the 500 ms delay gives it time to finish before the highlight
     * is placed on the send-principal row.
     */
    public void showSendPrincipalView() {
        scrollByDistance(llSendPrincipal.getTop());
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                GuideBuilder builder = new GuideBuilder();
                builder.setTargetView(llSendPrincipal).setAlpha(150).setHighTargetCorner(20).setHighTargetPadding(10);
                builder.setOnVisibilityChangedListener(
                        new GuideBuilder.OnVisibilityChangedListener() {
                            @Override
                            public void onShown() {
                            }

                            @Override
                            public void onDismiss() {
                                // Dismissing this overlay moves on to the carrier row.
                                showSeeCarrierView();
                            }
                        }
                );
                builder.addComponent(new DriverGuideComponent(R.drawable.send_principal_guide));
                builder.createGuide().show(mContext);
            }
        }, 500);
    }

    /**
     * Shown without scrolling, since it follows the send-principal step. Its dismissal opens the
     * normal-wastage overlay.
     */
    public void showSeeCarrierView() {
        GuideBuilder builder = new GuideBuilder();
        builder.setTargetView(llSeeCarrier).setAlpha(150).setHighTargetCorner(20).setHighTargetPadding(10);
        builder.setOnVisibilityChangedListener(
                new GuideBuilder.OnVisibilityChangedListener() {
                    @Override
                    public void onShown() {
                    }

                    @Override
                    public void onDismiss() {
                        showNormalWastageView();
                    }
                }
        );
        builder.addComponent(new DrawableGuideView(R.drawable.see_carrier_guide));
        builder.createGuide().show(mContext);
    }

    /**
     * 移动到指定位置
     *
     * @param distance 目标视图顶部位置
     */
    public void scrollByDistance(int distance) {
        // Turns a view's top into a scroll offset by subtracting the scroll view's on-screen top,
        // measured once and cached in nestedScrollViewTop.
        if (nestedScrollViewTop == 0) {
            int[] position = new int[2];
            nestedScrollView.getLocationOnScreen(position);
            nestedScrollViewTop = position[1];
        }
        // Example: a target top of 900 and a scroll view at 200 on screen give a scroll of 700. A
        // negative result scrolls upward.
        distance -= nestedScrollViewTop;
        // The same value is passed to fling as a velocity and then to smoothScrollBy as the
        // distance to scroll.
        nestedScrollView.fling(distance);
        nestedScrollView.smoothScrollBy(0, distance);
    }

    /**
     * 滚动到顶部
     */
    private void scrollToTop() {
        nestedScrollView.fling(0);
        nestedScrollView.smoothScrollTo(0, 0);
    }


    /**
     * After unbind the view fields are released, so code that touches views must not run after
     * this point.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    /**
     * Fetches the profile once per view creation. A failure leaves the stored open-pay values
     * untouched.
     */
    private void getuserinfo() {
        HttpRequestManager.getInstance().getUserInfo(mContext, new ApiCallback<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean userInfoBean) {
                parseUserData(userInfoBean);
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }

    /**
     * A driver's open_pay_num and other roles' freight_pay_num are both stored under the same
     * open-pay-number key.
     */
    private void parseUserData(UserInfoBean userInfoBean) {
        // 判断角色
        if (CommonUtils.isDriverRole()) {
            //车主
            UserPrefs.setOpenPayNum(userInfoBean.getOpen_pay_num());
        } else {
            UserPrefs.setOpenPayNum(userInfoBean.getFreight_pay_num());
        }
        // The open-pay flag is read when the tips result arrives and again after the order is
        // created, and it decides whether contract terms are collected before or after submitting.
        UserPrefs.setIsOpenPay(userInfoBean.getIs_open_pay());
    }

    /**
     * isVisible follows the visibility hint, and the guide checks it when its delay ends, so
     * switching pages in the meantime cancels the guide.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisible = isVisibleToUser;
    }
}
