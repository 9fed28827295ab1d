/*
 * Lists past cycles page by page with pull-to-refresh in a MyListView, and a tap opens
 * BranchCentreActivity with the tapped row's id. onCreate wires the adapter, the item clicks and
 * the refresh layout, then loads page 1 through getData. The shared page field is reset on
 * pull-down, raised on pull-up, and lowered again when a request fails. Successful replies replace
 * the list on page 1 and append to it on later pages.
 */
package com.draberel.ss.mine.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.draberel.ss.R;
import com.draberel.ss.http.HttpParams;
import com.draberel.ss.http.SSOKHttpUtils;
import com.draberel.ss.http.base.JsonResult;
import com.draberel.ss.http.callback.RequestCallBack;
import com.draberel.ss.mine.adapter.CycleAdapter;
import com.draberel.ss.mine.bean.HistoryCycles;
import com.draberel.ss.utlis.ExitApplication;
import com.draberel.ss.widgets.MyListView;
import com.draberel.ss.widgets.ToastUtil;
import com.wj.refresh.OnRefreshListener;
import com.wj.refresh.PullRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 历史周期: the user's past quota cycles; a tap opens that cycle's centre (BranchCentreActivity
 * with its "id").
 */
public class HistoryCycleListActivity extends Activity {

    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.listview)
    MyListView listview;
    @BindView(R.id.ll_nodata)
    LinearLayout llNodata;
    @BindView(R.id.pullRefreshLayout)
    PullRefreshLayout pullRefreshLayout;
    Context mContext;
    /**
     * Owned here and handed to the adapter by reference; the click handler reads rows from it by
     * position.
     */
    List<HistoryCycles.Cycle> list = new ArrayList<>();
    CycleAdapter adapter;
    int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ExitApplication.getInstance().addActivity(this);
        setContentView(R.layout.activity_list);
        ButterKnife.bind(this);
        mContext = this;
        txtTitle.setText("历史周期");
        adapter = new CycleAdapter(this, list);
        listview.setAdapter(adapter);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(mContext, BranchCentreActivity.class);
                // position indexes list directly, so the rows must stay in the order the adapter
                // shows them.
                intent.putExtra("id", list.get(position).getId());
                startActivity(intent);
            }
        });
        pullRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onPullDownRefresh() {
                page = 1;
                getData();
            }

            @Override
            public void onPullUpRefresh() {
                // Raised before the request and lowered again by getData's failure callbacks, for
                // example from 2 back to 1.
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
        // Only the page is sent, with no page size, so the page length is whatever the server
        // uses.
        SSOKHttpUtils.getInstance().get(mContext, "http://api.example/api/market/pastlist", params, new RequestCallBack<HistoryCycles>() {
            @Override
            public void onSuccess(JsonResult<HistoryCycles> response) {
                // Stops the refresh animation before the code check, so a non-200 reply also stops
                // it.
                pullRefreshLayout.onRefreshComplete();
                if ("200".equals(response.getCode())) {
                    // Page 1 clears the earlier rows, so a pull-down after several pages shows
                    // only the first page again.
                    if (page == 1) {
                        list.clear();
                    }
                    list.addAll(response.getData().getData());
                    // The empty view follows the whole list, not the latest page.
                    llNodata.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
                    adapter.notifyDataSetChanged();
                } else {
                    ToastUtil.getInstant().show(mContext, response.getMsg());
                }
            }

            @Override
            public void onFailure(String msg) {
                // Keeps page at 1 when the first load fails.
                if (page > 1) {
                    page--;
                }
                pullRefreshLayout.onRefreshComplete();
                ToastUtil.getInstant().show(mContext, msg);
            }

            @Override
            public void onConnectFailure(String msg) {
                if (page > 1) {
                    page--;
                }
                pullRefreshLayout.onRefreshComplete();
                ToastUtil.getInstant().show(mContext, msg);
            }
        });
    }
}
