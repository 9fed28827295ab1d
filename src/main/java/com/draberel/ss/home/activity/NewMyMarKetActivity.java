/*
 * Shows the signed-in user's market screen from one list request: a profile header, a bar chart, a
 * grid of market-type totals and a paged list of members. onCreate binds the views. init then sets
 * up the header, the chart axes, both adapters and pull-to-refresh. getData sends the request with
 * the current filters and page, and on success initData feeds the chart, the animated total and
 * both adapters through DiffUtil. Every path sets the shared isPullDown flag first; it decides
 * whether a request asks for page 1 and replaces the member list, or asks for the next page and
 * appends to it.
 */
package com.draberel.ss.home.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.example.liangmutian.randomtextviewlibrary.RandomTextView;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.draberel.ss.BaseActivity;
import com.draberel.ss.R;
import com.draberel.ss.home.adapter.MarKetDataAdapter;
import com.draberel.ss.home.adapter.MarKetTypeAdapter;
import com.draberel.ss.home.bean.Market;
import com.draberel.ss.home.diffutilcallback.MarKetTypeCallBack;
import com.draberel.ss.home.diffutilcallback.MarKetUserCallBack;
import com.draberel.ss.http.HttpParams;
import com.draberel.ss.http.SSOKHttpUtils;
import com.draberel.ss.http.base.JsonResult;
import com.draberel.ss.http.callback.RequestCallBack;
import com.draberel.ss.mine.activity.UserInfoActivity;
import com.draberel.ss.mine.bean.UserInfo;
import com.draberel.ss.utlis.ExitApplication;
import com.draberel.ss.utlis.MyApplication;
import com.draberel.ss.widgets.LoadingDialog;
import com.draberel.ss.widgets.ToastUtil;
import com.wj.refresh.OnRefreshListener;
import com.wj.refresh.PullRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

/**
 * Listens to both adapters: a market-type tap changes the type filter and reloads, and a member
 * tap opens that member's screen.
 */
public class NewMyMarKetActivity extends BaseActivity implements MarKetTypeAdapter.OnMarketTypeItemClickListener, MarKetDataAdapter.OnMarKetUserClickListener {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.filtrate)
    TextView filtrate;
    @BindView(R.id.head_image)
    CircleImageView headImage;
    @BindView(R.id.user_name)
    TextView userName;
    @BindView(R.id.user_level)
    ImageView userLevel;
    @BindView(R.id.user_date)
    TextView userDate;
    @BindView(R.id.bar_chart)
    BarChart mBarChart;
    @BindView(R.id.center_title)
    TextView centerTitle;
    @BindView(R.id.run_num)
    RandomTextView runNum;
    @BindView(R.id.type_recycler)
    RecyclerView typeRecycler;
    @BindView(R.id.user_recyler)
    RecyclerView userRecyler;
    @BindView(R.id.refresh)
    PullRefreshLayout refresh;
    /**
     * True when the next response should start from page 1 and replace the member list, false for
     * a load-more that appends; every caller sets it right before calling getData.
     */
    private boolean isPullDown = true;
    private ArrayList<Market.ItemInfo> typeList = new ArrayList<>();
    private ArrayList<Market.MemberInfo> userList = new ArrayList<>();
    private MarKetTypeAdapter typeAdapter;
    private MarKetDataAdapter dataAdapter;
    private UserInfo userInfo;
    /**
     * Last response received; getData reads its current page for load-more and the X-axis
     * formatter reads its chart titles, and both check it for null because it stays null until the
     * first response arrives.
     */
    private Market mMarket;
    private int type = 0;//市场类型
    private String id = "";//好友id
    private String user_name = "";//用户名
    @BindView(R.id.search_layout)
    LinearLayout searchLayout;//搜索布局
    @BindView(R.id.parent_layout)
    RelativeLayout parentLayout;//父布局
    /**
     * Date range returned by the filter screen; an empty string means no range was chosen.
     */
    private String startTime = "";
    private String endTime = "";
    @BindView(R.id.type_text)
    TextView typeText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ExitApplication.getInstance().addActivity(this);
        setContentView(R.layout.activity_new_my_mar_ket);
        // Binding must follow setContentView so the views exist, and it must precede init, which
        // uses them.
        ButterKnife.bind(this);
        /*设置状态栏模式*/
        setStatuMode(this, true);
        getWindow().setNavigationBarColor(Color.parseColor("#FF112C43"));
        // init must run before getData, because initData needs the adapters that init creates.
        init();
        getData();
    }

    /**
     * 初始化自己和下面的数据
     */
    private void initData(Market market) {
        mMarket = market;
        // The chart values are cast to ArrayList<Integer>; setBarChartData returns early if they
        // are null, leaving the old bars.
        setBarChartData((ArrayList<Integer>) mMarket.getCharts().getValue());
        // The type grid is rebuilt in full from each response, while the member list is only
        // cleared on a page-1 load.
        typeList.clear();
        //先进行设置总数字 统计文本
        if (isPullDown) {
            runNum.setText(mMarket.getMember_total());
            runNum.setPianyilian(0);//数字结束后偏移量是0
            //设置滚动变量
            runNum.start();
            userList.clear();
        }
        typeList.addAll(mMarket.getCensus());
        userList.addAll(mMarket.getList().getData());
        //设置市场类型数据
        DiffUtil.DiffResult mMarKetPaymentCallBackDiffResult = DiffUtil.calculateDiff(new MarKetTypeCallBack(typeAdapter.getData(), typeList), false);
        typeAdapter.setData(typeList);
        mMarKetPaymentCallBackDiffResult.dispatchUpdatesTo(typeAdapter);
        //设置用户统计数据
        DiffUtil.DiffResult mRecordListCallBackDiffResult = DiffUtil.calculateDiff(new MarKetUserCallBack(dataAdapter.getUserList(), userList), false);
        mRecordListCallBackDiffResult.dispatchUpdatesTo(dataAdapter);
        dataAdapter.setUserList(userList);
    }


    private void init() {
        // The cached user is read only here, so the header and level icon reflect it as of
        // activity creation.
        userInfo = MyApplication.getInstance().getUserInfo();
        // Shows the default avatar both when loading fails (error) and when the logo is null
        // (fallback).
        Glide.with(this)
                .load(userInfo.getLogo())
                .error(R.mipmap.wtfk_touxiang)
                .fallback(R.mipmap.wtfk_touxiang)
                .into(headImage);
        userName.setText(userInfo.getUsername());
        userDate.setText("注册时间:" + userInfo.getCreatetime());
        setUserLevel();
        //初始化图表
        initBarChart();
        setXAxis();
        setYAxis();
        //初始化子视图
        typeRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        typeAdapter = new MarKetTypeAdapter(typeList);
        typeRecycler.setAdapter(typeAdapter);
        typeAdapter.setOnMarketTypeItemClickListener(this);
        //初始化子视图
        userRecyler.setLayoutManager(new LinearLayoutManager(this));
        dataAdapter = new MarKetDataAdapter(userList);
        userRecyler.setAdapter(dataAdapter);
        dataAdapter.setOnMarKetUserClickListener(this);
        //下拉刷新上拉加载的监听事件
        final CharSequence defaultTypeText = typeText.getText();
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onPullDownRefresh() {
                // Pull-down clears every filter and the grid selection, then reloads page 1.
                isPullDown = true;
                typeAdapter.reSetPositionre();
                typeText.setText(defaultTypeText);
                type = 0;
                id = "";
                user_name = "";
                startTime = "";
                endTime = "";
                getData();
            }

            @Override
            public void onPullUpRefresh() {
                // Load-more keeps all current filters and only advances the page.
                isPullDown = false;
                getData();
            }
        });
    }

    /**
     * 设置用户的等级图标
     */
    private void setUserLevel() {
        // Level 0 picks one of three icons by level_status, and levels 1 to 4 map to labels 3 to
        // 6. Any other level gets a transparent color. For level 0 with a status outside 0 to 2,
        // the icon is left unchanged.
        switch (userInfo.getLevel()) {
            case 0:
                //根据level_status显示对应图标
                if (userInfo.getLevel_status() == 0) {
                    userLevel.setImageResource(R.mipmap.icon_mine_user_label_0);
                }
                if (userInfo.getLevel_status() == 1) {
                    userLevel.setImageResource(R.mipmap.icon_mine_user_label_1);
                }
                if (userInfo.getLevel_status() == 2) {
                    userLevel.setImageResource(R.mipmap.icon_mine_user_label_2);
                }
                break;
            case 1:
                userLevel.setImageResource(R.mipmap.icon_mine_user_label_3);
                break;
            case 2:
                userLevel.setImageResource(R.mipmap.icon_mine_user_label_4);
                break;
            case 3:
                userLevel.setImageResource(R.mipmap.icon_mine_user_label_5);
                break;
            case 4:
                userLevel.setImageResource(R.mipmap.icon_mine_user_label_6);
                break;
            default:
                userLevel.setImageResource(R.color.transparenct);
                break;
        }
    }

    private void initBarChart() {
        mBarChart.setDrawBarShadow(false);
        mBarChart.setDrawValueAboveBar(true);
        mBarChart.getDescription().setEnabled(false);
        mBarChart.setPinchZoom(false);
        mBarChart.setDrawGridBackground(false);
        // Starts the 1500 ms vertical animation of the bars.
        mBarChart.animateY(1500);
        //图例
        Legend l = mBarChart.getLegend();
        l.setEnabled(false);
        // Zoom and drag are off, but touch stays on so bars can still be highlighted, as the data
        // set enables.
        mBarChart.setScaleEnabled(false);//不允许放大
        mBarChart.setTouchEnabled(true);
        mBarChart.setDragEnabled(false);//关闭滑动
    }


    /**
     * 设置X轴的属性
     */
    private void setXAxis() {
        XAxis xAxis = mBarChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(true);
        xAxis.setTextColor(Color.parseColor("#919396"));
        xAxis.setTextSize(13f);
        // A granularity of 1 keeps labels on whole indices, so each label maps to one title.
        xAxis.setGranularity(1f);
        xAxis.setLabelRotationAngle(-10);
        xAxis.setLabelCount(6);
        xAxis.setYOffset(10f);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                String xValueString = "★★";
                // For example, value 2.0 gives index 2, which shows title 2 when the title list
                // has at least three entries. A negative index, an index past the end, or a call
                // before any response shows the placeholder.
                int index = (int) value;
                if (mMarket != null && index >= 0 && index < mMarket.getCharts().getTitle().size()) {
                    xValueString = (String) mMarket.getCharts().getTitle().get(index);
                }
                return xValueString;
            }
        });
    }

    /**
     * 设置Y轴的属性
     */
    private void setYAxis() {
        YAxis leftAxis = mBarChart.getAxisLeft();
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setDrawGridLines(true);
        leftAxis.setMinWidth(30f);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setTextColor(Color.parseColor("#919396"));
        leftAxis.setTextSize(12f);
        // The axis starts at zero, and a space top of 30 leaves 30% headroom above the tallest bar
        // for the value labels drawn above it.
        leftAxis.setAxisMinimum(0f);
        leftAxis.setSpaceTop(30f);
        leftAxis.setLabelCount(5);
        leftAxis.setEnabled(true);
        mBarChart.getAxisRight().setEnabled(false);
    }

    /**
     * 设置显示的数据
     */
    private void setBarChartData(ArrayList<Integer> intlist) {
        if (intlist == null) {
            return;
        }
        //根据指数，用BarEntry为一组数据
        ArrayList<BarEntry> values = new ArrayList<BarEntry>();
        // Each entry's x is its list index, matching the formatter's title lookup; [5, 8] gives
        // bars of height 5 and 8 at x 0 and 1.
        for (int i = 0; i < intlist.size(); i++) {
            values.add(new BarEntry(i, intlist.get(i)));
        }

        // After the first call the existing data set is reused, so its styling is kept; only the
        // values are swapped and the chart recalculates its range.
        if (mBarChart.getData() != null && mBarChart.getData().getDataSetCount() > 0) {
            BarDataSet set = (BarDataSet) mBarChart.getBarData().getDataSetByIndex(0);
            set.setValues(values);
            mBarChart.getBarData().notifyDataChanged();
            mBarChart.notifyDataSetChanged();
        } else {
            //一个bardataset相当于一组彩色直方图
            //比如valueTextColor，其是应用于所有数据
            BarDataSet set1 = new BarDataSet(values, "");
            set1.setDrawIcons(false);
            set1.setHighLightColor(Color.WHITE);
            set1.setHighlightEnabled(true);
            set1.setGradientColor(Color.parseColor("#FF00F2FE"), Color.parseColor("#FF4FACFE"));

            ArrayList<IBarDataSet> dataSets = new ArrayList<IBarDataSet>();
            dataSets.add(set1);
            BarData data = new BarData(dataSets);
            data.setValueTextSize(12f);
            // Each bar takes 0.4 of one x unit, leaving gaps between neighbouring bars.
            data.setBarWidth(0.4f);
            //数值
            data.setValueTextColor(getResources().getColor(R.color.white));
            mBarChart.setData(data);
        }
        mBarChart.invalidate();
    }

    @OnClick({R.id.back, R.id.filtrate, R.id.head_image, R.id.search_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.filtrate:
                Intent intent = new Intent();
                intent.setClass(this, MarKetFiltrateActivity.class);
                // Request code 10 is the one onActivityResult checks for.
                startActivityForResult(intent, 10);
                break;

            case R.id.head_image:
                //编辑个人信息
                startActivity(new Intent(this, UserInfoActivity.class));
                break;
            case R.id.search_layout:
                //调到搜索的地方去
                startActivity(new Intent(this, MarKetSearchActivity.class));
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 100 with data applies the range; any other result leaves the current
        // filters untouched.
        if (requestCode == 10 && resultCode == 100 && data != null) {
            startTime = data.getStringExtra("start_date");
            endTime = data.getStringExtra("end_date");
            if (!TextUtils.isEmpty(startTime)) {
                Log.w("startTime", startTime);
            }
            if (!TextUtils.isEmpty(endTime)) {
                Log.w("endTime", endTime);
            }
            //筛选条件变化后从第一页重新加载
            isPullDown = true;
            getData();
        }
    }

    public void getData() {
        HttpParams params = new HttpParams();
        params.put("username", user_name);
        // For example, a last response on current_page 2 makes load-more request page 3. Before
        // any response, load-more sends no page at all.
        if (isPullDown) {
            params.put("page", 1);
        } else {
            if (mMarket != null) {
                int p = (mMarket.getList().getCurrent_page()) + 1;
                params.put("page", p);
            }
        }
        params.put("type", type);
        params.put("friend_id", id);
        params.put("start_date", startTime);
        params.put("end_date", endTime);
        SSOKHttpUtils.getInstance().get(this, "http://api.example/api/market/marketLists", params, new RequestCallBack<Market>() {
            @Override
            public void onSuccess(JsonResult<Market> data) {
                // Each callback ends the refresh indicator, so the layout can accept another pull.
                refresh.onRefreshComplete();
                // Any code other than "200" shows the server message and keeps the data on screen;
                // a "200" with null data also leaves the screen unchanged.
                if (data.getCode().equals("200")) {
                    if (data.getData() != null) {
                        initData(data.getData());
                    }
                } else {
                    ToastUtil.getInstant().show(NewMyMarKetActivity.this, data.getMsg());
                }
            }

            @Override
            public void onFailure(String s) {
                refresh.onRefreshComplete();
                ToastUtil.getInstant().show(NewMyMarKetActivity.this, s);
            }

            @Override
            public void onConnectFailure(String failure) {
                // Only the connect-failure path also dismisses the loading dialog.
                LoadingDialog.dismiss();
                refresh.onRefreshComplete();
                ToastUtil.getInstant().show(NewMyMarKetActivity.this, failure);
            }
        });
    }

    @Override
    public void onMarketTypeItemClick(int t, String text) {
        // Sets the type and clears the friend id but keeps the username and date range, then
        // reloads from page 1.
        type = t;
        id = "";
        isPullDown = true;
        typeText.setText(text);
        getData();
    }


    @Override
    public void onUserClick(String id) {
        Intent intent = new Intent();
        intent.setClass(this, MarketUserActivity.class);
        // Opens the member screen with a fixed type of 0 and the tapped member's id.
        intent.putExtra("type", 0);
        intent.putExtra("id", id);
        startActivity(intent);
    }

}
