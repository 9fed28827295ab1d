/*
 * Connects MarketUserActivity's annotated fields to views in its layout and sends clicks on the
 * back view to onViewClicked, which finishes the activity. The one-argument constructor starts
 * every lookup at the window's decor view, and each lookup fails if the view is missing or of the
 * wrong type. Only the back view is kept in a field, since it is the one view with a listener to
 * detach. unbind works once: it clears the target, nulls every bound field and removes the back
 * listener, and a second call throws IllegalStateException.
 */
package com.draberel.ss.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.liangmutian.randomtextviewlibrary.RandomTextView;
import com.draberel.ss.R;
import com.wj.refresh.PullRefreshLayout;

public class MarketUserActivity_ViewBinding implements Unbinder {
  private MarketUserActivity target;

  private View view7f090044;

  @UiThread
  public MarketUserActivity_ViewBinding(MarketUserActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MarketUserActivity_ViewBinding(final MarketUserActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view7f090044 = view;
    // The debouncing listener drops taps that follow too closely after one just handled. The
    // tapped view is not passed on, because onViewClicked takes no argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.parentLayout = Utils.findRequiredViewAsType(source, R.id.parent_layout, "field 'parentLayout'", RelativeLayout.class);
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    target.runNum = Utils.findRequiredViewAsType(source, R.id.run_num, "field 'runNum'", RandomTextView.class);
    target.typeRecycler = Utils.findRequiredViewAsType(source, R.id.type_recycler, "field 'typeRecycler'", RecyclerView.class);
    target.userRecyler = Utils.findRequiredViewAsType(source, R.id.user_recyler, "field 'userRecyler'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", PullRefreshLayout.class);
    target.typeText = Utils.findRequiredViewAsType(source, R.id.type_text, "field 'typeText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarketUserActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.parentLayout = null;
    target.centerTitle = null;
    target.runNum = null;
    target.typeRecycler = null;
    target.userRecyler = null;
    target.refresh = null;
    target.typeText = null;

    // Removing the listener leaves the back view holding no reference to the activity.
    view7f090044.setOnClickListener(null);
    view7f090044 = null;
  }
}
