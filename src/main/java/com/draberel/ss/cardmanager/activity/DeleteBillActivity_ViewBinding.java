/*
 * Binds DeleteBillActivity's view fields from a root view and sends clicks on the back icon, the
 * select-all icon and the confirm button to target.onClickView through debouncing listeners. The
 * one-argument constructor searches under the activity's decor view, so the layout must be set
 * before it runs. unbind reverses every binding and may run only once.
 */
package com.draberel.ss.cardmanager.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draberel.ss.R;

public class DeleteBillActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a later unbind call detects this and throws.
   */
  private DeleteBillActivity target;

  /**
   * Clickable views are kept so unbind can detach their listeners.
   */
  private View ivBackView;
  private View myCheckboxView;
  private View btConfirmView;

  public DeleteBillActivity_ViewBinding(DeleteBillActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DeleteBillActivity_ViewBinding(final DeleteBillActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from source; the string names the field and
    // method for that error message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClickView'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // ButterKnife's debouncing listener drops a click that arrives while an earlier one is still
    // being handled, so a quick double tap cannot send two delete requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.lvMonth = Utils.findRequiredViewAsType(source, R.id.lv_month, "field 'lvMonth'", ListView.class);
    view = Utils.findRequiredView(source, R.id.myCheckbox, "field 'myCheckbox' and method 'onClickView'");
    target.myCheckbox = Utils.castView(view, R.id.myCheckbox, "field 'myCheckbox'", ImageView.class);
    myCheckboxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_confirm, "field 'btConfirm' and method 'onClickView'");
    target.btConfirm = Utils.castView(view, R.id.bt_confirm, "field 'btConfirm'", Button.class);
    btConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DeleteBillActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.txtTitle = null;
    target.lvMonth = null;
    target.myCheckbox = null;
    target.tvCount = null;
    target.btConfirm = null;

    // Removing the listeners stops these views from keeping the activity reachable through the
    // anonymous listener classes.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    myCheckboxView.setOnClickListener(null);
    myCheckboxView = null;
    btConfirmView.setOnClickListener(null);
    btConfirmView = null;
  }
}
