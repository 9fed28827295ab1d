/*
 * Shows one earning category's detail screen. On creation it binds its views, gives the recycler a
 * vertical linear layout and requests the detail once. The response's title, total and period text
 * fill the header, and its rows go to a new RicheHomeAdapter. A non-200 code or any failure only
 * shows a toast.
 */
package com.draberel.ss.riches.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.draberel.ss.BaseActivity;
import com.draberel.ss.R;
import com.draberel.ss.http.HttpParams;
import com.draberel.ss.http.SSOKHttpUtils;
import com.draberel.ss.http.base.JsonResult;
import com.draberel.ss.http.callback.RequestCallBack;
import com.draberel.ss.riches.adapter.RicheHomeAdapter;
import com.draberel.ss.riches.bean.RichesDataBean;
import com.draberel.ss.utlis.ExitApplication;
import com.draberel.ss.widgets.ToastUtil;

/**
 * 收益明细: the records of one earning category ("type"), within "start"/"end" when given.
 */
public class RichesDetailActivity extends BaseActivity {
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.tv_total)
    TextView total;
    @BindView(R.id.tv_time)
    TextView time;
    @BindView(R.id.recycler)
    RecyclerView recycler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ExitApplication.getInstance().addActivity(this);
        setContentView(R.layout.activity_riches_detail);
        ButterKnife.bind(this);
        // The layout manager is set before getData runs, because RecyclerView cannot lay out rows
        // from the adapter assigned in the callback without one.
        recycler.setLayoutManager(new LinearLayoutManager(this));
        getData();
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    private void getData() {
        HttpParams params = new HttpParams();
        // type is always put; start and end are added only when the caller supplied those extras.
        params.put("type", getIntent().getStringExtra("type"));
        if (getIntent().hasExtra("start")) {
            params.put("start", getIntent().getStringExtra("start"));
        }
        if (getIntent().hasExtra("end")) {
            params.put("end", getIntent().getStringExtra("end"));
        }
        SSOKHttpUtils.getInstance().post(this, "http://api.example/api/v2/profit/profit/detail", params, new RequestCallBack<RichesDataBean>() {
            @Override
            public void onSuccess(JsonResult<RichesDataBean> result) {
                // The code is compared as a string with the literal first, so a null code falls
                // through to the toast instead of throwing.
                if ("200".equals(result.getCode())) {
                    RichesDataBean data = result.getData();
                    txtTitle.setText(data.getTitle());
                    total.setText(data.getAll());
                    time.setText(data.getTime());
                    // Each response installs a new adapter, which replaces any earlier one; no row
                    // click listener is set on it here.
                    recycler.setAdapter(new RicheHomeAdapter(data.getList()));
                } else {
                    ToastUtil.getInstant().show(RichesDetailActivity.this, result.getMsg());
                }
            }

            @Override
            public void onFailure(String msg) {
                ToastUtil.getInstant().show(RichesDetailActivity.this, msg);
            }

            @Override
            public void onConnectFailure(String msg) {
                ToastUtil.getInstant().show(RichesDetailActivity.this, msg);
            }
        });
    }
}
