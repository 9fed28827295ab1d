/*
 * Lists the user's recharge orders with pull-down refresh and pull-up paging, and lets unpaid
 * orders be paid or cancelled. getData fetches one page and appends it to mLists, clearing the
 * list first on refresh. setViewData then builds or updates the adapter and reattaches the two
 * button listeners. Both buttons act only when an order's progress is 0: one opens
 * PayOrderActivity with request code 201, and the other confirms and then calls cancelOrder. A
 * returned payment screen and a successful cancel both reset to page 1 and reload, and a failed
 * load-more steps page back.
 */
package com.draberel.ss.life.activity;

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
import com.draberel.ss.http.HttpParams;
import com.draberel.ss.http.SSOKHttpUtils;
import com.draberel.ss.http.base.JsonResult;
import com.draberel.ss.http.callback.RequestCallBack;
import com.draberel.ss.life.adapter.RechargeNotesAdapter;
import com.draberel.ss.life.bean.RechargeNotes;
import com.draberel.ss.mine.bean.Result;
import com.draberel.ss.utlis.ExitApplication;
import com.draberel.ss.widgets.BaseDialog;
import com.draberel.ss.widgets.MyListView;
import com.draberel.ss.widgets.ToastUtil;
import com.wj.refresh.OnRefreshListener;
import com.wj.refresh.PullRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class RechargeNotesActivity extends Activity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.listview)
    MyListView listview;
    @BindView(R.id.pullRefreshLayout)
    PullRefreshLayout pullRefreshLayout;
    @BindView(R.id.ll_nodata)
    LinearLayout llNodata;
    Context mContext;
    /**
     * Only mLists gets an initial list; mList stays null until the first successful response and
     * then holds just the latest page.
     */
    List<RechargeNotes> mList,mLists=new ArrayList<>();
    RechargeNotesAdapter rechargeNotesAdapter;
    /**
     * 1-based page index; incremented before a load-more request and decremented again if that
     * request fails.
     */
    int page=1;
    /**
     * Every caller here sets isRefresh and isLoad to opposite values. isRefresh starts true, so
     * the first response clears the list and builds the adapter.
     */
    boolean isRefresh=true;
    boolean isLoad=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ExitApplication.getInstance().addActivity(this);
        setContentView(R.layout.activity_list);
        ButterKnife.bind(this);
        mContext=this;
        initView();
        // Loads page 1 once the refresh listener and back button are ready.
        getData();
    }
    public void initView(){
        txtTitle.setText("充值记录");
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
    /**
     * A new adapter is made on refresh, or when none exists yet. On load-more the existing adapter
     * picks up the grown mLists, and the button listeners are reattached on every call.
     */
    private void setViewData(){
        if(isRefresh || rechargeNotesAdapter==null){
            rechargeNotesAdapter=new RechargeNotesAdapter(mContext,mLists);
            listview.setAdapter(rechargeNotesAdapter);
        }

        // Needed on load-more, where the reused adapter must redraw after mLists has grown.
        rechargeNotesAdapter.notifyDataSetChanged();
        rechargeNotesAdapter.setBtState1ClickListener(new RechargeNotesAdapter.BtState1ClickListener() {
            @Override
            public void onBtState1ClickListener(final int child_position) {
                if (mLists.get(child_position).getProgress() == 0) //未付款
                {
                    // Passes the order's id as text and its amount as the total for
                    // PayOrderActivity.
                    intentPay(""+mLists.get(child_position).getId(),mLists.get(child_position).getAmount());
                }
            }
        });
        rechargeNotesAdapter.setBtState2ClickListener(new RechargeNotesAdapter.BtState2ClickListener() {
            @Override
            public void onBtState2ClickListener(final int child_position) {
                if (mLists.get(child_position).getProgress() == 0)
                {
                    // The dialog's first button only dismisses it; the second dismisses it and
                    // cancels the order at child_position.
                    BaseDialog.showChooseDialog(((Activity) mContext), "是否要取消该订单?",
                            "否", "是",
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    BaseDialog.dismiss();
                                }
                            }, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    BaseDialog.dismiss();
                                    cancelOrder(child_position);
                                }
                            });
                }
            }
        });

    }
    public void intentPay(String id,String total) {
        Intent intent = new Intent(mContext, PayOrderActivity.class);
        intent.putExtra("id",id);
        intent.putExtra("total",total);
        intent.putExtra("type","recharge");
        // Request code 201 is the one onActivityResult watches to reload the list.
        startActivityForResult(intent, 201);
    }
    private void getData(){
        HttpParams httpParams=new HttpParams();
        httpParams.put("page",page);
        SSOKHttpUtils.getInstance().get(mContext, "http://app.example/api/life.recharge_v2/list", httpParams, new RequestCallBack<Result<List<RechargeNotes>>>() {
            @Override
            public void onSuccess(JsonResult<Result<List<RechargeNotes>>> result) {
                // Clearing happens before the response code is checked, so a refresh the server
                // rejects leaves the list empty.
                if (isRefresh) {
                    mLists.clear();
                    pullRefreshLayout.onRefreshComplete();
                }
                // Because the two flags are opposite, one of these branches always stops the
                // refresh indicator.
                if (isLoad) {
                    pullRefreshLayout.onRefreshComplete();
                }
                if(result.getCode().equals("200")){
                    // Expects a non-null nested data list when the code is 200; appending it to
                    // mLists is what the adapter renders.
                    mList=result.getData().getData();
                    mLists.addAll(mList);
                    // The empty-state layout depends on the whole accumulated list, not just this
                    // page.
                    if(mLists.size()==0){
                        llNodata.setVisibility(View.VISIBLE);
                    }else{
                        llNodata.setVisibility(View.GONE);
                    }
                    setViewData();
                }else{
                    // Rolls back a rejected load-more; e.g. a failed request for page 3 leaves
                    // page at 2, so the next pull asks for page 3 again.
                    if (isLoad) page--;
                    // Redraws with mLists as it now stands, which a refresh has already cleared.
                    if (rechargeNotesAdapter!=null) rechargeNotesAdapter.notifyDataSetChanged();
                    ToastUtil.getInstant().show(mContext,result.getMsg());
                }
            }

            @Override
            public void onFailure(String message) {
                // Request and connection errors get the same rollback as a rejected load-more, but
                // the list is neither cleared nor redrawn.
                pullRefreshLayout.onRefreshComplete();
                if (isLoad) page--;
                ToastUtil.getInstant().show(mContext,message);
            }

            @Override
            public void onConnectFailure(String message) {
                pullRefreshLayout.onRefreshComplete();
                if (isLoad) page--;
                ToastUtil.getInstant().show(mContext,message);
            }
        });

    }
    private void cancelOrder(int position){
        HttpParams httpParams=new HttpParams();
        // position indexes the accumulated list shown by the adapter
        httpParams.put("id",mLists.get(position).getId());
        SSOKHttpUtils.getInstance().get(mContext, "http://app.example/api/life.recharge/cancelPay", httpParams, new RequestCallBack<String>() {
            @Override
            public void onSuccess(JsonResult<String> result) {
                // The code is not checked here: any parsed response shows its message and triggers
                // a full reload from page 1.
                ToastUtil.getInstant().show(mContext,result.getMsg());
                page = 1;
                isRefresh = true;
                isLoad = false;
                getData();
            }

            @Override
            public void onFailure(String message) {
                ToastUtil.getInstant().show(mContext,message);
            }

            @Override
            public void onConnectFailure(String message) {
                ToastUtil.getInstant().show(mContext,message);
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads on any result code from the payment screen, so a cancelled payment also
        // refreshes the list.
        if(requestCode==201){
            page = 1;
            isRefresh = true;
            isLoad = false;
            getData();
        }
    }
}
