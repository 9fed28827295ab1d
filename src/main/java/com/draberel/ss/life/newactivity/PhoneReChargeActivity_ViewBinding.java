/*
 * Connects a PhoneReChargeActivity to its layout with ButterKnife helpers. The constructor finds
 * each required view under a root view, casts it into the activity's fields, and attaches click
 * listeners to contact, rechargeHistory and iconBack. All three listeners call the activity's
 * single onViewClicked. unbind may run only once, after binding: it nulls the activity's fields
 * and removes the three listeners.
 */
package com.draberel.ss.life.newactivity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.draberel.ss.R;
import com.draberel.ss.widgets.ZanViewPager;

public class PhoneReChargeActivity_ViewBinding implements Unbinder {
    /**
     * Set only from construction until unbind; unbind sets it to null, and that is how a second
     * unbind call is detected.
     */
    private PhoneReChargeActivity target;

    /**
     * These three fields hold the clickable views apart from the activity's fields, so unbind can
     * still remove their listeners after those fields are nulled.
     */
    private View view2131298287;
    private View view2131298261;
    private View view2131297122;

    /**
     * Searches from the window's decor view, so the activity's content view must already be set or
     * the required lookups fail.
     */
    public PhoneReChargeActivity_ViewBinding(PhoneReChargeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PhoneReChargeActivity_ViewBinding(final PhoneReChargeActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing under source, and the cast helpers throw if
        // the view has another class; the quoted text names the field in that error.
        target.edit = Utils.findRequiredViewAsType(source, R.id.num_edit, "field 'edit'", EditText.class);
        view = Utils.findRequiredView(source, R.id.contact, "field 'contact' and method 'onViewClicked'");
        target.contact = Utils.castView(view, R.id.contact, "field 'contact'", ImageView.class);
        view2131298287 = view;
        // All three listeners pass the clicked view on, so onViewClicked has to tell R.id.contact,
        // R.id.recharge_history and R.id.icon_back apart by id; the debouncing listener collapses
        // rapid repeat taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
        // The layout's view_pager element must be a ZanViewPager for this cast to pass.
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ZanViewPager.class);
        view = Utils.findRequiredView(source, R.id.recharge_history, "field 'rechargeHistory' and method 'onViewClicked'");
        target.rechargeHistory = Utils.castView(view, R.id.recharge_history, "field 'rechargeHistory'", RelativeLayout.class);
        view2131298261 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.imagesPager = Utils.findRequiredViewAsType(source, R.id.image_viewpager, "field 'imagesPager'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.icon_back, "field 'iconBack' and method 'onViewClicked'");
        target.iconBack = Utils.castView(view, R.id.icon_back, "field 'iconBack'", ImageView.class);
        view2131297122 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tipsText = Utils.findRequiredViewAsType(source, R.id.text_tips, "field 'tipsText'", TextView.class);
        target.privilege = Utils.findRequiredViewAsType(source, R.id.privilege, "field 'privilege'", ImageView.class);
        target.topSpeed = Utils.findRequiredViewAsType(source, R.id.top_speed, "field 'topSpeed'", ImageView.class);
        target.tongyong = Utils.findRequiredViewAsType(source, R.id.tongyong, "field 'tongyong'", ImageView.class);
        target.nestedScroll = Utils.findRequiredViewAsType(source, R.id.nested_scroll, "field 'nestedScroll'", NestedScrollView.class);
        target.relative = Utils.findRequiredViewAsType(source, R.id.relative, "field 'relative'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        PhoneReChargeActivity target = this.target;
        // The first call clears target, so a repeated call throws here instead of clearing the
        // fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.edit = null;
        target.contact = null;
        target.tabLayout = null;
        target.viewPager = null;
        target.rechargeHistory = null;
        target.imagesPager = null;
        target.iconBack = null;
        target.tipsText = null;
        target.privilege = null;
        target.topSpeed = null;
        target.tongyong = null;
        target.nestedScroll = null;
        target.relative = null;

        // The listeners are removed after the fields are nulled, because these stored views stay
        // reachable through this object rather than through target.
        view2131298287.setOnClickListener(null);
        view2131298287 = null;
        view2131298261.setOnClickListener(null);
        view2131298261 = null;
        view2131297122.setOnClickListener(null);
        view2131297122 = null;
    }
}
