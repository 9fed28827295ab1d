/*
 * Shows a paged list of contribution records and a total for a chosen month, fetched from a
 * bonus-pool endpoint ten rows at a time. getData posts the month, page size and page. On a "200"
 * reply it stores the body in mData and hands off to setData, which either replaces or extends
 * list and then refreshes the adapter. Pull-down resets page to 1 and pull-up advances it. Picking
 * a month also resets page and reloads, and each failure path steps page back so the same page is
 * asked for again.
 */
package com.draberel.ss.mine.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.draberel.ss.R;
import com.draberel.ss.http.HttpParams;
import com.draberel.ss.http.SSOKHttpUtils;
import com.draberel.ss.http.base.JsonResult;
import com.draberel.ss.http.callback.RequestCallBack;
import com.draberel.ss.mine.adapter.RecordAdapter;
import com.draberel.ss.mine.bean.RecordBean;
import com.draberel.ss.utlis.ExitApplication;
import com.draberel.ss.widgets.ToastUtil;
import com.wj.refresh.OnRefreshListener;
import com.wj.refresh.PullRefreshLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class RecordActivity extends Activity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.select_month)
    TextView selectMonth;
    @BindView(R.id.count_money)
    TextView countMoney;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refresh)
    PullRefreshLayout refresh;

    /**
     * Month as six digits from getTime, year then month; it is null until a month is picked, so
     * the first request goes out without a chosen month.
     */
    private String ym;
    /**
     * One-based page of the next request; setData clears list only when it is 1.
     */
    private int page = 1;
    private RecordAdapter adapter;
    private ArrayList<RecordBean.Data> list;

    private RecordBean mData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_record);
        ExitApplication.getInstance().addActivity(this);
        ButterKnife.bind(this);
        // The request starts before initView installs the refresh listener, and initView leaves
        // the month label alone because ym is still unset here.
        getData();
        initView();


    }

    private void initView() {
        txtTitle.setText("贡献记录");
        if (!TextUtils.isEmpty(ym)) {
            // Splits the six digits into the four year digits, a dash and the two month digits.
            selectMonth.setText(ym.substring(0, 4) + "-" + ym.substring(4));
        }
        recycler.setLayoutManager(new LinearLayoutManager(this));

        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onPullDownRefresh() {
                page = 1;
                getData();
            }

            @Override
            public void onPullUpRefresh() {
                page++;
                getData();
            }
        });
    }

    @BindView(R.id.ll_nodata)
    LinearLayout noData;
    /**
     * Merges the last response into list: page 1 replaces it and later pages append to it. A
     * missing or empty data array adds nothing, so a page past the end leaves the list as it was.
     * If list is empty after merging, the no-data view replaces the recycler.
     */
    private void setData() {
        if (mData != null) {
            countMoney.setText(mData.getSum());
        }
        if (list == null) {
            list = new ArrayList<>();
        }
        if (page == 1) {
            list.clear();
        }
        if (mData != null && mData.getData() != null&& mData.getData().size()>0) {
            list.addAll(mData.getData());
        }
        if(list.size()==0){
            noData.setVisibility(View.VISIBLE);
            recycler.setVisibility(View.GONE);
        }else {
            recycler.setVisibility(View.VISIBLE);
            noData.setVisibility(View.GONE);
        }


        // The adapter is built once around list; later calls only change list's contents and
        // notify.
        if (adapter == null) {
            adapter = new RecordAdapter(list);
            recycler.setAdapter(adapter);
        }
        adapter.notifyDataSetChanged();
    }

    private void getData() {
        HttpParams params = new HttpParams();
        params.put("ym", ym);

        params.put("page_size", 10);
        params.put("page", page);
        SSOKHttpUtils.getInstance().post(this, "http://api.example/api/bonus.Pool/accumulation", params, new RequestCallBack<RecordBean>() {
            @Override
            public void onSuccess(JsonResult<RecordBean> response) {
                // The refresh indicator is stopped before the code check, so a non-200 reply also
                // ends the refresh.
                refresh.onRefreshComplete();
                if ("200".equals(response.getCode())) {
                    mData = response.getData();

                    setData();
                } else if (page > 1) {
                    page--;
                }
            }

            @Override
            public void onFailure(String msg) {
                if(page>1){
                    page--;
                }
                refresh.onRefreshComplete();
                ToastUtil.getInstant().show(RecordActivity.this, msg);
            }

            @Override
            public void onConnectFailure(String msg) {
                if(page>1){
                    page--;
                }
                refresh.onRefreshComplete();
                ToastUtil.getInstant().show(RecordActivity.this, msg);
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.select_month})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.select_month:
                initSelectDay();
                break;
        }
    }

    public void initSelectDay() {
        Calendar startDate = Calendar.getInstance();
        // The picker opens on the current date, and its flag array turns on the first three wheels
        // and off the last three. On confirm only the year and month of the chosen date are kept,
        // and the list restarts from page 1 for that month.
        TimePickerView pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                ym = getTime(date);

                if (!TextUtils.isEmpty(ym)) {
                    selectMonth.setText(ym.substring(0, 4) + "-" + ym.substring(4));
                }
                page = 1;
                getData();
            }
        }).setType(new boolean[]{true, true, true, false, false, false}).setCancelColor(getResources().getColor(R.color.common_black_color_6)).setSubmitColor(getResources().getColor(R.color.main_color_blue))
                .build();

        pvTime.setDate(startDate);

        pvTime.show();
    }

    /**
     * Uses the device's default locale and time zone; a date in March gives that year's four
     * digits followed by "03".
     */
    private String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMM");
        return format.format(date);
    }
}
