/*
 * Shows a paged, pull-to-refresh list of reply items fetched from the server 10 per page. The
 * activity keeps one ArrayList that the adapter renders. getFBMessage reads the page and isFresh
 * fields set by the refresh listener, and its success callback either replaces or extends that
 * list before switching between the list and the empty-state layout. A failed pull-up request
 * steps page back, so the next pull asks for the same page again. Tapping the empty-state layout
 * re-runs the last request with the current page and flag.
 */
package com.draberel.ss.life.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.draberel.ss.BaseActivity;
import com.draberel.ss.R;
import com.draberel.ss.http.HttpParams;
import com.draberel.ss.http.SSOKHttpUtils;
import com.draberel.ss.http.base.JsonResult;
import com.draberel.ss.http.callback.RequestCallBack;
import com.draberel.ss.life.adapter.FeedBackMsgAdapter;
import com.draberel.ss.life.bean.FeedBackMsgBean;
import com.draberel.ss.utlis.ExitApplication;
import com.draberel.ss.widgets.ToastUtil;
import com.wj.refresh.OnRefreshListener;
import com.wj.refresh.PullRefreshLayout;

import java.util.ArrayList;

public class FeedBackMsgActivity extends BaseActivity {


    /**
     * Handed to the adapter through setList; a pull-down success clears it and a pull-up success
     * appends to it.
     */
    private ArrayList<FeedBackMsgBean.FeedBackMsgItem> list = new ArrayList<>();
    /**
     * 1-based page index sent as the page parameter; pull-down resets it to 1 and pull-up
     * increments it before the request.
     */
    private int page = 1;
    private FeedBackMsgAdapter adapter;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.msg_recycler)
    RecyclerView msgRecycler;
    @BindView(R.id.no_data_layout)
    LinearLayout noDataLayout;
    @BindView(R.id.pull_refresh_layout)
    PullRefreshLayout pullRefreshLayout;
    /**
     * True only after a pull-down, so the next success replaces the list instead of appending. It
     * starts false, which does no harm on the first load because the list is still empty then.
     */
    private boolean isFresh;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feed_back_msg);
        ExitApplication.getInstance().addActivity(this);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        ButterKnife.bind(this);
        getFBMessage();
        initView();
    }

    private void initView() {
        txtTitle.setText("消息");
        adapter = new FeedBackMsgAdapter(list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        msgRecycler.setLayoutManager(linearLayoutManager);
        msgRecycler.setAdapter(adapter);
        pullRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onPullDownRefresh() {
                page = 1;
                isFresh = true;
                getFBMessage();
            }

            @Override
            public void onPullUpRefresh() {
                // Advances before the request; e.g. page 2 becomes 3, and onFailure rolls it back
                // to 2 if the fetch fails.
                page++;
                isFresh = false;
                getFBMessage();
            }
        });
    }

    private void getFBMessage() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("page", page);
        httpParams.put("limit", 10);
        SSOKHttpUtils.getInstance().get(this, "http://app.example/api/feedback.feedback/getReplyList", httpParams, new RequestCallBack<FeedBackMsgBean>() {
            @Override
            public void onSuccess(JsonResult<FeedBackMsgBean> result) {
                pullRefreshLayout.onRefreshComplete();
                // A null result or data body leaves the list and views untouched, though the
                // refresh indicator has already been stopped.
                if (result != null && result.getData() != null) {
                    if (list == null) {
                        list = new ArrayList<>();
                    }
                    if (isFresh) {
                        list.clear();
                    }
                    list.addAll(result.getData().getReply_list());
                    // Visibility depends on the whole accumulated list, so an empty later page
                    // keeps earlier items shown.
                    if (list.size() > 0) {
                        showUi(true);
                    } else {
                        showUi(false);
                    }
                    adapter.setList(list);
                }
            }

            @Override
            public void onFailure(String message) {
                showUi(false);
                // Only a failed pull-up undoes its increment; pull-down requests and page 1 keep
                // their page.
                if (!isFresh && page > 1) {
                    page--;
                }
                pullRefreshLayout.onRefreshComplete();
                ToastUtil.getInstant().show(FeedBackMsgActivity.this,message);
            }

            @Override
            public void onConnectFailure(String message) {
                // Connection errors get the same handling as request failures.
                onFailure(message);
            }
        });
    }

    private void showUi(boolean isShow) {
        if (isShow) {
            msgRecycler.setVisibility(View.VISIBLE);
            noDataLayout.setVisibility(View.GONE);
        } else {
            // INVISIBLE keeps the list's layout space while the empty-state layout is shown.
            msgRecycler.setVisibility(View.INVISIBLE);
            noDataLayout.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.iv_back, R.id.no_data_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.no_data_layout:
                // Retries with the current page and isFresh values, which are not necessarily page
                // 1.
                getFBMessage();
                break;
        }
    }
}
