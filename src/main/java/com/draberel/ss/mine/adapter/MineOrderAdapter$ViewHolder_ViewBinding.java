/*
 * Fills each field of a MineOrderAdapter.ViewHolder by looking up its id in the row view and
 * checking its type. A layout missing one of these ids therefore fails at bind time, with an error
 * naming the field. unbind nulls all eight fields and the holder reference, so a second call
 * throws IllegalStateException.
 */
package com.draberel.ss.mine.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.draberel.ss.R;

public class MineOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
    private MineOrderAdapter.ViewHolder target;

    public MineOrderAdapter$ViewHolder_ViewBinding(MineOrderAdapter.ViewHolder target, View source) {
        this.target = target;

        target.ivOrder = Utils.findRequiredViewAsType(source, R.id.iv_order, "field 'ivOrder'", ImageView.class);
        target.tvProduct = Utils.findRequiredViewAsType(source, R.id.tv_product, "field 'tvProduct'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        // The two state buttons are bound by separate ids. The adapter relabels both on every bind
        // according to the order status.
        target.btState1 = Utils.findRequiredViewAsType(source, R.id.bt_state1, "field 'btState1'", Button.class);
        target.btState2 = Utils.findRequiredViewAsType(source, R.id.bt_state2, "field 'btState2'", Button.class);
        target.tvNo = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tvNo'", TextView.class);
        target.tvCopy = Utils.findRequiredViewAsType(source, R.id.tv_copy, "field 'tvCopy'", TextView.class);
        target.llLogistics = Utils.findRequiredViewAsType(source, R.id.ll_logistics, "field 'llLogistics'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        MineOrderAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivOrder = null;
        target.tvProduct = null;
        target.tvPrice = null;
        target.btState1 = null;
        target.btState2 = null;
        target.tvNo = null;
        target.tvCopy = null;
        target.llLogistics = null;
    }
}
