/*
 * Lets the user pick one subordinate and moves machines to them. The machine ids arrive as the
 * "ids" intent extra. getUnderling loads subordinates a page at a time into xsLists, filtered by
 * the last searched username. initAdapter rebinds the list and tracks the chosen entry in
 * receive_user_id. The confirm button posts ids and receive_user_id through postUnderling; on
 * success it opens MachineOrderActivity and closes this screen. The refresh and load flags are set
 * before each request and decide whether the shared callback clears or appends.
 */
package com.draberel.ss.pos.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.draberel.ss.R;
import com.draberel.ss.http.HttpParams;
import com.draberel.ss.http.SSOKHttpUtils;
import com.draberel.ss.http.base.JsonResult;
import com.draberel.ss.http.callback.RequestCallBack;
import com.draberel.ss.pos.adapter.SubordinateAdapter;
import com.draberel.ss.pos.bean.ResultBean;
import com.draberel.ss.pos.bean.Underling;
import com.draberel.ss.utlis.ExitApplication;
import com.draberel.ss.widgets.ToastUtil;
import com.wj.refresh.OnRefreshListener;
import com.wj.refresh.PullRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class SelectSubordinateActivity extends Activity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.edit_search)
    EditText editSearch;
    @BindView(R.id.tv_seach)
    TextView tvSeach;
    @BindView(R.id.mListview)
    ListView mListview;
    @BindView(R.id.bt_cancel)
    Button btCancel;
    @BindView(R.id.bt_confirm)
    Button btConfirm;
    @BindView(R.id.pullRefreshLayout)
    PullRefreshLayout pullRefreshLayout;

    Context mContext;
    List<Underling> xsList;
    List<Underling> xsLists = new ArrayList<>();
    SubordinateAdapter mAdapter;

    /**
     * Machine ids passed in by the caller and sent unchanged with the move request.
     */
    String ids = "";
    /**
     * Id of the chosen subordinate. It stays empty until a non-empty page arrives, then holds the
     * first row's id until a row is tapped.
     */
    String receive_user_id = "";
    int page = 1;
    /**
     * Filter last applied by the search button; pulls reuse it, so later pages match the same
     * search.
     */
    String username = "";
    boolean refresh = true;
    boolean load = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_subordinate);
        ButterKnife.bind(this);
        ExitApplication.getInstance().addActivity(this);
        mContext = this;
        initView();
        // The first load runs with an empty username and page 1.
        getUnderling(username, page);
    }


    public void initView() {
        ids = getIntent().getStringExtra("ids");
        txtTitle.setText(getResources().getString(R.string.select_subordinate));

        Log.d("下拨机具",ids);

        pullRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onPullDownRefresh() {
                // Pull-down starts over at page 1, and the list is cleared when the response
                // arrives.
                refresh = true;
                load = false;
                page = 1;
                getUnderling(username, page);
            }

            @Override
            public void onPullUpRefresh() {
                refresh = false;
                load = true;
                // Pull-up asks for the next page and marks it as a load so rows are appended; a
                // failure rolls page back.
                page = page + 1;
                getUnderling(username, page);
            }
        });
    }

    /**
     * 绑定adapter
     */
    public void initAdapter() {
        // A new adapter is made on every non-empty response, and receive_user_id falls back to the
        // first row's id; e.g. loading page 2 after tapping row 5 makes row 0 the recipient again.
        mAdapter = new SubordinateAdapter(mContext, xsLists);
        receive_user_id = xsLists.get(0).getId();
        mListview.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
        mListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mAdapter.setSelectPosition(position);
                mAdapter.notifyDataSetChanged();
                // The adapter's selected position and receive_user_id are updated together, so
                // confirm posts the tapped row's id.
                receive_user_id = xsLists.get(position).getId();
            }
        });
    }


    /**
     * 获取下属
     */
    public void getUnderling(String username, int pages) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("page", pages);
        httpParams.put("username", username);
        SSOKHttpUtils.getInstance().get(mContext, "http://pos-api.example/api/pos.pos/underling", httpParams, new RequestCallBack<ResultBean<Underling>>() {
            @Override
            public void onSuccess(JsonResult<ResultBean<Underling>> result) {
                // On a refresh the list and selection are cleared before the result code is
                // checked, so a non-200 response still leaves an empty list.
                if (refresh) {
                    xsLists.clear();
                    receive_user_id = "";
                    if (mAdapter != null) {
                        mAdapter.notifyDataSetChanged();
                    }

                    pullRefreshLayout.onRefreshComplete();
                }

                if (load) {
                    pullRefreshLayout.onRefreshComplete();
                }

                if (result.getCode().equals("200")) {
                    // An empty page leaves the adapter untouched; after a refresh the cleared list
                    // stays on screen with no selection.
                    if (result.getData().getData().size() > 0) {
                        xsList = result.getData().getData();
                        if (xsList.size() > 0) {
                            xsLists.addAll(xsList);
                        }
                        initAdapter();
                    }
                } else {
                    ToastUtil.getInstant().show(mContext, result.getMsg());
                }
            }

            @Override
            public void onFailure(String message) {
                pullRefreshLayout.onRefreshComplete();
                // Undo the pull-up increment so the same page is retried; e.g. a failed page 3
                // leaves page at 2.
                if (load) {
                    page = page - 1;
                }
                ToastUtil.getInstant().show(mContext, message);
            }

            @Override
            public void onConnectFailure(String message) {
                pullRefreshLayout.onRefreshComplete();
                if (load) {
                    page = page - 1;
                }
                ToastUtil.getInstant().show(mContext, message);
            }
        });
    }

    /**
     * 提交下拨记录
     */
    public void postUnderling() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("ids", ids);
        // Sends whatever receive_user_id holds when confirm is tapped, which is an empty string if
        // no rows were loaded.
        httpParams.put("receive_user_id", receive_user_id);
        SSOKHttpUtils.getInstance().post(mContext, "http://pos-api.example/api/pos.pos/moveMachines", httpParams, new RequestCallBack<Object>() {
            @Override
            public void onSuccess(JsonResult<Object> result) {
                // Only code "200" counts as done: open the machine order list with type "send" and
                // close this screen; other codes show the server message and keep it open.
                if (result.getCode().equals("200")) {
                    ToastUtil.getInstant().show(mContext, "下拨成功");
                    Intent intent = new Intent(SelectSubordinateActivity.this, MachineOrderActivity.class);
                    intent.putExtra("type", "send");
                    startActivity(intent);
                    finish();
                } else {
                    ToastUtil.getInstant().show(mContext, result.getMsg());
                }
            }

            @Override
            public void onFailure(String message) {
                ToastUtil.getInstant().show(mContext, message);
            }

            @Override
            public void onConnectFailure(String message) {
                ToastUtil.getInstant().show(mContext, message);
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.bt_cancel, R.id.bt_confirm, R.id.tv_seach})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.bt_cancel:
                finish();
                break;
            case R.id.bt_confirm:
                //提交下拨机具
                postUnderling();
                break;
            case R.id.tv_seach:
                // Stores the trimmed text so later pull-down and pull-up requests keep this
                // filter, then reloads from page 1.
                username = editSearch.getText().toString().trim();
                refresh = true;
                load = false;
                page = 1;
                getUnderling(username, page);
                break;
            default:
                break;

        }
    }
}
