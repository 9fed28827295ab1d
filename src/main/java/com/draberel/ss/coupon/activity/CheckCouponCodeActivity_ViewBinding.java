/*
 * Connects CheckCouponCodeActivity's view fields to views in its layout and clears them again. The
 * one-argument constructor uses the window's decor view as the search root; the two-argument one
 * looks up each id and assigns it to the matching field. unbind nulls every field and the stored
 * target, so a second call throws.
 */
package com.draberel.ss.coupon.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.draberel.ss.R;
import com.draberel.ss.widgets.CustomRoundAngleImageView;

public class CheckCouponCodeActivity_ViewBinding implements Unbinder {
    private CheckCouponCodeActivity target;

    public CheckCouponCodeActivity_ViewBinding(CheckCouponCodeActivity target) {
        // Searching from the decor view covers the whole content set by setContentView, so this
        // must run after the layout is inflated.
        this(target, target.getWindow().getDecorView());
    }

    public CheckCouponCodeActivity_ViewBinding(CheckCouponCodeActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is not found or the view is not of the given
        // class; the quoted field name goes into that error message.
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
        target.txtRight = Utils.findRequiredViewAsType(source, R.id.txtRight, "field 'txtRight'", TextView.class);
        target.tvProduct = Utils.findRequiredViewAsType(source, R.id.tv_product, "field 'tvProduct'", TextView.class);
        target.tvTerm = Utils.findRequiredViewAsType(source, R.id.tv_term, "field 'tvTerm'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.ivProduct = Utils.findRequiredViewAsType(source, R.id.iv_product, "field 'ivProduct'", CustomRoundAngleImageView.class);
        target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'ivQrCode'", ImageView.class);
        target.ivBarCode = Utils.findRequiredViewAsType(source, R.id.iv_bar_code, "field 'ivBarCode'", ImageView.class);
        target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
        target.tvCopy = Utils.findRequiredViewAsType(source, R.id.tv_copy, "field 'tvCopy'", TextView.class);
        target.llCode = Utils.findRequiredViewAsType(source, R.id.ll_code, "field 'llCode'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        CheckCouponCodeActivity target = this.target;
        // Guards against double unbinding: target is nulled on the first call, so a second call
        // finds null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.txtTitle = null;
        target.txtRight = null;
        target.tvProduct = null;
        target.tvTerm = null;
        target.tvDate = null;
        target.ivProduct = null;
        target.ivQrCode = null;
        target.ivBarCode = null;
        target.tvCode = null;
        target.tvCopy = null;
        target.llCode = null;
    }
}
