/*
 * Wires SignInActivity's view fields to its layout by id and routes taps on five views to
 * onClickView. The tappable views are kept in their own fields so unbind can remove their
 * listeners. The linearlayout view has no activity field, only a click handler. Every listener is
 * a DebouncingOnClickListener, which ignores repeat clicks that arrive in quick succession, so one
 * tap does not fire twice. A lookup throws an exception naming the field or method if its view is
 * missing or of the wrong type.
 */
package com.draberel.ss.profit.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draberel.ss.R;
import com.draberel.ss.widgets.signdate.InnerGridView;
import com.wj.refresh.PullRefreshLayout;

public class SignInActivity_ViewBinding implements Unbinder {
    private SignInActivity target;

    private View ivBackView;
    private View ivSignView;
    private View ivLastView;
    private View ivNextView;
    private View linearLayoutView;

    /**
     * Uses the window's decor view as the search root, so the layout must already be set; onCreate
     * calls setContentView before ButterKnife.bind for this reason.
     */
    public SignInActivity_ViewBinding(SignInActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SignInActivity_ViewBinding(SignInActivity target, View source) {
        this.target = target;

        View view;
        // The lookup is split into findRequiredView and castView so the untyped view can be kept
        // for unbinding and given a listener, while the field gets the typed cast.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClickView'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // target here is the constructor parameter, captured by the listener. All five
                // handlers call the same onClickView, which switches on the view id.
                target.onClickView(v);
            }
        });
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_sign, "field 'ivSign' and method 'onClickView'");
        target.ivSign = Utils.castView(view, R.id.iv_sign, "field 'ivSign'", ImageView.class);
        ivSignView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        target.tvSigned = Utils.findRequiredViewAsType(source, R.id.tv_signed, "field 'tvSigned'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_last, "field 'ivLast' and method 'onClickView'");
        target.ivLast = Utils.castView(view, R.id.iv_last, "field 'ivLast'", ImageView.class);
        ivLastView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_next, "field 'ivNext' and method 'onClickView'");
        target.ivNext = Utils.castView(view, R.id.iv_next, "field 'ivNext'", ImageView.class);
        ivNextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.gvWeek = Utils.findRequiredViewAsType(source, R.id.gv_week, "field 'gvWeek'", InnerGridView.class);
        target.gvDate = Utils.findRequiredViewAsType(source, R.id.gv_date, "field 'gvDate'", InnerGridView.class);
        target.pullRefreshLayout = Utils.findRequiredViewAsType(source, R.id.pullRefreshLayout, "field 'pullRefreshLayout'", PullRefreshLayout.class);
        target.tvSingStates = Utils.findRequiredViewAsType(source, R.id.tv_sing_states, "field 'tvSingStates'", TextView.class);
        // The linearlayout view has only a click method and no field, so only its listener and its
        // reference are kept.
        view = Utils.findRequiredView(source, R.id.linearlayout, "method 'onClickView'");
        linearLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
    }

    @Override
    public void unbind() {
        SignInActivity target = this.target;
        // target is nulled right after this check, so a second unbind throws instead of clearing
        // everything twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.txtTitle = null;
        target.tvCount = null;
        target.ivSign = null;
        target.tvSigned = null;
        target.ivLast = null;
        target.ivNext = null;
        target.tvDate = null;
        target.gvWeek = null;
        target.gvDate = null;
        target.pullRefreshLayout = null;
        target.tvSingStates = null;

        // Each listener is removed before its reference is dropped, so the views no longer call
        // back into the activity after unbinding.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        ivSignView.setOnClickListener(null);
        ivSignView = null;
        ivLastView.setOnClickListener(null);
        ivLastView = null;
        ivNextView.setOnClickListener(null);
        ivNextView = null;
        linearLayoutView.setOnClickListener(null);
        linearLayoutView = null;
    }
}
