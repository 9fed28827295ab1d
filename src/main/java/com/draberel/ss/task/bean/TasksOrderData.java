/*
 * Pairs one order's status and remark with the task it belongs to, held as TasksDetails.
 */
package com.draberel.ss.task.bean;

/**
 * 我的任务订单：订单状态和任务详情
 */
public class TasksOrderData {
    private Order order;
    private TasksDetails task;

    public Order getOrder() {
        return order;
    }

    public TasksDetails getTask() {
        return task;
    }

    public static class Order {
        private int status;
        private String remark;

        public int getStatus() {
            return status;
        }

        public String getRemark() {
            return remark;
        }
    }
}
