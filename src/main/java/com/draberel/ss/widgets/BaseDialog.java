/*
 * Static helpers build and show modal dialogs on a given Activity. Each one inflates its own
 * layout into a new Dialog using the dialog style, fills in texts and click listeners, and sizes
 * the window to a fraction of the screen width with wrapped height. Every show method stores its
 * dialog in the shared static field, so dismiss() reaches only the latest one. Button listeners
 * are attached as given and do not close anything themselves, except the select dialog's cancel
 * entry, so closing after a click is left to the caller's listener.
 */
package com.draberel.ss.widgets;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draberel.ss.R;
import com.draberel.ss.find.activity.ArticleActivity;

/**
 * Function: 对话框
 */

public class BaseDialog {

    /**
     * Receives the zero-based index, into the items passed to showSelectDialog, of the generated
     * row that was tapped.
     */
    public interface OnitemClickListener {
        void onItemClick(int position);
    }

    /**
     * Holds only the most recently created dialog, because every show method overwrites it.
     * dismiss() acts on whatever this refers to at that moment.
     */
    public static Dialog dialog;

    /**
     * Shared by the prompt, privacy and identify dialogs. Returning true consumes back-key events
     * with a repeat count of zero, so the back key does not close those dialogs; other keys return
     * false and get the default handling.
     */
    private static DialogInterface.OnKeyListener keylistener = new DialogInterface.OnKeyListener() {
        @Override
        public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
            return keyCode == KeyEvent.KEYCODE_BACK && keyEvent.getRepeatCount() == 0;
        }
    };


    /**
     * 提示对话框
     */
    public static void showChooseDialog(Activity context, String msg,String cancelText, String confirmText, View.OnClickListener cancel, View.OnClickListener confirm) {
        dialog = new Dialog(context, R.style.dialog);
        View view = LayoutInflater.from(context).inflate(R.layout.layout_dialog, null);
        TextView message = (TextView) view.findViewById(R.id.tv_message);
        Button cancelBt = (Button) view.findViewById(R.id.bt_cancel);
        Button confirmBt = (Button) view.findViewById(R.id.bt_confirm);
        // The dialog is shown before its content and size are set; the attributes written
        // afterwards are applied to the window already on screen.
        dialog.show();
        dialog.setContentView(view);
        // Touches outside do not close it, but the back key still cancels it because no key
        // listener is set here.
        dialog.setCanceledOnTouchOutside(false);
        Display display = context.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
        // Width is 80% of the display width truncated to int, e.g. a 1080-pixel-wide display gives
        // 864 pixels; height follows the content.
        attributes.width = (int) (display.getWidth() * 0.8);
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(attributes);
        message.setText(msg);
        cancelBt.setText(cancelText);
        confirmBt.setText(confirmText);
        // Neither listener closes the dialog by itself, and a null listener makes that button do
        // nothing on click.
        cancelBt.setOnClickListener(cancel);
        confirmBt.setOnClickListener(confirm);
    }

    /**
     * 支付提示对话框
     */
    public static void showPayHintDialog(Activity context,String title, String msg,String cancelText, String confirmText, View.OnClickListener cancel, View.OnClickListener confirm) {
        dialog = new Dialog(context, R.style.dialog);
        View view = LayoutInflater.from(context).inflate(R.layout.layout_dialog, null);
        // Same layout as the choose dialog, but here its title view is filled as well.
        TextView titleTv = (TextView) view.findViewById(R.id.tv_title);
        TextView message = (TextView) view.findViewById(R.id.tv_message);
        Button cancelBt = (Button) view.findViewById(R.id.bt_cancel);
        Button confirmBt = (Button) view.findViewById(R.id.bt_confirm);
        confirmBt.setTextColor(context.getResources().getColor(R.color.color_ff5600));
        dialog.show();
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        Display display = context.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
        // Wider than the choose dialog: 95% of the display width, e.g. 1080 pixels gives 1026.
        attributes.width = (int) (display.getWidth() * 0.95);
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(attributes);
        titleTv.setText(title);
        message.setText(msg);
        cancelBt.setText(cancelText);
        confirmBt.setText(confirmText);
        cancelBt.setOnClickListener(cancel);
        confirmBt.setOnClickListener(confirm);
    }

    /**
     * 提示对话框
     */
    public static void showConfirmDialog(Activity context, CharSequence title, CharSequence msg,CharSequence cancelText, CharSequence confirmText, View.OnClickListener cancel, View.OnClickListener confirm) {
        // Takes CharSequence arguments, so styled text with spans can be passed for the title,
        // message and button labels.
        dialog = new Dialog(context, R.style.dialog);
        View view = LayoutInflater.from(context).inflate(R.layout.layout_dialog, null);
        TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
        TextView message = (TextView) view.findViewById(R.id.tv_message);
        Button cancelBt = (Button) view.findViewById(R.id.bt_cancel);
        Button confirmBt = (Button) view.findViewById(R.id.bt_confirm);
        confirmBt.setTextColor(context.getResources().getColor(R.color.color_ff5600));
        dialog.show();
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        Display display = context.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
        // 98% of the display width, truncated, e.g. 1080 pixels gives 1058.4, stored as 1058.
        attributes.width = (int) (display.getWidth() * 0.98);
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(attributes);
        // Forces a normal, non-bold typeface on the title whatever the layout sets.
        tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        // Replaces the message's layout params with wrap-content ones plus a 37-pixel bottom
        // margin, dropping any other params the layout gave it.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.bottomMargin = 37;
        message.setLayoutParams(params);
        tvTitle.setText(title);
        // setTextSize with one argument is in scaled pixels.
        message.setTextSize(14);
        message.setTextColor(Color.parseColor("#696969"));
        message.setText(msg);
        cancelBt.setText(cancelText);
        cancelBt.setTextColor(Color.parseColor("#929292"));
        confirmBt.setText(confirmText);
        // Because it is set later, this colour replaces the resource colour applied to the confirm
        // button above.
        confirmBt.setTextColor(Color.parseColor("#3C94FF"));
        cancelBt.setOnClickListener(cancel);
        confirmBt.setOnClickListener(confirm);
    }

    /**
     * 单按钮提示对话框
     */
    public static void showPromptDialog(Activity context, String title, String msg, String confirmText, View.OnClickListener confirm) {
        // One-button variant with its own layout.
        dialog = new Dialog(context, R.style.dialog);
        View view = LayoutInflater.from(context).inflate(R.layout.layout_prompt_dialog, null);
        TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
        TextView message = (TextView) view.findViewById(R.id.tv_message);
        Button confirmBt = (Button) view.findViewById(R.id.bt_confirm);
        dialog.show();
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        // With both outside touches and the back key blocked, the dialog stays up until code
        // closes it, for example from the confirm listener.
        dialog.setOnKeyListener(keylistener);
        Display display = context.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
        attributes.width = (int) (display.getWidth() * 0.8);
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(attributes);
        tvTitle.setText(title);
        message.setText(msg);
        confirmBt.setText(confirmText);
        confirmBt.setOnClickListener(confirm);
    }

    /**
     * VIP对话框
     */
    public static void showVIPDialog(Activity context, String title, String msg, String buttonText, View.OnClickListener buttonClick, View.OnClickListener close) {
        dialog = new Dialog(context, R.style.dialog);
        View view = LayoutInflater.from(context).inflate(R.layout.layout_vip_dialog, null);
        TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
        TextView message = (TextView) view.findViewById(R.id.tv_message);
        // The button with id bt_copy is the main button and receives buttonClick.
        Button confirmBt = (Button) view.findViewById(R.id.bt_copy);
        ImageView iv_close = (ImageView) view.findViewById(R.id.iv_close);
        dialog.show();
        dialog.setContentView(view);
        // Touching outside closes it without calling either listener, while the close icon runs
        // the close listener.
        dialog.setCanceledOnTouchOutside(true);
        Display display = context.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
        attributes.width = (int) (display.getWidth() * 0.9);
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(attributes);
        tvTitle.setText(title);
        // msg is parsed as HTML, so tags become styling and literal angle brackets or ampersands
        // must be escaped.
        message.setText(Html.fromHtml(msg));
        confirmBt.setText(buttonText);
        confirmBt.setOnClickListener(buttonClick);
        iv_close.setOnClickListener(close);
    }

    /**
     * 隐私协议
     *
     * @param cancelListener 不同意
     */
    public static void showPrivacyAgreemnetDialog(final Activity context, View.OnClickListener cancelListener, View.OnClickListener listener) {
        dialog = new Dialog(context, R.style.dialog);
        View view = LayoutInflater.from(context).inflate(R.layout.layout_privacy_agreement_dialog, null);
        TextView mMessage = (TextView) view.findViewById(R.id.tv_message);
        // The link method set at the end replaces this one; LinkMovementMethod extends the
        // scrolling method, so the long text stays scrollable.
        mMessage.setMovementMethod(ScrollingMovementMethod.getInstance());
        // A transparent highlight keeps tapped links from showing a coloured selection background.
        mMessage.setHighlightColor(context.getResources().getColor(android.R.color.transparent));
        Button cancelBt = (Button) view.findViewById(R.id.bt_cancel);
        Button confirmBt = (Button) view.findViewById(R.id.bt_confirm);
        dialog.show();
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        // The back key and outside touches are blocked, so only the two button listeners, or other
        // code, can close this dialog.
        dialog.setOnKeyListener(keylistener);
        Display display = context.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
        attributes.width = (int) (display.getWidth() * 0.9);
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(attributes);
        cancelBt.setOnClickListener(cancelListener);
        confirmBt.setOnClickListener(listener);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        // The lines are joined with CRLF. The clickable spans below use hard-coded offsets into
        // this exact text, so any edit before or inside them must move those offsets.
        spannableStringBuilder.append("感谢您信任并使用趣省省！\r\n" +
                "您的信任对我们非常重要，趣省省非常重视您的个人信息保护，特就《用户隐私权政策》、《用户服务协议》说明如下：\r\n" +
                "1.为提供更好的服务和体验，我们会收集、使用必要的信息。\r\n" +
                "2.为保障您的账号与使用安全、我们需要获取读取本机识别码权限；为进行日志缓存，或为您提供语音、图片、视频等下载，我们需要获取本机取存储权限。您也有权限拒绝或者取消授权。\r\n" +
                "3.我们会采取业界先进的安全措施保护您的个人隐私信息安全\r\n" +
                "4.未经您同意，我们不会从第三方获取、共享或向其提供您的信息\r\n" +
                "5.您可以查询、更正您的个人信息，我们也提供账户注销的渠道.");
        // First link, characters 44 up to but not including 53: opens ArticleActivity with an
        // empty title and a fixed url extra.
        spannableStringBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(context, ArticleActivity.class);
                intent.putExtra("title", "");
                intent.putExtra("url", "http://app.example/#/pages/treaty/secret");
                context.startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Keeps the default link drawing, then sets the colour to the main_color_blue
                // resource and removes the underline.
                super.updateDrawState(ds);
                ds.setColor(context.getResources().getColor(R.color.main_color_blue));
                ds.setUnderlineText(false);
            }
        }, 44, 53, 0);

        // Second link, characters 54 up to but not including 62: differs from the first only in
        // the url extra it passes.
        spannableStringBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(context, ArticleActivity.class);
                intent.putExtra("title", "");
                intent.putExtra("url", "http://app.example/#/pages/treaty/service");
                context.startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(context.getResources().getColor(R.color.main_color_blue));
                ds.setUnderlineText(false);
            }
        }, 54, 62, 0);

        //设置点击事件
        mMessage.setMovementMethod(LinkMovementMethod.getInstance());
        // The text is set after the movement method, as a Spannable carrying both ClickableSpans,
        // which LinkMovementMethod dispatches taps to.
        mMessage.setText(spannableStringBuilder, TextView.BufferType.SPANNABLE);
    }

    /**
     * 身份证信息拍摄
     *
     * @param confirm 确定
     * @param cancel  取消
     */
    public static void showIdentifyDialog(final Activity context, View.OnClickListener confirm, View.OnClickListener cancel) {
        dialog = new Dialog(context, R.style.dialog);
        View view = LayoutInflater.from(context).inflate(R.layout.layout_identify_dialog, null);
        TextView mCancel = (TextView) view.findViewById(R.id.tv_cancel);
        Button cancelBt = (Button) view.findViewById(R.id.bt_confirm);
        dialog.show();
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        // Back key blocked as well, so only the two listeners end this dialog.
        dialog.setOnKeyListener(keylistener);
        Display display = context.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
        attributes.width = (int) (display.getWidth() * 0.8);
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(attributes);
        // The button with id bt_confirm, held in cancelBt, gets the confirm listener; the
        // tv_cancel text view gets the cancel listener.
        cancelBt.setOnClickListener(confirm);
        mCancel.setOnClickListener(cancel);
    }


    /**
     * 内容可滚动的单按钮对话框
     */
    public static void showIKnowDialog(Activity context, String title, String content, String buttonText, View.OnClickListener confirm) {
        dialog = new Dialog(context, R.style.dialog);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_i_know, null);
        TextView mTitle = (TextView) view.findViewById(R.id.title);
        TextView mContent = (TextView) view.findViewById(R.id.content);
        Button mKnow = (Button) view.findViewById(R.id.i_know);
        dialog.show();
        dialog.setContentView(view);
        // Touching outside closes it without calling confirm.
        dialog.setCanceledOnTouchOutside(true);
        WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
        // Width is 90% of widthPixels from the resource display metrics, not from Display.
        attributes.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.9);
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(attributes);
        mTitle.setText(title);
        // Lets the content scroll inside its TextView when it is taller than the height the layout
        // gives it.
        mContent.setMovementMethod(ScrollingMovementMethod.getInstance());
        mContent.setText(content);
        mKnow.setText(buttonText);
        mKnow.setOnClickListener(confirm);
    }


    /**
     * Builds one centred row per entry in items, in order, so an empty array leaves only the title
     * and the cancel entry. Tapping a row reports its index without closing the dialog, e.g. items
     * "A", "B", "C" with "B" tapped gives 1.
     */
    public static void showSelectDialog(final Activity context, String title, final OnitemClickListener listener, String... items) {
        dialog = new Dialog(context, R.style.dialog);
        final Dialog selectDialog = dialog;
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_select_item, null);

        TextView cancelTV = view.findViewById(R.id.cancel);
        TextView titleTV = view.findViewById(R.id.title);

        LinearLayout parentLayout = view.findViewById(R.id.parent_layout);
        titleTV.setText(title);
        for (int i = 0; i < items.length; i++) {
            TextView textView = new TextView(context);
            textView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            textView.setGravity(Gravity.CENTER);
            // 26 pixels of padding above and below each row.
            textView.setPadding(0, 26, 0, 26);
            textView.setTextSize(14);
            textView.setTextColor(context.getResources().getColor(R.color.text_dark_gray));
            textView.setText(items[i]);
            // Copies the loop index into a final local so each row's listener keeps its own
            // position.
            final int finalI = i;
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With a null listener, rows do nothing when tapped.
                    if (null != listener) {
                        listener.onItemClick(finalI);
                    }
                }
            });
            parentLayout.addView(textView);
        }

        cancelTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The local reference is used, so this dialog is cancelled even if another dialog
                // was shown after it.
                selectDialog.cancel();
            }
        });

        dialog.show();
        dialog.setContentView(view);
        // Closes on an outside touch as well as through the cancel entry; neither calls the item
        // listener.
        dialog.setCanceledOnTouchOutside(true);
        WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
        attributes.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8);
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(attributes);

    }

    /**
     * 关闭对话框
     */
    public static void dismiss() {
        // Closes only the dialog stored by the most recent show call, and only while it is
        // showing; a second call after that does nothing.
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

}
