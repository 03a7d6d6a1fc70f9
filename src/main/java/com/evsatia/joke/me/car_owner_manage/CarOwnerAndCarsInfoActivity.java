/*
 * Shows one car owner's details: a collapsible base-info block (name, phone, ID and avatar images,
 * ownership photos), a collapsible list of the owner's cars, and a delete button. onCreate wires
 * the views and adapters over two empty lists, reads the owner id from the launching intent, then
 * requests the owner detail. The success callback refills those same lists and fills the fields in
 * place. Tapping a car opens DistributionActivity for that car. When the delete button is shown, a
 * tap sends a delete request, and on success the screen returns to CarOwnerManageActivity with a
 * refresh flag set.
 */
package com.evsatia.joke.me.car_owner_manage;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evsatia.joke.R;
import com.evsatia.joke.adapter.CarListAdapter;
import com.evsatia.joke.adapter.ImageSelectAdapter;
import com.evsatia.joke.base.BaseActivity;
import com.evsatia.joke.bean.EmptyBean;
import com.evsatia.joke.bean.GetCarOwnerInfo;
import com.evsatia.joke.net.HttpRequestManager;
import com.evsatia.joke.net.subscribers.ApiCallback;
import com.evsatia.joke.state.AppState;
import com.evsatia.joke.utils.CommonUtils;
import com.evsatia.joke.utils.ImageLoader;
import com.evsatia.joke.utils.UserPrefs;
import com.evsatia.joke.utils.ViewItemListener;
import com.evsatia.joke.utils.confirm.Task;
import com.evsatia.joke.widget.MyGridView;

import java.util.ArrayList;
import java.util.List;

public class CarOwnerAndCarsInfoActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.tv_base_info)
    TextView tvBaseInfo;
    @BindView(R.id.et_input_real_name)
    TextView etInputRealName;
    @BindView(R.id.et_input_phone)
    TextView etInputPhone;
    @BindView(R.id.iv_front_id)
    ImageView ivFrontId;
    @BindView(R.id.iv_front_photo)
    ImageView ivFrontPhoto;
    @BindView(R.id.iv_ownership_photos)
    ImageView ivOwnershipPhotos;
    @BindView(R.id.ll_base_info)
    LinearLayout llBaseInfo;
    @BindView(R.id.tv_car_info)
    TextView tvCarInfo;
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.ll_car_info)
    LinearLayout llCarInfo;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.gv_image)
    MyGridView gvImage;

    private CarListAdapter carListAdapter;
    private ImageSelectAdapter imageAdapter;

    /**
     * Backing list for the photo grid, handed to imageAdapter in initView and later cleared and
     * refilled, so it must stay the same instance.
     */
    private ArrayList<String> ownershipPhotos = new ArrayList<>();
    private List<GetCarOwnerInfo.CarlistBean> carList = new ArrayList<>();
    /**
     * These flags track whether each section is open. They start matching initView, with base info
     * collapsed and the car list expanded, and each toggle flips one of them.
     */
    private boolean baseInfoExpanded = false;
    private boolean carInfoExpanded = true;

    private Context context;
    /**
     * Owner id from the intent extra; it is null if the extra is missing, and it is passed to both
     * the detail and the delete request as is.
     */
    String carOwnerUserId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_owner_and_cars_info);
        ButterKnife.bind(this);
        // Assigned before initView, which needs it for drawables and adapters.
        context = this;
        // initView runs before loadCarOwnerInfo so the adapters exist when the response arrives.
        // readCarOwnerUserId runs before the request so the request carries the id.
        initView();
        readCarOwnerUserId();
        loadCarOwnerInfo();
    }

    private void initView() {

        tvTitle.setText("车主详情");
        Drawable expandedArrow = ContextCompat.getDrawable(context, R.drawable.arrow_down);
        // setCompoundDrawables draws nothing for a drawable without bounds, so each arrow is first
        // sized to its minimum width and height.
        expandedArrow.setBounds(0, 0, expandedArrow.getMinimumWidth(), expandedArrow.getMinimumHeight());
        Drawable collapsedArrow = ContextCompat.getDrawable(context, R.drawable.arrow_right_20);
        collapsedArrow.setBounds(0, 0, collapsedArrow.getMinimumWidth(), collapsedArrow.getMinimumHeight());
        tvBaseInfo.setCompoundDrawables(null, null, collapsedArrow, null);
        tvCarInfo.setCompoundDrawables(null, null, expandedArrow, null);
        llBaseInfo.setVisibility(View.GONE);
        rvData.setVisibility(View.VISIBLE);
        rvData.setLayoutManager(new LinearLayoutManager(context));
        rvData.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        // The adapter is built over carList itself, so fillCarOwnerInfo later changes that list
        // and notifies instead of replacing the adapter.
        rvData.setAdapter(carListAdapter = new CarListAdapter(context, carList));
        rvData.setItemAnimator(new DefaultItemAnimator());
        rvData.setNestedScrollingEnabled(true);
        carListAdapter.setListener(new ViewItemListener() {
            @Override
            public void onItemSelected(View view, int position, int flag) {

                // Flag 1 from a car row opens DistributionActivity, passing that row's car id
                // turned into a String by appending "".
                switch (flag) {
                    case 1:
                        Intent intent = new Intent(context, DistributionActivity.class);
                        intent.putExtra("user_car_id", carList.get(position).getUser_car_id() + "");
                        startActivity(intent);
                        break;
                }
            }

            @Override
            public void onItemClick(View view, int position) {
            }
        });
        gvImage.setAdapter(imageAdapter = new ImageSelectAdapter(context, ownershipPhotos));
        imageAdapter.setListener(new ViewItemListener() {
            @Override
            public void onItemClick(View view, int position) {
            }

            @Override
            public void onItemSelected(View view, int position, int flag) {
                // Flag 2 removes the photo at position from ownershipPhotos, then refreshes the
                // photo grid.
                switch (flag) {
                case 2:
                    ownershipPhotos.remove(position);
                    imageAdapter.notifyDataSetChanged();
                    break;
                }
            }
        });
    }

    private void readCarOwnerUserId() {
        // getStringExtra returns null if the extra was put as a non-String type, so callers must
        // pass the id as a String.
        carOwnerUserId = getIntent().getStringExtra("car_owner_user_id");
    }

    @OnClick({R.id.iv_back, R.id.tv_add, R.id.tv_base_info, R.id.tv_car_info, R.id.btn_submit})
    public void onViewClicked(View view) {

        // A tap on tv_add also reaches here but matches no case, so it does nothing.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_base_info:
                toggleBaseInfo();
                break;
            case R.id.tv_car_info:
                toggleCarInfo();
                break;
            case R.id.btn_submit:
                // deleteCarOwner() runs only if CommonUtils.invokeCallback executes the task for
                // code 103.
                CommonUtils.invokeCallback(context, 103, new Task() {
                    @Override
                    public void execute() {

                        deleteCarOwner();
                    }
                });
                break;
        }
    }

    /**
     * Collapsing switches the arrow to point right and hides the car list; expanding shows the
     * down arrow and the list again. The flag is flipped in each branch so the next tap takes the
     * other branch.
     */
    private void toggleCarInfo() {
        if (carInfoExpanded) {
            carInfoExpanded = false;
            Drawable collapsedArrow = ContextCompat.getDrawable(context, R.drawable.arrow_right_20);
            collapsedArrow.setBounds(0, 0, collapsedArrow.getMinimumWidth(), collapsedArrow.getMinimumHeight());
            tvCarInfo.setCompoundDrawables(null, null, collapsedArrow, null);
            rvData.setVisibility(View.GONE);
        } else {
            carInfoExpanded = true;
            Drawable expandedArrow = ContextCompat.getDrawable(context, R.drawable.arrow_down);
            expandedArrow.setBounds(0, 0, expandedArrow.getMinimumWidth(), expandedArrow.getMinimumHeight());
            tvCarInfo.setCompoundDrawables(null, null, expandedArrow, null);
            rvData.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same pattern for the base-info block, which starts collapsed, so the first tap expands it.
     */
    private void toggleBaseInfo() {
        if (baseInfoExpanded) {
            baseInfoExpanded = false;
            Drawable collapsedArrow = ContextCompat.getDrawable(context, R.drawable.arrow_right_20);
            collapsedArrow.setBounds(0, 0, collapsedArrow.getMinimumWidth(), collapsedArrow.getMinimumHeight());
            tvBaseInfo.setCompoundDrawables(null, null, collapsedArrow, null);
            llBaseInfo.setVisibility(View.GONE);
        } else {
            baseInfoExpanded = true;
            Drawable expandedArrow = ContextCompat.getDrawable(context, R.drawable.arrow_down);
            expandedArrow.setBounds(0, 0, expandedArrow.getMinimumWidth(), expandedArrow.getMinimumHeight());
            tvBaseInfo.setCompoundDrawables(null, null, expandedArrow, null);
            llBaseInfo.setVisibility(View.VISIBLE);
        }
    }

    private void loadCarOwnerInfo() {
        // A null response or a failure leaves the screen as initView left it, with empty fields
        // and an empty car list.
        HttpRequestManager.getInstance().getCarOwnerDetail(context, carOwnerUserId, new ApiCallback<GetCarOwnerInfo>() {
            @Override
            public void onSuccess(GetCarOwnerInfo response) {

                if (response != null) {
                    fillCarOwnerInfo(response);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }

    private void deleteCarOwner() {
        HttpRequestManager.getInstance().deleteCarOwnerFromLogistic(context, carOwnerUserId, new ApiCallback<EmptyBean>() {
            @Override
            public void onSuccess(EmptyBean response) {

                // Reached only after the server reports success; on failure the user stays on this
                // screen with no message.
                returnToManage();
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }

    private void returnToManage() {

        // The flag is set before the manage screen starts, so that screen can see the list needs
        // reloading.
        AppState.refreshCarOwnerList = true;
        Intent intent = new Intent(this, CarOwnerManageActivity.class);
        intent.putExtra("witch", 0);
        startActivity(intent);
        // finish closes this screen so the deleted owner's details do not stay behind it.
        finish();
    }

    private void fillCarOwnerInfo(GetCarOwnerInfo carOwnerInfo) {

        // Clearing and then adding keeps the same list instance the photo adapter was given.
        ownershipPhotos.clear();
        List<String> owner_images = carOwnerInfo.getOwnership_photos();
        ownershipPhotos.addAll(owner_images);
        ImageLoader.loadImage(context, ivFrontId, carOwnerInfo.getId_positive_image(),
                R.drawable.add_picture_icon);
        ImageLoader.loadImage(context, ivFrontPhoto, carOwnerInfo.getAvatar(),
                R.drawable.add_picture_icon);
        etInputPhone.setText(carOwnerInfo.getContact_details());
        etInputRealName.setText(carOwnerInfo.getCar_owner_name());
        // The delete button shows only when certification_status is exactly 1 and the delete
        // permission is granted; for example, status 1 without the permission is hidden again by
        // the check below.
        if (carOwnerInfo.getCertification_status() != 1) {
            btnSubmit.setVisibility(View.GONE);
        } else {
            btnSubmit.setVisibility(View.VISIBLE);
        }
        //没有权限禁止提交
        if (!UserPrefs.getDeleteCarOwner()) {
            btnSubmit.setVisibility(View.GONE);
        }
        List<GetCarOwnerInfo.CarlistBean> carlistBeans = carOwnerInfo.getCarlist();
        // The list is refilled in place and then notified, so the RecyclerView shows the new cars
        // without a new adapter.
        carList.clear();
        carList.addAll(carlistBeans);
        carListAdapter.notifyDataSetChanged();

        // The photo grid is set to mode 1 only after the owner's data has arrived.
        imageAdapter.setMode(1);
    }
}
