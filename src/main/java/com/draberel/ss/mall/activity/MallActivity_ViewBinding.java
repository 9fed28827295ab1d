/*
 * Looks up the views of MallActivity's layout by id, stores each one in the matching activity
 * field, and sends clicks on the back icon, the search text and the right-hand title text to the
 * activity's onClickView. The constructor fills every field in one pass. unbind may then be called
 * once; it clears the fields and detaches the three click listeners so the views no longer reach
 * the activity. The three clickable views are kept in fields of their own so that unbind can reach
 * them to remove their listeners.
 */
package com.draberel.ss.mall.activity;

import android.view.View;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draberel.ss.R;
import com.draberel.ss.widgets.MyScrollView;
import com.wj.refresh.PullRefreshLayout;
import com.youth.banner.Banner;

public class MallActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, so a null here means the binding has already been released.
     */
    private MallActivity target;
    private View ivBackClick;
    private View tvSearchClick;
    private View txtRightClick;

    public MallActivity_ViewBinding(MallActivity target) {
        // The window's decor view is the search root, so the id lookups cover the whole content
        // the activity has set.
        this(target, target.getWindow().getDecorView());
    }

    public MallActivity_ViewBinding(final MallActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws, naming the field and method, if the id is missing, so a layout
        // without any of these ids fails here instead of leaving a null field.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClickView'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackClick = view;
        // The debouncing listener drops a click that arrives while an earlier one is still being
        // handled, so a quick double tap reaches onClickView once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onClickView'");
        target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
        tvSearchClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
        target.horizontalScorllView = Utils.findRequiredViewAsType(source, R.id.horizontalScorllView, "field 'horizontalScorllView'", HorizontalScrollView.class);
        target.ivMoreClassify = Utils.findRequiredViewAsType(source, R.id.iv_more_classify, "field 'ivMoreClassify'", ImageView.class);
        target.llClassifyContent = Utils.findRequiredViewAsType(source, R.id.ll_classify_content, "field 'llClassifyContent'", LinearLayout.class);
        target.llClassifyParent = Utils.findRequiredViewAsType(source, R.id.ll_classify_parent, "field 'llClassifyParent'", LinearLayout.class);
        target.gridview = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'gridview'", GridView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", MyScrollView.class);
        view = Utils.findRequiredView(source, R.id.txtRight, "field 'txtRight' and method 'onClickView'");
        target.txtRight = Utils.castView(view, R.id.txtRight, "field 'txtRight'", TextView.class);
        txtRightClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        target.llClassifyReplace = Utils.findRequiredViewAsType(source, R.id.ll_classify_replace, "field 'llClassifyReplace'", LinearLayout.class);
        target.pullRefreshLayout = Utils.findRequiredViewAsType(source, R.id.pullRefreshLayout, "field 'pullRefreshLayout'", PullRefreshLayout.class);
    }

    @Override
    public void unbind() {
        MallActivity target = this.target;
        // A second unbind throws, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.txtTitle = null;
        target.banner = null;
        target.tvSearch = null;
        target.rlSearch = null;
        target.horizontalScorllView = null;
        target.ivMoreClassify = null;
        target.llClassifyContent = null;
        target.llClassifyParent = null;
        target.gridview = null;
        target.scrollView = null;
        target.txtRight = null;
        target.llClassifyReplace = null;
        target.pullRefreshLayout = null;

        // Each anonymous listener holds the activity as target, so the listeners are detached here
        // to stop the views from keeping the activity reachable.
        ivBackClick.setOnClickListener(null);
        ivBackClick = null;
        tvSearchClick.setOnClickListener(null);
        tvSearchClick = null;
        txtRightClick.setOnClickListener(null);
        txtRightClick = null;
    }
}
