/*
 * Drives the screen for earning tasks. It fetches a random set of recommended tasks into a grid,
 * and a paged "today" list with a banner into a list under pull-to-refresh. A pull-down resets to
 * page 1 and refetches both. A pull-up fetches the next page and appends it to the accumulated
 * list. The refresh button steps the grid through three-item batches and refetches when they run
 * out. Tapping the banner opens a bottom popup that cycles through the random tasks. Every route
 * to a task opens the details screen with request code 200, and a 201 result from it leads to the
 * user's own task list.
 */
package com.draberel.ss.task.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.draberel.ss.R;
import com.draberel.ss.http.HttpParams;
import com.draberel.ss.http.SSOKHttpUtils;
import com.draberel.ss.http.base.JsonResult;
import com.draberel.ss.http.callback.RequestCallBack;
import com.draberel.ss.task.adapter.TaskGridView0Adapter;
import com.draberel.ss.task.adapter.TaskGridViewAdapter;
import com.draberel.ss.task.adapter.TaskListViewAdapter;
import com.draberel.ss.task.bean.TaskBannerAndData;
import com.draberel.ss.task.bean.TasksData;
import com.draberel.ss.utlis.ExitApplication;
import com.draberel.ss.widgets.MyGridView;
import com.draberel.ss.widgets.MyListView;
import com.draberel.ss.widgets.ToastUtil;
import com.wj.refresh.OnRefreshListener;
import com.wj.refresh.PullRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class TaskMainActivity extends Activity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.gifImageview)
    ImageView gifImageview;
    @BindView(R.id.ll_today_task)
    LinearLayout llTodayTask;
    @BindView(R.id.ll_application_task)
    LinearLayout llApplicationTask;
    @BindView(R.id.ll_system_task)
    LinearLayout llSystemTask;
    @BindView(R.id.ll_my_task)
    LinearLayout llMyTask;
    @BindView(R.id.tv_refresh)
    TextView tvRefresh;
    @BindView(R.id.gv_tasks)
    MyGridView gvTasks;
    @BindView(R.id.lv_tasks)
    MyListView lvTasks;
    @BindView(R.id.pullRefreshLayout)
    PullRefreshLayout pullRefreshLayout;
    @BindView(R.id.no_task)
    LinearLayout noTask;
    /**
     * Last "today" response; its banner URL is read each time the list is redrawn.
     */
    TaskBannerAndData taskBannerAndData;
    Context mContext;
    PopupWindow popupWindow;
    /**
     * Random recommendations from the latest successful fetch; shared by the grid batches and the
     * popup.
     */
    List<TasksData> recommendList;
    List<TasksData> todayRecommendList;
    /**
     * All "today" pages loaded so far, since it is appended on each page and cleared only when
     * isRefresh is set; the list adapter and its click handler both index into it.
     */
    List<TasksData> todayRecommendLists = new ArrayList<>();
    /**
     * Position in recommendList of the task the popup is showing; it wraps back to 0 after the
     * last one.
     */
    int task_index = 0;
    /**
     * Number of full three-item batches in recommendList, e.g. 7 items give 2.
     */
    int times = 0;
    /**
     * Current batch number for changeBatch; 0 means the full list was shown as fetched.
     */
    int index = 0;
    /**
     * 1-based page sent to the "today" endpoint; raised on pull-up and lowered again if that load
     * fails.
     */
    int page=1;
    /**
     * isRefresh and isLoad mark whether the pending "today" response replaces the list (pull-down)
     * or extends it (pull-up).
     */
    boolean isRefresh = true;
    boolean isLoad = false;
    TaskGridViewAdapter taskGridViewAdapter;
    TaskListViewAdapter taskListViewAdapter;
    TaskGridView0Adapter taskGridView0Adapter;
    /**
     * Banner height in pixels, 60% of the screen width, set in onCreate.
     */
    int hight = 0;
    /**
     * Passed to initPopupwindow as inflaterView, so a banner tap always builds a new popup.
     */
    boolean showPop = true;
    private View view;
    private ImageView ivTask;
    private TextView tvTask;
    private TextView tvTime;
    private TextView tvPrice;
    private TextView tvTips;
    private TextView tv_number;
    private TextView tvLabel;
    private TextView tvChange;
    private TextView tvBegin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers the activity with ExitApplication's shared instance.
        ExitApplication.getInstance().addActivity(this);
        setContentView(R.layout.activity_task_main);
        // Binding must come before initView, which uses the bound views.
        ButterKnife.bind(this);
        mContext = this;
        initView();
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Keeps the banner at a fixed 5:3 width-to-height ratio, e.g. a 1080-pixel-wide screen
        // gives a 648-pixel banner.
        double height = dm.widthPixels * 0.6;
        hight = (int) height;
        gifImageview.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, hight));
    }

    /**
     * 初始化布局
     */
    public void initView() {
        txtTitle.setText("我要赚钱");
        // The two requests run independently, so either section can be filled first.
        getRecommendList();
        getTodayRecommendList();

        pullRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onPullDownRefresh() {
                // Back to the first page in replace mode, so the next "today" response clears the
                // old items before adding.
                page=1;
                isRefresh = true;
                isLoad=false;
                getRecommendList();
                getTodayRecommendList();
            }

            @Override
            public void onPullUpRefresh() {
                    // Only the "today" list pages; the random grid is left as it is.
                    page++;
                    isRefresh =false;
                    isLoad=true;
                    getTodayRecommendList();
            }
        });
    }

    /**
     * 随机任务推荐
     */
    private void getRecommendList() {
        SSOKHttpUtils.getInstance().get(mContext, "http://api.example/api/tasks.task/randomTask",
                new RequestCallBack<List<TasksData>>() {
                    @Override
                    public void onSuccess(JsonResult<List<TasksData>> t) {
                        // The server's code is compared as a string; any other code shows its
                        // message and leaves the current data as it was.
                        if (t.getCode().equals("200")) {
                            recommendList = t.getData();
                            times = recommendList.size() / 3;
                        // The first display shows the whole fetched list; only later clicks on the
                        // refresh button slice it into batches of three.
                        setRecommendListView(recommendList);
                        } else {
                            ToastUtil.getInstant().show(mContext, t.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        ToastUtil.getInstant().show(mContext, msg);
                    }

                    @Override
                    public void onConnectFailure(String msg) {
                        ToastUtil.getInstant().show(mContext, msg);
                    }
                });
    }

    /**
     * 今日任务推荐
     */
    private void getTodayRecommendList() {
        HttpParams params = new HttpParams();
        params.put("page",page);
        SSOKHttpUtils.getInstance().get(mContext, "http://api.example/api/tasks.task/todayRecommend",params,
                new RequestCallBack<TaskBannerAndData>() {
                    @Override
                    public void onSuccess(JsonResult<TaskBannerAndData> t) {
                        // Clearing here, in the callback rather than at pull time, keeps the old
                        // items visible until new data arrives.
                        if(isRefresh) {
                            todayRecommendLists.clear();
                        pullRefreshLayout.onRefreshComplete();
                        }
                        if(isLoad){
                            pullRefreshLayout.onRefreshComplete();
                        }
                        if (t.getCode().equals("200")) {
                            taskBannerAndData = t.getData();
                            todayRecommendList = t.getData().getData();
                            // Appends the page, so the second page follows the first in the same
                            // list.
                            todayRecommendLists.addAll(todayRecommendList);
                          setTodayRecommendListView();
                        } else {
                            ToastUtil.getInstant().show(mContext, t.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        ToastUtil.getInstant().show(mContext, msg);
                        pullRefreshLayout.onRefreshComplete();
                        // Undoes the pull-up's increment so the next pull-up asks for the same
                        // page again.
                        if (isLoad) page--;
                    }

                    @Override
                    public void onConnectFailure(String msg) {
                        ToastUtil.getInstant().show(mContext, msg);
                        pullRefreshLayout.onRefreshComplete();
                        if (isLoad) page--;
                    }
                });
    }

    /**
     * 设置随机推荐任务
     */
    private void setRecommendListView(List<TasksData> list) {
        // An empty result gets an adapter without data, and no item click listener is set.
        if (list.size() == 0) {
            taskGridView0Adapter = new TaskGridView0Adapter(mContext);
            gvTasks.setAdapter(taskGridView0Adapter);
            taskGridView0Adapter.notifyDataSetChanged();
        } else {
            taskGridViewAdapter = new TaskGridViewAdapter(mContext, list);
            gvTasks.setAdapter(taskGridViewAdapter);
            taskGridViewAdapter.notifyDataSetChanged();
            gvTasks.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    Intent intent = new Intent(mContext, TasksDetailsActivity.class);
                    // The listener captures the list it was given, so the position maps into the
                    // batch on screen, not into recommendList.
                    intent.putExtra("id", list.get(i).getId());
                    startActivityForResult(intent,200);
                }
            });
        }
    }

    /**
     * 设置今日推荐任务
     */
    private void setTodayRecommendListView() {
        // The banner is reloaded on every "today" response, including each appended page.
        Glide.with(mContext).load(taskBannerAndData.getBanner_url()).placeholder(R.drawable.mrzd_beijingj).dontAnimate().into(gifImageview);
        if(todayRecommendLists.size()==0){
            noTask.setVisibility(View.VISIBLE);
        }else{
            noTask.setVisibility(View.GONE);
        }
        // A new adapter over the whole accumulated list is set each time.
        taskListViewAdapter = new TaskListViewAdapter(mContext, todayRecommendLists);
        lvTasks.setAdapter(taskListViewAdapter);
        taskListViewAdapter.notifyDataSetChanged();
        lvTasks.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent = new Intent(mContext, TasksDetailsActivity.class);
                intent.putExtra("id", todayRecommendLists.get(i).getId());
                startActivityForResult(intent,200);
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.ll_today_task, R.id.gifImageview, R.id.tv_refresh, R.id.ll_application_task, R.id.ll_system_task, R.id.ll_my_task})
    public void onClickView(View v) {
        Intent intent = null;
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.gifImageview:
                // Each banner tap starts from the first random task.
                showPop = true;
                task_index = 0;
                if(recommendList == null || recommendList.size()==0){
                    ToastUtil.getInstant().show(mContext,"任务筹备中");
                    return;
                }
                initPopupwindow(recommendList.get(task_index), showPop);
                break;
            case R.id.ll_today_task:
                intent = new Intent(mContext, TasksFormTypeActivity.class);
                intent.putExtra("type", "0");
                startActivity(intent);
                break;
            case R.id.ll_application_task:
                intent = new Intent(mContext, TasksFormTypeActivity.class);
                intent.putExtra("type", "1");
                startActivity(intent);
                break;
            case R.id.ll_system_task:
                intent = new Intent(mContext, TasksFormTypeActivity.class);
                intent.putExtra("type", "2");
                startActivity(intent);
                break;
            case R.id.ll_my_task:
                intent = new Intent(mContext, MyTaskListAvtivity.class);
                startActivity(intent);
                break;
            case R.id.tv_refresh:
                // With no random tasks the refresh button does nothing.
                if (recommendList != null && recommendList.size() != 0) {
                    changeBatch();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Example with 7 tasks (times 2): the first click sets index 1 and shows items 3 to 5, and the
     * next click gives index 2, which is not below 2, so it resets to 0 and refetches.
     */
    private void changeBatch() {
        index++;
        if (index < times) {
            // index < times guarantees (index + 1) * 3 <= size, so the end of the sublist stays
            // inside the list.
            List<TasksData> list = recommendList.subList(index * 3, (index + 1) * 3);
            setRecommendListView(list);
        } else {
            index = 0;
            getRecommendList();
        }
    }

    /**
     * When inflaterView is true, inflates the layout, caches its views in fields and creates and
     * shows the popup. When it is false, only rebinds the cached views to data inside the popup
     * already open.
     */
    private void initPopupwindow(TasksData data, boolean inflaterView) {
        if (inflaterView) {
            view = LayoutInflater.from(mContext).inflate(R.layout.layout_task_introduce, null);
            ivTask = view.findViewById(R.id.iv_task);
            tvTask = view.findViewById(R.id.tv_task);
            tvTime = view.findViewById(R.id.tv_time);
            tvPrice = view.findViewById(R.id.tv_commission);
            tvTips = view.findViewById(R.id.tv_task_describe);
            tv_number = view.findViewById(R.id.tv_number);
            tvLabel = view.findViewById(R.id.tv_label1);
            tvChange = view.findViewById(R.id.bt_change);
            tvBegin = view.findViewById(R.id.bt_begin);
        }

        tvTime.bringToFront();
        Glide.with(mContext).load(data.getImage()).placeholder(R.drawable.img_default).dontAnimate().into(ivTask);
        tvTask.setText(data.getTitle());
        tvLabel.setText("预计" + data.getEstimated_time() + "完成");
        tvPrice.setText("+" + data.getCommission() + "元");
        // The tips are rendered as HTML, so markup from the server is shown as formatting.
        tvTips.setText(Html.fromHtml(data.getTips()));
        tv_number.setText(data.getNum());

        if (inflaterView) {
            popupWindow = new PopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(true);
            // Transparent background for the popup window.
            ColorDrawable dw = new ColorDrawable(0);
            popupWindow.setBackgroundDrawable(dw);
            popupWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
            popupWindow.showAtLocation(ivBack, Gravity.BOTTOM, 0, 0);
            // Dims the activity window while the popup is open; onDismiss restores it.
            backgroundAlpha(0.5f);//0.0-1.0
        }

        // The listeners are set again on every call, so each handler works with the task just
        // bound.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });

        tvChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Advances with wrap-around, e.g. with 3 tasks the index goes 0, 1, 2, 0.
                if (task_index < recommendList.size() - 1) {
                    task_index++;
                } else {
                    task_index = 0;
                }
                // Passing false reuses the open popup and only swaps its content.
                initPopupwindow(recommendList.get(task_index), false);
            }
        });

        tvBegin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Restores the brightness straight away, before dismiss also triggers onDismiss.
                backgroundAlpha(1f);
                popupWindow.dismiss();
                Intent intent = new Intent(mContext, TasksDetailsActivity.class);
                // data is the task bound on this call, so "begin" opens whatever task is currently
                // shown.
                intent.putExtra("id", data.getId());
                startActivityForResult(intent, 200);
            }
        });

    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha
     */
    public void backgroundAlpha(float bgAlpha) {
        // Changes the alpha of the whole activity window: 0.5 while the popup is up, 1 when it
        // closes.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result of 201 from a details screen started here with code 200 leads on to the
        // user's task list.
        if (requestCode == 200 && resultCode == 201) {
            Intent intent = new Intent(mContext, MyTaskListAvtivity.class);
            startActivity(intent);
        }
    }
}
