/*
 * Binds SelectSubordinateActivity's fields to views found under a source view. Clicks on the back
 * icon, the search text, and the cancel and confirm buttons all go to onClickView. The four
 * clickable views are kept in fields so unbind can detach their listeners, and unbind then clears
 * every bound field on the activity. Each click listener is debounced, so a repeat click arriving
 * before the first has been handled is dropped. This applies to confirm as well, so such a repeat
 * never reaches postUnderling a second time.
 */
package com.draberel.ss.pos.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draberel.ss.R;
import com.wj.refresh.PullRefreshLayout;

public class SelectSubordinateActivity_ViewBinding implements Unbinder {
  private SelectSubordinateActivity target;

  private View view2131296710;

  private View view2131297588;

  private View view2131296370;

  private View view2131296375;

  public SelectSubordinateActivity_ViewBinding(SelectSubordinateActivity target) {
    // Searches for the ids under the activity's window decor view.
    this(target, target.getWindow().getDecorView());
  }

  public SelectSubordinateActivity_ViewBinding(final SelectSubordinateActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing and names the field and method in its
    // message, so a layout lacking any of these views fails at bind time.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClickView'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296710 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_seach, "field 'tvSeach' and method 'onClickView'");
    target.tvSeach = Utils.castView(view, R.id.tv_seach, "field 'tvSeach'", TextView.class);
    view2131297588 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // Views without a click handler are found and cast in a single call and are not kept for
    // unbind.
    target.mListview = Utils.findRequiredViewAsType(source, R.id.mListview, "field 'mListview'", ListView.class);
    view = Utils.findRequiredView(source, R.id.bt_cancel, "field 'btCancel' and method 'onClickView'");
    target.btCancel = Utils.castView(view, R.id.bt_cancel, "field 'btCancel'", Button.class);
    view2131296370 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_confirm, "field 'btConfirm' and method 'onClickView'");
    target.btConfirm = Utils.castView(view, R.id.bt_confirm, "field 'btConfirm'", Button.class);
    view2131296375 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.pullRefreshLayout = Utils.findRequiredViewAsType(source, R.id.pullRefreshLayout, "field 'pullRefreshLayout'", PullRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SelectSubordinateActivity target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.txtTitle = null;
    target.editSearch = null;
    target.tvSeach = null;
    target.mListview = null;
    target.btCancel = null;
    target.btConfirm = null;
    target.pullRefreshLayout = null;

    // Listeners are removed from each kept view so those views no longer reference the activity
    // through them.
    view2131296710.setOnClickListener(null);
    view2131296710 = null;
    view2131297588.setOnClickListener(null);
    view2131297588 = null;
    view2131296370.setOnClickListener(null);
    view2131296370 = null;
    view2131296375.setOnClickListener(null);
    view2131296375 = null;
  }
}
