package com.draberel.ss.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.draberel.ss.R;
import com.draberel.ss.activity.LoginActivity;
import com.draberel.ss.http.SSOKHttpUtils;
import com.draberel.ss.http.base.JsonResult;
import com.draberel.ss.http.callback.RequestCallBack;
import com.draberel.ss.life.activity.FeedBackActivity;
import com.draberel.ss.life.bean.FeedBackUNMsgBean;
import com.draberel.ss.mine.activity.MyNoticeActivity;
import com.draberel.ss.mine.activity.MyWebViewActivity;
import com.draberel.ss.mine.activity.NewBranchCentreActivity;
import com.draberel.ss.mine.activity.NewNoviceCourseActivity;
import com.draberel.ss.mine.activity.OrderActivity;
import com.draberel.ss.mine.activity.PriceTableActivity;
import com.draberel.ss.mine.activity.RankingListActivity;
import com.draberel.ss.mine.activity.SettingActivity;
import com.draberel.ss.mine.activity.ShowImageActivity;
import com.draberel.ss.mine.activity.UserInfoActivity;
import com.draberel.ss.mine.activity.WithdrawalActivity;
import com.draberel.ss.mine.bean.UserInfo;
import com.draberel.ss.profit.activity.AccountDetailsActivity;
import com.draberel.ss.profit.activity.BonusDetailsActivity;
import com.draberel.ss.utlis.MyApplication;
import com.draberel.ss.widgets.LoadingDialog;
import com.draberel.ss.widgets.ToastUtil;
import com.lzy.imagepicker.view.SystemBarTintManager;
import com.wj.refresh.OnRefreshListener;
import com.wj.refresh.PullRefreshLayout;

import java.util.ArrayList;

public class MineFragment extends Fragment {

    Unbinder unbinder;
    @BindView(R.id.rl_personal_info) // 个人信息
            RelativeLayout rlPersonalInfo;
    @BindView(R.id.tv_profit)
    TextView tvProfit;
    @BindView(R.id.tv_today_profit)
    TextView tvTodayProfit;
    @BindView(R.id.tv_month_profit)
    TextView tvMonthProfit;
    @BindView(R.id.tv_gv_item1)
            TextView tvGvItem1; // 帮助中心 / 等级中心
    @BindView(R.id.rl_new)
    RelativeLayout rlNew;
    @BindView(R.id.ll_profit)
    LinearLayout llProfit;
    @BindView(R.id.ll_today)
    LinearLayout llToday;
    @BindView(R.id.ll_month)
    LinearLayout tvMonth;
    @BindView(R.id.ll_order)
    LinearLayout llOrder;
    @BindView(R.id.ll_ranking)
    LinearLayout llRanking;
    @BindView(R.id.ll_recharge_notes) //意见反馈
            RelativeLayout llRecharga_notes;
    @BindView(R.id.ll_course) //代理中心
            LinearLayout llCourse;
    @BindView(R.id.rl_business_cooperation)
    RelativeLayout rlBusinessCooperation;  //商务合作
    @BindView(R.id.rl_service) //客服
            RelativeLayout rlService;
    @BindView(R.id.rl_about)
    RelativeLayout rlAbout; //关于我们
    @BindView(R.id.rl_setting)
    ImageView rlSetting; //设置
    @BindView(R.id.pullRefreshLayout)
    PullRefreshLayout pullRefreshLayout;
    @BindView(R.id.txtProfit)
    TextView txtProfit;
    @BindView(R.id.help_image)
    ImageView helpImage;
    @BindView(R.id.msg_point)
    View msgPoint;
    @BindView(R.id.rl_extension)
    RelativeLayout rlExtension; //推广海报
    RelativeLayout rlPriceTable, rlMyNotice, rlMyRecommender;

    boolean hideOrShow_profit = true;
    UserInfo userInfo = null;


    boolean updata = true;
    boolean refresh = false;
    String title = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.d("MineFragment","onCreateView");
        View view = inflater.inflate(R.layout.fragment_mine, container, false);
        unbinder = ButterKnife.bind(this, view);
        if(MyApplication.getInstance().isLogin()){
            getMsgUnNum();
        }

        pullRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onPullDownRefresh() {
                refresh = true;
                getUserInfo();
            }

            @Override
            public void onPullUpRefresh() {
            }
        });

        return view;
    }


    @Override
    public void onResume() {
        super.onResume();

        Log.d("MineFragment","onResume");

        if(!MyApplication.getInstance().isLogin()){
            Intent intent = new Intent(getActivity(), LoginActivity.class);
            getActivity().startActivity(intent);
        }else {
            Log.d("MineFragment","isLogined");
            if(updata){
                getUserInfo();
            }
            getMsgUnNum();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d("MineFragment","onCreate");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    private void setViewData() {
        tvProfit.setText("" + userInfo.getTotal_income()); //总收益
        tvTodayProfit.setText(userInfo.getToday_income());      //今日收益
        tvMonthProfit.setText(userInfo.getMonthly_income()); //本月收益

        if (userInfo.getLayout() == 0) {
            tvGvItem1.setText("帮助中心");
            helpImage.setImageResource(R.mipmap.wd_bzzx);
            rlNew.setVisibility(View.GONE);
        } else {
            title = userInfo.getLevelname() + "中心";
            tvGvItem1.setText(title);
            rlNew.setVisibility(View.VISIBLE);
            helpImage.setImageResource(R.mipmap.xms_zhongxin);
        }
    }

    private void getUserInfo() {

        SSOKHttpUtils.getInstance().get(getContext(), "https://api.example/api/user/info", new RequestCallBack<UserInfo>() {
            @Override
            public void onSuccess(JsonResult<UserInfo> result) {
                if (getView() == null) {
                    return;
                }
                if (refresh) {
                    pullRefreshLayout.onRefreshComplete();
                }
                switch (result.getCode()) {
                    case "200": //用户信息
                        userInfo = result.getData();
                        setViewData();
                        break;
                    default:
                        ToastUtil.getInstant().show(getContext(), result.getMsg());
                        break;
                }
            }

            @Override
            public void onFailure(String message) {
                if (refresh && getView() != null) {
                    pullRefreshLayout.onRefreshComplete();
                }
                ToastUtil.getInstant().show(getContext(), message);
            }

            @Override
            public void onConnectFailure(String info) {
                if (refresh && getView() != null) {
                    pullRefreshLayout.onRefreshComplete();
                }
                ToastUtil.getInstant().show(getContext(), info);
            }
        });
    }

    @OnClick({
            R.id.ll_order,  //充值记录
            R.id.ll_ranking,   // 好友排行
            R.id.ll_course, //代理中心
            R.id.rl_service, //客服
            R.id.rl_business_cooperation, //商务合作
            R.id.rl_about,  // 关于我们
            R.id.rl_personal_info, //个人资料
            R.id.rl_setting, // 设置
            R.id.ll_month, //本月收益
            R.id.ll_today, //今日收益
            R.id.ll_recharge_notes, //意见反馈
            R.id.rl_price_table, //价格表
            R.id.rl_extension, //推广海报
            R.id.ll_profit, //我的佣金
            R.id.rl_my_notice, //我的通知
            R.id.rl_new})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.rl_new: //初级课程
                updata = false;
                startActivity(new Intent(getContext(), NewNoviceCourseActivity.class));
                break;
            case R.id.ll_course: // 帮助中心 / 代理中心
                updata = false;
                if (userInfo == null || userInfo.getLayout() == 0) {
                    startActivity(new Intent(getContext(), NewNoviceCourseActivity.class));
                } else {
                    startActivity(new Intent(getContext(), NewBranchCentreActivity.class));
                }
                break;
            case R.id.ll_month: //本月收益
                startActivity(new Intent(getContext(), BonusDetailsActivity.class));
                break;
            case R.id.ll_today: //今日收益
                startActivity(new Intent(getContext(), AccountDetailsActivity.class));
                break;
            case R.id.ll_ranking: // 好友排行
                updata = false;
                startActivity(new Intent(getContext(), RankingListActivity.class));
                break;
            case R.id.rl_business_cooperation: //商务合作
                updata = false;
                Intent intent = new Intent(getContext(), MyWebViewActivity.class);
                intent.putExtra("title", "商务合作");
                startActivity(intent);
                break;
            case R.id.ll_order: //充值记录
                updata = false;
                startActivity(new Intent(getContext(), OrderActivity.class));
                break;
            case R.id.rl_service: //客服
                if (userInfo != null) {
                    callPhone(userInfo.getCus_mobile());
                }
                break;
            case R.id.rl_about: //关于我们
                updata = false;
                Intent aboutIntent = new Intent(getContext(), MyWebViewActivity.class);
                //加载关于我们
                aboutIntent.putExtra("title", "关于我们");
                startActivity(aboutIntent);
                break;
            case R.id.rl_my_notice: //我的通知
                updata = false;
                startActivity(new Intent(getContext(), MyNoticeActivity.class));
                break;
            case R.id.ll_profit: //我的收益
                updata = true;
                startActivity(new Intent(getContext(), WithdrawalActivity.class));
                break;
            case R.id.rl_personal_info: //个人资料
                updata = true;
                Intent pintent = new Intent(getContext(), UserInfoActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("userinfo", userInfo);
                pintent.putExtras(bundle);
                startActivity(pintent);
                break;
            case R.id.rl_setting: // 设置
                updata = true;
                Intent Setting = new Intent(getActivity(), SettingActivity.class);
                getActivity().startActivityForResult(Setting, 200);
                break;
            case R.id.rl_price_table: //价格表
                updata = false;
                startActivity(new Intent(getContext(), PriceTableActivity.class));
                break;
            case R.id.rl_extension: //推广海报
                updata = false;
                getPoster();
                break;
            case R.id.ll_recharge_notes://意见反馈
                updata = false;
                startActivity(new Intent(getContext(), FeedBackActivity.class));
                break;
        }
    }

    private ArrayList<String> spoter;

    private void getPoster() {

        LoadingDialog.showLoadingDialog(getContext(), "加载中...");
        SSOKHttpUtils.getInstance().get(getContext(), "https://api.example/api/user/getPoster", new RequestCallBack<ArrayList<String>>() {
            @Override
            public void onSuccess(JsonResult<ArrayList<String>> result) {
                LoadingDialog.dismiss();
                if ("200".equals(result.getCode())) {
                    showPoster(result.getData());
                }
            }

            @Override
            public void onFailure(String message) {
                LoadingDialog.dismiss();
                ToastUtil.getInstant().show(getContext(), message);
            }

            @Override
            public void onConnectFailure(String info) {
                LoadingDialog.dismiss();
                ToastUtil.getInstant().show(getContext(), info);
            }
        });
    }

    private void showPoster(ArrayList<String> data) {

        if (spoter == null) {
            spoter = new ArrayList<>();
        } else {
            spoter.clear();
        }

        if (data != null && data.size() > 0) {
            spoter.addAll(data);
        }

        if (spoter.size() > 0) {
            Intent intent = new Intent(getContext(), ShowImageActivity.class);
            intent.putExtra("title", "推广海报");
            intent.putStringArrayListExtra("imageUrl", spoter);
            startActivity(intent);
        } else {
            ToastUtil.getInstant().show(getContext(), "推广海报获取失败");
        }
    }

    public void callPhone(String phoneNumber) {
        Intent callIntent = new Intent(Intent.ACTION_DIAL);
        callIntent.setData(Uri.parse("tel:" + phoneNumber)); // 传入服务 返回的电话
        startActivity(callIntent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 设置状态栏背景状态
     *
     * @param activity
     * @param colorResId 颜色资源Id
     */
    public static void setStatusBarColor(Activity activity, int colorResId) {

        //5.0以上直接设置状态栏颜色
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(activity.getResources().getColor(colorResId));
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            transparentBar(activity);
            SystemBarTintManager mTintManager = new SystemBarTintManager(activity);
            mTintManager.setStatusBarTintEnabled(true);
            mTintManager.setStatusBarTintResource(colorResId);//通知栏所需颜色
        }
    }

    /**
     * 将状态栏改为透明
     *
     * @param activity
     */
    public static void transparentBar(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    // 消息提示待回复
    private void getMsgUnNum(){

        SSOKHttpUtils.getInstance().get(getContext(), "https://api.example/api/feedback.feedback/getReplyTotal", new RequestCallBack<FeedBackUNMsgBean>() {
            @Override
            public void onSuccess(JsonResult<FeedBackUNMsgBean> result) {

                if(getView() != null && result != null && result.getData() != null && result.getData().getTotal() != null){
                    if(result.getData().getTotal().equals("0")){
                        msgPoint.setVisibility(View.GONE);
                    }else {
                        msgPoint.setVisibility(View.VISIBLE);
                    }
                }

            }

            @Override
            public void onFailure(String message) {

            }

            @Override
            public void onConnectFailure(String info) {

            }
        });
    }

}
