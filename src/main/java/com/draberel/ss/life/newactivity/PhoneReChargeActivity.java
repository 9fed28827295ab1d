/*
 * Runs the phone-credit top-up screen. It loads coupons, ticket amounts, banners, tips and the
 * last recharged number from the server on create, on every resume and after each payment reply,
 * then hands the two lists to a recharge fragment and a ticket-buying fragment shown as tabs. A
 * usable coupon goes through a number confirmation and a six-digit password dialog and is settled
 * by the server as type 1. A ticket purchase picks Alipay or WeChat in a PayWindow, posts type 2,
 * then hands the returned payload to that SDK. Success from either SDK opens PaySuccessActivity
 * with request code 101, and TAG carries the payment type between these steps.
 */
package com.draberel.ss.life.newactivity;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.ycbjie.ycstatusbarlib.bar.YCAppBar;

import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.draberel.ss.BaseActivity;
import com.draberel.ss.R;
import com.draberel.ss.activity.PaySuccessActivity;
import com.draberel.ss.alipay.PayResult;
import com.draberel.ss.bean.PayData;
import com.draberel.ss.bean.WXPayMessage;
import com.draberel.ss.event.WXResultEvent;
import com.draberel.ss.http.HttpParams;
import com.draberel.ss.http.SSOKHttpUtils;
import com.draberel.ss.http.base.JsonResult;
import com.draberel.ss.http.callback.RequestCallBack;
import com.draberel.ss.life.activity.RechargeNotesActivity;
import com.draberel.ss.life.adapter.PhoneReChargePagerAdapter;
import com.draberel.ss.life.bean.RechargeBean;
import com.draberel.ss.life.fragment.BuyTicketFragment;
import com.draberel.ss.life.fragment.ReChargeFragment;
import com.draberel.ss.utlis.ExitApplication;
import com.draberel.ss.widgets.BaseDialog;
import com.draberel.ss.widgets.MyEditTest;
import com.draberel.ss.widgets.PayWindow;
import com.draberel.ss.widgets.TitleBarView;
import com.draberel.ss.widgets.ToastUtil;
import com.draberel.ss.widgets.ZanViewPager;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PhoneReChargeActivity extends BaseActivity {
    @BindView(R.id.contact)
    ImageView contact;
    @BindView(R.id.num_edit)
    EditText edit;
    @BindView(R.id.icon_back)
    ImageView iconBack;
    @BindView(R.id.view_pager)
    ZanViewPager viewPager;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.nested_scroll)
    NestedScrollView nestedScroll;
    @BindView(R.id.image_viewpager)
    ViewPager imagesPager;
    @BindView(R.id.tongyong)
    ImageView tongyong;
    @BindView(R.id.top_speed)
    ImageView topSpeed;
    @BindView(R.id.privilege)
    ImageView privilege;
    @BindView(R.id.relative)
    RelativeLayout relative;
    @BindView(R.id.text_tips)
    TextView tipsText;
    @BindView(R.id.recharge_history)
    RelativeLayout rechargeHistory;

    /**
     * Tab titles in the same order as pagerFragment: the recharge page is index 0 and the ticket
     * page is index 1, which is the index setCurrentItem(1) targets elsewhere.
     */
    private String[] tabTitle = {"话费充值", "购买话费券"};
    /**
     * mX holds the x position of the last ACTION_DOWN on the banner pager and is reset to 0 on
     * ACTION_UP.
     */
    private int pagerPadding, mX, buyTicketSize, reChargeSize;
    /**
     * Drives banner auto-scrolling; set to null when a touch or onDestroy stops it, and replaced
     * by startTimer.
     */
    private Timer timer;
    private List<Fragment> pagerFragment = new ArrayList<>();
    private List<RechargeBean.Banner> banner;
    private List<RechargeBean.Coupon> reCharge;
    private List<RechargeBean.Amount> ticket;
    private PhoneReChargePagerAdapter pageAdapter;
    private ReChargeFragment reChargeFragment;
    private BuyTicketFragment ticketFragment;
    /**
     * Last successful index response; setData reads it and runs only after it has been assigned.
     */
    private RechargeBean data;
    /**
     * Password dialog built by goPay; each call replaces it, and its button listeners act on
     * whichever dialog the field holds.
     */
    private Dialog dialog;
    private IWXAPI wxapi;
    private String msg;
    private Observable<Map<String, String>> observable;
    /**
     * Payment type of the latest payConfirm call (1 for coupon recharge, 2 for buying a ticket).
     * It builds the extra sent to PaySuccessActivity and decides how the request-101 result is
     * handled.
     */
    private int TAG;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ExitApplication.getInstance().addActivity(this);
        setContentView(R.layout.activity_phone_re_charge);
        // Views must be bound here, before initView and initData touch them.
        ButterKnife.bind(this);
        YCAppBar.setStatusBarColor(this, ContextCompat.getColor(this, R.color.transparenct));
        TitleBarView.setStatusBarLightMode(this, true);
        initView();
        initData();
        registerWX();
        // The guard keeps the activity from registering twice with EventBus; onDestroy unregisters
        // it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Creates the WeChat API object and registers the app id; goWXPay depends on wxapi being set
     * here first.
     */
    private void registerWX() {
        wxapi = WXAPIFactory.createWXAPI(getApplicationContext(), null);
        wxapi.registerApp("YOUR_WECHAT_APP_ID");
    }

    private void initView() {
        // Both fragments are created before fragmentListener and setData use them, and setData can
        // run only after the first index reply.
        reChargeFragment = new ReChargeFragment();
        ticketFragment = new BuyTicketFragment();
        initEdit();
        pagerFragment.add(reChargeFragment);
        pagerFragment.add(ticketFragment);
        tabLayout.setupWithViewPager(viewPager);
        viewPager.setScroll(true);
        pageAdapter = new PhoneReChargePagerAdapter(getSupportFragmentManager(), pagerFragment, tabTitle);
        viewPager.setAdapter(pageAdapter);
        // Sum of the pager's top and bottom padding, read once after the adapter is set.
        pagerPadding = viewPager.getPaddingTop() + viewPager.getPaddingBottom();
        viewPagerListener();
        fragmentListener();
    }

    private void fragmentListener() {
        // When the recharge fragment reports a commit, the screen switches to the ticket tab at
        // index 1.
        reChargeFragment.setOnCommitContentListener(new ReChargeFragment.OnmCommitClickListener() {
            @Override
            public void onCommit() {
                viewPager.setCurrentItem(1);
            }
        });
    }

    private void viewPagerListener() {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // The selected index goes to the custom pager's resetHeight each time the page
                // changes.
                viewPager.resetHeight(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Stops auto-scroll on press and restarts it on release. A release less than 5 px from the
        // press counts as a tap: a press at x=100 and release at x=103 gives absX 3 and calls
        // imagesClick, while a release at x=140 gives 40 and counts only as a swipe. Returning
        // false leaves the event to the pager so swiping still works.
        imagesPager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        if (timer != null) {
                            timer.cancel();
                            timer = null;
                        }
                        mX = (int) event.getX();
                        break;
                    case MotionEvent.ACTION_UP:
                        int x = (int) event.getX();
                        int absX = Math.abs(x - mX);
                        mX = 0;
                        // The timer restarts before the tap check, so auto-scroll resumes after
                        // taps and swipes alike.
                        startTimer();
                        if (absX < 5) {
                            imagesClick();
                        }
                        break;
                }
                return false;
            }
        });
    }

    /**
     * Compares today's date, formatted yyyy-MM-dd, with the coupon's effective date as text. That
     * follows calendar order when effective_at uses the same zero-padded form. A negative result
     * means the coupon is not usable yet, so only the alert is shown; an equal or later date goes
     * on to the recharge confirmation.
     */
    public void reChargeItemClick(RechargeBean.Coupon item) {
        long time = System.currentTimeMillis();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        String date = format.format(new Date(time));
        int time_compare = date.compareTo(item.getEffective_at());
        if (time_compare < 0) {
            alert(item);
        } else {
            rechargeConfirm(item);
        }
    }

    /**
     * Shows the coupon's start date in bold blue. Both buttons only dismiss, so no payment starts
     * from here.
     */
    private void alert(RechargeBean.Coupon item) {
        SpannableStringBuilder builder = new SpannableStringBuilder("此话费券可用时间为");
        int start = builder.length();
        builder.append(item.getEffective_at());
        int end = builder.length();
        builder.append("后可用");
        // SPAN_INCLUSIVE_EXCLUSIVE over start to end covers just the appended date, not the
        // surrounding text.
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#2D93F3")), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        BaseDialog.showConfirmDialog(PhoneReChargeActivity.this, "充值话费", builder, "取消", "我知道了", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BaseDialog.dismiss();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BaseDialog.dismiss();
            }
        });
    }

    /**
     * Needs a non-empty number. The number appears in the dialog as typed, spaces included, and
     * only the confirm button continues to goPay as type 1 with the coupon's money and id.
     */
    private void rechargeConfirm(RechargeBean.Coupon item) {
        String number = edit.getText().toString();
        if (TextUtils.isEmpty(number)) {
            ToastUtil.getInstant().show(PhoneReChargeActivity.this, "请填写手机号");
        } else {
            SpannableStringBuilder builder = new SpannableStringBuilder("确认为");
            int start = builder.length();
            builder.append(number);
            int end = builder.length();
            builder.append("号码充值吗?");
            builder.setSpan(new ForegroundColorSpan(Color.parseColor("#2D93F3")), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            builder.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            BaseDialog.showConfirmDialog(PhoneReChargeActivity.this, "充值话费", builder, "取消", "确认充值", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    BaseDialog.dismiss();
                }
            }, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    BaseDialog.dismiss();
                    goPay(1, item.getMoney(), item.getId());
                }
            });
        }
    }

    public void buyTicketItemClick(RechargeBean.Amount item) {
        if (TextUtils.isEmpty(edit.getText().toString())) {
            ToastUtil.getInstant().show(PhoneReChargeActivity.this, "请填写手机号");
        } else {
            // The payment window is anchored to the root RelativeLayout. Its callback reports
            // whether Alipay was chosen, and payConfirm then runs as type 2 with no coupon id and
            // no password.
            PayWindow window = new PayWindow.Builder(PhoneReChargeActivity.this, relative)
                    .setPrice(item.getMoney())
                    .buile();
            window.setOnPayClick(new PayWindow.OnPayClickListener() {
                @Override
                public void onPayConfirm(boolean isAliPay) {
                    payConfirm(2, item.getMoney(), null, null, isAliPay);
                }
            });
        }
    }

    /**
     * The dialog is shown before its content view and window size are set, so the attributes apply
     * to a window that already exists. Confirm continues only when the trimmed password has
     * exactly 6 characters; any other length leaves the dialog open and does nothing.
     */
    private void goPay(final int type, final String price, final String coupon_id) {
        dialog = new Dialog(this, R.style.dialog);
        View view = LayoutInflater.from(this).inflate(R.layout.pwd_dialog, null);
        MyEditTest myEdit = view.findViewById(R.id.edit_pwd);
        ImageView cancel = view.findViewById(R.id.iv_cancel);
        Button confirm = view.findViewById(R.id.bt_confirm);
        dialog.show();
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        Display display = getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes();  //获取对话框当前的参数值
        p.width = (int) (display.getWidth() * 0.9); // 宽度设置为屏幕的0.9
        p.height = WindowManager.LayoutParams.WRAP_CONTENT;  // 高度自适应
        dialog.getWindow().setAttributes(p);     //设置生效
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pass = myEdit.getText().toString().trim();
                if (pass.length() == 6) {
                    dialog.dismiss();
                    // isAliPay is false here, and for type 1 payConfirm adds no pay_type anyway.
                    payConfirm(type, price, coupon_id, myEdit.getText().toString().trim(), false);
                }
            }
        });
    }


    /**
     * TAG is set before the request, so the later SDK result handlers know which flow started it.
     */
    private void payConfirm(int type, String price, String coupon_id, String pass, boolean isAliPay) {
        TAG = type;
        HttpParams params = new HttpParams();
        params.put("type", "" + type);
        // Only ticket purchases carry pay_type: "1" for Alipay and "0" for WeChat.
        if (type == 2) {
            if (isAliPay) {
                params.put("pay_type", "1");
            } else {
                params.put("pay_type", "0");
            }
        }
        params.put("method", "app");
        params.put("price", price);
        // Spaces added by the formatter are removed, so "123 4567 8901" is sent as "12345678901".
        params.put("mobile", edit.getText().toString().replace(" ", ""));
        // coupon_id is sent only by the coupon path. trade_password is sent only when present, so
        // a type 2 request carries neither.
        if (coupon_id != null) {
            params.put("coupon_id", coupon_id);
        }
        if (!TextUtils.isEmpty(pass)) {
            params.put("trade_password", pass);
        }
        SSOKHttpUtils.getInstance().post(PhoneReChargeActivity.this, "https://api.example/api/life.recharge_v2/add", params, new RequestCallBack<PayData>() {
            @Override
            public void onSuccess(JsonResult<PayData> result) {
                // On code 200, a ticket purchase hands the server's payment payload to the chosen
                // SDK. A coupon recharge needs no further step, so a success toast is shown.
                if (result.getCode().equals("200")) {
                    if (type == 2) {
                        if (isAliPay) {
                            goAlipay(result.getData().getAlipay());
                        } else {
                            goWXPay(result.getData().getWxpay());
                        }
                    } else {
                        ToastUtil.getInstant().show(PhoneReChargeActivity.this, "充值成功");
                    }
                } else {
                    ToastUtil.getInstant().show(PhoneReChargeActivity.this, result.getMsg());
                }
                // Every reply that reaches onSuccess refreshes the screen data, whatever its code.
                // The two failure callbacks only show a toast.
                initData();
            }

            @Override
            public void onFailure(String message) {
                ToastUtil.getInstant().show(PhoneReChargeActivity.this, message);
            }

            @Override
            public void onConnectFailure(String message) {
                ToastUtil.getInstant().show(PhoneReChargeActivity.this, message);
            }
        });
    }

    /**
     * Reformats the number after each change. setText fires afterTextChanged again, but the new
     * text already equals its own formatting, so the second pass changes nothing and the loop
     * ends. The cursor is always moved to the end.
     */
    private void initEdit() {
        edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // An emptied field is left alone; without this return, addSpeace would still give
                // "" but the check would be repeated.
                if (TextUtils.isEmpty(s.toString())) {
                    return;
                }
                String phoneNum = s.toString();
                String newString = addSpeace(phoneNum);
                if (!s.toString().equals(newString)) {
                    edit.setText(newString);
                    edit.setSelection(newString.length());
                }
            }
        });
    }

    /**
     * The same list objects are cleared and refilled on each refresh, so each fragment keeps
     * receiving the same instance with new contents.
     */
    private void setData() {
        if (reCharge == null) {
            reCharge = new ArrayList<>();
        }
        reCharge.clear();
        reCharge.addAll(data.getCoupon_list());
        reChargeFragment.setDataChange(reCharge);
        if (ticket == null) {
            ticket = new ArrayList<>();
        }
        ticket.clear();
        ticket.addAll(data.getAmount_list());
        ticketFragment.setDataChange(ticket);
        if (banner == null) {
            banner = new ArrayList<>();
        }
        banner.clear();
        banner.addAll(data.getBanner());
        initBannerAdapter();
        // Tips arrive as HTML and are rendered with their markup.
        tipsText.setText(Html.fromHtml(data.getTips()));
        // initData also runs from onResume and after each payment, so the last number only fills
        // an empty field and never replaces a typed or picked one.
        if (!TextUtils.isEmpty(data.getLast_recharge_mobile()) && TextUtils.isEmpty(edit.getText())) {
            edit.setText(data.getLast_recharge_mobile());
        }
    }

    private void initBannerAdapter() {
        // Start near the middle of the 32767 virtual pages, on a position that maps to banner
        // index 0, so the user can swipe either way. For example, 32767 / 2 = 16383; with 4
        // banners, 16383 % 4 = 3, so it starts at 16380. An empty banner list gives an empty
        // pager, so its size is never used as a divisor here or in instantiateItem.
        int selected = banner.isEmpty() ? 0 : (32767 / 2) - (32767 / 2 % banner.size());
        imagesPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // An empty banner list gives a count of 0, so instantiateItem never runs with a
                // zero divisor.
                return banner.isEmpty() ? 0 : 32767;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
                return view == o;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View view = LayoutInflater.from(container.getContext()).inflate(R.layout.item_infinite_baner, container, false);
                ImageView image = view.findViewById(R.id.banner_image);
                // The virtual position is folded back onto the real list: with 4 banners, position
                // 16381 shows banner 1.
                Glide.with(container.getContext()).load(banner.get(position % banner.size()).getImage()).into(image);
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // Pages are created by hand in instantiateItem, so each one is removed from the
                // container here.
                container.removeView((View) object);
            }
        });
        // Every refresh resets the banner to its middle start position and restarts the timer.
        imagesPager.setCurrentItem(selected);
        startTimer();
    }

    private void startTimer() {
        if (timer != null) {
            timer.cancel();
        }
        timer = new Timer();
        // This purges a freshly built timer that has no tasks yet.
        timer.purge();
        // Each call replaces any earlier timer with one whose task advances the banner one page
        // every 3000 ms, after a first delay of 3000 ms. A cancelled Timer cannot take new tasks,
        // so this method always builds a new one.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // TimerTask runs on the timer's own background thread, and pager views may only be
                // changed on the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Moves one page forward with the smooth scroll animation.
                        imagesPager.setCurrentItem(imagesPager.getCurrentItem() + 1, true);
                    }
                });
            }
        }, 3000, 3000);
    }

    private void imagesClick() {
    }


    @Override
    protected void onDestroy() {
        // Cancelling the timer stops its thread from posting page changes to a destroyed activity.
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        // Pairs with the registration in onCreate.
        EventBus.getDefault().unregister(this);
    }

    /**
     * ButterKnife routes clicks on these three views here: back finishes the screen, contact opens
     * the contact picker and recharge_history opens the history list.
     */
    @OnClick({R.id.icon_back, R.id.contact, R.id.recharge_history})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.icon_back:
                finish();
                break;
            case R.id.contact:
                openContactBook();
                break;
            case R.id.recharge_history:
                startActivity(new Intent(this, RechargeNotesActivity.class));
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1 (contact pick) needs RESULT_OK. Request 101 is let through with any result
        // code, because its branch below expects the custom result code 101.
        if (resultCode == Activity.RESULT_OK || requestCode == 101) {
            switch (requestCode) {
                case 1:
                    if (data != null) {
                        Uri uri = data.getData();
                        String num = null;
                        ContentResolver contentProvider = getContentResolver();
                        Cursor cursor = null;
                        if (uri != null) {
                            // For phone_v2 items the "data1" column holds the phone number. The
                            // loop keeps the number from the last row.
                            cursor = contentProvider.query(uri, new String[]{"display_name", "data1"}, null, null, null);
                        }
                        while (cursor.moveToNext()) {
                            num = cursor.getString(cursor.getColumnIndex("data1"));
                        }
                        cursor.close();
                        if (num != null) {
                            // Dashes become spaces and then every space is removed, so "123-4567
                            // 8901" becomes "12345678901". setText then fires the watcher, which
                            // formats it as "123 4567 8901".
                            num = num.replaceAll("-", " ");
                            num = num.replaceAll(" ", "");
                        }
                        edit.setText(num);
                    }
                    break;
                case 101:
                    // Only after a coupon recharge (TAG 1): when the success screen returns result
                    // "1", the view switches to the ticket tab.
                    if (TAG == 1) {
                        if (resultCode == 101) {
                            if (data != null && "1".equals(data.getStringExtra("result"))) {
                                viewPager.setCurrentItem(1, true);
                            }
                        }
                    }
                    break;
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also follows onCreate, so the first launch sends the index request twice. Later
        // resumes, such as returning from the contact picker or the success screen, refresh the
        // data once each.
        initData();
    }

    private void openContactBook() {
        Intent intent = new Intent();
        // Picking from the phone_v2 directory type lets the user choose a single phone number; it
        // comes back in onActivityResult with request code 1.
        intent.setAction(Intent.ACTION_PICK);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setType("vnd.android.cursor.dir/phone_v2");
        startActivityForResult(intent, 1);
    }

    /**
     * 输入的手机号带空格
     *
     * @param positions (可变参数)
     */
    public static String addSpeace(String content, int... positions) {
        if (TextUtils.isEmpty(content)) {
            return "";
        }
        // Existing spaces are stripped first, so formatting already-formatted text gives the same
        // result.
        content = content.replaceAll(" ", "");
        if (TextUtils.isEmpty(content)) {
            return "";
        }
        // Only the first 11 characters are kept; anything typed beyond that is dropped.
        int length = 11;
        if (content.length() > length) {
            content = content.substring(0, length);
        }
        StringBuilder sb = new StringBuilder();
        StringBuilder append = sb;
        // A space follows the 3rd and 7th characters unless that character is the last one:
        // "12345678901" gives "123 4567 8901", "1234" gives "123 4", and "123" stays "123" with no
        // trailing space.
        for (int i = 1; i <= content.length(); i++) {
            if ((i == 3 || i == 7) && i != content.length()) {
                append.append(content.charAt(i - 1) + " ");
            } else {
                append.append(content.charAt(i - 1));
            }
        }
        return append.toString();
    }


    private void initData() {
        // GETs the screen data. Only code 200 stores it and calls setData; other codes are ignored
        // without a message, and transport failures show a toast.
        SSOKHttpUtils.getInstance().get(PhoneReChargeActivity.this, "https://api.example/api/life.recharge_v2/index", new RequestCallBack<RechargeBean>() {
            @Override
            public void onSuccess(JsonResult<RechargeBean> result) {
                if ("200".equals(result.getCode())) {
                    data = result.getData();
                    setData();
                }
            }

            @Override
            public void onFailure(String message) {
                ToastUtil.getInstant().show(PhoneReChargeActivity.this, message);
            }

            @Override
            public void onConnectFailure(String message) {
                ToastUtil.getInstant().show(PhoneReChargeActivity.this, message);
            }
        });
    }

    /**
     * Fills the WeChat PayReq from the server's payload, with a fixed package value. The outcome
     * arrives later as a WXResultEvent in onMessageEvent.
     */
    private void goWXPay(WXPayMessage wx) {
        PayReq req = new PayReq();
        req.appId = "YOUR_WECHAT_APP_ID";
        req.partnerId = wx.getPartnerid();
        req.prepayId = wx.getPrepayid();
        req.packageValue = "Sign=WXPay";
        req.nonceStr = wx.getNoncestr();
        req.timeStamp = wx.getTimestamp();
        req.sign = wx.getSign();
        wxapi.sendReq(req);
    }

    /**
     * Runs on the main thread. Code 0 refreshes the data and opens the success screen with an
     * extra such as "PhoneRecharge_2" under request 101. Codes -1, -2 and any other value each
     * pick a failure message for a toast.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(WXResultEvent event) {
        int code = event.getCode();
        if (code == 0) {
            initData();
            Intent intent = new Intent();
            intent.setClass(this, PaySuccessActivity.class);
            intent.putExtra("TAG", "PhoneRecharge_" + TAG);
            startActivityForResult(intent, 101);
        } else if (code == -1) {
            msg = "支付失败了";
        } else if (code == -2) {
            msg = "支付已取消";
        } else {
            msg = "支付异常";
        }
        if (code != 0) {
            ToastUtil.getInstant().show(PhoneReChargeActivity.this, msg);
        }
    }

    /**
     * payV2 blocks until the Alipay flow ends, so it runs on a new thread; true asks the SDK to
     * show its loading indicator.
     */
    private void goAlipay(String orderInfo) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(PhoneReChargeActivity.this);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Log.i("msp", result.toString());
                // The local observable shadows the field of the same name; it only wraps the
                // single result.
                Observable<Map<String, String>> observable = Observable.create(new ObservableOnSubscribe<Map<String, String>>() {
                    @Override
                    public void subscribe(ObservableEmitter<Map<String, String>> emitter) throws Exception {
                        emitter.onNext(result);
                        emitter.onComplete();
                    }
                });
                // Subscribing on the UI thread makes this plain create observable emit right away
                // on that thread, so the observer can start activities and show toasts.
                runOnUiThread(() -> observable.subscribe(observer));
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Handles the Alipay result on the UI thread. Success refreshes the data and opens the success
     * screen the same way onMessageEvent does; any other status shows a failure toast.
     */
    private Observer<Map<String,String>> observer = new Observer<Map<String, String>>() {
        @Override
        public void onSubscribe(Disposable d) {

        }

        @Override
        public void onNext(Map<String, String> stringStringMap) {
            PayResult payResult = new PayResult(stringStringMap);
            // resultInfo is read from the result but not used in this method.
            String resultInfo = payResult.getResult();
            String resultStatus = payResult.getResultStatus();
            // 判断resultStatus 为9000则代表支付成功
            if (TextUtils.equals(resultStatus, "9000")) {
                initData();
                Intent intent = new Intent();
                intent.setClass(PhoneReChargeActivity.this, PaySuccessActivity.class);
                intent.putExtra("TAG", "PhoneRecharge_" + TAG);
                startActivityForResult(intent, 101);
            } else {
                ToastUtil.getInstant().show(PhoneReChargeActivity.this, "支付失败");
            }
        }

        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onComplete() {

        }
    };
}
