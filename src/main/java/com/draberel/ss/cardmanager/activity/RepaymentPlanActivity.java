/*
 * Shows the repayment plan of one bill, identified by the "id" extra. getPlanInfo loads the totals
 * and two lists of dated groups, one not completed and one completed. setDataView fills the
 * summary and shows the not-completed groups, and initAdapter binds whichever list is shown, with
 * callbacks that confirm a repayment, confirm a consumption or open ChangeConsumeActivity. Every
 * successful confirm and every return from ChangeConsumeActivity reloads the plan. The user
 * switches lists with bt_check or ll_planed and narrows the shown list to one date through
 * ll_date, while isCheckFinished records which list is active.
 */
package com.draberel.ss.cardmanager.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.draberel.ss.R;
import com.draberel.ss.cardmanager.adapter.RepaymentPlanParentAdapter;
import com.draberel.ss.cardmanager.bean.ConsumeDetails;
import com.draberel.ss.cardmanager.bean.RepaymentPlans;
import com.draberel.ss.http.HttpParams;
import com.draberel.ss.http.SSOKHttpUtils;
import com.draberel.ss.http.base.JsonResult;
import com.draberel.ss.http.callback.RequestCallBack;
import com.draberel.ss.utlis.ExitApplication;
import com.draberel.ss.utlis.FloatUtil;
import com.draberel.ss.utlis.MyUtil;
import com.draberel.ss.widgets.MyListView;
import com.draberel.ss.widgets.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class RepaymentPlanActivity extends Activity {

    Context mContext;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.tv_all_repayment)
    TextView tvAllRepayment;
    @BindView(R.id.tv_wait_repayment)
    TextView tvWaitRepayment;
    @BindView(R.id.tv_repaymented)
    TextView tvRepaymented;
    @BindView(R.id.tv_plans)
    TextView tvPlans;
    @BindView(R.id.tv_finish_plans)
    TextView tvFinishPlans;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.ll_date)
    LinearLayout llDate;
    @BindView(R.id.lv_plans)
    MyListView lvPlans;
    @BindView(R.id.bt_check)
    Button btCheck;
    @BindView(R.id.ll_planed)
    LinearLayout llPlaned;
    @BindView(R.id.ll_finished)
    LinearLayout llFinished;

    /**
     * Plan id from the Intent, sent on every reload. The confirm methods take a parameter also
     * named id that shadows it.
     */
    private String id;

    /**
     * Null until the first successful load. The click handlers test it so taps before then do
     * nothing.
     */
    RepaymentPlans repaymentPlans;

    /**
     * Groups still to be done and groups already done, both taken from the loaded plan.
     * checkConsumeList holds the at most one group picked by date.
     */
    List<ConsumeDetails> noConsumeList;
    List<ConsumeDetails> isConsumeList;
    List<ConsumeDetails> checkConsumeList;

    /**
     * True while the completed list is shown. It decides which list the date filter searches and
     * which list bt_check switches to.
     */
    boolean isCheckFinished = false;
    RepaymentPlanParentAdapter repaymentPlanParentAdapter;

    int checkPotision = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_repayment_plan);
        ExitApplication.getInstance().addActivity(this);
        ButterKnife.bind(this);
        mContext = this;

        initView();
    }

    public void initView(){
        txtTitle.setText("还款计划");
        id = getIntent().getStringExtra("id");

        getPlanInfo();
    }

    /**
     * Shows the amounts as received, and the repaid figure as plan minus surplus after FloatUtil
     * parses both; plan 1000 and surplus 400 give 600. The first key date is read with no size
     * check, so the loaded plan needs at least one. Each call ends by showing the not-completed
     * list, so every reload returns the view to it.
     */
    public void setDataView(){
        tvAllRepayment.setText(repaymentPlans.getPlan_amount());
        tvWaitRepayment.setText(repaymentPlans.getSurplus_amount());
        tvRepaymented.setText(FloatUtil.valueOfString(repaymentPlans.getPlan_amount())-
                FloatUtil.valueOfString(repaymentPlans.getSurplus_amount())+"");
        tvPlans.setText(repaymentPlans.getTotal_count()+"");
        tvFinishPlans.setText(repaymentPlans.getComplete_num()+"");
        tvDate.setText(repaymentPlans.getKey_date().get(0));

        initAdapter(noConsumeList);
    }

    /**
     * Only code "200" replaces the stored plan and both lists and then redraws. Any other code or
     * failure leaves the previous data on screen and shows a toast.
     */
    public void getPlanInfo(){
        HttpParams params = new HttpParams();
        params.put("id",id);
        SSOKHttpUtils.getInstance().get(mContext, "http://api.example/api/credit_cart_bill/get_plan_list", params, new RequestCallBack<RepaymentPlans>() {
            @Override
            public void onSuccess(JsonResult<RepaymentPlans> result) {
                if (result.getCode().equals("200")){
                    repaymentPlans = result.getData();
                    noConsumeList = result.getData().getNot_completed_data();
                    isConsumeList = result.getData().getCompleted_data();
                    setDataView();
                }else {
                    ToastUtil.getInstant().show(mContext,result.getMsg());
                }
            }

            @Override
            public void onFailure(String message) {
                ToastUtil.getInstant().show(mContext,message);
            }

            @Override
            public void onConnectFailure(String message) {
                ToastUtil.getInstant().show(mContext,message);
            }
        });
    }

    /**
     * Builds a fresh adapter for the given list on every call. The listeners capture that same
     * list, so a position reported by the adapter indexes the list actually shown, whether full or
     * filtered by date. A group tap sends the group id to confirmRepayment. Child taps use the
     * child's id, either to confirm it or to open ChangeConsumeActivity with request code 200.
     */
    public void initAdapter(final List<ConsumeDetails> mList){
        repaymentPlanParentAdapter = new RepaymentPlanParentAdapter(mContext,mList);
        lvPlans.setAdapter(repaymentPlanParentAdapter);
        repaymentPlanParentAdapter.notifyDataSetChanged();

        repaymentPlanParentAdapter.setBtConsumeClickListener(new RepaymentPlanParentAdapter.BtConsumeClickListener() {
            @Override
            public void onBtConsumeClickListener(int possition) {
                confirmRepayment(mList.get(possition).getId());
            }
        });
        repaymentPlanParentAdapter.setBtConfirmClickListener(new RepaymentPlanParentAdapter.BtConfirmClickListener() {
            @Override
            public void onBtConfirmClickListener(int groupPosition,int childPosition) {
                // The child id is made a String by appending "", since confirmConsume takes a
                // String.
                confirmConsume(mList.get(groupPosition).getList().get(childPosition).getId()+"");
            }
        });
        repaymentPlanParentAdapter.setBtChangeClickListener(new RepaymentPlanParentAdapter.BtChangeClickListener() {
            @Override
            public void onBtChangeClickListener(int groupPosition,int childPosition) {
                Intent intent = new Intent(mContext,ChangeConsumeActivity.class);
                intent.putExtra("id",mList.get(groupPosition).getList().get(childPosition).getId()+"");
                startActivityForResult(intent,200);
            }
        });
    }

    /**
     * Posts the group id to confirm_repay. On "200" it toasts and reloads; otherwise it shows the
     * server or failure message.
     */
    private void confirmRepayment(String id) {
        HttpParams params = new HttpParams();
        params.put("id",id);
        SSOKHttpUtils.getInstance().post(mContext, "http://api.example/api/credit_cart_bill/confirm_repay", params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(JsonResult<String> result) {
                if (result.getCode().equals("200")){
                    ToastUtil.getInstant().show(mContext,"还款成功！");
                    getPlanInfo();
                }else {
                    ToastUtil.getInstant().show(mContext,result.getMsg());
                }
            }

            @Override
            public void onFailure(String message) {
                ToastUtil.getInstant().show(mContext,message);
            }

            @Override
            public void onConnectFailure(String message) {
                ToastUtil.getInstant().show(mContext,message);
            }
        });
    }

    /**
     * Same flow as confirmRepayment, but for a single child item, posted to confirm_plan.
     */
    private void confirmConsume(String id){
        HttpParams params = new HttpParams();
        params.put("id",id);
        SSOKHttpUtils.getInstance().post(mContext, "http://api.example/api/credit_cart_bill/confirm_plan", params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(JsonResult<String> result) {
                if (result.getCode().equals("200")){
                    ToastUtil.getInstant().show(mContext,"操作成功！");
                    getPlanInfo();
                }else {
                    ToastUtil.getInstant().show(mContext,result.getMsg());
                }
            }

            @Override
            public void onFailure(String message) {
                ToastUtil.getInstant().show(mContext,message);
            }

            @Override
            public void onConnectFailure(String message) {
                ToastUtil.getInstant().show(mContext,message);
            }
        });
    }

    @OnClick({R.id.ll_date, R.id.bt_check, R.id.iv_back, R.id.ll_planed})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.ll_date:
                if (repaymentPlans == null){
                    break;
                }
                // The wheel lists every key date. The picked date is looked up among the dates of
                // the list now shown, and only its first match is kept. The adapter therefore
                // shows one group, or none when that list has no group for the date. For example,
                // with not-completed dates [d1, d2], picking d2 gives index 1 and shows item 1 of
                // noConsumeList.
                MyUtil.alertBottomWheelOption(mContext, repaymentPlans.getKey_date(),new MyUtil.OnWheelViewClick(){
                    @Override
                    public void onClick(View view, int position) {
                        tvDate.setText(repaymentPlans.getKey_date().get(position));
                        // indexOf returns the first equal entry, so with dates [d1, d2, d1]
                        // picking position 2 stores 0.
                        checkPotision = repaymentPlans.getKey_date().indexOf(repaymentPlans.getKey_date().get(position));
                        checkConsumeList = new ArrayList<>();
                        if (setDateList(isCheckFinished).contains(repaymentPlans.getKey_date().get(position))){
                            int pot = setDateList(isCheckFinished).indexOf(repaymentPlans.getKey_date().get(position));
                            // the index comes from the list currently shown, so take the item from that list
                            checkConsumeList.add((isCheckFinished ? isConsumeList : noConsumeList).get(pot));
                        }
                        initAdapter(checkConsumeList);
                    }
                });
                break;
            case R.id.bt_check:
                if (repaymentPlans == null){
                    break;
                }
                // Toggles between the two lists. The label and isCheckFinished change together, so
                // the next tap and the date filter act on the list now shown.
                if (isCheckFinished){
                    initAdapter(noConsumeList);
                    btCheck.setText("查看");
                    isCheckFinished = false;
                }else {
                    initAdapter(isConsumeList);
                    btCheck.setText("收起");
                    isCheckFinished = true;
                }

                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_planed:
                if (repaymentPlans == null){
                    break;
                }
                // Always returns to the not-completed list and clears the toggle, whichever list
                // was showing.
                initAdapter(noConsumeList);
                btCheck.setText("查看");
                isCheckFinished = false;
                break;
        }
    }

    /**
     * Collects the date of each group, in order, from the same plan getters that filled
     * noConsumeList and isConsumeList. An index here therefore points at the matching group there.
     * The parameter shadows the field of the same name.
     */
    private List<String> setDateList(boolean isCheckFinished){
        List<String> dateList = new ArrayList<>();
        if (!isCheckFinished){
            for (int i=0;i<repaymentPlans.getNot_completed_data().size();i++){
                dateList.add(repaymentPlans.getNot_completed_data().get(i).getDate());
            }
        }else {
            for (int i=0;i<repaymentPlans.getCompleted_data().size();i++){
                dateList.add(repaymentPlans.getCompleted_data().get(i).getDate());
            }
        }
        return dateList;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code is tested, so coming back from ChangeConsumeActivity reloads the
        // plan whether or not anything was changed.
        if (requestCode==200){
            getPlanInfo();
        }
    }
}
