/*
 * Links ChangeConsumeActivity's annotated view fields to views found under a root view, and routes
 * clicks on five of them to onClickView. The one-argument constructor uses the activity window's
 * decor view as that root. Each clickable view is also kept in its own field so that unbind can
 * detach its listener. unbind clears every bound field and the listeners, and it can run only
 * once.
 */
package com.draberel.ss.cardmanager.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draberel.ss.R;

public class ChangeConsumeActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second unbind call detects this and throws.
   */
  private ChangeConsumeActivity target;

  /**
   * These five fields keep the clickable views reachable after binding, so unbind can remove their
   * listeners; the other views are held only by the activity's fields.
   */
  private View view2131296710;

  private View view2131296735;

  private View view2131296379;

  private View view2131297194;

  private View view2131297190;

  public ChangeConsumeActivity_ViewBinding(ChangeConsumeActivity target) {
    // Searching from the decor view covers the whole window, so this constructor only works after
    // the activity has set its content view.
    this(target, target.getWindow().getDecorView());
  }

  public ChangeConsumeActivity_ViewBinding(final ChangeConsumeActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and the method; if the layout lacks this id,
    // findRequiredView throws with that text in the message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClickView'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296710 = view;
    // Each listener holds a reference to target. It filters rapid repeated clicks before
    // forwarding the view to onClickView, where the view id picks the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    // Views without click handlers are looked up and cast in one step and need no field of their
    // own here.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.tvQuota = Utils.findRequiredViewAsType(source, R.id.tv_quota, "field 'tvQuota'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvFinish = Utils.findRequiredViewAsType(source, R.id.tv_finish, "field 'tvFinish'", TextView.class);
    target.ivSelectKq = Utils.findRequiredViewAsType(source, R.id.iv_select_kq, "field 'ivSelectKq'", ImageView.class);
    target.ivSelectHk = Utils.findRequiredViewAsType(source, R.id.iv_select_hk, "field 'ivSelectHk'", ImageView.class);
    target.editConsume = Utils.findRequiredViewAsType(source, R.id.edit_consume, "field 'editConsume'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_delect, "field 'ivDelect' and method 'onClickView'");
    target.ivDelect = Utils.castView(view, R.id.iv_delect, "field 'ivDelect'", ImageView.class);
    view2131296735 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.tvConsumeDate = Utils.findRequiredViewAsType(source, R.id.tv_consume_date, "field 'tvConsumeDate'", TextView.class);
    target.tvConsumeTpye = Utils.findRequiredViewAsType(source, R.id.tv_consume_tpye, "field 'tvConsumeTpye'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_finish, "field 'btFinish' and method 'onClickView'");
    target.btFinish = Utils.castView(view, R.id.bt_finish, "field 'btFinish'", Button.class);
    view2131296379 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_kq, "field 'rlKq' and method 'onClickView'");
    target.rlKq = Utils.castView(view, R.id.rl_kq, "field 'rlKq'", RelativeLayout.class);
    view2131297194 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_hk, "field 'rlHk' and method 'onClickView'");
    target.rlHk = Utils.castView(view, R.id.rl_hk, "field 'rlHk'", RelativeLayout.class);
    view2131297190 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
  }

  @Override
  public void unbind() {
    ChangeConsumeActivity target = this.target;
    // Clearing target first means any later call fails with this exception instead of nulling
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.txtTitle = null;
    target.tvQuota = null;
    target.tvCount = null;
    target.tvFinish = null;
    target.ivSelectKq = null;
    target.ivSelectHk = null;
    target.editConsume = null;
    target.ivDelect = null;
    target.tvConsumeDate = null;
    target.tvConsumeTpye = null;
    target.btFinish = null;
    target.rlKq = null;
    target.rlHk = null;

    // Removing the listeners lets the views stop referencing the activity through the anonymous
    // listeners; the stored views are then dropped as well.
    view2131296710.setOnClickListener(null);
    view2131296710 = null;
    view2131296735.setOnClickListener(null);
    view2131296735 = null;
    view2131296379.setOnClickListener(null);
    view2131296379 = null;
    view2131297194.setOnClickListener(null);
    view2131297194 = null;
    view2131297190.setOnClickListener(null);
    view2131297190 = null;
  }
}
