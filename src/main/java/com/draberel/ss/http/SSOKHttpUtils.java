/*
 * Sends HTTP requests through one shared OkHttp client and delivers the results on the main
 * thread. Each verb method builds a Request. send then adds the stored token as the authorization
 * header, calls onStart and queues the call, and parse turns the reply into a JsonResult. An
 * interceptor passes every request URL through serverUrl, so setting the ss.server system property
 * moves all traffic to one server without changing any call site.
 */
package com.draberel.ss.http;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.draberel.ss.http.base.HttpBase;
import com.draberel.ss.http.base.JsonResult;
import com.draberel.ss.http.callback.RequestCallBack;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * OkHttp实现的网络请求,结果用Gson解析成JsonResult并回调到主线程。
 * 设置了系统属性ss.server(如http://127.0.0.1:8089)时,所有请求改发到 ss.server/主机名/路径。
 */
public class SSOKHttpUtils extends HttpBase {

    private static SSOKHttpUtils instance;
    /**
     * The rewrite happens inside the client, so it also covers requests that other code sends
     * through getClient.
     */
    private final OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain ->
            chain.proceed(chain.request().newBuilder().url(serverUrl(chain.request().url())).build())).build();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Gson gson = new Gson();

    public static synchronized SSOKHttpUtils getInstance() {
        if (instance == null) {
            instance = new SSOKHttpUtils();
        }
        return instance;
    }

    public OkHttpClient getClient() {
        return client;
    }

    /**
     * Without ss.server, or with an empty value, the URL is returned unchanged. Otherwise the
     * scheme, host and port come from ss.server, and the old host becomes the first path segment.
     * For example, a request to host h with path /a/b and query q=1 goes to the ss.server host at
     * path /h/a/b, and the query q=1 is kept.
     */
    static HttpUrl serverUrl(HttpUrl url) {
        String server = System.getProperty("ss.server");
        if (server == null || server.isEmpty()) {
            return url;
        }
        HttpUrl base = HttpUrl.get(server + "/" + url.host());
        return url.newBuilder().scheme(base.scheme()).host(base.host()).port(base.port())
                .encodedPath(base.encodedPath() + url.encodedPath()).build();
    }

    @Override
    protected <T> void postData(Context context, String url, HttpParams params, RequestCallBack<T> callBack) {
        send(context, new Request.Builder().url(url).post(form(params)), callBack);
    }

    @Override
    protected <T> void postData(Context context, String url, String content, RequestCallBack<T> callBack) {
        send(context, new Request.Builder().url(url)
                .post(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), content)), callBack);
    }

    @Override
    protected <T> void getData(Context context, String url, HttpParams params, RequestCallBack<T> callBack) {
        try {
            // If makeGetUrl throws, onFailure runs on the caller's thread and onStart is never
            // called.
            send(context, new Request.Builder().url(params.makeGetUrl(url)).get(), callBack);
        } catch (UnsupportedEncodingException e) {
            callBack.onFailure(e.getMessage());
        }
    }

    @Override
    protected <T> void putData(Context context, String url, HttpParams params, RequestCallBack<T> callBack) {
        send(context, new Request.Builder().url(url).put(form(params)), callBack);
    }

    private static FormBody form(HttpParams params) {
        FormBody.Builder body = new FormBody.Builder();
        for (Map.Entry<String, String> entry : params.toMapParams().entrySet()) {
            body.add(entry.getKey(), entry.getValue());
        }
        return body.build();
    }

    @Override
    protected <T> void uploadFileData(Context context, String url, Map<String, String> params, String key,
                                      Map<String, File> files, RequestCallBack<T> callBack) {
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, String> entry : params.entrySet()) {
            body.addFormDataPart(entry.getKey(), entry.getValue());
        }
        for (Map.Entry<String, File> entry : files.entrySet()) {
            // Every file goes under the same field name key, with its map key as the file name, so
            // the server receives them as repeated values of one field.
            body.addFormDataPart(key, entry.getKey(),
                    RequestBody.create(MediaType.parse("application/octet-stream"), entry.getValue()));
        }
        send(context, new Request.Builder().url(url).post(body.build()), callBack);
    }

    private <T> void send(Context context, Request.Builder builder, final RequestCallBack<T> callBack) {
        builder.header("authorization", TokenManager.getInstance().getToken(context));
        // onStart runs synchronously on the calling thread. Every later callback is posted to the
        // main looper through handler.
        callBack.onStart();
        client.newCall(builder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                handler.post(() -> callBack.onConnectFailure("网络连接失败,请稍后重试"));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final JsonResult<T> result;
                try {
                    // The body is read before the status is checked. A non-2xx code, JSON that
                    // does not parse, or a body that is not an object all end in onFailure with
                    // the exception's message.
                    String text = response.body().string();
                    if (!response.isSuccessful()) {
                        throw new IOException("服务器错误 " + response.code());
                    }
                    result = parse(text, callBack);
                } catch (Exception e) {
                    handler.post(() -> callBack.onFailure(e.getMessage()));
                    return;
                }
                // onSuccess means only that the reply parsed. Callers still check isReqDataSuccess
                // for the server's own code.
                handler.post(() -> callBack.onSuccess(result));
            }
        });
    }

    private <T> JsonResult<T> parse(String text, RequestCallBack<T> callBack) {
        JsonObject json = JsonParser.parseString(text).getAsJsonObject();
        // For String callbacks, data is removed before the rest is parsed and then put back as
        // text. A primitive such as 5 becomes "5", an object or array becomes its JSON text, and a
        // missing or null data stays null. All other types are parsed by Gson with JsonResult
        // parameterized by mType.
        if (callBack.mType == String.class) {
            JsonElement data = json.remove("data");
            JsonResult<T> result = gson.fromJson(json, new TypeToken<JsonResult<T>>() {}.getType());
            if (data != null && !data.isJsonNull()) {
                result.setData((T) (data.isJsonPrimitive() ? data.getAsString() : data.toString()));
            }
            return result;
        }
        return gson.fromJson(json, TypeToken.getParameterized(JsonResult.class, callBack.mType).getType());
    }
}
