/*
 * Lists the user's coupon purchase orders page by page, with pull-down to reload and pull-up to
 * append. The refresh listener and the response callback share page, isRefresh and isLoad to
 * decide between clearing and appending. Each row's button acts on the order's progress value: 0
 * starts payment through PayOrderActivity, 2 opens CheckCodeActivity, and any other value does
 * nothing. Payment is started for a result, and when it returns, onActivityResult reloads from
 * page one.
 */
package com.draberel.ss.life.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.draberel.ss.R;
import com.draberel.ss.activity.PayOrderActivity;
import com.draberel.ss.http.HttpParams;
import com.draberel.ss.http.SSOKHttpUtils;
import com.draberel.ss.http.base.JsonResult;
import com.draberel.ss.http.callback.RequestCallBack;
import com.draberel.ss.life.adapter.CouponNotesAdapter;
import com.draberel.ss.life.bean.CouponNotes;
import com.draberel.ss.mine.bean.Result;
import com.draberel.ss.utlis.ExitApplication;
import com.draberel.ss.widgets.MyListView;
import com.draberel.ss.widgets.ToastUtil;
import com.wj.refresh.OnRefreshListener;
import com.wj.refresh.PullRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 买券记录
 */
public class CouponNotesActivity extends Activity {

    @BindView(R.id.iv_back)
    ImageView ivBack;

    @BindView(R.id.txtTitle)
    TextView txtTitle;

    @BindView(R.id.listview)
    MyListView listview;
    @BindView(R.id.pullRefreshLayout)
    PullRefreshLayout pullRefreshLayout;

    /**
     * Last page received; couponNotesLists accumulates all loaded rows and is the list that the
     * adapter and button clicks read from.
     */
    List<CouponNotes> couponNotesList;
    List<CouponNotes> couponNotesLists = new ArrayList<>();
    CouponNotesAdapter couponNotesAdapter;
    Context mContext;

    /**
     * Page to request. A pull-up moves it from n to n+1, and a failed pull-up moves it back to n.
     */
    int page = 1;
    boolean isRefresh = true;
    boolean isLoad = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ExitApplication.getInstance().addActivity(this);
        setContentView(R.layout.activity_list);
        ButterKnife.bind(this);
        mContext = this;
        initView();
        getData();
    }

    public void initView(){
        txtTitle.setText("买券记录");
        // A divider height of zero removes the list's default separator lines between rows.
        listview.setDividerHeight(0);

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
     * 去付款
     */
    private void goPay(String id,String total_price) {
        // Request code 201 is what onActivityResult matches to trigger the reload; the type extra
        // is sent as an empty string.
        Intent intent = new Intent(mContext, PayOrderActivity.class);
        intent.putExtra("id",id);
        intent.putExtra("total",total_price);
        intent.putExtra("type","");
        startActivityForResult(intent,201);
    }

    /**
     * 加载数据
     */
    private void setViewData(){
        // The adapter is rebuilt on refresh, and created on an append if no earlier render made
        // one.
        if(isRefresh || couponNotesAdapter == null){
            couponNotesAdapter = new CouponNotesAdapter(mContext,couponNotesLists);
            listview.setAdapter(couponNotesAdapter);
        }
        couponNotesAdapter.notifyDataSetChanged();
        // The button listener is set after every render because a rebuilt adapter would otherwise
        // have none. po indexes couponNotesLists, the list that backs the adapter.
        couponNotesAdapter.setBottonClickListener(new CouponNotesAdapter.BottonClickListener() {
            @Override
            public void onBottonClickListener(int po) {
                // Progress 0 passes the order id, turned into a string, and its total price to
                // goPay. Progress 2 passes the id and the coupon title to CheckCodeActivity.
                if(couponNotesLists.get(po).getProgress()==0){
                    goPay(""+couponNotesLists.get(po).getId(),couponNotesLists.get(po).getTotal_price());
                }else if(couponNotesLists.get(po).getProgress()==2){
                    Intent intent = new Intent(mContext,CheckCodeActivity.class);
                    intent.putExtra("id",""+couponNotesLists.get(po).getId());
                    intent.putExtra("name",couponNotesLists.get(po).getDisc_title());
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * 获取数据
     */
    private void getData(){
        HttpParams params = new HttpParams();
        params.put("page",page);
        SSOKHttpUtils.getInstance().get(mContext, "http://api.example/api/life.discticket_v2/orderList", params,
                new RequestCallBack<Result<List<CouponNotes>>>() {
                    @Override
                    public void onSuccess(JsonResult<Result<List<CouponNotes>>> response) {
                        // A refresh empties the list and tells the adapter before the new page is
                        // added, so stale rows are not left on screen.
                        if(isRefresh){
                            couponNotesLists.clear();
                            if(couponNotesAdapter != null){
                                couponNotesAdapter.notifyDataSetChanged();
                            }
                            pullRefreshLayout.onRefreshComplete();
                        }
                        if(isLoad){
                            pullRefreshLayout.onRefreshComplete();
                        }
                        // Success is recognised only by the string code "200". An empty data list
                        // then changes nothing further, and any other code is reported with the
                        // server message.
                        if(response.getCode().equals("200")){
                            couponNotesList = response.getData().getData();
                            if(couponNotesList.size()>0){
                                couponNotesLists.addAll(couponNotesList);
                                setViewData();
                            }
                        }else{
                            ToastUtil.getInstant().show(mContext,response.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        // Failure shows the message, completes the pull indicator and undoes a
                        // pull-up's page step; the list stays as it was.
                        pullRefreshLayout.onRefreshComplete();
                        if(isLoad){
                            page = page-1;
                        }
                        ToastUtil.getInstant().show(mContext,message);
                    }

                    @Override
                    public void onConnectFailure(String string) {
                        // Connection failures get the same handling as onFailure.
                        pullRefreshLayout.onRefreshComplete();
                        if(isLoad){
                            page = page-1;
                        }
                        ToastUtil.getInstant().show(mContext,string);
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any return from the payment screen reloads page one, whatever resultCode is, just as a
        // pull-down would; other request codes are ignored.
        if (requestCode == 201) {//刷新
            page = 1;
            isRefresh = true;
            isLoad = false;
            getData();
        }
    }
}
