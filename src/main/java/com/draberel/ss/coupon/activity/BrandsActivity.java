/*
 * Shows a paged list of coupon brands, ten per page, fetched from a remote endpoint, and opens
 * CouponListActivity for the brand the user taps. onCreate binds the views and calls initView,
 * which requests page 1 and wires the pull-down handler (back to page 1) and the pull-up handler
 * (next page). Each response either replaces or extends couponBrandLists depending on the
 * isRefresh and isLoad flags, and setCouponBrandAdapter then displays the list. page, the flags
 * and the list are shared fields, so a response is handled with whatever flag values are set when
 * it arrives.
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
import com.draberel.ss.coupon.adapter.BrandListViewAdapter;
import com.draberel.ss.coupon.bean.CouponBrand;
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

public class BrandsActivity extends Activity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.txtRight)
    TextView txtRight;
    @BindView(R.id.ll_nodata)
    LinearLayout llNodata;
    @BindView(R.id.listview)
    MyListView listview;
    @BindView(R.id.pullRefreshLayout)
    PullRefreshLayout pullRefreshLayout;
    Context mContext;
    List<CouponBrand> couponBrandList;
    BrandListViewAdapter couponBrandAdapter;
    /**
     * couponBrandLists accumulates every page the adapter shows, while couponBrandList holds only
     * the most recent page received.
     */
    List<CouponBrand> couponBrandLists = new ArrayList<>();
    int page = 1;
    /**
     * The initial flag values put the first request in refresh mode, so it clears the empty list
     * and creates the adapter.
     */
    boolean isRefresh = true;
    boolean isLoad = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ExitApplication.getInstance().addActivity(this);
        setContentView(R.layout.activity_list);
        // Binding has to follow setContentView, because the views are looked up in the layout that
        // call inflates.
        ButterKnife.bind(this);
        mContext = BrandsActivity.this;
        initView();
    }

    public void initView() {
        txtTitle.setText("更多品牌");
        listview.setDividerHeight(0);
        getCouponBrand(page);

        pullRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onPullDownRefresh() {
                isRefresh = true;
                isLoad = false;
                // Resetting page to 1 with isRefresh set makes onSuccess clear the accumulated
                // list before it adds the new first page.
                page = 1;
                getCouponBrand(page);
            }

            @Override
            public void onPullUpRefresh() {
                isRefresh = false;
                isLoad = true;
                // page is advanced before the request is sent and is rolled back if the
                // request fails.
                page++;
                getCouponBrand(page);
            }
        });

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }

    private void setCouponBrandAdapter() {
        // A refresh, or a load when no adapter exists yet, builds a new adapter; a load-more
        // otherwise reuses the existing one and just notifies it of the appended rows.
        if (isRefresh || couponBrandAdapter == null) {
            couponBrandAdapter = new BrandListViewAdapter(mContext, couponBrandLists);
            listview.setAdapter(couponBrandAdapter);
        }
        couponBrandAdapter.notifyDataSetChanged();
        // The click listener is set again on every call. It indexes couponBrandLists directly with
        // the clicked position to read that brand's name and id.
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                Intent intent = new Intent(mContext, CouponListActivity.class);
                intent.putExtra("title", couponBrandLists.get(i).getBrand_name());
                intent.putExtra("id", couponBrandLists.get(i).getId());
                intent.putExtra("str_key", "");
                startActivity(intent);
            }
        });
    }

    /**
     * The parameter page shadows the field of the same name, so the callbacks use
     * BrandsActivity.this.page to roll back the field rather than the value that was sent.
     */
    private void getCouponBrand(int page) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("page", page);
        httpParams.put("page_size", 10);
        SSOKHttpUtils.getInstance().get(mContext, "http://api.example/api/life.discticket_v2/brands", httpParams, new RequestCallBack<Result<List<CouponBrand>>>() {
            @Override
            public void onSuccess(JsonResult<Result<List<CouponBrand>>> result) {
                // The refresh indicator is ended here and in the failure callbacks.
                pullRefreshLayout.onRefreshComplete();
                // On a refresh the list is cleared before the result code is checked. A refresh
                // answered with a non-200 code therefore leaves the list empty, and the else
                // branch notifies the adapter of that.
                if (isRefresh) {
                    couponBrandLists.clear();
                }
                // Success requires the code string to equal "200" exactly. Any other code rolls
                // page back on a load and shows the server's message.
                if (result.getCode().equals("200")) {
                    couponBrandList = result.getData().getData();
                    couponBrandLists.addAll(couponBrandList);
                    // The empty view depends on the accumulated list, not on this page alone. For
                    // example, a load-more that returns zero items after earlier pages keeps the
                    // list visible.
                    if (couponBrandLists.size() == 0) {
                        llNodata.setVisibility(View.VISIBLE);
                    } else {
                        llNodata.setVisibility(View.GONE);
                    }
                    setCouponBrandAdapter();
                } else {
                    // Rolling page back after a failed load makes the next pull-up ask for the
                    // same page again. For example, if page 3 fails, page returns to 2 and the
                    // next pull-up sends 3 again.
                    if (isLoad) {
                        BrandsActivity.this.page--;
                    }
                    if (couponBrandAdapter != null) {
                        couponBrandAdapter.notifyDataSetChanged();
                    }
                    ToastUtil.getInstant().show(mContext, result.getMsg());
                }
            }

            @Override
            public void onFailure(String e) {
                pullRefreshLayout.onRefreshComplete();
                if (isLoad) {
                    BrandsActivity.this.page--;
                }
                ToastUtil.getInstant().show(mContext, e);
            }

            // A connection failure takes the same path as onFailure: it ends the refresh
            // indicator, rolls page back on a load, and shows the message.
            @Override
            public void onConnectFailure(String e) {
                pullRefreshLayout.onRefreshComplete();
                if (isLoad) {
                    BrandsActivity.this.page--;
                }
                ToastUtil.getInstant().show(mContext, e);
            }
        });
    }
}
