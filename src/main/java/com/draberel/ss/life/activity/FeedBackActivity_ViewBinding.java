/*
 * Binds FeedBackActivity's view fields by looking up each id under a root view and casting it to
 * the field's type; a missing or mistyped view makes Utils throw. The four clickable views get a
 * DebouncingOnClickListener that calls target.onViewClicked, and each is kept in a field so unbind
 * can detach it. unbind clears every bound field and listener and then drops the target, so a
 * second call throws.
 */
package com.draberel.ss.life.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draberel.ss.R;
import com.draberel.ss.widgets.ScrollEditText;

public class FeedBackActivity_ViewBinding implements Unbinder {
  private FeedBackActivity target;

  /**
   * References to the four clickable views, kept only so unbind can remove their listeners.
   */
  private View ivBackClickView;
  private View commitButtonClickView;
  private View showImageClickView;
  private View msgLayoutClickView;

  @UiThread
  public FeedBackActivity_ViewBinding(FeedBackActivity target) {
    // With no root given, views are looked up under the activity window's decor view, so the
    // content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedBackActivity_ViewBinding(final FeedBackActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and onViewClicked so that a lookup failure says which
    // binding needs this id.
    view = Utils.findRequiredView(source, R.id.fb_iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.fb_iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    // DebouncingOnClickListener drops a click that comes in while an earlier one is still being
    // handled, so a rapid double tap on submit reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'txtTitle'", TextView.class);
    target.backTypeRecycler = Utils.findRequiredViewAsType(source, R.id.back_type_recycler, "field 'backTypeRecycler'", RecyclerView.class);
    target.backContent = Utils.findRequiredViewAsType(source, R.id.back_content, "field 'backContent'", ScrollEditText.class);
    target.backImageRecycler = Utils.findRequiredViewAsType(source, R.id.back_image_recycler, "field 'backImageRecycler'", RecyclerView.class);
    target.textName = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'textName'", EditText.class);
    target.textPhone = Utils.findRequiredViewAsType(source, R.id.text_phone, "field 'textPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.commit_button, "field 'commitButton' and method 'onViewClicked'");
    target.commitButton = Utils.castView(view, R.id.commit_button, "field 'commitButton'", TextView.class);
    commitButtonClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.feedBackScroll = Utils.findRequiredViewAsType(source, R.id.feed_back_scroll, "field 'feedBackScroll'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.show_image, "field 'showImage' and method 'onViewClicked'");
    target.showImage = Utils.castView(view, R.id.show_image, "field 'showImage'", ImageView.class);
    showImageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.msg_layout, "field 'msgLayout' and method 'onViewClicked'");
    target.msgLayout = Utils.castView(view, R.id.msg_layout, "field 'msgLayout'", RelativeLayout.class);
    msgLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.msgNum = Utils.findRequiredViewAsType(source, R.id.msg_num, "field 'msgNum'", TextView.class);
    target.parentLayout = Utils.findRequiredViewAsType(source, R.id.parent_layout, "field 'parentLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedBackActivity target = this.target;
    // Nulling target here marks the binding as cleared, so any later unbind call fails with this
    // exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.txtTitle = null;
    target.backTypeRecycler = null;
    target.backContent = null;
    target.backImageRecycler = null;
    target.textName = null;
    target.textPhone = null;
    target.commitButton = null;
    target.feedBackScroll = null;
    target.showImage = null;
    target.msgLayout = null;
    target.msgNum = null;
    target.parentLayout = null;

    // Removing the listeners keeps the views from holding anonymous classes that still point to
    // the activity after unbind.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    commitButtonClickView.setOnClickListener(null);
    commitButtonClickView = null;
    showImageClickView.setOnClickListener(null);
    showImageClickView = null;
    msgLayoutClickView.setOnClickListener(null);
    msgLayoutClickView = null;
  }
}
