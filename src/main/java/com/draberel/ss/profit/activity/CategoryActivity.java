/*
 * Shows a two-level category list fetched from the server and hands the chosen entry back to the
 * caller. onCreate binds the views and calls initView, which wires the back button and starts
 * getData. A response with code "200" stores the list in classifys, and setViewData builds the
 * adapter from it. Picking a child row puts that child's sta_key into an "id" extra, sets result
 * code 201 and finishes. Any error only shows a toast and leaves the list empty.
 */
package com.draberel.ss.profit.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.draberel.ss.R;
import com.draberel.ss.http.SSOKHttpUtils;
import com.draberel.ss.http.base.JsonResult;
import com.draberel.ss.http.callback.RequestCallBack;
import com.draberel.ss.profit.adapter.BigCategoryAdapter;
import com.draberel.ss.profit.bean.Classifys;
import com.draberel.ss.utlis.ExitApplication;
import com.draberel.ss.widgets.ToastUtil;

import java.util.List;

public class CategoryActivity extends Activity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.lv_category)
    ListView lvCategory;

    Context mContext;

    BigCategoryAdapter mAdapter;

    /**
     * Null until the first successful response; the click listener indexes into it by group and
     * child position, so it must be the same list the adapter was built from.
     */
    List<Classifys> classifys;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ExitApplication.getInstance().addActivity(this);
        setContentView(R.layout.activity_category);
        ButterKnife.bind(this);
        mContext = this;
        initView();
    }

    public void initView() {
        txtTitle.setText("全部类目");

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        getData();
    }

    private void setViewData() {
        // A new adapter is built on each call, but the list is fetched only once, from initView.
        mAdapter = new BigCategoryAdapter(mContext, classifys);
        lvCategory.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();

        mAdapter.setButtonItemClickListener(new BigCategoryAdapter.ButtonItemClickListener() {
            @Override
            public void onButtonItemClickListener(int groupPosition, int childPosition) {
                Intent it = new Intent();
                // The id is looked up through both positions; for example, group 1, child 2 reads
                // classifys.get(1).getList().get(2).getSta_key().
                it.putExtra("id", classifys.get(groupPosition).getList().get(childPosition).getSta_key());
                // Pressing back finishes without setResult, so the caller then gets Android's
                // default canceled result instead of 201.
                setResult(201, it);
                finish();
            }
        });
    }

    private void getData() {
        SSOKHttpUtils.getInstance().get(mContext, "http://server.example/api/income/category", new RequestCallBack<List<Classifys>>() {
            @Override
            public void onSuccess(JsonResult<List<Classifys>> result) {
                // Only code "200" counts as success; any other code shows the server's message and
                // leaves classifys unset.
                if (result.getCode().equals("200")) {
                    classifys = result.getData();
                    setViewData();
                } else {
                    ToastUtil.getInstant().show(mContext, result.getMsg());
                }
            }

            @Override
            public void onFailure(String msg) {
                ToastUtil.getInstant().show(mContext, msg);
            }

            @Override
            public void onConnectFailure(String msg) {
                ToastUtil.getInstant().show(mContext, msg);
            }
        });
    }

}
