/*
 * Shows one shipment's detail screen. onCreate binds the views, attaches photo grid adapters for
 * the loading and unloading images, reads the transport id, verify step and user id from the
 * intent, and requests the detail from the server. On success, bindTransportInfo fills in the
 * weights, fee, driver, plate, load time and position. It also refills the shared thumbnail lists
 * that the grids read from, builds the map data, and decides whether the receive section and
 * confirm button stay visible. Clicks open the map, start a chat with userId, confirm receipt or
 * close the screen, and tapping a thumbnail opens it full screen.
 */
package com.evsatia.joke.ship_list.qrcode;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.GsonUtils;
import com.evsatia.joke.R;
import com.evsatia.joke.adapter.ImageAdapter;
import com.evsatia.joke.adapter.ImageSelectAdapter;
import com.evsatia.joke.baidumap.navi.NewMapActivity;
import com.evsatia.joke.base.BaseActivity;
import com.evsatia.joke.bean.ConfirmReceiptBean;
import com.evsatia.joke.bean.GetFpTransportInfoBean;
import com.evsatia.joke.bean.MapDataBean;
import com.evsatia.joke.net.HttpRequestManager;
import com.evsatia.joke.net.subscribers.ApiCallback;
import com.evsatia.joke.ship_list.PhotoViewActivity;
import com.evsatia.joke.utils.CommonUtils;
import com.evsatia.joke.utils.ViewItemListener;
import com.evsatia.joke.widget.MyGridView;

import java.util.ArrayList;

/**
 * 发货记录详情
 */
public class SendingGoodsDetailActivity extends BaseActivity {

    /**
     * Every view field here is assigned by ButterKnife.bind in onCreate through the matching
     * _ViewBinding class, so each is null before that call, and a layout without one of these ids
     * makes binding fail.
     */
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.tv_base_info)
    TextView tvBaseInfo;
    @BindView(R.id.tv_load_time)
    TextView tvLoadTime;
    @BindView(R.id.ll_1)
    LinearLayout ll1;
    @BindView(R.id.tv_driver)
    TextView tvDriver;
    @BindView(R.id.tv_car_number)
    TextView tvCarNumber;
    @BindView(R.id.ll_receive_address)
    LinearLayout llReceiveAddress;
    @BindView(R.id.tv_current_position)
    TextView tvCurrentPosition;
    @BindView(R.id.ll_track)
    LinearLayout llTrack;
    @BindView(R.id.ll_base_info)
    LinearLayout llBaseInfo;
    @BindView(R.id.tv_car_info)
    TextView tvCarInfo;
    @BindView(R.id.ll_car_info)
    LinearLayout llCarInfo;
    @BindView(R.id.tv_send_goods_weight)
    TextView tvSendGoodsWeight;
    @BindView(R.id.tv_send_out_weight)
    TextView tvSendOutWeight;
    @BindView(R.id.tv_send_real_weight)
    TextView tvSendRealWeight;
    @BindView(R.id.tv_wastage_weight)
    TextView tvWastageWeight;
    @BindView(R.id.gv_image)
    MyGridView gvImage;
    @BindView(R.id.rv_image)
    RecyclerView rvImage;
    @BindView(R.id.ll_send_info)
    LinearLayout llSendInfo;
    @BindView(R.id.tv_receive_weight)
    TextView tvReceiveWeight;
    @BindView(R.id.gv_image2)
    MyGridView gvImage2;
    @BindView(R.id.rv_image2)
    RecyclerView rvImage2;
    @BindView(R.id.tv_real_wastage)
    TextView tvRealWastage;
    @BindView(R.id.tv_total_fee)
    TextView tvTotalFee;
    @BindView(R.id.ll_receive_info)
    LinearLayout llReceiveInfo;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    @BindView(R.id.iv_voice)
    ImageView ivVoice;
    @BindView(R.id.iv_message)
    ImageView ivMessage;
    @BindView(R.id.ll_right)
    LinearLayout llRight;

    /**
     * Set in onCreate before showRightLayout runs, because setupGridViews passes it to both grid
     * adapter constructors.
     */
    private Context context;
    private String extraText;
    private ImageSelectAdapter loadingGridAdapter;
    private ImageAdapter loadingImageAdapter;
    private ImageSelectAdapter unloadingGridAdapter;
    private ImageAdapter unloadingImageAdapter;

    /**
     * Shared by loadingGridAdapter and loadingImageAdapter. bindTransportInfo refills it in place
     * rather than replacing it, so both adapters keep showing its current contents.
     */
    private ArrayList<String> loadingThumbs = new ArrayList<String>();

    /**
     * Unloading counterpart of loadingThumbs: unloadingGridAdapter and unloadingImageAdapter read
     * it, and bindTransportInfo refills it in place.
     */
    private ArrayList<String> unloadingThumbs = new ArrayList<>();

    /**
     * Null until the first successful detail load; openMap does nothing while it is null, so
     * tapping the track row early has no effect.
     */
    private MapDataBean mapData;

    /**
     * Full-size image URLs from the server, kept apart from the thumbnail lists; in
     * bindTransportInfo the unloading list also decides whether the receive section stays shown.
     */
    ArrayList<String> loadingImages = new ArrayList<>();
    ArrayList<String> unloadingImages = new ArrayList<>();

    /**
     * Starts as the fp_transport_id extra for the detail request, then bindTransportInfo replaces
     * it with the order's freight order id, which is the id confirmReceipt sends.
     */
    String transportId = "";
    /**
     * Read only when choosing the confirm button's visibility; a missing extra leaves it null,
     * which TextUtils.isEmpty treats as empty.
     */
    String verifyStep = "";
    /**
     * Driver id used by both chat buttons and by confirmReceipt; it starts from the user_id extra
     * and is overwritten by the detail's driver id when that is non-empty.
     */
    String userId = "";
    /**
     * Fixed request type sent with the detail request from this screen.
     */
    int requestType = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // setContentView must come before ButterKnife.bind, which looks the views up in the
        // inflated layout.
        setContentView(R.layout.activity_sending_goods_detail);
        ButterKnife.bind(this);
        context = SendingGoodsDetailActivity.this;
        // The grid adapters are created here, before loadIntentExtras sends the detail request, so
        // they already exist when bindTransportInfo calls setMode on them.
        showRightLayout();
        loadIntentExtras();
    }

    private void loadIntentExtras() {
        Intent intent = getIntent();
        // A missing extra leaves its field null rather than the empty-string default, and that
        // null is what gets passed to the detail request.
        transportId = intent.getStringExtra("fp_transport_id");
        verifyStep = intent.getStringExtra("verify_step");
        userId = intent.getStringExtra("user_id");
        loadTransportInfo();
    }

    private void showRightLayout() {
        llRight.setVisibility(View.VISIBLE);
        setupGridViews();
    }

    private void setupRecyclerViews() {
        LinearLayoutManager loadingLayoutManager = new LinearLayoutManager(context);
        loadingLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvImage.setLayoutManager(loadingLayoutManager);
        loadingImageAdapter = new ImageAdapter(SendingGoodsDetailActivity.this, loadingThumbs);
        rvImage.setAdapter(loadingImageAdapter);
        rvImage.setHasFixedSize(true);
        rvImage.setNestedScrollingEnabled(false);
        loadingImageAdapter.setItemListener(new ViewItemListener() {
            @Override
            public void onItemSelected(View view, int position, int type) {
                if (type == 1) {
                    if (position != loadingThumbs.size()) {
                        openPhotoView(loadingImages.get(position));
                    }
                }
            }

            @Override
            public void onItemClick(View v, int position) {
            }
        });

        LinearLayoutManager unloadingLayoutManager = new LinearLayoutManager(context);
        unloadingLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvImage2.setLayoutManager(unloadingLayoutManager);
        unloadingImageAdapter = new ImageAdapter(SendingGoodsDetailActivity.this, unloadingThumbs);
        rvImage2.setAdapter(unloadingImageAdapter);
        rvImage2.setHasFixedSize(true);
        rvImage2.setNestedScrollingEnabled(false);
        unloadingImageAdapter.setItemListener(new ViewItemListener() {
            @Override
            public void onItemSelected(View view, int position, int type) {
                if (type == 1) {
                    if (position != unloadingThumbs.size()) {
                        openPhotoView(unloadingImages.get(position));
                    }
                }
            }

            @Override
            public void onItemClick(View v, int position) {
            }
        });

    }

    /**
     * Both grids read from the shared thumbnail lists, so they show whatever bindTransportInfo
     * puts there. Each listener handles only type 1 events and ignores a position equal to the
     * list size, so that index is never passed to get. For example, with three thumbnails,
     * position 3 is ignored and positions 0 to 2 open that thumbnail.
     */
    private void setupGridViews() {
        loadingGridAdapter = new ImageSelectAdapter(context, loadingThumbs);
        gvImage.setAdapter(loadingGridAdapter);

        unloadingGridAdapter = new ImageSelectAdapter(context, unloadingThumbs);
        gvImage2.setAdapter(unloadingGridAdapter);

        loadingGridAdapter.setListener(new ViewItemListener() {
            @Override
            public void onItemSelected(View view, int position, int type) {
                if (type == 1) {
                    if (position != loadingThumbs.size()) {
                        // The grid opens the thumbnail URL itself, not the matching entry of
                        // loadingImages.
                        openPhotoView(loadingThumbs.get(position));
                    }
                }
            }

            @Override
            public void onItemClick(View v, int position) {
            }
        });
        unloadingGridAdapter.setListener(new ViewItemListener() {
            @Override
            public void onItemSelected(View view, int position, int type) {
                if (type == 1) {
                    if (position != unloadingThumbs.size()) {
                        openPhotoView(unloadingThumbs.get(position));
                    }
                }
            }

            @Override
            public void onItemClick(View v, int position) {
            }
        });
    }

    /**
     * PhotoViewActivity receives the URL under the key image, and nothing is returned to this
     * screen.
     */
    private void openPhotoView(String url) {
        Intent intent = new Intent(SendingGoodsDetailActivity.this, PhotoViewActivity.class);
        intent.putExtra("image", url);
        startActivity(intent);
    }

    @OnClick({R.id.iv_voice, R.id.iv_message, R.id.iv_back, R.id.ll_track, R.id.btn_confirm})
    public void onViewClicked(View view) {
        // The cases match the five ids wired in the binding's constructor, and any other id falls
        // through untouched.
        switch (view.getId()) {
            case R.id.ll_track:
                openMap();
                break;
            case R.id.iv_message://点击进入聊天
                // Both chat actions use userId, which stays the intent extra until a detail load
                // supplies a driver id.
                CommonUtils.startPrivateChatByPhone(context, userId, "");
                break;
            case R.id.iv_voice:
                CommonUtils.openChatByPhone(context, userId, "");
                break;
            case R.id.btn_confirm:
                confirmReceipt();
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    /**
     * mapData is serialized with Gson into the bigMapData extra, so NewMapActivity receives a JSON
     * string rather than the object.
     */
    private void openMap() {
        if (mapData != null) {
            Intent intent = new Intent(context, NewMapActivity.class);
            intent.putExtra("bigMapData", GsonUtils.toJson(mapData));
            startActivity(intent);
        }
    }

    /**
     * 获取详情
     */
    private void loadTransportInfo() {
        // Failures are ignored and a null body is skipped, so the screen then keeps its layout
        // text and empty image lists.
        HttpRequestManager.getInstance().getSijiOrderDetail(context, transportId, requestType, new ApiCallback
                <GetFpTransportInfoBean>() {
            @Override
            public void onSuccess(GetFpTransportInfoBean data) {
                if (data != null) {
                    bindTransportInfo(data);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }

    private void bindTransportInfo(GetFpTransportInfoBean info) {
        // Overwrites the id taken from the intent; confirmReceipt later sends this freight order
        // id.
        transportId = info.getFreight_order_id();

        // Each text field changes only when the server value is non-empty, so absent values leave
        // whatever the layout shows; the concatenation with an empty string leaves the value as
        // is.
        if (!TextUtils.isEmpty(info.getLoading_sum_weight())) {
            tvSendGoodsWeight.setText(info.getLoading_sum_weight() + "");
        }
        if (!TextUtils.isEmpty(info.getLoading_car_weight())) {
            tvSendOutWeight.setText(info.getLoading_car_weight() + "");
        }
        if (!TextUtils.isEmpty(info.getLoading_weight())) {
            tvSendRealWeight.setText(info.getLoading_weight() + "");
        }
        if (!TextUtils.isEmpty(info.getNormal_loss_weight())) {
            tvWastageWeight.setText(info.getNormal_loss_weight() + "");
        }
        if (!TextUtils.isEmpty(info.getUnloading_weight())) {
            tvReceiveWeight.setText(info.getUnloading_weight() + "");
        }
        if (!TextUtils.isEmpty(info.getReal_sunhao_weight())) {
            tvRealWastage.setText(info.getReal_sunhao_weight() + "");
        }
        if (!TextUtils.isEmpty(info.getAll_yun_fei())) {
            tvTotalFee.setText(info.getAll_yun_fei() + "");
        }
        // 车动态信息
        if (!TextUtils.isEmpty(info.getZsname())) {
            tvDriver.setText(info.getZsname());
        }
        if (!TextUtils.isEmpty(info.getCar_number())) {
            tvCarNumber.setText(info.getCar_number());
        }
        // A load time of 0 is treated as unset and leaves the label untouched.
        if (info.getLoading_add_time() != 0) {
            tvLoadTime.setText(CommonUtils.formatDateTimeSecs(info.getLoading_add_time()));
        }
        if (!TextUtils.isEmpty(info.getUser_location_text())) {
            tvCurrentPosition.setText(info.getUser_location_text());
        }
        if (!TextUtils.isEmpty(info.getDriver_user_id())) {
            userId = info.getDriver_user_id();
        }
        // 联网图片
        loadingImages.clear();
        // All four lists are cleared first so that a repeated call replaces rather than appends.
        // The thumbnail lists are cleared in place because the grid adapters hold these same list
        // objects.
        loadingThumbs.clear();
        unloadingImages.clear();
        unloadingThumbs.clear();
        if (!CommonUtils.isListEmpty(info.getLoading_images())) {
            loadingImages.addAll(info.getLoading_images());
        }
        // Thumbnails fall back to the full images when the server sends none; for example, two
        // loading images and no thumbs put the two full-size URLs into loadingThumbs.
        if (!CommonUtils.isListEmpty(info.getLoading_images_thumb())) {
            loadingThumbs.addAll(info.getLoading_images_thumb());
        } else if (!CommonUtils.isListEmpty(info.getLoading_images())) {
            loadingThumbs.addAll(info.getLoading_images());
        }
        if (!CommonUtils.isListEmpty(info.getUnloading_images())) {
            unloadingImages.addAll(info.getUnloading_images());
        }
        if (!CommonUtils.isListEmpty(info.getUnloading_image_thumb())) {
            unloadingThumbs.addAll(info.getUnloading_image_thumb());
        } else if (!CommonUtils.isListEmpty(info.getUnloading_images())) {
            unloadingThumbs.addAll(info.getUnloading_images());
        }

        // A new MapDataBean is built on each call, so openMap sends the values from the latest
        // detail.
        mapData = new MapDataBean();
        mapData.setLaty(info.getLaty());
        mapData.setLngx(info.getLngx());
        mapData.setScan_time(info.getScan_time());

        if (!TextUtils.isEmpty(info.getDriver_user_id())) {
            userId = info.getDriver_user_id();
            mapData.setDriver_user_id(info.getDriver_user_id());
        }
        if (!TextUtils.isEmpty(info.getLoading_address())) {
            mapData.setLoading_address_text(info.getLoading_address());
        }
        if (!TextUtils.isEmpty(info.getUnloading_address())) {
            mapData.setUnloading_address_text(info.getUnloading_address());
        }
        // Loading and unloading times are copied as they are, so a zero passes through, unlike the
        // load time label above.
        mapData.setLoading_time(info.getLoading_add_time());
        mapData.setUnloading_time(info.getUnloading_add_time());
        mapData.setScan_time(info.getLoading_add_time());

        loadingGridAdapter.setMode(1);
        unloadingGridAdapter.setMode(1);

        // 控制收货按钮的显示
        if (!TextUtils.isEmpty(info.getUnloading_weight())
                && !"0".equals(info.getUnloading_weight())
                || !CommonUtils.isListEmpty(unloadingImages)) {
            // && binds before ||, so this branch runs for a non-empty unloading weight other than
            // "0", or for at least one unloading image. For example, weight "12.5" with verifyStep
            // null hides the button while the receive section stays shown. A non-empty verify step
            // leaves the button as the layout has it.
            if (TextUtils.isEmpty(verifyStep)) {
                btnConfirm.setVisibility(View.GONE);
            }
        } else {
            // For example, weight "0" with no unloading images hides the whole receive section and
            // the button.
            llReceiveInfo.setVisibility(View.GONE);
            btnConfirm.setVisibility(View.GONE);
        }
    }

    /**
     * 收货
     */
    private void confirmReceipt() {
        // Sends the driver id and freight order id set in bindTransportInfo; if the detail never
        // loaded, these are still the intent extras.
        HttpRequestManager.getInstance().confirmFpReceipt(context, userId, transportId, new ApiCallback<ConfirmReceiptBean>() {
            @Override
            public void onSuccess(ConfirmReceiptBean data) {
                if (data != null) {
                    CommonUtils.showToast("收货成功");
                    // Hiding the button after success removes the way to confirm again from this
                    // screen; a success with a null body neither shows the toast nor hides the
                    // button.
                    btnConfirm.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                CommonUtils.showToast("收货失败！");
            }
        });
    }

}
