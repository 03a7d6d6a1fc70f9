/*
 * Shows a CarsFragment page and a WeightFragment page in a NoScrollViewPager and switches between
 * them when tv_cars or tv_weight is tapped, updating the tab image to match. onCreateView inflates
 * and binds the layout, onViewCreated reads the "index" and "condition" arguments and builds the
 * pages, and onDestroyView releases the bindings. Both children receive the same condition value.
 * An index of 1 opens the weight page first; any other value leaves page 0.
 */
package com.evsatia.joke.goods.fragment;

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

public class PlatformGoodFragment extends BaseFragment {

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
    /**
     * Page to open at start, taken from the "index" argument. Only the value 1 has an effect.
     */
    private int index = 0;

    /**
     * Page order equals insertion order in initData: position 0 is CarsFragment and position 1 is
     * WeightFragment.
     */
    private List<BaseFragment> fragments = new ArrayList<>();
    private Context mContext;
    private int condition;
    private Unbinder unbinder;
    ViewPagerFragmentAdapter mAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_platform_good, container,
                false);
        unbinder = ButterKnife.bind(this, view);
        mContext = getActivity();
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mContext = getActivity();
        Bundle bundle = getArguments();
        // getArguments() must be non-null here, or getInt throws NullPointerException. A missing
        // key reads as 0, so index falls back to the cars page and condition to 0.
        index = bundle.getInt("index");
        condition = bundle.getInt("condition");
        initView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the bind in onCreateView. Calling it a second time without a new bind throws
        // IllegalStateException from the binding's unbind.
        unbinder.unbind();
    }

    private void initView() {
        initData();
        initViewPager();
        if (index == 1) {
            showWeight();
        }
    }

    private void initData() {
        CarsFragment carsFragment = new CarsFragment();
        WeightFragment weightFragment = new WeightFragment();
        Bundle bundle = new Bundle();
        // One Bundle instance is given to both children, so both read the same condition.
        bundle.putInt("condition", condition);
        carsFragment.setArguments(bundle);
        weightFragment.setArguments(bundle);
        fragments.add(carsFragment);
        fragments.add(weightFragment);
    }

    private void initViewPager() {
        // Uses the child fragment manager, so the pages belong to this fragment rather than to its
        // activity.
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
     * The page numbers 0 and 1 used by showCars and showWeight must match the order in which
     * initData adds the fragments.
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

    private void showCars() {
        ivTab.setImageResource(R.drawable.cars_tab);
        vpData2.setCurrentItem(0);
    }

    private void showWeight() {
        ivTab.setImageResource(R.drawable.weight_tab);
        vpData2.setCurrentItem(1);
    }

    /**
     * Moves the pager only. Unlike showCars and showWeight, it leaves the ivTab image unchanged.
     */
    public void toPage(int index) {
        vpData2.setCurrentItem(index);

    }
}
