/*
 * Shows a dialog titled 券码 with the given text and a 复制 button whose click goes to the caller's
 * listener; the close icon or a touch outside closes it. The static field holds the latest dialog,
 * and dismiss acts on that one. Each show registers an Application lifecycle callback that, when
 * the showing activity is destroyed, unregisters itself and closes and clears the dialog only if
 * it is still the current one, so an older screen's teardown leaves a newer dialog open.
 */
package com.draberel.ss.widgets;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.draberel.ss.R;

/**
 * 复制对话框: shows a code with a copy button.
 */
public class CopyDialog {

    /**
     * Shared by all calls; a new show replaces it, and only the latest dialog is reachable through
     * dismiss.
     */
    public static Dialog dialog;

    public static void showCopyDialog(final Activity context, String text, View.OnClickListener copy) {
        dialog = new Dialog(context, R.style.dialog);
        // Kept so the destroy callback can tell whether the static field still points at this
        // dialog.
        final Dialog shown = dialog;
        context.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // The callback hears about every activity in the app; all but the showing one are
                // ignored.
                if (activity != context) {
                    return;
                }
                // Removing the callback once its activity is gone keeps callbacks from piling up
                // with each show.
                activity.getApplication().unregisterActivityLifecycleCallbacks(this);
                // Example: dialog A shown from activity 1, then B from activity 2; when activity 1
                // is destroyed the field holds B, not A, so B stays open.
                if (dialog == shown) {
                    dismiss();
                    dialog = null;
                }
            }
        });
        View view = LayoutInflater.from(context).inflate(R.layout.layout_vip_dialog, null);
        TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
        TextView message = (TextView) view.findViewById(R.id.tv_message);
        Button copyBt = (Button) view.findViewById(R.id.bt_copy);
        ImageView ivClose = (ImageView) view.findViewById(R.id.iv_close);
        dialog.show();
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        // The window is sized after show to 80% of the screen width, e.g. 1080 px gives 864, with
        // the height following the content.
        WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
        attributes.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8);
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(attributes);
        tvTitle.setText("券码");
        message.setText(text);
        copyBt.setText("复制");
        // The caller's listener gets the click as is; nothing here closes the dialog on copy.
        copyBt.setOnClickListener(copy);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Does nothing when no dialog has been shown yet or the current one is already closed.
     */
    public static void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
