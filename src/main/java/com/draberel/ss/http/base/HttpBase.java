/*
 * Front door for HTTP calls: each public method checks the request, then hands it to an abstract
 * transport method that a subclass implements. The checks run in a fixed order. A null url throws,
 * and null params become an empty container. A missing network ends in the callback's
 * onConnectFailure. Last, except in postInfo, the login gate may stop the call. The gate is active
 * only when the Context passed in implements LoginCheckListener, and the two interfaces below are
 * the contracts for login checks and status-code interception.
 */
package com.draberel.ss.http.base;

import android.content.Context;
import android.util.Log;

import com.draberel.ss.http.HttpParams;
import com.draberel.ss.http.callback.RequestCallBack;
import com.draberel.ss.http.utils.NetworkUtils;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 统一的网络请求接口
 *
 */
public abstract class HttpBase {

    /**
     * Shared log tag, protected so subclasses can log under the same name.
     */
    protected static final String TAG = "BaseHttp";

    /**
     * post请求的方式
      */
    public <T> void post(Context context, String url, RequestCallBack<T> callBack) {
        // Null params are replaced with an empty HttpParams by the overload, so postData never
        // receives null from this path.
        post(context, url, null, callBack);
    }

    /**
     * post请求的方式
     */
    public <T> void post(Context context, String url, HttpParams params,
                         RequestCallBack<T> callBack) {

        // A null url is treated as a caller error: it throws at once, before any network or login
        // check, and never reaches the callback.
        if (url == null) {
            throw new IllegalArgumentException("url may not be null");
        }
        if (params == null) {
            params = new HttpParams();
        }

        // Without a network the callback gets onConnectFailure and the login gate is not reached,
        // so goLogin is never triggered while offline.
        if (!validateNetwork(context)) {
            doNoNetworkAction(context, callBack);
            return;
        }

        // When the gate refuses, no request is made and the callback gets no call at all; the
        // listener's goLogin has run instead.
        if(validateLogin(context,url)){
            postData(context, url, params, callBack);
        }

    }

    /**
     * post请求的方式,不需要验证登录状态
     */
    public <T> void postInfo(Context context, String url, HttpParams params,
                         RequestCallBack<T> callBack) {

        if (url == null) {
            throw new IllegalArgumentException("url may not be null");
        }
        if (params == null) {
            params = new HttpParams();
        }

        if (!validateNetwork(context)) {
            doNoNetworkAction(context, callBack);
            return;
        }

        // Sends without consulting LoginCheckListener, so it also runs for a logged-out user when
        // the url is not in the white list.
        postData(context, url, params, callBack);

    }

    /**
     * post以string的方式提交数据
     *
     */
    public <T> void postString(Context context, String url,
                               String content, RequestCallBack<T> callBack) {

        // Only url is checked here; content is passed to postData as given, null included.
        if (url == null) {
            throw new IllegalArgumentException("url may not be null");
        }

        if (!validateNetwork(context)) {
            doNoNetworkAction(context, callBack);
            return;
        }

        if(validateLogin(context,url)){
            postData(context, url, content, callBack);
        }

    }

    /**
     * get请求的方式
     *
     */
    public <T> void get(Context context, String url, RequestCallBack<T> callBack) {
        get(context, url, null, callBack);
    }

    /**
     * get请求的方式
     *
     */
    public <T> void get(Context context, String url, HttpParams params,
                        RequestCallBack<T> callBack) {

        if (url == null) {
            throw new IllegalArgumentException("url may not be null");
        }

        if (params == null) {
            params = new HttpParams();
        }

        if (!validateNetwork(context)) {
            doNoNetworkAction(context, callBack);
            return;
        }

        if(validateLogin(context,url)){
            getData(context, url, params, callBack);
        }

    }

    /**
     * put请求的方式
     */
    public <T> void put(Context context, String url, RequestCallBack<T> callBack) {
        // The cast pins the null to the HttpParams parameter; the four-argument overload then
        // swaps it for an empty HttpParams.
        put(context, url, (HttpParams) null, callBack);
    }

    /**
     * put请求的方式，携带参数
     */
    public <T> void put(Context context, String url, HttpParams params,
                        RequestCallBack<T> callBack) {

        if (url == null) {
            throw new IllegalArgumentException("url may not be null");
        }

        if (params == null) {
            params = new HttpParams();
        }
        if (!validateNetwork(context)) {
            doNoNetworkAction(context, callBack);
            return;
        }

        if(validateLogin(context,url)){
            putData(context, url, params, callBack);
        }


    }

    /**
     * 文件上传,普通参数
     *
     */
    public <T> void uploadFile(Context context, String url,
                               String filekey, Map<String, java.io.File> files,
                               RequestCallBack<T> callBack) {

        // Null params are turned into an empty HashMap by the overload.
        uploadFile(context, url, null, filekey, files, callBack);
    }

    /**
     * 文件上传,普通参数
     *
     */
    public <T> void uploadFile(Context context, String url, Map<String, String> params,
                               String filekey, Map<String, File> files,
                               RequestCallBack<T> callBack) {

        if (url == null) {
            throw new IllegalArgumentException("url may not be null");
        }
        // When the caller supplies a map, that same map is forwarded; filekey and files are
        // forwarded without any check.
        Map<String, String> parameters = params == null ? new HashMap<String, String>() : params;
        if (!validateNetwork(context)) {
            doNoNetworkAction(context, callBack);
            return;
        }

        if(validateLogin(context,url)){
            uploadFileData(context, url, parameters, filekey, files, callBack);
        }

    }

    /**
     * post提交
     *
     */
    protected abstract <T> void postData(Context context, String url, HttpParams params, RequestCallBack<T> callBack);

    /**
     * post提交
     *
     */
    protected abstract <T> void postData(Context context, String url, String content, RequestCallBack<T> callBack);

    /**
     * get提交
     *
     */
    protected abstract <T> void getData(Context context, String url, HttpParams params, RequestCallBack<T> callBack);

    /**
     * put提交
     *
     */
    protected abstract <T> void putData(Context context, String url, HttpParams HttpParams,
                                        RequestCallBack<T> callBack);

    /**
     * 文件上传
     *
     */
    protected abstract <T> void uploadFileData(Context context, String url, Map<String, String> params, String key,
                                         Map<String, File> file,
                                         RequestCallBack<T> callBack);


    /**
     * 检查网络状态
     *
     */
    private boolean validateNetwork(Context context) {

        return NetworkUtils.isNetworkAvailable(context);
    }

    /**
     * 当网络不可用时,回调接口
     *
     */
    private void doNoNetworkAction(Context context, RequestCallBack callBack) {
        // A null callback is accepted, and then the offline case ends silently.
        if (callBack != null) {
            callBack.onConnectFailure("网络连接不可用");
        }
    }

    /**
     * 校验是否登录
     *
     */
    private boolean validateLogin(Context context, String url){
        // The gate works on the Context object itself, so it applies only when that Context
        // implements LoginCheckListener; any other Context lets every request through.
        if(context instanceof LoginCheckListener){
            LoginCheckListener listener = (LoginCheckListener) context;
            boolean isLogin = listener.checkLogin();
            // The white list is used with contains below, so the listener must not return null
            // here.
            List<String> whiteList = listener.getWhiteList();

            Log.i(TAG,"validateLogin()-->该URL需要登录：" + whiteList.contains(url) + "，" +url );
            // Blocks only when the user is not logged in and the url has no exact match in the
            // white list; matching is String equality, so a url with an extra query string does
            // not match. Example: isLogin false and a white list holding "api/login": url
            // "api/login" returns true, while url "api/user" calls goLogin and returns false.
            if(!isLogin && !whiteList.contains(url)){
                listener.goLogin();
                return false;
            }
        }else{
            Log.d(TAG,"validateLogin() -- the application not implements LoginCheckListener ,so won't check login");
        }

        return true;
    }

    /**
     * 登录认证拦截器
     *
     */
    public interface LoginCheckListener{

        /**
         * 返回不需要登录验证的接口地址
         *
         */
        List<String> getWhiteList();

        /**
         * 检查是否登录
         *
         */
        boolean checkLogin();

        /**
         * 未登录去登录
         *
         */
        void goLogin();
    }

    /**
     * Contract for intercepting response status codes: the implementer lists the codes as strings
     * and handles a matching one together with its message.
     */
    public interface AuthorizationCheckListener{

        /**
         * 返回需要进行拦截的状态码
         *
         */
        List<String> getInvalidCodes();

        /**
         * 处理需要拦截的状态码操作
         */
        void doInvalidCodeAction(String state,String msg);
    }


}
