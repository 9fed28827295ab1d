/*
 * Binds EditAddressActivity's form views to its fields by id, checking each view's type, and
 * attaches debounced click listeners to the back icon, save button and area row, all sent to
 * onClickView. Every lookup runs in the constructor, so a layout missing any of these ids fails at
 * bind time rather than later. unbind clears all eleven fields and the three listeners, and it may
 * run only once.
 */
package com.draberel.ss.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draberel.ss.R;

public class EditAddressActivity_ViewBinding implements Unbinder {
  private EditAddressActivity target;

  /**
   * The three click views are kept so unbind can remove their listeners.
   */
  private View ivBackClickView;

  private View btSaveClickView;

  private View rlChooseAreaClickView;

  public EditAddressActivity_ViewBinding(EditAddressActivity target) {
    // Searches the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public EditAddressActivity_ViewBinding(final EditAddressActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClickView'");
    // One lookup gives both the typed field and the view that gets the listener.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    // A view under this id that is not an EditText makes the bind throw, with the quoted
    // description naming the field.
    target.eidtContact = Utils.findRequiredViewAsType(source, R.id.eidt_contact, "field 'eidtContact'", EditText.class);
    target.ivContact = Utils.findRequiredViewAsType(source, R.id.iv_contact, "field 'ivContact'", ImageView.class);
    target.eidtContactPhone = Utils.findRequiredViewAsType(source, R.id.eidt_contact_phone, "field 'eidtContactPhone'", EditText.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.ivEnter = Utils.findRequiredViewAsType(source, R.id.iv_enter, "field 'ivEnter'", ImageView.class);
    target.eidtAddress = Utils.findRequiredViewAsType(source, R.id.eidt_address, "field 'eidtAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_save, "field 'btSave' and method 'onClickView'");
    target.btSave = Utils.castView(view, R.id.bt_save, "field 'btSave'", Button.class);
    btSaveClickView = view;
    // Save and back share the handler, which tells them apart by the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_choose_area, "field 'rlChooseArea' and method 'onClickView'");
    target.rlChooseArea = Utils.castView(view, R.id.rl_choose_area, "field 'rlChooseArea'", RelativeLayout.class);
    rlChooseAreaClickView = view;
    // Each listener keeps a reference to target, which is why unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
    // The checkbox gets no listener; its state is read only when a request is built.
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
  }

  @Override
  public void unbind() {
    EditAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so a repeated unbind throws at the check above instead of nulling again.
    this.target = null;

    target.ivBack = null;
    target.txtTitle = null;
    target.eidtContact = null;
    target.ivContact = null;
    target.eidtContactPhone = null;
    target.tvArea = null;
    target.ivEnter = null;
    target.eidtAddress = null;
    target.btSave = null;
    target.rlChooseArea = null;
    target.checkbox = null;

    // Removing the listeners drops the views' references back to the activity held by the
    // anonymous classes.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    btSaveClickView.setOnClickListener(null);
    btSaveClickView = null;
    rlChooseAreaClickView.setOnClickListener(null);
    rlChooseAreaClickView = null;
  }
}
