/*
 * Screen that fetches a usage-process payload from the server and shows it as three article lists,
 * each row opening ArticleActivity with that entry's title and link. onCreate inflates the layout,
 * binds the views and registers the activity with ExitApplication, then initView sets the title
 * and starts getData. The request callback stores the payload in usageProcess and only then calls
 * setViewData, so adapters and click handlers exist only after a response with code "200". Other
 * codes and failures only show a toast, and the lists get no adapter.
 */
package com.draberel.ss.pos.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.draberel.ss.R;
import com.draberel.ss.find.activity.ArticleActivity;
import com.draberel.ss.http.SSOKHttpUtils;
import com.draberel.ss.http.base.JsonResult;
import com.draberel.ss.http.callback.RequestCallBack;
import com.draberel.ss.pos.adapter.UsagProcessAdapter;
import com.draberel.ss.pos.bean.UsageProcess;
import com.draberel.ss.utlis.ExitApplication;
import com.draberel.ss.widgets.MyListView;
import com.draberel.ss.widgets.ToastUtil;

public class UsageProcessActivity extends Activity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.lv_ls_cards)
    MyListView lvLsCards;
    @BindView(R.id.lv_lp_cards)
    MyListView lvLpCards;
    @BindView(R.id.my_list)
    MyListView myList;
    Context mContext;

    private UsagProcessAdapter lpAdapter, lsAdapter, sPosAdapter;

    /**
     * Null until the first successful response, and replaced by each later one; setViewData and
     * every row click read it, so they must not run before it is set.
     */
    private UsageProcess usageProcess;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_usage_process);
        ExitApplication.getInstance().addActivity(this);
        // Binding must come after setContentView, because the views are looked up in the inflated
        // layout; before this call every bound field is null.
        ButterKnife.bind(this);
        // Must be set before initView, because getData passes mContext to the HTTP call and to the
        // toasts.
        mContext = this;
        initView();
    }

    public void initView() {
        txtTitle.setText(getResources().getString(R.string.use_process));
        getData();


    }

    /**
     * Precondition: usageProcess is non-null. data_black feeds lvLpCards, data_list feeds
     * lvLsCards and list_shande feeds myList, and each click handler below reads the same list
     * that backs its view.
     */
    public void setViewData() {
        lpAdapter = new UsagProcessAdapter(mContext, usageProcess.getData_black());
        lsAdapter = new UsagProcessAdapter(mContext, usageProcess.getData_list());
        sPosAdapter = new UsagProcessAdapter(mContext, usageProcess.getList_shande());
        lvLpCards.setAdapter(lpAdapter);
        lvLsCards.setAdapter(lsAdapter);
        myList.setAdapter(sPosAdapter);


        lpAdapter.notifyDataSetChanged();
        lsAdapter.notifyDataSetChanged();
        sPosAdapter.notifyDataSetChanged();

        lvLpCards.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent = new Intent(mContext, ArticleActivity.class);
                // Position i indexes the same list that built lpAdapter, so row 2 reads element 2
                // of data_black for both the title and the url extras.
                intent.putExtra("title", usageProcess.getData_black().get(i).getTitle());
                intent.putExtra("url", usageProcess.getData_black().get(i).getLink());
                startActivity(intent);
            }
        });

        lvLsCards.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent = new Intent(mContext, ArticleActivity.class);
                intent.putExtra("title", usageProcess.getData_list().get(i).getTitle());
                intent.putExtra("url", usageProcess.getData_list().get(i).getLink());
                startActivity(intent);
            }
        });

        myList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent = new Intent(mContext, ArticleActivity.class);
                intent.putExtra("title", usageProcess.getList_shande().get(i).getTitle());
                intent.putExtra("url", usageProcess.getList_shande().get(i).getLink());
                startActivity(intent);
            }
        });
    }


    /**
     * 获取使用流程
     */
    public void getData() {
        SSOKHttpUtils.getInstance().get(mContext, "http://api.example/api/posunion/procedure", new RequestCallBack<UsageProcess>() {
            @Override
            public void onSuccess(JsonResult<UsageProcess> result) {
                // Only the string code "200" counts as success; any other code shows the server's
                // msg and leaves usageProcess unchanged.
                if (result.getCode().equals("200")) {
                    usageProcess = result.getData();
                    setViewData();

                } else {
                    ToastUtil.getInstant().show(mContext, result.getMsg());
                }
            }

            @Override
            public void onFailure(String msg) {
                ToastUtil.getInstant().show(mContext, msg);
            }

            @Override
            public void onConnectFailure(String msg) {
                ToastUtil.getInstant().show(mContext, msg);
            }
        });
    }

    /**
     * The click reaches here through the generated binding's debouncing listener; the switch
     * handles only the back icon, which closes the screen.
     */
    @OnClick(R.id.iv_back)
    public void onClickView(View view) {
        switch (view.getId()) {

            case R.id.iv_back:
                finish();
                break;
        }
    }
}
