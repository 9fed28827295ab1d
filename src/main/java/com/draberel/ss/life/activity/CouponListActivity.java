/*
 * Shows a paged grid of coupons fetched from the server, with pull-down to reload from page one
 * and pull-up to append the next page. The refresh listener sets page, isRefresh and isLoad, then
 * calls getData. The response callback reads those same flags to decide whether to clear the
 * accumulated list, then hands new rows to setViewData, which builds or notifies the grid adapter.
 * Tapping a cell opens CouponDetailsActivity with that coupon's id.
 */
package com.draberel.ss.life.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.draberel.ss.R;
import com.draberel.ss.http.HttpParams;
import com.draberel.ss.http.SSOKHttpUtils;
import com.draberel.ss.http.base.JsonResult;
import com.draberel.ss.http.callback.RequestCallBack;
import com.draberel.ss.life.adapter.CouponAdapter;
import com.draberel.ss.life.bean.Coupons;
import com.draberel.ss.mine.bean.Result;
import com.draberel.ss.utlis.ExitApplication;
import com.draberel.ss.widgets.MyGridView;
import com.draberel.ss.widgets.ToastUtil;
import com.wj.refresh.OnRefreshListener;
import com.wj.refresh.PullRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 优惠券列表
 */
public class CouponListActivity extends Activity {

    @BindView(R.id.iv_back)
    ImageView ivBack;

    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.txtRight)
    TextView txtRight;
    @BindView(R.id.edit_search)
    EditText editSearch;
    @BindView(R.id.tv_seach)
    TextView tvSeach;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    @BindView(R.id.linearlayout)
    LinearLayout linearlayout;
    @BindView(R.id.top_linearlayout)
    LinearLayout topLinearlayout;
    @BindView(R.id.gridview)
    MyGridView gridview;
    @BindView(R.id.pullRefreshLayout)
    PullRefreshLayout pullRefreshLayout;

    /**
     * Holds only the most recent page from the server; couponsLists is the running list that the
     * adapter shows and that item clicks index into.
     */
    List<Coupons> couponsList;
    List<Coupons> couponsLists = new ArrayList<>();
    CouponAdapter couponAdapter;
    Context mContext;

    /**
     * Page number sent with each request. It starts at 1, a pull-up raises it, and a failed
     * pull-up lowers it again, for example 2 back to 1.
     */
    int page = 1;
    /**
     * After any pull, exactly one of isRefresh and isLoad is true. getData's callback uses them to
     * choose between clearing the list and appending to it.
     */
    boolean isRefresh = true;
    boolean isLoad = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ExitApplication.getInstance().addActivity(this);
        setContentView(R.layout.activity_gridview);
        // Binding must follow setContentView, because each bound view is looked up by id in the
        // inflated layout and a missing one makes binding throw.
        ButterKnife.bind(this);
        mContext = this;
        initView();
        // The first load runs with page 1 and isRefresh true, so it takes the same path as a
        // pull-down.
        getData();
    }

    public void initView(){
        txtTitle.setText("优惠买券");
        linearlayout.setVisibility(View.GONE);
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
                page = page+1;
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
    /**
     * 加载数据
     */
    private void setViewData(){
        // A new adapter is built on refresh, or when none exists yet. When loading more, the
        // existing adapter already holds couponsLists, so notifying it is enough.
        if(isRefresh || couponAdapter == null){
            couponAdapter = new CouponAdapter(mContext,couponsLists);
            gridview.setAdapter(couponAdapter);
        }
        couponAdapter.notifyDataSetChanged();
        // The click listener is set again on every render. Position maps straight into
        // couponsLists because that list backs the adapter, and the id is passed as a string.
        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(mContext,CouponDetailsActivity.class);
                intent.putExtra("id",""+couponsLists.get(position).getId());
                startActivity(intent);
            }
        });
    }

    /**
     * 获数据
     */
    private void getData(){
        HttpParams params = new HttpParams();
        params.put("page",page);
        SSOKHttpUtils.getInstance().get(mContext, "http://api.example/api/life.discticket_v2/list", params,
                new RequestCallBack<Result<List<Coupons>>>() {
                    @Override
                    public void onSuccess(JsonResult<Result<List<Coupons>>> response) {
                        // On a refresh the old rows are dropped and the adapter is notified before
                        // new rows arrive. If the page-one reply is empty, setViewData is not
                        // called and the grid stays blank.
                        if(isRefresh){
                            couponsLists.clear();
                            if(couponAdapter != null){
                                couponAdapter.notifyDataSetChanged();
                            }
                            pullRefreshLayout.onRefreshComplete();
                        }
                        if(isLoad){
                            pullRefreshLayout.onRefreshComplete();
                        }
                        // Only code "200" counts as success: the nested data list is then appended
                        // and rendered. Any other code shows the server message instead.
                        if(response.getCode().equals("200")){
                            couponsList = response.getData().getData();
                            if(couponsList.size()>0){
                                couponsLists.addAll(couponsList);
                                setViewData();
                            }
                        }else{
                            ToastUtil.getInstant().show(mContext,response.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        // Failure shows the message and completes the pull indicator. A failed
                        // pull-up steps the page back; the list and flags stay as they were.
                        pullRefreshLayout.onRefreshComplete();
                        if(isLoad){
                            page = page-1;
                        }
                        ToastUtil.getInstant().show(mContext,message);
                    }

                    @Override
                    public void onConnectFailure(String string) {
                        // A connection failure gets the same handling as onFailure.
                        pullRefreshLayout.onRefreshComplete();
                        if(isLoad){
                            page = page-1;
                        }
                        ToastUtil.getInstant().show(mContext,string);
                    }
                });
    }
}
