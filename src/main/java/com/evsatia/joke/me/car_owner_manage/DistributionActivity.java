/*
 * Shows one managed vehicle, or one vehicle on a freight order, with its driver's route on a Baidu
 * map. The intent ids trigger HTTP loads, and one multipurpose button then assigns or removes a
 * driver, reassigns the vehicle, or confirms receipt, with vehicle deletion on a second button.
 * Loading freight-order data sets a time window from the loading and unloading times and calls
 * queryHistoryTrack. That call's listener walks backwards through the window in slices and
 * 5000-point pages, collecting points into trackLatLngs before drawing the route. When startedAt
 * is 0, drawing also starts LocationService, whose positions arrive as EventBus SocketBean events
 * and extend the route; track-analysis markers carry typed Bundles that onMarkerClick reads back.
 */
package com.evsatia.joke.me.car_owner_manage;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.trace.api.analysis.DrivingBehaviorRequest;
import com.baidu.trace.api.analysis.DrivingBehaviorResponse;
import com.baidu.trace.api.analysis.HarshAccelerationPoint;
import com.baidu.trace.api.analysis.HarshBreakingPoint;
import com.baidu.trace.api.analysis.HarshSteeringPoint;
import com.baidu.trace.api.analysis.OnAnalysisListener;
import com.baidu.trace.api.analysis.SpeedingInfo;
import com.baidu.trace.api.analysis.SpeedingPoint;
import com.baidu.trace.api.analysis.StayPoint;
import com.baidu.trace.api.analysis.StayPointRequest;
import com.baidu.trace.api.analysis.StayPointResponse;
import com.baidu.trace.api.track.DistanceResponse;
import com.baidu.trace.api.track.HistoryTrackRequest;
import com.baidu.trace.api.track.HistoryTrackResponse;
import com.baidu.trace.api.track.LatestPointRequest;
import com.baidu.trace.api.track.LatestPointResponse;
import com.baidu.trace.api.track.OnTrackListener;
import com.baidu.trace.api.track.SupplementMode;
import com.baidu.trace.api.track.TrackPoint;
import com.baidu.trace.model.CoordType;
import com.baidu.trace.model.Point;
import com.baidu.trace.model.ProcessOption;
import com.baidu.trace.model.SortType;
import com.baidu.trace.model.TransportMode;
import com.evsatia.joke.R;
import com.evsatia.joke.adapter.ImageAdapter;
import com.evsatia.joke.adapter.ImageSelectAdapter;
import com.evsatia.joke.application.MyApplication;
import com.evsatia.joke.baidumap.GeoMath;
import com.evsatia.joke.baidumap.MapIcons;
import com.evsatia.joke.baidumap.MessageDialogHelper;
import com.evsatia.joke.baidumap.RouteMapManager;
import com.evsatia.joke.baidumap.TrackAnalysisInfoLayout;
import com.evsatia.joke.baidumap.TrackAnalysisPopup;
import com.evsatia.joke.base.BaseActivity;
import com.evsatia.joke.bean.EmptyBean;
import com.evsatia.joke.bean.GetCarInfoBean;
import com.evsatia.joke.bean.GetFreightOrderCarInfoBean;
import com.evsatia.joke.bean.MapDataBean;
import com.evsatia.joke.bean.SocketBean;
import com.evsatia.joke.bean.UserMsg;
import com.evsatia.joke.state.AppState;
import com.evsatia.joke.net.HttpRequestManager;
import com.evsatia.joke.net.subscribers.ApiCallback;
import com.evsatia.joke.service.LocationService;
import com.evsatia.joke.ship_list.PhotoViewActivity;
import com.evsatia.joke.ship_list.SendOrderActivity;
import com.evsatia.joke.utils.CommonUtils;
import com.evsatia.joke.utils.UserPrefs;
import com.evsatia.joke.utils.ViewItemListener;
import com.evsatia.joke.utils.confirm.Task;
import com.evsatia.joke.widget.MapScrollContainerView;
import com.evsatia.joke.widget.MyGridView;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the checkbox listener for the five analysis layers, the map's marker-click listener
 * and the geocoder's result listener. The checkbox view ids are also reused as the "type" tag in
 * every marker Bundle, which is how onMarkerClick decides which fields to show.
 */
public class DistributionActivity extends BaseActivity implements  CompoundButton.OnCheckedChangeListener, BaiduMap.OnMarkerClickListener, OnGetGeoCoderResultListener {
    /**
     * Message code that the handler turns into a queryLatestPosition call.
     */
    private static final int MSG_LATEST_POINT = 2000;
    /**
     * Request codes for the two screens started for a result; onActivityResult passes the returned
     * Intent to handleSearchResult for both, but only this code also sets AppState.needRefresh.
     */
    static final int REQUEST_SEARCH_DRIVER = 15;
    static final int REQUEST_SEND_ORDER = 16;

    /**
     * Holds this activity so that anonymous callbacks and listeners can pass it as a Context,
     * where a bare this would refer to the inner object.
     */
    private  DistributionActivity  activity;

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.et_input_distribute_name)
    TextView etInputDistributeName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.iv_voice)
    ImageView ivVoice;
    @BindView(R.id.iv_message)
    ImageView ivMessage;
    @BindView(R.id.et_car_number)
    TextView etCarNumber;
    @BindView(R.id.et_weight)
    TextView etWeight;
    @BindView(R.id.ll_transport_weight)
    LinearLayout llTransportWeight;
    @BindView(R.id.et_transport_weight)
    TextView etTransportWeight;
    @BindView(R.id.btn_delete)
    Button btnDelete;
    @BindView(R.id.btn_delete_car)
    Button btnDeleteCar;
    @BindView(R.id.tv_again)
    TextView tvAgain;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.ll_bottom_button)
    LinearLayout llBottomButton;
    @BindView(R.id.ll_goods_info)
    LinearLayout llGoodsInfo;
    @BindView(R.id.tv_goods_info)
    TextView tvGoodsInfo;
    @BindView(R.id.btn_bigger)
    Button btnBigger;
    @BindView(R.id.ll_send_info)
    LinearLayout llSendInfo;
    @BindView(R.id.tv_send_weight)
    TextView tvSendWeight;
    @BindView(R.id.gv_image)
    MyGridView gvImage;
    @BindView(R.id.ll_receive_info)
    LinearLayout llReceiveInfo;
    @BindView(R.id.tv_receive_weight)
    TextView tvReceiveWeight;
    @BindView(R.id.gv_image2)
    MyGridView gvImage2;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.tv_route)
    TextView tvRoute;
    @BindView(R.id.mapContainer)
    MapScrollContainerView mapContainer;
    @BindView(R.id.ll_1)
    LinearLayout ll1;
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.rv_image)
    RecyclerView rvImage;
    @BindView(R.id.ll_2)
    LinearLayout ll2;
    @BindView(R.id.tv_2)
    TextView tv2;
    @BindView(R.id.rv_image2)
    RecyclerView rvImage2;
    @BindView(R.id.map)
    TextureMapView map;
    /**
     * The grid adapters and the horizontal recycler adapters are built over the same loadingImages
     * and unloadingImages lists. When applyFreightOrderCarInfo refills those lists, both views of
     * each list see the same contents.
     */
    private ImageSelectAdapter imageGridAdapter;
    private ImageSelectAdapter imageGridAdapter2;
    private ImageAdapter imageAdapter;
    private ImageAdapter imageAdapter2;

    /**
     * Both addresses come from the freight-order bean and are passed to mapManager when they are
     * not empty.
     */
    private String loadingAddress;
    private String unloadingAddress;
    /**
     * Comes from the intent first and is then overwritten by the freight-order bean;
     * SendOrderActivity receives it when the bottom button opens that screen.
     */
    private String freightOrderId;
    /**
     * Chooses the screen's mode: when empty, the bottom button manages driver assignment for
     * userCarId; when set, it handles the freight-order steps.
     */
    private String freightOrderCarId;
    /**
     * Package-visible ids shared with the rest of the class. driverUserId becomes the track entity
     * name for every track and analysis query, and the string "0" means no driver is assigned.
     */
    String userCarId;
    String driverUserId;

    // 路线地图是否展开
    private boolean routeExpanded = true;

    // 结束时间
    private long unloadTime = 0;

    // 收到消息后查询最新位置
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_LATEST_POINT) {
                queryLatestPosition();
            }
        }
    };

    private int queryStep = 1;
    private double defaultLng = 113.775754;
    private double defaultLat = 34.767689;

    /**
     * The order matters. Views are bound before initUi touches them, and initUi builds mapManager
     * and the adapters before loadIntentData starts the HTTP loads, because the callbacks of those
     * loads use both.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_distribution);
        ButterKnife.bind(this);
        activity = this;
        EventBus.getDefault().register(this);

        mGeoCoder = GeoCoder.newInstance();
        mGeoCoder.setOnGetGeoCodeResultListener(this);
        // 初始化界面
        initUi();
        loadIntentData();
    }

    /**
     * app is set first because initMap passes it to restoreLastLocation and the track queries
     * later read app.mClient.
     */
    private void initUi() {
        app = MyApplication.getInstance();

        initMap();

        // 初始化ICON
        MapIcons.initIcons();

        // 货物图片gridView
        setupGridViews();

        // 查看运输图片的RecyclerView
        setupRecyclerViews();

        // 控制删除车辆
        if (!UserPrefs.getDeleteCar()) {
            btnDeleteCar.setVisibility(View.GONE);
        }
    }

    /**
     * Sets up two horizontal, fixed-size image strips with nested scrolling turned off. A tap
     * opens the full-size viewer only for item type 1 and only when the position is a real index:
     * with 3 images, positions 0 to 2 open a viewer and position 3 is ignored.
     */
    private void setupRecyclerViews() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvImage.setLayoutManager(linearLayoutManager);
        imageAdapter = new ImageAdapter(this, loadingImages);
        rvImage.setAdapter(imageAdapter);
        rvImage.setHasFixedSize(true);
        rvImage.setNestedScrollingEnabled(false);
        imageAdapter.setItemListener(new ViewItemListener() {
            @Override
            public void onItemSelected(View view, int position, int type) {
                // 打开放大图片
                if (type == 1) {
                    if (position != loadingImages.size()) {
                        openPhotoView(loadingImages.get(position));
                    }
                }
            }

            @Override
            public void onItemClick(View view, int position) {
            }
        });
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(activity);
        linearLayoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvImage2.setLayoutManager(linearLayoutManager2);
        imageAdapter2 = new ImageAdapter(this, unloadingImages);
        rvImage2.setAdapter(imageAdapter2);
        rvImage2.setHasFixedSize(true);
        rvImage2.setNestedScrollingEnabled(false);
        imageAdapter2.setItemListener(new ViewItemListener() {
            @Override
            public void onItemSelected(View view, int position, int type) {
                // 打开放大图片
                if (type == 1) {
                    if (position != unloadingImages.size()) {
                        openPhotoView(unloadingImages.get(position));
                    }
                }
            }

            @Override
            public void onItemClick(View view, int position) {
            }
        });
    }

    /**
     * 初始化两个girdViews
     */
    private void setupGridViews() {
        // 货物图片gridView
        imageGridAdapter = new ImageSelectAdapter(activity, loadingImages);
        gvImage.setAdapter(imageGridAdapter);
        imageGridAdapter2 = new ImageSelectAdapter(activity, unloadingImages);
        gvImage2.setAdapter(imageGridAdapter2);
        imageGridAdapter.setListener(new ViewItemListener() {
            @Override
            public void onItemSelected(View view, int position, int type) {
                // 打开放大图片
                if (type == 1) {
                    if (position != loadingImages.size()) {
                        openPhotoView(loadingImages.get(position));
                    }
                }
            }

            @Override
            public void onItemClick(View view, int position) {
            }
        });
        imageGridAdapter2.setListener(new ViewItemListener() {
            @Override
            public void onItemSelected(View view, int position, int type) {
                // 打开放大图片
                if (type == 1) {
                    if (position != unloadingImages.size()) {
                        openPhotoView(unloadingImages.get(position));
                    }
                }
            }

            @Override
            public void onItemClick(View view, int position) {
            }
        });
    }

    /**
     * Reads the three ids from the intent and starts the loads that each id allows. Without a
     * freight-order car id there is no goods or shipment data, so the goods panel, the enlarge
     * button and the transport-weight row are hidden.
     */
    private void loadIntentData() {
        tvTitle.setText("");
        Intent intent = getIntent();
        userCarId = intent.getStringExtra("user_car_id");
        freightOrderId = intent.getStringExtra("freight_order_id");
        freightOrderCarId = intent.getStringExtra("freight_order_car_id");

        // 加载车辆信息
        if (!TextUtils.isEmpty(userCarId)) {
            loadUserCarInfo();
        }

        // 显示装运信息
        if (!TextUtils.isEmpty(freightOrderCarId)) {
            loadFreightOrderCarInfo();
        } else {
            llGoodsInfo.setVisibility(View.GONE);
            btnBigger.setVisibility(View.GONE);
            llTransportWeight.setVisibility(View.GONE);
        }
    }

    /**
     * Starts LocationService with "socket" set to 1 and the driver id. The id is also saved in
     * UserPrefs so that the stored value and the service agree on which driver is followed.
     */
    private void startLocationTracking() {
        Intent it = new Intent(activity, LocationService.class);
        it.putExtra("socket", 1);
        it.putExtra("driver_user_id", driverUserId);
        UserPrefs.setDriverUserId(driverUserId);
        startService(it);
    }

    /**
     * Sends "socket" 2 to the same service and clears the stored driver id. onDestroy calls this
     * every time, even if tracking never started.
     */
    private void stopLocationTracking() {
        Intent it = new Intent(activity, LocationService.class);
        it.putExtra("socket", 2);
        UserPrefs.setDriverUserId("");
        startService(it);
    }

    /**
     * Fetches the managed vehicle by userCarId. A null bean or a failure leaves the screen
     * unchanged.
     */
    private void loadUserCarInfo() {
        HttpRequestManager.getInstance().getManagedCarInfo(activity, userCarId, new ApiCallback<GetCarInfoBean>() {
            @Override
            public void onSuccess(GetCarInfoBean bean) {
                if (bean != null) {
                    applyCarInfo(bean);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }

    /**
     * Fetches the freight-order vehicle by freightOrderCarId. Only a non-null bean is applied, and
     * failures are ignored.
     */
    private void loadFreightOrderCarInfo() {
        HttpRequestManager.getInstance().getFreightOrderCarInfo(activity, freightOrderCarId, new ApiCallback<GetFreightOrderCarInfoBean>() {
            @Override
            public void onSuccess(GetFreightOrderCarInfoBean bean) {
                if (bean != null) {
                    applyFreightOrderCarInfo(bean);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }

    /**
     * 应用运输车辆信息
     */
    private void applyFreightOrderCarInfo(GetFreightOrderCarInfoBean bean) {
        unloadingAddress = bean.getUnloading_address();
        freightOrderId = bean.getFreight_order_id();
        loadingAddress = bean.getLoading_address();
        driverUserId = bean.getDriver_user_id();
        etTransportWeight.setText(bean.getDistribution_weight() + "吨");
       if (!TextUtils.isEmpty(unloadingAddress)) {
            mapManager.setUnloadAddress(unloadingAddress);
        }
        if (!TextUtils.isEmpty(loadingAddress)) {
            mapManager.geocodeLoadAddress(loadingAddress);
        }
        // The role preference is parsed as an integer, so a non-numeric value throws here. Below 5
        // the vehicle-delete button is always hidden and only steps 3 and 5 show the bottom bar;
        // otherwise only steps 1 and 2 show it, labelled for reassignment.
        if (Integer.parseInt(UserPrefs.getRoles()) < 5) {
            btnDeleteCar.setVisibility(View.GONE);
            switch (bean.getFreight_car_step_id()) {
                case 3:
                    // This exact label is what onDeleteClicked compares against to choose receipt
                    // confirmation, so the two strings must stay identical.
                    btnDelete.setText("确认收货");
                    llBottomButton.setVisibility(View.VISIBLE);
                    if (!UserPrefs.getConfirmShouhuo()) {
                        btnDelete.setVisibility(View.GONE);
                    }
                    break;
                case 5:
                    btnDelete.setText("已确认收货");
                    // Step 5 shows the button greyed out and not clickable, in the same state
                    // confirmReceived leaves it after a successful confirmation.
                    btnDelete.setClickable(false);
                    btnDelete.setBackgroundColor(ContextCompat.getColor(activity, R.color.color_666666));
                    llBottomButton.setVisibility(View.VISIBLE);
                    break;
                default:
                    llBottomButton.setVisibility(View.GONE);
                    break;
            }
        } else {
            switch (bean.getFreight_car_step_id()) {
                case 1:
                case 2:
                    btnDelete.setText("转派给");
                    btnDeleteCar.setVisibility(View.GONE);
                    llBottomButton.setVisibility(View.VISIBLE);
                    if (!UserPrefs.getDistributeCar()) {
                        btnDelete.setVisibility(View.GONE);
                    }
                    break;
                default:
                    llBottomButton.setVisibility(View.GONE);
                    break;
            }
        }

        // 转换需要的条件
        mapData = new MapDataBean();
        mapData.setLaty(bean.getLaty());
        mapData.setLngx(bean.getLngx());
        if (!TextUtils.isEmpty(bean.getDriver_user_id())) {
            mapData.setDriver_user_id(bean.getDriver_user_id());
        }
        if (!TextUtils.isEmpty(bean.getLoading_address())) {
            mapData.setLoading_address_text(bean.getLoading_address());
        }
        if (!TextUtils.isEmpty(bean.getUnloading_address())) {
            mapData.setUnloading_address_text(bean.getUnloading_address());
        }
        mapData.setLoading_time(bean.getLoading_add_time());
        mapData.setUnloading_time(bean.getUnloading_add_time());

        // 获取货物图片
        List<String> loading_image = bean.getLoading_image();
        List<String> unloading_image = bean.getUnloading_image();

        // The goods panel appears when at least one of the two image lists has entries; each
        // section below is then shown or hidden on its own.
        if (CommonUtils.isListEmpty(loading_image) && CommonUtils.isListEmpty(unloading_image)) {
            llGoodsInfo.setVisibility(View.GONE);
        } else {
            llGoodsInfo.setVisibility(View.VISIBLE);
        }

        // 装货
        if (CommonUtils.isListEmpty(loading_image)) {
            llSendInfo.setVisibility(View.GONE);
        } else {
            // The list is cleared before refilling because this method runs again after
            // reassignCarOnOrder; without the clear, the images would be duplicated.
            loadingImages.clear();
            llSendInfo.setVisibility(View.VISIBLE);
            tvSendWeight.setText(bean.getLoading_weight() + "吨");
            loadingImages.addAll(loading_image);
            imageGridAdapter.setMode(1);
            imageAdapter.setMode(1);
        }
        // 卸货
        if (CommonUtils.isListEmpty(unloading_image)) {
            llReceiveInfo.setVisibility(View.GONE);
        } else {
            unloadingImages.clear();
            llReceiveInfo.setVisibility(View.VISIBLE);
            tvReceiveWeight.setText(bean.getUnloading_weight() + "吨");
            unloadingImages.addAll(unloading_image);
            imageGridAdapter2.setMode(1);
            imageAdapter2.setMode(1);
        }

        // Gives the map manager the vehicle's last known coordinates before any route is drawn.
        mapManager.setLastPosition(bean.getLaty(), bean.getLngx());
        // Times are Unix seconds, and a loading time of 0 means the driver has not loaded yet.
        // minTime is the earliest point the backward search may reach. startedAt is set to the
        // unloading time when there is one, so live tracking is not started for a finished trip.
        if (bean.getLoading_add_time() != 0) {
            // 开始时间为装货时间
            startTime = bean.getLoading_add_time();
            minTime = bean.getLoading_add_time();
            if (bean.getUnloading_add_time() != 0){
                // 结束时间为卸货时间
                unloadTime = bean.getUnloading_add_time();
                endTime = bean.getUnloading_add_time();
                this.startedAt = bean.getUnloading_add_time();
            } else {
                unloadTime = endTime;
                this.startedAt = 0;
            }
            // Only the most recent 86400 seconds (one day) are queried first. For example, with
            // loading at 100000 and unloading at 300000, 186400 <= 300000, so startTime becomes
            // 213600; minTime stays 100000, so the listener later steps back to the loading time.
            if ((startTime +24 * 60 *60) <= unloadTime) {
                startTime = endTime - 24 * 60 *60;
            }
            queryHistoryTrack();
        } else {
            CommonUtils.showToast("该司机还没有装货");
        }
    }

    /**
     * Shows the driver's name, phone, weight and plate, and stores the driver id as a string. Only
     * in vehicle mode (no freight-order car id) does it set up the bottom button and track query.
     */
    private void applyCarInfo(GetCarInfoBean bean) {
        etInputDistributeName.setText(bean.getDistribution_zsname());
        tvPhone.setText(bean.getDistribution_phone());
        etWeight.setText(bean.getWeight() + "吨");
        etCarNumber.setText(bean.getCar_number());
        // A numeric id becomes text here, so an unassigned driver arrives as "0", and the checks
        // below treat "0" as no driver.
        driverUserId = bean.getDistribution_user_id() + "";
        if (TextUtils.isEmpty(freightOrderCarId)) {
            btnDelete.setVisibility(View.VISIBLE);
            // With a driver assigned, the button offers to remove the driver and the history query
            // starts with the default last-day window. Because startedAt is still 0, drawing that
            // route also starts live tracking.
            if (!TextUtils.isEmpty(driverUserId) && !"0".equals(driverUserId)) {
                btnDelete.setText("不分配司机");
                tvPhone.setVisibility(View.VISIBLE);
                llRight.setVisibility(View.VISIBLE);
                if (!UserPrefs.getCancelDistribute()) {
                    btnDelete.setVisibility(View.GONE);
                }
                queryHistoryTrack();
            } else {
                btnDelete.setText("分配司机");
                tvPhone.setVisibility(View.INVISIBLE);
                llRight.setVisibility(View.GONE);
                if (!UserPrefs.getDistributeCar()) {
                    btnDelete.setVisibility(View.GONE);
                }
            }
        } else {
            if (!TextUtils.isEmpty(driverUserId)) {
            }
        }
    }

    /**
     * Handles every bound click. The vehicle-delete and driver-removal actions pass through
     * CommonUtils.invokeCallback with a code and a Task, and the server call runs only when that
     * Task executes.
     */
    @OnClick({R.id.btn_delete, R.id.tv_again, R.id.iv_back, R.id.iv_voice, R.id.iv_message,
            R.id.btn_delete_car, R.id.tv_phone, R.id.tv_route, R.id.tv_add, R.id.btn_bigger})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_again:
                Intent intent = new Intent(activity, SearchDriverActivity.class);
                intent.putExtra("user_car_id", userCarId);
                startActivityForResult(intent, REQUEST_SEARCH_DRIVER);
                break;
            case R.id.iv_back:
                this.finish();
                break;
            case R.id.iv_voice:
                CommonUtils.openChatByPhone(activity, driverUserId, "");
                break;
            case R.id.iv_message:
                CommonUtils.startPrivateChatByPhone(activity, driverUserId, "");
                break;
            case R.id.btn_delete:
                onDeleteClicked();
                break;
            case R.id.tv_phone:
                callDriver();
                break;
            case R.id.btn_delete_car:
                CommonUtils.invokeCallback(activity, 47, new Task() {
                    @Override
                    public void execute() {
                        // 删除车辆
                        deleteUserCar();
                    }
                });
                break;
            case R.id.tv_route:
                toggleRoute();
                break;
            default:
                break;
        }
    }

    /**
     * Collapses or expands the route map and swaps the arrow icon. setBounds is required because
     * setCompoundDrawables draws with the bounds the drawable already has, and without bounds the
     * icon would not appear.
     */
    private void toggleRoute() {
        if (routeExpanded) {
            routeExpanded = false;
            Drawable drawable = ContextCompat.getDrawable(activity, R.drawable.arrow_right_gray_20);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvRoute.setCompoundDrawables(null, null, drawable, null);
            mapContainer.setVisibility(View.GONE);
        } else {
            routeExpanded = true;
            Drawable drawable = ContextCompat.getDrawable(activity, R.drawable.arrow_down_gray_20);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvRoute.setCompoundDrawables(null, null, drawable, null);
            mapContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 删除按钮点击事件
     */
    private void onDeleteClicked() {
        if (TextUtils.isEmpty(freightOrderCarId)) {
            if (!TextUtils.isEmpty(driverUserId) && !"0".equals(driverUserId)) {
                CommonUtils.invokeCallback(activity, 90, new Task() {
                    @Override
                    public void execute() {
                        // 不分配司机
                        unassignDriver();
                    }
                });
            } else {
                Intent intent = new Intent(activity, SearchDriverActivity.class);
                intent.putExtra("user_car_id", userCarId);
                startActivityForResult(intent, REQUEST_SEARCH_DRIVER);
            }
        } else {
            if ("确认收货".equals(btnDelete.getText())) {
                CommonUtils.invokeCallback(activity, 114, new Task() {
                    @Override
                    public void execute() {
                        confirmReceived();
                    }
                });
            } else {
                Intent intent = new Intent(activity, SendOrderActivity.class);
                intent.putExtra("freight_order_id", freightOrderId);
                intent.putExtra("choice", 1);
                // Passes the displayed weight text, including its unit suffix, as the previous
                // grab weight.
                intent.putExtra("last_grab_weight", etWeight.getText().toString());
                startActivityForResult(intent, REQUEST_SEND_ORDER);
            }
        }
    }

    /**
     * 呼叫司机
     */
    private void callDriver() {
        String phone = tvPhone.getText().toString();
        if (!TextUtils.isEmpty(phone)) {
            CommonUtils.openChatByPhone(activity, "", phone);
        }
    }

    /**
     * Only RESULT_OK is handled, and then data is expected to be non-null, because
     * handleSearchResult reads extras from it.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_SEARCH_DRIVER:
                    // 司机派车回来刷新
                    AppState.needRefresh = true;
                    handleSearchResult(data);
                    break;
                case REQUEST_SEND_ORDER:
                    handleSearchResult(data);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 处理搜索结果
     */
    private void handleSearchResult(Intent data) {
        if (TextUtils.isEmpty(freightOrderCarId)) {
            driverUserId = data.getStringExtra("driver_user_id");
            // 刷新车辆信息
            loadUserCarInfo();
        } else {
            userCarId = data.getStringExtra("user_car_id");
            CommonUtils.invokeCallback(activity, 90, new Task() {
                @Override
                public void execute() {
                    // 确认车辆
                    reassignCarOnOrder();
                }
            });
        }
    }

    /**
     * 不分配司机
     */
    private void unassignDriver() {
        HttpRequestManager.getInstance().deleteDriverFromCar(activity, driverUserId, userCarId, new ApiCallback<EmptyBean>() {
            @Override
            public void onSuccess(EmptyBean bean) {
                // 刷新车辆信息
                AppState.needRefresh = true;
                loadUserCarInfo();
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }

    /**
     * Transfers the freight-order vehicle to the newly chosen userCarId. On success it reloads
     * both the vehicle and the order data, so the labels, images and track window are rebuilt.
     */
    private void reassignCarOnOrder() {
        HttpRequestManager.getInstance().transferTransport(activity, freightOrderCarId, userCarId, new ApiCallback<EmptyBean>() {
            @Override
            public void onSuccess(EmptyBean bean) {
                loadUserCarInfo();
                loadFreightOrderCarInfo();
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }

    /**
     * Map, geocoder and track-service state. These are set up in onCreate and initMap before any
     * query runs, and released in onDestroy.
     */
    private GeoCoder mGeoCoder = null;
    private MessageDialogHelper messageToaster = null;
    private MyApplication app = null;
    private RouteMapManager mapManager = null;
    /**
     * One request object is reused for every history page and every time slice; queryHistoryTrack
     * overwrites its fields on each call.
     */
    private HistoryTrackRequest historyTrackRequest = new HistoryTrackRequest();

    private OnTrackListener trackListener = null;

    // 轨迹分析信息窗口信息
    private TrackAnalysisPopup trackAnalysisPopup = null;
    private TrackAnalysisInfoLayout infoLayout = null;
    /**
     * The marker whose info window is open. setMarkersVisible hides the window when that marker's
     * layer changes.
     */
    private Marker selectedMarker = null;

    private DrivingBehaviorRequest drivingBehaviorRequest = new DrivingBehaviorRequest();
    private StayPointRequest stayPointRequest = new StayPointRequest();

    private OnAnalysisListener analysisListener = null;

    /**
     * Query window in seconds. endTime starts at creation time, and startTime and minTime start
     * 86400 seconds earlier; applyFreightOrderCarInfo may replace all three before the first
     * query.
     */
    private long endTime = GeoMath.getCurrentTime();

    /**
     * 0 means live tracking should start once the route is drawn; a loaded unloading time makes it
     * non-zero and suppresses tracking.
     */
    private long startedAt = 0;
    // 开始时间
    private long startTime = endTime - 24 * 60 * 60;
    private long minTime = endTime - 24 * 60 * 60;


    // 经纬度列表
    private List<LatLng> trackLatLngs = new ArrayList<>();

    // 分析结果点
    private List<Point> speedingPoints = new ArrayList<Point>();
    private List<Point> harshAccelPoints = new ArrayList<Point>();
    private List<Point> harshBrakingPoints = new ArrayList<Point>();
    private List<Point> harshSteeringPoints = new ArrayList<Point>();
    private List<Point> stayPoints = new ArrayList<Point>();

    // 分析点Overlay
    private List<Marker> speedingMarkers = new ArrayList<Marker>();
    private List<Marker> harshAccelMarkers = new ArrayList<Marker>();
    private List<Marker> harshBrakingMarkers = new ArrayList<Marker>();
    private List<Marker> harshSteeringMarkers = new ArrayList<Marker>();
    private List<Marker> stayMarkers = new ArrayList<Marker>();

    /**
     * Checkbox states, applied to markers whenever they are drawn so that new markers match the
     * current toggles.
     */
    private boolean speedingVisible = false;
    private boolean harshAccelVisible = false;
    private boolean harshBrakingVisible = false;
    private boolean harshSteeringVisible = false;
    private boolean stayVisible = false;

    /**
     * Descending order and page 1. The history listener advances pageIndex and resets it to 1 when
     * it moves to an earlier time slice.
     */
    private SortType sortType = SortType.desc;
    private int pageIndex = 1;
    /**
     * Seconds of the last analysis request; 0 forces the next onTrackAnalysis to query again.
     */
    private long lastAnalysisTime = 0;
    private ArrayList<String> loadingImages = new ArrayList<>();
    private ArrayList<String> unloadingImages = new ArrayList<>();
    private MapDataBean mapData;

    /**
     * Records the checkbox state and applies it to the matching marker list, so markers drawn
     * later use the same visibility.
     */
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (compoundButton.getId()) {
            case R.id.chk_harsh_accel:
                harshAccelVisible = isChecked;
                setMarkersVisible(harshAccelMarkers, harshAccelVisible);
                break;
            case R.id.chk_harsh_breaking:
                harshBrakingVisible = isChecked;
                setMarkersVisible(harshBrakingMarkers, harshBrakingVisible);
                break;
            case R.id.chk_harsh_steering:
                harshSteeringVisible = isChecked;
                setMarkersVisible(harshSteeringMarkers, harshSteeringVisible);
                break;
            case R.id.chk_speeding:
                speedingVisible = isChecked;
                setMarkersVisible(speedingMarkers, speedingVisible);
                break;
            case R.id.chk_stay_point:
                stayVisible = isChecked;
                setMarkersVisible(stayMarkers, stayVisible);
                break;
            default:
                break;

        }
    }

    /**
     * Ignores markers without a Bundle and hidden markers. Otherwise it fills the shared info
     * layout from the Bundle keys written by drawAnalysisMarkers, choosing by the "type" tag, and
     * opens the window at the marker's position.
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        Bundle bundle = marker.getExtraInfo();
        if (bundle == null || !marker.isVisible()) {
            return false;
        }
        switch (bundle.getInt("type")) {
            case R.id.chk_harsh_accel:
                // Each case checks its key first. If the key is missing, the layout keeps its
                // previous text, but the window is still shown.
                if (bundle.containsKey("acceleration")) {
                    infoLayout.titleView.setText(R.string.track_analysis_accel_title);
                    infoLayout.keyView1.setText(R.string.acceleration);
                    infoLayout.valueView1.setText(String.valueOf(bundle.getDouble("acceleration")));
                    infoLayout.keyView2.setText(R.string.initial_speed_2);
                    infoLayout.valueView2.setText(String.valueOf(bundle.getDouble("initialSpeed")));
                    infoLayout.keyView3.setText(R.string.end_speed_2);
                    infoLayout.valueView3.setText(String.valueOf(bundle.getDouble("endSpeed")));
                }
                break;
            case R.id.chk_harsh_breaking:
                if (bundle.containsKey("acceleration")) {
                    infoLayout.titleView.setText(R.string.track_analysis_breaking_title);
                    infoLayout.keyView1.setText(R.string.acceleration);
                    infoLayout.valueView1.setText(String.valueOf(bundle.getDouble("acceleration")));
                    infoLayout.keyView2.setText(R.string.initial_speed_1);
                    infoLayout.valueView2.setText(String.valueOf(bundle.getDouble("initialSpeed")));
                    infoLayout.keyView3.setText(R.string.end_speed_1);
                    infoLayout.valueView3.setText(String.valueOf(bundle.getDouble("endSpeed")));
                }
                break;
            case R.id.chk_harsh_steering:
                if (bundle.containsKey("centripetalAcceleration")) {
                    infoLayout.titleView.setText(R.string.track_analysis_steering_title);
                    infoLayout.keyView1.setText(R.string.centripetal_acceleration);
                    infoLayout.valueView1.setText(String.valueOf(bundle.getDouble("centripetalAcceleration")));
                    infoLayout.keyView2.setText(R.string.turn_type);
                    // 转向类型以字符串保存
                    infoLayout.valueView2.setText(bundle.getString("turnType"));
                    infoLayout.keyView3.setText(R.string.turn_speed);
                    infoLayout.valueView3.setText(String.valueOf(bundle.getDouble("turnSpeed")));
                }
                break;
            case R.id.chk_speeding:
                if (bundle.containsKey("actualSpeed")) {
                    infoLayout.titleView.setText(R.string.track_analysis_speeding_title);
                    infoLayout.keyView1.setText(R.string.actual_speed);
                    infoLayout.valueView1.setText(String.valueOf(bundle.getDouble("actualSpeed")));
                    infoLayout.keyView2.setText(R.string.limit_speed);
                    infoLayout.valueView2.setText(String.valueOf(bundle.getDouble("limitSpeed")));
                    // Speeding has only two values, so the third row is blanked to remove text
                    // from a previously shown marker.
                    infoLayout.keyView3.setText("");
                    infoLayout.valueView3.setText("");
                }
                break;
            case R.id.chk_stay_point:
                if (bundle.containsKey("startTime")) {
                    infoLayout.titleView.setText(R.string.track_analysis_stay_title);
                    infoLayout.keyView1.setText(R.string.stay_start_time);
                    // Stored start and end times are multiplied by 1000 before formatting, while
                    // the duration is passed unchanged.
                    infoLayout.valueView1.setText(GeoMath.formatTime(bundle.getLong("startTime") * 1000));
                    infoLayout.keyView2.setText(R.string.stay_end_time);
                    infoLayout.valueView2.setText(GeoMath.formatTime(bundle.getLong("endTime") * 1000));
                    infoLayout.keyView3.setText(R.string.stay_duration);
                    infoLayout.valueView3.setText(GeoMath.formatDuration(bundle.getInt("duration")));
                }
                break;
            default:
                break;
        }

        // Remembered so that setMarkersVisible can close this window when the marker's layer is
        // toggled.
        selectedMarker = marker;
        InfoWindow infoWindow = new InfoWindow(infoLayout.rootView, marker.getPosition(), -47);
        mapManager.baiduMap.showInfoWindow(infoWindow);
        return false;
    }

    /**
     * Successful results alternate between start and end coordinates through geoCodeToggle. The
     * first success fills the start and the second fills the end; a failed lookup only shows a
     * toast and does not flip the toggle.
     */
    @Override
    public void onGetGeoCodeResult(GeoCodeResult result) {
        if (null == result || result.error != SearchResult.ERRORNO.NO_ERROR) {
            CommonUtils.showToast("抱歉，未能找到结果");
            return;
        }
        if (geoCodeToggle) {
            geoCodeToggle = false;
            startLng = result.getLocation().longitude;
            startLat = result.getLocation().latitude;
        } else {
            geoCodeToggle = true;
            endLng = result.getLocation().longitude;
            endLat = result.getLocation().latitude;
        }
    }

    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {

    }

    /**
     * RouteMapManager is a shared instance bound to this activity's map view here, and onDestroy
     * calls reset on it. The info layout and the listeners are created here, before any query can
     * report back.
     */
    private void initMap() {
        messageToaster = new MessageDialogHelper();

        //地图控件
        mapManager = RouteMapManager.getInstance();
        mapManager.initMap(map);
        mapManager.baiduMap.setOnMarkerClickListener(this);
        mapManager.restoreLastLocation(app);

        // 分析InfoWindow
        infoLayout = new TrackAnalysisInfoLayout(this, mapManager.baiduMap);

        // 初始化监听
        createListeners();
    }

    /**
     * Shows the analysis popup at the bottom of the given view; below Android N it also calls
     * update with the popup's own size. New analysis queries run only if more than 600 seconds
     * have passed since the last one.
     */
    public void onTrackAnalysis(View view) {

        if (trackAnalysisPopup == null) {
            trackAnalysisPopup = new TrackAnalysisPopup(this);
        }
        trackAnalysisPopup
                .showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            trackAnalysisPopup.update(trackAnalysisPopup.getWidth(),
                    trackAnalysisPopup.getHeight());
        }
        // Example: with the last request at 1000, a call at 1500 only shows the popup, while a
        // call at 1601 clears the point lists and queries again. Failure callbacks reset
        // lastAnalysisTime to 0, so the next open retries.
        if (GeoMath.getCurrentTime() - lastAnalysisTime > 10 * 60) {
            lastAnalysisTime = GeoMath.getCurrentTime();
            speedingPoints.clear();
            harshAccelPoints.clear();
            harshBrakingPoints.clear();
            stayPoints.clear();
            queryDrivingBehavior();
            queryStayPoints();
        }
    }

    // 查看轨迹最大次数
    private int historyQueryCount = 0;

    // 查询历史轨迹
    private void queryHistoryTrack() {
        // Caps the calls at 30 over the life of the activity; the counter is never reset here.
        // Once it exceeds 29, further pages or slices are silently skipped and the route is not
        // drawn from this path.
        if (historyQueryCount > 29) {
            return;
        }
        historyQueryCount++;
        // 请求标识
        app.initRequest(historyTrackRequest);

        //要查询的轨迹entity（实体）名称。
        historyTrackRequest.setEntityName(driverUserId);

        //查询开始时间，Unix时间戳（单位 : 秒）
        historyTrackRequest.setStartTime(startTime);

        //查询结束时间，Unix时间戳（单位 : 秒）
        historyTrackRequest.setEndTime(endTime);

        // 过程选项，包括轨迹去噪、抽稀和绑路选项以及交通方式。
        ProcessOption processOption = new ProcessOption();
        processOption.setNeedDenoise(true);
        processOption.setNeedVacuate(true);
        processOption.setNeedMapMatch(true);
        processOption.setTransportMode(TransportMode.driving);
        historyTrackRequest.setProcessOption(processOption);

        historyTrackRequest.setProcessed(true);

        historyTrackRequest.setSupplementMode(SupplementMode.driving);

        // 轨迹排序方式
        historyTrackRequest.setSortType(sortType);

        // 查询页码
        historyTrackRequest.setPageIndex(pageIndex);

        // 输出轨迹的坐标类型
        historyTrackRequest.setCoordTypeOutput(CoordType.bd09ll);

        // 分页大小
        historyTrackRequest.setPageSize(5000);

        app.mClient.queryHistoryTrack(historyTrackRequest, trackListener);

        Logger.d("trackApp.mTrace.entityName=" + app.mTrace.getEntityName());
        Logger.d("historyTrackRequest.entityName=" + historyTrackRequest.getEntityName());
    }

    // 查询最新位置
    private void queryLatestPosition() {

        LatestPointRequest latestPointRequest = new LatestPointRequest();

        // 请求标识
        app.initRequest(latestPointRequest);

        //entity名称，当前需要查询的轨迹entity（实体）名称
        latestPointRequest.setEntityName(driverUserId);

        //过程选项，包括轨迹去噪、抽稀和绑路选项以及半径阈值。
        ProcessOption processOption = new ProcessOption();
        processOption.setNeedDenoise(true);
        processOption.setNeedVacuate(true);
        processOption.setNeedMapMatch(true);
        processOption.setRadiusThreshold(100);
        processOption.setTransportMode(TransportMode.driving);
        latestPointRequest.setProcessOption(processOption);

        //最新点坐标输出类型
        latestPointRequest.setCoordTypeOutput(CoordType.bd09ll);

        app.mClient.queryLatestPoint(latestPointRequest, trackListener);


        Logger.d("trackApp.mTrace.entityName=" + app.mTrace.getEntityName());
        Logger.d("latestPointRequest.entityName=" + historyTrackRequest.getEntityName());
    }

    // 轨迹分析

    // 查询驾驶行为
    private void queryDrivingBehavior() {
        app.initRequest(drivingBehaviorRequest);
        drivingBehaviorRequest.setEntityName(driverUserId);
        drivingBehaviorRequest.setStartTime(startTime);
        drivingBehaviorRequest.setEndTime(endTime);

        app.mClient.queryDrivingBehavior(drivingBehaviorRequest, analysisListener);
    }

    // 查询停留点
    private void queryStayPoints() {
        app.initRequest(stayPointRequest);
        stayPointRequest.setEntityName(driverUserId);
        stayPointRequest.setStartTime(startTime);
        stayPointRequest.setEndTime(endTime);

        // 停留时间阈值，单位：秒
        stayPointRequest.setStayTime(10 * 60);

        app.mClient.queryStayPoint(stayPointRequest, analysisListener);
    }

    // 监听器
    private void createListeners() {

        // 初始化轨迹服务监听器
        trackListener = new OnTrackListener() {

            // 历史轨迹回调
            @Override
            public void onHistoryTrackCallback(HistoryTrackResponse response) {
                if (null == trackLatLngs) {
                    return;
                }
                int total = response.getTotal();
                // A non-zero status ends the search. The "entity does not exist" message is
                // replaced by a prompt to have the driver log in, and any points already collected
                // are still drawn.
                if (0 != response.getStatus()) {
                    // 查询失败
                    if ("指定entity_name不存在".equals(response.getMessage())) {
                        messageToaster.showMessage(activity, "司机登录后获取位置信息");
                    } else {
                        messageToaster.showMessage(activity, response.getMessage());
                    }
                    if (trackLatLngs.size() > 0) {
                        mapManager.drawRoute(trackLatLngs, sortType, true);
                        if (startedAt == 0) {
                            startLocationTracking();
                        }
                    }
                } else if (0 == total) {
                    // 当前时间段没有轨迹，继续向前查询
                    if (minTime < startTime) {
                        endTime = startTime;
                        if (startTime - 48 * 12 * 60 < minTime) {
                            startTime = minTime;
                        } else {
                            startTime = endTime - 48 * 12 * 60;
                        }
                        queryHistoryTrack();
                    } else if (0 == trackLatLngs.size()) {
                        // 查询失败，没有轨迹点
                        messageToaster.showMessage(activity, getString(R.string.no_track_data));
                    } else {
                        mapManager.drawRoute(trackLatLngs, sortType, true);
                        if (startedAt == 0) {
                            startLocationTracking();
                        }
                    }

                } else {
                    List<TrackPoint> points = response.getTrackPoints();
                    if (null != points && points.size() > 0) {
                        for (TrackPoint trackPoint : points) {
                            // Points at zero coordinates and points that do not convert to a
                            // LatLng are skipped, so the drawn route never contains origin points.
                            if (!GeoMath.isZeroPoint(trackPoint.getLocation()
                                    .getLatitude(), trackPoint.getLocation()
                                    .getLongitude()) && trackPoint.getLocation() != null && RouteMapManager.toLatLng(trackPoint
                                    .getLocation()) != null) {
                                trackLatLngs.add(RouteMapManager.toLatLng(trackPoint
                                        .getLocation()));
                            }
                        }
                    }

                    // More pages remain while the total exceeds the points requested so far. With
                    // a total of 12000, page 1 leads to page 2 (12000 > 5000) and then page 3
                    // (12000 > 10000); after page 3 (12000 <= 15000), the search moves on.
                    if (total > pageIndex * 5000) {
                        pageIndex++;
                        historyTrackRequest.setPageIndex(pageIndex);
                        queryHistoryTrack();
                    } else {
                        // After the last page, the search steps to the next earlier slice and
                        // restarts at page 1, using the same clamp to minTime as the empty-slice
                        // branch. Only when minTime is reached is the full collected route drawn.
                        if (minTime < startTime) {
                            endTime = startTime;
                            pageIndex = 1;
                            if (startTime - 48 * 12 * 60 < minTime) {
                                startTime = minTime;
                            } else {
                                startTime = endTime - 48 * 12 * 60;
                            }
                            queryHistoryTrack();
                        } else {
                            mapManager.drawRoute(trackLatLngs, sortType, true);
                            if (startedAt == 0) {
                                startLocationTracking();
                            }
                        }
                    }
                }
            }

            // 最新轨迹回调
            @Override
            public void onLatestPointCallback(LatestPointResponse response) {
            }

            // 距离查询回调
            @Override
            public void onDistanceCallback(DistanceResponse response) {
                super.onDistanceCallback(response);
            }

        };

        // 轨迹分析监听器
        analysisListener = new OnAnalysisListener() {

            // 停留点查询回调
            @Override
            public void onStayPointCallback(StayPointResponse response) {
                // Stay points are appended to the list and drawn. A failure resets
                // lastAnalysisTime so the next open retries, and a count of zero leaves the
                // existing markers as they are.
                if (null == stayPoints) {
                    return;
                }
                if (0 != response.getStatus()) {
                    lastAnalysisTime = 0;
                    messageToaster.showMessage(activity, response.getMessage());
                    return;
                }

                int count = response.getStayPointNum();
                if (0 == count) {
                    return;
                }

                stayPoints.addAll(response.getStayPoints());
                drawAnalysisMarkers(stayMarkers, stayPoints, stayVisible);
            }

            // 驾驶行为回调
            @Override
            public void onDrivingBehaviorCallback(DrivingBehaviorResponse response) {
                if (null == speedingPoints) {
                    return;
                }
                if (0 != response.getStatus()) {
                    lastAnalysisTime = 0;
                    messageToaster.showMessage(activity, response.getMessage());
                    return;
                }

                // When all four counts are zero, the previous behaviour markers stay on the map
                // unchanged.
                if (0 == response.getSpeedingNum() && 0 == response.getHarshAccelerationNum() && 0 == response
                        .getHarshBreakingNum() && 0 == response.getHarshSteeringNum()) {
                    return;
                }

                // clearAnalysisOverlay also removes the stay markers, so they are redrawn from
                // stayPoints right away, before the behaviour layers are rebuilt.
                clearAnalysisLists();
                clearAnalysisOverlay();
                drawAnalysisMarkers(stayMarkers, stayPoints, stayVisible);

                // Each speeding record holds several points, and all of them are flattened into
                // one list with one marker per point.
                List<SpeedingInfo> speedingInfos = response.getSpeedings();
                for (SpeedingInfo speedingInfo : speedingInfos) {
                    List<SpeedingPoint> list = speedingInfo.getPoints();
                    speedingPoints.addAll(list);
                }

                harshAccelPoints.addAll(response.getHarshAccelerationPoints());
                harshBrakingPoints.addAll(response.getHarshBreakingPoints());
                harshSteeringPoints.addAll(response.getHarshSteeringPoints());

                drawAnalysisMarkers(speedingMarkers, speedingPoints, speedingVisible);
                drawAnalysisMarkers(harshAccelMarkers, harshAccelPoints, harshAccelVisible);
                drawAnalysisMarkers(harshBrakingMarkers, harshBrakingPoints, harshBrakingVisible);
                drawAnalysisMarkers(harshSteeringMarkers, harshSteeringPoints, harshSteeringVisible);

            }
        };

    }

    // 绘制分析Marker
    private void drawAnalysisMarkers(List<Marker> markerList, List<? extends Point> list, boolean visible) {
        if (null == markerList || null == list) {
            return;
        }

        for (Point point : list) {
            MarkerOptions options = new MarkerOptions().position(RouteMapManager.toLatLng(point
                    .getLocation()))
                    .icon(MapIcons.gcodingIcon)
                    .zIndex(9)
                    .draggable(true);

            Marker marker = (Marker) mapManager.baiduMap.addOverlay(options);
            Bundle bundle = new Bundle();

            if (point instanceof SpeedingPoint) {
                SpeedingPoint speedingPoint = (SpeedingPoint) point;
                bundle.putInt("type", R.id.chk_speeding);
                bundle.putDouble("actualSpeed", speedingPoint.getActualSpeed());
                bundle.putDouble("limitSpeed", speedingPoint.getLimitSpeed());
            } else if (point instanceof HarshAccelerationPoint) {
                HarshAccelerationPoint accelerationPoint = (HarshAccelerationPoint) point;
                bundle.putInt("type", R.id.chk_harsh_accel);
                bundle.putDouble("acceleration", accelerationPoint.getAcceleration());
                bundle.putDouble("initialSpeed", accelerationPoint.getInitialSpeed());
                bundle.putDouble("endSpeed", accelerationPoint.getEndSpeed());
            } else if (point instanceof HarshBreakingPoint) {
                HarshBreakingPoint breakingPoint = (HarshBreakingPoint) point;
                bundle.putInt("type", R.id.chk_harsh_breaking);
                bundle.putDouble("acceleration", breakingPoint.getAcceleration());
                bundle.putDouble("initialSpeed", breakingPoint.getInitialSpeed());
                bundle.putDouble("endSpeed", breakingPoint.getEndSpeed());
            } else if (point instanceof HarshSteeringPoint) {
                HarshSteeringPoint steeringPoint = (HarshSteeringPoint) point;
                bundle.putInt("type", R.id.chk_harsh_steering);
                bundle.putDouble("centripetalAcceleration", steeringPoint.getCentripetalAcceleration());
                // The turn type is stored by its enum name, because onMarkerClick shows it as
                // text.
                bundle.putString("turnType", steeringPoint.getTurnType().name());
                bundle.putDouble("turnSpeed", steeringPoint.getTurnSpeed());
            } else if (point instanceof StayPoint) {
                StayPoint stayPoint = (StayPoint) point;
                bundle.putInt("type", R.id.chk_stay_point);
                bundle.putLong("startTime", stayPoint.getStartTime());
                bundle.putLong("endTime", stayPoint.getEndTime());
                bundle.putInt("duration", stayPoint.getDuration());
            }

            marker.setExtraInfo(bundle);
            markerList.add(marker);
        }
        setMarkersVisible(markerList, visible);
    }

    // 设置分析Marker的visible
    private void setMarkersVisible(List<Marker> markerList, boolean visible) {
        if (null == markerList || markerList.isEmpty()) {
            return;
        }

        for (Marker marker : markerList) {
            marker.setVisible(visible);
        }

        if (markerList.contains(selectedMarker)) {
            mapManager.baiduMap.hideInfoWindow();
        }
    }

    // 清空分析覆盖物
    public void clearAnalysisOverlay() {
        removeMarkers(speedingMarkers);
        removeMarkers(harshAccelMarkers);
        removeMarkers(harshBrakingMarkers);
        removeMarkers(harshSteeringMarkers);
        removeMarkers(stayMarkers);
    }

    // 清空分析点列表
    private void clearAnalysisLists() {
        if (null != speedingPoints) {
            speedingPoints.clear();
        }
        if (null != harshAccelPoints) {
            harshAccelPoints.clear();
        }
        if (null != harshBrakingPoints) {
            harshBrakingPoints.clear();
        }
        if (null != harshSteeringPoints) {
            harshSteeringPoints.clear();
        }
    }

    // 移除Marker
    private void removeMarkers(List<Marker> markerList) {
        if (null == markerList) {
            return;
        }
        for (Marker marker : markerList) {
            marker.remove();
        }
        markerList.clear();
    }

    /**
     * Keeps the map view's drawing in step with the activity's lifecycle through the shared map
     * manager.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mapManager.resumeMap();
    }

    /**
     * activity 暂停时同时暂停地图的绘制
     */
    @Override
    protected void onPause() {
        super.onPause();

        mapManager.pauseMap();
    }

    /**
     * activity 销毁时同时销毁地图控件
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();


        // 释放分析信息窗口
        if (null != infoLayout) {
            infoLayout = null;
        }

        if (stayPoints != null) {
            stayPoints.clear();
        }
        if (trackLatLngs != null) {
            trackLatLngs.clear();
        }

        clearAnalysisLists();

        trackLatLngs = null;
        speedingPoints = null;
        harshAccelPoints = null;
        harshSteeringPoints = null;
        stayPoints = null;

        clearAnalysisOverlay();

        speedingMarkers = null;
        harshAccelMarkers = null;
        stayMarkers = null;
        stopLocationTracking();
        EventBus.getDefault().unregister(this);
        mGeoCoder.destroy();
        //清理地图信息
        mapManager.reset();
    }

    /**
     * Coordinates filled alternately by onGetGeoCodeResult; geoCodeToggle true means the next
     * success fills the start pair.
     */
    private double startLng;
    private double startLat;
    private double endLng;
    private double endLat;
    private boolean geoCodeToggle = true;


    /**
     * Delivered on the main thread, so map updates are allowed here. Only code 9 events carry a
     * driver location.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SocketBean socketBean) {
        // 定位信息
        if (socketBean != null && socketBean.getCode() == 9) {
            showDriverLocation(socketBean.getData());
        }
    }

    /**
     * 打开查看大图
     *
     * @param imagePath 图片地址
     */
    private void openPhotoView(String imagePath) {
        Intent intent = new Intent(this, PhotoViewActivity.class);
        intent.putExtra("image", imagePath);
        startActivity(intent);
    }

    /**
     * 展示司机定位数据
     *
     * @param userMsg 定位信息
     */
    private void showDriverLocation(UserMsg userMsg) {
        if (userMsg != null) {
            double latitude = userMsg.getLaty();
            double longitude = userMsg.getLngx();
            String address = userMsg.getPosition_text();
            if (latitude != 0 && longitude != 0 && !TextUtils.isEmpty(address)) {
                LatLng latLng = new LatLng(latitude, longitude);

                mapManager.appendTrack(latLng, address, true);
            }

        }
    }

    /**
     * 删除车辆
     */
    private void deleteUserCar() {
        HttpRequestManager.getInstance().deleteCar(activity, userCarId, new ApiCallback<EmptyBean>() {
            @Override
            public void onSuccess(EmptyBean emptyBean) {
                afterCarDeleted();
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }

    /**
     * 删除车辆后的处理逻辑
     */
    private void afterCarDeleted() {
        AppState.needRefresh = true;
        CommonUtils.showToast("删除车辆成功");
        this.finish();
    }

    /**
     * 确认收货
     */
    private void confirmReceived() {
        HttpRequestManager.getInstance().confirmReceipt(activity, freightOrderCarId, new ApiCallback<EmptyBean>() {
            @Override
            public void onSuccess(EmptyBean emptyBean) {
                CommonUtils.showToast("确认收货成功！");
                btnDelete.setText("已确认收货");
                btnDelete.setClickable(false);
                btnDelete.setBackgroundColor(ContextCompat.getColor(activity, R.color.color_666666));
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }

}
