/*
 * Shows market members filtered by type and a friend id, with a grid of type counts, an animated
 * member total and a paged member list. init reads type and id from the launching intent and wires
 * up the two adapters and pull-to-refresh; onCreate then fetches the first page. Every fetch goes
 * through getData, which builds its query from the shared type, id and isPullDown fields, and a
 * good reply goes to initData to refresh both lists. Tapping a type or a member changes type or id
 * and restarts from page 1, so callers set those fields before calling getData.
 */
package com.draberel.ss.home.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.liangmutian.randomtextviewlibrary.RandomTextView;
import com.draberel.ss.BaseActivity;
import com.draberel.ss.R;
import com.draberel.ss.home.adapter.MarKetDataAdapter;
import com.draberel.ss.home.adapter.MarKetTypeAdapter;
import com.draberel.ss.home.bean.Market;
import com.draberel.ss.home.diffutilcallback.MarKetTypeCallBack;
import com.draberel.ss.home.diffutilcallback.MarKetUserCallBack;
import com.draberel.ss.http.HttpParams;
import com.draberel.ss.http.SSOKHttpUtils;
import com.draberel.ss.http.base.JsonResult;
import com.draberel.ss.http.callback.RequestCallBack;
import com.draberel.ss.utlis.ExitApplication;
import com.draberel.ss.widgets.LoadingDialog;
import com.draberel.ss.widgets.ToastUtil;
import com.wj.refresh.OnRefreshListener;
import com.wj.refresh.PullRefreshLayout;

import java.util.ArrayList;

public class MarketUserActivity extends BaseActivity implements MarKetTypeAdapter.OnMarketTypeItemClickListener,MarKetDataAdapter.OnMarKetUserClickListener {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.parent_layout)
    RelativeLayout parentLayout;
    @BindView(R.id.center_title)
    TextView centerTitle;
    @BindView(R.id.run_num)
    RandomTextView runNum;
    @BindView(R.id.type_recycler)
    RecyclerView typeRecycler;
    @BindView(R.id.user_recyler)
    RecyclerView userRecyler;
    @BindView(R.id.refresh)
    PullRefreshLayout refresh;
    @BindView(R.id.type_text)
    TextView typeText;
    /**
     * True requests page 1 and replaces the member list; false asks for the page after mMarket's
     * and appends it.
     */
    private boolean isPullDown = true;
    private Market mMarket;

    private ArrayList<Market.ItemInfo> typeList = new ArrayList<>();
    private ArrayList<Market.MemberInfo> userList = new ArrayList<>();
    private MarKetTypeAdapter typeAdapter;
    private MarKetDataAdapter dataAdapter;
    /**
     * Type filter sent to the server; a tap in the grid replaces it with the tapped position.
     */
    private int type=0;
    private String id="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ExitApplication.getInstance().addActivity(this);
        setContentView(R.layout.activity_market_user);
        ButterKnife.bind(this);
        setStatuMode(this, false);
        MarketUserActivity.this.getWindow().setNavigationBarColor(Color.parseColor("#FF112C43"));
        init();
        getData();
    }
    private void init(){
        type=getIntent().getIntExtra("type",0);
        // getStringExtra returns null when the intent carries no "id", and that null replaces the
        // empty default and is what getData then sends as friend_id.
        id=getIntent().getStringExtra("id");
        // Type counts are laid out in a three-column grid.
        typeRecycler.setLayoutManager(new GridLayoutManager(this,3));
        typeAdapter = new MarKetTypeAdapter(typeList);
        typeRecycler.setAdapter(typeAdapter);
        typeAdapter.setOnMarketTypeItemClickListener(this);
        userRecyler.setLayoutManager(new LinearLayoutManager(this));
        dataAdapter = new MarKetDataAdapter(userList);
        userRecyler.setAdapter(dataAdapter);
        dataAdapter.setOnMarKetUserClickListener(this);
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onPullDownRefresh() {
                isPullDown=true;
                // Pull-down calls reSetPositionre on the type adapter and refetches page 1, but
                // leaves the type field as it was.
                typeAdapter.reSetPositionre();
                getData();
            }

            @Override
            public void onPullUpRefresh() {
                isPullDown=false;
                getData();
            }
        });
    }
    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onMarketTypeItemClick(int posion,String name) {
        type=posion;
        isPullDown=true;
        typeText.setText(name);
        getData();
    }

    @Override
    public void onUserClick(String uId) {
        id=uId;
        isPullDown=true;
        getData();
    }

    /**
     * Applies a reply. The type grid is always replaced by the reply's census. Members are
     * replaced on pull-down and appended on pull-up, and the total counter is set and restarted
     * only on pull-down.
     */
    private void initData(Market data) {
        mMarket = data;
        typeList.clear();
        if(isPullDown){
            runNum.setText(mMarket.getMember_total());
            runNum.setPianyilian(0);
            runNum.start();
            userList.clear();
        }
        typeList.addAll(mMarket.getCensus());
        userList.addAll(mMarket.getList().getData());
        // Each list is diffed against what its adapter currently holds, so only changed rows are
        // notified.
        MarKetTypeCallBack marKetTypeCallBack = new MarKetTypeCallBack(typeAdapter.getData(), typeList);
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(marKetTypeCallBack, false);
        typeAdapter.setData(typeList);
        result.dispatchUpdatesTo(typeAdapter);
        MarKetUserCallBack marKetUserCallBack=new MarKetUserCallBack(dataAdapter.getUserList(),userList);
        DiffUtil.DiffResult result1 = DiffUtil.calculateDiff(marKetUserCallBack, false);
        result1.dispatchUpdatesTo(dataAdapter);
        dataAdapter.setUserList(userList);
    }

    /**
     * Sends the same list request as the search screen, but with no username, the current type,
     * and id as friend_id. For example, when mMarket reports current page 1, a pull-up asks for
     * page 2; while mMarket is still null, a pull-up sends no page at all.
     */
    public void getData() {
        HttpParams params = new HttpParams();
        params.put("username", "");
        if (isPullDown) {
            params.put("page", 1);
        } else {
            if (mMarket != null)
                params.put("page", mMarket.getList().getCurrent_page() + 1);
        }
        params.put("type",type);
        params.put("friend_id", id);
        params.put("start_date", "");
        params.put("end_date", "");
        SSOKHttpUtils.getInstance().get(this, "http://market-api.example/api/market/marketLists", params, new RequestCallBack<Market>() {
            @Override
            public void onSuccess(JsonResult<Market> result) {
                // Every callback ends the refresh state. Only code "200" with a payload reaches
                // initData; other codes show the server message.
                refresh.onRefreshComplete();
                if (result.getCode().equals("200")) {
                    if (result.getData() != null) {
                        initData(result.getData());
                    }
                } else {
                    ToastUtil.getInstant().show(MarketUserActivity.this, result.getMsg());
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                refresh.onRefreshComplete();
                ToastUtil.getInstant().show(MarketUserActivity.this, errorMsg);
            }

            @Override
            public void onConnectFailure(String errorMsg) {
                refresh.onRefreshComplete();
                // Connection failures also dismiss LoadingDialog.
                LoadingDialog.dismiss();
                ToastUtil.getInstant().show(MarketUserActivity.this, errorMsg);
            }
        });

    }
}
