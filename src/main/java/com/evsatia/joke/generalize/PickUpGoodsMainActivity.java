/*
 * Full-screen entry screen that keeps the encrypt_string extra it was started with. When the
 * pick-up button is tapped, it sends the user on according to the stored verification state: state
 * 1 opens PickUpDetailActivity with that string, while states 0, 2 and 3 hand the string to
 * CommonUtils.openAuthWithData instead. The rule link opens RuleActivity.
 */
package com.evsatia.joke.generalize;

import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evsatia.joke.R;
import com.evsatia.joke.base.BaseActivity;
import com.evsatia.joke.utils.CommonUtils;
import com.evsatia.joke.utils.UserPrefs;

public class PickUpGoodsMainActivity extends BaseActivity {

    @BindView(R.id.btn_pick_up)
    Button btnPickUp;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.tv_rule)
    TextView tvRule;
    private Context context;
    private String encryptString;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //去掉标题栏并全屏
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_pick_up_goods_main);
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        context = this;
        // Null if the extra is absent; it is passed on unchanged in every branch of jumpNext.
        encryptString = getIntent().getStringExtra("encrypt_string");
    }

    @OnClick({R.id.btn_pick_up, R.id.tv_rule, R.id.tv_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_pick_up:
                jumpNext();
                break;
            case R.id.tv_rule:
                //查看规则
                startActivity(new Intent(context, RuleActivity.class));
                break;
            case R.id.tv_share:
                break;
        }
    }

    // 按认证状态跳转
    private void jumpNext() {
        String verification_state = UserPrefs.getVerificationState();
        // A state other than 0 to 3 matches no case, so the tap does nothing; a null state makes
        // this String switch throw NullPointerException.
        switch (verification_state) {
            case "0":
                CommonUtils.openAuthWithData(context, encryptString);
                break;
            case "1":
                //进入提货详情界面
                Intent intent = new Intent(context, PickUpDetailActivity.class);
                intent.putExtra("encrypt_string", encryptString);
                startActivity(intent);
                break;
            case "2":
                CommonUtils.openAuthWithData(context, encryptString);
                break;
            case "3":
                CommonUtils.openAuthWithData(context, encryptString);
                break;

        }
    }
}
