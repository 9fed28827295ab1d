/*
 * Binds the views of an AddWayAcitvity layout to that activity's fields and sends clicks on four
 * of them (back icon, way text, upload text, confirm button) to target.onClickView. The
 * constructor finds each required view under a root view, casts it to the field's type and assigns
 * it to the target. The four clickable views are also kept in this object's own fields so unbind
 * can detach their listeners later. unbind clears every field it set and may run only once.
 */
package com.draberel.ss.mine.activity;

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

public class AddWayAcitvity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the bindings as already
   * cleared.
   */
  private AddWayAcitvity target;

  /**
   * The four view fields below hold only the clickable views, so unbind can still reach them after
   * the target's own fields are nulled.
   */
  private View view2131296710;

  private View view2131297636;

  private View view2131297629;

  private View view2131296375;

  public AddWayAcitvity_ViewBinding(AddWayAcitvity target) {
    // Uses the window's decor view as the search root, so the whole window is searched; the
    // activity's content must already be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public AddWayAcitvity_ViewBinding(final AddWayAcitvity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description if the id is absent, so a layout without
    // iv_back breaks binding at once rather than leaving a null field.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClickView'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296710 = view;
    // ButterKnife's DebouncingOnClickListener drops rapid repeat clicks before calling doClick, so
    // a double tap reaches onClickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // Views that take no clicks are looked up and cast in one call and are not kept here, since
    // unbind needs nothing from them but the target field.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_way, "field 'tvWay' and method 'onClickView'");
    target.tvWay = Utils.castView(view, R.id.tv_way, "field 'tvWay'", TextView.class);
    view2131297636 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_upload, "field 'tvUpload' and method 'onClickView'");
    target.tvUpload = Utils.castView(view, R.id.tv_upload, "field 'tvUpload'", TextView.class);
    view2131297629 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.bt_confirm, "field 'btConfirm' and method 'onClickView'");
    target.btConfirm = Utils.castView(view, R.id.bt_confirm, "field 'btConfirm'", Button.class);
    view2131296375 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.llCode = Utils.findRequiredViewAsType(source, R.id.ll_code, "field 'llCode'", LinearLayout.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etCardNo = Utils.findRequiredViewAsType(source, R.id.et_card_no, "field 'etCardNo'", EditText.class);
    target.etBank = Utils.findRequiredViewAsType(source, R.id.et_bank, "field 'etBank'", EditText.class);
    target.llCard = Utils.findRequiredViewAsType(source, R.id.ll_card, "field 'llCard'", LinearLayout.class);
    target.llImage = Utils.findRequiredViewAsType(source, R.id.ll_image, "field 'llImage'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AddWayAcitvity target = this.target;
    // A second unbind call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.txtTitle = null;
    target.tvWay = null;
    target.tvUpload = null;
    target.imageView = null;
    target.btConfirm = null;
    target.llCode = null;
    target.etName = null;
    target.etCardNo = null;
    target.etBank = null;
    target.llCard = null;
    target.llImage = null;

    // Removing the listeners releases the anonymous classes, which hold a reference to the
    // activity.
    view2131296710.setOnClickListener(null);
    view2131296710 = null;
    view2131297636.setOnClickListener(null);
    view2131297636 = null;
    view2131297629.setOnClickListener(null);
    view2131297629 = null;
    view2131296375.setOnClickListener(null);
    view2131296375 = null;
  }
}
