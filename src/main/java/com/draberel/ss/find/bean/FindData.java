/*
 * Carries the discover page's head data as two lists, banner carousel entries and categories;
 * either reads as null when absent.
 */
package com.draberel.ss.find.bean;

import com.draberel.ss.bean.FindClassifyBean;
import com.draberel.ss.home.bean.BannerBean;

import java.util.List;

/**
 * Discover page head: carousel images and article categories.
 */
public class FindData {
    private List<BannerBean> carousel;
    private List<FindClassifyBean> category;

    public List<BannerBean> getCarousel() {
        return carousel;
    }

    public List<FindClassifyBean> getCategory() {
        return category;
    }
}
