package com.draberel.ss.task.bean;

import java.util.List;

/**
 * 任务详情
 */
public class TasksDetails {
    private String id;
    private String image;
    private String title;
    private String estimated_time;
    private String commission;
    private String tips;
    private String num;
    private String principal;
    private String subsidy;
    private String step_title;
    private List<Steps> steps;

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

    public String getPrincipal() {
        return principal;
    }

    public String getSubsidy() {
        return subsidy;
    }

    public String getStep_title() {
        return step_title;
    }

    public List<Steps> getSteps() {
        return steps;
    }
}
