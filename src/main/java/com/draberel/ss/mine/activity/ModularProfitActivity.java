/*
 * Shows a user's profit breakdown for one category, chosen by the intent extras "title" and "key".
 * initView sets the titles and requests the data, sending the key as the "class" parameter. On a
 * "200" reply, the result is stored in profits, then setViewData fills the header and list and
 * initMyDiscView draws a disc chart from the same items. Each item's value is parsed as a float,
 * and its colour gets a "#" prefix.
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
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.draberel.ss.R;
import com.draberel.ss.http.HttpParams;
import com.draberel.ss.http.SSOKHttpUtils;
import com.draberel.ss.http.base.JsonResult;
import com.draberel.ss.http.callback.RequestCallBack;
import com.draberel.ss.mine.adapter.ModularProfitAdapter;
import com.draberel.ss.mine.bean.DataItem;
import com.draberel.ss.mine.bean.ModularProfits;
import com.draberel.ss.utlis.ExitApplication;
import com.draberel.ss.utlis.FloatUtil;
import com.draberel.ss.widgets.DiscView;
import com.draberel.ss.widgets.MyListView;
import com.draberel.ss.widgets.ToastUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class ModularProfitActivity extends Activity {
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
    @BindView(R.id.tv_all_profit)
    TextView tvAllProfit;
    @BindView(R.id.tv_team_profit)
    TextView tvTeamProfit;
    @BindView(R.id.lv_calssify)
    MyListView lvCalssify;
    @BindView(R.id.tv_lv)
    TextView tvLv;
    @BindView(R.id.ll_circular)
    LinearLayout llCircular;
    @BindView(R.id.top)
    LinearLayout top;
    @BindView(R.id.tv_classify)
    TextView tvClassify;
    @BindView(R.id.ll_my_profit)
    LinearLayout llMyProfit;

    /**
     * Both defaults are replaced in initView by the intent extras.
     */
    String class_key = "";
    String title = "";

    Context mContext;
    ModularProfits profits;

    ModularProfitAdapter profitsAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modular_profit);
        ButterKnife.bind(this);
        ExitApplication.getInstance().addActivity(this);
        mContext = this;
        initView();
    }

    public void initView() {
        // The title extra drives both the bar title and the chart caption below.
        title = getIntent().getStringExtra("title");
        txtTitle.setText(title);
        class_key = getIntent().getStringExtra("key");
        // The caption is the category title followed by a fixed suffix.
        tvClassify.setText(title + "分布图");
        getData(class_key);
    }

    /**
     * Expects profits to be set. If the avatar fails to load, the img_avatar drawable is shown
     * instead. The list gets a new adapter over profits.getItem().
     */
    public void setViewData() {
        Glide.with(mContext).load(profits.getAvatar()).error(R.drawable.img_avatar).into(ivAvatar);
        tvLvname.setText(profits.getUsername());
        tvLv.setText(profits.getLevel());
        tvAllProfit.setText(profits.getOwn_total());
        tvTeamProfit.setText(profits.getTeam_total());
        profitsAdapter = new ModularProfitAdapter(mContext, profits.getItem());
        lvCalssify.setAdapter(profitsAdapter);
        profitsAdapter.notifyDataSetChanged();
    }

    private void getData(String classkey) {
        HttpParams params = new HttpParams();
        params.put("class", classkey);
        SSOKHttpUtils.getInstance().get(mContext, "http://app.example/api/team_profit.profit/userclassprofit", params, new RequestCallBack<ModularProfits>() {
            @Override
            public void onSuccess(JsonResult<ModularProfits> jsonResult) {
                // Drops a success reply that arrives while the activity is finishing, so a closing
                // screen isn't filled in. The failure callbacks have no such check.
                if (ModularProfitActivity.this.isFinishing()) return;
                if (jsonResult.getCode().equals("200")) {
                    profits = jsonResult.getData();
                    // setViewData runs before initMyDiscView, and both read the profits just
                    // stored.
                    setViewData();
                    initMyDiscView();
                } else {
                    ToastUtil.getInstant().show(mContext, jsonResult.getMsg());
                }
            }

            @Override
            public void onFailure(String message) {
                ToastUtil.getInstant().show(mContext, message);
            }

            @Override
            public void onConnectFailure(String message) {
                ToastUtil.getInstant().show(mContext, message);
            }
        });
    }

    /**
     * Builds one DataItem per profit item. For example, value "12.5" and colour "FF0000" become
     * DataItem(12.5f, "#FF0000"). Each call appends another DiscView to llCircular instead of
     * replacing the earlier one.
     */
    public void initMyDiscView() {
        DiscView mDiscview = new DiscView(llCircular.getContext());
        List<DataItem> mlist = new ArrayList<>();
        for (int i = 0; i < profits.getItem().size(); i++) {
            mlist.add(new DataItem(FloatUtil.valueOf(profits.getItem().get(i).getValue()).floatValue(), "#" + profits.getItem().get(i).getColor()));
        }
        // The chart receives a new ArrayList holding the same DataItem objects as mlist.
        mDiscview.setItems(new ArrayList<DataItem>(mlist));
        llCircular.addView(mDiscview);
    }

    /**
     * Only the back view is bound to this handler, and it closes the screen.
     */
    @OnClick(R.id.iv_back)
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
