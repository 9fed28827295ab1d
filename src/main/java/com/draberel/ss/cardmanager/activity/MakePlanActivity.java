/*
 * Lets the user set up a repayment plan for one credit card. It shows the card passed in under the
 * "data" extra and collects a bill amount and a planned principal. It posts these with the card id
 * to the create_plan endpoint and, on a "200" reply, opens ImplementPlanActivity with the card and
 * the returned plan. When that screen reports result code 200, onActivityResult finishes this one
 * with 200 as well, so the chain closes back to its caller.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.draberel.ss.R;
import com.draberel.ss.cardmanager.bean.CreatePlan;
import com.draberel.ss.cardmanager.bean.CreditCardInfo;
import com.draberel.ss.http.HttpParams;
import com.draberel.ss.http.SSOKHttpUtils;
import com.draberel.ss.http.base.JsonResult;
import com.draberel.ss.http.callback.RequestCallBack;
import com.draberel.ss.utlis.ExitApplication;
import com.draberel.ss.widgets.ToastUtil;

import de.hdodenhof.circleimageview.CircleImageView;

public class MakePlanActivity extends Activity {

    Context mContext;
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
    @BindView(R.id.edit_dill_amount)
    EditText editDillAmount;
    @BindView(R.id.edit_plan_principal)
    EditText editPlanPrincipal;
    @BindView(R.id.bt_next)
    Button btNext;

    /**
     * Card read from the launching Intent in initView. Its id is sent with the plan and the object
     * itself is forwarded to ImplementPlanActivity, so it has to be set before any click can post.
     */
    CreditCardInfo cardInfo;

    /**
     * The layout must be set before ButterKnife.bind so the views exist to be bound. mContext must
     * be set before initView because Glide and every later toast use it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_make_plan);
        ExitApplication.getInstance().addActivity(this);
        ButterKnife.bind(this);
        mContext = this;

        initView();
    }

    /**
     * Fills the card summary from the Serializable "data" extra. The bank label joins the bank
     * name and the card's tail number, and the billing and repayment dates become text by
     * appending "".
     */
    public void initView(){
        txtTitle.setText("制订计划");
        cardInfo = (CreditCardInfo) getIntent().getSerializableExtra("data");
        Glide.with(mContext)
                .load(cardInfo.getIcon())
                .fallback(R.drawable.ic_err_bank)
                .into(ivBank);
        tvBank.setText(cardInfo.getBank_name()+" | 尾号"+cardInfo.getCart_no());
        tvQuota.setText(cardInfo.getTotal_amount());
        tvBillDate.setText(cardInfo.getBilling_date()+"");
        tvRepaymentDate.setText(cardInfo.getRepayment_date()+"");
    }

    /**
     * Sends the trimmed text of both inputs and the card id. Only a reply code of exactly "200"
     * moves on to the next screen. Any other code shows the server message, and transport or
     * connection failures show the message handed to the callback.
     */
    public void postPlan(){
        HttpParams params = new HttpParams();
        params.put("total_amount",editDillAmount.getText().toString().trim());
        params.put("amount",editPlanPrincipal.getText().toString().trim());
        params.put("id",cardInfo.getId());
        SSOKHttpUtils.getInstance().post(mContext, "http://api.example/api/credit_cart/create_plan", params, new RequestCallBack<CreatePlan>() {
            @Override
            public void onSuccess(JsonResult<CreatePlan> result) {
                if (result.getCode().equals("200")){
                    createPlanSuccess(result.getData());
                }else {
                    ToastUtil.getInstant().show(mContext,result.getMsg());
                }
            }

            @Override
            public void onFailure(String message) {
                ToastUtil.getInstant().show(mContext,message);
            }

            @Override
            public void onConnectFailure(String message) {
                ToastUtil.getInstant().show(mContext,message);
            }
        });
    }

    /**
     * Packs the card and the new plan as Serializable extras under "card" and "plan". It starts
     * the next screen with request code 200, and the reply comes back through onActivityResult.
     */
    public void createPlanSuccess(CreatePlan data){
        Intent intent = new Intent(mContext,ImplementPlanActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("card",cardInfo);
        bundle.putSerializable("plan",data);
        intent.putExtras(bundle);
        startActivityForResult(intent,200);
    }

    @OnClick({R.id.iv_back, R.id.bt_next})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.bt_next:
                // Both fields are only checked for being non-empty after trimming. A value of only
                // spaces counts as empty and shows the prompt, while any other text, numeric or
                // not, is posted as typed.
                if (editDillAmount.getText().toString().trim().equals("")){
                    ToastUtil.getInstant().show(mContext,"请输入账单金额");
                    return;
                }
                if (editPlanPrincipal.getText().toString().trim().equals("")){
                    ToastUtil.getInstant().show(mContext,"请输入计划还款本金");
                    return;
                }

                postPlan();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is tested, so a 200 result from any screen started here makes this
        // one pass 200 to its own caller and close.
        if (resultCode==200){
            setResult(200,new Intent());
            finish();
        }
    }
}
