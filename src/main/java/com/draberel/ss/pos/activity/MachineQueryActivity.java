/*
 * Loads the machine types from the server, shows them in a RecyclerView with the first one
 * preselected, and on the query button opens MachineSelectActivity with the id of the type at the
 * adapter's position. The fetch starts from initView during onCreate. setData fills the shared
 * list in place and creates the adapter only once. The query button does nothing until at least
 * one type has arrived.
 */
package com.draberel.ss.pos.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.draberel.ss.R;
import com.draberel.ss.http.SSOKHttpUtils;
import com.draberel.ss.http.base.JsonResult;
import com.draberel.ss.http.callback.RequestCallBack;
import com.draberel.ss.pos.adapter.MachineTypeAdapter;
import com.draberel.ss.pos.bean.MachineTypeBean;
import com.draberel.ss.utlis.ExitApplication;
import com.draberel.ss.widgets.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class MachineQueryActivity extends Activity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.bt_query)
    Button btQuery;
    Context mContext;
    /**
     * Created on the first successful response and shared with the adapter; it stays null until
     * then, which the query button checks.
     */
    private List<MachineTypeBean> list;
    private MachineTypeAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_machine_query);
        ExitApplication.getInstance().addActivity(this);
        ButterKnife.bind(this);
        mContext = this;
        initView();
    }

    public void initView() {
        txtTitle.setText(getResources().getString(R.string.machine_query));
        getData();
    }

    /**
     * 网络请求机具类型列表
     */
    private void getData() {
        // Replies with a code other than "200" are ignored silently; only the two failure
        // callbacks show a message.
        SSOKHttpUtils.getInstance().post(MachineQueryActivity.this, "http://shop.example/api/v2/pos/pos/postype", new RequestCallBack<List<MachineTypeBean>>() {
            @Override
            public void onSuccess(JsonResult<List<MachineTypeBean>> result) {
                if ("200".equals(result.getCode())) {
                    setData(result.getData());
                }
            }

            @Override
            public void onFailure(String message) {
                ToastUtil.getInstant().show(MachineQueryActivity.this, message);
            }

            @Override
            public void onConnectFailure(String message) {
                ToastUtil.getInstant().show(MachineQueryActivity.this, message);
            }
        });
    }

    /**
     * Fills the list in place, since the adapter holds this same list, and creates the layout
     * manager and adapter only on the first call. The first type is marked selected so a choice
     * exists before any tap; an empty result leaves nothing selected.
     */
    private void setData(List<MachineTypeBean> data) {
        if (list == null) {
            list = new ArrayList<>();
        }
        list.clear();
        list.addAll(data);
        if (list.size() >= 1) {
            list.get(0).setSelect(true);
        }
        if (adapter == null) {
            recycler.setLayoutManager(new LinearLayoutManager(this));
            adapter = new MachineTypeAdapter(list);
            recycler.setAdapter(adapter);
        }
        adapter.notifyDataSetChanged();
    }

    @OnClick({R.id.iv_back, R.id.bt_query})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.bt_query:
                // 机具类型尚未加载时不跳转
                if (list == null || list.isEmpty()) {
                    break;
                }
                Intent intent = new Intent(mContext, MachineSelectActivity.class);
                // Once list is non-empty the adapter exists too, because setData sets both;
                // getPosition on it picks the index whose id is sent.
                intent.putExtra("product_type", list.get(adapter.getPosition()).getId());
                startActivity(intent);
                break;
        }
    }
}
