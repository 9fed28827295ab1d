/*
 * Holds one page of feedback replies: paging counters plus a list of reply items, each carrying
 * the submitter, the content, the staff reply and timestamps as strings. Fields are private and
 * have only getters, so no shown code fills them; values can only enter through reflection. The
 * item type is an inner, non-static class, so every item instance is tied to an enclosing page
 * object.
 */
package com.draberel.ss.life.bean;

import java.util.ArrayList;

public class FeedBackMsgBean {

    private String total;
    /**
     * The last page number is the only numeric field; total, page and limit stay strings, so
     * comparing them with it needs parsing first.
     */
    private int last_page;
    private String page;
    private String limit;
    private ArrayList<FeedBackMsgItem> reply_list;

    public int getLast_page() {
        return last_page;
    }

    public ArrayList<FeedBackMsgItem> getReply_list() {
        return reply_list;
    }

    public String getTotal() {
        return total;
    }

    public String getLimit() {
        return limit;
    }

    public String getPage() {
        return page;
    }

    /**
     * Being non-static, it cannot be created without an enclosing FeedBackMsgBean instance.
     */
    public class FeedBackMsgItem {
        private String id;
        private String f_id;
        private String user_id;
        private String mobile;
        private String name;
        private String type;
        private String content;
        private String images;
        private String return_visit;
        private String remark;
        private String admin_name;
        private String reply;
        private String user_viewed;
        private String created_at;
        private String updated_at;

        public String getId() {
            return id;
        }

        public String getF_id() {
            return f_id;
        }

        public String getUser_id() {
            return user_id;
        }

        public String getName() {
            return name;
        }

        public String getMobile() {
            return mobile;
        }

        public String getType() {
            return type;
        }

        public String getContent() {
            return content;
        }

        public String getImages() {
            return images;
        }

        public String getReturn_visit() {
            return return_visit;
        }

        public String getRemark() {
            return remark;
        }

        public String getAdmin_name() {
            return admin_name;
        }

        public String getReply() {
            return reply;
        }

        public String getUser_viewed() {
            return user_viewed;
        }

        public String getCreated_at() {
            return created_at;
        }

        public String getUpdated_at() {
            return updated_at;
        }
    }
}
