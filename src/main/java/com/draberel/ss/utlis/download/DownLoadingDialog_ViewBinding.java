/*
 * Binds a DownLoadingDialog's title, close button, progress text, progress container and progress
 * bar to views in its layout, and routes close-button clicks to the dialog's onClick. The binding
 * holds the dialog and the clickable view until unbind clears every bound field and the listener.
 * A second unbind throws IllegalStateException.
 */
package com.draberel.ss.utlis.download;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draberel.ss.R;

public class DownLoadingDialog_ViewBinding implements Unbinder {
  private DownLoadingDialog target;

  private View closeIvView;

  public DownLoadingDialog_ViewBinding(DownLoadingDialog target, View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException naming the field if the id is absent from
    // source.
    target.txtAlertTitle = Utils.findRequiredViewAsType(source, R.id.txt_alert_title, "field 'txtAlertTitle'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.close_iv, "field 'closeIv' and method 'onClick'");
    target.closeIv = Utils.castView(view, R.id.close_iv, "field 'closeIv'", ImageView.class);
    closeIvView = view;
    // The debouncing listener ignores further clicks until the main thread has handled the current
    // one, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    target.progressTv = Utils.findRequiredViewAsType(source, R.id.progress_tv, "field 'progressTv'", TextView.class);
    target.progressLl = Utils.findRequiredViewAsType(source, R.id.progress_ll, "field 'progressLl'", LinearLayout.class);
    target.pbProgress = Utils.findRequiredViewAsType(source, R.id.pb_progress, "field 'pbProgress'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    DownLoadingDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtAlertTitle = null;
    target.closeIv = null;
    target.progressTv = null;
    target.progressLl = null;
    target.pbProgress = null;

    // Removing the listener stops the view from referencing the dialog after unbind.
    closeIvView.setOnClickListener(null);
    closeIvView = null;
  }
}
