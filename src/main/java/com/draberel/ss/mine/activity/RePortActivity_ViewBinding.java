/*
 * Connects RePortActivity to its layout: each view field the activity declares is looked up by id
 * under a root view, checked for type and stored in the activity. Four of those views also get
 * click listeners that forward to onViewClicked, and references to them are kept so unbind can
 * later detach the listeners and clear every field.
 */
package com.draberel.ss.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draberel.ss.R;
import com.draberel.ss.widgets.ScrollEditText;

public class RePortActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, which marks this binding as used up.
   */
  private RePortActivity target;

  /**
   * These four views are kept only so unbind can remove their click listeners.
   */
  private View fbIvBackView;
  private View msgLayoutView;
  private View commitButtonView;
  private View showImageView;

  /**
   * Binds against the activity's decor view, so every id is searched in the whole window.
   */
  public RePortActivity_ViewBinding(RePortActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RePortActivity_ViewBinding(final RePortActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception naming the field and method when the id is absent
    // from the layout.
    view = Utils.findRequiredView(source, R.id.fb_iv_back, "field 'fbIvBack' and method 'onViewClicked'");
    target.fbIvBack = Utils.castView(view, R.id.fb_iv_back, "field 'fbIvBack'", ImageView.class);
    fbIvBackView = view;
    // DebouncingOnClickListener drops rapid repeat taps before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are looked up and type-checked in a single call.
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    target.msgNum = Utils.findRequiredViewAsType(source, R.id.msg_num, "field 'msgNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.msg_layout, "field 'msgLayout' and method 'onViewClicked'");
    target.msgLayout = Utils.castView(view, R.id.msg_layout, "field 'msgLayout'", RelativeLayout.class);
    msgLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.backTypeRecycler = Utils.findRequiredViewAsType(source, R.id.back_type_recycler, "field 'backTypeRecycler'", RecyclerView.class);
    target.backContent = Utils.findRequiredViewAsType(source, R.id.back_content, "field 'backContent'", ScrollEditText.class);
    target.backImageRecycler = Utils.findRequiredViewAsType(source, R.id.back_image_recycler, "field 'backImageRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.commit_button, "field 'commitButton' and method 'onViewClicked'");
    target.commitButton = Utils.castView(view, R.id.commit_button, "field 'commitButton'", TextView.class);
    commitButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.feedBackScroll = Utils.findRequiredViewAsType(source, R.id.feed_back_scroll, "field 'feedBackScroll'", ScrollView.class);
    target.feedBackLinear = Utils.findRequiredViewAsType(source, R.id.feed_back_linear, "field 'feedBackLinear'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.show_image, "field 'showImage' and method 'onViewClicked'");
    target.showImage = Utils.castView(view, R.id.show_image, "field 'showImage'", ImageView.class);
    showImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RePortActivity target = this.target;
    // A second unbind call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to the views.
    target.fbIvBack = null;
    target.textTitle = null;
    target.msgNum = null;
    target.msgLayout = null;
    target.backTypeRecycler = null;
    target.backContent = null;
    target.backImageRecycler = null;
    target.commitButton = null;
    target.feedBackScroll = null;
    target.feedBackLinear = null;
    target.showImage = null;

    // Listeners are removed before the stored views are released, so old clicks no longer reach
    // the activity.
    fbIvBackView.setOnClickListener(null);
    fbIvBackView = null;
    msgLayoutView.setOnClickListener(null);
    msgLayoutView = null;
    commitButtonView.setOnClickListener(null);
    commitButtonView = null;
    showImageView.setOnClickListener(null);
    showImageView = null;
  }
}
