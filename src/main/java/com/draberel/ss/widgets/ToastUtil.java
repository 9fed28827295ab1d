/*
 * A lazily created singleton that shows a custom-layout toast near the screen center, reusing one
 * Toast object and suppressing repeats. Each show call compares the message with the previous one:
 * a new message is shown at once, while the same message is shown again only if more than 2
 * seconds have passed since it was last displayed. Both overloads share the same Toast, last
 * message and timestamp.
 */
package com.draberel.ss.widgets;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.draberel.ss.R;

/**
 * 项目名称：自定义Toast，共通使用
 */
public class ToastUtil {
    /**
     * Created on the first getInstant() call; the synchronized method makes concurrent first calls
     * get a single instance.
     */
    private static ToastUtil util;
    /**
     * Created once from the first context passed in, then reused for every later message.
     */
    private Toast toast;
    /**
     * Time in milliseconds of the last toast actually shown, not of the last show call.
     */
    private long time;
    private CharSequence oldMsg;

    private ToastUtil() {
    }

    public static synchronized ToastUtil getInstant() {
        if (util == null) {
            util = new ToastUtil();
        }
        return util;
    }

    public void show(Context context, String message) {
        if (TextUtils.isEmpty(message))
            return;
        if (context == null)
            return;
        if (null == toast) {
            toast = new Toast(context);
        }
        if (!message.equals(oldMsg)) {
            showInfo(context, message, Toast.LENGTH_SHORT);
            time = System.currentTimeMillis();
        } else {
            // 相同消息2秒内不重复显示
            if (System.currentTimeMillis() - time > 2000L) {
                showInfo(context, message, Toast.LENGTH_SHORT);
                time = System.currentTimeMillis();
            }
        }
        // oldMsg is updated even when the toast was suppressed, but time is not. So if a message
        // shows at 0 ms, a repeat at 1500 ms is skipped and a repeat at 2100 ms is shown.
        oldMsg = message;
    }

    /**
     * The caller chooses the duration. This overload compares against oldMsg and then records it.
     */
    public void show(Context context, String message, int len) {
        if (TextUtils.isEmpty(message))
            return;
        if (null == toast) {
            toast = new Toast(context);
        }
        if (!message.equals(oldMsg)) {
            showInfo(context, message, len);
            time = System.currentTimeMillis();
        } else {
            if (System.currentTimeMillis() - time > 2000L) {
                showInfo(context, message, len);
                time = System.currentTimeMillis();
            }
        }
        oldMsg = message;
    }

    private void showInfo(Context mContext, String str, int len) {
        View contentView = View.inflate(mContext, R.layout.toast_view, null); // Toast布局

        TextView text = contentView.findViewById(R.id.toast_text);
        text.setText(str);
        // Centered, with a y offset of 80 pixels that moves it below the exact center.
        toast.setGravity(Gravity.CENTER, 0, 80);
        toast.setDuration(len);
        // A fresh view is inflated for each display and set on the shared Toast.
        toast.setView(contentView);
        toast.show();
    }


}
