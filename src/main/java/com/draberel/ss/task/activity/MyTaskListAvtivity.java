/*
 * Shows the user's tasks grouped by status. It first fetches the list of statuses and turns them
 * into a one-row tab grid, then fetches tasks for the selected tab in pages of 10. Every trigger
 * (tab click, pull down, pull up, return from the detail screen) sets the shared fields page,
 * status_index, isRefresh and isLoad before calling getMyTasks. The response callback reads
 * isRefresh and isLoad to decide whether to replace or append rows. Task requests need titles, so
 * the statuses request must complete first.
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
import com.draberel.ss.mine.bean.Result;
import com.draberel.ss.task.adapter.MyTaskListViewAdapter;
import com.draberel.ss.task.adapter.MyTaskTitleAdapter;
import com.draberel.ss.task.bean.MyTaskTitles;
import com.draberel.ss.task.bean.MyTasksData;
import com.draberel.ss.utlis.ExitApplication;
import com.draberel.ss.widgets.MyListView;
import com.draberel.ss.widgets.ToastUtil;
import com.wj.refresh.OnRefreshListener;
import com.wj.refresh.PullRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的任务
 */

public class MyTaskListAvtivity extends Activity {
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
     * Status tabs from the server; null until getTitles succeeds, and getMyTasks uses that null to
     * tell whether statuses have loaded.
     */
    List<MyTaskTitles> titles;

    MyTaskListViewAdapter myTaskListViewAdapter ;

    MyTaskTitleAdapter myTaskTitleAdapter;

    /**
     * Last page received, used only to be appended into myTasksDatas.
     */
    List<MyTasksData> myTasksData;

    /**
     * Accumulated rows for the current tab across pages; the list adapter is built over this same
     * list, so clearing or appending here changes what it shows.
     */
    List<MyTasksData> myTasksDatas = new ArrayList<>();

    /**
     * Index into titles of the selected status tab; it picks the status_key sent with each task
     * request.
     */
    int status_index = 0;

    /**
     * Page number starting at 1. Pull up increments it before the request and a failed load steps
     * it back, so a retry asks for the same page.
     */
    int page = 1;

    /**
     * Mark whether the pending request is a reload (replace rows) or a load-more (append rows);
     * every trigger sets one true and the other false.
     */
    boolean isRefresh = true;
    boolean isLoad = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ExitApplication.getInstance().addActivity(this);
        setContentView(R.layout.activity_my_tasklist);
        // Fills the bound view fields; it must run after setContentView so the views exist, and
        // before initView uses them.
        ButterKnife.bind(this);
        mContext = this;
        initView();
    }

    public void initView(){
        txtTitle.setText("我的任务");
        pullRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onPullDownRefresh() {
                // Pull down restarts at page 1 and marks a reload so the old rows are cleared when
                // the response arrives.
                page = 1;
                isRefresh = true;
                isLoad = false;
                getMyTasks(status_index);
            }

            @Override
            public void onPullUpRefresh() {
                // Pull up asks for the next page; e.g. with pages 1 and 2 shown, page becomes 3
                // and its rows are appended.
                page++;
                isRefresh = false;
                isLoad = true;
                getMyTasks(status_index);
            }
        });
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Task loading starts from the statuses callback rather than here, because getMyTasks
        // needs titles.
        getTitles();
    }

    //点击状态
    private void setTitleView(){
        myTaskTitleAdapter = new MyTaskTitleAdapter(mContext,titles);
        // One column per status keeps all tabs in a single row; e.g. 4 statuses give a 4-column
        // grid.
        gvTitle.setNumColumns(titles.size());
        gvTitle.setAdapter(myTaskTitleAdapter);
        myTaskTitleAdapter.setSelectedPosition(status_index);
        myTaskTitleAdapter.notifyDataSetChanged();
        gvTitle.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A tab switch resets to page 1 of the new status and replaces the rows.
                status_index = position;
                myTaskTitleAdapter.setSelectedPosition(status_index);
                myTaskTitleAdapter.notifyDataSetChanged();
                page = 1;
                isRefresh = true;
                isLoad = false;
                getMyTasks(status_index);
            }
        });
    }

    private void setMyTasksView(){
        // The empty-state view follows the accumulated list, so a load-more that returns no rows
        // keeps the earlier rows and the view stays hidden.
        if (myTasksDatas.size()==0){
            llNodata.setVisibility(View.VISIBLE);
        }else{
            llNodata.setVisibility(View.GONE);
        }
        // A new adapter is created on every successful response over the shared myTasksDatas list;
        // onDestroy calls timerCancel on whichever adapter is current.
        myTaskListViewAdapter = new MyTaskListViewAdapter(mContext,myTasksDatas);
        lvTasks.setAdapter(myTaskListViewAdapter);
        myTaskListViewAdapter.notifyDataSetChanged();

        lvTasks.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(mContext,TaskOrderDetailsActivity.class);
                Bundle bundle = new Bundle();
                // Only the task id goes to the detail screen, as a String under "id"; position
                // indexes myTasksDatas, the list the adapter shows.
                bundle.putString("id",myTasksDatas.get(position).getId());
                intent.putExtras(bundle);
                // Request code 200 is matched in onActivityResult, which reloads the list whatever
                // the result code.
                startActivityForResult(intent,200);
            }
        });
    }

    private void getTitles(){
        SSOKHttpUtils.getInstance().get(mContext, "http://app.example/api/tasks.task/taskStatusMap", new RequestCallBack<List<MyTaskTitles>>() {
            @Override
            public void onSuccess(JsonResult<List<MyTaskTitles>> result) {
                // The server code is compared as a string; anything other than "200" shows its
                // message and leaves titles null, so no task request follows.
                if (result.getCode().equals("200")){
                    titles = result.getData();
                    setTitleView();
                    // The first task request happens here, for tab 0 on a fresh screen.
                    getMyTasks(status_index);
                }else{
                    ToastUtil.getInstant().show(mContext,result.getMsg());
                }
            }

            @Override
            public void onFailure(String error_msg) {
               ToastUtil.getInstant().show(mContext,error_msg);
            }

            @Override
            public void onConnectFailure(String message) {
                ToastUtil.getInstant().show(mContext,message);
            }
        });
    }

    /**
     * statspos must be a valid index into titles. Until titles has loaded nothing is asked for and
     * the pull ends. Each request asks for 10 items of the chosen status on the current page.
     */
    private void getMyTasks(int statspos){
      // A skipped load-more gives back its page increment, so the next pull up asks for the same
      // page.
      if (titles == null) {
          if (isLoad) {
              page--;
          }
          pullRefreshLayout.onRefreshComplete();
          return;
      }
      HttpParams params = new HttpParams();
      params.put("page",page);
      params.put("page_size",10);
      // statspos picks the tab, but the server filters on that tab's status_key, not on the index.
      params.put("status",titles.get(statspos).getStatus_key());
        SSOKHttpUtils.getInstance().get(mContext, "http://app.example/api/tasks.task/myTasks", params, new RequestCallBack<Result<List<MyTasksData>>>() {
            @Override
            public void onSuccess(JsonResult<Result<List<MyTasksData>>> result) {
                // Rows are cleared only when the response arrives, so the old list stays visible
                // during a reload; the pull indicator is ended in both modes.
                if(isRefresh)
                {
                    myTasksDatas.clear();
                    pullRefreshLayout.onRefreshComplete();
                }
                if (isLoad) {
                    pullRefreshLayout.onRefreshComplete();
                }
                // result.getData().getData() unwraps the Result wrapper down to this page's list
                // of rows.
                if (result.getCode().equals("200")){
                    myTasksData = result.getData().getData();
                    myTasksDatas.addAll(myTasksData);
                    setMyTasksView();
                }else{
                    ToastUtil.getInstant().show(mContext,result.getMsg());
                }
            }
            @Override
            public void onFailure(String error_msg) {
                // A failed load-more undoes page++ so that page is not skipped; a failed reload
                // leaves page at 1.
                if (isLoad) {
                    page--;
                }
                pullRefreshLayout.onRefreshComplete();
                ToastUtil.getInstant().show(mContext,error_msg);
            }

            @Override
            public void onConnectFailure(String message) {
                if (isLoad) {
                    page--;
                }
                pullRefreshLayout.onRefreshComplete();
                ToastUtil.getInstant().show(mContext,message);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers leaving the screen before any task response built an adapter.
        if (myTaskListViewAdapter != null) {
            myTaskListViewAdapter.timerCancel();
        }
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any return from the detail screen reloads page 1 of the current tab.
        if (requestCode == 200){
            page = 1;
            isRefresh = true;
            isLoad = false;
            getMyTasks(status_index);
        }
    }
}
