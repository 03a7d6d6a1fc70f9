/*
 * Shows one transport record's loading and unloading weights, weighing-slip photos and freight
 * total, lets the user correct them, and sends an approval, settlement, edit or delete request to
 * the server. Two inputs steer the screen. The send_type intent value (0, 1 or 2) picks the
 * detail, pass, confirm and edit endpoints. The stored role (9, 10 or 11) picks which sections
 * show, which fields unlock, which checks apply and which text watchers recompute values. Data
 * comes in through a detail request into fillTransportInfo, which fills the views, builds the map
 * payload, locks fields through refreshStatus and only then attaches watchers. Edits go back out
 * through submit, which validates the views, copies them into String fields and makes one request;
 * photo picking, upload, text recognition and the bank card screen run asynchronously and feed the
 * same lists and fields.
 */
package com.evsatia.joke.generalize;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.GsonUtils;
import com.evsatia.joke.R;
import com.evsatia.joke.adapter.ImageSelectAdapter;
import com.evsatia.joke.baidumap.navi.NewMapActivity;
import com.evsatia.joke.base.BaseActivity;
import com.evsatia.joke.bean.EmptyBean;
import com.evsatia.joke.bean.GetFpTransportInfoBean;
import com.evsatia.joke.bean.MapDataBean;
import com.evsatia.joke.bean.OcrgeneralocrBean;
import com.evsatia.joke.bean.UploadPhotoBean;
import com.evsatia.joke.net.HttpRequestManager;
import com.evsatia.joke.net.subscribers.ApiCallback;
import com.evsatia.joke.ship_list.PhotoViewActivity;
import com.evsatia.joke.state.AppState;
import com.evsatia.joke.utils.CommonUtils;
import com.evsatia.joke.utils.ViewItemListener;
import com.evsatia.joke.utils.UserPrefs;
import com.evsatia.joke.widget.MyGridView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AuditDetailActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_rule)
    TextView tvRule;
    @BindView(R.id.iv_voice)
    ImageView ivVoice;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.iv_message)
    ImageView ivMessage;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.tv_finish)
    TextView tvFinish;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.et_driver)
    TextView etDriver;
    @BindView(R.id.et_car_number)
    EditText etCarNumber;
    @BindView(R.id.et_load_time)
    EditText etLoadTime;
    @BindView(R.id.ev_send_goods_weight)
    EditText evSendGoodsWeight;
    @BindView(R.id.ev_send_out_weight)
    EditText evSendOutWeight;
    @BindView(R.id.ev_send_real_weight)
    EditText evSendRealWeight;
    @BindView(R.id.ev_wastage_weight)
    EditText evWastageWeight;
    @BindView(R.id.tv_total_fee)
    TextView tvTotalFee;
    @BindView(R.id.ll_send_info)
    LinearLayout llSendInfo;
    @BindView(R.id.et_receive_weight)
    EditText etReceiveWeight;
    @BindView(R.id.et_real_wastage)
    EditText etRealWastage;
    @BindView(R.id.et_receive_suttle_weight)
    EditText etReceiveSuttleWeight;
    @BindView(R.id.ll_receive_info)
    LinearLayout llReceiveInfo;

    /**
     * Read from the "send_type" extra, defaulting to 0. Values 0, 1 and 2 each choose a loader in
     * loadByType, an endpoint in submit and a settle call after confirmation.
     */
    private int sendType;

    /**
     * Payload for the map screen. It stays null until fillTransportInfo runs, and openMap does
     * nothing while it is null.
     */
    private MapDataBean mapData;

    /**
     * 2 while the send slip picker is in use, 3 for the receive slip picker. Upload callbacks read
     * it when they finish, not when they start.
     */
    private int photoType=0;
    @BindView(R.id.gv_image)
    MyGridView gvImage;
    @BindView(R.id.gv_image2)
    MyGridView gvImage2;
    @BindView(R.id.rv_image)
    RecyclerView rvImage;
    @BindView(R.id.rv_image2)
    RecyclerView rvImage2;
    @BindView(R.id.tv_good_total_money)
    TextView tvGoodTotalMoney;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.btn_pass)
    Button btnPass;
    @BindView(R.id.btn_modify)
    Button btnModify;
    @BindView(R.id.tv_send_order)
    TextView tvSendOrder;
    /**
     * Dispatch weight from the server. It is never unlocked, and with sendType 0 it caps both net
     * weights in submit.
     */
    @BindView(R.id.ev_pai_dan)
    TextView evPaiDan;

    /**
     * Send-slip grid adapter; mode -1 makes a cell tap open the picker, any other mode makes it
     * preview.
     */
    private ImageSelectAdapter sendImageAdapter;
    /**
     * Thumbnail URLs the send grid displays. Items are kept at the same index as the matching
     * entry in sendImages.
     */
    private ArrayList<String> sendThumbs = new ArrayList<>();
    /**
     * Full-size send slip URLs, used for the required-image check, for preview and as the images
     * sent to the server.
     */
    ArrayList<String> sendImages = new ArrayList<>();

    /**
     * Receive-side counterpart of sendThumbs, index-aligned with receiveImages.
     */
    private ArrayList<String> receiveThumbs = new ArrayList<>();
    private ImageSelectAdapter receiveImageAdapter;
    /**
     * Full-size receive slip URLs, required in submit for roles 10 and 11.
     */
    ArrayList<String> receiveImages = new ArrayList<>();

    /**
     * Set in onCreate before initData, because the adapters and every request are built with it.
     */
    private Context  context;
    @BindView(R.id.ll_track)
    LinearLayout llTrack;
    @BindView(R.id.btn_delete)
    Button btnDelete;
    @BindView(R.id.ll_1)
    LinearLayout ll1;
    @BindView(R.id.ll_2)
    LinearLayout ll2;
    @BindView(R.id.ll_bottom_button)
    LinearLayout llBottomButton;
    @BindView(R.id.ll_send_address)
    LinearLayout llSendAddress;
    @BindView(R.id.ll_paidan)
    LinearLayout llPaidan;
    @BindView(R.id.et_send_unit_price)
    TextView etSendUnitPrice;
    @BindView(R.id.et_goods_unit_price)
    TextView etGoodsUnitPrice;


    /**
     * Snapshot of the form that submit takes before any request. The receive and price entries are
     * only refreshed for roles 10 and 11; for other roles they keep their earlier values, which
     * are empty at start.
     */
    String transportId="",unloadingChecked="",remark="",sendGoodsWeight="",sendOutWeight="",sendRealWeight="",
            receiveSuttleWeight="",realWastage="",totalFee="",goodsUnitPrice="",wastageWeight="",sendUnitPrice="";
    /**
     * Dialled by the driver and send-address taps. It is null until the detail request succeeds.
     */
    private String driverPhone;
    /**
     * Cached role code from UserPrefs. initData, onModifyClick and refreshStatus each re-read it
     * before branching on "9", "10" or "11".
     */
    private String role;
    /**
     * Request code for AddBankCardActivity. It must not collide with photo request codes 2 and 3
     * handled in onActivityResult.
     */
    private final int bankCardRequestCode = 21;
    /**
     * Read from the "is_send_receive" extra with default 0 and passed to several endpoints. For
     * role 11, a value of 4 shows the receive section and locks all fields.
     */
    int isSendReceive;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pans the window for the keyboard instead of resizing the layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_audit_detail);
        // Views must be bound before initData touches them, and initData must read the intent
        // before loadByType branches on its values.
        ButterKnife.bind(this);
        context = this;
        initData();

        loadByType();
    }

    /**
     * Runs after initData, which sets sendType, transportId and role. sendType 1 hides the
     * track and dispatch rows, and 2 hides only the dispatch row, which matches the dispatch check
     * in submit.
     */
    private void loadByType() {
        switch (sendType) {
        case 0:
            loadTransportInfoByPhone();
            break;
        case 1:
            llTrack.setVisibility(View.GONE);
            llPaidan.setVisibility(View.GONE);
            loadTransportInfoForReceive();
            break;
        case 2:
            llPaidan.setVisibility(View.GONE);
            loadTransportInfoForAudit();
            break;
        }

        // Role 11 always hides the button bar. Otherwise "0" shows it and "1" hides it, and any
        // other or missing value leaves the layout default. The empty check also keeps null out of
        // the String switch, which would throw NullPointerException.
        if ("11".equals(role)){
            llBottomButton.setVisibility(View.GONE);
        } else if (!TextUtils.isEmpty(unloadingChecked)){
            switch (unloadingChecked) {
            case "0":
                llBottomButton.setVisibility(View.VISIBLE);
                break;
            case "1":
                llBottomButton.setVisibility(View.GONE);
                break;
            }
        }
    }

    /**
     * This method runs only for ids listed in the annotation, and acts only when the id also
     * matches one of the cases below.
     */
    @OnClick({2131297777, 2131298546, 2131300276, 2131298336, 2131298291, 2131297408, 2131298213, 2131297420,
            2131297428, 2131298574})
    public void onViewClicked(View view) {
        switch (view.getId()) {
        case R.id.iv_back:
            finish();
            break;
        case R.id.ll_track:
            openMap();
            break;
        case R.id.tv_call_service:
            CommonUtils.callPhone("13000000000");
            break;
        // Both the driver name and the send-address row dial driverPhone.
        case R.id.et_driver:
        case R.id.ll_send_address:
            CommonUtils.callPhone(driverPhone);
            break;
        case R.id.btn_pass:
            pass();
            break;
        case R.id.btn_modify:
            onModifyClick();
            break;
        case R.id.btn_delete:
            deleteRecord();
            break;
        }
    }

    private void openMap() {
        if (mapData!=null) {
            Intent intent = new Intent(context, NewMapActivity.class);
            intent.putExtra("bigMapData", GsonUtils.toJson(mapData));
            startActivity(intent);
        }
    }

    private void pass() {
        // auditAction "1" sends submit into the pass/confirm branch instead of the edit branch.
        auditAction= "1";
        submit();
    }

    private void submit() {
        // Checks run top to bottom, and the first failure shows a toast and returns before any
        // request, so no partial form is sent. The send-side checks below apply to every role.
        if (TextUtils.isEmpty(etDriver.getText().toString())) {
            CommonUtils.showToast("请输入司机名称！");
            return;
        }
        if (TextUtils.isEmpty(etCarNumber.getText().toString())) {
            CommonUtils.showToast("请输入车牌号码！");
            return;
        }
        // Each value is copied into its String field as it is checked. The modify requests send
        // these fields, not the views.
        sendGoodsWeight = evSendGoodsWeight.getText().toString();
        if (TextUtils.isEmpty(sendGoodsWeight)) {
            CommonUtils.showToast("请输入原发毛重！");
            return;
        }
        sendOutWeight = evSendOutWeight.getText().toString();
        if (TextUtils.isEmpty(sendOutWeight)) {
            CommonUtils.showToast("请输入原发皮重！");
            return;
        }
        sendRealWeight = evSendRealWeight.getText().toString();
        String paiDanWeight = evPaiDan.getText().toString();
        if (TextUtils.isEmpty(sendRealWeight)) {
            CommonUtils.showToast("请输入原发净重！");
            return;
        } else {
            try {
                // With sendType 0, dispatch "30" and net "31" gives compareTo 1 and is rejected.
                // Net "30.0" against "30" compares equal, because compareTo ignores scale, so it
                // passes.
                if (sendType == 0 && new BigDecimal(sendRealWeight).compareTo(new BigDecimal(paiDanWeight)) == 1) {
                    CommonUtils.showToast("原发净重不得大于派单重量");
                    return;
                }
                // Minimum of 1: "0.99" is rejected, while "1" and "1.00" pass.
                if (new BigDecimal(sendRealWeight).compareTo(new BigDecimal("1")) == -1) {
                    CommonUtils.showToast("原发净重不得小于1吨");
                    return;
                }
            } catch (Exception ex) {
                CommonUtils.showToast("原发净重格式错误");
                return;
            }
        }
        wastageWeight = evWastageWeight.getText().toString();
        if (TextUtils.isEmpty(wastageWeight)) {
            CommonUtils.showToast("请输入正常损耗量！");
            return;
        }
        // Only the full-size list is checked, so at least one uploaded send slip is required.
        if (CommonUtils.isListEmpty(sendImages)) {
            CommonUtils.showToast("请添加出库磅单");
            return;
        }


        // Roles 10 and 11 also need a receive slip and the receive-side values.
        if ("10".equals(role) || "11".equals(role)) {
            if (CommonUtils.isListEmpty(receiveImages)) {
                CommonUtils.showToast("请添加入磅单");
                return;
            }

            // Both unit prices and the total come from views that the edit methods here keep
            // disabled, so they hold server or computed values.
            sendUnitPrice = etSendUnitPrice.getText().toString();

            receiveSuttleWeight = etReceiveSuttleWeight.getText().toString();
            realWastage = etRealWastage.getText().toString();
            goodsUnitPrice = etGoodsUnitPrice.getText().toString();
            totalFee = tvTotalFee.getText().toString();

            if (TextUtils.isEmpty(sendUnitPrice)) {
                CommonUtils.showToast("请输入运费单价！");
                return;
            }
            if (TextUtils.isEmpty(receiveSuttleWeight)) {
                CommonUtils.showToast("请输入实收净重！");
                return;
            } else {
                try {
                    // Same bounds as the send net weight: at most the dispatch weight for sendType
                    // 0, and at least 1.
                    if (sendType == 0 && new BigDecimal(receiveSuttleWeight).compareTo(new BigDecimal(paiDanWeight)) == 1) {
                        CommonUtils.showToast("实收净重不得大于派单重量");
                        return;
                    }
                    if (new BigDecimal(receiveSuttleWeight).compareTo(new BigDecimal("1")) == -1) {
                        CommonUtils.showToast("实收净重不得小于1吨");
                        return;
                    }
                } catch (Exception ex) {
                    CommonUtils.showToast("实收净重格式错误");
                    return;
                }
            }
            if (TextUtils.isEmpty(realWastage)) {
                CommonUtils.showToast("请输入实际损耗量！");
                return;
            }
        }

        if ("1".equals(auditAction)) {
            // The confirm and settle endpoints take a list, so it is reset to just this record
            // each time.
            selectedIds.clear();
            selectedIds.add(transportId);
            // Role 9 confirms: confirmSend for sendType 0 and 2, confirmReceive for 1. Every other
            // role uses the pass endpoint for its sendType.
            switch (role) {
            case "9":
                switch (sendType){
                case 0:
                    confirmSend();
                    break;
                case 1:
                    confirmReceive();
                    break;
                case 2:
                    confirmSend();
                    break;
                }
                break;

            default:
                switch (sendType){
                case 0:
                    passSendAudit();
                    break;
                case 1:
                    passReceiveAudit();
                    break;
                case 2:
                    passAuditInfo();
                    break;
                }
                break;
            }
        } else {
            // Any auditAction other than "1" saves edits. sendType 0 and 2 share modifySendInfo.
            switch (sendType){
            case 0:
                modifySendInfo();
                break;
            case 1:
                modifyReceiveInfo();
                break;
            case 2:
                modifySendInfo();
                break;
            }
        }
    }


    private void onModifyClick() {
        // The button is a toggle. The "完成" label means fields are unlocked and this tap saves; any
        // other label means this tap unlocks fields for the current role. The lock methods keep
        // "完成" for role 11, so for that role every tap saves directly. Roles other than 9, 10 and
        // 11 do nothing here.
        String buttonLabel = btnModify.getText().toString();
        if ("完成".equals(buttonLabel)){
            auditAction= "0";
            submit();
        } else {
            role = UserPrefs.getRole();
            switch (role) {
            case "9":
                enableSendEdit();
                break;
            case "10":
                enableReceiveEdit();
                break;
            case "11":
                enableAllEdit();
                break;
            default:
                break;
            }
        }

    }



    private void refreshStatus() {
        // Runs after the detail load and after each successful edit, pass or settle. Role 10 locks
        // everything, role 9 the send side, and role 11 everything only when isSendReceive is 4.
        role = UserPrefs.getRole();
        switch (role) {
        case "9":
            disableSendEdit();
            break;
        case "10":
            disableAllEdit();
            break;
        case "11":
            if(isSendReceive==4){
                disableAllEdit();
            }else{
                disableSendEdit();
            }
            break;
        default:
            break;
        }
    }


    private void initData() {
        Intent intent = getIntent();
        transportId = intent.getStringExtra("fp_transport_id");
        unloadingChecked = intent.getStringExtra("is_unloading_checked");

        // A missing extra gives 0, which takes the loadTransportInfoByPhone path.
        sendType = intent.getIntExtra("send_type", 0);

        isSendReceive = intent.getIntExtra("is_send_receive", 0);
        gvImage.setAdapter(sendImageAdapter = new ImageSelectAdapter(context, sendThumbs));
        sendImageAdapter.setListener(new ViewItemListener() {
            @Override
            public void onItemSelected(View view, int position, int id) {
                // Id 1 is a cell tap. In mode -1 it opens the picker; otherwise it previews the
                // first full image, whichever cell was tapped.
                switch (id){
                case 1:
                    if (sendImageAdapter.getMode()==-1){
                        pickSendImage();
                    } else {
                        if (!CommonUtils.isListEmpty(sendImages)){
                            showImage(sendImages.get(0));
                        }
                    }
                    break;
                case 2:
                    // Removing from both lists at the same position keeps thumbnails and full URLs
                    // aligned.
                    sendImages.remove(position);
                    sendThumbs.remove(position);
                    sendImageAdapter.notifyDataSetChanged();
                    break;
                }
            }

            @Override
            public void onItemClick(View view, int position) {

            }
        });

        gvImage2.setAdapter(receiveImageAdapter = new ImageSelectAdapter(context, receiveThumbs));
        // Same tap and delete handling as the send grid, applied to the receive lists.
        receiveImageAdapter.setListener(new ViewItemListener() {
            @Override
            public void onItemSelected(View view, int position, int id) {
                switch (id){
                case 1:
                    if (receiveImageAdapter.getMode()==-1){
                        pickReceiveImage();
                    } else {
                        if (!CommonUtils.isListEmpty(receiveImages)){
                            showImage(receiveImages.get(0));
                        }
                    }
                    break;
                case 2:
                    receiveImages.remove(position);
                    receiveThumbs.remove(position);
                    receiveImageAdapter.notifyDataSetChanged();
                    break;
                }
            }

            @Override
            public void onItemClick(View view, int position) {

            }
        });

        role = UserPrefs.getRole();
        // Role picks the title and whether the receive section shows. Role 11 also hides the
        // button bar, and sees the receive section only when isSendReceive is 4.
        switch (role) {
        case "9":
            tvTitle.setText("原发信息");
            hideReceiveInfo();
            break;
        case "10":
            tvTitle.setText("实收信息");
            showReceiveInfo();
            break;
        case "11":
            llBottomButton.setVisibility(View.GONE);
            if(isSendReceive==4){
                showReceiveInfo();
            }else{
                hideReceiveInfo();
            }
            break;
        }
    }


    private void pickSendImage() {
        // The value 2 is what onActivityResult handles for this picker, and it also tells
        // addSendPhoto later which list may take the result.
        photoType = 2;
        CommonUtils.pickImage(this, photoType);
    }


    private void pickReceiveImage() {
        // The value 3 pairs with onActivityResult case 3 and with the photoType check in
        // addReceivePhoto.
        photoType = 3;
        CommonUtils.pickImage(this, photoType);
    }


    private void showImage(String path) {
        // Empty paths open nothing.
        if (!TextUtils.isEmpty(path)){
            Intent intent = new Intent(this, PhotoViewActivity.class);
            intent.putExtra("image", path);
            startActivity(intent);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cases 2 and 3 match the photoType values passed by the pickers. Missing data or an empty
        // "select_result" list ends quietly.
        switch (requestCode) {
        case 2:
            if (data == null) {
                return;
            }
            ArrayList<String> select = data.getStringArrayListExtra("select_result");
            if (CommonUtils.isListEmpty(select)){
                return;
            }
            String json = GsonUtils.toJson(select);
            System.out.println(json);
            // Each path is uploaded as its own request. addSendPhoto empties the list on every
            // success, so only the upload that finishes last remains.
            for (int i = 0; i <select.size(); i++) {
                uploadSendPhoto(select.get(i));
            }
            break;
        case 3:
            if (data == null) {
                return;
            }
            ArrayList<String> select2 = data.getStringArrayListExtra("select_result");
            if (CommonUtils.isListEmpty(select2)){
                return;
            }
            String json2 = GsonUtils.toJson(select2);
            System.out.println(json2);
            for (int i = 0; i <select2.size(); i++) {
                uploadReceivePhoto(select2.get(i));
            }
            break;
        // RESULT_OK from the bank card screen finishes the same way a direct settle does; any
        // other result leaves the form unchanged.
        case bankCardRequestCode:
            if (resultCode == RESULT_OK) {
                onAuditSuccess();
            }
            break;
        }
    }

    private void uploadSendPhoto(String path) {
        // A failed upload is ignored and the slip lists stay as they were.
        HttpRequestManager.getInstance().uploadImage(context, path, new ApiCallback<UploadPhotoBean>() {
            @Override
            public void onSuccess(UploadPhotoBean uploadPhotoBean) {
                addSendPhoto(uploadPhotoBean);
            }

            @Override
            public void onFailure(int errorCode, String msg) {

            }
        });
    }

    private void uploadReceivePhoto(String path) {
        HttpRequestManager.getInstance().uploadImage(context, path, new ApiCallback<UploadPhotoBean>() {
            @Override
            public void onSuccess(UploadPhotoBean uploadPhotoBean) {
                addReceivePhoto(uploadPhotoBean);
            }

            @Override
            public void onFailure(int errorCode, String msg) {

            }
        });
    }


    private void addSendPhoto(UploadPhotoBean uploadPhotoBean) {
        // Both lists are emptied before the photoType check, so the slip holds at most one image.
        // The new image is added and recognition starts only while photoType is still 2, meaning
        // the receive picker has not been opened since.
        sendImages.clear();
        sendThumbs.clear();
        if (photoType ==2){
            sendImages.add(uploadPhotoBean.getFile_url());
            sendThumbs.add(uploadPhotoBean.getThumb_file_url());
            sendImageAdapter.notifyDataSetChanged();
            recognizePhoto(uploadPhotoBean.getFile_url(), photoType);
        }
    }

    private void addReceivePhoto(UploadPhotoBean uploadPhotoBean) {
        // Same one-image rule as addSendPhoto, gated on photoType 3.
        receiveImages.clear();
        receiveThumbs.clear();
        if (photoType ==3){
            receiveImages.add(uploadPhotoBean.getFile_url());
            receiveThumbs.add(uploadPhotoBean.getThumb_file_url());
            receiveImageAdapter.notifyDataSetChanged();
            recognizePhoto(uploadPhotoBean.getFile_url(), photoType);
        }
    }


    private void enableSendEdit() {
        // Unlocks gross, tare and net send weights, while the dispatch weight stays locked. Mode
        // -1 makes grid taps pick images, and the pass button hides until the edit is saved.
        evSendGoodsWeight.setEnabled(true);
        evSendOutWeight.setEnabled(true);
        evSendRealWeight.setEnabled(true);
        evPaiDan.setEnabled(false);
        sendImageAdapter.setMode(-1);
        btnModify.setText("完成");

        btnPass.setVisibility(View.GONE);
        evSendGoodsWeight.setBackground(ContextCompat.getDrawable(context,R.drawable.edittext_bg));
        evSendOutWeight.setBackground(ContextCompat.getDrawable(context,R.drawable.edittext_bg));
        evSendRealWeight.setBackground(ContextCompat.getDrawable(context,R.drawable.edittext_bg));
    }

    private void disableSendEdit() {
        // Mode 1 turns grid taps into previews. For role 11 the label stays "完成", so its next tap
        // saves; other roles get back the pass button and the "修改" label.
        evSendGoodsWeight.setEnabled(false);
        evSendOutWeight.setEnabled(false);
        evSendRealWeight.setEnabled(false);
        evPaiDan.setEnabled(false);
        sendImageAdapter.setMode(1);
        if ("11".equals(role)){
            btnModify.setText("完成");
            btnPass.setVisibility(View.GONE);
        } else {
            btnPass.setVisibility(View.VISIBLE);
            btnModify.setText("修改");
        }
        evSendGoodsWeight.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
        evSendOutWeight.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
        evSendRealWeight.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
    }


    private void enableReceiveEdit() {
        // Unlocks received weight, received net weight and real wastage. Both unit prices stay
        // locked.
        etReceiveWeight.setEnabled(true);
        receiveImageAdapter.setMode(-1);
        etGoodsUnitPrice.setEnabled(false);
        evPaiDan.setEnabled(false);
        etRealWastage.setEnabled(true);
        etReceiveSuttleWeight.setEnabled(true);
        etSendUnitPrice.setEnabled(false);
        btnModify.setText("完成");
        btnPass.setVisibility(View.GONE);
        etReceiveSuttleWeight.setBackground(ContextCompat.getDrawable(context,R.drawable.edittext_bg));
        etRealWastage.setBackground(ContextCompat.getDrawable(context,R.drawable.edittext_bg));
    }


    private void disableReceiveEdit() {
        etReceiveWeight.setEnabled(false);
        etRealWastage.setEnabled(false);
        receiveImageAdapter.setMode(1);
        sendImageAdapter.setMode(1);
        etGoodsUnitPrice.setEnabled(false);
        evPaiDan.setEnabled(false);
        etRealWastage.setEnabled(false);
        etReceiveSuttleWeight.setEnabled(false);
        etSendUnitPrice.setEnabled(false);
        if ("11".equals(role)) {
            btnModify.setText("完成");
            btnPass.setVisibility(View.GONE);
        }else {
            btnPass.setVisibility(View.VISIBLE);
            btnModify.setText("修改");
        }

    }


    private void enableAllEdit() {
        // Role 11 unlocks the send weights and the receive fields together, and both grids accept
        // new images.
        evSendGoodsWeight.setEnabled(true);
        evSendOutWeight.setEnabled(true);
        evSendRealWeight.setEnabled(true);
        evPaiDan.setEnabled(false);
        sendImageAdapter.setMode(-1);

        etRealWastage.setEnabled(true);

        receiveImageAdapter.setMode(-1);
        etGoodsUnitPrice.setEnabled(false);

        etReceiveSuttleWeight.setEnabled(true);
        etSendUnitPrice.setEnabled(false);
        btnModify.setText("完成");
        btnPass.setVisibility(View.GONE);
        evSendGoodsWeight.setBackground(ContextCompat.getDrawable(context,R.drawable.edittext_bg));
        evSendOutWeight.setBackground(ContextCompat.getDrawable(context,R.drawable.edittext_bg));
        evSendRealWeight.setBackground(ContextCompat.getDrawable(context,R.drawable.edittext_bg));
        etReceiveSuttleWeight.setBackground(ContextCompat.getDrawable(context,R.drawable.edittext_bg));
        etRealWastage.setBackground(ContextCompat.getDrawable(context,R.drawable.edittext_bg));
    }



    private void disableAllEdit() {
        // Locks every weight field and both grids, and resets the button and pass state by role
        // the same way disableSendEdit does.
        evSendGoodsWeight.setEnabled(false);
        evSendOutWeight.setEnabled(false);
        evSendRealWeight.setEnabled(false);
        evPaiDan.setEnabled(false);
        sendImageAdapter.setMode(1);

        etReceiveWeight.setEnabled(false);
        etRealWastage.setEnabled(false);
        receiveImageAdapter.setMode(1);
        etGoodsUnitPrice.setEnabled(false);
        evPaiDan.setEnabled(false);
        etRealWastage.setEnabled(false);
        etReceiveSuttleWeight.setEnabled(false);
        etSendUnitPrice.setEnabled(false);
        if ("11".equals(role)) {
            btnModify.setText("完成");
            btnPass.setVisibility(View.GONE);
        }else {
            btnModify.setText("修改");
            btnPass.setVisibility(View.VISIBLE);
        }
        evSendGoodsWeight.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
        evSendOutWeight.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
        evSendRealWeight.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
        etReceiveSuttleWeight.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
        etRealWastage.setBackgroundColor(ContextCompat.getColor(context, R.color.white));

    }

    private void showReceiveInfo() {
        // The visibility check avoids a change when the section is already in the wanted state.
        if (llReceiveInfo.getVisibility()!=View.VISIBLE){
            llReceiveInfo.setVisibility(View.VISIBLE);
        }
    }

    private void hideReceiveInfo() {
        if (llReceiveInfo.getVisibility()!=View.GONE){
            llReceiveInfo.setVisibility(View.GONE);
        }
    }


    private void updateReceiveWastage() {
        // Example: sent net "30.5" minus received net "29.8" writes "0.7" into real wastage. This
        // runs only from the received-net watcher (role 10), not when the send net changes.
        String receiveNet = etReceiveSuttleWeight.getText().toString();
        String sendreal = evSendRealWeight.getText().toString();
        if (!TextUtils.isEmpty(receiveNet) && !TextUtils.isEmpty(sendreal)) {
            // A leading "." clears the field instead of parsing it. Clearing fires the watcher
            // again, which then finds the field empty and stops.
            if (sendreal.startsWith(".")) {
                evSendRealWeight.setText("");
                return;
            }
            if (receiveNet.startsWith(".")) {
                etReceiveSuttleWeight.setText("");
                return;
            }
            BigDecimal sendNetWeight = new BigDecimal(sendreal);
            BigDecimal receiveNetWeight = new BigDecimal(receiveNet);
            BigDecimal result = sendNetWeight.subtract(receiveNetWeight);

            etRealWastage.setText(result.toString());
        }
    }


    private void updateSendRealWeight() {
        // Net equals gross minus tare. For example, "40.2" and "15" give "25.2"; BigDecimal keeps
        // the larger scale, so "40.20" and "15.0" give "25.20".
        String goodWeight = evSendGoodsWeight.getText().toString();
        String carWeight = evSendOutWeight.getText().toString();
        // The leading "." checks come before the empty check, so ".5" is cleared rather than
        // parsed.
        if (goodWeight.startsWith(".")) {
            evSendGoodsWeight.setText("");
            return;
        }
        if (carWeight.startsWith(".")) {
            evSendOutWeight.setText("");
            return;
        }
        if (!TextUtils.isEmpty(goodWeight) && !TextUtils.isEmpty(carWeight)) {
            BigDecimal grossWeight = new BigDecimal(goodWeight);
            BigDecimal tareWeight = new BigDecimal(carWeight);
            BigDecimal result = grossWeight.subtract(tareWeight);
            evSendRealWeight.setText(result.toString());
        } else {
            // If either input is empty, the net weight is blanked instead of keeping a stale
            // value.
            evSendRealWeight.setText("");
        }
    }


    private void updateTotalFee() {
        // Total = unit freight × net weight − (real wastage − normal wastage) × goods unit price,
        // then clamped and rounded.
        String sendUnitPriceStr = etSendUnitPrice.getText().toString();
        String suttleWeightStr = etReceiveSuttleWeight.getText().toString();
        String realWastageStr = etRealWastage.getText().toString();
        String wastageWeightStr = evWastageWeight.getText().toString();
        String realWastageUnitPrice = etGoodsUnitPrice.getText().toString();
        String sendReal = evSendRealWeight.getText().toString();

        // Any empty input blanks the total.
        if (TextUtils.isEmpty(realWastageUnitPrice) || TextUtils.isEmpty(suttleWeightStr) || TextUtils.isEmpty(wastageWeightStr)
                || TextUtils.isEmpty(sendUnitPriceStr) || TextUtils.isEmpty(realWastageStr)|| TextUtils.isEmpty(sendReal)) {
            tvTotalFee.setText("");
            return;
        }
        // Each leading "." clears its own field and stops. That clear fires the watcher again,
        // which then blanks the total through the empty check.
        if (realWastageUnitPrice.startsWith(".")) {
            etGoodsUnitPrice.setText("");
            return;
        }

        if (wastageWeightStr.startsWith(".")) {
            evWastageWeight.setText("");
            return;
        }
        if (sendUnitPriceStr.startsWith(".")) {
            etSendUnitPrice.setText("");
            return;
        }
        if (realWastageStr.startsWith(".")) {
            etRealWastage.setText("");
            return;
        }
        if (sendReal.startsWith(".")) {
            evSendRealWeight.setText("");
            return;
        }
        BigDecimal zero = new BigDecimal("0");

        BigDecimal allSendFee=null;
        // settleMode 1 multiplies by the sent net weight and 2 by the received net weight,
        // matching the tip text set in fillTransportInfo.
        switch (settleMode) {
        case 1:
            allSendFee = new BigDecimal(sendUnitPriceStr).multiply(new BigDecimal(sendReal));
            break;
        case 2:
            allSendFee = new BigDecimal(sendUnitPriceStr).multiply(new BigDecimal(suttleWeightStr));
            break;
        }
        // Excess loss beyond normal wastage. It is negative when real loss is below normal, which
        // raises the result before the cap.
        BigDecimal shuaishi = new BigDecimal(realWastageStr).subtract(new BigDecimal(wastageWeightStr));
        BigDecimal realWastageMoney =  shuaishi.multiply(new BigDecimal(realWastageUnitPrice));

        // Example with settleMode 1: price 100 × net 30 gives 3000; (0.7 − 0.2) × 500 gives 250,
        // so 2750 is kept. If the deduction is −50 the result is 3050, capped at 3000; if it is
        // 3500 the result is clamped to 0.
        BigDecimal result = allSendFee.subtract(realWastageMoney);

        // Clamp the fee between zero and the full freight amount
        if (zero.compareTo(result) == 1) {
            result = zero;
        } else if (allSendFee.compareTo(result) == 1) {
            result = result;
        } else {
            result = allSendFee;
        }
        // Two decimals, half up: 2750.005 becomes 2750.01 and 2750 becomes 2750.00.
        result = result.setScale(2, BigDecimal.ROUND_HALF_UP);
        tvTotalFee.setText(result.toString());
    }


    private void loadTransportInfoByPhone() {
        // sendType 0 endpoint, sent with isSendReceive. A null body is ignored, and a failure
        // leaves the form at its layout defaults.
        HttpRequestManager.getInstance().getSijiOrderDetail(context, transportId, isSendReceive, new ApiCallback<GetFpTransportInfoBean>() {
            @Override
            public void onSuccess(GetFpTransportInfoBean getFpTransportInfoBean) {
                if (getFpTransportInfoBean!=null){
                    fillTransportInfo(getFpTransportInfoBean);
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {

            }
        });
    }

    private void loadTransportInfoForAudit() {
        // sendType 2 endpoint, which takes only the record id.
        HttpRequestManager.getInstance().getSijiOrderDetailThree(context, transportId, new ApiCallback<GetFpTransportInfoBean>() {
            @Override
            public void onSuccess(GetFpTransportInfoBean getFpTransportInfoBean) {
                if (getFpTransportInfoBean!=null){
                    fillTransportInfo(getFpTransportInfoBean);
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {

            }
        });
    }

    private void loadTransportInfoForReceive() {
        // sendType 1 endpoint, sent with isSendReceive.
        HttpRequestManager.getInstance().getSijiOrderDetailNew(context, transportId,isSendReceive, new ApiCallback<GetFpTransportInfoBean>() {
            @Override
            public void onSuccess(GetFpTransportInfoBean getFpTransportInfoBean) {
                if (getFpTransportInfoBean!=null){
                    fillTransportInfo(getFpTransportInfoBean);
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {

            }
        });
    }

    /**
     * Formula selector for updateTotalFee. It is 1 until the details load, then takes the server's
     * settle_type.
     */
    private int settleMode = 1;
    private void fillTransportInfo(GetFpTransportInfoBean dataBean) {
        // This is where server data enters the screen. It runs once per successful detail request.
        driverPhone = dataBean.getDistribution_phone();

        // Send-side and header fields are only overwritten when the server value is non-empty.
        if (!TextUtils.isEmpty(dataBean.getLoading_sum_weight())){
            evSendGoodsWeight.setText(dataBean.getLoading_sum_weight()+"");
        }
        if (!TextUtils.isEmpty(dataBean.getLoading_car_weight())){
            evSendOutWeight.setText(dataBean.getLoading_car_weight()+"");
        }
        if (!TextUtils.isEmpty(dataBean.getLoading_weight())){
            evSendRealWeight.setText(dataBean.getLoading_weight()+"");
        }
        if (!TextUtils.isEmpty(dataBean.getNormal_loss_weight())){
            evWastageWeight.setText(dataBean.getNormal_loss_weight()+"");
        }
        if (!TextUtils.isEmpty(dataBean.getZsname())){
            etDriver.setText(dataBean.getZsname());
        }
        if (!TextUtils.isEmpty(dataBean.getCar_number())){
            etCarNumber.setText(dataBean.getCar_number());
        }
        if (dataBean.getLoading_add_time()!=0){
            etLoadTime.setText(CommonUtils.formatDateTimeSecs(dataBean.getLoading_add_time()));
        }
        if (!TextUtils.isEmpty(dataBean.getAll_yun_fei())){
            tvTotalFee.setText(dataBean.getAll_yun_fei());
        }

        if (!TextUtils.isEmpty(dataBean.getDistribution_weight())) {
            evPaiDan.setText(dataBean.getDistribution_weight());
        }
        // Receive and price fields are cleared when the server value is empty, so no earlier value
        // lingers.
        if (!TextUtils.isEmpty(dataBean.getUnloading_weight())) {
            etReceiveSuttleWeight.setText(dataBean.getUnloading_weight());
        } else {
            etReceiveSuttleWeight.setText("");
        }
        if (!TextUtils.isEmpty(dataBean.getReal_sunhao_weight())) {
            etRealWastage.setText(dataBean.getReal_sunhao_weight());
        } else {
            etRealWastage.setText("");
        }
        if (!TextUtils.isEmpty(dataBean.getFreight_price())) {
            etSendUnitPrice.setText(dataBean.getFreight_price());
        } else {
            etSendUnitPrice.setText("");
        }
        if (!TextUtils.isEmpty(dataBean.getGoods_price())) {
            etGoodsUnitPrice.setText(dataBean.getGoods_price());
        } else {
            etGoodsUnitPrice.setText("");
        }
        if (!TextUtils.isEmpty(dataBean.getCao_money())){
            tvGoodTotalMoney.setText(dataBean.getCao_money());
        }

        // All four lists are emptied before refilling, so the grids show only this record's slips.
        sendImages.clear();
        sendThumbs.clear();
        receiveImages.clear();
        receiveThumbs.clear();

        if (!CommonUtils.isListEmpty(dataBean.getLoading_images())){
            sendImages.addAll(dataBean.getLoading_images());
        }
        // When no thumbnail list comes back, the full-size URLs fill the thumbnails, keeping the
        // thumbnail list as long as the image list.
        if (!CommonUtils.isListEmpty(dataBean.getLoading_images_thumb())){
            sendThumbs.addAll(dataBean.getLoading_images_thumb());
        } else {
            if (!CommonUtils.isListEmpty(dataBean.getLoading_images())){
                sendThumbs.addAll(dataBean.getLoading_images());
            }
        }

        if (!CommonUtils.isListEmpty(dataBean.getUnloading_images())){
            receiveImages.addAll(dataBean.getUnloading_images());
        }
        if (!CommonUtils.isListEmpty(dataBean.getUnloading_image_thumb())){
            receiveThumbs.addAll(dataBean.getUnloading_image_thumb());
        } else {
            if (!CommonUtils.isListEmpty(dataBean.getUnloading_images())){
                receiveThumbs.addAll(dataBean.getUnloading_images());
            }
        }


        // Values other than 1 and 2 leave the tip text unchanged.
        settleMode = dataBean.getSettle_type();

        switch (settleMode) {
        case 1:
            tvTips.setText("1.运费总额=运费单价*原发净重-（实际损耗-正常损耗）*货物单价");
            break;
        case 2:
            tvTips.setText("1.运费总额=运费单价*实收净重-（实际损耗-正常损耗）*货物单价");
            break;
        }


        // A new payload each load; the scan time copies the loading time.
        mapData = new MapDataBean();
        mapData.setLaty(dataBean.getLaty());
        mapData.setLngx(dataBean.getLngx());

        if (!TextUtils.isEmpty(dataBean.getDriver_user_id()))
            mapData.setDriver_user_id(dataBean.getDriver_user_id());
        if (!TextUtils.isEmpty(dataBean.getLoading_address()))
            mapData.setLoading_address_text(dataBean.getLoading_address());
        if (!TextUtils.isEmpty(dataBean.getUnloading_address()))
            mapData.setUnloading_address_text(dataBean.getUnloading_address());
        mapData.setLoading_time(dataBean.getLoading_add_time());
        mapData.setUnloading_time(dataBean.getUnloading_add_time());
        mapData.setScan_time(dataBean.getLoading_add_time());

        // Fields are locked before watchers attach, so the lock pass triggers no recomputation.
        refreshStatus();

        // Watchers are attached only after every field has been filled, so the server's values are
        // shown as loaded instead of being recomputed. Which fields recompute depends on the role
        // held in the role field.
        if ("9".equals(role)){
            evSendOutWeight.addTextChangedListener(sendWeightWatcher);
            evSendGoodsWeight.addTextChangedListener(sendWeightWatcher);
        }
        if ("10".equals(role)){
            etReceiveSuttleWeight.addTextChangedListener(receiveWeightWatcher);

            etGoodsUnitPrice.addTextChangedListener(totalFeeWatcher);
            evWastageWeight.addTextChangedListener(totalFeeWatcher);
            etRealWastage.addTextChangedListener(totalFeeWatcher);
            etSendUnitPrice.addTextChangedListener(totalFeeWatcher);
            evSendRealWeight.addTextChangedListener(totalFeeWatcher);
        }
    }


    private InputFilter amountFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            if (dest.length() == 0 && ".".equals(source)) {
                return "0.";
            }
            String[] split = dest.toString().split("\\.");
            if (split.length > 1) {
                if (split[1].length() == 2) {
                    return "";
                }
            }
            return null;
        }
    };

    /**
     * Attached only for role 10, to five inputs of updateTotalFee; it recomputes after every edit
     * to any of them.
     */
    private TextWatcher totalFeeWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            updateTotalFee();
        }
    };


    /**
     * Attached only for role 9, to gross and tare; it rewrites the net weight on each change.
     */
    private TextWatcher sendWeightWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            updateSendRealWeight();
        }
    };
    /**
     * Attached only for role 10, to received net. Its write into real wastage in turn fires
     * totalFeeWatcher.
     */
    private TextWatcher receiveWeightWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            updateReceiveWastage();
        }
    };

    /**
     * "1" from pass and "0" from onModifyClick. submit treats anything but "1" as an edit.
     */
    String auditAction = "";


    private void modifySendInfo() {
        // Used for sendType 0 and 2. It sends the String fields captured by submit plus the
        // current image lists. Success relocks the form and raises both AppState flags; failure is
        // silent and the fields stay unlocked.
        HttpRequestManager.getInstance().editSiji(context,transportId,sendGoodsWeight,sendOutWeight,sendRealWeight,sendImages,wastageWeight,isSendReceive,
                receiveSuttleWeight,realWastage,sendUnitPrice,goodsUnitPrice,receiveImages, new ApiCallback<EmptyBean>() {
            @Override
            public void onSuccess(EmptyBean emptyBean) {
                if (emptyBean!=null){
                    refreshStatus();
                    CommonUtils.showToast("修改成功");
                    AppState.auditListChanged = true;
                    AppState.transportListChanged = true;
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {

            }
        });
    }


    private void modifyReceiveInfo() {
        // sendType 1 counterpart of modifySendInfo, with the same arguments and success handling.
        HttpRequestManager.getInstance().editSijiNew(context, transportId,sendGoodsWeight,sendOutWeight,sendRealWeight,sendImages,wastageWeight,isSendReceive,
                receiveSuttleWeight,realWastage,sendUnitPrice,goodsUnitPrice,receiveImages, new ApiCallback<EmptyBean>() {
            @Override
            public void onSuccess(EmptyBean emptyBean) {
                if (emptyBean!=null){
                    refreshStatus();
                    CommonUtils.showToast("修改成功");
                    AppState.auditListChanged = true;
                    AppState.transportListChanged = true;
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {

            }
        });
    }

    private void modifyTransportInfo() {
        HttpRequestManager.getInstance().changeSettlementFpTransport(context, transportId, sendGoodsWeight, sendOutWeight, sendRealWeight,
                receiveSuttleWeight, realWastage, totalFee, goodsUnitPrice, wastageWeight, sendUnitPrice, sendImages, receiveImages, new ApiCallback<EmptyBean>() {
            @Override
            public void onSuccess(EmptyBean emptyBean) {
                if (emptyBean!=null){
                    refreshStatus();
                    CommonUtils.showToast("修改成功");
                    AppState.auditListChanged = true;
                    AppState.transportListChanged = true;
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {

            }
        });
    }


    private void modifyReceiveWeight() {
        HttpRequestManager.getInstance().changeUnloadingFpTransport(context, transportId,receiveSuttleWeight,realWastage,totalFee,goodsUnitPrice,wastageWeight,sendUnitPrice,receiveImages, new ApiCallback<EmptyBean>() {
            @Override
            public void onSuccess(EmptyBean emptyBean) {
                if (emptyBean!=null){
                    refreshStatus();
                    CommonUtils.showToast("修改成功");
                    AppState.auditListChanged = true;
                    AppState.transportListChanged = true;
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {

            }
        });
    }


    private void passSendAudit() {
        // Pass for non-9 roles with sendType 0. Success also hides the button bar.
        HttpRequestManager.getInstance().passFreight(context, transportId,isSendReceive, new ApiCallback<EmptyBean>() {
            @Override
            public void onSuccess(EmptyBean emptyBean) {
                if (emptyBean!=null){
                    refreshStatus();
                    CommonUtils.showToast("审核成功");
                    AppState.auditListChanged = true;
                    AppState.transportListChanged = true;
                    llBottomButton.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {

            }
        });
    }

    private void passAuditInfo() {
        // Pass for sendType 2, with the same success handling as passSendAudit.
        HttpRequestManager.getInstance().passFreightThree(context, transportId,isSendReceive, new ApiCallback<EmptyBean>() {
            @Override
            public void onSuccess(EmptyBean emptyBean) {
                if (emptyBean!=null){
                    refreshStatus();
                    CommonUtils.showToast("审核成功");
                    AppState.auditListChanged = true;
                    AppState.transportListChanged = true;
                    llBottomButton.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {

            }
        });
    }

    private void passReceiveAudit() {
        // Pass for sendType 1, with the same success handling as passSendAudit.
        HttpRequestManager.getInstance().passFreightNew(context, transportId,isSendReceive, new ApiCallback<EmptyBean>() {
            @Override
            public void onSuccess(EmptyBean emptyBean) {
                if (emptyBean!=null){
                    refreshStatus();
                    CommonUtils.showToast("审核成功");
                    AppState.auditListChanged = true;
                    AppState.transportListChanged = true;
                    llBottomButton.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {

            }
        });
    }

    private void passTransportAudit() {
        HttpRequestManager.getInstance().passUnloadingFpTransport(context, transportId, new ApiCallback<EmptyBean>() {
            @Override
            public void onSuccess(EmptyBean emptyBean) {
                if (emptyBean!=null){
                    refreshStatus();
                    CommonUtils.showToast("审核成功");
                    AppState.auditListChanged = true;
                    AppState.transportListChanged = true;
                    llBottomButton.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {

            }
        });
    }

    private void deleteRecord() {
        // Success closes the screen after raising both flags; failure leaves it open and
        // unchanged.
        HttpRequestManager.getInstance().deleteFpTransport(context, transportId, new ApiCallback<EmptyBean>() {
            @Override
            public void onSuccess(EmptyBean emptyBean) {
                if (emptyBean!=null){
                    CommonUtils.showToast("删除成功");
                    AppState.auditListChanged = true;
                    AppState.transportListChanged = true;
                    llBottomButton.setVisibility(View.GONE);
                    finish();
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {

            }
        });
    }


    // Runs text recognition on the uploaded weighing slip
    private void recognizePhoto(String photo, final int type) {
        // The type is captured when the request starts, so opening the other picker before the
        // result arrives does not redirect which fields get filled.
        HttpRequestManager.getInstance().ocrGeneral(context, photo, new ApiCallback<OcrgeneralocrBean>() {
            @Override
            public void onSuccess(OcrgeneralocrBean bean) {
                if (bean != null) {
                    fillOcrResult(bean, type);
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
            }
        });

    }

    // Fills the weight fields from the recognized line following each label
    private void fillOcrResult(OcrgeneralocrBean bean, int type) {
        // Null or empty recognition results leave the fields untouched.
        if (bean==null || bean.getData()==null || CommonUtils.isListEmpty(bean.getData().getItem_list())){
            return;
        }
        List<OcrgeneralocrBean.DataBean.ItemListBean> itemList = bean.getData().getItem_list();
        // Every item is scanned, so a later match for the same label overwrites an earlier one.
        for (int i = 0; i < itemList.size(); i++) {
            OcrgeneralocrBean.DataBean.ItemListBean item = itemList.get(i);
            switch (type) {
            case 2:
                // Labels must include the opening bracket to match. The value is the next
                // recognized item, so a label in the last item fills nothing. The first number in
                // the recognized text is written, and any watcher on the field recomputes from it.
                if (item.getItemstring().contains("毛重(")){
                    if (itemList.size()>i+1){
                        evSendGoodsWeight.setText(extractNumber(itemList.get(i+1).getItemstring()));
                    }
                } else if (item.getItemstring().contains("皮重(")){
                    if (itemList.size()>i+1){
                        evSendOutWeight.setText(extractNumber(itemList.get(i+1).getItemstring()));
                    }
                } else if (item.getItemstring().contains("净重(")){
                    if (itemList.size()>i+1){
                        evSendRealWeight.setText(extractNumber(itemList.get(i+1).getItemstring()));
                    }
                }
                break;
            case 3:
                // The receive slip fills only the received net weight. For role 10 that write
                // fires receiveWeightWatcher, which recomputes real wastage.
                if (item.getItemstring().contains("实收(")){
                    if (itemList.size()>i+1){
                        etReceiveSuttleWeight.setText(extractNumber(itemList.get(i+1).getItemstring()));
                    }
                }
                break;
            }
        }
    }

    private String extractNumber(String text) {
        // Returns the first unsigned decimal in the text: "12.34t" gives "12.34", "-3" gives "3",
        // "1,234.5" gives "1", and text with no digits, or null, gives "".
        Matcher matcher = Pattern.compile("\\d+(\\.\\d+)?").matcher(text == null ? "" : text);
        return matcher.find() ? matcher.group() : "";
    }


    /**
     * Ids for the confirm, settle and bank card calls. submit resets it to this record before each
     * pass.
     */
    ArrayList<String> selectedIds = new ArrayList<>();


    private void confirmSend() {
        // Used by role 9 for sendType 0 and 2. On success, a settlement user id that is non-empty
        // and not "0" routes to the bank card screen; otherwise the settle call matching sendType
        // runs.
        HttpRequestManager.getInstance().isAllPassFreight(context, selectedIds, new ApiCallback<EmptyBean>() {
            @Override
            public void onSuccess(EmptyBean emptyBean) {
                if (emptyBean!=null){
                    if (!TextUtils.isEmpty(UserPrefs.getJiesuanUserId()) && !"0".equals(UserPrefs.getJiesuanUserId())){
                        openBankCardPage();
                    } else {
                        switch (sendType){
                            case 0:
                                settleSend();
                                break;
                            case 1:
                                settleReceive();
                                break;
                            case 2:
                                settleAudit();
                                break;
                        }
                    }
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {

            }
        });
    }

    private void confirmReceive() {
        // Used by role 9 for sendType 1, with the same routing after success as confirmSend.
        HttpRequestManager.getInstance().isAllPassFreightNew(context, selectedIds, new ApiCallback<EmptyBean>() {
            @Override
            public void onSuccess(EmptyBean emptyBean) {
                if (emptyBean!=null){
                    if (!TextUtils.isEmpty(UserPrefs.getJiesuanUserId()) && !"0".equals(UserPrefs.getJiesuanUserId())){
                        openBankCardPage();
                    } else {
                        switch (sendType){
                            case 0:
                                settleSend();
                                break;
                            case 1:
                                settleReceive();
                                break;
                            case 2:
                                settleAudit();
                                break;
                        }
                    }
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {

            }
        });
    }

    private void openBankCardPage() {
        // The result returns through onActivityResult under bankCardRequestCode, and only
        // RESULT_OK completes the audit.
        Intent intent = new Intent(context, AddBankCardActivity.class);
        intent.putStringArrayListExtra("all_ids", selectedIds);
        intent.putExtra("send_type", sendType);
        startActivityForResult(intent, bankCardRequestCode);
    }

    /**
     * Sent with every settle call. No code here assigns it, so it stays empty.
     */
    private String reason = "";


    private void settleSend() {
        // Settle for sendType 0; success runs onAuditSuccess, and failure is silent.
        HttpRequestManager.getInstance().passAllFreight(context, selectedIds,reason, new ApiCallback<EmptyBean>() {
            @Override
            public void onSuccess(EmptyBean emptyBean) {
                if (emptyBean!=null){
                    onAuditSuccess();
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {

            }
        });
    }

    private void settleAudit() {
        // Settle for sendType 2, handled the same way as settleSend.
        HttpRequestManager.getInstance().passAllFreightThree(context, selectedIds,reason, new ApiCallback<EmptyBean>() {
            @Override
            public void onSuccess(EmptyBean emptyBean) {
                if (emptyBean!=null){
                    onAuditSuccess();
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {

            }
        });
    }

    private void settleReceive() {
        // Settle for sendType 1, handled the same way as settleSend.
        HttpRequestManager.getInstance().passAllFreightNew(context, selectedIds,reason, new ApiCallback<EmptyBean>() {
            @Override
            public void onSuccess(EmptyBean emptyBean) {
                if (emptyBean!=null){
                    onAuditSuccess();
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {

            }
        });
    }

    private void onAuditSuccess() {
        // Shared finish for settle calls and a RESULT_OK from the bank card screen: relock by
        // role, raise both flags and hide the button bar.
        refreshStatus();
        AppState.auditListChanged = true;
        AppState.transportListChanged = true;
        llBottomButton.setVisibility(View.GONE);
    }

}
