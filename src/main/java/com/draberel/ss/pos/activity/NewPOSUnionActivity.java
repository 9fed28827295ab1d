/*
 * Builds the POS home screen: a fixed four-column grid of eight shortcut icons and, below it, a
 * two-column grid of goods loaded from the server. onCreate fills the icon grid, then requests the
 * goods; a pull-down sets isFresh and requests them again, and initData rebuilds the goods grid
 * each time a request succeeds. Icon clicks are dispatched by the icon's display name to a target
 * screen, sometimes with extras. A goods click opens the product detail screen, and the two layout
 * rows open other screens.
 */
package com.draberel.ss.pos.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.draberel.ss.R;
import com.draberel.ss.http.SSOKHttpUtils;
import com.draberel.ss.http.base.JsonResult;
import com.draberel.ss.http.callback.RequestCallBack;
import com.draberel.ss.pos.adapter.POSIconAdapter;
import com.draberel.ss.pos.adapter.POSUnionListAdapter;
import com.draberel.ss.pos.bean.Goods;
import com.draberel.ss.pos.bean.POSListBean;
import com.draberel.ss.pos.bean.PosIconBean;
import com.draberel.ss.utlis.ExitApplication;
import com.draberel.ss.widgets.ToastUtil;
import com.wj.refresh.OnRefreshListener;
import com.wj.refresh.PullRefreshLayout;

import java.util.ArrayList;

public class NewPOSUnionActivity extends Activity implements POSUnionListAdapter.OnListItemClickListener, POSIconAdapter.OnIconClickListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.txtRight)
    TextView txtRight;
    @BindView(R.id.iv_pos_banner)
    ImageView ivPosBanner;
    @BindView(R.id.pos_recycler)
    RecyclerView iconRecycler;
    @BindView(R.id.ll_team)
    LinearLayout llTeam;
    @BindView(R.id.ll_consume)
    LinearLayout llConsume;
    @BindView(R.id.pos_bottom_recycler)
    RecyclerView listRecycler;
    @BindView(R.id.pullRefreshLayout)
    PullRefreshLayout pullRefreshLayout;
    private POSIconAdapter iconAdapter;
    private POSUnionListAdapter listAdapter;
    private ArrayList<PosIconBean> iconList;
    private ArrayList<Goods> list;
    POSListBean posListBean;
    /**
     * Set on the first pull-down and never reset here; while it is true, each successful load
     * replaces the goods instead of appending them.
     */
    boolean isFresh=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_p_o_s_union);
        ExitApplication.getInstance().addActivity(this);
        ButterKnife.bind(this);
        initView();
        getProducts();
    }

    private void initView() {
        txtTitle.setText("POS联盟");
        initIconData();
        iconAdapter = new POSIconAdapter(iconList);
        // Four columns, so the eight icons fill two rows.
        iconRecycler.setLayoutManager(new GridLayoutManager(this, 4));
        iconRecycler.setAdapter(iconAdapter);
        iconAdapter.setOnIconClickListener(this);
        pullRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onPullDownRefresh() {
                isFresh=true;
                getProducts();
            }

            // Pull-up is left empty; the goods request takes no page, so there is nothing more to
            // fetch.
            @Override
            public void onPullUpRefresh() {

            }
        });

    }

    /**
     * The display names here must match the case labels in onIconClick exactly, because that
     * method dispatches on the name, not on the number.
     */
    private void initIconData() {
        iconList = new ArrayList<>();
        iconList.add(new PosIconBean(1, "我的机具", R.mipmap.pos_wdjju));
        iconList.add(new PosIconBean(2, "机具下拨", R.mipmap.pos_jjxb));
        iconList.add(new PosIconBean(3, "下拨记录", R.mipmap.pos_xbjl));
        iconList.add(new PosIconBean(4, "下拨订单", R.mipmap.pos_xbdd));
        iconList.add(new PosIconBean(5, "安装流程", R.drawable.pos_anzliuc));
        iconList.add(new PosIconBean(6, "团队库存", R.mipmap.pos_tdkc));
        iconList.add(new PosIconBean(7, "机具订单", R.mipmap.pos_jjdd));
        iconList.add(new PosIconBean(8, "购买订单", R.drawable.pos_wddd));
    }

    private void getProducts() {
        SSOKHttpUtils.getInstance().get(this, "http://api.example/api/pos.pos/goodsList", new RequestCallBack<POSListBean>() {
            @Override
            public void onSuccess(JsonResult<POSListBean> jsonResult) {
                if(isFresh){
                    pullRefreshLayout.onRefreshComplete();
                }
                // Only the string code "200" counts as success; any other code keeps the current
                // grid and shows the server's message.
                if (jsonResult.getCode().equals("200")) {
                    posListBean = jsonResult.getData();
                    initData(posListBean.getGoods());
                } else {
                    ToastUtil.getInstant().show(NewPOSUnionActivity.this, jsonResult.getMsg());
                }
            }

            @Override
            public void onFailure(String exception) {
                if(isFresh){
                    pullRefreshLayout.onRefreshComplete();
                }
                ToastUtil.getInstant().show(NewPOSUnionActivity.this, exception);
            }

            @Override
            public void onConnectFailure(String message) {
                if(isFresh){
                    pullRefreshLayout.onRefreshComplete();
                }
                ToastUtil.getInstant().show(NewPOSUnionActivity.this, message);
            }
        });
    }

    private void initData(ArrayList<Goods> goods) {
        // The list is created on first use and kept. Before any pull-down, a repeated load would
        // append the goods again rather than replace them.
        if(list==null){
            list=new ArrayList<>();
        }
        if(isFresh){
            list.clear();
        }
        list.addAll(goods);
        // A new adapter and layout manager are made on every load, and the click listener is
        // attached to the new adapter each time.
        listAdapter = new POSUnionListAdapter(this, list);
        GridLayoutManager girdLayoutManager = new GridLayoutManager(this, 2);
        listRecycler.setLayoutManager(girdLayoutManager);
        listRecycler.setAdapter(listAdapter);
        listAdapter.notifyDataSetChanged();
        listAdapter.setOnListItemClickListener(this);
    }

    @Override
    public void OnListItemClick(Goods product) {
        Intent intent = new Intent(this, POSProductDetailActivity.class);
        Bundle bundle = new Bundle();
        // The whole Goods object travels as a Serializable, alongside its detail URL and its
        // product type converted to a string.
        bundle.putSerializable("product", product);
        bundle.putString("product_url", product.getGoods_detail_url());
        bundle.putString("product_type", product.getProduct_type() + "");
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * The View overload serves the two layout rows; the no-argument overload at the bottom serves
     * the back icon.
     */
    @OnClick({R.id.ll_consume, R.id.ll_team})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_consume:
                startActivity(new Intent(this, ConsumeNotesActivity.class));
                break;
            case R.id.ll_team:
                Intent intent = new Intent(this, TeamTranstactionActivity.class);
                // The "team" extra tells TeamTranstactionActivity which mode to open in.
                intent.putExtra("type","team");
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onIconClick(PosIconBean bean) {
        Intent intent= new Intent();
        // The Intent starts empty and each case sets its target class; a name with no case would
        // leave it without one when startActivity runs.
        switch (bean.getName()) {
            case "我的机具":
                intent.setClass(this,MyMachinesActivity.class);
                break;
            case "机具下拨":
                intent.setClass(this,MachineQueryActivity.class);
                break;
            case "下拨记录":
                Bundle bundle=new Bundle();
                intent.setClass(this,PartnerStockActivity.class);
                // PartnerStockActivity serves two icons, told apart by the int "type": 2 here and
                // 1 for the other icon below.
                bundle.putInt("type",2);
                intent.putExtras(bundle);
                break;
            case "下拨订单":
                intent.setClass(this,MachineOrderActivity.class);
                // MachineOrderActivity likewise serves two icons, with type "send" here and
                // "receive" for the other.
                intent.putExtra("type","send");
                break;
            case "安装流程":
                intent.setClass(this,UsageProcessActivity.class);
                break;
            case "团队库存":
                intent.setClass(this,PartnerStockActivity.class);
                Bundle bundle1=new Bundle();
                bundle1.putInt("type",1);
                intent.putExtras(bundle1);
                break;
            case "购买订单":
                intent.setClass(this,POSOrderActivity.class);
                break;
            case "机具订单":
                intent.setClass(this,MachineOrderActivity.class);
                intent.putExtra("type","receive");
                break;
        }
        startActivity(intent);

    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
