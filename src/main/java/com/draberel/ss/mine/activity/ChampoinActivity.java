/*
 * Shows a paged, pull-to-refresh list for one tier and month. onCreate reads the "ym" and "type"
 * extras, wires the adapter and refresh layout, then loads page 1 through getData. The page field
 * is shared state: pull-down resets it to 1, pull-up raises it before the request, and getData's
 * failure callbacks step it back so a later pull-up asks for the same page again. Each successful
 * reply updates the summary line, replaces the rows on page 1 or extends them on later pages, and
 * toggles the empty view.
 */
package com.draberel.ss.mine.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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
import com.draberel.ss.mine.adapter.ChampoinAdapter;
import com.draberel.ss.mine.bean.ChampoinBean;
import com.draberel.ss.utlis.ExitApplication;
import com.draberel.ss.widgets.ToastUtil;
import com.wj.refresh.OnRefreshListener;
import com.wj.refresh.PullRefreshLayout;

import java.util.ArrayList;

/**
 * 分红池档位排行: the members of one tier ("type" A/B/C) in month "ym", by points; a row can be
 * reported.
 */
public class ChampoinActivity extends Activity {

    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.refresh_layout)
    PullRefreshLayout refreshLayout;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.ll_nodata)
    LinearLayout llNodata;
    Context mContext;
    /**
     * Owned here and shared with the adapter by reference; getData changes it in place and then
     * notifies the adapter.
     */
    ArrayList<ChampoinBean.Data> list = new ArrayList<>();
    ChampoinAdapter adapter;
    String ym;
    String type;
    /**
     * The 1-based page to request next. getData reads it when it builds the request, so it must be
     * set before getData is called.
     */
    int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ExitApplication.getInstance().addActivity(this);
        setContentView(R.layout.activity_champoin);
        ButterKnife.bind(this);
        mContext = this;
        ym = getIntent().getStringExtra("ym");
        type = getIntent().getStringExtra("type");
        // If the "type" extra is missing, the title reads "null档排行榜", because string concatenation
        // renders null that way.
        txtTitle.setText(type + "档排行榜");
        recycler.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ChampoinAdapter(this, list);
        adapter.setOnMyReportClickListener(new ChampoinAdapter.OnReportClickListener() {
            @Override
            public void onMyButtonClick(ChampoinBean.Data data) {
                // The report screen receives only the reported row's user id, under "id".
                Intent intent = new Intent(mContext, RePortActivity.class);
                intent.putExtra("id", data.getUser_id());
                startActivity(intent);
            }
        });
        recycler.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onPullDownRefresh() {
                page = 1;
                getData();
            }

            @Override
            public void onPullUpRefresh() {
                // Raised before the request. If the request fails, getData's callbacks undo it;
                // for example, page 3 failing returns it to 2.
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
        params.put("ym", ym);
        params.put("type", type);
        params.put("page", page);
        params.put("page_size", 10);
        SSOKHttpUtils.getInstance().post(mContext, "http://api.example/api/bonus.Pool/champion", params, new RequestCallBack<ChampoinBean>() {
            @Override
            public void onSuccess(JsonResult<ChampoinBean> response) {
                // Stops the refresh spinner before the code check, so it also stops on a non-200
                // reply.
                refreshLayout.onRefreshComplete();
                if ("200".equals(response.getCode())) {
                    ChampoinBean data = response.getData();
                    tvCount.setText("达标积分：" + data.getKh() + "    上榜人数：" + data.getCount());
                    // Page 1 replaces the rows and later pages append. A pull-down after loading
                    // pages 1 to 3 leaves only the up to 10 rows of the new page 1.
                    if (page == 1) {
                        list.clear();
                    }
                    list.addAll(data.getData());
                    // The empty view depends on the whole accumulated list, so an empty later page
                    // keeps it hidden.
                    llNodata.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
                    adapter.notifyDataSetChanged();
                } else {
                    ToastUtil.getInstant().show(mContext, response.getMsg());
                }
            }

            @Override
            public void onFailure(String msg) {
                // The page > 1 guard keeps page at 1 when a first-page load fails, so it never
                // drops to 0.
                if (page > 1) {
                    page--;
                }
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
