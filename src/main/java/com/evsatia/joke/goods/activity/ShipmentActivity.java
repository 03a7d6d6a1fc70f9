/*
 * Hosts two shipment forms in a pager and switches between them with the tv_platform and tv_you
 * tabs. onCreate builds one argument bundle from the intent and gives it to both fragments. It
 * orders the fragments by youFirst() and records in youPage where the own-carrier form sits, so
 * the tab handlers and showPage can map either tab to a page. The shown subclasses override just
 * platformPage() and youFirst().
 */
package com.evsatia.joke.goods.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evsatia.joke.R;
import com.evsatia.joke.adapter.ViewPagerFragmentAdapter;
import com.evsatia.joke.base.BaseFragment;
import com.evsatia.joke.base.BaseActivity;
import com.evsatia.joke.goods.fragment.PlatformFragment;
import com.evsatia.joke.goods.fragment.YouFragment;
import com.evsatia.joke.widget.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Publishing a shipment: a form for the platform and one for the user's own carrier. The extras
 * trading_id, order_goods_send_id and send_type go to both forms; "index" picks the start page.
 * In this first generation the own-carrier form is page 0; later ones put the platform first.
 */
public class ShipmentActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_platform)
    TextView tvPlatform;
    @BindView(R.id.tv_you)
    TextView tvYou;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.vp_data)
    NoScrollViewPager vpData;
    @BindView(R.id.ll_tab)
    LinearLayout llTab;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    private final List<BaseFragment> fragments = new ArrayList<>();
    /**
     * Index of the own-carrier page, 0 or 1; the platform page is always 1 - youPage.
     */
    private int youPage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shipment);
        ButterKnife.bind(this);
        Bundle args = new Bundle();
        args.putString("trading_id", getIntent().getStringExtra("trading_id"));
        args.putString("order_goods_send_id", getIntent().getStringExtra("order_goods_send_id"));
        // send_type goes into the arguments only when the intent carries it, so otherwise the
        // forms see the key as absent.
        if (getIntent().hasExtra("send_type")) {
            args.putInt("send_type", getIntent().getIntExtra("send_type", 2));
        }
        BaseFragment platform = platformPage();
        BaseFragment you = new YouFragment();
        platform.setArguments(args);
        you.setArguments(args);
        // Example: youFirst() returning false gives youPage 1, so the list is platform then
        // own-carrier.
        youPage = youFirst() ? 0 : 1;
        fragments.add(youFirst() ? you : platform);
        fragments.add(youFirst() ? platform : you);
        vpData.setAdapter(new ViewPagerFragmentAdapter(getSupportFragmentManager(), fragments));
        // With two pages, a limit of 1 keeps the page next to the current one, which is the other
        // form.
        vpData.setOffscreenPageLimit(1);
        // index defaults to 0, the first page: the own-carrier form here, the platform form when
        // youFirst() is false.
        showPage(getIntent().getIntExtra("index", 0));
    }

    protected BaseFragment platformPage() {
        return new PlatformFragment();
    }

    protected boolean youFirst() {
        return true;
    }

    @OnClick({R.id.iv_back, R.id.tv_platform, R.id.tv_you})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_platform:
                // With youPage 1 this shows page 0, the platform form.
                showPage(1 - youPage);
                break;
            case R.id.tv_you:
                showPage(youPage);
                break;
        }
    }

    private void showPage(int page) {
        // Any page other than youPage highlights the platform tab.
        TextView selected = page == youPage ? tvYou : tvPlatform;
        TextView other = page == youPage ? tvPlatform : tvYou;
        selected.setBackground(ContextCompat.getDrawable(this, R.drawable.circle_rectangle_0f85ff_20));
        other.setBackground(null);
        // false switches pages without the scroll animation.
        vpData.setCurrentItem(page, false);
    }
}
