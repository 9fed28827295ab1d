/*
 * Shows a paged list of activation codes for an id and type passed in the starting intent. Every
 * page change sets page and calls getData. A change can come from pull-down refresh, the first,
 * previous, next and last buttons, or a page number typed into the page field. getData requests
 * that page and, on a 200 code, stores the answer, takes allPage from its last page and builds a
 * fresh adapter. The fields page, allPage and isRefresh are shared between the input handlers and
 * the request callbacks, and allPage stays 0 until the first successful answer. An empty page
 * hides the list and the pager bar and shows the no-data block.
 */
package com.draberel.ss.mine.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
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
import com.draberel.ss.mine.adapter.ActivateCodeAdapter;
import com.draberel.ss.mine.bean.ActivateCodes;
import com.draberel.ss.utlis.ExitApplication;
import com.draberel.ss.widgets.MyListView;
import com.draberel.ss.widgets.ToastUtil;
import com.wj.refresh.OnRefreshListener;
import com.wj.refresh.PullRefreshLayout;

public class ActivateCodeListActivity extends Activity{
    Context mContext;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.listview)
    MyListView listView;
    /**
     * The last successful answer; null until one arrives.
     */
    ActivateCodes activateCodes;
    ActivateCodeAdapter activateCodeAdapter;
    /**
     * Replaced in onCreate by the intent extra, which is null when the extra is absent.
     */
    String id="";
    String type="";
    /**
     * One-based page number sent with each request.
     */
    int page=1;
    /**
     * Sent unchanged with every request, so each page holds up to 10 codes.
     */
    int page_size=10;
    //是否是下拉刷新数据
    boolean isRefresh = false;
    //总页数
    int allPage=0;

    @BindView(R.id.tv_first_page)
    TextView tvFirstPage;
    @BindView(R.id.tv_last_page)
    TextView tvLastPage;
    @BindView(R.id.et_page)
    EditText etPage;
    @BindView(R.id.tv_next_page)
    TextView tvNextPage;
    @BindView(R.id.tv_end_page)
    TextView tvEndPage;
    @BindView(R.id.pullRefreshLayout)
    PullRefreshLayout pullRefreshLayout;
    @BindView(R.id.ll_nodata)
    LinearLayout llNodata;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 加入当前Activity
        ExitApplication.getInstance().addActivity(this);
        setContentView(R.layout.activity_activate_code_list);
        // Must follow setContentView, because the binding looks views up in the window's decor
        // view.
        ButterKnife.bind(this);
        mContext=ActivateCodeListActivity.this;
        // Read before getData, which sends id and type as request parameters.
        id=getIntent().getStringExtra("id");
        type=getIntent().getStringExtra("type");
        initView();
        getData();
    }

    public void initView() {
        txtTitle.setText("注册码");
        tvLastPage.setText("<");
        tvNextPage.setText(">");

        pullRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onPullDownRefresh() {
                // Marks the request as a pull-down refresh so its answer ends the refresh
                // indicator.
                isRefresh=true;
                getData();
            }

            @Override
            public void onPullUpRefresh() {

            }
        });

        // Handles an editor action in the page field: the text is parsed as a page number and
        // clamped to the known page count. For example, with allPage 3, typing 7 requests page 3,
        // typing 2 requests page 2, and typing 0 shows an error toast.
        etPage.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                int editPage;
                try {
                    // After any page change the field shows text like 1/3, which does not parse
                    // and so lands in the catch below.
                    editPage=Integer.parseInt(v.getText().toString());
                } catch (NumberFormatException e) {
                    //非数字输入(如"1/3")按输入有误处理
                    editPage=0;
                }
                if (editPage<=0){
                    ToastUtil.getInstant().show(mContext,"输入有误");
                }else {
                    if(editPage>allPage){//手动输入的页数超过总页数
                        // Math.max keeps the page at 1 or more when allPage is still 0, before the
                        // first answer or after an empty one.
                        page=Math.max(allPage,1);
                        getData();
                        // The label is set right after the request is sent, so it shows the
                        // requested page with the allPage from the previous answer.
                        etPage.setText(page + "/" + allPage);
                    }else {
                        page=editPage;
                        getData();
                        etPage.setText(page + "/" + allPage);
                    }
                }
                // Returning false leaves the action unconsumed, so the keyboard's default handling
                // still runs.
                return false;
            }
        });
    }
    //页面赋值
    private void setViewData() {
        etPage.setText(page + "/" + allPage);
        activateCodeAdapter = new ActivateCodeAdapter(mContext, activateCodes.getData());
        listView.setAdapter(activateCodeAdapter);
        activateCodeAdapter.notifyDataSetChanged();
    }

    //获取数据
    private void getData() {
        HttpParams params = new HttpParams();
        params.put("quota_id", id);
        params.put("type", type);
        params.put("page", page);
        params.put("page_size", page_size);
        // Sends the quota id, type, page and page size; the answer replaces whatever the list
        // showed before.
        SSOKHttpUtils.getInstance().get(mContext, "http://mall.example/api/market/activatecode", params, new RequestCallBack<ActivateCodes>() {
            @Override
            public void onSuccess(JsonResult<ActivateCodes> data) {
                //如果是刷新而不是能够加载
                if (isRefresh){
                    // Each of the three callbacks ends the refresh indicator while isRefresh is
                    // set, so a refresh also ends when the request fails.
                    pullRefreshLayout.onRefreshComplete();
                }
                // The code is compared as a string; any other code shows the server's message and
                // leaves the list and allPage unchanged.
                if (data.getCode().equals("200")) {
                    activateCodes = data.getData();
                    // allPage bounds the next and last buttons and clamps typed page numbers.
                    allPage = activateCodes.getLast_page();
                    if (activateCodes.getData().size() == 0) {
                        llNodata.setVisibility(View.VISIBLE);
                        listView.setVisibility(View.GONE);
                        llBottom.setVisibility(View.GONE);

                    } else {
                        llNodata.setVisibility(View.GONE);
                        listView.setVisibility(View.VISIBLE);
                        llBottom.setVisibility(View.VISIBLE);
                    }
                    // Also runs for an empty page, so the page label is updated even when the list
                    // is hidden.
                    setViewData();
                } else {
                    ToastUtil.getInstant().show(mContext, data.getMsg());
                }
            }
            @Override
            public void onFailure(String errMsg) {
                if (isRefresh){
                    pullRefreshLayout.onRefreshComplete();
                }
                ToastUtil.getInstant().show(mContext, errMsg);
            }
            @Override
            public void onConnectFailure(String errMsg) {
                if (isRefresh){
                    pullRefreshLayout.onRefreshComplete();
                }
                ToastUtil.getInstant().show(mContext, errMsg);
            }
        });
    }
    @OnClick({R.id.iv_back, R.id.tv_first_page, R.id.tv_last_page, R.id.tv_next_page, R.id.tv_end_page})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_first_page:
                page=1;
                etPage.setText(page + "/" + allPage);
                getData();
                break;
            case R.id.tv_last_page:
                // Previous stops at page 1 and shows a toast instead of sending a request.
                if (page==1) {
                    ToastUtil.getInstant().show(mContext, "已是第一页");
                    return;
                }
                page--;
                etPage.setText(page + "/" + allPage);
                getData();
                break;
            case R.id.tv_next_page:
                // Next stops when page equals allPage; for example, on page 3 of 3 it shows a
                // toast and sends nothing.
                if (page==allPage) {
                    ToastUtil.getInstant().show(mContext, "已是最后一页");
                    return;
                }
                page++;
                etPage.setText(page + "/" + allPage);
                getData();
                break;
            case R.id.tv_end_page:
                // With allPage 0 this requests page 1.
                page=Math.max(allPage,1);
                etPage.setText(page + "/" + allPage);
                getData();
                break;
        }
    }

}
