/*
 * Collects a goods shipment order in a form and submits it once every required field is present,
 * pre-filling it from the server when the fragment's arguments carry a trading id or an earlier
 * order id. On view creation initView wires the spinners, the carrier switch and the text
 * watchers, then initData loads any defaults and requests the three responsible-person lists by
 * role. Each list reply and the order-again reply both reapply saved user ids to the spinners, so
 * the replies may arrive in either order. Pickers for addresses, contacts and carriers answer
 * through onActivityResult, which writes into the widgets. checkInfo copies the widgets into
 * fields and validates them; TipsActivity must then return RESULT_OK before addordersend posts the
 * order, and a success closes order screens and the host activity.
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
import com.evsatia.joke.bean.GetordersenddefaultBean;
import com.evsatia.joke.bean.OrderAgainBean;
import com.evsatia.joke.bean.ResponsibleBean;
import com.evsatia.joke.goods.activity.ContractActivity;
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

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Extends BaseFragment; the annotated widget fields are bound by ButterKnife in onCreateView and
 * stay usable only until onDestroyView unbinds them.
 */
public class YouFragment extends BaseFragment {
    @BindView(R.id.et_good_name)
    EditText etGoodName;
    @BindView(R.id.et_goods_weight)
    EditText etGoodsWeight;
    @BindView(R.id.tv_send_start_time)
    TextView tvSendStartTime;
    @BindView(R.id.tv_send_end_time)
    TextView tvSendEndTime;
    @BindView(R.id.tv_receive_start_time)
    TextView tvReceiveStartTime;
    @BindView(R.id.tv_receive_end_time)
    TextView tvReceiveEndTime;
    @BindView(R.id.et_unit_price)
    EditText etUnitPrice;
    @BindView(R.id.spanner_account)
    AppCompatSpinner spannerAccount;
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
    @BindView(R.id.spanner_send_principal)
    AppCompatSpinner spannerSendPrincipal;
    @BindView(R.id.iv_send_contact)
    ImageView ivSendContact;
    @BindView(R.id.et_normal_wastage)
    EditText etNormalWastage;
    @BindView(R.id.spanner_receive_principal)
    AppCompatSpinner spannerReceivePrincipal;
    @BindView(R.id.spanner_settle_principal)
    AppCompatSpinner spannerSettlePrincipal;
    @BindView(R.id.iv_receive_contact)
    ImageView ivReceiveContact;
    /**
     * Turning this on opens the carrier picker through the listener set in initView; it is turned
     * off again whenever the picker yields no carrier.
     */
    @BindView(R.id.switch_carrier)
    Switch switchCarrier;
    @BindView(R.id.btn_immediately_publish)
    Button btnImmediatelyPublish;
    @BindView(R.id.cb_agreement)
    CheckBox cbAgreement;
    @BindView(R.id.tv_user_agreement)
    TextView tvUserAgreement;
    @BindView(R.id.tv_validity)
    TextView tvValidity;
    /**
     * Shows the first chosen carrier's name, with "..." appended when more than one carrier is
     * chosen.
     */
    @BindView(R.id.tv_see_carrier)
    TextView tvSeeCarrier;
    @BindView(R.id.tv_receive_place)
    TextView tvReceivePlace;
    @BindView(R.id.tv_send_place)
    TextView tvSendPlace;
    @BindView(R.id.ll_1)
    LinearLayout ll1;
    @BindView(R.id.ll_normal_wastage)
    LinearLayout llNormalWastage;
    @BindView(R.id.ll_spanner_account)
    LinearLayout llSpannerAccount;
    @BindView(R.id.ll_bottom_button)
    LinearLayout llBottomButton;
    private Activity mContext;
    /**
     * Set by onViewClicked just before choiceDate opens the dialog and read by showDate in the
     * dialog callback to decide which label and timestamp to fill; 0 matches no case, so a date
     * set while it is 0 changes nothing.
     */
    private int dateType = 0; //1：发货开始时间， 2：发货结束时间， 3：收货开始时间， 4：收货结束时间， 5:有效期
    /**
     * Today's date as read by choiceDate; used only as the dialog's starting date.
     */
    private int mYear, mMonth, mDay;
    private Unbinder unbinder;
    /**
     * Request codes 13 to 19 are all distinct so onActivityResult can route each reply to its own
     * handler.
     */
    private final int addressRequestCode = 13;
    private final int addressRequestCode2 = 14;
    private final int sendContactRequestCode = 15;
    private final int receiveContactRequestCode = 16;
    private final int selectCarrier = 17;
    private final int tipRequestCode = 18;
    private final int contractRequestCode = 19;
    /**
     * Carriers chosen in SelectCarrierActivity; replaced on each successful reply and sent back to
     * the picker as JSON so it can show the current choice. Their user ids become
     * is_open_businessman at submit time, but only while the switch is on.
     */
    private List<CysListBean.ListDataBean> mDataCheck = new ArrayList<>();
    /**
     * True from the moment the carrier picker is launched until its result arrives, so updateAudit
     * in onStart leaves the switch alone while the picker is returning.
     */
    private boolean selectingCarrier = false;
    private String role = "9"; //9：发货负责人 10：收货负责人 11：货款结算人
    /**
     * Responsible people per role as returned by the server; entry i appears at spinner position i
     * + 1 because position 0 holds a prompt.
     */
    private List<ResponsibleBean.ListDataBean> sendData = new ArrayList<>();
    private List<ResponsibleBean.ListDataBean> receiveData = new ArrayList<>();
    private List<ResponsibleBean.ListDataBean> settleData = new ArrayList<>();

    /**
     * Stays "0" unless initData receives a non-empty trading_id argument; it selects the defaults
     * to fetch and is sent with the order.
     */
    private String trading_id = "0";
    /**
     * The order fields below are filled from the widgets by checkInfo, or by showDate, the spinner
     * listeners and the prefill replies, and addordersend sends them as they stand.
     */
    String type_of_goods = "";
    String weight = "";
    /**
     * A timestamp of 0 means not picked yet; checkInfo refuses to submit while any of the four
     * send and receive values is still 0.
     */
    long send_begin_time = 0L;
    long send_end_time = 0L;
    long receive_begin_time = 0L;
    long receive_end_time = 0L;
    String loading_address = "";
    String unloading_address = "";
    String car_type_id = "3";
    String freight_price = "";
    /**
     * Holds 1 or 2, matching spinner position 0 or 1 in addSettleType; choiceSettleType maps it
     * back with settle_type - 1.
     */
    int settle_type = 1;
    String oil_price = "";
    String loading_price = "";
    String unloading_price = "";
    String send_user_name = "";
    String send_user_contact = "";
    String receive_user_name = "";
    String receive_user_contact = "";
    int freight_insurance = 0;
    String description = "";
    long expiration_time = 0L;
    String normal_loss_weight = "";
    /**
     * Empty until a responsible person is picked; checkInfo requires the send and reception ids,
     * while the settlement id jiesuan_user_id is not checked.
     */
    String send_responsible_user_id = "";
    String reception_responsible_user_id = "";
    List<String> is_open_businessman = new ArrayList<>();
    private String goods_price = "";
    private String delivery_method = "";
    /**
     * Backing lists handed to the spinner adapters; they are cleared and refilled in place so
     * notifyDataSetChanged shows the new entries without building a new adapter.
     */
    private List<String> data_list_send = new ArrayList<>();
    private List<String> data_list_receive = new ArrayList<>();
    private List<String> data_list_settle = new ArrayList<>();
    private String jiesuan_user_id = "";
    private String department_user_id = "";
    /**
     * Sent with the order and copied into AppState.sendType once the order succeeds.
     */
    private int send_type = 1;
    /**
     * Id of an earlier order to copy; when set and no trading id is given, order_again prefills
     * the form from it.
     */
    private String order_goods_send_id = "";

    public YouFragment() {
        // Required empty public constructor
    }

    /**
     * 数字小数点保留2位
     */
    private InputFilter lengthFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // 删除等特殊字符，直接返回
            if (TextUtils.isEmpty(source)) {
                return null;
            }
            //首字母为.号时，返回0.
            if (dest.length() == 0 && ".".equals(source)) {
                return "0.";
            }
            // 保留2位小数
            String dValue = dest.toString();
            String[] splitDValue = dValue.split("\\.");
            if (splitDValue.length > 1) {
                if (splitDValue[1].length() == 2) { // 小数点后两位
                    return "";
                }
            }
            return null;
        }
    };

    /**
     * Inflates the layout and binds the annotated views; the Unbinder kept here is released in
     * onDestroyView.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_you, container, false);
        unbinder = ButterKnife.bind(this, view);
        mContext = getActivity();
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // initView runs first so the spinner adapters and listeners exist before any reply started
        // by initData can refresh or select them.
        super.onViewCreated(view, savedInstanceState);
        mContext = getActivity();
        initView();
        initData();
    }

    private void initData() {
        // getArguments() must return a bundle, so the fragment has to be created with arguments
        // even when both ids are absent.
        String tradingId = getArguments().getString("trading_id");
        order_goods_send_id = getArguments().getString("order_goods_send_id");
        // A trading id takes precedence over an order id; only when neither is present is the form
        // left blank, with just the decimal filters installed.
        if (!TextUtils.isEmpty(tradingId)) {
            trading_id = tradingId;
            getordersenddefault();
        } else if (!TextUtils.isEmpty(order_goods_send_id)) {
            order_again();
        } else {
            saveTwoPoint();
        }

        // The three role lists are requested whichever branch ran above; the replies come back
        // asynchronously and independently of each other.
        responsible("9");
        responsible("10");
        responsible("11");
    }

    /**
     * Installs DecimalInputFilter(2) on the four numeric fields; setFilters replaces the whole
     * filter array, so any earlier filters on these fields are dropped.
     */
    private void saveTwoPoint() {
        etGoodsWeight.setFilters(new InputFilter[]{new DecimalInputFilter(2)});
        etGoodPrice.setFilters(new InputFilter[]{new DecimalInputFilter(2)});
        etUnitPrice.setFilters(new InputFilter[]{new DecimalInputFilter(2)});
        etNormalWastage.setFilters(new InputFilter[]{new DecimalInputFilter(2)});
    }

    /**
     * Sets up the settlement-type spinner, the carrier switch, watchers that give the place and
     * validity labels a white background when filled and an outlined drawable when empty, and the
     * three responsible-person spinners.
     */
    private void initView() {
        addSettleType();
        switchCarrier.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checking clears a stale label when nothing is chosen yet and opens the picker at
                // once; unchecking only hides the label while mDataCheck keeps its contents.
                if (isChecked) {
                    tvSeeCarrier.setVisibility(View.VISIBLE);
                    if (CommonUtils.isListEmpty(mDataCheck)) {
                        tvSeeCarrier.setText("");
                    }
                    toSelectCarrier();
                } else {
                    // INVISIBLE rather than GONE keeps the label's space, so the row does not
                    // shift when the switch toggles.
                    tvSeeCarrier.setVisibility(View.INVISIBLE);
                }
            }
        });

        // The send-place watcher is kept in a field, unlike the other two, but follows the same
        // filled-or-empty background rule.
        tvSendPlace.addTextChangedListener(sendPlace);

        tvReceivePlace.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The background follows the text itself, so setText from the address picker or
                // from a prefill also updates it.
                if (!TextUtils.isEmpty(editable.toString())) {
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
            public void afterTextChanged(Editable editable) {
                if (!TextUtils.isEmpty(editable.toString())) {
                    tvValidity.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
                } else {
                    tvValidity.setBackground(ContextCompat.getDrawable(mContext, R.drawable.circle_rectangle_c3d9fe));
                }
            }
        });

        initSendSpanner();
        initReceiveSpanner();
        initSettleSpanner();
    }

    /**
     * Fires on every change of tvSendPlace, including the setText calls made by getAddress and
     * parseOrderAgain.
     */
    TextWatcher sendPlace = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            if (!TextUtils.isEmpty(editable.toString())) {
                tvSendPlace.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
            } else {
                tvSendPlace.setBackground(ContextCompat.getDrawable(mContext, R.drawable.circle_rectangle_c3d9fe));
            }
        }
    };

    /**
     * Single click handler for all bound clickable views; each date label stores its dateType code
     * before opening the shared dialog, and each picker uses its own request code so the reply
     * lands in the right fields.
     */
    @OnClick({R.id.btn_immediately_publish, R.id.iv_receive_contact, R.id.iv_send_contact,
            R.id.tv_receive_end_time, R.id.tv_receive_place,
            R.id.tv_receive_start_time, R.id.tv_see_carrier, R.id.tv_send_end_time,
            R.id.tv_send_place, R.id.tv_send_start_time, R.id.tv_user_agreement,
            R.id.tv_validity})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_immediately_publish:
                checkInfo();
                break;
            case R.id.iv_receive_contact:
                // Both contact buttons launch the same picker with choice 1; only the request code
                // tells onActivityResult which pair of fields to fill.
                Intent receiveContact = new Intent(mContext, ContactActivity.class);
                receiveContact.putExtra("choice", 1);
                startActivityForResult(receiveContact, receiveContactRequestCode);
                break;
            case R.id.iv_send_contact:
                Intent sendContact = new Intent(mContext, ContactActivity.class);
                sendContact.putExtra("choice", 1);
                startActivityForResult(sendContact, sendContactRequestCode);
                break;
            case R.id.tv_receive_end_time:
                dateType = 4;
                choiceDate();
                break;
            case R.id.tv_receive_place:
                Intent receive = new Intent(mContext, AddressChooseActivity.class);
                startActivityForResult(receive, addressRequestCode2);
                break;
            case R.id.tv_receive_start_time:
                dateType = 3;
                choiceDate();
                break;
            // Reopens the carrier picker with the current selection; the switch itself is not
            // touched here.
            case R.id.tv_see_carrier:
                toSelectCarrier();
                break;
            case R.id.tv_send_end_time:
                dateType = 2;
                choiceDate();
                break;
            case R.id.tv_send_place:
                Intent send = new Intent(mContext, AddressChooseActivity.class);
                startActivityForResult(send, addressRequestCode);
                break;
            case R.id.tv_send_start_time:
                dateType = 1;
                choiceDate();
                break;
            case R.id.tv_user_agreement:
                Intent agree = new Intent(mContext, H5Activity.class);
                // The agreement page URL carries the current user's id as a query parameter.
                agree.putExtra("url", AppConfig.webAppUrl + "/protocol?user_id=" + UserPrefs.getUserId());
                startActivity(agree);
                break;
            case R.id.tv_validity:
                dateType = 5;
                choiceDate();
                break;
        }
    }

    /**
     * Opens a date dialog starting at today; the minimum date is the current time, so days before
     * today cannot be picked.
     */
    private void choiceDate() {
        Calendar calendar = Calendar.getInstance();
        mYear = calendar.get(Calendar.YEAR);
        mMonth = calendar.get(Calendar.MONTH);
        mDay = calendar.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog dialog = new DatePickerDialog(mContext, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {

                // The callback reads dateType when a date is set, not when the dialog opens, so it
                // uses the code stored by the last click.
                showDate(year, month, dayOfMonth);
            }
        }, mYear, mMonth, mDay);

        dialog.getDatePicker().setMinDate(System.currentTimeMillis());//系统当前时间
        dialog.show();
    }

    /**
     * DatePicker months are zero-based, so month + 1 is used for both the label and the timestamp;
     * month index 2 on day 5 shows as "year/3/5". Start times use 00:00:00 and end and validity
     * times 23:59:59, so a start and end on the same day span the whole day.
     */
    private void showDate(int year, int month, int dayOfMonth) {
        switch (dateType) {
            case 1:
                tvSendStartTime.setText(year + "/" + (month + 1) + "/" + dayOfMonth);
                send_begin_time = CommonUtils.toTimeMillis(year, month + 1, dayOfMonth, 0, 0, 0);
                break;
            case 2:
                tvSendEndTime.setText(year + "/" + (month + 1) + "/" + dayOfMonth);
                send_end_time = CommonUtils.toTimeMillis(year, month + 1, dayOfMonth, 23, 59, 59);
                break;
            case 3:
                tvReceiveStartTime.setText(year + "/" + (month + 1) + "/" + dayOfMonth);
                receive_begin_time = CommonUtils.toTimeMillis(year, month + 1, dayOfMonth, 0, 0, 0);
                break;
            case 4:
                tvReceiveEndTime.setText(year + "/" + (month + 1) + "/" + dayOfMonth);
                receive_end_time = CommonUtils.toTimeMillis(year, month + 1, dayOfMonth, 23, 59, 59);
                break;
            case 5:
                tvValidity.setText(year + "/" + (month + 1) + "/" + dayOfMonth);
                expiration_time = CommonUtils.toTimeMillis(year, month + 1, dayOfMonth, 23, 59, 59);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The carrier flag is cleared for any result code; on cancel the switch is turned off only
        // when no earlier choice exists, so cancelling a re-selection keeps the previous carriers.
        if (requestCode == selectCarrier) {
            selectingCarrier = false;
            if (resultCode != Activity.RESULT_OK && CommonUtils.isListEmpty(mDataCheck)) {
                switchCarrier.setChecked(false);
            }
        }
        // Every other reply is acted on only with RESULT_OK, so a cancelled address or contact
        // picker leaves the fields unchanged.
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
                // Submission happens here rather than in checkInfo: the order is posted only after
                // TipsActivity returns RESULT_OK.
                case tipRequestCode:
                    addordersend();
                    break;
            }

        }

    }

    /**
     * Replaces mDataCheck with the carriers in the "businessman" JSON extra; with three carriers
     * the label shows the first name followed by "...". A missing or empty list turns the switch
     * off, which hides the label through the switch listener.
     */
    private void getSelectCarrier(Intent data) {
        mDataCheck.clear();
        String businessman = data.getStringExtra("businessman");
        if (!TextUtils.isEmpty(businessman)) {
            Type type = new TypeToken<ArrayList<CysListBean.ListDataBean>>() {
            }.getType();
            List<CysListBean.ListDataBean> list = GsonUtils.fromJson(businessman, type);
            if (!CommonUtils.isListEmpty(list)) {
                mDataCheck.addAll(list);
                if (list.size() == 1) {
                    tvSeeCarrier.setText(list.get(0).getZsname());
                } else {
                    tvSeeCarrier.setText(list.get(0).getZsname() + "...");
                }
            } else {
                switchCarrier.setChecked(false);
            }
        } else {
            switchCarrier.setChecked(false);
        }

    }

    /**
     * Copies the picked contact's name and phone into the sender fields; getReceiveContact reads
     * the same extras for the receiver.
     */
    private void getSendContact(Intent data) {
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

    /**
     * Only the label is set here; checkInfo reads the address back from the label at submit time.
     */
    private void getAddress(Intent data) {
        String car_owner_address = data.getStringExtra("car_owner_address");
        tvSendPlace.setText(car_owner_address);
    }

    private void getAddress2(Intent data) {
        String car_owner_address = data.getStringExtra("car_owner_address");
        tvReceivePlace.setText(car_owner_address);
    }

    /**
     * Passes the current selection as JSON only when there is one, and sets selectingCarrier
     * before launching so updateAudit leaves the switch alone until the picker's reply arrives.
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
     * Fetches the people for one role code and hands the same code to parseResponsible, so each
     * reply is routed by the role it asked for rather than by arrival order. Failures are ignored,
     * leaving the spinner with its prompt or its previous entries.
     */
    public void responsible(String role) {
        HttpRequestManager.getInstance().getResponsible(mContext, role, new ApiCallback<ResponsibleBean>() {
            @Override
            public void onSuccess(ResponsibleBean result) {
                parseResponsible(result, role);
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }

    /**
     * An unknown role code updates no list but still schedules the reset below.
     */
    private void parseResponsible(ResponsibleBean result, String role) {
        switch (role) {
            case "9":
                addSendData(result);
                break;
            case "10":
                addReceiveData(result);
                break;
            case "11":
                addSettleData(result);
                break;
        }
        // Five seconds after each reply AppState.responsibleChanged is set back to false, so later
        // onStart calls skip the refetch until something sets the flag again; the Handler is bound
        // to the calling thread's looper.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                AppState.responsibleChanged = false;
            }
        }, 5000);
    }

    /**
     * Rebuilds sendData and the spinner labels with the prompt at index 0, refreshes the adapter
     * if it exists, then reapplies send_responsible_user_id so a prefilled id is selected once the
     * list arrives.
     */
    private void addSendData(ResponsibleBean result) {

        sendData.clear();
        if (!CommonUtils.isListEmpty(result.getList_data())) {
            sendData.addAll(result.getList_data());
        }
        data_list_send.clear();
        data_list_send.add("请选择发货负责人");
        for (int i = 0; i < sendData.size(); i++) {
            data_list_send.add(sendData.get(i).getZsname());
        }
        if (send_adapter != null) {
            send_adapter.notifyDataSetChanged();
        }
        choiceSendSpinner();
    }

    /**
     * Created in initSendSpanner over data_list_send; addSendData only refreshes it.
     */
    private ArrayAdapter<String> send_adapter;

    /**
     * Starts the spinner with just the prompt; unlike the receive and settle versions, it builds a
     * new adapter and listener on every call.
     */
    private void initSendSpanner() {
        //初始化下拉列表
        sendData.clear();
        data_list_send.clear();
        data_list_send.add("请选择发货负责人");
        for (int i = 0; i < sendData.size(); i++) {
            data_list_send.add(sendData.get(i).getZsname());
        }
        send_adapter = new ArrayAdapter<>(mContext, R.layout.item_car_spanner, data_list_send);
        send_adapter.setDropDownViewResource(R.layout.item_spanner_dropdown);
        spannerSendPrincipal.setAdapter(send_adapter);
        spannerSendPrincipal.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Position p maps to sendData index p - 1; position 0, the prompt, or a position
                // beyond the list clears the id. With three people, position 2 selects
                // sendData.get(1).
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
     * Returns early when there is no id to restore or the list has not arrived; otherwise finds
     * the person with that user id and selects position index + 1. An id missing from the list
     * leaves the spinner as it was.
     */
    private void choiceSendSpinner() {
        if (TextUtils.isEmpty(send_responsible_user_id) || CommonUtils.isListEmpty(sendData)) {
            return;
        }
        int selectItem = 0;
        for (int i = 0; i < sendData.size(); i++) {
            ResponsibleBean.ListDataBean dataBean = sendData.get(i);
            if (send_responsible_user_id.equals(dataBean.getUser_id())) {
                selectItem = i + 1;
                break;
            }
        }
        if (selectItem != 0) {
            spannerSendPrincipal.setSelection(selectItem);
        }
    }

    /**
     * Same lookup as choiceSendSpinner, for the reception responsible id over the receive list.
     */
    private void choiceReceiveSpinner() {
        if (TextUtils.isEmpty(reception_responsible_user_id) || CommonUtils.isListEmpty(receiveData)) {
            return;
        }
        int selectItem = 0;
        for (int i = 0; i < receiveData.size(); i++) {
            ResponsibleBean.ListDataBean dataBean = receiveData.get(i);
            if (reception_responsible_user_id.equals(dataBean.getUser_id())) {
                selectItem = i + 1;
                break;
            }
        }
        if (selectItem != 0) {
            spannerReceivePrincipal.setSelection(selectItem);
        }
    }

    /**
     * Same lookup again, for jiesuan_user_id over the settlement list.
     */
    private void choiceSettleSpinner() {
        if (TextUtils.isEmpty(jiesuan_user_id) || CommonUtils.isListEmpty(settleData)) {
            return;
        }
        int selectItem = 0;
        for (int i = 0; i < settleData.size(); i++) {
            ResponsibleBean.ListDataBean dataBean = settleData.get(i);
            if (jiesuan_user_id.equals(dataBean.getUser_id())) {
                selectItem = i + 1;
                break;
            }
        }
        if (selectItem != 0) {
            spannerSettlePrincipal.setSelection(selectItem);
        }
    }

    /**
     * Mirrors addSendData for the receive list, ending with choiceReceiveSpinner so a prefilled
     * reception id is selected whenever this reply comes last.
     */
    private void addReceiveData(ResponsibleBean result) {

        receiveData.clear();
        if (!CommonUtils.isListEmpty(result.getList_data())) {
            receiveData.addAll(result.getList_data());
        }

        data_list_receive.clear();
        data_list_receive.add("请选择收货负责人");
        for (int i = 0; i < receiveData.size(); i++) {
            data_list_receive.add(receiveData.get(i).getZsname());
        }
        if (receive_adapter != null) {
            receive_adapter.notifyDataSetChanged();
        }
        choiceReceiveSpinner();

    }

    /**
     * Mirrors addSendData for the settlement list and restores jiesuan_user_id through
     * choiceSettleSpinner.
     */
    private void addSettleData(ResponsibleBean result) {
        settleData.clear();
        if (!CommonUtils.isListEmpty(result.getList_data())) {
            settleData.addAll(result.getList_data());
        }
        data_list_settle.clear();
        data_list_settle.add("请选择货款结算人");
        for (int i = 0; i < settleData.size(); i++) {
            data_list_settle.add(settleData.get(i).getZsname());
        }
        if (settle_adapter != null) {
            settle_adapter.notifyDataSetChanged();
        }

        choiceSettleSpinner();
    }

    private ArrayAdapter<String> receive_adapter;

    /**
     * Builds the adapter and listener only on the first call; a later call resets the list to the
     * prompt and refreshes the existing adapter.
     */
    private void initReceiveSpanner() {
        //初始化下拉列表
        receiveData.clear();
        data_list_receive.clear();
        data_list_receive.add("请选择收货负责人");
        for (int i = 0; i < receiveData.size(); i++) {
            data_list_receive.add(receiveData.get(i).getZsname());
        }
        if (receive_adapter != null) {
            receive_adapter.notifyDataSetChanged();
        } else {
            receive_adapter = new ArrayAdapter<>(mContext, R.layout.item_car_spanner, data_list_receive);
            receive_adapter.setDropDownViewResource(R.layout.item_spanner_dropdown);
            spannerReceivePrincipal.setAdapter(receive_adapter);
            spannerReceivePrincipal.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Same position-to-index rule as the send spinner: position p reads
                    // receiveData.get(p - 1), and the prompt or an out-of-range position clears
                    // the id.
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

    private ArrayAdapter<String> settle_adapter;

    /**
     * Same pattern as initReceiveSpanner for the settlement person; the chosen id goes into
     * jiesuan_user_id and is sent with the order.
     */
    private void initSettleSpanner() {
        //初始化下拉列表
        settleData.clear();
        data_list_settle.clear();
        data_list_settle.add("请选择货款结算人");
        for (int i = 0; i < settleData.size(); i++) {
            data_list_settle.add(settleData.get(i).getZsname());
        }
        if (settle_adapter != null) {
            settle_adapter.notifyDataSetChanged();
        } else {
            settle_adapter = new ArrayAdapter<>(mContext, R.layout.item_car_spanner, data_list_settle);
            settle_adapter.setDropDownViewResource(R.layout.item_spanner_dropdown);
            spannerSettlePrincipal.setAdapter(settle_adapter);
            spannerSettlePrincipal.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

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
     * Two fixed options: position 1 stores settle_type 2 and any other position stores 1.
     */
    private void addSettleType() {
        //初始化下拉列表
        List<String> settleTypes = new ArrayList<>();
        settleTypes.add("按原发重量结算");
        settleTypes.add("按实收重量结算");
        ArrayAdapter<String> adapter = new ArrayAdapter<>(mContext, R.layout.item_car_spanner, settleTypes);
        adapter.setDropDownViewResource(R.layout.item_spanner_dropdown);
        spannerAccount.setAdapter(adapter);
        spannerAccount.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position == 1) {
                    settle_type = 2;
                } else {
                    settle_type = 1;
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Maps settle_type back to a spinner position after a prefill; values outside 1 to the item
     * count are ignored. settle_type 2 selects position 1, which the listener maps back to 2.
     */
    private void choiceSettleType() {
        if (settle_type <= 0 || settle_type > spannerAccount.getCount()) {
            return;
        }
        spannerAccount.setSelection(settle_type - 1);
    }

    /**
     * Copies every form widget into the order fields first, so addordersend later sends exactly
     * what was validated. Checks then run in screen order and stop at the first failure with a
     * toast; weight, normal loss, settlement person, remark and validity date are not required.
     */
    private void checkInfo() {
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

        // Carrier ids are rebuilt on every attempt and included only while the switch is on, even
        // if mDataCheck still holds carriers.
        is_open_businessman.clear();
        if (switchCarrier.isChecked()) {
            for (int i = 0; i < mDataCheck.size(); i++) {
                is_open_businessman.add(mDataCheck.get(i).getUser_id());
            }
        }
        if (TextUtils.isEmpty(type_of_goods)) {
            CommonUtils.showToast("请输入货物名称");
            return;
        }
        // 0 is the unset value; these fields become non-zero only through showDate or
        // parseOrderAgain.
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
        if (TextUtils.isEmpty(send_responsible_user_id)) {
            CommonUtils.showToast("请选择发货负责人");
            return;
        }
        if (TextUtils.isEmpty(reception_responsible_user_id)) {
            CommonUtils.showToast("请选择收货负责人");
            return;
        }

        // The agreement checkbox is checked last, after all field checks have passed.
        if (!cbAgreement.isChecked()) {
            CommonUtils.showToast("请同意运输协议");
            return;
        }
        // The remark is optional and is read only once every check has passed.
        description = etMark.getText().toString();
        // The Task given to invokeCallback opens TipsActivity; the order is posted only when that
        // screen returns RESULT_OK to onActivityResult.
        CommonUtils.invokeCallback(mContext, 9, new Task() {
            @Override
            public void execute() {
                startActivityForResult(new Intent(mContext, TipsActivity.class), tipRequestCode);
            }
        });
    }

    /**
     * Posts the fields collected by checkInfo and reads no widgets, so it must run after
     * checkInfo. On success the flow moves on through toPayActivity; on failure nothing happens
     * here and the form stays filled.
     */
    public void addordersend() {
        HttpRequestManager.getInstance().addOrderSend(mContext, trading_id,
                type_of_goods, weight, send_begin_time, send_end_time, receive_begin_time, receive_end_time,
                loading_address, unloading_address, car_type_id, freight_price, settle_type, oil_price,
                loading_price, unloading_price, send_user_name, send_user_contact, receive_user_name, receive_user_contact,
                freight_insurance, description, expiration_time, normal_loss_weight, send_responsible_user_id,
                reception_responsible_user_id, is_open_businessman, goods_price, jiesuan_user_id, delivery_method,
                send_type, "", department_user_id, new ApiCallback<AddordersendBean>() {
                    @Override
                    public void onSuccess(AddordersendBean result) {
                        toPayActivity(result);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                    }
                });
    }

    /**
     * Stores send_type in AppState, finishes each listed order-bill activity that is on the stack,
     * and finally finishes the host activity.
     */
    private void toPayActivity(AddordersendBean result) {

        AppState.sendType = send_type;
        int user_type = 3;

        // Each screen is checked with isActivityExistsInStack before finishActivity, so screens
        // that are not open are skipped.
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
        switch (user_type) {
            case 0:
                Intent intent = new Intent(mContext, GoodOrderBill4Activity.class);
                intent.putExtra("index", 2);
                startActivity(intent);
                break;
            case 1:
                Intent intent2 = new Intent(mContext, GoodOrderBill3Activity.class);
                intent2.putExtra("index", 2);
                startActivity(intent2);
                break;
            case 2:
                Intent intent1 = new Intent(mContext, GoodOrderBillActivity.class);
                intent1.putExtra("index", 2);
                startActivity(intent1);
                break;
        }
        // Finishing the host activity closes this form once the order has been accepted.
        mContext.finish();

    }

    private void toContractActivity(AddordersendBean result) {
        Intent intent = new Intent(mContext, ContractActivity.class);
        intent.putExtra("type_of_goods", type_of_goods);
        intent.putExtra("freight_price", freight_price);
        intent.putExtra("weight", weight);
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
        intent.putExtra("order_number", result.getOrder_number());
        intent.putExtra("order_goods_send_id", result.getOrder_goods_send_id());
        startActivity(intent);
        mContext.finish();
    }

    /**
     * Required by checkInfo; its text is sent as the delivery method.
     */
    @BindView(R.id.et_delivery_method)
    EditText etDeliveryMethod;
    @BindView(R.id.ll_delivery_method)
    LinearLayout llDeliveryMethod;
    @BindView(R.id.ll_price)
    LinearLayout llPrice;
    /**
     * Goods unit price; required at submit time and prefilled by parseOrderAgain.
     */
    @BindView(R.id.et_good_price)
    EditText etGoodPrice;

    /**
     * Fetches defaults for trading_id; a null result or a failure leaves the form empty.
     */
    private void getordersenddefault() {
        HttpRequestManager.getInstance().getOrderSendDefault(mContext, trading_id,
                new ApiCallback<GetordersenddefaultBean>() {
                    @Override
                    public void onSuccess(GetordersenddefaultBean result) {
                        if (result != null) {
                            parseJson(result);
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {

                    }
                });

    }

    private void parseJson(GetordersenddefaultBean result) {
        TextUtils.isEmpty(result.getGoods_price());
        // Each default is copied only when non-empty, leaving other widgets as they are; dates and
        // responsible people are not set here and still have to be picked.
        if (!TextUtils.isEmpty(result.getType_of_goods())) {
            etGoodName.setText(result.getType_of_goods());
        }
        if (!TextUtils.isEmpty(result.getWeight())) {
            etGoodsWeight.setText(result.getWeight());
        }
        if (!TextUtils.isEmpty(result.getLoading_address())) {
            // The white background is set directly, the same state the place watcher gives a
            // non-empty label.
            tvSendPlace.setText(result.getLoading_address());
            tvSendPlace.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
        }
        if (!TextUtils.isEmpty(result.getUnloading_address())) {
            tvReceivePlace.setText(result.getUnloading_address());
            tvReceivePlace.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
        }
        if (!TextUtils.isEmpty(result.getSend_user_name())) {
            etSendPeople.setText(result.getSend_user_name());
        }
        if (!TextUtils.isEmpty(result.getSend_user_contact())) {
            etSendPhone.setText(result.getSend_user_contact());
        }
        if (!TextUtils.isEmpty(result.getReceive_user_name())) {
            etReceivePeople.setText(result.getReceive_user_name());
        }
        if (!TextUtils.isEmpty(result.getReceive_user_contact())) {
            etReceivePhone.setText(result.getReceive_user_contact());
        }
        // The decimal filters for these three fields are installed after the prefill text has been
        // set.
        etGoodsWeight.setFilters(new InputFilter[]{new DecimalInputFilter(2)});
        etUnitPrice.setFilters(new InputFilter[]{new DecimalInputFilter(2)});
        etNormalWastage.setFilters(new InputFilter[]{new DecimalInputFilter(2)});
    }

    /**
     * Runs on every return to this fragment, including after each picker activity closes.
     */
    @Override
    public void onStart() {
        super.onStart();
        updateAudit();
    }

    private void updateAudit() {
        // Refetches the three lists only when responsibleChanged is set and shortDistance allows
        // it; because of the short-circuit, shortDistance runs and moves its timer only when the
        // flag is true.
        if (AppState.responsibleChanged && !shortDistance()) {
            responsible("9");
            responsible("10");
            responsible("11");
        }
        // Unchecking fires the switch listener, which hides the carrier label. While the carrier
        // picker is open, its reply in onActivityResult decides this instead.
        if (!selectingCarrier && CommonUtils.isListEmpty(mDataCheck)) {
            switchCarrier.setChecked(false);
        }
    }

    /**
     * Starts at 0, so the first shortDistance call always returns false and records the current
     * time.
     */
    private long lastRefreshTime = 0;

    /**
     * Returns true when called within 1000 ms of the last call that returned false. lastRefreshTime is
     * updated only on a false result, so a run of rapid calls is measured from its first call.
     */
    private boolean shortDistance() {
        if ((System.currentTimeMillis() - lastRefreshTime) > 1000) {
            lastRefreshTime = System.currentTimeMillis();

            return false;
        } else {
            return true;
        }
    }

    @BindView(R.id.ll_send_principal)
    LinearLayout llSendPrincipal;
    @BindView(R.id.ll_see_carrier)
    LinearLayout llSeeCarrier;
    @BindView(R.id.nested_scroll_view)
    NestedScrollView nestedScrollView;

    /**
     * The guide flag is cleared before anything is shown, so the tour runs at most once even if it
     * is interrupted. The steps run in a chain: account, then normal wastage, then send principal,
     * then see carrier. Each step starts the next from its onDismiss() callback.
     */
    public void showAccountView() {
        if (!UserPrefs.getShipmentGuide()) {
            return;
        }
        UserPrefs.setShipmentGuide(false);
        // Scrolls toward the account row first and waits 1000 ms before building the highlight,
        // giving the scroll time to run.
        scrollByDistance(llSpannerAccount.getTop());
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                GuideBuilder builder = new GuideBuilder();
                builder.setTargetView(llSpannerAccount)
                        .setAlpha(150)
                        .setHighTargetCorner(20)
                        .setHighTargetPadding(10);
                builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
                    @Override
                    public void onShown() {

                    }

                    @Override
                    public void onDismiss() {
                        showNormalWastageView();
                    }

                });
                builder.addComponent(new DrawableGuideView(R.drawable.spanner_account_guide));
                builder.createGuide().show(mContext);
            }
        }, 1000);
    }

    public void showNormalWastageView() {
        // Same scroll-then-wait pattern as the first step, with a shorter 500 ms wait.
        scrollByDistance(llNormalWastage.getTop());
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                GuideBuilder builder = new GuideBuilder();
                builder.setTargetView(llNormalWastage)
                        .setAlpha(150)
                        .setHighTargetCorner(20)
                        .setHighTargetPadding(10);
                builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
                    @Override
                    public void onShown() {

                    }

                    @Override
                    public void onDismiss() {
                        showSendPrincipalView();
                    }

                });
                builder.addComponent(new NormalWastageGuide(R.drawable.normal_wastage_guide));
                builder.createGuide().show(mContext);
            }
        }, 500);
    }

    /**
     * Shown at once without scrolling, unlike the first two steps.
     */
    public void showSendPrincipalView() {
        GuideBuilder builder = new GuideBuilder();
        builder.setTargetView(llSendPrincipal)
                .setAlpha(150)
                .setHighTargetCorner(20)
                .setHighTargetPadding(10);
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

    /**
     * This is the last step of the tour, and its onDismiss() callback starts nothing further.
     */
    public void showSeeCarrierView() {
        GuideBuilder builder = new GuideBuilder();
        builder.setTargetView(llSeeCarrier)
                .setAlpha(150)
                .setHighTargetCorner(20)
                .setHighTargetPadding(10);
        builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onShown() {

            }

            @Override
            public void onDismiss() {

            }

        });
        builder.addComponent(new DrawableGuideView(R.drawable.see_carrier_guide));
        builder.createGuide().show(mContext);
    }

    /**
     * Screen y of the scroll view, measured once; 0 means not measured yet, so a scroll view lying
     * at screen y 0 is measured again on every call.
     */
    private int nestedScrollViewTop;

    //有y轴坐标位移
    public void scrollByDistance(int px) {
        if (nestedScrollViewTop == 0) {
            int[] location = new int[2];
            nestedScrollView.getLocationOnScreen(location);
            nestedScrollViewTop = location[1];
        }
        px = px - nestedScrollViewTop;
        nestedScrollView.fling(px);
        nestedScrollView.smoothScrollBy(0, px);
    }

    //回到顶部
    private void scrollToTop() {
        nestedScrollView.fling(0);
        nestedScrollView.smoothScrollTo(0, 0);
    }

    /**
     * Releases the bindings made in onCreateView; the bound view fields must not be used after
     * this.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Loads an earlier order by order_goods_send_id and copies it into the form; failures are
     * ignored.
     */
    public void order_again() {
        HttpRequestManager.getInstance().orderAgainNew(mContext,
                order_goods_send_id, new ApiCallback<OrderAgainBean>() {
                    @Override
                    public void onSuccess(OrderAgainBean result) {
                        parseOrderAgain(result);
                    }

                    @Override
                    public void onFailure(int code, String msg) {

                    }
                });
    }

    /**
     * Copies each non-zero or non-empty value from the earlier order into widgets and fields, then
     * reapplies the saved ids to the spinners. If a role list has not arrived yet, its choice call
     * returns early and the matching add method applies the id later.
     */
    private void parseOrderAgain(OrderAgainBean result) {
        //type_of_goods
        if (!TextUtils.isEmpty(result.getType_of_goods())) {
            etGoodName.setText(result.getType_of_goods());
        }
        //send_begin_time
        if (result.getSend_begin_time() != 0) {
            // The server's value is scaled by 1000 before storing, while the label formats the raw
            // value with formatDateSecs; 86400 is stored as 86400000.
            send_begin_time = result.getSend_begin_time() * 1000;
            tvSendStartTime.setText(CommonUtils.formatDateSecs(result.getSend_begin_time()));
        }
        //send_end_time
        if (result.getSend_end_time() != 0) {
            send_end_time = result.getSend_end_time() * 1000;
            tvSendEndTime.setText(CommonUtils.formatDateSecs(result.getSend_end_time()));
        }
        //receive_begin_time
        if (result.getReceive_begin_time() != 0) {
            receive_begin_time = result.getReceive_begin_time() * 1000;
            tvReceiveStartTime.setText(CommonUtils.formatDateSecs(result.getReceive_begin_time()));
        }
        //receive_end_time
        if (result.getReceive_end_time() != 0) {
            receive_end_time = result.getReceive_end_time() * 1000;
            tvReceiveEndTime.setText(CommonUtils.formatDateSecs(result.getReceive_end_time()));
        }
        //loading_address
        if (!TextUtils.isEmpty(result.getLoading_address())) {
            // The field is set as well as the label, though checkInfo reads the address back from
            // the label at submit time.
            loading_address = result.getLoading_address();
            tvSendPlace.setText(loading_address);
        }
        //unloading_address
        if (!TextUtils.isEmpty(result.getUnloading_address())) {
            unloading_address = result.getUnloading_address();
            tvReceivePlace.setText(result.getUnloading_address());
        }
        //goods_price
        if (!TextUtils.isEmpty(result.getGoods_price())) {
            etGoodPrice.setText(result.getGoods_price());
        }
        //freight_price
        if (!TextUtils.isEmpty(result.getFreight_price())) {
            etUnitPrice.setText(result.getFreight_price());
        }
        //settle_type
        if (result.getSettle_type() != 0) {
            // Only the field is set here; choiceSettleType at the end moves the spinner to match.
            settle_type = result.getSettle_type();
        }
        //delivery_method
        if (!TextUtils.isEmpty(result.getDelivery_method())) {
            etDeliveryMethod.setText(result.getDelivery_method());
        }
        //send_user_name
        if (!TextUtils.isEmpty(result.getSend_user_name())) {
            etSendPeople.setText(result.getSend_user_name());
        }
        //send_user_contact
        if (!TextUtils.isEmpty(result.getSend_user_contact())) {
            etSendPhone.setText(result.getSend_user_contact());
        }
        //send_user_contact
        if (!TextUtils.isEmpty(result.getSend_user_contact())) {
            etSendPhone.setText(result.getSend_user_contact());
        }
        //receive_user_name
        if (!TextUtils.isEmpty(result.getReceive_user_name())) {
            etReceivePeople.setText(result.getReceive_user_name());
        }
        //receive_user_contact
        if (!TextUtils.isEmpty(result.getReceive_user_contact())) {
            etReceivePhone.setText(result.getReceive_user_contact());
        }
        //normal_loss_weight
        if (!TextUtils.isEmpty(result.getNormal_loss_weight())) {
            etNormalWastage.setText(result.getNormal_loss_weight());
        }
        //send_responsible_user_id
        if (!TextUtils.isEmpty(result.getSend_responsible_user_id())) {
            // The responsible ids are stored without touching the spinners; the choice calls at
            // the end select them.
            send_responsible_user_id = result.getSend_responsible_user_id();
        }
        //reception_responsible_user_id
        if (!TextUtils.isEmpty(result.getReception_responsible_user_id())) {
            reception_responsible_user_id = result.getReception_responsible_user_id();
        }
        //jiesuan_user_id
        if (!TextUtils.isEmpty(result.getJiesuan_user_id())) {
            jiesuan_user_id = result.getJiesuan_user_id();
        }
        //description
        if (!TextUtils.isEmpty(result.getDescription())) {
            etMark.setText(result.getDescription());
        }

        // Done last so every id above is in place before the spinners are searched.
        choiceSendSpinner();
        choiceReceiveSpinner();
        choiceSettleSpinner();
        choiceSettleType();
    }
}
