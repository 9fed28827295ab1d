/*
 * Lists banks in a three-column grid and reloads them from the server. getData runs on every
 * onResume and on both pull-down and pull-up gestures, posting the same request each time. On a
 * "200" answer it hands the result to setData. setData keeps one list shared with the adapter:
 * page "1" replaces its content and other pages are appended. Every answer ends the refresh
 * animation, and failures show their message as a toast.
 */
package com.draberel.ss.integral.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.draberel.ss.BaseActivity;
import com.draberel.ss.R;
import com.draberel.ss.http.SSOKHttpUtils;
import com.draberel.ss.http.base.JsonResult;
import com.draberel.ss.http.callback.RequestCallBack;
import com.draberel.ss.integral.adapter.BankSelectAdapter;
import com.draberel.ss.integral.bean.SelectBankBean;
import com.draberel.ss.utlis.ExitApplication;
import com.draberel.ss.widgets.ToastUtil;
import com.wj.refresh.OnRefreshListener;
import com.wj.refresh.PullRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class BankSelcetActivity extends BaseActivity implements View.OnClickListener {

    private ImageView back;
    private RecyclerView recycler;
    private PullRefreshLayout refresh;
    /**
     * Last result received, read for its current_page.
     */
    private SelectBankBean mData;
    private List<SelectBankBean.DataBean> list;
    private BankSelectAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ExitApplication.getInstance().addActivity(this);
        setContentView(R.layout.activity_bank_selcet);
        back = findViewById(R.id.back);
        recycler = findViewById(R.id.recycler);
        refresh = findViewById(R.id.refresh);
        back.setOnClickListener(this);


        // Both gestures run the same request, which carries no page argument.
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onPullDownRefresh() {
                getData();
            }

            @Override
            public void onPullUpRefresh() {
                getData();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here rather than in onCreate reloads the grid on first show and each time the
        // screen returns to the front.
        getData();
    }

    private void getData() {
        SSOKHttpUtils.getInstance().post(this, "http://fast.example/api/v2/bankintegral.bank_integral/getBankList", new RequestCallBack<SelectBankBean>() {
            @Override
            public void onSuccess(JsonResult<SelectBankBean> result) {
                // Called before the code check so the spinner stops even on a non-"200" answer,
                // which leaves the grid unchanged.
                refresh.onRefreshComplete();
                if ("200".equals(result.getCode())) {
                    setData(result.getData());
                }
            }

            @Override
            public void onFailure(String msg) {
                refresh.onRefreshComplete();
                ToastUtil.getInstant().show(BankSelcetActivity.this, msg);
            }

            @Override
            public void onConnectFailure(String msg) {
                refresh.onRefreshComplete();
                ToastUtil.getInstant().show(BankSelcetActivity.this, msg);
            }
        });
    }

    private void setData(SelectBankBean data) {
        mData = data;
        if (list == null) {
            list = new ArrayList<>();
        }
        // Page "1" with 9 banks leaves 9 items; a following answer for page "2" with 9 more gives
        // 18, since any other page value appends.
        if ("1".equals(mData.getCurrent_page())) {
            list.clear();
        }
        list.addAll(mData.getData());
        // Layout manager and adapter are set once; the adapter holds this same list object, so
        // later in-place changes show after notifyDataSetChanged.
        if (adapter == null) {
            recycler.setLayoutManager(new GridLayoutManager(this, 3));
            adapter = new BankSelectAdapter(list);
            recycler.setAdapter(adapter);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        // back is the only view given this listener, so any click here closes the screen.
        finish();
    }
}
