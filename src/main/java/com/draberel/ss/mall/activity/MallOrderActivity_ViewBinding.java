/*
 * Looks up the views of MallOrderActivity's layout by id, stores each in the matching activity
 * field, and sends clicks on the back icon and the four filter tabs to the activity's onClickView.
 * The constructor binds everything in one pass. unbind may be called once afterwards; it clears
 * the fields and detaches the five click listeners, which are kept in fields of their own so
 * unbind can reach them.
 */
package com.draberel.ss.mall.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draberel.ss.R;
import com.wj.refresh.PullRefreshLayout;

public class MallOrderActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, so a null here means the binding has already been released.
     */
    private MallOrderActivity target;
    private View ivBackClick;
    private View tvAllOrderClick;
    private View tvNoPaymentClick;
    private View tvNoFinishClick;
    private View tvFinishedClick;

    public MallOrderActivity_ViewBinding(MallOrderActivity target) {
        // Searching from the window's decor view lets the lookups cover the whole content the
        // activity has set.
        this(target, target.getWindow().getDecorView());
    }

    public MallOrderActivity_ViewBinding(final MallOrderActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws, naming the field and method, if the id is missing, so a layout
        // without any of these ids fails here instead of leaving a null field.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClickView'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackClick = view;
        // The debouncing listener drops a click that arrives while an earlier one is still being
        // handled, so a quick double tap on a tab reaches onClickView once and sends one request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_all_order, "field 'tvAllOrder' and method 'onClickView'");
        target.tvAllOrder = Utils.castView(view, R.id.tv_all_order, "field 'tvAllOrder'", TextView.class);
        tvAllOrderClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_no_payment, "field 'tvNoPayment' and method 'onClickView'");
        target.tvNoPayment = Utils.castView(view, R.id.tv_no_payment, "field 'tvNoPayment'", TextView.class);
        tvNoPaymentClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_no_finish, "field 'tvNoFinish' and method 'onClickView'");
        target.tvNoFinish = Utils.castView(view, R.id.tv_no_finish, "field 'tvNoFinish'", TextView.class);
        tvNoFinishClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_finished, "field 'tvFinished' and method 'onClickView'");
        target.tvFinished = Utils.castView(view, R.id.tv_finished, "field 'tvFinished'", TextView.class);
        tvFinishedClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        target.lvOrder = Utils.findRequiredViewAsType(source, R.id.lv_order, "field 'lvOrder'", ListView.class);
        target.pullRefreshLayout = Utils.findRequiredViewAsType(source, R.id.pullRefreshLayout, "field 'pullRefreshLayout'", PullRefreshLayout.class);
    }

    @Override
    public void unbind() {
        MallOrderActivity target = this.target;
        // A second unbind throws, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.txtTitle = null;
        target.tvAllOrder = null;
        target.tvNoPayment = null;
        target.tvNoFinish = null;
        target.tvFinished = null;
        target.lvOrder = null;
        target.pullRefreshLayout = null;

        // Each anonymous listener holds the activity as target, so the listeners are removed here
        // to stop the views from keeping the activity reachable.
        ivBackClick.setOnClickListener(null);
        ivBackClick = null;
        tvAllOrderClick.setOnClickListener(null);
        tvAllOrderClick = null;
        tvNoPaymentClick.setOnClickListener(null);
        tvNoPaymentClick = null;
        tvNoFinishClick.setOnClickListener(null);
        tvNoFinishClick = null;
        tvFinishedClick.setOnClickListener(null);
        tvFinishedClick = null;
    }
}
