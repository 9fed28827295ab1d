/*
 * Shows the mall home: a rounded auto-playing banner, a horizontal strip of category radio buttons
 * and a paged product grid with pull-down refresh and pull-up load more. getFindInfo fetches
 * banner and category data and only then calls getProducts for the category at index. A category
 * pick or a pull-down resets to page 1 and replaces the list, while a pull-up asks for the next
 * page and appends. The page, classifyId, isRefresh and isLoad fields are shared by these
 * callbacks. When the scroll passes the search bar, onScroll moves the category content into a
 * second container and back.
 */
package com.draberel.ss.mall.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Outline;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.draberel.ss.R;
import com.draberel.ss.bean.FindClassifyBean;
import com.draberel.ss.find.bean.FindData;
import com.draberel.ss.http.HttpParams;
import com.draberel.ss.http.SSOKHttpUtils;
import com.draberel.ss.http.base.JsonResult;
import com.draberel.ss.http.callback.RequestCallBack;
import com.draberel.ss.mall.adapter.ProductAdapter;
import com.draberel.ss.mall.bean.Product;
import com.draberel.ss.mine.bean.Result;
import com.draberel.ss.utlis.ExitApplication;
import com.draberel.ss.utlis.MyLoader;
import com.draberel.ss.widgets.MyScrollView;
import com.draberel.ss.widgets.ToastUtil;
import com.wj.refresh.OnRefreshListener;
import com.wj.refresh.PullRefreshLayout;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class MallActivity extends Activity implements OnBannerListener, MyScrollView.OnMyScrollListener {

    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.txtRight)
    TextView txtRight;
    @BindView(R.id.scrollView)
    MyScrollView scrollView;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.pullRefreshLayout)
    PullRefreshLayout pullRefreshLayout;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.iv_more_classify)
    ImageView ivMoreClassify;
    @BindView(R.id.ll_classify_content)
    LinearLayout llClassifyContent;
    @BindView(R.id.ll_classify_parent)
    LinearLayout llClassifyParent;
    @BindView(R.id.ll_classify_replace)
    LinearLayout llClassifyReplace;
    @BindView(R.id.gridview)
    GridView gridview;
    @BindView(R.id.horizontalScorllView)
    HorizontalScrollView horizontalScorllView;

    /**
     * Holds only the latest page; productLists collects all pages and backs the grid adapter.
     */
    List<Product> productList;
    List<Product> productLists = new ArrayList<Product>();
    Context mContext;


    List<String> paths;
    FindData findData;
    /**
     * Category strip, built again on each successful home info load; a pull-down removes it from
     * horizontalScorllView first.
     */
    RadioGroup radioGroup;
    RadioButton rb = null;
    String str_search = "";
    /**
     * Server id of the selected category, sent as category_id; index is that category's position
     * in the list.
     */
    int classifyId = 0;
    /**
     * Four fifths of the display width, set in onCreate and used to size and scroll the category
     * buttons.
     */
    private int screenWidth = 0;
    List<FindClassifyBean> classifys;
    ProductAdapter productAdapter;
    /**
     * Page number starting at 1; reset to 1 on refresh or category change and raised by pull-up.
     */
    int page = 1;
    /**
     * Threshold for onScroll, taken from the search bar bottom on every scroll change.
     */
    int myRadioGroupTop = 0;
    boolean isReset = false;
    /**
     * Exactly one of isRefresh and isLoad is true after every assignment: isRefresh means replace
     * the list, isLoad means append to it.
     */
    boolean isRefresh = true;
    boolean isLoad = false;
    /**
     * Position of the checked category; it survives a pull-down, so the reload asks for the same
     * position again.
     */
    int index = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ExitApplication.getInstance().addActivity(this);
        setContentView(R.layout.activity_mall);
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        // Integer math: a 1080 px wide display gives 1080 / 5 * 4 = 864.
        screenWidth = wm.getDefaultDisplay().getWidth() / 5 * 4;
        ButterKnife.bind(this);
        mContext = this;
        initView();
        scrollView.setOnScrollListener(this);
        // The observer keeps myRadioGroupTop equal to the search bar's current bottom, which
        // onScroll compares against.
        scrollView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                myRadioGroupTop = rlSearch.getBottom();
            }
        });
    }

    public void initView() {
        txtTitle.setText("省省商城");
        txtRight.setVisibility(View.VISIBLE);
        txtRight.setText("我的订单");
        txtRight.setTextColor(getResources().getColor(R.color.main_color_blue));
        // First load; products are requested only after the home info arrives.
        getFindInfo();
        pullRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onPullDownRefresh() {
                isRefresh = true;
                isLoad = false;
                page = 1;
                // HorizontalScrollView takes a single child, so the old strip is removed before
                // initAboutClassiyf adds a new one; if the reload fails, onFindInfoNotLoaded puts
                // the old strip back.
                horizontalScorllView.removeAllViews();
                getFindInfo();
            }

            @Override
            public void onPullUpRefresh() {
                isRefresh = false;
                isLoad = true;
                // The page grows before the request, and onProductsNotLoaded rolls it back on
                // failure, e.g. 3 back to 2.
                page++;
                getProducts(classifyId);
            }
        });
    }

    /**
     * Back closes the screen, the right title text opens the order list, and the search text opens
     * product search.
     */
    @OnClick({R.id.iv_back, R.id.txtRight, R.id.tv_search})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.txtRight://我的订单

                startActivity(new Intent(mContext, MallOrderActivity.class));
                break;
            case R.id.tv_search://点击搜素
                startActivity(new Intent(mContext, SearchProductActivity.class));
                break;
        }
    }

    /**
     * Banner taps do nothing.
     */
    @Override
    public void OnBannerClick(int position) {

    }

    //请求商城首页信息
    private void getFindInfo() {
        SSOKHttpUtils.getInstance().get(mContext, "http://fast.mall.example/api/goods/shopInfo", new RequestCallBack<FindData>() {
            @Override
            public void onSuccess(JsonResult<FindData> response) {
                if (response.getCode().equals("200")) {
                    findData = response.getData();
                    initBanner();
                    initAboutClassiyf();
                    // The kept index picks the category again, e.g. index 2 asks for the third
                    // category's products; get(index) needs at least index + 1 categories.
                    classifyId = findData.getCategory().get(index).getId();
                    getProducts(classifyId);
                } else {
                    ToastUtil.getInstant().show(mContext, response.getMsg());
                    // Ends the spinner and restores the strip that a pull-down detached before
                    // this request.
                    onFindInfoNotLoaded();
                }
            }

            @Override
            public void onFailure(String message) {
                ToastUtil.getInstant().show(mContext, message);
                onFindInfoNotLoaded();
            }

            @Override
            public void onConnectFailure(String message) {
                ToastUtil.getInstant().show(mContext, message);
                onFindInfoNotLoaded();
            }
        });
    }

    private void onFindInfoNotLoaded() {
        pullRefreshLayout.onRefreshComplete();
        // Re-adds only a group that exists and is detached; on the first load radioGroup is still
        // null.
        if (radioGroup != null && radioGroup.getParent() == null) {
            horizontalScorllView.addView(radioGroup);
        }
    }

    private void onProductsNotLoaded(String message) {
        pullRefreshLayout.onRefreshComplete();
        // Only a failed pull-up undoes its increment, and the check keeps page at 1 or more.
        if (isLoad && page > 1) {
            page--;
        }
        ToastUtil.getInstant().show(mContext, message);
    }

    private void setProductAdapter() {
        // A refresh or first load sets a new adapter over the same productLists; load more only
        // notifies the existing adapter, so the grid keeps its place.
        if (isRefresh || productAdapter == null) {
            productAdapter = new ProductAdapter(mContext, productLists);
            gridview.setAdapter(productAdapter);
        }
        productAdapter.notifyDataSetChanged();
        // The listener is set again on each call; positions index productLists, and the detail
        // screen gets the id as a string extra.
        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(mContext, MallProductDetailsActivity.class);
                intent.putExtra("id", productLists.get(position).getId() + "");
                startActivity(intent);
            }
        });
    }

    //请求产品列表数据
    private void getProducts(int idxs) {
        HttpParams params = new HttpParams();
        // The query is the current page, an empty title and the given category id.
        params.put("page", page);
        params.put("title", "");
        params.put("category_id", idxs);
        SSOKHttpUtils.getInstance().get(mContext, "http://fast.mall.example/api/goods/goodsList", params, new RequestCallBack<Result<List<Product>>>() {
            @Override
            public void onSuccess(JsonResult<Result<List<Product>>> response) {

                // One of the two flags is always true, so a reply ends the spinner whatever its
                // code.
                if (isRefresh) {
                    pullRefreshLayout.onRefreshComplete();
                }
                if (isLoad) {
                    pullRefreshLayout.onRefreshComplete();
                }

                // On a code other than 200 the list is left unchanged and page is not rolled back.
                if (response.getCode().equals("200")) {
                    // A refresh replaces the list; a load more appends the new page to it.
                    if (isRefresh) {
                        productLists.clear();
                    }
                    productList = response.getData().getData();
                    productLists.addAll(productList);
                    setProductAdapter();
                }
            }

            @Override
            public void onFailure(String message) {
                onProductsNotLoaded(message);
            }

            @Override
            public void onConnectFailure(String message) {
                onProductsNotLoaded(message);
            }
        });
    }

    //轮播图
    private void initBanner() {
        paths = new ArrayList<>();
        // One image path per carousel entry, in server order.
        for (int i = 0; i < findData.getCarousel().size(); i++) {
            paths.add(findData.getCarousel().get(i).getImage());
        }
        // Clips the banner to a rectangle with 20 px rounded corners.
        banner.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 20);
            }
        });
        banner.setClipToOutline(true);
        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        banner.setImageLoader(new MyLoader());
        banner.setImages(paths);
        banner.setBannerAnimation(Transformer.Default);
        // 3000 ms between slides.
        banner.setDelayTime(3000);
        banner.isAutoPlay(true);
        banner.setIndicatorGravity(BannerConfig.CENTER).setOnBannerListener(this).start();
    }

    //快速切换列表
    public void initAboutClassiyf() {
        // Builds a new RadioGroup with one button per category on each call.
        View view = LayoutInflater.from(mContext).inflate(R.layout.filter_group, null);
        radioGroup = (RadioGroup) view.findViewById(R.id.radio_group);
        for (int i = 0; i < findData.getCategory().size(); i++) {
            rb = new RadioButton(mContext);
            rb.setText(findData.getCategory().get(i).getName());
            rb.setTextSize(15);
            rb.setGravity(Gravity.CENTER);
            // Each button is screenWidth / 3.5 wide, truncated: 864 / 3.5 = 246.86, so 246 px,
            // about three and a half buttons per screen of strip.
            rb.setLayoutParams(new ViewGroup.LayoutParams((int) (screenWidth / 3.5), ViewGroup.LayoutParams.MATCH_PARENT));
            rb.setBackgroundResource(R.drawable.radiobutton_bg_selector);
            rb.setButtonDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Button ids equal positions 0 to n - 1, so check(index) selects the button at that
            // position.
            rb.setId(i);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                rb.setTextColor(mContext.getResources().getColorStateList(R.drawable.check_txt_color, null));
            } else {
                rb.setTextColor(mContext.getResources().getColorStateList(R.drawable.check_txt_color));
            }
            radioGroup.addView(rb);
        }
        // The group is checked before its listener is attached, so this first selection sends no
        // extra request.
        radioGroup.check(index);
        horizontalScorllView.addView(radioGroup);

        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton currentCheck = (RadioButton) group
                        .findViewById(group.getCheckedRadioButtonId());
                // index is the child position, which follows the order of the category list.
                index = group.indexOfChild(currentCheck);
                // Scrolls so the chosen button sits one button width from the left edge, e.g. left
                // 738 with width 246 scrolls to 492; negative targets stop at 0.
                horizontalScorllView.smoothScrollTo(currentCheck.getLeft() - (int) (screenWidth / 3.5), 0);
                classifyId = findData.getCategory().get(index).getId();
                isRefresh = true;
                isLoad = false;
                page = 1;
                getProducts(classifyId);
            }
        });
    }

    @Override
    public void onScroll(int scrollY) {
        // Past the search bar bottom, the category content moves into llClassifyReplace; above it,
        // the content goes back into llClassifyParent.
        if (scrollY >= myRadioGroupTop) {
            if (llClassifyContent.getParent() != llClassifyReplace) {
                llClassifyParent.removeView(llClassifyContent);
                // The parent check above makes repeated scroll events past the threshold do
                // nothing, so the content is moved only once.
                llClassifyReplace.addView(llClassifyContent);
                isReset = false;
            }
        } else {
            if (llClassifyParent.getParent() != llClassifyParent) {
                llClassifyReplace.removeView(llClassifyContent);
                // This check keeps the content from being added to llClassifyParent a second time
                // while the scroll stays above the threshold.
                if (llClassifyContent.getParent() != llClassifyParent) {
                    llClassifyParent.addView(llClassifyContent);
                    isReset = true;
                }
            }
        }
    }
}
