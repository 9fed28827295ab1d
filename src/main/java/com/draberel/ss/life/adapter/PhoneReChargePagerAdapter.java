/*
 * Serves a fixed list of fragments as ViewPager pages, with tab titles from a parallel array.
 * tabTitle must have an entry for every fragment position.
 */
package com.draberel.ss.life.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class PhoneReChargePagerAdapter extends FragmentStatePagerAdapter {
    private List<Fragment> fragments;
    private String[] tabTitle;

    public PhoneReChargePagerAdapter(@NonNull FragmentManager fm, List<Fragment> fragments,String[] tabTitle) {
        super(fm);
        this.tabTitle = tabTitle;
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // A null fragment list gives zero pages. getPageTitle still indexes the array directly.
        return fragments == null ? 0 : fragments.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return tabTitle[position];
    }
}
