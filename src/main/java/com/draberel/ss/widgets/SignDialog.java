/*
 * Static helpers for two modal dialogs sized to 80% of the display width. The success dialog shows
 * the given score inside a fixed caption, with a close icon and a button. The rules dialog renders
 * HTML text with a close icon and ignores the back key. Both store the new dialog in the shared
 * static field that dismiss() uses. Only showTextDialog closes a still-showing earlier dialog
 * before replacing it, and all clicks go to the listeners passed in.
 */
package com.draberel.ss.widgets;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.text.Html;
import android.view.Display;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.draberel.ss.R;

public class SignDialog {
    /**
     * Holds the most recently created dialog; a show method must run before dismiss(), which reads
     * this field without a null check.
     */
    public static Dialog dialog;

    /**
     * Consumes the first back-key press (repeat count 0) so the attached dialog stays open; all
     * other keys get default handling.
     */
    private static DialogInterface.OnKeyListener keylistener = new DialogInterface.OnKeyListener() {
        @Override
        public boolean onKey(DialogInterface dialog,int keyCode,KeyEvent event) {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) { //单击了返回键
                return true;
            } else {
                return false;
            }
        }

    };

    public static void showSuccessDialog(Activity context, String score, View.OnClickListener deleteListener,
                                         View.OnClickListener buttonListener) {

        // Any dialog already held in the field is replaced without being closed, so dismiss() then
        // reaches only this new one.
        dialog = new Dialog(context, R.style.dialog);
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_sign_in, null);
        TextView tv_message = (TextView) inflate.findViewById(R.id.tv_center);
        ImageView deleteView = (ImageView) inflate.findViewById(R.id.iv_delete);
        // The score is inserted into the fixed caption through %s; for example, "10" gives 消费金+10.
        tv_message.setText(String.format("消费金+%s",score));
        Button button = inflate.findViewById(R.id.button);
        dialog.show();
        dialog.setContentView(inflate);
        // No key listener is set here, so back can still cancel this dialog even though outside
        // taps cannot.
        dialog.setCanceledOnTouchOutside(false);
        Display d = context.getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams params = dialog.getWindow()
                .getAttributes(); // 获取dialog的最新配置参数
        params.width = (int) (d.getWidth() * 0.8); // 处理宽度
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(params);
        deleteView.setOnClickListener(deleteListener);
        button.setOnClickListener(buttonListener);
    }
    public static void showTextDialog(Activity context, String html, View.OnClickListener deleteListener) {

        // Closes an earlier dialog still on screen before the field is overwritten, so only one
        // stays visible.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = new Dialog(context, R.style.dialog);
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_sign_rule, null);
        TextView tv_message = (TextView) inflate.findViewById(R.id.tv_center);
        ImageView deleteView = (ImageView) inflate.findViewById(R.id.iv_delete);
        dialog.show();
        dialog.setContentView(inflate);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnKeyListener(keylistener);
        Display d = context.getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams params = dialog.getWindow()
                .getAttributes(); // 获取dialog的最新配置参数
        params.width = (int) (d.getWidth() * 0.8); // 处理宽度
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(params);
        // Html.fromHtml converts the given markup into styled text for the message view.
        tv_message.setText(Html.fromHtml(html));
        deleteView.setOnClickListener(deleteListener);
    }

    /**
     * Requires that a show method has already set the dialog field.
     */
    public static void dismiss() {
        if(dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
