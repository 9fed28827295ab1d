/*
 * Shows trade totals either for the whole team or for one member, chosen by the "type" extra.
 * "team" loads the team record behind a loading dialog; any other value hides llMyTeam and loads
 * data for the member whose id is in the "id" extra, which TeamListActivity sends along with type
 * "user". Both paths store the response in teamTranstaction and call setViewData. setViewData
 * fills three totals, draws a ring chart through initDiscView, and gives the same item list to two
 * list adapters. Tapping llMyTeam opens TeamListActivity.
 */
package com.draberel.ss.pos.activity;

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
import com.draberel.ss.http.HttpParams;
import com.draberel.ss.http.SSOKHttpUtils;
import com.draberel.ss.http.base.JsonResult;
import com.draberel.ss.http.callback.RequestCallBack;
import com.draberel.ss.mine.bean.DataItem;
import com.draberel.ss.pos.adapter.Transtaction1Adapter;
import com.draberel.ss.pos.adapter.TranstactionAdapter;
import com.draberel.ss.pos.bean.TeamTranstaction;
import com.draberel.ss.utlis.ExitApplication;
import com.draberel.ss.utlis.FloatUtil;
import com.draberel.ss.widgets.DiscView;
import com.draberel.ss.widgets.LoadingDialog;
import com.draberel.ss.widgets.MyListView;
import com.draberel.ss.widgets.TitleBarView;
import com.draberel.ss.widgets.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class TeamTranstactionActivity extends Activity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ll_myTeam)
    LinearLayout llMyTeam;
    @BindView(R.id.tv_all_transtaction)
    TextView tvAllTranstaction;
    @BindView(R.id.v_bottom_line)
    View vBottomLine;
    @BindView(R.id.tv_economize)
    TextView tvEconomize;
    @BindView(R.id.tv_earn)
    TextView tvEarn;
    @BindView(R.id.ll_circular)
    LinearLayout llCircular;
    @BindView(R.id.lv_calssify)
    MyListView lvCalssify;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.lv_calssify2)
    MyListView lvCalssify2;
    @BindView(R.id.tv_label)
    TextView tvLabel;
    Context mContext;
    TeamTranstaction teamTranstaction;
    TranstactionAdapter transtactionAdapter;
    Transtaction1Adapter transtactionAdapter1;
    /**
     * Read from the intent in onCreate and compared against "team" to choose which request to
     * make.
     */
    String type = "";
    /**
     * Set only on the member path, from the "id" extra, and sent as user_id.
     */
    String userID = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ExitApplication.getInstance().addActivity(this);
        setContentView(R.layout.activity_team_transtaction);
        ButterKnife.bind(this);
        mContext = this;
        type = getIntent().getStringExtra("type");
        // initView runs before any request, so the back and team-list click listeners are in place
        // while data loads.
        initView();
        if (type.equals("team")) {
            tvLabel.setText("团队交易量");
            getTeamData();
        } else {
            tvLabel.setText("我的团队交易额");
            // The member view hides the link into the team list.
            llMyTeam.setVisibility(View.GONE);
            userID = getIntent().getStringExtra("id");
            getUserTeamData(userID);
        }
    }

    public void initView() {
        TitleBarView.setStatusBarLightMode(this, false);
        TitleBarView.transparentBar(this);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        llMyTeam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent1 = new Intent(mContext, TeamListActivity.class);
                startActivity(intent1);
            }
        });
    }

    /**
     * 设置数据
     */
    private void setViewData() {
        // The response fields are shown as they arrive, with no formatting.
        tvAllTranstaction.setText(teamTranstaction.getTeam_trade_amount());
        tvEconomize.setText(teamTranstaction.getTeam_trade_fee());
        tvEarn.setText(teamTranstaction.getTeam_bonus_amount());
        initDiscView();
        // Both lists are fed the same getItem() list, each through its own adapter.
        transtactionAdapter = new TranstactionAdapter(mContext, teamTranstaction.getItem());
        lvCalssify2.setAdapter(transtactionAdapter);
        transtactionAdapter.notifyDataSetChanged();
        transtactionAdapter1 = new Transtaction1Adapter(mContext, teamTranstaction.getItem());
        lvCalssify.setAdapter(transtactionAdapter1);
        transtactionAdapter1.notifyDataSetChanged();
    }

    /**
     * 获得团队交易量数据
     */
    private void getTeamData() {
        // Only the team path shows the loading dialog, so each of its callbacks dismisses it. The
        // member path neither shows nor dismisses one.
        LoadingDialog.showLoadingDialog(mContext, "加载中...");
        SSOKHttpUtils.getInstance().get(mContext, "http://api.example/api/pos.pos/teamTradeRecord", new RequestCallBack<TeamTranstaction>() {
            @Override
            public void onSuccess(JsonResult<TeamTranstaction> teamTranstactionJsonResult) {
                LoadingDialog.dismiss();
                // The code is compared as the string "200". Any other value shows the server
                // message and leaves the screen empty.
                if (teamTranstactionJsonResult.getCode().equals("200")) {
                    teamTranstaction = teamTranstactionJsonResult.getData();
                    setViewData();
                } else {
                    ToastUtil.getInstant().show(mContext, teamTranstactionJsonResult.getMsg());
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                LoadingDialog.dismiss();
                ToastUtil.getInstant().show(mContext, errorMsg);
            }

            @Override
            public void onConnectFailure(String errorMsg) {
                LoadingDialog.dismiss();
                ToastUtil.getInstant().show(mContext, errorMsg);
            }
        });
    }

    /**
     * 用户团队交易额数据
     */
    private void getUserTeamData(String userId) {
        HttpParams params = new HttpParams();
        // The member's id goes out as the user_id query parameter.
        params.put("user_id", userId);
        SSOKHttpUtils.getInstance().get(mContext, "http://api.example/api/pos.pos/userTeamTradeDetail", params, new RequestCallBack<TeamTranstaction>() {
            @Override
            public void onSuccess(JsonResult<TeamTranstaction> teamTranstactionJsonResult) {
                if (teamTranstactionJsonResult.getCode().equals("200")) {
                    teamTranstaction = teamTranstactionJsonResult.getData();
                    setViewData();
                } else {
                    ToastUtil.getInstant().show(mContext, teamTranstactionJsonResult.getMsg());
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                ToastUtil.getInstant().show(mContext, errorMsg);
            }

            @Override
            public void onConnectFailure(String errorMsg) {
                ToastUtil.getInstant().show(mContext, errorMsg);
            }
        });
    }


    /**
     * 初始化圆环数据
     */
    public void initDiscView() {
        // Builds one DataItem per response item: the value is parsed to a float with FloatUtil,
        // and "#" is prefixed to the color, so "FF0000" becomes "#FF0000". The chart is created
        // with llCircular's context and added to it. This must run after teamTranstaction is set.
        DiscView dvClassicalView = new DiscView(llCircular.getContext());
        List<DataItem> items = new ArrayList<>();
        for (int i = 0; i < teamTranstaction.getItem().size(); i++) {
            items.add(new DataItem(FloatUtil.valueOf(((TeamTranstaction.ItemData) teamTranstaction.getItem().get(i)).getValue()).floatValue(), "#" + ((TeamTranstaction.ItemData) teamTranstaction.getItem().get(i)).getColor()));
        }
        // Hands the chart a new list holding the same items.
        dvClassicalView.setItems(new ArrayList<>(items));
        llCircular.addView(dvClassicalView);
    }
}
