/*
 * Supplies ViewPager pages for a list of explain tiers, each page a TextView built in code that
 * shows the tier's bottom title. getCount reports a near-endless count once there are two or more
 * tiers, and instantiateItem folds any position back onto the list, so the pager can scroll round.
 */
package com.draberel.ss.maker.adapter;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.draberel.ss.R;
import com.draberel.ss.maker.bean.MakerExplainBean;

import java.util.List;

/**
 * Tier cards of the explanation page; with more than one tier it loops (page = position % size).
 */
public class MakerExplainPagerAdapter extends PagerAdapter {

    private List<MakerExplainBean> list;

    public MakerExplainPagerAdapter(List<MakerExplainBean> list) {
        this.list = list;
    }

    @Override
    public int getCount() {
        // Zero tiers give no pages and one tier gives a single fixed page, so looping starts only
        // at two.
        return list.size() > 1 ? Integer.MAX_VALUE : list.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // The page key returned by instantiateItem is the view itself, so an identity check is
        // enough.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        TextView card = new TextView(container.getContext());
        card.setGravity(Gravity.CENTER);
        // The single-argument setTextSize takes scaled pixels, so 22 follows the user's font size.
        card.setTextSize(22);
        card.setTextColor(Color.WHITE);
        card.setBackgroundResource(R.color.main_color_blue3);
        // Example: with 3 tiers, position 7 shows tier 7 % 3 = 1, the second one.
        card.setText(list.get(position % list.size()).getBottom_title());
        container.addView(card);
        return card;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
