/*
 * Shows a list of upgrade options loaded from the server and reloads it when the user pulls down.
 * onCreate binds the views, wires the back and refresh listeners in initView, then starts the
 * first fetch. Each reply with code "200" replaces mList and builds a new VipUpgradeAdapter for
 * the list view. Every callback first ends the refresh indicator, whether or not a pull started
 * the request.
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

import com.draberel.ss.R;
import com.draberel.ss.http.SSOKHttpUtils;
import com.draberel.ss.http.base.JsonResult;
import com.draberel.ss.http.callback.RequestCallBack;
import com.draberel.ss.mine.adapter.VipUpgradeAdapter;
import com.draberel.ss.mine.bean.UpgradeInfo;
import com.draberel.ss.utlis.ExitApplication;
import com.draberel.ss.widgets.MyListView;
import com.draberel.ss.widgets.ToastUtil;
import com.wj.refresh.OnRefreshListener;
import com.wj.refresh.PullRefreshLayout;

import java.util.List;

public class MemberUpgradeAcrivity extends Activity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.myListview)
    MyListView myListview;
    @BindView(R.id.pullRefreshLayout)
    PullRefreshLayout pullRefreshLayout;

    Context mContext;
    List<UpgradeInfo> mList;

    /**
     * Replaced on every successful load rather than reused.
     */
    VipUpgradeAdapter vipUpgradeAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_upgrade);
        ButterKnife.bind(this);
        // Binding happens before initView, which reads ivBack, txtTitle and pullRefreshLayout.
        ExitApplication.getInstance().addActivity(this);
        mContext = this;
        initView();
        getData();
    }

    public void initView() {
        txtTitle.setText("会员升级");
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Pulling down runs the same request as the first load. The pull-up handler is left empty,
        // so pulling up loads nothing more.
        pullRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onPullDownRefresh() {
                getData();
            }

            @Override
            public void onPullUpRefresh() {

            }
        });
    }

    /**
     * A fresh adapter wraps whatever list the last reply held, so a refresh shows only the newest
     * data.
     */
    public void setViewData() {
        vipUpgradeAdapter = new VipUpgradeAdapter(mContext, mList);
        myListview.setAdapter(vipUpgradeAdapter);
        vipUpgradeAdapter.notifyDataSetChanged();
    }

    private void getData() {
        SSOKHttpUtils.getInstance().get(mContext, "http://app.example/api/user/upgrade", new RequestCallBack<List<UpgradeInfo>>() {
            @Override
            public void onSuccess(JsonResult<List<UpgradeInfo>> jsonResult) {
                // Called first in all three outcomes so the pull indicator stops even when the
                // request fails or the code isn't "200".
                pullRefreshLayout.onRefreshComplete();
                if (jsonResult.getCode().equals("200")) {
                    // On a non-"200" code, mList and the list shown both stay as they were.
                    mList = jsonResult.getData();
                    setViewData();
                } else {
                    ToastUtil.getInstant().show(mContext, jsonResult.getMsg());
                }
            }

            @Override
            public void onFailure(String message) {
                pullRefreshLayout.onRefreshComplete();
                ToastUtil.getInstant().show(mContext, message);
            }

            @Override
            public void onConnectFailure(String message) {
                pullRefreshLayout.onRefreshComplete();
                ToastUtil.getInstant().show(mContext, message);
            }
        });
    }
}
