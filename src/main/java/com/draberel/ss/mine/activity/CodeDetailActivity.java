package com.draberel.ss.mine.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.draberel.ss.R;
import com.draberel.ss.http.HttpParams;
import com.draberel.ss.http.SSOKHttpUtils;
import com.draberel.ss.http.base.JsonResult;
import com.draberel.ss.http.callback.RequestCallBack;
import com.draberel.ss.mine.adapter.CodeDetailAdapter;
import com.draberel.ss.mine.bean.CodeDetailBean;
import com.draberel.ss.utlis.ExitApplication;
import com.draberel.ss.widgets.ToastUtil;
import com.wj.refresh.OnRefreshListener;
import com.wj.refresh.PullRefreshLayout;

import java.util.ArrayList;

/**
 * 激活码明细: the codes left now and each change to them (given, used), newest first.
 */
public class CodeDetailActivity extends Activity {

    TextView tvVipNum;
    TextView tvUserNum;
    View llNodata;
    PullRefreshLayout refreshLayout;
    Context mContext;
    ArrayList<CodeDetailBean.Data> list = new ArrayList<>();
    CodeDetailAdapter adapter;
    int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ExitApplication.getInstance().addActivity(this);
        setContentView(R.layout.activity_code_detail);
        mContext = this;
        ((TextView) findViewById(R.id.txtTitle)).setText("激活码明细");
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvVipNum = findViewById(R.id.tv_vip_num);
        tvUserNum = findViewById(R.id.tv_user_num);
        llNodata = findViewById(R.id.ll_nodata);
        RecyclerView recycler = findViewById(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CodeDetailAdapter(list);
        recycler.setAdapter(adapter);
        refreshLayout = findViewById(R.id.refresh_layout);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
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
        getData();
    }

    private void getData() {
        HttpParams params = new HttpParams();
        params.put("page", page);
        params.put("page_size", 10);
        SSOKHttpUtils.getInstance().get(mContext, "http://api.example/api/market/codedetail", params, new RequestCallBack<CodeDetailBean>() {
            @Override
            public void onSuccess(JsonResult<CodeDetailBean> response) {
                refreshLayout.onRefreshComplete();
                if ("200".equals(response.getCode())) {
                    CodeDetailBean data = response.getData();
                    tvVipNum.setText(data.getMy_quota().getVip_num());
                    tvUserNum.setText(data.getMy_quota().getUser_num());
                    if (page == 1) {
                        list.clear();
                    }
                    list.addAll(data.getData());
                    llNodata.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
                    adapter.notifyDataSetChanged();
                } else {
                    ToastUtil.getInstant().show(mContext, response.getMsg());
                }
            }

            @Override
            public void onFailure(String msg) {
                if (page > 1) {
                    page--;
                }
                refreshLayout.onRefreshComplete();
                ToastUtil.getInstant().show(mContext, msg);
            }

            @Override
            public void onConnectFailure(String msg) {
                refreshLayout.onRefreshComplete();
                ToastUtil.getInstant().show(mContext, msg);
            }
        });
    }
}
