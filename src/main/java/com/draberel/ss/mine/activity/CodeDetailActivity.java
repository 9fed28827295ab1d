/*
 * Lists code detail rows page by page with pull-to-refresh and shows two quota counts above the
 * list. onCreate wires the adapter and refresh layout and loads page 1. The shared page field is
 * reset on pull-down, raised on pull-up, and stepped back by getData when a request fails. Each
 * successful GET refreshes both counts from my_quota and replaces or extends the rows.
 */
package com.draberel.ss.mine.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.draberel.ss.R;
import com.draberel.ss.http.HttpParams;
import com.draberel.ss.http.SSOKHttpUtils;
import com.draberel.ss.http.base.JsonResult;
import com.draberel.ss.http.callback.RequestCallBack;
import com.draberel.ss.mine.adapter.CodeDetailAdapter;
import com.draberel.ss.mine.bean.CodeDetailBean;
import com.draberel.ss.utlis.ExitApplication;
import com.draberel.ss.widgets.ToastUtil;
import com.wj.refresh.OnRefreshListener;
import com.wj.refresh.PullRefreshLayout;

import java.util.ArrayList;

/**
 * 激活码明细: the codes left now and each change to them (given, used), newest first.
 */
public class CodeDetailActivity extends Activity {

    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.tv_vip_num)
    TextView tvVipNum;
    @BindView(R.id.tv_user_num)
    TextView tvUserNum;
    @BindView(R.id.refresh_layout)
    PullRefreshLayout refreshLayout;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.ll_nodata)
    LinearLayout llNodata;
    Context mContext;
    /**
     * Shared with the adapter by reference, so changes here show up after notifyDataSetChanged.
     */
    ArrayList<CodeDetailBean.Data> list = new ArrayList<>();
    CodeDetailAdapter adapter;
    /**
     * The 1-based page sent with each request.
     */
    int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ExitApplication.getInstance().addActivity(this);
        setContentView(R.layout.activity_code_detail);
        ButterKnife.bind(this);
        mContext = this;
        txtTitle.setText("激活码明细");
        recycler.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CodeDetailAdapter(list);
        recycler.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onPullDownRefresh() {
                page = 1;
                getData();
            }

            @Override
            public void onPullUpRefresh() {
                // Raised before the request. A failure returns it, for example from 4 to 3, so the
                // next pull-up retries that page.
                page++;
                getData();
            }
        });
        getData();
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    private void getData() {
        HttpParams params = new HttpParams();
        params.put("page", page);
        params.put("page_size", 10);
        // Sends page and page_size 10 with a GET, where the ranking screen uses a POST.
        SSOKHttpUtils.getInstance().get(mContext, "http://api.example/api/market/codedetail", params, new RequestCallBack<CodeDetailBean>() {
            @Override
            public void onSuccess(JsonResult<CodeDetailBean> response) {
                refreshLayout.onRefreshComplete();
                if ("200".equals(response.getCode())) {
                    CodeDetailBean data = response.getData();
                    // Both counts are refreshed from every successful page, not only the first.
                    tvVipNum.setText(data.getMy_quota().getVip_num());
                    tvUserNum.setText(data.getMy_quota().getUser_num());
                    // Page 1 replaces the rows; later pages append to them.
                    if (page == 1) {
                        list.clear();
                    }
                    list.addAll(data.getData());
                    // The empty view reflects all rows loaded so far, so an empty later page
                    // leaves it hidden.
                    llNodata.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
                    adapter.notifyDataSetChanged();
                } else {
                    ToastUtil.getInstant().show(mContext, response.getMsg());
                }
            }

            @Override
            public void onFailure(String msg) {
                // The guard keeps page at 1 when the first load fails.
                if (page > 1) {
                    page--;
                }
                // The spinner stops on every outcome; here it stops after the page rollback.
                refreshLayout.onRefreshComplete();
                ToastUtil.getInstant().show(mContext, msg);
            }

            @Override
            public void onConnectFailure(String msg) {
                if (page > 1) {
                    page--;
                }
                refreshLayout.onRefreshComplete();
                ToastUtil.getInstant().show(mContext, msg);
            }
        });
    }
}
