/*
 * Form for adding or editing a credit card's number, bank, holder name, phone, billing day,
 * repayment day and credit amount. The "flag" extra picks the mode: "edit" reads an id and a
 * CardDetail from the intent and fills the form, and any other value leaves id empty. The two day
 * rows open a day-only picker that stores a two-digit day. The save button validates the fields in
 * a fixed order, then posts them all. A reply with code "200" sets result 200 and closes the
 * screen.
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

import com.bigkoo.pickerview.TimePickerView;
import com.draberel.ss.R;
import com.draberel.ss.cardmanager.bean.CardDetail;
import com.draberel.ss.http.HttpParams;
import com.draberel.ss.http.SSOKHttpUtils;
import com.draberel.ss.http.base.JsonResult;
import com.draberel.ss.http.callback.RequestCallBack;
import com.draberel.ss.utlis.ExitApplication;
import com.draberel.ss.widgets.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class AddCardActivity extends Activity {
    @BindView(R.id.edit_card_no)
    EditText editCardNo;
    @BindView(R.id.edit_bank_name)
    EditText editBankName;
    @BindView(R.id.edit_name)
    EditText editName;
    @BindView(R.id.edit_phone)
    EditText editPhone;
    @BindView(R.id.tv_bill_day)
    TextView tvBillDay;
    @BindView(R.id.rl_bill_day)
    RelativeLayout rlBillDay;
    @BindView(R.id.tv_repayment_day)
    TextView tvRepaymentDay;
    @BindView(R.id.rl_repayment_day)
    RelativeLayout rlRepaymentDay;
    @BindView(R.id.edit_quota)
    EditText editQuota;
    @BindView(R.id.bt_save)
    Button btSave;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    /**
     * Sent as the "id" parameter on save: the card's id when editing, an empty string when adding.
     */
    String id;
    CardDetail cardDetail;
    Context mContex;
    /**
     * Set only by setViewData or by the picker; stays null when adding until a day is picked,
     * which save rejects.
     */
    String billDate;
    String repaymentDate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.acticity_add_card);
        ExitApplication.getInstance().addActivity(this);
        ButterKnife.bind(this);
        mContex = this;
        // Only the exact value "edit" selects edit mode; any other flag is treated as adding.
        if (getIntent().getStringExtra("flag").equals("edit")) {
            id = getIntent().getStringExtra("id");
            cardDetail = (CardDetail) getIntent().getSerializableExtra("data");
            setViewData();
        } else {
            id = "";
        }
    }

    public void setViewData() {
        editCardNo.setText(cardDetail.getCart_id());
        editBankName.setText(cardDetail.getBank_name());
        editName.setText(cardDetail.getTrue_name());
        editPhone.setText(cardDetail.getPhone());
        editQuota.setText(cardDetail.getCredit_amount());

        // Appending "" converts the stored values to strings so the same text can go to the views
        // now and to the request on save.
        billDate = cardDetail.getBilling_date()+"";
        repaymentDate = cardDetail.getRepayment_date()+"";
        tvBillDay.setText(billDate);
        tvRepaymentDay.setText(repaymentDate);
    }

    /**
     * 初始化出账日、还款日的时间选择器
     *
     * @param type bill=出账日  repayment=还款日
     */
    public void initSelectDay(final String type) {
        // One listener serves both rows; the type captured here decides which field and text view
        // receive the day.
        TimePickerView pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String time = getTime(date);
                if (type.equals("bill")) {
                    // The date is formatted as yyyy-MM-dd, so characters 8 to 10 are the day, e.g.
                    // "...-07" gives "07"; the picked month and year are dropped.
                    billDate = time.substring(8, 10);
                    tvBillDay.setText(billDate);
                } else {
                    repaymentDate = time.substring(8, 10);
                    tvRepaymentDay.setText(repaymentDate);
                }
            }
        })
                .setType(new boolean[]{false, false, true, false, false, false})//只显示日
                .setCancelColor(getResources().getColor(R.color.common_black_color_6))
                .setSubmitColor(getResources().getColor(R.color.main_color_blue))
                .build();
        pvTime.setDate(Calendar.getInstance());//弹出前设为当前时间
        pvTime.show();
    }

    /**
     * Uses a new SimpleDateFormat on each call with the default locale and time zone.
     */
    private String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    @OnClick({R.id.rl_bill_day, R.id.rl_repayment_day, R.id.bt_save, R.id.iv_back})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.rl_bill_day:
                //选择出账日
                initSelectDay("bill");
                break;
            case R.id.rl_repayment_day:
                //选择还款日
                initSelectDay("repayment");
                break;
            case R.id.bt_save:
                //保存
                if (editCardNo.getText().toString().trim().equals("")) {
                    ToastUtil.getInstant().show(mContex, "请输入银行卡号");
                    return;
                }
                if (editBankName.getText().toString().trim().equals("")) {
                    ToastUtil.getInstant().show(mContex, "请输入银行名称");
                    return;
                }
                if (editName.getText().toString().trim().equals("")) {
                    ToastUtil.getInstant().show(mContex, "请输您的姓名");
                    return;
                }
                if (editPhone.getText().toString().trim().equals("")) {
                    ToastUtil.getInstant().show(mContex, "请输入您的手机号码");
                    return;
                }
                // After trimming, the phone must be exactly 11 characters; its characters are not
                // checked.
                if (editPhone.getText().toString().trim().length() != 11) {
                    ToastUtil.getInstant().show(mContex, "请输入正确的手机号码");
                    return;
                }
                // The day fields have no default, so a new card needs both days picked before
                // saving.
                if (billDate == null || billDate.equals("")) {
                    ToastUtil.getInstant().show(mContex, "请选择账单日");
                    return;
                }
                if (repaymentDate == null || repaymentDate.equals("")) {
                    ToastUtil.getInstant().show(mContex, "请选择还款日");
                    return;
                }
                if (editQuota.getText().toString().trim().equals("")) {
                    ToastUtil.getInstant().show(mContex, "请输入银行卡额度");
                    return;
                }
                posCardInfo();
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }


    /**
     * 提交增加的信用卡信息
     */
    public void posCardInfo() {
        // Text fields are sent trimmed; the two days are sent exactly as stored.
        HttpParams httpParams = new HttpParams();
        httpParams.put("id",id);
        httpParams.put("cart_id", editCardNo.getText().toString().trim());
        httpParams.put("bank_name", editBankName.getText().toString().trim());
        httpParams.put("true_name", editName.getText().toString().trim());
        httpParams.put("phone", editPhone.getText().toString().trim());
        httpParams.put("repayment_date", repaymentDate);
        httpParams.put("billing_date", billDate);
        httpParams.put("credit_amount", editQuota.getText().toString().trim());

        SSOKHttpUtils.getInstance().post(mContex, "https://shop.example/api/credit_cart/save_plan", httpParams, new
                RequestCallBack<String>() {
                    @Override
                    public void onSuccess(JsonResult<String> result) {
                        if (result.getCode().equals("200")) {
                            ToastUtil.getInstant().show(mContex, "操作成功！");
                            Intent intent = new Intent();
                            // Result code 200 with an empty intent tells the launching screen that
                            // the save succeeded.
                            setResult(200, intent);
                            finish();
                        } else {
                            // Any other code shows the server's message and keeps the form open.
                            ToastUtil.getInstant().show(mContex, result.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(String errorInfo) {
                        // Request and connection failures both just show the error text, leaving
                        // the form filled.
                        ToastUtil.getInstant().show(mContex, errorInfo);
                    }

                    @Override
                    public void onConnectFailure(String errorInfo) {
                        ToastUtil.getInstant().show(mContex, errorInfo);
                    }
                });
    }

}
