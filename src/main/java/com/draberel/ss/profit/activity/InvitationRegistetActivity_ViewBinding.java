/*
 * Binds InvitationRegistetActivity's eight view fields and wires click listeners on the back,
 * get-code and save views to onClickView. Views with a click handler are fetched with
 * findRequiredView, cast with castView, and kept in fields of their own so that unbind can detach
 * the listener later. The listeners extend DebouncingOnClickListener, which ignores repeat clicks
 * that arrive in quick succession. unbind clears the activity's fields, removes the three
 * listeners and nulls the kept views; a second call throws because target is already null.
 */
package com.draberel.ss.profit.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draberel.ss.R;

public class InvitationRegistetActivity_ViewBinding implements Unbinder {
  private InvitationRegistetActivity target;

  /**
   * Kept only so that unbind can remove the listeners set on these views.
   */
  private View ivBackView;
  private View tvGetCodeView;
  private View btSaveView;

  public InvitationRegistetActivity_ViewBinding(InvitationRegistetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous listeners capture it.
   */
  public InvitationRegistetActivity_ViewBinding(final InvitationRegistetActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClickView'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Each listener passes the clicked view on, so onClickView can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.editUser = Utils.findRequiredViewAsType(source, R.id.edit_user, "field 'editUser'", EditText.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_getCode, "field 'tvGetCode' and method 'onClickView'");
    target.tvGetCode = Utils.castView(view, R.id.tv_getCode, "field 'tvGetCode'", TextView.class);
    tvGetCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.editCode = Utils.findRequiredViewAsType(source, R.id.edit_code, "field 'editCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_save, "field 'btSave' and method 'onClickView'");
    target.btSave = Utils.castView(view, R.id.bt_save, "field 'btSave'", Button.class);
    btSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", EditText.class);
  }

  @Override
  public void unbind() {
    InvitationRegistetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.txtTitle = null;
    target.editUser = null;
    target.imageView = null;
    target.tvGetCode = null;
    target.editCode = null;
    target.btSave = null;
    target.editPhone = null;

    // Detaching the listeners stops them from calling onClickView on an activity whose fields are
    // now null.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvGetCodeView.setOnClickListener(null);
    tvGetCodeView = null;
    btSaveView.setOnClickListener(null);
    btSaveView = null;
  }
}
