package com.draberel.ss.mine.bean;

import java.util.ArrayList;

/**
 * Holds two lists: cate_list of IconBean entries with id, name and image, and question_list of
 * QuestionBean entries with id and question_title. Neither list is set within the class, so both
 * getters return null until the fields are filled from outside.
 */
public class NoviceHelpIconBean {


    private ArrayList<IconBean> cate_list;
    private ArrayList<QuestionBean> question_list;

    public ArrayList<IconBean> getCate_list() {
        return cate_list;
    }

    /**
     * Returns question_list under the name getQuestion_liset, which callers must use.
     */
    public ArrayList<QuestionBean> getQuestion_liset() {
        return question_list;
    }

    public class QuestionBean {

        private String id;
        private String question_title;

        public String getId() {
            return id;
        }

        public String getQuestion_title() {
            return question_title;
        }

    }

    public class IconBean {

        private String id;
        private String name;
        private String image;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getImage() {
            return image;
        }

    }
}
