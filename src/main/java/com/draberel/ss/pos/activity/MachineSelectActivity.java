/*
 * Shows a paged list of machines fetched from the canMoveOrderDetails endpoint for the product
 * type passed in the starting intent, and lets the user pick some to pass on. initView loads page
 * 1 and wires two gestures: pull-down reloads page 1 and replaces the list, and pull-up loads the
 * next page and appends it. queryMachine sends the request, and its callbacks either hand the data
 * to setData or roll the page back through pageFailed. Selection flags live on the list items;
 * selectListener recounts them into checkNum and ids, and confirm opens SelectSubordinateActivity
 * with the joined ids.
 */
package com.draberel.ss.pos.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.draberel.ss.R;
import com.draberel.ss.http.HttpParams;
import com.draberel.ss.http.SSOKHttpUtils;
import com.draberel.ss.http.base.JsonResult;
import com.draberel.ss.http.callback.RequestCallBack;
import com.draberel.ss.pos.adapter.MachineSelectAdapter;
import com.draberel.ss.pos.bean.CanMoveMachine;
import com.draberel.ss.pos.bean.CanMoveMachineBean;
import com.draberel.ss.utlis.ExitApplication;
import com.draberel.ss.widgets.ToastUtil;
import com.wj.refresh.OnRefreshListener;
import com.wj.refresh.PullRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class MachineSelectActivity extends Activity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.pullRefreshLayout)
    PullRefreshLayout pullRefreshLayout;
    Context mContext;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.bt_confirm)
    Button btConfirm;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.select_all_text)
    TextView selectAllText;
    @BindView(R.id.myCheckbox)
    ImageView myCheckbox;
    /**
     * initView overwrites this with the intent's "product_type" string extra; if the intent has
     * none, getStringExtra returns null and the field becomes null.
     */
    private String product_type = "1";
    /**
     * Holds the ids of the selected items, each followed by a comma, e.g. "5,9," when items 5 and
     * 9 are picked. It is rebuilt by selectListener and emptied on refresh.
     */
    String ids = "";
    /**
     * page is the last page requested, or the one before it if that paging request failed, and
     * refresh says whether the next result replaces the list (true) or is added to it (false).
     */
    int page =1;
    boolean refresh = true;
    /**
     * Created on the first setData and bound to the same list object, so later clear and addAll
     * calls reach the screen through notifyDataSetChanged alone.
     */
    private MachineSelectAdapter adapter;
    private List<CanMoveMachine> list;
    MachineSelectAdapter mAdapter;
    /**
     * The count of selected items. It and ids are rebuilt together in selectListener and zeroed
     * together on refresh.
     */
    private int checkNum;
    public boolean selectAll;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_machine_select);
        ExitApplication.getInstance().addActivity(this);
        ButterKnife.bind(this);
        mContext=this;
        initView();
    }

    public void initView() {
        txtTitle.setText(getResources().getString(R.string.machine_select));
        product_type=getIntent().getStringExtra("product_type");
        // The first load runs with page 1 and refresh true, so its result replaces the empty list.
        queryMachine(page);
        pullRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onPullDownRefresh() {
                // setData reads refresh when the response arrives, not when the request is sent.
                refresh=true;
                page=1;
                queryMachine(page);
            }

            @Override
            public void onPullUpRefresh() {
                // Paging up moves page forward before the request. A failed request moves it
                // back, so the next pull asks for the same page again.
                refresh=false;
                page++;
               queryMachine(page);
            }
        });
    }
    /**
     * The page parameter shadows the field: it is the page this request asked for, which the
     * failure paths pass to pageFailed. Every callback branch calls onRefreshComplete first, so
     * the indicator stops on success, server error and connection failure alike.
     */
    public void queryMachine(int page){
        HttpParams params = new HttpParams();
        params.put("page",page);
        params.put("product_type",product_type);
        SSOKHttpUtils.getInstance().get(mContext, "http://api.example/api/pos.pos/canMoveOrderDetails", params, new RequestCallBack<CanMoveMachineBean>() {
            @Override
            public void onSuccess(JsonResult<CanMoveMachineBean> jsonResult) {
                pullRefreshLayout.onRefreshComplete();
                // Only a code equal to "200" counts as success; any other code rolls the page back
                // and shows the server message.
                if("200".equals(jsonResult.getCode())){
                    setData(jsonResult.getData());
                }else{
                    pageFailed(page);
                    ToastUtil.getInstant().show(mContext,jsonResult.getMsg());
                }
            }

            @Override
            public void onFailure(String message) {
                pullRefreshLayout.onRefreshComplete();
                pageFailed(page);
                ToastUtil.getInstant().show(mContext,message);
            }

            @Override
            public void onConnectFailure(String message) {
                pullRefreshLayout.onRefreshComplete();
                pageFailed(page);
                ToastUtil.getInstant().show(mContext, message);
            }
        });
    }

    /**
     * Steps page back to one below the failed page. For example, if page 3 fails, page becomes 2
     * and the next pull-up asks for 3 again; a failure on page 1 leaves page unchanged.
     */
    private void pageFailed(int failedPage) {
        if (failedPage > 1) {
            page = failedPage - 1;
        }
    }

    private void setData(CanMoveMachineBean data) {
     if(list==null){
         list=new ArrayList<>();
     }
     // A refresh drops the old items and resets the count, ids, select-all flag, icon and count
     // label, so nothing picked on the old list carries over.
     if(refresh){
         list.clear();
         checkNum=0;
         ids="";
         selectAll=false;
         setSelectImage();
         tvCount.setText(""+checkNum);
     }
     // A null or empty page adds nothing, so after a refresh the list stays empty.
     if(data.getData()!=null&&data.getData().size()>0){
         list.addAll(data.getData());
     }
        if (adapter == null) {
            recycler.setLayoutManager(new LinearLayoutManager(this));
            adapter = new MachineSelectAdapter(list);
            recycler.setAdapter(adapter);
        }
        adapter.notifyDataSetChanged();
    }

    @OnClick({R.id.iv_back, R.id.bt_confirm,R.id.select_all_text,R.id.myCheckbox})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.bt_confirm:
                // checkNum only rises in selectListener alongside an "id," entry in ids, so a
                // non-zero count means ids is long enough for the substring below.
                if(checkNum==0){
                    ToastUtil.getInstant().show(mContext, "请选择下拨机具");
                    return;
                }
                Intent intent=new Intent(mContext, SelectSubordinateActivity.class);
                // drop the trailing comma
                String temIds = ids.substring(0, ids.length() - 1);
                intent.putExtra("ids",temIds);
                startActivity(intent);
                break;
            case R.id.select_all_text:
            case R.id.myCheckbox:
                // Ignored until a successful load has created the adapter.
                if (adapter == null) {
                    break;
                }
                // This branch itself leaves checkNum and ids as they were; they change only when
                // selectListener runs.
                selectAll = !selectAll;
                adapter.setSelectAll(selectAll);
                setSelectImage();
                break;
        }
    }
    /**
     * Recounts from scratch: three items with ids 4 and 7 selected give checkNum 2 and ids "4,7,".
     * Any unselected item clears selectAll, and nothing here sets it back to true.
     */
    public void selectListener() {
        checkNum = 0;
        ids = "";
        for (int i = 0; i < list.size(); i++) {
            if(!list.get(i).isSelect){
                selectAll=false;
            }
            if (list.get(i).isSelect) {
                checkNum++;
                ids += list.get(i).getId()+",";
            }
        }
        setSelectImage();
        tvCount.setText(""+checkNum);
    }

    private void setSelectImage() {
        if (selectAll) {
            myCheckbox.setBackgroundResource(R.drawable.radio_focus);
        } else {
            myCheckbox.setBackgroundResource(R.drawable.radio_no);
        }
    }

}
