/*
 * Builds the shipper's platform-order form and posts it to the server. The form collects either a
 * goods weight or a vehicle count, plus dates, addresses, contacts, prices and three responsible
 * persons. onViewCreated runs initView, which wires the spinners and watchers. It then runs
 * initData, which either attaches two-decimal filters for a new order or loads defaults for an
 * existing trading_id, and requests the three responsible-person lists and the user's pay flags.
 * Picker screens return through onActivityResult into the shared fields. Publishing goes checkInfo
 * → TipsActivity → addordersend (or the vehicle contract screen first) → contract screen or
 * template upload, and then the host activity is finished.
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
import com.evsatia.joke.state.AppConfig;
import com.evsatia.joke.state.AppState;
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
import com.evsatia.joke.supplier.activity.TipsActivity;
import com.evsatia.joke.utils.confirm.Task;
import com.evsatia.joke.utils.DecimalInputFilter;
import com.evsatia.joke.utils.CommonUtils;
import com.evsatia.joke.utils.UserPrefs;
import com.evsatia.joke.widget.guide.DrawableGuideView;
import com.evsatia.joke.widget.guide.DriverGuideComponent;
import com.evsatia.joke.widget.guide.NormalWastageGuide;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 货主---平台单
 */
public class PlatformFragment extends BaseFragment {
    @BindView(R.id.ll_spanner_account)
    LinearLayout llSpannerAccount;
    @BindView(R.id.tv_see_carrier)
    TextView tvSeeCarrier;
    @BindView(R.id.ll_send_principal)
    LinearLayout llSendPrincipal;
    @BindView(R.id.ll_see_carrier)
    LinearLayout llSeeCarrier;
    @BindView(R.id.ll_normal_wastage)
    LinearLayout llNormalWastage;
    @BindView(R.id.iv_send_contact)
    ImageView ivSendContact;
    @BindView(R.id.et_send_people)
    EditText etSendPeople;
    @BindView(R.id.nested_scroll_view)
    NestedScrollView nestedScrollView;
    /**
     * Host activity captured in onCreateView. It is used as the context for intents, dialogs,
     * adapters and network calls, and its finish() ends the form after a successful publish.
     */
    private Activity mContext;
    private Unbinder unbinder;

    /**
     * Screen Y of the scroll view, measured lazily by the first scrollByDistance call and reused
     * afterwards. 0 means it has not been measured yet.
     */
    private int nestedScrollViewTop;
    @BindView(R.id.ll_price)
    LinearLayout llPrice;
    @BindView(R.id.switch_carrier)
    Switch switchCarrier;
    @BindView(R.id.spanner_wights)
    AppCompatSpinner spannerWights;
    @BindView(R.id.ll_delivery_method)
    LinearLayout llDeliveryMethod;
    @BindView(R.id.et_delivery_method)
    EditText etDeliveryMethod;
    @BindView(R.id.et_good_price)
    EditText etGoodPrice;

    @BindView(R.id.et_good_name)
    EditText etGoodName;
    @BindView(R.id.et_goods_weight)
    EditText etGoodsWeight;
    @BindView(R.id.tv_send_place)
    TextView tvSendPlace;
    @BindView(R.id.tv_receive_place)
    TextView tvReceivePlace;
    @BindView(R.id.tv_user_agreement)
    TextView tvUserAgreement;
    @BindView(R.id.cb_agreement)
    CheckBox cbAgreement;
    @BindView(R.id.et_unit_price)
    EditText etUnitPrice;
    @BindView(R.id.et_send_phone)
    EditText etSendPhone;
    @BindView(R.id.et_receive_people)
    EditText etReceivePeople;
    @BindView(R.id.et_receive_phone)
    EditText etReceivePhone;
    @BindView(R.id.tv_receive_start_time)
    TextView tvReceiveStartTime;
    @BindView(R.id.tv_receive_end_time)
    TextView tvReceiveEndTime;
    @BindView(R.id.spanner_account)
    AppCompatSpinner spannerAccount;
    @BindView(R.id.et_normal_wastage)
    EditText etNormalWastage;
    @BindView(R.id.et_mark)
    EditText etMark;
    @BindView(R.id.btn_immediately_publish)
    Button btnImmediatelyPublish;
    @BindView(R.id.tv_send_start_time)
    TextView tvSendStartTime;
    @BindView(R.id.tv_send_end_time)
    TextView tvSendEndTime;
    @BindView(R.id.tv_validity)
    TextView tvValidity;
    /**
     * Tells showDate which field the picked date belongs to. 1 is send start, 2 send end, 3
     * receive start, 4 receive end, 5 validity. onViewClicked sets it just before opening the
     * picker.
     */
    private int dateType = 0;
    /**
     * mYear, mMonth and mDay hold today's date and serve only as the picker's initial selection.
     * mMonth is 0-based, as Calendar returns it.
     */
    private int mYear;
    private int mMonth;
    private int mDay;
    /**
     * onActivityResult dispatches on these request codes, together with contractRequestCode (26)
     * declared further down, so each one must stay distinct.
     */
    private final int addressRequestCode = 20;
    private final int addressRequestCode2 = 21;
    private final int sendContactRequestCode = 22;
    private final int receiveContactRequestCode = 23;
    private final int selectCarrier = 24;
    private final int tipRequestCode = 25;
    /**
     * Carriers chosen in SelectCarrierActivity, replaced on every result. The list is sent back to
     * the picker when it reopens. It becomes is_open_businessman user ids on publish, but only
     * while switchCarrier is checked.
     */
    private List<CysListBean.ListDataBean> mDataCheck = new ArrayList<CysListBean.ListDataBean>();

    private String role = "9";
    @BindView(R.id.spanner_send_principal)
    AppCompatSpinner spannerSendPrincipal;
    @BindView(R.id.spanner_receive_principal)
    AppCompatSpinner spannerReceivePrincipal;
    @BindView(R.id.spanner_settle_principal)
    AppCompatSpinner spannerSettlePrincipal;

    /**
     * Raw records for role id "9". Spinner position i maps to sendData.get(i - 1) because position
     * 0 of data_list_send is the hint text. receiveData and settleData follow the same rule for
     * ids "10" and "11".
     */
    private List<ResponsibleBean.ListDataBean> sendData = new ArrayList<>();
    //收货负责人那一栏时
    private List<ResponsibleBean.ListDataBean> receiveData = new ArrayList<>();
    //结算负责人
    private List<ResponsibleBean.ListDataBean> settleData = new ArrayList<>();
    /**
     * initData overwrites this with the "trading_id" argument. An empty or missing argument is
     * turned back into "0", and then no defaults are loaded. The value is sent with the order and
     * passed on to the contract screens.
     */
    private String trading_id = "0";
    //后台需要的数据
    String type_of_goods = "";    //货物名称
    /**
     * Together with the fields around it, this holds a request parameter that checkInfo copies
     * from the form just before validation and addordersend passes on in a fixed order. In vehicle
     * mode checkInfo empties this value before sending.
     */
    String weight = "";                //重量
    long send_begin_time = 0;        //发货开始时间
    long send_end_time = 0;            //发货结束时间
    long receive_begin_time = 0;    //收货开始时间
    long receive_end_time = 0;        //收货结束时间
    String loading_address = "";    //装货地址
    String unloading_address = "";    //卸货地址
    /**
     * car_type_id, the oil, loading and unloading prices, freight_insurance and department_user_id
     * are only assigned where they are declared, so they go to the server with these initial
     * values.
     */
    String car_type_id = "3";        //车辆类型
    String freight_price = "";        //运费单价
    /**
     * Mirrors spinnerAccount: position 0 gives 1 and position 1 gives 2. It stays 1 until the
     * spinner reports a selection.
     */
    int settle_type = 1;            //结算方式（1：按原发重量结算；2：按实收重量结算）
    String oil_price = "";            //油费
    String loading_price = "";        //装货费
    String unloading_price = "";    //卸货费
    String send_user_name = "";        //发货人
    String send_user_contact = "";    //发货人联系方式
    String receive_user_name = "";    //收货人
    String receive_user_contact = ""; //收货人联系方式
    int freight_insurance = 0;        //是否需要保价
    String description = "";        //备注
    /**
     * Milliseconds for 23:59:59 of the day picked as the validity date. 0 means it has not been
     * picked, and checkInfo then stops publishing.
     */
    long expiration_time = 0;        //信息有效期
    String normal_loss_weight = "";    //在途正常损耗(吨)
    String send_responsible_user_id = "";    //发货负责人用户id
    String reception_responsible_user_id = "";//收货负责人用户id
    /**
     * Rebuilt on each checkInfo call from mDataCheck user ids. It stays empty when the carrier
     * switch is off.
     */
    List<String> is_open_businessman = new ArrayList<>();
    private String goods_price = "";//货物单价
    private String delivery_method = "";//交货方式
    /**
     * Display strings for the send spinner. Element 0 is always the hint and the names follow in
     * sendData order. The adapter wraps this same list object, so it is cleared and refilled in
     * place and then notified rather than replaced.
     */
    private List<String> data_list_send;       //发货负责人那一栏时
    private List<String> data_list_receive;        //收货负责人那一栏时
    private List<String> data_list_settle;         //结算负责人那一栏时
    /**
     * These adapters are created in initView. While one is still null, the matching add*Data
     * method refills its list but has nothing to notify.
     */
    private ArrayAdapter<String> send_adapter;
    private ArrayAdapter<String> receive_adapter;
    private ArrayAdapter<String> settle_adapter;
    /**
     * User id chosen in the settle spinner. An empty value blocks publishing in goods mode.
     */
    private String jiesuan_user_id = "";    //结算负责人id
    /**
     * Copied from setUserVisibleHint. showAccountView's delayed runnable reads it and skips the
     * guide when the fragment is not visible at that moment.
     */
    private boolean isVisible;
    private String demand_car = "";        //需求车辆
    private String department_user_id = "";        //部门员工id
    /**
     * 0 is goods-weight mode and 2 is vehicle-demand mode, set by showGoods and showCars. It picks
     * the validation branch in checkInfo and the route after publishing, and it is copied into
     * AppState.sendType.
     */
    private int send_type = 0;

    // 输入首位为"."时补成"0."，小数部分已满两位时不再接收输入
    private InputFilter lengthFilter = new InputFilter() {
        // Worked cases: for an empty field and source ".", the result is "0.". For dest "3.14",
        // split gives ["3","14"]; the second part has length 2, so any new character is dropped by
        // returning "". Returning null keeps the source unchanged.
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // An empty source is a deletion, and it is always let through.
            if (TextUtils.isEmpty(source)) {
                return null;
            }
            if (dest.length() == 0 && ".".equals(source)) {
                return "0.";
            }
            String[] parts = dest.toString().split("\\.");
            if (parts.length > 1 && parts[1].length() == 2) {
                return "";
            }
            return null;
        }
    };

    /**
     * Shared afterTextChanged logic: a field with text gets a white background, and an empty one
     * gets the outlined drawable. The receive-place and validity watchers in initView repeat the
     * same rule for their own views.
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
            if (!TextUtils.isEmpty(s.toString())) {
                tvSendPlace.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
            } else {
                tvSendPlace.setBackground(ContextCompat.getDrawable(mContext, R.drawable.circle_rectangle_c3d9fe));
            }
        }
    };

    @BindView(R.id.ll_goods)
    LinearLayout llGoods;
    @BindView(R.id.et_cars_number)
    EditText etCarsNumber;
    @BindView(R.id.ll_cars)
    LinearLayout llCars;
    @BindView(R.id.ll_1)
    LinearLayout ll1;
    @BindView(R.id.iv_receive_contact)
    ImageView ivReceiveContact;
    @BindView(R.id.ll_bottom_button)
    LinearLayout llBottomButton;

    /**
     * The display lists exist before any view is created, so the adapters built in initView and
     * the response handlers can both use the same list objects.
     */
    public PlatformFragment() {
        data_list_send = new ArrayList<>();
        data_list_receive = new ArrayList<>();
        data_list_settle = new ArrayList<>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_platform, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        mContext = getActivity();
        return rootView;
    }

    /**
     * initView comes before initData so the adapters exist before the asynchronous responses from
     * initData try to notify them.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
    }

    private void initData() {
        // Requires the fragment to have been given an arguments bundle. A missing key yields null,
        // which TextUtils.isEmpty treats like an empty string.
        trading_id = getArguments().getString("trading_id");
        if (TextUtils.isEmpty(trading_id)) {
            trading_id = "0";
            // For an existing trading_id, parseJson attaches the same filters only after it has
            // written the server values, so those loaded values are not passed through the
            // filters.
            saveTwoPoint();
        } else {
            getordersenddefault();
        }
        // Three independent requests whose responses can arrive in any order. parseResponsible
        // routes each one by the role id captured in its callback.
        responsible("9");//发货负责人
        responsible("10");//收货负责人
        responsible("11");//结算负责人
        // Stores the pay flags in UserPrefs. onActivityResult and toDifferentActivity read those
        // prefs later to choose the vehicle-mode route.
        getuserinfo();
    }

    private void saveTwoPoint() {
        // setFilters replaces the field's whole filter array, so any filter set earlier on these
        // four fields is dropped.
        etGoodsWeight.setFilters(new InputFilter[]{new DecimalInputFilter(2)}); // 只允许保留2位小数
        etGoodPrice.setFilters(new InputFilter[]{new DecimalInputFilter(2)}); // 只允许保留2位小数
        etUnitPrice.setFilters(new InputFilter[]{new DecimalInputFilter(2)}); // 只允许保留2位小数
        etNormalWastage.setFilters(new InputFilter[]{new DecimalInputFilter(2)}); // 只允许保留2位小数
    }

    private void initView() {
        // Once laid out, a spinner reports its initial position 0. For spannerWights that calls
        // showGoods, so the form starts in goods mode with send_type 0.
        addSettleType();
        addWeightsType();
        switchCarrier.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Turning the switch on opens the carrier picker right away. Turning it off only
                // hides the link and keeps mDataCheck, which checkInfo then ignores.
                if (isChecked) {
                    tvSeeCarrier.setVisibility(View.VISIBLE);
                    toSelectCarrier();
                } else {
                    tvSeeCarrier.setVisibility(View.INVISIBLE);
                }
            }
        });
        // These three watchers only recolor their views. They do not copy any values into the
        // request fields.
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
                if (!TextUtils.isEmpty(s.toString())) {
                    tvReceivePlace.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
                } else {
                    tvReceivePlace.setBackground(ContextCompat.getDrawable(mContext, R.drawable.circle_rectangle_c3d9fe));
                }
            }
        });
        tvValidity.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s.toString())) {
                    tvValidity.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
                } else {
                    tvValidity.setBackground(ContextCompat.getDrawable(mContext, R.drawable.circle_rectangle_c3d9fe));
                }
            }
        });

        // Each spinner starts with just its hint entry. The real names arrive later through
        // responsible() and parseResponsible.
        initSendSpanner();
        initReceiveSpanner();
        initSettleSpanner();
    }

    /**
     * The visibility checks avoid redundant calls. send_type 0 makes checkInfo require a weight of
     * at least 1 and all three responsible persons, and it clears demand_car.
     */
    private void showGoods() {
        if (llGoods.getVisibility() != View.VISIBLE) {
            llGoods.setVisibility(View.VISIBLE);
        }
        if (llCars.getVisibility() != View.GONE) {
            llCars.setVisibility(View.GONE);
        }
        send_type = 0;
    }

    /**
     * send_type 2 makes checkInfo require only demand_car among the mode-specific fields and clear
     * the weight before sending.
     */
    private void showCars() {
        if (llCars.getVisibility() != View.VISIBLE) {
            llCars.setVisibility(View.VISIBLE);
        }
        if (llGoods.getVisibility() != View.GONE) {
            llGoods.setVisibility(View.GONE);
        }
        send_type = 2;//需求车辆
    }

    @OnClick({R.id.tv_send_start_time, R.id.tv_send_end_time, R.id.tv_receive_start_time, R.id.tv_receive_end_time, R.id.tv_validity, R.id.btn_immediately_publish
            , R.id.tv_see_carrier, R.id.tv_send_place, R.id.tv_receive_place, R.id.tv_user_agreement, R.id.iv_send_contact, R.id.iv_receive_contact})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.iv_send_contact:
                intent = new Intent(mContext, ContactActivity.class);
                intent.putExtra("choice", 1);
                startActivityForResult(intent, sendContactRequestCode);
                break;
            case R.id.iv_receive_contact:
                intent = new Intent(mContext, ContactActivity.class);
                intent.putExtra("choice", 1);
                startActivityForResult(intent, receiveContactRequestCode);
                break;
            case R.id.tv_send_end_time:
                dateType = 2;
                choiceDate();
                break;
            case R.id.tv_send_place:
                intent = new Intent(mContext, AddressChooseActivity.class);
                startActivityForResult(intent, addressRequestCode);
                break;
            case R.id.tv_send_start_time:
                dateType = 1;
                choiceDate();
                break;
            case R.id.tv_see_carrier:
                toSelectCarrier();
                break;
            case R.id.tv_receive_end_time:
                dateType = 4;
                choiceDate();
                break;
            case R.id.tv_receive_place:
                Intent intent1 = new Intent(mContext, AddressChooseActivity.class);
                startActivityForResult(intent1, addressRequestCode2);
                break;
            case R.id.tv_receive_start_time:
                dateType = 3;
                choiceDate();
                break;
            case R.id.tv_user_agreement:
                intent = new Intent(mContext, H5Activity.class);
                // Opens the agreement page in H5Activity. The URL is AppConfig.webAppUrl plus
                // "/protocol" with the current user id as a query parameter.
                intent.putExtra("url", AppConfig.webAppUrl + "/protocol?user_id=" + UserPrefs.getUserId());
                startActivity(intent);
                break;
            case R.id.tv_validity:
                dateType = 5;
                choiceDate();
                break;
            case R.id.btn_immediately_publish:
                checkInfo();
                break;
            default:
                break;
        }
    }

    /**
     * The picker opens on today and blocks earlier days through setMinDate(now). The listener
     * forwards the chosen date to showDate, which reads dateType when the user confirms.
     */
    private void choiceDate() {
        Calendar ca = Calendar.getInstance();
        mYear = ca.get(Calendar.YEAR);
        mMonth = ca.get(Calendar.MONTH);
        mDay = ca.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog datePickerDialog = new DatePickerDialog(mContext, new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                showDate(year, monthOfYear, dayOfMonth);
            }
        }, mYear, mMonth, mDay);
        datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis());
        datePickerDialog.show();
    }

    /**
     * DatePicker months are 0-based, so month + 1 is used both for the text and for toTimeMillis.
     * For example, month 2 is shown as "/3/". Start fields use 00:00:00 of the day, while end and
     * validity fields use 23:59:59, so a start and end on the same day cover the whole day.
     */
    private void showDate(int year, int month, int day) {
        switch (dateType) {
            case 1://发货开始时间
                tvSendStartTime.setText(year + "/" + (month + 1) + "/" + day);
                send_begin_time = CommonUtils.toTimeMillis(year, month + 1, day, 0, 0, 0);
                break;
            case 2://发货结束时间
                tvSendEndTime.setText(year + "/" + (month + 1) + "/" + day);
                send_end_time = CommonUtils.toTimeMillis(year, month + 1, day, 23, 59, 59);
                break;
            case 3://收货开始时间
                tvReceiveStartTime.setText(year + "/" + (month + 1) + "/" + day);
                receive_begin_time = CommonUtils.toTimeMillis(year, month + 1, day, 0, 0, 0);
                break;
            case 4://收货结束时间
                tvReceiveEndTime.setText(year + "/" + (month + 1) + "/" + day);
                receive_end_time = CommonUtils.toTimeMillis(year, month + 1, day, 23, 59, 59);
                break;
            case 5://信息有效期
                tvValidity.setText(year + "/" + (month + 1) + "/" + day);
                expiration_time = CommonUtils.toTimeMillis(year, month + 1, day, 23, 59, 59);
                break;
        }
    }

    /**
     * Only RESULT_OK is handled. A cancelled picker leaves the form and all fields unchanged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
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
                    // Returning from the tips screen: in vehicle mode with is-open-pay 0, the
                    // contract terms are collected first and the order is posted from the contract
                    // result. In every other case the order is posted now.
                    if (send_type == 2 && UserPrefs.getIsOpenPay() == 0) {
                        toContractActivity_cars();
                    } else {
                        addordersend();
                    }
                    break;
                // contractRequestCode can be a case label even though it is declared further down,
                // because it is a final int with a constant initializer.
                case contractRequestCode:
                    ContractRequest(data);
                    break;
            }
        }
    }

    /**
     * The contract fields below are filled by ContractRequest from the ContractCarsActivity
     * result. addordergoodssendtemplate uses them after the order has been created.
     */
    private final int contractRequestCode = 26;
    /**
     * Set from the server reply in toDifferentActivity, only on the vehicle-mode, is-open-pay 0
     * route, just before the template upload.
     */
    String order_goods_send_id = "", order_number = "";
    long expiration_date;
    long execution_period;
    String liability_for_breach = "";
    String dispute_resolution = "";
    String force_majeure = "";
    String takes_effect = "";
    String other_conditions = "";

    private void ContractRequest(Intent data) {
        // Missing long extras default to 0, and missing string extras come back as null. These
        // values are passed unchanged into the template request.
        expiration_date = data.getLongExtra("expiration_date", 0);
        execution_period = data.getLongExtra("execution_period", 0);
        liability_for_breach = data.getStringExtra("liability_for_breach");
        dispute_resolution = data.getStringExtra("dispute_resolution");
        force_majeure = data.getStringExtra("force_majeure");
        takes_effect = data.getStringExtra("takes_effect");
        other_conditions = data.getStringExtra("other_conditions");
        // The order is only created after the contract terms have been gathered. Its reply then
        // routes through toDifferentActivity to the template upload.
        addordersend();
    }

    private void addordergoodssendtemplate() {
        // Uploads the contract terms for the order just created. expiration_date is formatted
        // through CommonUtils.formatDate, while execution_period is sent as a raw long. A non-null
        // success leads to toGoodOrderBillActivity. A failure does nothing, and the user stays on
        // the form.
        HttpRequestManager.getInstance().addOrderGoodsSendTemplate(mContext, order_goods_send_id,
                CommonUtils.formatDate(expiration_date), execution_period,
                liability_for_breach, dispute_resolution, force_majeure,
                takes_effect, other_conditions, new ApiCallback<EmptyBean>() {
                    @Override
                    public void onSuccess(EmptyBean model) {
                        if (model != null) {
                            toGoodOrderBillActivity();
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {

                    }
                });
    }

    private void toGoodOrderBillActivity() {
        // Each listed order screen found in the activity stack is finished, so none of them remain
        // beneath the screen that comes next.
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
        if (ActivityUtils.isActivityExistsInStack(OverdueBill4Activity.class)) {
            ActivityUtils.finishActivity(OverdueBill4Activity.class);
        }
        // 取值固定，不跳转任何列表页
        switch (3) {
            case 0:
                Intent intent = new Intent(mContext, GoodOrderBill4Activity.class);
                if (send_type == 0) {//跳转到货运详单页面
                    intent.putExtra("index", 1);
                }
                startActivity(intent);
                break;
            case 1:
                Intent intent3 = new Intent(mContext, GoodOrderBill3Activity.class);
                if (send_type == 0) {//跳转到货运详单页面
                    intent3.putExtra("index", 1);
                }
                startActivity(intent3);
                break;
            case 2:
                Intent intent4 = new Intent(mContext, GoodOrderBillActivity.class);
                if (send_type == 0) {//跳转到货运详单页面
                    intent4.putExtra("index", 1);
                }
                startActivity(intent4);
                break;
            default:
                break;
        }
        // The host activity is finished whichever branch the switch takes.
        mContext.finish();
    }

    private void getSelectCarrier(Intent data) {
        // The previous selection is always discarded, even when the result carries no carriers.
        mDataCheck.clear();
        String businessman = data.getStringExtra("businessman");
        if (!TextUtils.isEmpty(businessman)) {
            // Gson needs the TypeToken to rebuild a typed ArrayList of CysListBean.ListDataBean
            // from the JSON string.
            ArrayList<CysListBean.ListDataBean> arrayList = GsonUtils.fromJson(businessman, new TypeToken<ArrayList<CysListBean.ListDataBean>>() {
            }.getType());
            if (!CommonUtils.isListEmpty(arrayList)) {
                mDataCheck.addAll(arrayList);
                // The label shows the first carrier's name. When more than one is chosen, "..." is
                // appended, so three carriers show as "<first name>...".
                if (arrayList.size() == 1) {
                    tvSeeCarrier.setText(arrayList.get(0).getZsname());
                } else {
                    tvSeeCarrier.setText(arrayList.get(0).getZsname() + "...");
                }
            }
        } else {
            // With no carriers returned, the label goes back to its default text.
            tvSeeCarrier.setText("查看承运商");
        }
    }

    private void getSendContact(Intent data) {
        // ContactActivity returns "name" and "phone" extras, and they overwrite whatever the user
        // typed.
        String phone = data.getStringExtra("phone");
        String name = data.getStringExtra("name");
        etSendPeople.setText(name);
        etSendPhone.setText(phone);
    }

    private void getReceiveContact(Intent data) {
        String phone = data.getStringExtra("phone");
        String name = data.getStringExtra("name");
        etReceivePeople.setText(name);
        etReceivePhone.setText(phone);
    }

    private void getAddress(Intent data) {
        // Both address requests read the same "car_owner_address" extra. Only the target view
        // differs.
        String address = data.getStringExtra("car_owner_address");
        tvSendPlace.setText(address);
    }

    private void getAddress2(Intent data) {
        String address = data.getStringExtra("car_owner_address");
        tvReceivePlace.setText(address);
    }

    private void toSelectCarrier() {
        Intent intent = new Intent(mContext, SelectCarrierActivity.class);
        // The current selection goes to the picker as JSON. The extra is left out when nothing is
        // selected.
        if (!CommonUtils.isListEmpty(mDataCheck)) {
            intent.putExtra("businessman", GsonUtils.toJson(mDataCheck));
        }
        startActivityForResult(intent, selectCarrier);
    }

    public void responsible(final String roleId) {
        // Any failure is ignored, so the matching spinner keeps only its hint entry and publishing
        // in goods mode stays blocked by the empty id.
        HttpRequestManager.getInstance().getResponsible(mContext, roleId,
                new ApiCallback<ResponsibleBean>() {
                    @Override
                    public void onSuccess(ResponsibleBean model) {
                        parseResponsible(model, roleId);
                    }

                    @Override
                    public void onFailure(int code, String msg) {

                    }
                });
    }

    /**
     * Routes by the role id captured in responsible(). After any routing, it schedules
     * AppState.needRefresh to be cleared 5 seconds later. Each of the three responses schedules
     * its own clear.
     */
    private void parseResponsible(ResponsibleBean model, String roleId) {
        switch (roleId) {
            case "9":
                addSendData(model);
                break;
            case "10":
                addReceiveData(model);
                break;
            case "11":
                addSettleData(model);
                break;
        }
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                AppState.needRefresh = false;
            }
        }, 5 * 1000);
    }

    //    发货负责人那一栏时
    private void addSendData(ResponsibleBean model) {
        // Refills both lists in place and keeps the hint at index 0, so spinner positions stay one
        // ahead of sendData indexes. An empty or missing server list leaves only the hint.
        sendData.clear();
        if (!CommonUtils.isListEmpty(model.getList_data())) {
            sendData.addAll(model.getList_data());
        }
        data_list_send.clear();
        data_list_send.add("请选择发货负责人");
        for (int i = 0; i < sendData.size(); i++) {
            data_list_send.add(sendData.get(i).getZsname());
        }
        if (send_adapter != null) {
            send_adapter.notifyDataSetChanged();
            return;
        }
    }

    private void initSendSpanner() {
        sendData.clear();
        data_list_send.clear();
        data_list_send.add("请选择发货负责人");
        for (int i = 0; i < sendData.size(); i++) {
            data_list_send.add(sendData.get(i).getZsname());
        }
        // Unlike the receive and settle versions, this method always builds a new adapter.
        send_adapter = new ArrayAdapter<String>(mContext, R.layout.item_car_spanner, data_list_send);
        send_adapter.setDropDownViewResource(R.layout.item_spanner_dropdown);
        spannerSendPrincipal.setAdapter(send_adapter);
        spannerSendPrincipal.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Example: with entries [hint, A, B], position 2 gives sendData.get(1), which is
                // B's user id. Position 0 clears the id. The size check guards positions beyond
                // the current list.
                if (i > 0 && sendData.size() >= i) {
                    send_responsible_user_id = sendData.get(i - 1).getUser_id();
                } else {
                    send_responsible_user_id = "";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    //    收货负责人那一栏时
    private void addReceiveData(ResponsibleBean model) {
        // Same rebuild as addSendData, applied to the receive list and its adapter.
        receiveData.clear();
        if (!CommonUtils.isListEmpty(model.getList_data())) {
            receiveData.addAll(model.getList_data());
        }
        data_list_receive.clear();
        data_list_receive.add("请选择收货负责人");
        for (int i = 0; i < receiveData.size(); i++) {
            data_list_receive.add(receiveData.get(i).getZsname());
        }
        if (receive_adapter != null) {
            receive_adapter.notifyDataSetChanged();
            return;
        }
    }

    private void addSettleData(ResponsibleBean model) {
        // Same rebuild as addSendData, applied to the settle list with its own hint text.
        settleData.clear();
        if (!CommonUtils.isListEmpty(model.getList_data())) {
            settleData.addAll(model.getList_data());
        }
        data_list_settle.clear();
        data_list_settle.add("请选择货款结算人");
        for (int i = 0; i < settleData.size(); i++) {
            data_list_settle.add(settleData.get(i).getZsname());
        }
        if (settle_adapter != null) {
            settle_adapter.notifyDataSetChanged();
            return;
        }
    }

    private void initReceiveSpanner() {
        receiveData.clear();
        data_list_receive.clear();
        data_list_receive.add("请选择收货负责人");
        for (int i = 0; i < receiveData.size(); i++) {
            data_list_receive.add(receiveData.get(i).getZsname());
        }
        // On the first call receive_adapter is null, so execution continues to create it. A later
        // call would only notify the existing adapter and reuse the listener already set.
        if (receive_adapter != null) {
            receive_adapter.notifyDataSetChanged();
            return;
        }
        receive_adapter = new ArrayAdapter<String>(mContext, R.layout.item_car_spanner, data_list_receive);
        receive_adapter.setDropDownViewResource(R.layout.item_spanner_dropdown);
        spannerReceivePrincipal.setAdapter(receive_adapter);
        spannerReceivePrincipal.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Position i maps to receiveData.get(i - 1). The hint at position 0 empties
                // reception_responsible_user_id.
                if (i > 0 && receiveData.size() >= i) {
                    reception_responsible_user_id = receiveData.get(i - 1).getUser_id();
                } else {
                    reception_responsible_user_id = "";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    private void initSettleSpanner() {
        settleData.clear();
        data_list_settle.clear();
        data_list_settle.add("请选择货款结算人");
        for (int i = 0; i < settleData.size(); i++) {
            data_list_settle.add(settleData.get(i).getZsname());
        }
        // The early return follows the same rule as initReceiveSpanner: the adapter and listener
        // are only created once.
        if (settle_adapter != null) {
            settle_adapter.notifyDataSetChanged();
            return;
        }
        settle_adapter = new ArrayAdapter<String>(mContext, R.layout.item_car_spanner, data_list_settle);
        settle_adapter.setDropDownViewResource(R.layout.item_spanner_dropdown);
        spannerSettlePrincipal.setAdapter(settle_adapter);
        spannerSettlePrincipal.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Position i maps to settleData.get(i - 1). The hint at position 0 empties
                // jiesuan_user_id.
                if (i > 0 && settleData.size() >= i) {
                    jiesuan_user_id = settleData.get(i - 1).getUser_id();
                } else {
                    jiesuan_user_id = "";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }


    private void addSettleType() {
        // The two entries map to settle_type 1 and 2. Their order must match the switch in the
        // listener below.
        List<String> data_list;
        data_list = new ArrayList<String>();
        data_list.add("按原发重量结算");
        data_list.add("按实收重量结算");
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(mContext, R.layout.item_car_spanner, data_list);
        adapter.setDropDownViewResource(R.layout.item_spanner_dropdown);
        spannerAccount.setAdapter(adapter);
        spannerAccount.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                switch (i) {
                    case 0:
                        settle_type = 1;
                        break;
                    case 1:
                        settle_type = 2;
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    private void addWeightsType() {
        // Position 0 switches to goods mode and position 1 to vehicle mode. Both the shown section
        // and send_type change with it.
        List<String> data_list;
        data_list = new ArrayList<String>();
        data_list.add("货物重量");
        data_list.add("需求车辆");
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(mContext, R.layout.item_car_spanner, data_list);
        adapter.setDropDownViewResource(R.layout.item_spanner_dropdown);
        spannerWights.setAdapter(adapter);
        spannerWights.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                switch (i) {
                    case 0:
                        showGoods();
                        break;
                    case 1:
                        showCars();
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    private void checkInfo() {
        // All form values are copied into fields first. The checks then run in a fixed order and
        // stop at the first failure with a toast, leaving the copied values in place.
        type_of_goods = etGoodName.getText().toString();
        weight = etGoodsWeight.getText().toString();
        loading_address = tvSendPlace.getText().toString();
        unloading_address = tvReceivePlace.getText().toString();
        freight_price = etUnitPrice.getText().toString();
        send_user_name = etSendPeople.getText().toString();
        send_user_contact = etSendPhone.getText().toString();
        receive_user_name = etReceivePeople.getText().toString();
        receive_user_contact = etReceivePhone.getText().toString();
        normal_loss_weight = etNormalWastage.getText().toString();
        goods_price = etGoodPrice.getText().toString();
        delivery_method = etDeliveryMethod.getText().toString();
        demand_car = etCarsNumber.getText().toString();
        is_open_businessman.clear();
        // Carrier ids are collected only while the switch is on, in mDataCheck order.
        if (switchCarrier.isChecked()) {
            for (int i = 0; i < mDataCheck.size(); i++) {
                is_open_businessman.add(mDataCheck.get(i).getUser_id());
            }
        }

        switch (send_type) {
            case 0://货物重量
                if (TextUtils.isEmpty(weight)) {
                    CommonUtils.showToast("货物重量不得为空！");
                    return;
                }
                BigDecimal weightValue = new BigDecimal(weight);
                // BigDecimal.compareTo returns -1 for a smaller value, so "0.5" is rejected while
                // "1" and "1.00" pass.
                if (weightValue.compareTo(BigDecimal.valueOf(1)) == -1) {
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
                // Goods mode sends no vehicle count. The vehicle branch likewise empties the
                // weight, so only one quantity reaches the server.
                demand_car = "";
                break;
            case 2://需求车辆
                if (TextUtils.isEmpty(demand_car)) {
                    CommonUtils.showToast("请输入需求车辆");
                    return;
                }
                weight = "";//货物重量置为空
                break;
        }
        if (TextUtils.isEmpty(type_of_goods)) {
            CommonUtils.showToast("请输入货物名称");
            return;
        }
        // A timestamp of 0 means the matching date was never picked, because showDate is the only
        // place that sets it.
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
        if (!cbAgreement.isChecked()) {
            CommonUtils.showToast("请同意运输协议");
            return;
        }


        // The remarks are optional and are read only after every check has passed.
        description = etMark.getText().toString();
        // The Task passed to CommonUtils.invokeCallback opens TipsActivity for a result.
        // Publishing continues only from that result, in onActivityResult under tipRequestCode.
        CommonUtils.invokeCallback(mContext, 9, new Task() {
            @Override
            public void execute() {
                startActivityForResult(new Intent(mContext, TipsActivity.class), tipRequestCode);
            }
        });
    }

    public void addordersend() {
        // The arguments are positional, so their order must match HttpRequestManager.addOrderSend.
        // It is called after the tips result, or after the contract result in vehicle mode. A
        // failure is silently ignored.
        HttpRequestManager.getInstance().addOrderSend(mContext, trading_id, type_of_goods, weight, send_begin_time,
                send_end_time, receive_begin_time, receive_end_time, loading_address,
                unloading_address, car_type_id, freight_price, settle_type,
                oil_price, loading_price, unloading_price, send_user_name,
                send_user_contact, receive_user_name, receive_user_contact, freight_insurance,
                description, expiration_time, normal_loss_weight, send_responsible_user_id,
                reception_responsible_user_id, is_open_businessman, goods_price,
                jiesuan_user_id, delivery_method, send_type, demand_car, department_user_id,
                new ApiCallback<AddordersendBean>() {

                    @Override
                    public void onSuccess(AddordersendBean model) {
                        toDifferentActivity(model);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                    }

                });
    }

    private void toDifferentActivity(AddordersendBean model) {
        // Goods mode goes to ContractActivity with the returned ids. In vehicle mode with
        // is-open-pay 0, the terms were already gathered, so they are uploaded against the new
        // order. Otherwise ContractCarsActivity opens with the returned ids.
        AppState.sendType = send_type;
        switch (send_type) {
            case 0://货物重量
                toContractActivity(model);
                break;
            case 2://需求车辆
                if (UserPrefs.getIsOpenPay() == 0) {
                    order_goods_send_id = model.getOrder_goods_send_id();
                    order_number = model.getOrder_number();
                    addordergoodssendtemplate();
                } else {
                    toContractActivity_cars(model);
                }
                break;
        }
    }

    private void toContractActivity(AddordersendBean model) {
        // Hands every form value to the contract screen, with the dates formatted by
        // CommonUtils.formatDate. It adds the server's order number and order id, then finishes
        // the host.
        Intent intent = new Intent(mContext, ContractActivity.class);
        intent.putExtra("type_of_goods", type_of_goods);//货物名称
        intent.putExtra("freight_price", freight_price);//运费单价
        intent.putExtra("weight", weight);//货物重量
        intent.putExtra("send_begin_time", CommonUtils.formatDate(send_begin_time));//发货开始时间
        intent.putExtra("send_end_time", CommonUtils.formatDate(send_end_time));//发货结束时间
        intent.putExtra("receive_begin_time", CommonUtils.formatDate(receive_begin_time));//收货开始时间
        intent.putExtra("receive_end_time", CommonUtils.formatDate(receive_end_time));//收货结束时间
        intent.putExtra("loading_address", loading_address);//装货地
        intent.putExtra("unloading_address", unloading_address);//卸货地
        intent.putExtra("settle_type", settle_type);//结款方式
        intent.putExtra("send_user_contact", send_user_contact);//发货人联系方式
        intent.putExtra("receive_user_name", receive_user_name);//收货人
        intent.putExtra("send_user_name", send_user_name);//发货人
        intent.putExtra("receive_user_contact", receive_user_contact);//收货人联系方式
        intent.putExtra("normal_loss_weight", normal_loss_weight);//在途正常损耗
        intent.putExtra("goods_price", goods_price);//货物单价
        intent.putExtra("delivery_method", delivery_method);//交货方式
        intent.putExtra("trading_id", trading_id);//交易对象id
        intent.putExtra("order_number", model.getOrder_number());//返回货物单号
        intent.putExtra("order_goods_send_id", model.getOrder_goods_send_id());//返回订单id
        startActivity(intent);
        mContext.finish();
    }

    private void toContractActivity_cars(AddordersendBean model) {
        // Vehicle-mode counterpart: the count travels under the "grab_car" key and no weight is
        // sent. The host is finished after the screen starts.
        Intent intent = new Intent(mContext, ContractCarsActivity.class);
        intent.putExtra("type_of_goods", type_of_goods);//货物名称
        intent.putExtra("freight_price", freight_price);//运费单价
        intent.putExtra("grab_car", demand_car);//需求车辆
        intent.putExtra("send_begin_time", CommonUtils.formatDate(send_begin_time));//发货开始时间
        intent.putExtra("send_end_time", CommonUtils.formatDate(send_end_time));//发货结束时间
        intent.putExtra("receive_begin_time", CommonUtils.formatDate(receive_begin_time));//收货开始时间
        intent.putExtra("receive_end_time", CommonUtils.formatDate(receive_end_time));//收货结束时间
        intent.putExtra("loading_address", loading_address);//装货地
        intent.putExtra("unloading_address", unloading_address);//卸货地
        intent.putExtra("settle_type", settle_type);//结款方式
        intent.putExtra("send_user_contact", send_user_contact);//发货人联系方式
        intent.putExtra("receive_user_name", receive_user_name);//收货人
        intent.putExtra("send_user_name", send_user_name);//发货人
        intent.putExtra("receive_user_contact", receive_user_contact);//收货人联系方式
        intent.putExtra("normal_loss_weight", normal_loss_weight);//在途正常损耗
        intent.putExtra("goods_price", goods_price);//货物单价
        intent.putExtra("delivery_method", delivery_method);//交货方式
        intent.putExtra("trading_id", trading_id);//交易对象id
        intent.putExtra("order_number", model.getOrder_number());//返回货物单号
        intent.putExtra("order_goods_send_id", model.getOrder_goods_send_id());//返回订单id
        startActivity(intent);
        mContext.finish();
    }

    private void toContractActivity_cars() {
        // Pre-publish variant: no order exists yet, so no ids are passed. The screen opens for a
        // result, which comes back as contractRequestCode and leads to ContractRequest.
        Intent intent = new Intent(mContext, ContractCarsActivity.class);
        intent.putExtra("type_of_goods", type_of_goods);//货物名称
        intent.putExtra("freight_price", freight_price);//运费单价
        intent.putExtra("grab_car", demand_car);//需求车辆
        intent.putExtra("send_begin_time", CommonUtils.formatDate(send_begin_time));//发货开始时间
        intent.putExtra("send_end_time", CommonUtils.formatDate(send_end_time));//发货结束时间
        intent.putExtra("receive_begin_time", CommonUtils.formatDate(receive_begin_time));//收货开始时间
        intent.putExtra("receive_end_time", CommonUtils.formatDate(receive_end_time));//收货结束时间
        intent.putExtra("loading_address", loading_address);//装货地
        intent.putExtra("unloading_address", unloading_address);//卸货地
        intent.putExtra("settle_type", settle_type);//结款方式
        intent.putExtra("send_user_contact", send_user_contact);//发货人联系方式
        intent.putExtra("receive_user_name", receive_user_name);//收货人
        intent.putExtra("send_user_name", send_user_name);//发货人
        intent.putExtra("receive_user_contact", receive_user_contact);//收货人联系方式
        intent.putExtra("normal_loss_weight", normal_loss_weight);//在途正常损耗
        intent.putExtra("goods_price", goods_price);//货物单价
        intent.putExtra("delivery_method", delivery_method);//交货方式
        intent.putExtra("trading_id", trading_id);//交易对象id
        startActivityForResult(intent, contractRequestCode);
    }

    /**
     * 获取需要修改的合同的货单默认信息
     */

    private void getordersenddefault() {
        // Loads the defaults for trading_id. A null model or a failure leaves the form empty and,
        // in that case, without the decimal filters.
        HttpRequestManager.getInstance().getOrderSendDefault(mContext, trading_id, new ApiCallback<GetordersenddefaultBean>() {
            @Override
            public void onSuccess(GetordersenddefaultBean model) {
                if (model != null) {
                    parseJson(model);
                }
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    /**
     * Only non-empty server values overwrite fields. Addresses are also whitened directly,
     * alongside the recoloring their watchers do.
     */
    private void parseJson(GetordersenddefaultBean model) {
        String goods_price = model.getGoods_price();
        if (!TextUtils.isEmpty(goods_price)) {

        }
        if (!TextUtils.isEmpty(model.getType_of_goods())) {
            etGoodName.setText(model.getType_of_goods());
        }
        if (!TextUtils.isEmpty(model.getWeight())) {
            etGoodsWeight.setText(model.getWeight());
        }
        if (!TextUtils.isEmpty(model.getLoading_address())) {
            tvSendPlace.setText(model.getLoading_address());
            tvSendPlace.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
        }
        if (!TextUtils.isEmpty(model.getUnloading_address())) {
            tvReceivePlace.setText(model.getUnloading_address());
            tvReceivePlace.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
        }
        if (!TextUtils.isEmpty(model.getSend_user_name())) {
            etSendPeople.setText(model.getSend_user_name());
        }
        if (!TextUtils.isEmpty(model.getSend_user_contact())) {
            etSendPhone.setText(model.getSend_user_contact());
        }
        if (!TextUtils.isEmpty(model.getReceive_user_name())) {
            etReceivePeople.setText(model.getReceive_user_name());
        }
        if (!TextUtils.isEmpty(model.getReceive_user_contact())) {
            etReceivePhone.setText(model.getReceive_user_contact());
        }
        etGoodsWeight.setFilters(new InputFilter[]{new DecimalInputFilter(2)}); // 只允许保留2位小数
        etGoodPrice.setFilters(new InputFilter[]{new DecimalInputFilter(2)}); // 只允许保留2位小数
        etUnitPrice.setFilters(new InputFilter[]{new DecimalInputFilter(2)}); // 只允许保留2位小数
        etNormalWastage.setFilters(new InputFilter[]{new DecimalInputFilter(2)}); // 只允许保留2位小数
    }

    /**
     * Each time the fragment starts, the responsible lists may be reloaded, depending on
     * updateAudit's checks.
     */
    @Override
    public void onStart() {
        super.onStart();
        updateAudit();
    }

    private void updateAudit() {
        // Reloading happens only while AppState.needRefresh is set. The clear scheduled in
        // parseResponsible turns it off 5 seconds after a response.
        if (!AppState.needRefresh) {
            return;
        }
        // Example: two onStart calls 500 ms apart reload only once, because the second call finds
        // less than 1000 ms since lastRefreshTime.
        if (shortDistance()) {
            return;
        }
        responsible("9");//发货负责人
        responsible("10");//收货负责人
        responsible("11");//结算负责人
    }

    /**
     * Time of the last accepted refresh, in milliseconds. It is read and written only by
     * shortDistance.
     */
    private long lastRefreshTime = 0;

    /**
     * Returns false and records the time when more than 1000 ms have passed since the last
     * accepted call. Otherwise it returns true. Because lastRefreshTime starts at 0, the first call
     * always passes.
     */
    private boolean shortDistance() {
        if ((System.currentTimeMillis() - lastRefreshTime) > 1000) {
            lastRefreshTime = System.currentTimeMillis();
            return false;
        } else {
            return true;
        }
    }


    /**
     * The guide chain runs in order: settle type, then send principal, then see carrier, then
     * normal wastage. Each step starts the next from its onDismiss() callback. The flag is cleared
     * before anything is shown, so the chain runs at most once even if it is interrupted.
     */
    public void showAccountView() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Both the preference flag and the fragment's visibility are checked when the 1500
                // ms delay fires, not when showAccountView is called.
                if (!UserPrefs.getShipmentGuide() || !isVisible) {
                    return;
                }
                UserPrefs.setShipmentGuide(false);
                // getTop() is relative to the row's parent. scrollByDistance subtracts the scroll
                // view's screen Y from it.
                scrollByDistance(llSpannerAccount.getTop());
                // The 300 ms wait comes between starting the scroll and building the guide around
                // llSpannerAccount.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        GuideBuilder builder = new GuideBuilder();
                        builder.setTargetView(llSpannerAccount).setAlpha(150).setHighTargetCorner(20).setHighTargetPadding(10);
                        builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
                            @Override
                            public void onShown() {

                            }

                            @Override
                            public void onDismiss() {
                                showSendPrincipalView();
                            }
                        });
                        builder.addComponent(new DrawableGuideView(R.drawable.spanner_account_guide));
                        builder.createGuide().show(mContext);
                    }
                }, 300);
            }
        }, 1500);
    }

    /**
     * Last step of the guide chain. Its onDismiss is empty, so the chain ends here.
     */
    public void showNormalWastageView() {
        GuideBuilder builder = new GuideBuilder();
        builder.setTargetView(llNormalWastage).setAlpha(150).setHighTargetCorner(20).setHighTargetPadding(10);
        builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onShown() {

            }

            @Override
            public void onDismiss() {

            }
        });
        builder.addComponent(new NormalWastageGuide(R.drawable.normal_wastage_guide));
        builder.createGuide().show(mContext);
    }

    public void showSendPrincipalView() {
        // Scrolls toward the send-principal row and shows its guide 500 ms later. Dismissing that
        // guide moves on to the carrier guide.
        scrollByDistance(llSendPrincipal.getTop());
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                GuideBuilder builder = new GuideBuilder();
                builder.setTargetView(llSendPrincipal).setAlpha(150).setHighTargetCorner(20).setHighTargetPadding(10);
                builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
                    @Override
                    public void onShown() {

                    }

                    @Override
                    public void onDismiss() {
                        showSeeCarrierView();
                    }
                });
                builder.addComponent(new DriverGuideComponent(R.drawable.send_principal_guide));
                builder.createGuide().show(mContext);
            }
        }, 500);
    }


    /**
     * Shown without scrolling. Dismissing it starts the normal-wastage guide.
     */
    public void showSeeCarrierView() {
        GuideBuilder builder = new GuideBuilder();
        builder.setTargetView(llSeeCarrier).setAlpha(150).setHighTargetCorner(20).setHighTargetPadding(10);
        builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onShown() {

            }

            @Override
            public void onDismiss() {
                showNormalWastageView();
            }
        });
        builder.addComponent(new DrawableGuideView(R.drawable.see_carrier_guide));
        builder.createGuide().show(mContext);
    }

    public void scrollByDistance(int top) {
        // The scroll view's screen position is measured once and then cached in
        // nestedScrollViewTop.
        if (nestedScrollViewTop == 0) {
            int[] location = new int[2];
            nestedScrollView.getLocationOnScreen(location);
            nestedScrollViewTop = location[1];
        }
        // Example: a row top of 900 with the scroll view at screen Y 200 gives Y = 700. That value
        // is passed both as the fling velocity and as the smooth-scroll distance.
        int Y = top - nestedScrollViewTop;
        nestedScrollView.fling(Y);//设置惯性滑动
        nestedScrollView.smoothScrollBy(0, Y);
    }

    private void scrollToTop() {
        // Scrolls back to the top with the same fling-then-smooth-scroll pair used by
        // scrollByDistance.
        nestedScrollView.fling(0);//设置惯性滑动
        nestedScrollView.smoothScrollTo(0, 0);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view bindings made in onCreateView.
        unbinder.unbind();
    }

    private void getuserinfo() {
        // Failures are ignored, so UserPrefs keeps whatever pay flags it already held.
        HttpRequestManager.getInstance().getUserInfo(mContext, new ApiCallback<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean model) {
                parseUserData(model);
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    private void parseUserData(UserInfoBean model) {
        // Drivers store open_pay_num and other roles store freight_pay_num. is_open_pay is stored
        // for every role and read later to choose the vehicle-mode route.
        if (CommonUtils.isDriverRole()) {
            UserPrefs.setOpenPayNum(model.getOpen_pay_num());
        } else {
            UserPrefs.setOpenPayNum(model.getFreight_pay_num());
        }
        UserPrefs.setIsOpenPay(model.getIs_open_pay());
    }

    /**
     * Only records visibility, for the guide chain's delayed check.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisible = isVisibleToUser;
        if (isVisible) {
        }
    }
}
