/*
 * Builds the discover screen: a rounded image carousel, a horizontal strip of category tabs and a
 * list of articles for the chosen category and search text. Creating the view requests the
 * carousel and categories; a successful reply builds the banner and tabs, takes the first category
 * and requests its articles, and each article reply refills articlesLists and installs a new list
 * adapter. Tab changes and the search button send new article requests that both use the shared
 * classifyId and str_search. While the page scrolls, the tab strip moves into llClassifyReplace
 * once scrollY reaches the search bar's bottom edge, and back into llClassifyParent above it.
 */
package com.draberel.ss.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Outline;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.draberel.ss.R;
import com.draberel.ss.adapter.FindAdapter;
import com.draberel.ss.bean.FindClassifyBean;
import com.draberel.ss.find.activity.ArticleActivity;
import com.draberel.ss.find.bean.Articles;
import com.draberel.ss.find.bean.FindData;
import com.draberel.ss.http.HttpParams;
import com.draberel.ss.http.SSOKHttpUtils;
import com.draberel.ss.http.base.JsonResult;
import com.draberel.ss.http.callback.RequestCallBack;
import com.draberel.ss.utlis.MyLoader;
import com.draberel.ss.widgets.MyListView;
import com.draberel.ss.widgets.MyScrollView;
import com.draberel.ss.widgets.SoftKeyboardUtil;
import com.draberel.ss.widgets.ToastUtil;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 发现文章
 */
public class FindFragment extends Fragment implements OnBannerListener, MyScrollView.OnMyScrollListener {
    @BindView(R.id.edit_search)
    EditText editSearch;
    @BindView(R.id.tv_seach)
    TextView tvSeach;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    @BindView(R.id.scrollView)
    MyScrollView scrollView;
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.ll_classify_content)
    LinearLayout llClassifyContent;
    @BindView(R.id.ll_classify_parent)
    LinearLayout llClassifyParent;
    @BindView(R.id.ll_classify_replace)
    LinearLayout llClassifyReplace;
    @BindView(R.id.lv_find)
    MyListView lvFind;
    @BindView(R.id.horizontalScorllView)
    HorizontalScrollView horizontalScorllView;
    @BindView(R.id.iv_more_classify)
    ImageView ivMoreClassify;
    /**
     * Set in onCreateView and nulled in onDestroyView; the request callbacks use getContext()
     * instead.
     */
    Context mContext;
    Unbinder unbinder;
    RadioGroup radioGroup;
    RadioButton rb = null;
    /**
     * Created by the first getInstance call and returned by every later one.
     */
    private static FindFragment instant;
    List<String> paths;

    /**
     * Four fifths of the display width in pixels, set in onCreateView with the division done
     * first: a 1080-pixel display gives 1080 / 5 = 216, times 4 = 864, and 1084 pixels gives the
     * same 864. Each category tab is screenWidth / 3.5 wide.
     */
    private int screenWidth = 0;
    //RadioGroup所在线性布局top
    int myRadioGroupTop = 0;
    //文章集合
    List<Articles> articlesList;
    /**
     * articlesList is only the latest reply; articlesLists is the list the adapter wraps, filled
     * with addAll.
     */
    List<Articles> articlesLists = new ArrayList<>();
    //分类集合
    List<FindClassifyBean> classifys;
    FindAdapter findAdapter;
    FindData findData;

    /**
     * When true, the next article reply clears articlesLists before adding; nothing here sets it
     * to false, so each reply replaces the list rather than appending to it.
     */
    boolean refresh = true;
    //搜索关键字
    String str_search = "";
    //分类id
    int classifyId = 0;

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_find, container, false);
        unbinder = ButterKnife.bind(this, view);
        //rb.getWidth() 不能获取到宽度，因为在onCreate()时，系统控件还未画好
        //通过将宽度赋值为手机宽度的五分之四实现自动适配不同宽度的手机
        screenWidth = ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth() / 5 * 4;

        txtTitle.setText("发现");
        mContext = getContext();
        //获取文章相关信息
        getFindInfo();

        //设置滚动接口
        scrollView.setOnScrollListener(this);

        //监听RadioGroup到顶部距离
        scrollView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                // Re-read on every scroll change because the search bar's bottom is only known
                // after layout; onScroll compares scrollY against this value.
                myRadioGroupTop = rlSearch.getBottom();
            }
        });
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound views; late request callbacks check getView(), which is null
        // after this point, before touching them.
        unbinder.unbind();
        mContext = null;
        radioGroup = null;
        rb = null;
        findAdapter = null;
    }

    public static FindFragment getInstance() {
        if (instant == null) {
            instant = new FindFragment();
        }
        return instant;
    }

    /**
     * 获取文章相关信息
     */
    private void getFindInfo() {
        SSOKHttpUtils.getInstance().get(getContext(), "http://api.example/api/discover/carousel", new RequestCallBack<FindData>() {
            @Override
            public void onSuccess(JsonResult<FindData> result) {
                // Drops a reply that arrives after the view is destroyed, before any bound view is
                // touched.
                if (getView() == null) {
                    return;
                }
                if (result.getCode().equals("200")) {
                    //轮播图数据
                    findData = result.getData();
                    initBanner();
                    initAboutClassiyf();
                    //默认取集合第一条的id
                    classifyId = findData.getCategory().get(0).getId();
                    getArticles(classifyId);
                } else {
                    ToastUtil.getInstant().show(getContext(), result.getMsg());
                }
            }

            @Override
            public void onFailure(String msg) {
                ToastUtil.getInstant().show(getContext(), msg);
            }

            @Override
            public void onConnectFailure(String msg) {
                ToastUtil.getInstant().show(getContext(), msg);
            }
        });
    }

    /**
     * 获取文章
     */
    private void getArticles(int classifyId) {
        HttpParams params = new HttpParams();
        params.put("id", classifyId);
        // The last searched keyword travels with every request, so switching tabs keeps filtering
        // by it.
        params.put("title", str_search);
        SSOKHttpUtils.getInstance().post(getContext(), "http://api.example/api/discover/articleList", params, new RequestCallBack<List<Articles>>() {
            @Override
            public void onSuccess(JsonResult<List<Articles>> result) {
                if (getView() == null) {
                    return;
                }
                // Runs before the code check, so a failed reply still empties the shown list; the
                // else branch then redraws the adapter if one exists.
                if (refresh) {
                    articlesLists.clear();
                }
                if (result.getCode().equals("200")) {
                    articlesList = result.getData();
                    articlesLists.addAll(articlesList);
                    initListView();
                } else {
                    if (findAdapter != null) {
                        findAdapter.notifyDataSetChanged();
                    }
                    ToastUtil.getInstant().show(getContext(), result.getMsg());
                }
            }

            @Override
            public void onFailure(String msg) {
                ToastUtil.getInstant().show(getContext(), msg);
            }

            @Override
            public void onConnectFailure(String msg) {
                ToastUtil.getInstant().show(getContext(), msg);
            }
        });
    }

    /**
     * 初始化banner
     */
    private void initBanner() {
        //图片集合，无标题
        paths = new ArrayList<>();
        // Only each carousel entry's image is used, and paths keeps the carousel order.
        for (int i = 0; i < findData.getCarousel().size(); i++) {
            paths.add(findData.getCarousel().get(i).getImage());
        }
        //定义形状为圆角矩形
        banner.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // getOutline receives the banner's current size, so the clip always spans the
                // whole view with corners of radius 20 pixels.
                int leftMargin = 0;
                int topMargin = 0;
                int rightMargin = view.getWidth();
                int bottonMargin = view.getHeight();
                int radius = 20;
                outline.setRoundRect(leftMargin, topMargin, rightMargin, bottonMargin, radius);
            }
        });
        //设置是否剪切
        banner.setClipToOutline(true);
        //设置banner样式
        banner.setBannerStyle(0);
        //设置图片加载器
        banner.setImageLoader(new MyLoader());
        //设置图片集合
        banner.setImages(paths);
        //设置banner动画效果
        banner.setBannerAnimation(Transformer.Default);
        //设置轮播间隔和自动轮播
        banner.setDelayTime(3000);
        banner.isAutoPlay(true);
        //设置指示器位置
        banner.setIndicatorGravity(6);
        //轮播图点击事件
        banner.setOnBannerListener(this);
        //banner设置方法全部调用完毕时最后调用
        banner.start();

    }


    @Override
    public void OnBannerClick(int position) {

    }

    public void initAboutClassiyf() {
        //获取头部页面
        radioGroup = (RadioGroup) LayoutInflater.from(getContext()).inflate(R.layout.filter_group, null).findViewById(R.id.radio_group);

        // Tab x gets id x, so ids equal category indices; check(0) below runs before the change
        // listener is attached, so selecting the first tab sends no extra request.
        for (int x = 0; x < findData.getCategory().size(); x++) {
            //动态添加RadioButton
            rb = new RadioButton(getContext());
            rb.setText(findData.getCategory().get(x).getName());//设置文字
            rb.setTextSize(15);//文字大小
            // The width set next is screenWidth / 3.5: with screenWidth 864 that is (int) 246.86 =
            // 246 pixels, while the height follows the group.
            rb.setGravity(Gravity.CENTER);
            //设置RadioButton宽高
            rb.setLayoutParams(new ViewGroup.LayoutParams((int) (screenWidth / 3.5), ViewGroup.LayoutParams.MATCH_PARENT));
            //设置背景selector
            rb.setBackgroundResource(R.drawable.radiobutton_bg_selector);
            //去除RadioButton自带样式
            rb.setButtonDrawable(new ColorDrawable(Color.TRANSPARENT));
            //id为分类索引
            rb.setId(x);
            // The theme-taking getColorStateList overload exists from API 23; older devices use
            // the one-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                rb.setTextColor(getContext().getResources().getColorStateList(R.drawable.check_txt_color, null));
            } else {
                rb.setTextColor(getContext().getResources().getColorStateList(R.drawable.check_txt_color));
            }

            //把创建的RadioButton添加到RadioGroup中
            radioGroup.addView(rb);
        }

        //默认选中第一个
        radioGroup.check(0);
        // A HorizontalScrollView accepts only one direct child, so this relies on running once per
        // created view, which holds because only the carousel reply calls it.
        horizontalScorllView.addView(radioGroup);

        //监听器设置
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkId) {
                //查找RadioButton，调用RadioGroup类的findViewById 方法
                RadioButton radioButton = (RadioButton) radioGroup.findViewById(radioGroup.getCheckedRadioButtonId());
                //调用radioGroup类的indexOfChild() 获取选择的RadioButton索引值
                int index = radioGroup.indexOfChild(radioButton);
                //滚动到选中项，左侧留出 screenWidth/3.5 的宽度

                horizontalScorllView.smoothScrollTo(radioButton.getLeft() - (int) (screenWidth / 3.5), 0);
                // index is the child position, equal to the category index since tabs were added
                // in order. Example: a tab whose left is 738 with screenWidth 864 scrolls the
                // strip to 738 - 246 = 492. classifyId is updated before the request so a later
                // search uses this tab.
                classifyId = findData.getCategory().get(index).getId();
                getArticles(classifyId);


            }
        });


    }

    public void initListView() {
        // A new adapter and click listener are installed on each successful reply; the adapter
        // wraps articlesLists itself, so later clear and addAll calls change what it shows.
        findAdapter = new FindAdapter(getContext(), articlesLists);
        lvFind.setAdapter(findAdapter);
        findAdapter.notifyDataSetChanged();
        lvFind.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent = new Intent(getContext(), ArticleActivity.class);
                // Row i maps straight to articlesLists.get(i), the same list the adapter shows.
                intent.putExtra("url", articlesLists.get(i).getLink());
                intent.putExtra("titel", "文章详情");
                startActivity(intent);

            }
        });


    }

    @OnClick({R.id.tv_seach})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.tv_seach://搜索
                // The trimmed keyword stays in str_search, so later tab changes keep using it; an
                // empty box searches with an empty title.
                str_search = editSearch.getText().toString().trim();
                SoftKeyboardUtil.hideSoftKeyboard(getActivity());
                refresh = true;
                getArticles(classifyId);
                break;
        }
    }

    @Override
    public void onScroll(int scrollY) {
        Log.v("FindFragment", "srollY");
        // At or past the threshold llClassifyContent moves from llClassifyParent to
        // llClassifyReplace; the getParent check stops it being re-added, which a ViewGroup
        // refuses for a child that already has a parent.
        if (scrollY >= myRadioGroupTop) {
            if (llClassifyContent.getParent() != llClassifyReplace) {
                llClassifyParent.removeView(llClassifyContent);
                llClassifyReplace.addView(llClassifyContent);
            }
        } else {
            if (llClassifyParent.getParent() != llClassifyParent) {
                llClassifyReplace.removeView(llClassifyContent);
                // removeView above does nothing if the content is not in llClassifyReplace;
                // addView without an index puts it back as the last child of llClassifyParent.
                if (llClassifyContent.getParent() != llClassifyParent) {
                    llClassifyParent.addView(llClassifyContent);
                }
            }
        }
    }
}
