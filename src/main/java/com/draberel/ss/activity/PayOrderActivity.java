/*
 * Shows the amount due for an order passed in by Intent, lets the user pick WeChat, Alipay or
 * balance payment, and pays through a server endpoint chosen from the "type" extra. initView must
 * run before any payment, because it fills orderId, type and URL, which the click handler and both
 * request methods read. The pay button posts order_id, pay_type and method to URL. A "200" reply
 * either completes a balance payment or returns signed data, which goes to the WeChat SDK in
 * goWXPay or to Alipay's PayTask on a worker thread in goAlipay. WeChat outcomes arrive later as a
 * WXResultEvent through EventBus and Alipay outcomes as a message on mHandler; both end in a
 * result dialog that finishes the activity, or for coupon orders in a coupon success screen.
 */
package com.draberel.ss.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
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
import com.draberel.ss.utlis.ExitApplication;
import com.draberel.ss.widgets.BaseDialog;
import com.draberel.ss.widgets.ToastUtil;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PayOrderActivity extends Activity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.tv_pay_total)
    TextView tvPayTotal;
    @BindView(R.id.iv_wxpay)
    ImageView ivWxpay;
    @BindView(R.id.rl_wxpay)
    RelativeLayout rlWxpay;
    @BindView(R.id.iv_ailpay)
    ImageView ivAilpay;
    @BindView(R.id.rl_alipay)
    RelativeLayout rlAlipay;
    @BindView(R.id.iv_balance)
    ImageView ivBalance;
    @BindView(R.id.rl_balance)
    RelativeLayout rlBalance;
    @BindView(R.id.bt_pay)
    Button btPay;

    WXPayMessage wxPayMessage;
    /**
     * WeChat API handle created in registerWX; goWXPay sends through it, so onCreate calls
     * registerWX before any click can reach goWXPay.
     */
    private IWXAPI wxapi;
    Context mContext;
    String orderId = "";
    String total = "";
    String type = "";
    /**
     * Selected method: 0 WeChat (the default when nothing is tapped), 1 Alipay, 2 balance. It is
     * sent to the server as pay_type and also picks which request method the pay button calls.
     */
    int pay_type = 0;
    /**
     * Endpoint chosen in initView from the type extra; getPayData and getMallPayData both post
     * here.
     */
    String URL = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_order);
        ExitApplication.getInstance().addActivity(this);
        // Must follow setContentView, because the binding looks the views up in the window's decor
        // view, and must precede initView, which writes to txtTitle and tvPayTotal.
        ButterKnife.bind(this);
        mContext = this;
        initView();
        registerWX();
        // EventBus rejects a second registration of the same subscriber, so the check keeps a
        // repeated onCreate path from throwing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    public void initView() {

        txtTitle.setText("订单支付");
        orderId = getIntent().getStringExtra("id");
        total = getIntent().getStringExtra("total");
        type = getIntent().getStringExtra("type");
        // Mall orders are the only type that unhides the balance row here, which is how pay_type 2
        // becomes selectable; any type not matched below falls through to the last endpoint.
        if (type.equals("mall")) {
            rlBalance.setVisibility(View.VISIBLE);
            URL = "https://api.example/api/goods/payment";
        } else if (type.equals("vip")) {
            URL = "https://api.example/api/Product/payment";
        } else if (type.equals("pos")) {
            URL = "https://api.example/api/pos.pos/payAgain";
        } else if (type.equals("xiabo")) {
            URL = "https://api.example/api/pos.pos/payMoveOrder";
        } else if (type.equals("recharge")) {
            //话费充值重新支付接口
            URL = "https://api.example/api/life.recharge/payAgainV2";
        } else if (type.equals("coupon")) {
            URL = "https://api.example/api/life.discticket_v2/pay";
        } else {
            URL = "https://api.example/api/life.discticket_v2/payAgainV2";
        }

        // The total extra is displayed exactly as received, with no parsing or formatting.
        tvPayTotal.setText(total);

    }

    private void registerWX() {
        wxapi = WXAPIFactory.createWXAPI(mContext, null);
        // Registers the app id that goWXPay also writes into every PayReq; the two values have to
        // stay identical.
        wxapi.registerApp("YOUR_WECHAT_APP_ID");
    }

    /**
     * The three method rows set pay_type and swap drawables so that only the tapped row shows
     * ic_gou. The back icon asks for confirmation instead of closing.
     */
    @OnClick({R.id.iv_back, R.id.rl_wxpay, R.id.rl_alipay, R.id.rl_balance, R.id.bt_pay})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.rl_wxpay:
                pay_type = 0;
                ivWxpay.setBackgroundResource(R.drawable.ic_gou);
                ivAilpay.setBackgroundResource(R.drawable.ic_quan);
                ivBalance.setBackgroundResource(R.drawable.ic_quan);
                break;
            case R.id.rl_alipay:
                pay_type = 1;
                ivWxpay.setBackgroundResource(R.drawable.ic_quan);
                ivAilpay.setBackgroundResource(R.drawable.ic_gou);
                ivBalance.setBackgroundResource(R.drawable.ic_quan);
                break;
            case R.id.rl_balance:
                pay_type = 2;
                ivWxpay.setBackgroundResource(R.drawable.ic_quan);
                ivAilpay.setBackgroundResource(R.drawable.ic_quan);
                ivBalance.setBackgroundResource(R.drawable.ic_gou);
                break;
            case R.id.bt_pay:
                // Balance payment goes to getMallPayData, which expects no payment data in the
                // reply; WeChat and Alipay need the signed data that getPayData returns.
                if (pay_type == 2) {
                    getMallPayData(orderId, pay_type);
                } else {
                    getPayData(orderId, pay_type);
                }

                break;
            case R.id.iv_back:
                showPayHintDialog();
                break;
        }
    }

    final String aliOrderInfo = "";
    /****************
     * 支付宝支付结果处理
     ****************/
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // msg.obj is the Map returned by PayTask.payV2 and posted by goAlipay.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        if(type.equals("coupon")){
                            Intent intent = new Intent(mContext, com.draberel.ss.coupon.activity.PaySuccessActivity.class);
                            // Request code 200 makes onActivityResult finish this screen once the
                            // coupon success page returns.
                            startActivityForResult(intent, 200);
                        }else {
                            showResultDialog("支付成功");
                        }
                    } else {
                        // For any status other than 9000 the dialog shows the memo text from the
                        // Alipay result.
                        showResultDialog(payResult.getMemo());
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /************************************/

    /**
     * 微信 订单支付详情接口
     *
     * @param payType
     */
    private void orderPay(final int payType) {
        // Acts only for WeChat (payType 0) and then just delegates to getPayData with the current
        // orderId.
        if (payType == 0) {
            getPayData(orderId, payType);
        }
    }

    /**
     * Text of the latest WeChat result, overwritten on each event.
     */
    String msg = "";

    /**
     * Delivered on the main thread so the handler can open dialogs and start activities. Codes 0,
     * -1 and -2 map to success, failure and cancel, and any other code gives a generic error; for
     * example, code -2 shows the cancel text in the result dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(WXResultEvent wxResultEvent) {
        int code = wxResultEvent.getCode();
        if (code == 0) {
            msg = "支付成功！";
        } else if (code == -1) {
            msg = "支付失败了";
        } else if (code == -2) {
            msg = "支付已取消";
        } else {
            msg = "支付异常";
        }
        // Only the code 0 text contains "成功", so only a successful coupon payment opens the
        // success page; every other outcome goes to the dialog.
        if (type.equals("coupon")&&msg.contains("成功")) {
            Intent intent = new Intent(mContext, com.draberel.ss.coupon.activity.PaySuccessActivity.class);
            startActivityForResult(intent, 200);
        } else {
            showResultDialog(msg);
        }
    }


    //下单支付接口（order_id, pay_type）
    private void getPayData(String orderId, final int payType) {
        HttpParams params = new HttpParams();
        params.put("order_id", orderId);

        params.put("pay_type", payType);
        params.put("method", "app");

        // The callback type makes the reply parse into PayData. The wxpay or alipay part of it is
        // used, depending on the payType captured when the request was sent.
        SSOKHttpUtils.getInstance().post(mContext, URL, params, new RequestCallBack<PayData>() {

            @Override
            public void onSuccess(JsonResult<PayData> result) {
                // The code is compared as the string "200"; any other code shows the server's msg
                // as a toast and leaves the screen open for another try.
                if (result.getCode().equals("200")) {
                    if (payType == 0) {
                        goWXPay(result.getData().getWxpay());
                    } else if (payType == 1) {
                        // For Alipay the server returns the signed order string that payV2 needs.
                        goAlipay(result.getData().getAlipay());
                    } else if (payType == 2) {
                        showResultDialog("支付成功");
                    }

                } else {
                    ToastUtil.getInstant().show(mContext, result.getMsg());
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                // onFailure and onConnectFailure both just toast the error, so the user stays on
                // this screen.
                ToastUtil.getInstant().show(mContext, errorMsg);
            }

            @Override
            public void onConnectFailure(String errorMsg) {
                ToastUtil.getInstant().show(mContext, errorMsg);
            }
        });
    }

    /**
     * Posts the same three parameters for a balance payment. The body is typed as a plain String
     * and ignored, because a "200" code alone means the payment went through.
     */
    private void getMallPayData(String orderId, final int payType) {
        HttpParams params = new HttpParams();
        params.put("order_id", orderId);

        params.put("pay_type", payType);
        params.put("method", "app");

        SSOKHttpUtils.getInstance().post(mContext, URL, params, new RequestCallBack<String>() {

            @Override
            public void onSuccess(JsonResult<String> result) {
                if (result.getCode().equals("200")) {
                    showResultDialog("支付成功");
                } else {
                    ToastUtil.getInstant().show(mContext, result.getMsg());
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                ToastUtil.getInstant().show(mContext, errorMsg);
            }

            @Override
            public void onConnectFailure(String errorMsg) {
                ToastUtil.getInstant().show(mContext, errorMsg);
            }
        });
    }


    /**
     * Copies the server-signed fields into a PayReq; "Sign=WXPay" is the fixed package value the
     * WeChat SDK expects for app payments. The outcome does not return here; it arrives as a
     * WXResultEvent handled by onMessageEvent.
     */
    private void goWXPay(WXPayMessage message) {
        PayReq payReq = new PayReq();
        payReq.appId = "YOUR_WECHAT_APP_ID";
        payReq.partnerId = message.getPartnerid();
        payReq.prepayId = message.getPrepayid();
        payReq.packageValue = "Sign=WXPay";
        payReq.nonceStr = message.getNoncestr();
        payReq.timeStamp = message.getTimestamp();
        payReq.sign = message.getSign();
        wxapi.sendReq(payReq);

    }

    /*************
     * 发起支付宝支付
     **************/
    private static final int SDK_PAY_FLAG = 1;

    /**
     * payV2 blocks until the user leaves the Alipay flow, so it runs on a new thread. The result
     * Map is tagged SDK_PAY_FLAG and posted to mHandler.
     */
    private void goAlipay(final String orderInfo) {
        final Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(PayOrderActivity.this);
                // The second argument asks PayTask to show its loading indicator while it works.
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Log.i("msp", result.toString());
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                // Read once into a local, because onDestroy may null mHandler while this thread is
                // still inside payV2; in that case the result is dropped.
                Handler handler = mHandler;
                if (handler != null) {
                    handler.sendMessage(msg);
                }
            }
        };

        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();

    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate so the destroyed activity no longer receives
        // WeChat result events.
        EventBus.getDefault().unregister(this);
        if (mHandler != null) {
            // Drops any pending Alipay result so handleMessage never runs against a destroyed
            // activity.
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
    }

    /**
     * Every outcome dialog closes the payment screen when confirmed, whether the payment succeeded
     * or failed.
     */
    private void showResultDialog(String message) {
        BaseDialog.showPromptDialog(PayOrderActivity.this, "支付结果", message, "确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BaseDialog.dismiss();
                finish();
            }
        });
    }

    /**
     * First listener ("leave") dismisses the dialog and finishes; the second ("keep paying") only
     * dismisses it and keeps the screen.
     */
    private void showPayHintDialog() {
        BaseDialog.showPayHintDialog(PayOrderActivity.this, "确认放弃付款吗？", "超过订单支付时效后，订单将会被取消哦~", "确认离开", "继续付款", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BaseDialog.dismiss();
                finish();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BaseDialog.dismiss();

            }
        });
    }

    //安卓物理返回键处理
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key goes through the same confirmation dialog as the back icon.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showPayHintDialog();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 200, from the coupon success page, closes this screen; other codes are
        // ignored.
        switch (requestCode) {
            case 200:
                finish();
                break;
        }
    }

    private void mallPay() {}

}
