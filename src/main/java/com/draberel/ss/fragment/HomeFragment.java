/*
 * Builds the home tab. On view creation it fills two icon grids from fixed local lists, then
 * starts network requests for the review state, for the privacy or notice dialog, and for the
 * banner images. The review response stores a flag in MyApplication and rebuilds both grids,
 * because their lists depend on that flag and on MyApplication.CHANNEL. Banner loading is chained
 * to the scroll-text request, and the refresh flag set by a pull-down is cleared by whichever step
 * of that chain ends. Taps on banners and tiles route by entry id to other activities, and most of
 * them first send a logged-out user to LoginActivity.
 */
package com.draberel.ss.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Outline;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.draberel.ss.R;
import com.draberel.ss.activity.LoginActivity;
import com.draberel.ss.adapter.HomeClassifyAdapter;
import com.draberel.ss.adapter.HomeModuleAdapter;
import com.draberel.ss.bean.DialogInfo;
import com.draberel.ss.bean.HomeClassifyBean;
import com.draberel.ss.bean.HomeModuleBean;
import com.draberel.ss.cardmanager.activity.CardManagerActivity;
import com.draberel.ss.coupon.activity.TakeCouponsActivity;
import com.draberel.ss.home.activity.BeComeVipActivcity;
import com.draberel.ss.home.activity.NewMyMarKetActivity;
import com.draberel.ss.home.bean.BannerBean;
import com.draberel.ss.http.HttpParams;
import com.draberel.ss.http.SSOKHttpUtils;
import com.draberel.ss.http.base.JsonResult;
import com.draberel.ss.http.callback.RequestCallBack;
import com.draberel.ss.integral.activity.IntegralExchangeActivity;
import com.draberel.ss.life.activity.CouponListActivity;
import com.draberel.ss.life.activity.TelephoneChargeActivity;
import com.draberel.ss.loan.activity.CardLoanRebateActivity;
import com.draberel.ss.mall.activity.H5MallHomeActivity;
import com.draberel.ss.mine.activity.MyProfitActivity;
import com.draberel.ss.pos.activity.NewPOSUnionActivity;
import com.draberel.ss.profit.activity.SignInActivity;
import com.draberel.ss.task.activity.TaskMainActivity;
import com.draberel.ss.utlis.ExitApplication;
import com.draberel.ss.utlis.MyApplication;
import com.draberel.ss.utlis.MyLoader;
import com.draberel.ss.utlis.download.AppUpdateManager;
import com.draberel.ss.widgets.BaseDialog;
import com.draberel.ss.widgets.HomeDialog;
import com.draberel.ss.widgets.MyGridView;
import com.draberel.ss.widgets.ToastUtil;
import com.wj.refresh.OnRefreshListener;
import com.wj.refresh.PullRefreshLayout;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class HomeFragment extends Fragment implements OnBannerListener {
    /**
     * Bound to the inflated layout by ButterKnife.bind in onCreateView, so none of these views can
     * be used before that call.
     */
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.gv_classify)
    GridView gvClassify;
    @BindView(R.id.viewFlipper)
    ViewFlipper viewFlipper;
    @BindView(R.id.iv_banner)
    ImageView ivBanner;
    @BindView(R.id.iv_banner1)
    ImageView ivBanner1;
    @BindView(R.id.pullRefreshLayout)
    PullRefreshLayout pullRefreshLayout;
    @BindView(R.id.gv_module)
    MyGridView gvModule;
    @BindView(R.id.iv_banner2)
    ImageView ivBanner2;
    @BindView(R.id.iv_banner3)
    ImageView ivBanner3;
    @BindView(R.id.iv_banner4)
    ImageView ivBanner4;

    /**
     * Set only by a pull-down. While it is true, the end of the banner chain stops the refresh
     * indicator and resets the flag, so a normal first load never touches the indicator.
     */
    boolean refresh = false;

    /**
     * Looked up by hand rather than through ButterKnife, and given the fixed title text right
     * after inflation.
     */
    TextView txtTitle;

    private HomeClassifyAdapter homeClassifyAdapter;
    private HomeModuleAdapter moduleAdapter;

    Unbinder mUnbinder;

    /**
     * Filled by the last successful banner response and read by OnBannerClick, where a click
     * position indexes straight into it, so it must keep the same order as paths.
     */
    private List<BannerBean> banners;
    /**
     * Captured in onCreateView and used by most request callbacks for toasts and intents.
     */
    Context mContext;
    /**
     * Replaced with a new list on every getHomeClassifyData call, including each tap on the
     * classify grid.
     */
    List<HomeClassifyBean> classifyList;
    /**
     * Image URLs taken from banners in the same order and handed to the carousel, so carousel
     * position i is banner i.
     */
    private ArrayList<String> paths;

    private int isReviewing = 0;

    @Override
    public void onResume() {
        // Only logs; nothing is reloaded on resume, so the screen changes only through view
        // creation, the review response or a pull-down.
        Log.v("HomeFragment", "onResume");
        super.onResume();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.v("HomeFragment", "onCreate");
    }

    /**
     * Binds the views, sets the title, then starts work in a fixed order. The two grid setups run
     * at once with the stored review state, and the later review response rebuilds them.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.v("HomeFragment", "onCreateView");
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        // Must come before any use of the bound fields below; the Unbinder is kept so onDetach can
        // release the bindings.
        mUnbinder = ButterKnife.bind(this, view);
        txtTitle = view.findViewById(R.id.txtTitle);
        txtTitle.setText("首页");

        // Stored before the requests start, because their callbacks use it for toasts and intents.
        mContext = getContext();

        // Asynchronous; on success it calls initClassifyAdapter and initModuleAdapter again with
        // the new state.
        checkReviewState();
        showDialog();
        getBannerData();
        initClassifyAdapter();
        initModuleAdapter();
        intiPullRefreshLayout();
        // Reads the review state stored when the view is made; the later review response does not
        // call this method again.
        replceImage();

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    public void intiPullRefreshLayout() {
        // A pull-down marks the refresh flag and repeats the banner chain and the review check.
        // Only the banner chain ends the indicator, and pulling up does nothing.
        pullRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onPullDownRefresh() {
                refresh = true;
                getBannerData();
                checkReviewState();
            }

            @Override
            public void onPullUpRefresh() {

            }
        });
    }

    /**
     * 检查审核状态方法
     */
    private void checkReviewState() {
        // Sends the app type, the current version and the channel; the server's answer decides
        // whether this build counts as under review.
        HttpParams params = new HttpParams();
        params.put("app_type", "1");
        params.put("app_version", AppUpdateManager.getCurrentVersion());
        params.put("channel_sn", MyApplication.CHANNEL);

        SSOKHttpUtils.getInstance().post(getActivity(), "http://api.example/api/app_sitting/is_checked", params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(JsonResult<String> response) {
                Log.i("app info", response.getData());
                // Only a 200 code stores the state. Other codes are ignored without a toast, and a
                // parse error is printed and leaves the grids as they are.
                if (response.getCode().equals("200")) {
                    try {
                        JSONObject object = new JSONObject(response.getData());
                        // The is_checked value is saved as given; the review state in
                        // MyApplication is what the grid builders and click handlers read
                        // afterwards.
                        MyApplication.getInstance().setReviewState(object.getString("is_checked"));
                        // Both grids are rebuilt so their tiles and labels follow the new state.
                        initClassifyAdapter();
                        initModuleAdapter();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(String msg) {
                // Failures only show a toast; they do not end a pull-down refresh, which is left
                // to the banner chain.
                ToastUtil.getInstant().show(getActivity(), msg);
            }

            @Override
            public void onConnectFailure(String msg) {
                ToastUtil.getInstant().show(getActivity(), msg);
            }
        });
    }

    /**
     * 判断 首次进入App 时，调用 隐私协议Dialog 对话框
     */
    private void showDialog() {
        // On first entry the privacy dialog takes the place of the notice, so the notice request
        // runs only when the view is created on a later entry.
        if (MyApplication.getInstance().isFirstEnterApp()) {
            BaseDialog.showPrivacyAgreemnetDialog(getActivity(), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Declining dismisses the dialog and then exits the whole application through
                    // ExitApplication.
                    BaseDialog.dismiss();
                    ExitApplication.getInstance().exit();
                }
            }, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Accepting records the first entry before closing, so the dialog is not shown
                    // again; the notice is not requested during this view creation.
                    MyApplication.getInstance().saveFirstEnterApp();
                    BaseDialog.dismiss();
                }
            });
        } else {
            getData();
        }
    }

    private void getBannerData() {
        HttpParams params = new HttpParams();
        // Only the channel is sent, so the banner set can differ per channel.
        params.put("channel", MyApplication.CHANNEL);

        // Banner loading starts a chain: a 200 response fills the carousel, then fetches the
        // scroll text. A pull-down refresh ends in that second step, or here when this step fails.
        SSOKHttpUtils.getInstance().get(getActivity(), "http://api.example/api/index/banner", params, new RequestCallBack<List<BannerBean>>() {
            @Override
            public void onSuccess(JsonResult<List<BannerBean>> response) {
                // Only a 200 code fills the carousel and continues the chain; any other code ends
                // the refresh and shows the server message.
                if (response.getCode().equals("200")) {
                    // Stored before initBanner, which reads it to build paths and to answer
                    // clicks.
                    banners = response.getData();
                    initBanner();
                    getScrollText();
                } else {
                    finishRefresh();
                    ToastUtil.getInstant().show(mContext, response.getMsg());
                }
            }

            @Override
            public void onFailure(String msg) {
                finishRefresh();
                ToastUtil.getInstant().show(mContext, msg);
            }

            @Override
            public void onConnectFailure(String msg) {
                finishRefresh();
                ToastUtil.getInstant().show(mContext, msg);
            }
        });
    }

    /**
     * 获取商城 H5页面 的 URL 地址
     */
    private void getMallUrl() {
        HttpParams params = new HttpParams();
        params.put("source", "android");
        // Requested on each tap of the mall tile rather than cached. A 200 response opens
        // H5MallHomeActivity with the returned address as the url extra.
        SSOKHttpUtils.getInstance().get(getActivity(), "http://api.example/api/index/shopmall", params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(JsonResult<String> response) {
                if (response.getCode().equals("200")) {
                    Log.i("response.toString", response.getData());
                    String url = response.getData();
                    Intent intent = new Intent(mContext, H5MallHomeActivity.class);
                    intent.putExtra("url", url);
                    startActivity(intent);
                } else {
                    ToastUtil.getInstant().show(mContext, response.getMsg());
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
     * Shares its name with the private getData(List) overload, which builds flipper views; this
     * no-argument form fetches the home notice.
     */
    public void getData() {
        SSOKHttpUtils.getInstance().get(mContext, "http://api.example/api/index/notice", new RequestCallBack<DialogInfo>() {
            @Override
            public void onSuccess(JsonResult<DialogInfo> response) {
                Log.i("-----------", response.toString());

                if (response.getCode().equals("200")) {
                    // A notice object wins over the image. With a notice, the text dialog shows
                    // its title and content; without one, the image dialog shows only when is_tan
                    // is "1".
                    if (response.getData().getNotice() == null) {
                        if ("1".equals(response.getData().getIs_tan())) {
                            // The image URL and the number 1.6 are passed to HomeDialog as given,
                            // and the click listener only dismisses the dialog.
                            HomeDialog.showImageDialog(getActivity(), response.getData().getUrl(), 1.6, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    HomeDialog.dismiss();
                                }
                            });
                        }
                    } else {
                        HomeDialog.showTextDialog(getActivity(), response.getData().getNotice().getTitle(), response.getData().getNotice().getContent(), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                HomeDialog.dismiss();

                            }
                        });
                    }
                } else {
                    ToastUtil.getInstant().show(getActivity(), response.getMsg());
                }
            }

            @Override
            public void onFailure(String msg) {
                ToastUtil.getInstant().show(getActivity(), msg);
            }

            @Override
            public void onConnectFailure(String msg) {
                ToastUtil.getInstant().show(getActivity(), msg);
            }
        });
    }

    private void getScrollText() {
        SSOKHttpUtils.getInstance().get(getActivity(), "http://api.example/api/index/scrollText", new RequestCallBack<List<String>>() {

            @Override
            public void onSuccess(JsonResult<List<String>> response) {
                // Ends a pull-down as soon as any reply arrives and before the code is checked, so
                // a non-200 reply still stops the indicator.
                if (refresh) {
                    pullRefreshLayout.onRefreshComplete();
                    refresh = false;
                }
                if (response.getCode().equals("200")) {
                    // An empty list leaves the flipper with whatever items it already holds.
                    if (response.getData().size() > 0) {
                        initViewFlidder(response.getData());
                    }
                } else {
                    ToastUtil.getInstant().show(mContext, response.getMsg());
                }
            }

            @Override
            public void onFailure(String msg) {
                finishRefresh();
                ToastUtil.getInstant().show(mContext, msg);
            }

            @Override
            public void onConnectFailure(String msg) {
                finishRefresh();
                ToastUtil.getInstant().show(mContext, msg);
            }
        });
    }

    /**
     * Shared by every failure branch of the banner chain. It does nothing unless a pull-down set
     * the flag, so first-load failures leave the indicator alone.
     */
    private void finishRefresh() {
        if (refresh) {
            pullRefreshLayout.onRefreshComplete();
            refresh = false;
        }
    }

    private void initBanner() {
        // Rebuilt from scratch each time, so a refresh replaces the images rather than appending
        // to them.
        paths = new ArrayList<>();
        for (int i = 0; i < banners.size(); i++) {
            paths.add(banners.get(i).getImage());
        }

        // 设置带圆角图片
        banner.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // Corner radius of 20 pixels, recomputed from the view's current width and height
                // whenever the outline is requested.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 20);
            }
        });
        // The outline alone does not round what is drawn; clipping to it is what trims the images
        // to the rounded corners.
        banner.setClipToOutline(true);
        //设置banner样式
        banner.setBannerStyle(0);
        //设置图片加载器
        banner.setImageLoader(new MyLoader());
        //设置图片集合
        banner.setImages(paths);
        //设置banner动画效果
        banner.setBannerAnimation(Transformer.Default);
        //设置轮播间隔时间
        banner.setDelayTime(3000);
        //设置是否自动轮播（不设置则默认自动）
        banner.isAutoPlay(true);
        //设置指示器位置（当banner模式中有指示器时）
        banner.setIndicatorGravity(6)
                .setOnBannerListener(this).start();
    }

    /**
     * Each flipper item holds two lines of text. For example, 4 strings give 2 items, 5 strings
     * give 3 with the last line alone, and 1 string gives 1.
     */
    private void initViewFlidder(List<String> text) {
        // One view per pair of strings, built by the getData(List) overload.
        List<View> mDatas = getData(text);
        int size = mDatas.size();
        // 下拉刷新时重新填充，先清除旧的条目
        viewFlipper.removeAllViews();
        for (int i = 0; i < size; i++) {
            // Items are added in pair order, so the flipper shows the strings in list order.
            viewFlipper.addView(mDatas.get(i));
        }
        // Animations are set before startFlipping so that the first change already slides upward.
        viewFlipper.setInAnimation(getContext(), R.anim.push_up_in);//向上进入
        viewFlipper.setOutAnimation(getContext(), R.anim.push_up_out);//向上移除
        viewFlipper.startFlipping();
    }

    @Override
    public void OnBannerClick(int position) {
        if (!MyApplication.getInstance().isLogin()) {
            Intent intent = new Intent(getActivity(), LoginActivity.class);
            getActivity().startActivity(intent);
            return;
        }
        if (banners.get(position).getId() == 51) {
            startActivity(new Intent(getContext(), CardLoanRebateActivity.class));
        } else if (banners.get(position).getId() == 52) {
            startActivity(new Intent(getContext(), NewPOSUnionActivity.class));
        } else if (banners.get(position).getId() == 53) {
            startActivity(new Intent(getContext(), TelephoneChargeActivity.class));
        } else if (banners.get(position).getId() == 54) {
            // Same target and type extra as the first module tile.
            Intent intent = new Intent(getActivity(), BeComeVipActivcity.class);
            intent.putExtra("type", "1");
            startActivity(intent);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Releases the ButterKnife bindings made in onCreateView.
        mUnbinder.unbind();
    }

    // 每两条文字组成一个滚动条目
    private List<View> getData(List<String> text) {
        // A single-string list still gives one view, because i = 0 is then also the last index.
        List<View> views = new ArrayList<>();
        for (int i = 0; i < text.size(); i++) {
            View view;
            // True for odd i, pairing text i-1 with text i, and for a last even i, which stands
            // alone. For 5 strings: (0,1), (2,3), (4).
            if (!(i == 0) && (i % 2 != 0) || i == text.size() - 1) {
                // Inflated with no parent; the flipper attaches the view later in initViewFlidder.
                view = LayoutInflater.from(getContext()).inflate(R.layout.viewflipper_layout, null);
                TextView textView1 = (TextView) view.findViewById(R.id.text_1);
                TextView textView2 = (TextView) view.findViewById(R.id.text_2);
                // For a pair built at odd i, line one is text i-1 and line two is text i. For a
                // lone last string at even i, line one is text i and line two is blank. With 3
                // strings, i = 1 gives (0, 1) and i = 2 gives (2, blank).
                textView1.setText(text.get(i % 2 == 0 ? i : i - 1));
                textView2.setText(i % 2 == 0 ? "" : text.get(i));
                views.add(view);
            }
        }
        return views;
    }

    private void replceImage() {
        // Under review the image is static and disabled; otherwise it opens CardLoanRebateActivity
        // on tap.
        if (MyApplication.getInstance().isReviewing()) {
            ivBanner.setEnabled(false);
            ivBanner.setImageResource(R.drawable.home_banner);
        } else {
            ivBanner.setEnabled(true);
            ivBanner.setImageResource(R.mipmap.home_credit_card);
            ivBanner.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getContext(), CardLoanRebateActivity.class);
                    startActivity(intent);
                }
            });
        }
    }

    /**
     * The review state, then the channel, pick the list. Each entry's first value is the id that
     * the click switch reads. Position in the list is the grid position, while the id decides the
     * destination, so entries can be reordered without changing where they lead.
     */
    private List<HomeClassifyBean> getHomeClassifyData() {
        classifyList = new ArrayList<>();

        // Under review some channels get an id 9 tile and some lack id 5. The switch handles both,
        // and a tile appears only if its id is listed here.
        if (MyApplication.getInstance().isReviewing()) {
            if (MyApplication.CHANNEL.equals("xiaomi")) {
                classifyList.add(new HomeClassifyBean(1, "", "每日签到", R.drawable.mrqd));
                classifyList.add(new HomeClassifyBean(6, "", "93折话费", R.drawable.bmsh));
                classifyList.add(new HomeClassifyBean(2, "", "省省联盟", R.drawable.pos));
                classifyList.add(new HomeClassifyBean(3, "", "卡管家", R.drawable.kgj));
                classifyList.add(new HomeClassifyBean(8, "", "积分说明", R.drawable.jfdh));
                classifyList.add(new HomeClassifyBean(7, "", "省省商城", R.drawable.sssc));
                classifyList.add(new HomeClassifyBean(4, "", "优惠领券", R.drawable.kdfy));
                classifyList.add(new HomeClassifyBean(9, "", "本地生活", R.drawable.qd));
            } else if (MyApplication.CHANNEL.equals("tencent")) {
                classifyList.add(new HomeClassifyBean(1, "", "我要赚钱", R.drawable.mrqd));
                classifyList.add(new HomeClassifyBean(6, "", "93折话费", R.drawable.bmsh));
                classifyList.add(new HomeClassifyBean(2, "", "省省联盟", R.drawable.pos));
                classifyList.add(new HomeClassifyBean(3, "", "卡管家", R.drawable.kgj));
                classifyList.add(new HomeClassifyBean(8, "", "积分说明", R.drawable.jfdh));
                classifyList.add(new HomeClassifyBean(7, "", "省省商城", R.drawable.sssc));
                classifyList.add(new HomeClassifyBean(4, "", "优惠领券", R.drawable.kdfy));
                classifyList.add(new HomeClassifyBean(5, "", "每日签到", R.drawable.qd));
            } else if (MyApplication.CHANNEL.equals("oppo")) {
                classifyList.add(new HomeClassifyBean(1, "", "每日签到", R.drawable.mrqd));
                classifyList.add(new HomeClassifyBean(6, "", "93折话费", R.drawable.bmsh));
                classifyList.add(new HomeClassifyBean(2, "", "省省联盟", R.drawable.pos));
                classifyList.add(new HomeClassifyBean(3, "", "省省管家", R.drawable.kgj));
                classifyList.add(new HomeClassifyBean(8, "", "积分说明", R.drawable.jfdh));
                classifyList.add(new HomeClassifyBean(7, "", "省省商城", R.drawable.sssc));
                classifyList.add(new HomeClassifyBean(4, "", "优惠领券", R.drawable.kdfy));
                classifyList.add(new HomeClassifyBean(9, "", "本地生活", R.drawable.kdfy));
            } else if (MyApplication.CHANNEL.equals("huawei")) {
                classifyList.add(new HomeClassifyBean(1, "", "每日签到", R.drawable.mrqd));
                classifyList.add(new HomeClassifyBean(6, "", "93折话费", R.drawable.bmsh));
                classifyList.add(new HomeClassifyBean(2, "", "省省联盟", R.drawable.pos));
                classifyList.add(new HomeClassifyBean(3, "", "卡管家", R.drawable.kgj));
                classifyList.add(new HomeClassifyBean(8, "", "积分说明", R.drawable.jfdh));
                classifyList.add(new HomeClassifyBean(7, "", "省省商城", R.drawable.sssc));
                classifyList.add(new HomeClassifyBean(4, "", "优惠领券", R.drawable.kdfy));
            } else if (MyApplication.CHANNEL.equals("vivo")) {
                classifyList.add(new HomeClassifyBean(1, "", "每日签到", R.drawable.mrqd));
                classifyList.add(new HomeClassifyBean(6, "", "93折话费", R.drawable.bmsh));
                classifyList.add(new HomeClassifyBean(2, "", "省省联盟", R.drawable.pos));
                classifyList.add(new HomeClassifyBean(3, "", "卡管家", R.drawable.kgj));
                classifyList.add(new HomeClassifyBean(8, "", "积分说明", R.drawable.jfdh));
                classifyList.add(new HomeClassifyBean(7, "", "省省商城", R.drawable.sssc));
                classifyList.add(new HomeClassifyBean(4, "", "优惠领券", R.drawable.kdfy));
                classifyList.add(new HomeClassifyBean(9, "", "本地生活", R.drawable.kdfy));
            } else if (MyApplication.CHANNEL.equals("huawei")) {
                classifyList.add(new HomeClassifyBean(1, "", "每日签到", R.drawable.mrqd));
                classifyList.add(new HomeClassifyBean(6, "", "93折话费", R.drawable.bmsh));
                classifyList.add(new HomeClassifyBean(2, "", "省省联盟", R.drawable.pos));
                classifyList.add(new HomeClassifyBean(3, "", "卡管家", R.drawable.kgj));
                classifyList.add(new HomeClassifyBean(8, "", "积分说明", R.drawable.jfdh));
                classifyList.add(new HomeClassifyBean(7, "", "省省商城", R.drawable.sssc));
                classifyList.add(new HomeClassifyBean(4, "", "优惠领券", R.drawable.kdfy));
            } else {
                classifyList.add(new HomeClassifyBean(1, "", "我要赚钱", R.drawable.mrqd));
                classifyList.add(new HomeClassifyBean(6, "", "93折话费", R.drawable.bmsh));
                classifyList.add(new HomeClassifyBean(2, "", "省省联盟", R.drawable.pos));
                classifyList.add(new HomeClassifyBean(3, "", "卡管家", R.drawable.kgj));
                classifyList.add(new HomeClassifyBean(8, "", "积分说明", R.drawable.jfdh));
                classifyList.add(new HomeClassifyBean(7, "", "省省商城", R.drawable.sssc));
                classifyList.add(new HomeClassifyBean(4, "", "优惠领券", R.drawable.kdfy));
                classifyList.add(new HomeClassifyBean(5, "", "每日签到", R.drawable.qd));
            }
        } else {
            // Outside review the list holds ids 1 to 8 and no id 9 tile.
            classifyList.add(new HomeClassifyBean(1, "", "我要赚钱", R.drawable.mrqd));
            classifyList.add(new HomeClassifyBean(6, "", "93折话费", R.drawable.bmsh));
            classifyList.add(new HomeClassifyBean(2, "", "刷卡全返", R.drawable.pos));
            classifyList.add(new HomeClassifyBean(3, "", "卡管家", R.drawable.kgj));
            classifyList.add(new HomeClassifyBean(8, "", "积分兑换", R.drawable.jfdh));
            classifyList.add(new HomeClassifyBean(7, "", "省省商城", R.drawable.sssc));
            classifyList.add(new HomeClassifyBean(4, "", "优惠领券", R.drawable.kdfy));
            classifyList.add(new HomeClassifyBean(5, "", "每日签到", R.drawable.qd));
        }

        return classifyList;
    }

    private void initClassifyAdapter() {
        // Each call creates a new adapter over a new list, which is how the review response
        // replaces the tiles.
        homeClassifyAdapter = new HomeClassifyAdapter(getContext(), getHomeClassifyData(), "home");
        gvClassify.setAdapter(homeClassifyAdapter);
        homeClassifyAdapter.notifyDataSetChanged();
        // 添加监听条目的事件
        gvClassify.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Log.v("HomeFragment", "position = " + position);
                // Looks the id up in a freshly built list at the tapped position, so this list and
                // the adapter's list must come out identical for the tap to match the tile shown.
                switch (getHomeClassifyData().get(position).getId()) {
                    case 1:
                        // Most cases send a logged-out user to LoginActivity and return; ids 8 and
                        // 9 open without a login check.
                        if (!MyApplication.getInstance().isLogin()) {
                            Intent intent = new Intent(getActivity(), LoginActivity.class);
                            getActivity().startActivity(intent);
                            return;
                        }
                        // Under review in these four channels, id 1 leads to sign-in; in any other
                        // channel, or outside review, it leads to TaskMainActivity.
                        if (MyApplication.getInstance().isReviewing() && (MyApplication.CHANNEL.equals("huawei")
                                || MyApplication.CHANNEL.equals("xiaomi") || MyApplication.CHANNEL.equals("oppo")
                                || MyApplication.CHANNEL.equals("vivo"))) {//华为、小米、oppo、vivo渠道在审核期间，跳签到
                            startActivity(new Intent(getContext(), SignInActivity.class));
                        } else {
                            startActivity(new Intent(getContext(), TaskMainActivity.class));
                        }
                        break;
                    case 2://刷卡全返
                        if (!MyApplication.getInstance().isLogin()) {
                            Intent intent = new Intent(getActivity(), LoginActivity.class);
                            getActivity().startActivity(intent);
                            return;
                        }
                        startActivity(new Intent(getContext(), NewPOSUnionActivity.class));
                        break;
                    case 3://卡管家
                        if (!MyApplication.getInstance().isLogin()) {
                            Intent intent = new Intent(getActivity(), LoginActivity.class);
                            getActivity().startActivity(intent);
                            return;
                        }
                        startActivity(new Intent(getContext(), CardManagerActivity.class));
                        break;
                    case 4://优惠领券
                        if (!MyApplication.getInstance().isLogin()) {
                            Intent intent = new Intent(getActivity(), LoginActivity.class);
                            getActivity().startActivity(intent);
                            return;
                        }
                        startActivity(new Intent(getContext(), TakeCouponsActivity.class));
                        break;
                    case 5: {//每日签到
                        if (!MyApplication.getInstance().isLogin()) {
                            Intent intent = new Intent(getActivity(), LoginActivity.class);
                            getActivity().startActivity(intent);
                            return;
                        }
                        Intent intent = new Intent(getContext(), SignInActivity.class);
                        startActivity(intent);
                        break;
                    }
                    case 6://93折话费
                        if (!MyApplication.getInstance().isLogin()) {
                            Intent intent = new Intent(getActivity(), LoginActivity.class);
                            getActivity().startActivity(intent);
                            return;
                        }
                        startActivity(new Intent(getContext(), TelephoneChargeActivity.class));
                        break;
                    case 7://省省商城
                        if (!MyApplication.getInstance().isLogin()) {
                            Intent intent = new Intent(getActivity(), LoginActivity.class);
                            getActivity().startActivity(intent);
                            return;
                        }
                        // The mall opens only after the URL request returns; a failed request
                        // shows a toast and opens nothing.
                        getMallUrl();
                        break;
                    case 8://积分兑换
                        startActivity(new Intent(getContext(), IntegralExchangeActivity.class));
                        break;
                    case 9://本地生活
                        startActivity(new Intent(getContext(), CouponListActivity.class));
                        break;

                }
            }
        });
    }

    private void initModuleAdapter() {
        // Same pattern as the classify grid: a new adapter over a new list, and a click handler
        // that rebuilds the list and reads it by position.
        moduleAdapter = new HomeModuleAdapter(getContext(), getModuleDate());
        gvModule.setAdapter(moduleAdapter);
        moduleAdapter.notifyDataSetChanged();

        gvModule.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Every module tile requires login, and this is checked before the id.
                if (!MyApplication.getInstance().isLogin()) {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    getActivity().startActivity(intent);
                    return;
                }
                // Ids 1 and 2 open the same VIP screen with type "1" or "2", id 3 opens the profit
                // screen, and id 4 opens the market screen with type "2".
                if (getModuleDate().get(position).getId() == 1) {
                    Intent intent = new Intent(getActivity(), BeComeVipActivcity.class);
                    intent.putExtra("type", "1");
                    startActivity(intent);
                } else if (getModuleDate().get(position).getId() == 2) {
                    Intent intent = new Intent(getActivity(), BeComeVipActivcity.class);
                    intent.putExtra("type", "2");
                    startActivity(intent);
                } else if (getModuleDate().get(position).getId() == 3) {
                    Intent intent = new Intent(getActivity(), MyProfitActivity.class);
                    startActivity(intent);
                } else if (getModuleDate().get(position).getId() == 4) {
                    Intent intent = new Intent(getActivity(), NewMyMarKetActivity.class);
                    intent.putExtra("type", "2");
                    startActivity(intent);
                }
            }
        });
    }

    private List<HomeModuleBean> getModuleDate() {
        // Every branch yields the same four entries with ids 1 to 4, so neither the review state
        // nor the channel changes this grid.
        List<HomeModuleBean> moduleList = new ArrayList<>();
        if (MyApplication.getInstance().isReviewing()) {
            if (MyApplication.CHANNEL.equals("xiaomi")) {
                moduleList.add(new HomeModuleBean(1, R.drawable.hy, "成为会员", "快速成为会员", ""));
                moduleList.add(new HomeModuleBean(2, R.drawable.dl, "成为创客", "快速成为创客", ""));
                moduleList.add(new HomeModuleBean(3, R.drawable.sy, "我的收益", "快速了解收益", ""));
                moduleList.add(new HomeModuleBean(4, R.drawable.sc, "我的市场", "扩大市场收益", ""));
            } else if (MyApplication.CHANNEL.equals("vivo")) {
                moduleList.add(new HomeModuleBean(1, R.drawable.hy, "成为会员", "快速成为会员", ""));
                moduleList.add(new HomeModuleBean(2, R.drawable.dl, "成为创客", "快速成为创客", ""));
                moduleList.add(new HomeModuleBean(3, R.drawable.sy, "我的收益", "快速了解收益", ""));
                moduleList.add(new HomeModuleBean(4, R.drawable.sc, "我的市场", "扩大市场收益", ""));
            } else if (MyApplication.CHANNEL.equals("tencent")) {
                moduleList.add(new HomeModuleBean(1, R.drawable.hy, "成为会员", "快速成为会员", ""));
                moduleList.add(new HomeModuleBean(2, R.drawable.dl, "成为创客", "快速成为创客", ""));
                moduleList.add(new HomeModuleBean(3, R.drawable.sy, "我的收益", "快速了解收益", ""));
                moduleList.add(new HomeModuleBean(4, R.drawable.sc, "我的市场", "扩大市场收益", ""));
            } else if (MyApplication.CHANNEL.equals("oppo")) {
                moduleList.add(new HomeModuleBean(1, R.drawable.hy, "成为会员", "快速成为会员", ""));
                moduleList.add(new HomeModuleBean(2, R.drawable.dl, "成为创客", "快速成为创客", ""));
                moduleList.add(new HomeModuleBean(3, R.drawable.sy, "我的收益", "快速了解收益", ""));
                moduleList.add(new HomeModuleBean(4, R.drawable.sc, "我的市场", "扩大市场收益", ""));
            } else if (MyApplication.CHANNEL.equals("huawei")) {
                moduleList.add(new HomeModuleBean(1, R.drawable.hy, "成为会员", "快速成为会员", ""));
                moduleList.add(new HomeModuleBean(2, R.drawable.dl, "成为创客", "快速成为创客", ""));
                moduleList.add(new HomeModuleBean(3, R.drawable.sy, "我的收益", "快速了解收益", ""));
                moduleList.add(new HomeModuleBean(4, R.drawable.sc, "我的市场", "扩大市场收益", ""));
            } else {
                moduleList.add(new HomeModuleBean(1, R.drawable.hy, "成为会员", "快速成为会员", ""));
                moduleList.add(new HomeModuleBean(2, R.drawable.dl, "成为创客", "快速成为创客", ""));
                moduleList.add(new HomeModuleBean(3, R.drawable.sy, "我的收益", "快速了解收益", ""));
                moduleList.add(new HomeModuleBean(4, R.drawable.sc, "我的市场", "扩大市场收益", ""));
            }
        } else {
            moduleList.add(new HomeModuleBean(1, R.drawable.hy, "成为会员", "快速成为会员", ""));
            moduleList.add(new HomeModuleBean(2, R.drawable.dl, "成为创客", "快速成为创客", ""));
            moduleList.add(new HomeModuleBean(3, R.drawable.sy, "我的收益", "快速了解收益", ""));
            moduleList.add(new HomeModuleBean(4, R.drawable.sc, "我的市场", "扩大市场收益", ""));
        }
        return moduleList;
    }

    private void showOrHideImageview() {
        // 审核期间的 oppo 渠道才显示该图片
        if (MyApplication.getInstance().isReviewing() && MyApplication.CHANNEL.equals("oppo")) {
            ivBanner4.setVisibility(View.VISIBLE);
        } else {
            // GONE also removes the image from the layout, so it takes no space when hidden.
            ivBanner4.setVisibility(View.GONE);
        }
    }
}
