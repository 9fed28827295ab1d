/*
 * Shows a paged list of quota-configuration records for the id passed in the launching Intent's
 * "id" extra, along with totals of VIP and ordinary user counts. onCreate sets up the title, the
 * back button and the pull-refresh listener, then requests page 1. Pull-down resets to page 1 and
 * pull-up advances the page; both paths go through getData. The flags isRefresh and isLoad are set
 * before each request, and the callback uses them to decide whether the accumulated rows are
 * cleared or appended and whether the page counter rolls back on failure. setViewData then pushes
 * the totals and the shared row list into the adapter.
 */
package com.draberel.ss.mine.activity;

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
import com.draberel.ss.mine.adapter.QuotaNoteAdapter;
import com.draberel.ss.mine.bean.QuotaNotes;
import com.draberel.ss.utlis.ExitApplication;
import com.draberel.ss.widgets.MyListView;
import com.draberel.ss.widgets.ToastUtil;
import com.wj.refresh.OnRefreshListener;
import com.wj.refresh.PullRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * @function 额度配置记录
 **/
public class QuotaNotesActivity extends Activity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.tv_vip_count)
    TextView tvVipCount;
    @BindView(R.id.tv_member_count)
    TextView tvMemberCount;
    @BindView(R.id.ll_nodata)
    LinearLayout llNodata;
    @BindView(R.id.listview)
    MyListView listview;
    @BindView(R.id.pullRefreshLayout)
    PullRefreshLayout pullRefreshLayout;
    Context mContext;
    /**
     * Accumulates rows across pages. The adapter holds this same list, so clearing or appending
     * here is what the ListView shows after notifyDataSetChanged.
     */
    List<QuotaNotes.QuotaNote> quotaNoteLists = new ArrayList<>();
    List<QuotaNotes.QuotaNote> quotaNoteList;
    QuotaNoteAdapter quotaNoteAdapter;
    QuotaNotes quotaNotes;
    /**
     * Starts true so the first request from onCreate behaves like a pull-down: the list is cleared
     * and the refresh indicator is finished.
     */
    boolean isRefresh = true;
    boolean isLoad = false;
    /**
     * One-based page index sent to the server. It is rolled back by one when a load-more request
     * fails, so the next pull-up asks for the same page again.
     */
    int page = 1;
    String id = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
         ExitApplication.getInstance().addActivity(this);
        setContentView(R.layout.activity_quota_notes);
        ButterKnife.bind(this);
        mContext = this;

        // getStringExtra returns null when the extra is absent; the value is sent as "past_id"
        // unchanged.
        id = getIntent().getStringExtra("id");

        initView();
        getData(id);
    }


    public void initView() {
        txtTitle.setText("配额列表");
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        pullRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onPullDownRefresh() {
                //下拉刷新数据
                page = 1;
                isRefresh = true;
                isLoad = false;
                getData(id);

            }

            @Override
            public void onPullUpRefresh() {
                //加载跟多
                page += 1;
                isRefresh = false;
                isLoad = true;
                getData(id);
            }
        });


    }

    private void setViewData() {
        tvVipCount.setText(quotaNotes.getTotal_vip_num());
        tvMemberCount.setText(quotaNotes.getTotal_user_num());

        // A fresh adapter is built on refresh or on first display. On load-more the existing
        // adapter already references quotaNoteLists, so notifying it is enough.
        if (isRefresh || quotaNoteAdapter == null) {

            quotaNoteAdapter = new QuotaNoteAdapter(mContext, quotaNoteLists);
            listview.setAdapter(quotaNoteAdapter);

        }
        quotaNoteAdapter.notifyDataSetChanged();
    }

    public void getData(String id) {

        HttpParams params = new HttpParams();
        params.put("page",page);
        params.put("past_id",id);
        SSOKHttpUtils.getInstance().get(mContext, "http://app.example/api/market/quotalist", params, new RequestCallBack<QuotaNotes>() {
            @Override
            public void onSuccess(JsonResult<QuotaNotes> result) {
                // The list is cleared when the response arrives, before the code is checked. Old
                // rows stay visible while a pull-down is in flight, and a refresh answered with a
                // non-200 code leaves the list empty.
                if (isRefresh) {
                    quotaNoteLists.clear();
                    pullRefreshLayout.onRefreshComplete();

                }
                if (isLoad) {
                    pullRefreshLayout.onRefreshComplete();
                }
                if (result.getCode().equals("200")) {

                    quotaNotes = result.getData();
                    quotaNoteLists.addAll(quotaNotes.getList().getData());
                    // Emptiness is judged on the accumulated list, not on the page just received,
                    // so an empty later page keeps the earlier rows visible.
                    if (quotaNoteLists.size() == 0) {
                        llNodata.setVisibility(View.VISIBLE);
                        listview.setVisibility(View.GONE);
                    } else {
                        llNodata.setVisibility(View.GONE);
                        listview.setVisibility(View.VISIBLE);
                    }
                    setViewData();
                } else {
                    if (isLoad) {
                        page -= 1;
                    }
                    // Redraws the list, which matters when a refresh has just cleared
                    // quotaNoteLists above.
                    if (quotaNoteAdapter != null) {
                        quotaNoteAdapter.notifyDataSetChanged();
                    }
                    ToastUtil.getInstant().show(mContext, result.getMsg());
                }


            }

            @Override
            public void onFailure(String e) {
                pullRefreshLayout.onRefreshComplete();
                if (isLoad) {
                    page -= 1;
                }
                ToastUtil.getInstant().show(mContext, e);
            }

            @Override
            public void onConnectFailure(String e) {
                pullRefreshLayout.onRefreshComplete();
                if (isLoad) {
                    page -= 1;
                }
                ToastUtil.getInstant().show(mContext, e);
            }
        });

    }
}
