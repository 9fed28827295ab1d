/*
 * Shows one task's details and lets the user take the task and then go on to submit it. The task
 * id arrives as an int extra; getData fetches the details on open and on pull-down, and
 * setViewData fills the views from the stored taskDetails. Receiving posts the task id and keeps
 * the returned proder_id. The submit button requires that id before it opens the submit screen
 * with the details. When the submit screen returns 201, this screen passes 201 back to its caller
 * and closes.
 */
package com.draberel.ss.task.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.draberel.ss.R;
import com.draberel.ss.http.HttpParams;
import com.draberel.ss.http.SSOKHttpUtils;
import com.draberel.ss.http.base.JsonResult;
import com.draberel.ss.http.callback.RequestCallBack;
import com.draberel.ss.task.bean.TaskDetails;
import com.draberel.ss.utlis.ExitApplication;
import com.draberel.ss.widgets.MImageGetter;
import com.draberel.ss.widgets.ToastUtil;
import com.wj.refresh.OnRefreshListener;
import com.wj.refresh.PullRefreshLayout;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 任务详情
 */

public class TaskDetailsActivity extends Activity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.txtRight)
    TextView txtRight;
    @BindView(R.id.iv_product)
    ImageView ivProduct;
    @BindView(R.id.tv_product)
    TextView tvProduct;
    @BindView(R.id.tv_lable)
    TextView tvLable;
    @BindView(R.id.tv_commission)
    TextView tvCommission;
    @BindView(R.id.v_bottom_line)
    View vBottomLine;
    @BindView(R.id.tv_title1)
    TextView tvTitle1;
    @BindView(R.id.tv_title2)
    TextView tvTitle2;
    @BindView(R.id.tv_title3)
    TextView tvTitle3;
    @BindView(R.id.tv_centent)
    TextView tvCentent;
    @BindView(R.id.pullRefreshLayout)
    PullRefreshLayout pullRefreshLayout;
    @BindView(R.id.bt_receive)
    Button btReceive;
    @BindView(R.id.bt_submit)
    Button btSubmit;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    Context mContext;

    /**
     * Last details received; null until the first successful fetch, which receive checks for.
     */
    TaskDetails taskDetails;

    /**
     * Task id from the "id" int extra, 0 when the extra is missing; sent as profit_id when
     * fetching details.
     */
    int id;

    /**
     * Order id for the received task, from the starting intent (null if that extra is absent) or
     * from a successful receive; submit accepts neither null nor empty.
     */
    String proder_id = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ExitApplication.getInstance().addActivity(this);
        setContentView(R.layout.activity_task_details);
        ButterKnife.bind(this);
        mContext = this;
        initView();

    }


    public void initView() {
        txtTitle.setText("任务详情");
        id = getIntent().getIntExtra("id", 0);
        // If the starting intent carries proder_id, submit works without a receive on this screen.
        proder_id = getIntent().getStringExtra("proder_id");
        getData();
        pullRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onPullDownRefresh() {
                getData();
            }
            @Override
            public void onPullUpRefresh() {
            }
        });
    }

    private void setViewData() {
        // The default image is used both while loading and when the thumb cannot be loaded.
        Glide.with(mContext).load(taskDetails.getThumb()).placeholder(R.drawable.img_default).error(R.drawable.img_default).into(ivProduct);
        tvProduct.setText(taskDetails.getTitle());
        tvLable.setText(taskDetails.getLabel());
        // Commission is shown after a yen sign; e.g. 5.00 shows as ￥5.00.
        tvCommission.setText("￥" + taskDetails.getCommission());

        tvTitle1.setText("截至时间：" + taskDetails.getOff_time());
        tvTitle2.setText("剩余" + taskDetails.getNums() + "个");
        tvTitle3.setText("提现补贴" + taskDetails.getSubsidy() + "元");
        // Content is HTML; MImageGetter, tied to this TextView, supplies drawables for its img
        // tags, and no tag handler is given.
        tvCentent.setText(Html.fromHtml(taskDetails.getContent(), new MImageGetter(tvCentent,this),null));

    }

    private void getData(){
        HttpParams params = new HttpParams();
        params.put("profit_id",id);
        SSOKHttpUtils.getInstance().get(mContext, "http://app.example/api/profit/profitDetail", params, new RequestCallBack<TaskDetails>() {
            @Override
            public void onSuccess(JsonResult<TaskDetails> result) {
                // Each of the three callbacks ends the pull indicator, whatever the outcome.
                pullRefreshLayout.onRefreshComplete();
                if (result.getCode().equals("200")){
                    taskDetails = result.getData();
                    setViewData();
                }else{
                    ToastUtil.getInstant().show(mContext,result.getMsg());
                }
            }

            @Override
            public void onFailure(String error_msg) {
                pullRefreshLayout.onRefreshComplete();
                ToastUtil.getInstant().show(mContext,error_msg);
            }

            @Override
            public void onConnectFailure(String message) {
                pullRefreshLayout.onRefreshComplete();
                ToastUtil.getInstant().show(mContext,message);
            }
        });
    }

    private void receive(){
        // Nothing is sent until details have loaded, since the posted id comes from taskDetails,
        // not from the intent.
        if (taskDetails == null){
            return;
        }
        HttpParams params = new HttpParams();
        params.put("profit_id",taskDetails.getId());
        SSOKHttpUtils.getInstance().post(mContext, "http://app.example/api/profit/profitAddOrder", params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(JsonResult<String> result) {
                if (result.getCode().equals("200")){
                    try {
                        // Response data is a JSON string holding proder_id; if parsing fails,
                        // proder_id keeps its previous value and the success message still shows.
                        JSONObject jsonObject = new JSONObject(result.getData());
                        proder_id = jsonObject.getString("proder_id");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    ToastUtil.getInstant().show(mContext,"领取成功！");
                }else{
                    ToastUtil.getInstant().show(mContext,result.getMsg());
                }
            }

            @Override
            public void onFailure(String error_msg) {
                ToastUtil.getInstant().show(mContext,error_msg);
            }

            @Override
            public void onConnectFailure(String message) {
                ToastUtil.getInstant().show(mContext,message);
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.bt_receive, R.id.bt_submit})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.bt_receive:
                receive();
                break;
            case R.id.bt_submit:
                // the task has to be received before it can be submitted
                if (proder_id == null || proder_id.equals("")){
                    ToastUtil.getInstant().show(mContext,"请先领取任务");
                    return;
                }
                // The whole details object (as a Serializable) and the order id go to the submit
                // screen under request code 200.
                Intent intent = new Intent(mContext,TaskSubmitActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("details",taskDetails);
                bundle.putString("proder_id",proder_id);
                intent.putExtras(bundle);
                startActivityForResult(intent, 200);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result 201 from the submit screen counts as a finished submission; it is forwarded
        // as 201 to this screen's caller, and any other result keeps the user here.
        if (requestCode == 200 && resultCode == 201){
            setResult(201,new Intent());
            finish();
        }
    }
}
