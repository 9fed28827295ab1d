/*
 * Shows one of two paged lists in a single ListView, chosen by the int extra "type". A value of 1
 * loads partner stock from underlingMachines; any other value loads allocation records from
 * moveLog. initView picks the loader, and the pull-to-refresh listener and the search button call
 * the same loader after setting the shared refresh, load and page fields. Each loader's success
 * callback merges the returned page into its accumulated list, then calls initPartnerStock or
 * initDistributeNote to attach or update the adapter. Tapping a row opens StockDetailsActivity
 * with the same type and that row's id.
 */
package com.draberel.ss.pos.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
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
import com.draberel.ss.pos.adapter.PartnerStockAdapter;
import com.draberel.ss.pos.adapter.XBNoteAdapter;
import com.draberel.ss.pos.bean.PartnerStcok;
import com.draberel.ss.pos.bean.ResultBean;
import com.draberel.ss.pos.bean.XBNote;
import com.draberel.ss.utlis.ExitApplication;
import com.draberel.ss.widgets.SoftKeyboardUtil;
import com.draberel.ss.widgets.ToastUtil;
import com.wj.refresh.OnRefreshListener;
import com.wj.refresh.PullRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class PartnerStockActivity extends Activity {

    /**
     * Set in onCreate and used for the HTTP calls, toasts and intents.
     */
    Context mContext;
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
    @BindView(R.id.pullRefreshLayout)
    PullRefreshLayout pullRefreshLayout;
    PartnerStockAdapter partnerStockAdapter;
    /**
     * stcokList holds only the latest page from the server. stcokLists accumulates pages and is
     * the list the adapter shows, so it is the one cleared on refresh and indexed on click.
     */
    List<PartnerStcok> stcokList;
    List<PartnerStcok> stcokLists=new ArrayList<>();

    XBNoteAdapter xbNoteAdapter;
    /**
     * The same pairing for records: xbNoteList is the latest page, and xbNoteLists is the
     * accumulated list shown in the ListView.
     */
    List<XBNote> xbNoteList;
    List<XBNote> xbNoteLists=new ArrayList<>();
    int STATE=0;//1：伙伴库存，其他：下拨记录

    /**
     * These two flags are always set as a pair. A refresh (true, false) restarts at page 1 and
     * clears the list on success. A load (false, true) appends the next page. They start as a
     * refresh so that the first request replaces the empty list.
     */
    boolean refresh=true;
    boolean load=false;
    /**
     * Pages are numbered from 1. A pull-up increments the page before the request, and a failed
     * load steps it back.
     */
    int page=1;
    /**
     * Search filter sent with every request. It is empty until the search button sets it, and it
     * persists through later refreshes and page loads.
     */
    String username="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_partner_stock);
        ExitApplication.getInstance().addActivity(this);
        // Views must be bound before initView, which uses pullRefreshLayout directly and the list
        // and title views from the callbacks.
        ButterKnife.bind(this);
        mContext=this;
        initView();
    }

    public void initView(){
        // Any value other than 1 selects the records list, including a missing extra, which
        // defaults to 0.
        STATE=getIntent().getIntExtra("type",0);
        if(STATE==1){
            //伙伴库存
            getStock();

        }else{
            //下拨记录
            getXiaboNotes();
        }

        pullRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onPullDownRefresh() {
                // Pull-down resets paging. The list is cleared only when a successful response
                // arrives, so the old rows stay visible until then.
                refresh=true;
                load=false;
                page=1;
                if(STATE==1){
                    //伙伴库存
                    getStock();

                }else{
                    //下拨记录
                    getXiaboNotes();
                }
            }

            @Override
            public void onPullUpRefresh() {
                refresh=false;
                load=true;
                // Example: loading page 3 fails, the failure callback sets page back to 2, and the
                // next pull-up asks for 3 again.
                page++;
                if(STATE==1){
                    //伙伴库存
                    getStock();

                }else{
                    //下拨记录
                    getXiaboNotes();
                }

            }
        });
    }

    /*
    * 伙伴机器库存
    * */

    private void getStock(){
        HttpParams params=new HttpParams();
        params.put("page",page);
        params.put("username",username);

        SSOKHttpUtils.getInstance().get(mContext, "http://api.server.example/api/pos.pos/underlingMachines", params, new RequestCallBack<ResultBean<PartnerStcok>>() {
            @Override
            public void onSuccess(JsonResult<ResultBean<PartnerStcok>> result) {
                // Clearing happens here rather than before the request, so the old rows remain
                // until new data arrives. onRefreshComplete stops the indicator in both modes.
                if(refresh) {
                    stcokLists.clear();
                    pullRefreshLayout.onRefreshComplete();
                }
                if(load){
                    pullRefreshLayout.onRefreshComplete();
                }
                // The status code is compared as the string "200". result.getData().getData() is
                // the item list for this page.
                if(result.getCode().equals("200")){
                    stcokList=result.getData().getData();
                    // An empty page adds nothing, but initPartnerStock still runs so the title is
                    // set and the adapter is notified.
                    if(stcokList.size()>0){
                        stcokLists.addAll(stcokList);
                    }
                    initPartnerStock();
                }else{
                    // On a non-200 code the adapter is rebuilt only for a refresh, where the list
                    // was just cleared, so the screen shows the emptied list rather than stale
                    // rows. On a page load the existing rows stay, and the page is not stepped
                    // back.
                    ToastUtil.getInstant().show(mContext,result.getMsg());
                    if(refresh){
                        initPartnerStock();
                    }
                }

            }

            @Override
            public void onFailure(String message) {
                // Both failure callbacks toast the message, undo a pull-up's page increment and
                // stop the indicator. They leave the list untouched.
                ToastUtil.getInstant().show(mContext,message);
                if(load){
                    page--;
                }
                if (refresh || load) {
                    pullRefreshLayout.onRefreshComplete();
                }
            }

            @Override
            public void onConnectFailure(String message) {
                ToastUtil.getInstant().show(mContext,message);
                if(load){
                    page--;
                }
                if (refresh || load) {
                    pullRefreshLayout.onRefreshComplete();
                }
            }
        });
    }

    /*
    * 下拨记录
    * */
    private void getXiaboNotes(){
        HttpParams params=new HttpParams();
        params.put("page",page);
        params.put("username",username);
        // moveLog also receives user_mobile, which is always sent empty here.
        params.put("user_mobile","");

        SSOKHttpUtils.getInstance().get(mContext, "http://api.server.example/api/pos.pos/moveLog", params, new RequestCallBack<ResultBean<XBNote>>() {
            @Override
            public void onSuccess(JsonResult<ResultBean<XBNote>> result) {
                // The same merge as in getStock, applied to xbNoteLists and followed by
                // initDistributeNote.
                if(refresh) {
                    xbNoteLists.clear();
                    pullRefreshLayout.onRefreshComplete();
                }
                if(load){
                    pullRefreshLayout.onRefreshComplete();
                }
                if(result.getCode().equals("200")){
                    xbNoteList=result.getData().getData();
                    if(xbNoteList.size()>0){
                        xbNoteLists.addAll(xbNoteList);
                    }
                    initDistributeNote();
                }else {
                    ToastUtil.getInstant().show(mContext,result.getMsg());
                    if(refresh){
                        initDistributeNote();
                    }
                }
            }

            @Override
            public void onFailure(String message) {
                ToastUtil.getInstant().show(mContext,message);
                if(load){
                    page--;
                }
                if (refresh || load) {
                    pullRefreshLayout.onRefreshComplete();
                }
            }

            @Override
            public void onConnectFailure(String message) {
                ToastUtil.getInstant().show(mContext,message);
                if(load){
                    page--;
                }
                if (refresh || load) {
                    pullRefreshLayout.onRefreshComplete();
                }
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.tv_seach})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                this.finish();
                break;
            case R.id.tv_seach:
                //搜索
                SoftKeyboardUtil.hideSoftKeyboard(this);
                // Search stores the trimmed text as the filter and restarts at page 1 as a
                // refresh, so submitting an empty box removes the filter.
                username=editSearch.getText().toString().trim();
                refresh=true;
                load=false;
                page=1;
                if(STATE==1){
                    //伙伴库存
                    getStock();
                }else{
                    //下拨记录
                    getXiaboNotes();
                }
                break;
        }
    }

    public void initPartnerStock(){
        // The title is set only when a response reaches this method, so it stays blank until the
        // first success or the first failed refresh.
        txtTitle.setText(getResources().getString(R.string.partner_stock));//伙伴库存
        // A new adapter is created on a refresh or on first use. For a page load, the existing
        // adapter already wraps stcokLists, which was appended to in place, so notifying it is
        // enough.
        if(refresh==true || partnerStockAdapter==null) {
            partnerStockAdapter = new PartnerStockAdapter(mContext, stcokLists);
            mListview.setAdapter(partnerStockAdapter);
        }
        partnerStockAdapter.notifyDataSetChanged();
        // The listener reads stcokLists at tap time, so the position matches the rows shown. STATE
        // is passed as type alongside the row's id.
        mListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent=new Intent(mContext,StockDetailsActivity.class);
                Bundle bundle=new Bundle();
                bundle.putInt("type",STATE);
                bundle.putInt("id",stcokLists.get(position).getId());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    public void initDistributeNote(){
        txtTitle.setText(getResources().getString(R.string.distribute_note));//下拨记录
        // Mirrors initPartnerStock for the records list: it rebuilds on refresh, otherwise only
        // notifies, and opens details with the record's id.
        if(refresh==true || xbNoteAdapter==null) {
            xbNoteAdapter = new XBNoteAdapter(mContext, xbNoteLists);
            mListview.setAdapter(xbNoteAdapter);
        }
        xbNoteAdapter.notifyDataSetChanged();
        mListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent=new Intent(mContext,StockDetailsActivity.class);
                Bundle bundle=new Bundle();
                bundle.putInt("type",STATE);
                bundle.putInt("id",xbNoteLists.get(position).getId());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }
}
