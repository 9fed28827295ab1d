/*
 * Fills ten view fields of HomeFragment by id from a given root view, checking each view's type,
 * and sets all ten back to null on unbind. The constructor does every lookup at once, so the
 * layout must contain every id. Unbind works once; after that this binder holds no fragment.
 */
package com.draberel.ss.fragment;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ViewFlipper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.draberel.ss.R;
import com.draberel.ss.widgets.MyGridView;
import com.wj.refresh.PullRefreshLayout;
import com.youth.banner.Banner;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is missing from source and
    // names the field in the message, so one absent view stops the whole binding.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.gvClassify = Utils.findRequiredViewAsType(source, R.id.gv_classify, "field 'gvClassify'", GridView.class);
    target.viewFlipper = Utils.findRequiredViewAsType(source, R.id.viewFlipper, "field 'viewFlipper'", ViewFlipper.class);
    target.ivBanner = Utils.findRequiredViewAsType(source, R.id.iv_banner, "field 'ivBanner'", ImageView.class);
    target.ivBanner1 = Utils.findRequiredViewAsType(source, R.id.iv_banner1, "field 'ivBanner1'", ImageView.class);
    target.pullRefreshLayout = Utils.findRequiredViewAsType(source, R.id.pullRefreshLayout, "field 'pullRefreshLayout'", PullRefreshLayout.class);
    target.gvModule = Utils.findRequiredViewAsType(source, R.id.gv_module, "field 'gvModule'", MyGridView.class);
    target.ivBanner2 = Utils.findRequiredViewAsType(source, R.id.iv_banner2, "field 'ivBanner2'", ImageView.class);
    target.ivBanner3 = Utils.findRequiredViewAsType(source, R.id.iv_banner3, "field 'ivBanner3'", ImageView.class);
    target.ivBanner4 = Utils.findRequiredViewAsType(source, R.id.iv_banner4, "field 'ivBanner4'", ImageView.class);
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this.target before the fields means a second unbind hits the check above and throws
    // instead of clearing the fields twice.
    this.target = null;

    target.banner = null;
    target.gvClassify = null;
    target.viewFlipper = null;
    target.ivBanner = null;
    target.ivBanner1 = null;
    target.pullRefreshLayout = null;
    target.gvModule = null;
    target.ivBanner2 = null;
    target.ivBanner3 = null;
    target.ivBanner4 = null;
  }
}
