/*
 * Shows the user's saved delivery addresses, lets the user pick one to hand back to the calling
 * screen, or opens EditAddressActivity to add a new one. The list is fetched again in every
 * onResume, so an address added in the edit screen shows up on return without any result being
 * passed back. A successful fetch replaces addressList and rebuilds the adapter. The item click
 * reads from that same list, so the two stay in step. A picked address goes back under "addr" with
 * result code 201.
 */
package com.draberel.ss.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.draberel.ss.R;
import com.draberel.ss.bean.Address;
import com.draberel.ss.http.SSOKHttpUtils;
import com.draberel.ss.http.base.JsonResult;
import com.draberel.ss.http.callback.RequestCallBack;
import com.draberel.ss.utlis.ExitApplication;
import com.draberel.ss.widgets.ToastUtil;

import java.util.List;

public class AddrManageActicvity extends Activity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.txtRight)
    TextView txtRight;
    @BindView(R.id.lv_addr)
    ListView lvAddr;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    /**
     * Set to this activity in onCreate and used for the adapter, toasts, HTTP calls and intents.
     */
    Context mContext;
    /**
     * Null until the first successful fetch; each later fetch replaces it as a whole.
     */
    List<Address> addressList;
    AddressAdapter addressAdapter;

       @Override
       protected void onCreate(Bundle savedInstanceState) {
              super.onCreate(savedInstanceState);
              setContentView(R.layout.activity_addr);
              ExitApplication.getInstance().addActivity(this);
              // Binding must come after setContentView, since the views are looked up in the
              // inflated layout, and before initView, which writes to txtTitle.
              ButterKnife.bind(this);
              mContext = this;
              initView();
       }

    @Override
    protected void onStart() {
        super.onStart();
        Log.d("AddrManageActicvity", "onStart");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here rather than in onCreate also refreshes the list each time the user comes
        // back from the add screen.
        getAddress();
    }

    public void initView() {
        txtTitle.setText(getResources().getString(R.string.my_address));
    }

    /**
     * 加载收货地址列表
     */
    public void initAddress() {
        // A new adapter is built on every fetch, so each refresh replaces the previous one instead
        // of updating it.
        addressAdapter = new AddressAdapter(mContext, addressList);
        lvAddr.setAdapter(addressAdapter);
        addressAdapter.notifyDataSetChanged();
//        点击结果返回给上一个页面。
        lvAddr.setOnItemClickListener(new AdapterView.OnItemClickListener() {
             @Override
             public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Intent mIntent = new Intent();
                       Bundle bundle = new Bundle();
                       // position indexes addressList directly, which holds because the adapter
                       // was built from this same list; Address must be Serializable to go into
                       // the bundle.
                       bundle.putSerializable("addr", addressList.get(position));
                       mIntent.putExtras(bundle);
                    // 设置结果，并进行传送
                    setResult(201, mIntent);
                       finish();
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.ll_bottom})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_bottom:
                Intent mIntent = new Intent(mContext, EditAddressActivity.class);
                Bundle bundle = new Bundle();
                // "add" makes EditAddressActivity open with an empty form; any other value makes
                // it expect an "address" extra to prefill from.
                bundle.putString("type", "add");
                mIntent.putExtras(bundle);
                // No result is requested; the new address appears because onResume fetches the
                // list again.
                startActivity(mIntent);

                break;
        }
    }

    public void getAddress() {
        SSOKHttpUtils.getInstance().get(mContext, "http://api.example/api/address/userAddress", new RequestCallBack<List<Address>>() {
             @Override
             public void onSuccess(JsonResult<List<Address>> result) {
                 // Only code "200" counts as success; any other code keeps the current list and
                 // shows the server's message.
                 if (result.getCode().equals("200")) {
                     addressList = result.getData();
                     initAddress();

                 } else {
                     ToastUtil.getInstant().show(mContext, result.getMsg());
                 }
            }

            @Override
            public void onFailure(String error) {
                // Both failure paths only toast the error text and leave the list as it was.
                ToastUtil.getInstant().show(mContext, error);
            }

            @Override
            public void onConnectFailure(String error) {
                ToastUtil.getInstant().show(mContext, error);
            }
        });
    }
}
