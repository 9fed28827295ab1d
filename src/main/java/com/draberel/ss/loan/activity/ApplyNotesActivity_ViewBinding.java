/*
 * Binds the four views that ApplyNotesActivity uses by id and clears them on unbind.
 * ButterKnife.bind(this) in the activity's onCreate reaches it by class name, after setContentView
 * so the ids exist.
 */
package com.draberel.ss.loan.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.draberel.ss.R;
import com.wj.refresh.PullRefreshLayout;

public class ApplyNotesActivity_ViewBinding implements Unbinder {
  private ApplyNotesActivity target;

  /**
   * Without an explicit root, searches the activity's whole window decor view, which holds the
   * content set by setContentView.
   */
  public ApplyNotesActivity_ViewBinding(ApplyNotesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ApplyNotesActivity_ViewBinding(ApplyNotesActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.lvNotes = Utils.findRequiredViewAsType(source, R.id.lv_notes, "field 'lvNotes'", ListView.class);
    target.pullRefreshLayout = Utils.findRequiredViewAsType(source, R.id.pullRefreshLayout, "field 'pullRefreshLayout'", PullRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ApplyNotesActivity target = this.target;
    // Unbinding twice throws because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.ivBack = null;
    target.lvNotes = null;
    target.pullRefreshLayout = null;
  }
}
