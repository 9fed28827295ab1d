/*
 * Starts the download of a new version as soon as the dialog's view is built, saving it in the
 * app's external Downloads folder as ss_ plus the version plus .apk. AppUpdateManager performs it
 * and calls back to show the progress row, update the bar and percent, or close the dialog on
 * failure. canCancel has to be called before the view is created for the close button to show,
 * because onCreateView reads the flag once. A back-press cancel and the close button both pass the
 * same path to manager.cancel.
 */
package com.draberel.ss.utlis.download;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.draberel.ss.R;

import java.io.File;

/**
 * 版本更新: downloads the package at "url" as version "version" and shows the progress; the close
 * button, shown only when cancelling is allowed, stops the download.
 */
public class DownLoadingDialog extends BaseDialogFragment {
    @BindView(R.id.txt_alert_title)
    TextView txtAlertTitle;
    @BindView(R.id.close_iv)
    ImageView closeIv;
    @BindView(R.id.progress_tv)
    TextView progressTv;
    @BindView(R.id.progress_ll)
    LinearLayout progressLl;
    @BindView(R.id.pb_progress)
    ProgressBar pbProgress;
    /**
     * Read once in onCreateView to show or hide the close button.
     */
    private boolean canCancel;
    private AppUpdateManager manager;
    private String destFilePath;

    public static DownLoadingDialog newInstance(Bundle bundle) {
        DownLoadingDialog dialog = new DownLoadingDialog();
        dialog.setArguments(bundle);
        return dialog;
    }

    public void canCancel(boolean cancel) {
        canCancel = cancel;
        // setCancelable lets a back press or outside touch cancel the dialog, which ends in
        // onCancel.
        setCancelable(cancel);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = getRootView(container, R.layout.dialog_down_loading);
        ButterKnife.bind(this, view);
        // The arguments come from newInstance and must carry the "version" and "url" strings.
        String version = getArguments().getString("version");
        txtAlertTitle.setText("正在下载新版本 V" + version);
        closeIv.setVisibility(canCancel ? View.VISIBLE : View.GONE);
        // Example: version "1.2.0" gives ss_1.2.0.apk in the app's external Download folder; the
        // same path later keys the cancel.
        destFilePath = new File(getActivity().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "ss_" + version + ".apk").getPath();
        manager = AppUpdateManager.getNewInstance(getActivity());
        manager.downLoadAPK(getArguments().getString("url"), destFilePath, new AppUpdateManager.ReqProgressCallBack() {
            @Override
            public void updateProgress(int progress) {
                // The same value goes to the bar and, with a percent sign, to the text, e.g. 42
                // shows 42%.
                pbProgress.setProgress(progress);
                progressTv.setText(progress + "%");
            }

            @Override
            public void startDownLoad() {
                // The progress row becomes visible only once the download starts.
                progressLl.setVisibility(View.VISIBLE);
            }

            @Override
            public void downLoadFailed() {
                // dismissAllowingStateLoss keeps a failure that arrives after the state is saved
                // from throwing.
                dismissAllowingStateLoss();
            }
        });
        return view;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        // A back press or outside touch also stops the download, keyed by the same path.
        manager.cancel(destFilePath);
    }

    @OnClick(R.id.close_iv)
    public void onClick() {
        // dismiss does not call onCancel, so the close button has to cancel the download itself
        // before closing.
        manager.cancel(destFilePath);
        dismiss();
    }
}
