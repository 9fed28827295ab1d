/*
 * Shows one of two detail lists in one ListView, and the "type" intent extra picks which. With
 * type 1 it pages through a machine list fetched by page number. Any other type loads a single
 * allocation-record detail object. initView reads the extras, sets the title and header
 * visibility, fires the first request and registers pull-down and pull-up handlers that re-run the
 * same request. The refresh and load flags and the page counter are shared between those handlers
 * and the HTTP callbacks. The callbacks use them to decide whether to clear the collected list,
 * end the refresh animation or roll back the page.
 */
package com.draberel.ss.pos.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.draberel.ss.R;
import com.draberel.ss.http.HttpParams;
import com.draberel.ss.http.SSOKHttpUtils;
import com.draberel.ss.http.base.JsonResult;
import com.draberel.ss.http.callback.RequestCallBack;
import com.draberel.ss.pos.adapter.StockDetailsAdapter;
import com.draberel.ss.pos.adapter.SuboridinateNoteAdapter;
import com.draberel.ss.pos.bean.Machine;
import com.draberel.ss.pos.bean.ResultBean;
import com.draberel.ss.pos.bean.XBNoteDetail;
import com.draberel.ss.utlis.ExitApplication;
import com.draberel.ss.widgets.ToastUtil;
import com.wj.refresh.OnRefreshListener;
import com.wj.refresh.PullRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 设备库存详情
 */

public class StockDetailsActivity extends Activity {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.mListview)
    ListView mListview;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.pullRefreshLayout)
    PullRefreshLayout pullRefreshLayout;
    /**
     * Holds the "type" extra: 0x01 selects the stock branch in initView and in both pull handlers,
     * and any other value selects the record-detail branch.
     */
    int STATE = 0x00;
    Context mContext;
    StockDetailsAdapter stockDetailsAdapter;
    /**
     * Collects machines across pages and is the list the stock adapter is built on, so it is
     * cleared and refilled in place rather than replaced.
     */
    List<Machine> machineLists = new ArrayList<>();
    SuboridinateNoteAdapter suboridinateNoteAdapter;
    /**
     * Only the latest page returned by the server; its items are copied into machineLists.
     */
    List<Machine> machineList; //库存
    XBNoteDetail xbNoteDetail; //下拨记录详情

    /**
     * Page asked for by getStockDetails: starts at 1, goes back to 1 on pull-down, goes up on
     * pull-up and comes down again if that request fails.
     */
    int page=1;
    int id;

    /**
     * Mode of the latest request: refresh replaces the list and load appends to it. They start as
     * a refresh so the first response clears the list and builds the adapter.
     */
    boolean refresh = true;
    boolean load = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stock_details);
        ExitApplication.getInstance().addActivity(this);
        // Must follow setContentView so the bound views exist, and precede initView, which writes
        // to txtTitle and llTitle.
        ButterKnife.bind(this);
        mContext = this;
        initView();
    }


    public void initView() {
        STATE = getIntent().getIntExtra("type", 0);
        if (STATE == 0x01) {
            txtTitle.setText(getResources().getString(R.string.stock_detail));
            llTitle.setVisibility(View.GONE);
            // Both branches read the same "id" extra; only the fallback value differs.
            id = getIntent().getIntExtra("id", 1);
            getStockDetails(id,page);
        } else {
            txtTitle.setText("下拨记录详情");
            llTitle.setVisibility(View.VISIBLE);
            id = getIntent().getIntExtra("id", 2);
            getXBNoteDetails(id);
        }

        pullRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onPullDownRefresh() {
                // Pull-down restarts at page 1 in refresh mode, so the success handler empties
                // machineLists before adding the new page.
                refresh = true;
                load = false;
                page = 1;
                if(STATE==0x01)
                    getStockDetails(id,page);
                else
                    getXBNoteDetails(id);
            }

            @Override
            public void onPullUpRefresh() {
                // Pull-up asks for the next page in load mode; for example, after pages 1 and 2
                // have loaded, page becomes 3 and its machines are appended.
                refresh = false;
                load = true;
                page++;
                if(STATE==0x01)
                    getStockDetails(id,page);
                else
                    getXBNoteDetails(id);
            }
        });
    }

    /**
     * A new adapter is set on refresh or when none exists yet. On load an existing one is just
     * notified.
     */
    private void initStockAdapter() {
        if (refresh || stockDetailsAdapter == null) {
            stockDetailsAdapter = new StockDetailsAdapter(mContext, machineLists);
            mListview.setAdapter(stockDetailsAdapter);
        }
        // Runs on both paths so a page appended to the list of a reused adapter is drawn.
        stockDetailsAdapter.notifyDataSetChanged();
    }

    private void initXBNoteAdapter() {
        // Rebuilt on refresh because the adapter is built around the xbNoteDetail object, which
        // each successful response replaces.
        if (refresh || suboridinateNoteAdapter == null) {
            suboridinateNoteAdapter = new SuboridinateNoteAdapter(mContext, xbNoteDetail);
            mListview.setAdapter(suboridinateNoteAdapter);
        }

        suboridinateNoteAdapter.notifyDataSetChanged();
    }


    @OnClick(R.id.iv_back)
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.iv_back: //返回
                this.finish();
                break;
        }
    }

    /**
     * The first argument is sent as the "id" query value, and page selects which page of machines
     * the server returns.
     */
    private void getStockDetails(int state, int page) {
        HttpParams params = new HttpParams();
        params.put("page", page);
        params.put("username", "");
        params.put("id", state);

        SSOKHttpUtils.getInstance().get(mContext, "http://api.example/api/pos.pos/underlingMachinesDetails", params, new RequestCallBack<ResultBean<Machine>>() {
            @Override
            public void onSuccess(JsonResult<ResultBean<Machine>> o) {
                // Stops the pull indicator whichever mode started the request.
                if (refresh) {
                    pullRefreshLayout.onRefreshComplete();
                }
                if (load) {
                    pullRefreshLayout.onRefreshComplete();
                }

                // Success is the string code "200"; any other code shows the server message and
                // leaves the list as it was.
                if (o.getCode().equals("200")) {
                    machineList = o.getData().getData();
                    // On refresh the collected list is emptied first, so an empty first page
                    // leaves the list empty. In load mode an empty page adds nothing.
                    if (refresh) {
                        machineLists.clear();
                    }
                    if (machineList.size() > 0) {
                        machineLists.addAll(machineList);
                    }
                    initStockAdapter();
                } else {
                    ToastUtil.getInstant().show(mContext, o.getMsg());
                }
            }

            @Override
            public void onFailure(String failureMsg) {
                // Undoes the page++ from pull-up so the next pull-up asks for the same page again;
                // for example, a failed page 3 drops back to 2, and the retry requests 3.
                if (load) {
                    StockDetailsActivity.this.page--;
                }
                pullRefreshLayout.onRefreshComplete();
                ToastUtil.getInstant().show(mContext, failureMsg);
            }

            @Override
            public void onConnectFailure(String failureMsg) {
                // Same page rollback when the connection itself fails.
                if (load) {
                    StockDetailsActivity.this.page--;
                }
                pullRefreshLayout.onRefreshComplete();
                ToastUtil.getInstant().show(mContext, failureMsg);
            }
        });
    }

    private void getXBNoteDetails(int id) {
        HttpParams params = new HttpParams();
        params.put("id", id);
        SSOKHttpUtils.getInstance().get(mContext, "http://api.example/api/pos.pos/moveDetail", params, new RequestCallBack<XBNoteDetail>() {
            @Override
            public void onSuccess(JsonResult<XBNoteDetail> result) {
                // The record detail has no paging, so pull-down and pull-up both just reload the
                // same record.
                if (refresh||load) {
                    pullRefreshLayout.onRefreshComplete();
                }
                if (result.getCode().equals("200")) {
                    xbNoteDetail = result.getData();
                    initXBNoteAdapter();
                } else {
                    ToastUtil.getInstant().show(mContext, result.getMsg());
                }
            }

            @Override
            public void onFailure(String failureMsg) {
                pullRefreshLayout.onRefreshComplete();
                ToastUtil.getInstant().show(mContext, failureMsg);
            }

            @Override
            public void onConnectFailure(String failureMsg) {
                pullRefreshLayout.onRefreshComplete();
                ToastUtil.getInstant().show(mContext, failureMsg);
            }
        });
    }
}
