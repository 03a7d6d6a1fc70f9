/*
 * Lets a driver record the loading or unloading step of a freight order car. initData reads the
 * order id, step and earlier net weight from the Intent, then shows either the loading section or
 * the unloading section. Tapping an empty photo box opens the picker, and onActivityResult uploads
 * each chosen image. The upload callback stores the URL, shows the image and sends it to OCR,
 * whose text lines fill the weight fields. Text watchers keep net weight equal to gross minus
 * tare, and wastage equal to loadingWeight minus received net weight. The confirm buttons check
 * the fields into member strings, post them, and on success finish with AppState.needRefresh set.
 */
package com.evsatia.joke.ship_list.driver;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.GsonUtils;
import com.evsatia.joke.R;
import com.evsatia.joke.base.BaseActivity;
import com.evsatia.joke.bean.EmptyBean;
import com.evsatia.joke.bean.OcrgeneralocrBean;
import com.evsatia.joke.bean.UploadPhotoBean;
import com.evsatia.joke.net.HttpRequestManager;
import com.evsatia.joke.net.subscribers.ApiCallback;
import com.evsatia.joke.ship_list.PhotoViewActivity;
import com.evsatia.joke.state.AppState;
import com.evsatia.joke.utils.ClickUtils;
import com.evsatia.joke.utils.CommonUtils;
import com.evsatia.joke.utils.DecimalInputFilter;
import com.evsatia.joke.utils.ImageLoader;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LoadCarCarsActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.iv_zhuanghuo)
    ImageView ivZhuanghuo;
    @BindView(R.id.iv_delete_zhuanghuo)
    ImageView ivDeleteZhuanghuo;
    @BindView(R.id.ev_send_goods_weight)
    EditText evSendGoodsWeight;
    @BindView(R.id.ev_send_out_weight)
    EditText evSendOutWeight;
    @BindView(R.id.ev_send_real_weight)
    EditText evSendRealWeight;
    @BindView(R.id.btn_send_confirm)
    Button btnSendConfirm;
    @BindView(R.id.ll_send_info)
    LinearLayout llSendInfo;
    @BindView(R.id.iv_xiehuo)
    ImageView ivXiehuo;
    @BindView(R.id.iv_delete_xiehuo)
    ImageView ivDeleteXiehuo;
    @BindView(R.id.et_receive_suttle_weight)
    EditText etReceiveSuttleWeight;
    @BindView(R.id.et_real_wastage)
    EditText etRealWastage;
    @BindView(R.id.et_get_money_account)
    EditText etGetMoneyAccount;
    @BindView(R.id.et_get_money_name)
    EditText etGetMoneyName;
    @BindView(R.id.et_get_money_kh_bank)
    EditText etGetMoneyKhBank;
    @BindView(R.id.btn_receive_confirm)
    Button btnReceiveConfirm;
    @BindView(R.id.ll_receive_info)
    LinearLayout llReceiveInfo;
    private Context context;
    /**
     * Request code of the picker in use: 0 before any pick, 2 for the loading weigh slip, 3 for
     * the unloading one. Upload callbacks compare against it, so an upload of one kind that
     * finishes after the user has started picking the other kind is dropped.
     */
    private int pickMode = 0;
    /**
     * Sent with both submit requests; it is null when the Intent has no such extra.
     */
    String freightOrderCarId = "";

//    装货
    String sendGrossWeight = "";//装车原发毛重；
    String sendTareWeight = "";//装车原发皮重；
    /**
     * First taken from the Intent extra, later overwritten by submitLoad with the net field's
     * text; updateWastage subtracts from whatever value it holds at that moment.
     */
    String loadingWeight = "";//装车原发净重；
    /**
     * Holds at most one URL: each successful upload clears it before adding, and the delete icon
     * empties it.
     */
    List<String> loadPhotos = new ArrayList<>();//要传的装车照片

//    卸货
    String receiveNetWeight = "";//卸车实收净重
    String realWastage = "";//卸车实际损耗
    /**
     * Follows the same single-URL rule as loadPhotos, driven by the unloading photo box.
     */
    List<String> unloadPhotos = new ArrayList<>();//要传的卸车照片

    String payeeName = "";//实收款人
    String payeeBank = "";//实收款开户行
    String payeeAccount = "";//实收款账号
    /**
     * Values 2 and 9 to 12 all show the unloading section. Any other value besides 1, including
     * the default 0 when the extra is missing, changes neither the title nor either section's
     * visibility.
     */
    private int orderStep;//具体状态  1 待装车  2  待卸货
    private String orderGoodsSendId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_load_car_cars1);
        // Binding has to come before initView and initData, because both of them touch the bound
        // views.
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initData() {
        Intent intent = getIntent();
        freightOrderCarId = intent.getStringExtra("freight_order_car_id");
        orderGoodsSendId = intent.getStringExtra("order_goods_send_id");
        orderStep = intent.getIntExtra("order_step", 0);
        loadingWeight = intent.getStringExtra("loading_weight");
        switch (orderStep) {
            case 1://待装车
                tvTitle.setText("装车");

                llSendInfo.setVisibility(View.VISIBLE);
                llReceiveInfo.setVisibility(View.GONE);
                break;
            case 2://待卸货
            case 9:
            case 10:
            case 11:
            case 12:
                tvTitle.setText("卸货");

                llSendInfo.setVisibility(View.GONE);
                llReceiveInfo.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Limits a decimal to two fraction digits. A '.' typed into an empty field becomes '0.'. Once
     * the text already has two digits after its dot, e.g. dest '12.34', it returns '' and the
     * insertion is discarded. For '12.' the split yields one part, so typing continues. Returning
     * null keeps the typed text as it is.
     */
    private InputFilter decimalFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // 首位输入小数点时补0
            if (dest.length() == 0 && ".".equals(source)) {
                return "0.";
            }
            // 小数点后已有两位时不再输入
            String[] parts = dest.toString().split("\\.");
            if (parts.length > 1 && (parts[1].length() == 2)) {
                return "";
            }
            return null;
        }
    };

    private void initView() {
        context = this;
        evSendGoodsWeight.setFilters(new InputFilter[]{new DecimalInputFilter(2)});
        // Edits to either gross or tare recompute the net field. The net field has no watcher of
        // its own, so changing it by hand does not alter wastage.
        evSendGoodsWeight.addTextChangedListener(sendWeightWatcher);
        evSendOutWeight.addTextChangedListener(sendWeightWatcher);
        etReceiveSuttleWeight.addTextChangedListener(receiveWeightWatcher);
    }

    private TextWatcher sendWeightWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            updateRealWeight();
        }
    };

    private TextWatcher receiveWeightWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            updateWastage();
        }
    };


    @OnClick({R.id.iv_back, R.id.iv_zhuanghuo, R.id.iv_delete_zhuanghuo, R.id.btn_send_confirm, R.id.iv_xiehuo, R.id.iv_delete_xiehuo, R.id.btn_receive_confirm})
    public void onViewClicked(View view) {
        //添加防抖处理  屏蔽掉连续点击
        if (ClickUtils.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_zhuanghuo:
                // A box that already holds an uploaded URL opens it full screen, and an empty box
                // starts a pick. Deleting the photo is therefore the only way to pick a
                // replacement.
                if (!CommonUtils.isListEmpty(loadPhotos)) {
                    openPhoto(loadPhotos.get(0));
                } else {
                    pickLoadPhoto();
                }
                break;
            case R.id.iv_delete_zhuanghuo:
                // Clearing the list and restoring the gray placeholder returns the box to its
                // empty state, so the next tap picks instead of viewing.
                loadPhotos.clear();
                ImageLoader.loadImage(context, ivZhuanghuo, R.drawable.kuang_gray);
                hideLoadDelete();
                break;
            case R.id.iv_delete_xiehuo:
                unloadPhotos.clear();
                ImageLoader.loadImage(context, ivXiehuo, R.drawable.kuang_gray);
                hideUnloadDelete();
                break;
            case R.id.btn_send_confirm:
                submitLoad();
                break;
            case R.id.iv_xiehuo:
                if (!CommonUtils.isListEmpty(unloadPhotos)) {
                    openPhoto(unloadPhotos.get(0));
                } else {
                    pickUnloadPhoto();
                }
                break;
            case R.id.btn_receive_confirm:
                submitUnload();
                break;
        }
    }

    private void openPhoto(String url) {
        // An empty or null URL is ignored instead of opening the viewer.
        if (!TextUtils.isEmpty(url)) {
            Intent intent = new Intent(this, PhotoViewActivity.class);
            intent.putExtra("image", url);
            startActivity(intent);
        }
    }

    private void hideUnloadDelete() {
        if (ivDeleteXiehuo.getVisibility() != View.GONE) {
            ivDeleteXiehuo.setVisibility(View.GONE);
        }
    }

    private void hideLoadDelete() {
        if (ivDeleteZhuanghuo.getVisibility() != View.GONE) {
            ivDeleteZhuanghuo.setVisibility(View.GONE);
        }
    }

    private void showUnloadDelete() {
        if (ivDeleteXiehuo.getVisibility() != View.VISIBLE) {
            ivDeleteXiehuo.setVisibility(View.VISIBLE);
        }
    }

    private void showLoadDelete() {
        if (ivDeleteZhuanghuo.getVisibility() != View.VISIBLE) {
            ivDeleteZhuanghuo.setVisibility(View.VISIBLE);
        }
    }

    private void submitUnload() {
        // The values are captured into fields because submitUnloadRequest reads them from there,
        // not from the views. The photo is checked first, then each field in turn; the first
        // missing one stops the submit with a toast.
        receiveNetWeight = etReceiveSuttleWeight.getText().toString();//卸车实收净重
        realWastage = etRealWastage.getText().toString();//卸车实际损耗
        payeeAccount = etGetMoneyAccount.getText().toString();// 实收款账号
        payeeBank = etGetMoneyKhBank.getText().toString();// 实收款开户行
        payeeName = etGetMoneyName.getText().toString();// 实收款人
        if (CommonUtils.isListEmpty(unloadPhotos)) {
            CommonUtils.showToast("请上传入库磅单");
            return;
        }
        if (TextUtils.isEmpty(receiveNetWeight)) {
            CommonUtils.showToast("请输入实收净重");//卸车实收净重
            return;
        }
        if (TextUtils.isEmpty(realWastage)) {
            CommonUtils.showToast("请输入实际损耗");//卸车实际损耗
            return;
        }
        if (TextUtils.isEmpty(payeeAccount)) {
            CommonUtils.showToast("请输入收款账号");// 实收款账号
            return;
        }
        if (TextUtils.isEmpty(payeeName)) {
            CommonUtils.showToast("请输入收款姓名");// 实收款人
            return;
        }
        if (TextUtils.isEmpty(payeeBank)) {
            CommonUtils.showToast("请输入账号开户行");// 实收款开户行
            return;
        }
        submitUnloadRequest();
    }

    private void submitLoad() {
        // Reading the net field here also overwrites the loadingWeight that came from the Intent.
        sendGrossWeight = evSendGoodsWeight.getText().toString();//装车原发毛重
        sendTareWeight = evSendOutWeight.getText().toString();//装车原发皮重
        loadingWeight = evSendRealWeight.getText().toString();//装车原发净重

        if (CommonUtils.isListEmpty(loadPhotos)) {
            CommonUtils.showToast("请上传出库磅单");
            return;
        }
        // The empty checks must precede the positive checks, because Double.parseDouble throws
        // NumberFormatException on an empty string.
        if (TextUtils.isEmpty(sendGrossWeight)) {
            CommonUtils.showToast("请输入原发毛重");
            return;
        }
        if (TextUtils.isEmpty(sendTareWeight)) {
            CommonUtils.showToast("请输入原发皮重");
            return;
        }
        if (TextUtils.isEmpty(loadingWeight)) {
            CommonUtils.showToast("请输入原发净重");
            return;
        }

        // Each weight must be strictly positive, so '0' or '0.00' is refused. The net value is not
        // compared with gross minus tare, so a hand-edited net field is sent as typed.
        if (Double.parseDouble(sendGrossWeight) <= 0) {
            CommonUtils.showToast("原发毛重必须大于0");
            return;
        }
        if (Double.parseDouble(sendTareWeight) <= 0) {
            CommonUtils.showToast("原发皮重必须大于0");
            return;
        }
        if (Double.parseDouble(loadingWeight) <= 0) {
            CommonUtils.showToast("原发净重必须大于0");
            return;
        }
        submitLoadRequest();
    }

    /**
     * 调用相册选择，2 为装货磅单
     */
    private void pickLoadPhoto() {
        // pickMode is set before launching, so the upload callback can tell which box this pick
        // belongs to.
        pickMode = 2;
        CommonUtils.pickImage(this, pickMode);
    }

    /**
     * 调用相册选择，3 为卸货磅单
     */
    private void pickUnloadPhoto() {
        pickMode = 3;
        CommonUtils.pickImage(this, pickMode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Null data or an empty selection list ends here without touching either photo list.
        if (data != null) {
            ArrayList<String> images = data.getStringArrayListExtra("select_result");
            if (CommonUtils.isListEmpty(images)) {
                return;
            }
            boolean isCameraImage = data.getBooleanExtra("is_camera_image", false);
            // Codes 2 and 3 match the pickMode set by pickLoadPhoto and pickUnloadPhoto, and other
            // codes are ignored. Each selected path is uploaded separately. Because each success
            // handler replaces the list, the box ends up with whichever upload finishes last.
            switch (requestCode) {
                case 3://卸货磅单
                    System.out.println(GsonUtils.toJson(images));
                    for (int i = 0; i < images.size(); i++) {
                        uploadUnloadPhoto(images.get(i));
                    }

                    break;

                case 2://装货磅单
                    System.out.println(GsonUtils.toJson(images));
                    for (int i = 0; i < images.size(); i++) {
                        uploadLoadPhoto(images.get(i));
                    }
                    break;
            }
        }
    }

    /**
     * 上传卸货照片
     *
     * @param filePath
     */
    private void uploadUnloadPhoto(String filePath) {
        HttpRequestManager.getInstance().uploadImage(context, filePath, new ApiCallback<UploadPhotoBean>() {
            @Override
            public void onSuccess(UploadPhotoBean data) {
                onUnloadPhotoUploaded(data);
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    /**
     * 上传装货照片
     *
     * @param filePath
     */
    private void uploadLoadPhoto(String filePath) {
        HttpRequestManager.getInstance().uploadImage(context, filePath, new ApiCallback<UploadPhotoBean>() {
            @Override
            public void onSuccess(UploadPhotoBean data) {
                onLoadPhotoUploaded(data);
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    /**
     * 获取照片的url后回调
     *
     * @param data
     */
    private void onPhotoUrl(String data) {
        // The uploaded URL goes to OCR for both loading and unloading photos. The results fill
        // whichever weight fields match, including fields in the hidden section.
        HttpRequestManager.getInstance().ocrGeneral(context, data, new ApiCallback<OcrgeneralocrBean>() {
            @Override
            public void onSuccess(OcrgeneralocrBean bean) {
                fillWeightsFromOcr(bean);
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    /**
     * 上传装货照片成功 回调
     */
    private void onLoadPhotoUploaded(UploadPhotoBean bean) {
        // The check happens when the upload completes, not when the pick starts. If pickMode has
        // become 3 in the meantime, this result is discarded and the box stays as it was.
        if (pickMode == 2) {
            loadPhotos.clear();
            onPhotoUrl(bean.getFile_url());
            ImageLoader.loadImage(context, ivZhuanghuo, bean.getFile_url());
            showLoadDelete();
            loadPhotos.add(bean.getFile_url());
        }
    }

    /**
     * 上传卸货照片成功 回调
     */
    private void onUnloadPhotoUploaded(UploadPhotoBean bean) {
        if (pickMode == 3) {
            unloadPhotos.clear();
            onPhotoUrl(bean.getFile_url());
            ImageLoader.loadImage(context, ivXiehuo, bean.getFile_url());
            showUnloadDelete();
            unloadPhotos.add(bean.getFile_url());
        }
    }

    /**
     * 从识别结果中找到重量标签，取其后一项填入对应输入框
     */
    private void fillWeightsFromOcr(OcrgeneralocrBean bean) {
        // There is nothing to fill when the response, its data or its line list is missing or
        // empty.
        if (bean == null || bean.getData() == null || CommonUtils.isListEmpty(bean.getData().getItem_list())) {
            return;
        }

        List<OcrgeneralocrBean.DataBean.ItemListBean> item_list = bean.getData().getItem_list();
        // A line containing a label takes its value from the next line: gross '毛重(', tare '皮重(',
        // net '净重(' or received '实收('. For lines ['毛重(kg)', '1,234.50 t'] the gross field gets
        // '1234.50'. A label on the last line is skipped, and a repeated label overwrites the
        // earlier fill. If one line holds two labels, only the first in this order is used.
        // Setting the text fires the watchers, so net weight and wastage recompute.
        for (int i = 0; i < item_list.size(); i++) {
            OcrgeneralocrBean.DataBean.ItemListBean itemListBean = item_list.get(i);
            if (itemListBean.getItemstring().contains("毛重(")) {
                if (item_list.size() > (i + 1)) {
                    evSendGoodsWeight.setText(extractNumber(item_list.get(i + 1).getItemstring()));
                }
            } else if (itemListBean.getItemstring().contains("皮重(")) {
                if (item_list.size() > (i + 1)) {
                    evSendOutWeight.setText(extractNumber(item_list.get(i + 1).getItemstring()));
                }
            } else if (itemListBean.getItemstring().contains("净重(")) {
                if (item_list.size() > (i + 1)) {
                    evSendRealWeight.setText(extractNumber(item_list.get(i + 1).getItemstring()));
                }
            } else if (itemListBean.getItemstring().contains("实收(")) {
                if (item_list.size() > (i + 1)) {
                    etReceiveSuttleWeight.setText(extractNumber(item_list.get(i + 1).getItemstring()));
                }
            }
        }
    }

    private String extractNumber(String text) {
        if (text == null) {
            return "";
        }
        // Commas are stripped first, so thousands separators do not split the number, and then the
        // first digit run with an optional fraction is returned. '12,500.8kg' gives '12500.8',
        // while 'n/a' or null gives ''. A minus sign is not matched, so '-3' yields '3'.
        Matcher matcher = Pattern.compile("\\d+(\\.\\d+)?").matcher(text.replace(",", ""));
        return matcher.find() ? matcher.group() : "";
    }

    /**
     * 提交装货请求
     */
    private void submitLoadRequest() {
        HttpRequestManager.getInstance().loadFreightOrderCarAlt(context, freightOrderCarId, sendGrossWeight,
                sendTareWeight, loadingWeight, loadPhotos, new ApiCallback<EmptyBean>() {
                    @Override
                    public void onSuccess(EmptyBean data) {
                        // Only a non-null body counts as success. A null body shows nothing and
                        // leaves the screen open.
                        if (data != null) {
                            CommonUtils.showToast("装货成功");
                            finishWithSuccess();
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {

                    }
                });
    }

    /**
     * 提交卸货请求
     */
    private void submitUnloadRequest() {
        HttpRequestManager.getInstance().unloadFreightOrderCarAlt(context, freightOrderCarId, receiveNetWeight,
                realWastage, unloadPhotos, payeeName, payeeBank,
                payeeAccount, new ApiCallback<EmptyBean>() {
                    @Override
                    public void onSuccess(EmptyBean data) {
                        if (data != null) {
                            CommonUtils.showToast("卸货成功");
                            finishWithSuccess();
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {

                    }
                });
    }

    private void finishWithSuccess() {
        // The flag is set only after a successful submit, and then the activity closes.
        AppState.needRefresh = true;
        finish();
    }

    private void updateRealWeight() {
        String grossText = evSendGoodsWeight.getText().toString();// 装车原发毛重
        String tareText = evSendOutWeight.getText().toString();// 装车原发皮重
        // If either side is empty, net is cleared; this also covers the field-clearing cases
        // below.
        if (TextUtils.isEmpty(grossText) || TextUtils.isEmpty(tareText)) {
            evSendRealWeight.setText("");
        } else {
            // A value starting with '.' is wiped instead of computed. Its setText fires this
            // watcher again, which then finds the field empty and clears net.
            if (grossText.startsWith(".")){
                evSendGoodsWeight.setText("");
                return;
            }
            if (tareText.startsWith(".")){
                evSendOutWeight.setText("");
                return;
            }
            // BigDecimal keeps exact digits and the larger scale: '30.50' minus '10.2' shows
            // '20.30'. A tare above the gross shows a negative result, such as '10' minus '12'
            // giving '-2'.
            BigDecimal gross = new BigDecimal(grossText);
            BigDecimal tare = new BigDecimal(tareText);
            BigDecimal net = gross.subtract(tare);
            evSendRealWeight.setText(net.toString());
        }
    }

    private void updateWastage() {
        String receiveSuttle = etReceiveSuttleWeight.getText().toString();// 卸车实收净重
        // loadingWeight is null when the Intent had no 'loading_weight' extra; TextUtils.isEmpty
        // treats that as empty, so wastage stays blank.
        if (TextUtils.isEmpty(receiveSuttle) || TextUtils.isEmpty(loadingWeight)) {
            etRealWastage.setText("");
        } else {
            if (receiveSuttle.startsWith(".")){
                etReceiveSuttleWeight.setText("");
                return;
            }
            // Wastage is sent weight minus received weight: '30.00' minus '29.5' shows '0.50', and
            // receiving more than was sent gives a negative wastage.
            BigDecimal sendReal = new BigDecimal(loadingWeight);
            BigDecimal receivedNet = new BigDecimal(receiveSuttle);
            BigDecimal wastage = sendReal.subtract(receivedNet);
            etRealWastage.setText(wastage.toString());
        }
    }

}
