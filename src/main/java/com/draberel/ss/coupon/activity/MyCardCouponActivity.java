/*
 * Shows the user's own coupons in pages of ten. Tapping a row opens CheckCouponCodeActivity with
 * that coupon's id, and tapping either the back icon or the empty-state view closes the screen.
 * Pull-down and pull-up set page and the isRefresh/isload flags before getCardCoupons runs. Unlike
 * the other list screens, the accumulated list is cleared only after a 200 reply, so a refresh
 * that fails keeps the rows already shown.
 */
package com.draberel.ss.coupon.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.draberel.ss.R;
import com.draberel.ss.coupon.adapter.CardCouponAdapter;
import com.draberel.ss.coupon.bean.CardCouponInfo;
import com.draberel.ss.http.HttpParams;
import com.draberel.ss.http.SSOKHttpUtils;
import com.draberel.ss.http.base.JsonResult;
import com.draberel.ss.http.callback.RequestCallBack;
import com.draberel.ss.mine.bean.Result;
import com.draberel.ss.utlis.ExitApplication;
import com.draberel.ss.widgets.MyListView;
import com.draberel.ss.widgets.ToastUtil;
import com.wj.refresh.OnRefreshListener;
import com.wj.refresh.PullRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的卡券
 *
 */

public class MyCardCouponActivity extends Activity {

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

    CardCouponAdapter cardCouponAdapter;
    /**
     * Rows from the latest successful page.
     */
    List<CardCouponInfo> cardCouponList;
    /**
     * All loaded coupons, in the order their pages arrived; row clicks index into this list.
     */
    List<CardCouponInfo> cardCouponLists = new ArrayList<>();
    /**
     * 1-based page number; pull-down resets it to 1 and pull-up increments it.
     */
    int page = 1;
    boolean isRefresh = true;
    /**
     * Marks a pull-up request so that a failure can undo its page increment.
     */
    boolean isload = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ExitApplication.getInstance().addActivity(this);
        // This screen uses its own layout, which must still contain all six bound ids.
        setContentView(R.layout.activity_list_card_coupon);
        ButterKnife.bind(this);
        mContext = this;
        initView();
    }

    public void initView() {
        txtTitle.setText("我的卡券");
        listview.setDividerHeight(0);
        // The first request goes out with page 1 and isRefresh true.
        getCardCoupons();

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The empty-state view closes the screen when tapped, just like the back icon.
        llNodata.setOnClickListener(new View.OnClickListener() {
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
                isload = false;
                getCardCoupons();
            }

            @Override
            public void onPullUpRefresh() {
                // Example: from page 2 a pull-up asks for page 3, and a failure sets page back to
                // 2.
                page++;
                isRefresh = false;
                isload = true;
                getCardCoupons();
            }
        });

    }

    private void setCardCouponAdapter() {
        // A new adapter is built only on a refresh or the first load. A next-page load notifies
        // the existing one.
        if (isRefresh || cardCouponAdapter == null) {
            cardCouponAdapter = new CardCouponAdapter(mContext, cardCouponLists);
            listview.setAdapter(cardCouponAdapter);
        }
        cardCouponAdapter.notifyDataSetChanged();

        // The item listener is set again after each load and opens the coupon-code screen for the
        // tapped row.
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(mContext, CheckCouponCodeActivity.class);
                intent.putExtra("id", cardCouponLists.get(position).getId());
                startActivity(intent);
            }
        });
    }

    /**
     * 得到列表数据
     */
    private void getCardCoupons() {
        HttpParams params = new HttpParams();
        params.put("page", page);
        // Ten coupons per page.
        params.put("page_size", 10);
        SSOKHttpUtils.getInstance().get(mContext,
                "https://api.coupon-service.example/api/life.discticket_v2/myTickets",
                params, new RequestCallBack<Result<List<CardCouponInfo>>>() {
                    @Override
                    public void onSuccess(JsonResult<Result<List<CardCouponInfo>>> json) {
                        // Stops the refresh indicator in every callback, whatever the outcome.
                        pullRefreshLayout.onRefreshComplete();
                        if (json.getCode().equals("200")) {
                            // The clear sits inside the 200 branch, so a failed refresh leaves the
                            // earlier rows on screen.
                            if (isRefresh) {
                                cardCouponLists.clear();
                            }
                            cardCouponList = json.getData().getData();
                            cardCouponLists.addAll(cardCouponList);
                            // The empty-state view reflects the total count across all loaded
                            // pages.
                            if (cardCouponLists.size() == 0) {
                                llNodata.setVisibility(View.VISIBLE);
                            } else {
                                llNodata.setVisibility(View.GONE);
                            }
                            setCardCouponAdapter();
                        } else {
                            // A non-200 reply to a pull-up undoes the increment; the adapter is
                            // not notified in this branch.
                            if (isload) {
                                page--;
                            }
                            ToastUtil.getInstant().show(mContext, json.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        pullRefreshLayout.onRefreshComplete();
                        if (isload) {
                            page--;
                        }
                        ToastUtil.getInstant().show(mContext, errorMsg);
                    }

                    // Handled the same as onFailure: stop the indicator, roll back a pull-up and
                    // show the message.
                    @Override
                    public void onConnectFailure(String errorMsg) {
                        pullRefreshLayout.onRefreshComplete();
                        if (isload) {
                            page--;
                        }
                        ToastUtil.getInstant().show(mContext, errorMsg);
                    }
                });
    }


}
