/*
 * Hub screen for the POS section. It loads the product lists on create and again on each
 * pull-down, and turns taps on the menu rows into launches of the order, machine, usage,
 * consumption and team screens. getProducts fetches a ProductBean whose two Goods lists fill two
 * list views. Each list gets a new adapter and item-click handler on every successful load. Two
 * toggle rows show one list and hide the other, and tapping a product opens
 * POSProductDetailActivity with the chosen Goods.
 */
package com.draberel.ss.pos.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.draberel.ss.R;
import com.draberel.ss.http.SSOKHttpUtils;
import com.draberel.ss.http.base.JsonResult;
import com.draberel.ss.http.callback.RequestCallBack;
import com.draberel.ss.pos.adapter.POSLpCardsAdapter;
import com.draberel.ss.pos.adapter.POSLsCardsAdapter;
import com.draberel.ss.pos.bean.Goods;
import com.draberel.ss.pos.bean.ProductBean;
import com.draberel.ss.utlis.ExitApplication;
import com.draberel.ss.widgets.MyListView;
import com.draberel.ss.widgets.MyScrollView;
import com.draberel.ss.widgets.ToastUtil;
import com.wj.refresh.OnRefreshListener;
import com.wj.refresh.PullRefreshLayout;

import java.util.List;

/**
 * POS联盟
 */
public class POSUnionActivity extends Activity {
    Context mContext;
    POSLpCardsAdapter lpAdapter;
    POSLsCardsAdapter lsAdapter;

    @BindView(R.id.lv_lp_cards)
    MyListView lvLpCards;
    @BindView(R.id.lv_ls_cards)
    MyListView lvLsCards;

    @BindView(R.id.pullRefreshLayout)
    PullRefreshLayout pullRefreshLayout;
    @BindView(R.id.iv_pos_banner)
    ImageView ivPosBanner;
    @BindView(R.id.mScrollView)
    MyScrollView mScrollView;


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.txtRight)
    TextView txtRight;
    @BindView(R.id.ll_use_process)
    LinearLayout llUseProcess;
    @BindView(R.id.ll_machine_manage)
    LinearLayout llMachineManage;
    @BindView(R.id.ll_order)
    LinearLayout llOrder;
    @BindView(R.id.ll_consume)
    LinearLayout llConsume;
    @BindView(R.id.ll_team)
    LinearLayout llTeam;
    @BindView(R.id.ll_lipeng_hk)
    LinearLayout llLipengHk;
    @BindView(R.id.ll_lishua100)
    LinearLayout llLishua100;

    ProductBean productBean;

    /**
     * Starts false, so the initial load in onCreate leaves the refresh indicator alone; once a
     * pull-down sets it to true it stays true.
     */
    boolean refresh = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pos_union);
        ExitApplication.getInstance().addActivity(this);
        // Views must be bound before initView sets the title and refresh listener.
        ButterKnife.bind(this);
        mContext = this;
        initView();
        getProducts();


    }

    public void initView() {
        txtTitle.setText("POS联盟");
        pullRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onPullDownRefresh() {
                refresh = true;
                getProducts();
            }

            // getProducts takes no page, so a pull-up has nothing further to request.
            @Override
            public void onPullUpRefresh() {

            }
        });


    }

    /**
     * hkList is captured by the click listener, so the clicked position indexes the same list the
     * adapter was built from.
     */
    private void initHK(List<Goods> hkList) {
        lpAdapter = new POSLpCardsAdapter(mContext, hkList);
        lvLpCards.setAdapter(lpAdapter);
        lpAdapter.notifyDataSetChanged();
        lvLpCards.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(mContext, POSProductDetailActivity.class);
                Bundle bundle = new Bundle();
                // The Goods object goes under "product", the key POSProductDetailActivity reads to
                // get its detail URL.
                bundle.putSerializable("product", hkList.get(position));
                bundle.putString("product_url", hkList.get(position).getGoods_detail_url());
                bundle.putString("product_type", "hk");
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

    }


    /**
     * Works like initHK for the second list, tagging the bundle with type "kq" instead of "hk".
     */
    private void initKQ(List<Goods> kqList) {
        lsAdapter = new POSLsCardsAdapter(mContext, kqList);
        lvLsCards.setAdapter(lsAdapter);
        lsAdapter.notifyDataSetChanged();
        lvLsCards.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(mContext, POSProductDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("product", kqList.get(position));
                bundle.putString("product_url", kqList.get(position).getGoods_detail_url());
                bundle.putString("product_type", "kq");
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }


    private void getProducts() {
        // This overload sends no parameters, so each call returns both product lists in one
        // response.
        SSOKHttpUtils.getInstance().get(mContext, "http://shop.example/api/pos.pos/goodsList", new RequestCallBack<ProductBean>() {
            @Override
            public void onSuccess(JsonResult<ProductBean> result) {
                if (refresh) {
                    pullRefreshLayout.onRefreshComplete();
                }
                // Only code "200" replaces productBean and rebuilds the lists; any other code
                // keeps the old lists and shows the server message.
                if (result.getCode().equals("200")) {
                    productBean = result.getData();
                    // Both lists are rebuilt with new adapters, so a refresh replaces the rows and
                    // never appends.
                    initHK(productBean.getGoods_hk());
                    initKQ(productBean.getGoods_kq());
                } else {
                    ToastUtil.getInstant().show(mContext, result.getMsg());
                }
            }

            @Override
            public void onFailure(String msg) {
                if (refresh) {
                    pullRefreshLayout.onRefreshComplete();
                }
                ToastUtil.getInstant().show(mContext, msg);
            }

            @Override
            public void onConnectFailure(String key) {
                if (refresh) {
                    pullRefreshLayout.onRefreshComplete();
                }
                ToastUtil.getInstant().show(mContext, key);
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.ll_use_process, R.id.ll_machine_manage, R.id.ll_order
                , R.id.ll_lipeng_hk, R.id.ll_consume, R.id.ll_team, R.id.ll_lishua100})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:

                finish();
                break;
            case R.id.ll_use_process:

                Intent intent = new Intent();
                intent.setClass(mContext, UsageProcessActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_machine_manage:

                startActivity(new Intent(mContext, MachineManageActivity.class));
                break;
            case R.id.ll_order:

                // Opens the paged order list defined above.
                startActivity(new Intent(mContext, POSOrderActivity.class));
                break;
            case R.id.ll_consume:

                startActivity(new Intent(mContext, ConsumeNotesActivity.class));
                break;
            case R.id.ll_team:
                Intent teamIntent = new Intent(mContext, TeamTranstactionActivity.class);
                // The extra "type" set to "team" travels with the intent to the next screen.
                teamIntent.putExtra("type", "team");
                startActivity(teamIntent);
                break;
            case R.id.ll_lipeng_hk:

                // The two product lists are shown one at a time: each toggle row makes its own
                // list visible and hides the other.
                lvLpCards.setVisibility(View.VISIBLE);
                lvLsCards.setVisibility(View.GONE);
                break;
            case R.id.ll_lishua100:

                lvLsCards.setVisibility(View.VISIBLE);
                lvLpCards.setVisibility(View.GONE);
                break;
        }
    }
}
