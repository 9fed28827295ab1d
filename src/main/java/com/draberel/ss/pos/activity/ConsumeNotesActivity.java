package com.draberel.ss.pos.activity;

import com.draberel.ss.profit.activity.MallConsumeNotesActivity;

/**
 * 消费记录：与商城消费金记录是同一个界面（数据 bean 仍叫 ConsumeNotes）
 */
public class ConsumeNotesActivity extends MallConsumeNotesActivity {
}
