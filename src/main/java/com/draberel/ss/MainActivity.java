/*
 * Hosts the main tabbed screen. The tab bar gets four fragment tabs with an empty slot between
 * mall and riches, and any tab other than index 0 sends a logged-out user to login. On creation it
 * asks the server for version info and may show an update dialog; a forced update that is declined
 * exits the app. Each resume applies and clears the tab index left in BaseActivity's shared
 * mainTag. Any MessageEvent from EventBus selects tab 2, and two back presses within two seconds
 * exit.
 */
package com.draberel.ss;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.ycbjie.ycstatusbarlib.bar.YCAppBar;

import com.draberel.ss.activity.LoginActivity;
import com.draberel.ss.bean.AboutAppInfo;
import com.draberel.ss.event.MessageEvent;
import com.draberel.ss.fragment.FindFragment;
import com.draberel.ss.fragment.H5MallHomeFragment;
import com.draberel.ss.fragment.NewHomeFragment;
import com.draberel.ss.fragment.NewMineFragment;
import com.draberel.ss.fragment.RichesFragment;
import com.draberel.ss.http.SSOKHttpUtils;
import com.draberel.ss.http.base.JsonResult;
import com.draberel.ss.http.callback.RequestCallBack;
import com.draberel.ss.maker.activity.MakerActivity;
import com.draberel.ss.mine.bean.UserInfo;
import com.draberel.ss.utlis.ExitApplication;
import com.draberel.ss.utlis.MyApplication;
import com.draberel.ss.utlis.download.AppUpdateManager;
import com.draberel.ss.utlis.download.DownLoadingDialog;
import com.draberel.ss.utlis.download.QSSConfirmAlertDialog;
import com.draberel.ss.widgets.TitleBarView;
import com.draberel.ss.widgets.ToastUtil;
import com.draberel.ss.widgets.navigatetab.NavigateTabBar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends BaseActivity {

    Context mContext;
    /**
     * Four labels used in addTab order; the empty slot between the second and third tabs takes no
     * title.
     */
    private static final String[] titles =
            {"主页", "商城", "财富", "我的"};
    private int mCurrentIndex;
    @BindView(R.id.flTabContent)
    FrameLayout flTabContent;
    @BindView(R.id.mainTabBar)
    NavigateTabBar mainTabBar;
    private UserInfo userInfo;
    @BindView(R.id.maker_button)
    ImageView makerButton;
    /**
     * Clicking this view loads the mall URL through BaseActivity.getMallUrl.
     */
    @BindView(R.id.touming_button)
    View touming;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Registers with ExitApplication so its exit() can close this screen along with the
        // others.
        ExitApplication.getInstance().addActivity(this);
        ButterKnife.bind(this);
        YCAppBar.setStatusBarColor(this, ContextCompat.getColor(this, R.color.color_white));
        TitleBarView.setStatusBarLightMode(this, true);
        // Restores the tab bar's saved selection from the bundle written in onSaveInstanceState.
        mainTabBar.onRestoreInstanceState(savedInstanceState);
        mContext = this;
        initView();
        initListener();
        // The guard avoids registering twice, which EventBus rejects with an exception; onDestroy
        // unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault()
                    .register(this);
        }
        updateApp();
    }

    /**
     * Same font-scale pinning as BaseActivity.getResources.
     */
    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        Configuration config = res.getConfiguration();
        if (!Float.valueOf(1).equals(config.fontScale)) {
            config.fontScale = 1;
            res.updateConfiguration(config, res.getDisplayMetrics());
        }
        return res;
    }

    private void initView() {

        TitleBarView.setStatusBarLightMode(this, false);
        TitleBarView.transparentBar(this);

        h5MallHomeFragment = new H5MallHomeFragment();
        mainTabBar.setVisibility(View.VISIBLE);

        findFragment = FindFragment.getInstance();
        mainTabBar.addTab(NewHomeFragment.class,
                new NavigateTabBar.TabParam(R.mipmap.icon_home_normal, R.mipmap.icon_home,
                        titles[0].toString(), false));
        mainTabBar.addTab(H5MallHomeFragment.class,
                new NavigateTabBar.TabParam(R.mipmap.icon_mall_normal, R.mipmap.icon_mall,
                        titles[1].toString(), false));
        // Adds a slot with neither a fragment class nor tab parameters. The order of the addTab
        // calls fixes where each tab sits.
        mainTabBar.addTab(null, null);
        mainTabBar.addTab(RichesFragment.class,
                new NavigateTabBar.TabParam(R.mipmap.icon_riches_normal, R.mipmap.icon_riches,
                        titles[2].toString(), false));
        mainTabBar.addTab(NewMineFragment.class,
                new NavigateTabBar.TabParam(R.mipmap.icon_me_normal, R.mipmap.icon_me,
                        titles[3], true));
        if (tag != -1) {
            mainTabBar.setCurrentSelectedTab(tag);
        }
    }

    /**
     * Filled by the version response and read later by the dialog callbacks and downLoadApp.
     */
    AboutAppInfo aboutInfo = new AboutAppInfo();

    /**
     * Posts to the version endpoint. When the request succeeds, the "info" object is parsed into
     * aboutInfo and AppUpdateManager.needUpdate decides whether a dialog is shown. onFailure
     * toasts its message.
     */
    private void updateApp() {
        SSOKHttpUtils.getInstance()
                .post(this, "http://api.server.example/api/app_sitting/get_version_info", new RequestCallBack<String>() {
                    @Override
                    public void onSuccess(JsonResult<String> result) {
                        Log.i("appInfo", result.getData());
                        if (result.isReqDataSuccess()) {
                            try {
                                JSONObject jsonObject = new JSONObject(result.getData());
                                JSONObject object = (JSONObject) jsonObject.get("info");
                                aboutInfo.setDownloadurl(object.getString("downloadurl"));
                                aboutInfo.setContent(object.getString("content"));
                                aboutInfo.setEnforce(object.getInt("enforce"));
                                aboutInfo.setNewversion(object.getString("newversion"));
                                aboutInfo.setPackagesize(object.getString("packagesize"));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            if (AppUpdateManager.needUpdate(aboutInfo)) {
                                final QSSConfirmAlertDialog qssButtonAlertDialog =
                                        QSSConfirmAlertDialog.newInstance(aboutInfo.getContent());
                                qssButtonAlertDialog.setAgreeText("立即更新");
                                // Not cancelable, so back or an outside tap cannot dismiss it;
                                // only the two buttons close or act on it.
                                qssButtonAlertDialog.setCancelable(false);
                                qssButtonAlertDialog.setOnDialogClickListener(
                                        new QSSConfirmAlertDialog.OnDialogClickListener() {
                                            @Override
                                            public void agree() {
                                                // Passing false makes the download dialog
                                                // non-cancelable.
                                                downLoadApp(aboutInfo, false);
                                            }

                                            @Override
                                            public void cancel() {
                                                // enforce 1 means declining is not allowed: a toast
                                                // is shown and the exit runnable starts after 1500
                                                // ms. Any other value just dismisses the dialog.
                                                if (aboutInfo.getEnforce() == 1) {
                                                    ToastUtil.getInstant()
                                                            .show(MainActivity.this,
                                                                    "您版本过低，不符合运行要求，请更新！");
                                                    mHandler.postDelayed(runnable, 1500);
                                                } else {
                                                    qssButtonAlertDialog.dismiss();
                                                }
                                            }
                                        });
                                qssButtonAlertDialog.show(getSupportFragmentManager(),
                                        getClass().getSimpleName());
                            }
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        ToastUtil.getInstant()
                                .show(MainActivity.this, msg);
                    }

                    // Connection failures are ignored: no toast and no dialog.
                    @Override
                    public void onConnectFailure(String msg) {
                    }
                });
    }

    Handler mHandler = new Handler();
    /**
     * Calls ExitApplication.exit() and then reschedules itself every 1500 ms until onDestroy
     * clears the handler.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            ExitApplication.getInstance()
                    .exit();
            mHandler.postDelayed(this, 1500);
        }
    };
    FindFragment findFragment;
    private int tag = -1;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing all callbacks stops the repeating exit runnable before the handler is dropped.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
        EventBus.getDefault()
                .unregister(this);
    }

    private DownLoadingDialog downLoadingDialog;

    /**
     * Hands the download URL and version to DownLoadingDialog in a bundle; cancel controls whether
     * the user may close it.
     */
    private void downLoadApp(AboutAppInfo aboutAppInfo, boolean cancel) {
        Bundle bundle = new Bundle();
        bundle.putString("url", aboutAppInfo.getDownloadurl());
        bundle.putString("version", aboutAppInfo.getNewversion());
        downLoadingDialog = DownLoadingDialog.newInstance(bundle);
        downLoadingDialog.canCancel(cancel);
        if (!downLoadingDialog.isAdded()) {
            downLoadingDialog.show(getSupportFragmentManager(), getClass().getSimpleName());
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // mainTabBar is bound in onCreate, so the check covers a call made before binding.
        if (mainTabBar != null) {
            mainTabBar.onSaveInstanceState(outState);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Copies the shared value before it is reset below.
        tag = getMainTag();
        // For example, jumpPager code "15" leaves 3, so tab 3 is selected here and the value
        // returns to -1; later resumes then keep the user's current tab.
        if (mainTabBar != null&&getMainTag()!=-1) {
            mainTabBar.setCurrentSelectedTab(getMainTag());
            setMainTag(-1);
        }
        // Read again on every resume so a login or logout made on another screen is picked up.
        userInfo = MyApplication.getInstance()
                .getUserInfo();
    }

    private void initListener() {
        mainTabBar.setTabSelectListener(new NavigateTabBar.OnTabSelectedListener() {

            @Override
            public void onTabSelected(NavigateTabBar.ViewHolder holder) {
                // Tab 0 is open to everyone. For any other tab, a logged-out user is sent to
                // LoginActivity without setCurrentSelectedTab being called.
                mCurrentIndex = holder.tabIndex;
                if (mCurrentIndex != 0 && !MyApplication.getInstance()
                        .isLogin()) {
                    Intent intent = new Intent(MainActivity.this, LoginActivity.class);
                    startActivity(intent);
                } else {
                    mainTabBar.setCurrentSelectedTab(mCurrentIndex);
                    tempIndex = mCurrentIndex;
                }
            }
        });
    }

    /**
     * Runs on the main thread and selects tab 2 whatever the event carries.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        mainTabBar.setCurrentSelectedTab(2);
    }

    private long mExitTime = 0L;
    private int tempIndex;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The first press, or one more than 2000 ms after the last, shows a toast, records the
            // time and consumes the key. For example, presses at 10000 ms and 11500 ms differ by
            // 1500, so the second one exits. A gap of exactly 2000 also exits, because the test is
            // strict.
            if (System.currentTimeMillis() - mExitTime > 2000) {
                ToastUtil.getInstant()
                        .show(this, "再次点击退出应用");
                mExitTime = System.currentTimeMillis();
                return true;
            }
            ExitApplication.getInstance()
                    .exit();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Public way to pick a tab; it does nothing before the views are bound.
     */
    public void setMainTabBar(int index) {
        if (mainTabBar != null) {

            mainTabBar.setCurrentSelectedTab(index);
        }
    }

    private H5MallHomeFragment h5MallHomeFragment;

    /**
     * The maker button opens MakerActivity. The other view loads the mall URL and opens the mall
     * from the request callback.
     */
    @OnClick({R.id.maker_button, R.id.touming_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.maker_button:
                startActivity(new Intent(this, MakerActivity.class));
                break;
            case R.id.touming_button:
                getMallUrl();
                break;
            default:
        }
    }

}
