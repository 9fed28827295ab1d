/*
 * Shows the user's earnings summary, a banner carousel and a two-column grid of earning
 * categories, and reloads them from the server whenever the filters change or the screen becomes
 * visible. Each trigger (resume, being shown again, the team toggle, the today/month switch, a
 * date pick) updates a filter field and then calls getData, which posts the current filters. A
 * successful reply goes to setData, which refills the shared item list, rebuilds the banner and
 * updates the text views. Banner taps and grid-item taps open other screens, and the grid path
 * also carries the selected date range. The wave animation runs only while the fragment is resumed
 * and not hidden.
 */
package com.draberel.ss.fragment;

import android.content.Intent;
import android.graphics.Outline;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.haibin.calendarview.Calendar;
import com.draberel.ss.MainActivity;
import com.draberel.ss.R;
import com.draberel.ss.find.activity.ArticleActivity;
import com.draberel.ss.http.HttpParams;
import com.draberel.ss.http.SSOKHttpUtils;
import com.draberel.ss.http.base.JsonResult;
import com.draberel.ss.http.callback.RequestCallBack;
import com.draberel.ss.riches.activity.RichesDetailActivity;
import com.draberel.ss.riches.adapter.RicheHomeAdapter;
import com.draberel.ss.riches.bean.RichesDataBean;
import com.draberel.ss.utlis.CalendarUtil;
import com.draberel.ss.utlis.MyLoader;
import com.draberel.ss.widgets.CalendarDialog;
import com.draberel.ss.widgets.MyWaveView;
import com.draberel.ss.widgets.ToastUtil;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Also receives the date range picked in CalendarDialog through onSelectedCalend, which it
 * registers itself for when the date icon is tapped.
 */
public class RichesFragment extends Fragment implements CalendarDialog.OnCalendarSelectedListener {
    @BindView(R.id.waveView)
    MyWaveView waveView;
    @BindView(R.id.count_earning)
    TextView countEarning;
    @BindView(R.id.team_earning)
    TextView teamEarning;
    @BindView(R.id.my_earnings)
    TextView myEarnings;
    @BindView(R.id.today_earnings)
    TextView todayEarnings;
    @BindView(R.id.month_earnings)
    TextView monthEarnings;
    @BindView(R.id.date_image)
    ImageView dateImage;
    @BindView(R.id.earning_title)
    TextView earningTitle;
    @BindView(R.id.my_earnings_title)
    TextView myEarningsTitle;
    @BindView(R.id.earning_date)
    TextView earningDate;
    @BindView(R.id.today_layout)
    LinearLayout todayLayout;
    @BindView(R.id.curmonth_layout)
    LinearLayout curmonthLayout;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.banner_layout)
    Banner bannerLayout;
    private RicheHomeAdapter adapter;
    private List<RichesDataBean.MyList> list;
    private List<String> banners;
    /**
     * Alternates between 0 and 1 on each tap of the team title and is sent as "is_team".
     */
    private int isTeam = 0;
    /**
     * Both stay null until a date is chosen, and while null no "start" or "end" is sent to the
     * server or to the detail screen.
     */
    private Calendar startCalendar;
    private Calendar endCalendar;
    /**
     * Holds the latest successful reply so the banner click handler can look up the tapped entry
     * by position.
     */
    private RichesDataBean data;

    // 0 =今日收益，1=本月收益
    private int type = 0;

    public RichesFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_riches_layout, container, false);
        ButterKnife.bind(this, view);
        return view;
    }


    /**
     * Fields of the calendar are joined with hyphens and not zero-padded, so month 3 and day 5 end
     * in "-3-5". The request is asynchronous, and the screen changes only inside the callback.
     */
    private void getData() {
        HttpParams params = new HttpParams();
        params.put("is_team", isTeam + "");
        params.put("type", type + "");
        if (startCalendar != null) {
            String date = startCalendar.getYear() + "-" + startCalendar.getMonth() + "-" + startCalendar.getDay();
            params.put("start", date);
        }
        if (endCalendar != null) {
            String date = endCalendar.getYear() + "-" + endCalendar.getMonth() + "-" + endCalendar.getDay();
            params.put("end", date);
        }
        SSOKHttpUtils.getInstance().post(getContext(), "http://api.example/api/v2/profit/profit/index", params, new RequestCallBack<RichesDataBean>() {

            @Override
            public void onSuccess(JsonResult<RichesDataBean> result) {
                // Any code other than "200" is ignored without a message, while the two failure
                // callbacks show the returned text as a toast.
                if ("200".equals(result.getCode())) {
                    setData(result.getData());
                }
            }

            @Override
            public void onFailure(String s) {
                ToastUtil.getInstant().show(getContext(), s);
            }

            @Override
            public void onConnectFailure(String s) {
                ToastUtil.getInstant().show(getContext(), s);
            }
        });
    }

    /**
     * A null reply returns early and leaves the previous values on screen. The list object is
     * created once and then cleared and refilled on each reply instead of being replaced.
     */
    private void setData(RichesDataBean data) {
        if (data == null) {
            return;
        }
        this.data = data;
        if (list == null) {
            list = new ArrayList<>();
        }
        list.clear();
        list.addAll(data.getList());

        // This must come after this.data is assigned, because initBanner reads the banner entries
        // from that field.
        initBanner();

        // One title string is written to three views.
        earningTitle.setText(this.data.getTitle());
        teamEarning.setText(this.data.getTitle());
        myEarningsTitle.setText(this.data.getTitle());
        myEarnings.setText(this.data.getAll() + "");
        todayEarnings.setText(this.data.getDay() + "");
        monthEarnings.setText(this.data.getMonth() + "");

        earningDate.setText(this.data.getTime());
        countEarning.setText(this.data.getAll() + "");

        // The grid layout, adapter and click listener are set up on the first non-null reply only,
        // and later replies only trigger the refresh below.
        if (adapter == null) {
            recycler.setLayoutManager(new GridLayoutManager(getContext(), 2));
            adapter = new RicheHomeAdapter(list);
            recycler.setAdapter(adapter);
            adapter.setOnMyClickedListener(new RicheHomeAdapter.OnMyClickedListener() {
                @Override
                public void onClickListener(RichesDataBean.MyList type) {
                    // Opens the detail screen for the tapped item's type string.
                    goDetail(type.getType());
                }
            });
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Rebuilds the thumbnail list from data on every reply and reconfigures the banner before
     * start() is called again. The outline has a radius of 0, so clipping keeps the images inside
     * the view's rectangle.
     */
    private void initBanner() {
        if (banners == null) {
            banners = new ArrayList<>();
        }
        banners.clear();
        for (RichesDataBean.BannerBean bean : data.getBanner()) {
            banners.add(bean.getThumb());
        }
        bannerLayout.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 0);
            }
        });
        bannerLayout.setClipToOutline(true);
        //设置banner样式
        bannerLayout.setBannerStyle(0);
        //设置图片加载器
        bannerLayout.setImageLoader(new MyLoader());
        //设置图片集合
        bannerLayout.setImages(banners);
        //设置banner动画效果
        bannerLayout.setBannerAnimation(Transformer.Default);
        //设置自动轮播
        bannerLayout.isAutoPlay(true);
        //设置轮播时间
        bannerLayout.setDelayTime(3000);
        //设置指示器位置（当banner模式中有指示器时）
        bannerLayout.setIndicatorGravity(6).setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // The position indexes data.getBanner() directly, which matches because the
                // thumbnail list was built from it in the same order.
                RichesDataBean.BannerBean b = data.getBanner().get(position);
                //	跳转类型（0=网页，1=应用内页面，2=不跳转）
                int jump_type = b.getJump_type();
                // A jump type outside 0, 1 and 2 matches no case, so the tap does nothing.
                switch (jump_type) {
                    case 2:
                        break;
                    case 0:
                        // web内页
                        Intent intent = new Intent();
                        intent.setClass(getContext(), ArticleActivity.class);
                        intent.putExtra("url", b.getJump_url());
                        startActivity(intent);
                        break;
                    case 1:
                        // 应用内页面
                        ((MainActivity) getContext()).jumpPager(b.getJump_id() + "", b.getParams());
                        break;
                }
            }
        }).start();
    }

    /**
     * Stops the wave animation while the fragment is not in the foreground.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (waveView != null) {
            waveView.stop();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.w("onResume","onResume");
        getData();
        if (waveView != null) {
            waveView.start();
        }

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Log.d("onHiddenChanged",hidden+"");
        if (hidden) {
            if (waveView != null) {
                waveView.stop();
            }
        } else {
            getData();

            if (waveView != null) {
                waveView.start();
            }
        }
    }

    @Override
    public void onSelectedCalend(Calendar first, Calendar last) {
        if (first == null && last == null) {
            return;
        }
        if (first != null && last != null) {
            startCalendar = first;
            endCalendar = last;
        } else {
            if (first != null) {
                startCalendar = first;
                endCalendar = startCalendar;
            }
            if (last != null) {
                startCalendar = last;
                endCalendar = startCalendar;
            }
        }
        getData();
    }

    @OnClick({R.id.team_earning, R.id.date_image, R.id.today_layout, R.id.curmonth_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.team_earning:
                if (isTeam == 0) {
                    isTeam = 1;
                } else {
                    isTeam = 0;
                }
                Log.w("isTeam", isTeam + "");
                getData();
                break;
            case R.id.date_image:
                CalendarDialog.getInstance(startCalendar, endCalendar).setOnCalendarSelectedListener(this).mShow(getFragmentManager());
                break;
            case R.id.today_layout:
                type = 0;
                Log.w("isTeam", isTeam + "");
                getData();
                break;
            case R.id.curmonth_layout:
                type = 1;
                Log.w("isTeam", isTeam + "");
                getData();
                break;
        }
    }

    /**
     * Passes the item type, plus start and end formatted by CalendarUtil only when they are set.
     */
    private void goDetail(String type) {
        Intent intent = new Intent();
        intent.setClass(getContext(), RichesDetailActivity.class);
        intent.putExtra("type", type);
        if (startCalendar != null) {
            intent.putExtra("start", CalendarUtil.dateStringFormat(startCalendar));
        }
        if (endCalendar != null) {
            intent.putExtra("end", CalendarUtil.dateStringFormat(endCalendar));
        }
        startActivity(intent);
    }
}
