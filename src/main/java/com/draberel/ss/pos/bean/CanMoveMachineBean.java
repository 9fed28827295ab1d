package com.draberel.ss.pos.bean;

/**
 * 可下拨机具列表
 */
public class CanMoveMachineBean extends ResultBean<CanMoveMachine> {
}
