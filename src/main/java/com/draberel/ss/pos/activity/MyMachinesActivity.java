/*
 * Shows the user's machines as a paged, filterable list under a row of summary counts, all fetched
 * from the server. onCreate binds the views, wires pull-to-refresh and fires the first request.
 * getMachineMange sends the current page and four filter fields; its callback merges the returned
 * rows into machineLists, then initMachineData redraws the counters and the list. The fields
 * refresh, load and page carry state between calls: pull-down restarts at page 1 and replaces the
 * rows, pull-up moves to the next page and appends. Filter values come back from
 * MachineScreenActivity through onActivityResult and restart the list at page 1.
 */
package com.draberel.ss.pos.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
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
import com.draberel.ss.pos.adapter.MachineAdapter;
import com.draberel.ss.pos.bean.Machine;
import com.draberel.ss.pos.bean.MachineManage;
import com.draberel.ss.utlis.ExitApplication;
import com.draberel.ss.widgets.MyListView;
import com.draberel.ss.widgets.ToastUtil;
import com.wj.refresh.OnRefreshListener;
import com.wj.refresh.PullRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class MyMachinesActivity extends Activity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.txtRight)
    TextView txtRight;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.tv_yixiaobo)
    TextView tvYixiaobo;
    @BindView(R.id.tv_weixiaobo)
    TextView tvWeixiaobo;
    @BindView(R.id.tv_binding)
    TextView tvBinding;
    @BindView(R.id.tv_activition)
    TextView tvActivition;
    @BindView(R.id.myListview)
    MyListView myListview;
    @BindView(R.id.ll_screen)
    LinearLayout llScreen;
    @BindView(R.id.pullRefreshLayout)
    PullRefreshLayout pullRefreshLayout;
    Context mContext;
    MachineManage machineManage;
    List<Machine> machineList;
    /**
     * Rows gathered across all loaded pages. The adapter is built over this same list, so a later
     * notifyDataSetChanged shows rows appended to it.
     */
    List<Machine> machineLists = new ArrayList<>();
    MachineAdapter mAdapter;
    /**
     * These four filter values are sent with every request; they stay at 0 or empty until the
     * filter screen returns new ones.
     */
    int product_type=0;
    String pos_sn="";
    int is_bind=0;
    int is_activated=0;
    /**
     * Page number, counted from 1; pull-up raises it before the request and the failure paths
     * lower it again.
     */
    int page=1;
    /**
     * Starts true so the first request from onCreate takes the pull-down path: rows are cleared
     * and a new adapter is set.
     */
    boolean refresh =true;
    boolean load=false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_machines);
        ExitApplication.getInstance().addActivity(this);
        ButterKnife.bind(this);
        mContext=this;
        initView();
        getMachineMange();

    }


    public void initView() {
        txtTitle.setText("我的机具");
        pullRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onPullDownRefresh() {
                refresh=true;
                load=false;
                page=1;
                getMachineMange();
            }

            @Override
            public void onPullUpRefresh() {
                load=true;
                refresh=false;
                // The page is raised before the request. For example, on page 3 a pull-up asks for
                // page 4; if that fails, page drops back to 3, so the next pull-up asks for 4
                // again.
                page++;
                getMachineMange();
            }
        });
    }

    /**
     * 显示机具的数据
     */

    public void initMachineData() {
        // Each count is concatenated with an empty string so setText gets text; an int passed to
        // TextView.setText is read as a resource id.
        tvTotal.setText(machineManage.getStatistical().getTotal() + "");
        tvYixiaobo.setText(machineManage.getStatistical().getIs_moved() + "");
        tvWeixiaobo.setText(machineManage.getStatistical().getNo_move() + "");
        tvBinding.setText(machineManage.getStatistical().getIs_bind() + "");
        tvActivition.setText(machineManage.getStatistical().getIs_activated() + "");
        //listView的adapter设置
        if(refresh || mAdapter == null) {
            mAdapter = new MachineAdapter(mContext, machineLists);
            myListview.setAdapter(mAdapter);
            mAdapter.notifyDataSetChanged();
        }else {
            mAdapter.notifyDataSetChanged();
        }

    }

    /**
     * 我的机具接口
     */

    public void getMachineMange() {
        // The parameters are read from the fields when the call is made, so callers must set page
        // and the filters first, as the refresh listener and onActivityResult do.
        HttpParams httpParams = new HttpParams();
        httpParams.put("page",page);
        httpParams.put("product_type", product_type);
        httpParams.put("pos_sn", pos_sn);
        httpParams.put("is_bind", is_bind);
        httpParams.put("is_activated",is_activated );
        SSOKHttpUtils.getInstance().get(mContext, "http://api.example/api/pos.pos/myMachines", httpParams, new RequestCallBack<MachineManage>() {

            @Override
            public void onSuccess(JsonResult<MachineManage> jsonResult) {
                // The old rows are cleared only once a successful response arrives, so a failed
                // pull-down keeps the previous rows on screen.
                if(refresh){
                    pullRefreshLayout.onRefreshComplete();
                }
                if(load){
                    pullRefreshLayout.onRefreshComplete();
                }
                // The result code is compared as the string "200"; any other code leaves the list
                // unchanged and shows the server's message.
                if (jsonResult.getCode().equals("200")) {
                    machineManage = jsonResult.getData();
                    machineList=machineManage.getData();
                    // Only a fresh load clears; a page load appends. An empty page adds nothing,
                    // but the counters are still redrawn.
                    if(refresh){
                        machineLists.clear();
                    }
                    if(machineList.size()>0) {
                        machineLists.addAll(machineList);
                    }
                    initMachineData();

                } else {
                    // A rejected page load steps page back, so the same page is requested again
                    // next time.
                    if(load){
                        page--;
                    }
                    ToastUtil.getInstant().show(mContext, jsonResult.getMsg());
                }
            }

            @Override
            public void onFailure(String exception) {
                // The indicator is stopped only while a pull mode is set.
                if(refresh||load){
                    pullRefreshLayout.onRefreshComplete();
                }
                if(load){
                    page--;
                }
                ToastUtil.getInstant().show(mContext, exception);
            }

            @Override
            public void onConnectFailure(String message) {
                if(refresh||load){
                    pullRefreshLayout.onRefreshComplete();
                }
                if(load){
                    page--;
                }
                ToastUtil.getInstant().show(mContext, message);
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        Log.d("MyMachinesActivity","onStart");
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        Log.d("MyMachinesActivity","onRestart");
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.d("MyMachinesActivity","onResume");
    }

    @OnClick({R.id.iv_back, R.id.ll_screen})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_screen:
                // The filter screen is opened for a result; onActivityResult below checks the
                // result code but not the request code.
                Intent intent=new Intent(mContext, MachineScreenActivity.class);
                MyMachinesActivity.this.startActivityForResult(intent,100);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 101 applies filters; all four values are replaced at once from the
        // returned extras.
        if(resultCode==101){
            Log.d("MyMachinesActivity","product_type = "+data.getExtras().getInt("product_type"));
            product_type=data.getExtras().getInt("product_type");
            pos_sn=data.getExtras().getString("pos_sn");
            is_bind=data.getExtras().getInt("is_bind");
            is_activated=data.getExtras().getInt("is_activated");
            // new filter: reload from the first page
            refresh=true;
            load=false;
            page=1;
            getMachineMange();
        }

    }
}
