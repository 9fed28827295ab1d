/*
 * Shows a quota centre screen for the signed-in user, either for the current period or for a past
 * period named by the "id" intent extra. onCreate binds the views, reads the user from
 * MyApplication and calls initView, which picks one of two HTTP requests. The success callback
 * stores the response in branchCentreData and then setViewData fills the labels and two ring
 * charts. branchCentreData stays null until a request succeeds, so the click handlers that read it
 * check for null first. A level 3 user sees the institution layout in place of the quota notes
 * row.
 */
package com.draberel.ss.mine.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.draberel.ss.mine.bean.BranchCentreData;
import com.draberel.ss.mine.bean.UserInfo;
import com.draberel.ss.utlis.ContactService;
import com.draberel.ss.utlis.ExitApplication;
import com.draberel.ss.utlis.FloatUtil;
import com.draberel.ss.utlis.MyApplication;
import com.draberel.ss.widgets.EasyRingView;
import com.draberel.ss.widgets.TitleBarView;
import com.draberel.ss.widgets.ToastUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class BranchCentreActivity extends Activity {


    @BindView(R.id.iv_back)
    ImageView ivBack;

    @BindView(R.id.iv_avatar)
    CircleImageView ivAvatar;

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_label)
    TextView tvLabel;
    @BindView(R.id.tv_begin)
    TextView tvBegin;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_end)
    TextView tvEnd;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_history)
    LinearLayout llHistory;
    @BindView(R.id.er_circular_vip)
    EasyRingView erCircularVip;
    @BindView(R.id.rl_circular_vip)
    RelativeLayout rlCircularVip;
    @BindView(R.id.tv_peieren)
    TextView tvPeieren;
    @BindView(R.id.rl_peieren)
    LinearLayout rlPeieren;
    @BindView(R.id.tv_vip_count)
    TextView tvVipCount;
    @BindView(R.id.tv_vip_code)
    TextView tvVipCode;
    @BindView(R.id.tv_check_vip_code)
    LinearLayout tvCheckVipCode;
    @BindView(R.id.linearlayout1)
    LinearLayout linearlayout1;
    @BindView(R.id.rl_circular_member)
    RelativeLayout rlCircularMember;
    @BindView(R.id.er_circular_member)
    EasyRingView erCircularMember;
    @BindView(R.id.tv_member_count)
    TextView tvMemberCount;
    @BindView(R.id.tv_member_code)
    TextView tvMemberCode;
    @BindView(R.id.tv_check_member_code)
    LinearLayout tvCheckMemberCode;
    @BindView(R.id.code_layout)
    RelativeLayout codeLayout;
    @BindView(R.id.tv_give_vip)
    TextView tvGiveVip;
    @BindView(R.id.linearlayout2)
    LinearLayout linearlayout2;
    @BindView(R.id.tv_give_member)
    TextView tvGiveMember;
    @BindView(R.id.profit_layout)
    RelativeLayout profitLayout;
    @BindView(R.id.institution_layout)
    LinearLayout institutionLayout;
    @BindView(R.id.ll_quota_notes)
    LinearLayout llQuotaNotes;
    /**
     * Null until getData or getHistoryData succeeds; it is written only in their success
     * callbacks.
     */
    BranchCentreData branchCentreData;
    private UserInfo userInfo;
    Context mContext;
    String title = "";
    /**
     * The past-period id from the intent; null or empty selects the current-period request.
     */
    String id = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers this activity with ExitApplication's singleton.
        ExitApplication.getInstance().addActivity(this);
        setContentView(R.layout.activity_branch_centre);
        // Must follow setContentView, because binding looks up the views in the layout that was
        // just set.
        ButterKnife.bind(this);
        mContext = this;
        // Must run before initView, which dereferences userInfo on its first line.
        getUserInfo();
        initView();


    }

    private void getUserInfo() {
        userInfo = MyApplication.getInstance().getUserInfo();
    }

    public void initView() {
        // Always ends in "中心", so title is never empty after this line.
        title = userInfo.getLevelname() + "中心";
        id = getIntent().getStringExtra("id");
        // TextUtils.isEmpty is true for both null and "", so a missing extra and an empty one both
        // take the current-period branch.
        if (!TextUtils.isEmpty(id)) {
            // The past-period path leaves tvTitle with the layout's own text; only the
            // current-period path sets it to title.
            getHistoryData();
        } else {
            tvTitle.setText(title);
            getData();
        }
        // Only level 3 swaps the two rows; any other level, including 0 or an unknown value, shows
        // the quota notes row.
        if (userInfo.getLevel() == 3) {
            institutionLayout.setVisibility(View.VISIBLE);
            llQuotaNotes.setVisibility(View.GONE);
        } else {
            institutionLayout.setVisibility(View.GONE);
            llQuotaNotes.setVisibility(View.VISIBLE);
        }
        TitleBarView.setStatusBarColor(BranchCentreActivity.this, R.color.main_color_blue3);
        TitleBarView.setStatusBarLightMode(BranchCentreActivity.this, false);

    }

    private void setViewData() {
        // The response can arrive after the user has left the screen; skipping the update then
        // avoids loading images and setting text on a closing activity.
        if (isFinishing()) return;
        if ("".equals(title)) {
            llHistory.setVisibility(View.GONE);
        }
        // If the logo fails to load, Glide shows img_avatar.
        Glide.with(mContext).load(branchCentreData.getLogo()).error(R.drawable.img_avatar).into(ivAvatar);
        tvName.setText(branchCentreData.getUsername());
        tvLabel.setText(branchCentreData.getLevelname());
        tvPeieren.setText(branchCentreData.getQuota_name());
        // Appending "" makes a String, so the count is shown as text; an int passed to setText
        // would be read as a string resource id.
        tvVipCode.setText(branchCentreData.getVip_sum() + "");
        tvMemberCode.setText(branchCentreData.getUser_num() + "");
        tvBegin.setText(branchCentreData.getStart_time());
        // tvTime shows the end time followed by "到期", e.g. an end time T becomes "T到期", while
        // tvEnd shows T alone.
        tvTime.setText(branchCentreData.getEnd_time() + "到期");
        tvEnd.setText(branchCentreData.getEnd_time());
        tvVipCount.setText(branchCentreData.getActivate_vip().getValue() + "");
        tvMemberCount.setText(branchCentreData.getActivate_user().getValue() + "");
        // Only the exact string "0" hides the row; "00" or "0.0" would show it. getGive_vip_num()
        // must not be null here.
        if (branchCentreData.getGive_vip_num().equals("0")) {
            linearlayout1.setVisibility(View.GONE);
        } else {
            linearlayout1.setVisibility(View.VISIBLE);
            tvGiveVip.setText(branchCentreData.getGive_vip_num());
        }

        if (branchCentreData.getGive_user_num().equals("0")) {
            linearlayout2.setVisibility(View.GONE);
        } else {
            linearlayout2.setVisibility(View.VISIBLE);
            tvGiveMember.setText(branchCentreData.getGive_user_num());
        }

        // Both ring charts read from branchCentreData, so they are built only after it is set.
        initVipDiscView();
        initMemberDiscView();
    }

    /**
     * Builds a two-segment ring: the rate value in the server's colour, then the rest up to 1 in
     * light grey. For a rate value of 0.3 the segments are 0.3 and 0.7, so they fill the whole
     * ring.
     */
    public void initVipDiscView() {
        List<Object[]> objectList = new ArrayList<>();
        Object[] objects0 = new Object[2];
        objects0[0] = FloatUtil.valueOf(branchCentreData.getActivate_vip().getRate());
        objects0[1] = branchCentreData.getActivate_vip().getColor();
        objectList.add(objects0);
        Object[] objects = new Object[2];
        objects[0] = 1 - FloatUtil.valueOf(branchCentreData.getActivate_vip().getRate());
        objects[1] = "#f5f5f5";
        objectList.add(objects);
        // The member ring differs only in passing true here and in reading getActivate_user().
        erCircularVip.setAngleAndColorList(false, objectList);
        erCircularVip.setRingWidth(100);
    }

    public void initMemberDiscView() {
        List<Object[]> objectList1 = new ArrayList<>();
        Object[] objects1 = new Object[2];
        objects1[0] = FloatUtil.valueOf(branchCentreData.getActivate_user().getRate());
        objects1[1] = branchCentreData.getActivate_user().getColor();
        objectList1.add(objects1);
        Object[] objects11 = new Object[2];
        objects11[0] = 1 - FloatUtil.valueOf(branchCentreData.getActivate_user().getRate());
        objects11[1] = "#f5f5f5";
        objectList1.add(objects11);
        erCircularMember.setAngleAndColorList(true, objectList1);
        erCircularMember.setRingWidth(100);
    }

    /**
     * Loads the current period with no parameters; only the string code "200" counts as success,
     * and any other code shows the server's message.
     */
    private void getData() {
        SSOKHttpUtils.getInstance().get(mContext, "http://api.example/api/market/quotacenter", new RequestCallBack<BranchCentreData>() {
            @Override
            public void onSuccess(JsonResult<BranchCentreData> result) {
                if (result.getCode().equals("200")) {
                    branchCentreData = result.getData();
                    setViewData();
                } else {
                    ToastUtil.getInstant().show(mContext, result.getMsg());
                }
            }

            @Override
            public void onFailure(String error) {
                // Both failure callbacks only show a toast, so branchCentreData stays null and the
                // click guards below keep working.
                ToastUtil.getInstant().show(mContext, error);
            }

            @Override
            public void onConnectFailure(String error) {
                ToastUtil.getInstant().show(mContext, error);
            }
        });
    }


    /**
     * Same handling as getData, but sends the intent's id as quota_id to load one past period.
     */
    private void getHistoryData() {
        HttpParams params = new HttpParams();
        params.put("quota_id", id);
        SSOKHttpUtils.getInstance().get(mContext, "http://api.example/api/market/pastdetail", params, new RequestCallBack<BranchCentreData>() {
            @Override
            public void onSuccess(JsonResult<BranchCentreData> result) {
                if (result.getCode().equals("200")) {
                    branchCentreData = result.getData();
                    setViewData();
                } else {
                    ToastUtil.getInstant().show(mContext, result.getMsg());
                }
            }

            @Override
            public void onFailure(String error) {
                ToastUtil.getInstant().show(mContext, error);
            }

            @Override
            public void onConnectFailure(String error) {
                ToastUtil.getInstant().show(mContext, error);
            }
        });
    }

    /**
     * Clicks on every listed id reach this one method, which dispatches on the clicked view's id.
     */
    @OnClick({R.id.iv_back, R.id.profit_layout, R.id.tv_check_vip_code, R.id.tv_check_member_code,
            R.id.ll_history, R.id.rl_peieren, R.id.code_layout,R.id.ll_quota_notes})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.profit_layout:
                startActivity(new Intent(BranchCentreActivity.this, ProfitsPoolActivity.class));
                break;
            case R.id.tv_check_vip_code:
                // Before the first successful response there is no id to pass, so the tap does
                // nothing.
                if (branchCentreData == null) return;
                Intent i = new Intent(mContext, ActivateCodeListActivity.class);
                i.putExtra("id", branchCentreData.getId() + "");
                // The "type" extra tells ActivateCodeListActivity which list to show: "1" for this
                // VIP button, "2" for the member button below.
                i.putExtra("type", "1");
                startActivity(i);
                break;
            case R.id.tv_check_member_code:
                if (branchCentreData == null) return;
                Intent i42 = new Intent(mContext, ActivateCodeListActivity.class);
                i42.putExtra("id", branchCentreData.getId() + "");
                i42.putExtra("type", "2");
                startActivity(i42);
                break;
            // Two different views open the same detail screen.
            case R.id.code_layout:
            case R.id.ll_quota_notes:
                startActivity(new Intent(BranchCentreActivity.this, CodeDetailActivity.class));
                break;
            case R.id.ll_history://查看历史周期
                startActivity(new Intent(mContext, HistoryCycleListActivity.class));
                break;
            case R.id.rl_peieren:
                if (branchCentreData == null) return;
                // An empty or null phone number skips the call, so the tap has no effect.
                if (!TextUtils.isEmpty(branchCentreData.getQuota_mobile())) {
                    ContactService.call(BranchCentreActivity.this, branchCentreData.getQuota_mobile());
                }
                break;
        }
    }
}
