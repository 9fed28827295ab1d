/*
 * Two-button confirmation dialog with no title bar and a transparent background, sized to 80% of
 * the screen width. newInstance stores the message both in a static field and in the fragment
 * arguments, and once the view exists the arguments' copy is shown. Button labels from
 * QSSBaseDialog replace the layout text if set. Either button first dismisses the dialog and then
 * reports agree or cancel to the optional OnDialogClickListener.
 */
package com.draberel.ss.utlis.download;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.draberel.ss.R;

public class QSSConfirmAlertDialog extends QSSBaseDialog implements View.OnClickListener {

    /**
     * Static, so it holds the message from the most recent newInstance call.
     */
    private static String str_title;
    /**
     * Overwritten by every newInstance call, so it serves only as a fallback; the per-instance
     * message comes from the arguments bundle, which also survives recreation of the fragment.
     */
    private static String centent;
    private OnDialogClickListener onDialogClickListener;
    /**
     * Set in onCreateView; setCanceledOnTouchOutside has no effect before then.
     */
    private Dialog mDialog;

    public static QSSConfirmAlertDialog newInstance(String str_desc) {
        centent = str_desc;
        Bundle bundle = new Bundle();
        bundle.putString("Message", centent);
        QSSConfirmAlertDialog dialog = new QSSConfirmAlertDialog();
        dialog.setArguments(bundle);//写入参数
        return dialog;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mDialog = getDialog();
        // The title feature must be dropped before the dialog's content is added.
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Taps outside the dialog do not close it.
        setCanceledOnTouchOutside(false);
        return inflater.inflate(R.layout.info_alert_dialog_two, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        View view = getView();
        int width = DensityUtil.getScreenWidth(getActivity());
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // For example, a screen width of 1080 gives a dialog 864 wide.
        params.width = (int) (width * 0.8);
        view.setLayoutParams(params);
        TextView tv_dialog_title = (TextView) view.findViewById(R.id.dialog_title);
        TextView tv_desc = (TextView) view.findViewById(R.id.dialog_message);
        TextView tv_dialog_agree = (TextView) view.findViewById(R.id.btn_dialog_agree);
        ImageView imageView = view.findViewById(R.id.imageView);
        // Shows the static message first; the bundle's copy replaces it below.
        tv_desc.setText(centent);
        if (!TextUtils.isEmpty(agreeText)) {
            tv_dialog_agree.setText(agreeText);
        }
        TextView tv_dialog_cancel = (TextView) view.findViewById(R.id.btn_dialog_cancel);
        if (!TextUtils.isEmpty(notAgreeText)) {
            tv_dialog_cancel.setText(notAgreeText);
        }

        Bundle mBundle = getArguments();
        if (mBundle != null) {
            mBundle.getString("Title", "http://app.example/api/");
            // The static field is used only if the bundle holds no "Message" value.
            tv_desc.setText(mBundle.getString("Message", centent));
        }


        tv_dialog_agree.setOnClickListener(this);
        tv_dialog_cancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // The dialog closes before the listener runs, whether or not a listener is set.
        dismiss();
        switch (id) {
            case R.id.btn_dialog_agree: {
                if (onDialogClickListener != null) {
                    onDialogClickListener.agree();
                }
                break;
            }
            case R.id.btn_dialog_cancel: {
                if (onDialogClickListener != null) {
                    onDialogClickListener.cancel();
                }
                break;
            }
        }
    }

    public void setCanceledOnTouchOutside(boolean b) {
        if (mDialog != null) {
            mDialog.setCanceledOnTouchOutside(b);
        }
    }

    public void setOnDialogClickListener(OnDialogClickListener onDialogClickListener) {
        this.onDialogClickListener = onDialogClickListener;
    }


    /**
     * 是否为空
     *
     * @param content 输入的字符串
     * @return 为空返回true, 否则返回false
     */
    public boolean isEmptyOrNull(String content) {
        // The literal text "null" counts as empty as well.
        if (content == null || "".equals(content) || "null".equals(content))
            return true;
        return false;
    }

    /**
     * Receives the button choice after the dialog has already been dismissed.
     */
    public interface OnDialogClickListener {
        void agree();

        void cancel();
    }
}
