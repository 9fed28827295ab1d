/*
 * ButterKnife binding that fills the four view fields of HistoryNoteActivity and sends back-icon
 * clicks to onViewClicked, which takes no argument. The back icon is not stored in the activity,
 * only in ivBackView, so that unbind can still detach its listener.
 */
package com.draberel.ss.cardmanager.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draberel.ss.R;

public class HistoryNoteActivity_ViewBinding implements Unbinder {
  private HistoryNoteActivity target;

  private View ivBackView;

  /**
   * Uses the decor view, so it must run after setContentView.
   */
  public HistoryNoteActivity_ViewBinding(HistoryNoteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every listed id, including iv_back, must be in the layout; a missing one throws during
   * construction.
   */
  public HistoryNoteActivity_ViewBinding(final HistoryNoteActivity target, View source) {
    this.target = target;

    View view;
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.txtRight = Utils.findRequiredViewAsType(source, R.id.txtRight, "field 'txtRight'", TextView.class);
    target.lvCards = Utils.findRequiredViewAsType(source, R.id.lv_cards, "field 'lvCards'", ListView.class);
    target.llNodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'llNodata'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    HistoryNoteActivity target = this.target;
    // Throws on a second unbind, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.txtRight = null;
    target.lvCards = null;
    target.llNodata = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
