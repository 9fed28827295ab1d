/*
 * Connects ServiceIntagralActivity to its layout: the constructor finds each view by id, stores it
 * in the activity's matching field, and hooks the four clickable views to onViewClicked through
 * debouncing listeners. It keeps its own references to those four views so unbind can detach their
 * listeners later. unbind nulls every bound field and can run only once; a second call throws
 * IllegalStateException.
 */
package com.draberel.ss.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draberel.ss.R;
import com.wj.refresh.PullRefreshLayout;

public class ServiceIntagralActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared in unbind; null means the bindings were already cleared.
     */
    private ServiceIntagralActivity target;

    /**
     * These four references exist only so unbind can remove the click listeners set here.
     */
    private View ivBackView;
    private View selectDateView;
    private View typeArrowsView;
    private View intagralTypeView;

    /**
     * Uses the window's decor view as the root, so setContentView must already have run; the
     * activity calls it before ButterKnife.bind.
     */
    public ServiceIntagralActivity_ViewBinding(ServiceIntagralActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ServiceIntagralActivity_ViewBinding(final ServiceIntagralActivity target, View source) {
        this.target = target;

        View view;
        // A required view that is missing fails binding with this description, so renaming an id
        // in the layout breaks the screen at startup.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        // The debouncing listener drops a click that arrives right after another, so a quick
        // double tap runs the action once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
        target.selfIntagral = Utils.findRequiredViewAsType(source, R.id.self_intagral, "field 'selfIntagral'", TextView.class);
        target.selfText = Utils.findRequiredViewAsType(source, R.id.self_text, "field 'selfText'", TextView.class);
        target.selfHas = Utils.findRequiredViewAsType(source, R.id.self_has, "field 'selfHas'", TextView.class);
        target.getAbleNum = Utils.findRequiredViewAsType(source, R.id.get_able_num, "field 'getAbleNum'", TextView.class);
        target.getAbleText = Utils.findRequiredViewAsType(source, R.id.get_able_text, "field 'getAbleText'", TextView.class);
        target.getAbleIntagral = Utils.findRequiredViewAsType(source, R.id.get_able_intagral, "field 'getAbleIntagral'", TextView.class);
        target.hasNum = Utils.findRequiredViewAsType(source, R.id.has_num, "field 'hasNum'", TextView.class);
        target.hasText = Utils.findRequiredViewAsType(source, R.id.has_text, "field 'hasText'", TextView.class);
        target.hasIntagral = Utils.findRequiredViewAsType(source, R.id.has_intagral, "field 'hasIntagral'", TextView.class);
        // select_date and type_arrows both reach onViewClicked, which opens the same month picker
        // for either.
        view = Utils.findRequiredView(source, R.id.select_date, "field 'selectDate' and method 'onViewClicked'");
        target.selectDate = Utils.castView(view, R.id.select_date, "field 'selectDate'", TextView.class);
        selectDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.type_arrows, "field 'typeArrows' and method 'onViewClicked'");
        target.typeArrows = Utils.castView(view, R.id.type_arrows, "field 'typeArrows'", ImageView.class);
        typeArrowsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The type label is both a text field the activity writes to and the trigger for the type
        // popup.
        view = Utils.findRequiredView(source, R.id.intagral_type, "field 'intagralType' and method 'onViewClicked'");
        target.intagralType = Utils.castView(view, R.id.intagral_type, "field 'intagralType'", TextView.class);
        intagralTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", PullRefreshLayout.class);
        target.noData = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'noData'", LinearLayout.class);
    }

    /**
     * Marks the binding cleared first, so a repeated call hits the null check above before
     * touching any field.
     */
    @Override
    public void unbind() {
        ServiceIntagralActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.txtTitle = null;
        target.selfIntagral = null;
        target.selfText = null;
        target.selfHas = null;
        target.getAbleNum = null;
        target.getAbleText = null;
        target.getAbleIntagral = null;
        target.hasNum = null;
        target.hasText = null;
        target.hasIntagral = null;
        target.selectDate = null;
        target.typeArrows = null;
        target.intagralType = null;
        target.recycler = null;
        target.refreshLayout = null;
        target.noData = null;

        // Removing listeners stops these views from calling into the activity after unbind.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        selectDateView.setOnClickListener(null);
        selectDateView = null;
        typeArrowsView.setOnClickListener(null);
        typeArrowsView = null;
        intagralTypeView.setOnClickListener(null);
        intagralTypeView = null;
    }
}
