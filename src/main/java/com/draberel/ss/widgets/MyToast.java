/*
 * Static helpers that show a toast with the given text in one of three places: centered, near the
 * top, or near the bottom of the screen. The top and bottom variants read the default display size
 * and place the toast one third of the screen height in from that edge.
 */
package com.draberel.ss.widgets;

import android.content.Context;
import android.graphics.Point;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.Toast;

/**
 * 项目名称：共通使用
 */
public class MyToast {

	/**
	 * 居中
	 *
	 */
	public static void showCenterToast(Context context, String showStr) {
		// The centered variant always uses LENGTH_LONG, while the other two take the duration from
		// the caller.
		Toast toast = Toast.makeText(context, showStr, Toast.LENGTH_LONG);
		toast.setGravity(Gravity.CENTER, 0, 0);
		toast.show();
	}

	/**
	 * 顶部
	 *
	 */
	public static void showTopToast(Context context, String showStr, int length) {
		Toast toast = Toast.makeText(context, showStr, length);
		WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		Point point = new Point();
		wm.getDefaultDisplay().getSize(point);
		// Example: on a 1920-pixel-tall display the toast sits 640 pixels below the top edge.
		toast.setGravity(Gravity.TOP, 0, point.y / 3 );
		toast.show();
	}

	public static void showBottomToast(Context context, String showStr, int length) {
		Toast toast = Toast.makeText(context, showStr, length);
		WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		Point point = new Point();
		wm.getDefaultDisplay().getSize(point);
		// The same one-third offset, measured up from the bottom edge.
		toast.setGravity(Gravity.BOTTOM, 0, point.y / 3 );
		toast.show();
	}
}
