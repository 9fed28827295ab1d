/*
 * Binds the views of a CycleAdapter.ViewHolder from a row view and later clears them. The
 * constructor looks up each id with findRequiredViewAsType, which checks that the view exists and
 * has the expected type, then assigns it to the holder's field. unbind nulls every field and drops
 * the holder reference, so it works only once; a second call throws IllegalStateException.
 */
package com.draberel.ss.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.draberel.ss.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class CycleAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Becomes null after unbind and serves as the already-cleared marker.
     */
    private CycleAdapter.ViewHolder target;

    public CycleAdapter$ViewHolder_ViewBinding(CycleAdapter.ViewHolder target, View source) {
        this.target = target;

        // The string names the field in the error raised when the id is missing or the view has a
        // different type.
        target.ivUser = Utils.findRequiredViewAsType(source, R.id.iv_user, "field 'ivUser'", CircleImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvLvName = Utils.findRequiredViewAsType(source, R.id.tv_lv_name, "field 'tvLvName'", TextView.class);
        target.tvRecommended = Utils.findRequiredViewAsType(source, R.id.tv_recommended, "field 'tvRecommended'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", LinearLayout.class);
        target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
        target.tvTeamCount = Utils.findRequiredViewAsType(source, R.id.tv_team_count, "field 'tvTeamCount'", TextView.class);
    }

    @Override
    public void unbind() {
        CycleAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the fields, so any repeated call fails at the null check
        // above.
        this.target = null;

        target.ivUser = null;
        target.tvName = null;
        target.tvLvName = null;
        target.tvRecommended = null;
        target.tvPhone = null;
        target.tvTime = null;
        target.top = null;
        target.imageView = null;
        target.tvTeamCount = null;
    }
}
