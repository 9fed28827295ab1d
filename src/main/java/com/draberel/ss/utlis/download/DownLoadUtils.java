/*
 * Downloads a URL with the shared OkHttp client and writes the body to the destination file in 8
 * KB chunks on OkHttp's background thread, calling listener.onProgress after each chunk and once
 * more with done set. A network error, a non-success status or a write error shows a toast and
 * calls onUIFailure on the activity's UI thread, unless the call was cancelled. The destination
 * path is the request tag, so cancelCallsWithTag with the same path stops the download whether it
 * is queued or running.
 */
package com.draberel.ss.utlis.download;

import android.app.Activity;

import com.draberel.ss.http.SSOKHttpUtils;
import com.draberel.ss.widgets.ToastUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Streams a file to disk and reports the progress, or the failure; each call is tagged with its
 * destination path, which cancelCallsWithTag takes.
 */
public class DownLoadUtils {

    public static void downloadAndSaveFile(final Activity activity, String url, final String destFilePath, final UIProgressListener listener) {
        // The tag is the destination path; cancelCallsWithTag matches on it with equals.
        Request request = new Request.Builder().url(url).tag(destFilePath).build();
        SSOKHttpUtils.getInstance().getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
                // A cancelled call also ends here with an IOException; the isCanceled check keeps
                // a cancel from showing the failure toast.
                if (!call.isCanceled()) {
                    showFailure(activity, listener);
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (!response.isSuccessful()) {
                    // The body is never read in this branch, so the response is closed here to
                    // release it.
                    response.close();
                    showFailure(activity, listener);
                    return;
                }
                // contentLength is -1 when the server gives no length, and that -1 reaches the
                // listener as the total.
                long contentLength = response.body().contentLength();
                File file = new File(destFilePath);
                // Creates missing folders; the result of mkdirs is ignored, so a failure here
                // shows up as an IOException when the output stream opens, which the catch below
                // handles.
                file.getParentFile().mkdirs();
                long read = 0;
                // Both streams are closed by try-with-resources, also on error, before the catch
                // runs.
                try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    int len;
                    while ((len = in.read(buffer)) != -1) {
                        out.write(buffer, 0, len);
                        read += len;
                        // Example: for a 20000-byte body, if each read fills the buffer, reports
                        // come at 8192, 16384 and 20000 with done false.
                        listener.onProgress(read, contentLength, false);
                    }
                } catch (IOException e) {
                    // Read and write errors go through onFailure, so a cancel during the transfer
                    // stays silent here too.
                    onFailure(call, e);
                    return;
                }
                // The closing report with done true comes after both streams are closed.
                listener.onProgress(read, contentLength, true);
            }
        });
    }

    /**
     * Posts to the activity's UI thread, since the callers run on OkHttp's background thread and
     * the toast needs a thread with a Looper.
     */
    private static void showFailure(final Activity activity, final UIProgressListener listener) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtil.getInstant().show(activity, "下载失败，请稍后重试");
                listener.onUIFailure();
            }
        });
    }

    /**
     * Checks queued and running calls both, since a download may still wait for a slot or already
     * be streaming.
     */
    public static void cancelCallsWithTag(String tag) {
        OkHttpClient client = SSOKHttpUtils.getInstance().getClient();
        for (Call call : client.dispatcher().queuedCalls()) {
            if (tag.equals(call.request().tag())) call.cancel();
        }
        for (Call call : client.dispatcher().runningCalls()) {
            if (tag.equals(call.request().tag())) call.cancel();
        }
    }
}
