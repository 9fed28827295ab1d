/*
 * Shows a looping pager of membership options loaded from the server and lets the user order the
 * option on screen. onCreate reads the requested id, getData posts the request, setData copies the
 * result and finds the page whose id matches, and initViewpager builds the adapter and the touch
 * and page listeners before jumping to that page. A shared Timer advances the pager every three
 * seconds. Touching the pager cancels the timer, lifting the finger restarts it, and onDestroy
 * cancels it. Each page change refreshes the description, bottom title and price, and the pay
 * button submits an order for the current page and then opens PayOrderActivity.
 */
package com.draberel.ss.maker.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.draberel.ss.BaseActivity;
import com.draberel.ss.R;
import com.draberel.ss.activity.PayOrderActivity;
import com.draberel.ss.http.HttpParams;
import com.draberel.ss.http.SSOKHttpUtils;
import com.draberel.ss.http.base.JsonResult;
import com.draberel.ss.http.callback.RequestCallBack;
import com.draberel.ss.maker.adapter.MakerExplainPagerAdapter;
import com.draberel.ss.maker.bean.MakerExplainBean;
import com.draberel.ss.utlis.ContactService;
import com.draberel.ss.utlis.ExitApplication;
import com.draberel.ss.utlis.MyApplication;
import com.draberel.ss.widgets.ToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

public class ExplainMainActivity extends BaseActivity {


    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.vip_content)
    TextView vipContent;
    @BindView(R.id.bottom_tilte)
    TextView bottomTilte;
    @BindView(R.id.bottom_text)
    TextView bottomText;
    @BindView(R.id.pay)
    TextView pay;
    @BindView(R.id.lianxikefu)
    TextView lianxikefu;
    @BindView(R.id.bottom_layout)
    RelativeLayout bottomLayout;
    private MakerExplainPagerAdapter adapter;
    private List<MakerExplainBean> list;
    /**
     * X coordinate recorded on ACTION_DOWN and reset to 0 on ACTION_UP.
     */
    private int mX;
    /**
     * Auto-advance timer. It is set to null after every cancel, because a cancelled Timer cannot
     * schedule again, so startTimer knows it must build a new one.
     */
    private Timer mTimer;
    private TimerTask timerTask;
    /**
     * Index in list of the page to open first. It stays at 1 when no item's id matches the
     * requested id.
     */
    private int mPosistion=1;
    /**
     * Item id requested by the launching intent, or 2 when the extra is absent.
     */
    private int id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ExitApplication.getInstance().addActivity(this);
        setContentView(R.layout.activity_explain_main);
        ButterKnife.bind(this);
        id=getIntent().getIntExtra("id",2);
        getData();
    }

    private void getData() {
        // Only a "200" code reaches setData, and any other code is dropped silently. Failures and
        // connection errors show their message as a toast.
        SSOKHttpUtils.getInstance().post(this, "http://api.example/api/v2/index/index/openVipDetail", new RequestCallBack<List<MakerExplainBean>>() {
            @Override
            public void onSuccess(JsonResult<List<MakerExplainBean>> data) {
                if ("200".equals(data.getCode())) {
                    setData(data.getData());
                }
            }

            @Override
            public void onFailure(String msg) {
                ToastUtil.getInstant().show(ExplainMainActivity.this, msg);
            }

            @Override
            public void onConnectFailure(String msg) {
                ToastUtil.getInstant().show(ExplainMainActivity.this, msg);
            }
        });

    }

    private void setData(List<MakerExplainBean> data) {
        // The list is created lazily and then cleared rather than replaced. A null or empty
        // response leaves it empty.
        if (list == null) {
            list = new ArrayList<>();
        }
        list.clear();
        if (data != null && data.size() > 0) {
            list.addAll(data);
        }

        // The scan does not stop at the first match, so if ids repeat the last match wins. With no
        // match, mPosistion keeps its previous value.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getId() == id) {
                mPosistion=i;
            }
        }

        initViewpager();
    }

    private void initViewpager() {
        // 无限循环viewpager
        int iteamNum=16383;
        // Returning here avoids the modulo below, which would divide by zero on an empty list. The
        // pager is then left without an adapter.
        if (list.isEmpty()) {
            return;
        }
        // Starts far into the pager's range at a multiple of the list size, so that position %
        // size is 0 there. For example, with 4 items 16383 % 4 = 3, giving 16380; with 3 items the
        // remainder is 0, giving 16383.
        int currentPosition=iteamNum-iteamNum%list.size();

        // A single page does not rotate, so any running timer is stopped and positions start at 0.
        if (list.size() == 1) {
            if (mTimer != null) {
                mTimer.cancel();
                mTimer = null;
            }
            currentPosition = 0;
        } else {
            startTimer();
        }
        adapter = new MakerExplainPagerAdapter(list);
        viewpager.setAdapter(adapter);
        viewpager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // Returning false at the end lets the ViewPager still receive the same events and
                // handle swipes.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        //按下的时候关闭定时器
                        if (mTimer != null) {
                            mTimer.cancel();
                            mTimer = null;
                        }
                        mX = (int) event.getX();
                        break;
                    case MotionEvent.ACTION_UP:
                        int mV = Math.abs((int) event.getX() - mX);
                        mX = 0;
                        //开启定时器，设置间隔时间
                        startTimer();
                        break;
                }
                return false;
            }
        });
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Pager positions run far past the list, so the modulo maps them back. For
                // example, position 16381 with 4 items shows item 1.
                MakerExplainBean bean=list.get(position%list.size());
                // Content is rendered as HTML, and the price is shown with a ￥ prefix.
                vipContent.setText(Html.fromHtml(bean.getContent()));
                bottomTilte.setText(bean.getBottom_title());
                bottomText.setText("￥"+bean.getPrice());
                // For items with id 17, 18 or 19, the contact view is shown and the bottom layout
                // is hidden. Every other id shows the bottom layout instead.
                if (bean.getId()==17||bean.getId()==18||bean.getId()==19){
                    lianxikefu.setVisibility(View.VISIBLE);
                    bottomLayout.setVisibility(View.GONE);
                }else {
                    lianxikefu.setVisibility(View.GONE);
                    bottomLayout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        //先切到下一页再切回，保证onPageSelected被调用
        viewpager.setCurrentItem(currentPosition + mPosistion +1);
        // Example: with 4 items and mPosistion 2, this jumps to 16380 + 2 + 1 = 16383 and then
        // back to 16382, which shows item 2.
        viewpager.setCurrentItem(currentPosition + mPosistion );
    }

    /**
     * Reuses the current Timer if one exists, otherwise creates one. The task waits 3 s and then
     * repeats every 3 s. Each step is posted to the UI thread because a TimerTask runs on the
     * Timer's own thread, and views may only be changed on the main thread.
     */
    private void startTimer() {
        if (mTimer == null) {
            mTimer = new Timer();
        }
        // purge removes cancelled tasks from the timer's queue.
        mTimer.purge();
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Smooth-scrolls one page forward from whatever page the user last left.
                        viewpager.setCurrentItem(viewpager.getCurrentItem() + 1, true);
                    }
                });
            }
        }, 3000, 3000);
    }

    @Override
    protected void onDestroy() {
        // Stops the timer so that no task posts to the pager after the activity is destroyed.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        super.onDestroy();
    }


    @OnClick({R.id.back, R.id.lianxikefu, R.id.pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.lianxikefu:
                // Passes the cus_mobile value from the app's user info to ContactService.call.
                ContactService.call(this, MyApplication.getInstance().getUserInfo().getCus_mobile());
                break;
            case R.id.pay:
                createOrder();
                break;
        }
    }

    private void createOrder() {
        // There is nothing to order until data has loaded.
        if (list == null || list.isEmpty()) {
            return;
        }
        HttpParams params = new HttpParams();
        // Orders the item on the current page, mapped back into the list with the same modulo as
        // onPageSelected.
        params.put("product_id", list.get(viewpager.getCurrentItem()%list.size()).getId());
        params.put("type", "");
        params.put("automatic", 1);
        SSOKHttpUtils.getInstance().post(this, "http://api.example/api/Product/submitOrder", params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(JsonResult<String> data) {
                // The data payload is itself a JSON string carrying order_id and total_price. A
                // parse failure is only logged, and a non-200 code shows the server's message.
                if (data.getCode().equals("200")) {
                    try {
                        JSONObject object = new JSONObject(data.getData());
                        String id = object.getString("order_id");
                        String total = object.getString("total_price");
                        createSuccess(id,total);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    ToastUtil.getInstant().show(ExplainMainActivity.this, data.getMsg());
                }
            }

            @Override
            public void onFailure(String msg) {
                ToastUtil.getInstant().show(ExplainMainActivity.this, msg);
            }

            @Override
            public void onConnectFailure(String msg) {
                ToastUtil.getInstant().show(ExplainMainActivity.this, msg);
            }
        });
    }

    private void createSuccess(String id,String total) {
        // Passes the order id and total to PayOrderActivity, tagged as a "vip" order, with request
        // code 201.
        Intent intent = new Intent(ExplainMainActivity.this, PayOrderActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("total", total);
        intent.putExtra("type", "vip");
        startActivityForResult(intent, 201);
    }
}
