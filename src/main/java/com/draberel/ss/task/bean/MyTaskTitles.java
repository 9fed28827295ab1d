/*
 * A status title of the user's tasks, adding a status key to Titles.
 */
package com.draberel.ss.task.bean;

/**
 * 我的任务状态标签，名称为 flag_name
 */
public class MyTaskTitles extends Titles {
    private String status_key;

    public String getStatus_key() {
        return status_key;
    }
}
