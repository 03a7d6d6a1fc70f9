/*
 * Manages drivers through two pager tabs, each a DriverVerificationFragment whose "assessment"
 * argument is 1 for the first tab and 0 for the second. onCreate binds the views, and setupViews
 * then builds the tabs and selects the tab named by the "witch" extra. onNewIntent applies that
 * extra again when the activity is reused. Adding a driver and starting authentication branch on
 * the verification state and role strings kept in UserPrefs.
 */
package com.evsatia.joke.home.car_manage;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.evsatia.joke.R;
import com.evsatia.joke.adapter.TabFragmentAdapter;
import com.evsatia.joke.base.BaseActivity;
import com.evsatia.joke.base.BaseFragment;
import com.evsatia.joke.me.CarOwnerAuthenticationActivity;
import com.evsatia.joke.me.IdentityAuthenticationActivity;
import com.evsatia.joke.me.TransportCompanyAuthenticationActivity;
import com.evsatia.joke.utils.CommonUtils;
import com.evsatia.joke.utils.UserPrefs;

import java.util.ArrayList;
import java.util.List;

/**
 * 司机管理
 */

public class DriverManageActivity extends BaseActivity {
    /**
     * Holds this activity, which serves as the context for intents, dialogs and drawables.
     */
    private Context context;

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tabs)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.iv_voice)
    ImageView ivVoice;
    @BindView(R.id.iv_message)
    ImageView ivMessage;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.tv_finish)
    TextView tvFinish;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.ll_list)
    LinearLayout llList;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;

    /**
     * Kept so that onNewIntent can tell the pager to refresh.
     */
    private TabFragmentAdapter tabAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_driver_manage);
        ButterKnife.bind(this);
        context = this;
        setupViews();
    }

    private void setupViews() {
        tvTitle.setText("\u53f8\u673a\u7ba1\u7406");
        // The add text is shown if either add permission is granted; otherwise its visibility
        // stays as the layout set it.
        if (UserPrefs.getManualAddDriver() || UserPrefs.getAutoAddDriver()) {
            tvAdd.setVisibility(View.VISIBLE);
        }
        setupTabs();//初始化tablayout
        // Runs after setupTabs, because the pager ignores setCurrentItem until it has an adapter
        // with pages.
        applyIntentTab();
    }

    /**
     * 根据intent选中对应的tab
     */
    private void applyIntentTab() {
        // Defaults to the first tab; a value of 1 selects the second.
        int tag = getIntent().getIntExtra("witch", 0);
        viewPager.setCurrentItem(tag);

        //无司机列表权限时，隐藏列表并显示提示
        if (!UserPrefs.getDriverList()) {
            llList.setVisibility(View.GONE);
            tvNoData.setVisibility(View.VISIBLE);
        }
    }


    @OnClick({R.id.iv_back, R.id.tv_title, R.id.tv_add})
    public void onViewClicked(View view) {
        // Only the back icon and the add text have cases; a click on the title matches neither and
        // does nothing.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_add:
                addDriver();
                break;
        }
    }

    /**
     * 添加司机
     */
    private void addDriver() {
        // States "0" and "2" show the authorization dialog, "1" opens AddDriverActivity and "3"
        // shows a tip; any other state does nothing.
        switch (UserPrefs.getVerificationState()) {
            case "0":
            case "2":
                CommonUtils.showGrabAuthDialog(context);
                break;
            case "1":
                startActivity(new Intent(context, AddDriverActivity.class));
                break;
            case "3":
                CommonUtils.showAddAfterAuthTip();
                break;
        }
    }


    /**
     * 提示用户去认证
     */
    public void verifcationDialog() {
        // The negative button has no listener and only closes the dialog; the positive one hands
        // off to startAuthentication.
        new AlertDialog.Builder(context).setIcon(R.drawable.smile_icon).setTitle("\u6e29\u99a8\u63d0\u793a")
                .setMessage("\u8ba4\u8bc1\u6210\u529f\u540e\u53ef\u6dfb\u52a0")
                .setPositiveButton("\u53bb\u8ba4\u8bc1", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        startAuthentication();
                    }
                }).setNegativeButton("\u4e0d\u8ba4\u8bc1", null).show();
    }

    /**
     * 跳转到认证资料界面
     */
    private void startAuthentication() {
        // Roles "5", "6" and "7" each open a different authentication screen; any other role opens
        // nothing.
        switch (UserPrefs.getRoles()) {
            case "5":
                startActivity(new Intent(context, TransportCompanyAuthenticationActivity.class));
                break;
            case "6":
                startActivity(new Intent(context, CarOwnerAuthenticationActivity.class));
                break;
            case "7":
                startActivity(new Intent(context, IdentityAuthenticationActivity.class));
                break;
        }
    }


    private void setupTabs() {
        List<String> titles = new ArrayList<>();
        titles.add("\u5df2\u8ba4\u8bc1");
        titles.add("\u672a\u8ba4\u8bc1");

        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        // The TabLayout's first child is the strip that holds the tab views, so dividers set on it
        // are drawn between neighbouring tabs.
        LinearLayout linearLayout = (LinearLayout) tabLayout.getChildAt(0);
        linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        linearLayout.setDividerDrawable(ContextCompat.getDrawable(context, R.drawable.layout_divider_vertical));
        for (int i = 0; i < titles.size(); i++) {
            tabLayout.addTab(tabLayout.newTab().setText(titles.get(i)));
        }
        List<BaseFragment> fragments = new ArrayList<>();
        BaseFragment fragment;
        for (int i = 0; i < titles.size(); i++) {
            fragment = new DriverVerificationFragment();
            //传入认证状态标记，用于区分tab
            Bundle bundle = new Bundle();
            // Index 0 gets assessment 1 and index 1 gets 0, in the same order as the titles above.
            if (i == 0) {
                bundle.putInt("assessment", 1);
            } else {
                bundle.putInt("assessment", 0);
            }
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }

        tabAdapter = new TabFragmentAdapter(getSupportFragmentManager(), fragments, titles);
        viewPager.setAdapter(tabAdapter);
        // Linking after the adapter is set keeps the selected tab and the shown page in step.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Because the existing activity is reused, the tab choice from the new intent has to be
        // applied again.
        int tag = intent.getIntExtra("witch", 0);
        viewPager.setCurrentItem(tag);
        tabAdapter.notifyDataSetChanged();//刷新数据
    }
}
