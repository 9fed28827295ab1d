/*
 * Builds and shows popups from an Activity: two image popups loaded with Glide, each with a close
 * icon wired to the caller's listener, and a text popup whose message is rendered as HTML. Each
 * show call puts a new Dialog into the shared static field, and dismiss closes whichever one was
 * shown last. Only the text popup installs the back-key listener; both image popups can still be
 * closed with back.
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

import com.bumptech.glide.Glide;
import com.draberel.ss.R;

public class HomeDialog {
	// 弹出框
	public static Dialog dialog;
	// 拦截返回键
	private static DialogInterface.OnKeyListener keylistener = new DialogInterface.OnKeyListener() {
		@Override
		public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
			// Returning true for the back key with repeat count 0 consumes it, so the dialog isn't
			// cancelled; every other event returns false and gets default handling.
			if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
				return true;
			} else {
				return false;
			}
		}
	};

	/**
	 * 只显示一张图片
	 *
	 * @param mContext
	 *            上下文
	 * @param imageJsonStr
	 *            图片地址
	 */
	public static void showImageDialog(Activity mContext, String imageJsonStr, View.OnClickListener myOnclick) {
		// Overwrites the shared field, so any dialog shown earlier can no longer be reached
		// through dismiss.
		dialog = new Dialog(mContext, R.style.dialog);
		LayoutInflater inflater = LayoutInflater.from(mContext);
		View layout = inflater.inflate(R.layout.dialog_img_home, null);
		ImageView imageView = (ImageView) layout.findViewById(R.id.imageView);
		ImageView iv_delete = (ImageView) layout.findViewById(R.id.iv_delete);
		// fallback shows the default drawable only when imageJsonStr is null; no error drawable is
		// set for a load that fails.
		Glide.with(mContext).load(imageJsonStr).fallback(R.drawable.img_default).into(imageView);
		dialog.show();
		dialog.setContentView(layout);
		dialog.setCanceledOnTouchOutside(false);
		// 获取默认显示屏
		Display display = mContext.getWindowManager().getDefaultDisplay();
		// 获取对话框当前的参数值
		WindowManager.LayoutParams p = dialog.getWindow().getAttributes();
		// The attributes are written back unchanged, so this variant keeps the size that the
		// dialog style gives.
		dialog.getWindow().setAttributes(p);

		// The close icon only runs the caller's listener, so that listener has to close the
		// dialog, for example through dismiss.
		iv_delete.setOnClickListener(myOnclick);
	}

	/**
	 * 只显示一张图片
	 *
	 * @param mContext
	 *            上下文
	 * @param imageJsonStr
	 *            图片地址
	 */
	public static void showImageDialog(Activity mContext, String imageJsonStr, double imgWidthToHeight,
									   View.OnClickListener myOnclick) {
		dialog = new Dialog(mContext, R.style.dialog);
		LayoutInflater inflater = LayoutInflater.from(mContext);
		View layout = inflater.inflate(R.layout.dialog_img_home, null);
		ImageView imageView = (ImageView) layout.findViewById(R.id.imageView);
		ImageView iv_delete = (ImageView) layout.findViewById(R.id.iv_delete);
		Glide.with(mContext).load(imageJsonStr).fallback(R.drawable.img_default).into(imageView);
		dialog.show();
		dialog.setContentView(layout);
		dialog.setCanceledOnTouchOutside(false);
		// 获取默认显示屏
		Display display = mContext.getWindowManager().getDefaultDisplay();
		// 获取对话框当前的参数值
		WindowManager.LayoutParams p = dialog.getWindow().getAttributes();
		// Height is the width times imgWidthToHeight; on a 1080 px wide screen with a ratio of 1.5
		// the window is 972 by 1458.
		p.width = (int) (display.getWidth() * 0.9);
		// 高度按宽度乘以给定比例
		p.height = (int) (p.width * imgWidthToHeight);
		dialog.getWindow().setAttributes(p);

		iv_delete.setOnClickListener(myOnclick);
	}

	public static void showTextDialog(Activity mContext, String title, String message, View.OnClickListener stateListener) {
		dialog = new Dialog(mContext, R.style.dialog);
		LayoutInflater inflater = LayoutInflater.from(mContext);
		View layout = inflater.inflate(R.layout.layout_text_dialog, null);
		TextView content = (TextView) layout.findViewById(R.id.tv_center);
		TextView tv_title = (TextView) layout.findViewById(R.id.tv_title);
		final Button sureStatuButton = (Button) layout.findViewById(R.id.button);
		dialog.show();
		dialog.setContentView(layout);
		dialog.setCanceledOnTouchOutside(false);
		// With back consumed and outside taps ignored, the dialog ends only when the button's
		// listener closes it.
		dialog.setOnKeyListener(keylistener);
		Display display = mContext.getWindowManager().getDefaultDisplay();
		// 获取对话框当前的参数值
		WindowManager.LayoutParams p = dialog.getWindow().getAttributes();
		p.width = (int) (display.getWidth() * 0.85);
		p.height = WindowManager.LayoutParams.WRAP_CONTENT;
		dialog.getWindow().setAttributes(p);

		// Html.fromHtml treats the message as markup, so a plain-text message containing < or &
		// must be escaped first.
		content.setText(Html.fromHtml(message));
		tv_title.setText(title);
		sureStatuButton.setOnClickListener(stateListener);

	}

	/**
	 * 销毁对话框的方法
	 */
	public static void dismiss() {
		// A show method must run first, since this reads the static field without a null check.
		if (dialog.isShowing()) {
			dialog.dismiss();
		}
	}

}
