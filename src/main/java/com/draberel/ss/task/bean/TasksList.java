package com.draberel.ss.task.bean;

import java.util.List;

/**
 * Pairs a list of Titles, the type TitleAdapter renders as rows, with a list of TasksData; the
 * getters return the stored lists unchanged.
 */
public class TasksList {
    private List<Titles> flag_map;
    private List<TasksData> data;

    public List<Titles> getFlag_map() {
        return flag_map;
    }

    public void setFlag_map(List<Titles> flag_map) {
        this.flag_map = flag_map;
    }

    public List<TasksData> getData() {
        return data;
    }

    public void setData(List<TasksData> data) {
        this.data = data;
    }
}
