package com.draberel.ss.pos.bean;

/**
 * 购买订单列表
 */
public class MachineOrderBean extends ResultBean<MachineOrder> {
}
