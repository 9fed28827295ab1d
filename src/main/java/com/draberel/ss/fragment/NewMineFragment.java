/*
 * Drives the "mine" tab screen: it builds a fixed list of menu rows, then fetches the user's
 * profile and unread-feedback count each time the fragment becomes visible, and fills the header
 * views and row list from the results. The profile request's success path stores the profile in
 * MyApplication and hands it to setData. setData also creates the RecyclerView adapter over the
 * shared item list the first time and picks the level badge. Header clicks and row clicks open
 * other activities. Row id 7 calls back into the host activity, and row id 10 first fetches a URL
 * before opening an article page.
 */
package com.draberel.ss.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.draberel.ss.BaseActivity;
import com.draberel.ss.R;
import com.draberel.ss.find.activity.ArticleActivity;
import com.draberel.ss.http.SSOKHttpUtils;
import com.draberel.ss.http.base.JsonResult;
import com.draberel.ss.http.callback.RequestCallBack;
import com.draberel.ss.life.activity.FeedBackActivity;
import com.draberel.ss.life.bean.FeedBackUNMsgBean;
import com.draberel.ss.mine.activity.BusinessCooperationActivity;
import com.draberel.ss.mine.activity.MyWebViewActivity;
import com.draberel.ss.mine.activity.NewNoviceCourseActivity;
import com.draberel.ss.mine.activity.OrderActivity;
import com.draberel.ss.mine.activity.SettingActivity;
import com.draberel.ss.mine.activity.ShowImageActivity;
import com.draberel.ss.mine.activity.UserInfoActivity;
import com.draberel.ss.mine.activity.WithdrawalActivity;
import com.draberel.ss.mine.adapter.MineItemAdapter;
import com.draberel.ss.mine.bean.MineItemBean;
import com.draberel.ss.mine.bean.UserInfo;
import com.draberel.ss.profit.activity.AccountDetailsActivity;
import com.draberel.ss.profit.activity.BonusDetailsActivity;
import com.draberel.ss.profit.activity.InvitationRegistetActivity;
import com.draberel.ss.profit.activity.MallConsumeNotesActivity;
import com.draberel.ss.profit.activity.SignInActivity;
import com.draberel.ss.utlis.ContactService;
import com.draberel.ss.utlis.MyApplication;
import com.draberel.ss.widgets.ToastUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registered as the row-click listener of MineItemAdapter in setData, so itemOnClick can fire only
 * after a profile response has arrived and the adapter exists.
 */
public class NewMineFragment extends Fragment implements MineItemAdapter.OnMyItemClickListener {


    @BindView(R.id.scroll_layout)
    NestedScrollView scrollLayout;
    @BindView(R.id.head_image)
    CircleImageView headImage;
    @BindView(R.id.user_name)
    TextView userName;
    @BindView(R.id.earning_price)
    TextView earningPrice;
    @BindView(R.id.get_money)
    TextView getMoney;
    @BindView(R.id.today_money)
    TextView todayMoney;
    @BindView(R.id.month_money)
    TextView monthMoney;
    @BindView(R.id.wait_money)
    TextView waitMoney;
    @BindView(R.id.item_recycler)
    RecyclerView itemRecycler;
    @BindView(R.id.icon_setting)
    ImageView iconSetting;
    @BindView(R.id.msg_num)
    TextView msgNum;
    @BindView(R.id.msg_layout)
    FrameLayout msgLayout;
    @BindView(R.id.vip_label)
    ImageView vipLabel;

    /**
     * Last profile received from the server; null until the first successful getUserInfo, and read
     * later by itemOnClick case 11 and by FoucsQss.
     */
    private UserInfo userInfo;


    /**
     * Menu rows shown by the adapter; filled by initItem in onCreateView, and row 0's label is
     * overwritten with the saved-money value on every setData call.
     */
    private List<MineItemBean> item = new ArrayList<>();
    private MineItemAdapter adapter;
    /**
     * Gates both refresh paths; nothing in this class assigns it, so it stays true and every
     * resume or unhide sends the two requests.
     */
    private boolean updata = true;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.new_mine_fragment, container, false);

        // Binding must happen before any request is sent, because the callbacks write to bound
        // views such as msgNum and headImage.
        ButterKnife.bind(this, rootView);

        // Rows are added here, but the adapter is not created until setData, so the list stays
        // empty on screen until the first profile response.
        initItem();

        return rootView;

    }


    /**
     * Called only from the profile request's success callback; stores the profile, refreshes the
     * header text and avatar, creates the adapter the first time, and updates the level badge.
     */
    private void setData(UserInfo userInfo) {
        this.userInfo = userInfo;

        // Index 0 is the row with id 1, added first in initItem, so its label becomes the
        // account's saved money.
        item.get(0).label=this.userInfo.getSave_money();

        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        // A null context means the fragment is no longer attached; returning here skips Glide, the
        // view updates and the badge choice, but userInfo and the row label are already updated
        // above.
        if (getContext() == null) {
            return;
        }
        Glide.with(getContext()).load(this.userInfo.getLogo()).into(headImage);

        userName.setText(this.userInfo.getUsername());
        // Concatenating with an empty string turns the income value into text, so setText receives
        // a CharSequence whatever type the getter returns.
        earningPrice.setText(this.userInfo.getTotal_income() + "");
        todayMoney.setText(this.userInfo.getToday_income());
        monthMoney.setText(this.userInfo.getMonthly_income());
        waitMoney.setText(this.userInfo.getExpected_inconme());


        // The adapter is built once over the same item list; later calls reuse it and only refresh
        // it through notifyDataSetChanged.
        if (adapter == null) {
            itemRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
            adapter = new MineItemAdapter(item);
            adapter.setOnMyItemClickListener(this);
            itemRecycler.setAdapter(adapter);
        }


        adapter.notifyDataSetChanged();

        setUserLevel();
    }


    /**
     * Maps the level, and for level 0 also level_status, to a badge image: level 0 with status 0,
     * 1 or 2 gives labels 0 to 2, levels 1 to 4 give labels 3 to 6, and any other level clears the
     * badge with a transparent resource.
     */
    private void setUserLevel() {
        switch (userInfo.getLevel()) {

            // For level 0 with a status outside 0 to 2, no branch matches and the badge keeps
            // whatever image it had before.
            case 0:
                if (userInfo.getLevel_status() == 0) {
                    vipLabel.setImageResource(R.mipmap.icon_mine_user_label_0);
                }

                if(userInfo.getLevel_status()==1){
                    vipLabel.setImageResource(R.mipmap.icon_mine_user_label_1);
                }

                if(userInfo.getLevel_status()==2){
                    vipLabel.setImageResource(R.mipmap.icon_mine_user_label_2);
                }

                break;
            case 1:
                vipLabel.setImageResource(R.mipmap.icon_mine_user_label_3);
                break;

            case 2:
                vipLabel.setImageResource(R.mipmap.icon_mine_user_label_4);
                break;

            case 3:
                vipLabel.setImageResource(R.mipmap.icon_mine_user_label_5);
                break;

            case 4:
                vipLabel.setImageResource(R.mipmap.icon_mine_user_label_6);
                break;

            default:
                vipLabel.setImageResource(R.color.transparenct);
                break;


        }
    }

    /**
     * Posts to the profile endpoint; the callback receives the parsed JsonResult, and only code
     * "200" counts as success.
     */
    private void getUserInfo() {

        SSOKHttpUtils.getInstance().post(getContext(), "https://api.example/api/v2/user.user/info", new RequestCallBack<UserInfo>() {
            @Override
            public void onSuccess(JsonResult<UserInfo> result) {

                if (result.getCode().equals("200")) {

                    // Saves the id and customer mobile as login info, and the whole profile as a
                    // JSON string, in the application singleton before the screen is updated.
                    MyApplication.getInstance().setLoginInfo(result.getData().getId(), result.getData().getCus_mobile());
                    MyApplication.getInstance().setUserInfo(new Gson().toJson(result.getData()));
                    setData(result.getData());
                } else {
                    // On a non-200 code the server message is shown and the screen keeps its
                    // previous data.
                    ToastUtil.getInstant().show(getContext(), result.getMsg());
                }
            }

            @Override
            public void onFailure(String err) {
                ToastUtil.getInstant().show(getContext(), err);
            }

            @Override
            public void onConnectFailure(String err) {
                ToastUtil.getInstant().show(getContext(), err);
            }
        });

    }


    /**
     * Fetches the count of feedback replies and toggles the msgNum badge; a null result, null data
     * or null total leaves the badge untouched.
     */
    private void getMsgUnNum() {


        SSOKHttpUtils.getInstance().get(getContext(), "https://api.example/api/feedback.feedback/getReplyTotal", new RequestCallBack<FeedBackUNMsgBean>() {
            @Override
            public void onSuccess(JsonResult<FeedBackUNMsgBean> result) {

                if (result != null) {

                    if (result.getData() != null && result.getData().getTotal() != null) {

                        // The total arrives as a string, so it is compared as text: "0" hides the
                        // badge, while "3" shows it with the text 3.
                        if (result.getData().getTotal().equals("0")) {

                            msgNum.setVisibility(View.GONE);

                        } else {

                            msgNum.setVisibility(View.VISIBLE);

                            msgNum.setText(result.getData().getTotal());
                        }


                    }
                }

            }

            @Override
            public void onFailure(String err) {
                ToastUtil.getInstant().show(getContext(), err);
            }

            @Override
            public void onConnectFailure(String err) {
                ToastUtil.getInstant().show(getContext(), err);

            }
        });
    }


    /**
     * One handler serves the four clickable header views; each id picks the activity class set on
     * a shared Intent.
     */
    @OnClick({R.id.head_image, R.id.get_money, R.id.icon_setting, R.id.msg_layout})
    public void onViewClicked(View view) {

        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.head_image:
                intent.setClass(getContext(), UserInfoActivity.class);
                break;
            case R.id.get_money:
                intent.setClass(getContext(), WithdrawalActivity.class);
                break;
            case R.id.icon_setting:
                intent.setClass(getContext(), SettingActivity.class);
                break;
            case R.id.msg_layout:
                intent.setClass(getContext(), FeedBackActivity.class);
                break;
        }


        // Every bound id has a case, so the Intent always has a target class by the time it
        // reaches startActivity.
        startActivity(intent);
    }


    /**
     * Builds the fixed row list; the first constructor argument is the id that itemOnClick
     * switches on, so a new row needs a matching case there.
     */
    private void initItem() {
        // The empty third argument is the label that setData later fills with the saved-money
        // value.
        item.add(new MineItemBean(1, R.mipmap.icon_mine_item_1, "商城消费金", "", "#3E89FF"));
        item.add(new MineItemBean(3, R.mipmap.icon_mine_item_3, "账户明细"));
        item.add(new MineItemBean(4, R.mipmap.icon_mine_item_4, "我的订单", true));
        item.add(new MineItemBean(5, R.mipmap.icon_mine_item_5, "商务合作"));
        item.add(new MineItemBean(6, R.mipmap.icon_mine_item_6, "个人推广"));
        item.add(new MineItemBean(7, R.mipmap.icon_mine_item_7, "招商拓展", "发圈模板", "#0C9EC4"));
        item.add(new MineItemBean(8, R.mipmap.icon_mine_item_8, "每日签到", "领取消费金", "#35D800"));
        item.add(new MineItemBean(9, R.mipmap.icon_mine_item_9, "面对面注册"));
        item.add(new MineItemBean(10, R.mipmap.jjqss, "聚焦趣省省", true));
        item.add(new MineItemBean(11, R.mipmap.icon_mine_item_10, "联系我们"));
        item.add(new MineItemBean(12, R.mipmap.icon_mine_item_11, "关于我们"));
        item.add(new MineItemBean(13, R.mipmap.icon_mine_item_12, "帮助中心"));

    }


    /**
     * Dispatches on the row id set in initItem; most ids start an activity directly.
     */
    @Override
    public void itemOnClick(MineItemBean bean) {

        switch (bean.id) {

            case 1:
                startActivity(new Intent(getContext(), MallConsumeNotesActivity.class));
                break;
            case 2:
                startActivity(new Intent(getContext(), BonusDetailsActivity.class));
                break;
            case 3:
                startActivity(new Intent(getContext(), AccountDetailsActivity.class));
                break;
            case 4:
                startActivity(new Intent(getContext(), OrderActivity.class));
                break;
            case 5:
                startActivity(new Intent(getContext(), BusinessCooperationActivity.class));
                break;
            case 6:
                startActivity(new Intent(getContext(), ShowImageActivity.class));
                break;
            // The host context is cast to BaseActivity, so this row works only while the fragment
            // sits inside a BaseActivity.
            case 7:
                ((BaseActivity)getContext()).getTemplate();
                break;
            case 8:
                startActivity(new Intent(getContext(), SignInActivity.class));
                break;
            case 9:
                startActivity(new Intent(getContext(), InvitationRegistetActivity.class));
                break;

            case 10:
                FoucsQss();
                break;
            case 11:
                // Uses the customer mobile from the last profile, so it relies on getUserInfo
                // having succeeded at least once.
                ContactService.call(getActivity(),userInfo.getCus_mobile());
                break;
            case 12:

                Intent intent = new Intent(getContext(), MyWebViewActivity.class);
                intent.putExtra("title", "关于我们");
                startActivity(intent);
                break;
            case 13:

                startActivity(new Intent(getContext(), NewNoviceCourseActivity.class));
                break;

        }

    }

    /**
     * Posts to the focus-content endpoint, reads a "url" field from the JSON string in data, swaps
     * its tail for the user's mobile, and opens ArticleActivity with a title and a share flag.
     */
    private void FoucsQss() {


        SSOKHttpUtils.getInstance().post(getContext(), "https://api.example/api/v2/user.user/focus_content", new RequestCallBack<String>() {
            @Override
            public void onSuccess(JsonResult<String> result) {

                // Putting the literal first tolerates a null code; any other code ends silently
                // with no navigation.
                if ("200".equals(result.getCode())) {

                    try {
                        JSONObject jsonObject = new JSONObject(result.getData());
                        String url = jsonObject.getString("url");

                        // Worked example: a 40-character url keeps its first 29 characters, and
                        // the mobile from userInfo is appended after them.
                        Intent intent = new Intent(getContext(), ArticleActivity.class);

                        // Replace the last 11 characters of the url with the user's mobile number
                        intent.putExtra("url", url.substring(0, url.length() - 11) + userInfo.getMobile());

                        intent.putExtra("title", "聚焦趣省省");
                        intent.putExtra("showShare", "s");
                        startActivity(intent);

                    } catch (JSONException e) {
                        // A data string that is not JSON, or that lacks "url", lands here; the
                        // stack trace is printed and no page opens.
                        e.printStackTrace();
                    }

                }

            }


            @Override
            public void onFailure(String err) {

                ToastUtil.getInstant().show(getContext(), err);

            }

            @Override
            public void onConnectFailure(String err) {

                ToastUtil.getInstant().show(getContext(), err);

            }


        });


    }


    /**
     * Refreshes the profile and the feedback count each time the fragment resumes.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (updata) {
            getUserInfo();

            getMsgUnNum();
        }

    }

    /**
     * Covers show and hide switches, where the fragment stays resumed and onResume does not run
     * again; it refreshes only when the fragment becomes visible.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        if (!hidden) {

            if (updata) {
                getUserInfo();

                getMsgUnNum();
            }

        }
    }
}
