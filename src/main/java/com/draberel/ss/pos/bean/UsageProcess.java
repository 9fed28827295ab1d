/*
 * A usage guide holding three separate article lists, each under its own key. Each Article has a
 * title and a link, and UsagProcessAdapter shows one such list by title.
 */
package com.draberel.ss.pos.bean;

import java.util.List;

/**
 * 使用流程：三组文章
 */
public class UsageProcess {
    private List<Article> data_black;
    private List<Article> data_list;
    private List<Article> list_shande;

    public List<Article> getData_black() {
        return data_black;
    }

    public List<Article> getData_list() {
        return data_list;
    }

    public List<Article> getList_shande() {
        return list_shande;
    }

    public static class Article {
        private String title;
        private String link;

        public String getTitle() {
            return title;
        }

        public String getLink() {
            return link;
        }
    }
}
