/*
 * Binds TaskSubmitActivity's views by id and sends clicks on seven of them to onClickView. The
 * constructor looks up each required view, casts it to the declared type and assigns it to the
 * target's field. It also keeps the seven clickable views in its own fields so unbind can detach
 * their listeners. unbind clears everything and may run only once; a second call throws.
 */
package com.draberel.ss.task.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draberel.ss.R;

public class TaskSubmitActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeat unbind is detected.
   */
  private TaskSubmitActivity target;

  /**
   * These fields hold the clickable views, in order: iv_back, iv1, iv2, ll_camera, bt_submit,
   * iv_close1, iv_close2.
   */
  private View view7f0901c6;

  private View view7f0901b8;

  private View view7f0901bb;

  private View view7f090246;

  private View view7f090090;

  private View view7f0901d8;

  private View view7f0901d9;

  /**
   * Uses the window's decor view as root, so every id must be in the activity's content.
   */
  public TaskSubmitActivity_ViewBinding(TaskSubmitActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TaskSubmitActivity_ViewBinding(final TaskSubmitActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and the description string names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClickView'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f0901c6 = view;
    // ButterKnife's debouncing listener drops repeat clicks arriving before the previous one is
    // handled, then calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // Views without a click handler use findRequiredViewAsType, which looks them up and casts them
    // in one step.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.txtRight = Utils.findRequiredViewAsType(source, R.id.txtRight, "field 'txtRight'", TextView.class);
    target.textView1 = Utils.findRequiredViewAsType(source, R.id.textView1, "field 'textView1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv1, "field 'iv1' and method 'onClickView'");
    target.iv1 = Utils.castView(view, R.id.iv1, "field 'iv1'", ImageView.class);
    view7f0901b8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv2, "field 'iv2' and method 'onClickView'");
    target.iv2 = Utils.castView(view, R.id.iv2, "field 'iv2'", ImageView.class);
    view7f0901bb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.imageView1 = Utils.findRequiredViewAsType(source, R.id.imageView1, "field 'imageView1'", ImageView.class);
    target.rlImg1 = Utils.findRequiredViewAsType(source, R.id.rl_img1, "field 'rlImg1'", RelativeLayout.class);
    target.imageView2 = Utils.findRequiredViewAsType(source, R.id.imageView2, "field 'imageView2'", ImageView.class);
    target.rlImg2 = Utils.findRequiredViewAsType(source, R.id.rl_img2, "field 'rlImg2'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_camera, "field 'llCamera' and method 'onClickView'");
    target.llCamera = Utils.castView(view, R.id.ll_camera, "field 'llCamera'", LinearLayout.class);
    view7f090246 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    // btCopy is bound here but gets no click listener.
    target.btCopy = Utils.findRequiredViewAsType(source, R.id.bt_copy, "field 'btCopy'", Button.class);
    view = Utils.findRequiredView(source, R.id.bt_submit, "field 'btSubmit' and method 'onClickView'");
    target.btSubmit = Utils.castView(view, R.id.bt_submit, "field 'btSubmit'", Button.class);
    view7f090090 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_close1, "field 'ivClose1' and method 'onClickView'");
    target.ivClose1 = Utils.castView(view, R.id.iv_close1, "field 'ivClose1'", ImageView.class);
    view7f0901d8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close2, "field 'ivClose2' and method 'onClickView'");
    target.ivClose2 = Utils.castView(view, R.id.iv_close2, "field 'ivClose2'", ImageView.class);
    view7f0901d9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.editLogistics = Utils.findRequiredViewAsType(source, R.id.edit_logistics, "field 'editLogistics'", EditText.class);
  }

  @Override
  public void unbind() {
    TaskSubmitActivity target = this.target;
    // A second unbind fails here because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field, so the activity no longer holds the views.
    target.ivBack = null;
    target.txtTitle = null;
    target.txtRight = null;
    target.textView1 = null;
    target.iv1 = null;
    target.iv2 = null;
    target.imageView1 = null;
    target.rlImg1 = null;
    target.imageView2 = null;
    target.rlImg2 = null;
    target.llCamera = null;
    target.textView2 = null;
    target.tvContent = null;
    target.btCopy = null;
    target.btSubmit = null;
    target.llBottom = null;
    target.ivClose1 = null;
    target.ivClose2 = null;
    target.editLogistics = null;

    // Each clickable view loses its listener before its field is cleared, so later clicks no
    // longer reach the activity.
    view7f0901c6.setOnClickListener(null);
    view7f0901c6 = null;
    view7f0901b8.setOnClickListener(null);
    view7f0901b8 = null;
    view7f0901bb.setOnClickListener(null);
    view7f0901bb = null;
    view7f090246.setOnClickListener(null);
    view7f090246 = null;
    view7f090090.setOnClickListener(null);
    view7f090090 = null;
    view7f0901d8.setOnClickListener(null);
    view7f0901d8 = null;
    view7f0901d9.setOnClickListener(null);
    view7f0901d9 = null;
  }
}
