/*
 * Shows the older beginner tutorial screen: one request fetches a CourseProblem holding a course
 * list and a problem list, and each list is shown in its own MyListView through a CourseAdapter.
 * Tapping a row in either list opens ArticleActivity with that row's link and an empty title. The
 * adapters and item listeners are only set up once a response arrives with code 200; any other
 * code, a failed request or a failed connection shows a toast instead.
 */
package com.draberel.ss.mine.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.draberel.ss.R;
import com.draberel.ss.find.activity.ArticleActivity;
import com.draberel.ss.http.SSOKHttpUtils;
import com.draberel.ss.http.base.JsonResult;
import com.draberel.ss.http.callback.RequestCallBack;
import com.draberel.ss.mine.adapter.CourseAdapter;
import com.draberel.ss.mine.bean.CourseProblem;
import com.draberel.ss.utlis.ExitApplication;
import com.draberel.ss.widgets.MyListView;
import com.draberel.ss.widgets.ToastUtil;

/**
 * 新手教程
 */

public class NoviceCourseActivity extends Activity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.txtTitle)
    TextView txtTitle;

    @BindView(R.id.lv_course)
    MyListView lvCourse;
    @BindView(R.id.lv_problem)
    MyListView lvProblem;
    /**
     * Set to the activity in onCreate before getData runs, since the request and the toasts use it
     * as their context.
     */
    Context mContext;

    /**
     * Null until a successful response; the item click handlers read it at click time, so they
     * index the same lists the adapters show.
     */
    CourseProblem courseProblem;
    CourseAdapter courseAdapter;
    CourseAdapter problemAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ExitApplication.getInstance().addActivity(this);
        setContentView(R.layout.activity_novice_course);
        ButterKnife.bind(this);
        mContext = this;
        txtTitle.setText("新手教程");
        getData();
    }

    /**
     * New adapters are built on every call, so a later call replaces the rows rather than
     * appending to them.
     */
    public void setViewData(){
        courseAdapter = new CourseAdapter(mContext, courseProblem.getCourse());
        lvCourse.setAdapter(courseAdapter);
        courseAdapter.notifyDataSetChanged();

        problemAdapter = new CourseAdapter(mContext, courseProblem.getProblem());
        lvProblem.setAdapter(problemAdapter);
        problemAdapter.notifyDataSetChanged();


        //课程
        lvCourse.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(mContext, ArticleActivity.class);
                intent.putExtra("title", "");
                // position indexes getCourse() directly, which matches the adapter built from the
                // same list; the title is sent as an empty string.
                intent.putExtra("url", courseProblem.getCourse().get(position).getLink());
                startActivity(intent);
            }
        });

        //常见问题
        lvProblem.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(mContext, ArticleActivity.class);
                intent.putExtra("url", courseProblem.getProblem().get(position).getLink());
                intent.putExtra("title", "");
                startActivity(intent);
            }
        });
    }

    //获取数据
    public void getData() {
        SSOKHttpUtils.getInstance().get(mContext, "http://app-server.example/api/user/noviceTutorial", new RequestCallBack<CourseProblem>() {
            @Override
            public void onSuccess(JsonResult<CourseProblem> data) {
                // The code is compared as the string "200"; on any other code the server's msg is
                // shown and neither list gets an adapter, so both stay empty.
                if(data.getCode().equals("200")){
                    courseProblem = data.getData();
                    setViewData();
                }else{
                    ToastUtil.getInstant().show(mContext,data.getMsg());
                }
            }

            @Override
            public void onFailure(String message) {
                ToastUtil.getInstant().show(mContext,message);
            }

            @Override
            public void onConnectFailure(String message) {
                ToastUtil.getInstant().show(mContext,message);
            }
        });
    }

    @OnClick({R.id.iv_back})
    public void onClickView(View v) {
        // Only iv_back is routed here, and a click on it closes the screen.
        switch (v.getId()) {
            case R.id.iv_back:
                this.finish();
                break;
        }
    }
}
