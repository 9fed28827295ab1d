/*
 * Shows a membership purchase screen. On create it reads the "type" extra, fills a fixed grid of
 * benefit tiles and asks the server for the products of that type. When the reply has code "200",
 * the first product's thumbnail fills the header image and all products fill a price grid. Tapping
 * a price stores its index in selectedPosition, highlights it and shows that product's label and
 * HTML content. Confirm posts an order for the product at selectedPosition and, on success, opens
 * PayOrderActivity with the returned order id and total.
 */
package com.draberel.ss.home.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.draberel.ss.R;
import com.draberel.ss.activity.PayOrderActivity;
import com.draberel.ss.adapter.HomeClassifyAdapter;
import com.draberel.ss.bean.HomeClassifyBean;
import com.draberel.ss.home.adapter.VIPPriceAdapter;
import com.draberel.ss.home.bean.VipInfos;
import com.draberel.ss.http.HttpParams;
import com.draberel.ss.http.SSOKHttpUtils;
import com.draberel.ss.http.base.JsonResult;
import com.draberel.ss.http.callback.RequestCallBack;
import com.draberel.ss.utlis.ExitApplication;
import com.draberel.ss.widgets.BaseDialog;
import com.draberel.ss.widgets.MyGridView;
import com.draberel.ss.widgets.TitleBarView;
import com.draberel.ss.widgets.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class BeComeVipActivcity extends Activity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ll_top)
    ImageView llTop;
    @BindView(R.id.gv_classify)
    MyGridView gvClassify;
    @BindView(R.id.gv_price)
    MyGridView gvPrice;
    @BindView(R.id.checkbox)
    CheckBox checkbox;
    @BindView(R.id.tv_label)
    TextView tvLabel;
    @BindView(R.id.bt_confirm)
    Button btConfirm;
    @BindView(R.id.txtC0ntent)
    TextView txtC0ntent;
    @BindView(R.id.tv_quanyi)
    TextView tvQuanyi;
    private HomeClassifyAdapter homeClassifyAdapter;
    private VIPPriceAdapter vipPriceAdapter;
    /**
     * Stays null until the product request succeeds; createOrder returns early while it is null,
     * so tapping confirm before data arrives sends nothing.
     */
    VipInfos vipInfos;
    Context mContext;
    /**
     * Index into vipInfos.getList(). It starts at 0, so the first product is preselected and
     * described as soon as data arrives, and it picks the product_id that createOrder sends.
     */
    int selectedPosition = 0;
    /**
     * Holds the "type" extra. "1" gives the member-benefits heading and any other value the
     * maker-benefits heading, and it is sent as the "type" parameter in both requests.
     */
    String type="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ExitApplication.getInstance().addActivity(this);
        setContentView(R.layout.activity_become_vip);
        // Binding must follow setContentView so the views exist; it fills the @BindView fields and
        // wires clicks to onClickView.
        ButterKnife.bind(this);
        mContext = this;
        // Read before initView and getVIPprice because both use it.
        type=getIntent().getStringExtra("type");
        initView();
        getVIPprice();
    }

    public void initView() {
        TitleBarView.setStatusBarLightMode(this, false);
        TitleBarView.transparentBar(this);
        // Raises the back button above its sibling views so it stays visible over the header image
        // under the transparent status bar.
        ivBack.bringToFront();
        if(type.equals("1")){
            tvQuanyi.setText("会员权益");
        }else{
            tvQuanyi.setText("创客权益");
        }
        // The eight benefit tiles come from getHomeClassifyData, not from the server, so they are
        // the same for every type.
        homeClassifyAdapter = new HomeClassifyAdapter(mContext, getHomeClassifyData(), "vip");
        gvClassify.setAdapter(homeClassifyAdapter);
        homeClassifyAdapter.notifyDataSetChanged();

    }

    private void setViewData() {
        // The header uses only the first product's thumbnail whatever price is selected, so the
        // list must have at least one entry here.
        Glide.with(mContext).load(vipInfos.getList().get(0).getThumb()).placeholder(R.color.main_color_blue3).dontAnimate().into(llTop);
        vipPriceAdapter = new VIPPriceAdapter(mContext, vipInfos.getList());
        gvPrice.setAdapter(vipPriceAdapter);
        vipPriceAdapter.notifyDataSetChanged();
        // Marking position 0 and calling selectView right away fills the label and content without
        // waiting for a tap.
        vipPriceAdapter.setSelectedPosition(selectedPosition);
        selectView(this.selectedPosition);
        gvPrice.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Storing the tap makes a later confirm order this product, and
                // notifyDataSetChanged redraws the grid so only the new position shows as
                // selected.
                selectedPosition = position;
                vipPriceAdapter.setSelectedPosition(selectedPosition);
                vipPriceAdapter.notifyDataSetChanged();
                selectView(selectedPosition);
            }
        });
    }

    private void selectView(int position) {
        tvLabel.setText(vipInfos.getList().get(position).getText());
        // The content field holds HTML, which Html.fromHtml turns into styled text for the
        // TextView.
        txtC0ntent.setText(Html.fromHtml(vipInfos.getList().get(position).getContent()));
    }

    /**
     * 获取VIP价格
     */
    private void getVIPprice() {
        HttpParams params = new HttpParams();
        params.put("type", type);
        // The reply is parsed into VipInfos. On a non-200 code, a failure or a connection failure
        // only a toast is shown, so vipInfos stays null and confirm does nothing.
        SSOKHttpUtils.getInstance().get(mContext, "http://shop.example/api/Product/products", params, new RequestCallBack<VipInfos>() {
            @Override
            public void onSuccess(JsonResult<VipInfos> jsonResult) {
                if (jsonResult.getCode().equals("200")) {
                    vipInfos = jsonResult.getData();
                    setViewData();
                } else {
                    ToastUtil.getInstant().show(mContext, jsonResult.getMsg());
                }
            }

            @Override
            public void onFailure(String errorString) {
                ToastUtil.getInstant().show(mContext, errorString);

            }

            @Override
            public void onConnectFailure(String info) {
                ToastUtil.getInstant().show(mContext, info);

            }

        });
    }

    /**
     * Eight fixed tiles with ids 1 to 8, an empty second argument, a label and an icon drawable.
     */
    private List<HomeClassifyBean> getHomeClassifyData() {
        List<HomeClassifyBean> list = new ArrayList<>();

        list.add(new HomeClassifyBean(1, "", "联盟返佣", R.drawable.cwhy_lm));
        list.add(new HomeClassifyBean(2, "", "办卡返佣", R.drawable.cwhy_bk));
        list.add(new HomeClassifyBean(3, "", "签到领现金", R.drawable.cwhy_qd));
        list.add(new HomeClassifyBean(4, "", "领任务赚佣金", R.drawable.cwhy_lrw));
        list.add(new HomeClassifyBean(5, "", "充值抵扣", R.drawable.cwhy_zkcz));
        list.add(new HomeClassifyBean(6, "", "商城抵扣", R.drawable.cwhy_scdk));
        list.add(new HomeClassifyBean(7, "", "优惠买券", R.drawable.cwhy_yhmq));
        list.add(new HomeClassifyBean(8, "", "信用卡管家", R.drawable.cwhy_xykgj));

        return list;
    }

    @OnClick({R.id.iv_back, R.id.bt_confirm})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // Confirm goes straight to createOrder for the currently selected price; type reaches
            // the server as a request parameter.
            case R.id.bt_confirm://确认充值
                if(type.equals("1")){
                    createOrder();
                }else{
                    createOrder();
                }

                break;
        }
    }

    /**
     * Shows the statement title and content from vipInfos in a dialog. "继续开通" dismisses it and
     * creates the order, and the other button only dismisses it. vipInfos must be loaded first.
     */
    private void showVipTipsDialog() {
        BaseDialog.showVIPDialog(this, vipInfos.getStatement().getTitle(),
                vipInfos.getStatement().getContent(),
                "继续开通",
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        BaseDialog.dismiss();
                        createOrder();

                    }
                },
                new View.OnClickListener() {//取消
                    @Override
                    public void onClick(View v) {
                        BaseDialog.dismiss();
                    }
                });

    }

    /**
     * 生成订单  /api/Product/submitOrder
     */

    private void createOrder() {
        if (vipInfos == null) {
            return;
        }
        HttpParams params = new HttpParams();
        // Sends the id of the product at selectedPosition, the current type and "automatic" as 1
        // or 0 from the checkbox.
        params.put("product_id", vipInfos.getList().get(selectedPosition).getId());//商品ID
        params.put("type", type);
        params.put("automatic", checkbox.isChecked() ? 1 : 0);
        SSOKHttpUtils.getInstance().post(mContext, "http://shop.example/api/Product/submitOrder", params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(JsonResult<String> result) {
                if (result.getCode().equals("200")) {
                    try {
                        // The data is a JSON string. If it lacks order_id or total_price, the
                        // JSONException is only printed, so no payment screen opens and no toast
                        // appears.
                        JSONObject jsonObject=new JSONObject(result.getData());
                        String order_id=jsonObject.getString("order_id");
                        String total_price=jsonObject.getString("total_price");
                        createSuccess(order_id,total_price);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                } else {
                    ToastUtil.getInstant().show(mContext, result.getMsg());
                }
            }

            @Override
            public void onFailure(String errorString) {
                ToastUtil.getInstant().show(mContext, errorString);
            }

            @Override
            public void onConnectFailure(String errorString) {
                ToastUtil.getInstant().show(mContext, errorString);
            }
        });
    }
    private void  createSuccess(String order_id,String total_price){
        Intent  intent=new Intent(mContext,PayOrderActivity.class);
        intent.putExtra("id",order_id);
        intent.putExtra("total",total_price);
        intent.putExtra("type","vip");
        // Starts the payment screen for a result with request code 201. Its "type" extra is always
        // "vip", whatever the type field holds.
        startActivityForResult(intent,201);
    }
}
