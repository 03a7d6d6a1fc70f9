/*
 * A chooser shown as a full-width window that lets the user reach the person passed in the intent
 * by phone, Rong video call or Rong voice call, or cancel. onCreate resizes the window, inflates
 * the layout, binds the views and reads the person from the intent. Each click performs its action
 * and then closes the chooser with a bottom-to-top animation.
 */
package com.evsatia.joke.talk;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evsatia.joke.R;
import com.evsatia.joke.bean.RongUserInfoBean;
import com.evsatia.joke.utils.CommonUtils;
import com.orhanobut.logger.Logger;

import io.rong.callkit.RongCallKit;
import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

/*
 * 选择呼叫方式
 * */

public class ChoicePhoneActivity extends AppCompatActivity {

    @BindView(R.id.tv_voice)
    LinearLayout tvVoice;
    @BindView(R.id.tv_video)
    LinearLayout tvVideo;
    @BindView(R.id.tv_phone)
    LinearLayout tvPhone;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.ll_rong_call)
    LinearLayout llRongCall;

    private RongUserInfoBean userInfo;
    private Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // Clearing the decor padding lets the full-width layout reach the screen edges.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams param = window.getAttributes();
        param.width = WindowManager.LayoutParams.MATCH_PARENT;//窗口的宽度
        param.height = WindowManager.LayoutParams.WRAP_CONTENT;//窗口的高度
        window.setAttributes(param);
        setContentView(R.layout.activity_choice_phone);

        // Binding has to follow setContentView, because the views are looked up in the inflated
        // hierarchy.
        ButterKnife.bind(this);
        // Kept as the context that RongCallKit.startSingleCall needs.
        context = this;

        initUserInfo();
    }

    private void initUserInfo() {
        // Reads the serializable extra under the key "userInfo"; if it is absent, userInfo stays
        // null.
        userInfo = (RongUserInfoBean) getIntent().getSerializableExtra("userInfo");
        if (userInfo != null) {
            Logger.d("userId=" + userInfo.getUser_id() + ": phone=" + userInfo.getPhone());
        }
        // The Rong call row is hidden only when a person is present but has an empty user id. A
        // null bean leaves the row visible.
        if (userInfo != null && TextUtils.isEmpty(userInfo.getUser_id())) {
            llRongCall.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.tv_voice, R.id.tv_video, R.id.tv_phone, R.id.tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_phone:
                // A plain phone call using the stored phone number, through CommonUtils.
                CommonUtils.callPhone(userInfo.getPhone());
                break;
            case R.id.tv_video:
                //融云视频呼叫
                UserInfo rongUserInfo = new UserInfo(userInfo.getUser_id(), userInfo.getZsname(), Uri.parse(userInfo.getAvatarimage()));
                // Puts the callee's id, name and avatar into Rong's user-info cache before the
                // call starts.
                RongIM.getInstance().refreshUserInfoCache(rongUserInfo);
                RongCallKit.startSingleCall(context, userInfo.getUser_id(), RongCallKit.CallMediaType.CALL_MEDIA_TYPE_VIDEO);
                break;
            case R.id.tv_voice:
                //融云语音呼叫
                UserInfo userInfo1 = new UserInfo(userInfo.getUser_id(), userInfo.getZsname(), Uri.parse(userInfo.getAvatarimage()));
                RongIM.getInstance().refreshUserInfoCache(userInfo1);
                // Same as the video case except for the media type passed to RongCallKit.
                RongCallKit.startSingleCall(context, userInfo.getUser_id(), RongCallKit.CallMediaType.CALL_MEDIA_TYPE_AUDIO);
                break;
        }
        // Runs after every case, cancel included, so any tap closes the chooser.
        finish();
        // Called right after finish to replace the default closing transition.
        overridePendingTransition(R.anim.in_from_bottom, R.anim.out_to_top);
    }
}
