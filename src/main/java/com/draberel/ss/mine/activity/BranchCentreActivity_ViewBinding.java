/*
 * Binds the branch centre screen's view fields by id under a root view. Taps on eight views go to
 * the one onClickView method, each through a debouncing listener: back, history, rl_peieren, the
 * two check-code rows, the code layout, the profit layout and the quota notes. Fields that take no
 * taps are found and cast in one step. Clickable ones are found, cast and also kept in a private
 * field so unbind can remove their listeners. unbind clears every field and listener once, and a
 * second call throws.
 */
package com.draberel.ss.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draberel.ss.R;
import com.draberel.ss.widgets.EasyRingView;
import de.hdodenhof.circleimageview.CircleImageView;

public class BranchCentreActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets this to null, and that is how a second call is detected.
   */
  private BranchCentreActivity target;
  /**
   * Each view* field keeps a clickable view of its own, so its listener can still be removed after
   * unbind nulls the activity's fields.
   */
  private View viewIvBack;
  private View viewLlHistory;
  private View viewRlPeieren;
  private View viewTvCheckVipCode;
  private View viewTvCheckMemberCode;
  private View viewCodeLayout;
  private View viewProfitLayout;
  private View viewLlQuotaNotes;

  public BranchCentreActivity_ViewBinding(BranchCentreActivity target) {
    // The decor view is the search root; if setContentView has not run yet, the lookups find
    // nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  public BranchCentreActivity_ViewBinding(final BranchCentreActivity target, View source) {
    this.target = target;

    View view;
    // If the id is missing, the thrown message quotes this text, naming the field and the click
    // method that needed it.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClickView'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // Debouncing drops further taps until the first has been handled, so a quick double tap on
    // back runs onClickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight listeners call this same method with the tapped view, so the activity tells
        // them apart by the view's id.
        target.onClickView(p0);
      }
    });
    // The cast checks the view's class, so the layout must declare a CircleImageView under this
    // id.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvLabel = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tvLabel'", TextView.class);
    target.tvBegin = Utils.findRequiredViewAsType(source, R.id.tv_begin, "field 'tvBegin'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvEnd = Utils.findRequiredViewAsType(source, R.id.tv_end, "field 'tvEnd'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // view is reused for each clickable: it is found, cast into the field, kept in its view* field
    // and given a listener before the next reassignment.
    view = Utils.findRequiredView(source, R.id.ll_history, "field 'llHistory' and method 'onClickView'");
    target.llHistory = Utils.castView(view, R.id.ll_history, "field 'llHistory'", LinearLayout.class);
    viewLlHistory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // The ring widget under this id must be an EasyRingView, or the cast throws.
    target.erCircularVip = Utils.findRequiredViewAsType(source, R.id.er_circular_vip, "field 'erCircularVip'", EasyRingView.class);
    target.rlCircularVip = Utils.findRequiredViewAsType(source, R.id.rl_circular_vip, "field 'rlCircularVip'", RelativeLayout.class);
    target.tvPeieren = Utils.findRequiredViewAsType(source, R.id.tv_peieren, "field 'tvPeieren'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_peieren, "field 'rlPeieren' and method 'onClickView'");
    // The cast is to LinearLayout, so the view under this id must be a LinearLayout, whatever the
    // field's prefix suggests.
    target.rlPeieren = Utils.castView(view, R.id.rl_peieren, "field 'rlPeieren'", LinearLayout.class);
    viewRlPeieren = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.tvVipCount = Utils.findRequiredViewAsType(source, R.id.tv_vip_count, "field 'tvVipCount'", TextView.class);
    target.tvVipCode = Utils.findRequiredViewAsType(source, R.id.tv_vip_code, "field 'tvVipCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_check_vip_code, "field 'tvCheckVipCode' and method 'onClickView'");
    // This view is also cast to LinearLayout, so the layout must declare that type here even
    // though the field name starts with tv.
    target.tvCheckVipCode = Utils.castView(view, R.id.tv_check_vip_code, "field 'tvCheckVipCode'", LinearLayout.class);
    viewTvCheckVipCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.linearlayout1 = Utils.findRequiredViewAsType(source, R.id.linearlayout1, "field 'linearlayout1'", LinearLayout.class);
    target.rlCircularMember = Utils.findRequiredViewAsType(source, R.id.rl_circular_member, "field 'rlCircularMember'", RelativeLayout.class);
    target.erCircularMember = Utils.findRequiredViewAsType(source, R.id.er_circular_member, "field 'erCircularMember'", EasyRingView.class);
    target.tvMemberCount = Utils.findRequiredViewAsType(source, R.id.tv_member_count, "field 'tvMemberCount'", TextView.class);
    target.tvMemberCode = Utils.findRequiredViewAsType(source, R.id.tv_member_code, "field 'tvMemberCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_check_member_code, "field 'tvCheckMemberCode' and method 'onClickView'");
    // The member check row takes the same LinearLayout cast as the VIP one, so both must be
    // LinearLayouts.
    target.tvCheckMemberCode = Utils.castView(view, R.id.tv_check_member_code, "field 'tvCheckMemberCode'", LinearLayout.class);
    viewTvCheckMemberCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // The code layout is clickable as a whole; this RelativeLayout cast needs that type in the
    // layout.
    view = Utils.findRequiredView(source, R.id.code_layout, "field 'codeLayout' and method 'onClickView'");
    target.codeLayout = Utils.castView(view, R.id.code_layout, "field 'codeLayout'", RelativeLayout.class);
    viewCodeLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.tvGiveVip = Utils.findRequiredViewAsType(source, R.id.tv_give_vip, "field 'tvGiveVip'", TextView.class);
    target.linearlayout2 = Utils.findRequiredViewAsType(source, R.id.linearlayout2, "field 'linearlayout2'", LinearLayout.class);
    target.tvGiveMember = Utils.findRequiredViewAsType(source, R.id.tv_give_member, "field 'tvGiveMember'", TextView.class);
    // The profit layout is also cast to RelativeLayout and, like the other clickable views, routes
    // its taps to onClickView.
    view = Utils.findRequiredView(source, R.id.profit_layout, "field 'profitLayout' and method 'onClickView'");
    target.profitLayout = Utils.castView(view, R.id.profit_layout, "field 'profitLayout'", RelativeLayout.class);
    viewProfitLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.institutionLayout = Utils.findRequiredViewAsType(source, R.id.institution_layout, "field 'institutionLayout'", LinearLayout.class);
    // This is the eighth and last clickable view; its listener is also removed in unbind.
    view = Utils.findRequiredView(source, R.id.ll_quota_notes, "field 'llQuotaNotes' and method 'onClickView'");
    target.llQuotaNotes = Utils.castView(view, R.id.ll_quota_notes, "field 'llQuotaNotes'", LinearLayout.class);
    viewLlQuotaNotes = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BranchCentreActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated call fails at the check above instead of
    // running again.
    this.target = null;

    // Every bound field is nulled so the activity keeps no views through this binding.
    target.ivBack = null;
    target.ivAvatar = null;
    target.tvName = null;
    target.tvLabel = null;
    target.tvBegin = null;
    target.tvTime = null;
    target.tvEnd = null;
    target.tvTitle = null;
    target.llHistory = null;
    target.erCircularVip = null;
    target.rlCircularVip = null;
    target.tvPeieren = null;
    target.rlPeieren = null;
    target.tvVipCount = null;
    target.tvVipCode = null;
    target.tvCheckVipCode = null;
    target.linearlayout1 = null;
    target.rlCircularMember = null;
    target.erCircularMember = null;
    target.tvMemberCount = null;
    target.tvMemberCode = null;
    target.tvCheckMemberCode = null;
    target.codeLayout = null;
    target.tvGiveVip = null;
    target.linearlayout2 = null;
    target.tvGiveMember = null;
    target.profitLayout = null;
    target.institutionLayout = null;
    target.llQuotaNotes = null;

    // Each listener holds the activity, so removing it through the kept view breaks that link; the
    // activity fields are already null here, so the view* fields are the only way to reach these
    // views.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewLlHistory.setOnClickListener(null);
    viewLlHistory = null;
    viewRlPeieren.setOnClickListener(null);
    viewRlPeieren = null;
    viewTvCheckVipCode.setOnClickListener(null);
    viewTvCheckVipCode = null;
    viewTvCheckMemberCode.setOnClickListener(null);
    viewTvCheckMemberCode = null;
    viewCodeLayout.setOnClickListener(null);
    viewCodeLayout = null;
    viewProfitLayout.setOnClickListener(null);
    viewProfitLayout = null;
    viewLlQuotaNotes.setOnClickListener(null);
    viewLlQuotaNotes = null;
  }
}
