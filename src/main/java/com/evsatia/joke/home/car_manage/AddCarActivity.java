/*
 * Adds a new vehicle or edits an existing one, collecting the owner name, plate, resident address,
 * load weight, up to four ownership photos, a driving-license photo and a road-transport photo.
 * Each photo tap stores a slot in pendingPhotoIndex and opens the picker. onActivityResult passes
 * the chosen path through loadImage to uploadPhoto, and onPhotoUploaded uses pendingPhotoIndex,
 * not the request code, to pick which field and view get the server URL. With a "user_car_id"
 * extra, loadCarInfo fills the form and sets assessment, which decides whether taps view or
 * replace photos and whether submit calls addCar or editCar. A successful submit marks
 * AppState.carListChanged and opens CarManageActivity.
 */
package com.evsatia.joke.home.car_manage;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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

import com.donkingliang.imageselector.utils.VersionUtils;
import com.evsatia.joke.R;
import com.evsatia.joke.state.AppState;
import com.evsatia.joke.base.BaseActivity;
import com.evsatia.joke.bean.AddCarBean;
import com.evsatia.joke.bean.CarInfoBean;
import com.evsatia.joke.bean.OcrdriverlicenseocrBean;
import com.evsatia.joke.bean.UploadPhotoBean;
import com.evsatia.joke.me.AddressChooseActivity;
import com.evsatia.joke.net.HttpRequestManager;
import com.evsatia.joke.net.subscribers.ApiCallback;
import com.evsatia.joke.ship_list.PhotoViewActivity;
import com.evsatia.joke.utils.ClickUtils;
import com.evsatia.joke.utils.CommonUtils;
import com.evsatia.joke.utils.ImageLoader;
import com.evsatia.joke.utils.UserPrefs;
import com.evsatia.joke.utils.confirm.Task;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 添加车辆
 */
public class AddCarActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.iv_xingshi)
    ImageView ivXingshi;
    @BindView(R.id.iv_cheliangsuoyou0)
    ImageView ivCheliangsuoyou0;
    @BindView(R.id.iv_cheliangsuoyou1)
    ImageView ivCheliangsuoyou1;
    @BindView(R.id.iv_cheliangsuoyou2)
    ImageView ivCheliangsuoyou2;
    @BindView(R.id.iv_cheliangsuoyou3)
    ImageView ivCheliangsuoyou3;
    @BindView(R.id.iv_daoluyunshu)
    ImageView ivDaoluyunshu;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.ll_info)
    LinearLayout llInfo;
    @BindView(R.id.ll_cheliangsuoyou0)
    LinearLayout llCheliangsuoyou0;
    @BindView(R.id.ll_cheliangsuoyou1)
    LinearLayout llCheliangsuoyou1;
    @BindView(R.id.ll_cheliangsuoyou2)
    LinearLayout llCheliangsuoyou2;
    @BindView(R.id.ll_cheliangsuoyou3)
    LinearLayout llCheliangsuoyou3;
    @BindView(R.id.tv_car_error)
    TextView tvCarError;
    @BindView(R.id.tv_authentication_state)
    TextView tvAuthenticationState;
    @BindView(R.id.et_input_real_name)
    EditText etInputRealName;
    @BindView(R.id.et_input_address)
    EditText etInputAddress;
    @BindView(R.id.et_input_phone)
    EditText etInputPhone;
    @BindView(R.id.et_weight)
    EditText etWeight;


    /**
     * Holds this activity so the anonymous ApiCallback and Task classes can pass it as the Context
     * for requests and intents.
     */
    private AddCarActivity activity;
    String[] vehiclePhotoPaths;
    /**
     * Holds the server URL of the uploaded driving-license photo, set in onPhotoUploaded slot 4 or
     * by fillCarInfo, and sent to both OCR and submit.
     */
    String drivingLicense = ""; // 行驶证
    String transportNumber = ""; // 道路运输证
    String ownerName; // 车主姓名
    String carNumber; // 车牌号
    String ownerIdCache;
    String weight; // 载重

    /**
     * Stays "" for a new car until the address chooser returns; fillCarInfo fills it by string
     * concatenation, so a loaded id becomes its text form.
     */
    String addressPositionId = ""; // 车主常驻地址id
    String addressDetail = ""; // 车主常驻地址详情
    private String address; // 车主常驻地址
    private String carId = ""; // 车辆ID
    /**
     * -2 means no loaded record (a new car, or loading failed); 0, 1 and 2 come from the server.
     * Only 1 makes photo taps open the viewer. validateAndSubmit maps -2 to addCar and 0, 1 or 2
     * to editCar; any other value submits nothing.
     */
    private int assessment = -2;


    /**
     * Slots 0 to 3 are ownership photos, 4 is the driving license and 5 the transport certificate;
     * the same number is the picker request code. The value current when the upload callback runs
     * decides where the result goes.
     */
    private int pendingPhotoIndex = 0;//选择的第几个 车辆所有权

    /**
     * Filled only by fillCarInfo, using server thumbnails when present and the full URLs
     * otherwise.
     */
    private ArrayList<String> thumbPhotos = new ArrayList<>();     // 预览图片路径
    /**
     * Server URLs sent on submit; the position in the list is meant to match the ownership slot
     * index.
     */
    private ArrayList<String> photos = new ArrayList<>();  // 车辆所有权上传后返回的路径



    /**
     * Set to 12 so address results can't collide with the picker request codes 0 to 5 in
     * onActivityResult.
     */
    private final int addressRequestCode = 12;
    /**
     * Sent unchanged with every OCR request.
     */
    private int ocrType = 0;
    private boolean cameraEnabled;


    public AddCarActivity() {
        cameraEnabled = VersionUtils.isAndroidQ();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views are bound before initViews, and carId is read before deciding to fetch, because
        // both later steps depend on them.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_car);
        ButterKnife.bind(this);
        activity = this;
        StatusBarUtil.setTranslucentForImageView(this, 0, rlTitle);
        initViews();
        loadCarId();
        if (!TextUtils.isEmpty(carId)) {
            loadCarInfo();
        }
    }

    private void loadCarId() {
        // A missing extra gives null, so it is turned into "" so later isEmpty checks and editCar
        // get a non-null id.
        carId = getIntent().getStringExtra("user_car_id");
        if (TextUtils.isEmpty(carId)) {
            carId = "";
        }
    }


    /**
     * Reveals the info section, either after a driving-license photo is picked or after an
     * existing car is loaded.
     */
    private void showInfoLayout() {
        if (llInfo.getVisibility() != View.VISIBLE) {
            llInfo.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.iv_xingshi, R.id.iv_cheliangsuoyou0, R.id.iv_cheliangsuoyou1,
            R.id.iv_cheliangsuoyou2, R.id.iv_cheliangsuoyou3, R.id.iv_daoluyunshu,
            R.id.btn_submit, R.id.iv_back, R.id.et_input_address})
    public void onViewClicked(View view) {
        // Drops rapid repeat taps on the same view id, so the picker or a submit request is not
        // started twice.
        if (ClickUtils.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_cheliangsuoyou0:
                // For a verified car (assessment 1) the tap opens the full server image from
                // photos; otherwise it records slot 0 and opens the picker with 0 as request code.
                if (assessment == 1) {
                    showPhoto(photos.get(0));
                } else {
                    pendingPhotoIndex = 0;
                    CommonUtils.pickImage(activity, pendingPhotoIndex);
                }
                break;
            case R.id.iv_cheliangsuoyou1:
                if (assessment == 1) {
                    showPhoto(photos.get(1));
                } else {
                    pendingPhotoIndex = 1;
                    CommonUtils.pickImage(activity, pendingPhotoIndex);
                }
                break;
            case R.id.iv_cheliangsuoyou2:
                if (assessment == 1) {
                    showPhoto(photos.get(2));
                } else {
                    pendingPhotoIndex = 2;
                    CommonUtils.pickImage(activity, pendingPhotoIndex);
                }
                break;
            case R.id.iv_cheliangsuoyou3:
                if (assessment == 1) {
                    showPhoto(photos.get(3));
                } else {
                    pendingPhotoIndex = 3;
                    CommonUtils.pickImage(activity, pendingPhotoIndex);
                }
                break;
            case R.id.iv_xingshi:
                if (assessment == 1) {
                    showPhoto(drivingLicense);
                } else {
                    pendingPhotoIndex = 4;
                    CommonUtils.pickImage(activity, pendingPhotoIndex);
                }
                break;
            case R.id.iv_daoluyunshu:
                if (assessment == 1) {
                    showPhoto(transportNumber);
                } else {
                    pendingPhotoIndex = 5;
                    CommonUtils.pickImage(activity, pendingPhotoIndex);
                }
                break;
            case R.id.btn_submit:
                validateAndSubmit();
                break;
            case R.id.iv_back:
                finish();
                break;
            // The address field can't take focus (see initViews), so a tap opens the chooser, and
            // the result comes back under addressRequestCode.
            case R.id.et_input_address:
                Intent intent = new Intent(activity, AddressChooseActivity.class);
                startActivityForResult(intent, addressRequestCode);
                break;
        }
    }


    /**
     * The address field is made non-focusable so it acts like a button. The real name is prefilled
     * from UserPrefs and may later be overwritten by OCR or loaded car data.
     */
    private void initViews() {
        tvTitle.setText("添加车辆");
        etInputAddress.setCursorVisible(false);// 不需要光标
        etInputAddress.setFocusable(false);// 不需要焦点
        etInputAddress.setFocusableInTouchMode(false);// 不需要焦点
        etInputRealName.setText(UserPrefs.getZsname());
    }

    /**
     * 查看大图
     */
    private void showPhoto(String photo) {
        Intent intent = new Intent(this, PhotoViewActivity.class);

        intent.putExtra("image", photo);
        startActivity(intent);
    }

    private void submitNewCar() {
        // Sends the fields as they were set by validateAndSubmit. A null bean or a failure leaves
        // the screen unchanged.
        HttpRequestManager.getInstance().addCar(activity, drivingLicense, transportNumber, ownerName, carNumber, weight, addressPositionId, addressDetail, photos, new ApiCallback<AddCarBean>() {
            @Override
            public void onSuccess(AddCarBean bean) {
                if (bean != null) {
                    onSubmitSuccess(bean);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }

    /**
     * 编辑车辆
     */
    private void submitEditedCar() {
        // Same request as submitNewCar plus carId, used when a server record was loaded.
        HttpRequestManager.getInstance().editCar(activity, drivingLicense, transportNumber, carId, ownerName, carNumber, weight, addressPositionId, addressDetail, photos, new ApiCallback<AddCarBean>() {
            @Override
            public void onSuccess(AddCarBean bean) {
                if (bean != null) {
                    onSubmitSuccess(bean);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }


    /**
     * Shown by fillOcrResult when the OCR reply has no items.
     */
    private void showCarError() {
        if (tvCarError.getVisibility() != View.VISIBLE) {
            tvCarError.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 关闭行驶证无法识别提示
     */
    private void hideCarError() {
        if (tvCarError.getVisibility() != View.GONE) {
            tvCarError.setVisibility(View.GONE);
        }
    }

    /**
     * 识别行驶证
     */
    private void recognizeDrivingLicense() {
        // Sends drivingLicense, so it must run after onPhotoUploaded has stored the new URL in
        // that field.
        HttpRequestManager.getInstance().ocrDriverLicense(activity, drivingLicense, ocrType, new ApiCallback<OcrdriverlicenseocrBean>() {
            @Override
            public void onSuccess(OcrdriverlicenseocrBean bean) {
                if (bean != null) {
                    fillOcrResult(bean);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }

    /**
     * 识别结果
     */
    private void fillOcrResult(OcrdriverlicenseocrBean bean) {
        // With a null bean, null data or an empty item list, the unreadable-license notice is
        // shown and no field changes.
        if (bean == null || bean.getData() == null || CommonUtils.isListEmpty(bean.getData().getItem_list())) {
            showCarError();
        } else {
            hideCarError();
            List<OcrdriverlicenseocrBean.DataBean.ItemListBean> itemListBeans = bean.getData().getItem_list();
            // Each item's label is checked. Plate labels fill etInputPhone, which serves as the
            // plate field, and owner labels fill the name; a later match overwrites an earlier
            // one. Example: one item with label "号牌号码" and value X sets etInputPhone to X.
            for (int i = 0; i < itemListBeans.size(); i++) {
                if (itemListBeans.get(i).getItem().contains("号牌号码")
                        || itemListBeans.get(i).getItem().contains("车牌号码")) {
                    etInputPhone.setText(itemListBeans.get(i).getItemstring());
                } else if (itemListBeans.get(i).getItem().contains("所有人")) {
                    etInputRealName.setText(itemListBeans.get(i).getItemstring());
                }
            }
        }
    }

    private void onSubmitSuccess(AddCarBean bean) {

        // Marks the car list as changed so that a screen reading AppState can reload it.
        AppState.carListChanged = true;

        // This local value shadows the field and is the server's verdict on the submitted car: 1
        // sends "witch" 0, any other value sends 1.
        int assessment = bean.getAssessment();
        Intent intent = new Intent(activity, CarManageActivity.class);
        if (assessment == 1) {
            intent.putExtra("witch", 0);
        } else {
            intent.putExtra("witch", 1);
        }

        startActivity(intent);
        // Closes the empty-list screen if it is on the stack, so going back from CarManageActivity
        // does not return to it.
        if (com.blankj.utilcode.util.ActivityUtils.isActivityExistsInStack(CarManagerEmptyActivity.class)) {
            com.blankj.utilcode.util.ActivityUtils.finishActivity(CarManagerEmptyActivity.class);
        }
        // This screen finishes after starting the next one, so it leaves the back stack.
        finish();
    }

    /**
     * 加载车辆信息
     */
    private void loadCarInfo() {
        // On failure assessment is reset to -2 and the form unlocked, so a later submit goes
        // through addCar.
        HttpRequestManager.getInstance().getCarInfoForCertification(activity, carId, new ApiCallback<CarInfoBean>() {
            @Override
            public void onSuccess(CarInfoBean bean) {
                if (bean != null) {
                    fillCarInfo(bean);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                assessment = -2;
                enableEditing();
            }
        });
    }

    /**
     * 填充车辆信息
     */
    private void fillCarInfo(CarInfoBean carInfo) {

        ownerName = carInfo.getOwername();
        carNumber = carInfo.getCar_number();
        weight = carInfo.getWeight();
        if (!TextUtils.isEmpty(carInfo.getResident_address())) {
            addressDetail = carInfo.getResident_address();
        }
        addressPositionId = carInfo.getResident_address_position_id() + "";

        assessment = carInfo.getAssessment();
        // Both lists are cleared before refilling so entries from a previous load or upload don't
        // remain.
        thumbPhotos.clear();
        photos.clear();
        carInfo.getVehicle_ownership_photos();

        if (!CommonUtils.isListEmpty(carInfo.getVehicle_ownership_photos())) {
            photos.addAll(carInfo.getVehicle_ownership_photos());
        }
        // Thumbnails are preferred for display; without them the full URLs are used as previews.
        if (!CommonUtils.isListEmpty(carInfo.getVehicle_ownership_photos_thumb())) {
            thumbPhotos.addAll(carInfo.getVehicle_ownership_photos_thumb());
        } else if (!CommonUtils.isListEmpty(carInfo.getVehicle_ownership_photos())) {
            thumbPhotos.addAll(carInfo.getVehicle_ownership_photos());
        }


        // With exactly two entries, slot 0 is hidden and the images go to slots 1 and 2. Otherwise
        // indices 0 to 3 are read directly, so the list must hold at least four entries.
        if (thumbPhotos.size() == 2) {
            ivCheliangsuoyou0.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(thumbPhotos.get(0))) {
                ivCheliangsuoyou1.setVisibility(View.VISIBLE);
                // loadImage passes each URL to uploadPhoto; the reply is placed by
                // pendingPhotoIndex, which is 0 unless a picker was opened.
                loadImage(thumbPhotos.get(0), ivCheliangsuoyou1);
            }
            if (!TextUtils.isEmpty(thumbPhotos.get(1))) {
                ivCheliangsuoyou2.setVisibility(View.VISIBLE);
                loadImage(thumbPhotos.get(1), ivCheliangsuoyou2);
            }
        } else {


            if (!TextUtils.isEmpty(thumbPhotos.get(0))) {
                ivCheliangsuoyou0.setVisibility(View.VISIBLE);
                loadImage(thumbPhotos.get(0), ivCheliangsuoyou0);
            }
            if (!TextUtils.isEmpty(thumbPhotos.get(1))) {
                ivCheliangsuoyou1.setVisibility(View.VISIBLE);
                loadImage(thumbPhotos.get(1), ivCheliangsuoyou1);
            }
            if (!TextUtils.isEmpty(thumbPhotos.get(2))) {
                ivCheliangsuoyou2.setVisibility(View.VISIBLE);
                loadImage(thumbPhotos.get(2), ivCheliangsuoyou2);
            }
            if (!TextUtils.isEmpty(thumbPhotos.get(3))) {
                ivCheliangsuoyou3.setVisibility(View.VISIBLE);
                loadImage(thumbPhotos.get(3), ivCheliangsuoyou3);
            }

        }


        // The existing value is kept when the server gives an empty license URL, so drivingLicense
        // stays "" for a record without one.
        if (null != carInfo.getDriving_license() && !TextUtils.isEmpty(carInfo.getDriving_license())) {
            drivingLicense = carInfo.getDriving_license();
        }

        if (null != carInfo.getDriving_license_thumb() && !TextUtils.isEmpty(carInfo.getDriving_license_thumb())) {
            loadImage(carInfo.getDriving_license_thumb(), ivXingshi);
        } else if (!TextUtils.isEmpty(carInfo.getDriving_license())) {
            loadImage(carInfo.getDriving_license(), ivXingshi);
        }

        if (null != carInfo.getDriving_license() && !TextUtils.isEmpty(carInfo.getDriving_license())) {
            transportNumber = carInfo.getDriving_license();

        }

        // The transport thumbnail is preferred; without it the driving-license URL is shown in the
        // transport slot.
        if (null != carInfo.getTransport_number_thumb() && !TextUtils.isEmpty(carInfo.getTransport_number_thumb())) {
            loadImage(carInfo.getTransport_number_thumb(), ivDaoluyunshu);
        } else if (!TextUtils.isEmpty(carInfo.getDriving_license())) {
            loadImage(carInfo.getDriving_license(), ivDaoluyunshu);
            transportNumber = carInfo.getDriving_license();
        }
        // The plate is shown in etInputPhone, the field validateAndSubmit reads as carNumber.
        etInputPhone.setText(carNumber);
        etInputRealName.setText(ownerName);
        etInputAddress.setText(carInfo.getResident_address_text());
        etWeight.setText(weight);

        // 0 (pending) shows the status and locks the form. 1 (verified) locks it and hides submit.
        // 2 (rejected) shows the server's reason and keeps the form editable. Other values leave
        // the view states unchanged.
        switch (carInfo.getAssessment()) {
            case 0:

                tvAuthenticationState.setVisibility(View.VISIBLE);
                tvAuthenticationState.setText("认证状态：待审核");
                showPendingState();
                break;
            case 1:
                showVerifiedState();
                break;
            case 2:
                tvAuthenticationState.setVisibility(View.VISIBLE);
                tvAuthenticationState.setText("认证状态：" + carInfo.getAssessment_reason());

                enableAddressEditing();
                break;
        }
        showInfoLayout();
    }


    private void validateAndSubmit() {

        // Field text is copied into the state used by both submit requests before checking, so
        // edits made after a load are what gets sent.
        carNumber = etInputPhone.getText().toString();
        ownerName = etInputRealName.getText().toString();
        addressDetail = etInputAddress.getText().toString();
        weight = etWeight.getText().toString();
        // Checks run in order: name, plate, address, then weight; the first empty one shows a
        // toast and stops submission.
        if (TextUtils.isEmpty(ownerName)) {
            CommonUtils.showToast("请输入车主姓名");
            return;
        }

        if (TextUtils.isEmpty(carNumber)) {
            CommonUtils.showToast("请输入车牌号");
            return;
        }

        if (TextUtils.isEmpty(addressDetail)) {
            CommonUtils.showToast("请选择地址");
            return;
        }

        if (TextUtils.isEmpty(weight)) {
            CommonUtils.showToast("请填写载重");
            return;
        }

        // The submit runs inside a Task passed to CommonUtils.invokeCallback with code 87, and the
        // request starts when that Task's execute runs.
        CommonUtils.invokeCallback(activity, 87, new Task() {
            @Override
            public void execute() {
                switch (assessment) {
                    case -2:
                        submitNewCar();
                        break;
                    case 0:
                    case 1:
                    case 2:
                        submitEditedCar();
                        break;
                }
            }
        });

    }


    /**
     * 选择车辆所有权证照
     */
    private void pickVehiclePhoto() {
        pendingPhotoIndex = 2;
        CommonUtils.pickImage(activity, pendingPhotoIndex);
    }

    /**
     * Used after a failed load: it unlocks every field, shows submit and hides the status line.
     */
    private void enableEditing() {

        btnSubmit.setVisibility(View.VISIBLE);
        etInputRealName.setEnabled(true);
        etInputPhone.setEnabled(true);
        tvAuthenticationState.setVisibility(View.INVISIBLE);
        etInputAddress.setEnabled(true);
    }

    /**
     * Like enableEditing, but the status line stays visible so the rejection reason remains on
     * screen.
     */
    private void enableAddressEditing() {
        btnSubmit.setVisibility(View.VISIBLE);
        etInputRealName.setEnabled(true);
        etInputPhone.setEnabled(true);
        etInputAddress.setEnabled(true);
    }

    /**
     * Verified cars are read-only: submit is hidden and the fields are disabled.
     */
    private void showVerifiedState() {
        btnSubmit.setVisibility(View.GONE);
        etInputRealName.setEnabled(false);
        etInputPhone.setEnabled(false);
        tvAuthenticationState.setVisibility(View.VISIBLE);
        tvAuthenticationState.setText("认证状态：认证成功");
        etInputAddress.setEnabled(false);
    }

    /**
     * Locks the form while a review is pending; the status text is set by the caller.
     */
    private void showPendingState() {
        btnSubmit.setVisibility(View.GONE);
        etInputRealName.setEnabled(false);
        etInputPhone.setEnabled(false);
        etInputAddress.setEnabled(false);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked; only a null data Intent (for example a cancelled picker)
        // skips handling.
        if (data != null) {
            ArrayList<String> photoPaths = data.getStringArrayListExtra("select_result");
            data.getBooleanExtra("is_camera_image", false);
            switch (requestCode) {
                // Request codes 0 to 5 are the slot numbers passed to pickImage. Picking an image
                // for ownership slot N reveals the container for slot N+1, so slots open one at a
                // time; slot 3 is the last.
                case 0:
                    // An empty selection leaves the slot and pendingPhotoIndex as they were.
                    if (CommonUtils.isListEmpty(photoPaths)) {
                        return;
                    }
                    loadImage(photoPaths.get(0), ivCheliangsuoyou0);
                    if (llCheliangsuoyou1.getVisibility() != View.VISIBLE) {
                        llCheliangsuoyou1.setVisibility(View.VISIBLE);
                    }
                    break;
                case 1:
                    if (CommonUtils.isListEmpty(photoPaths)) {
                        return;
                    }
                    loadImage(photoPaths.get(0), ivCheliangsuoyou1);
                    if (llCheliangsuoyou2.getVisibility() != View.VISIBLE) {
                        llCheliangsuoyou2.setVisibility(View.VISIBLE);
                    }
                    break;
                case 2:
                    if (CommonUtils.isListEmpty(photoPaths)) {
                        return;
                    }
                    loadImage(photoPaths.get(0), ivCheliangsuoyou2);
                    if (llCheliangsuoyou3.getVisibility() != View.VISIBLE) {
                        llCheliangsuoyou3.setVisibility(View.VISIBLE);
                    }
                    break;
                case 3:
                    if (CommonUtils.isListEmpty(photoPaths)) {
                        return;
                    }
                    loadImage(photoPaths.get(0), ivCheliangsuoyou3);
                    break;
                case 4:
                    if (CommonUtils.isListEmpty(photoPaths)) {
                        return;
                    }
                    loadImage(photoPaths.get(0), ivXingshi);

                    // The info section appears once a driving-license photo is chosen, because OCR
                    // will fill its fields.
                    showInfoLayout();
                    break;
                case 5:
                    if (CommonUtils.isListEmpty(photoPaths)) {
                        return;
                    }
                    loadImage(photoPaths.get(0), ivDaoluyunshu);
                    break;
                case addressRequestCode:
                    applyAddressResult(data);


                    break;
            }
        }
    }

    private void applyAddressResult(Intent data) {

        // The display text goes in the field. validateAndSubmit later replaces addressDetail with
        // that field text, so the submitted detail is this address value.
        addressDetail = data.getStringExtra("car_owner_addressDetail");
        address = data.getStringExtra("car_owner_address");
        addressPositionId = data.getStringExtra("car_owner_address_position_id");
        etInputAddress.setText(address);

    }


    /**
     * 上传图片，结果按 pendingPhotoIndex 显示
     */
    private void loadImage(String filePath, ImageView view) {

        // The view argument is not used; where the result appears is decided by pendingPhotoIndex
        // in onPhotoUploaded.
        uploadPhoto(filePath);


    }

    private void uploadPhoto(String path) {
        // A failed upload does nothing, so the slot keeps its earlier image and the URL is not
        // stored.
        HttpRequestManager.getInstance().uploadPhoto(activity, path, new ApiCallback<UploadPhotoBean>() {
            @Override
            public void onSuccess(UploadPhotoBean bean) {
                onPhotoUploaded(bean);
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });

    }

    private void onPhotoUploaded(UploadPhotoBean bean) {


        // Each ownership slot replaces its entry when the list is long enough, and inserts
        // otherwise. Example: with photos empty, slot 0 gives add(0, u0) to make [u0]; slot 1 then
        // sees size 1, not over 2, and gives add(1, u1) to make [u0, u1]; a new slot 0 upload sees
        // size 2, over 1, and gives set(0).
        switch (pendingPhotoIndex) {
            case 0:
                if (photos.size() > 1) {
                    photos.set(0, bean.getFile_url());
                } else {
                    photos.add(0, bean.getFile_url());
                }
                ImageLoader.loadImage(activity, ivCheliangsuoyou0, bean.getThumb_file_url());
                break;
            case 1:
                if (photos.size() > 2) {
                    photos.set(1, bean.getFile_url());
                } else {
                    photos.add(1, bean.getFile_url());
                }
                ImageLoader.loadImage(activity, ivCheliangsuoyou1, bean.getThumb_file_url());
                break;
            case 2:
                if (photos.size() > 3) {
                    photos.set(2, bean.getFile_url());
                } else {
                    photos.add(2, bean.getFile_url());
                }
                ImageLoader.loadImage(activity, ivCheliangsuoyou2, bean.getThumb_file_url());

                break;
            case 3:
                if (photos.size() > 4) {
                    photos.set(3, bean.getFile_url());
                } else {
                    photos.add(3, bean.getFile_url());
                }
                ImageLoader.loadImage(activity, ivCheliangsuoyou3, bean.getThumb_file_url());
                break;
            case 4:
                // The URL is stored before OCR starts because recognizeDrivingLicense sends
                // drivingLicense.
                drivingLicense = bean.getFile_url();
                recognizeDrivingLicense();
                ImageLoader.loadImage(activity, ivXingshi, bean.getThumb_file_url());
                break;
            case 5:
                // Stores the transport certificate URL that both submit requests send.
                transportNumber = bean.getFile_url();
                ImageLoader.loadImage(activity, ivDaoluyunshu, bean.getThumb_file_url());
                break;

        }
    }
}
