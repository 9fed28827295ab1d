/*
 * Presents the points-exchange home screen: a grid of recommended banks, a banner carousel and
 * shortcut rows to related screens. One request in getData passes its result to setData, which
 * fills info, the bank list and the banner images, then builds the grid adapter and starts the
 * carousel. Scrolling fades the toolbar background in from fully transparent. Clicks are routed by
 * view id, and several of them open a screen for the first bank in the list, so those shortcuts do
 * nothing until the request succeeds.
 */
package com.draberel.ss.integral.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Outline;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.draberel.ss.BaseActivity;
import com.draberel.ss.R;
import com.draberel.ss.find.activity.ArticleActivity;
import com.draberel.ss.http.SSOKHttpUtils;
import com.draberel.ss.http.base.JsonResult;
import com.draberel.ss.http.callback.RequestCallBack;
import com.draberel.ss.integral.adapter.BankGridViewAdapter;
import com.draberel.ss.loan.bean.BanksInfo;
import com.draberel.ss.utlis.ExitApplication;
import com.draberel.ss.utlis.MyLoader;
import com.draberel.ss.widgets.MyGridView;
import com.draberel.ss.widgets.ToastUtil;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 积分兑换
 */
public class IntegralExchangeActivity extends BaseActivity implements OnBannerListener {

    @BindView(R.id.linearlayout1)
    LinearLayout linearlayout1;
    @BindView(R.id.linearlayout2)
    LinearLayout linearlayout2;
    @BindView(R.id.linearlayout3)
    LinearLayout linearlayout3;
    @BindView(R.id.linearlayout4)
    LinearLayout linearlayout4;
    @BindView(R.id.gv_bank)
    MyGridView gvBank;
    @BindView(R.id.ll_more)
    LinearLayout llMore;
    @BindView(R.id.gusuan_layout)
    LinearLayout gusuanLayout;
    @BindView(R.id.gusuan_text)
    TextView gusuanText;
    @BindView(R.id.gusuan_button)
    TextView gusuanButton;
    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;
    @BindView(R.id.my_toolbar)
    RelativeLayout myToolbar;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.banner)
    ImageView banner;
    @BindView(R.id.viewpager)
    Banner viewpager;

    Context mContext;
    /**
     * Latest response. Banner clicks read jump data from it by position, so its banner list must
     * stay aligned with banners.
     */
    private BanksInfo info;
    /**
     * Filled in place by setData and read at click time, so grid clicks and shortcuts see the
     * latest data.
     */
    List<BanksInfo.Info> banksInfoList;
    BankGridViewAdapter banksAdapter;
    private List<String> banners;
    /**
     * Current toolbar alpha, kept between 0 and 255 and updated on each scroll event.
     */
    private int alpha;
    /**
     * Toolbar background, kept so the scroll listener can change only its alpha.
     */
    private ColorDrawable drawable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ExitApplication.getInstance().addActivity(this);
        setContentView(R.layout.activity_integral_exchange);
        ButterKnife.bind(this);
        setStatuMode(this, true);
        mContext = this;
        initView();
        getData();
    }

    public void initView() {
        myToolbar.setBackgroundColor(getResources().getColor(R.color.home_title_bar_color));
        drawable = (ColorDrawable) myToolbar.getBackground();
        // mutate gives this drawable its own state, so changing its alpha does not affect other
        // drawables built from the same color resource. Starting at 0 leaves the toolbar
        // transparent over the top of the page.
        drawable.mutate().setAlpha(0);

        // The status bar height is looked up by its platform resource name. If no such resource
        // exists, the identifier is 0 and the top padding stays 0.
        int identifier = getResources().getIdentifier("status_bar_height", "dimen", "android");
        int i = 0;
        if (identifier > 0) {
            i = getResources().getDimensionPixelSize(identifier);
        }
        myToolbar.setPadding(0, i, 0, 0);
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // 标题栏透明度取滚动距离（像素）的一半，最大为255
                alpha = scrollY >>> 1;
                // For example, scrolling 400 px gives 200, while scrolling 600 px gives 300, which
                // is clamped to 255, fully opaque.
                if (alpha > 255) {
                    alpha = 255;
                }
                drawable.mutate().setAlpha(alpha);
            }
        });
    }

    private void setAdapter() {
        // The adapter is built once around banksInfoList, and later loads refresh it through
        // notifyDataSetChanged.
        if (banksAdapter == null) {
            banksAdapter = new BankGridViewAdapter(mContext, banksInfoList);
            gvBank.setAdapter(banksAdapter);
        }
        banksAdapter.notifyDataSetChanged();
        // The listener reads the list at tap time, so position i maps to the bank shown there, and
        // that bank's id goes to the details screen.
        gvBank.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent = new Intent(mContext, BankDetailsActivity.class);
                intent.putExtra("id", banksInfoList.get(i).getId());
                startActivity(intent);
            }
        });
    }

    private void getData() {
        SSOKHttpUtils.getInstance().get(mContext, "http://api.example/api/v2/bankintegral.bank_integral/getRecommList", new RequestCallBack<BanksInfo>() {
            @Override
            public void onSuccess(JsonResult<BanksInfo> result) {
                // Only a "200" code updates the screen; other codes are ignored and show no
                // message.
                if (result.getCode().equals("200")) {
                    setData(result.getData());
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

    private void setData(BanksInfo data) {
        info = data;
        if (banksInfoList == null) {
            banksInfoList = new ArrayList<>();
        }
        // Cleared and refilled rather than replaced, because the adapter keeps a reference to this
        // list.
        banksInfoList.clear();
        banksInfoList.addAll(info.getList());

        setAdapter();

        if (banners == null) {
            banners = new ArrayList<>();
        }
        banners.clear();
        // Only each banner's thumb goes to the carousel, in the same order as info's banner list,
        // which OnBannerClick relies on when it indexes by position.
        for (BanksInfo.Banner banner : info.getBanner()) {
            banners.add(banner.getThumb());
        }
        // Runs on every successful load, so the carousel restarts with the new image list.
        initViewPager();
    }

    //轮播图
    private void initViewPager() {
        // Clips the carousel to its own bounds with a zero corner radius.
        viewpager.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 0);
            }
        });
        viewpager.setClipToOutline(true);
        //设置banner样式
        viewpager.setBannerStyle(0);
        //设置图片加载器
        viewpager.setImageLoader(new MyLoader());
        //设置图片集合
        viewpager.setImages(banners);
        //设置banner动画效果
        viewpager.setBannerAnimation(Transformer.Default);
        //设置轮播间隔时间
        viewpager.setDelayTime(3000);
        //设置自动轮播
        viewpager.isAutoPlay(true);
        //设置指示器的位置
        viewpager.setIndicatorGravity(6)
                .setOnBannerListener(this)
                .start();
    }

    @OnClick({R.id.linearlayout1, R.id.back, R.id.linearlayout2, R.id.linearlayout3, R.id.linearlayout4, R.id.ll_more, R.id.gusuan_layout, R.id.banner})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.linearlayout1:
                startActivity(new Intent(this, IntegralProfitActivity.class));
                break;
            case R.id.back:
                finish();
                break;
            case R.id.linearlayout2:
                intent = new Intent(this, ExchangeHistoryActivity.class);
                // While the bank list is null or empty, this shortcut and the two below it do
                // nothing. Once the list has loaded, they pass the first bank's id.
                if (banksInfoList == null || banksInfoList.isEmpty()) {
                    break;
                }
                intent.putExtra("id", banksInfoList.get(0).getId());

                startActivity(intent);
                break;
            case R.id.linearlayout3:
                startActivity(new Intent(this, PriceTablesActivity.class));
                break;
            case R.id.linearlayout4:
                startActivity(new Intent(mContext, IntegralOrderDetailsActivity.class));
                break;
            case R.id.ll_more:
                intent = new Intent(this, BankDetailsActivity.class);
                if (banksInfoList == null || banksInfoList.isEmpty()) {
                    break;
                }
                intent.putExtra("id", banksInfoList.get(0).getId());
                startActivity(intent);
                break;
            case R.id.banner:
                intent = new Intent();
                intent.setClass(this, BankDetailsActivity.class);
                if (banksInfoList == null || banksInfoList.isEmpty()) {
                    break;
                }
                intent.putExtra("id", banksInfoList.get(0).getId());
                startActivity(intent);
                break;
            case R.id.gusuan_layout:
                intent = new Intent();
                intent.setClass(this, BankSelcetActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void OnBannerClick(int position) {
        // A jump_type of "2" does nothing. "0" opens ArticleActivity with the banner's jump_url,
        // and "1" passes jump_id and params to jumpPager. Any other value also does nothing.
        if ("2".equals(info.getBanner().get(position).getJump_type())) {
            return;
        }
        if ("0".equals(info.getBanner().get(position).getJump_type())) {
            Intent intent = new Intent();
            intent.setClass(this, ArticleActivity.class);
            intent.putExtra("url", info.getBanner().get(position).getJump_url());
            startActivity(intent);
        } else
        if ("1".equals(info.getBanner().get(position).getJump_type())) {
            jumpPager(info.getBanner().get(position).getJump_id(),info.getBanner().get(position).getParams());
        }
    }
}
