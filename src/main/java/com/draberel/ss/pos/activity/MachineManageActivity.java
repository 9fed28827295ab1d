package com.draberel.ss.pos.activity;

/**
 * 机具管理：即我的机具（数据 bean 仍叫 MachineManage）
 */
public class MachineManageActivity extends MyMachinesActivity {
}
