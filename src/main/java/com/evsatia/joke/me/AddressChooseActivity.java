package com.evsatia.joke.me;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.mapapi.search.sug.OnGetSuggestionResultListener;
import com.baidu.mapapi.search.sug.SuggestionResult;
import com.baidu.mapapi.search.sug.SuggestionSearch;
import com.baidu.mapapi.search.sug.SuggestionSearchOption;
import com.evsatia.joke.R;
import com.evsatia.joke.adapter.AddressChooseAdapter;
import com.evsatia.joke.adapter.CityAdapter;
import com.evsatia.joke.base.BaseActivity;
import com.evsatia.joke.bean.CityBean;
import com.evsatia.joke.net.HttpRequestManager;
import com.evsatia.joke.net.subscribers.ApiCallback;
import com.evsatia.joke.state.AppState;
import com.evsatia.joke.utils.CommonUtils;
import com.evsatia.joke.utils.ViewItemListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks an address: province, city and district from the server's region lists, then a detail
 * line. The result carries car_owner_address (regions and detail), car_owner_addressDetail and
 * car_owner_address_position_id (the last region). Type 1 (a search city) ends at the city.
 * A keyword typed in the search field lists Baidu's suggestions within the regions picked so far
 * (else the located city); a picked suggestion comes back in car_owner_address as the regions do.
 */
public class AddressChooseActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.rv_address)
    RecyclerView rvAddress;
    @BindView(R.id.tv_region)
    TextView tvRegion;
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.et_detail)
    EditText etDetail;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;

    private final List<CityBean.ListPositonBean> regions = new ArrayList<>();
    private CityAdapter adapter;
    private final List<SuggestionResult.SuggestionInfo> suggestions = new ArrayList<>();
    private AddressChooseAdapter suggestionAdapter;
    private SuggestionSearch suggestionSearch;
    private final StringBuilder path = new StringBuilder();
    private String positionId = "";
    private int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_choose);
        ButterKnife.bind(this);
        type = getIntent().getIntExtra("type", 0);
        tvTitle.setText(type == 1 ? "选择城市" : "选择地址");
        etDetail.setVisibility(type == 1 ? View.GONE : View.VISIBLE);
        rvData.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new CityAdapter(this, regions);
        adapter.setListener(new ViewItemListener() {
            @Override
            public void onItemClick(View view, int index) {
            }

            @Override
            public void onItemSelected(View view, int index, int model) {
                pickRegion(regions.get(index));
            }
        });
        rvData.setAdapter(adapter);
        loadRegions("");
        initSearch();
    }

    private void initSearch() {
        rvAddress.setLayoutManager(new LinearLayoutManager(this));
        suggestionAdapter = new AddressChooseAdapter(this, suggestions);
        suggestionAdapter.setListener(new ViewItemListener() {
            @Override
            public void onItemClick(View view, int index) {
            }

            @Override
            public void onItemSelected(View view, int index, int model) {
                path.setLength(0);
                path.append(suggestions.get(index).key);
                finishWithAddress();
            }
        });
        rvAddress.setAdapter(suggestionAdapter);
        suggestionSearch = SuggestionSearch.newInstance();
        suggestionSearch.setOnGetSuggestionResultListener(new OnGetSuggestionResultListener() {
            @Override
            public void onGetSuggestionResult(SuggestionResult result) {
                showSuggestions(result.getAllSuggestions());
            }
        });
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String keyword = s.toString().trim();
                if (keyword.isEmpty()) {
                    showSuggestions(null);
                } else {
                    String city = path.length() > 0 ? path.toString() : AppState.locationCity;
                    suggestionSearch.requestSuggestion(new SuggestionSearchOption().city(city).keyword(keyword));
                }
            }
        });
    }

    private void showSuggestions(List<SuggestionResult.SuggestionInfo> found) {
        suggestions.clear();
        if (found != null) suggestions.addAll(found);
        suggestionAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        suggestionSearch.destroy();
        super.onDestroy();
    }

    private void pickRegion(CityBean.ListPositonBean region) {
        positionId = region.getPosition_id() + "";
        path.append(region.getArea_name());
        tvRegion.setText(path);
        if (type == 1 && "2".equals(region.getDepth())) {
            finishWithAddress();
        } else {
            loadRegions(positionId);
        }
    }

    private void loadRegions(String parentId) {
        HttpRequestManager.getInstance().getChinaPosition(this, "", "1", parentId, new ApiCallback<CityBean>() {
            @Override
            public void onSuccess(CityBean data) {
                regions.clear();
                if (data != null && data.getList_positon() != null) regions.addAll(data.getList_positon());
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                CommonUtils.showToast(msg);
            }
        });
    }

    private void finishWithAddress() {
        String detail = etDetail.getText().toString().trim();
        Intent data = new Intent();
        data.putExtra("car_owner_address", path + detail);
        data.putExtra("car_owner_addressDetail", detail);
        data.putExtra("car_owner_address_position_id", positionId);
        setResult(RESULT_OK, data);
        finish();
    }

    @OnClick({R.id.iv_back, R.id.tv_region, R.id.btn_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_region:
                // Starts the regions again from the provinces.
                path.setLength(0);
                positionId = "";
                tvRegion.setText("");
                loadRegions("");
                break;
            case R.id.btn_confirm:
                if (TextUtils.isEmpty(path)) {
                    CommonUtils.showToast("请选择地区");
                } else if (type != 1 && etDetail.getText().toString().trim().isEmpty()) {
                    CommonUtils.showToast("请输入详细地址");
                } else {
                    finishWithAddress();
                }
                break;
        }
    }
}
