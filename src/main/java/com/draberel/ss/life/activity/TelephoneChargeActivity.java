/*
 * Shows a discounted phone top-up screen. It loads amounts, a discount rate and notices from the
 * server, lets the user pick an amount and a payment method, and starts a WeChat or Alipay
 * payment. getData fills chargeData, which setViewData and aboutPrice render; selectPosition and
 * pay_type hold the user's choices and are read when the confirm dialog is accepted. The pay
 * button checks the phone number, shows the confirm dialog, posts the order and hands the returned
 * payload to goWXPay or goAlipay. WeChat results arrive as a WXResultEvent on the EventBus and
 * Alipay results through mHandler; both end in a result dialog that closes the screen.
 */
package com.draberel.ss.life.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.draberel.ss.R;
import com.draberel.ss.alipay.PayResult;
import com.draberel.ss.bean.PayData;
import com.draberel.ss.bean.WXPayMessage;
import com.draberel.ss.event.WXResultEvent;
import com.draberel.ss.http.HttpParams;
import com.draberel.ss.http.SSOKHttpUtils;
import com.draberel.ss.http.base.JsonResult;
import com.draberel.ss.http.callback.RequestCallBack;
import com.draberel.ss.life.adapter.LabelAdapter;
import com.draberel.ss.life.adapter.TelChargeAdaprer;
import com.draberel.ss.life.bean.ChargeData;
import com.draberel.ss.utlis.ExitApplication;
import com.draberel.ss.utlis.FloatUtil;
import com.draberel.ss.widgets.BaseDialog;
import com.draberel.ss.widgets.MyGridView;
import com.draberel.ss.widgets.ToastUtil;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.wj.refresh.OnRefreshListener;
import com.wj.refresh.PullRefreshLayout;

import java.text.DecimalFormat;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @function 话费充值
 */

public class TelephoneChargeActivity extends Activity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.txtRight)
    TextView txtRight;
    @BindView(R.id.edit_phone)
    EditText editPhone;
    @BindView(R.id.myGridView)
    MyGridView myGridView;
    @BindView(R.id.tv_actual)
    TextView tvActual;
    @BindView(R.id.tv_pay_amount)
    TextView tvPayAmount;
    @BindView(R.id.wx_checkbox)
    CheckBox wxCheckbox;
    @BindView(R.id.ali_checkbox)
    CheckBox aliCheckbox;
    @BindView(R.id.tv_explain)
    TextView tvExplain;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.pullRefreshLayout)
    PullRefreshLayout pullRefreshLayout;
    @BindView(R.id.tv_discount)
    TextView tvDiscount;
    @BindView(R.id.tv_pay_total)
    TextView tvPayTotal;
    @BindView(R.id.tv_discount_total)
    TextView tvDiscountTotal;
    @BindView(R.id.bt_pay)
    Button btPay;
    @BindView(R.id.gv_label)
    MyGridView gvLabel;
    @BindView(R.id.rl_wxpay)
    RelativeLayout rlWxpay;
    @BindView(R.id.rl_alipay)
    RelativeLayout rlAlipay;
    /**
     * Last successful response from getData. It is null until the first load succeeds, which is
     * why showRechargeDialog checks it before anything reads the amount list.
     */
    ChargeData chargeData;
    TelChargeAdaprer telChargeAdaprer;
    /**
     * Index into chargeData's amount list for the selected tile. It is shared by the grid adapter,
     * aboutPrice and recharge, and getData resets it to 0 when a refreshed list no longer contains
     * it.
     */
    int selectPosition = 0;
    LabelAdapter labelAdapter;
    DecimalFormat decimalFormat = new DecimalFormat("0.00");//构造方法的字符格式这里如果小数不足2位,会以0补足.
    /**
     * Both are set only by aboutPrice: the price charged after the discount and the amount saved,
     * kept as floats and formatted to two decimals for display.
     */
    float pay_amount = 0, discount_amount = 0;
    Context mContext;
    private IWXAPI wxapi;
    /**
     * Chosen payment method, 0 for WeChat and 1 for Alipay. It is kept in step with the two
     * checkboxes and read when the order is placed.
     */
    int pay_type = 0;
    /**
     * Message code that marks the Alipay result, so mHandler can tell it apart from other
     * messages.
     */
    private static final int SDK_PAY_FLAG = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ExitApplication.getInstance().addActivity(this);
        setContentView(R.layout.activity_telephone_charges);
        // Binding must follow setContentView, because the binder looks up views in the installed
        // layout; initView then relies on the bound fields.
        ButterKnife.bind(this);
        mContext = this;
        initView();
        registerWX();
        // The isRegistered check keeps a second register call from throwing when the activity is
        // already subscribed.
        if (!EventBus.getDefault().isRegistered(this)) {//加上判断
            EventBus.getDefault().register(this);
        }
    }

    private void registerWX() {
        wxapi = WXAPIFactory.createWXAPI(mContext, null);
        // Registers the app id with WeChat, so a later sendReq in goWXPay can be routed to this
        // app.
        wxapi.registerApp("YOUR_WECHAT_APP_ID");
    }

    public void initView() {
        txtTitle.setText("折扣充值");
        // getData is asynchronous, so the listeners below are set before any server data arrives.
        getData();
        wxCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Each checkbox unchecks the other. The nested callback this triggers sets
                // pay_type to the same value, so exactly one box stays checked and pay_type
                // matches it.
                aliCheckbox.setChecked(!isChecked);
                pay_type = isChecked ? 0 : 1;
            }
        });
        aliCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                wxCheckbox.setChecked(!isChecked);
                pay_type = isChecked ? 1 : 0;
            }
        });

        pullRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onPullDownRefresh() {
                // Pulling down reloads the whole screen; pulling up does nothing.
                getData();
            }

            @Override
            public void onPullUpRefresh() {

            }
        });
        txtRight.setText("记录");
        txtRight.setTextColor(Color.parseColor("#404040"));
        Drawable drawable = getResources().getDrawable(R.mipmap.hfcz_wddd);
        // setCompoundDrawables draws nothing without bounds, so the bounds are set to the
        // drawable's minimum size first.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        txtRight.setCompoundDrawables(drawable, null, null, null);
        txtRight.setCompoundDrawablePadding(8);
        txtRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(TelephoneChargeActivity.this, RechargeNotesActivity.class));
            }
        });
    }

    /**
     * Derives the charged price as amount × rate / 100 and the saving as amount − price. For
     * example, an amount of 100 with a rate of 95 gives pay_amount 95 and discount_amount 5, shown
     * as ￥95.00 and -￥5.00. Needs chargeData loaded and selectPosition inside the amount list.
     */
    private void aboutPrice() {
        tvActual.setText("实际到账：￥" + chargeData.getAmount_list().get(selectPosition));
        pay_amount = FloatUtil.valueOf(chargeData.getAmount_list().get(selectPosition)) * (FloatUtil.valueOf(chargeData.getRecharge_discount_rate())) / 100;
        discount_amount = FloatUtil.valueOf(chargeData.getAmount_list().get(selectPosition)) - pay_amount;
        tvPayAmount.setText("￥" + decimalFormat.format(pay_amount));
        tvDiscount.setText("-￥" + decimalFormat.format(discount_amount));
        tvPayTotal.setText("￥" + decimalFormat.format(pay_amount));
        tvDiscountTotal.setText("已优惠￥" + decimalFormat.format(discount_amount));
    }


    /**
     * Rebuilds both grid adapters from chargeData on every load and restores the highlighted tile
     * from selectPosition. The explanation and notice texts are parsed as HTML.
     */
    private void setViewData() {

        telChargeAdaprer = new TelChargeAdaprer(mContext, chargeData.getAmount_list());
        myGridView.setAdapter(telChargeAdaprer);
        telChargeAdaprer.notifyDataSetChanged();
        telChargeAdaprer.setSelectPosition(selectPosition);

        labelAdapter = new LabelAdapter(mContext, chargeData.getRecom_discount_tips());
        gvLabel.setAdapter(labelAdapter);
        labelAdapter.notifyDataSetChanged();
        myGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // A tap updates the shared selection, redraws the highlight and recomputes the
                // prices shown.
                selectPosition = position;
                telChargeAdaprer.setSelectPosition(selectPosition);
                telChargeAdaprer.notifyDataSetChanged();
                aboutPrice();
            }
        });
        tvExplain.setText(Html.fromHtml(chargeData.getRecharge_instruction()));
        tvTips.setText(Html.fromHtml(chargeData.getRecharge_notice()));
    }

    /**
     * 网络请求
     */
    private void getData() {
        SSOKHttpUtils.getInstance().get(mContext, "https://api.example/api/life.recharge/index", new RequestCallBack<ChargeData>() {
            @Override
            public void onSuccess(JsonResult<ChargeData> result) {
                // Each outcome stops the pull-to-refresh spinner first, so it does not keep
                // spinning after a reply.
                pullRefreshLayout.onRefreshComplete();
                if (result.getCode().equals("200")) {
                    chargeData = result.getData();
                    // A refresh can return a shorter list. With index 4 selected and three amounts
                    // returned, the index falls back to 0 before setViewData and aboutPrice use
                    // it.
                    if (selectPosition >= chargeData.getAmount_list().size()) {
                        selectPosition = 0;
                    }
                    setViewData();
                    aboutPrice();
                } else {
                    // A non-200 code keeps the old chargeData and only shows the server message.
                    ToastUtil.getInstant().show(mContext, result.getMsg());
                }

            }

            @Override
            public void onFailure(String s) {
                pullRefreshLayout.onRefreshComplete();
                ToastUtil.getInstant().show(mContext, s);
            }

            @Override
            public void onConnectFailure(String s) {
                pullRefreshLayout.onRefreshComplete();
                ToastUtil.getInstant().show(mContext, s);
            }
        });
    }

    /**
     * Posts the order for the selected amount and the phone number. On code 200, type picks which
     * payment payload to use, while the request body sends pay_type; showRechargeDialog passes
     * pay_type as type, so both agree there. Requires chargeData to be loaded.
     */
    private void recharge(final int type) {
        HttpParams params = new HttpParams();
        params.put("price", chargeData.getAmount_list().get(selectPosition));
        params.put("mobile", editPhone.getText().toString().trim());
        params.put("pay_type", pay_type);
        params.put("method", "app");
        SSOKHttpUtils.getInstance().post(mContext, "https://api.example/api/life.recharge/add", params, new RequestCallBack<PayData>() {
            @Override
            public void onSuccess(JsonResult<PayData> result) {
                if (result.getCode().equals("200")) {
                    if (type == 0) {
                        goWXPay(result.getData().getWxpay());
                    } else if (type == 1) {
                        goAlipay(result.getData().getAlipay());
                    }

                } else {
                    ToastUtil.getInstant().show(mContext, result.getMsg());
                }
            }

            @Override
            public void onFailure(String s) {
                ToastUtil.getInstant().show(mContext, s);
            }

            @Override
            public void onConnectFailure(String s) {
                ToastUtil.getInstant().show(mContext, s);
            }
        });
    }

    private void goWXPay(WXPayMessage wxPayMessage) {
        // Copies the prepay fields and signature returned by the server into a PayReq and launches
        // WeChat. This method returns at once; the outcome reaches this class only as a
        // WXResultEvent in onMessageEvent.
        PayReq payReq = new PayReq();
        //应用id
        payReq.appId = "YOUR_WECHAT_APP_ID";
        //商家id
        payReq.partnerId = wxPayMessage.getPartnerid();
        //预支付码
        payReq.prepayId = wxPayMessage.getPrepayid();
        // Fixed package value that the WeChat app-pay request expects.
        payReq.packageValue = "Sign=WXPay";
        //随机数
        payReq.nonceStr = wxPayMessage.getNoncestr();
        payReq.timeStamp = wxPayMessage.getTimestamp();
        payReq.sign = wxPayMessage.getSign();
        wxapi.sendReq(payReq);
    }

    private void goAlipay(final String orderInfo) {
        // payV2 blocks until the Alipay flow finishes, so it runs on a new thread and the result
        // map goes back to the main thread through mHandler.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(TelephoneChargeActivity.this);
                //String orderInfo 为服务器返回的APP支付相关信息。
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Log.i("msp", result.toString());
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                // Reads mHandler into a local once. onDestroy nulls the field, so a payment that
                // finishes after the screen is gone drops its result instead of posting it.
                Handler handler = mHandler;
                if (handler != null) {
                    handler.sendMessage(msg);
                }
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Created on the main thread as a field initializer, so it runs there. It turns the Alipay
     * result map into a success dialog or into a dialog showing the returned memo.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == SDK_PAY_FLAG) {
                @SuppressWarnings("unchecked")
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                payResult.getResult();
                String resultStatus = payResult.getResultStatus();
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    showResultDialog("支付成功");

                } else {
                    showResultDialog(payResult.getMemo());
                }
            }
        }
    };
    String msg = "";

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering and clearing queued messages stop late payment results from opening a
        // dialog on a destroyed activity.
        EventBus.getDefault().unregister(this);
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(WXResultEvent event) {
        // Maps the WeChat result code to a message: 0 success, -1 failure, -2 cancelled, any other
        // value an error.
        int code = event.getCode();
        if (code == 0) {
            msg = "支付成功！";
        } else if (code == -1) {
            msg = "支付失败了";
        } else if (code == -2) {
            msg = "支付已取消";
        } else {
            msg = "支付异常";
        }
        showResultDialog(msg);
    }

    /**
     * Every result, success or not, closes the screen once the user confirms the dialog.
     */
    private void showResultDialog(String msg) {
        BaseDialog.showPromptDialog(this, "支付结果", msg, "确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BaseDialog.dismiss();
                TelephoneChargeActivity.this.finish();
            }
        });
    }

    @OnClick({R.id.bt_pay, R.id.iv_back, R.id.rl_alipay, R.id.rl_wxpay})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.bt_pay:
                // The empty check uses the trimmed text. The length check also strips inner
                // spaces, so input with spaces between digits passes when 11 non-space characters
                // remain; only the count is checked, not which characters they are.
                if (editPhone.getText().toString().trim().equals("")) {
                    ToastUtil.getInstant().show(mContext, "请输入充值手机号码");
                } else if (editPhone.getText().toString().trim().replace(" ", "").length() != 11) {
                    ToastUtil.getInstant().show(mContext, "请输入正确的手机号码");
                } else {
                    showRechargeDialog();
                }
                break;
            case R.id.iv_back:
                this.finish();
                break;
            case R.id.rl_wxpay:
                // Tapping a payment row sets pay_type directly and updates both boxes; the
                // checkbox listeners then set the same value.
                pay_type = 0;
                wxCheckbox.setChecked(true);
                aliCheckbox.setChecked(false);
                break;
            case R.id.rl_alipay:
                pay_type = 1;
                wxCheckbox.setChecked(false);
                aliCheckbox.setChecked(true);
                break;
        }

    }

    private void showRechargeDialog() {
        // Until getData has succeeded there is nothing to show or order, so the pay button does
        // nothing.
        if (chargeData == null) {
            return;
        }
        BaseDialog.showVIPDialog(this, "话费充值通知", chargeData.getRecharge_popup(), "确认充值", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BaseDialog.dismiss();
                // The order uses pay_type as it stands when the user confirms, not as it was when
                // the dialog opened.
                recharge(pay_type);
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BaseDialog.dismiss();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Closes this screen when a result for request code 200 returns.
        if (requestCode == 200) {
            finish();
        }
    }
}
