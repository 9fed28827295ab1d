package com.draberel.ss.task.bean;

/**
 * 我的任务状态标签
 */
public class MyTaskTitles {
    private String status_key;
    private String status_name;

    public String getStatus_key() {
        return status_key;
    }

    public String getStatus_name() {
        return status_name;
    }
}
