/*
 * Lets the user write a free-text supplementary note and hands it back to the caller. Any existing
 * note arrives in the "description_lct" extra and is prefilled. Confirming with non-empty text
 * returns it under the same key with RESULT_OK, while the back view finishes without setting a
 * result.
 */
package com.evsatia.joke.supplier.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evsatia.joke.R;
import com.evsatia.joke.base.BaseActivity;
import com.evsatia.joke.utils.CommonUtils;

public class InstructionActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.et_instruction)
    EditText etInstruction;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_instruction);
        ButterKnife.bind(this);
        loadDescription();
    }

    private void loadDescription() {
        tvTitle.setText("补充说明");
        // The title is set before these early returns, so it is shown in every case. A missing or
        // empty extra leaves the input as the layout defines it.
        if (getIntent() == null) return;
        String desc = getIntent().getStringExtra("description_lct");
        if (TextUtils.isEmpty(desc)) return;
        etInstruction.setText(desc);
    }


    @OnClick({R.id.iv_back, R.id.btn_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_confirm:
                submit();
                break;
        }
    }

    private void submit() {
        String desc = etInstruction.getText().toString();
        // Only an empty string is rejected. Text made only of spaces passes TextUtils.isEmpty and
        // is returned as entered.
        if (TextUtils.isEmpty(desc)) {
            CommonUtils.showToast("请输入说明");
            return;
        }
        CommonUtils.showToast("提交成功！");
        Intent intent = new Intent();
        intent.putExtra("description_lct", desc);
        setResult(RESULT_OK, intent);
        finish();
    }
}
