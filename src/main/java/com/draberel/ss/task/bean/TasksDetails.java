/*
 * A task's full detail: every TasksData field plus principal, subsidy, a heading for the steps and
 * the list of steps.
 */
package com.draberel.ss.task.bean;

import java.util.List;

/**
 * 任务详情
 */
public class TasksDetails extends TasksData {
    private String principal;
    private String subsidy;
    private String step_title;
    private List<Steps> steps;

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
