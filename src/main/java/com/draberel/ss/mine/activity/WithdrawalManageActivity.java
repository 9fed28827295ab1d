/*
 * Lists the user's withdrawal methods from the server, lets the user highlight one, and opens it
 * in AddWayAcitvity for editing. getData fills modes, builds a fresh adapter and resets the
 * selection to the first row. Row taps move selectPosition and the adapter's highlight together,
 * and the edit button sends the mode at selectPosition. A result of 201 for request 200 runs
 * getData again.
 */
package com.draberel.ss.mine.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.draberel.ss.R;
import com.draberel.ss.http.SSOKHttpUtils;
import com.draberel.ss.http.base.JsonResult;
import com.draberel.ss.http.callback.RequestCallBack;
import com.draberel.ss.mine.bean.AboutWithdrawal;
import com.draberel.ss.utlis.ExitApplication;
import com.draberel.ss.widgets.MyListView;
import com.draberel.ss.widgets.ToastUtil;

import java.util.List;

/**
 * 管理提现方式: pick one of the user's withdrawal methods, then edit it (AddWayAcitvity "edit").
 */
public class WithdrawalManageActivity extends Activity {

    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.lv_type)
    MyListView lvType;
    Context mContext;
    /**
     * Null until the first successful load. The edit button checks this before indexing into it.
     */
    List<AboutWithdrawal.Mode> modes;
    WithdrawalActivity.WithdrawwalWayAdapter mAdapter;
    /**
     * Index into modes, kept in step with the row the adapter highlights.
     */
    int selectPosition = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ExitApplication.getInstance().addActivity(this);
        setContentView(R.layout.activity_withdrawal_manage);
        // Must follow setContentView, since binding looks the views up in the inflated layout.
        ButterKnife.bind(this);
        mContext = this;
        txtTitle.setText("管理提现方式");
        lvType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The field and the adapter are updated together, so the mode sent for editing is
                // the row shown as highlighted.
                selectPosition = position;
                mAdapter.setSelectPosition(position);
                mAdapter.notifyDataSetChanged();
            }
        });
        getData();
    }

    @OnClick({R.id.iv_back, R.id.bt_edit})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.bt_edit:
                // Before data arrives, or when the list is empty, there is nothing to edit and the
                // tap is ignored.
                if (modes == null || modes.size() == 0) return;
                Intent intent = new Intent(mContext, AddWayAcitvity.class);
                intent.putExtra("mold", "edit");
                intent.putExtra("info", modes.get(selectPosition));
                // Request code 200 is the one onActivityResult checks for.
                startActivityForResult(intent, 200);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result 201 reloads. Any other result, such as returning with back, leaves the list
        // unchanged.
        if (requestCode == 200 && resultCode == 201) {
            getData();
        }
    }

    private void getData() {
        SSOKHttpUtils.getInstance().get(mContext, "https://api.example/api/withdrawal/info", new RequestCallBack<AboutWithdrawal>() {
            @Override
            public void onSuccess(JsonResult<AboutWithdrawal> jsonResult) {
                // The code is compared as the string "200". Any other code shows the server's
                // message and leaves the previous list in place.
                if (jsonResult.getCode().equals("200")) {
                    modes = jsonResult.getData().getMode();
                    // Reset because the new list may be shorter than the old one, which could
                    // leave selectPosition past its end.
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
}
