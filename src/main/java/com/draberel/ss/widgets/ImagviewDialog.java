/*
 * Shows four kinds of popup from an Activity: an image popup that closes when its image is tapped,
 * a one-button prompt, a VIP popup with copy and close handlers, and a privacy-agreement popup
 * whose text holds two tappable links that open ArticleActivity with a page address. Each show
 * call builds a new Dialog in the shared static field that dismiss closes. The prompt and privacy
 * popups block the back key and outside taps, so only their buttons' listeners can end them, while
 * the image and VIP popups also close on back or an outside tap.
 */
package com.draberel.ss.widgets;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Display;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.draberel.ss.R;
import com.draberel.ss.find.activity.ArticleActivity;

public class ImagviewDialog {

	// 弹出框
	public static Dialog dialog;

	// 拦截返回键
	private static DialogInterface.OnKeyListener keylistener = new DialogInterface.OnKeyListener() {
		@Override
		public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
			// Consumes a back press with repeat count 0 so the dialog stays open; every other
			// event returns false and is handled as usual.
			if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
				return true;
			} else {
				return false;
			}
		}
	};

	/**
	 * 展示带Imagview的dialog
	 *
	 * @param activity
	 *            传入的Activity
	 */
	public static void showImagDialog(Activity activity, int vistor) {
		dialog = new Dialog(activity, R.style.dialog);
		// 引入布局
		LayoutInflater inflater = LayoutInflater.from(activity);
		View layout = inflater.inflate(R.layout.dialog_imagview, null);
		ImageView imageView = (ImageView) layout.findViewById(R.id.imageView);
		// vistor is a drawable resource set as the background, so it is stretched to the view's
		// bounds.
		imageView.setBackgroundResource(vistor);
		dialog.show();
		dialog.setContentView(layout);
		dialog.setCanceledOnTouchOutside(true);
		// 获取默认显示屏
		Display display = activity.getWindowManager().getDefaultDisplay();
		// 获取对话框当前的参数值
		WindowManager.LayoutParams p = dialog.getWindow().getAttributes();
		// Width is 80% of the screen, and the height follows the content.
		p.width = (int) (display.getWidth() * 0.8);
		p.height = WindowManager.LayoutParams.WRAP_CONTENT;
		dialog.getWindow().setAttributes(p);

		imageView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Closes whatever the static field holds at tap time, which is this dialog unless
				// another show call has replaced it.
				dialog.dismiss();
			}
		});
	}

	/**
	 * 提示框带有一个按钮
	 *
	 * @param mContext
	 * @param title 标题
	 * @param message 内容
	 * @param sureStatus 按钮展示的文字
	 */
	public static void showPromptDialog(Activity mContext, String title, String message, String sureStatus, View.OnClickListener stateListener) {
		dialog = new Dialog(mContext, R.style.dialog);
		LayoutInflater inflater = LayoutInflater.from(mContext);
		View layout = inflater.inflate(R.layout.layout_prompt_dialog, null);
		TextView tv_title = (TextView) layout.findViewById(R.id.tv_title);
		TextView tv_message = (TextView) layout.findViewById(R.id.tv_message);
		Button bt_confirm = (Button) layout.findViewById(R.id.bt_confirm);
		dialog.show();
		dialog.setContentView(layout);
		dialog.setCanceledOnTouchOutside(false);
		dialog.setOnKeyListener(keylistener);
		Display display = mContext.getWindowManager().getDefaultDisplay();
		// 获取对话框当前的参数值
		WindowManager.LayoutParams p = dialog.getWindow().getAttributes();
		p.width = (int) (display.getWidth() * 0.8);
		p.height = WindowManager.LayoutParams.WRAP_CONTENT;
		dialog.getWindow().setAttributes(p);

		tv_title.setText(title);
		tv_message.setText(message);
		// The button's listener gets the tap but the dialog stays open until it calls dismiss.
		bt_confirm.setText(sureStatus);

		bt_confirm.setOnClickListener(stateListener);

	}

	public static void showVIPDialog(Activity mContext, String title, String message,
									 View.OnClickListener copyListener, View.OnClickListener closeListener) {
		dialog = new Dialog(mContext, R.style.dialog);
		LayoutInflater inflater = LayoutInflater.from(mContext);
		View layout = inflater.inflate(R.layout.layout_vip_dialog, null);
		TextView tv_title = (TextView) layout.findViewById(R.id.tv_title);
		TextView tv_message = (TextView) layout.findViewById(R.id.tv_message);
		Button bt_copy = (Button) layout.findViewById(R.id.bt_copy);
		ImageView iv_close = (ImageView) layout.findViewById(R.id.iv_close);
		dialog.show();
		dialog.setContentView(layout);
		dialog.setCanceledOnTouchOutside(true);
		Display display = mContext.getWindowManager().getDefaultDisplay();
		// 获取对话框当前的参数值
		WindowManager.LayoutParams p = dialog.getWindow().getAttributes();
		p.width = (int) (display.getWidth() * 0.9);
		p.height = WindowManager.LayoutParams.WRAP_CONTENT;
		dialog.getWindow().setAttributes(p);

		tv_title.setText(title);
		// The title is plain text while the message is parsed as HTML.
		tv_message.setText(Html.fromHtml(message));

		bt_copy.setOnClickListener(copyListener);
		iv_close.setOnClickListener(closeListener);

	}

	public static void showPrivacyAgreemnetDialog(Activity mContext, View.OnClickListener cancleListener, View.OnClickListener sureStatuListener) {
		dialog = new Dialog(mContext, R.style.dialog);
		LayoutInflater inflater = LayoutInflater.from(mContext);
		View layout = inflater.inflate(R.layout.layout_privacy_agreement_dialog, null);
		TextView messageTV = (TextView) layout.findViewById(R.id.tv_message);
		// Replaced at the end of this method by LinkMovementMethod, which also scrolls and in
		// addition sends taps to the clickable spans.
		messageTV.setMovementMethod(ScrollingMovementMethod.getInstance());
		Button bt_cancel = (Button) layout.findViewById(R.id.bt_cancel);
		Button bt_confirm = (Button) layout.findViewById(R.id.bt_confirm);
		dialog.show();
		dialog.setContentView(layout);
		dialog.setCanceledOnTouchOutside(false);
		dialog.setOnKeyListener(keylistener);
		Display display = mContext.getWindowManager().getDefaultDisplay();
		// 获取对话框当前的参数值
		WindowManager.LayoutParams p = dialog.getWindow().getAttributes();
		p.width = (int) (display.getWidth() * 0.9);
		p.height = WindowManager.LayoutParams.WRAP_CONTENT;
		dialog.getWindow().setAttributes(p);

		bt_cancel.setOnClickListener(cancleListener);
		bt_confirm.setOnClickListener(sureStatuListener);

		SpannableStringBuilder builder = new SpannableStringBuilder();
		String xinxi = "感谢您信任并使用趣省省！\r\n您的信任对我们非常重要，趣省省非常重视您的个人信息保护，特就《用户隐私权政策》、《用户服务协议》说明如下：\r\n";
		String first = "1.为提供更好的服务和体验，我们会收集、使用必要的信息。";
		String second = "2.为保障您的账号与使用安全、我们需要获取读取本机识别码权限；为进行日志缓存，或为您提供语音、图片、视频等下载，我们需要获取本机取存储权限。您也有权限拒绝或者取消授权。";
		String third = "3.我们会采取业界先进的安全措施保护您的个人隐私信息安全";
		String fourth = "4.未经您同意，我们不会从第三方获取、共享或向其提供您的信息";
		String fifth = "5.您可以查询、更正您的个人信息，我们也提供账户注销的渠道.";

		// The two spans below use fixed character offsets into this concatenation, so any edit to
		// xinxi ahead of them moves which characters act as links.
		builder.append(xinxi).append(first).append("\r\n").append(second).append("\r\n").append(third).append("\r\n").append(fourth).append("\r\n").append(fifth);

		// 《用户隐私权政策》
		builder.setSpan(new ClickableSpan() {
			@Override
			public void onClick(View widget) {

				/**
				 * 打开隐私政策页面
				 */
				Intent mIntent = new Intent(mContext, ArticleActivity.class);
				mIntent.putExtra("title", "");
				// ArticleActivity gets an empty title and the page address under the url key.
				mIntent.putExtra("url", "http://app.provider.example/#/pages/treaty/secret");
				mContext.startActivity(mIntent);

			}

			@Override
			public void updateDrawState(TextPaint ds) {
				// super applies the default link style first, then the color and the underline are
				// overridden.
				super.updateDrawState(ds);
				// 设置颜色并去掉下划线
				ds.setColor(mContext.getResources().getColor(R.color.main_color_blue));
				ds.setUnderlineText(false);
			}
		}, 44, 53, 0);

		// 《用户服务协议》
		builder.setSpan(new ClickableSpan() {
			@Override
			public void onClick(View widget) {
				/**
				 * 打开服务协议页面
				 */
				Intent mIntent = new Intent(mContext, ArticleActivity.class);
				mIntent.putExtra("title", "");
				mIntent.putExtra("url", "http://app.provider.example/#/pages/treaty/service");
				mContext.startActivity(mIntent);

			}

			@Override
			public void updateDrawState(TextPaint ds) {
				super.updateDrawState(ds);
				// 设置颜色并去掉下划线
				ds.setColor(mContext.getResources().getColor(R.color.main_color_blue));
				ds.setUnderlineText(false);
			}
		}, 54, 62, 0);

		// 开始响应点击事件
		messageTV.setMovementMethod(LinkMovementMethod.getInstance());
		// The link movement method has to be on the TextView for the ClickableSpans to get taps;
		// BufferType.SPANNABLE keeps the spans on the text.
		messageTV.setText(builder, TextView.BufferType.SPANNABLE);

	}

	/**
	 * 销毁对话框
	 */
	public static void dismiss() {
		// A show method must run first, since this reads the static field without a null check.
		if (dialog.isShowing()) {
			dialog.dismiss();
		}
	}

}
