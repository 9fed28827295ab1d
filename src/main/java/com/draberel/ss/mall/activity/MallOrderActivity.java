/*
 * Shows the user's mall orders in a pull-to-refresh list filtered by four tabs, and lets each row
 * cancel, confirm, pay for or phone about an order. Every path into the list sets the refresh/load
 * flags and page, then calls getOrderList: first open, pull down, pull up, tab click, a successful
 * cancel or confirm, and return from payment. Its success callback reads those flags to decide
 * whether to clear mallOrderLists before appending the new page, then initAdapter rebinds the
 * list. The flags and page are shared state read later by the asynchronous callback, so they must
 * be set before each request goes out.
 */
package com.draberel.ss.mall.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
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
import com.draberel.ss.mall.adapter.MallOrderAdapter;
import com.draberel.ss.mall.bean.MallOrder;
import com.draberel.ss.pos.bean.ResultBean;
import com.draberel.ss.utlis.ExitApplication;
import com.draberel.ss.widgets.BaseDialog;
import com.draberel.ss.widgets.ToastUtil;
import com.wj.refresh.OnRefreshListener;
import com.wj.refresh.PullRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class MallOrderActivity extends Activity {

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

    Context mContext;
    String type = "";
    /**
     * Holds only the page from the latest response; mallOrderLists is the accumulated list the
     * adapter shows.
     */
    List<MallOrder> mallOrderList;
    MallOrderAdapter orderAdapter;
    List<MallOrder> mallOrderLists = new ArrayList<>();
    @BindView(R.id.pullRefreshLayout)
    PullRefreshLayout pullRefreshLayout;

    /**
     * The current tab filter, sent as the request's type parameter. It stays empty until a tab is
     * clicked, so the first load sends an empty type.
     */
    String pay_status = "";
    /**
     * 1-based. Pull-up increments it before requesting, and the failure paths step it back. For
     * example, if page 3 fails it returns to 2, so the next pull-up asks for 3 again.
     */
    int page = 1;
    /**
     * refresh means the next response replaces the list and load means it is appended; every path
     * here sets one true and the other false.
     */
    boolean refresh = true;
    boolean load = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_machine_order);
        ExitApplication.getInstance().addActivity(this);
        // Binding must come before initView, which uses txtTitle and pullRefreshLayout.
        ButterKnife.bind(this);
        mContext = this;
        initView();
        // The first request runs with the initial flags (refresh true), so its callback clears the
        // empty list and stops the refresh indicator.
        getOrderList(pay_status, page);
    }

    public void initView() {
        txtTitle.setText(getResources().getString(R.string.myorder));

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
    }

    public void initAdapter() {
        // The adapter is rebuilt on refresh or when none exists yet. When appending, the existing
        // adapter just gets notified. Both paths wrap the same mallOrderLists, so positions below
        // index that list.
        if (refresh || orderAdapter == null) {
            orderAdapter = new MallOrderAdapter(mContext, mallOrderLists);
            lvOrder.setAdapter(orderAdapter);
        }
        // This also covers the append path, where the existing adapter already wraps the grown
        // list.
        orderAdapter.notifyDataSetChanged();

        // Both listeners are set again on every call, replacing the previous ones. They look rows
        // up by position in mallOrderLists at click time.
        orderAdapter.setBtState1ClickListener(new MallOrderAdapter.BtState1ClickListener() {
            @Override
            public void onBtState1ClickListener(int position) {
                // Status 3 opens the cancel dialog and status 1 sends a confirm request; for any
                // other status this button does nothing.
                if (mallOrderLists.get(position).getOrder_sta() == 3) {
                    showMyDialog(mallOrderLists.get(position).getId() + "");
                } else if (mallOrderLists.get(position).getOrder_sta() == 1) {
                    confirmOrder(mallOrderLists.get(position).getId() + "");
                }
            }
        });

        orderAdapter.setBtState2ClickListener(new MallOrderAdapter.BtState2ClickListener() {
            @Override
            public void onBtState2ClickListener(int position) {
                // Status 3 opens payment with the order's amount. Any other status opens the
                // dialer prefilled with the customer mobile; ACTION_DIAL does not place the call
                // itself.
                if (mallOrderLists.get(position).getOrder_sta() == 3) {
                    goPay(mallOrderLists.get(position).getId() + "", mallOrderLists.get(position).getAmount());
                } else {
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    Uri data = Uri.parse("tel:" + mallOrderLists.get(position).getCus_mobile());
                    intent.setData(data);
                    startActivity(intent);
                }
            }
        });
    }

    private void goPay(String id, String total) {
        Intent intent = new Intent(mContext, PayOrderActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("total", total);
        intent.putExtra("type", "mall");
        startActivityForResult(intent, 201);
    }

    private void showMyDialog(final String id) {
        BaseDialog.showChooseDialog(this, "是否要取消该订单？", "我再想想", "确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BaseDialog.dismiss();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BaseDialog.dismiss();
                // Only the confirm button sends the cancel request, and it dismisses the dialog
                // first.
                cancelOrder(id);
            }
        });
    }

    public void getOrderList(String status, int page) {
        HttpParams param = new HttpParams();
        param.put("page", page);
        param.put("type", status);
        SSOKHttpUtils.getInstance().get(mContext, "http://api.example/api/goods/orderLists", param, new RequestCallBack<ResultBean<MallOrder>>() {
            @Override
            public void onSuccess(JsonResult<ResultBean<MallOrder>> data) {
                // On a refresh the list is cleared before the response code is checked, so a
                // non-200 reply leaves it empty, and the notify below shows that.
                if (refresh) {
                    mallOrderLists.clear();
                    pullRefreshLayout.onRefreshComplete();
                }
                if (load) {
                    pullRefreshLayout.onRefreshComplete();
                }
                // The code is compared as the string "200", and data.getData().getData() unwraps
                // the page result to its list of orders.
                if (data.getCode().equals("200")) {
                    mallOrderList = data.getData().getData();
                    if (mallOrderList.size() > 0) {
                        mallOrderLists.addAll(mallOrderList);
                    }
                    initAdapter();
                } else {
                    if (load) {
                        // Undo the pull-up increment so the same page is requested next time.
                        MallOrderActivity.this.page--;
                    }
                    if (orderAdapter != null) {
                        orderAdapter.notifyDataSetChanged();
                    }
                    ToastUtil.getInstant().show(mContext, data.getMsg());
                }
            }

            @Override
            public void onFailure(String e) {
                if (load) {
                    MallOrderActivity.this.page--;
                }
                // Failure paths stop the indicator but leave mallOrderLists as it was, unlike a
                // non-200 reply during a refresh.
                pullRefreshLayout.onRefreshComplete();
                ToastUtil.getInstant().show(mContext, e);
            }

            @Override
            public void onConnectFailure(String msg) {
                if (load) {
                    MallOrderActivity.this.page--;
                }
                pullRefreshLayout.onRefreshComplete();
                ToastUtil.getInstant().show(mContext, msg);
            }
        });
    }

    public void cancelOrder(String id) {
        HttpParams param = new HttpParams();
        param.put("order_id", id);
        SSOKHttpUtils.getInstance().get(mContext, "http://api.example/api/goods/cancelOrder", param, new RequestCallBack<String>() {
            @Override
            public void onSuccess(JsonResult<String> data) {
                if (data.getCode().equals("200")) {
                    ToastUtil.getInstant().show(mContext, "取消成功");
                    // After a successful cancel, the list reloads page 1 with the current filter.
                    refresh = true;
                    load = false;
                    page = 1;
                    getOrderList(pay_status, page);
                } else {
                    ToastUtil.getInstant().show(mContext, data.getMsg());
                }
            }

            @Override
            public void onFailure(String e) {
                ToastUtil.getInstant().show(mContext, e);
            }

            @Override
            public void onConnectFailure(String msg) {
                ToastUtil.getInstant().show(mContext, msg);
            }
        });
    }

    public void confirmOrder(String id) {
        HttpParams param = new HttpParams();
        param.put("order_id", id);
        SSOKHttpUtils.getInstance().get(mContext, "http://api.example/api/goods/confirm", param, new RequestCallBack<String>() {
            @Override
            public void onSuccess(JsonResult<String> data) {
                if (data.getCode().equals("200")) {
                    ToastUtil.getInstant().show(mContext, "操作成功");
                    // Same reload as after a cancel, keeping the selected filter.
                    refresh = true;
                    load = false;
                    page = 1;
                    getOrderList(pay_status, page);
                } else {
                    ToastUtil.getInstant().show(mContext, data.getMsg());
                }
            }

            @Override
            public void onFailure(String e) {
                ToastUtil.getInstant().show(mContext, e);
            }

            @Override
            public void onConnectFailure(String msg) {
                ToastUtil.getInstant().show(mContext, msg);
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.tv_all_order, R.id.tv_no_finish, R.id.tv_finished, R.id.tv_no_payment})
    public void onClickView(View view) {
        // All four tabs are reset to the unselected look first, and the clicked one is highlighted
        // after that. The back button also runs this reset before finishing.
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
                // Each tab stores its filter in pay_status so that later pull-downs, pull-ups and
                // reloads keep it: tv_all_order uses 1, tv_no_payment 2, tv_no_finish 3 and
                // tv_finished 4.
                pay_status = "1";
                getOrderList("1", 1);
                break;
            case R.id.tv_finished:
                selectView(tvFinished);
                refresh = true;
                load = false;
                page = 1;
                pay_status = "4";
                getOrderList("4", 1);
                break;
            case R.id.tv_no_finish:
                selectView(tvNoFinish);
                refresh = true;
                load = false;
                page = 1;
                pay_status = "3";
                getOrderList("3", 1);
                break;
            case R.id.tv_no_payment:
                selectView(tvNoPayment);
                refresh = true;
                load = false;
                page = 1;
                pay_status = "2";
                getOrderList("2", 1);
                break;
        }
    }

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
        // Matches the request code from goPay. resultCode is not checked, so returning from
        // payment reloads page 1 even if nothing was paid.
        if (requestCode == 201) {
            refresh = true;
            load = false;
            page = 1;
            getOrderList(pay_status, 1);
        }
    }
}
