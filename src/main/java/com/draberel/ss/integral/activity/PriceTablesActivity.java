/*
 * Shows a table of banks as two side-by-side lists, a left list and a content list, both filled
 * from one list of TableItem rows, with a search box for a bank name. initView makes the first
 * request and pairs the title and content LinkageScrollViews with each other. getData posts the
 * trimmed search text as bank_name and, on code "200", unwraps the Result to take the row list and
 * rebuilds both adapters from it. The search button hides the keyboard and reloads with the typed
 * name.
 */
package com.draberel.ss.integral.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.draberel.ss.integral.adapter.TableLeftAdapter;
import com.draberel.ss.integral.adapter.TableRightAdapter;
import com.draberel.ss.integral.bean.TableItem;
import com.draberel.ss.mine.bean.Result;
import com.draberel.ss.utlis.ExitApplication;
import com.draberel.ss.widgets.LinkageScrollView;
import com.draberel.ss.widgets.MyListView;
import com.draberel.ss.widgets.SoftKeyboardUtil;
import com.draberel.ss.widgets.ToastUtil;

import java.util.List;

public class PriceTablesActivity extends Activity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.left_title_container)
    LinearLayout leftTitleContainer;
    @BindView(R.id.sc_title)
    LinkageScrollView scTitle;
    @BindView(R.id.left_list)
    MyListView leftList;
    @BindView(R.id.left_container)
    LinearLayout leftContainer;
    @BindView(R.id.content_list)
    MyListView contentList;
    @BindView(R.id.sc_content)
    LinkageScrollView scContent;

    Context mContext;
    TableLeftAdapter tableLeftAdapter;
    TableRightAdapter tableRightAdapter;
    /**
     * Replaced by each successful reply; null until the first one arrives.
     */
    List<TableItem> tableItemList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ExitApplication.getInstance().addActivity(this);
        setContentView(R.layout.activity_price_tables);
        ButterKnife.bind(this);
        mContext = this;
        initView();
    }

    public void initView() {
        // Runs before anything is typed, so the first request sends an empty bank_name; the reply
        // arrives asynchronously, after the rest of initView has run.
        getData();
        etSearch.setHint("请输入银行名称");
        // Each scroll view is given the other, so the pairing holds in both directions.
        scTitle.setScrollView(scContent);
        scContent.setScrollView(scTitle);
        // After these two lines both lists hold leftList's original Y scale, because the second
        // line copies back the value the first just set.
        leftList.setScaleY(contentList.getScaleY());
        contentList.setScaleY(leftList.getScaleY());
    }

    private void setAdapter() {
        // New adapters on every load, both backed by the same list, so row n on the left and row n
        // on the right come from the same item.
        tableLeftAdapter = new TableLeftAdapter(mContext, tableItemList);
        leftList.setAdapter(tableLeftAdapter);
        tableLeftAdapter.notifyDataSetChanged();
        tableRightAdapter = new TableRightAdapter(mContext, tableItemList);
        contentList.setAdapter(tableRightAdapter);
        tableRightAdapter.notifyDataSetChanged();
    }

    /**
     * 获取数据接口
     */
    private void getData() {
        HttpParams params = new HttpParams();
        // Trimmed text, so a search box of only spaces sends an empty name.
        params.put("bank_name", etSearch.getText().toString().trim());
        SSOKHttpUtils.getInstance().post(mContext, "http://app-server.example/api/bank_integral/getBankList",
                params, new RequestCallBack<Result<List<TableItem>>>() {
                    @Override
                    public void onSuccess(JsonResult<Result<List<TableItem>>> result) {
                        if (result.getCode().equals("200")) {
                            // The reply data is a Result that wraps the list, hence the second
                            // getData call.
                            tableItemList = result.getData().getData();
                            setAdapter();
                        } else {
                            ToastUtil.getInstant().show(mContext, result.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        ToastUtil.getInstant().show(mContext, errorMsg);
                    }

                    @Override
                    public void onConnectFailure(String failString) {
                        ToastUtil.getInstant().show(mContext, failString);
                    }
                });
    }

    @OnClick({R.id.iv_back, R.id.tv_search})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_search:
                // The keyboard is hidden before the request so the reloaded table is not covered.
                SoftKeyboardUtil.hideSoftKeyboard(this);
                getData();
                break;
        }
    }

}
