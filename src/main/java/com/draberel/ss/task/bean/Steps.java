/*
 * One step of a task, read only through getters; type selects the kind of step, and the other
 * fields hold the title, images, placeholder, text, link and value that kind uses.
 */
package com.draberel.ss.task.bean;

/**
 * 任务步骤：type 1二维码 2口令 3文字和图片 4截图案例 5输入框
 */
public class Steps {
    private int id;
    private int type;
    private int step;
    private String title;
    private String[] images;
    private String placeholder;
    private String text;
    private String fullurl;
    private String value;

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public int getStep() {
        return step;
    }

    public String getTitle() {
        return title;
    }

    public String[] getImages() {
        return images;
    }

    public String getPlaceholder() {
        return placeholder;
    }

    public String getText() {
        return text;
    }

    public String getFullurl() {
        return fullurl;
    }

    public String getValue() {
        return value;
    }
}
