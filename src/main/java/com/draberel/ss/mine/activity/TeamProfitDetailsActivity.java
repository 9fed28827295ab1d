/*
 * Fetches and shows one user's team profit breakdown. onCreate binds the views, then initView
 * reads the launching intent's extras and sends the "id" extra as user_id to the team-profit
 * endpoint. On a "200" reply the body is stored in profits; setViewData fills the header and the
 * category list from it, and initMyDiscView draws a disc chart from the same items. Any other
 * code, an error or a connection failure only shows a toast, and the screen keeps its layout
 * defaults.
 */
package com.draberel.ss.mine.activity;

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
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.draberel.ss.R;
import com.draberel.ss.http.HttpParams;
import com.draberel.ss.http.SSOKHttpUtils;
import com.draberel.ss.http.base.JsonResult;
import com.draberel.ss.http.callback.RequestCallBack;
import com.draberel.ss.mine.adapter.TeamProfitDetailsAdapter;
import com.draberel.ss.mine.bean.DataItem;
import com.draberel.ss.mine.bean.TeamProfitDetails;
import com.draberel.ss.utlis.ExitApplication;
import com.draberel.ss.utlis.FloatUtil;
import com.draberel.ss.widgets.DiscView;
import com.draberel.ss.widgets.MyListView;
import com.draberel.ss.widgets.ToastUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

//团队收益分类
public class TeamProfitDetailsActivity extends Activity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.iv_avatar)
    CircleImageView ivAvatar;
    @BindView(R.id.tv_lvname)
    TextView tvLvname;
    @BindView(R.id.iv_lv)
    ImageView ivLv;
    @BindView(R.id.tv_lv)
    TextView tvLv;
    @BindView(R.id.tv_team_profit)
    TextView tvTeamProfit;
    @BindView(R.id.tv_team_count)
    TextView tvTeamCount;
    @BindView(R.id.tv_classify)
    TextView tvClassify;
    @BindView(R.id.ll_circular)
    LinearLayout llCircular;
    @BindView(R.id.lv_calssify)
    MyListView lvCalssify;
    @BindView(R.id.ll_my_profit)
    LinearLayout llMyProfit;
    /**
     * class_key, title and id hold the launching intent's extras; only id is sent with the
     * request.
     */
    String class_key = "";
    String title = "";
    String id = "";
    Context mContext;
    /**
     * Set only in the successful response callback; setViewData and initMyDiscView read it and
     * must not run before it is assigned.
     */
    TeamProfitDetails profits;
    TeamProfitDetailsAdapter profitsAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profit_details);
        // Binding must come before initView, because initView writes to txtTitle.
        ButterKnife.bind(this);
        ExitApplication.getInstance().addActivity(this);
        mContext = this;
        initView();
    }

    public void initView() {
        Intent intent = getIntent();
        title = intent.getStringExtra("title"); //分类的Title
        id = intent.getStringExtra("id");
        txtTitle.setText("团队收益");
        class_key = getIntent().getStringExtra("key");

        // The result comes back only through the callback in getData, so until then the views show
        // their layout defaults.
        getData(id);
    }
    /**
     * Requires profits to be non-null. Both the header fields and the list adapter are filled from
     * that one response.
     */
    public void setViewData(){
        Glide.with(mContext).load(profits.getAvatar()).error(R.drawable.img_avatar).into(ivAvatar);
        tvLvname.setText(profits.getUsername());
        tvLv.setText(profits.getLevel());
        // Appending an empty string turns the count into a String, so setText takes text rather
        // than the int resource-id overload.
        tvTeamCount.setText(profits.getTeam_user_num() + "");
        tvTeamProfit.setText(profits.getTeam_profit());
        profitsAdapter = new TeamProfitDetailsAdapter(mContext,profits.getItem());
        lvCalssify.setAdapter(profitsAdapter);
        profitsAdapter.notifyDataSetChanged();
    }

    private void getData(String id) {
        HttpParams params = new HttpParams();
        params.put("user_id",id);
        SSOKHttpUtils.getInstance().get(mContext, "https://app.example/api/team_profit.profit/userteamprofitdetail", params,new RequestCallBack<TeamProfitDetails>() {
            @Override
            public void onSuccess(JsonResult<TeamProfitDetails> jsonResult) {
                // The code is compared as the string "200"; every other code shows the server's
                // message instead of data.
                if (jsonResult.getCode().equals("200")) {
                    profits = jsonResult.getData();
                    // Header and list are filled first, then the chart; both read
                    // profits.getItem().
                    setViewData();
                    initMyDiscView();
                } else {
                    ToastUtil.getInstant().show(mContext, jsonResult.getMsg());
                }
            }

            @Override
            public void onFailure(String error) {
                ToastUtil.getInstant().show(mContext, error);
            }

            @Override
            public void onConnectFailure(String msg) {
                ToastUtil.getInstant().show(mContext, msg);
            }
        });
    }

    public void initMyDiscView() {
        // Each call appends a new DiscView to llCircular and does not remove any earlier one.
        DiscView myDiscView = new DiscView(llCircular.getContext());
        List<DataItem> mList = new ArrayList<>();
        for (int i=0; i<profits.getItem().size(); i++){
            // The color arrives without a leading '#', so it is prefixed here; for example, an
            // item with color "FF8800" gives "#FF8800", and its value is parsed by
            // FloatUtil.valueOf.
            mList.add(new DataItem(FloatUtil.valueOf(profits.getItem().get(i).getValue()),("#"+profits.getItem().get(i).getColor())));
        }
        // The chart gets its own copy of the list rather than mList itself.
        myDiscView.setItems(new ArrayList(mList));
        llCircular.addView(myDiscView);
    }


    /**
     * The back icon is the only view wired here, and it just closes the screen.
     */
    @OnClick({R.id.iv_back})
    public void onClickView(View view){
        switch (view.getId()){
            case R.id.iv_back:
                this.finish();
                break;
        }
    }

}
