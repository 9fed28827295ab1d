/*
 * Shows a summary screen titled "我的注册码" with start and end times, a total and counts for two kinds
 * of code. onCreate binds the views and reads the cached UserInfo before initView, which loads the
 * background images, shows the profit button only for level 3 and requests the data. A successful
 * response is stored in branchCentreData and copied into the views by setViewData. The two cards
 * open ActivateCodeListActivity with the record's id and type "1" or "2", but only once data has
 * arrived; getHistoryData fetches the same data shape for the id passed in the intent.
 */
package com.draberel.ss.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.draberel.ss.BaseActivity;
import com.draberel.ss.R;
import com.draberel.ss.http.HttpParams;
import com.draberel.ss.http.SSOKHttpUtils;
import com.draberel.ss.http.base.JsonResult;
import com.draberel.ss.http.callback.RequestCallBack;
import com.draberel.ss.mine.bean.BranchCentreData;
import com.draberel.ss.mine.bean.UserInfo;
import com.draberel.ss.utlis.ExitApplication;
import com.draberel.ss.utlis.MyApplication;
import com.draberel.ss.widgets.ToastUtil;

public class NewBranchCentreActivity extends BaseActivity {
    /**
     * Fixed title; no intent extra overrides it.
     */
    private String title="我的注册码";
    @BindView(R.id.title)
    TextView titleText;
    @BindView(R.id.start_time)
    TextView startTime;
    @BindView(R.id.end_time)
    TextView endTime;
    @BindView(R.id.count_num)
    TextView countNum;
    @BindView(R.id.vip_bg_image)
    ImageView vipBgImage;
    @BindView(R.id.vip_icon)
    ImageView vipIcon;
    @BindView(R.id.vip_num)
    TextView vipNum;
    @BindView(R.id.vip_count)
    TextView vipCount;
    @BindView(R.id.huiyuan_bg_image)
    ImageView huiyuanBgImage;
    @BindView(R.id.mine_icon)
    ImageView mineIcon;
    @BindView(R.id.huiyuan_num)
    TextView huiyuanNum;
    @BindView(R.id.huiyuan_count)
    TextView huiyuanCount;
    /**
     * Null until a request succeeds; the card clicks check it, and setViewData assumes it is set.
     */
    private BranchCentreData  branchCentreData;
    /**
     * Replaced in initView by the "id" extra, which is null when the extra is absent;
     * getHistoryData sends it as quota_id.
     */
    private String id="";
    @BindView(R.id.vip_layout)
    CardView vipLayout;
    @BindView(R.id.huiyuan_layout)
    CardView huiyuanLayout;
    @BindView(R.id.profit_button)
    TextView profitButton;
    /**
     * Read in onCreate before initView, which dereferences it for the level check.
     */
    private UserInfo userInfo;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ExitApplication.getInstance().addActivity(this);
        setContentView(R.layout.activity_new_branch_centre);
        // Must follow setContentView so the ids resolve; it also wires the @OnClick handler below.
        ButterKnife.bind(this);
        userInfo = MyApplication.getInstance().getUserInfo();
        initView();
    }

    private void initView() {
        // Glide loads the same drawable into both card background images.
        Glide.with(this).load(R.drawable.branch_motion_graph).into(vipBgImage);
        Glide.with(this).load(R.drawable.branch_motion_graph).into(huiyuanBgImage);
        id = getIntent().getStringExtra("id");

        titleText.setText(title);
        getData();
        /**
         * 等级为3时显示收益按钮
         */
        if(userInfo.getLevel()==3){
            // Any level other than 3 hides the button with GONE, which also frees its layout
            // space.
            profitButton.setVisibility(View.VISIBLE);
        }else {
            profitButton.setVisibility(View.GONE);
        }
    }

    private void setViewData() {
        // Called only after a "200" response; getActivate_vip and getActivate_user must also be
        // non-null, or the last two lines throw.
        countNum.setText(branchCentreData.getTotal_num());
        startTime.setText(branchCentreData.getStart_time());
        endTime.setText(branchCentreData.getEnd_time());
        vipNum.setText(branchCentreData.getVip_sum());
        huiyuanNum.setText(branchCentreData.getUser_num());
        vipCount.setText(branchCentreData.getActivate_vip().getNum());
        huiyuanCount.setText(branchCentreData.getActivate_user().getNum());
    }

    /**
     * One handler serves all five ids, dispatching on the clicked view's id.
     */
    @OnClick({R.id.back, R.id.feed_back, R.id.vip_layout, R.id.huiyuan_layout, R.id.profit_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.feed_back:
                startActivity(new Intent(NewBranchCentreActivity.this,CodeDetailActivity.class));
                break;
            case R.id.vip_layout:
                if (branchCentreData!=null) {
                    Intent intent = new Intent(NewBranchCentreActivity.this, ActivateCodeListActivity.class);
                    // The "" + prefix turns the id into a String extra whatever its type; type "1"
                    // marks this card and "2" the other one.
                    intent.putExtra("id", "" + branchCentreData.getId());
                    intent.putExtra("type", "1");
                    startActivity(intent);
                }
                break;
            case R.id.huiyuan_layout:
                if (branchCentreData!=null) {
                    Intent intent = new Intent(NewBranchCentreActivity.this, ActivateCodeListActivity.class);
                    intent.putExtra("id", "" + branchCentreData.getId());
                    intent.putExtra("type", "2");
                    startActivity(intent);
                }
                break;
            case R.id.profit_button:
                startActivity(new Intent(NewBranchCentreActivity.this,ProfitsPoolActivity.class));
                break;

        }
    }

    /**
     * 获取历史数据
     */
    private void getHistoryData() {
        // Unlike getData, this request carries the quota_id parameter; success handling is the
        // same, so whichever response arrives last sets the views.
        HttpParams params=new HttpParams();
        params.put("quota_id",id);
        SSOKHttpUtils.getInstance().get(NewBranchCentreActivity.this, "http://api.example/api/market/pastdetail", params, new RequestCallBack<BranchCentreData>() {
            @Override
            public void onSuccess(JsonResult<BranchCentreData> result) {
                if (result.getCode().equals("200")){
                    branchCentreData=result.getData();
                    setViewData();
                }else {
                    ToastUtil.getInstant().show(NewBranchCentreActivity.this, result.getMsg());
                }
            }

            @Override
            public void onFailure(String msg) {
                ToastUtil.getInstant().show(NewBranchCentreActivity.this,msg);
            }

            @Override
            public void onConnectFailure(String msg) {
                ToastUtil.getInstant().show(NewBranchCentreActivity.this,msg);
            }
        });
    }

    /**
     * 这是网络请求网络数据
     */
    private void getData() {
        // Sends no parameters; a code other than "200" shows the server message and leaves the
        // views unchanged.
        SSOKHttpUtils.getInstance().get(NewBranchCentreActivity.this, "http://api.example/api/market/quotacenter", new RequestCallBack<BranchCentreData>() {
            @Override
            public void onSuccess(JsonResult<BranchCentreData> result) {
                if (result.getCode().equals("200")){
                    branchCentreData=result.getData();
                    setViewData();
                }else {
                    ToastUtil.getInstant().show(NewBranchCentreActivity.this, result.getMsg());
                }
            }

            @Override
            public void onFailure(String msg) {
                ToastUtil.getInstant().show(NewBranchCentreActivity.this,msg);
            }

            @Override
            public void onConnectFailure(String msg) {
                ToastUtil.getInstant().show(NewBranchCentreActivity.this,msg);
            }
        });
    }
}
