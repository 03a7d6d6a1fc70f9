/*
 * Collects a supply listing and sends it in one request. Plain fields are read from the edit texts
 * when publish is tapped. Price, origin and delivery places, parameters and description come back
 * from child screens through onActivityResult and are held in fields. Photos are uploaded as soon
 * as they are picked. Their returned URLs are kept in a list paired by index with the local paths,
 * so deleting a photo can drop its URL too. Checkbox groups act as single-choice selectors: each
 * click handler checks one box, unchecks the others and records a numeric code.
 */
package com.evsatia.joke.supplier;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.evsatia.joke.R;
import com.evsatia.joke.adapter.ImageSelectAdapter;
import com.evsatia.joke.base.BaseActivity;
import com.evsatia.joke.bean.IntervalPriceBean;
import com.evsatia.joke.bean.ParameterBean;
import com.evsatia.joke.bean.UploadPhotoBean;
import com.evsatia.joke.me.AddressChooseActivity;
import com.evsatia.joke.net.HttpRequestManager;
import com.evsatia.joke.net.subscribers.ApiCallback;
import com.evsatia.joke.ship_list.PhotoViewActivity;
import com.evsatia.joke.supplier.activity.DetailIndexActivity;
import com.evsatia.joke.supplier.activity.InstructionActivity;
import com.evsatia.joke.supplier.activity.PriceActivity;
import com.evsatia.joke.utils.CommonUtils;
import com.evsatia.joke.utils.ViewItemListener;
import com.evsatia.joke.widget.MyGridView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.ResponseBody;

public class PublishSupplyActivity extends BaseActivity {

    /**
     * These checkboxes are driven only by onViewClicked, where each handler sets the whole group's
     * checked state so exactly the clicked box stays checked.
     */
    @BindView(R.id.rb_tax_inclusive)
    CheckBox rbTaxInclusive;
    @BindView(R.id.rb_tax_exclusive)
    CheckBox rbTaxExclusive;
    @BindView(R.id.rb_supplier)
    CheckBox rbSupplier;
    @BindView(R.id.rb_purchaser)
    CheckBox rbPurchaser;
    @BindView(R.id.rb_negotiation)
    CheckBox rbNegotiation;
    @BindView(R.id.rb_have)
    CheckBox rbHave;
    @BindView(R.id.rb_not_have)
    CheckBox rbNotHave;
    @BindView(R.id.btn_immediately_publish)
    Button btnImmediatelyPublish;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.et_good_name)
    EditText etGoodName;
    /**
     * A TextView despite the prefix; it only shows the summary built in handlePriceResult and
     * opens the price screen when clicked.
     */
    @BindView(R.id.et_unit_price)
    TextView etUnitPrice;
    @BindView(R.id.et_origin_place)
    TextView etOriginPlace;
    @BindView(R.id.et_delivery_place)
    TextView etDeliveryPlace;
    @BindView(R.id.et_supply_number)
    EditText etSupplyNumber;
    @BindView(R.id.et_contacts_phone)
    EditText etContactsPhone;
    @BindView(R.id.tv_detail_indicator)
    TextView tvDetailIndicator;
    @BindView(R.id.tv_supplementary)
    TextView tvSupplementary;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.gv_image)
    MyGridView gvImage;
    @BindView(R.id.et_contacts)
    EditText etContacts;
    @BindView(R.id.et_validity)
    TextView etValidity;
    @BindView(R.id.et_delivery_type)
    EditText etDeliveryType;
    @BindView(R.id.ll_1)
    LinearLayout ll1;
    @BindView(R.id.ll_bottom_button)
    LinearLayout llBottomButton;
    /**
     * Built in initViews over photoPaths itself, so changing photoPaths and calling
     * notifyDataSetChanged is what refreshes the grid.
     */
    private ImageSelectAdapter photoAdapter;
    private java.util.ArrayList<String> photoPaths = new ArrayList<>();
    private Context context;
    /**
     * Request code for the price screen; onActivityResult routes results with this code to
     * handlePriceResult.
     */
    public static final int PRICE_REQUEST_CODE = 12;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pans the window to keep the focused field visible instead of resizing the layout when
        // the keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_publish_supply);
        // Binding must come before initViews, which uses the bound views, and context must be set
        // before initViews builds the adapter with it.
        ButterKnife.bind(this);
        context = this;
        initViews();
    }

    @OnClick({R.id.btn_immediately_publish, R.id.rb_tax_inclusive, R.id.rb_tax_exclusive, R.id.rb_supplier,
            R.id.rb_purchaser, R.id.rb_negotiation, R.id.rb_have, R.id.rb_not_have, R.id.iv_back, R.id.tv_supplementary,
            R.id.tv_detail_indicator, R.id.et_validity, R.id.et_delivery_place, R.id.et_origin_place,R.id.et_unit_price,R.id.ll_price})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_immediately_publish:
                saveFormFields();
                break;
            // The price row and the price text both open the same price screen.
            case R.id.ll_price:
            case R.id.et_unit_price:
                openPricePicker();
                break;
            case R.id.et_delivery_place:
                // Origin and delivery use the same address screen; only the request code tells
                // onActivityResult which field the result fills.
                startActivityForResult(new Intent(context, AddressChooseActivity.class), deliveryRequestCode);
                break;
            case R.id.et_origin_place:
                startActivityForResult(new Intent(context, AddressChooseActivity.class), originRequestCode);
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.rb_tax_inclusive:
                selectTaxInclusive();
                break;
            case R.id.rb_tax_exclusive:
                selectTaxExclusive();
                break;
            case R.id.rb_supplier:
                selectSupplierRole();
                break;
            case R.id.rb_purchaser:
                selectPurchaserRole();
                break;
            case R.id.rb_negotiation:
                selectNegotiationRole();
                break;
            case R.id.rb_have:
                selectHaveGoods();
                break;
            case R.id.rb_not_have:
                selectNoGoods();
                break;
            case R.id.et_validity:
                showValidityDatePicker();
                break;
            case R.id.tv_detail_indicator:
                openDetailIndex();
                break;
            case R.id.tv_supplementary:
                openInstructionPage();
                break;
        }
    }

    private void openInstructionPage() {
        Intent intent = new Intent(context, InstructionActivity.class);
        // Passes the current description so the instruction screen opens prefilled; an empty
        // description is not sent.
        if (!TextUtils.isEmpty(description))
            intent.putExtra("description_lct", description);
        startActivityForResult(intent,instructionRequestCode);
    }

    private void openDetailIndex() {
        Intent intent = new Intent(context, DetailIndexActivity.class);
        // The current parameter list goes as a JSON string, which handleDetailResult parses back
        // into ParameterBean objects.
        if (!CommonUtils.isListEmpty(parameters))
            intent.putExtra("parameter", GsonUtils.toJson(parameters));
        startActivityForResult(intent, detailRequestCode);
    }

    /**
     * Last chosen date; showValidityDatePicker overwrites these with today before building the
     * dialog, so the dialog always opens on the current day.
     */
    private int year,month,day;
    private void showValidityDatePicker() {
        Calendar calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        day = calendar.get(Calendar.DAY_OF_MONTH);
        new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                PublishSupplyActivity.this.year = year;
                PublishSupplyActivity.this.month = month;
                PublishSupplyActivity.this.day = dayOfMonth;
                // The picker month is zero-based, so month index 2 is shown as 3月.
                etValidity.setText(year + "年" + (month + 1) + "月" + dayOfMonth + "日");
                // The date string is built without zero padding, for example month index 2 and day
                // 5 give "-3-5 00:00:00" after the year; validityTime becomes the epoch
                // milliseconds of that midnight.
                Date date = CommonUtils.parseDate(year+"-"+(month+1)+"-"+dayOfMonth+" 00:00:00",null);
                validityTime = date.getTime();
            }
        }, year, month, day).show();
    }

    private void openPricePicker() {
        Intent intent = new Intent(context, PriceActivity.class);
        // The current mode is sent so the price screen reopens in it; mode 1 also sends the
        // interval list, mode 2 the fixed price, other modes nothing more.
        intent.putExtra("price_mode", priceMode);
        switch (priceMode) {
            case 1:
                if (!CommonUtils.isListEmpty(intervalPrices))
                    intent.putExtra("interval_price", GsonUtils.toJson(intervalPrices));
                break;
            case 2:
                if (!TextUtils.isEmpty(fixedPrice))
                    intent.putExtra("price",fixedPrice);
                break;
        }
        startActivityForResult(intent, PRICE_REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled, so cancelling a child screen leaves all form state
        // unchanged; each handler reads data without a null check.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PRICE_REQUEST_CODE:
                    handlePriceResult(data);
                    break;
                case originRequestCode:
                    handleOriginResult(data);
                    break;
                case deliveryRequestCode:
                    handleDeliveryResult(data);
                    break;
                case detailRequestCode:
                    handleDetailResult(data);
                    break;
                case instructionRequestCode:
                    handleInstructionResult(data);
                    break;
                // Request code 2 matches the photoPickMode value that openImagePicker hands to
                // CommonUtils.pickImage.
                case 2:
                    // images returned by the image picker: upload each and show it in the grid
                    ArrayList<String> selectPhotoResult = data.getStringArrayListExtra("select_result");
                    for (int i = 0; i < selectPhotoResult.size(); i++) {
                        uploadPhoto(selectPhotoResult.get(i));
                        // The path enters photoPaths here so the upload success callback, which
                        // checks photoPaths, records its URL.
                        photoPaths.add(selectPhotoResult.get(i));
                    }
                    photoAdapter.notifyDataSetChanged();
                    break;
            }
        }
    }

    private void handleInstructionResult(Intent data) {
        String instruction = data.getStringExtra("description_lct");
        // An empty result keeps the previous description rather than clearing it.
        if (TextUtils.isEmpty(instruction)) return;
        description = instruction;
    }

    private void handleDetailResult(Intent data) {
        String parameter = data.getStringExtra("parameter");
        ArrayList<ParameterBean> parsed = GsonUtils.
                fromJson(parameter, new TypeToken<ArrayList<ParameterBean>>() {
                }.getType());
        // A null or empty parse keeps the previous parameters; otherwise the list is replaced in
        // place, so the same list object is still sent by publish.
        if (parsed == null || parsed.size() == 0) return;
        parameters.clear();
        parameters.addAll(parsed);
    }

    private void uploadPhoto(String path) {
        HttpRequestManager.getInstance().uploadImage(context, path, new ApiCallback<UploadPhotoBean>() {
            @Override
            public void onSuccess(UploadPhotoBean model) {
                // If the photo was deleted from the grid before its upload finished, its URL is
                // not recorded.
                if (!photoPaths.contains(path)) return;
                onPhotoUploaded(model, path);
            }

            @Override
            public void onFailure(int code, String msg) {
                // A failed upload drops the first matching path from the grid, so the photo is no
                // longer shown.
                photoPaths.remove(path);
                photoAdapter.notifyDataSetChanged();
                CommonUtils.showToast("图片上传失败");
            }
        });
    }

    /**
     * Parallel to uploadedUrls: index i of both lists refers to the same photo, in upload
     * completion order; the delete handler in initViews depends on this pairing.
     */
    private final ArrayList<String> uploadedPaths = new ArrayList<>();

    /**
     * Set to 2 by openImagePicker; only mode 2 records an upload, while mode 1 records nothing.
     */
    private int photoPickMode = 0;
    private void onPhotoUploaded(UploadPhotoBean model, String path) {
        switch (photoPickMode) {
            case 1:
                break;
            case 2:
                uploadedUrls.add(model.getFile_url());
                uploadedPaths.add(path);
                break;
        }
    }
    /**
     * These request codes are constant variables, so they can serve as case labels in
     * onActivityResult. They must stay final with literal values and differ from PRICE_REQUEST_CODE (12)
     * and the picker's 2, or the switch will not compile.
     */
    private final int originRequestCode = 13, deliveryRequestCode = 14, detailRequestCode = 15, instructionRequestCode = 16;

    /**
     * Both address handlers read the "car_owner_address" extra and update the shown text and the
     * value sent by publish.
     */
    private void handleOriginResult(Intent data) {
        String ownerAddress = data.getStringExtra("car_owner_address");
        etOriginPlace.setText(ownerAddress);
        originPlace = ownerAddress;
    }

    private void handleDeliveryResult(Intent data) {
        String ownerAddress = data.getStringExtra("car_owner_address");
        etDeliveryPlace.setText(ownerAddress);
        deliveryPlace = ownerAddress;
    }

    private void handlePriceResult(Intent data) {
        // A missing mode defaults to 1, the interval price mode.
        priceMode = data.getIntExtra("price_mode", 1);
        switch (priceMode) {
            case 1:
                String intervalPriceStr = data.getStringExtra("interval_price");
                ArrayList<IntervalPriceBean> parsed = GsonUtils.fromJson(intervalPriceStr,
                        new TypeToken<ArrayList<IntervalPriceBean>>() {
                        }.getType());
                if (parsed == null || parsed.size() == 0) return;
                intervalPrices.clear();
                intervalPrices.addAll(parsed);
                // One interval shows its own price; several show the range of their prices.
                if (intervalPrices.size() == 1) {
                    IntervalPriceBean bean = intervalPrices.get(0);
                    etUnitPrice.setText(bean.getPrice() + "元/吨");
                } else {
                    // Prices are compared as BigDecimal, so "95" sorts below "120" numerically,
                    // unlike string order; for "120", "95", "130" the text becomes "95~130元/吨".
                    BigDecimal lowest = null, highest = null;
                    for (int i = 0; i < intervalPrices.size(); i++) {
                        String price = intervalPrices.get(i).getPrice();
                        BigDecimal decimal = new BigDecimal(price);
                        // The first price seeds both bounds; later prices move them only when
                        // strictly lower or higher.
                        if (i == 0) {
                            lowest = new BigDecimal(price);
                            highest = new BigDecimal(price);
                        } else {
                            if (decimal.compareTo(lowest) == -1) lowest = decimal;
                            if (decimal.compareTo(highest) == 1) highest = decimal;
                        }
                    }
                    etUnitPrice.setText(lowest.toString() + "~" + highest.toString() + "元/吨");
                }
                break;
            case 2:
                // Mode 2 stores the fixed price, and mode 3 only changes the text; values from an
                // earlier mode stay in intervalPrices and fixedPrice and are still passed to
                // publish.
                fixedPrice = data.getStringExtra("price");
                etUnitPrice.setText(fixedPrice+"元/吨");
                break;
            case 3:
                etUnitPrice.setText("在线议价");
                break;
        }
    }

    /**
     * Form values passed to publish; the edit-text ones are filled by saveFormFields, the place
     * and price ones by child screen results.
     */
    String
            category = "", //分类
    goodName = "", //商品名
    fixedPrice = "", //一口价
    originPlace = "", //产地
    deliveryPlace = "", //交割地
    supplyNumber = "", //供应量
    contacts = "", //联系人
    contactsPhone = "", //联系电话
    deliveryType = "", //交货方式
    remark = ""; //备注
    /**
     * Codes sent to the server: priceMode 1 interval, 2 fixed, 3 online negotiation; taxMode 1
     * inclusive, 0 exclusive; tradeRole 1, 2 or 3 from the three role boxes; hasGoods 1 or 0.
     */
    int priceMode = 1, taxMode = 1, tradeRole = 1, hasGoods = 1;
    ArrayList<String> uploadedUrls = new ArrayList<>();
    ArrayList<IntervalPriceBean> intervalPrices = new ArrayList<>();
    List<ParameterBean> parameters = new ArrayList<>();
    String description = "", extraNote = "";
    /**
     * Stays 0 until a date is picked in showValidityDatePicker.
     */
    long validityTime = 0L;

    /**
     * Reads the edit texts at the moment publish is tapped and sends them at once; no values are
     * checked here.
     */
    private void saveFormFields() {
        goodName = etGoodName.getText().toString();
        supplyNumber = etSupplyNumber.getText().toString();
        contacts = etContacts.getText().toString();
        contactsPhone = etContactsPhone.getText().toString();
        deliveryType = etDeliveryType.getText().toString();
        publish();
    }

    private void initViews() {
        tvTitle.setText("发布供应");
        // No input type means no keyboard opens for the price; it can only be set through the
        // price screen.
        etUnitPrice.setInputType(InputType.TYPE_NULL);
        photoAdapter = new ImageSelectAdapter(context, photoPaths);
        gvImage.setAdapter(photoAdapter);
        photoAdapter.setListener(new ViewItemListener() {
            @Override
            public void onItemSelected(View itemView, int position, int actionType) {
                switch (actionType) {
                    case 1:
                        // A position equal to photoPaths.size() is past the last photo, so it is
                        // treated as the add cell and opens the picker; any other position
                        // previews that photo.
                        if (position == photoPaths.size()) openImagePicker();
                        else openPhotoPreview(photoPaths.get(position));
                        break;
                    case 2:
                        // Looks up the path in uploadedPaths and removes the same index from
                        // uploadedUrls to keep the two lists paired; a photo still uploading has
                        // no entry there and only leaves the grid.
                        int uploaded = uploadedPaths.indexOf(photoPaths.get(position));
                        if (uploaded >= 0) {
                            uploadedPaths.remove(uploaded);
                            uploadedUrls.remove(uploaded);
                        }
                        photoPaths.remove(position);
                        photoAdapter.notifyDataSetChanged();
                        break;
                }
            }

            @Override
            public void onItemClick(View itemView, int position) {

            }
        });
    }

    private void openImagePicker() {
        // Mode 2 both selects the recording branch in onPhotoUploaded and is passed to the picker.
        photoPickMode = 2;
        CommonUtils.pickImage(this, photoPickMode);
    }

    private void openPhotoPreview(String path) {
        // An empty path opens no preview.
        if (TextUtils.isEmpty(path)) return;
        Intent intent = new Intent(this, PhotoViewActivity.class);
        intent.putExtra("image", path);
        startActivity(intent);
    }

    /**
     * Each tax handler sets both boxes, so tapping an already checked box keeps it checked rather
     * than clearing the choice.
     */
    private void selectTaxInclusive() {
        rbTaxInclusive.setChecked(true);
        rbTaxExclusive.setChecked(false);
        taxMode = 1;
    }

    private void selectTaxExclusive() {
        rbTaxInclusive.setChecked(false);
        rbTaxExclusive.setChecked(true);
        taxMode = 0;
    }

    /**
     * Each role handler checks one of the three boxes, clears the other two and stores the
     * matching tradeRole code.
     */
    private void selectSupplierRole() {
        rbSupplier.setChecked(true);
        rbPurchaser.setChecked(false);
        rbNegotiation.setChecked(false);
        tradeRole = 1;
    }

    private void selectPurchaserRole() {
        rbSupplier.setChecked(false);
        rbPurchaser.setChecked(true);
        rbNegotiation.setChecked(false);
        tradeRole = 2;
    }

    private void selectNegotiationRole() {
        rbSupplier.setChecked(false);
        rbPurchaser.setChecked(false);
        rbNegotiation.setChecked(true);
        tradeRole = 3;
    }

    /**
     * The goods handlers keep the two boxes exclusive and store 1 for having goods, 0 for not.
     */
    private void selectHaveGoods() {
        rbHave.setChecked(true);
        rbNotHave.setChecked(false);
        hasGoods = 1;
    }

    private void selectNoGoods() {
        rbHave.setChecked(false);
        rbNotHave.setChecked(true);
        hasGoods = 0;
    }

    /**
     * Sends the field values as they stand at the time of the call. Both callbacks report the
     * result, and success closes the form.
     */
    private void publish() {
        HttpRequestManager.getInstance().addProvide(context, category, goodName, priceMode,
                intervalPrices, fixedPrice, tradeRole, taxMode, originPlace, deliveryPlace, remark,
                deliveryType, supplyNumber,validityTime, hasGoods, contacts,
                contactsPhone, uploadedUrls, parameters, description, extraNote, new ApiCallback<ResponseBody>(){
                    @Override
                    public void onSuccess(ResponseBody model) {
                        // The form closes only on success; on failure it stays open with all
                        // values kept, so publish can be tapped again, and the failure code and
                        // message are not shown.
                        CommonUtils.showToast("发布成功");
                        finish();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        CommonUtils.showToast("发布失败");
                    }
                });
    }
}
