/*
 * Shows a paged list of help articles for one category named in the launching intent, and opens a
 * chosen article in ArticleActivity. initData reads the category id and name before initView
 * builds the list and sends the first request, so the id is set when getNetData uses it.
 * getNetData and the pull-refresh listener share page and isFresh: a pull-down goes back to page 1
 * and replaces the rows, and a pull-up moves to the next page and appends. Tapping a row sends a
 * second request for the article's url, and only its answer starts the article screen.
 */
package com.draberel.ss.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.draberel.ss.BaseActivity;
import com.draberel.ss.R;
import com.draberel.ss.find.activity.ArticleActivity;
import com.draberel.ss.http.HttpParams;
import com.draberel.ss.http.SSOKHttpUtils;
import com.draberel.ss.http.base.JsonResult;
import com.draberel.ss.http.callback.RequestCallBack;
import com.draberel.ss.mine.adapter.NoviceHelpDetailAdapter;
import com.draberel.ss.mine.bean.HelpContentUrlBean;
import com.draberel.ss.mine.bean.HelpDetailItamBean;
import com.draberel.ss.utlis.ExitApplication;
import com.draberel.ss.widgets.ToastUtil;
import com.wj.refresh.OnRefreshListener;
import com.wj.refresh.PullRefreshLayout;

import java.util.ArrayList;

public class NoviceHelpDetailsActivity extends BaseActivity implements View.OnClickListener, NoviceHelpDetailAdapter.HelpItemOnClickListener {

    private TextView txtTitle;
    private ImageView back;
    private String dataID;
    private String dataName;
    private RecyclerView mRecycler;
    private NoviceHelpDetailAdapter adapter;

    /**
     * Rows gathered across pages; stays null until the first successful response, and this same
     * list is handed to the adapter through setList.
     */
    private ArrayList<HelpDetailItamBean.HelpDetailContentBean> data;
    private HelpDetailItamBean dataBean;
    private PullRefreshLayout refreshLayout;
    /**
     * 1-based page number sent to the server; a pull-up raises it before the request, and a failed
     * pull-up lowers it again.
     */
    private int page = 1;
    /**
     * Page size sent with every list request.
     */
    private int limit = 8;
    /**
     * True for a pull-down reload, which makes setViewData drop the earlier rows; false for the
     * first load and for pull-ups, which append.
     */
    private boolean isFresh;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_novice_help_details);
        ExitApplication.getInstance().addActivity(this);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // initData must run first, because initView sets the title from dataName and getNetData
        // sends dataID.
        initData();
        initView();
    }

    private void initData() {
        Intent intent = getIntent();
        dataID = intent.getStringExtra("NoviceHelpItemID");
        dataName = intent.getStringExtra("NoviceHelpItemName");
    }

    /**
     * Merges the latest page into data and passes the list to the adapter; e.g. after pages 1 and
     * 2 of 8 rows each the list holds 16, and a later pull-down leaves only the 8 rows of the new
     * page 1.
     */
    private void setViewData() {
        if (data == null) {
            data = new ArrayList<>();
        }
        if (isFresh) {
            data.clear();
        }
        data.addAll(dataBean.getData());
        adapter.setList(data);
    }

    private void initView() {
        txtTitle = findViewById(R.id.txtTitle);
        back = findViewById(R.id.iv_back);
        mRecycler = findViewById(R.id.details_recycler);
        refreshLayout = findViewById(R.id.refresh_layout);
        back.setOnClickListener(this);
        txtTitle.setText(dataName);
        // data is still null here; rows reach the adapter later through setList in setViewData.
        adapter = new NoviceHelpDetailAdapter(NoviceHelpDetailsActivity.this, data);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mRecycler.setLayoutManager(linearLayoutManager);
        mRecycler.setAdapter(adapter);
        adapter.setOnHelpClickListener(this);
        getNetData();

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onPullDownRefresh() {
                page = 1;
                isFresh = true;
                getNetData();
            }

            @Override
            public void onPullUpRefresh() {
                // The page is raised before the request is sent, so the request asks for the next
                // page.
                page++;
                isFresh = false;
                getNetData();
            }
        });
    }

    /**
     * Requests one page for category dataID using the current page and limit; success stores the
     * payload in dataBean and merges it, and both failure paths close the indicator and show the
     * error text.
     */
    private void getNetData() {
        String urlString = "http://api.example/api/article/getArticleListByCate";
        HttpParams params = new HttpParams();
        params.put("id",dataID);
        params.put("page",page);
        params.put("limit",limit);
        SSOKHttpUtils.getInstance().get(this, urlString, params, new RequestCallBack<HelpDetailItamBean>() {
            @Override
            public void onSuccess(JsonResult<HelpDetailItamBean> response) {
                // The indicator is closed before the null check, so it is dismissed even when the
                // answer carries no payload.
                refreshLayout.onRefreshComplete();
                if (response == null || response.getData() == null) {
                    return;
                }
                dataBean = response.getData();
                setViewData();
            }

            @Override
            public void onFailure(String error) {
                refreshLayout.onRefreshComplete();
                // Undoes the advance of a failed pull-up so the next pull-up asks for the same
                // page; e.g. page 3 fails, page goes back to 2, and the next pull-up requests 3
                // again. The page > 1 guard keeps page at least 1.
                if (!isFresh && page > 1) { page--; }
                ToastUtil.getInstant().show(NoviceHelpDetailsActivity.this,error);
            }

            @Override
            public void onConnectFailure(String error) {
                refreshLayout.onRefreshComplete();
                if (!isFresh && page > 1) { page--; }
                ToastUtil.getInstant().show(NoviceHelpDetailsActivity.this,error);
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        }
    }

    @Override
    public void OnHelpClickListener(HelpDetailItamBean.HelpDetailContentBean helpDetailContentBean) {
        String title = helpDetailContentBean.getTitle();
        getContentData(title,helpDetailContentBean);
    }

    /**
     * title is final so the callback can pass it on; a null response or payload ends the lookup
     * silently, and only a payload opens the article.
     */
    private void getContentData(final  String title,HelpDetailItamBean.HelpDetailContentBean contentBean) {
        String urlString = "http://api.example/api/article/getArticleDetail";
        HttpParams params = new HttpParams();
        params.put("id",contentBean.getId());
        SSOKHttpUtils.getInstance().get(this, urlString, params, new RequestCallBack<HelpContentUrlBean>() {
            @Override
            public void onSuccess(JsonResult<HelpContentUrlBean> response) {
                if (response == null || response.getData() == null) {
                    return;
                }
                goWebContent(title,response.getData().getUrl());
            }

            @Override
            public void onConnectFailure(String error) {
                ToastUtil.getInstant().show(NoviceHelpDetailsActivity.this,error);
            }

            @Override
            public void onFailure(String error) {
                ToastUtil.getInstant().show(NoviceHelpDetailsActivity.this,error);
            }
        });
    }

    /**
     * Starts ArticleActivity with the extras "title" and "url".
     */
    private void goWebContent(String title,String url) {
        Intent intent = new Intent(this,ArticleActivity.class);
        intent.putExtra("title",title);
        intent.putExtra("url",url);
        startActivity(intent);
    }

}
