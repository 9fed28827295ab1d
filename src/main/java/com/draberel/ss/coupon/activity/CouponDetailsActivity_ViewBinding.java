/*
 * Connects CouponDetailsActivity's view fields to its layout and sends clicks on the back, reduce,
 * add and pay views to onClickView. Those four views are found with findRequiredView and cast to
 * their field types. They are also kept in this class's view fields so unbind can detach their
 * listeners; the other views are only assigned. unbind nulls every activity field, removes the
 * four listeners and clears the target, so calling it twice throws.
 */
package com.draberel.ss.coupon.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draberel.ss.R;

public class CouponDetailsActivity_ViewBinding implements Unbinder {
    private CouponDetailsActivity target;

    /**
     * Each holds one clickable view with a listener attached, kept only so unbind can remove that
     * listener; they are null after unbind.
     */
    private View view7f0901c6;
    private View view7f09008b;
    private View view7f09006d;
    private View view7f09007d;

    public CouponDetailsActivity_ViewBinding(CouponDetailsActivity target) {
        // Uses the decor view as the lookup root, so the layout must already be set on the window.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final because the click listeners below capture it.
     */
    public CouponDetailsActivity_ViewBinding(final CouponDetailsActivity target, View source) {
        this.target = target;

        View view;
        // The description names both the field and the method, so a missing-view error says what
        // needed the view.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClickView'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        view7f0901c6 = view;
        // ButterKnife's DebouncingOnClickListener ignores further clicks until the main thread
        // runs the reset it posts after a click, which damps very rapid repeats.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        // Views without a click handler are looked up and cast in one step.
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
        target.txtRight = Utils.findRequiredViewAsType(source, R.id.txtRight, "field 'txtRight'", TextView.class);
        target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
        target.textview = Utils.findRequiredViewAsType(source, R.id.textview, "field 'textview'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvLabel = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tvLabel'", TextView.class);
        target.tvOldPrice = Utils.findRequiredViewAsType(source, R.id.tv_old_price, "field 'tvOldPrice'", TextView.class);
        target.tvCoupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'tvCoupon'", TextView.class);
        view = Utils.findRequiredView(source, R.id.bt_reduce, "field 'btReduce' and method 'onClickView'");
        target.btReduce = Utils.castView(view, R.id.bt_reduce, "field 'btReduce'", Button.class);
        view7f09008b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.bt_add, "field 'btAdd' and method 'onClickView'");
        target.btAdd = Utils.castView(view, R.id.bt_add, "field 'btAdd'", Button.class);
        view7f09006d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
        view = Utils.findRequiredView(source, R.id.bt_gopay, "field 'btGopay' and method 'onClickView'");
        target.btGopay = Utils.castView(view, R.id.bt_gopay, "field 'btGopay'", Button.class);
        view7f09007d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        CouponDetailsActivity target = this.target;
        // A second unbind finds target already null and throws, since the first call cleared it.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.txtTitle = null;
        target.txtRight = null;
        target.imageView = null;
        target.textview = null;
        target.tvPrice = null;
        target.tvLabel = null;
        target.tvOldPrice = null;
        target.tvCoupon = null;
        target.btReduce = null;
        target.tvCount = null;
        target.btAdd = null;
        target.tvContent = null;
        target.tvTotal = null;
        target.btGopay = null;
        target.rlBottom = null;

        // Listeners are removed so the views stop holding references to the captured activity.
        view7f0901c6.setOnClickListener(null);
        view7f0901c6 = null;
        view7f09008b.setOnClickListener(null);
        view7f09008b = null;
        view7f09006d.setOnClickListener(null);
        view7f09006d = null;
        view7f09007d.setOnClickListener(null);
        view7f09007d = null;
    }
}
