/*
 * Base screen that keeps text at a fixed font scale, hides the soft keyboard when a touch lands
 * outside the focused EditText, and routes string codes to screens. The logged-in check in
 * jumpPager gates every code. Most codes open an activity directly. Codes "5" and "11" first fetch
 * a URL from the server and open the screen from the callback. The static mainTag carries a
 * requested tab index to MainActivity, which reads and resets it in onResume.
 */
package com.draberel.ss;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.IBinder;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.draberel.ss.activity.LoginActivity;
import com.draberel.ss.cardmanager.activity.CardManagerActivity;
import com.draberel.ss.coupon.activity.CouponOrderActivity;
import com.draberel.ss.coupon.activity.TakeCouponsActivity;
import com.draberel.ss.find.activity.ArticleActivity;
import com.draberel.ss.home.activity.NewMyMarKetActivity;
import com.draberel.ss.http.HttpParams;
import com.draberel.ss.http.SSOKHttpUtils;
import com.draberel.ss.http.base.JsonResult;
import com.draberel.ss.http.callback.RequestCallBack;
import com.draberel.ss.integral.activity.IntegralExchangeActivity;
import com.draberel.ss.life.activity.FeedBackActivity;
import com.draberel.ss.life.activity.TelephoneChargeActivity;
import com.draberel.ss.loan.activity.CardLoanRebateActivity;
import com.draberel.ss.mall.activity.H5MallHomeActivity;
import com.draberel.ss.mine.activity.BusinessCooperationActivity;
import com.draberel.ss.mine.activity.MyProfitActivity;
import com.draberel.ss.mine.activity.MyWebViewActivity;
import com.draberel.ss.mine.activity.NewBranchCentreActivity;
import com.draberel.ss.mine.activity.NewNoviceCourseActivity;
import com.draberel.ss.mine.activity.RankingListActivity;
import com.draberel.ss.mine.activity.SettingActivity;
import com.draberel.ss.mine.activity.ShowImageActivity;
import com.draberel.ss.mine.activity.WithdrawalActivity;
import com.draberel.ss.pos.activity.NewPOSUnionActivity;
import com.draberel.ss.profit.activity.InvitationRegistetActivity;
import com.draberel.ss.profit.activity.SignInActivity;
import com.draberel.ss.profit.bean.Template;
import com.draberel.ss.task.activity.TaskMainActivity;
import com.draberel.ss.utlis.MyApplication;
import com.draberel.ss.widgets.TitleBarView;
import com.draberel.ss.widgets.ToastUtil;

public class BaseActivity extends AppCompatActivity {

    /**
     * Static, so one value is shared by every instance; -1 means no tab change is pending.
     * jumpPager code "15" sets it to 3, and MainActivity.onResume selects that tab and puts it
     * back to -1.
     */
    private static int mainTag = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    /**
     * Pins fontScale to 1 so the system font-size setting does not enlarge text. The configuration
     * is rewritten only when the value differs. For example, a scale of 1.3 is reset to 1, while a
     * scale of 1 returns the resources untouched.
     */
    @Override
    public Resources getResources(){
        Resources res = super.getResources();
        Configuration config=res.getConfiguration();
        if (!Float.valueOf(1).equals(config.fontScale)){
            config.fontScale=1;
            res.updateConfiguration(config, res.getDisplayMetrics() );
        }
        return res;
    }

    /**
     * Acts only on ACTION_DOWN. The event is always passed on to super afterwards, so the tapped
     * view still receives the touch after the keyboard is hidden.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isHideInput(v, ev)) {
                // v is non-null here because isHideInput returns false for a null or non-EditText
                // view.
                HideSoftInput(v.getWindowToken());
                v.clearFocus();
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 根据EditText所在坐标和用户点击的坐标相对比，来判断是否隐藏键盘，因为当用户点击EditText时没必要隐藏
     *
     */
    private boolean isHideInput(View v, MotionEvent ev) {
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = { 0, 0 };
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            // Builds the field's box from its window position and size. For example, a field at
            // (40,200) of size 300x60 spans x 40..340 and y 200..260. A tap at (100,230) is inside
            // and returns false, so the keyboard stays. A tap at (100,300) returns true. Because
            // the comparisons are strict, a tap exactly on an edge counts as outside.
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            return !(ev.getX() > left && ev.getX() < right
                    && ev.getY() > top && ev.getY() < bottom);
        }
        // 如果焦点不是EditText则忽略，这个发生在视图刚绘制完，第一个焦点不在EditView上，和用户用轨迹球选择其他的焦点
        return false;
    }

    /**
     * 多种隐藏软件盘方法的其中一种
     */
    private void HideSoftInput(IBinder token) {
        // A view not attached to a window has no token, so nothing is hidden.
        if (token != null) {
            InputMethodManager im = (InputMethodManager) this
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            // HIDE_NOT_ALWAYS asks the input method to hide unless it was shown explicitly by the
            // user.
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 获取底部虚拟键盘高度
     */
    public static int getNavBarHeight(Context context) {
        //获取ID
        int resourceId = context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        //通过ID获取对应高度
        if (resourceId > 0) {
            // getIdentifier returns 0 when the platform defines no such dimen, so the method falls
            // back to a height of 0.
            return context.getResources().getDimensionPixelSize(resourceId);
        }
        return 0;
    }

    /**
     * Delegates to TitleBarView, first setting the status-bar light mode from dart and then making
     * the bar transparent; both act on the given activity.
     */
    public static void setStatuMode(Activity activity, boolean dart) {
        TitleBarView.setStatusBarLightMode(activity, dart);
        TitleBarView.transparentBar(activity);
    }

    /**
     * A user who is not logged in is sent to LoginActivity whatever the type. Otherwise the string
     * code picks the target, and unknown codes do nothing. A null type throws NullPointerException
     * from the string switch.
     */
    public void jumpPager(String type, String url) {
        if (!MyApplication.getInstance().isLogin()) {
            startActivity(new Intent(this, LoginActivity.class));
        } else {
            Intent intent = new Intent();
            switch (type) {
                case "1":
                    intent.setClass(this, MyProfitActivity.class); //我的分润、收益
                    startActivity(intent);
                    break;
                case "2":
                    intent.setClass(this, NewMyMarKetActivity.class);
                    // The target screen receives the extra "type" with the value "2".
                    intent.putExtra("type", "2");
                    startActivity(intent);
                    break;
                case "3":
                    intent.setClass(this, NewBranchCentreActivity.class);
                    startActivity(intent);
                    break;
                case "4":
                    intent.setClass(this, RankingListActivity.class);
                    startActivity(intent);
                    break;
                case "5":
                    // Asynchronous: the article screen opens only when the template request
                    // succeeds.
                    getTemplate();
                    break;
                case "6":
                    intent.setClass(this, TaskMainActivity.class);
                    startActivity(intent);
                    break;
                case "7":
                    intent.setClass(this, TelephoneChargeActivity.class);
                    startActivity(intent);
                    break;
                case "8":
                    intent.setClass(this, NewPOSUnionActivity.class);
                    startActivity(intent);
                    break;
                case "9":
                    intent.setClass(this, TakeCouponsActivity.class);
                    startActivity(intent);
                    break;
                case "10":
                    intent.setClass(this, CardManagerActivity.class);
                    startActivity(intent);
                    break;
                case "11":
                    // Asynchronous: the mall opens from the getMallUrl callback once the server
                    // returns its URL.
                    getMallUrl();
                    break;
                case "12":
                    intent.setClass(this, IntegralExchangeActivity.class);
                    startActivity(intent);
                    break;
                case "13":
                    intent.setClass(this, CardLoanRebateActivity.class);
                    startActivity(intent);
                    break;
                case "14":
                    intent.setClass(this, SignInActivity.class);
                    startActivity(intent);
                    break;
                case "15":
                    intent.setClass(this, MainActivity.class);
                    // Must be set before startActivity so that MainActivity's onResume finds the
                    // index and passes it to setCurrentSelectedTab.
                    mainTag = 3;
                    startActivity(intent);
                    break;
                case "16":
                    intent.setClass(this, InvitationRegistetActivity.class); //邀请有奖
                    startActivity(intent);
                    break;
                case "17":
                    intent.setClass(this, SettingActivity.class); //设置
                    startActivity(intent);
                    break;
                case "18":
                    intent.setClass(this, WithdrawalActivity.class); //提现
                    startActivity(intent);
                    break;
                case "19":
                    intent.setClass(this, CouponOrderActivity.class); //优惠券订单
                    startActivity(intent);
                    break;
                case "20":
                    intent.setClass(this, ShowImageActivity.class);
                    startActivity(intent);
                    break;
                case "21":
                    intent.setClass(this, BusinessCooperationActivity.class); //商务合作
                    startActivity(intent);
                    break;
                case "22":
                    intent.setClass(this, MyWebViewActivity.class); //关于我们
                    // MyWebViewActivity gets only a title extra here, no URL.
                    intent.putExtra("title", "关于我们");
                    startActivity(intent);
                    break;
                case "23":
                    intent.setClass(this, NewNoviceCourseActivity.class); //新手教程
                    startActivity(intent);
                    break;
                case "24":
                    intent.setClass(this, FeedBackActivity.class); //意见反馈
                    startActivity(intent);
                    break;
                default:
                    break;
            }
        }
    }

    public int getMainTag() {
        return mainTag;
    }

    /**
     * Writes the static field, so the change is seen by every BaseActivity instance, including
     * MainActivity.
     */
    public void setMainTag(int mainTag) {
        this.mainTag = mainTag;
    }

    /**
     * Requests the mall address with source=android. Only the exact code string "200" counts as
     * success; in that case the data string is passed as the "url" extra to H5MallHomeActivity.
     * Any other code shows the server message. Both failure callbacks show their message as a
     * toast.
     */
    public void getMallUrl() {
        HttpParams params = new HttpParams();
        params.put("source", "android");
        SSOKHttpUtils.getInstance()
                .get(this, "http://api.server.example/api/index/shopmall", params, new RequestCallBack<String>() {

                    @Override
                    public void onSuccess(JsonResult<String> result) {
                        if (result.getCode().equals("200")) {
                            String data = result.getData();
                            Intent intent = new Intent(BaseActivity.this, H5MallHomeActivity.class);
                            intent.putExtra("url", data);
                            startActivity(intent);
                        } else {
                            ToastUtil.getInstant().show(BaseActivity.this, result.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        ToastUtil.getInstant().show(BaseActivity.this, msg);
                    }

                    @Override
                    public void onConnectFailure(String msg) {
                        ToastUtil.getInstant().show(BaseActivity.this, msg);
                    }
                });
    }

    /**
     * Sends a GET with no parameters. On code "200" it opens ArticleActivity with a fixed title
     * and the template's getCoiling value as the URL; otherwise it toasts the server message. Both
     * failure callbacks toast their message.
     */
    public void getTemplate() {
        SSOKHttpUtils.getInstance()
                .get(this, "http://api.server.example/api/income/template", new RequestCallBack<Template>() {

                    @Override
                    public void onSuccess(JsonResult<Template> result) {
                        if (result.getCode().equals("200")) {
                            Intent intent = new Intent(BaseActivity.this, ArticleActivity.class);
                            intent.putExtra("title", "发圈模板");
                            Template template = result.getData();
                            intent.putExtra("url", template.getCoiling());
                            startActivity(intent);
                        } else {
                            ToastUtil.getInstant().show(BaseActivity.this, result.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        ToastUtil.getInstant().show(BaseActivity.this, msg);
                    }

                    @Override
                    public void onConnectFailure(String msg) {
                        ToastUtil.getInstant().show(BaseActivity.this, msg);
                    }
                });
    }
}
