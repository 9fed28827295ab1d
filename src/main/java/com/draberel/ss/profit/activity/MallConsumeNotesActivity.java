/*
 * Shows a paged list of mall spending-credit records with two totals above it, loaded from a
 * server one page at a time. onCreate binds the views, sets up the back button and the pull
 * listeners, then loads page 1. Pull-down resets to page 1 and pull-up asks for the next page, and
 * both go through getData. The fields page, isRefresh and isLoad are shared between the pull
 * handlers and the network callback, so they must be set before getData runs. Each successful
 * reply appends its records to detailsLists, which the list adapter reads directly.
 */
package com.draberel.ss.profit.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.draberel.ss.R;
import com.draberel.ss.http.HttpParams;
import com.draberel.ss.http.SSOKHttpUtils;
import com.draberel.ss.http.base.JsonResult;
import com.draberel.ss.http.callback.RequestCallBack;
import com.draberel.ss.profit.adapter.AccountDetailsAdapter;
import com.draberel.ss.profit.bean.ConsumeNotes;
import com.draberel.ss.profit.bean.Details;
import com.draberel.ss.utlis.ExitApplication;
import com.draberel.ss.widgets.ToastUtil;
import com.wj.refresh.OnRefreshListener;
import com.wj.refresh.PullRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 商城消费金记录
 */
public class MallConsumeNotesActivity extends Activity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.txtRight)
    TextView txtRight;
    @BindView(R.id.tv_my)
    TextView tvMy;
    @BindView(R.id.tv_team)
    TextView tvTeam;
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.pullRefreshLayout)
    PullRefreshLayout pullRefreshLayout;

    Context mContext;
    ConsumeNotes consumeNotes;
    AccountDetailsAdapter detailsAdapter;
    List<Details> detailsList;

    /**
     * Server page number, starting at 1. Pull-up raises it, and a failed load-more steps it back
     * so the same page can be asked for again.
     */
    int page = 1;
    /**
     * isRefresh and isLoad record which pull started the current request. The first load counts as
     * a refresh.
     */
    boolean isRefresh = true;
    boolean isLoad = false;
    /**
     * Gathers records across pages and is handed to the adapter, so clearing or appending here
     * changes what the list shows once notifyDataSetChanged is called.
     */
    List<Details> detailsLists = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ExitApplication.getInstance().addActivity(this);
        setContentView(R.layout.activity_mall_consume_notes);
        ButterKnife.bind(this);
        mContext = this;
        initView();
        getData();
    }

    public void initView() {
        txtTitle.setText("商城消费金记录");
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        pullRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onPullDownRefresh() {
                page = 1;
                isRefresh = true;
                isLoad = false;
                getData();
            }

            @Override
            public void onPullUpRefresh() {
                page = page + 1;
                isRefresh = false;
                isLoad = true;
                getData();
            }
        });
    }

    /**
     * Copies the two totals into the header and shows the gathered records. On a refresh, or when
     * no adapter exists yet, a new adapter is set so the list rebinds. On load-more the existing
     * adapter is only notified, so appended rows show below the ones already there.
     */
    public void setViewData() {
        tvMy.setText(consumeNotes.getUser_amount());
        tvTeam.setText(consumeNotes.getTeam_amount());
        if (isRefresh || detailsAdapter == null) {
            detailsAdapter = new AccountDetailsAdapter(mContext, detailsLists, "consume");
            listView.setAdapter(detailsAdapter);
        }
        detailsAdapter.notifyDataSetChanged();
    }

    /**
     * 获取数据
     */
    private void getData() {
        HttpParams params = new HttpParams();
        params.put("page", page);
        SSOKHttpUtils.getInstance().get(mContext, "http://api.example/api/income/consumption", params, new RequestCallBack<ConsumeNotes>() {
            @Override
            public void onSuccess(JsonResult<ConsumeNotes> result) {
                    // The old records are cleared as soon as a refresh reply arrives, before its
                    // code is checked.
                    if (isRefresh) {
                        detailsLists.clear();
                        pullRefreshLayout.onRefreshComplete();
                    }
                    if (isLoad) {
                        pullRefreshLayout.onRefreshComplete();
                    }
                // On code "200" the reply's page of records is appended. For example, a refresh
                // returning 10 items followed by one pull-up returning 10 more leaves detailsLists
                // with 20.
                if (result.getCode().equals("200")) {
                    consumeNotes = result.getData();
                    detailsList = result.getData().getList().getData();
                    detailsLists.addAll(detailsList);
                    setViewData();
                } else {
                    ToastUtil.getInstant().show(mContext, result.getMsg());
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                // On failure, page is rolled back only for a load-more. For example, a failed
                // request for page 3 returns page to 2, so the next pull-up asks for 3 again; a
                // refresh stays at page 1.
                pullRefreshLayout.onRefreshComplete();
                if (isLoad) {
                    page = page - 1;
                }
                ToastUtil.getInstant().show(mContext, errorMsg);
            }

            @Override
            public void onConnectFailure(String connectMsg) {
                pullRefreshLayout.onRefreshComplete();
                if (isLoad) {
                    page = page - 1;
                }
                ToastUtil.getInstant().show(mContext, connectMsg);
            }
        });
    }

}
