/*
 * Shows a paged list of withdrawal records fetched from the server, with pull-down to reload from
 * page one and pull-up to fetch the next page. onCreate binds the views and requests page 1 at
 * once. Before each getData call, the pull handlers set page, isRefresh and isLoad. The callbacks
 * read those flags to decide whether to clear the accumulated list, whether to roll back the page
 * counter, and how setViewData binds the adapter. detailsLists is the single list handed to the
 * adapter and kept across all pages.
 */
package com.draberel.ss.profit.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.draberel.ss.R;
import com.draberel.ss.http.HttpParams;
import com.draberel.ss.http.SSOKHttpUtils;
import com.draberel.ss.http.base.JsonResult;
import com.draberel.ss.http.callback.RequestCallBack;
import com.draberel.ss.profit.adapter.WithdrawalDetailsAdapter;
import com.draberel.ss.profit.bean.WithdrawalNotes;
import com.draberel.ss.utlis.ExitApplication;
import com.draberel.ss.widgets.MyListView;
import com.draberel.ss.widgets.ToastUtil;
import com.wj.refresh.OnRefreshListener;
import com.wj.refresh.PullRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 提现记录
 */
public class WithdrawalNotesActivity extends Activity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.txtRight)
    TextView txtRight;
    @BindView(R.id.listview)
    MyListView listview;
    @BindView(R.id.pullRefreshLayout)
    PullRefreshLayout pullRefreshLayout;
    @BindView(R.id.ll_nodata)
    LinearLayout llNodata;
    Context mContext;
    WithdrawalDetailsAdapter withdrawalDetailsAdapter;
    WithdrawalNotes withdrawalNotes;
    /**
     * Holds only the page most recently returned; its items are then copied into detailsLists.
     */
    List<WithdrawalNotes.DataItem> detailsList;
    /**
     * Page number sent with the next request; starts at 1 and is incremented before a pull-up
     * request.
     */
    int page=1;
    /**
     * Mode of the request in flight: isRefresh means the reply replaces the list, isLoad means it
     * appends; the pull handlers always set them as an opposite pair.
     */
    boolean isRefresh=true,isLoad=false;
    /**
     * Accumulates every loaded page and is passed by reference to the adapter, so it is changed in
     * place with clear and addAll rather than reassigned.
     */
    List<WithdrawalNotes.DataItem> detailsLists=new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ExitApplication.getInstance().addActivity(this);
        setContentView(R.layout.activity_list);
        // Must follow setContentView so the annotated fields resolve against the inflated layout,
        // and must precede initView, which uses them.
        ButterKnife.bind(this);
        mContext=this;
        initView();
        getData();

    }

    public void initView() {
        txtTitle.setText("提现记录");
        listview.setDividerHeight(0);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        pullRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onPullDownRefresh() {
                // Back to page 1 with isRefresh set, so the reply replaces the list instead of
                // appending to it.
                page = 1;
                isRefresh = true;
                isLoad = false;
                getData();
            }

            @Override
            public void onPullUpRefresh() {
                // Advances before the request; the failure paths decrement it again. Example:
                // after page 2, a pull-up sends page 3; if that fails, page returns to 2 and the
                // next pull-up asks for 3 again.
                page++;
                isRefresh=false;
                isLoad=true;
                getData();
            }
        });
    }

    /**
     * A refresh binds a new adapter over the same shared list, while a load-more only notifies the
     * existing one, or binds one if none exists yet.
     */
    public void setViewData(){
        if (isRefresh || withdrawalDetailsAdapter == null) {
            withdrawalDetailsAdapter = new WithdrawalDetailsAdapter(mContext, detailsLists);
            listview.setAdapter(withdrawalDetailsAdapter);
        }
        // On the load-more path this is what makes the existing adapter pick up the items just
        // appended to the shared list.
        withdrawalDetailsAdapter.notifyDataSetChanged();
    }


    private void getData() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("page", page);
        SSOKHttpUtils.getInstance().get(mContext, "http://app.example/api/income/withdrawal", httpParams, new RequestCallBack<WithdrawalNotes>() {
            @Override
            public void onSuccess(JsonResult<WithdrawalNotes> jsonResult) {
                // Stops the pull indicator whichever direction started the request, before the
                // result is checked.
                if (isRefresh){
                    pullRefreshLayout.onRefreshComplete();
                }
                if (isLoad) {
                    pullRefreshLayout.onRefreshComplete();
                }
                // The code is compared as a string; any other value is treated as an error and its
                // message is shown as a toast.
                if (jsonResult.getCode().equals("200")) {
                    if (isRefresh) {
                        // Only a refresh clears; a load-more appends, so after two pages of 10
                        // items the list holds 20.
                        detailsLists.clear();
                    }
                    detailsList = jsonResult.getData().getData();
                    detailsLists.addAll(detailsList);
                    // The empty view depends on the total accumulated size, so an empty later page
                    // leaves it hidden while earlier items remain.
                    if (detailsLists.size()==0){
                        llNodata.setVisibility(View.VISIBLE);
                    }else {
                        llNodata.setVisibility(View.GONE);
                    }
                    setViewData();
                } else {
                    // Undoes the increment made in onPullUpRefresh so the next pull-up requests
                    // the same page again.
                    if (isLoad) {
                        page--;
                    }
                    ToastUtil.getInstant().show(mContext,jsonResult.getMsg());
                }
            }

            @Override
            public void onFailure(String msg) {
                // Network and server failures are handled alike: stop the indicator, roll back a
                // pull-up page, and show the message.
                pullRefreshLayout.onRefreshComplete();
                if (isLoad) {
                    page--;
                }
                ToastUtil.getInstant().show(mContext,msg);
            }

            @Override
            public void onConnectFailure(String msg) {
                pullRefreshLayout.onRefreshComplete();
                if (isLoad) {
                    page--;
                }
                ToastUtil.getInstant().show(mContext,msg);
            }
        });

    }
}
