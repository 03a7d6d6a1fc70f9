package com.evsatia.joke.me;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evsatia.joke.R;
import com.evsatia.joke.base.BaseActivity;
import com.evsatia.joke.bean.EmptyBean;
import com.evsatia.joke.net.HttpRequestManager;
import com.evsatia.joke.net.subscribers.ApiCallback;
import com.evsatia.joke.utils.CommonUtils;

/**
 * 意见反馈: sends the user's opinion to the server.
 */
public class CallBackActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.et_opinion)
    EditText etOpinion;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_call_back);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.iv_back, R.id.btn_confirm})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
            return;
        }
        String opinion = etOpinion.getText().toString().trim();
        if (TextUtils.isEmpty(opinion)) {
            CommonUtils.showToast("请输入您的意见");
            return;
        }
        HttpRequestManager.getInstance().addOpinion(this, opinion, new ApiCallback<EmptyBean>() {
            @Override
            public void onSuccess(EmptyBean data) {
                CommonUtils.showToast("提交成功，感谢您的反馈");
                finish();
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                CommonUtils.showToast(msg);
            }
        });
    }
}
