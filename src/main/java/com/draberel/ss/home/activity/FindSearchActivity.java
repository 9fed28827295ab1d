/*
 * Searches articles by title keyword and lists the results. The keyword comes from etSearch,
 * either by tapping tv_search or by pulling down on the refresh layout; blank input gets a toast
 * or just ends the refresh. getArticles posts the keyword with article id 0, and a "200" reply
 * fills articlesLists, which initListView shows. Other outcomes end the refresh spinner and show
 * the message in a toast. Tapping a row opens ArticleActivity with that article's link.
 */
package com.draberel.ss.home.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.draberel.ss.R;
import com.draberel.ss.adapter.FindAdapter;
import com.draberel.ss.find.activity.ArticleActivity;
import com.draberel.ss.find.bean.Articles;
import com.draberel.ss.http.HttpParams;
import com.draberel.ss.http.SSOKHttpUtils;
import com.draberel.ss.http.base.JsonResult;
import com.draberel.ss.http.callback.RequestCallBack;
import com.draberel.ss.utlis.ExitApplication;
import com.draberel.ss.widgets.MyListView;
import com.draberel.ss.widgets.SoftKeyboardUtil;
import com.draberel.ss.widgets.ToastUtil;
import com.wj.refresh.OnRefreshListener;
import com.wj.refresh.PullRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class FindSearchActivity extends Activity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.myListview)
    MyListView myListview;
    @BindView(R.id.pullRefreshLayout)
    PullRefreshLayout pullRefreshLayout;
    /**
     * articlesList holds the latest reply, and articlesLists backs the adapter; the latter is
     * cleared and refilled in place so the adapter built on it sees the new rows.
     */
    List<Articles> articlesList, articlesLists = new ArrayList<>();
    FindAdapter findAdapter;
    Context mContext;
    /**
     * When true, the next reply replaces the list, rebuilds the adapter and ends the pull-refresh
     * spinner.
     */
    boolean refresh = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ExitApplication.getInstance().addActivity(this);
        setContentView(R.layout.activity_find_search);
        ButterKnife.bind(this);
        initView();
        // initView does not read mContext; the listeners it sets read it only when they fire,
        // after this line has run.
        mContext = this;
    }

    public void initView() {
        SoftKeyboardUtil.openKeyBoard(this, etSearch);
        etSearch.setHint("请输入搜索关键词");
        pullRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onPullDownRefresh() {
                // A blank keyword ends the spinner at once so it does not keep spinning, and no
                // request is sent.
                if (etSearch.getText().toString().trim().equals("")) {
                    pullRefreshLayout.onRefreshComplete();
                } else {
                    refresh = true;
                    getArticles(etSearch.getText().toString().trim());
                }
            }

            @Override
            public void onPullUpRefresh() {

            }
        });
    }

    public void initListView() {
        // With refresh true a new adapter is made; otherwise findAdapter must already exist,
        // because only notifyDataSetChanged is called.
        if (refresh) {
            findAdapter = new FindAdapter(mContext, articlesLists);
            myListview.setAdapter(findAdapter);
        }
        findAdapter.notifyDataSetChanged();
        myListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(mContext, ArticleActivity.class);
                // The position indexes articlesLists, the same list the adapter shows. The extra
                // keys are "url" and "titel" as written.
                intent.putExtra("url", articlesLists.get(position).getLink());
                intent.putExtra("titel", "文章详情");
                startActivity(intent);
            }
        });
    }

    /**
     * 按标题关键字搜索文章
     */

    private void getArticles(String search) {
        HttpParams params = new HttpParams();
        // Sends article id 0 together with the title keyword.
        params.put("id", 0);//文章ID,
        params.put("title", search);//标题关键字
        SSOKHttpUtils.getInstance().post(mContext, "http://shop.example/api/discover/articleList", params, new RequestCallBack<List<Articles>>() {
            @Override
            public void onSuccess(JsonResult<List<Articles>> result) {
                if (refresh) {
                    // Clearing happens before the code check. So if five results were shown and
                    // the next search returns an error, the list is emptied, the adapter is
                    // notified, the rows disappear and a toast shows the message.
                    articlesLists.clear();
                    pullRefreshLayout.onRefreshComplete();
                }
                if (result.getCode().equals("200")) {
                    articlesList = result.getData();
                    articlesLists.addAll(articlesList);
                    initListView();
                } else {
                    if (findAdapter != null) {
                        findAdapter.notifyDataSetChanged();
                    }
                    ToastUtil.getInstant().show(mContext, result.getMsg());
                }
            }

            @Override
            public void onFailure(String errorString) {
                // On failure the list is not cleared, so earlier results stay on screen.
                if (refresh) {
                    pullRefreshLayout.onRefreshComplete();
                }
                ToastUtil.getInstant().show(mContext, errorString);

            }

            @Override
            public void onConnectFailure(String info) {
                if (refresh) {
                    pullRefreshLayout.onRefreshComplete();
                }
                ToastUtil.getInstant().show(mContext, info);

            }

        });
    }

    @OnClick({R.id.iv_back, R.id.tv_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // Hides the keyboard before finishing, since initView opened it.
                SoftKeyboardUtil.hideSoftKeyboard(this);
                finish();
                break;
            case R.id.tv_search:
                if (etSearch.getText().toString().trim().equals("")) {
                    ToastUtil.getInstant().show(mContext, "请输入搜索关键词");
                } else {
                    // The button path does not change refresh and uses its current value.
                    getArticles(etSearch.getText().toString().trim());
                }

                break;
        }
    }
}
