/*
 * Lets the user pick months from a bill's history and delete them, either one month through a
 * row's button or several at once through the confirm button. getHistoryDate fetches the year and
 * month lists for the "id" extra into historyDate. It builds "year-month" strings for year index
 * seletedYears and then rebuilds the list adapter. Row checkbox callbacks and the select-all icon
 * keep checkList, selectAll, the counter text and the icon in step. After a successful delete the
 * data is fetched again with del=true, which clears the selection, and the screen finishes with
 * result 203 once no months remain; the back icon finishes with 201.
 */
package com.draberel.ss.cardmanager.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.draberel.ss.R;
import com.draberel.ss.cardmanager.adapter.DelBillAdapter;
import com.draberel.ss.cardmanager.bean.HistoryDate;
import com.draberel.ss.http.HttpParams;
import com.draberel.ss.http.SSOKHttpUtils;
import com.draberel.ss.http.base.JsonResult;
import com.draberel.ss.http.callback.RequestCallBack;
import com.draberel.ss.utlis.ExitApplication;
import com.draberel.ss.widgets.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class DeleteBillActivity extends Activity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.lv_month)
    ListView lvMonth;
    @BindView(R.id.bt_confirm)
    Button btConfirm;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.myCheckbox)
    ImageView myCheckbox;
    /**
     * Year list from the last fetch; del() reads the year at seletedYears from it to build the
     * date it posts.
     */
    List<Integer> years;
    /**
     * Months of the selected year; adapter rows are positions in this list, and del() indexes it
     * by row.
     */
    List<String> months;
    /**
     * "year-month" strings in the same order as months, so row i matches entry i; its size is what
     * "all rows checked" is compared against.
     */
    List<String> dataList;
    /**
     * Plan id from the launching intent, sent with every request.
     */
    String id;
    String year = "";
    String month = "";
    /**
     * Index into both year_data and date_time; it starts at 0 and nothing in this class changes
     * it, so only that year's months are listed.
     */
    int seletedYears = 0;
    String selectData = "";//拼接选中的月份
    DelBillAdapter delBillAdapter;
    HistoryDate historyDate;
    Context mContext;
    /**
     * Mirrors checkList.size() for the counter label.
     */
    private int checkNum;
    private List<String> checkList = new ArrayList<String>();//记录选中的月份

    /**
     * State of the select-all icon: set by the icon click and by row callbacks when every row
     * becomes checked, and cleared by any uncheck or after a delete.
     */
    boolean selectAll = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ExitApplication.getInstance().addActivity(this);
        setContentView(R.layout.activity_del_bill);
        ExitApplication.getInstance().addActivity(this);
        ButterKnife.bind(this);
        mContext = this;
        initView();

    }

    public void initView() {
        txtTitle.setText("删除账单");
        id = getIntent().getStringExtra("id");
        getHistoryDate(false);


    }

    /**
     * Runs after every successful fetch and replaces the list's adapter with one built on the
     * current months.
     */
    public void initAdapter() {

        delBillAdapter = new DelBillAdapter(mContext, months);
        lvMonth.setAdapter(delBillAdapter);
        delBillAdapter.notifyDataSetChanged();
        // A row's own delete button removes just that month through del().
        delBillAdapter.setButtonConfirmClickListener(new DelBillAdapter.ButtonDelClickListener() {
            @Override
            public void onButtonDelClickListener(int i) {
                del(i);

            }
        });
        delBillAdapter.setMyCheckboxClickListener(new DelBillAdapter.MyCheckboxClickListener() {
            @Override
            public void onMyCheckboxClickListener(int potison, boolean ischeck) {

                if (ischeck) {
                    // The key uses the same "year-month" form as setDataList, so contains and
                    // remove match dataList entries; year Y and month M give "Y-M". The contains
                    // check keeps a row from being counted twice.
                    if (!checkList.contains(historyDate.getYear_data().get(seletedYears) + "-" + historyDate.getDate_time().get(seletedYears).getMonth_data().get(potison))) {
                        checkList.add(historyDate.getYear_data().get(seletedYears) + "-" + historyDate.getDate_time().get(seletedYears).getMonth_data().get(potison));
                    }
                    // When the checked count reaches the row count, select-all turns on; the size
                    // > 0 test keeps an empty list from counting as fully selected.
                    if (checkList.size() == dataList.size() && checkList.size() > 0) {
                        selectAll = true;
                        myCheckbox.setBackgroundResource(R.drawable.radio_focus);
                    }
                    checkNum = checkList.size();
                    tvCount.setText(checkNum + "");

                } else {
                    // Unchecking any single row turns select-all off.
                    selectAll = false;
                    checkList.remove(historyDate.getYear_data().get(seletedYears) + "-" + historyDate.getDate_time().get(seletedYears).getMonth_data().get(potison));
                    myCheckbox.setBackgroundResource(R.drawable.radio_no);
                    checkNum = checkList.size();
                    tvCount.setText(checkNum + "");
                }

            }
        });
        //全选
        if (selectAll) {
            // Re-applies select-all to the fresh adapter if it is still on.
            selectAll(dataList);
        }
    }

    /**
     * Marks each row index selected in the adapter's map and rebuilds checkList from the given
     * list, so checkList holds exactly those entries. The confirm button rebuilds selectData
     * before sending, so the string built here is not the one posted.
     */
    public void selectAll(List<String> datList) {
        //全选
        checkList.clear();

        for (int i = 0; i < datList.size(); i++) {
            delBillAdapter.getIsSelected().put(i, true);
            checkList.add(datList.get(i));
            selectData = selectData + checkList.get(i) + ",";
        }
        delBillAdapter.notifyDataSetChanged();//通知更新list，使得背景变色

    }

    /*
    　* 取消全选
     *
     * */
    public void cancelSelectAll(List<String> datList) {

        // Clears positions 0 to size-1 in the adapter's map and empties both selection stores; the
        // caller updates the counter and icon.
        for (int i = 0; i < datList.size(); i++) {
            delBillAdapter.getIsSelected().put(i, false);
        }
        selectData = "";
        checkList.clear();
        delBillAdapter.notifyDataSetChanged();

    }

    /**
     * Builds the "year-month" strings for year index potision in month order.
     */
    private void setDataList(int potision) {
        dataList = new ArrayList<>();
        for (int i = 0; i < historyDate.getDate_time().get(potision).getMonth_data().size(); i++) {

            dataList.add(historyDate.getYear_data().get(potision) + "-" + historyDate.getDate_time().get(potision).getMonth_data().get(i));
        }

    }


    /**
     * Fetches the year and month lists; del is true only when called after a deletion.
     */
    private void getHistoryDate(boolean del) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("id", id);
        SSOKHttpUtils.getInstance().get(mContext, "https://app.example/api/credit_cart_bill/get_history_month_year", httpParams, new
                RequestCallBack<HistoryDate>() {
                    @Override
                    public void onSuccess(JsonResult<HistoryDate> jsonResult) {
                        if (jsonResult.getCode().equals("200")) {
                            historyDate = jsonResult.getData();
                            // Selection state is reset only after a delete, when the months it
                            // named no longer exist.
                            if (del) {
                                // the deleted months must not stay selected
                                checkList.clear();
                                selectAll = false;
                                tvCount.setText("0");
                                myCheckbox.setBackgroundResource(R.drawable.radio_no);
                                // No months left: result 203 tells the caller the plan has no
                                // history, and the return stops before get(seletedYears), which
                                // would throw on an empty list.
                                if (historyDate.getDate_time().isEmpty()) {
                                    setResult(203);
                                    finish();
                                    return;
                                }
                            }
                            years = historyDate.getYear_data();
                            // Shows only the months of year index seletedYears.
                            months = historyDate.getDate_time().get(seletedYears).getMonth_data();
                            setDataList(seletedYears);
                            initAdapter();

                        } else {
                            // A non-"200" code shows the server's message and leaves the current
                            // list as it was.
                            ToastUtil.getInstant().show(mContext, jsonResult.getMsg());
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
     * Posts one month, built from the year at seletedYears and the month at row potision.
     */
    private void del(int potision) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("id", id);
        httpParams.put("date_time", years.get(seletedYears) + "-" + months.get(potision));
        SSOKHttpUtils.getInstance().post(mContext, "https://app.example/api/credit_cart/del_history_plan_list", httpParams, new
                RequestCallBack<String>() {
                    @Override
                    public void onSuccess(JsonResult<String> jsonResult) {
                        if (jsonResult.getCode().equals("200")) {
                            ToastUtil.getInstant().show(mContext, jsonResult.getMsg());
                            // If that was the only month listed, the screen finishes with 203
                            // without fetching again; otherwise it refetches with del=true to
                            // redraw and reset the selection.
                            if (months.size() == 1) {
                                setResult(203);
                                finish();
                            } else {
                                getHistoryDate(true);
                            }

                        } else {
                            ToastUtil.getInstant().show(mContext, jsonResult.getMsg());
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
     * Posts several months at once as one comma-joined string; an empty result after the refetch
     * is handled by getHistoryDate's 203 path.
     */
    private void dels(String data) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("id", id);
        httpParams.put("date_time", data);
        SSOKHttpUtils.getInstance().post(mContext, "https://app.example/api/credit_cart/del_history_plan_list", httpParams, new
                RequestCallBack<String>() {
                    @Override
                    public void onSuccess(JsonResult<String> jsonResult) {
                        if (jsonResult.getCode().equals("200")) {
                            ToastUtil.getInstant().show(mContext, jsonResult.getMsg());
                            getHistoryDate(true);

                        } else {
                            ToastUtil.getInstant().show(mContext, jsonResult.getMsg());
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

    @OnClick({R.id.iv_back, R.id.bt_confirm, R.id.myCheckbox})
    public void onClickView(View view) {

        switch (view.getId()) {
            case R.id.iv_back:
                // 201 tells the caller to reload its plan data.
                setResult(201);
                finish();
                break;
            case R.id.myCheckbox:
                // Until the first fetch has built dataList and the adapter there is nothing to
                // toggle.
                if (dataList == null || delBillAdapter == null) {
                    break;
                }
                if (selectAll) {
                    selectAll = false;
                    cancelSelectAll(dataList);
                    checkNum = 0;
                    tvCount.setText(checkNum + "");
                    myCheckbox.setBackgroundResource(R.drawable.radio_no);
                } else {
                    selectAll = true;
                    selectAll(dataList);
                    checkNum = dataList.size();
                    tvCount.setText(checkNum + "");
                    myCheckbox.setBackgroundResource(R.drawable.radio_focus);

                }
                break;
            case R.id.bt_confirm:
                // The toast asks the user to choose months to delete.
                if (checkList.size() == 0) {
                    ToastUtil.getInstant().show(mContext, "请选择删除的月份");
                } else {
                    selectData = "";
                    // Joins entries with a trailing comma: ["Y-4", "Y-5"] becomes "Y-4,Y-5,".
                    for (int i = 0; i < checkList.size(); i++) {
                        selectData = selectData + checkList.get(i) + ",";
                    }
                    dels(selectData);
                }

                break;
        }
    }
}
