/*
 * Shows bonus income for a chosen day: overall and monthly totals plus a paged list of bonus
 * entries fetched from the server. Pull-down reloads page 1 and replaces the list, pull-up fetches
 * the next page and appends; isRefresh and isLoad tell the shared response handler which case it
 * is. Tapping the date opens a year-month-day picker whose choice becomes check_date and restarts
 * paging. An empty accumulated list shows the no-data layout.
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
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.draberel.ss.R;
import com.draberel.ss.http.HttpParams;
import com.draberel.ss.http.SSOKHttpUtils;
import com.draberel.ss.http.base.JsonResult;
import com.draberel.ss.http.callback.RequestCallBack;
import com.draberel.ss.profit.adapter.BonusDetailsAdapter;
import com.draberel.ss.profit.bean.BonusDetails;
import com.draberel.ss.utlis.ExitApplication;
import com.draberel.ss.widgets.MyListView;
import com.draberel.ss.widgets.ToastUtil;
import com.wj.refresh.OnRefreshListener;
import com.wj.refresh.PullRefreshLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class BonusDetailsActivity extends Activity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.txtRight)
    TextView txtRight;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_income)
    TextView tvIncome;
    @BindView(R.id.listview)
    MyListView listview;
    BonusDetails bonusDetails;
    BonusDetailsAdapter bonusDetailsAdapter;
    Context mContext;
    /**
     * Accumulates rows across pages; the adapter is built on this same list, so clearing or
     * appending here changes what it shows once notifyDataSetChanged runs.
     */
    List<BonusDetails.PageData.Details> detailLists = new ArrayList<>();
    /**
     * One-based page number; rolled back by one whenever a pull-up load fails.
     */
    int page = 1;
    /**
     * Empty until a day is picked, so the early requests send an empty date even though tvDate
     * already shows today.
     */
    String check_date = "";
    @BindView(R.id.tv_month_income)
    TextView tvMonthIncome;
    @BindView(R.id.pullRefreshLayout)
    PullRefreshLayout pullRefreshLayout;
    @BindView(R.id.ll_nodata)
    LinearLayout llNodata;
    /**
     * Always set to opposite values: isRefresh for a reload from page 1, isLoad for appending the
     * next page.
     */
    boolean isRefresh = true;
    boolean isLoad = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ExitApplication.getInstance().addActivity(this);
        setContentView(R.layout.activity_bonus_details);
        ButterKnife.bind(this);
        mContext = this;
        // Must run after ButterKnife.bind, which is what assigns tvDate.
        tvDate.setText(getDate());
        initView();
    }

    public void initView() {
        txtTitle.setText("奖金明细");
        // The initial request uses page 1 with isRefresh true, so it fills an empty list.
        getData();
        pullRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onPullDownRefresh() {
                isRefresh = true;
                isLoad = false;
                page = 1;
                getData();
            }

            @Override
            public void onPullUpRefresh() {
                isRefresh = false;
                isLoad = true;
                // Example: with pages 1 and 2 shown this asks for page 3; any failure sets it back
                // to 2.
                page = page + 1;
                getData();
            }
        });
    }

    /**
     * Called only after a successful response has assigned bonusDetails.
     */
    private void setViewData() {
        tvIncome.setText(bonusDetails.getIncome());
        tvMonthIncome.setText(bonusDetails.getMonth_money());
    }

    private void setAdapter() {
        // A new adapter is bound on refresh or on first fill; a load keeps the existing one and
        // only notifies it.
        if (isRefresh || bonusDetailsAdapter == null) {
            bonusDetailsAdapter = new BonusDetailsAdapter(mContext, detailLists);
            listview.setAdapter(bonusDetailsAdapter);
        }
        bonusDetailsAdapter.notifyDataSetChanged();
    }

    private String getDate() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        Date curDate = new Date(System.currentTimeMillis());//获取当前时间
        String str = formatter.format(curDate);
        return str;
    }

    /**
     * Builds a picker that shows only year, month and day (the first three of the six flags),
     * preset to now; a confirmed choice reloads page 1 for that day.
     */
    public void initSelectDay() {
        TimePickerView pvTime = new TimePickerView.Builder(BonusDetailsActivity.this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                String currentTime = getTime(date);
                check_date = currentTime;
                tvDate.setText(currentTime);
                isRefresh = true;
                isLoad = false;
                page = 1;
                getData();
            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setCancelColor(getResources().getColor(R.color.common_black_color_6))
                .setSubmitColor(getResources().getColor(R.color.main_color_blue))
                .build();
        Calendar calendar = Calendar.getInstance();
        pvTime.setDate(calendar);
        pvTime.show();
    }

    /**
     * Formats the picked date as yyyy-MM-dd, the same form shown in tvDate and sent as the date
     * param.
     */
    private String getTime(Date date) {//可根据需要自行截取数据显示
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    public void getData() {
        HttpParams params = new HttpParams();
        params.put("page", page);
        // Sent with every request, empty until a day is picked.
        params.put("date", check_date);
        SSOKHttpUtils.getInstance().get(mContext, "https://api.example/api/income/bonusLists", params, new RequestCallBack<BonusDetails>() {
            @Override
            public void onSuccess(JsonResult<BonusDetails> result) {
                // The spinner stops on every outcome, success or failure.
                pullRefreshLayout.onRefreshComplete();
                if (result.getCode().equals("200")) {
                    if (isRefresh) {
                        // Only a refresh discards earlier pages; a load appends below them.
                        detailLists.clear();
                    }
                    bonusDetails = result.getData();
                    detailLists.addAll(bonusDetails.getList().getData());
                    // Checks the accumulated list rather than just the latest page, so an empty
                    // later page keeps existing rows visible and hides the no-data layout.
                    if (detailLists.size() == 0) {
                        llNodata.setVisibility(View.VISIBLE);
                    } else {
                        llNodata.setVisibility(View.GONE);
                    }
                    setViewData();
                    setAdapter();
                } else {
                    // A non-200 reply during a load also rolls the page back, so the next pull-up
                    // asks for the same page again.
                    if (isLoad) {
                        page = page - 1;
                    }
                    ToastUtil.getInstant().show(mContext, result.getMsg());
                }
            }

            @Override
            public void onFailure(String result) {
                pullRefreshLayout.onRefreshComplete();
                if (isLoad) {
                    page = page - 1;
                }
                ToastUtil.getInstant().show(mContext, result);
            }

            @Override
            public void onConnectFailure(String result) {
                // Connection failures follow the same rollback as other failures.
                pullRefreshLayout.onRefreshComplete();
                if (isLoad) {
                    page = page - 1;
                }
                ToastUtil.getInstant().show(mContext, result);
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.tv_date})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                this.finish();
                break;
            case R.id.tv_date:
                initSelectDay();
                break;
        }
    }
}
