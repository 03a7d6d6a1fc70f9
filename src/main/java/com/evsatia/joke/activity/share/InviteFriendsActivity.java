/*
 * Shows an invite screen with a role-dependent background, the user's invite count from the
 * server, and a button that shares a link with a title, description and image. onCreate calls
 * applyBackgroundByUserType before loadShareParams. That order matters because the first sets
 * context, which the user-info request and the share call both use. Share fields come from intent
 * extras, and each empty one is replaced by a default. The invite count arrives later through
 * ApiCallback, and a failure leaves the count text as the layout set it.
 */
package com.evsatia.joke.activity.share;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evsatia.joke.R;
import com.evsatia.joke.base.BaseActivity;
import com.evsatia.joke.bean.UserInfoBean;
import com.evsatia.joke.net.HttpRequestManager;
import com.evsatia.joke.net.subscribers.ApiCallback;
import com.evsatia.joke.state.AppConfig;
import com.evsatia.joke.utils.CommonUtils;
import com.evsatia.joke.utils.ImageLoader;
import com.evsatia.joke.utils.UserPrefs;
import com.jaeger.library.StatusBarUtil;

//邀请朋友界面
public class InviteFriendsActivity extends BaseActivity {
    private Context context;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_invite_friend)
    ImageView ivInviteFriend;
    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.guideline2)
    Guideline guideline2;
    @BindView(R.id.guideline3)
    Guideline guideline3;
    @BindView(R.id.tv_service_time)
    TextView tvServiceTime;


    /**
     * Filled from extras or defaults by loadShareParams, and read only by the share click.
     */
    private String webpageUrl;
    private String title;
    private String description;
    private String imageUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invite_friends);
        ButterKnife.bind(this);
        // Passes alpha 0 and ivBack as the view the status bar library lays out around the
        // translucent bar.
        StatusBarUtil.setTranslucentForImageView(this, 0, ivBack);
        applyBackgroundByUserType();
        // Must run after applyBackgroundByUserType, because loadUserInfo passes context, which is
        // assigned there.
        loadShareParams();
    }

    private void loadShareParams() {
        Intent intent = getIntent();
        webpageUrl = intent.getStringExtra("webpageUrl");
        title = intent.getStringExtra("title");
        description = intent.getStringExtra("description");
        imageUrl = intent.getStringExtra("imageUrl");
        // The request is sent before the defaults below are applied; it does not read those
        // fields.
        loadUserInfo();
        // Each check also covers a null extra, so a caller can omit any extra and still get a
        // complete share.
        if (TextUtils.isEmpty(title)) {
            title = "测试标题";
        }
        if (TextUtils.isEmpty(description)) {
            description = "测试描述";
        }
        if (TextUtils.isEmpty(webpageUrl)) {
            webpageUrl = AppConfig.inviteUrl();
        }
        if (TextUtils.isEmpty(imageUrl)) {
            imageUrl = AppConfig.defaultAvatarUrl;
        }
    }

    //加载用户信息用于显示邀请数量
    private void loadUserInfo() {
        // context is the activity assigned in applyBackgroundByUserType. With a different call
        // order it would still be null here.
        HttpRequestManager.getInstance().getUserInfo(context, new ApiCallback<UserInfoBean>() {
            @Override
            public void onSuccess(final UserInfoBean data) {
                showInviteInfo(data);
            }

            @Override
            public void onFailure(int code, String errMsg) {
            }
        });
    }

    //显示邀请人数
    private void showInviteInfo(UserInfoBean data) {
        // Concatenating with "" turns the numeric count into text. The service line is a fixed
        // literal, not server data.
        tvNumber.setText(data.getInvite_num() + "");
        tvServiceTime.setText("客服电话：13800000000");
    }

    //根据用户角色设置显示背景
    private void applyBackgroundByUserType() {
        context = this;
        String userRole = UserPrefs.getRoles();
        // Only the six listed role strings load a drawable. Any other value, such as "3", leaves
        // ivBg as the layout defines it.
        switch (userRole) {
            case "1":
                ImageLoader.loadImage(this, ivBg, R.drawable.gongyingshang1);
                break;
            case "2":
                ImageLoader.loadImage(this, ivBg, R.drawable.caigoushang1);
                break;
            case "4":
                ImageLoader.loadImage(this, ivBg, R.drawable.maoyishang1);
                break;
            case "5":
                ImageLoader.loadImage(this, ivBg, R.drawable.wuliugongsi1);
                break;
            case "6":
                ImageLoader.loadImage(this, ivBg, R.drawable.chezhu1_bg);
                break;
            case "7":
                ImageLoader.loadImage(this, ivBg, R.drawable.siji1_bg);
                break;
        }
    }

    @OnClick({R.id.iv_back, R.id.iv_invite_friend})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_invite_friend:
                // Uses the four fields as completed by loadShareParams, so none of them is empty
                // at this point.
                CommonUtils.shareWithUrl(context,title,description,webpageUrl,imageUrl);
                break;
        }
    }

}
