/*
 * A fragment with two tabs that pages between two child fragments in a NoScrollViewPager. The
 * child fragments are built from this fragment's own arguments. onCreateView binds the views,
 * onViewCreated reads is_record and send_type and builds the pages, and onDestroyView releases the
 * bindings. Clicking a tab swaps the tab image and selects page 0 or 1.
 */
package com.evsatia.joke.generalize.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public class CarsOrWeightFragment extends BaseFragment {
    @BindView(R.id.tv_cars)
    TextView tvCars;
    @BindView(R.id.tv_weight)
    TextView tvWeight;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.vp_data2)
    NoScrollViewPager vpData2;
    @BindView(R.id.iv_tab)
    ImageView ivTab;
    private Unbinder unbinder;
    private Context mContext;
    private List<BaseFragment> fragments = new ArrayList<>();
    ViewPagerFragmentAdapter mAdapter;
    private int is_record;
    /**
     * This value is read from the arguments. The child pages are given fixed send_type values of 2
     * and 0 instead.
     */
    private int send_type;//2套 0重

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_platform_good, container, false);
        // The Unbinder is stored so that onDestroyView can clear the bound views and click
        // listeners.
        unbinder = ButterKnife.bind(this, view);
        mContext = this.getActivity();
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mContext = this.getActivity();
        // getArguments() must be non-null. A missing key reads as 0.
        is_record = getArguments().getInt("is_record");
        send_type = getArguments().getInt("send_type");
        // initView depends on is_record already being set, because it copies that value into both
        // child bundles.
        initView();
    }

    /**
     * Both tabs share this handler, and the clicked view's id picks the page.
     */
    @OnClick({R.id.tv_cars, R.id.tv_weight})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cars:
                showCars();
                break;
            case R.id.tv_weight:
                showWeight();
                break;
        }
    }

    /**
     * Page 0 is fragment1, which was given send_type 2.
     */
    private void showCars() {
        ivTab.setImageResource(R.drawable.cars_tab);
        vpData2.setCurrentItem(0);
    }

    /**
     * Page 1 is fragment2, which was given send_type 0.
     */
    private void showWeight() {
        ivTab.setImageResource(R.drawable.weight_tab);
        vpData2.setCurrentItem(1);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields and listeners so they do not outlive the destroyed view.
        unbinder.unbind();
    }

    private void initView() {
        // The data has to come first, because the adapter is built from the fragments list.
        initData();
        initViewPager();
    }

    private void initData() {

        BaseFragment fragment1 = null;
        BaseFragment fragment2 = null;
        // With classId 3, the first branch runs, so both pages are SendPrincipalCar2Fragment
        // instances that differ only in their arguments.
        int classId = 3;
        switch (classId) {
            case 0:
            case 3:
                fragment1 = new SendPrincipalCar2Fragment();
                fragment2 = new SendPrincipalCar2Fragment();
                break;
            case 1:
                fragment1 = new SendPrincipalCarFragment();
                fragment2 = new SendPrincipalCarFragment();
                break;
            case 2:
                fragment1 = new SendPrincipalCar2Fragment();
                fragment2 = new SendPrincipalCar2Fragment();
                break;
        }
        Bundle bundle1 = new Bundle();
        bundle1.putInt("is_record", is_record);
        bundle1.putInt("send_type", 2);
        Bundle bundle2 = new Bundle();
        bundle2.putInt("is_record", is_record);
        bundle2.putInt("send_type", 0);
        // Arguments are set before the fragments reach the adapter, so each page can read its
        // bundle when it is created.
        fragment1.setArguments(bundle1);
        fragment2.setArguments(bundle2);

        fragments.add(fragment1);
        fragments.add(fragment2);

    }

    private void initViewPager() {
        // The child fragment manager ties the pages to this fragment's lifecycle instead of the
        // activity's.
        mAdapter = new ViewPagerFragmentAdapter(getChildFragmentManager(), fragments);
        vpData2.setAdapter(mAdapter);
        vpData2.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Only changes the pager position, so ivTab keeps its current image. Valid pages are 0 (cars)
     * and 1 (weight).
     */
    public void toPage(int page) {
        vpData2.setCurrentItem(page);
    }


}
