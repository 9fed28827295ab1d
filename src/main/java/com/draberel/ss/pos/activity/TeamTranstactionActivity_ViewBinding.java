/*
 * Assigns each of TeamTranstactionActivity's bound view fields by looking up its id under a source
 * view. The lookup fails with the field name in its message if a view is missing or of the wrong
 * type. unbind clears target first, so a second call throws, and then nulls every field. No click
 * listeners are attached here; the activity sets its own in initView.
 */
package com.draberel.ss.pos.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.draberel.ss.R;
import com.draberel.ss.widgets.MyListView;

public class TeamTranstactionActivity_ViewBinding implements Unbinder {
  private TeamTranstactionActivity target;

  public TeamTranstactionActivity_ViewBinding(TeamTranstactionActivity target) {
    // Uses the window's decor view as the root, so every id in the content layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  public TeamTranstactionActivity_ViewBinding(TeamTranstactionActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.llMyTeam = Utils.findRequiredViewAsType(source, R.id.ll_myTeam, "field 'llMyTeam'", LinearLayout.class);
    target.tvAllTranstaction = Utils.findRequiredViewAsType(source, R.id.tv_all_transtaction, "field 'tvAllTranstaction'", TextView.class);
    // No type argument is passed, because vBottomLine is declared as a plain View and needs no
    // cast.
    target.vBottomLine = Utils.findRequiredView(source, R.id.v_bottom_line, "field 'vBottomLine'");
    target.tvEconomize = Utils.findRequiredViewAsType(source, R.id.tv_economize, "field 'tvEconomize'", TextView.class);
    target.tvEarn = Utils.findRequiredViewAsType(source, R.id.tv_earn, "field 'tvEarn'", TextView.class);
    target.llCircular = Utils.findRequiredViewAsType(source, R.id.ll_circular, "field 'llCircular'", LinearLayout.class);
    target.lvCalssify = Utils.findRequiredViewAsType(source, R.id.lv_calssify, "field 'lvCalssify'", MyListView.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    target.lvCalssify2 = Utils.findRequiredViewAsType(source, R.id.lv_calssify2, "field 'lvCalssify2'", MyListView.class);
    target.tvLabel = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tvLabel'", TextView.class);
  }

  @Override
  public void unbind() {
    TeamTranstactionActivity target = this.target;
    // Guards against a second unbind, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.llMyTeam = null;
    target.tvAllTranstaction = null;
    target.vBottomLine = null;
    target.tvEconomize = null;
    target.tvEarn = null;
    target.llCircular = null;
    target.lvCalssify = null;
    target.llTop = null;
    target.lvCalssify2 = null;
    target.tvLabel = null;
  }
}
