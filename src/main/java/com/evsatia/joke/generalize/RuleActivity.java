/*
 * Shows the rules screen from activity_rule and closes it when the close view is tapped.
 */
package com.evsatia.joke.generalize;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evsatia.joke.R;
import com.evsatia.joke.base.BaseActivity;

public class RuleActivity extends BaseActivity {

    @BindView(R.id.btn_close)
    TextView btnClose;

    @BindView(R.id.tv_content)
    TextView tvContent;

    @BindView(R.id.tv_version)
    TextView tvVersion;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rule);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.tv_content, R.id.btn_close})
    public void onViewClicked(View v) {
        // The content text is bound for clicks too but returns here, so only btn_close finishes
        // the activity.
        if (v.getId() != R.id.btn_close) {
            return;
        }
        finish();
    }
}
