/*
 * Shows one card's details, fetched from the server by the id passed in the launching Intent, and
 * lets the user edit or delete the card. onCreate binds the views, then initView reads the "id"
 * extra into the id field and calls getCardDetail. On success that request stores the response in
 * cardDetail and fills the views through setViewData. Tapping the info row opens AddCardActivity
 * in edit mode with request code 200, and any result for that code triggers a fresh fetch. Delete
 * goes through a confirmation dialog, then delCard, which on success sets result code 200 and
 * finishes.
 */
package com.draberel.ss.cardmanager.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.draberel.ss.R;
import com.draberel.ss.cardmanager.bean.CardDetail;
import com.draberel.ss.http.HttpParams;
import com.draberel.ss.http.SSOKHttpUtils;
import com.draberel.ss.http.base.JsonResult;
import com.draberel.ss.http.callback.RequestCallBack;
import com.draberel.ss.utlis.ExitApplication;
import com.draberel.ss.widgets.BaseDialog;
import com.draberel.ss.widgets.ToastUtil;

import de.hdodenhof.circleimageview.CircleImageView;

public class CardInfoActivity extends Activity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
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
    @BindView(R.id.ll_card_info)
    RelativeLayout llCardInfo;
    @BindView(R.id.ll_notice)
    RelativeLayout llNotice;
    @BindView(R.id.bt_detele)
    Button btDetele;
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    /**
     * Holds the activity itself, set in onCreate; the request calls and toasts use it as their
     * Context.
     */
    Context mContext;
    /**
     * Null until the first successful fetch, so the info-row click checks it before opening the
     * edit screen.
     */
    CardDetail cardDetail;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_info);
        ExitApplication.getInstance().addActivity(this);
        // Binding must run before initView, because initView writes to txtTitle, which stays null
        // until ButterKnife assigns it.
        ButterKnife.bind(this);
        mContext = this;
        initView();
    }

    public void initView() {
        txtTitle.setText("卡片管理");
        // The id field is also used later by the delete dialog and by the refetch in
        // onActivityResult, so it must be set here first.
        id = getIntent().getStringExtra("id");
        getCardDetail(id);
    }

    /**
     * Copies the fetched values into the views; the billing and repayment days get a suffix
     * appended, so a billing day of 15 is shown as 15日.
     */
    public void setViewData(CardDetail cardDetail) {

        // Glide draws its fallback drawable when the icon value it is given is null.
        Glide.with(mContext).load(cardDetail.getBank_icon()).fallback(R.drawable.ic_err_bank).into(ivBank);
        tvBank.setText(cardDetail.getBank_name());
        tvCardNo.setText(cardDetail.getCart_id());
        tvQuota.setText(cardDetail.getCredit_amount());
        tvBillDate.setText(cardDetail.getBilling_date() + "日");
        tvRepaymentDate.setText(cardDetail.getRepayment_date() + "日");

    }
    /**
     * Set once by initView from the Intent; every later fetch and the delete call reuse it.
     */
    String id;
    public void getCardDetail(String id) {
        HttpParams params = new HttpParams();
        params.put("id", id);
        // The views are only updated when the body's code string is exactly "200"; any other code
        // shows the server's message and leaves the screen as it was.
        SSOKHttpUtils.getInstance().get(mContext, "https://server.example/api/credit_cart/get_cart_detail", params, new RequestCallBack<CardDetail>() {
            @Override
            public void onSuccess(JsonResult<CardDetail> result) {
                if (result.getCode().equals("200")) {
                    cardDetail = result.getData();
                    setViewData(cardDetail);

                } else {
                    // onFailure and onConnectFailure below handle failures the same way: the
                    // message is shown as a toast and nothing else changes.
                    ToastUtil.getInstant().show(mContext, result.getMsg());
                }
            }

            @Override
            public void onFailure(String message) {
                ToastUtil.getInstant().show(mContext, message);
            }

            @Override
            public void onConnectFailure(String message) {
                ToastUtil.getInstant().show(mContext, message);
            }
        });
    }

    public void delCard(String id) {
        HttpParams params = new HttpParams();
        params.put("id", id);
        // This uses the same request pattern as getCardDetail, but the payload type is String
        // because only the code and message are read.
        SSOKHttpUtils.getInstance().get(mContext, "https://server.example/api/credit_cart/del_cart", params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(JsonResult<String> result) {
                if (result.getCode().equals("200")) {
                    ToastUtil.getInstant().show(mContext, "删除成功!");
                    Intent intent=new Intent();
                    // The Intent carries no extras, and CardManagerActivity checks only the
                    // request code, so returning here alone makes it reload its list.
                    setResult(200,intent);
                    finish();
                } else {
                    ToastUtil.getInstant().show(mContext, result.getMsg());
                }
            }

            @Override
            public void onFailure(String message) {
                ToastUtil.getInstant().show(mContext, message);
            }

            @Override
            public void onConnectFailure(String message) {
                ToastUtil.getInstant().show(mContext, message);
            }
        });
    }



    /**
     * The first listener cancels and the second confirms; both close the dialog through the static
     * BaseDialog.dismiss before anything else happens.
     */
    private void showMyDialog() {

        BaseDialog.showChooseDialog(this, "是否删除此卡片信息？", "取消", "确定",
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        BaseDialog.dismiss();
                    }
                },new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        BaseDialog.dismiss();
                        // This deletes by the id from the launching Intent, not by cardDetail's
                        // id, so it works even if the detail never loaded.
                        delCard(id);
                    }
                });
    }

    /**
     * The generated binding class attaches a listener to each of these three ids, and each
     * listener forwards the click here.
     */
    @OnClick({R.id.iv_back, R.id.ll_card_info, R.id.bt_detele})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;

            case R.id.ll_card_info:
                // card details not loaded yet
                if (cardDetail == null) {
                    break;
                }
                Intent intent = new Intent(mContext, AddCardActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("flag", "edit");
                // Concatenating with an empty string turns the id into text, so an id of 42 is
                // sent as "42".
                bundle.putString("id",cardDetail.getId()+"");
                bundle.putSerializable("data", cardDetail);
                intent.putExtras(bundle);
                // Request code 200 matches the check in onActivityResult, so returning from the
                // edit screen reloads the details.
                startActivityForResult(intent, 200);
                break;

            case R.id.bt_detele:
                showMyDialog();

                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The result code is not checked, so even a cancelled edit refetches the card.
        if (requestCode == 200) {
            getCardDetail(id);
        }

    }
}
