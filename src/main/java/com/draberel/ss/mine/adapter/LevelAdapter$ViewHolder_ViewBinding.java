/*
 * Assigns the tvLevel and viewBottom views of a LevelAdapter.ViewHolder from a row view. unbind
 * clears both fields and the holder reference, so unbinding twice throws IllegalStateException.
 */
package com.draberel.ss.mine.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.draberel.ss.R;

public class LevelAdapter$ViewHolder_ViewBinding implements Unbinder {
    private LevelAdapter.ViewHolder target;

    public LevelAdapter$ViewHolder_ViewBinding(LevelAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
        // Uses findRequiredView without a type check, because viewBottom is declared as a plain
        // View.
        target.viewBottom = Utils.findRequiredView(source, R.id.view_bottom, "field 'viewBottom'");
    }

    @Override
    public void unbind() {
        LevelAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvLevel = null;
        target.viewBottom = null;
    }
}
