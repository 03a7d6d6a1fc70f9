/*
 * Hosts a two-page pager in which page 0 is a payment page and page 1 a freight page, plus a panel
 * (llKuang) that tvOne shows and hides. onCreateView binds the views, onViewCreated reads
 * is_record from the arguments and builds the pages, and onDestroyView releases the binding.
 * Picking tv_payment_cars or tv_payment_weight hides the panel, sets send_type to 2 or 0, swaps
 * the tab image, returns the pager to page 0 and pushes send_type into the page-0 fragment so it
 * reloads through its initData. currentPosition tracks the pager through a page-change listener.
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

public class PaymentCarFragment extends BaseFragment {
    /**
     * Set in onCreateView and released in onDestroyView; after that the bound view fields are
     * null.
     */
    private Unbinder unbinder;
    @BindView(R.id.iv_tab)
    ImageView ivTab;
    @BindView(R.id.tv_one)
    TextView tvOne;
    @BindView(R.id.tv_two)
    TextView tvTwo;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.vp_data2)
    NoScrollViewPager vpData2;
    @BindView(R.id.ll_1)
    LinearLayout ll1;
    @BindView(R.id.ll_kuang)
    LinearLayout llKuang;
    /**
     * Read once from the arguments and passed unchanged to both child pages.
     */
    private int is_record;
    private Context mContext;


    ViewPagerFragmentAdapter mAdapter;

    private List<BaseFragment> fragments = new ArrayList<>();
    /**
     * Mirrors the pager's selected page; showCars and showCarsWeight test it to skip
     * setCurrentItem when page 0 is already showing.
     */
    private int currentPosition = 0;

    /**
     * Public; 2 after showCars and 0 after showCarsWeight, and copied into the page-0 fragment by
     * showCarWeighData.
     */
    public int send_type = 2;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_payment_car, container, false);
        unbinder = ButterKnife.bind(this, view);
        mContext = getActivity();
        return view;
    }
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mContext = getActivity();
        // The fragment must be created with an arguments Bundle; if the "is_record" key is absent,
        // getInt yields 0.
        is_record = getArguments().getInt("is_record");
        // Runs after super.onViewCreated, by which point onCreateView has bound vpData2 and the
        // other views that initViewPager uses.
        initView();
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * One handler serves five views; the generated binding routes each click here through a
     * debouncing listener.
     */
    @OnClick({R.id.vp_data2, R.id.tv_one, R.id.tv_two, R.id.tv_payment_cars, R.id.tv_payment_weight})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.vp_data2:
                hiddenKuang();
                break;
            case R.id.tv_one:
                showKuang();
                break;
            case R.id.tv_two:
                showWeight();
                break;
            case R.id.tv_payment_cars:
                showCars();
                break;
            case R.id.tv_payment_weight:
                showCarsWeight();
                break;
        }
    }


    /**
     * Toggles the panel; INVISIBLE counts as not visible, so it turns VISIBLE.
     */
    private void showKuang() {
        if (llKuang.getVisibility() != View.VISIBLE) {
            llKuang.setVisibility(View.VISIBLE);
        } else {
            llKuang.setVisibility(View.GONE);
        }
    }

    /**
     * Example: while freight page 1 is showing, this moves the pager to page 0, sets
     * currentPosition to 0 and reloads page 0 with send_type 2.
     */
    private void showCars() {
        hiddenKuang();
        send_type = 2;
        ivTab.setImageResource(R.drawable.payment_cars_tab);
        if (currentPosition != 0) {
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
        if (currentPosition != 0) {
            vpData2.setCurrentItem(0);
            currentPosition = 0;
        }
        showCarWeighData(send_type);
    }


    /**
     * Leaves send_type unchanged; the page listener moves currentPosition to 1.
     */
    private void showWeight() {
        ivTab.setImageResource(R.drawable.freight_tab);
        vpData2.setCurrentItem(1);
        hiddenKuang();
    }


    /**
     * initData must fill the fragments list before initViewPager hands that list to the adapter.
     */
    private void initView() {
        initData();
        initViewPager();
    }

    /**
     * Each page gets its own Bundle carrying is_record and send_type 2.
     */
    private void initData() {
        BaseFragment paymentPage = null;
        switch (3) {
            case 0:
                paymentPage = new GoodsPaymentCar2Fragment();
                break;
            case 1:
                paymentPage = new GoodsPaymentCarFragment();
                break;
            case 2:
                paymentPage = new GoodsPaymentCar2Fragment();
                break;
        }

        BaseFragment freightPage = new FreightFragment();

        Bundle paymentArgs = new Bundle();
        paymentArgs.putInt("is_record", is_record);
        paymentArgs.putInt("send_type", 2);

        Bundle freightArgs = new Bundle();
        freightArgs.putInt("is_record", is_record);
        freightArgs.putInt("send_type", 2);

        paymentPage.setArguments(paymentArgs);
        freightPage.setArguments(freightArgs);
        // The order of these adds fixes the page indexes: paymentPage is page 0 and freightPage is
        // page 1.
        fragments.add(paymentPage);
        fragments.add(freightPage);
    }

    private void initViewPager() {
        // The pages are managed by this fragment's child fragment manager and come from the same
        // list that showCarWeighData reads from.
        mAdapter = new ViewPagerFragmentAdapter(getChildFragmentManager(), fragments);
        vpData2.setAdapter(mAdapter);

        vpData2.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Also fires for programmatic moves from toPage, showWeight and the page-0 resets.
                currentPosition = position;
            }
        });
    }


    /**
     * Public entry to switch pages: 0 is payment, 1 is freight.
     */
    public void toPage(int page) {
        vpData2.setCurrentItem(page);
    }

    /**
     * Matches the runtime type of page 0 against two classes, sets that page's public send_type
     * and calls its initData. If page 0 is neither type, the only effect is hiding the panel. The
     * parameter shadows the send_type field.
     */
    private void showCarWeighData(int send_type) {
        hiddenKuang();

        BaseFragment baseFragment = fragments.get(0);
        if (baseFragment instanceof GoodsPaymentCarFragment) {
            GoodsPaymentCarFragment paymentFragment = ((GoodsPaymentCarFragment) fragments.get(0));
            paymentFragment.send_type = send_type;
            if (send_type != 2) {
                paymentFragment.initData();
            } else {
                paymentFragment.initData();
            }
            // Ends after the first matching type, so the second type check is skipped.
            return;
        }
        if (baseFragment instanceof GoodsPaymentCar2Fragment) {
            GoodsPaymentCar2Fragment paymentFragment = ((GoodsPaymentCar2Fragment) fragments.get(0));
            paymentFragment.send_type = send_type;
            if (send_type != 2) {
                paymentFragment.initData();
            } else {
                paymentFragment.initData();
            }
        }
    }


}
