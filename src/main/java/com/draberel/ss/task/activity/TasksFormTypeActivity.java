/*
 * Lists the tasks of one type, chosen by the "type" extra, with a row of flag tabs and
 * pull-to-refresh paging. Every fetch goes through getTasks, which reads the shared type,
 * flag_index, page and isRefresh fields. The tab, pull-down and pull-up handlers set those fields
 * before calling it. The first successful response supplies the tabs, which are kept from then on;
 * later responses either replace the task list or append to it. Tapping a task opens
 * TasksDetailsActivity for a result, and if that screen returns result code 201,
 * MyTaskListAvtivity is opened.
 */
package com.draberel.ss.task.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.draberel.ss.R;
import com.draberel.ss.http.HttpParams;
import com.draberel.ss.http.SSOKHttpUtils;
import com.draberel.ss.http.base.JsonResult;
import com.draberel.ss.http.callback.RequestCallBack;
import com.draberel.ss.task.adapter.TaskListViewAdapter;
import com.draberel.ss.task.adapter.TitleAdapter;
import com.draberel.ss.task.bean.TasksData;
import com.draberel.ss.task.bean.TasksList;
import com.draberel.ss.task.bean.Titles;
import com.draberel.ss.utlis.ExitApplication;
import com.draberel.ss.widgets.MyListView;
import com.draberel.ss.widgets.ToastUtil;
import com.wj.refresh.OnRefreshListener;
import com.wj.refresh.PullRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 今日任务、应用任务、系统任务：type 为 "0"、"1"、"2"，标签按 flag 筛选
 */
public class TasksFormTypeActivity extends Activity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.gv_title)
    GridView gvTitle;
    @BindView(R.id.lv_tasks)
    MyListView lvTasks;
    @BindView(R.id.pullRefreshLayout)
    PullRefreshLayout pullRefreshLayout;
    @BindView(R.id.ll_nodata)
    LinearLayout llNodata;
    Context mContext;
    /**
     * onCreate replaces this with the "type" extra, which must be "0", "1" or "2" because initView
     * parses it as an index into three titles.
     */
    String type = "0";
    /**
     * Stays null until the first successful response, and getTasks sends flag 0 while it is null.
     */
    List<Titles> titles;
    TitleAdapter titleAdapter;
    /**
     * Shared with TaskListViewAdapter, so it is cleared and filled in place and never replaced.
     */
    List<TasksData> tasksDatas = new ArrayList<>();
    TaskListViewAdapter taskListViewAdapter;
    /**
     * Index into titles of the selected tab; 0 picks the first tab.
     */
    int flag_index = 0;
    /**
     * Next page to request, counted from 1. A pull-up increments it before the request, and a
     * failure rolls it back.
     */
    int page = 1;
    /**
     * True when the next response should replace tasksDatas instead of being appended to it.
     */
    boolean isRefresh = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ExitApplication.getInstance().addActivity(this);
        setContentView(R.layout.activity_tasks_form_type);
        ButterKnife.bind(this);
        mContext = this;
        type = getIntent().getStringExtra("type");
        initView();
    }

    public void initView() {
        // Example: type "1" parses to 1 and picks the second of the three titles; any other value
        // throws here.
        txtTitle.setText(new String[]{"今日任务", "应用任务", "系统任务"}[Integer.parseInt(type)]);
        taskListViewAdapter = new TaskListViewAdapter(mContext, tasksDatas);
        lvTasks.setAdapter(taskListViewAdapter);
        lvTasks.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(mContext, TasksDetailsActivity.class);
                // position indexes tasksDatas directly because the adapter shows that same list.
                intent.putExtra("id", tasksDatas.get(position).getId());
                // Request code 200 is the one matched in onActivityResult.
                startActivityForResult(intent, 200);
            }
        });
        gvTitle.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Choosing a tab restarts at page 1 and replaces the list with that flag's tasks.
                flag_index = position;
                titleAdapter.setSelectedPosition(position);
                titleAdapter.notifyDataSetChanged();
                page = 1;
                isRefresh = true;
                getTasks();
            }
        });
        pullRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onPullDownRefresh() {
                page = 1;
                isRefresh = true;
                getTasks();
            }

            @Override
            public void onPullUpRefresh() {
                // Example: with pages 1 and 2 loaded, page becomes 3 and that response is
                // appended.
                page++;
                isRefresh = false;
                getTasks();
            }
        });
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        getTasks();
    }

    private void getTasks() {
        HttpParams params = new HttpParams();
        params.put("type", type);
        // flag_index is used only once titles is set, so the very first request always asks for
        // flag 0.
        params.put("flag", titles == null ? 0 : titles.get(flag_index).getFlag_key());
        params.put("page", page);
        // Each request asks for a fixed page size of 10.
        params.put("page_size", 10);
        SSOKHttpUtils.getInstance().get(mContext, "http://api.example/api/tasks.task/taskList", params, new RequestCallBack<TasksList>() {
            @Override
            public void onSuccess(JsonResult<TasksList> result) {
                // The refresh indicator is stopped first, whatever the code.
                pullRefreshLayout.onRefreshComplete();
                if (result.getCode().equals("200")) {
                    // Tabs are built only from the first successful response, with one column per
                    // flag so all tabs sit on a single row.
                    if (titles == null) {
                        titles = result.getData().getFlag_map();
                        titleAdapter = new TitleAdapter(mContext, titles);
                        gvTitle.setNumColumns(titles.size());
                        gvTitle.setAdapter(titleAdapter);
                    }
                    if (isRefresh) {
                        tasksDatas.clear();
                    }
                    tasksDatas.addAll(result.getData().getData());
                    // The empty view shows only when the combined list is empty, so an empty
                    // appended page keeps the existing rows.
                    llNodata.setVisibility(tasksDatas.size() == 0 ? View.VISIBLE : View.GONE);
                    taskListViewAdapter.notifyDataSetChanged();
                } else {
                    ToastUtil.getInstant().show(mContext, result.getMsg());
                }
            }

            @Override
            public void onFailure(String msg) {
                // Undoes the pull-up increment so a retry asks for the same page, while page never
                // drops below 1.
                if (page > 1) {
                    page--;
                }
                pullRefreshLayout.onRefreshComplete();
                ToastUtil.getInstant().show(mContext, msg);
            }

            @Override
            public void onConnectFailure(String msg) {
                if (page > 1) {
                    page--;
                }
                pullRefreshLayout.onRefreshComplete();
                ToastUtil.getInstant().show(mContext, msg);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result from the details screen opened with request code 200, returning result
        // code 201, leads on to the task list.
        if (requestCode == 200 && resultCode == 201) {
            startActivity(new Intent(mContext, MyTaskListAvtivity.class));
        }
    }
}
