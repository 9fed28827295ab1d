package com.draberel.ss.task.bean;

import java.util.List;

/**
 * Carries one banner image URL together with a list of TasksData entries; it only stores and
 * returns them, with no checks.
 */
public class TaskBannerAndData {
    private String banner_url;
    private List<TasksData> data;

    public String getBanner_url() {
        return banner_url;
    }

    public void setBanner_url(String banner_url) {
        this.banner_url = banner_url;
    }

    public List<TasksData> getData() {
        return data;
    }

    public void setData(List<TasksData> data) {
        this.data = data;
    }
}
