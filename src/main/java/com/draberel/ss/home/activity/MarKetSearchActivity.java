/*
 * Lets a user search market members by username, and keeps a per-user list of recent search terms
 * shown as tappable tags. A search starts from the search button, a history tag or
 * pull-to-refresh, and each one goes through getData. getData asks the market list service for one
 * page and passes a good reply to initData, which replaces or extends the shared userList and
 * diffs it into the adapter. isPullDown, set by the caller before each getData, decides both the
 * page requested and whether results replace or append. mMarket keeps the last reply so the next
 * pull-up can ask for the following page, and history lives in preferences as one comma-joined
 * string that ScrollViewLayout turns back into tags after every change.
 */
package com.draberel.ss.home.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.draberel.ss.BaseActivity;
import com.draberel.ss.R;
import com.draberel.ss.home.adapter.MarKetDataAdapter;
import com.draberel.ss.home.adapter.MarKetSearchUserAdapter;
import com.draberel.ss.home.bean.Market;
import com.draberel.ss.home.diffutilcallback.MarKetUserCallBack;
import com.draberel.ss.http.HttpParams;
import com.draberel.ss.http.SSOKHttpUtils;
import com.draberel.ss.http.base.JsonResult;
import com.draberel.ss.http.callback.RequestCallBack;
import com.draberel.ss.mine.bean.UserInfo;
import com.draberel.ss.utlis.ExitApplication;
import com.draberel.ss.utlis.MyApplication;
import com.draberel.ss.utlis.MySharedPreferences;
import com.draberel.ss.widgets.LoadingDialog;
import com.draberel.ss.widgets.ToastUtil;
import com.draberel.ss.widgets.WarpLinearLayout;
import com.wj.refresh.OnRefreshListener;
import com.wj.refresh.PullRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Results from either adapter type arrive through the single onUserClick, though only the
 * MarKetSearchUserAdapter gets this activity as its listener here.
 */
public class MarKetSearchActivity extends BaseActivity implements MarKetDataAdapter.OnMarKetUserClickListener,MarKetSearchUserAdapter.OnMarKetUserClickListener {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.search_edit)
    EditText searchEdit;
    @BindView(R.id.search_text)
    TextView searchText;
    @BindView(R.id.user_recycler)
    RecyclerView userRecycler;
    @BindView(R.id.clear_image)
    ImageView clearImage;
    @BindView(R.id.history_layout)
    LinearLayout historyLayout;
    @BindView(R.id.refresh)
    PullRefreshLayout refresh;
    @BindView(R.id.warpLinear)
    WarpLinearLayout warpLinear;
    /**
     * True means the next reply replaces the list and page 1 is requested; false means the next
     * page is appended. Every search trigger sets it before calling getData.
     */
    private boolean isPullDown = true;
    private UserInfo userInfo;
    private ArrayList<Market.MemberInfo> userList = new ArrayList<>();
    /**
     * Recent terms, newest first, mirrored into preferences under "history" plus the user id.
     */
    private ArrayList<String> historyList = new ArrayList<>();
    private MySharedPreferences historyShare;
    /**
     * Last successful reply, whose current page number drives pull-up paging; it stays null until
     * the first reply, so a pull-up before then sends no page parameter.
     */
    private Market mMarket;
    private MarKetSearchUserAdapter userAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ExitApplication.getInstance().addActivity(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mar_ket_search);
        ButterKnife.bind(this);
        setStatuMode(this, false);
        if (historyShare == null) {
            historyShare = new MySharedPreferences(this, "market_search_history");
        }
        // initView reads history stored under a key that includes this user's id, so userInfo and
        // historyShare must both be ready before it runs.
        userInfo = MyApplication.getInstance().getUserInfo();
        initView();
    }

    private void initView() {
        // History is loaded before the tags are built so the first layout already shows the stored
        // terms.
        getHistoryData();
        ScrollViewLayout(this, historyList, warpLinear);

        searchEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s.toString())) {
                    userRecycler.setVisibility(View.VISIBLE);
                    historyLayout.setVisibility(View.GONE);
                } else {
                    userRecycler.setVisibility(View.GONE);
                    historyLayout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Both directions search the text currently in the box: pull-down restarts at page 1, and
        // pull-up requests the page after mMarket's.
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onPullDownRefresh() {
                isPullDown = true;
                getData(searchEdit.getText().toString());
            }

            @Override
            public void onPullUpRefresh() {
                isPullDown = false;
                getData(searchEdit.getText().toString());
            }
        });
        userRecycler.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is created on the same userList instance that initData later fills.
        userAdapter = new MarKetSearchUserAdapter(userList);
        userAdapter.setOnMarKetUserClickListener(this);
        userRecycler.setAdapter(userAdapter);

    }

    /**
     * Clears the wrap layout and inflates one tag per entry in list order, so the first tag is the
     * newest term; a null or empty list leaves the layout empty. Tapping a tag runs a fresh page-1
     * search for its text and moves that text to the front of the history, which calls back here
     * to rebuild the tags.
     */
    public void ScrollViewLayout(Context activity, List<String> channelEntityList, WarpLinearLayout layout) {
        layout.removeAllViews();//清除所有子控件
        LayoutInflater in = LayoutInflater.from(activity);
        if (channelEntityList != null && channelEntityList.size() != 0) {
            for (int i = 0; i < channelEntityList.size(); i++) {
                final View view = in.inflate(R.layout.item_market_search_history, layout, false);
                TextView tv_search_tag_name = (TextView) view.findViewById(R.id.text);
                tv_search_tag_name.setText(channelEntityList.get(i));
                tv_search_tag_name.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //设置Tag点击事件
                        isPullDown = true;
                        getData(tv_search_tag_name.getText().toString());
                        setHistoryData(tv_search_tag_name.getText().toString());
                    }
                });
                layout.addView(view);//往自动换行布局中添加子控件
            }
        }
    }

    /**
     * Applies one page of results: the list is replaced on pull-down and appended on pull-up. A
     * null page data list adds nothing.
     */
    private void initData(Market data) {
        mMarket = data;
        if (isPullDown) {
            userList.clear();
        }
        if (mMarket.getList().getData() != null)
            userList.addAll(mMarket.getList().getData());
        // The recycler is shown whenever the reply had rows. For an empty reply, history is shown
        // only if no earlier rows remain, so an empty pull-up page keeps the existing list on
        // screen.
        if(mMarket.getList().getData()!=null&&mMarket.getList().getData().size()>0) {
            userRecycler.setVisibility(View.VISIBLE);
            historyLayout.setVisibility(View.GONE);
        }else if(userList.size()<=0){
            historyLayout.setVisibility(View.VISIBLE);
            userRecycler.setVisibility(View.GONE);
        }
        // Diffs the adapter's current list against userList so that only changed rows are
        // notified, then hands the adapter the new list.
        MarKetUserCallBack marKetTypeCallBack = new MarKetUserCallBack(userAdapter.getUserList(), userList);
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(marKetTypeCallBack, false);
        result.dispatchUpdatesTo(userAdapter);
        userAdapter.setUserList(userList);
    }

    @OnClick({R.id.back, R.id.search_text, R.id.clear_image})
    public void onViewClicked(View view) {
        // The back, search and clear views share this handler through the binding and are told
        // apart by id.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            // Does a page-1 search on the box text and records the term; an empty term is still
            // searched but not saved, because setHistoryData returns early.
            case R.id.search_text:
                isPullDown = true;
                getData(searchEdit.getText().toString());
                setHistoryData(searchEdit.getText().toString());
                break;
            // Stores an empty string, which getHistoryData treats as no history, then redraws an
            // empty tag area.
            case R.id.clear_image:
                if(historyList!=null)
                    historyList.clear();
                historyShare.putString("history" + userInfo.getId(), "");
                ScrollViewLayout(this, historyList, warpLinear);
                break;

        }
    }

    /**
     * Moves a term to the front of the history and saves it. For example, history [a, b, c] with
     * term b becomes [b, a, c] and is stored as "b,a,c".
     */
    private void setHistoryData(String historyString) {
        if (TextUtils.isEmpty(historyString))
            return;
        // Drops every existing copy of the term; after a removal, i-- rechecks the index that the
        // next entry has shifted into, so adjacent duplicates are not skipped.
        for (int i = 0; i < historyList.size(); i++) {
            if (historyString.equals(historyList.get(i))) {
                historyList.remove(i);
                i--;
            }
        }
        historyList.add(0, historyString);
        // Joins the entries with commas and puts no comma after the last one.
        StringBuffer sb = new StringBuffer();

        for (int i = 0; i < historyList.size(); i++) {
            if (i == historyList.size() - 1) {
                sb.append(historyList.get(i));
            } else {
                sb.append(historyList.get(i) + ",");
            }
        }

        historyShare.putString("history" + userInfo.getId(), sb.toString());
        ScrollViewLayout(this, historyList, warpLinear);
    }

    /**
     * Rebuilds historyList from the stored comma-joined string; for example, "b,a,c" gives [b, a,
     * c]. An empty or absent value returns before clearing, so the list stays as it was.
     */
    private void getHistoryData() {
        String hsitory = historyShare.getString("history" + userInfo.getId(), "");

        if (TextUtils.isEmpty(hsitory))
            return;
        historyList.clear();
        String[] mHistory = hsitory.split(",");
        for (int i = 0; i < mHistory.length; i++) {
            historyList.add(mHistory[i]);
        }
    }

    /**
     * Requests one page of market members filtered by name, with type 0 and empty friend and date
     * filters. For example, after a reply whose current page is 2, a pull-up asks for page 3.
     */
    public void getData(String name) {
        HttpParams params = new HttpParams();
        params.put("username", name);
        if (isPullDown) {
            params.put("page", 1);
        } else {
            if (mMarket != null)
                params.put("page", mMarket.getList().getCurrent_page() + 1);
        }
        params.put("type", 0);
        params.put("friend_id", "");
        params.put("start_date", "");
        params.put("end_date", "");
        SSOKHttpUtils.getInstance().get(this, "http://market-api.example/api/market/marketLists", params, new RequestCallBack<Market>() {
            @Override
            public void onSuccess(JsonResult<Market> result) {
                // Every callback ends the pull-to-refresh state, whether the request succeeded or
                // not.
                refresh.onRefreshComplete();
                // Only code "200" with a payload reaches initData. Other codes show the server
                // message, and a null payload does nothing more.
                if (result.getCode().equals("200")) {
                    if (result.getData() != null) {
                        initData(result.getData());
                    }
                } else {
                    ToastUtil.getInstant().show(MarKetSearchActivity.this, result.getMsg());
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                refresh.onRefreshComplete();
                ToastUtil.getInstant().show(MarKetSearchActivity.this, errorMsg);
            }

            @Override
            public void onConnectFailure(String errorMsg) {
                // Connection failures also dismiss the shared LoadingDialog, which the other two
                // paths leave alone.
                LoadingDialog.dismiss();
                refresh.onRefreshComplete();
                ToastUtil.getInstant().show(MarKetSearchActivity.this, errorMsg);
            }
        });

    }

    /**
     * Opens the member screen with type 0 and the tapped member's id, both of which
     * MarketUserActivity reads in init.
     */
    @Override
    public void onUserClick(String id) {
        Intent intent=new Intent();
        intent.setClass(this, MarketUserActivity.class);
        intent.putExtra("type",0);
        intent.putExtra("id",id);
        startActivity(intent);
    }
}
