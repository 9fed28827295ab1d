/*
 * Connects WithdrawalActivity's annotated fields to the views in its layout and wires the back,
 * right-title, all, manage, add and confirm views to the activity's click handlers. A view that is
 * both a field and a click target is looked up once with findRequiredView, cast into its field and
 * remembered in a private field. That private copy lets unbind clear the activity's fields and
 * then detach each listener. unbind must follow the constructor and may run only once.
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
import com.draberel.ss.widgets.MyListView;

public class WithdrawalActivity_ViewBinding implements Unbinder {
  private WithdrawalActivity target;
  /**
   * One reference per clickable view. These exist only so that unbind can set each listener back
   * to null, which drops the anonymous listeners that hold the activity.
   */
  private View viewIvBack;
  private View viewTxtRight;
  private View viewTvAll;
  private View viewTextManager;
  private View viewImageManager;
  private View viewTextAdd;
  private View viewImageAdd;
  private View viewBtConfirm;

  public WithdrawalActivity_ViewBinding(WithdrawalActivity target) {
    // Uses the window's decor view as the search root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public WithdrawalActivity_ViewBinding(final WithdrawalActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and castView throws if the
    // view is not an ImageView, so a layout change to either makes construction fail at once.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClickView'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed on because eight views share onClickView, and it can only tell
        // them apart by their ids.
        target.onClickView(p0);
      }
    });
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txtRight, "field 'txtRight', method 'onViewClicked', and method 'onClickView'");
    target.txtRight = Utils.castView(view, R.id.txtRight, "field 'txtRight'", TextView.class);
    viewTxtRight = view;
    // One tap on the right title runs both handlers: onViewClicked first, then onClickView with
    // the view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all, "field 'tvAll' and method 'onClickView'");
    target.tvAll = Utils.castView(view, R.id.tv_all, "field 'tvAll'", TextView.class);
    viewTvAll = view;
    // DebouncingOnClickListener ignores taps that arrive before the previous one has been
    // released, so a rapid double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // These views only display values and get no listener, so unbind only has to null them.
    target.editAmount = Utils.findRequiredViewAsType(source, R.id.edit_amount, "field 'editAmount'", EditText.class);
    target.tixianMoney = Utils.findRequiredViewAsType(source, R.id.tixian_money, "field 'tixianMoney'", TextView.class);
    target.serviceMoney = Utils.findRequiredViewAsType(source, R.id.service_money, "field 'serviceMoney'", TextView.class);
    target.intoMoney = Utils.findRequiredViewAsType(source, R.id.into_money, "field 'intoMoney'", TextView.class);
    target.taxLayout = Utils.findRequiredViewAsType(source, R.id.tax_layout, "field 'taxLayout'", LinearLayout.class);
    target.lvType = Utils.findRequiredViewAsType(source, R.id.lv_type, "field 'lvType'", MyListView.class);
    // Manage and add each have a text view and an image view, and both halves of each pair are
    // wired to the same handler.
    view = Utils.findRequiredView(source, R.id.text_manager, "field 'textManager' and method 'onClickView'");
    target.textManager = Utils.castView(view, R.id.text_manager, "field 'textManager'", TextView.class);
    viewTextManager = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_manager, "field 'imageManager' and method 'onClickView'");
    target.imageManager = Utils.castView(view, R.id.image_manager, "field 'imageManager'", ImageView.class);
    viewImageManager = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_add, "field 'textAdd' and method 'onClickView'");
    target.textAdd = Utils.castView(view, R.id.text_add, "field 'textAdd'", TextView.class);
    viewTextAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_add, "field 'imageAdd' and method 'onClickView'");
    target.imageAdd = Utils.castView(view, R.id.image_add, "field 'imageAdd'", ImageView.class);
    viewImageAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    // Confirm is wired last. A missing id anywhere above throws before this view gets a listener.
    view = Utils.findRequiredView(source, R.id.bt_confirm, "field 'btConfirm' and method 'onClickView'");
    target.btConfirm = Utils.castView(view, R.id.bt_confirm, "field 'btConfirm'", Button.class);
    viewBtConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WithdrawalActivity target = this.target;
    // Guards against a second call, since the first call has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's fields are cleared first and the listeners after them. Each view reference is
    // nulled once its listener has been removed.
    target.ivBack = null;
    target.txtTitle = null;
    target.txtRight = null;
    target.tvAll = null;
    target.editAmount = null;
    target.tixianMoney = null;
    target.serviceMoney = null;
    target.intoMoney = null;
    target.taxLayout = null;
    target.lvType = null;
    target.textManager = null;
    target.imageManager = null;
    target.textAdd = null;
    target.imageAdd = null;
    target.tvTips = null;
    target.btConfirm = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTxtRight.setOnClickListener(null);
    viewTxtRight = null;
    viewTvAll.setOnClickListener(null);
    viewTvAll = null;
    viewTextManager.setOnClickListener(null);
    viewTextManager = null;
    viewImageManager.setOnClickListener(null);
    viewImageManager = null;
    viewTextAdd.setOnClickListener(null);
    viewTextAdd = null;
    viewImageAdd.setOnClickListener(null);
    viewImageAdd = null;
    viewBtConfirm.setOnClickListener(null);
    viewBtConfirm = null;
  }
}
