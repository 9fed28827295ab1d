/*
 * Holds one page of help entries: the paging figures total, per_page, current_page and last_page
 * as Strings, and a list of HelpDetailContentBean items, each with id, title, introduction and
 * thumb. Both levels are read through getters only and override toString, so printing the outer
 * bean also prints every item through the list's own toString.
 */
package com.draberel.ss.mine.bean;

import java.util.ArrayList;

public class HelpDetailItamBean {

    private String total;
    private String per_page;
    private String current_page;
    private String last_page;
    private ArrayList<HelpDetailContentBean> data;

    /**
     * Concatenates data like the other fields, so data and the other fields print as
     * null when unset.
     */
    @Override
    public String toString() {
        // With data set to two items, the data part reads data='[HelpDetailContentBean{...},
        // HelpDetailContentBean{...}]', since ArrayList.toString brackets the elements and
        // separates them with a comma and a space.
        return "HelpDetailItamBean{" +
                "total='" + total + '\'' +
                ", per_page='" + per_page + '\'' +
                ", current_page='" + current_page + '\'' +
                ", last_page='" + last_page + '\'' +
                ", data='" + data + '\'' +
                '}';
    }

    public String getTotal() {
        return total;
    }

    public String getPer_page() {
        return per_page;
    }

    public String getCurrent_page() {
        return current_page;
    }

    public String getLast_page() {
        return last_page;
    }

    public ArrayList<HelpDetailContentBean> getData() {
        return data;
    }

    public class HelpDetailContentBean {
        @Override
        public String toString() {
            return "HelpDetailContentBean{" +
                    "id='" + id + '\'' +
                    ", title='" + title + '\'' +
                    ", introduction='" + introduction + '\'' +
                    ", thumb='" + thumb + '\'' +
                    '}';
        }

        private String id;
        private String title;
        private String introduction;
        private String thumb;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getIntroduction() {
            return introduction;
        }

        public String getThumb() {
            return thumb;
        }
    }
}
