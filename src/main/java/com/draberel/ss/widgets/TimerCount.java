/*
 * A CountDownTimer that drives a verification-code button. Construction changes nothing; the
 * caller must call start(). While it runs, each tick disables the TextView and shows the remaining
 * whole seconds in gray. When time runs out, it re-enables the TextView and restores the blue
 * label.
 */
package com.draberel.ss.widgets;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.draberel.ss.R;

/**
 * 项目名称：获取验证码，共通
 */
public class TimerCount extends CountDownTimer {
	Context mContext;
	private TextView bnt;

	/**
	 * 参数说明： millisInFuture 倒计时总时间 countDownInterval 倒计时时间 每次变化的间隔 bnt 改变时间的button
	 */
	public TimerCount(Context mContext, long millisInFuture, long countDownInterval, TextView bnt) {
		super(millisInFuture, countDownInterval);
		this.bnt = bnt;
		this.mContext = mContext;
	}

	/**
	 * 重写的在每次间隔时回调
	 */

	@Override
	public void onTick(long millisUntilFinished) {
		bnt.setClickable(false);
		bnt.setTextColor(mContext.getResources().getColor(R.color.common_black_color_9));
		// Integer division truncates; for example, 59,400 ms remaining shows "59s后重新获取".
		bnt.setText(millisUntilFinished / 1000 + "s后重新获取");
	}

	/**
	 * 计时器的时间到后执行此方法
	 */
	@Override
	public void onFinish() {
		bnt.setClickable(true);
		bnt.setTextColor(mContext.getResources().getColor(R.color.main_color_blue));
		bnt.setText("获取验证码");
	}
}
