/*
 * Shows a price list that can be filtered by a search term, and shows a prompt dialog on opening.
 * getData sends the trimmed text of the search box as bank_name and, on a "200" answer, replaces
 * mList and rebuilds the adapter in setViewData. The first load runs from initView with whatever
 * the box holds; the search button runs getData again and hides the keyboard. ButterKnife binds
 * the views before initView runs.
 */
package com.draberel.ss.mine.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.draberel.ss.R;
import com.draberel.ss.http.HttpParams;
import com.draberel.ss.http.SSOKHttpUtils;
import com.draberel.ss.http.base.JsonResult;
import com.draberel.ss.http.callback.RequestCallBack;
import com.draberel.ss.mine.adapter.PriceTableAdapter;
import com.draberel.ss.mine.bean.PriceInfo;
import com.draberel.ss.utlis.ExitApplication;
import com.draberel.ss.widgets.BaseDialog;
import com.draberel.ss.widgets.MyListView;
import com.draberel.ss.widgets.SoftKeyboardUtil;
import com.draberel.ss.widgets.ToastUtil;

import java.util.List;

public class PriceTableActivity extends Activity {

    Context mContext;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.edit_search)
    EditText editSearch;
    @BindView(R.id.tv_seach)
    TextView tvSeach;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    @BindView(R.id.listview)
    MyListView listview;

    List<PriceInfo> mList;

    PriceTableAdapter priceTableAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ExitApplication.getInstance().addActivity(this);
        setContentView(R.layout.activity_price_table);
        ButterKnife.bind(this);
        mContext = PriceTableActivity.this;
        initView();
    }

    private void initView() {
        txtTitle.setText("价格总表");
        // The back arrow's listener is set here by hand; the binding class binds only the search
        // button's click.
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        getData();

        // The dialog opens right after the first request is sent, so it shows while the list
        // loads; its button closes it through BaseDialog.dismiss.
        BaseDialog.showPromptDialog(PriceTableActivity.this,
                "温馨提示", "请联系客服兑换", "我知道了", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        BaseDialog.dismiss();
                    }
                });
    }

    /**
     * A new adapter is made on every load rather than updating the old one.
     */
    private void setViewData() {
        priceTableAdapter = new PriceTableAdapter(mContext, mList);
        listview.setAdapter(priceTableAdapter);
        priceTableAdapter.notifyDataSetChanged();
    }

    private void getData() {
        HttpParams params = new HttpParams();
        // Leading and trailing spaces are removed; e.g. "  abc " is sent as "abc".
        params.put("bank_name", editSearch.getText().toString().trim());
        SSOKHttpUtils.getInstance().get(mContext, "http://api.example/api/user/priceList", params, new RequestCallBack<List<PriceInfo>>() {
            @Override
            public void onSuccess(JsonResult<List<PriceInfo>> response) {
                // Any code other than "200" shows the server message and leaves the current list
                // on screen.
                if (response.getCode().equals("200")) {
                    mList = response.getData();
                    setViewData();
                } else {
                    ToastUtil.getInstant().show(mContext, response.getMsg());
                }
            }

            @Override
            public void onFailure(String error) {
                ToastUtil.getInstant().show(mContext, error);
            }

            @Override
            public void onConnectFailure(String error) {
                ToastUtil.getInstant().show(mContext, error);
            }
        });
    }

    @OnClick({R.id.tv_seach})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.tv_seach:
                // getData reads the box at the time of the click, then the keyboard is hidden.
                getData();
                SoftKeyboardUtil.hideSoftKeyboard(this);
                break;
        }
    }
}
