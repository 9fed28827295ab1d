/*
 * Searches team trade records by username and shows them in pages. Tapping the search text reloads
 * from page 1 through setRefresh, and pull-down does the same. Pull-up asks getData for the next
 * page. The isRefresh and isLoad flags are set before each request and tell the shared callback
 * whether to replace or append to teamDataLists. setViewData binds that list to the adapter, and
 * tapping a row opens TeamTranstactionActivity for that record's id. No request is sent until the
 * user searches or pulls.
 */
package com.draberel.ss.pos.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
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
import com.draberel.ss.mine.adapter.TeamTransactionAdapter;
import com.draberel.ss.pos.bean.TeamData;
import com.draberel.ss.pos.bean.TeamListData;
import com.draberel.ss.utlis.ExitApplication;
import com.draberel.ss.widgets.MyListView;
import com.draberel.ss.widgets.SoftKeyboardUtil;
import com.draberel.ss.widgets.ToastUtil;
import com.wj.refresh.OnRefreshListener;
import com.wj.refresh.PullRefreshLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class SearchResultListActivity extends Activity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.listview)
    MyListView listview;

    Context mContext;
    List<TeamData> teamDataList;
    TeamTransactionAdapter teamTransactionAdapter;
    /**
     * Page sent with the next request; starts at 1, is reset to 1 by setRefresh and grows by one
     * on each pull-up.
     */
    int page = 1;

    @BindView(R.id.pullRefreshLayout)
    PullRefreshLayout pullRefreshLayout;
    /**
     * After setRefresh or a pull-up exactly one of these flags is true: isRefresh makes a
     * successful response replace the rows, isLoad makes it append them.
     */
    boolean isRefresh = true;
    boolean isLoad = false;
    /**
     * Rows gathered across pages; the adapter is built over this same list, so changing it and
     * then calling notifyDataSetChanged is what updates the screen.
     */
    List<TeamData> teamDataLists = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ExitApplication.getInstance().addActivity(this);
        setContentView(R.layout.activity_search_listview);
        ButterKnife.bind(this);
        mContext = this;
        initView();
    }

    public void initView() {
        etSearch.setHint("输入用户名快速查找");
        openKeyBoard(etSearch);

        pullRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onPullDownRefresh() {
                setRefresh();
            }

            @Override
            public void onPullUpRefresh() {
                // Pull-up moves to the next page, e.g. from 1 to 2, and marks the request as a
                // load so results are appended and a failure rolls page back.
                page = page + 1;
                isLoad = true;
                isRefresh = false;
                getData(page);
            }
        });
    }

    private void setViewData() {
        if (isRefresh || teamTransactionAdapter == null) {
            // A refresh builds a new adapter over teamDataLists; a load reuses the existing one
            // and only notifies it of the appended rows.
            teamTransactionAdapter = new TeamTransactionAdapter(mContext, teamDataLists);
            listview.setAdapter(teamTransactionAdapter);
        }
        teamTransactionAdapter.notifyDataSetChanged();

        // The listener is set again on each call, replacing the previous one; position indexes
        // teamDataLists directly.
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                Intent intent = new Intent(mContext, TeamTranstactionActivity.class);
                intent.putExtra("type", "user");
                intent.putExtra("id", teamDataLists.get(position).getId() + "");
                startActivity(intent);
            }

        });
    }


    private void getData(int page) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("page", page);
        // The username is read from the box when the request is built, so pulling up after editing
        // the text pages through the new term.
        httpParams.put("username", etSearch.getText().toString().trim());
        SSOKHttpUtils.getInstance().get(mContext, "http://pos-api.example/api/pos.pos/teamTradeRecordList", httpParams, new RequestCallBack<TeamListData>() {
            @Override
            public void onSuccess(JsonResult<TeamListData> result) {
                // The pull indicator is stopped for either kind of request before the result code
                // is checked.
                if (isRefresh) {
                    pullRefreshLayout.onRefreshComplete();
                }
                if (isLoad) {
                    pullRefreshLayout.onRefreshComplete();
                }

                // Only code "200" changes the list; any other code shows the server message and
                // leaves the current rows in place.
                if (result.getCode().equals("200")) {
                    if (isRefresh) {
                        // A refresh drops earlier rows before adding page 1; a load keeps them, so
                        // page 2 results follow page 1.
                        teamDataLists.clear();
                    }
                    teamDataList = result.getData().getData();
                    teamDataLists.addAll(teamDataList);
                    // The check is on the whole list, so an empty page during a load keeps the
                    // earlier rows visible and the hint hidden.
                    if (teamDataLists.size() > 0) {
                        tvHint.setVisibility(View.GONE);
                        setViewData();
                    } else {
                        // No rows at all: show the hint and notify any existing adapter so old
                        // rows disappear.
                        tvHint.setVisibility(View.VISIBLE);
                        if (teamTransactionAdapter != null) {
                            teamTransactionAdapter.notifyDataSetChanged();
                        }
                    }
                } else {
                    ToastUtil.getInstant().show(mContext, result.getMsg());
                }
            }

            @Override
            public void onFailure(String message) {
                pullRefreshLayout.onRefreshComplete();
                // Undo the pull-up increment so the same page is asked for again; e.g. a failed
                // request for page 3 leaves page at 2 and the next pull-up retries 3.
                if (isLoad) {
                    SearchResultListActivity.this.page--;
                }
                ToastUtil.getInstant().show(mContext, message);
            }

            @Override
            public void onConnectFailure(String message) {
                pullRefreshLayout.onRefreshComplete();
                if (isLoad) {
                    SearchResultListActivity.this.page--;
                }
                ToastUtil.getInstant().show(mContext, message);
            }
        });
    }


    /**
     * Starts a new search from page 1; the flags must be set before getData because the callback
     * reads them when the response arrives.
     */
    private void setRefresh() {
        isRefresh = true;
        isLoad = false;
        page = 1;
        getData(1);
    }

    @OnClick({R.id.iv_back, R.id.tv_search})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_search:
                // Blank or whitespace-only input gets a toast and no request; pull-down has no
                // such check.
                if (etSearch.getText().toString().trim().equals("")) {
                    ToastUtil.getInstant().show(mContext, "请输入关键词搜索");
                    return;
                }
                setRefresh();
                SoftKeyboardUtil.hideSoftKeyboard(SearchResultListActivity.this);
                break;
            default:
                break;
        }
    }

    /**
     * 打开软键盘
     */
    public void openKeyBoard(final EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        // Shows the keyboard 200 ms later from the Timer's own thread, then moves the cursor to
        // the end of any existing text.
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            public void run() {
                InputMethodManager inputManager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(editText, 0);
                editText.setSelection(editText.getText().length());
            }
        }, 200);
    }


}
