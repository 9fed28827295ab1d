/*
 * Holds one of the user's task orders as read by MyTaskListViewAdapter; the fields are only read
 * through getters.
 */
package com.draberel.ss.task.bean;

/**
 * 我的任务订单；left_time 为剩余秒数
 */
public class MyTasksData {
    private String id;
    private String image;
    private String title;
    private String commission;
    private String status_name;
    private String created_at;
    /**
     * The remaining seconds; the adapter counts down from its own start time and shows created_at
     * once this reaches zero.
     */
    private long left_time;

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }

    public String getCommission() {
        return commission;
    }

    public String getStatus_name() {
        return status_name;
    }

    public String getCreated_at() {
        return created_at;
    }

    public long getLeft_time() {
        return left_time;
    }
}
