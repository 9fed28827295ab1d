/*
 * A bottom-anchored payment picker. The Builder stores the host Activity in a static field, along
 * with an anchor view and a price, and buile() constructs a PayWindow. The constructor inflates
 * the layout, shows the popup at the bottom of the anchor's window and dims the host window to
 * half opacity. Taps switch between two payment options tracked by isAliPay, which starts false;
 * pay reports the choice to the listener and then closes the popup. On dismissal the host window
 * returns to full opacity and the static Activity is cleared, so every window needs a fresh
 * Builder.
 */
package com.draberel.ss.widgets;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draberel.ss.R;

public class PayWindow implements View.OnClickListener {

    private View layout;
    private RelativeLayout wechat_layout;
    private RelativeLayout ali_layout;
    private TextView price;
    private ImageView wechat_select;
    private ImageView ali_select;
    private TextView pay;
    private ImageView cancel;
    /**
     * Static so the Builder constructor can set it before this class's constructor reads it; a
     * later Builder overwrites it, and dismissal sets it back to null.
     */
    private static Activity mContext;
    private PopupWindow popupWindow;
    /**
     * false selects the wechat_layout option and true the ali_layout option; it starts false, so
     * the first option is preselected.
     */
    private boolean isAliPay;
    private OnPayClickListener onPayClickListener;

    public PayWindow(Builder builder) {
        // Relies on the Builder having set mContext beforehand.
        layout = LayoutInflater.from(mContext.getApplicationContext()).inflate(R.layout.pay_layout, null);
        wechat_layout = layout.findViewById(R.id.wechat_layout);
        ali_layout = layout.findViewById(R.id.ali_layout);
        price = layout.findViewById(R.id.price);
        wechat_select = layout.findViewById(R.id.wechat_select);
        ali_select = layout.findViewById(R.id.ali_select);
        pay = layout.findViewById(R.id.pay);
        cancel = layout.findViewById(R.id.cancel);
        // Sets the two check marks to match the initial isAliPay before the popup appears.
        payTypeSelect();

        wechat_layout.setOnClickListener(this);
        ali_layout.setOnClickListener(this);
        cancel.setOnClickListener(this);
        pay.setOnClickListener(this);
        //设置popupwindow
        popupWindow = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        //如果不设置PopupWindow的背景，无论是点击外部区域还是Back键都无法将PopupWindow消失掉
        //设置PopupWindow外部区域是否可触摸，即是否点击PopupWindow意外区域PopupWindow会消失
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0xb0000000));
        //设置popupwindow显示位置（第一个参数是popupwindow要依附的控件，后面是对齐方式和偏移量）
        popupWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
        // The popup is shown at the bottom of the window containing attachView with no offset; the
        // animation style set just above applies to this show.
        popupWindow.showAtLocation(builder.attachView, Gravity.BOTTOM, 0, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Runs on every dismissal path, including outside taps and back: it restores the
                // host window's opacity, then drops the static Activity reference.
                backgroundAlpha(1f, mContext.getWindow());
                mContext = null;
            }
        });
        // Dims the host activity window to 0.5 alpha while the popup is up.
        backgroundAlpha(0.5f, mContext.getWindow());
        // Price precedence: a non-empty string wins, then a non-zero int, otherwise the double.
        // For example, with only setPrice(9.9) called the text is "9.9", and with nothing set it
        // is "0.0".
        if (!TextUtils.isEmpty(builder.price)) {
            price.setText(builder.price);
        } else if (builder.intPrice != 0) {
            price.setText("" + builder.intPrice);
        } else {
            price.setText("" + builder.doublePrice);
        }
    }

    private void payTypeSelect() {
        if (isAliPay) {
            wechat_select.setImageResource(R.mipmap.czzx_wgouxuan);
            ali_select.setImageResource(R.mipmap.czzx_gouxuan);
        } else {
            wechat_select.setImageResource(R.mipmap.czzx_gouxuan);
            ali_select.setImageResource(R.mipmap.czzx_wgouxuan);
        }
    }

    /**
     * Collects the anchor view and one of three price forms; its constructor also writes the
     * shared static Activity that PayWindow reads.
     */
    public static class Builder {
        private String price;
        private int intPrice;
        private double doublePrice;
        private View attachView;

        public Builder(Activity context, View attachView) {
            mContext = context;
            this.attachView = attachView;
        }

        public Builder setPrice(String price) {
            this.price = price;
            return this;
        }

        public Builder setPrice(int price) {
            this.intPrice = price;
            return this;
        }

        public Builder setPrice(double price) {
            this.doublePrice = price;
            return this;
        }

        /**
         * Builds and immediately shows the window, so setOnPayClick must be called on the returned
         * object afterwards.
         */
        public PayWindow buile() {
            return new PayWindow(this);
        }

    }

    /**
     * Acts only while the popup is showing. It then nulls the popup reference, so any later call
     * does nothing.
     */
    public void dismiss() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            popupWindow = null;
            mContext = null;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.wechat_layout:
                isAliPay = false;
                payTypeSelect();
                break;
            case R.id.ali_layout:
                isAliPay = true;
                payTypeSelect();
                break;
            // The listener receives the selection before the window closes.
            case R.id.pay:
                if (onPayClickListener != null) {
                    onPayClickListener.onPayConfirm(isAliPay);
                }
                dismiss();
                break;
            case R.id.cancel:
                dismiss();
                break;
        }
    }

    public PayWindow setOnPayClick(OnPayClickListener onPayClickListener) {
        this.onPayClickListener = onPayClickListener;
        return this;
    }

    public interface OnPayClickListener {
        void onPayConfirm(boolean isAliPay);
    }
    /**
     * Lowering alpha on the activity window's attributes makes the whole host window translucent;
     * FLAG_DIM_BEHIND is added on every call.
     */
    private void backgroundAlpha(float bgAlpha, Window window) {
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = bgAlpha; // 0.0-1.0
        window.setAttributes(lp);
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }
}
