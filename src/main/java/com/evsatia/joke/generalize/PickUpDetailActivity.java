/*
 * Shows one freight transport to a driver so they can record loading and unloading weights and
 * photos, then save them or advance the transport one step. The intent extras decide how it loads:
 * an encrypted QR string goes through decodeQrCode into applyDecodedQrcode, which fills an
 * editable form, and a transport id goes through getSijiOrderDetail into applyTransportInfo, which
 * fills a read-only view. Picked photos are uploaded, run through OCR, and the recognised weights
 * are written back into the form. Save and settle both end in submitWeights. They share
 * transportId, carId, saveFlag, transportStep and the completing guard.
 */
package com.evsatia.joke.generalize;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.evsatia.joke.R;
import com.evsatia.joke.baidumap.navi.ChoiceMapActivity;
import com.evsatia.joke.base.BaseActivity;
import com.evsatia.joke.bean.DecodeQrcodeBean;
import com.evsatia.joke.bean.EmptyBean;
import com.evsatia.joke.bean.GetFpTransportInfoBean;
import com.evsatia.joke.bean.OcrgeneralocrBean;
import com.evsatia.joke.bean.UploadPhotoBean;
import com.evsatia.joke.net.HttpRequestManager;
import com.evsatia.joke.net.subscribers.ApiCallback;
import com.evsatia.joke.ship_list.PhotoViewActivity;
import com.evsatia.joke.utils.CommonUtils;
import com.evsatia.joke.utils.ImageLoader;
import com.evsatia.joke.utils.UserPrefs;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc : 我要拉货
 */
public class PickUpDetailActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_send_order)
    TextView tvSendOrder;
    /**
     * Overlay shown once the transport has passed unloading; tvX hides it again.
     */
    @BindView(R.id.fl_mask)
    FrameLayout flMask;
    @BindView(R.id.tv_send_address)
    TextView tvSendAddress;
    @BindView(R.id.ll_receive_address)
    LinearLayout llReceiveAddress;
    @BindView(R.id.ll_1)
    LinearLayout ll1;
    @BindView(R.id.tv_receive_address)
    TextView tvReceiveAddress;
    @BindView(R.id.ll_send_address)
    LinearLayout llSendAddress;
    @BindView(R.id.tv_good_name)
    TextView tvGoodName;
    @BindView(R.id.ev_send_weight)
    EditText evSendWeight;
    @BindView(R.id.ev_send_tare)
    EditText evSendTare;
    @BindView(R.id.ev_send_suttle)
    EditText evSendSuttle;
    /**
     * Editable unloading-weight field, despite the tv prefix; both the server's unloading weight
     * and OCR "实收(" values are written here.
     */
    @BindView(R.id.tv_receive_weight)
    EditText tvReceiveWeight;
    /**
     * Lists car numbers; in the QR path a selection copies that car's id into carId.
     */
    @BindView(R.id.spanner_car_number)
    Spinner spannerCarNumber;
    @BindView(R.id.iv_zhuanghuo)
    ImageView ivZhuanghuo;
    @BindView(R.id.iv_xiehuo)
    ImageView ivXiehuo;
    @BindView(R.id.ll_2)
    LinearLayout ll2;
    @BindView(R.id.tv_rule)
    TextView tvRule;
    @BindView(R.id.btn_save_info)
    Button btnSaveInfo;
    @BindView(R.id.btn_settle_shipment)
    Button btnSettleShipment;
    @BindView(R.id.ll_send_info)
    LinearLayout llSendInfo;
    @BindView(R.id.ll_bottom_button)
    LinearLayout llBottomButton;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.btn_continue_pull_goods)
    Button btnContinuePullGoods;
    @BindView(R.id.btn_my_send_order)
    Button btnMySendOrder;
    @BindView(R.id.tv_x)
    TextView tvX;

    /**
     * Same object as this; kept as the context passed to requests, loaders and pickers.
     */
    private PickUpDetailActivity activity;
    /**
     * 0 until a picker opens, then 2 for loading or 3 for unloading; it is both the pickImage
     * request code and the gate that upload callbacks check.
     */
    private int photoType = 0;
    /**
     * Full image URLs passed to saveFpTransport; server data may load several, but uploads only
     * ever write index 0.
     */
    ArrayList<String> loadingImages = new ArrayList<String>();
    ArrayList<String> unloadingImages = new ArrayList<String>();
    /**
     * Thumbnail URLs or local picked paths; only the full-image lists are passed to
     * saveFpTransport.
     */
    private ArrayList<String> loadingThumbs = new ArrayList<String>();
    private ArrayList<String> unloadingThumbs = new ArrayList<String>();
    /**
     * Overwritten by whichever load response arrives; stays empty when neither extra is given.
     */
    String transportId = "";
    /**
     * An empty carId makes both save and settle stop with a role-dependent toast.
     */
    String carId = "";  //车牌号的ID
    /**
     * The four weight strings are copied from the edit texts just before each submit, not kept in
     * sync while typing.
     */
    String loadingGrossWeight = "";
    String loadingTareWeight = "";
    String loadingNetWeight = "";

    String unloadingWeight = "";
    /**
     * Read by submitWeights, which copies it into a final local so each response knows which
     * button sent it.
     */
    String saveFlag = "";  //保存标识，1-装货/卸货，0-保存
    private boolean completing;  // a completing request is waiting for its response
    private int seeMode;
    /**
     * 0 means loading is pending, 1 unloading is pending, 2 or more done; settle sends
     * transportStep + 1 and increments on success.
     */
    private int transportStep;
    private String encryptString;
    private List<DecodeQrcodeBean.CarListBean> carList = new ArrayList<>();
    private String remark = "";
    /**
     * A value of 1 locks the matching weight fields in updateEditState.
     */
    private int unloadingChecked;
    private int loadingChecked;
    /**
     * Passed unchanged to getSijiOrderDetail.
     */
    int transportType = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pans the window instead of resizing it, so the layout keeps its size when the keyboard
        // covers the weight fields.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_pick_up_detail);
        // Must run before initTitle and loadIntentExtras, since both touch bound views.
        ButterKnife.bind(this);
        activity = this;

        initTitle();
        loadIntentExtras();
    }

    /**
     * Each extra that is present starts its own request; if both are given, both fire and the
     * later response overwrites shared state such as transportId.
     */
    private void loadIntentExtras() {
        // 根据参数判断状态
        Intent intent = getIntent();
        seeMode = intent.getIntExtra("see", 0);
        encryptString = intent.getStringExtra("encrypt_string");
        if (!TextUtils.isEmpty(encryptString)) {
            loadByEncryptString();
        }
        transportId = intent.getStringExtra("fp_transport_id");
        if (!TextUtils.isEmpty(transportId)) {
            fetchTransportInfo();
        }
    }

    /**
     * A null success model is ignored; a failure closes this screen and the goods list screen.
     */
    private void loadByEncryptString() {
        HttpRequestManager.getInstance().decodeQrCode(activity, encryptString, new ApiCallback<DecodeQrcodeBean>(){
            @Override
            public void onSuccess(DecodeQrcodeBean model) {
                if (model != null) {
                    applyDecodedQrcode(model);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                showScanError();
            }
        });
    }

    /**
     * Finishes this screen and also the PickUpGoodsMainActivity instance, so the user lands behind
     * the list that led here.
     */
    private void showScanError() {
        CommonUtils.showToast("扫码信息有误，请重新扫码！");
        finish();
        ActivityUtils.finishActivity(PickUpGoodsMainActivity.class);
    }

    /**
     * Failures are ignored, leaving the fields empty.
     */
    private void fetchTransportInfo() {
        HttpRequestManager.getInstance().getSijiOrderDetail(activity, transportId, transportType, new ApiCallback<GetFpTransportInfoBean>() {
            @Override
            public void onSuccess(GetFpTransportInfoBean model) {
                if (model != null) {
                    applyTransportInfo(model);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }

    /**
     * Fills a view of an existing order, then disableEditing hides the bottom buttons, so this
     * path gives no way to save or settle.
     */
    private void applyTransportInfo(GetFpTransportInfoBean model) {
        transportId = model.getFreight_order_id();
        tvSendAddress.setText(model.getLoading_address());
        tvReceiveAddress.setText(model.getUnloading_address());
        tvGoodName.setText(model.getType_of_goods());
        // Empty server values are skipped, so any text already in the field stays.
        if (!TextUtils.isEmpty(model.getLoading_sum_weight())) {
            evSendWeight.setText(model.getLoading_sum_weight() + "");
        }
        if (!TextUtils.isEmpty(model.getLoading_car_weight())) {
            evSendTare.setText(model.getLoading_car_weight() + "");
        }
        if (!TextUtils.isEmpty(model.getLoading_weight())) {
            evSendSuttle.setText(model.getLoading_weight() + "");
        }
        if (!TextUtils.isEmpty(model.getUnloading_weight())) {
            tvReceiveWeight.setText(model.getUnloading_weight() + "");
        }
        // Lists are cleared first so a repeated response does not append duplicates.
        loadingImages.clear(); loadingThumbs.clear();
        unloadingImages.clear(); unloadingThumbs.clear();
        if (!CommonUtils.isListEmpty(model.getLoading_images())) {
            loadingImages.addAll(model.getLoading_images());
        }
        // Falls back to the full images when no thumbnails exist; with thumbs empty and images [a,
        // b], thumbs becomes [a, b] and a is shown.
        if (!CommonUtils.isListEmpty(model.getLoading_images_thumb())) {
            loadingThumbs.addAll(model.getLoading_images_thumb());
            ImageLoader.loadImage(activity, ivZhuanghuo, model.getLoading_images_thumb().get(0));
        } else if (!CommonUtils.isListEmpty(model.getLoading_images())) {
            loadingThumbs.addAll(model.getLoading_images());
            ImageLoader.loadImage(activity, ivZhuanghuo, model.getLoading_images().get(0));
        }

        if (!CommonUtils.isListEmpty(model.getUnloading_images())) {
            unloadingImages.addAll(model.getUnloading_images());
        }
        if (!CommonUtils.isListEmpty(model.getUnloading_image_thumb())) {
            unloadingThumbs.addAll(model.getUnloading_image_thumb());
            ImageLoader.loadImage(activity, ivXiehuo, model.getUnloading_image_thumb().get(0));
        } else if (!CommonUtils.isListEmpty(model.getUnloading_images())) {
            unloadingThumbs.addAll(model.getUnloading_images());
            ImageLoader.loadImage(activity, ivXiehuo, model.getUnloading_images().get(0));
        }

        String car_number = model.getCar_number();
        // carList is only filled by applyDecodedQrcode, so this branch matches the order's car
        // against a list already loaded from a QR code.
        if (!CommonUtils.isListEmpty(carList)) {
            // Defaults to index 0 on no match; with cars [X, Y] and number Z, X is selected and
            // carId becomes X's id.
            int selected = 0;
            for (int i = 0; i < carList.size(); i++) {
                if (car_number.equals(carList.get(i).getCar_number())) {
                    selected = i;
                    break;
                }
            }
            carId = carList.get(selected).getCar_id();
            spannerCarNumber.setSelection(selected);
        } else {
            // With no car list, the spinner shows just the order's car number, and its listener
            // leaves carId untouched.
            List<String> dataList = new ArrayList<>();
            dataList.add(car_number);
            ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<String>(this, R.layout.item_car_spanner, dataList);
            spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spannerCarNumber.setAdapter(spinnerAdapter);
            //添加事件Spinner事件监听
            spannerCarNumber.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {
                }
            });
        }
        disableEditing();
    }

    private void submitWeights() {
        // Save sends status 0; settle sends the next step, so step 0 sends 1 and step 1 sends 2.
        int transportStatus = "0".equals(saveFlag) ? 0 :transportStep + 1;
        final String flag = saveFlag;
        HttpRequestManager.getInstance().saveFpTransport(activity, transportId, carId, loadingGrossWeight, loadingTareWeight,
                loadingNetWeight, unloadingWeight, "0", loadingImages, unloadingImages, transportStatus, new ApiCallback<EmptyBean>(){

                    @Override
                    public void onSuccess(EmptyBean model) {
                        // Only a settle request sets completing, so only its response clears it; a
                        // save response must not release the guard of a settle still in flight.
                        if (!"0".equals(flag)) {
                            completing = false;
                        }
                        if (model != null) {
                            // The flag is taken when the request leaves, so the toast and the
                            // step change follow the button that sent this request.
                            onSubmitResult(model, flag);
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        if (!"0".equals(flag)) {
                            completing = false;
                        }
                    }
                });
    }

    /**
     * For save, only a toast is shown. For settle, step 0 relabels the button and announces
     * loading done, while steps 1 and 2 announce unloading done and show the mask. For example, a
     * first settle success moves the step from 0 to 1; a second sends status 2 and leaves the step
     * at 2, after which settleShipment only shows the mask.
     */
    private void onSubmitResult(EmptyBean model, String tag) {
        if ("0".equals(tag)) {   //保存被点击
            CommonUtils.showToast("保存成功！");
        } else {
            switch (transportStep) {
                case 0:
                    btnSettleShipment.setText("卸货完成");
                    CommonUtils.showToast("装货完成");
                    break;
                case 1:
                case 2:
                    CommonUtils.showToast("卸货完成");
                    btnSettleShipment.setText("卸货完成");
                    showMask();
                default:
                    break;
            }
            transportStep++;
        }

    }

    /**
     * Fills the editable form from a decoded QR code. When the transport info is null, step and
     * checked flags keep their defaults of 0, so everything stays editable and the button reads
     * 装货完成.
     */
    private void applyDecodedQrcode(DecodeQrcodeBean model) {
        transportId = model.getFp_transport_id();
        tvSendAddress.setText(model.getLoading_address_text());
        tvReceiveAddress.setText(model.getUnloading_address_text());
        tvGoodName.setText(model.getItem_name());
        DecodeQrcodeBean.FpTransportInfoBean info = model.getFp_transport_info();
        if (info != null) {
            transportStep = info.getFp_transport_step();
            unloadingChecked = info.getIs_unloading_checked();
            loadingChecked = info.getIs_loading_checked();
            if (!TextUtils.isEmpty(info.getLoading_gross_weight())) {
                evSendWeight.setText(info.getLoading_gross_weight() + "");
            }
            if (!TextUtils.isEmpty(info.getLoading_tare_weight())) {
                evSendTare.setText(info.getLoading_tare_weight() + "");
            }
            if (!TextUtils.isEmpty(info.getLoading_net_weight())) {
                evSendSuttle.setText(info.getLoading_net_weight() + "");
            }
            if (!TextUtils.isEmpty(info.getUnloading_weight())) {
                tvReceiveWeight.setText(info.getUnloading_weight() + "");
            }
            // Cleared before refilling, as in applyTransportInfo; the thumbnail fallback works the
            // same way.
            loadingImages.clear(); loadingThumbs.clear();
            unloadingImages.clear(); unloadingThumbs.clear();
            if (!CommonUtils.isListEmpty(info.getLoading_images())) {
                loadingImages.addAll(info.getLoading_images());
            }
            if (!CommonUtils.isListEmpty(info.getLoading_images_thumb())) {
                loadingThumbs.addAll(info.getLoading_images_thumb());
                ImageLoader.loadImage(activity, ivZhuanghuo, info.getLoading_images_thumb().get(0));
            } else if (!CommonUtils.isListEmpty(info.getLoading_images())) {
                loadingThumbs.addAll(info.getLoading_images());
                ImageLoader.loadImage(activity, ivZhuanghuo, info.getLoading_images().get(0));
            }

            if (!CommonUtils.isListEmpty(info.getUnloading_images())) {
                unloadingImages.addAll(info.getUnloading_images());
            }
            if (!CommonUtils.isListEmpty(info.getUnloading_images_thumb())) {
                unloadingThumbs.addAll(info.getUnloading_images_thumb());
                ImageLoader.loadImage(activity, ivXiehuo, info.getUnloading_images_thumb().get(0));
            } else if (!CommonUtils.isListEmpty(info.getUnloading_images())) {
                unloadingThumbs.addAll(info.getUnloading_images());
                ImageLoader.loadImage(activity, ivXiehuo, info.getUnloading_images().get(0));
            }
        }
        // The car list is replaced only when the response carries a non-empty one; otherwise the
        // spinner and carList keep their previous contents.
        if (!CommonUtils.isListEmpty(model.getCar_list())) {
            carList.clear();
            carList.addAll(model.getCar_list());
            List<String> dataList = new ArrayList<>();
            for (int i = 0; i < carList.size(); i++) {
                dataList.add(carList.get(i).getCar_number());
            }
            ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<String>(this, R.layout.item_car_spanner, dataList);
            spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spannerCarNumber.setAdapter(spinnerAdapter);
            //添加事件Spinner事件监听
            spannerCarNumber.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    carId = carList.get(i).getCar_id();
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {
                }
            });

            // Preselects the transport's own car, falling back to index 0 as in
            // applyTransportInfo, and sets carId directly rather than waiting for the listener.
            if (info != null) {
                String car_number = info.getCar_number();
                if (!TextUtils.isEmpty(car_number)) {
                    if (!CommonUtils.isListEmpty(carList)) {
                        int selected = 0;
                        for (int i = 0; i < carList.size(); i++) {
                            if (car_number.equals(carList.get(i).getCar_number())) {
                                selected = i;
                                break;
                            }
                        }
                        carId = carList.get(selected).getCar_id();
                        spannerCarNumber.setSelection(selected);
                    }
                }
            }
        }
        // Step 0 labels the button for loading and step 1 for unloading; any higher step also
        // shows the mask at once.
        switch (transportStep) {
            case 0:
                btnSettleShipment.setText("装货完成");
                break;
            case 1:
                btnSettleShipment.setText("卸货完成");
                break;
            default:
                btnSettleShipment.setText("卸货完成");
                showMask();
                break;
        }
        // Edit state depends on the checked flags just read, so it must run after they are set.
        updateEditState();
    }

    private void initTitle() {
        tvTitle.setText("我要拉货");
    }


    /**
     * One handler for every clickable view; tv_send_order and btn_my_send_order both open
     * MyWayBillActivity.
     */
    @OnClick({R.id.iv_back, R.id.iv_zhuanghuo, R.id.iv_xiehuo, R.id.tv_rule, R.id.btn_save_info, R.id.ll_send_address, R.id.ll_receive_address, R.id.tv_x, R.id.btn_settle_shipment, R.id.tv_send_order, R.id.btn_my_send_order, R.id.btn_continue_pull_goods})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.btn_continue_pull_goods:  //继续我的拉活
                // Opens the goods list anew and closes this screen, so back does not return here.
                intent = new Intent(activity, PickUpGoodsMainActivity.class);
                startActivity(intent);
                finish();
                break;
            case R.id.btn_my_send_order:  //我的托运单
                intent = new Intent(activity, MyWayBillActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_x:  //关闭遮罩层
                hideMask();
                break;
            case R.id.btn_settle_shipment: //装货完成
                settleShipment();
                break;
            case R.id.tv_send_order:  //我的托运单
                intent = new Intent(activity, MyWayBillActivity.class);
                startActivity(intent);
                break;
            case R.id.iv_back:  //返回
                finish();
                break;
            case R.id.tv_rule:  //拉货规范
                intent = new Intent(activity, RuleActivity.class);
                startActivity(intent);
                break;
            case R.id.btn_save_info: //保存信息
                saveInfo();
                break;
            case R.id.ll_send_address:  //打开地图
                openMapActivity(tvSendAddress.getText().toString());
                break;
            case R.id.ll_receive_address:  //打开地图
                openMapActivity(tvReceiveAddress.getText().toString());
                break;
            case R.id.iv_zhuanghuo:  //选择照片-装货
                pickLoadingPhoto();
                break;
            case R.id.iv_xiehuo:  //选择照片-卸货
                pickUnloadingPhoto();
                break;
            default:
                break;
        }
    }

    /**
     * Without carId nothing is sent. Roles 5 and 6 are told to certify a vehicle, role 7 is told
     * whom to contact, and any other role gets no message.
     */
    private void saveInfo() {
        if (TextUtils.isEmpty(carId)) {   //车辆没有认证或者认证错误-没有ID
            String roles = UserPrefs.getRoles();
            switch (roles) {
                case "5":
                case "6":
                    CommonUtils.showToast("车牌号不正确，请进入车辆管理--认证车辆后重试");
                    break;
                case "7":
                    // Joins the parent names: logistics A and owner B give "A/B", owner B alone
                    // gives "B", and neither gives an empty pair of brackets.
                    StringBuffer sb = new StringBuffer();
                    if (!TextUtils.isEmpty(UserPrefs.getParentLogistics())) {
                        sb.append(UserPrefs.getParentLogistics());
                    }
                    if (!TextUtils.isEmpty(UserPrefs.getParentCarOwer())) {
                        if (TextUtils.isEmpty(UserPrefs.getParentLogistics())) {
                            sb.append(UserPrefs.getParentCarOwer());
                        } else {
                            sb.append("/" + UserPrefs.getParentCarOwer());
                        }
                    }
                    CommonUtils.showToast("车牌号不正确，请联系【" + sb.toString() + "】为您分配车辆");
                    break;
            }
            return;
        }
        loadingGrossWeight = evSendWeight.getText().toString();   //装货毛重
        loadingTareWeight = evSendTare.getText().toString();  //装货皮重
        loadingNetWeight = evSendSuttle.getText().toString();   //装货净重
        unloadingWeight = tvReceiveWeight.getText().toString();  //卸货地实收

        // Must be set before submitWeights, which reads it to choose status 0.
        saveFlag = "0";
        submitWeights();   //保存
    }

    /**
     * 装货
     */
    private void settleShipment() {
        // Same car check as saveInfo, routed through case_id: roles 5 and 6 map to 0 and 1, 7 maps
        // to 2, and others stay -1 and show nothing.
        if (TextUtils.isEmpty(carId)) {  //车牌号不对
            String roles = UserPrefs.getRoles();
            int case_id = -1;
            switch (roles) {
                case "5":
                   case_id = 0;
                    break;
                case "6":
                    case_id = 1;
                    break;
                case "7":
                    case_id = 2;
                    break;
            }
            switch (case_id) {
                case 0:
                case 1:
                    CommonUtils.showToast("车牌号不正确，请进入车辆管理--认证车辆后重试");
                    break;
                case 2:
                    StringBuffer sb = new StringBuffer();
                    if (!TextUtils.isEmpty(UserPrefs.getParentLogistics())) {
                        sb.append(UserPrefs.getParentLogistics());
                    }
                    if (!TextUtils.isEmpty(UserPrefs.getParentCarOwer())) {
                        if (TextUtils.isEmpty(UserPrefs.getParentLogistics())) {
                            sb.append(UserPrefs.getParentCarOwer());
                        } else {
                            sb.append("/" + UserPrefs.getParentCarOwer());
                        }
                    }
                    CommonUtils.showToast("车牌号不正确，请联系【" + sb.toString() + "】为您分配车辆");
                    break;
            }
            return;
        }
        loadingGrossWeight = evSendWeight.getText().toString();   //装货毛重
        loadingTareWeight = evSendTare.getText().toString();  //装货皮重
        loadingNetWeight = evSendSuttle.getText().toString();   //装货净重
        unloadingWeight = tvReceiveWeight.getText().toString();  //卸货地实收

        // From step 2 on, no request is sent and only the mask is shown. Below that, completing
        // blocks a second settle until the first one answers.
        saveFlag = "1";
        if (transportStep >= 2) {
            showMask();
        } else if (!completing) {
            // Without a network the request is dropped before any callback, so nothing waits.
            completing = CommonUtils.isNetworkConnected(activity);
            submitWeights();
        }
    }

    /**
     * Also shows the bottom buttons, which disableEditing hides.
     */
    private void enableEditing() {
        evSendWeight.setEnabled(true);
        evSendTare.setEnabled(true);
        evSendSuttle.setEnabled(true);
        tvReceiveWeight.setEnabled(true);
        spannerCarNumber.setEnabled(true);
        ivXiehuo.setEnabled(true);
        ivZhuanghuo.setEnabled(true);
        tvRule.setVisibility(View.VISIBLE);
        tvSendOrder.setVisibility(View.VISIBLE);
        llBottomButton.setVisibility(View.VISIBLE);
    }

    private void disableEditing() {
        evSendWeight.setEnabled(false);
        evSendTare.setEnabled(false);
        spannerCarNumber.setEnabled(false);
        evSendSuttle.setEnabled(false);
        tvReceiveWeight.setEnabled(false);
        tvRule.setVisibility(View.GONE);
        tvSendOrder.setVisibility(View.GONE);
        llBottomButton.setVisibility(View.GONE);
    }

    /**
     * When both flags are 0, everything is editable. Otherwise the car is locked and each weight
     * group follows its own flag; with loading 1 and unloading 0, only the unloading weight stays
     * editable. Bottom button visibility is left as it was.
     */
    private void updateEditState() {
        if (loadingChecked == 0 && unloadingChecked == 0) {
            enableEditing();
            return;
        }
        spannerCarNumber.setEnabled(false);
        if (loadingChecked == 1) {
            evSendWeight.setEnabled(false);
            evSendTare.setEnabled(false);
            evSendSuttle.setEnabled(false);
        } else {
            evSendWeight.setEnabled(true);
            evSendTare.setEnabled(true);
            evSendSuttle.setEnabled(true);
        }
        if (unloadingChecked == 1) {
            tvReceiveWeight.setEnabled(false);
        } else {
            tvReceiveWeight.setEnabled(true);
        }

        tvRule.setVisibility(View.VISIBLE);
        tvSendOrder.setVisibility(View.VISIBLE);
    }

    /**
     * 清空输入的信息
     */
    private void clearInputs() {
        evSendWeight.setText("");
        evSendTare.setText("");
        evSendSuttle.setText("");
        tvReceiveWeight.setText("");
        loadingImages.clear();  loadingThumbs.clear();
        unloadingImages.clear();  unloadingThumbs.clear();
        enableEditing();
    }

    /**
     * 显示遮罩层
     */
    private void showMask() {
        // Checking first makes repeated calls harmless.
        if (flMask.getVisibility() != View.VISIBLE) {
            flMask.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 隐藏遮罩层
     */
    private void hideMask() {
        if (flMask.getVisibility() != View.GONE) {
            flMask.setVisibility(View.GONE);
        }
    }

    /**
     * 打开地址页面
     */
    private void openMapActivity(String address) {
        // Empty addresses are ignored; the text goes to the map screen under "address".
        if (!TextUtils.isEmpty(address)) {
            Intent intent = new Intent(this, ChoiceMapActivity.class);
            intent.putExtra("address", address);
            startActivity(intent);
        }
    }



    /**
     * 选择照片-装货
     */
    private void pickLoadingPhoto() {
        // Set before opening the picker, because the upload callbacks compare against it later.
        photoType = 2;
        CommonUtils.pickImage(activity, photoType);
    }

    /**
     * 选择照片-卸货
     */
    private void pickUnloadingPhoto() {
        photoType = 3;
        CommonUtils.pickImage(activity, photoType);
    }

    /**
     * 打开照片查看器
     */
    private void openPhotoView(String path) {
        // Empty paths are ignored; the path goes to the viewer under "image".
        if (!TextUtils.isEmpty(path)) {
            Intent intent = new Intent(this, PhotoViewActivity.class);
            intent.putExtra("image", path);
            startActivity(intent);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked, so any returned data with a list of selected images is
        // handled.
        if (data != null) {
            ArrayList<String> images = data.getStringArrayListExtra("select_result");
            boolean is_camera_image = data.getBooleanExtra("is_camera_image", false);  //是否拍照
            switch (requestCode) {
                // Request codes 2 and 3 are the photoType values passed to pickImage. Each
                // picked path is uploaded on its own and is added to the thumbnail list at once,
                // before any upload finishes.
                case 2:  //装货
                    if (CommonUtils.isListEmpty(images)) return;
                    String imagePaths = GsonUtils.toJson(images);
                    System.out.println(imagePaths);
                    for (int i = 0; i < images.size(); i++) {
                        uploadLoadingPhoto(images.get(i));
                        loadingThumbs.add(images.get(i));   //缩略图
                    }
                    break;
                case 3: //卸货
                    if (CommonUtils.isListEmpty(images)) return;
                    imagePaths = GsonUtils.toJson(images);
                    System.out.println(imagePaths);
                    for (int i = 0; i < images.size(); i++) {
                        uploadUnloadingPhoto(images.get(i));
                        unloadingThumbs.add(images.get(i));   //缩略图
                    }
                    break;
            }
        }
    }

    /**
     * On failure, the first entry equal to this path is removed from the thumbnail list, undoing
     * the optimistic add in onActivityResult.
     */
    private void uploadLoadingPhoto(final String image) {
        HttpRequestManager.getInstance().uploadImage(activity, image, new ApiCallback<UploadPhotoBean>() {
            @Override
            public void onSuccess(UploadPhotoBean model) {
                onLoadingPhotoUploaded(model);
            }

            @Override
            public void onFailure(int code, String msg) {
                loadingThumbs.remove(image);
                CommonUtils.showToast("图片上传失败，请重试");
            }
        });
    }

    private void uploadUnloadingPhoto(final String image) {
        HttpRequestManager.getInstance().uploadImage(activity, image, new ApiCallback<UploadPhotoBean>(){

            @Override
            public void onSuccess(UploadPhotoBean model) {
                onUnloadingPhotoUploaded(model);
            }

            @Override
            public void onFailure(int code, String msg) {
                unloadingThumbs.remove(image);
                CommonUtils.showToast("图片上传失败，请重试");
            }
        });
    }

    /**
     * Applies the result only while photoType is still 2, meaning the loading picker was the last
     * one opened. Only index 0 is kept, so when several photos are picked, each success overwrites
     * it and the last response to arrive wins. That URL then goes to OCR.
     */
    private void onLoadingPhotoUploaded(UploadPhotoBean model) {
        if (photoType == 2) {  //装货
            if (loadingImages.size() == 0) {  //第一次添加
                loadingImages.add(model.getFile_url());
            } else {  //替换原样
                loadingImages.set(0, model.getFile_url());
            }
            recognizeImage(loadingImages.get(0));  //装货识别
            ImageLoader.loadImage(activity, ivZhuanghuo, model.getThumb_file_url());
        }
    }

    /**
     * Mirror of onLoadingPhotoUploaded for unloading, gated on photoType 3 and kept at index 0 of
     * unloadingImages.
     */
    private void onUnloadingPhotoUploaded(UploadPhotoBean model) {
        if (photoType == 3) {  //卸货
            if (unloadingImages.size() == 0) {  //第一次添加
                unloadingImages.add(model.getFile_url());
            } else {  //替换原样
                unloadingImages.set(0, model.getFile_url());
            }
            recognizeImage(unloadingImages.get(0));  //卸货识别
            ImageLoader.loadImage(activity, ivXiehuo, model.getThumb_file_url());
        }
    }

    /**
     * OCR failures are ignored, leaving the weights as typed.
     */
    private void recognizeImage(String image) {
        HttpRequestManager.getInstance().ocrGeneral(activity, image, new ApiCallback<OcrgeneralocrBean>() {
            @Override
            public void onSuccess(OcrgeneralocrBean model) {
                if (model != null) {
                    parseOcrResult(model);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }

    /**
     * Treats each item containing a label as a header and the next item as its value. For example,
     * ["毛重(kg)", "35.2", "皮重(kg)", "15.0"] sets the gross field to 35.2 and the tare field to
     * 15.0. A label in the last position is skipped, a later repeat of a label overwrites the
     * earlier value, and loading and unloading photos both write into whichever fields match.
     */
    private void parseOcrResult(OcrgeneralocrBean model) {
        if (model == null || model.getData() == null || CommonUtils.isListEmpty(model.getData().getItem_list())) {
            return;
        }
        List<OcrgeneralocrBean.DataBean.ItemListBean> itemlist = model.getData().getItem_list();
        for (int i = 0; i < itemlist.size(); i++) {
            OcrgeneralocrBean.DataBean.ItemListBean itemListBean = itemlist.get(i);
            if (itemListBean.getItemstring().contains("毛重(")) {
                if (itemlist.size() > i + 1) {
                    evSendWeight.setText(itemlist.get(i + 1).getItemstring());
                }
            } else if (itemListBean.getItemstring().contains("皮重(")) {
                if (itemlist.size() > i + 1) {
                    evSendTare.setText(itemlist.get(i + 1).getItemstring());
                }
            } else if (itemListBean.getItemstring().contains("净重(")) {
                if (itemlist.size() > i + 1) {
                    evSendSuttle.setText(itemlist.get(i + 1).getItemstring());
                }
            } else if (itemListBean.getItemstring().contains("实收(")) {
                if (itemlist.size() > i + 1) {
                    tvReceiveWeight.setText(itemlist.get(i + 1).getItemstring());
                }
            }
        }

    }
}
