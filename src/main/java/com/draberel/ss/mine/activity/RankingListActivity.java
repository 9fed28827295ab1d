/*
 * Displays a ranking board for one of four periods (day, week, month or all time), with the
 * current user's rank, amount and avatar at the top and a list of entries below. Tapping a period
 * tab resets all four tabs to the unselected style, highlights the chosen one, stores its code in
 * type and posts a request; onCreate does the same for the all-time tab. Each response goes
 * through setViewData, which rebuilds the adapter from the returned data. Because requests can
 * overlap, each callback carries the type it was sent for and drops its result if the user has
 * since picked another tab.
 */
package com.draberel.ss.mine.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.draberel.ss.R;
import com.draberel.ss.http.HttpParams;
import com.draberel.ss.http.SSOKHttpUtils;
import com.draberel.ss.http.base.JsonResult;
import com.draberel.ss.http.callback.RequestCallBack;
import com.draberel.ss.mine.adapter.RankListAdapter;
import com.draberel.ss.mine.bean.RankInfo;
import com.draberel.ss.utlis.ExitApplication;
import com.draberel.ss.widgets.MyListView;
import com.draberel.ss.widgets.TitleBarView;
import com.draberel.ss.widgets.ToastUtil;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * @function 排行榜
 **/
public class RankingListActivity extends Activity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_ranking)
    TextView tvRanking;
    @BindView(R.id.iv_avatar)
    CircleImageView ivAvatar;
    @BindView(R.id.tv_profit)
    TextView tvProfit;
    @BindView(R.id.v_bottom_line)
    View vBottomLine;
    @BindView(R.id.tv_all_rank)
    TextView tvAllRank;
    @BindView(R.id.view_rank)
    View viewRank;
    @BindView(R.id.tv_month_rank)
    TextView tvMonthRank;
    @BindView(R.id.view_month_rank)
    View viewMonthRank;
    @BindView(R.id.tv_week_rank)
    TextView tvWeekRank;
    @BindView(R.id.view_week_rank)
    View viewWeekRank;
    @BindView(R.id.tv_day_rank)
    TextView tvDayRank;
    @BindView(R.id.view_day_rank)
    View viewDayRank;
    @BindView(R.id.lv_rank)
    MyListView lvRank;
    /**
     * Set before getData is called, so the request parameter and the stale-response check agree.
     */
    int type=4;//1天 2周 3月 4全部

    Context mContext;
    RankInfo rankInfo;
    RankListAdapter rankListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
         ExitApplication.getInstance().addActivity(this);
        TitleBarView.setStatusBarLightMode(this, false);
        TitleBarView.transparentBar(this);
        setContentView(R.layout.activity_ranking_list);
        ButterKnife.bind(this);
        mContext=this;

        initTextBackgroundResource();
        checkRank(tvAllRank,viewRank);
        getData(type);
    }


    public void initView() {

    }

    public void setViewData(){
        tvRanking.setText(rankInfo.getUser().getRanking());
        tvProfit.setText(rankInfo.getUser().getAmounts());
        Glide.with(mContext).load(rankInfo.getUser().getLogo()).fallback(R.drawable.img_default) .into(ivAvatar);

        // A new adapter is created for every response, so switching tabs replaces the list
        // outright rather than merging rows.
        rankListAdapter = new RankListAdapter(mContext, rankInfo.getData());
        lvRank.setAdapter(rankListAdapter);
        rankListAdapter.notifyDataSetChanged();


    }

    /**
     * rankType is used only to detect stale responses. The request sends the current value of the
     * field type, which every caller sets to the same value just before calling.
     */
    public void getData(final int rankType) {

        HttpParams params = new HttpParams();
        params.put("type",type);
        SSOKHttpUtils.getInstance().post(mContext, "http://app.example/api/user/rankingList", params, new RequestCallBack<RankInfo>() {
            @Override
            public void onSuccess(JsonResult<RankInfo> result) {
                // Example: tapping Week and then Day quickly sends type 2 and then type 1. If the
                // week response arrives after the Day tap, rankType 2 differs from type 1 and the
                // result is ignored, so the Day list is not overwritten. The failure callbacks
                // skip this check and still show their toast.
                if (rankType != type) {
                    return;
                }
                if (result.getCode().equals("200")) {

                    rankInfo = result.getData();
                    setViewData();

                } else {
                    ToastUtil.getInstant().show(mContext, result.getMsg());
                }


            }

            @Override
            public void onFailure(String e) {
                ToastUtil.getInstant().show(mContext, e);
            }

            @Override
            public void onConnectFailure(String e) {
                ToastUtil.getInstant().show(mContext, e);
            }
        });

    }

    /**
     * Puts all four tabs in the unselected state (lighter colour, normal weight, indicator
     * hidden), so checkRank only has to style the chosen tab; every caller runs the two in this
     * order.
     */
    public void initTextBackgroundResource(){
        tvAllRank.setTextColor(getResources().getColor(R.color.common_black_color_6));
        tvWeekRank.setTextColor(getResources().getColor(R.color.common_black_color_6));
        tvMonthRank.setTextColor(getResources().getColor(R.color.common_black_color_6));
        tvDayRank.setTextColor(getResources().getColor(R.color.common_black_color_6));
        tvAllRank.getPaint().setFakeBoldText(false);
        tvWeekRank.getPaint().setFakeBoldText(false);
        tvDayRank.getPaint().setFakeBoldText(false);
        tvMonthRank.getPaint().setFakeBoldText(false);
        viewRank.setVisibility(View.GONE);
        viewMonthRank.setVisibility(View.GONE);
        viewWeekRank.setVisibility(View.GONE);
        viewDayRank.setVisibility(View.GONE);

    }

    /**
     * Marks one tab as selected: darker text, faux bold set on its Paint, and its indicator view
     * shown.
     */
    public void checkRank(TextView textView, View view){
        textView.setTextColor(getResources().getColor(R.color.common_black_color_3));
        textView.getPaint().setFakeBoldText(true);
        view.setVisibility(View.VISIBLE);
    }

    /**
     * Clicking the tab that is already selected still resets the styles and sends a fresh request.
     */
    @OnClick({R.id.iv_back, R.id.tv_all_rank, R.id.tv_month_rank, R.id.tv_week_rank, R.id.tv_day_rank})
    public void onClickView(View view) {
        switch (view.getId()){
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_all_rank://全部
                initTextBackgroundResource();
                checkRank(tvAllRank,viewRank);
                type=4;
                getData(4);
                break;
            case R.id.tv_month_rank://月
                initTextBackgroundResource();
                checkRank(tvMonthRank,viewMonthRank);
                type=3;
                getData(3);
                break;
            case R.id.tv_week_rank://周
                initTextBackgroundResource();
                checkRank(tvWeekRank,viewWeekRank);
                type=2;
                getData(2);
                break;
            case R.id.tv_day_rank://日
                initTextBackgroundResource();
                checkRank(tvDayRank,viewDayRank);
                type=1;
                getData(1);
                break;

        }

    }
}
