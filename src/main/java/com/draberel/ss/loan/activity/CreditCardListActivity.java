/*
 * Shows a list of banks fetched from a server and opens a detail screen when a row is tapped.
 * onCreate binds the views, sets the title from getTitleText and calls getData. getData requests
 * getUrl; on a "200" code it stores the BankInfos, installs a BanksAdapter over its list and shows
 * the empty-state view when that list is empty. A tap passes the tapped list entry and the
 * response's user info to CreditCardDetailActivity. LoanProductListActivity reuses the whole
 * screen by overriding only getTitleText and getUrl.
 */
package com.draberel.ss.loan.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.draberel.ss.R;
import com.draberel.ss.http.SSOKHttpUtils;
import com.draberel.ss.http.base.JsonResult;
import com.draberel.ss.http.callback.RequestCallBack;
import com.draberel.ss.integral.bean.BankInfos;
import com.draberel.ss.loan.adapter.BanksAdapter;
import com.draberel.ss.utlis.ExitApplication;
import com.draberel.ss.widgets.MyListView;
import com.draberel.ss.widgets.ToastUtil;

/**
 * 信用卡列表: a tap opens CreditCardDetailActivity with the bank and the applicant.
 */
public class CreditCardListActivity extends Activity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.listview)
    MyListView listview;
    @BindView(R.id.ll_nodata)
    LinearLayout llNodata;

    Context mContext;
    BankInfos bankInfos;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ExitApplication.getInstance().addActivity(this);
        setContentView(R.layout.activity_list);
        // Binding must follow setContentView, because ButterKnife looks the views up in the
        // content that was just set.
        ButterKnife.bind(this);
        mContext = this;
        txtTitle.setText(getTitleText());
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Rows exist only after a successful load, which sets bankInfos in the same callback that
        // installs the adapter, so bankInfos is set by the time a tap arrives.
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(mContext, CreditCardDetailActivity.class);
                // position indexes getList directly because the adapter wraps that same list; for
                // example, tapping the third row sends list entry 2.
                intent.putExtra("info", bankInfos.getList().get(position));
                intent.putExtra("user", bankInfos.getUserinfo());
                startActivity(intent);
            }
        });
        getData();
    }

    /**
     * Package-private hook for the title; subclasses in this package override it.
     */
    String getTitleText() {
        return "信用卡";
    }

    /**
     * Endpoint hook read on each getData call, so an override changes which list is fetched.
     */
    String getUrl() {
        return "https://fast.service.example/api/lion_bank/get_bank_list";
    }

    private void getData() {
        SSOKHttpUtils.getInstance().get(mContext, getUrl(), new RequestCallBack<BankInfos>() {
            @Override
            public void onSuccess(JsonResult<BankInfos> result) {
                // The code is compared as a string; any other value shows the server's message as
                // a toast and leaves the current list and empty view unchanged.
                if (result.getCode().equals("200")) {
                    bankInfos = result.getData();
                    // Each successful load creates a new adapter rather than updating an existing
                    // one.
                    listview.setAdapter(new BanksAdapter(mContext, bankInfos.getList()));
                    llNodata.setVisibility(bankInfos.getList().size() == 0 ? View.VISIBLE : View.GONE);
                } else {
                    ToastUtil.getInstant().show(mContext, result.getMsg());
                }
            }

            @Override
            public void onFailure(String msg) {
                // Both failure paths only show a toast; the list and empty view keep their
                // previous state.
                ToastUtil.getInstant().show(mContext, msg);
            }

            @Override
            public void onConnectFailure(String msg) {
                ToastUtil.getInstant().show(mContext, msg);
            }
        });
    }
}
