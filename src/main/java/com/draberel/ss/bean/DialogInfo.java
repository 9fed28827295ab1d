/*
 * Holds a home notice answer: a nested Notice with title, content and creation time, plus the
 * is_tan flag and a url. There are only getters, so the values come from whatever fills the fields
 * directly.
 */
package com.draberel.ss.bean;

/**
 * Home notice: a text notice, or else an image shown when is_tan is "1".
 */
public class DialogInfo {
    private Notice notice;
    /**
     * is_tan is a String, so "1" must be checked with equals, not ==.
     */
    private String is_tan;
    private String url;

    public Notice getNotice() {
        return notice;
    }

    public String getIs_tan() {
        return is_tan;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Static, so a Notice needs no enclosing DialogInfo instance.
     */
    public static class Notice {
        private String title;
        private String content;
        private String create_time;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getCreate_time() {
            return create_time;
        }
    }
}
