/*
 * A rebate task's detail, read only through getters; being Serializable, an instance can go whole
 * into an Intent or Bundle extra.
 */
package com.draberel.ss.task.bean;

import java.io.Serializable;

/**
 * 返利任务详情
 */
public class TaskDetails implements Serializable {
    /**
     * id is an int here, unlike the String id of TasksData.
     */
    private int id;
    private String thumb;
    private String title;
    private String label;
    private String commission;
    private String off_time;
    private int nums;
    private String subsidy;
    private String content;

    public int getId() {
        return id;
    }

    public String getThumb() {
        return thumb;
    }

    public String getTitle() {
        return title;
    }

    public String getLabel() {
        return label;
    }

    public String getCommission() {
        return commission;
    }

    public String getOff_time() {
        return off_time;
    }

    public int getNums() {
        return nums;
    }

    public String getSubsidy() {
        return subsidy;
    }

    public String getContent() {
        return content;
    }
}
