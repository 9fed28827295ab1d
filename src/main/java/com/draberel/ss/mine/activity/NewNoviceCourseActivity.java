/*
 * Shows a beginner help screen with a four-column grid of category icons and a list of questions,
 * both filled from one server request. onCreate binds the views, starts the category request and
 * then builds the two adapters; the response appends its icons and questions to the activity's
 * lists and hands them to the adapters. Tapping an icon opens NoviceHelpDetailsActivity with that
 * category's id and name. Tapping a question first fetches the article detail and only then opens
 * ArticleActivity with the question title and the returned url.
 */
package com.draberel.ss.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.ycbjie.ycstatusbarlib.bar.YCAppBar;

import com.draberel.ss.R;
import com.draberel.ss.find.activity.ArticleActivity;
import com.draberel.ss.http.HttpParams;
import com.draberel.ss.http.SSOKHttpUtils;
import com.draberel.ss.http.base.JsonResult;
import com.draberel.ss.http.callback.RequestCallBack;
import com.draberel.ss.mine.adapter.NoviceGuideIconAdapter;
import com.draberel.ss.mine.adapter.NoviceHelpAdapter;
import com.draberel.ss.mine.bean.HelpContentUrlBean;
import com.draberel.ss.mine.bean.NoviceHelpIconBean;
import com.draberel.ss.utlis.ExitApplication;
import com.draberel.ss.widgets.TitleBarView;
import com.draberel.ss.widgets.ToastUtil;

import java.util.ArrayList;

/**
 * The activity is the click listener for both adapters and registers itself with each in initView.
 */
public class NewNoviceCourseActivity extends FragmentActivity implements NoviceGuideIconAdapter.NoviceIconOnClickListener, NoviceHelpAdapter.OnHelpClickListener {

    @BindView(R.id.guide_icon_recycler)
    RecyclerView guideIconRecycler;
    @BindView(R.id.help_recycler)
    RecyclerView helpRecycler;
    @BindView(R.id.back_icon)
    ImageView backIcon;
    private NoviceGuideIconAdapter iconAdapter;
    private NoviceHelpAdapter helpAdapter;
    /**
     * Both lists start null and are only created in the success callback, so the adapters are
     * first built with null lists.
     */
    private ArrayList<NoviceHelpIconBean.IconBean> iconList;
    private ArrayList<NoviceHelpIconBean.QuestionBean> helpList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_novice_course);
        ExitApplication.getInstance().addActivity(this);
        ButterKnife.bind(this);
        YCAppBar.setStatusBarColor(NewNoviceCourseActivity.this, ContextCompat.getColor(NewNoviceCourseActivity.this, R.color.transparenct));
        TitleBarView.setStatusBarLightMode(NewNoviceCourseActivity.this, true);
        // getData is called before initView. onSuccess calls setList on both adapters without a
        // null check, so the callback must arrive after initView has run.
        getData();
        initView();
    }

    private void initView() {
        iconAdapter = new NoviceGuideIconAdapter(this, iconList);
        // Four icons per row; nested scrolling is turned off so the grid does not take part in
        // nested scrolling with an enclosing scrolling parent.
        guideIconRecycler.setLayoutManager(new GridLayoutManager(this, 4));
        guideIconRecycler.setNestedScrollingEnabled(false);
        guideIconRecycler.setAdapter(iconAdapter);
        iconAdapter.setOnIconClickListener(this);

        helpAdapter = new NoviceHelpAdapter(helpList);
        helpRecycler.setLayoutManager(new LinearLayoutManager(this));
        helpRecycler.setAdapter(helpAdapter);
        helpAdapter.setOnHelpClickListener(this);

    }

    //获取数据
    private void getData() {
        SSOKHttpUtils.getInstance().get(this, "http://app-server.example/api/article/getCateList", new RequestCallBack<NoviceHelpIconBean>() {
            @Override
            public void onSuccess(JsonResult<NoviceHelpIconBean> data) {

                // A null response or payload skips filling the lists but still reaches the notify
                // calls below. Items are appended, not replaced, so a second successful response
                // would show every category and question twice.
                if (data != null && data.getData() != null) {
                    NoviceHelpIconBean bean = data.getData();
                    if (iconList == null) {
                        iconList = new ArrayList<>();
                    }
                    iconList.addAll(bean.getCate_list());
                    iconAdapter.setList(iconList);

                    if (helpList == null) {
                        helpList = new ArrayList<>();
                    }
                    helpList.addAll(bean.getQuestion_liset());
                    helpAdapter.setList(helpList);
                }

                if (iconAdapter != null) {
                    iconAdapter.notifyDataSetChanged();
                }

                if (helpAdapter != null) {
                    helpAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(String message) {
                ToastUtil.getInstant().show(NewNoviceCourseActivity.this, message);
            }

            // Connection failures are dropped without any message, unlike onFailure, which shows a
            // toast.
            @Override
            public void onConnectFailure(String message) {

            }
        });

    }

    @OnClick(R.id.back_icon)
    public void onViewClicked() {
        finish();
    }

    //图标点击
    @Override
    public void onNoviceIconClick(NoviceHelpIconBean.IconBean iconBean) {
        // A category opens directly with no request, unlike a question tap.
        Intent intent = new Intent(this, NoviceHelpDetailsActivity.class);
        intent.putExtra("NoviceHelpItemID", iconBean.getId());
        intent.putExtra("NoviceHelpItemName", iconBean.getName());
        startActivity(intent);
    }

    @Override
    public void onHelpClick(NoviceHelpIconBean.QuestionBean data) {
        // A question tap opens nothing by itself; the article url is only known after
        // getContentData's request succeeds.
        getContentData(data);
    }

    //获取详情
    private void getContentData(final NoviceHelpIconBean.QuestionBean data) {
        // The question id is the only parameter of the detail request.
        HttpParams params = new HttpParams();
        params.put("id", data.getId());

        SSOKHttpUtils.getInstance().get(this, "http://app-server.example/api/article/getArticleDetail", params, new RequestCallBack<HelpContentUrlBean>() {
            @Override
            public void onSuccess(JsonResult<HelpContentUrlBean> data2) {
                // The title comes from the tapped question captured in the outer parameter, and
                // the url comes from the response; a null response or payload opens nothing and
                // shows no message.
                if (data2 != null && data2.getData() != null) {
                    goWebContent(data.getQuestion_title(), data2.getData().getUrl());
                }
            }

            @Override
            public void onFailure(String message) {
                ToastUtil.getInstant().show(NewNoviceCourseActivity.this, message);
            }

            @Override
            public void onConnectFailure(String message) {

            }
        });
    }


    //跳转到WebView  文章详情界面
    private void goWebContent(String title, String url) {
        // ArticleActivity gets the page through the title and url extras, the same keys
        // NoviceCourseActivity uses.
        Intent intent = new Intent(NewNoviceCourseActivity.this, ArticleActivity.class);
        intent.putExtra("title",title);
        intent.putExtra("url",url);
        startActivity(intent);
    }
}
