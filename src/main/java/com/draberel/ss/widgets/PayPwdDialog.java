/*
 * Static helpers that build and show a modal Dialog in the R.style.dialog theme. One shows a
 * message with two buttons; the other shows a message with one button and also ignores the back
 * key. Each call stores its new dialog in the shared static field that dismiss() closes, so
 * dismiss() only reaches the latest one. Both size the window to 80% of the display width with
 * wrapped height. All button behaviour comes from the listeners passed in.
 */
package com.draberel.ss.widgets;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Display;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.draberel.ss.R;

/**
 * 项目名称：共用使用
 */
public class PayPwdDialog {
	/**
	 * Holds the most recently created dialog; one of the show methods must run before dismiss(),
	 * which reads this field without a null check.
	 */
	public static Dialog dialog;

	/**
	 * Consumes the first back-key press (repeat count 0) so the attached dialog is not cancelled
	 * by back; all other keys return false and get default handling.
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

	public static void showChooseDialog(Activity context,String message,String leftText, String rightText,
										View.OnClickListener leftListener,
										View.OnClickListener rightListener) {

		dialog = new Dialog(context, R.style.dialog);
		View inflate = LayoutInflater.from(context).inflate(R.layout.layout_dialog, null);
		TextView tv_message = (TextView) inflate.findViewById(R.id.tv_message);
		Button bt_cancel = (Button) inflate.findViewById(R.id.bt_cancel);
		Button bt_confirm = (Button) inflate.findViewById(R.id.bt_confirm);
		dialog.show();
		dialog.setContentView(inflate);
		// Outside taps do not close this dialog, but no key listener is set here, so the back key
		// can still cancel it.
		dialog.setCanceledOnTouchOutside(false);
		Display d = context.getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
		WindowManager.LayoutParams params = dialog.getWindow()
				.getAttributes(); // 获取dialog的最新配置参数
		// Example: on a 1080-pixel-wide display the dialog becomes 864 pixels wide.
		params.width = (int) (d.getWidth() * 0.8); // 处理宽度
		params.height = WindowManager.LayoutParams.WRAP_CONTENT;
		dialog.getWindow().setAttributes(params);
		tv_message.setText(message);
		bt_cancel.setText(leftText);
		bt_confirm.setText(rightText);
		// The buttons do not close the dialog on their own; a listener must call dismiss() if the
		// dialog should close.
		bt_cancel.setOnClickListener(leftListener);
		bt_confirm.setOnClickListener(rightListener);
	}


	public static void showPromptDialog(Activity context, String message, String rightText, View.OnClickListener rightListener) {

		dialog = new Dialog(context, R.style.dialog);
		View inflate = LayoutInflater.from(context).inflate(R.layout.layout_prompt_dialog, null);
		TextView tv_message = (TextView) inflate.findViewById(R.id.tv_message);
		Button bt_confirm = (Button) inflate.findViewById(R.id.bt_confirm);
		dialog.show();
		dialog.setContentView(inflate);
		dialog.setCanceledOnTouchOutside(false);
		// With back blocked and outside taps ignored, the confirm listener is the only way this
		// dialog gets closed.
		dialog.setOnKeyListener(keylistener);
		Display d = context.getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
		WindowManager.LayoutParams params = dialog.getWindow()
				.getAttributes(); // 获取dialog的最新配置参数
		params.width = (int) (d.getWidth() * 0.8); // 处理宽度
		params.height = WindowManager.LayoutParams.WRAP_CONTENT;
		dialog.getWindow().setAttributes(params);
		tv_message.setText(message);
		bt_confirm.setText(rightText);
		bt_confirm.setOnClickListener(rightListener);
	}

	public static void dismiss() {
		if(dialog.isShowing()) {
			dialog.dismiss();
		}
	}
}
