package com.draberel.ss.widgets;

import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.draberel.ss.R;
import com.draberel.ss.utlis.MyApplication;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * One static Dialog is shared by every caller of the same screen.
 */
public class LoadingDialog {
	private static DialogInterface.OnKeyListener keylistener = new DialogInterface.OnKeyListener() {
		public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
			if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
				return true;
			} else {
				return false;
			}
		}
	};

	private static LoadingDialog loadingDialog;

	private static Dialog dialog;

	private AVLoadingIndicatorView avi;

	/**
	 * 显示带提示文字的加载框
	 *
	 * @param context
	 * @param string 提示文字
	 */
	public static void showLoadingDialog(Context context, String string) {
		// The Dialog is built once per context (a finished screen's window can't show it). Later
		// calls from the same context only swap in a new layout and message.
		if (dialog == null || ((ContextWrapper) dialog.getContext()).getBaseContext() != context) {
			if (dialog != null && dialog.isShowing()) {
				dialog.dismiss();
			}
			dialog = new Dialog(context, R.style.MyDialog);
		}

		LayoutInflater inflater = LayoutInflater.from(context);
		View layout = inflater.inflate(R.layout.loading_layout, null);
		TextView message = (TextView) layout.findViewById(R.id.message);
		message.setText(string);
		dialog.setContentView(layout);
		dialog.setCanceledOnTouchOutside(false);
		// With setCancelable(false) and this back filter, only dismiss() closes the dialog.
		dialog.setOnKeyListener(keylistener);
		dialog.setCancelable(false);
		dialog.show();
	}

	/**
	 * 恢复被关掉的dialog
	 */
	public static void showDialog() {
		// Shows the last layout again. If none exists, a dialog is built on the application
		// context with the default text.
		if (dialog != null) dialog.show();
		else showLoadingDialog(MyApplication.getInstance(), "加载中...");
	}


	/**
	 * 关闭dialog
	 */
	public static void dismiss() {
		// Throws NullPointerException if no dialog has been created yet.
		if (dialog.isShowing()) {
			dialog.dismiss();
		}
	}

}
