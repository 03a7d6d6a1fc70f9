/*
 * Runs the driver's loading or unloading step for one freight order car. The intent's step code
 * picks which of two panels is shown, and that panel's confirm button submits it. Tapping an empty
 * photo slot opens the picker with request code 2 (load) or 3 (unload). onActivityResult uploads
 * each chosen file, and the upload callback stores the returned URL, shows it and sends it to OCR,
 * whose label/value pairs are written into the weight fields. Text watchers recompute net weight
 * and wastage as the fields change, and a successful submit raises AppState.needRefresh and closes
 * the screen.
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
import com.evsatia.joke.state.AppState;
import com.evsatia.joke.base.BaseActivity;
import com.evsatia.joke.bean.EmptyBean;
import com.evsatia.joke.bean.OcrgeneralocrBean;
import com.evsatia.joke.bean.UploadPhotoBean;
import com.evsatia.joke.net.HttpRequestManager;
import com.evsatia.joke.net.subscribers.ApiCallback;
import com.evsatia.joke.ship_list.PhotoViewActivity;
import com.evsatia.joke.utils.ClickUtils;
import com.evsatia.joke.utils.DecimalInputFilter;
import com.evsatia.joke.utils.ImageLoader;
import com.evsatia.joke.utils.CommonUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 司机端，装车、卸货步骤操作界面
 */
public class LoadCarActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;

    /**
     * Load panel: gross and tare are typed or filled by OCR, and sendWeightWatcher recomputes net
     * (evSendRealWeight) from them.
     */
    @BindView(R.id.ev_send_goods_weight)
    EditText evSendGoodsWeight;
    @BindView(R.id.ev_send_out_weight)
    EditText evSendOutWeight;
    @BindView(R.id.ev_send_real_weight)
    EditText evSendRealWeight;
    /**
     * Shows the dispatched weight from the intent; both submit paths parse this text as the upper
     * limit for the loaded net or received weight.
     */
    @BindView(R.id.tv_distribution_weight)
    TextView tvDistributionWeight;
    @BindView(R.id.btn_send_confirm)
    Button btnSendConfirm;
    @BindView(R.id.ll_send_info)
    LinearLayout llSendInfo;

    @BindView(R.id.iv_zhuanghuo)
    ImageView ivZhuanghuo;
    @BindView(R.id.iv_delete_zhuanghuo)
    ImageView ivDeleteZhuanghuo;

    @BindView(R.id.iv_xiehuo)
    ImageView ivXiehuo;
    @BindView(R.id.iv_delete_xiehuo)
    ImageView ivDeleteXiehuo;

    /**
     * Unload panel: editing the received net weight recomputes etRealWastage from loadingWeight
     * via receiveWeightWatcher.
     */
    @BindView(R.id.et_receive_suttle_weight)
    EditText etReceiveSuttleWeight;
    @BindView(R.id.et_real_wastage)
    EditText etRealWastage;
    @BindView(R.id.btn_receive_confirm)
    Button btnReceiveConfirm;
    @BindView(R.id.ll_receive_info)
    LinearLayout llReceiveInfo;

    private Context context;
    /**
     * Read from the "order_step" extra: 1 shows the load panel, while 2, 9, 10 and 11 show the
     * unload panel. Any other value, including the default 0, changes neither the title nor the
     * panel visibility.
     */
    private int orderStep;//哪一步
    /**
     * Set just before the picker opens and checked again when an upload finishes. An upload of one
     * kind that completes after the user has started picking the other kind is therefore
     * discarded.
     */
    private int photoType = 0;//2,装车； 3， 卸货

    //参数
    String freightOrderCarId = "";
    private String orderGoodsSendId;
    String sendGoodsWeight = "";//原发毛重
    String sendOutWeight = "";//原发皮重
    /**
     * Starts as the "loading_weight" extra, which is the base for wastage on the unload panel; on
     * the load panel submitSend overwrites it with the net field's text before sending.
     */
    String loadingWeight = "";//原发净重
    /**
     * Holds at most one URL: each successful upload clears the list before adding, and the delete
     * icon empties it.
     */
    List<String> loadPhotos = new ArrayList<>();

    String receiveSuttleWeight = "";//实收净重
    String realWastage = "";//实际损耗
    /**
     * Same one-URL rule as loadPhotos, for the unload slip.
     */
    List<String> unloadPhotos = new ArrayList<>();//入库磅单照片 url

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_load_car1);
        // Binding must precede initViews, which attaches filters and watchers to the bound
        // EditTexts, and initData, which writes to the title and panels.
        ButterKnife.bind(this);
        initViews();
        initData();

    }

    private void initData() {
        Intent intent = getIntent();
        freightOrderCarId = intent.getStringExtra("freight_order_car_id");
        orderGoodsSendId = intent.getStringExtra("order_goods_send_id");
        orderStep = intent.getIntExtra("order_step", 0);
        loadingWeight = intent.getStringExtra("loading_weight");

        switch (orderStep) {
            case 1://装车
                tvTitle.setText("装车");
                llSendInfo.setVisibility(View.VISIBLE);
                llReceiveInfo.setVisibility(View.GONE);
                break;
            case 2://卸货
            case 9:
            case 10:
            case 11:
                tvTitle.setText("卸货");
                llSendInfo.setVisibility(View.GONE);
                llReceiveInfo.setVisibility(View.VISIBLE);
                break;
        }

        // When this extra is missing or empty the layout's own text stays in place, and both
        // submit methods parse whatever that text is.
        String distribute_weight = intent.getStringExtra("distribute_weight");
        if (!TextUtils.isEmpty(distribute_weight)) {
            tvDistributionWeight.setText(distribute_weight);
        }


    }

    /**
     * 重量输入过滤，只允许输入小数点后两位
     */
    private InputFilter weightFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

            if (dest.length() == 0 && ".".equals(source)) {
                return "0.";
            }
            String dval[] = dest.toString().split("\\.");
            if (dval.length > 1 && dval[1].length() == 2) {
                return "";
            }
            return null;
        }
    };

    private void initViews() {
        context = this;

        //原发毛重，小数点后面保留两位
        evSendGoodsWeight.setFilters(new InputFilter[]{
                new DecimalInputFilter(2)
        });
        // Gross and tare share one watcher, so an edit to either recomputes net; only the gross
        // field gets the DecimalInputFilter in this method.
        evSendGoodsWeight.addTextChangedListener(sendWeightWatcher);
        evSendOutWeight.addTextChangedListener(sendWeightWatcher);
        //卸货实收净重输入框文字变换监听
        etReceiveSuttleWeight.addTextChangedListener(receiveWeightWatcher);
    }

    @OnClick({R.id.iv_back, R.id.iv_zhuanghuo, R.id.btn_send_confirm, R.id.iv_delete_zhuanghuo
            , R.id.iv_xiehuo, R.id.btn_receive_confirm, R.id.iv_delete_xiehuo})
    public void onViewClicked(View view) {
        // Returns without acting when ClickUtils reports this id as a fast repeat; this sits on
        // top of the debouncing listener the binding class installs.
        if (ClickUtils.isFastClick(view.getId())) {
            return;
        }

        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_zhuanghuo:
                // A filled slot opens the preview of its only URL instead of the picker, so a new
                // photo can be picked only after the delete icon empties the list.
                if (!CommonUtils.isListEmpty(loadPhotos)) {//已经有照片了
                    previewPhoto(loadPhotos.get(0));
                } else {
                    pickLoadPhoto();
                }
                break;
            case R.id.iv_delete_zhuanghuo:
                // Emptying the list makes submitSend reject the load until another photo is
                // uploaded; the grey placeholder and hidden delete icon mirror that empty state.
                loadPhotos.clear();
                ImageLoader.loadImage(context, ivZhuanghuo, R.drawable.kuang_gray);
                hideLoadDeleteButton();
                break;

            case R.id.btn_send_confirm:
                submitSend();
                break;
            case R.id.iv_xiehuo:
                if (!CommonUtils.isListEmpty(unloadPhotos)) {//已经有照片了
                    previewPhoto(unloadPhotos.get(0));
                } else {
                    pickUnloadPhoto();
                }
                break;
            case R.id.iv_delete_xiehuo:
                unloadPhotos.clear();
                ImageLoader.loadImage(context, ivXiehuo, R.drawable.kuang_gray);
                hideUnloadDeleteButton();
                break;
            case R.id.btn_receive_confirm:
                submitReceive();
                break;
        }
    }

    /**
     * Passes the URL to PhotoViewActivity as the "image" extra; an empty path opens nothing.
     */
    private void previewPhoto(String path) {
        if (TextUtils.isEmpty(path)) {
            return;
        }
        Intent intent = new Intent(this, PhotoViewActivity.class);
        intent.putExtra("image", path);
        startActivity(intent);
    }

    /**
     * The delete icons track their lists: the show helper runs after an upload is stored, and the
     * hide helper runs after delete.
     */
    private void hideUnloadDeleteButton() {
        if (ivDeleteXiehuo.getVisibility() != View.GONE) {
            ivDeleteXiehuo.setVisibility(View.GONE);
        }
    }

    private void hideLoadDeleteButton() {
        if (ivDeleteZhuanghuo.getVisibility() != View.GONE) {
            ivDeleteZhuanghuo.setVisibility(View.GONE);
        }
    }


    private void showUnloadDeleteButton() {
        if (ivDeleteXiehuo.getVisibility() != View.VISIBLE) {
            ivDeleteXiehuo.setVisibility(View.VISIBLE);
        }
    }

    private void showLoadDeleteButton() {
        if (ivDeleteZhuanghuo.getVisibility() != View.VISIBLE) {
            ivDeleteZhuanghuo.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 提交卸货，实收净重，实际损耗
     */
    private void submitReceive() {
        // Field text is copied into the members that requestReceiveOrder sends, so this copy must
        // come before the request.
        receiveSuttleWeight = etReceiveSuttleWeight.getText().toString();
        realWastage = etRealWastage.getText().toString();

        String distributeWeightStr = tvDistributionWeight.getText().toString();

        // The photo is checked first. An empty received weight skips the comparison below and is
        // sent empty.
        if (CommonUtils.isListEmpty(unloadPhotos)) {
            CommonUtils.showToast("请上传入库磅单");
            return;
        }
        if (!TextUtils.isEmpty(receiveSuttleWeight)) {
            try {
                BigDecimal receiveWeightBig = new BigDecimal(receiveSuttleWeight);
                BigDecimal distributionWeightBig = new BigDecimal(distributeWeightStr);
                // BigDecimal.compareTo ignores scale and returns 1 only when greater: received
                // 30.50 against dispatched 30 gives 1 and is blocked, while 30.00 against 30 gives
                // 0 and passes.
                int comparison = receiveWeightBig.compareTo(distributionWeightBig);
                if (comparison == 1) {
                    CommonUtils.showToast("实收净重不得大于派单重量");
                    return;
                }
            } catch (Exception e) {
                CommonUtils.showToast("实收净重格式错误");
                return;
            }
        }


        requestReceiveOrder();
    }

    /**
     * 提交装货数据
     */
    private void submitSend() {
        sendGoodsWeight = evSendGoodsWeight.getText().toString();
        sendOutWeight = evSendOutWeight.getText().toString();
        // Net is read from the displayed field as last written by sendWeightWatcher, OCR or the
        // user; it is not recomputed from gross and tare here.
        loadingWeight = evSendRealWeight.getText().toString();

        String distributeWeightStr = tvDistributionWeight.getText().toString();

        if (CommonUtils.isListEmpty(loadPhotos)) {
            CommonUtils.showToast("请上传出库磅单");
            return;
        }

        // Same dispatched-weight ceiling as in submitReceive, checked before the sign checks
        // below.
        if (!TextUtils.isEmpty(loadingWeight)) {
            try {
                BigDecimal loadingWeightBig = new BigDecimal(loadingWeight);
                BigDecimal distributeWeightBig = new BigDecimal(distributeWeightStr);
                int comparison = loadingWeightBig.compareTo(distributeWeightBig);
                if (comparison == 1) {
                    CommonUtils.showToast("原发净重不得大于派单重量");
                    return;
                }
            } catch (Exception e) {
                CommonUtils.showToast("货物重量格式错误");
                return;
            }
        }
        // Empty fields pass these checks. A negative net from tare above gross, e.g. 10 - 12 = -2,
        // passes the ceiling check above but is rejected here.
        try {
            if (!TextUtils.isEmpty(sendGoodsWeight) && Double.parseDouble(sendGoodsWeight) <= 0) {
                CommonUtils.showToast("原发毛重必须大于0");
                return;
            }
            if (!TextUtils.isEmpty(sendOutWeight) && Double.parseDouble(sendOutWeight) <= 0) {
                CommonUtils.showToast("原发皮重必须大于0");
                return;
            }
            if (!TextUtils.isEmpty(loadingWeight) && Double.parseDouble(loadingWeight) <= 0) {
                CommonUtils.showToast("原发净重必须大于0");
                return;
            }
        } catch (NumberFormatException e) {
            CommonUtils.showToast("货物重量格式错误");
            return;
        }

        requestSendOrder();

    }

    /**
     * 打开选择手机照片界面，装车
     */
    private void pickLoadPhoto() {
        // The request code and photoType hold the same value (2 here, 3 for unload), so
        // onActivityResult and the upload callback agree on the kind.
        photoType = 2;
        CommonUtils.pickImage(this, photoType);
    }

    /**
     * 打开选择手机照片界面，卸货
     */
    private void pickUnloadPhoto() {
        photoType = 3;
        CommonUtils.pickImage(this, photoType);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the returned intent is checked, not resultCode; a null intent or an empty
        // "select_result" list does nothing.
        if (data != null) {
            ArrayList<String> images = data.getStringArrayListExtra("select_result");
            if (CommonUtils.isListEmpty(images)) {
                return;
            }
            data.getBooleanExtra("is_camera_image",
                    false);

            // Branches on requestCode, while the upload callbacks later check photoType.
            switch (requestCode) {
                case 2://装车
                    System.out.println(GsonUtils.toJson(images));
                    // Each selected file starts its own upload. Because each success clears the
                    // list, the photo kept is the one whose upload finishes last.
                    for (int i = 0; i < images.size(); i++) {
                        uploadLoadPhoto(images.get(i));
                    }
                    break;
                case 3://卸货
                    System.out.println(GsonUtils.toJson(images));
                    for (int i = 0; i < images.size(); i++) {
                        uploadUnloadPhoto(images.get(i));
                    }
                    break;
            }
        }
    }

    /**
     * 上传照片，装车
     */
    private void uploadLoadPhoto(String filePath) {
        HttpRequestManager.getInstance().uploadImage(context, filePath, new ApiCallback<UploadPhotoBean>() {
            @Override
            public void onSuccess(UploadPhotoBean model) {
                onLoadPhotoUploaded(model);
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    /**
     * 上传照片，卸货
     */
    private void uploadUnloadPhoto(String filePath) {
        HttpRequestManager.getInstance().uploadImage(context, filePath, new ApiCallback<UploadPhotoBean>() {
            @Override
            public void onSuccess(UploadPhotoBean model) {
                onUnloadPhotoUploaded(model);
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    private void onLoadPhotoUploaded(UploadPhotoBean model) {
        // Drops the result if the unload picker has since been opened, which set photoType to 3.
        if (photoType == 2) {
            loadPhotos.clear();
            // OCR runs asynchronously on the uploaded URL, so the weight fields are filled after
            // the image and the list have already been updated.
            recognizePhoto(model.getFile_url());
            ImageLoader.loadImage(context, ivZhuanghuo, model.getFile_url());
            loadPhotos.add(model.getFile_url());
            showLoadDeleteButton();
        }
    }

    /**
     * Mirror of onLoadPhotoUploaded for the unload slot, guarded by photoType 3.
     */
    private void onUnloadPhotoUploaded(UploadPhotoBean model) {
        if (photoType == 3) {
            unloadPhotos.clear();
            recognizePhoto(model.getFile_url());
            ImageLoader.loadImage(context, ivXiehuo, model.getFile_url());
            unloadPhotos.add(model.getFile_url());
            showUnloadDeleteButton();
        }
    }

    /**
     * 识别图片中的文字
     */
    private void recognizePhoto(String url) {
        // A non-null result is written into the weight fields whichever panel this screen shows.
        HttpRequestManager.getInstance().ocrGeneral(context, url, new ApiCallback<OcrgeneralocrBean>() {
            @Override
            public void onSuccess(OcrgeneralocrBean model) {
                if (model != null) {
                    fillWeightsFromOcr(model);
                }
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    private void fillWeightsFromOcr(OcrgeneralocrBean model) {
        if (model == null || model.getData() == null || CommonUtils
                .isListEmpty(model.getData().getItem_list())) {
            return;
        }
        List<OcrgeneralocrBean.DataBean.ItemListBean> item_list = model.getData().getItem_list();
        // Each item is tested in order for a gross, tare, net or received label followed by an
        // opening parenthesis. On a match, the next item's text is copied verbatim into the
        // matching field. A label in last position is skipped, and a later match for the same
        // label overwrites an earlier one.
        for (int i = 0; i < item_list.size(); i++) {//标签的下一项为对应的数值
            OcrgeneralocrBean.DataBean.ItemListBean item = item_list.get(i);
            if (item.getItemstring().contains("毛重(")) {
                if (item_list.size() > (i + 1)) {
                    // Setting gross or tare fires sendWeightWatcher and recomputes net. An OCR net
                    // label later in the list overrides that computed value, while an earlier one
                    // can be replaced by it.
                    evSendGoodsWeight.setText(item_list.get(i + 1).getItemstring());
                }
            } else if (item.getItemstring().contains("皮重(")) {
                if (item_list.size() > (i + 1)) {
                    evSendOutWeight.setText(item_list.get(i + 1).getItemstring());
                }
            } else if (item.getItemstring().contains("净重(")) {
                if (item_list.size() > (i + 1)) {
                    evSendRealWeight.setText(item_list.get(i + 1).getItemstring());
                }
            } else if (item.getItemstring().contains("实收(")) {
                if (item_list.size() > (i + 1)) {
                    // Fires receiveWeightWatcher, which recomputes wastage from loadingWeight.
                    etReceiveSuttleWeight.setText(item_list.get(i + 1).getItemstring());
                }
            }
        }
    }

    /**
     * 司机反馈装车
     */
    private void requestSendOrder() {
        // Sends the member values captured by submitSend; only a success with a non-null body
        // leads to onOrderSubmitted.
        HttpRequestManager.getInstance().loadFreightOrderCar(context, freightOrderCarId, sendGoodsWeight, sendOutWeight
                , loadingWeight, loadPhotos, new ApiCallback<EmptyBean>() {
            @Override
            public void onSuccess(EmptyBean model) {
                if (model != null) {
                    onOrderSubmitted();
                }
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    /**
     * 司机反馈卸货
     */
    private void requestReceiveOrder() {
        HttpRequestManager.getInstance().unloadFreightOrderCar(context, freightOrderCarId, receiveSuttleWeight, realWastage
                , unloadPhotos, new ApiCallback<EmptyBean>() {
            @Override
            public void onSuccess(EmptyBean model) {
                if (model != null) {
                    onOrderSubmitted();
                }
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    /**
     * 提交成功，设置刷新标记并关闭页面
     */
    private void onOrderSubmitted() {
        AppState.needRefresh = true;
        finish();
    }

    /**
     * 更新原发净重
     */
    private void updateSendRealWeight() {

        String sendWeightStr = evSendGoodsWeight.getText().toString();
        String sendOutWeightStr = evSendOutWeight.getText().toString();

        // If either input is empty, net is cleared rather than computed.
        if (TextUtils.isEmpty(sendWeightStr) || TextUtils.isEmpty(sendOutWeightStr)) {
            evSendRealWeight.setText("");
        } else {
            // A leading dot clears that input. The setText fires this watcher again, which then
            // finds the input empty and clears net too.
            if (sendWeightStr.startsWith(".")) {
                evSendGoodsWeight.setText("");
                return;
            }
            if (sendOutWeightStr.startsWith(".")) {
                evSendOutWeight.setText("");
                return;
            }
            try {
                BigDecimal sendWeightBig = new BigDecimal(sendWeightStr);
                BigDecimal sendOutWeightBig = new BigDecimal(sendOutWeightStr);
                // Example: gross 40.5 and tare 10.25 show 30.25 as BigDecimal text, with no
                // rounding or sign check; gross 10 and tare 12 show -2.
                BigDecimal realWeightBig = sendWeightBig.subtract(sendOutWeightBig);
                evSendRealWeight.setText(realWeightBig.toString());
            } catch (NumberFormatException e) {
                evSendRealWeight.setText("");
            }
        }
    }

    /**
     * 装车，原发毛重、皮重输入框变化监听
     * 更新原发净重
     */
    private TextWatcher sendWeightWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Only afterTextChanged does work. It runs on every user edit and on every
            // programmatic setText, including those from OCR and from the dot-clearing above.
            updateSendRealWeight();
        }
    };

    /**
     * 卸货，实收净重输入框变化监听
     * 更新实际损耗重量
     */
    private TextWatcher receiveWeightWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            updateReceiveWastage();
        }
    };

    /**
     * 更新实际损耗重量
     */
    private void updateReceiveWastage() {
        String realReceiveWeightStr = etReceiveSuttleWeight.getText().toString();
        // Wastage needs both the received weight and loadingWeight, which comes from the intent on
        // the unload panel; if either is empty, wastage is cleared.
        if (TextUtils.isEmpty(realReceiveWeightStr) || TextUtils.isEmpty(loadingWeight)) {
            etRealWastage.setText("");
        } else {
            if (realReceiveWeightStr.startsWith(".")) {
                etReceiveSuttleWeight.setText("");
                return;
            }
            try {
                BigDecimal loadingWeightBig = new BigDecimal(loadingWeight);
                BigDecimal realReceiveWeightBig = new BigDecimal(realReceiveWeightStr);
                // Wastage is loadingWeight minus received, e.g. 30.25 - 29.8 = 0.45; a received
                // weight above the loaded one gives a negative value.
                BigDecimal realWastageBig = loadingWeightBig.subtract(realReceiveWeightBig);
                etRealWastage.setText(realWastageBig.toString());
            } catch (NumberFormatException e) {
                etRealWastage.setText("");
            }
        }
    }
}
