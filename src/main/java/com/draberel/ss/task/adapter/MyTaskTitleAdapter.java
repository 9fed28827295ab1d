/*
 * Shows the status titles of the user's tasks through TitleAdapter.
 */
package com.draberel.ss.task.adapter;

import android.content.Context;

import com.draberel.ss.task.bean.MyTaskTitles;
import com.draberel.ss.task.bean.Titles;

import java.util.Collections;
import java.util.List;

/**
 * 我的任务的状态标签，选中的标签高亮
 */
public class MyTaskTitleAdapter extends TitleAdapter {

    public MyTaskTitleAdapter(Context context, List<MyTaskTitles> titles) {
        // The unmodifiable view widens the element type to Titles without copying and blocks
        // changes through it.
        super(context, Collections.<Titles>unmodifiableList(titles));
    }
}
