/*
 * Binds MachineQueryActivity's back button, title, query button and recycler to the layout and
 * releases them again. The two clickable views are kept in fields and given debouncing listeners
 * that forward to onClickView, so unbind can detach those listeners after nulling the activity
 * fields. A second unbind throws.
 */
package com.draberel.ss.pos.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draberel.ss.R;

public class MachineQueryActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind; it serves as the already-unbound flag.
   */
  private MachineQueryActivity target;

  private View view7f0901c6;

  private View view7f090089;

  /**
   * Looks views up under the window's decor view, so the activity's content view must be set
   * first.
   */
  public MachineQueryActivity_ViewBinding(MachineQueryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MachineQueryActivity_ViewBinding(final MachineQueryActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClickView'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f0901c6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    // The query button is found as a plain view, then cast to Button; a missing id or a different
    // view type fails here.
    view = Utils.findRequiredView(source, R.id.bt_query, "field 'btQuery' and method 'onClickView'");
    target.btQuery = Utils.castView(view, R.id.bt_query, "field 'btQuery'", Button.class);
    view7f090089 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MachineQueryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.txtTitle = null;
    target.btQuery = null;
    target.recycler = null;

    view7f0901c6.setOnClickListener(null);
    view7f0901c6 = null;
    view7f090089.setOnClickListener(null);
    view7f090089 = null;
  }
}
