/*
 * Decides whether a server-reported version is newer than the installed one, downloads the update
 * APK with progress reporting, and starts the system installer for it. downLoadAPK hands a
 * UIProgressListener to DownLoadUtils. Its main-thread callbacks forward start, percentage and
 * failure to the caller's ReqProgressCallBack. On finish, installApk checks that the file exists
 * and has the running app's package name and signing certificates, then starts the installer for a
 * result. The host activity passes that result to onActivityResult, which closes the given dialog
 * unless it is RESULT_OK.
 */
package com.draberel.ss.utlis.download;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.content.FileProvider;

import com.draberel.ss.bean.AboutAppInfo;
import com.draberel.ss.utlis.MyApplication;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;

public class AppUpdateManager {
    /**
     * Activity that is both the context for the download and FileProvider lookup and the caller of
     * startActivityForResult for the installer.
     */
    private Activity mContext;

    /**
     * Request code under which the installer activity is started.
     */
    private static final int CODE_REQUEST = 101;

    private ActionInterFace actionInterFace;

    /**
     * Each call returns a separate manager bound to the given activity, here with no
     * ActionInterFace.
     */
    public static AppUpdateManager getNewInstance(Activity context) {
        return new AppUpdateManager(context, null);
    }

    public static AppUpdateManager getNewInstance(Activity context, ActionInterFace actionInterFace) {
        return new AppUpdateManager(context, actionInterFace);
    }

    private AppUpdateManager(Activity context, ActionInterFace actionInterFace) {
        mContext = context;
        this.actionInterFace = actionInterFace;
    }

    /**
     * 判断是否需要更新
     *
     */
    public static boolean needUpdate(AboutAppInfo info) {
        // A missing server response counts as no update.
        if (info == null) return false;
        String currentVersionName;

        // Reads the installed version name, which falls back to "1.0.0" if the package lookup
        // fails.
        currentVersionName = getCurrentVersion();
        Log.i("currentVersion = ",currentVersionName );

        // Versions are compared part by part as integers, a missing part counting as 0. For
        // example, "2.0" is newer than "1.10.0" because 2 > 1, and "1.10" is newer than "1.9".
        String[] newVersion = info.getNewversion().split("\\.");
        String[] currentVersion = currentVersionName.split("\\.");
        for (int i = 0; i < Math.max(newVersion.length, currentVersion.length); i++) {
            // Integer.valueOf throws NumberFormatException for a part that is not a plain integer,
            // such as "2-beta", and the exception leaves needUpdate.
            int newPart = i < newVersion.length ? Integer.valueOf(newVersion[i]) : 0;
            int currentPart = i < currentVersion.length ? Integer.valueOf(currentVersion[i]) : 0;
            // The first differing part decides: new "1.2.3" against current "1.2.10" reaches i =
            // 2, where 3 < 10, so there is no update.
            if (newPart != currentPart) {
                return newPart > currentPart;
            }
        }
        // Equal versions, including "1.2" against "1.2.0", need no update.
        return false;
    }

    /**
     * 设置版本检测监听
     */
    public interface ActionInterFace<T> {
        void showNewVersion(T aboutAppInfo);

        void showLocalVersion();//当前本地是最新版

        void showMustUpdate(T aboutAppInfo);

        void onFailure(String msg);

        void onConnectFailure(String msg);

        void showRequestError(String errorCode, String errorMsg);//服务器返回错误信息
    }

    /**
     * Goes through the application singleton, so no activity is needed; a failed lookup yields
     * "1.0.0" rather than null.
     */
    public static String getCurrentVersion() {
        String currentVersionName;
        PackageManager manager = MyApplication.getInstance().getPackageManager();
        PackageInfo info = null;
        try {
            info = manager.getPackageInfo(MyApplication.getInstance().getPackageName(), 0);
            currentVersionName = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            currentVersionName = "1.0.0";
        }
        return currentVersionName;
    }

    /**
     * The same destFileDir string is later opened by installApk as the APK file itself.
     */
    public void downLoadAPK(String url, final String destFileDir, ReqProgressCallBack callBack) {

        // A relative path such as "/files/app.apk" loses its leading slash and is appended to the
        // fixed base address.
        if (!url.contains("http")) {
            if (url.startsWith("/")) {
                url = url.substring(1);
            }
            url = "http://app.example/api//" + url;
        }

        final ReqProgressCallBack callBackCopy = callBack;
        UIProgressListener downloadAndSaveFile = new UIProgressListener() {
            @Override
            public void onUIProgress(long bytesRead, long contentLength, boolean done) {
                // Multiplying before dividing keeps integer division from turning every partial
                // value into 0; for example, 512 of 2048 bytes gives 25.
                int progress = (int) (bytesRead * 100 / contentLength);

                callBackCopy.updateProgress(progress);
            }

            @Override
            public void onUIStart(long bytesRead, long contentLength, boolean done) {
                super.onUIStart(bytesRead, contentLength, done);
                callBackCopy.startDownLoad();
            }

            @Override
            public void onUIFinish(long bytesRead, long contentLength, boolean done) {
                super.onUIFinish(bytesRead, contentLength, done);
                // Installation starts only after the download reports done, and it runs on the
                // main thread.
                installApk(destFileDir);
            }

            @Override
            public void onUIFailure() {
                callBackCopy.downLoadFailed();
            }
        };

        // UIProgressListener re-posts each progress report to the main looper before the callbacks
        // above run.
        DownLoadUtils.downloadAndSaveFile(mContext, url, destFileDir, downloadAndSaveFile);
    }

    public void cancel(String tag) {
        DownLoadUtils.cancelCallsWithTag(tag);
    }

    /**
     * 安装apk
     */
    private void installApk(String destFilePath) {
        // A missing file or a failed signature check returns silently, so no installer appears and
        // the caller is not told.
        File apkFile = new File(destFilePath);
        if (!apkFile.exists()) {
            return;
        }
        if (!isSignedAsInstalledApp(apkFile)) {
            return;
        }

        Intent i = new Intent();
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        i.setAction(Intent.ACTION_VIEW);

        Uri data;
        String type = "application/vnd.android.package-archive";

        // From Android 7 a file: URI may not leave the app, so the installer is given a content URI
        // with read access.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The authority must match a FileProvider declared as package name + ".fileprovider",
            // or getUriForFile throws IllegalArgumentException.
            data = FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".fileprovider", apkFile);
            i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            data = Uri.fromFile(apkFile);
        }

        // Started for a result so the activity can hand the outcome to onActivityResult.
        mContext.startActivityForResult(i.setDataAndType(data, type), CODE_REQUEST);
    }

    /**
     * True only if the archive parses, declares this app's package name and has exactly the same
     * set of signing certificates as the installed app; an archive with no signatures is rejected.
     */
    private boolean isSignedAsInstalledApp(File apkFile) {
        PackageManager pm = mContext.getPackageManager();
        String packageName = mContext.getPackageName();
        PackageInfo archive = pm.getPackageArchiveInfo(apkFile.getAbsolutePath(), PackageManager.GET_SIGNATURES);
        if (archive == null || !packageName.equals(archive.packageName)) {
            return false;
        }
        try {
            PackageInfo installed = pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            Signature[] archiveSigs = archive.signatures;
            Signature[] installedSigs = installed.signatures;
            if (archiveSigs == null || installedSigs == null || archiveSigs.length == 0) {
                return false;
            }
            // Set comparison ignores order: archive {A, B} equals installed {B, A}, but {A} does
            // not equal {A, B}.
            return new HashSet<>(Arrays.asList(archiveSigs)).equals(new HashSet<>(Arrays.asList(installedSigs)));
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
    /**
     * Closes the dialog when the installer returns anything but RESULT_OK, such as RESULT_CANCELED
     * after the user backs out; requestCode is not consulted.
     */
    public void onActivityResult(DialogFragment dialog, int requestCode, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK)
            dialog.dismiss();
    }

    /**
     * 进度条回调接口
     */
    public interface ReqProgressCallBack {
        /**
         * Whole percentage from 0 to 100, delivered on the main thread.
         */
        void updateProgress(int progress);

        void startDownLoad();

        void downLoadFailed();
    }

    /**
     * 获取当前app version name
     */
    public static String getVersionName(Context context) {
        // Unlike getCurrentVersion, this uses the given context and returns null instead of a
        // default when the lookup throws.
        String versionName = null;
        try {
            String pkName = context.getPackageName();
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(pkName, 0);
            versionName = packageInfo.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return versionName;

    }

    /**
     * 是不为数字或小数点
     *
     * @param str 输入的字符串
     * @return 是返回true, 否则返回false
     */
    public static boolean isNumberAndPoint(String str) {
        // Null, empty and the literal text "null" are all rejected.
        if (isEmptyOrNull(str))
            return false;
        boolean isNumber = true;
        // Checks one character at a time against the allowed set: "1.2.3" passes, while "1a" stops
        // at 'a'.
        for (int i = 1; i <= str.length(); i++) {
            String string = "0123456789.";
            if (!string.contains(str.substring(i - 1, i))) {
                isNumber = false;
                break;
            }
        }

        // Only consecutive dots are rejected, so a lone leading or trailing dot such as ".5" or
        // "1." still passes.
        if (str.contains("..")) {
            return false;
        }
        return isNumber;
    }

    /**
     * 是否为空
     *
     * @param content 输入的字符串
     * @return 为空返回true, 否则返回false
     */
    public static boolean isEmptyOrNull(String content) {
        // The four-letter text "null" is treated the same as a null reference.
        if (content == null || "".equals(content) || "null".equals(content))
            return true;
        return false;
    }
}
