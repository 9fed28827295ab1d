/*
 * Shows a membership sales page filled from one server response: title, price, a struck-through
 * former price, description, background image, an auto-rotating banner pager and a grid of icons.
 * getData runs in onCreate and again on every onResume, stopping the banner timer first. setData
 * fills the views and rebuilds the banner through viewPagerListener, which restarts the timer.
 * Banner and icon taps open ArticleActivity or jumpPager depending on the jump type. The
 * background image opens ExplainMainActivity, the pay button submits an order and opens
 * PayOrderActivity, and onPause cancels the timer.
 */
package com.draberel.ss.maker.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StrikethroughSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.draberel.ss.BaseActivity;
import com.draberel.ss.R;
import com.draberel.ss.activity.PayOrderActivity;
import com.draberel.ss.find.activity.ArticleActivity;
import com.draberel.ss.http.HttpParams;
import com.draberel.ss.http.SSOKHttpUtils;
import com.draberel.ss.http.base.JsonResult;
import com.draberel.ss.http.callback.RequestCallBack;
import com.draberel.ss.maker.adapter.MakerHomeIconAdapter;
import com.draberel.ss.maker.adapter.MakerHomeViewPagerAdapter;
import com.draberel.ss.maker.bean.MakerHomeBean;
import com.draberel.ss.utlis.ExitApplication;
import com.draberel.ss.widgets.ToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receives taps on grid icons through onClick.
 */
public class MakerActivity extends BaseActivity implements MakerHomeIconAdapter.OnmClickListener {


    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.share)
    ImageView share;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.vip_backgroud)
    ImageView vipBackgroud;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.old_price)
    TextView oldPrice;
    @BindView(R.id.pay_button)
    ImageView payButton;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.recylcer)
    RecyclerView recylcer;
    @BindView(R.id.vip_percent)
    TextView vipPercent;
    @BindView(R.id.vip_content)
    TextView vipContent;
    @BindView(R.id.icon_question)
    ImageView iconQuestion;
    @BindView(R.id.question_text)
    TextView questionText;
    @BindView(R.id.question_layout)
    LinearLayout questionLayout;
    private MakerHomeViewPagerAdapter AdAdapter;
    /**
     * Banner items. The list is created on the first non-empty response and refilled in place
     * afterwards.
     */
    private List<MakerHomeBean.CenterAdBean> centerAdList;
    /**
     * Starts out empty so the grid adapter can be built even when the response has no icons.
     */
    private List<MakerHomeBean.BootomIconBean> iconList = new ArrayList<>();
    private MakerHomeIconAdapter adapter;
    private int mX;
    /**
     * Banner timer. It is set to null after every cancel so that startTimer creates a fresh one.
     */
    private Timer mTime;
    /**
     * Last loaded response. It stays null until the first success, and the order and background
     * clicks check for that.
     */
    private MakerHomeBean data;
    /**
     * Requested page id. The intent's string extra replaces the default "6" only when it is
     * non-empty.
     */
    private String id="6";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ExitApplication.getInstance().addActivity(this);
        setContentView(R.layout.activity_maker);
        ButterKnife.bind(this);
        setStatuMode(this,false);
        if (!TextUtils.isEmpty(getIntent().getStringExtra("id"))){
            id=getIntent().getStringExtra("id");
        }

        // Data loads here and again in onResume, which runs right after onCreate, so the first
        // display sends two requests.
        getData();
    }

    private void viewPagerListener() {
        // 无限循环viewpager
        int iteamNum=16383;
        // This method is only called with a non-empty list, so the modulo is defined. The result
        // is a multiple of the size, for example 16380 for 4 banners, so the pager opens on the
        // first banner.
        int currentPosition=iteamNum-iteamNum%centerAdList.size();
        if (centerAdList.size() == 1) {
            if (mTime != null) {
                mTime.cancel();
                mTime = null;
            }
            currentPosition = 0;
        } else {
            startTimer();
        }

        AdAdapter = new MakerHomeViewPagerAdapter(centerAdList);
        viewpager.setAdapter(AdAdapter);
        viewpager.setCurrentItem(currentPosition);
        viewpager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        //按下的时候关闭定时器
                        if (mTime != null) {
                            mTime.cancel();
                            mTime = null;
                        }
                        mX = (int) event.getX();
                        break;
                    case MotionEvent.ACTION_UP:
                        // Horizontal distance in pixels between the down and up events.
                        int mV = Math.abs((int) event.getX() - mX);
                        mX = 0;
                        //开启定时器
                        startTimer();
                        // A movement under 5 px counts as a tap and opens the current banner.
                        // Longer moves are treated as swipes and left to the pager.
                        if (mV < 5) {
                            itemClick();
                        }
                        break;
                }
                // Returning false keeps the ViewPager's own swipe handling.
                return false;
            }
        });
    }

    private void itemClick() {
        // Jump type 2 does nothing. Type 0 opens the item's URL in ArticleActivity, and type 1
        // passes the jump id as a string, with the params, to jumpPager. Any other value does
        // nothing.
        MakerHomeBean.CenterAdBean bean = centerAdList.get(viewpager.getCurrentItem() % centerAdList.size());
        if (bean.getJump_type() == 2) return;
        if (bean.getJump_type() == 0) {
            Intent intent = new Intent();
            intent.setClass(this, ArticleActivity.class);
            intent.putExtra("url", bean.getJump_url());
            startActivity(intent);
        } else if (bean.getJump_type() == 1) {
            jumpPager("" + bean.getJump_id(), bean.getParams());
        }
    }

    /**
     * Reuses an existing Timer or creates one, then schedules a task that first fires after 3 s
     * and repeats every 3 s. Each run is posted to the UI thread, because views can only be
     * changed there.
     */
    private void startTimer() {
        if (mTime == null) {
            mTime = new Timer();
        }
        mTime.purge();
        mTime.schedule(new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        viewpager.setCurrentItem(viewpager.getCurrentItem() + 1, true);
                    }
                });
            }
        }, 3000, 3000);
    }

    private void getData() {
        // Stops rotation while reloading; setData restarts it when banners arrive.
        if (mTime!=null){
            mTime.cancel();
            mTime = null;
        }
        HttpParams params=new HttpParams();
        params.put("id",id);
        SSOKHttpUtils.getInstance().post(this, "http://api.example/api/v2/index/index/openVip", params,new RequestCallBack<MakerHomeBean>() {
            @Override
            public void onSuccess(JsonResult<MakerHomeBean> data) {
                // Only a "200" code updates the page, and other codes are dropped without a
                // message.
                if ("200".equals(data.getCode())) {
                    setData(data.getData());
                }
            }

            @Override
            public void onFailure(String msg) {
                ToastUtil.getInstant().show(MakerActivity.this, msg);
            }

            @Override
            public void onConnectFailure(String msg) {
                ToastUtil.getInstant().show(MakerActivity.this, msg);
            }
        });
    }

    private void setData(MakerHomeBean data) {
        this.data = data;
        title.setText(data.getTitle());
        price.setText(data.getPrice());
        SpannableStringBuilder span = new SpannableStringBuilder();
        // The strike covers the ￥ sign plus the discount text, hence length + 1. For example,
        // discount "99" gives "￥99", struck over indices 0 to 3.
        span.append("￥"+data.getDiscount())
                .setSpan(new StrikethroughSpan(), 0, data.getDiscount().length()+1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        oldPrice.setText(span);
        questionText.setText(data.getTop_href());
        vipContent.setText(data.getDesc());
        Glide.with(this).load(data.getThumb()).into(vipBackgroud);
        // A missing or empty banner list leaves the previous banners and pager as they were.
        if (data.getCenter_ad() != null && data.getCenter_ad().size() > 0) {
            if (centerAdList == null) {
                centerAdList = new ArrayList<>();
            }
            centerAdList.clear();
            centerAdList.addAll(data.getCenter_ad());
            viewPagerListener();
        }
        // Likewise, the old icons stay when the response has none.
        if (data.getBootom_icon() != null && data.getBootom_icon().size() > 0) {
            if (iconList == null) {
                iconList = new ArrayList<>();
            }
            iconList.clear();
            iconList.addAll(data.getBootom_icon());
        }
        // The 4-column grid is built only once and bound to iconList, which is refilled in place,
        // so later loads only notify the adapter.
        if (adapter==null){
            adapter = new MakerHomeIconAdapter(iconList);
            GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
            recylcer.setLayoutManager(layoutManager);
            recylcer.setAdapter(adapter);
        }

        adapter.notifyDataSetChanged();
        // The listener is set again on each load, and this activity handles the taps in onClick.
        adapter.setOnmClickListener(this);
    }

    @OnClick({R.id.vip_backgroud, R.id.pay_button, R.id.back, R.id.share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.pay_button:
                createOrder();
                break;
            case R.id.vip_backgroud:
                // Ignored until data has loaded. Passes the loaded id so that ExplainMainActivity
                // can open on that item's page.
                if (data == null) break;
                Intent intent=new Intent(this,ExplainMainActivity.class);
                intent.putExtra("id",data.getId());
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        getData();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops rotation while the activity is hidden; onResume reloads the data and restarts it.
        if (mTime != null) {
            mTime.cancel();
            mTime = null;
        }
    }

    private void createOrder() {
        // Orders the id from the loaded response, not from a banner.
        if (data == null) return;
        HttpParams params = new HttpParams();
        params.put("product_id", data.getId());
        params.put("type", "");
        params.put("automatic", 1);
        SSOKHttpUtils.getInstance().post(this, "http://api.example/api/Product/submitOrder", params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(JsonResult<String> data) {
                // The payload is a JSON string with order_id and total_price. A parse failure is
                // only logged, and a non-200 code shows the server's message.
                if (data.getCode().equals("200")) {

                    try {
                        JSONObject object=new JSONObject(data.getData());
                        String id= object.getString("order_id");
                        String total= object.getString("total_price");
                        createSuccess(id,total);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    ToastUtil.getInstant().show(MakerActivity.this, data.getMsg());
                }
            }

            @Override
            public void onFailure(String msg) {
                ToastUtil.getInstant().show(MakerActivity.this, msg);
            }

            @Override
            public void onConnectFailure(String msg) {
                ToastUtil.getInstant().show(MakerActivity.this, msg);
            }
        });
    }

    private void createSuccess(String id,String total) {
        // Opens PayOrderActivity with the order id, the total and type "vip", using request code
        // 201.
        Intent intent = new Intent(MakerActivity.this, PayOrderActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("total", total);
        intent.putExtra("type", "vip");
        startActivityForResult(intent, 201);
    }

    @Override
    public void onClick(MakerHomeBean.BootomIconBean bean) {
        // An icon whose name contains "商城" goes to jumpPager with "11" and no params before its
        // jump type is checked.
        if (bean.getAd_name().contains("商城")){
            jumpPager("11","");
            return;
        }
        // Type 2 does nothing and type 0 opens the URL in ArticleActivity. Every other type goes
        // to jumpPager, unlike itemClick, which acts only on type 1.
        if (bean.getJump_type() == 2) return;
        if (bean.getJump_type() == 0) {
            Intent intent = new Intent();
            intent.setClass(this, ArticleActivity.class);
            intent.putExtra("url", bean.getJump_url());
            startActivity(intent);
        } else {
            jumpPager("" + bean.getJump_id(), bean.getParams());
        }
    }
}
