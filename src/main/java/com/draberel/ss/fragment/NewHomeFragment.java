/*
 * Renders the home screen of a view-pager-based Android app from one HomeBean: a top banner, four
 * fixed shortcut icons, an icon grid, a scrolling text ticker, an auto-playing image banner,
 * horizontal and grid lists, and tabbed item pages. onCreateView first draws the last cached
 * response from shared preferences, then each onResume posts for fresh data, caches its JSON and
 * redraws through setData. setData is the single entry that rebuilds every section, so each init
 * step clears or replaces what an earlier call built. Click handlers that read data stay idle
 * until setData has run once, and onResume also drives a privacy or notice dialog.
 */
package com.draberel.ss.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Outline;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.draberel.ss.MainActivity;
import com.draberel.ss.R;
import com.draberel.ss.activity.LoginActivity;
import com.draberel.ss.activity.SearchActivity;
import com.draberel.ss.bean.DialogInfo;
import com.draberel.ss.coupon.activity.TakeCouponsActivity;
import com.draberel.ss.find.activity.ArticleActivity;
import com.draberel.ss.home.adapter.HomeFeatureAdapter;
import com.draberel.ss.home.adapter.HomeIconRecyclerAdapter;
import com.draberel.ss.home.adapter.HomeSiftAdapter;
import com.draberel.ss.home.adapter.HomeViewPagerAdapter;
import com.draberel.ss.home.bean.HomeBean;
import com.draberel.ss.home.fragment.HomeItemFragment;
import com.draberel.ss.http.SSOKHttpUtils;
import com.draberel.ss.http.base.JsonResult;
import com.draberel.ss.http.callback.RequestCallBack;
import com.draberel.ss.maker.activity.ExplainMainActivity;
import com.draberel.ss.mine.activity.MyNoticeActivity;
import com.draberel.ss.mine.activity.UserInfoActivity;
import com.draberel.ss.mine.bean.UserInfo;
import com.draberel.ss.utlis.ContactService;
import com.draberel.ss.utlis.ExitApplication;
import com.draberel.ss.utlis.MyApplication;
import com.draberel.ss.utlis.MyLoader;
import com.draberel.ss.utlis.MySharedPreferences;
import com.draberel.ss.widgets.BaseDialog;
import com.draberel.ss.widgets.HomeDialog;
import com.draberel.ss.widgets.ToastUtil;
import com.draberel.ss.widgets.ZanViewPager;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

/**
 * Acts as the click listener for its own header views and as the listener for image-banner taps.
 */
public class NewHomeFragment extends Fragment implements View.OnClickListener, OnBannerListener {

    private LinearLayout parentLayout;//父布局
    private ImageView ivBanner;//顶部图片
    private NestedScrollView mScrollView;//滚动视图
    private RelativeLayout rlSift;//精选
    private RelativeLayout rlFeature;//特色
    private LinearLayout searchLayout;//搜索
    private LinearLayout serviceIcon;//点击客服icon
    private LinearLayout earningIcon, marketIcon, organizationIcon, rankIcon, loginIcon;//我的收益等icon
    private ImageView ivEarning, ivMarket, ivOrganization, ivRank;//上面四个的icon
    private TextView tvEarning, tvMarket, tvOrganization, tvRank;//上面四个的label
    private RecyclerView iconRecycler;
    private HomeIconRecyclerAdapter iconAdapter;
    private TabLayout tabLayout;
    private TabLayout.OnTabSelectedListener tabSelectedListener;
    private ZanViewPager tabViewpager;
    /**
     * Holds one HomeItemFragment per tab page; it is cleared and refilled on every setData so
     * repeated refreshes do not pile up pages.
     */
    private List<Fragment> fragments = new ArrayList<>();//存储HomeItemFragment的集合
    private TextView searchEdit;
    private RecyclerView featureRecycler;
    private RecyclerView siftRecycler;
    private Timer mTime;//定时器
    private ViewFlipper viewFlipper;
    private Banner advertising;
    private LinearLayout mToolbar;
    /**
     * The toolbar's background drawable, whose alpha the scroll listener changes to fade the
     * toolbar in.
     */
    private ColorDrawable drawable;
    private LinearLayout messageIcon;//消息图标
    private CircleImageView headIamge;//头像
    private Gson mGson;
    /**
     * Latest HomeBean shown on screen, from the cache or the network; read later by the click and
     * banner handlers.
     */
    private HomeBean data;
    /**
     * Toolbar alpha from 0 to 255, recomputed on every scroll event.
     */
    private int alpha;
    private MySharedPreferences mSp;
    private UserInfo userInfo;
    /**
     * Image URLs for the middle banner, in the same order as data.getCenter_banner(), so a banner
     * position indexes both lists.
     */
    private List<String> banners;
    /**
     * Stays false until setData runs, so the service and shortcut clicks do nothing before data
     * exists.
     */
    private boolean clickEnable;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views are looked up before any cached data is applied, because setData writes straight
        // into them.
        View mRootView = inflater.inflate(R.layout.new_home_fragment, container, false);
        initView(mRootView);
        if (mSp == null) {
            // The preferences store and Gson are created lazily here and reused later when
            // initData saves the network result.
            mSp = new MySharedPreferences(getContext(), "home_cache_data");
        }
        String string = mSp.getString("home_data", "");
        if (mGson == null) {
            mGson = new Gson();
        }
        // An empty string means nothing has been cached yet, so the screen stays blank until the
        // network request in onResume succeeds.
        if (!TextUtils.isEmpty(string)) {
            setData(mGson.fromJson(string, HomeBean.class));
        }
        return mRootView;
    }

    /**
     * Looks up every view and registers this fragment as click listener; initStatuBar runs as soon
     * as the toolbar and scroll view are found because it only needs those two.
     */
    private void initView(View mRootView) {
        parentLayout = mRootView.findViewById(R.id.parent_layout);
        ivBanner = mRootView.findViewById(R.id.iv_backgroud_banner);
        mScrollView = mRootView.findViewById(R.id.nested_scroll);
        mToolbar = mRootView.findViewById(R.id.tool_bar_layout);
        loginIcon = mRootView.findViewById(R.id.ll_login);
        searchEdit = mRootView.findViewById(R.id.et_search);
        serviceIcon = mRootView.findViewById(R.id.ll_service);
        messageIcon = mRootView.findViewById(R.id.ll_message);
        headIamge = mRootView.findViewById(R.id.head_image);
        initStatuBar();//处理状态栏，滚动视图滚动到多少的过程
        earningIcon = mRootView.findViewById(R.id.ll_my_earning);
        ivEarning = mRootView.findViewById(R.id.iv_earning);
        tvEarning = mRootView.findViewById(R.id.tv_earning);
        marketIcon = mRootView.findViewById(R.id.ll_my_market);
        ivMarket = mRootView.findViewById(R.id.iv_market);
        tvMarket = mRootView.findViewById(R.id.tv_market);
        organizationIcon = mRootView.findViewById(R.id.ll_organization);
        ivOrganization = mRootView.findViewById(R.id.iv_organization);
        tvOrganization = mRootView.findViewById(R.id.tv_organization);
        rankIcon = mRootView.findViewById(R.id.ll_my_ranking);
        ivRank = mRootView.findViewById(R.id.iv_ranking);
        tvRank = mRootView.findViewById(R.id.tv_ranking);
        iconRecycler = mRootView.findViewById(R.id.icon_recyler);
        viewFlipper = mRootView.findViewById(R.id.home_viewflipper);
        advertising = mRootView.findViewById(R.id.advertising_pager);
        featureRecycler = mRootView.findViewById(R.id.feature_recycler);
        rlFeature = mRootView.findViewById(R.id.rl_feature);
        siftRecycler = mRootView.findViewById(R.id.sift_recycler);
        rlSift = mRootView.findViewById(R.id.rl_sift);
        searchLayout = mRootView.findViewById(R.id.search_layout);
        tabLayout = mRootView.findViewById(R.id.tab_layout);
        tabViewpager = mRootView.findViewById(R.id.tab_viewpager);
        headIamge.setOnClickListener(this);
        loginIcon.setOnClickListener(this);
        serviceIcon.setOnClickListener(this);
        messageIcon.setOnClickListener(this);
        earningIcon.setOnClickListener(this);
        marketIcon.setOnClickListener(this);
        organizationIcon.setOnClickListener(this);
        rankIcon.setOnClickListener(this);//icon监听事件
        rlFeature.setOnClickListener(this);
        rlSift.setOnClickListener(this);
        searchLayout.setOnClickListener(this);
    }

    //刚开始打开Fragment时顶部是透明状态
    private void initStatuBar() {
        //设置标题栏背景颜色
        mToolbar.setBackgroundColor(getContext().getResources().getColor(R.color.home_title_bar_color));
        //获取背景并隐藏
        drawable = (ColorDrawable) mToolbar.getBackground();
        // mutate() gives this view its own drawable state so changing alpha does not affect other
        // users of the same color drawable; alpha 0 makes the toolbar start fully transparent.
        drawable.mutate().setAlpha(0);
        //处理沉浸式状态栏
        int result = 0;
        // Reads the platform status_bar_height dimension by name; if it is not found the result
        // stays 0 and no top padding is added.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);//获取状态栏高度
        }
        // Top padding equal to the status bar height keeps toolbar content below the status bar;
        // the bottom padding is a fixed 20 pixels.
        mToolbar.setPadding(0, result, 0, 20);
        //当scrollview滑动时调用的方法
        mScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Halves the scroll offset and clamps it, so scrollY 300 gives alpha 150 and any
                // scrollY from 510 upward gives the fully opaque 255.
                alpha = scrollY >>> 1;
                if (alpha > 255) {
                    alpha = 255;
                }
                drawable.mutate().setAlpha(alpha);
            }
        });
    }

    /**
     * Applies a HomeBean to every section; it is called once for cached data and again after each
     * successful request, so each section rebuilds from scratch.
     */
    private void setData(HomeBean data) {
        this.data = data;
        clickEnable = true;
        userInfo = MyApplication.getInstance().getUserInfo();
        // Logged-in users see the avatar and not the login icon; the avatar image is replaced only
        // when the user has a non-empty logo URL, otherwise it keeps its current image.
        if (MyApplication.getInstance().isLogin()) {
            headIamge.setVisibility(View.VISIBLE);
            loginIcon.setVisibility(View.GONE);
            if (userInfo != null && !TextUtils.isEmpty(userInfo.getLogo())) {
                Glide.with(getContext()).load(userInfo.getLogo())
                        .placeholder(R.mipmap.wtfk_touxiang)
                        .fallback(R.mipmap.wtfk_touxiang)
                        .error(R.mipmap.wtfk_touxiang).into(headIamge);
            }
        } else {
            headIamge.setVisibility(View.GONE);
            loginIcon.setVisibility(View.VISIBLE);
        }
        // The banner list is reused across calls and cleared first so a refresh does not append to
        // the previous images.
        if (banners == null) {
            banners = new ArrayList<>();
        }
        banners.clear();
        for (HomeBean.BaseImage center_banner : this.data.getCenter_banner()) {
            banners.add(center_banner.getThumb());
        }
        initTopBanner();//顶部背景banner图
        initTopIcon();//顶部4个icon
        initIconRecycler();
        initViewFlipper();
        initAdsertising();
        initFeatureRecycler();
        initSiftRecycler();
        initTabAndViewPager();
    }

    /**
     * Groups the ticker texts into pages of two lines each, removing earlier pages first because
     * this runs on every refresh.
     */
    private void initViewFlipper() {
        if (data.getScrollText() != null && data.getScrollText().size() > 0) {
            viewFlipper.removeAllViews();
            for (int i = 0; i < data.getScrollText().size(); i++) {
                //每两条文字组成一页
                if (i != 0 && i % 2 != 0 || i == data.getScrollText().size() - 1) {
                    View view = LayoutInflater.from(getContext()).inflate(R.layout.viewflipper_layout, null);
                    TextView text1 = view.findViewById(R.id.text_1);
                    TextView text2 = view.findViewById(R.id.text_2);
                    // On an even index, reached only when it is the last one, the text goes on
                    // line one and line two is left empty.
                    text1.setText(data.getScrollText().get(i % 2 == 0 ? i : i - 1));
                    text2.setText(i % 2 == 0 ? "" : data.getScrollText().get(i));
                    viewFlipper.addView(view);
                }
            }
            viewFlipper.setInAnimation(getContext(), R.anim.push_up_in);
            viewFlipper.setOutAnimation(getContext(), R.anim.push_up_out);
            viewFlipper.startFlipping();
        }
    }

    //初始化tabLayout和ViewPager
    private void initTabAndViewPager() {
        // Builds one HomeItemFragment per data group, passing its index and item list.
        fragments.clear();
        if (data.getData() != null && data.getData().size() > 0) {
            for (int i = 0; i < data.getData().size(); i++) {
                HomeItemFragment homeItemFragment = new HomeItemFragment(i, data.getData().get(i).getData());
                fragments.add(homeItemFragment);
            }
        }
        // The TabLayout is linked to the pager before the adapter is set, so setting the adapter
        // fills in the tabs from it.
        tabLayout.setupWithViewPager(tabViewpager);//关联一下
        tabViewpager.setAdapter(new HomeViewPagerAdapter(getFragmentManager(), data.getData(), fragments));
        //为每个tab设置自定义TextView
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TextView mTextView = new TextView(getContext());
            mTextView.setText(tabLayout.getTabAt(i).getText());
            mTextView.setTextColor(Color.parseColor("#282828"));
            tabLayout.getTabAt(i).setCustomView(mTextView);
        }
        //监听tablayout选中状态下文字颜色的改变
        if (tabSelectedListener != null) {
            tabLayout.removeOnTabSelectedListener(tabSelectedListener);
        }
        tabSelectedListener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                View view1 = tab.getCustomView();
                if (view1 != null) {
                    if (view1 instanceof TextView) {
                        TextView textView1 = (TextView) view1;
                        textView1.setTextSize(16);
                        textView1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        textView1.setTextColor(Color.parseColor("#247AB7"));
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View view = tab.getCustomView();
                if (view != null) {
                    if (view instanceof TextView) {
                        TextView textView = (TextView) view;
                        textView.setTextSize(14);
                        textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        textView.setTextColor(Color.parseColor("#282828"));
                    }
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        };
        tabLayout.addOnTabSelectedListener(tabSelectedListener);
        // Moving to page 1 and back to 0 makes the listener see a real selection of tab 0, which
        // styles it as selected; selecting 0 alone while already on 0 would only count as a
        // reselect.
        tabViewpager.setCurrentItem(1);
        tabViewpager.setCurrentItem(0);

    }

    //初始化精选
    private void initSiftRecycler() {
        // Selected items scroll horizontally in one row.
        siftRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        siftRecycler.setAdapter(new HomeSiftAdapter(data.getSelected()));
    }

    //初始化特色
    private void initFeatureRecycler() {
        // Feature items are laid out in a three-column grid.
        featureRecycler.setLayoutManager(new GridLayoutManager(getContext(), 3));
        featureRecycler.setAdapter(new HomeFeatureAdapter(data.getCharacteristic()));
    }

    private void initAdsertising() {
        // Clips the banner to its own bounds with a corner radius of 0.
        advertising.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 0);
            }
        });
        advertising.setClipToOutline(true);
        advertising.setBannerStyle(0);
        advertising.setImageLoader(new MyLoader());
        // Uses the banners list filled in setData; taps are routed to OnBannerClick, and images
        // change every 3000 ms with autoplay on.
        advertising.setImages(banners);
        advertising.setBannerAnimation(Transformer.Default);
        advertising.setDelayTime(3000);
        advertising.isAutoPlay(true);
        advertising.setIndicatorGravity(6).setOnBannerListener(this).start();
    }

    //初始化中间列表
    private void initIconRecycler() {
        // Center icons are laid out in a five-column grid.
        iconRecycler.setLayoutManager(new GridLayoutManager(getContext(), 5));
        iconAdapter = new HomeIconRecyclerAdapter(data.getCenter_icon());
        iconRecycler.setAdapter(iconAdapter);
        iconAdapter.setOnMyItemClickListener(new HomeIconRecyclerAdapter.OnMyItemClickListener() {
            @Override
            public void onMyItemClick(HomeBean.BaseImage baseImage) {
                //0 内部链接 1 跳转页面 2 不跳转
                if ("2".equals(baseImage.getJump_type())) {
                    return;
                }
                if ("0".equals(baseImage.getJump_type())) {
                    Intent intent = new Intent();
                    intent.setClass(getContext(), ArticleActivity.class);
                    intent.putExtra("url", baseImage.getJump_url());
                    startActivity(intent);
                } else if ("1".equals(baseImage.getJump_type())) {
                    ((MainActivity) getContext()).jumpPager(baseImage.getJump_id(), baseImage.getParams());
                }
            }
        });
    }

    //初始化头部icon
    private void initTopIcon() {
        // Fills the four fixed shortcut slots from top_icon entries 0 to 3, in the same order
        // topIconJump uses for its index.
        if (data.getTop_icon() != null && data.getTop_icon().size() > 0) {
            Glide.with(getContext()).load(data.getTop_icon().get(0).getThumb()).into(ivEarning);
            tvEarning.setText(data.getTop_icon().get(0).getAd_name());
            Glide.with(getContext()).load(data.getTop_icon().get(1).getThumb()).into(ivMarket);
            tvMarket.setText(data.getTop_icon().get(1).getAd_name());
            Glide.with(getContext()).load(data.getTop_icon().get(2).getThumb()).into(ivOrganization);
            tvOrganization.setText(data.getTop_icon().get(2).getAd_name());
            Glide.with(getContext()).load(data.getTop_icon().get(3).getThumb()).into(ivRank);
            tvRank.setText(data.getTop_icon().get(3).getAd_name());
        }
    }

    //初始化顶部banner
    private void initTopBanner() {
        // Only the first top_banner entry is shown; a failed load shows the bundled banner image.
        if (data.getTop_banner() != null && data.getTop_banner().size() > 0) {
            Glide.with(getContext()).load(data.getTop_banner().get(0).getThumb())
                    .error(R.mipmap.icon_home_banner).into(ivBanner);
        }
    }

    /**
     * Posts the home request; on code "200" the payload is stored as JSON under the same key
     * onCreateView reads, then rendered, so the next launch starts from this response.
     */
    private void initData() {
        SSOKHttpUtils.getInstance().post(getContext(), "https://api.example/api/v2/index/index",
                new RequestCallBack<HomeBean>() {
                    @Override
                    public void onSuccess(JsonResult<HomeBean> response) {
                        // Other codes in a successful response leave the screen and the cache as
                        // they were.
                        if ("200".equals(response.getCode())) {
                            String s = mGson.toJson(response.getData());
                            mSp.putString("home_data", s);
                            setData(response.getData());
                        }
                    }

                    @Override
                    public void onFailure(String code) {
                        // Failure codes and connection messages are shown as toasts.
                        ToastUtil.getInstant().show(getContext(), code);
                    }

                    @Override
                    public void onConnectFailure(String msg) {
                        ToastUtil.getInstant().show(getContext(), msg);
                    }
                });
    }

    @Override
    public void onClick(View v) {
        // Routes header clicks by view id; the service and four shortcut cases return early while
        // no data has been set, since they read from it.
        switch (v.getId()) {
            case R.id.rl_feature://特色
                startActivity(new Intent(getContext(), ExplainMainActivity.class));
                break;
            case R.id.rl_sift://精选
                startActivity(new Intent(getContext(), TakeCouponsActivity.class));
                break;
            case R.id.search_layout://搜索框
                startActivity(new Intent(getContext(), SearchActivity.class));
                break;
            case R.id.ll_service://客服按钮
                if (!clickEnable) {
                    return;
                }
                // The phone number comes from the last data shown.
                ContactService.call(getActivity(), data.getPhone());
                break;
            case R.id.ll_my_earning://我的收益
                if (!clickEnable) {
                    return;
                }
                topIconJump(0);
                break;
            case R.id.ll_my_market://我的市场
                if (!clickEnable) {
                    return;
                }
                topIconJump(1);
                break;
            case R.id.ll_organization://架构市场
                if (!clickEnable) {
                    return;
                }
                topIconJump(2);
                break;
            case R.id.ll_my_ranking://我的排行
                if (!clickEnable) {
                    return;
                }
                topIconJump(3);
                break;
            case R.id.ll_message://点击消息图标
                startActivity(new Intent(getContext(), MyNoticeActivity.class));
                break;
            // The avatar goes to login when not logged in and to user info otherwise.
            case R.id.head_image:
                if (!MyApplication.getInstance().isLogin()) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    startActivity(new Intent(getContext(), UserInfoActivity.class));
                }
                break;
            case R.id.ll_login://点击登录图标
                startActivity(new Intent(getContext(), LoginActivity.class));
                break;
        }
    }

    /**
     * Same jump rules as the icon grid, applied to the top_icon entry at the given slot index.
     */
    private void topIconJump(int index) {
        HomeBean.BaseImage baseImage = data.getTop_icon().get(index);
        if ("2".equals(baseImage.getJump_type())) {
            return;
        }
        if ("0".equals(baseImage.getJump_type())) {
            Intent intent = new Intent();
            intent.setClass(getContext(), ArticleActivity.class);
            intent.putExtra("url", baseImage.getJump_url());
            startActivity(intent);
        } else if ("1".equals(baseImage.getJump_type())) {
            ((MainActivity) getContext()).jumpPager(baseImage.getJump_id(), baseImage.getParams());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the home data and shows the startup dialog each time the fragment resumes.
        initData();
        showDialog();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Shown again after being hidden, as when the host switches fragments, the fragment
        // reloads data; when hidden it cancels any open home dialog.
        if (!hidden) {
            initData();
        } else {
            if (HomeDialog.dialog != null) {
                HomeDialog.dialog.cancel();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cancels an open home dialog so it does not stay up while the fragment is paused.
        if (HomeDialog.dialog != null) {
            HomeDialog.dialog.cancel();
        }
    }

    @Override
    public void OnBannerClick(int position) {
        // The position indexes center_banner directly, matching the order in which setData copied
        // thumbs into banners; jump types follow the same "0", "1", "2" rules.
        String jump_type = data.getCenter_banner().get(position).getJump_type();
        if ("2".equals(jump_type)) {
            return;
        }
        if ("0".equals(jump_type)) {
            Intent intent = new Intent();
            intent.setClass(getContext(), ArticleActivity.class);
            intent.putExtra("url", data.getCenter_banner().get(position).getJump_url());
            startActivity(intent);
        } else if ("1".equals(jump_type)) {
            ((MainActivity) getContext()).jumpPager(data.getCenter_banner().get(position).getJump_id(),
                    data.getCenter_banner().get(position).getParams());
        }
    }

    /**
     * 弹框
     */
    private void showDialog() {
        //隐私权
        if (MyApplication.getInstance().isFirstEnterApp()) {
            // On first entry the privacy dialog is shown: the first listener dismisses it and
            // exits the application, the second records that first entry has happened and
            // dismisses it.
            BaseDialog.showPrivacyAgreemnetDialog(getActivity(), new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    BaseDialog.dismiss();
                    ExitApplication.getInstance().exit();
                }
            }, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MyApplication.getInstance().saveFirstEnterApp();
                    BaseDialog.dismiss();
                }
            });
        } else {
            // After first entry, the notice is fetched instead; on the resume where the privacy
            // dialog is shown, no notice is requested.
            getData();
        }
    }

    /**
     * Requests the home notice and shows at most one dialog whose close button cancels it.
     */
    public void getData() {
        SSOKHttpUtils.getInstance().get(getContext(), "https://api.example/api/index/notice",
                new RequestCallBack<DialogInfo>() {
                    @Override
                    public void onSuccess(JsonResult<DialogInfo> response) {
                        if (response.getCode().equals("200")) {
                            // With no text notice, an image dialog with the returned URL is shown
                            // only when is_tan equals "1"; with a notice, a text dialog shows its
                            // title and content.
                            if (response.getData().getNotice() == null) {
                                if ("1".equals(response.getData().getIs_tan())) {
                                    HomeDialog.showImageDialog(getActivity(), response.getData().getUrl(), 1.6, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            HomeDialog.dialog.cancel();
                                        }
                                    });
                                }
                            } else {
                                HomeDialog.showTextDialog(getActivity(), response.getData().getNotice().getTitle(),
                                        response.getData().getNotice().getContent(), new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                HomeDialog.dialog.cancel();
                                            }
                                        });
                            }
                        } else {
                            // Non-"200" codes show the response message as a toast, and request or
                            // connection failures toast their code or message.
                            ToastUtil.getInstant().show(getActivity(), response.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(String code) {
                        ToastUtil.getInstant().show(getActivity(), code);
                    }

                    @Override
                    public void onConnectFailure(String msg) {
                        ToastUtil.getInstant().show(getActivity(), msg);
                    }
                });
    }
}
