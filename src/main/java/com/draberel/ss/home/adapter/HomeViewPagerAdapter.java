/*
 * Supplies ViewPager pages from a prepared fragment list and tab titles from the matching
 * HomeBean.Data entries, pairing the two lists by index.
 */
package com.draberel.ss.home.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.draberel.ss.home.bean.HomeBean;

import java.util.List;

/**
 * Home category pages; each tab is titled with its category name.
 */
public class HomeViewPagerAdapter extends FragmentStatePagerAdapter {
    private List<HomeBean.Data> data;
    private List<Fragment> fragments;

    public HomeViewPagerAdapter(FragmentManager fm, List<HomeBean.Data> data, List<Fragment> fragments) {
        // With this behaviour only the page on screen is resumed; the other pages stop at STARTED.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.data = data;
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // The count comes from data alone, so fragments needs at least as many entries. A null
        // data list gives no pages.
        return data == null ? 0 : data.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return data.get(position).getCate_name();
    }
}
