/*
 * Shows a user's own and team integral and profit figures, optionally limited to a date range.
 * onCreate binds the views and calls initView, which sets the title and runs getData. getData
 * sends start_time and end_time as GET parameters; on code "200" it stores the returned
 * ProfitCount and copies its eight values into the text views through setViewData. Tapping the
 * begin or end field opens a day picker through initSelectDay, and each picked day is stored,
 * shown and followed by a new getData call with both current bounds. Non-200 replies and request
 * failures are shown as toasts.
 */
package com.draberel.ss.integral.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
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
import com.draberel.ss.integral.bean.ProfitCount;
import com.draberel.ss.utlis.ExitApplication;
import com.draberel.ss.widgets.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class IntegralProfitDetailsActivity extends Activity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.tv_begin)
    TextView tvBegin;
    @BindView(R.id.tv_end)
    TextView tvEnd;
    @BindView(R.id.tv_integrals)
    TextView tvIntegrals;
    @BindView(R.id.tv_profit)
    TextView tvProfit;
    @BindView(R.id.tv_team_integrals)
    TextView tvTeamIntegrals;
    @BindView(R.id.tv_team_profit)
    TextView tvTeamProfit;
    @BindView(R.id.tv_personal_integral)
    TextView tvPersonalIntegral;
    @BindView(R.id.tv_personal_profit)
    TextView tvPersonalProfit;
    @BindView(R.id.tv_team_integral)
    TextView tvTeamIntegral;
    @BindView(R.id.tv_team_profits)
    TextView tvTeamProfits;

    /**
     * Set in onCreate before initView runs, because getData passes it to the request and to every
     * toast.
     */
    Context mContext;
    /**
     * Stays empty until a begin day is picked, so the first request sends empty strings for both
     * bounds.
     */
    String start_time = "";
    String end_time = "";
    /**
     * Null until the first successful reply; setViewData is only called after it has been
     * assigned.
     */
    ProfitCount profitCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ExitApplication.getInstance().addActivity(this);
        setContentView(R.layout.activity_integral_profit_details);
        // Must follow setContentView, since the bindings look the views up in the content that was
        // just set.
        ButterKnife.bind(this);
        mContext = this;
        // Runs after mContext is assigned, because initView starts the first request through
        // getData.
        initView();
    }

    /**
     * 初始化界面
     */
    public void initView() {
        txtTitle.setText("收益详情");
        getData();
    }

    /**
     * 设置数据并展示到页面
     */
    private void setViewData() {
        // The short values go to tvPersonalIntegral, tvPersonalProfit, tvTeamIntegral and
        // tvTeamProfit; the other four getters go to tvIntegrals, tvProfit, tvTeamIntegrals and
        // tvTeamProfits.
        tvPersonalIntegral.setText(profitCount.getSelf_short_integral());
        tvPersonalProfit.setText(profitCount.getSelf_short_amount());
        tvTeamIntegral.setText(profitCount.getTeam_short_integral());
        tvTeamProfit.setText(profitCount.getTeam_short_amount());
        tvIntegrals.setText(profitCount.getSelf_integral());
        tvProfit.setText(profitCount.getSelf_amount());
        tvTeamIntegrals.setText(profitCount.getTeam_integral());
        tvTeamProfits.setText(profitCount.getTeam_amount());
    }

    /**
     * 查询收益相关数据
     */
    private void getData() {
        HttpParams params = new HttpParams();
        // Both bounds are sent on every call, so picking only a begin day queries with end_time
        // still empty.
        params.put("start_time", start_time);
        params.put("end_time", end_time);
        SSOKHttpUtils.getInstance().get(mContext, "http://app-server.example/api/bank_integral/getIncomeStatistical",
                params, new RequestCallBack<ProfitCount>() {
                    @Override
                    public void onSuccess(JsonResult<ProfitCount> result) {
                        // The reply code is compared as the string "200"; any other code only
                        // shows the server's message and leaves the shown values unchanged.
                        if (result.getCode().equals("200")) {
                            profitCount = result.getData();
                            setViewData();
                        } else {
                            ToastUtil.getInstant().show(mContext, result.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        ToastUtil.getInstant().show(mContext, errorMsg);
                    }

                    @Override
                    public void onConnectFailure(String failString) {
                        ToastUtil.getInstant().show(mContext, failString);
                    }
                });
    }

    /**
     * 时间选择器
     *
     * @param type "begin" 选择开始日期，否则选择结束日期
     */
    public void initSelectDay(String type) {
        // The boolean flags passed to setType turn on only year, month and day, so no time of day
        // is chosen.
        TimePickerView pvTime = new TimePickerView.Builder(IntegralProfitDetailsActivity.this,
                new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        String time = getTime(date);
                        // Any type other than "begin" updates the end bound, so onClickView's
                        // "end" lands in the else branch.
                        if (type.equals("begin")) {
                            start_time = time;
                            tvBegin.setText(time);
                            // Each pick reloads at once, so the request always carries both the
                            // new bound and the other bound's current value.
                            getData();
                        } else {
                            end_time = time;
                            tvEnd.setText(end_time);
                            getData();
                        }
                    }
                }).setType(new boolean[]{true, true, true, false, false, false}).setCancelColor(getResources()
                .getColor(R.color.common_black_color_6)).setSubmitColor(getResources().getColor(R.color
                .main_color_blue)).build();
        // The picker always opens on the current day, not on a day picked earlier.
        pvTime.setDate(Calendar.getInstance());
        pvTime.show();
    }

    /**
     * 将日期格式化为 yyyy-MM-dd
     *
     * @param selectDay 选择的日期
     */
    private String getTime(Date selectDay) {
        // A new formatter per call; it uses the device's default locale and time zone, and the
        // result is the yyyy-MM-dd text sent to the server.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(selectDay);
    }

    @OnClick({R.id.iv_back, R.id.tv_begin, R.id.tv_end})
    public void onClickView(View view) {
        // Back closes the page; the two date fields open the picker for their own bound.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_begin:
                initSelectDay("begin");
                break;
            case R.id.tv_end:
                initSelectDay("end");
                break;
        }
    }

}
