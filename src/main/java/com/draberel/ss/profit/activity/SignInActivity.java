/*
 * Shows a month calendar of daily sign-ins with the saved amount and the streak, and lets the user
 * sign in today or make up a missed day. month_index is an offset from the current month. getMonth
 * turns it into a "yyyy-MM" string that getData sends, and the reply, stored in signsData, drives
 * setViewData, which builds the date grid from the Calendar helpers. Sign-in and make-up calls
 * both end in showSignSuccess, whose dialog buttons either reload the current month or open the
 * mall and reload on return. signsData stays null until the first successful load, which the click
 * handler checks.
 */
package com.draberel.ss.profit.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.draberel.ss.R;
import com.draberel.ss.http.HttpParams;
import com.draberel.ss.http.SSOKHttpUtils;
import com.draberel.ss.http.base.JsonResult;
import com.draberel.ss.http.callback.RequestCallBack;
import com.draberel.ss.mall.activity.MallActivity;
import com.draberel.ss.profit.bean.SignResult;
import com.draberel.ss.profit.bean.SignsData;
import com.draberel.ss.utlis.ExitApplication;
import com.draberel.ss.widgets.SignDialog;
import com.draberel.ss.widgets.ToastUtil;
import com.draberel.ss.widgets.signdate.AdapterDate;
import com.draberel.ss.widgets.signdate.AdapterWeek;
import com.draberel.ss.widgets.signdate.InnerGridView;
import com.wj.refresh.OnRefreshListener;
import com.wj.refresh.PullRefreshLayout;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 每日签到
 */
public class SignInActivity extends Activity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.iv_sign)
    ImageView ivSign;
    @BindView(R.id.tv_signed)
    TextView tvSigned;
    @BindView(R.id.iv_last)
    ImageView ivLast;
    @BindView(R.id.iv_next)
    ImageView ivNext;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.gv_week)
    InnerGridView gvWeek;
    @BindView(R.id.gv_date)
    InnerGridView gvDate;
    @BindView(R.id.pullRefreshLayout)
    PullRefreshLayout pullRefreshLayout;
    @BindView(R.id.tv_sing_states)
    TextView tvSingStates;

    Context mContext;
    AdapterDate adapterDate;
    AdapterWeek adapterWeek;
    SignsData signsData;
    SignResult signResult;
    /**
     * Holds the most recent month string; both getMonth and setViewData write it.
     */
    String date = "";

    int last_month = 0;
    int next_month = 0;
    /**
     * Month offset from today's month: 0 is the current month and -1 the one before. The arrow
     * buttons change it.
     */
    int month_index = 0;
    /**
     * Once a pull-down has happened this stays true, so every later load's callback also calls
     * onRefreshComplete.
     */
    boolean refresh = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ExitApplication.getInstance().addActivity(this);
        setContentView(R.layout.activity_sign_in);
        ButterKnife.bind(this);
        mContext = this;
        initView();
        getData(getMonth(month_index));
    }

    public void initView() {
        txtTitle.setText("每日签到");
        adapterWeek = new AdapterWeek(mContext);
        gvWeek.setAdapter(adapterWeek);
        adapterWeek.notifyDataSetChanged();
        pullRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onPullDownRefresh() {
                refresh = true;
                getData(getMonth(month_index));
            }

            @Override
            public void onPullUpRefresh() {

            }
        });
    }

    /**
     * Fills the header from signsData and rebuilds the date grid. The click listener has to be
     * attached after setMyDateAdapter, because that call replaces adapterDate every time.
     */
    public void setViewData() {
        date = signsData.getYear_month();
        tvCount.setText(signsData.getSave_money());
        // A today flag of 0 shows the sign-in label; any other value shows as already signed.
        tvSingStates.setText(signsData.getIs_signed_today() == 0 ? "签到" : "已签到");
        tvDate.setText(date);
        tvSigned.setText(String.format("已连续签到%d天，继续加油！", signsData.getSigned_count()));
        setMyDateAdapter();
        adapterDate.setViewItemClickListener(new AdapterDate.ViewItemClickListener() {
            @Override
            public void onViewItemClickListener(int position) {
                String signDate ;
                // day numbers below 10 are zero-padded
                if (position < 9) {
                    signDate = signsData.getYear_month() + "-0" + (position + 1);
                } else {
                    signDate = signsData.getYear_month() + "-" + (position + 1);
                }
                // The grid position is used both as the index into signsData's day list and as the
                // day minus one, so position 4 gives "<year_month>-05". A tap can start a sign-in,
                // a make-up request, or both if both flags are 1.
                if (signsData.getDate().get(position).getIs_allow_sign() == 1){
                    signIn();
                }
                if (signsData.getDate().get(position).getIs_allow_replenish() == 1){
                    fillSignIn(signDate);
                }
            }
        });
    }

    /**
     * 获取数据
     */
    private void getData(String date) {
        // Loads one month's sign data. The date argument is a "yyyy-MM" string such as the one
        // getMonth returns.
        HttpParams params = new HttpParams();
        params.put("date", date);
        SSOKHttpUtils.getInstance().get(mContext, "http://api.example/api/sign/index", params, new RequestCallBack<SignsData>() {
            @Override
            public void onSuccess(JsonResult<SignsData> result) {
                if (refresh) {
                    pullRefreshLayout.onRefreshComplete();
                }
                // Only a "200" code replaces signsData and redraws. Other codes leave the data
                // already shown in place and display the server message.
                if (result.getCode().equals("200")) {
                    signsData = result.getData();
                    setViewData();
                } else {
                    ToastUtil.getInstant().show(mContext, result.getMsg());
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                if (refresh) {
                    pullRefreshLayout.onRefreshComplete();
                }
                ToastUtil.getInstant().show(mContext, errorMsg);
            }

            @Override
            public void onConnectFailure(String connectMsg) {
                if (refresh) {
                    pullRefreshLayout.onRefreshComplete();
                }
                ToastUtil.getInstant().show(mContext, connectMsg);
            }
        });
    }

    /**
     * 签到
     */
    private void signIn() {
        // Signs in for today with no parameters. On success the reward goes into signResult before
        // the dialog reads it.
        SSOKHttpUtils.getInstance().get(mContext, "http://api.example/api/sign/signin", new RequestCallBack<SignResult>() {
            @Override
            public void onSuccess(JsonResult<SignResult> result) {
                if (result.getCode().equals("200")) {
                    signResult = result.getData();
                    showSignSuccess();
                } else {
                    ToastUtil.getInstant().show(mContext, result.getMsg());
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                ToastUtil.getInstant().show(mContext, errorMsg);
            }

            @Override
            public void onConnectFailure(String connectMsg) {
                ToastUtil.getInstant().show(mContext, connectMsg);
            }
        });
    }

    /**
     * 补签
     */
    private void fillSignIn(String replenish_date) {
        // Requests a make-up sign-in for the given "yyyy-MM-dd" day.
        HttpParams params = new HttpParams();
        params.put("replenish_date", replenish_date);
        SSOKHttpUtils.getInstance().get(mContext, "http://api.example/api/sign/replenish", params, new RequestCallBack<SignResult>() {
            @Override
            public void onSuccess(JsonResult<SignResult> result) {
                if (result.getCode().equals("200")) {
                    signResult = result.getData();
                    showSignSuccess();
                } else {
                    ToastUtil.getInstant().show(mContext, result.getMsg());
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                ToastUtil.getInstant().show(mContext, errorMsg);
            }

            @Override
            public void onConnectFailure(String connectMsg) {
                ToastUtil.getInstant().show(mContext, connectMsg);
            }
        });
    }

    /**
     * 签到成功提示弹框
     */
    private void showSignSuccess() {
        // The first button closes the dialog and reloads the current month, so the grid and the
        // count show the new sign-in. The second opens the mall with request code 200, which
        // onActivityResult uses to reload.
        SignDialog.showSuccessDialog(this, signResult.getBonus_save_money(),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SignDialog.dismiss();
                        getData(getMonth(month_index));
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivityForResult(new Intent(mContext, MallActivity.class), 200);
                        SignDialog.dismiss();
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads whenever the mall returns, whatever its resultCode.
        if (requestCode == 200) {
            getData(getMonth(month_index));
        }
    }

    @OnClick({R.id.iv_last, R.id.iv_next, R.id.iv_back, R.id.iv_sign,R.id.linearlayout})
    public void onClickView(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;

            // The sign tips come from signsData, so this tap is ignored until a month has loaded.
            case R.id.linearlayout:
                if (signsData == null) {
                    break;
                }
                SignDialog.showTextDialog(this,signsData.getSign_tips(),new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        SignDialog.dismiss();
                    }
                });
                break;
            case R.id.iv_last:
                // The offset changes before getMonth reads it, so from 0 a tap loads offset -1.
                // The new offset is kept even if that load fails.
                getData(getMonth(--month_index));
                break;
            case R.id.iv_next:
                getData(getMonth(++month_index));
                break;
            case R.id.iv_sign:
                if (signsData == null) {
                    break;
                }
                // A today flag of 1 means already signed, so only a toast is shown.
                if (signsData.getIs_signed_today() == 1) {
                    ToastUtil.getInstant().show(mContext, "今日已签到");
                } else {
                    signIn();
                }
                break;
        }
    }

    /**
     * Builds the cell list for the grid: one 0 for each blank cell before day 1, then the day
     * numbers. DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so a month starting on
     * Wednesday (4) gets 3 blanks, and with 30 days months holds 33 entries. the_month_blank ends
     * equal to the blank count and goes to the adapter with signsData's day list.
     */
    public void setMyDateAdapter() {
        List<Integer> months = new ArrayList<>();
        int nums = 1;

        int the_month_blank = 0;
        for (int i = 0; i < getFirstDayOfLastMonth(month_index) - 1; i++) {
            the_month_blank = the_month_blank + 1;
            months.add(0);
        }
        for (int i = 0; i < getLastMonthLastDay(month_index); i++) {
            months.add(nums++);
        }
        adapterDate = new AdapterDate(mContext, signsData.getDate(), months, the_month_blank);
        gvDate.setAdapter(adapterDate);
        adapterDate.notifyDataSetChanged();
    }

    /**
     * Returns the weekday of day 1 of the month at offset index, as Calendar.DAY_OF_WEEK.
     * Calendar.add carries across years, so January with index -1 gives December of the year
     * before.
     */
    public int getFirstDayOfLastMonth(int index) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, index);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        return calendar.get(Calendar.DAY_OF_WEEK);
    }

    /**
     * Returns the number of days in the month at offset index. From day 1, rolling DAY_OF_MONTH
     * back by one wraps to the last day of the same month, for example 28 or 29 in February,
     * without changing the month as add would.
     */
    public int getLastMonthLastDay(int index) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, index);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.roll(Calendar.DAY_OF_MONTH, -1);
        return calendar.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Formats the offset month as "yyyy-MM" in the default locale and time zone, and as a side
     * effect stores it in date.
     */
    public String getMonth(int index) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, index);
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM");
        date = dateFormat.format(calendar.getTime());
        return date;
    }
}
