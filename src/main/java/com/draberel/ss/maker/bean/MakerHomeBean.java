/*
 * Holds the maker landing data: the offered product's fields plus two lists, center_ad for the
 * carousel and bootom_icon for the icon grid. The icon type extends the ad type, so an icon
 * carries the same thumb and jump fields and can be routed the same way as a carousel ad. Only
 * getters exist, so other code reads these values but never changes them.
 */
package com.draberel.ss.maker.bean;

import java.util.List;

/**
 * Maker landing data: the product on offer, the ad carousel and the icon grid.
 */
public class MakerHomeBean {
    private int id;
    private String title;
    private String price;
    private String discount;
    private String top_href;
    private String desc;
    private String thumb;
    /**
     * The carousel pager reads this list without copying it and calls size() on it, so it must not
     * be null there.
     */
    private List<CenterAdBean> center_ad;
    /**
     * The icon grid adapter reads this list directly and shows a null list as no rows.
     */
    private List<BootomIconBean> bootom_icon;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getPrice() {
        return price;
    }

    public String getDiscount() {
        return discount;
    }

    public String getTop_href() {
        return top_href;
    }

    public String getDesc() {
        return desc;
    }

    public String getThumb() {
        return thumb;
    }

    public List<CenterAdBean> getCenter_ad() {
        return center_ad;
    }

    public List<BootomIconBean> getBootom_icon() {
        return bootom_icon;
    }

    /**
     * jump_type 0 opens jump_url, 1 goes to jumpPager(jump_id), 2 does nothing.
     */
    public static class CenterAdBean {
        private String thumb;
        /**
         * The caller reads this value to choose between jump_url and jump_id, as the class comment
         * describes.
         */
        private int jump_type;
        private String jump_url;
        private String jump_id;
        private String params;

        public String getThumb() {
            return thumb;
        }

        public int getJump_type() {
            return jump_type;
        }

        public String getJump_url() {
            return jump_url;
        }

        public String getJump_id() {
            return jump_id;
        }

        public String getParams() {
            return params;
        }
    }

    /**
     * Adds only a display name to an ad entry, so the grid can label each icon while it reuses
     * thumb and the jump fields.
     */
    public static class BootomIconBean extends CenterAdBean {
        private String ad_name;

        public String getAd_name() {
            return ad_name;
        }
    }
}
