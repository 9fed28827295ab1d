/*
 * Shows the user's POS machine orders as a paged, pull-to-refresh list where each row can be
 * cancelled, paid or marked as received. getOrderList fetches one page. Its callback either
 * replaces mLists (refresh) or appends to it (load), then initAdapter rebinds or notifies the
 * adapter and re-attaches the row button listeners. Callers set the shared refresh, load and page
 * fields before each request, and the callbacks read them when the response arrives. After a
 * successful cancel, a confirmed receipt or a return from the payment screen, the list reloads
 * from page 1.
 */
package com.draberel.ss.pos.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.draberel.ss.R;
import com.draberel.ss.activity.PayOrderActivity;
import com.draberel.ss.http.HttpParams;
import com.draberel.ss.http.SSOKHttpUtils;
import com.draberel.ss.http.base.JsonResult;
import com.draberel.ss.http.callback.RequestCallBack;
import com.draberel.ss.pos.adapter.PosOrderAdapter;
import com.draberel.ss.pos.bean.MachineOrder;
import com.draberel.ss.pos.bean.MachineOrderBean;
import com.draberel.ss.utlis.ContactService;
import com.draberel.ss.utlis.ExitApplication;
import com.draberel.ss.utlis.MyApplication;
import com.draberel.ss.widgets.MyListView;
import com.draberel.ss.widgets.ToastUtil;
import com.wj.refresh.OnRefreshListener;
import com.wj.refresh.PullRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的订单
 */

public class POSOrderActivity extends Activity {

    Context mContext;
    PosOrderAdapter orderAdapter;

    /**
     * The single list instance behind the adapter: it is cleared on refresh and appended to on
     * load, so a reused adapter sees new rows without being handed a new list.
     */
    List<MachineOrder> mLists = new ArrayList<>();   //传给adapter的List

    @BindView(R.id.lv_order)
    MyListView lvOrder;

    @BindView(R.id.pullRefreshLayout)
    PullRefreshLayout pullRefreshLayout;


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    /**
     * Holds only the most recently fetched page, while mLists keeps every row shown so far.
     */
    List<MachineOrder> mList;
    /**
     * One-based page number sent to the server; it is raised on pull-up and lowered again when
     * that pull-up request fails.
     */
    int page = 1;
    /**
     * Every caller sets exactly one of refresh and load to true, and the callback uses them to
     * choose between replacing and appending rows; the initial values make the first fetch a
     * replace.
     */
    boolean refresh = true;
    boolean load = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pos_order);
        ExitApplication.getInstance().addActivity(this);
        // Views must be bound before initView runs, or txtTitle and pullRefreshLayout are still
        // null there.
        ButterKnife.bind(this);
        mContext = this;

        initView();

        getOrderList(page);
    }

    public void initView() {
        txtTitle.setText(getResources().getString(R.string.myorder));


        pullRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onPullDownRefresh() {
                refresh = true;
                load = false;
                // Back to page 1 with refresh set, so the response clears mLists before adding
                // rows.
                page = 1;
                getOrderList(page);
            }

            @Override
            public void onPullUpRefresh() {
                refresh = false;
                load = true;
                // The page is advanced before the request is sent. For example, from page 2 a
                // pull-up asks for 3, and if that fails the callback puts page back to 2 so the
                // next pull-up asks for 3 again.
                page++;
                getOrderList(page);
            }
        });
    }

    public void initAdapter() {

        // A refresh or the first load makes a new adapter; a load keeps the existing one, which
        // shares mLists and so only needs notifyDataSetChanged.
        if (refresh || orderAdapter == null) {
            orderAdapter = new PosOrderAdapter(mContext, mLists);
            lvOrder.setAdapter(orderAdapter);
        }
        orderAdapter.notifyDataSetChanged();

        // Listeners are set on every call because a refresh may have just replaced the adapter.
        orderAdapter.setButtonCancelClickListener(new PosOrderAdapter.ButtonCancelClickListener() {
            @Override
            public void onButtonCancelClickListener(MachineOrder machineOrder, int position) {
                // Cancel only acts on unpaid orders (pay status 0); rows with any other status
                // ignore the tap.
                if (machineOrder.getPay_status() == 0) {
                    cancelOrder(machineOrder.getId());
                }
            }
        });

        // One button does three jobs: pay status 0 opens payment, status 1 with deliver status 0
        // contacts service by phone, and status 1 with deliver status 1 confirms receipt; every
        // other combination does nothing.
        orderAdapter.setButtonPayClickListener(new PosOrderAdapter.ButtonPayClickListener() {
            @Override
            public void onButtonPayClickListener(MachineOrder machineOrder, int position) {
                //订单条状态是否是待支付
                if (machineOrder.getPay_status() == 0) {
                    intentPay(machineOrder.getId(), machineOrder.getTotal_price());
                } else if (machineOrder.getPay_status() == 1) {
                    //待发货 可拨打电话
                    if (machineOrder.getDeliver_status() == 0) {
                        ContactService.contanctService(POSOrderActivity.this, MyApplication.getInstance().getTEL());
                    } else if (machineOrder.getDeliver_status() == 1) {
                        //待收货
                        comfirReceived(machineOrder.getId());
                    }
                }
            }
        });
    }

    public void intentPay(String id, String total) {
        Intent intent = new Intent(mContext, PayOrderActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("total", total);
        intent.putExtra("type", "pos");
        // Request code 201 is matched in onActivityResult, which reloads page 1 whatever result
        // the payment screen returns.
        startActivityForResult(intent, 201);
    }

    /**
     * The parameter shadows the field of the same name, so the callbacks reach the field through
     * POSOrderActivity.this.page.
     */
    private void getOrderList(int page) {
        HttpParams params = new HttpParams();
        params.put("page", page);
        SSOKHttpUtils.getInstance().get(mContext, "https://shop.example/api/pos.pos/orderList", params, new RequestCallBack<MachineOrderBean>() {
            @Override
            public void onSuccess(JsonResult<MachineOrderBean> result) {
                // Since one of refresh and load is always true, one of these two checks stops the
                // indicator on every success.
                if (refresh) {
                    pullRefreshLayout.onRefreshComplete();
                }
                if (load) {
                    pullRefreshLayout.onRefreshComplete();
                }
                // Only code "200" counts as success; any other code shows the server message and
                // leaves the list unchanged.
                if (result.getCode().equals("200")) {
                    if (refresh) {
                        mLists.clear();
                    }
                    // An empty page adds nothing, so pulling past the last page keeps the current
                    // rows, but initAdapter still runs.
                    if (result.getData().getData().size() > 0) {
                        mList = result.getData().getData();
                        mLists.addAll(mList);
                    }
                    initAdapter();
                } else {
                    ToastUtil.getInstant().show(mContext, result.getMsg());
                }
            }

            @Override
            public void onFailure(String msg) {
                pullRefreshLayout.onRefreshComplete();
                // Undoes the pull-up increment so a retry requests the same page.
                if (load) {
                    POSOrderActivity.this.page--;
                }
                ToastUtil.getInstant().show(mContext, msg);
            }

            @Override
            public void onConnectFailure(String key) {
                // Handled exactly like onFailure: the indicator stops, any pull-up increment is
                // undone and the key is shown.
                pullRefreshLayout.onRefreshComplete();
                if (load) {
                    POSOrderActivity.this.page--;
                }
                ToastUtil.getInstant().show(mContext, key);
            }
        });
    }

    /**
     * Cancels an order by id, and on code 200 reloads page 1 so the row shows its new status.
     */
    public void cancelOrder(String id) {
        HttpParams params = new HttpParams();
        params.put("id", id);
        SSOKHttpUtils.getInstance().get(mContext, "https://shop.example/api/pos.pos/cancelPay", params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(JsonResult<String> result) {
                if (result.getCode().equals("200")) {
                    ToastUtil.getInstant().show(mContext, "取消成功");
                    refresh = true;
                    load = false;
                    page = 1;
                    getOrderList(page);
                } else {
                    ToastUtil.getInstant().show(mContext, result.getMsg());
                }
            }

            @Override
            public void onFailure(String msg) {
                ToastUtil.getInstant().show(mContext, msg);
            }

            @Override
            public void onConnectFailure(String key) {
                ToastUtil.getInstant().show(mContext, key);
            }
        });
    }


    /**
     * Confirms receipt of an order by id, and on success reloads page 1 the same way a cancel
     * does.
     */
    public void comfirReceived(String id) {
        HttpParams params = new HttpParams();
        params.put("id", id);
        SSOKHttpUtils.getInstance().get(mContext, "https://shop.example/api/pos.pos/confirmReceipt", params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(JsonResult<String> result) {
                if (result.getCode().equals("200")) {
                    ToastUtil.getInstant().show(mContext, "操作成功");
                    refresh = true;
                    load = false;
                    page = 1;
                    getOrderList(page);
                } else {
                    ToastUtil.getInstant().show(mContext, result.getMsg());
                }
            }

            @Override
            public void onFailure(String msg) {
                ToastUtil.getInstant().show(mContext, msg);
            }

            @Override
            public void onConnectFailure(String key) {
                ToastUtil.getInstant().show(mContext, key);
            }
        });
    }

    @OnClick({R.id.iv_back})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is not checked, so a payment the user backed out of still triggers a
        // reload.
        if (requestCode == 201) {
            refresh = true;
            load = false;
            page = 1;
            // Passing 1 here is the same as passing page, which was just set to 1.
            getOrderList(1);
        }
    }
}
