/*
 * Feeds ad thumbnails to a ViewPager as centre-cropped ImageViews loaded with Glide. With two or
 * more ads it reports a near-endless page count and maps each position back onto an ad by modulo,
 * so the carousel wraps round.
 */
package com.draberel.ss.maker.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.draberel.ss.maker.bean.MakerHomeBean;

import java.util.List;

/**
 * Ad carousel of the maker page; with more than one ad it loops (page = position % size).
 */
public class MakerHomeViewPagerAdapter extends PagerAdapter {

    private List<MakerHomeBean.CenterAdBean> list;

    public MakerHomeViewPagerAdapter(List<MakerHomeBean.CenterAdBean> list) {
        this.list = list;
    }

    @Override
    public int getCount() {
        // Zero ads give no pages and one ad gives a single page that cannot scroll.
        return list.size() > 1 ? Integer.MAX_VALUE : list.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView imageView = new ImageView(container.getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Example: with 4 ads, position 9 loads ad 9 % 4 = 1, the second one.
        Glide.with(container.getContext()).load(list.get(position % list.size()).getThumb()).into(imageView);
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The object is the ImageView returned by instantiateItem, so it can be removed directly.
        container.removeView((View) object);
    }
}
