/*
 * Collects a shipment form and publishes it through HttpRequestManager.addOrderSend, optionally
 * addressed to information departments chosen in SelectInformationActivity. Form state lives
 * partly in the bound views and partly in three fields: principal ids from three spinners loaded
 * per role, picked dates in times, and the chosen departments in informations. Addresses, contacts
 * and departments come back through onActivityResult, keyed by request code. Publishing runs in a
 * fixed order: checkInfo validates and opens TipsActivity, and only an OK result from that screen
 * calls publish, which finishes the host activity on success.
 */
package com.evsatia.joke.goods.fragment;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.GsonUtils;
import com.evsatia.joke.R;
import com.evsatia.joke.activity.H5Activity;
import com.evsatia.joke.base.BaseFragment;
import com.evsatia.joke.bean.AddordersendBean;
import com.evsatia.joke.bean.CysListBean;
import com.evsatia.joke.bean.ResponsibleBean;
import com.evsatia.joke.goods.activity.SelectInformationActivity;
import com.evsatia.joke.me.AddressChooseActivity;
import com.evsatia.joke.me.ContactActivity;
import com.evsatia.joke.net.HttpRequestManager;
import com.evsatia.joke.net.subscribers.ApiCallback;
import com.evsatia.joke.state.AppConfig;
import com.evsatia.joke.supplier.activity.TipsActivity;
import com.evsatia.joke.utils.CommonUtils;
import com.evsatia.joke.utils.UserPrefs;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Publishing a shipment to chosen information departments: YouFragment's form, with the
 * departments picked in SelectInformationActivity in place of carriers.
 */
public class InformationFragment extends BaseFragment {
    /**
     * Request codes for startActivityForResult; onActivityResult switches on them to decide which
     * view or list the returned extras fill, so each must stay distinct.
     */
    private static final int SEND_PLACE = 13, RECEIVE_PLACE = 14, SEND_CONTACT = 15, RECEIVE_CONTACT = 16,
            SELECT_INFORMATION = 17, TIPS = 18;

    @BindView(R.id.et_good_name) EditText etGoodName;
    @BindView(R.id.ll_1) LinearLayout ll1;
    @BindView(R.id.et_goods_weight) EditText etGoodsWeight;
    @BindView(R.id.tv_send_start_time) TextView tvSendStartTime;
    @BindView(R.id.tv_send_end_time) TextView tvSendEndTime;
    @BindView(R.id.tv_receive_start_time) TextView tvReceiveStartTime;
    @BindView(R.id.tv_receive_end_time) TextView tvReceiveEndTime;
    @BindView(R.id.tv_send_place) TextView tvSendPlace;
    @BindView(R.id.tv_receive_place) TextView tvReceivePlace;
    @BindView(R.id.et_good_price) EditText etGoodPrice;
    @BindView(R.id.et_unit_price) EditText etUnitPrice;
    @BindView(R.id.ll_price) LinearLayout llPrice;
    @BindView(R.id.spanner_account) AppCompatSpinner spannerAccount;
    @BindView(R.id.ll_spanner_account) LinearLayout llSpannerAccount;
    @BindView(R.id.et_delivery_method) EditText etDeliveryMethod;
    @BindView(R.id.ll_delivery_method) LinearLayout llDeliveryMethod;
    @BindView(R.id.tv_validity) TextView tvValidity;
    @BindView(R.id.et_send_people) EditText etSendPeople;
    @BindView(R.id.iv_send_contact) ImageView ivSendContact;
    @BindView(R.id.et_send_phone) EditText etSendPhone;
    @BindView(R.id.et_receive_people) EditText etReceivePeople;
    @BindView(R.id.iv_receive_contact) ImageView ivReceiveContact;
    @BindView(R.id.et_receive_phone) EditText etReceivePhone;
    @BindView(R.id.et_normal_wastage) EditText etNormalWastage;
    @BindView(R.id.ll_normal_wastage) LinearLayout llNormalWastage;
    @BindView(R.id.spanner_send_principal) AppCompatSpinner spannerSendPrincipal;
    @BindView(R.id.ll_send_principal) LinearLayout llSendPrincipal;
    @BindView(R.id.spanner_receive_principal) AppCompatSpinner spannerReceivePrincipal;
    @BindView(R.id.spanner_settle_principal) AppCompatSpinner spannerSettlePrincipal;
    @BindView(R.id.tv_see_information) TextView tvSeeInformation;
    @BindView(R.id.switch_information) Switch switchInformation;
    @BindView(R.id.ll_see_information) LinearLayout llSeeInformation;
    @BindView(R.id.et_mark) EditText etMark;
    @BindView(R.id.cb_agreement) CheckBox cbAgreement;
    @BindView(R.id.tv_user_agreement) TextView tvUserAgreement;
    @BindView(R.id.nested_scroll_view) NestedScrollView nestedScrollView;
    @BindView(R.id.btn_immediately_publish) Button btnImmediatelyPublish;
    @BindView(R.id.ll_bottom_button) LinearLayout llBottomButton;

    private Unbinder unbinder;
    /**
     * Host activity taken from getActivity() in onCreateView; it is the context for adapters,
     * dialogs and requests, and it is finished after a successful publish.
     */
    private Activity mContext;
    /** Send, receive and settlement principal ids, in the order of the roles "9", "10", "11". */
    private final String[] principals = {"", "", ""};
    /** Send start, send end, receive start, receive end, validity (0 until picked). */
    private final long[] times = new long[5];
    /**
     * Departments picked in SelectInformationActivity. Each result replaces the whole list, the
     * list is sent back as JSON to preselect them when the picker reopens, and publish reads their
     * user ids only while the switch is on.
     */
    private final List<CysListBean.ListDataBean> informations = new ArrayList<>();
    /**
     * Settlement mode sent to the server: spinner position plus one, so 1 settles by dispatched
     * weight and 2 by received weight. It stays 1 until the spinner reports a selection.
     */
    private int settleType = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_information, container, false);
        unbinder = ButterKnife.bind(this, view);
        mContext = getActivity();
        List<String> settleTypes = new ArrayList<>();
        settleTypes.add("按原发重量结算");
        settleTypes.add("按实收重量结算");
        spannerAccount.setAdapter(new ArrayAdapter<>(mContext, android.R.layout.simple_spinner_dropdown_item, settleTypes));
        spannerAccount.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
                settleType = position + 1;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // The three requests run independently and may finish in any order; each fills its own
        // spinner and writes only its own slot of principals.
        loadPrincipals(spannerSendPrincipal, "9", 0, "请选择发货负责人");
        loadPrincipals(spannerReceivePrincipal, "10", 1, "请选择收货负责人");
        loadPrincipals(spannerSettlePrincipal, "11", 2, "请选择货款结算人");
        switchInformation.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checking the switch shows the department label and opens the picker at once.
                // Unchecking only hides the label, so informations keeps its old picks, and
                // publish ignores them while the switch is off.
                tvSeeInformation.setVisibility(isChecked ? View.VISIBLE : View.INVISIBLE);
                if (isChecked) selectInformation();
            }
        });
        return view;
    }

    /** Fills a principal spinner with the users of one role; row 0 is the prompt. */
    private void loadPrincipals(final AppCompatSpinner spinner, String role, final int slot, final String prompt) {
        // Failure is silent, so the spinner gets no adapter and its slot stays empty; checkInfo
        // then reports this for the send and receive roles.
        HttpRequestManager.getInstance().getResponsible(mContext, role, new ApiCallback<ResponsibleBean>() {
            @Override
            public void onSuccess(ResponsibleBean result) {
                if (spinner == null || result == null) return;
                // A missing list is treated as empty, leaving only the prompt row.
                final List<ResponsibleBean.ListDataBean> users = result.getList_data() == null
                        ? new ArrayList<ResponsibleBean.ListDataBean>() : result.getList_data();
                List<String> names = new ArrayList<>();
                names.add(prompt);
                for (ResponsibleBean.ListDataBean user : users) names.add(user.getZsname());
                spinner.setAdapter(new ArrayAdapter<>(mContext, android.R.layout.simple_spinner_dropdown_item, names));
                spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
                        // Row 0 is the prompt, so position p maps to users[p - 1]. For example,
                        // row 2 stores the second user's id, and going back to row 0 resets the
                        // slot to the empty string that checkInfo treats as unselected.
                        principals[slot] = position > 0 ? users.get(position - 1).getUser_id() : "";
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                    }
                });
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }

    @OnClick({R.id.tv_send_start_time, R.id.tv_send_end_time, R.id.tv_receive_start_time, R.id.tv_receive_end_time,
            R.id.tv_send_place, R.id.tv_receive_place, R.id.tv_validity, R.id.iv_send_contact, R.id.iv_receive_contact,
            R.id.tv_see_information, R.id.tv_user_agreement, R.id.btn_immediately_publish})
    public void onViewClicked(View view) {
        // Date labels map to fixed slots of times: 0 to 3 for the send and receive windows and 4
        // for validity. Places, contacts and departments open pickers whose results arrive in
        // onActivityResult.
        switch (view.getId()) {
            case R.id.tv_send_start_time:
                choiceDate(0, tvSendStartTime);
                break;
            case R.id.tv_send_end_time:
                choiceDate(1, tvSendEndTime);
                break;
            case R.id.tv_receive_start_time:
                choiceDate(2, tvReceiveStartTime);
                break;
            case R.id.tv_receive_end_time:
                choiceDate(3, tvReceiveEndTime);
                break;
            case R.id.tv_validity:
                choiceDate(4, tvValidity);
                break;
            case R.id.tv_send_place:
                startActivityForResult(new Intent(mContext, AddressChooseActivity.class), SEND_PLACE);
                break;
            case R.id.tv_receive_place:
                startActivityForResult(new Intent(mContext, AddressChooseActivity.class), RECEIVE_PLACE);
                break;
            case R.id.iv_send_contact:
                // Both contact buttons pass the same choice extra; only the request code tells
                // which side the result fills.
                startActivityForResult(new Intent(mContext, ContactActivity.class).putExtra("choice", 1), SEND_CONTACT);
                break;
            case R.id.iv_receive_contact:
                startActivityForResult(new Intent(mContext, ContactActivity.class).putExtra("choice", 1), RECEIVE_CONTACT);
                break;
            case R.id.tv_see_information:
                selectInformation();
                break;
            case R.id.tv_user_agreement:
                // The agreement page URL carries the current user id as a query parameter.
                startActivity(new Intent(mContext, H5Activity.class)
                        .putExtra("url", AppConfig.webAppUrl + "/protocol?user_id=" + UserPrefs.getUserId()));
                break;
            case R.id.btn_immediately_publish:
                // The button does not send directly; checkInfo validates first.
                checkInfo();
                break;
        }
    }

    /** Starts are at 00:00:00 and ends (and the validity) at 23:59:59 of the picked day. */
    private void choiceDate(final int slot, final TextView label) {
        // The dialog opens on today's date, and setMinDate below stops days before now from being
        // picked.
        Calendar now = Calendar.getInstance();
        DatePickerDialog dialog = new DatePickerDialog(mContext, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int day) {
                // DatePicker months are zero-based, so both the label and toTimeMillis use month +
                // 1; January arrives as 0 and is shown as 1.
                label.setText(year + "/" + (month + 1) + "/" + day);
                // Slots 0 and 2 are the send and receive starts and get 00:00:00. Slots 1, 3 and 4
                // get 23:59:59, so the validity also ends at the close of its day.
                boolean start = slot == 0 || slot == 2;
                times[slot] = CommonUtils.toTimeMillis(year, month + 1, day, start ? 0 : 23, start ? 0 : 59, start ? 0 : 59);
            }
        }, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
        dialog.getDatePicker().setMinDate(System.currentTimeMillis());
        dialog.show();
    }

    private void selectInformation() {
        Intent intent = new Intent(mContext, SelectInformationActivity.class);
        // The current picks are sent as JSON only when there are any, so the picker opens
        // preselected; on a first open the extra is absent.
        if (!informations.isEmpty()) intent.putExtra("information", GsonUtils.toJson(informations));
        startActivityForResult(intent, SELECT_INFORMATION);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK, and results without an intent, are ignored. TipsActivity
        // must therefore return RESULT_OK with a non-null intent for publish to run.
        if (resultCode != Activity.RESULT_OK || data == null) return;
        switch (requestCode) {
            case SEND_PLACE:
                // Both address pickers return their text under car_owner_address. It is shown as
                // is, and checkInfo and publish later read it back from the label.
                tvSendPlace.setText(data.getStringExtra("car_owner_address"));
                break;
            case RECEIVE_PLACE:
                tvReceivePlace.setText(data.getStringExtra("car_owner_address"));
                break;
            case SEND_CONTACT:
                etSendPeople.setText(data.getStringExtra("name"));
                etSendPhone.setText(data.getStringExtra("phone"));
                break;
            case RECEIVE_CONTACT:
                etReceivePeople.setText(data.getStringExtra("name"));
                etReceivePhone.setText(data.getStringExtra("phone"));
                break;
            case SELECT_INFORMATION:
                // Cleared before parsing, so a result replaces the previous picks instead of
                // adding to them.
                informations.clear();
                String json = data.getStringExtra("information");
                // An absent or empty extra gives null, which is handled the same as an empty list.
                List<CysListBean.ListDataBean> picked = TextUtils.isEmpty(json) ? null : GsonUtils.<List<CysListBean.ListDataBean>>fromJson(json,
                        new TypeToken<List<CysListBean.ListDataBean>>() {
                        }.getType());
                if (CommonUtils.isListEmpty(picked)) {
                    // An empty result turns the switch off; its listener then hides the label
                    // without reopening the picker.
                    switchInformation.setChecked(false);
                } else {
                    informations.addAll(picked);
                    // The label shows the first department's name, with an ellipsis when more were
                    // picked. For example, three picks whose first is named A show as A...
                    tvSeeInformation.setText(picked.get(0).getZsname() + (picked.size() > 1 ? "..." : ""));
                }
                break;
            case TIPS:
                // Reached only after checkInfo has passed and TipsActivity has returned OK.
                publish();
                break;
        }
    }

    private static String text(TextView view) {
        // Trimmed, so input made only of spaces counts as empty in checkInfo.
        return view.getText().toString().trim();
    }

    private void checkInfo() {
        // Each row pairs a value with the toast shown when that value is empty. Rows are checked
        // in this order and only the first failure is reported.
        String[][] required = {{text(etGoodName), "请输入货物名称"}, {text(tvSendPlace), "请选择装货地址"},
                {text(tvReceivePlace), "请选择卸货地址"}, {text(etGoodPrice), "请输入货物单价！"},
                {text(etUnitPrice), "请输入运费单价"}, {text(etDeliveryMethod), "请输入交货方式"},
                {text(etSendPeople), "请输入发货人"}, {text(etSendPhone), "请输入发货人联系方式"},
                {text(etReceivePeople), "请输入收货人"}, {text(etReceivePhone), "请输入收货人联系方式"},
                {principals[0], "请选择发货负责人"}, {principals[1], "请选择收货负责人"}};
        // The four window dates are checked before any other field. Validity (times[4]), weight,
        // wastage, remark and the settlement principal are not required.
        String[] timeMessages = {"请输入发货开始时间", "请输入发货结束时间", "请输收货开始时间", "请输入收货结束时间"};
        for (int i = 0; i < timeMessages.length; i++) {
            // A value of 0 means the date was never picked.
            if (times[i] == 0) {
                CommonUtils.showToast(timeMessages[i]);
                return;
            }
        }
        for (String[] field : required) {
            if (TextUtils.isEmpty(field[0])) {
                CommonUtils.showToast(field[1]);
                return;
            }
        }
        // With the switch on, at least one department must be picked; with it off, the list is not
        // checked.
        if (switchInformation.isChecked() && informations.isEmpty()) {
            CommonUtils.showToast("请选择信息部");
            return;
        }
        if (!cbAgreement.isChecked()) {
            CommonUtils.showToast("请同意运输协议");
            return;
        }
        // Publishing waits for TipsActivity; its OK result reaches publish through
        // onActivityResult.
        startActivityForResult(new Intent(mContext, TipsActivity.class), TIPS);
    }

    private void publish() {
        List<String> informationIds = new ArrayList<>();
        // Department ids are sent only while the switch is on. Otherwise the list goes out empty,
        // even if informations still holds earlier picks.
        if (switchInformation.isChecked()) {
            // Appending "" turns the id into a String whatever its declared type.
            for (CysListBean.ListDataBean information : informations) informationIds.add(information.getUser_id() + "");
        }
        // Dates are sent as stored in times, so an unpicked validity is sent as 0.
        HttpRequestManager.getInstance().addOrderSend(mContext, "0", text(etGoodName), text(etGoodsWeight),
                times[0], times[1], times[2], times[3], text(tvSendPlace), text(tvReceivePlace), "3", text(etUnitPrice),
                settleType, "", "", "", text(etSendPeople), text(etSendPhone), text(etReceivePeople), text(etReceivePhone),
                0, text(etMark), times[4], text(etNormalWastage), principals[0], principals[1], informationIds,
                text(etGoodPrice), principals[2], text(etDeliveryMethod), 1, "", "", new ApiCallback<AddordersendBean>() {
                    @Override
                    public void onSuccess(AddordersendBean result) {
                        CommonUtils.showToast("发布成功");
                        // Success closes the whole host activity, not just this fragment.
                        mContext.finish();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // The server's message is shown as is, and the form stays filled for
                        // another try.
                        CommonUtils.showToast(msg);
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views; code that runs after this, such as late network callbacks,
        // cannot rely on them.
        unbinder.unbind();
    }
}
