/*
 * Edits a list of indicator rows, each a ParameterBean with a title and a description, and returns
 * the filled-in rows to the caller as JSON. On start it sets up a RecyclerView backed by the
 * parameters list. It then fills that list from the "parameter" intent extra or, when that yields
 * nothing, from six built-in titles. The user can append blank rows, delete rows through the
 * adapter's callback, and confirm. Confirming sends the rows that have a title back under the same
 * "parameter" key, so a caller can pass a previous result in again to resume editing.
 */
package com.evsatia.joke.supplier.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.evsatia.joke.R;
import com.evsatia.joke.adapter.DetailIndexAdapter;
import com.evsatia.joke.base.BaseActivity;
import com.evsatia.joke.bean.ParameterBean;
import com.evsatia.joke.utils.CommonUtils;
import com.evsatia.joke.utils.ViewItemListener;

import java.util.ArrayList;

public class DetailIndexActivity extends BaseActivity {
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.tv_add_price)
    TextView tvAddPrice;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    /**
     * activity is the same object as this. adapter is created in setupViews, and parameters is the
     * list passed to it and changed by every add, remove and submit step.
     */
    private DetailIndexActivity activity;
    private DetailIndexAdapter adapter;
    private ArrayList<ParameterBean> parameters = new ArrayList<>();
    private String[] defaultTitles = {"发热量", "全水分", "灰分", "全硫分", "挥发分", "灰熔点"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_index);
        ButterKnife.bind(this);
        activity = this;
        // setupViews must run first, because loadParameters calls adapter.notifyDataSetChanged and
        // adapter is null until setupViews assigns it.
        setupViews();
        loadParameters();
    }

    private void loadParameters() {
        if (getIntent() != null) {
            String parameter = getIntent().getStringExtra("parameter");
            if (!TextUtils.isEmpty(parameter)) {
                // Parsed rows are appended and the method returns early, so default rows are never
                // mixed with rows that were passed in. An absent or empty extra, or a list that
                // CommonUtils.isListEmpty rejects, falls through to the defaults.
                ArrayList<ParameterBean> items = GsonUtils.fromJson(parameter, new TypeToken<ArrayList<ParameterBean>>() {
                }.getType());
                if (!CommonUtils.isListEmpty(items)) {
                    parameters.addAll(items);
                    adapter.notifyDataSetChanged();
                    return;
                }
            }
        }
        // No usable parameters passed in: fall back to the default indicators
        for (int i = 0; i < defaultTitles.length; i++) {
            ParameterBean bean = new ParameterBean();
            bean.setTitle(defaultTitles[i]);
            parameters.add(bean);
        }
        adapter.notifyDataSetChanged();
    }

    private void setupViews() {
        tvTitle.setText("详细指标");
        final LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        rvData.setLayoutManager(layoutManager);
        rvData.addItemDecoration(new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL));
        adapter = new DetailIndexAdapter(activity, parameters);
        rvData.setAdapter(adapter);
        rvData.setItemAnimator(new DefaultItemAnimator());
        adapter.setListener(new ViewItemListener() {
            @Override
            public void onItemClick(View v, int position) {

            }

            @Override
            public void onItemSelected(View view, int position, int type) {
                // Type 1 removes the row and other types are ignored. Rows from position to the
                // end are then marked changed so they rebind with their new positions. For
                // example, with 6 rows, removing position 2 leaves 5 and refreshes positions 2 to
                // 4 (count 5 - 2 = 3).
                if (type == 1) {
                    parameters.remove(position);
                    adapter.notifyItemRemoved(position);
                    adapter.notifyItemRangeChanged(position, parameters.size() - position);
                }
            }
        });

    }

    @OnClick({R.id.iv_back, R.id.tv_add_price, R.id.btn_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_add_price:
                addParameter();
                break;
            case R.id.btn_confirm:
                submit();
                break;
        }
    }

    /**
     * Rows with both fields empty are counted as blank, and rows with a title are kept whatever
     * their description. Rows with only a description are neither counted nor kept. Example: rows
     * (title, no description), (no title, description), (neither) give count 1 and one kept row.
     */
    private void submit() {
        if (parameters.size() == 0) {
            CommonUtils.showToast("请至少添加一个指标");
            return;
        }
        ArrayList<ParameterBean> params = new ArrayList<>();
        int count = 0;
        for (int i = 0; i < parameters.size(); i++) {
            ParameterBean bean = parameters.get(i);
            boolean titleEmpty = TextUtils.isEmpty(bean.getTitle());
            boolean descEmpty = TextUtils.isEmpty(bean.getDescription());
            if (titleEmpty && descEmpty) {
                count++;
            } else if (!titleEmpty) {
                params.add(bean);
            }
        }
        // The submission is rejected only when every row is blank by the count above.
        if (parameters.size() == count) {
            CommonUtils.showToast("请至少添加一个指标内容");
            return;
        }
        Intent intent = new Intent();
        // The result uses the same "parameter" key and JSON list shape that loadParameters reads.
        intent.putExtra("parameter", GsonUtils.toJson(params));
        activity.setResult(RESULT_OK, intent);
        CommonUtils.showToast("提交成功");
        finish();
    }

    private void addParameter() {
        ParameterBean bean = new ParameterBean();
        parameters.add(bean);
        // The new blank row lands at index size - 1 (for example, index 3 when the list had 3
        // rows), and both notifications target that index.
        adapter.notifyItemInserted(parameters.size() - 1);
        adapter.notifyItemChanged(parameters.size() - 1);
    }

}
