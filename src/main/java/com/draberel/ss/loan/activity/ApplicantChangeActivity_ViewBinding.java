/*
 * Binds ApplicantChangeActivity's ten view fields to views found under a root view, and sends
 * clicks on ivBack and btApply to its onClickView. unbind may run only once: it nulls all ten
 * fields and removes both listeners.
 */
package com.draberel.ss.loan.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draberel.ss.R;

public class ApplicantChangeActivity_ViewBinding implements Unbinder {
    private ApplicantChangeActivity target;

    /**
     * Kept apart from the activity's fields so the listeners can still be removed after those
     * fields are cleared.
     */
    private View view2131296710;
    private View view2131296366;

    public ApplicantChangeActivity_ViewBinding(ApplicantChangeActivity target) {
        // Searches from the decor view, so this must run after setContentView, as the activity's
        // onCreate does.
        this(target, target.getWindow().getDecorView());
    }

    public ApplicantChangeActivity_ViewBinding(final ApplicantChangeActivity target, View source) {
        this.target = target;

        View view;
        // A missing id or a wrong view class throws here, naming the field and method given in the
        // quoted description.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClickView'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        view2131296710 = view;
        // Both listeners pass the clicked view on, so onClickView switches on its id; the
        // debouncing listener collapses rapid repeat taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickView(clicked);
            }
        });
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
        target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
        target.etApplicant = Utils.findRequiredViewAsType(source, R.id.et_applicant, "field 'etApplicant'", EditText.class);
        target.etIdCardNo = Utils.findRequiredViewAsType(source, R.id.et_idCardNo, "field 'etIdCardNo'", EditText.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
        target.tvActivityRule = Utils.findRequiredViewAsType(source, R.id.tv_activity_rule, "field 'tvActivityRule'", TextView.class);
        target.tvSecurity = Utils.findRequiredViewAsType(source, R.id.tv_security, "field 'tvSecurity'", TextView.class);
        view = Utils.findRequiredView(source, R.id.bt_apply, "field 'btApply' and method 'onClickView'");
        target.btApply = Utils.castView(view, R.id.bt_apply, "field 'btApply'", Button.class);
        view2131296366 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickView(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        ApplicantChangeActivity target = this.target;
        // A second unbind throws because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.txtTitle = null;
        target.tvHint = null;
        target.etApplicant = null;
        target.etIdCardNo = null;
        target.etPhone = null;
        target.checkbox = null;
        target.tvActivityRule = null;
        target.tvSecurity = null;
        target.btApply = null;

        // The listeners are removed last, through the stored views, since the activity's fields
        // are already null.
        view2131296710.setOnClickListener(null);
        view2131296710 = null;
        view2131296366.setOnClickListener(null);
        view2131296366 = null;
    }
}
