/*
 * Connects TrialProfitActivity to its layout. It looks up the title texts, the count field, the
 * list and llNodata, and sends clicks on the back button and btTrial to onClickView. Unbind clears
 * all the fields and both listeners, and it may run only once.
 */
package com.draberel.ss.integral.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draberel.ss.R;
import com.draberel.ss.widgets.MyListView;

public class TrialProfitActivity_ViewBinding implements Unbinder {
  private TrialProfitActivity target;

  private View ivBackView;

  /**
   * Both click sources are kept so that unbind can detach their listeners after the target's
   * fields have been cleared.
   */
  private View btTrialView;

  public TrialProfitActivity_ViewBinding(TrialProfitActivity target) {
    // Binds against the decor view, so setContentView must come first.
    this(target, target.getWindow().getDecorView());
  }

  public TrialProfitActivity_ViewBinding(final TrialProfitActivity target, View source) {
    this.target = target;

    View view;
    // Throws when iv_back is absent; the same view serves as both field and click source.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClickView'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Both click sources call onClickView with the clicked view, and the activity must tell them
    // apart by that view; repeat taps are debounced.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.txtRight = Utils.findRequiredViewAsType(source, R.id.txtRight, "field 'txtRight'", TextView.class);
    // etCount is a field only and gets no listener.
    target.etCount = Utils.findRequiredViewAsType(source, R.id.et_count, "field 'etCount'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_trial, "field 'btTrial' and method 'onClickView'");
    target.btTrial = Utils.castView(view, R.id.bt_trial, "field 'btTrial'", Button.class);
    btTrialView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", MyListView.class);
    target.llNodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'llNodata'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TrialProfitActivity target = this.target;
    // Throws on a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.txtTitle = null;
    target.txtRight = null;
    target.etCount = null;
    target.btTrial = null;
    target.listView = null;
    target.llNodata = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btTrialView.setOnClickListener(null);
    btTrialView = null;
  }
}
