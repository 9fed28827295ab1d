/*
 * Shows one day's consumption entry from a repayment plan and lets the user edit its amount and
 * switch it between two consumption types, then save it back to the server. onCreate binds the
 * views and reads the "id" extra. getPlanConsume loads the entry, and setViewData fills the daily
 * summary, amount, date and type and highlights the matching toggle. The chosen type lives in
 * consume_type, which setViewData, the two toggle rows in onClickView and changeConsume all share.
 * A save that gets code "200" returns result code 200 to the caller and closes the screen.
 */
package com.draberel.ss.cardmanager.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.draberel.ss.R;
import com.draberel.ss.cardmanager.bean.ChangeDetails;
import com.draberel.ss.http.HttpParams;
import com.draberel.ss.http.SSOKHttpUtils;
import com.draberel.ss.http.base.JsonResult;
import com.draberel.ss.http.callback.RequestCallBack;
import com.draberel.ss.utlis.ExitApplication;
import com.draberel.ss.widgets.ToastUtil;

/**
 * ChangeConsumeActivity
 * <p/>
 * 修改当天消费
 */
public class ChangeConsumeActivity extends Activity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.tv_quota)
    TextView tvQuota;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_finish)
    TextView tvFinish;
    @BindView(R.id.iv_select_kq)
    ImageView ivSelectKq;
    @BindView(R.id.iv_select_hk)
    ImageView ivSelectHk;
    @BindView(R.id.edit_consume)
    EditText editConsume;
    @BindView(R.id.iv_delect)
    ImageView ivDelect;
    @BindView(R.id.tv_consume_date)
    TextView tvConsumeDate;
    @BindView(R.id.tv_consume_tpye)
    TextView tvConsumeTpye;
    @BindView(R.id.bt_finish)
    Button btFinish;
    @BindView(R.id.rl_kq)
    RelativeLayout rlKq;
    @BindView(R.id.rl_hk)
    RelativeLayout rlHk;
    /**
     * Null until getPlanConsume gets a "200" reply, so onClickView checks it before saving; the
     * entry id sent by changeConsume comes from here.
     */
    ChangeDetails details;

    Context mContext;
    /**
     * The "id" extra is used only to fetch the entry; the save sends the id held in details
     * instead.
     */
    private String id;

    /**
     * 0 selects the rl_kq row and 1 the 黑卡 row (rl_hk); it is sent as-is in the save request, and
     * the loaded entry overrides the starting 0.
     */
    int consume_type = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ExitApplication.getInstance().addActivity(this);
        setContentView(R.layout.activity_change_consume);
        // Binding must follow setContentView, because it looks views up in the inflated layout and
        // initView writes to txtTitle right after.
        ButterKnife.bind(this);
        // Set before initView, because getPlanConsume passes mContext to the request and its
        // callbacks use it for toasts.
        mContext = this;
        initView();
    }

    public void initView() {
        txtTitle.setText("更改消费");
        id = getIntent().getStringExtra("id");
        getPlanConsume(id);
    }

    /**
     * Runs only from the success callback, after details has been assigned. The type text decides
     * the toggle: "黑卡" gives consume_type 1, with the hk icon shown as kgj_xz and the kq icon as
     * kgj_wxz. Any other text gives 0 with the icons swapped.
     */
    private void setViewData() {
        tvQuota.setText(details.getCount().getToday_amount());
        tvCount.setText(details.getCount().getToday_total_num());
        tvFinish.setText(details.getCount().getToday_num());
        editConsume.setText(details.getList().getAmount());
        tvConsumeDate.setText(details.getList().getDate_time());
        tvConsumeTpye.setText(details.getList().getType_name());

        String type_name = details.getList().getConsume_type();
        if (type_name.equals("黑卡")) {
            consume_type = 1;
            ivSelectKq.setBackgroundResource(R.drawable.kgj_wxz);
            ivSelectHk.setBackgroundResource(R.drawable.kgj_xz);
        } else {
            consume_type = 0;
            ivSelectKq.setBackgroundResource(R.drawable.kgj_xz);
            ivSelectHk.setBackgroundResource(R.drawable.kgj_wxz);
        }

    }

    /**
     * 获取还款计划消费详情
     *
     * @param id
     */
    public void getPlanConsume(String id) {
        HttpParams params = new HttpParams();
        params.put("id", id);

        // A "200" code stores the payload and fills the screen. Any other code shows the server
        // message and leaves details null, so saving stays disabled.
        SSOKHttpUtils.getInstance().get(mContext, "http://api.example/api/credit_cart_bill/get_repayment_plan_detail", params, new RequestCallBack<ChangeDetails>() {
            @Override
            public void onSuccess(JsonResult<ChangeDetails> result) {
                if (result.getCode().equals("200")) {
                    details = result.getData();
                    setViewData();
                } else {
                    ToastUtil.getInstant().show(mContext, result.getMsg());
                }
            }

            @Override
            public void onFailure(String e) {
                ToastUtil.getInstant().show(mContext, e);
            }

            @Override
            public void onConnectFailure(String e) {
                ToastUtil.getInstant().show(mContext, e);
            }
        });
    }

    /**
     * 修改当天消费
     *
     * @param id
     */
    public void changeConsume(int id) {
        // Sends the entry id, the current consume_type and the trimmed amount text. onClickView
        // has already rejected a blank amount.
        HttpParams params = new HttpParams();
        params.put("id", id);
        params.put("consume_type", consume_type);
        params.put("consume_amount", editConsume.getText().toString().trim());

        SSOKHttpUtils.getInstance().post(mContext, "http://api.example/api/credit_cart_bill/save_repayment_plan", params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(JsonResult<String> result) {
                if (result.getCode().equals("200")) {
                    ToastUtil.getInstant().show(mContext, "修改成功");
                    Intent it = new Intent();
                    // The empty intent carries no data; only result code 200 tells the starting
                    // activity that the change was saved.
                    setResult(200, it);
                    finish();
                } else {
                    ToastUtil.getInstant().show(mContext, result.getMsg());
                }
            }

            @Override
            public void onFailure(String e) {
                ToastUtil.getInstant().show(mContext, e);
            }

            @Override
            public void onConnectFailure(String e) {
                ToastUtil.getInstant().show(mContext, e);
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.iv_delect, R.id.bt_finish, R.id.rl_kq, R.id.rl_hk})
    public void onClickView(View v) {
        switch (v.getId()) {
            case R.id.iv_back://返回
                finish();
                break;
            case R.id.iv_delect://清空
                editConsume.setText("");
                break;
            case R.id.bt_finish://确定
                // Trimming first means input such as "  " counts as empty and shows the prompt. If
                // details has not loaded yet, the tap does nothing.
                if (editConsume.getText().toString().trim().equals("")) {
                    ToastUtil.getInstant().show(mContext, "请输入消费金额");
                } else if (details != null) {
                    changeConsume(details.getList().getId());
                }
                break;
            case R.id.rl_kq:
                // Same selection as setViewData's non-黑卡 branch, so the icons always reflect the
                // value that will be sent.
                consume_type = 0;
                ivSelectKq.setBackgroundResource(R.drawable.kgj_xz);
                ivSelectHk.setBackgroundResource(R.drawable.kgj_wxz);
                break;
            case R.id.rl_hk://黑卡
                consume_type = 1;
                ivSelectKq.setBackgroundResource(R.drawable.kgj_wxz);
                ivSelectHk.setBackgroundResource(R.drawable.kgj_xz);
                break;
        }
    }

}
