/*
 * Inflates the settlement layout, lets addFragments fill the page list, and hands that list to the
 * pager. The two tab labels change pages only through showPage, which restyles a label and selects
 * its page together. Subclasses swap the pages and the record screen by overriding addFragments
 * and recordScreen. The drawer's two entries either open the record screen or clear the login
 * state and return to MainActivity.
 */
package com.evsatia.joke.generalize;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.evsatia.joke.MainActivity;
import com.evsatia.joke.R;
import com.evsatia.joke.adapter.ViewPagerFragmentAdapter;
import com.evsatia.joke.base.BaseActivity;
import com.evsatia.joke.base.BaseFragment;
import com.evsatia.joke.generalize.fragment.YouSettleFragment;
import com.evsatia.joke.utils.CommonUtils;
import com.evsatia.joke.widget.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Landing screen of the settlement clerk (role 11): two settlement pages (send_type 2 and 1), a
 * drawer with the settlement record and logout. Back twice within two seconds leaves the app.
 */
public class SettlementMain3Activity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_good_bill)
    TextView tvGoodBill;
    @BindView(R.id.tv_history_bill)
    TextView tvHistoryBill;
    @BindView(R.id.ll_tab)
    LinearLayout llTab;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.vp_data)
    NoScrollViewPager vpData;
    @BindView(R.id.tv_record)
    TextView tvRecord;
    @BindView(R.id.tv_shixiao)
    TextView tvShixiao;
    @BindView(R.id.drawer_content)
    RelativeLayout drawerContent;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;

    /**
     * Pager pages in order: index 0 is shown for the tv_good_bill label and index 1 for
     * tv_history_bill.
     */
    protected List<BaseFragment> fragments = new ArrayList<>();
    /**
     * Starts at 0, so the first back press is always more than two seconds after it and only shows
     * the toast.
     */
    private long lastBackPressTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settlement_main2);
        ButterKnife.bind(this);
        // Must run before the adapter is built, because the adapter is handed this list.
        addFragments();
        vpData.setAdapter(new ViewPagerFragmentAdapter(getSupportFragmentManager(), fragments));
        // An index extra of 2 opens on page 1 with its label highlighted; any other value, or no
        // extra, stays on page 0.
        if (getIntent().getIntExtra("index", 0) == 2) {
            showPage(tvHistoryBill, tvGoodBill, 1);
        }
    }

    protected void addFragments() {
        fragments.add(page(new YouSettleFragment(), 2));
        fragments.add(page(new YouSettleFragment(), 1));
    }

    protected Class<?> recordScreen() {
        return SettlementRecord3Activity.class;
    }

    /** A page of the current (not record) settlement list of one send type. */
    protected static BaseFragment page(BaseFragment fragment, int sendType) {
        // is_record is always 0 on these pages; the record list is a separate activity, reached
        // through recordScreen.
        Bundle bundle = new Bundle();
        bundle.putInt("is_record", 0);
        bundle.putInt("send_type", sendType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @OnClick({R.id.iv_back, R.id.tv_good_bill, R.id.tv_history_bill, R.id.iv_right, R.id.tv_record, R.id.tv_shixiao})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_right:
                drawerLayout.openDrawer(drawerContent);
                break;
            case R.id.tv_good_bill:
                showPage(tvGoodBill, tvHistoryBill, 0);
                break;
            case R.id.tv_history_bill:
                showPage(tvHistoryBill, tvGoodBill, 1);
                break;
            case R.id.tv_record:
                // The record screen comes from recordScreen(), so subclasses change it without
                // touching this switch. The drawer is closed so that it is shut on return.
                startActivity(new Intent(this, recordScreen()));
                drawerLayout.closeDrawers();
                break;
            case R.id.tv_shixiao:
                // Clears the stored login, opens MainActivity and finishes this screen.
                CommonUtils.clearLoginState();
                startActivity(new Intent(this, MainActivity.class));
                finish();
                break;
        }
    }

    /**
     * Highlights selected, clears the other label's background and moves the pager to page, so the
     * label and the page stay in step.
     */
    private void showPage(TextView selected, TextView other, int page) {
        selected.setBackground(ContextCompat.getDrawable(this, R.drawable.circle_rectangle_0f85ff_20));
        other.setBackground(null);
        vpData.setCurrentItem(page);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event);
        }
        // Two-press timer, for example: a first press at t=10000 ms stores 10000 and shows the
        // toast. A second press at 11500 is 1500 ms later, not over 2000, so every activity is
        // finished. A press at 12500 instead is 2500 ms later, so the toast shows again and the
        // timer restarts.
        if (System.currentTimeMillis() - lastBackPressTime > 2000) {
            Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
            lastBackPressTime = System.currentTimeMillis();
        } else {
            ActivityUtils.finishAllActivities();
        }
        // The back key never reaches super.onKeyDown, so the default back handling there is
        // skipped and only the two-press rule above applies.
        return false;
    }
}
