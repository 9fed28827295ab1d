/*
 * Searches mall products by title and shows the results in a grid. The adapter is built once over
 * productLists. Each search empties and refills that same list and then notifies the adapter, so
 * the grid, the tap handler and the search callback all share one list. A tap opens the detail
 * screen with the product id passed as text under "id", and an empty result shows the no-data
 * layout.
 */
package com.draberel.ss.mall.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.draberel.ss.R;
import com.draberel.ss.http.HttpParams;
import com.draberel.ss.http.SSOKHttpUtils;
import com.draberel.ss.http.base.JsonResult;
import com.draberel.ss.http.callback.RequestCallBack;
import com.draberel.ss.mall.adapter.ProductAdapter;
import com.draberel.ss.mall.bean.Product;
import com.draberel.ss.mine.bean.Result;
import com.draberel.ss.utlis.ExitApplication;
import com.draberel.ss.widgets.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索商城商品
 */
public class SearchProductActivity extends Activity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.edit_search)
    EditText editSearch;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.gridview)
    GridView gridview;
    @BindView(R.id.ll_nodata)
    LinearLayout llNodata;
    Context mContext;
    /**
     * The adapter and the tap handler both read this one list, so it is changed in place and never
     * replaced; a new list would leave the adapter showing the old one.
     */
    List<Product> productLists = new ArrayList<>();
    ProductAdapter productAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ExitApplication.getInstance().addActivity(this);
        setContentView(R.layout.activity_search_product);
        ButterKnife.bind(this);
        mContext = this;
        productAdapter = new ProductAdapter(mContext, productLists);
        gridview.setAdapter(productAdapter);
        // The tap handler reads productLists at tap time, so it always matches the results the
        // grid shows.
        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(mContext, MallProductDetailsActivity.class);
                // The grid position indexes productLists because the adapter shows that list in
                // order; adding "" turns the int id into the string the detail screen reads.
                intent.putExtra("id", productLists.get(position).getId() + "");
                startActivity(intent);
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.tv_search})
    public void onClickView(View view) {
        // Both bound views share this handler, and the view id picks the action.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_search:
                // Spaces at both ends are trimmed, and an empty box still sends a search with an
                // empty title.
                search(editSearch.getText().toString().trim());
                break;
        }
    }

    private void search(String title) {
        HttpParams params = new HttpParams();
        // Only page 1 is requested, so the grid shows at most the first page of results.
        params.put("page", 1);
        params.put("title", title);
        SSOKHttpUtils.getInstance().get(mContext, "http://fast.mall.example/api/goods/goodsList", params, new RequestCallBack<Result<List<Product>>>() {
            @Override
            public void onSuccess(JsonResult<Result<List<Product>>> response) {
                if (response.getCode().equals("200")) {
                    // Clearing before adding replaces the old results instead of appending to
                    // them, and keeps the list object the adapter holds.
                    productLists.clear();
                    // The response data is a Result whose own data is the product list.
                    productLists.addAll(response.getData().getData());
                    // Example: zero products make the no-data layout VISIBLE, and three make it
                    // GONE.
                    llNodata.setVisibility(productLists.size() == 0 ? View.VISIBLE : View.GONE);
                    // The grid shows the new contents only after this call.
                    productAdapter.notifyDataSetChanged();
                } else {
                    ToastUtil.getInstant().show(mContext, response.getMsg());
                }
            }

            @Override
            public void onFailure(String message) {
                // On failure productLists is not touched, so the previous results stay in the
                // grid.
                ToastUtil.getInstant().show(mContext, message);
            }

            @Override
            public void onConnectFailure(String message) {
                ToastUtil.getInstant().show(mContext, message);
            }
        });
    }
}
