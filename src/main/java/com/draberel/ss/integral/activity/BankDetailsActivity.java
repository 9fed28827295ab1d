/*
 * Shows one group's banks and the products of the chosen bank. onCreate reads the "id" extra and
 * initView sets the title and calls getData, which posts that id to the server. A "200" answer
 * with banks stores the list and calls setAdapter. setAdapter picks the starting bank, fills the
 * bank list and that bank's product list, and wires both click handlers. Both handlers read
 * banksAndProductsList and selectedPosition, so they work only after setAdapter has run, and
 * tapping a product opens ExchangeCourseActivity for it.
 */
package com.draberel.ss.integral.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.draberel.ss.R;
import com.draberel.ss.http.HttpParams;
import com.draberel.ss.http.SSOKHttpUtils;
import com.draberel.ss.http.base.JsonResult;
import com.draberel.ss.http.callback.RequestCallBack;
import com.draberel.ss.integral.adapter.BankListViewAdapter;
import com.draberel.ss.integral.adapter.ProductsAdapter;
import com.draberel.ss.integral.bean.BanksAndProducts;
import com.draberel.ss.utlis.ExitApplication;
import com.draberel.ss.widgets.MyListView;

import java.util.List;

public class BankDetailsActivity extends Activity {


    @BindView(R.id.tv_bank)
    TextView tvBank;
    @BindView(R.id.lv_bacnks)
    MyListView lvBacnks;
    @BindView(R.id.lv_product)
    MyListView lvProduct;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.txtRight)
    TextView txtRight;

    Context mContext;
    /**
     * Filled from the "id" intent extra and sent as the "id" request parameter; null if the intent
     * carries no such extra.
     */
    String bank_id = "";
    /**
     * Never reassigned in this class, so every request sends it at its initial value.
     */
    String bank_name = "";

    /**
     * Null until a successful response; each entry's getBank() gives the products listed under
     * that bank.
     */
    List<BanksAndProducts> banksAndProductsList;
    BankListViewAdapter bankListViewAdapter;
    ProductsAdapter productsAdapter;
    /**
     * Index into banksAndProductsList of the bank whose products are shown: 0 at first, then the
     * flagged bank, then whichever bank the user taps.
     */
    private int selectedPosition = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ExitApplication.getInstance().addActivity(this);
        setContentView(R.layout.activity_bank_details);
        // Binding must follow setContentView so the views exist; initView uses txtTitle right
        // after, which would otherwise be null.
        ButterKnife.bind(this);
        mContext = this;
        bank_id = getIntent().getStringExtra("id");
        initView();
    }

    public void initView() {
        txtTitle.setText("银行详情");
        getData();
    }


    /**
     * Runs only after a "200" response with at least one bank, as get(selectedPosition) needs one.
     */
    private void setAdapter() {
        // Runs first so both adapters start at the flagged bank; if no bank has flag 1 the index
        // stays as it was (0 on first load) and tvBank keeps its text.
        getSelectedPosition();
        bankListViewAdapter = new BankListViewAdapter(mContext, banksAndProductsList);
        lvBacnks.setAdapter(bankListViewAdapter);
        bankListViewAdapter.setSelectedPosition(selectedPosition);
        bankListViewAdapter.notifyDataSetChanged();

        // The product list holds the chosen bank's getBank() entries; with flag 1 on the third
        // bank, index 2's products appear.
        productsAdapter = new ProductsAdapter(mContext, banksAndProductsList.get(selectedPosition).getBank());
        lvProduct.setAdapter(productsAdapter);
        productsAdapter.notifyDataSetChanged();

        lvBacnks.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Updated before the adapters are rebuilt so the product click handler below reads
                // the newly tapped bank.
                selectedPosition = position;
                tvBank.setText(banksAndProductsList.get(selectedPosition).getBank_name());
                bankListViewAdapter.setSelectedPosition(selectedPosition);
                bankListViewAdapter.notifyDataSetChanged();
                // A fresh ProductsAdapter is built for each tap instead of changing the data of
                // the existing one.
                productsAdapter = new ProductsAdapter(mContext, banksAndProductsList.get(selectedPosition).getBank());
                lvProduct.setAdapter(productsAdapter);
                productsAdapter.notifyDataSetChanged();
            }
        });

        lvProduct.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes the products of the currently chosen bank; that product's id
                // and bank_name go out as the "id" and "title" extras.
                startActivity(new Intent(mContext, ExchangeCourseActivity.class)
                        .putExtra("id", banksAndProductsList.get(selectedPosition).getBank().get(position).getId())
                        .putExtra("title", banksAndProductsList.get(selectedPosition).getBank().get(position).getBank_name()));
            }
        });
    }

    private void getSelectedPosition() {
        // The loop does not stop at the first match, so the last flagged bank wins; flags 0,1,1
        // give index 2.
        for (int i = 0; i < banksAndProductsList.size(); i++) {
            if (banksAndProductsList.get(i).getFlag() == 1) {
                selectedPosition = i;
                tvBank.setText(banksAndProductsList.get(i).getBank_name());
            }
        }
    }

    //加载银行
    private void getData() {
        HttpParams params = new HttpParams();
        params.put("id", bank_id);
        params.put("bank_name", bank_name);
        // The answer arrives through the callback, so the lists fill only once data is back, not
        // when getData returns.
        SSOKHttpUtils.getInstance().post(mContext,
                "http://fast.example/api/bank_integral/getBankByPid",
                params,
                new RequestCallBack<List<BanksAndProducts>>() {
                    @Override
                    public void onSuccess(JsonResult<List<BanksAndProducts>> result) {
                        // Only code "200" with at least one bank fills the lists. Other answers and
                        // both failure callbacks leave the screen empty, with no message.
                        if (result.getCode().equals("200") && !result.getData().isEmpty()) {
                            banksAndProductsList = result.getData();
                            setAdapter();
                        }
                    }

                    @Override
                    public void onFailure(String msg) {

                    }

                    @Override
                    public void onConnectFailure(String msg) {

                    }
                });
    }

    /**
     * Only iv_back is bound here, so every click that reaches this method closes the activity.
     */
    @OnClick({R.id.iv_back})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
