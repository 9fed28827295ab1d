/*
 * Connects CardInfoActivity's annotated fields and its onClickView handler to views in the
 * inflated layout. The one-argument constructor searches from the window's decor view. The
 * two-argument constructor looks up each id, casts it, and assigns it to the target's field. For
 * the back button, info row and delete button it also keeps the view and attaches a debouncing
 * listener that forwards to onClickView. unbind reverses all of this, and a second call throws.
 */
package com.draberel.ss.cardmanager.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draberel.ss.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class CardInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private CardInfoActivity target;

  /**
   * This and the next two fields keep the back, info-row and delete views, so unbind can remove
   * their click listeners after the target's fields are cleared.
   */
  private View view2131296710;

  private View view2131296841;

  private View view2131296378;

  public CardInfoActivity_ViewBinding(CardInfoActivity target) {
    // The decor view holds the whole window, so this only finds the ids after setContentView has
    // run.
    this(target, target.getWindow().getDecorView());
  }

  public CardInfoActivity_ViewBinding(final CardInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the description string names the field and
    // method in that error message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClickView'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296710 = view;
    // DebouncingOnClickListener suppresses rapid repeat taps, so one quick double tap does not run
    // onClickView twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.tvBank = Utils.findRequiredViewAsType(source, R.id.tv_bank, "field 'tvBank'", TextView.class);
    target.tvCardNo = Utils.findRequiredViewAsType(source, R.id.tv_card_no, "field 'tvCardNo'", TextView.class);
    target.tvQuota = Utils.findRequiredViewAsType(source, R.id.tv_quota, "field 'tvQuota'", TextView.class);
    target.tvBillDate = Utils.findRequiredViewAsType(source, R.id.tv_bill_date, "field 'tvBillDate'", TextView.class);
    target.tvRepaymentDate = Utils.findRequiredViewAsType(source, R.id.tv_repayment_date, "field 'tvRepaymentDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_card_info, "field 'llCardInfo' and method 'onClickView'");
    target.llCardInfo = Utils.castView(view, R.id.ll_card_info, "field 'llCardInfo'", RelativeLayout.class);
    view2131296841 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.llNotice = Utils.findRequiredViewAsType(source, R.id.ll_notice, "field 'llNotice'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_detele, "field 'btDetele' and method 'onClickView'");
    target.btDetele = Utils.castView(view, R.id.bt_detele, "field 'btDetele'", Button.class);
    view2131296378 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // Cast to CircleImageView, which must match the declared field type in the activity.
    target.ivBank = Utils.findRequiredViewAsType(source, R.id.iv_bank, "field 'ivBank'", CircleImageView.class);
  }

  @Override
  public void unbind() {
    CardInfoActivity target = this.target;
    // A second unbind is rejected rather than silently repeated.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.txtTitle = null;
    target.tvBank = null;
    target.tvCardNo = null;
    target.tvQuota = null;
    target.tvBillDate = null;
    target.tvRepaymentDate = null;
    target.llCardInfo = null;
    target.llNotice = null;
    target.btDetele = null;
    target.ivBank = null;

    // Removing the listeners drops the anonymous classes that reference the activity, so the views
    // no longer hold it.
    view2131296710.setOnClickListener(null);
    view2131296710 = null;
    view2131296841.setOnClickListener(null);
    view2131296841 = null;
    view2131296378.setOnClickListener(null);
    view2131296378 = null;
  }
}
