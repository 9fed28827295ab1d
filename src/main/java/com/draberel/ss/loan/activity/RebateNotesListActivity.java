/*
 * Lists the user's rebate records ten at a time, with pull-down refresh and pull-up paging. page
 * and isRefresh are shared state: a pull-down resets page to 1 and marks a refresh, a pull-up
 * advances page and marks an append, and getData sends page with a limit of 10. On a "200" code,
 * the callback clears mLists only for a refresh, appends the new records, toggles the empty view
 * and notifies the single adapter, which reads mLists directly. When the request fails, page is
 * stepped back so the next pull-up asks for the same page again.
 */
package com.draberel.ss.loan.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.draberel.ss.R;
import com.draberel.ss.http.HttpParams;
import com.draberel.ss.http.SSOKHttpUtils;
import com.draberel.ss.http.base.JsonResult;
import com.draberel.ss.http.callback.RequestCallBack;
import com.draberel.ss.loan.bean.RebateDetails;
import com.draberel.ss.mine.bean.Result;
import com.draberel.ss.utlis.ExitApplication;
import com.draberel.ss.widgets.MyListView;
import com.draberel.ss.widgets.ToastUtil;
import com.wj.refresh.OnRefreshListener;
import com.wj.refresh.PullRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 返佣记录: paged list of the rebates earned on card and loan applications.
 */
public class RebateNotesListActivity extends Activity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.listview)
    MyListView listview;
    @BindView(R.id.pullRefreshLayout)
    PullRefreshLayout pullRefreshLayout;
    @BindView(R.id.ll_nodata)
    LinearLayout llNodata;

    Context mContext;
    /**
     * Backing list shared with the inner adapter; it is only cleared and appended to, never
     * replaced, so the adapter always sees the same object.
     */
    List<RebateDetails> mLists = new ArrayList<>();
    RebateNotesAdapter adapter;
    /**
     * Next page to request, starting at 1; the refresh listener moves it before each request, and
     * a failed request rolls it back.
     */
    int page = 1;
    /**
     * True means the next successful response replaces the list; false means it is appended.
     */
    boolean isRefresh = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ExitApplication.getInstance().addActivity(this);
        setContentView(R.layout.activity_list);
        ButterKnife.bind(this);
        mContext = this;
        txtTitle.setText("返佣记录");
        // The adapter is installed once, before any data arrives; later loads only notify it.
        adapter = new RebateNotesAdapter();
        listview.setAdapter(adapter);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        pullRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onPullDownRefresh() {
                // For example, after pages 1 to 3 were loaded, a pull-down sets page to 1 with
                // isRefresh true, so the response replaces every loaded row with page 1.
                page = 1;
                isRefresh = true;
                getData();
            }

            @Override
            public void onPullUpRefresh() {
                // Incremented before the request; if page 3 fails, the callback decrements page
                // back to 2.
                page++;
                isRefresh = false;
                getData();
            }
        });
        // The first load uses the initial values, page 1 with isRefresh true.
        getData();
    }

    private void getData() {
        HttpParams params = new HttpParams();
        params.put("page", page);
        params.put("limit", 10);
        SSOKHttpUtils.getInstance().get(mContext, "https://service.loanapp.example/api/lion_bank/get_rebate_list", params, new RequestCallBack<Result<List<RebateDetails>>>() {
            @Override
            public void onSuccess(JsonResult<Result<List<RebateDetails>>> result) {
                // The pull indicator is stopped first, whatever the response code.
                pullRefreshLayout.onRefreshComplete();
                if (result.getCode().equals("200")) {
                    if (isRefresh) {
                        // Only a refresh clears the list; a pull-up appends after the rows already
                        // shown.
                        mLists.clear();
                    }
                    // result.getData() is the Result wrapper, and its own getData() is this page's
                    // record list.
                    mLists.addAll(result.getData().getData());
                    // The empty view depends on the whole list, so an empty later page keeps
                    // earlier rows visible and the empty view hidden.
                    llNodata.setVisibility(mLists.size() == 0 ? View.VISIBLE : View.GONE);
                    adapter.notifyDataSetChanged();
                } else {
                    ToastUtil.getInstant().show(mContext, result.getMsg());
                }
            }

            @Override
            public void onFailure(String msg) {
                // The guard keeps page at least 1, so a failed first load leaves it at 1.
                if (page > 1) {
                    page--;
                }
                pullRefreshLayout.onRefreshComplete();
                ToastUtil.getInstant().show(mContext, msg);
            }

            @Override
            public void onConnectFailure(String msg) {
                if (page > 1) {
                    page--;
                }
                pullRefreshLayout.onRefreshComplete();
                ToastUtil.getInstant().show(mContext, msg);
            }
        });
    }

    /**
     * Inner, non-static adapter that reads the activity's mLists and mContext and keeps no data of
     * its own.
     */
    class RebateNotesAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return mLists.size();
        }

        @Override
        public Object getItem(int position) {
            return mLists.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            // Recycled rows are reused, but with no holder each call repeats five child lookups;
            // the amount is shown with a leading plus, so "5.00" appears as +5.00.
            if (view == null) {
                view = LayoutInflater.from(mContext).inflate(R.layout.rebate_notes_item, parent, false);
            }
            RebateDetails item = mLists.get(position);
            ((TextView) view.findViewById(R.id.tv_bank)).setText(item.getBank_site());
            ((TextView) view.findViewById(R.id.tv_amount)).setText("+" + item.getAmount());
            ((TextView) view.findViewById(R.id.tv_name)).setText(item.getSource_user());
            ((TextView) view.findViewById(R.id.tv_order_no)).setText(item.getOrder_sn());
            ((TextView) view.findViewById(R.id.tv_date)).setText(item.getDate_time());
            return view;
        }
    }
}
