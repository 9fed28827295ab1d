/*
 * Lists the user's coupon orders page by page and lets each row either go to payment or cancel the
 * order. Loading follows the same scheme as the other list screens: getData sends the current
 * page, and the isRefresh and isLoad flags decide whether the response replaces or extends
 * couponOrderLists. Button 1 on a row starts PayOrderActivity for result with request code 201,
 * and Button 2 asks for confirmation before setCancelOrder posts a cancel. When payment returns or
 * a cancel request gets a reply, page is reset to 1 and the list is reloaded.
 */
package com.draberel.ss.coupon.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.draberel.ss.R;
import com.draberel.ss.activity.PayOrderActivity;
import com.draberel.ss.coupon.adapter.CouponOrderAdapter;
import com.draberel.ss.coupon.bean.CouponOrder;
import com.draberel.ss.http.HttpParams;
import com.draberel.ss.http.SSOKHttpUtils;
import com.draberel.ss.http.base.JsonResult;
import com.draberel.ss.http.callback.RequestCallBack;
import com.draberel.ss.mine.bean.Result;
import com.draberel.ss.utlis.ExitApplication;
import com.draberel.ss.widgets.BaseDialog;
import com.draberel.ss.widgets.MyListView;
import com.draberel.ss.widgets.ToastUtil;
import com.wj.refresh.OnRefreshListener;
import com.wj.refresh.PullRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的订单
 *
 */

public class CouponOrderActivity extends Activity {
    @BindView(R.id.iv_back)
    ImageView ivBack;//返回
    @BindView(R.id.txtTitle)
    TextView txtTitle;//标题
    @BindView(R.id.txtRight)
    TextView txtRight;
    @BindView(R.id.ll_nodata)
    LinearLayout llNodata;//无内容提示
    @BindView(R.id.listview)
    MyListView listview;//List
    @BindView(R.id.pullRefreshLayout)
    PullRefreshLayout pullRefreshLayout;//列表刷新布局

    Context mContext;
    /**
     * Rebuilt on a refresh, and on every build it gets fresh button listeners from setAdapter.
     */
    CouponOrderAdapter couponOrderAdapter;
    /**
     * Rows of the latest successful page only.
     */
    List<CouponOrder> couponOrderList;
    /**
     * All loaded orders; the adapter's row positions index this list.
     */
    List<CouponOrder> couponOrderLists = new ArrayList<>();
    /**
     * 1-based. Set back to 1 by pull-down, by a cancel and by the return from payment, and
     * incremented by pull-up.
     */
    int page = 1;
    /**
     * Starts true, so the first getData reply clears the list and creates the adapter.
     */
    boolean isRefresh = true;
    /**
     * True only while a pull-up request is in flight, so only those requests undo page++ on
     * failure.
     */
    boolean isLoad = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ExitApplication.getInstance().addActivity(this);
        setContentView(R.layout.activity_list);
        ButterKnife.bind(this);
        mContext = this;
        // initView sends the first request, so the views must already be bound here.
        initView();
    }

    public void initView() {
        txtTitle.setText("我的订单");
        listview.setDividerHeight(0);
        // The first load uses page 1 with isRefresh true.
        getData();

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
                // Example: going from page 1 to 2, a failed reply sets page back to 1.
                page++;
                isRefresh = false;
                isLoad = true;
                getData();
            }
        });

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void setAdapter() {
        // A new adapter is needed on a refresh. On a next-page load the existing adapter over the
        // same list is only notified.
        if (isRefresh || couponOrderAdapter == null) {
            couponOrderAdapter = new CouponOrderAdapter(mContext, couponOrderLists);
            listview.setAdapter(couponOrderAdapter);
        }
        couponOrderAdapter.notifyDataSetChanged();

        // The listeners are set on every call, so an adapter created on a refresh also gets them.
        // Each one reads the order at the clicked position from couponOrderLists.
        couponOrderAdapter.setButton1ClickListener(new CouponOrderAdapter.Button1ClickListener() {
            @Override
            public void onButton1ClickListener(int position) {
                // The order id and its total price string go to the payment screen.
                goPay(couponOrderLists.get(position).getId(),couponOrderLists.get(position).getTotal_price());
            }
        });

        couponOrderAdapter.setButton2ClickListener(new CouponOrderAdapter.Button2ClickListener() {
            @Override
            public void onButton2ClickListener(int position) {
                showCanaelDialog(couponOrderLists.get(position).getId());
            }
        });
    }

    private void goPay(String id, String total_price) {
        Intent intent = new Intent(mContext, PayOrderActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("total",total_price);
        // The "coupon" type is sent to PayOrderActivity together with the id and total.
        intent.putExtra("type", "coupon");
        // The 201 request code is what onActivityResult matches to reload the list.
        startActivityForResult(intent, 201);
    }

    /**
     * The "否" button only closes the dialog. The "是" button closes it and then sends the cancel
     * for order_id.
     */
    private void showCanaelDialog(String order_id) {
        BaseDialog.showChooseDialog(this,
                "是否要取消该订单？",
                "否",
                "是",
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        BaseDialog.dismiss();
                    }
                },
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        BaseDialog.dismiss();
                        // The dialog is dismissed before the request is sent, and the order list
                        // reloads from the request's reply.
                        setCancelOrder(order_id);
                    }
                });
    }

    /**
     * 取消订单
     *
     * @param order_id
     */
    private void setCancelOrder(String order_id) {
        HttpParams params = new HttpParams();
        params.put("order_id", order_id);
        // The cancel is a POST that carries only order_id.
        SSOKHttpUtils.getInstance().post(mContext,
                "https://api.coupon-service.example/api/life.discticket_v2/cancelPay",
                params, new RequestCallBack<String>() {
                    @Override
                    public void onSuccess(JsonResult<String> json) {
                        // A non-200 reply shows the server message, but the reload below still
                        // runs.
                        if (!json.getCode().equals("200")) {
                            ToastUtil.getInstant().show(mContext, json.getMsg());
                        }
                        // Reloads from page 1 whether or not the cancel returned 200.
                        page = 1;
                        isRefresh = true;
                        isLoad = false;
                        getData();
                    }

                    // On a failed cancel request the list is not reloaded and keeps its current
                    // rows.
                    @Override
                    public void onFailure(String errorMsg) {
                        ToastUtil.getInstant().show(mContext, errorMsg);
                    }

                    @Override
                    public void onConnectFailure(String errorMsg) {
                        ToastUtil.getInstant().show(mContext, errorMsg);
                    }
                });
    }

    private void getData() {
        HttpParams params = new HttpParams();
        params.put("page", page);
        // Ten orders per page, so page 2 covers orders 11 to 20.
        params.put("page_size", 10);
        SSOKHttpUtils.getInstance().get(mContext,
                "https://api.coupon-service.example/api/life.discticket_v2/orderList",
                params, new RequestCallBack<Result<List<CouponOrder>>>() {
                    @Override
                    public void onSuccess(JsonResult<Result<List<CouponOrder>>> json) {
                        // Ends the refresh indicator in every callback before anything else.
                        pullRefreshLayout.onRefreshComplete();
                        // The clear runs before the code check, so a refresh with a non-200 reply
                        // shows an empty list once the adapter is notified.
                        if (isRefresh) {
                            couponOrderLists.clear();
                        }
                        if (json.getCode().equals("200")) {
                            couponOrderList = json.getData().getData();
                            couponOrderLists.addAll(couponOrderList);
                            // The empty-state view is shown only when no orders have been loaded
                            // across all pages.
                            if (couponOrderLists.size() == 0) {
                                llNodata.setVisibility(View.VISIBLE);
                            } else {
                                llNodata.setVisibility(View.GONE);
                            }
                            setAdapter();
                        } else {
                            if (isLoad) {
                                // Undoes the pull-up increment, so the same page is requested next
                                // time.
                                page--;
                            }
                            if (couponOrderAdapter != null) {
                                couponOrderAdapter.notifyDataSetChanged();
                            }
                            ToastUtil.getInstant().show(mContext, json.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        pullRefreshLayout.onRefreshComplete();
                        if (isLoad) {
                            page--;
                        }
                        ToastUtil.getInstant().show(mContext, errorMsg);
                    }

                    @Override
                    public void onConnectFailure(String errorMsg) {
                        pullRefreshLayout.onRefreshComplete();
                        if (isLoad) {
                            page--;
                        }
                        ToastUtil.getInstant().show(mContext, errorMsg);
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked, so returning from payment by any route reloads page 1.
        if (requestCode == 201) {
            page = 1;
            isRefresh = true;
            isLoad = false;
            getData();
        }
    }
}
