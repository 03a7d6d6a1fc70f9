/*
 * Shows a settlement screen whose body is a two-page pager: page 0 lists goods payments and page 1
 * lists freight. onCreateView binds the layout, then onViewCreated reads the "is_record" and
 * "send_type" arguments and builds both child pages, giving each its own copy of those values. The
 * two tab labels switch pages and the tab image. The by-cars and by-weight buttons set send_type
 * to 2 or 0, return to page 0, push the new type into that page and ask it to reload. A
 * page-change listener keeps currentPosition in step with the pager's selected page.
 */
package com.evsatia.joke.generalize.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.evsatia.joke.R;
import com.evsatia.joke.adapter.ViewPagerFragmentAdapter;
import com.evsatia.joke.base.BaseFragment;
import com.evsatia.joke.widget.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

// 您的结算页面
public class YouSettleFragment extends BaseFragment {
    @BindView(R.id.iv_tab)
    ImageView ivTab;
    @BindView(R.id.tv_one)
    TextView tvOne;
    @BindView(R.id.tv_two)
    TextView tvTwo;
    @BindView(R.id.ll_1)
    LinearLayout ll1;
    @BindView(R.id.tv_payment_cars)
    TextView tvPaymentCars;
    @BindView(R.id.tv_payment_weight)
    TextView tvPaymentWeight;
    @BindView(R.id.ll_kuang)
    LinearLayout llKuang;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.vp_data2)
    NoScrollViewPager vpData2;
    /**
     * Returned by ButterKnife.bind; onDestroyView must call unbind so the view fields stop
     * pointing at a destroyed view.
     */
    private Unbinder unbinder;
    /**
     * Pages in a fixed order, where index 0 is the goods-payment page and index 1 the freight
     * page; showHuoKuan, showYunfei and showCarWeighData rely on these indexes.
     */
    private List<BaseFragment> fragments = new ArrayList<>();
    ViewPagerFragmentAdapter mAdapter;
    private Context mContext;
    private int is_record;
    /**
     * Last page reported by the pager listener, so showCars and showCarsWeight can skip
     * setCurrentItem when page 0 is already shown.
     */
    private int currentPosition = 0;
    /**
     * Starts at 1, but onViewCreated overwrites it from the arguments, and the buttons later set
     * it to 2 (cars) or 0 (weight).
     */
    public int send_type = 1;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_you_settle, container, false);
        unbinder = ButterKnife.bind(this, view);
        mContext = getActivity();
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mContext = getActivity();
        // Requires an arguments Bundle, since a null from getArguments() throws here;
        // Bundle.getInt yields 0 for a missing key, so a fragment started without "send_type"
        // begins with the value the weight button sets.
        is_record = getArguments().getInt("is_record");
        send_type = getArguments().getInt("send_type");
        // Must run after the arguments are read, because initData copies is_record and send_type
        // into the child pages' bundles.
        initView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields and click listeners, so any handler that runs after this
        // sees null views.
        unbinder.unbind();
    }

    /**
     * One handler serves all five bound clicks; a click on the pager itself only hides llKuang.
     */
    @OnClick({R.id.tv_one, R.id.tv_two, R.id.tv_payment_cars, R.id.tv_payment_weight, R.id.vp_data2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_one:
                showHuoKuan();
                break;
            case R.id.tv_two:
                showYunfei();
                break;
            case R.id.tv_payment_cars:
                showCars();
                break;
            case R.id.tv_payment_weight:
                showCarsWeight();
                break;
            case R.id.vp_data2:
                hiddenKuang();
                break;
        }
    }

    /**
     * Flips llKuang between VISIBLE and GONE; an INVISIBLE panel counts as not visible and becomes
     * VISIBLE.
     */
    private void showKuang() {
        if (llKuang.getVisibility() != View.VISIBLE) {
            llKuang.setVisibility(View.VISIBLE);
        } else {
            llKuang.setVisibility(View.GONE);
        }
    }

    private void showCars() {
        hiddenKuang();
        // Kept on this fragment as well as pushed to page 0, so the field holds the last chosen
        // mode; the child pages' argument bundles are not updated.
        send_type = 2;
        ivTab.setImageResource(R.drawable.payment_cars_tab);
        // Moves the pager only when another page is showing; the manual reset keeps
        // currentPosition at 0 for the next check.
        if (currentPosition==0){
        } else {
            vpData2.setCurrentItem(0);
            currentPosition = 0;
        }
        showCarWeighData(send_type);
    }

    private void hiddenKuang() {
        if (llKuang.getVisibility() != View.GONE) {
            llKuang.setVisibility(View.GONE);
        }
    }

    private void showCarsWeight() {
        hiddenKuang();
        send_type = 0;
        ivTab.setImageResource(R.drawable.payment_weight_tab);
        if (currentPosition==0){

        } else {
            vpData2.setCurrentItem(0);
            currentPosition = 0;
        }
        showCarWeighData(send_type);
    }

    private void showHuoKuan() {
        // Tab image and page change together; unlike the mode buttons, this leaves send_type and
        // the page's data untouched.
        ivTab.setImageResource(R.drawable.you_huokuan);
        vpData2.setCurrentItem(0);
        hiddenKuang();
    }

    private void showYunfei() {
        ivTab.setImageResource(R.drawable.you_yunfei);
        // Index 1 is the freight page, added second in initData.
        vpData2.setCurrentItem(1);
        hiddenKuang();
    }

    private void initView() {
        initData();
        initViewPager();
    }

    /**
     * 初始化列表数据
     */
    private void initData() {
        BaseFragment fragment1;
        // the list type is fixed to 3 here
        switch (3) {
            case 0:
            case 3:
                // Becomes page 0 of the pager; showCarWeighData later tells its possible classes
                // apart with instanceof.
                fragment1 = new GoodsPaymentCar2Fragment();
                break;
            case 1:
                fragment1 = new GoodsPaymentCarFragment();
                break;
            case 2:
                fragment1 = new GoodsPaymentCar2Fragment();
                break;
            default:
                fragment1 = null;
                break;
        }
        FreightFragment fragment2 = new FreightFragment();
        // Each page gets its own Bundle holding the values read in onViewCreated; later changes to
        // send_type reach page 0 only through showCarWeighData.
        Bundle bundle = new Bundle();
        bundle.putInt("is_record", is_record);
        bundle.putInt("send_type", send_type);
        Bundle bundle1 = new Bundle();
        bundle1.putInt("is_record", is_record);
        bundle1.putInt("send_type", send_type);
        fragment1.setArguments(bundle);
        fragment2.setArguments(bundle1);
        // The order of these adds fixes the pager indexes: fragment1 becomes page 0 and fragment2
        // page 1.
        fragments.add(fragment1);
        fragments.add(fragment2);
    }

    /**
     * 初始化pageView
     */
    private void initViewPager() {
        // The child fragment manager ties the pages' lifecycle to this fragment rather than to the
        // activity.
        mAdapter = new ViewPagerFragmentAdapter(getChildFragmentManager(), fragments);
        vpData2.setAdapter(mAdapter);
        vpData2.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Fires for swipes and for setCurrentItem calls that change the page, keeping
                // currentPosition in step with toPage and the tab handlers.
                currentPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * 页面的跳转
     */
    public void toPage(int position) {
        // Switches pages without changing ivTab or send_type; the listener updates
        // currentPosition.
        vpData2.setCurrentItem(position);
    }

    /**
     * The parameter hides the field of the same name; callers pass the field's new value.
     */
    private void showCarWeighData(int send_type){
        hiddenKuang();
        // Assumes initData has already filled the list; page 0 is the only page whose mode is
        // updated.
        BaseFragment firstPage = fragments.get(0);
        if (firstPage instanceof GoodsPaymentCarFragment){
            GoodsPaymentCarFragment fragment1=  (GoodsPaymentCarFragment) firstPage;
            // Set before initData so the reload uses the new type; for example, after
            // showCarsWeight the page reloads with send_type 0.
            fragment1.send_type = send_type;
            if (send_type==2){
                fragment1.initData();
            } else {
                fragment1.initData();
            }
        } else if (firstPage instanceof GoodsPaymentCar2Fragment){
            GoodsPaymentCar2Fragment fragment1 = (GoodsPaymentCar2Fragment) firstPage;
            fragment1.send_type = send_type;
            if (send_type==2){
                fragment1.initData();
            } else {
                fragment1.initData();
            }
        }
    }
}
