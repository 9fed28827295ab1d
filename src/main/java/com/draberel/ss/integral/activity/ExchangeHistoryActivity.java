/*
 * Shows a paged list of point-exchange records with monthly and total point figures, optionally
 * filtered by a date range. Every load goes through getData, which builds the page and date
 * parameters and, on a "200" response, hands the body to initData. initData either replaces or
 * extends the shared list depending on the returned current page. Pull-down, resume and a new date
 * selection all request page 1, while pull-up requests the page after the one last received, so
 * mData must always hold the latest response.
 */
package com.draberel.ss.integral.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.draberel.ss.integral.adapter.ExchangeHistoryAdapter;
import com.draberel.ss.integral.bean.ExchangeHistoryBean;
import com.draberel.ss.utlis.CalendarUtil;
import com.draberel.ss.utlis.ExitApplication;
import com.draberel.ss.widgets.CalendarDialog;
import com.draberel.ss.widgets.ToastUtil;
import com.wj.refresh.OnRefreshListener;
import com.wj.refresh.PullRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 积分兑换记录
 */
public class ExchangeHistoryActivity extends BaseActivity implements CalendarDialog.OnCalendarSelectedListener{

    @BindView(R.id.count_text)
    TextView countText;
    @BindView(R.id.top_num)
    TextView topNum;
    @BindView(R.id.exchange_botton)
    TextView exchangeBotton;
    @BindView(R.id.date_layout)
    LinearLayout dateLayout;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.refresh)
    PullRefreshLayout refresh;
    /**
     * Selected date range. Both null means no filter, and onSelectedCalend always sets both
     * together.
     */
    private Calendar startCalendar;
    private Calendar endCalendar;
    /**
     * Read from the launching intent's "id" extra and passed back out when the bank details screen
     * is opened.
     */
    private String bankID;
    private ExchangeHistoryAdapter adapter;
    /**
     * The same list object is handed to the adapter once, so it is cleared and refilled in place
     * rather than replaced.
     */
    private List<ExchangeHistoryBean.ListBean.DataBean> list;
    /**
     * Last successful response; its current page decides which page the next pull-up asks for.
     */
    private ExchangeHistoryBean mData;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ExitApplication.getInstance().addActivity(this);
        setContentView(R.layout.activity_exchange_history);
        ButterKnife.bind(this);
        setStatuMode(this, true);
        bankID = getIntent().getStringExtra("id");
        // Pull-down reloads from page 1; pull-up passes -1, the only mode getData treats as "next
        // page".
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onPullDownRefresh() {
                getData(0);
            }

            @Override
            public void onPullUpRefresh() {
                getData(-1);
            }
        });
    }

    @OnClick({R.id.exchange_botton, R.id.date_layout, R.id.back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.exchange_botton:
                Intent intent =new Intent(this,BankDetailsActivity.class);
                intent.putExtra("id",bankID);
                startActivity(intent);
                break;
            case R.id.date_layout:
                // The dialog opens on the current range, which is null at both ends until a date
                // has been picked.
                CalendarDialog.getInstance(startCalendar,endCalendar)
                        .setOnCalendarSelectedListener(this)
                        .mShow(getSupportFragmentManager());
                break;
            case R.id.back:
                finish();
                break;
        }
    }

    private void initData(ExchangeHistoryBean data) {
        mData = data;
        if (list == null) {
            list = new ArrayList<>();
        }
        // A first page replaces the list and any other page appends to it; e.g. page "2" adds its
        // up to 10 records after the first page's.
        if ("1".equals(mData.getList().getCurrent_page())) {
            list.clear();
        }
        list.addAll(mData.getList().getData());
        countText.setText(mData.getIntegral_month());
        topNum.setText(data.getIntegral_total());
        // The layout manager and adapter are created on the first response only; later responses
        // just notify the adapter.
        if (adapter == null) {
            recycler.setLayoutManager(new LinearLayoutManager(this));
            adapter = new ExchangeHistoryAdapter(list);
            recycler.setAdapter(adapter);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first display and on every return to the screen, so the list restarts at page 1
        // each time.
        getData(0);
    }
    private void getData(int mode) {
        HttpParams params = new HttpParams();
        params.put("limit", 10);
        // Page 1 is requested unless this is a pull-up and a previous response exists; e.g.
        // current page "3" leads to a request for page 4.
        if (mData == null || mode != -1){
            params.put("page", 1);
        } else {
            params.put("page", Integer.parseInt(mData.getList().getCurrent_page()) + 1);
        }
        // Dates are sent only when set, so with no selection the query carries just limit and
        // page.
        if (startCalendar != null) {
            params.put("start_time", CalendarUtil.dateStringFormat(startCalendar));
        }
        if (endCalendar != null){
            params.put("end_time", CalendarUtil.dateStringFormat(endCalendar));
        }
        SSOKHttpUtils.getInstance().get(this,"http://api.example/api/v2/bankintegral.bank_integral/getIntegralOrder", params, new RequestCallBack<ExchangeHistoryBean>() {
            @Override
            public void onSuccess(JsonResult<ExchangeHistoryBean> result) {
                // Every callback ends the refresh indicator. A non-"200" code leaves the list
                // unchanged and shows no message.
                refresh.onRefreshComplete();
                if ("200".equals(result.getCode())){
                    initData(result.getData());
                }
            }

            @Override
            public void onFailure(String msg) {
                refresh.onRefreshComplete();
                ToastUtil.getInstant().show(ExchangeHistoryActivity.this, msg);
            }

            @Override
            public void onConnectFailure(String msg) {
                refresh.onRefreshComplete();
                ToastUtil.getInstant().show(ExchangeHistoryActivity.this,msg);
            }
        });
    }

    @Override
    public void onSelectedCalend(Calendar start, Calendar end) {
        // If both are null, nothing changes and no request is made. If only one date is given, it
        // becomes a single-day range.
        if (start == null && end == null){
            return;
        } else if (start != null && end != null){
            startCalendar = start;
            endCalendar = end;
        } else {
            if (start != null){
                startCalendar = start;
                endCalendar = start;
            }
            if (end != null){
                startCalendar = end;
                endCalendar = end;
            }
        }
        // A new range always restarts from page 1, replacing the list.
        getData(0);
    }
}
