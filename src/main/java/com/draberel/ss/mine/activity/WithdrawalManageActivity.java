package com.draberel.ss.mine.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.draberel.ss.R;
import com.draberel.ss.http.HttpParams;
import com.draberel.ss.http.SSOKHttpUtils;
import com.draberel.ss.http.base.JsonResult;
import com.draberel.ss.http.callback.RequestCallBack;
import com.draberel.ss.mine.bean.AboutWithdrawal;
import com.draberel.ss.utlis.ExitApplication;
import com.draberel.ss.widgets.BaseDialog;
import com.draberel.ss.widgets.MyListView;
import com.draberel.ss.widgets.ToastUtil;

import java.util.List;

/**
 * 管理提现方式: pick one of the user's withdrawal methods, then edit it (AddWayAcitvity "edit") or
 * delete it.
 */
public class WithdrawalManageActivity extends Activity implements View.OnClickListener {

    MyListView lvType;
    Context mContext;
    List<AboutWithdrawal.Mode> modes;
    WithdrawalActivity.WithdrawwalWayAdapter mAdapter;
    int selectPosition = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ExitApplication.getInstance().addActivity(this);
        setContentView(R.layout.activity_withdrawal_manage);
        mContext = this;
        ((TextView) findViewById(R.id.txtTitle)).setText("管理提现方式");
        lvType = findViewById(R.id.lv_type);
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.bt_edit).setOnClickListener(this);
        findViewById(R.id.bt_delete).setOnClickListener(this);
        lvType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectPosition = position;
                mAdapter.setSelectPosition(position);
                mAdapter.notifyDataSetChanged();
            }
        });
        getData();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.bt_edit:
                if (modes == null || modes.size() == 0) return;
                Intent intent = new Intent(mContext, AddWayAcitvity.class);
                intent.putExtra("mold", "edit");
                intent.putExtra("info", modes.get(selectPosition));
                startActivityForResult(intent, 200);
                break;
            case R.id.bt_delete:
                if (modes == null || modes.size() == 0) return;
                BaseDialog.showChooseDialog(this, "确定删除该提现方式吗？", "取消", "删除", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        BaseDialog.dismiss();
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        BaseDialog.dismiss();
                        delete(modes.get(selectPosition).getId());
                    }
                });
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 200 && resultCode == 201) {
            getData();
        }
    }

    private void getData() {
        SSOKHttpUtils.getInstance().get(mContext, "https://api.example/api/withdrawal/info", new RequestCallBack<AboutWithdrawal>() {
            @Override
            public void onSuccess(JsonResult<AboutWithdrawal> jsonResult) {
                if (jsonResult.getCode().equals("200")) {
                    modes = jsonResult.getData().getMode();
                    selectPosition = 0;
                    mAdapter = new WithdrawalActivity.WithdrawwalWayAdapter(mContext, modes);
                    lvType.setAdapter(mAdapter);
                } else {
                    ToastUtil.getInstant().show(mContext, jsonResult.getMsg());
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

    private void delete(int id) {
        HttpParams params = new HttpParams();
        params.put("withdraw_id", id);
        SSOKHttpUtils.getInstance().post(mContext, "https://api.payout.example/api/withdrawal/deleteMode", params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(JsonResult<String> jsonResult) {
                ToastUtil.getInstant().show(mContext, jsonResult.getMsg());
                if (jsonResult.getCode().equals("200")) {
                    getData();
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
