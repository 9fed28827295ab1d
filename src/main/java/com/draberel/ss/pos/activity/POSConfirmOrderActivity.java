/*
 * Shows the order confirmation screen for a single product passed in the launching intent, lets
 * the user change the quantity and choose express delivery or on-site pickup, and keeps the
 * displayed total in step with those choices. onCreate fills the product views and starts an
 * address request whose callback fills the address area. The address can also be replaced through
 * the address picker. Confirming sends the order to the server and opens the payment screen with
 * the order id and total the server returns. Returning from payment closes this screen.
 */
package com.draberel.ss.pos.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.draberel.ss.R;
import com.draberel.ss.activity.AddrManageActicvity;
import com.draberel.ss.activity.PayOrderActivity;
import com.draberel.ss.bean.Address;
import com.draberel.ss.http.HttpParams;
import com.draberel.ss.http.SSOKHttpUtils;
import com.draberel.ss.http.base.JsonResult;
import com.draberel.ss.http.callback.RequestCallBack;
import com.draberel.ss.pos.bean.Goods;
import com.draberel.ss.utlis.ExitApplication;
import com.draberel.ss.utlis.FloatUtil;
import com.draberel.ss.widgets.ToastUtil;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class POSConfirmOrderActivity extends Activity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.iv_product)
    ImageView ivProduct;
    @BindView(R.id.tv_product)
    TextView tvProduct;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.bt_reduce)
    Button btReduce;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.bt_add)
    Button btAdd;
    @BindView(R.id.tv_freight)
    TextView tvFreight;
    @BindView(R.id.edit_remarks)
    EditText editRemarks;
    @BindView(R.id.iv_scene)
    ImageView ivScene;
    @BindView(R.id.rl_scene)
    RelativeLayout rlScene;
    @BindView(R.id.iv_express)
    ImageView ivExpress;
    @BindView(R.id.rl_express)
    RelativeLayout rlExpress;
    @BindView(R.id.ll_no_addr)
    RelativeLayout llNoAddr;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.ll_addr)
    LinearLayout llAddr;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    @BindView(R.id.bt_confirm)
    Button btConfirm;
    Goods goods;
    Context mContext;
    /**
     * Quantity, kept at 1 or more by the reduce button; it is sent as "num" when confirming.
     */
    int count = 1;
    /**
     * Only for display; the server's total_price, not this value, is passed to payment.
     */
    float total = 0;
    Address address;
    /**
     * The chosen address flattened to "detail|收货人：name|电话：mobile"; an empty string means no
     * address is known, which blocks express orders in onClickView.
     */
    String str_address="";
    List<Address> addressList;
    // 1 = delivery by express, 2 = pickup on site
    int apply_type = 1;
    String orderId="";
    String orderTotal="";
    /**
     * Changed only by the delivery buttons: 10 for express, 0 for pickup.
     */
    float freight = 10;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pos_confirm_order);
        ExitApplication.getInstance().addActivity(this);
        // Binding must happen before initView, which writes to the bound views.
        ButterKnife.bind(this);
        mContext = this;
        initView();
        // The address request is asynchronous, so the address area is only filled when its
        // callback runs.
        getAddress();
    }

    /**
     * The lifecycle overrides below only log each transition and defer to the superclass.
     */
    @Override
    protected void onStart() {
        super.onStart();
        Log.d("POSConfirmOrderActivity","onStart");
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.d("POSConfirmOrderActivity","onPause");
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        Log.d("POSConfirmOrderActivity","onRestart");
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.d("POSConfirmOrderActivity","onResume");
    }

    /**
     * Requires the launching intent to carry a Goods under "product"; without it goods is null and
     * the first getPrice call throws.
     */
    public void initView(){
        txtTitle.setText(getResources().getString(R.string.confirm_order));
        goods = (Goods) this.getIntent().getSerializableExtra("product");
        // Starting total for quantity 1 with express delivery, for example price "25.5" gives 25.5
        // + 10 = 35.5.
        total = FloatUtil.valueOfString(goods.getPrice()) + freight;
        tvTotal.setText("" + total);
        Glide.with(mContext).load(goods.getImage()).into(ivProduct);
        tvProduct.setText(goods.getTitle());
        tvPrice.setText("￥"+goods.getPrice());
        tvFreight.setText("" + freight);
    }

    /**
     * Recomputes the total from the unit price, the given quantity and apply_type, and shows both.
     * For price "25.5" and quantity 3: express gives 25.5 * 3 + 10 = 86.5, pickup gives 76.5, each
     * passed through FloatUtil.valueOf.
     */
    public void countAndTotal(int count){
        tvCount.setText("" + count);
        if (apply_type == 1) {
            // The express surcharge here is the literal 10, not the freight field.
            total = FloatUtil.valueOf(FloatUtil.valueOfString(goods.getPrice()) * count + 10);
        }else {
            total = FloatUtil.valueOf(FloatUtil.valueOfString(goods.getPrice()) * count);
        }
        tvTotal.setText("" + total);
    }

    /**
     * Switches to pickup: marks the pickup option, hides the address block and recalculates the
     * total; onClickView sets freight to 0 before calling it.
     */
    public void checkScene(){
        apply_type = 2;
        ivScene.setBackgroundResource(R.drawable.ic_gou);
        ivExpress.setBackgroundResource(R.drawable.ic_quan);
        llAddress.setVisibility(View.GONE);
        tvFreight.setText("" + freight);
        countAndTotal(count);
    }

    /**
     * Switches back to express: marks the express option, shows the address block again and
     * recalculates the total with the surcharge.
     */
    public void checkExpress(){
        apply_type = 1;
        ivScene.setBackgroundResource(R.drawable.ic_quan);
        ivExpress.setBackgroundResource(R.drawable.ic_gou);
        llAddress.setVisibility(View.VISIBLE);
        tvFreight.setText("" + freight);
        countAndTotal(count);
    }

    /**
     * Uses the first address in the list as the default; an empty list clears str_address and
     * shows the "no address" prompt instead.
     */
    public void initViewAddr(){
        // addressList must already hold the server's data, so this runs only from the success
        // branch of getAddress.
        if (addressList.size() > 0){
            address = addressList.get(0);
            str_address = address.getAddress_detail() + "|收货人：" + address.getName() + "|电话：" + address.getMobile();
            llNoAddr.setVisibility(View.GONE);
            llAddr.setVisibility(View.VISIBLE);
            tvName.setText(address.getName());
            tvPhone.setText(address.getMobile());
            tvAddress.setText(address.getAddress_detail());
        }else {
            str_address = "";
            llNoAddr.setVisibility(View.VISIBLE);
            llAddr.setVisibility(View.GONE);
        }
    }

    /**
     * Fetches the user's saved addresses; only a result code of exactly "200" fills the address
     * area.
     */
    public void getAddress(){
        SSOKHttpUtils.getInstance().get(mContext, "http://shop.example/api/address/userAddress", new RequestCallBack<List<Address>>() {
            @Override
            public void onSuccess(JsonResult<List<Address>> result) {
                if(result.getCode().equals("200")){
                    addressList = result.getData();
                    initViewAddr();
                }else {
                    // On any other code the empty-address state is shown, so an express order
                    // cannot be confirmed until an address is picked.
                    llNoAddr.setVisibility(View.VISIBLE);
                    llAddr.setVisibility(View.GONE);
                    ToastUtil.getInstant().show(mContext, result.getMsg());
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

    /**
     * Builds the order request from the product id, quantity, trimmed remark, delivery type and
     * flattened address.
     */
    public void confirm(){
        HttpParams params = new HttpParams();
        params.put("goods_id", goods.getId());
        params.put("num", count);
        params.put("method", "app");
        params.put("remark", editRemarks.getText().toString().trim());
        params.put("apply_type", apply_type);
        // For pickup orders this is whatever str_address currently holds, possibly empty.
        params.put("address", str_address);
        SSOKHttpUtils.getInstance().get(mContext, "http://shop.example/api/pos.pos/createApplyOrder", params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(JsonResult<String> result) {
                if(result.getCode().equals("200")){
                    try {
                        JSONObject jsonObject = new JSONObject(result.getData());
                        // The order id and price for payment come from the server's JSON data, not
                        // from the local total; a missing key raises JSONException, which is only
                        // printed.
                        intentPay(jsonObject.getString("order_id"), jsonObject.getString("total_price"));
                        Log.d("POSConfirmOrderActivity", "id = " + jsonObject.getString("id") );
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }else {
                    ToastUtil.getInstant().show(mContext, result.getMsg());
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

    /**
     * Opens the payment screen with the order id, the server total and the "pos" type; its return
     * is handled under request code 201 in onActivityResult.
     */
    public void intentPay(String id, String total){
        Intent intent = new Intent(mContext, PayOrderActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("total", total);
        intent.putExtra("type", "pos");
        // request code 201: payment screen
        startActivityForResult(intent, 201);
    }

    /**
     * Single handler for all eight clickable views bound in the view binding class.
     */
    @OnClick({R.id.ll_addr, R.id.iv_back, R.id.bt_reduce, R.id.bt_add, R.id.rl_scene, R.id.rl_express, R.id.ll_no_addr, R.id.bt_confirm})
    public void onClickView(View view){
        switch (view.getId()){
            case R.id.iv_back:
                finish();
                break;
            case R.id.bt_reduce:
                // The quantity never drops below 1; at 1 the click is ignored.
                if (count == 1){
                    return;
                }
                countAndTotal(--count);
                break;
            case R.id.bt_add:
                countAndTotal(++count);
                break;
            case R.id.rl_scene:
                // freight is updated before checkScene so the freight label shows the new value.
                freight = 0;
                checkScene();
                break;
            case R.id.rl_express:
                freight = 10;
                checkExpress();
                break;
            case R.id.ll_addr:
                // request code 200: address picker
                startActivityForResult(new Intent(mContext, AddrManageActicvity.class), 200);
                break;
            case R.id.ll_no_addr:
                startActivityForResult(new Intent(mContext, AddrManageActicvity.class), 200);
                break;
            case R.id.bt_confirm:
                // Only express orders need an address; pickup orders go straight to confirm.
                if (apply_type == 1 && str_address.equals("")) {
                    ToastUtil.getInstant().show(mContext, "请选择收货地址");
                    return;
                }
                confirm();
                break;
        }
    }

    /**
     * Request code 200 returns from the address picker and 201 from the payment screen.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == 200){
            // the address picker answers with result code 201 when an address was chosen
            if(resultCode == 201){
                Log.i("data =====",data.toString());
                address = (Address) data.getSerializableExtra("addr");
                // Rebuilds str_address in the same format as initViewAddr so confirm sends the
                // same layout.
                str_address = address.getAddress_detail() + "|收货人：" + address.getName() + "|电话：" + address.getMobile();
                Log.i("address =====",address.toString());
                llNoAddr.setVisibility(View.GONE);
                llAddr.setVisibility(View.VISIBLE);
                tvName.setText(address.getName());
                tvPhone.setText(address.getMobile());
                tvAddress.setText(address.getAddress_detail());
            }
        }else if(requestCode==201){
            // Any return from payment, whatever its result code, closes this screen.
            finish();
        }
    }
}
