/*
 * Wires the views of one list row to an ApplyCardNotesAdapter.ViewHolder. The constructor looks up
 * each id in the inflated row and stores the typed view in the holder's field, and unbind clears
 * them again. ButterKnife.bind(this, view) in the ViewHolder constructor finds this class by its
 * name, so the class name and constructor signature must match that holder.
 */
package com.draberel.ss.loan.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.draberel.ss.R;

public class ApplyNotesActivity$ApplyCardNotesAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ApplyNotesActivity.ApplyCardNotesAdapter.ViewHolder target;

    public ApplyNotesActivity$ApplyCardNotesAdapter$ViewHolder_ViewBinding(ApplyNotesActivity.ApplyCardNotesAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the row layout or the view has another
        // type, with the quoted field name in the message.
        target.tvBank = Utils.findRequiredViewAsType(source, R.id.tv_bank, "field 'tvBank'", TextView.class);
        target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.tvIdcard = Utils.findRequiredViewAsType(source, R.id.tv_idcard, "field 'tvIdcard'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.linearlayout = Utils.findRequiredViewAsType(source, R.id.linearlayout, "field 'linearlayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ApplyNotesActivity.ApplyCardNotesAdapter.ViewHolder target = this.target;
        // A second unbind throws, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvBank = null;
        target.tvState = null;
        target.tvName = null;
        target.tvPhone = null;
        target.tvIdcard = null;
        target.tvDate = null;
        target.linearlayout = null;
    }
}
