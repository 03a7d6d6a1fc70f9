/*
 * Builds the Me tab: a header drawn from values cached in UserPrefs, and a grid of actions chosen
 * by login state, roles and permission flags. onResume draws from the cache first. When a user id
 * is stored, it then fetches user info, saves any non-empty verification state and avatar back
 * into UserPrefs, and redraws. Each redraw rebuilds menuActions in step with the MeBean list given
 * to the grid adapter, so a tapped position maps to one action code. Management entries ask the
 * server whether data exists before choosing the full or the empty screen, and header taps lead to
 * login or to a verification form picked by roles.
 */
package com.evsatia.joke.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.evsatia.joke.R;
import com.evsatia.joke.activity.share.InviteFriendsActivity;
import com.evsatia.joke.adapter.MeAdapter;
import com.evsatia.joke.base.BaseFragment;
import com.evsatia.joke.bean.IsHaveDataBean;
import com.evsatia.joke.bean.MeBean;
import com.evsatia.joke.bean.UserInfoBean;
import com.evsatia.joke.home.car_manage.CarManageActivity;
import com.evsatia.joke.home.car_manage.CarManagerEmptyActivity;
import com.evsatia.joke.home.car_manage.DriverManageActivity;
import com.evsatia.joke.home.car_manage.DriverManageEmptyActivity;
import com.evsatia.joke.login.LoginActivity;
import com.evsatia.joke.me.CarOwnerAuthenticationActivity;
import com.evsatia.joke.me.IdentityAuthenticationActivity;
import com.evsatia.joke.me.SettingActivity;
import com.evsatia.joke.me.TransportCompanyAuthenticationActivity;
import com.evsatia.joke.me.authentication.InformationAuthenticationActivity;
import com.evsatia.joke.me.authentication.MerchantAuthentication2Activity;
import com.evsatia.joke.me.car_owner_manage.CarOwnerManageActivity;
import com.evsatia.joke.me.car_owner_manage.CarOwnerManageEmptyActivity;
import com.evsatia.joke.me.wallet.CapitalAccountActivity;
import com.evsatia.joke.net.HttpRequestManager;
import com.evsatia.joke.net.subscribers.ApiCallback;
import com.evsatia.joke.utils.CommonUtils;
import com.evsatia.joke.utils.ImageLoader;
import com.evsatia.joke.utils.UserPrefs;
import com.evsatia.joke.widget.DivideGridView;

import java.util.ArrayList;

/**
 * The Me tab: the user's header (portrait, name, company, role, verification badge) and a grid
 * of the screens the user's role and permissions allow.
 */
public class MeFragment2 extends BaseFragment {
    /**
     * These are the action codes stored in menuActions and switched on in openMenu. A new entry
     * needs a code here, a line in buildMenu and a case in openMenu.
     */
    private static final int WALLET = 0, CAR_OWNERS = 1, DRIVERS = 2, CARS = 3, INVITE = 4, SETTINGS = 5;

    @BindView(R.id.iv_portrait)
    ImageView ivPortrait;
    @BindView(R.id.tv_username)
    TextView tvUsername;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.tv_property)
    TextView tvProperty;
    @BindView(R.id.ll_properties)
    LinearLayout llProperties;
    @BindView(R.id.tv_verification)
    ImageView tvVerification;
    @BindView(R.id.gv_image)
    DivideGridView gvImage;
    @BindView(R.id.rv_data)
    RecyclerView rvData;

    private Unbinder unbinder;
    /**
     * Holds the action code for each grid position, in the same order as the items passed to
     * MeAdapter. buildMenu clears and refills it together with that list.
     */
    private final ArrayList<Integer> menuActions = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_me2, container, false);
        unbinder = ButterKnife.bind(this, view);
        // rvData is hidden at creation, and nothing else in this class shows it or fills it.
        rvData.setVisibility(View.GONE);
        gvImage.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // The position is read at tap time, so this listener, set once, follows whatever
                // menu buildMenu built last.
                openMenu(menuActions.get(position));
            }
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Drawing from the cached prefs first lets the header and menu appear without waiting for
        // the network.
        showUser();
        // Logged-out users send no request, so their header stays as the cache draws it.
        if (!TextUtils.isEmpty(UserPrefs.getUserId())) {
            HttpRequestManager.getInstance().getUserInfo(getActivity(), new ApiCallback<UserInfoBean>() {
                @Override
                public void onSuccess(UserInfoBean data) {
                    // After onDestroyView unbinds, ButterKnife sets the bound views to null, so a
                    // reply that lands after the view is gone is dropped here.
                    if (data == null || tvUsername == null) return;
                    // Only non-empty values overwrite the cache, so a blank server field keeps the
                    // state or avatar stored before.
                    if (!TextUtils.isEmpty(data.getState())) UserPrefs.setVerificationState(data.getState());
                    if (!TextUtils.isEmpty(data.getAvatarimage())) UserPrefs.setAvatarImage(data.getAvatarimage());
                    // Redraws from the refreshed prefs, which also rebuilds the menu.
                    showUser();
                    tvProperty.setText(data.getRole_type_text());
                    // The property row is hidden when role_type_text is null or empty, so no blank
                    // row shows.
                    llProperties.setVisibility(TextUtils.isEmpty(data.getRole_type_text()) ? View.GONE : View.VISIBLE);
                }

                // A failed request leaves the cached header and menu as already drawn.
                @Override
                public void onFailure(int errorCode, String msg) {
                }
            });
        }
    }

    private void showUser() {
        boolean loggedIn = !TextUtils.isEmpty(UserPrefs.getUserId());
        // When logged out, the header shows the fixed login/register prompt and clears the company
        // line.
        tvUsername.setText(loggedIn ? UserPrefs.getName() : "登录/注册");
        tvCompanyName.setText(loggedIn ? UserPrefs.getZsname() : "");
        // With no cached avatar the portrait is not reloaded, so it keeps whatever image it
        // already shows.
        if (!TextUtils.isEmpty(UserPrefs.getAvatarImage())) {
            ImageLoader.loadImage(getActivity(), ivPortrait, UserPrefs.getAvatarImage());
        }
        tvVerification.setVisibility(loggedIn ? View.VISIBLE : View.GONE);
        // The badge is lit once verified ("1").
        tvVerification.setAlpha("1".equals(UserPrefs.getVerificationState()) ? 1f : 0.4f);
        // The menu is rebuilt on every header draw, so permission flags saved to UserPrefs take
        // effect at the next onResume or user-info reply.
        buildMenu(loggedIn);
    }

    private void buildMenu(boolean loggedIn) {
        String roles = UserPrefs.getRoles();
        ArrayList<MeBean> items = new ArrayList<>();
        // Cleared before any add so menuActions keeps the same length and order as items. The
        // order of the checks below sets the grid order.
        menuActions.clear();
        if (loggedIn && UserPrefs.getMyWallet()) addMenu(items, WALLET, "我的钱包", android.R.drawable.ic_menu_agenda);
        // Example: logged in with roles "6", the wallet and driver flags set and the car flag
        // unset, gives wallet, drivers, invite and settings, with menuActions [0, 2, 4, 5].
        // Tapping position 1 then opens driver management. Only roles "5" can get this car-owner
        // entry.
        if (loggedIn && "5".equals(roles) && UserPrefs.getCarOwnerManage())
            addMenu(items, CAR_OWNERS, "车主管理", android.R.drawable.ic_menu_myplaces);
        if (loggedIn && ("5".equals(roles) || "6".equals(roles)) && UserPrefs.getDriverManage())
            addMenu(items, DRIVERS, "司机管理", android.R.drawable.ic_menu_my_calendar);
        if (loggedIn && ("5".equals(roles) || "6".equals(roles)) && UserPrefs.getCarManage())
            addMenu(items, CARS, "车辆管理", android.R.drawable.ic_menu_directions);
        if (loggedIn) addMenu(items, INVITE, "邀请好友", android.R.drawable.ic_menu_share);
        // Settings is added for everyone, so a logged-out user sees a one-item grid and
        // menuActions is [5].
        addMenu(items, SETTINGS, "设置", android.R.drawable.ic_menu_preferences);
        gvImage.setAdapter(new MeAdapter(getActivity(), items));
    }

    private void addMenu(ArrayList<MeBean> items, int action, String name, int icon) {
        MeBean bean = new MeBean();
        bean.setName(name);
        // The image is a resource URI string built from the numeric framework drawable id, stored
        // in MeBean for the adapter.
        bean.setImage("android.resource://android/" + icon);
        items.add(bean);
        // Added right after the item so the two lists grow in step.
        menuActions.add(action);
    }

    private void openMenu(int action) {
        // An action code with no case does nothing.
        switch (action) {
            case WALLET:
                startActivity(new Intent(getActivity(), CapitalAccountActivity.class));
                break;
            case CAR_OWNERS:
            case DRIVERS:
            case CARS:
                openManagement(action);
                break;
            case INVITE:
                startActivity(new Intent(getActivity(), InviteFriendsActivity.class));
                break;
            case SETTINGS:
                startActivity(new Intent(getActivity(), SettingActivity.class));
                break;
        }
    }

    /** Each management screen has an empty variant for a company that has none yet. */
    private void openManagement(final int action) {
        // The check runs on every tap, so the choice between the full and the empty screen follows
        // the server's current answer.
        HttpRequestManager.getInstance().hasData(getActivity(), new ApiCallback<IsHaveDataBean>() {
            @Override
            public void onSuccess(IsHaveDataBean data) {
                // The reply arrives after the tap; if the fragment has left its activity by then,
                // no screen is started.
                if (data == null || getActivity() == null) return;
                Class<?> screen;
                if (action == CAR_OWNERS) {
                    screen = data.isIshavecarowner() ? CarOwnerManageActivity.class : CarOwnerManageEmptyActivity.class;
                } else if (action == DRIVERS) {
                    screen = data.isIshavedriver() ? DriverManageActivity.class : DriverManageEmptyActivity.class;
                } else {
                    screen = data.isIshavecar() ? CarManageActivity.class : CarManagerEmptyActivity.class;
                }
                startActivity(new Intent(getActivity(), screen));
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                // On failure the server message is shown and no screen opens.
                CommonUtils.showToast(msg);
            }
        });
    }

    @OnClick({R.id.iv_portrait, R.id.tv_username, R.id.tv_verification})
    public void onViewClicked(View view) {
        // With no cached user id, any of the three header views leads to login.
        if (TextUtils.isEmpty(UserPrefs.getUserId())) {
            startActivity(new Intent(getActivity(), LoginActivity.class));
            return;
        }
        // Verified users get a toast instead of a form.
        if ("1".equals(UserPrefs.getVerificationState())) {
            CommonUtils.showToast("已认证");
            return;
        }
        // The verification form of the user's business type.
        Class<?> screen;
        switch (UserPrefs.getRoles()) {
            case "5":
                screen = TransportCompanyAuthenticationActivity.class;
                break;
            case "6":
                screen = CarOwnerAuthenticationActivity.class;
                break;
            case "7":
                screen = IdentityAuthenticationActivity.class;
                break;
            case "12":
                screen = InformationAuthenticationActivity.class;
                break;
            // Every roles value other than "5", "6", "7" and "12" gets the merchant form.
            default:
                screen = MerchantAuthentication2Activity.class;
                break;
        }
        startActivity(new Intent(getActivity(), screen));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding here clears the view references, which the null check in the user-info
        // callback relies on.
        unbinder.unbind();
    }
}
