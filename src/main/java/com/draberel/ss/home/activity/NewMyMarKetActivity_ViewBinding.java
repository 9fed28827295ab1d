/*
 * Links NewMyMarKetActivity's annotated fields and its click method to the views of its layout, in
 * the form ButterKnife.bind uses. The constructor looks up each view by ID under a source view, by
 * default the window's decor view, and assigns it to the target field. For the four clickable
 * views it also keeps a reference and installs a listener that forwards to onViewClicked. unbind
 * reverses this by clearing the target's fields and those listeners, and it may run only once.
 */
package com.draberel.ss.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.liangmutian.randomtextviewlibrary.RandomTextView;
import com.github.mikephil.charting.charts.BarChart;
import com.draberel.ss.R;
import com.wj.refresh.PullRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class NewMyMarKetActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind detects this and throws.
   */
  private NewMyMarKetActivity target;

  /**
   * The four clickable views are kept so unbind can remove their listeners.
   */
  private View backView;

  private View filtrateView;

  private View searchLayoutView;

  private View headImageView;

  public NewMyMarKetActivity_ViewBinding(NewMyMarKetActivity target) {
    // Uses the window's decor view as the root, so every ID is looked up across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public NewMyMarKetActivity_ViewBinding(final NewMyMarKetActivity target, View source) {
    this.target = target;

    // A required lookup throws when the ID is absent or the view has another type, and the message
    // names the field.
    target.parentLayout = Utils.findRequiredViewAsType(source, R.id.parent_layout, "field 'parentLayout'", RelativeLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    // The debouncing listener drops further clicks until the main thread re-enables it, so a fast
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.filtrate, "field 'filtrate' and method 'onViewClicked'");
    target.filtrate = Utils.castView(view, R.id.filtrate, "field 'filtrate'", TextView.class);
    filtrateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_layout, "field 'searchLayout' and method 'onViewClicked'");
    target.searchLayout = Utils.castView(view, R.id.search_layout, "field 'searchLayout'", LinearLayout.class);
    searchLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.head_image, "field 'headImage' and method 'onViewClicked'");
    target.headImage = Utils.castView(view, R.id.head_image, "field 'headImage'", CircleImageView.class);
    headImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.userLevel = Utils.findRequiredViewAsType(source, R.id.user_level, "field 'userLevel'", ImageView.class);
    target.userDate = Utils.findRequiredViewAsType(source, R.id.user_date, "field 'userDate'", TextView.class);
    target.mBarChart = Utils.findRequiredViewAsType(source, R.id.bar_chart, "field 'mBarChart'", BarChart.class);
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    target.runNum = Utils.findRequiredViewAsType(source, R.id.run_num, "field 'runNum'", RandomTextView.class);
    target.typeRecycler = Utils.findRequiredViewAsType(source, R.id.type_recycler, "field 'typeRecycler'", RecyclerView.class);
    target.userRecyler = Utils.findRequiredViewAsType(source, R.id.user_recyler, "field 'userRecyler'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", PullRefreshLayout.class);
    target.typeText = Utils.findRequiredViewAsType(source, R.id.type_text, "field 'typeText'", TextView.class);
  }

  @Override
  public void unbind() {
    NewMyMarKetActivity target = this.target;
    // Calling unbind twice throws here instead of failing on the nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.parentLayout = null;
    target.back = null;
    target.title = null;
    target.filtrate = null;
    target.searchLayout = null;
    target.headImage = null;
    target.userName = null;
    target.userLevel = null;
    target.userDate = null;
    target.mBarChart = null;
    target.centerTitle = null;
    target.runNum = null;
    target.typeRecycler = null;
    target.userRecyler = null;
    target.refresh = null;
    target.typeText = null;

    // Removing the listeners stops the views from holding the activity through the forwarding
    // closures.
    backView.setOnClickListener(null);
    backView = null;
    filtrateView.setOnClickListener(null);
    filtrateView = null;
    searchLayoutView.setOnClickListener(null);
    searchLayoutView = null;
    headImageView.setOnClickListener(null);
    headImageView = null;
  }
}
