/*
 * Connects MallConsumeNotesActivity's view fields to the views in its layout by id, and clears
 * them again. Each lookup requires the view to exist and to be of the named type, and the string
 * passed names the field in the exception raised otherwise. The one-argument constructor searches
 * the activity window's decor view, so the content view must already be set. unbind nulls every
 * bound field and may be called only once.
 */
package com.draberel.ss.profit.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.draberel.ss.R;
import com.wj.refresh.PullRefreshLayout;

public class MallConsumeNotesActivity_ViewBinding implements Unbinder {
    private MallConsumeNotesActivity target;

    public MallConsumeNotesActivity_ViewBinding(MallConsumeNotesActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MallConsumeNotesActivity_ViewBinding(MallConsumeNotesActivity target, View source) {
        this.target = target;

        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
        target.txtRight = Utils.findRequiredViewAsType(source, R.id.txtRight, "field 'txtRight'", TextView.class);
        target.tvMy = Utils.findRequiredViewAsType(source, R.id.tv_my, "field 'tvMy'", TextView.class);
        target.tvTeam = Utils.findRequiredViewAsType(source, R.id.tv_team, "field 'tvTeam'", TextView.class);
        target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
        target.pullRefreshLayout = Utils.findRequiredViewAsType(source, R.id.pullRefreshLayout, "field 'pullRefreshLayout'", PullRefreshLayout.class);
    }

    @Override
    public void unbind() {
        MallConsumeNotesActivity target = this.target;
        // The target is nulled right after this check, so a second unbind throws
        // IllegalStateException instead of clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.txtTitle = null;
        target.txtRight = null;
        target.tvMy = null;
        target.tvTeam = null;
        target.listView = null;
        target.pullRefreshLayout = null;
    }
}
