/*
 * Shows one card's repayment plan and lets the user open the full plan or delete it. initView
 * reads the "id" and "icon" extras, loads the bank icon with Glide and requests the plan. On a
 * "200" reply it keeps the PlanInfo and writes it into the text views. planInfo is the shared
 * state: the detail link and the delete call do nothing until it has loaded, and both use its bill
 * id rather than the incoming id. Deleting asks for confirmation first; a "200" reply then returns
 * result code 200 and closes.
 */
package com.draberel.ss.cardmanager.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.draberel.ss.R;
import com.draberel.ss.cardmanager.bean.PlanInfo;
import com.draberel.ss.http.HttpParams;
import com.draberel.ss.http.SSOKHttpUtils;
import com.draberel.ss.http.base.JsonResult;
import com.draberel.ss.http.callback.RequestCallBack;
import com.draberel.ss.utlis.ExitApplication;
import com.draberel.ss.widgets.BaseDialog;
import com.draberel.ss.widgets.ToastUtil;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * CheckPlanActivity
 * <p/>
 * 查看计划详情
 */
public class CheckPlanActivity extends Activity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.iv_bank)
    CircleImageView ivBank;
    @BindView(R.id.tv_bank)
    TextView tvBank;
    @BindView(R.id.tv_card_no)
    TextView tvCardNo;
    @BindView(R.id.tv_quota)
    TextView tvQuota;
    @BindView(R.id.tv_bill_date)
    TextView tvBillDate;
    @BindView(R.id.tv_repayment_date)
    TextView tvRepaymentDate;
    @BindView(R.id.tv_repayment_amount)
    TextView tvRepaymentAmount;
    @BindView(R.id.tv_repayment_cycle)
    TextView tvRepaymentCycle;
    @BindView(R.id.tv_consumes)
    TextView tvConsumes;
    @BindView(R.id.tv_plan_amount)
    TextView tvPlanAmount;
    @BindView(R.id.ll_cancel_plan)
    LinearLayout llCancelPlan;
    @BindView(R.id.ll_plan_detail)
    LinearLayout llPlanDetail;

    Context mContext;
    String id;
    /**
     * Null until getPlanInfo succeeds; setDataView, deletePlan and the detail link all depend on
     * it.
     */
    PlanInfo planInfo;
    String icon;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_plan);
        // Must follow setContentView so the bound views exist before initView writes to them.
        ButterKnife.bind(this);
        ExitApplication.getInstance().addActivity(this);
        mContext = this;
        initView();
    }

    private void initView() {
        txtTitle.setText("查看详情");

        id = getIntent().getStringExtra("id");
        icon = getIntent().getStringExtra("icon");

        // If the "icon" extra is missing, the null model makes Glide show ic_err_bank in place of
        // a bank image.
        Glide.with(mContext)
                .load(icon)
                .fallback(R.drawable.ic_err_bank)
                .into(ivBank);

        getPlanInfo(id);
    }


    /**
     * Called only after planInfo is assigned. Example: bank name "B" and cart_no "1234" give "B  |
     * 尾号1234". Appending "" turns the two dates into text, and a count of 5 shows as "5笔".
     */
    public void setDataView() {
        tvBank.setText(planInfo.getBank_name() + "  |  尾号" + planInfo.getCart_no());
        tvQuota.setText(planInfo.getCredit_amount());
        tvBillDate.setText(planInfo.getBilling_date() + "");
        tvRepaymentDate.setText(planInfo.getRepayment_date() + "");
        tvRepaymentAmount.setText(planInfo.getBill_amount());
        tvRepaymentCycle.setText(planInfo.getDate_time());
        tvConsumes.setText(planInfo.getCount()+"笔");
        tvPlanAmount.setText(planInfo.getPlan_amount());
    }


    /**
     * 查看计划消费详情
     *
     * @param id
     */
    public void getPlanInfo(String id) {
        HttpParams params = new HttpParams();
        params.put("id", id);

        SSOKHttpUtils.getInstance().get(mContext, "http://api.example/api/credit_cart_bill/get_plan_detail", params, new RequestCallBack<PlanInfo>() {

            @Override
            public void onSuccess(JsonResult<PlanInfo> result) {
                // Any code other than "200" shows the server's message, and planInfo stays as it
                // was.
                if (result.getCode().equals("200")) {
                    planInfo = result.getData();
                    setDataView();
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
     * 删除计划
     */
    public void deletePlan() {
        // Guards against a tap on confirm before the plan has loaded.
        if (planInfo == null) {
            return;
        }
        HttpParams params = new HttpParams();
        // The request sends the bill id from the loaded plan, not the "id" extra this screen was
        // opened with.
        params.put("id", planInfo.getBill_id());

        SSOKHttpUtils.getInstance().post(mContext, "http://api.example/api/credit_cart_bill/del_plan", params, new RequestCallBack<String>() {

            @Override
            public void onSuccess(JsonResult<String> result) {
                if (result.getCode().equals("200")) {
                    Intent it = new Intent();
                    // Result code 200 with an empty intent is the only signal the starting
                    // activity gets that the plan was deleted.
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

    /**
     * Cancel only closes the dialog. Confirm closes it first and then calls deletePlan, which
     * returns silently if planInfo is still null.
     */
    private void showMyDialog() {

        BaseDialog.showChooseDialog(this, "是否删除该还款计划？", "取消", "确定"
                , new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        BaseDialog.dismiss();
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        BaseDialog.dismiss();
                        deletePlan();
                    }
                });
    }

    @OnClick({R.id.iv_back, R.id.ll_plan_detail, R.id.ll_cancel_plan})
    public void onClickView(View v) {
        switch (v.getId()) {
            case R.id.iv_back://返回
                finish();
                break;
            case R.id.ll_plan_detail://查看计划
                if (planInfo == null) {
                    break;
                }
                Intent it = new Intent(mContext, RepaymentPlanActivity.class);
                // The bill id is turned into a String extra, the same way this screen reads its
                // own "id" with getStringExtra.
                it.putExtra("id", planInfo.getBill_id() + "");
                startActivity(it);
                break;
            case R.id.ll_cancel_plan://取消计划
                showMyDialog();
                break;
        }
    }

}
