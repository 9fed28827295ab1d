/*
 * One task shown by TaskListViewAdapter and TaskGridViewAdapter; every field is a String, so
 * amounts and counts are shown as given.
 */
package com.draberel.ss.task.bean;

/**
 * 任务列表中的一个任务
 */
public class TasksData {
    private String id;
    private String image;
    private String title;
    private String estimated_time;
    private String commission;
    private String tips;
    /**
     * Passed straight to setText as text.
     */
    private String num;

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }

    public String getEstimated_time() {
        return estimated_time;
    }

    public String getCommission() {
        return commission;
    }

    public String getTips() {
        return tips;
    }

    public String getNum() {
        return num;
    }
}
