/*
 * Connects SettingActivity to its layout: the constructor finds each view by id, stores it in the
 * activity's field, and gives each of the eight clickable views a debouncing listener that calls
 * onClickView with the tapped view. References to those eight views are kept so unbind can detach
 * their listeners. unbind nulls all nine bound fields on the activity and may run only once; a
 * second call throws IllegalStateException.
 */
package com.draberel.ss.mine.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draberel.ss.R;

public class SettingActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind; the check at the top of unbind relies on this.
     */
    private SettingActivity target;

    /**
     * Each of these eight references is kept only so unbind can remove the listener set on it.
     */
    private View ivBackView;
    private View rlChangePhoneView;
    private View rlChangePwdView;
    private View rlChangePayView;
    private View btLogoutView;
    private View rlPrivacyAgreementView;
    private View rlUserAgreementView;
    private View rlIdentifyView;

    /**
     * Binds against the decor view, so setContentView must run first; SettingActivity does that
     * before ButterKnife.bind.
     */
    public SettingActivity_ViewBinding(SettingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SettingActivity_ViewBinding(final SettingActivity target, View source) {
        this.target = target;

        View view;
        // Each clickable view is found as required, cast to its field type and given a listener;
        // onClickView then picks the action by the view's id.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClickView'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        // txtTitle gets no listener because it is not among the ids handled by onClickView.
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_change_phone, "field 'rlChangePhone' and method 'onClickView'");
        target.rlChangePhone = Utils.castView(view, R.id.rl_change_phone, "field 'rlChangePhone'", RelativeLayout.class);
        rlChangePhoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_change_pwd, "field 'rlChangePwd' and method 'onClickView'");
        target.rlChangePwd = Utils.castView(view, R.id.rl_change_pwd, "field 'rlChangePwd'", RelativeLayout.class);
        rlChangePwdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_change_pay, "field 'rlChangePay' and method 'onClickView'");
        target.rlChangePay = Utils.castView(view, R.id.rl_change_pay, "field 'rlChangePay'", RelativeLayout.class);
        rlChangePayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        // Logout uses the same debouncing listener, so a second tap arriving right after the first
        // is dropped.
        view = Utils.findRequiredView(source, R.id.bt_logout, "field 'btLogout' and method 'onClickView'");
        target.btLogout = Utils.castView(view, R.id.bt_logout, "field 'btLogout'", Button.class);
        btLogoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_privacy_agreement, "field 'rlPrivacyAgreement' and method 'onClickView'");
        target.rlPrivacyAgreement = Utils.castView(view, R.id.rl_privacy_agreement, "field 'rlPrivacyAgreement'", RelativeLayout.class);
        rlPrivacyAgreementView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_user_agreement, "field 'rlUserAgreement' and method 'onClickView'");
        target.rlUserAgreement = Utils.castView(view, R.id.rl_user_agreement, "field 'rlUserAgreement'", RelativeLayout.class);
        rlUserAgreementView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        // The identify row is bound last here but handled like the other rows, through
        // onClickView.
        view = Utils.findRequiredView(source, R.id.rl_identify, "field 'rlIdentify' and method 'onClickView'");
        target.rlIdentify = Utils.castView(view, R.id.rl_identify, "field 'rlIdentify'", RelativeLayout.class);
        rlIdentifyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
    }

    /**
     * Marks the binding cleared first, then nulls the activity's fields, then removes listeners,
     * so a repeated call stops at the null check.
     */
    @Override
    public void unbind() {
        SettingActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.txtTitle = null;
        target.rlChangePhone = null;
        target.rlChangePwd = null;
        target.rlChangePay = null;
        target.btLogout = null;
        target.rlPrivacyAgreement = null;
        target.rlUserAgreement = null;
        target.rlIdentify = null;

        // Detaching listeners keeps these views from calling into the activity after unbind.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        rlChangePhoneView.setOnClickListener(null);
        rlChangePhoneView = null;
        rlChangePwdView.setOnClickListener(null);
        rlChangePwdView = null;
        rlChangePayView.setOnClickListener(null);
        rlChangePayView = null;
        btLogoutView.setOnClickListener(null);
        btLogoutView = null;
        rlPrivacyAgreementView.setOnClickListener(null);
        rlPrivacyAgreementView = null;
        rlUserAgreementView.setOnClickListener(null);
        rlUserAgreementView = null;
        rlIdentifyView.setOnClickListener(null);
        rlIdentifyView = null;
    }
}
