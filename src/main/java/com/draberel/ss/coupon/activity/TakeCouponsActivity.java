/*
 * Builds a coupon storefront screen with a rounded image banner, a horizontal hot-coupon list, a
 * brand grid, a scrollable row of category buttons and a paged coupon grid with pull refresh.
 * Loading runs as a chain of callbacks. The banner request leads to hot coupons, then brands, then
 * categories, then the first grid page, while a separate request loads the centre image. Each link
 * moves on when the server answers with any code, but stops on onFailure or onConnectFailure,
 * except the category step, which always goes on to the grid. The refresh listener, the category
 * buttons and the grid callbacks share the page, type and recommendCouponLists fields.
 */
package com.draberel.ss.coupon.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Outline;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.draberel.ss.R;
import com.draberel.ss.coupon.adapter.CouponBrandAdapter;
import com.draberel.ss.coupon.adapter.CouponGridViewAdapter;
import com.draberel.ss.coupon.adapter.HotCouponAdapter;
import com.draberel.ss.coupon.bean.Classify;
import com.draberel.ss.coupon.bean.CouponBrand;
import com.draberel.ss.coupon.bean.CouponInfo;
import com.draberel.ss.http.HttpParams;
import com.draberel.ss.http.SSOKHttpUtils;
import com.draberel.ss.http.base.JsonResult;
import com.draberel.ss.http.callback.RequestCallBack;
import com.draberel.ss.mine.bean.Result;
import com.draberel.ss.utlis.ExitApplication;
import com.draberel.ss.utlis.MyLoader;
import com.draberel.ss.widgets.HorizontalListView;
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

/**
 * Implements OnBannerListener so banner taps arrive in OnBannerClick, whose position indexes
 * couponBanners.
 */
public class TakeCouponsActivity extends Activity implements OnBannerListener {
    Context mContext;

    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.lv_hot)
    HorizontalListView lvHot;
    @BindView(R.id.gv_brand)
    GridView gvBrand;
    @BindView(R.id.horizontalScorllView)
    HorizontalScrollView horizontalScorllView;
    @BindView(R.id.ll_classify_content)
    LinearLayout llClassifyContent;
    @BindView(R.id.iv_centre)
    ImageView ivCentre;
    @BindView(R.id.iv_right2)
    ImageView ivRight2;
    @BindView(R.id.pullRefreshLayout)
    PullRefreshLayout pullRefreshLayout;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.gv_coupons)
    GridView gvCoupons;
    @BindView(R.id.ll_more_brand)
    LinearLayout llMoreBrand;
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_right1)
    ImageView ivRight1;
    @BindView(R.id.ll_more_hot)
    LinearLayout llMoreHot;
    /**
     * Centre image URL taken from the image response; stays empty until that response parses.
     */
    String img1 = "";
    /**
     * Banner image URLs, filled in initBanner in the same order as couponBanners, so banner
     * position i matches couponBanners.get(i).
     */
    List<String> paths;

    /**
     * The list fields below are replaced whole by each successful response; adapters and click
     * handlers read them at use time.
     */
    List<CouponInfo> couponBanners;
    List<CouponInfo> hotCouponList;
    List<CouponInfo> recommendCouponList;
    List<CouponBrand> couponBrandList;
    List<Classify> classifiys;
    /**
     * Current grid page, starting at 1. Pull-up increments it before requesting, and failed grid
     * requests roll it back by one when it is above 1.
     */
    int page = 1;
    /**
     * Passed as the is_popular flag when the banner callback requests the hot list.
     */
    int is_popular = 1;
    String brand_id = "";
    String title = "";
    /**
     * Id of the selected category. It is empty until the category response sets the first one, and
     * grid callbacks compare against it to drop stale responses.
     */
    String type = "";

    CouponGridViewAdapter couponGridViewAdapter;
    /**
     * Accumulates every grid page loaded so far; pull-down and category changes clear it before
     * page 1 is requested again.
     */
    List<CouponInfo> recommendCouponLists = new ArrayList<>();
    HotCouponAdapter hotCouponAdapter;
    CouponBrandAdapter couponBrandAdapter;
    RadioButton rb = null;
    RadioGroup radioGroup;
    /**
     * Four fifths of the display width, set in onCreate and used for category button width and
     * scroll offset.
     */
    private int screenWidth = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ExitApplication.getInstance().addActivity(this);
        setContentView(R.layout.activity_coupons);
        ButterKnife.bind(this);
        mContext = this;
        WindowManager wm = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);
        // Integer math divides before multiplying, e.g. 1080 / 5 * 4 = 216 * 4 = 864; for 1082 it
        // is also 864 because the division truncates.
        screenWidth = wm.getDefaultDisplay().getWidth() / 5 * 4;
        // Binding and mContext must be set first, because initView's requests and every adapter
        // use mContext.
        initView();
    }

    public void initView() {
        txtTitle.setText("优惠买券");
        // Starts the loading chain with page 1, is_slider 1 and empty filters; the hot, brand,
        // category and grid requests all start from its callback.
        getCouponBanners(1, 1, "", "", "");
        // Independent of the chain, so the centre image can arrive before or after the lists.
        getImgData();
        //刷新相关
        pullRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onPullDownRefresh() {
                // Clearing first and resetting page makes the new page 1 replace the grid contents
                // instead of being appended to them.
                recommendCouponLists.clear();
                page = 1;
                // Passes the current type so a refresh stays inside the selected category.
                getGvCoupons(page, 0, "", "", type);
            }

            @Override
            public void onPullUpRefresh() {
                // Incremented before the request; if it fails, the grid callback restores the
                // previous value so the next pull retries the same page.
                page++;
                getGvCoupons(page, 0, "", "", type);
            }
        });
    }

    private void setImageview(String url) {
        // dontAnimate makes Glide show the image without its transition animation.
        Glide.with(mContext).load(url).dontAnimate().into(ivCentre);
    }

    private void initBanner() {
        paths = new ArrayList<String>();
        // One URL per banner coupon, kept in order so banner positions line up with couponBanners.
        for (int i = 0; i < couponBanners.size(); i++) {
            paths.add(couponBanners.get(i).getSlider_image());
        }
        banner.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // Rounds the banner corners with a 20 px radius. The clip set on the next line is
                // what makes the outline cut the drawn content.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 20);
            }
        });
        banner.setClipToOutline(true);
        banner.setBannerStyle(1);
        banner.setImageLoader(new MyLoader());
        banner.setImages(paths);
        banner.setBannerAnimation(Transformer.Default);
        // 3000 ms between automatic slides.
        banner.setDelayTime(3000);
        banner.isAutoPlay(true);
        banner.setIndicatorGravity(6).setOnBannerListener(this).start();
    }

    private void setHotCouponAdapter() {
        // A new adapter is built for each response. The click handler reads hotCouponList when
        // tapped, so positions index the newest list.
        hotCouponAdapter = new HotCouponAdapter(mContext, hotCouponList);
        lvHot.setAdapter(hotCouponAdapter);
        hotCouponAdapter.notifyDataSetChanged();
        lvHot.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(mContext, CouponDetailsActivity.class);
                // The detail screen receives the coupon id under the key "id".
                intent.putExtra("id", hotCouponList.get(position).getId());
                startActivity(intent);
            }
        });
    }

    private void setCouponBrandAdapter() {
        couponBrandAdapter = new CouponBrandAdapter(mContext, couponBrandList);
        gvBrand.setAdapter(couponBrandAdapter);
        couponBrandAdapter.notifyDataSetChanged();
        gvBrand.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Opens the coupon list filtered to the tapped brand, passing its name as title,
                // its id and an empty search key.
                Intent intent = new Intent(mContext, CouponListActivity.class);
                intent.putExtra("title", couponBrandList.get(position).getBrand_name());
                intent.putExtra("id", couponBrandList.get(position).getId());
                intent.putExtra("str_key", "");
                startActivity(intent);
            }
        });
    }

    private void setCouponGvAdapter() {
        // Built over the shared accumulating list, so each new adapter shows every page loaded so
        // far, not just the latest one.
        couponGridViewAdapter = new CouponGridViewAdapter(mContext, recommendCouponLists);
        gvCoupons.setAdapter(couponGridViewAdapter);
        couponGridViewAdapter.notifyDataSetChanged();
        gvCoupons.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(mContext, CouponDetailsActivity.class);
                intent.putExtra("id", recommendCouponLists.get(position).getId());
                startActivity(intent);
            }
        });
    }

    //获取图像
    private void getImgData() {
        SSOKHttpUtils.getInstance().get(mContext, "http://shop-api.example/api/life.discticket_v2/advImgs",
                new RequestCallBack<String>() {
                    @Override
                    public void onSuccess(JsonResult<String> result) {
                        // Codes are compared as strings, so only "200" counts as success; any
                        // other code shows the server message.
                        if (result.getCode().equals("200")) {
                            JSONObject object = null;
                            try {
                                // The data payload is itself a JSON string. If "img1" is missing,
                                // the JSONException is printed and the centre image stays unset.
                                object = new JSONObject(result.getData());
                                img1 = object.getString("img1");
                                setImageview(img1);  //设置中间图片
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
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


    //请求数据----------------------------------------------------
    //获取轮播图
    private void getCouponBanners(final int page, final int is_slider, final String brand_id, final String title, final String type) {
        HttpParams params = new HttpParams();
        params.put("page", page);
        params.put("is_slider", is_slider);
        params.put("brand_id", brand_id);
        params.put("title", title);
        params.put("type", type);
        // Same coupon list endpoint as the hot and grid requests; the is_slider flag picks banner
        // coupons.
        SSOKHttpUtils.getInstance().get(mContext, "http://shop-api.example/api/life.discticket_v2/ticketList", params,
                new RequestCallBack<Result<List<CouponInfo>>>() {
                    @Override
                    public void onSuccess(JsonResult<Result<List<CouponInfo>>> result) {

                        if (result.getCode().equals("200")) {
                            couponBanners = result.getData().getData();
                            initBanner();
                        } else {
                            ToastUtil.getInstant().show(mContext, result.getMsg());
                        }
                        //获取热门优惠券
                        getCoupons(page, is_popular, brand_id, title, type);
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

    //获取优惠券
    private void getCoupons(final int page, final int is_popular, final String brand_id, final String title, final String type) {
        HttpParams params = new HttpParams();
        params.put("page", page);
        params.put("is_popular", is_popular);
        params.put("brand_id", brand_id);
        params.put("title", title);
        params.put("type", type);
        // Same endpoint, this time filtered by is_popular to get hot coupons.
        SSOKHttpUtils.getInstance().get(mContext, "http://shop-api.example/api/life.discticket_v2/ticketList", params,
                new RequestCallBack<Result<List<CouponInfo>>>() {
                    @Override
                    public void onSuccess(JsonResult<Result<List<CouponInfo>>> result) {
                        if (result.getCode().equals("200")) {
                            hotCouponList = result.getData().getData();
                            setHotCouponAdapter();
                        } else {
                            ToastUtil.getInstant().show(mContext, result.getMsg());
                        }
                        //获取热门品牌列表
                        getCouponBrand(page);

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

    //获取优惠券
    private void getGvCoupons(final int page, final int is_popular, final String brand_id, final String title, final String type) {
        HttpParams params = new HttpParams();
        params.put("page", page);
        // The popular flag is sent as 0 regardless of the is_popular argument, so the grid always
        // asks for non-popular coupons, ten per page.
        params.put("is_popular", 0);
        params.put("brand_id", brand_id);
        params.put("title", title);
        params.put("type", type);
        params.put("page_size", 10);
        SSOKHttpUtils.getInstance().get(mContext, "http://shop-api.example/api/life.discticket_v2/ticketList", params,
                new RequestCallBack<Result<List<CouponInfo>>>() {
                    @Override
                    public void onSuccess(JsonResult<Result<List<CouponInfo>>> result) {
                        // Stale-response guard: the callback keeps the type it requested. If the
                        // user has switched category since, e.g. requested "a" and now on "b", the
                        // response is dropped without ending the refresh or touching the list.
                        if (!TextUtils.equals(type, TakeCouponsActivity.this.type)) {
                            return;
                        }
                        // Ends the pull-refresh indicator before the result is handled, so it
                        // stops on error codes too.
                        pullRefreshLayout.onRefreshComplete();
                        if (result.getCode().equals("200")) {
                            recommendCouponList = result.getData().getData();
                            // Appends rather than replaces, which is how pull-up pages build on
                            // each other.
                            recommendCouponLists.addAll(recommendCouponList);
                            setCouponGvAdapter();
                        } else {
                            // Rolls the page back so a retry asks for the same page, e.g. a failed
                            // page 3 leaves the field at 2, and the next pull-up requests 3 again;
                            // page 1 is never lowered.
                            if (page > 1) TakeCouponsActivity.this.page = page - 1;
                            ToastUtil.getInstant().show(mContext, result.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        if (!TextUtils.equals(type, TakeCouponsActivity.this.type)) {
                            return;
                        }
                        pullRefreshLayout.onRefreshComplete();
                        if (page > 1) TakeCouponsActivity.this.page = page - 1;
                        ToastUtil.getInstant().show(mContext, error);
                    }

                    @Override
                    public void onConnectFailure(String error) {
                        if (!TextUtils.equals(type, TakeCouponsActivity.this.type)) {
                            return;
                        }
                        pullRefreshLayout.onRefreshComplete();
                        if (page > 1) TakeCouponsActivity.this.page = page - 1;
                        ToastUtil.getInstant().show(mContext, error);
                    }
                });
    }


    //获取热门品牌的返回值
    private void getCouponBrand(final int page) {
        HttpParams params = new HttpParams();
        params.put("page", page);
        // Six brands per request, matching the size of the brand grid preview.
        params.put("page_size", 6);

        SSOKHttpUtils.getInstance().get(mContext, "http://shop-api.example/api/life.discticket_v2/brands", params,
                new RequestCallBack<Result<List<CouponBrand>>>() {
                    @Override
                    public void onSuccess(JsonResult<Result<List<CouponBrand>>> result) {
                        if (result.getCode().equals("200")) {
                            couponBrandList = result.getData().getData();
                            setCouponBrandAdapter();
                        } else {
                            ToastUtil.getInstant().show(mContext, result.getMsg());
                        }
                        //获取分类数据
                        getClassify();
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

    //分类接口
    private void getClassify() {
        SSOKHttpUtils.getInstance().get(mContext, "http://shop-api.example/api/life.discticket_v2/types",
                new RequestCallBack<List<Classify>>() {
                    @Override
                    public void onSuccess(JsonResult<List<Classify>> result) {
                        if (result.getCode().equals("200")) {
                            classifiys = result.getData();
                            // The first category becomes the default type, matching the button
                            // checked by default in initAboutClassiyf.
                            type = classifiys.get(0).getType_id();
                            initAboutClassiyf();
                        }
                        //设置优惠券列表适配器 Gv
                        getGvCoupons(page, 0, "", "", type);
                    }

                    @Override
                    public void onFailure(String error) {
                        ToastUtil.getInstant().show(mContext, error);
                        // Unlike earlier links, failure here still loads the grid, using whatever
                        // type is set, empty if no category response arrived.
                        getGvCoupons(page, 0, "", "", type);
                    }

                    @Override
                    public void onConnectFailure(String error) {
                        ToastUtil.getInstant().show(mContext, error);
                        getGvCoupons(page, 0, "", "", type);
                    }
                });
    }

    public void initAboutClassiyf() {
        // Inflates the filter layout without a parent just to take its radio group, which is then
        // added to the horizontal scroll view.
        radioGroup = (RadioGroup) LayoutInflater.from(mContext).inflate(R.layout.filter_group, null).findViewById(R.id.radio_group);
        for (int i = 0; i < classifiys.size(); i++) {
            rb = new RadioButton(mContext);
            rb.setText(classifiys.get(i).getType_name());
            rb.setTextSize(16f);
            rb.setGravity(Gravity.CENTER);
            // Button width is screenWidth / 3.5, e.g. 864 / 3.5 = 246.86, cast to 246 px, so about
            // three and a half buttons fill the visible width.
            rb.setLayoutParams(new ViewGroup.LayoutParams((int) (screenWidth / 3.5), ViewGroup.LayoutParams.MATCH_PARENT));
            rb.setBackgroundResource(R.drawable.rb_background);
            rb.setButtonDrawable(new ColorDrawable(Color.TRANSPARENT));// 去除掉和右边的圆点
            // The id is the list index, so checkedId in the listener can index classifiys
            // directly.
            rb.setId(i);
            // The two-argument getColorStateList with a theme exists from API 23; older devices
            // use the one-argument form.
            if (Build.VERSION.SDK_INT >= 23) {
                rb.setTextColor(mContext.getResources().getColorStateList(R.drawable.check_txt_color5600, null));// 设置RadioButton的文字颜色
            } else {
                rb.setTextColor(mContext.getResources().getColorStateList(R.drawable.check_txt_color5600));// 设置RadioButton的文字颜色
            }
            radioGroup.addView(rb);// 动态添加RadioButton
        }
        // Checked before the listener is attached, so this default selection sends no request; the
        // first grid load comes from the category callback instead.
        radioGroup.check(0);// 设置默认情况下，选中第一个
        horizontalScorllView.addView(radioGroup);
        // RadioGroup值改变，左右跟着滑动
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton radioButton = (RadioButton) group.findViewById(group.getCheckedRadioButtonId());
                int indexChild = group.indexOfChild(radioButton);
                // Scrolls so the checked button sits about one button width from the left edge,
                // e.g. a button at left 740 with width 246 scrolls to 494.
                horizontalScorllView.smoothScrollTo(radioButton.getLeft() - (int) (screenWidth / 3.5), 0);

                // type is updated before the request, so grid responses still in flight for the
                // old category fail the stale guard and are ignored.
                type = classifiys.get(checkedId).getType_id();
                // Clearing the list and resetting page makes the new category start on a fresh
                // first page.
                recommendCouponLists.clear();
                page = 1;
                getGvCoupons(page, 0, "", "", type);

            }
        });
    }

    //-----------------------------------------------------------------------------
    //点击事件
    @OnClick({R.id.ll_search, R.id.iv_right2, R.id.iv_right1, R.id.iv_back, R.id.ll_more_brand,R.id.ll_more_hot})
    public void onClickView(View view) {
        // Dispatches on the clicked view id; each case opens a screen except back, which finishes
        // this activity.
        switch (view.getId()) {
            case R.id.ll_search:
                Intent intent = new Intent(mContext, SearchCouponActivity.class);
                startActivity(intent);
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_right1:
                Intent intent11 = new Intent(mContext, MyCardCouponActivity.class);
                startActivity(intent11);
                break;

            case R.id.iv_right2:
                Intent intent2 = new Intent(mContext, CouponOrderActivity.class);
                startActivity(intent2);
                break;
            case R.id.ll_more_brand:
                Intent brandIntent = new Intent(mContext, BrandsActivity.class);
                startActivity(brandIntent);
                break;
            // Opens the coupon list with no brand or search key and popular set to 1, so it lists
            // hot coupons. As the last case, it needs no break.
            case R.id.ll_more_hot:
                Intent intentMoreHot = new Intent(mContext, CouponListActivity.class);
                intentMoreHot.putExtra("title", "更多好券");
                intentMoreHot.putExtra("str_key", "");
                intentMoreHot.putExtra("id","");
                intentMoreHot.putExtra("popular",1);
                startActivity(intentMoreHot);
        }
    }

    //banner 点击事件
    @Override
    public void OnBannerClick(int position) {
        // Position indexes couponBanners, which lines up with the paths list built in initBanner.
        Intent bannerIntent = new Intent(mContext, CouponDetailsActivity.class);
        bannerIntent.putExtra("id", couponBanners.get(position).getId());
        startActivity(bannerIntent);
    }

}
