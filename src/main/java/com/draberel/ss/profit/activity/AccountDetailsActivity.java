/*
 * Shows a paged account ledger: income and expenditure totals plus a list of detail rows fetched
 * from the server. Pull-down resets to page 1 and replaces the list, pull-up asks for the next
 * page and appends to it; the shared flags isRefresh and isLoad tell the response handler which of
 * the two happened. A date range chosen in CalendarDialog and a sta_key returned by
 * CategoryActivity both feed the request, and each change restarts from page 1. getData must run
 * after mContext and the bound views exist, since its callbacks write to them.
 */
package com.draberel.ss.profit.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.haibin.calendarview.Calendar;
import com.draberel.ss.BaseActivity;
import com.draberel.ss.R;
import com.draberel.ss.http.HttpParams;
import com.draberel.ss.http.SSOKHttpUtils;
import com.draberel.ss.http.base.JsonResult;
import com.draberel.ss.http.callback.RequestCallBack;
import com.draberel.ss.profit.adapter.AccountDetailsAdapter;
import com.draberel.ss.profit.bean.AccountDetails;
import com.draberel.ss.profit.bean.Details;
import com.draberel.ss.utlis.CalendarUtil;
import com.draberel.ss.utlis.ExitApplication;
import com.draberel.ss.widgets.CalendarDialog;
import com.draberel.ss.widgets.MyListView;
import com.draberel.ss.widgets.ToastUtil;
import com.wj.refresh.OnRefreshListener;
import com.wj.refresh.PullRefreshLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class AccountDetailsActivity extends BaseActivity implements CalendarDialog.OnCalendarSelectedListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.txtRight)
    TextView txtRight;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.lv_details)
    MyListView lvDetails;
    @BindView(R.id.tv_expend)
    TextView tvExpend;
    @BindView(R.id.tv_income)
    TextView tvIncome;
    /**
     * Rows of the latest response only; detailsLists accumulates rows across pages and is the list
     * the adapter shows.
     */
    List<Details> detailsList;
    Context mContext;
    AccountDetails accountDetails;
    AccountDetailsAdapter accountDetailsAdapter;
    @BindView(R.id.pullRefreshLayout)
    PullRefreshLayout pullRefreshLayout;
    /**
     * One-based page number sent to the server; rolled back by one when a pull-up load fails.
     */
    int page = 1;
    /**
     * Filter key sent with every request; stays empty until CategoryActivity returns one.
     */
    String sta_key = "";
    List<Details> detailsLists = new ArrayList<>();
    /**
     * Every assignment sets these two to opposite values: isRefresh means a reload from page 1,
     * isLoad means appending the next page.
     */
    boolean isRefresh = true;
    boolean isLoad = false;
    @BindView(R.id.select_date_layout)
    LinearLayout selectDateLayout;
    @BindView(R.id.date_text)
    TextView dateText;
    @BindView(R.id.date_image)
    ImageView dateImage;

    //设置日期
    private Calendar startCalendar;
    /**
     * Both stay null until a date is chosen; once set they become the start_date and end_date
     * params, and a single-day pick stores the same day in both.
     */
    private Calendar endCalendar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ExitApplication.getInstance().addActivity(this);
        setContentView(R.layout.activity_account_details);
        // Binding must follow setContentView so the views exist, and must precede initView, which
        // writes to them.
        ButterKnife.bind(this);
        mContext = this;
        initView();
    }

    public void initView() {
        txtTitle.setText("账户明细");
        txtRight.setText("筛选");
        // The first request goes out before the refresh listener is attached, using page 1 and the
        // initial flags isRefresh true, isLoad false.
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
                // Example: with pages 1 and 2 shown this requests page 3; if that request fails,
                // page drops back to 2.
                page = page + 1;
                isRefresh = false;
                isLoad = true;
                getData();
            }
        });
    }

    public void setViewData() {
        // onSelectedCalend always sets both ends together, so the else branch covers only the
        // state with no date filter.
        if (startCalendar != null && endCalendar != null) {
            dateText.setText(CalendarUtil.dateStringFormat(startCalendar) + " 至 " + CalendarUtil.dateStringFormat(endCalendar));
            dateImage.setVisibility(View.GONE);
        } else {
            dateText.setText("选择日期");
            dateImage.setVisibility(View.VISIBLE);
        }
        // accountDetails is non-null here because setViewData is only called after a successful
        // response has assigned it.
        tvIncome.setText(accountDetails.getIncome());
        tvExpend.setText(accountDetails.getExpenditure());
        // A fresh adapter is built on refresh or when none exists yet. On load the existing
        // adapter is just notified of the appended rows.
        if (isRefresh || accountDetailsAdapter == null) {
            accountDetailsAdapter = new AccountDetailsAdapter(mContext, detailsLists, "account");
            lvDetails.setAdapter(accountDetailsAdapter);
        }
        accountDetailsAdapter.notifyDataSetChanged();
    }

    public void getData() {
        HttpParams params = new HttpParams();
        // Query parameters: page always, date bounds only when chosen, and sta_key always, even
        // when it is empty.
        params.put("page", page);
        if (startCalendar != null) {
            params.put("start_date", CalendarUtil.dateStringFormat(startCalendar));
        }
        if (endCalendar != null) {
            params.put("end_date", CalendarUtil.dateStringFormat(endCalendar));
        }
        params.put("sta_key", sta_key);
        SSOKHttpUtils.getInstance().get(mContext, "http://api.example/api/income/accountLists", params, new RequestCallBack<AccountDetails>() {
            @Override
            public void onSuccess(JsonResult<AccountDetails> result) {
                // One flag is always true, so onRefreshComplete runs once per successful response
                // whichever gesture started it.
                if (isRefresh) {
                    pullRefreshLayout.onRefreshComplete();
                }
                if (isLoad) {
                    pullRefreshLayout.onRefreshComplete();
                }
                if (result.getCode().equals("200")) {
                    if (isRefresh) {
                        // Clearing only on refresh is what makes a pull-up response append below
                        // the pages already shown.
                        detailsLists.clear();
                    }
                    accountDetails = result.getData();
                    // Expects every 200 response to carry data with its list wrapper present.
                    detailsList = accountDetails.getList().getData();
                    detailsLists.addAll(detailsList);
                    setViewData();
                } else {
                    ToastUtil.getInstant().show(mContext, result.getMsg());
                }
            }

            @Override
            public void onFailure(String result) {
                pullRefreshLayout.onRefreshComplete();
                if (isLoad) {
                    // Undoes the increment from onPullUpRefresh so the next pull-up retries the
                    // same page; a refresh keeps page at 1.
                    page = page - 1;
                }
                ToastUtil.getInstant().show(mContext, result);
            }

            @Override
            public void onConnectFailure(String result) {
                pullRefreshLayout.onRefreshComplete();
                if (isLoad) {
                    page = page - 1;
                }
                ToastUtil.getInstant().show(mContext, result);
            }
        });
    }

    /**
     * Formats the current system time with the year-month-day pattern.
     */
    private String getNowDate() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        Date curDate = new Date(System.currentTimeMillis());//获取当前时间
        String str = formatter.format(curDate);
        return str;
    }

    /**
     * Applies the same year-month-day pattern as getNowDate to the given date.
     */
    private String getTime(Date date) {//可根据需要自行截取数据显示
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    @OnClick({R.id.iv_back, R.id.select_date_layout, R.id.txtRight})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                this.finish();
                break;
            case R.id.txtRight:
                // Opens the category screen with request code 200; onActivityResult acts on the
                // reply only for that code.
                startActivityForResult(new Intent(mContext, CategoryActivity.class), 200);
                break;
            case R.id.select_date_layout:
                // Passes the current range so the dialog can start from it; the user's choice
                // comes back through onSelectedCalend.
                CalendarDialog.getInstance(startCalendar, endCalendar).setOnCalendarSelectedListener(this).mShow(getSupportFragmentManager());
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 201 carries a new filter: the "id" extra replaces sta_key and the list
        // reloads from page 1.
        if (requestCode == 200 && resultCode == 201) {
            sta_key = data.getStringExtra("id");
            Log.i("sta_kay ==== ", sta_key);
            page = 1;
            isRefresh = true;
            isLoad = false;
            getData();
        }

    }

    @Override
    public void onSelectedCalend(com.haibin.calendarview.Calendar start, com.haibin.calendarview.Calendar end) {
        // Nothing chosen: the current range is kept and no reload happens.
        if (start == null && end == null) {
            return;
        }
        if (start != null && end != null) {
            startCalendar = start;
            endCalendar = end;
        } else {
            // With only one end picked, the range collapses to that single day; for example,
            // picking just a start day sends it as both start_date and end_date.
            if (start != null) {
                startCalendar = start;
                endCalendar = start;
            }
            if (end != null) {
                startCalendar = end;
                endCalendar = end;
            }
        }
        // Any new range restarts paging and replaces the list.
        page = 1;
        isRefresh = true;
        isLoad = false;
        getData();
    }
}
