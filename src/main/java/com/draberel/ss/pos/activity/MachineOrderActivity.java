/*
 * Shows a paged, pull-to-refresh list of move orders for the current user type, filtered by one of
 * four status tabs, and lets the user cancel or pay an order. Every reload goes through
 * getOrderList, which fetches one page with the current type and pay_status. Its callback either
 * replaces the shared xbOrderLists when refresh is set or appends to it when load is set, then
 * calls initAdapter to rebind the list. Callers set refresh, load, page and pay_status before
 * calling getOrderList, because the callback reads those fields as well as its own arguments.
 * Switching tabs, cancelling and returning from payment all reset to page 1 and reload.
 */
package com.draberel.ss.pos.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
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
import com.draberel.ss.pos.adapter.MachineOrderAdapter;
import com.draberel.ss.pos.bean.ResultBean;
import com.draberel.ss.pos.bean.XBOrder;
import com.draberel.ss.utlis.ExitApplication;
import com.draberel.ss.widgets.BaseDialog;
import com.draberel.ss.widgets.ToastUtil;
import com.wj.refresh.OnRefreshListener;
import com.wj.refresh.PullRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class MachineOrderActivity extends Activity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.tv_all_order)
    TextView tvAllOrder;
    @BindView(R.id.tv_no_payment)
    TextView tvNoPayment;
    @BindView(R.id.tv_no_finish)
    TextView tvNoFinish;
    @BindView(R.id.tv_finished)
    TextView tvFinished;
    @BindView(R.id.lv_order)
    ListView lvOrder;
    @BindView(R.id.pullRefreshLayout)
    PullRefreshLayout pullRefreshLayout;
    /**
     * Read from the "type" extra in initView. "receive" picks the machine-order title and leaves
     * rows unclickable; any other value opens subordinate order details on row click. It is also
     * sent as user_type and passed to the adapter.
     */
    String type = "";
    Context mContext;
    /**
     * Holds only the rows of the most recent page; xbOrderLists below is the accumulated list the
     * adapter shows.
     */
    List<XBOrder> xbOrderList;
    /**
     * Backing list handed to MachineOrderAdapter, so it is cleared and extended in place rather
     * than replaced; row clicks index into it by position.
     */
    List<XBOrder> xbOrderLists = new ArrayList<>();
    MachineOrderAdapter orderAdapter;
    /**
     * Current status filter: empty for all orders, or the "0", "3" or "1" set by the tab handlers.
     * Responses whose requested status no longer matches it are dropped.
     */
    String pay_status = "";
    /**
     * 1-based page of the last request; raised before a pull-up load and lowered again by
     * rollBackPage if that load fails.
     */
    int page = 1;
    /**
     * refresh and load tell the response callback whether to replace or append; every reload path
     * sets them as a pair with exactly one true.
     */
    boolean refresh = true;
    boolean load = false;

    /**
     * ButterKnife.bind must run before initView, which touches bound views, and initView must read
     * the type extra before the first fetch sends it. The first fetch uses the defaults: all
     * statuses, page 1, replace mode.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_machine_order);
        ExitApplication.getInstance().addActivity(this);
        ButterKnife.bind(this);
        mContext = this;
        initView();
        getOrderList(pay_status, page);
    }

    public void initView() {
        type = getIntent().getStringExtra("type");
        if (type.equals("receive")) {
            txtTitle.setText(getResources().getString(R.string.machine_order));
        } else {
            txtTitle.setText(getResources().getString(R.string.distribute_order));
        }
        // Pull-down restarts at page 1 in replace mode; pull-up advances the page in append mode,
        // e.g. from 2 to 3, and fetches it with the same filter.
        pullRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onPullDownRefresh() {
                refresh = true;
                load = false;
                page = 1;
                getOrderList(pay_status, page);
            }

            @Override
            public void onPullUpRefresh() {
                refresh = false;
                load = true;
                page++;
                getOrderList(pay_status, page);
            }
        });
        // 查看下属订单
        if (!type.equals("receive")) {
            // The clicked position is used directly as an index into xbOrderLists, the list the
            // adapter was built on, and the order id goes out as a string extra.
            lvOrder.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Intent intent = new Intent(mContext, SubordinateOrderDetailsActicity.class);
                    intent.putExtra("id", "" + xbOrderLists.get(position).getId());
                    startActivity(intent);
                }
            });
        }
    }

    /**
     * A new adapter is built on a refresh or on the first result; an append keeps the existing
     * adapter and only notifies it. The cancel and pay listeners are set again on every call, on
     * whichever adapter is current.
     */
    public void initAdapter() {
        if (refresh || orderAdapter == null) {
            orderAdapter = new MachineOrderAdapter(mContext, xbOrderLists, type);
            lvOrder.setAdapter(orderAdapter);
        }
        orderAdapter.notifyDataSetChanged();
        orderAdapter.setButtonCancelClickListener(new MachineOrderAdapter.ButtonCancelClickListener() {
            @Override
            public void onButtonCancelClickListener(View view, XBOrder order, int position) {
                // Cancelling asks for confirmation first: the negative button only closes the
                // dialog, the positive one closes it and sends the cancel request with the order
                // id as a string.
                BaseDialog.showChooseDialog((Activity)mContext, "是否要取消该订单?", "否", "是", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        BaseDialog.dismiss();
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        BaseDialog.dismiss();
                        cancelOrder(order.getId() + "");
                    }
                });
            }
        });
        orderAdapter.setButtonPayClickListener(new MachineOrderAdapter.ButtonPayClickListener() {
            @Override
            public void onButtonPayClickListener(View view, XBOrder order, int position) {
                intentPay(order.getId() + "", order.getAmount());
            }
        });
    }

    /**
     * Request code 201 is what onActivityResult watches to reload the list. The "type" extra is
     * fixed to "xiabo", and total is the order amount as the server sent it.
     */
    public void intentPay(String id, String total) {
        Intent intent = new Intent(mContext, PayOrderActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("total", total);
        intent.putExtra("type", "xiabo");
        startActivityForResult(intent, 201);
    }

    //  获取下波机具订单列表
    public void getOrderList(String payStatus, int pageNum) {
        // payStatus and pageNum are captured by the callback so a late response can be checked
        // against the current filter and page.
        HttpParams params = new HttpParams();
        params.put("page", pageNum);
        params.put("user_type", type);
        params.put("pay_status", payStatus);
        SSOKHttpUtils.getInstance().get(mContext, "http://shop.example/api/pos.pos/myMoveOrders", params, new RequestCallBack<ResultBean<XBOrder>>() {
            @Override
            public void onSuccess(JsonResult<ResultBean<XBOrder>> result) {
                // Drops a reply for a filter the user has since left, e.g. an all-orders reply
                // arriving after switching to the "0" tab, so it cannot overwrite the newer list.
                // The pull indicator is not stopped in that case.
                if (!payStatus.equals(pay_status)) {
                    return;
                }
                if (refresh) {
                    pullRefreshLayout.onRefreshComplete();
                }
                if (load) {
                    pullRefreshLayout.onRefreshComplete();
                }
                // On code "200", replace mode clears the old rows before the page's rows are
                // appended. An empty page therefore empties the list after a refresh and leaves it
                // unchanged after a load.
                if (result.getCode().equals("200")) {
                    if (refresh) {
                        xbOrderLists.clear();
                    }
                    xbOrderList = result.getData().getData();
                    if (xbOrderList.size() > 0) {
                        xbOrderLists.addAll(xbOrderList);
                    }
                    initAdapter();
                } else {
                    // An error reply rolls the page counter back, so the next pull-up asks for the
                    // same page again.
                    rollBackPage(payStatus, pageNum);
                    ToastUtil.getInstant().show(mContext, result.getMsg());
                }
            }

            @Override
            public void onFailure(String message) {
                // Transport failures stop the indicator without the stale-filter check, then roll
                // back the page like an error reply.
                pullRefreshLayout.onRefreshComplete();
                rollBackPage(payStatus, pageNum);
                ToastUtil.getInstant().show(mContext, message);
            }

            @Override
            public void onConnectFailure(String message) {
                pullRefreshLayout.onRefreshComplete();
                rollBackPage(payStatus, pageNum);
                ToastUtil.getInstant().show(mContext, message);
            }
        });
    }

    /**
     * Undoes the increment of a failed pull-up only if nothing has moved on: still in load mode,
     * page still equal to the failed request, same filter. E.g. a failed load of page 3 sets page
     * back to 2; if a pull-down has since reset page to 1, load is false and page stays 1.
     */
    private void rollBackPage(String payStatus, int pageNum) {
        if (load && page == pageNum && payStatus.equals(pay_status)) {
            page--;
        }
    }

    //  取消订单
    public void cancelOrder(String id) {
        HttpParams params = new HttpParams();
        params.put("id", id);
        // A successful cancel reloads the current filter from page 1 in replace mode; failures
        // only show a toast and leave the list as it is.
        SSOKHttpUtils.getInstance().get(mContext, "http://shop.example/api/pos.pos/cancelMoveOrderPay", params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(JsonResult<String> result) {
                if (result.getCode().equals("200")) {
                    ToastUtil.getInstant().show(mContext, "取消成功");
                    refresh = true;
                    load = false;
                    page = 1;
                    getOrderList(pay_status, page);
                } else {
                    ToastUtil.getInstant().show(mContext, result.getMsg());
                }
            }

            @Override
            public void onFailure(String message) {
                ToastUtil.getInstant().show(mContext, message);
            }

            @Override
            public void onConnectFailure(String message) {
                ToastUtil.getInstant().show(mContext, message);
            }
        });
    }

    /**
     * setImageTextColor resets all four tabs before one is highlighted, so only one stays
     * highlighted; it also runs for the back button just before finish. Each tab sets pay_status
     * before fetching so the response's filter check accepts the reply: all orders sends an empty
     * status, the other tabs send "0", "3" and "1".
     */
    @OnClick({R.id.iv_back, R.id.tv_all_order, R.id.tv_no_payment, R.id.tv_no_finish, R.id.tv_finished})
    public void onClickView(View view) {
        setImageTextColor();
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_all_order:
                selectView(tvAllOrder);
                refresh = true;
                load = false;
                page = 1;
                pay_status = "";
                getOrderList("", 1);
                break;
            case R.id.tv_no_payment:
                selectView(tvNoPayment);
                refresh = true;
                load = false;
                page = 1;
                pay_status = "0";
                getOrderList("0", 1);
                break;
            case R.id.tv_no_finish:
                selectView(tvNoFinish);
                refresh = true;
                load = false;
                page = 1;
                pay_status = "3";
                getOrderList("3", 1);
                break;
            case R.id.tv_finished:
                selectView(tvFinished);
                refresh = true;
                load = false;
                page = 1;
                pay_status = "1";
                getOrderList("1", 1);
                break;
        }
    }

    /**
     * Paints all four tabs in the unselected style; selectView then restyles the chosen one.
     */
    public void setImageTextColor() {
        tvAllOrder.setTextColor(getResources().getColor(R.color.common_black_color_3));
        tvAllOrder.setBackground(getResources().getDrawable(R.color.color_white));
        tvNoPayment.setTextColor(getResources().getColor(R.color.common_black_color_3));
        tvNoPayment.setBackground(getResources().getDrawable(R.color.color_white));
        tvNoFinish.setTextColor(getResources().getColor(R.color.common_black_color_3));
        tvNoFinish.setBackground(getResources().getDrawable(R.color.color_white));
        tvFinished.setTextColor(getResources().getColor(R.color.common_black_color_3));
        tvFinished.setBackground(getResources().getDrawable(R.color.color_white));
    }

    public void selectView(TextView view) {
        view.setTextColor(getResources().getColor(R.color.color_white));
        view.setBackground(getResources().getDrawable(R.drawable.shape_bt_blue));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any return under request 201 reloads from page 1, whether or not payment completed,
        // since resultCode is not checked.
        if (requestCode == 201){
            refresh = true;
            load = false;
            page = 1;
            getOrderList(pay_status, page);
        }
    }
}
