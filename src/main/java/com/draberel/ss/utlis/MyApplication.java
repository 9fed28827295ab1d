/*
 * Holds app-wide state for the process: it exposes itself through a static instance set in
 * onCreate, reads the distribution channel from manifest meta-data, starts push registration
 * outside debug builds and pins the font scale at 1.0. It also stores login data in two preference
 * files: "ss_login_user" keeps the user as JSON under "userinfo", mirrored in SSCache and an
 * in-memory field, while "member" keeps the logged-in flag, id, TEL, review state and first-launch
 * flag. getUserInfo fills the in-memory user lazily from the JSON, and removeInfo clears both
 * files together with the token.
 */
package com.draberel.ss.utlis;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.Gson;
import com.draberel.ss.http.TokenManager;
import com.draberel.ss.http.utils.SSCache;
import com.draberel.ss.mine.bean.UserInfo;

public class MyApplication extends Application {
    /**
     * Filled in onCreate from the APP_CHANNEL meta-data; empty when that value is missing or
     * empty.
     */
    public static String CHANNEL;

    private static MyApplication instance;
    MySharedPreferences sharedPreferences = null;
    private UserInfo mUserInfo;
    private Gson gson;
    /**
     * Stays empty in debug builds, where push is never initialised.
     */
    String REG_ID = "";


    public static MyApplication getInstance() {
        return instance;
    }


    @Override
    public void onCreate() {
        super.onCreate();
        // Set before anything else so that getInstance returns this object to code run later in
        // startup.
        instance = this;
        CHANNEL = getChannel();
        // The debug flag must be synced before isDebug is read on the next line.
        AppUtils.syncIsDebug(this);
        if (!AppUtils.isDebug()) {
            initJPush();
        }
    }

    private void initJPush() {
        JPushInterface.init(this);
        REG_ID = JPushInterface.getRegistrationID(this);
    }

    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        Configuration configuration = resources.getConfiguration();
        // Resetting any other scale to 1.0 makes text ignore the system font-size setting, e.g. a
        // user scale of 1.3 is drawn at 1.0.
        if (configuration.fontScale != 1.0f) {
            configuration.fontScale = 1.0f;
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
        return resources;
    }

    public String getREG_ID() {
        return REG_ID;
    }

    /**
     * A non-null user is kept in memory, in SSCache and in the "ss_login_user" prefs file. Null
     * clears all three and removes the token.
     * Returns the stored value.
     */
    public UserInfo setUserInfo(UserInfo userInfo) {
        MySharedPreferences sharedFirstInUserInfo = new MySharedPreferences(this, "ss_login_user");
        if (userInfo != null) {
            this.mUserInfo = userInfo;
            SSCache.get(this).put("ss_login_user", userInfo);
            if (gson == null) gson = new Gson();
            sharedFirstInUserInfo.putString("userinfo", gson.toJson(userInfo));
        } else {
            this.mUserInfo = null;
            SSCache.get(this).remove("ss_login_user");
            sharedFirstInUserInfo.putString("userinfo", "");
            TokenManager.getInstance().removeToken(this);
        }
        return this.mUserInfo;

    }

    /**
     * This overload writes to the "ss_login_user" prefs file, not SSCache, and drops the user in
     * memory so getUserInfo reads the new value. An empty string also clears the token, but leaves
     * SSCache untouched.
     */
    public void setUserInfo(String userInfo) {
        MySharedPreferences sharedFirstInUserInfo = new MySharedPreferences(this, "ss_login_user");
        if (TextUtils.isEmpty(userInfo)) {
            this.mUserInfo = null;
            TokenManager.getInstance().removeToken(this);
            sharedFirstInUserInfo.putString("userinfo", "");
        } else {
            this.mUserInfo = null;
            sharedFirstInUserInfo.putString("userinfo", userInfo);
        }
    }

    public UserInfo getUserInfo() {
        MySharedPreferences sharedFirstInUserInfo = new MySharedPreferences(this, "ss_login_user");
        // The cached user is reused; when it is null the JSON in prefs is parsed, and an empty
        // stored value gives null, so the parse is retried on the next call.
        if (this.mUserInfo == null) {
            String userInfo = sharedFirstInUserInfo.getString("userinfo", "");
            if (gson == null) gson = new Gson();
            this.mUserInfo = gson.fromJson(userInfo, UserInfo.class);
        }
        return this.mUserInfo;
    }

    //判断是否登陆
    public boolean isLogin() {
        sharedPreferences = new MySharedPreferences(this, "member");
        String is = sharedPreferences.getString("ss_login_user", "");
        // Logged in means the "member" file holds any non-empty flag, which setLoginInfo writes
        // and removeInfo clears.
        return !is.equals("");
    }

    public void setLoginInfo(String id, String tel) {
        Log.i("MyApplication---------", id);
        sharedPreferences = new MySharedPreferences(this, "member");
        sharedPreferences.putString("ss_login_user", "member");
        sharedPreferences.putString("id", id);
        sharedPreferences.putString("TEL", tel);
    }

    public String getUserid() {
        sharedPreferences = new MySharedPreferences(this, "member");
        return sharedPreferences.getString("id", "");
    }

    public String getTEL() {
        sharedPreferences = new MySharedPreferences(this, "member");
        return sharedPreferences.getString("TEL", "");
    }

    public boolean isReviewing() {
        sharedPreferences = new MySharedPreferences(this, "member");
        String is = sharedPreferences.getString("REVIEWING", "");
        // True unless the stored state is exactly "0", so it is also true before setReviewState is
        // ever called.
        return !is.equals("0");
    }

    public void setReviewState(String state) {
        sharedPreferences = new MySharedPreferences(this, "member");
        sharedPreferences.putString("REVIEWING", state);
    }

    public void removeInfo() {
        sharedPreferences = new MySharedPreferences(this, "member");
        // Clears the "member" entries first, then setUserInfo("") empties the "ss_login_user" file
        // and drops the in-memory user, and the cache entry and token are removed as well.
        sharedPreferences.putString("ss_login_user", "");
        sharedPreferences.putString("id", "");
        sharedPreferences.putString("TEL", "");
        sharedPreferences.putString("userinfo", "");
        setUserInfo("");
        SSCache.get(this).remove("ss_login_user");
        TokenManager.getInstance().removeToken(this);
    }

    public boolean isFirstEnterApp() {
        sharedPreferences = new MySharedPreferences(this, "member");
        String is = sharedPreferences.getString("first", "");
        // Any stored value, not only "true", counts as having entered before.
        if (is.equals("")) {
            return true;
        }
        return false;
    }

    public void saveFirstEnterApp() {
        sharedPreferences = new MySharedPreferences(this, "member");
        sharedPreferences.putString("first", "true");
    }

    public String getChannel() {
        PackageManager pm = getPackageManager();
        try {
            ApplicationInfo appInfo = pm.getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            // A channel of "e360" is reported as "360"; an empty or missing value, or a failed
            // lookup, gives an empty string.
            String msg = appInfo.metaData.getString("APP_CHANNEL");
            if (!TextUtils.isEmpty(msg)) {
                if ("e360".equals(msg)) {
                    msg = "360";
                }
                return msg;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }

}
