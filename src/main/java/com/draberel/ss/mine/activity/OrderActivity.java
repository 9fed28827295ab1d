/*
 * Lists the user's orders and lets each row's two buttons cancel, confirm, pay or dial a phone
 * number, chosen by the order's status. getOrderList fetches the whole list in one request and, on
 * a "200" code, replaces orderList and rebuilds the adapter in setViewData, which also attaches
 * the button handlers. A successful cancel or confirm reloads the list with refresh set, so the
 * list callbacks close the pull-refresh indicator. ButterKnife binds the views in onCreate before
 * initView uses them.
 */
package com.draberel.ss.mine.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.draberel.ss.mine.adapter.MineOrderAdapter;
import com.draberel.ss.mine.bean.Order;
import com.draberel.ss.utlis.ExitApplication;
import com.draberel.ss.widgets.MyListView;
import com.draberel.ss.widgets.ToastUtil;
import com.wj.refresh.OnRefreshListener;
import com.wj.refresh.PullRefreshLayout;

import java.util.List;

public class OrderActivity extends Activity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.lv_order)
    MyListView lvOrder;
    @BindView(R.id.pullRefreshLayout)
    PullRefreshLayout pullRefreshLayout;
    @BindView(R.id.ll_nodata)
    LinearLayout llNodata;

    /**
     * Orders from the last successful list response, replaced as a whole; the button handlers read
     * it by row position.
     */
    List<Order> orderList;
    MineOrderAdapter orderAdapter;
    Context mContext;
    /**
     * Set before a reload triggered by pull-down, cancel or confirm, so that the answer closes the
     * refresh indicator.
     */
    boolean refresh = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ExitApplication.getInstance().addActivity(this);
        setContentView(R.layout.activity_mine_order);
        // Binding must follow setContentView and come before initView, or the bound fields are
        // still null when used.
        ButterKnife.bind(this);
        mContext = this;
        initView();
    }

    public void initView() {
        txtTitle.setText("我的订单");
        getOrderList();
        // Only pull-down reloads; the pull-up callback does nothing, since the whole list arrives
        // in one request.
        pullRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onPullUpRefresh() {

            }

            @Override
            public void onPullDownRefresh() {
                refresh = true;
                getOrderList();
            }
        });
    }

    /**
     * Builds a new adapter on every load instead of updating the old one, so the button listeners
     * are attached again to each new adapter.
     */
    public void setViewData() {
        orderAdapter = new MineOrderAdapter(mContext, orderList);
        lvOrder.setAdapter(orderAdapter);
        orderAdapter.notifyDataSetChanged();
        orderAdapter.setButton1ClickListener(new MineOrderAdapter.Button1ClickListener() {
            @Override
            public void onButton1ClickListener(int position) {
                if (orderList.get(position).getOrder_sta() == 1) {
                    cancelOrder(orderList.get(position).getId());
                } else if (orderList.get(position).getOrder_sta() == 5) {
                    comfirOrder(orderList.get(position).getId());
                }

            }
        });

        orderAdapter.setButton2ClickListener(new MineOrderAdapter.Button2ClickListener() {
            @Override
            public void onButton2ClickListener(int position) {
                // Button 2: status 1 starts payment with the id turned into a string and the
                // order's price; every other status dials the order's customer mobile number.
                if (orderList.get(position).getOrder_sta() == 1) {
                    goPay(orderList.get(position).getId() + "", orderList.get(position).getPrice());
                } else {
                    callPhone(orderList.get(position).getCus_mobile());
                }
            }
        });
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in as a tel: uri; the user still
     * places the call.
     */
    public void callPhone(String str) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + str);
        intent.setData(data);
        startActivity(intent);
    }

    /**
     * 支付
     */
    private void goPay(String id, String total) {
        // Passes the order id, the total and a fixed type "vip" to the payment screen, with
        // request code 201.
        Intent intent = new Intent(mContext, PayOrderActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("total", total);
        intent.putExtra("type", "vip");
        startActivityForResult(intent, 201);

    }

    /**
     * 取消订单
     */
    private void cancelOrder(int order_id) {
        // Sends order_id; on success shows the server's message and reloads with refresh set so
        // the indicator closes. Failures only show the error.
        HttpParams httpParams = new HttpParams();
        httpParams.put("order_id", order_id);
        SSOKHttpUtils.getInstance().get(mContext, "http://api.example/api/product/abolishOrder", httpParams, new RequestCallBack<String>() {
            @Override
            public void onSuccess(JsonResult<String> response) {
                ToastUtil.getInstant().show(mContext, response.getMsg());
                refresh = true;
                getOrderList();
            }

            @Override
            public void onFailure(String error) {
                ToastUtil.getInstant().show(mContext, error);
            }

            @Override
            public void onConnectFailure(String error) {
                ToastUtil.getInstant().show(mContext, error);
            }
        });
    }

    /**
     * 确认收货
     */
    private void comfirOrder(int order_id) {
        // Same flow as cancelOrder against the receiving endpoint: message, then a reload with
        // refresh set.
        HttpParams httpParams = new HttpParams();
        httpParams.put("order_id", order_id);
        SSOKHttpUtils.getInstance().get(mContext, "http://api.example/api/product/receiving", httpParams, new RequestCallBack<String>() {
            @Override
            public void onSuccess(JsonResult<String> response) {
                ToastUtil.getInstant().show(mContext, response.getMsg());
                refresh = true;
                getOrderList();
            }

            @Override
            public void onFailure(String error) {
                ToastUtil.getInstant().show(mContext, error);
            }

            @Override
            public void onConnectFailure(String error) {
                ToastUtil.getInstant().show(mContext, error);
            }
        });
    }

    /**
     * 我的订单列表
     */
    public void getOrderList() {
        // Sends no parameters; each callback closes the indicator only when refresh is set.
        SSOKHttpUtils.getInstance().get(mContext, "http://api.example/api/product/orderList", new RequestCallBack<List<Order>>() {
            @Override
            public void onSuccess(JsonResult<List<Order>> response) {
                if (refresh) {
                    pullRefreshLayout.onRefreshComplete();
                }
                // Only code "200" replaces the list; any other code shows the server message and
                // keeps the current rows.
                if (response.getCode().equals("200")) {
                    orderList = response.getData();
                    // An empty list shows the no-data layout, yet an adapter is still built for
                    // it.
                    if (orderList.size() == 0) {
                        llNodata.setVisibility(View.VISIBLE);
                    } else {
                        llNodata.setVisibility(View.GONE);
                    }
                    setViewData();
                } else {
                    ToastUtil.getInstant().show(mContext, response.getMsg());
                }
            }

            @Override
            public void onFailure(String error) {
                if (refresh) {
                    pullRefreshLayout.onRefreshComplete();
                }
                ToastUtil.getInstant().show(mContext, error);
            }

            @Override
            public void onConnectFailure(String error) {
                if (refresh) {
                    pullRefreshLayout.onRefreshComplete();
                }
                ToastUtil.getInstant().show(mContext, error);
            }
        });
    }

    /**
     * Only the back arrow is routed here; it closes the screen.
     */
    @OnClick({R.id.iv_back})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
