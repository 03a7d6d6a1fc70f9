/*
 * Serves a ViewPager from two parallel lists, with the fragment and the tab title at the same
 * index. The page count follows the fragment list, so titles needs at least as many entries or
 * getPageTitle throws.
 */
package com.evsatia.joke.adapter;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.evsatia.joke.base.BaseFragment;

import java.util.List;

/**
 * Pages of a tab layout: one fragment per title, titles shown on the tabs.
 */
public class TabFragmentAdapter extends FragmentPagerAdapter {
    private final List<BaseFragment> fragments;
    private final List<String> titles;

    public TabFragmentAdapter(FragmentManager fm, List<BaseFragment> fragments, List<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public BaseFragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
