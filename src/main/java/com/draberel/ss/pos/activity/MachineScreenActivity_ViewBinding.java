/*
 * Connects MachineScreenActivity's annotated fields to the views of its layout and routes clicks
 * on eight of them to onClickView. The constructor finds each ID under a root view, casts it to
 * the field's type and stores it in the activity. For clickable views it also keeps the view in a
 * private field and attaches a debouncing listener. unbind reverses both steps and may run only
 * once per binding.
 */
package com.draberel.ss.pos.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draberel.ss.R;

public class MachineScreenActivity_ViewBinding implements Unbinder {
  private MachineScreenActivity target;

  private View ivBackClickView;
  private View ivSelectIsClickView;
  private View ivSelectNoClickView;
  private View iv1SelectIsClickView;
  private View iv1SelectNoClickView;
  private View lishuaSelectClickView;
  private View heikaSelectClickView;
  private View queryClickView;

  /**
   * The window's decor view is the root, so IDs are searched across the whole window; the layout
   * must already be set, as onCreate does before binding.
   */
  public MachineScreenActivity_ViewBinding(MachineScreenActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MachineScreenActivity_ViewBinding(final MachineScreenActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException if the ID is not under source; the description
    // string names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClickView'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // This reference is kept only so unbind can detach the listener later.
    ivBackClickView = view;
    // DebouncingOnClickListener instances share one enabled flag. After one click, clicks on any
    // debounced view are ignored until the main thread runs its next posted task, so a fast double
    // tap reaches onClickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The listener captures the constructor's final parameter rather than the field, so it
        // keeps the activity reachable until unbind removes the listener.
        target.onClickView(p0);
      }
    });
    // txtTitle, editMachineNo and imageView get no listener; they are only looked up and cast.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.editMachineNo = Utils.findRequiredViewAsType(source, R.id.edit_machine_no, "field 'editMachineNo'", EditText.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_select_is, "field 'ivSelectIs' and method 'onClickView'");
    target.ivSelectIs = Utils.castView(view, R.id.iv_select_is, "field 'ivSelectIs'", ImageView.class);
    ivSelectIsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_select_no, "field 'ivSelectNo' and method 'onClickView'");
    target.ivSelectNo = Utils.castView(view, R.id.iv_select_no, "field 'ivSelectNo'", ImageView.class);
    ivSelectNoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv1_select_is, "field 'iv1SelectIs' and method 'onClickView'");
    target.iv1SelectIs = Utils.castView(view, R.id.iv1_select_is, "field 'iv1SelectIs'", ImageView.class);
    iv1SelectIsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv1_select_no, "field 'iv1SelectNo' and method 'onClickView'");
    target.iv1SelectNo = Utils.castView(view, R.id.iv1_select_no, "field 'iv1SelectNo'", ImageView.class);
    iv1SelectNoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_lishua_select, "field 'ivLishuaSelect' and method 'onClickView'");
    target.ivLishuaSelect = Utils.castView(view, R.id.iv_lishua_select, "field 'ivLishuaSelect'", ImageView.class);
    lishuaSelectClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_heika_select, "field 'ivHeikaSelect' and method 'onClickView'");
    target.ivHeikaSelect = Utils.castView(view, R.id.iv_heika_select, "field 'ivHeikaSelect'", ImageView.class);
    heikaSelectClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_query, "field 'btQuery' and method 'onClickView'");
    target.btQuery = Utils.castView(view, R.id.bt_query, "field 'btQuery'", Button.class);
    queryClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MachineScreenActivity target = this.target;
    // A second call throws because the first call already set the field to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any use of these views by the activity throws NullPointerException.
    target.ivBack = null;
    target.txtTitle = null;
    target.editMachineNo = null;
    target.imageView = null;
    target.ivSelectIs = null;
    target.ivSelectNo = null;
    target.iv1SelectIs = null;
    target.iv1SelectNo = null;
    target.ivLishuaSelect = null;
    target.ivHeikaSelect = null;
    target.btQuery = null;

    // Each listener is removed before its reference is dropped, because every listener still
    // points at the activity captured in the constructor.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    ivSelectIsClickView.setOnClickListener(null);
    ivSelectIsClickView = null;
    ivSelectNoClickView.setOnClickListener(null);
    ivSelectNoClickView = null;
    iv1SelectIsClickView.setOnClickListener(null);
    iv1SelectIsClickView = null;
    iv1SelectNoClickView.setOnClickListener(null);
    iv1SelectNoClickView = null;
    lishuaSelectClickView.setOnClickListener(null);
    lishuaSelectClickView = null;
    heikaSelectClickView.setOnClickListener(null);
    heikaSelectClickView = null;
    queryClickView.setOnClickListener(null);
    queryClickView = null;
  }
}
