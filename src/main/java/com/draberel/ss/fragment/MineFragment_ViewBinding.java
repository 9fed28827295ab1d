/*
 * Connects a MineFragment to the views of its inflated layout and later undoes that connection.
 * The constructor looks up each required view by resource id in the source view and stores it in a
 * field of the target. For sixteen of those views it also attaches a click listener that forwards
 * to the target's single onClickView method, and it keeps its own reference to each such view.
 * unbind() must run once, after construction, to null the target's view fields and detach those
 * listeners; a second call throws.
 */
package com.draberel.ss.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draberel.ss.R;
import com.wj.refresh.PullRefreshLayout;

/**
 * Implements Butterknife's Unbinder, so whoever creates this object holds it and calls unbind()
 * when the fragment's views are no longer used.
 */
public class MineFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind(); unbind() uses a null value here to
     * detect that the bindings were already cleared.
     */
    private MineFragment target;

    /**
     * Each of these sixteen fields holds a view that received a click listener, so unbind() can
     * detach exactly those listeners; views bound without a listener are not kept here.
     */
    private View view2131297045;
    private View view2131297116;
    private View view2131297018;
    private View view2131297091;
    private View view2131297350;
    private View view2131297447;
    private View view2131297408;
    private View view2131297196;
    private View view2131297308;
    private View view2131297302;
    private View view2131297399;
    private View view2131297051;
    private View view2131297279;
    private View view2131297453;
    private View view2131297338;
    private View view2131297400;

    /**
     * Precondition: source must already contain every id looked up below, because each required
     * lookup throws an IllegalStateException, with the quoted description in its message, as soon
     * as one is missing, leaving the later fields unset.
     */
    public MineFragment_ViewBinding(final MineFragment target, View source) {
        this.target = target;

        // Reused as a temporary for each clickable view, so it only ever refers to the view
        // handled by the latest lookup.
        View view;
        // Plain display fields use findRequiredViewAsType, which finds the view and checks its
        // class in one call.
        target.txtProfit = Utils.findRequiredViewAsType(source, R.id.txtProfit, "field 'txtProfit'", TextView.class);
        target.tvTodayProfit = Utils.findRequiredViewAsType(source, R.id.tv_today_profit, "field 'tvTodayProfit'", TextView.class);
        target.tvMonthProfit = Utils.findRequiredViewAsType(source, R.id.tv_month_profit, "field 'tvMonthProfit'", TextView.class);
        // Clickable views are found and cast in two steps because the untyped View is needed again
        // below, both for the listener and for the stored reference; the description names the
        // field and the method so a missing id points at both.
        view = Utils.findRequiredView(source, R.id.ll_profit, "field 'llProfit' and method 'onClickView'");
        target.llProfit = Utils.castView(view, R.id.ll_profit, "field 'llProfit'", LinearLayout.class);
        // Stored before the listener is attached so that unbind() can reach this same view to
        // remove the listener.
        view2131297116 = view;
        // The debouncing listener drops a click that arrives too soon after one it has just
        // handled, so a fast double tap calls onClickView only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every listener forwards the clicked view, so onClickView has to tell the sixteen
                // sources apart by the view it receives, for example by its id.
                target.onClickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_ranking, "field 'llRanking' and method 'onClickView'");
        target.llRanking = Utils.castView(view, R.id.ll_ranking, "field 'llRanking'", LinearLayout.class);
        view2131297196 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_course, "field 'llCourse' and method 'onClickView'");
        target.llCourse = Utils.castView(view, R.id.ll_course, "field 'llCourse'", LinearLayout.class);
        view2131297091 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_order, "field 'llOrder' and method 'onClickView'");
        target.llOrder = Utils.castView(view, R.id.ll_order, "field 'llOrder'", LinearLayout.class);
        view2131297308 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        // The field name is spelled llRecharga_notes while the id is ll_recharge_notes; any rename
        // must change the field in MineFragment and both strings here together.
        view = Utils.findRequiredView(source, R.id.ll_recharge_notes, "field 'llRecharga_notes' and method 'onClickView'");
        target.llRecharga_notes = Utils.castView(view, R.id.ll_recharge_notes, "field 'llRecharga_notes'", RelativeLayout.class);
        view2131297018 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_price_table, "field 'rlPriceTable' and method 'onClickView'");
        target.rlPriceTable = Utils.castView(view, R.id.rl_price_table, "field 'rlPriceTable'", RelativeLayout.class);
        view2131297302 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_business_cooperation, "field 'rlBusinessCooperation' and method 'onClickView'");
        target.rlBusinessCooperation = Utils.castView(view, R.id.rl_business_cooperation, "field 'rlBusinessCooperation'", RelativeLayout.class);
        view2131297045 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_extension, "field 'rlExtension' and method 'onClickView'");
        target.rlExtension = Utils.castView(view, R.id.rl_extension, "field 'rlExtension'", RelativeLayout.class);
        view2131297399 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_personal_info, "field 'rlPersonalInfo' and method 'onClickView'");
        target.rlPersonalInfo = Utils.castView(view, R.id.rl_personal_info, "field 'rlPersonalInfo'", RelativeLayout.class);
        view2131297350 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_my_notice, "field 'rlMyNotice' and method 'onClickView'");
        target.rlMyNotice = Utils.castView(view, R.id.rl_my_notice, "field 'rlMyNotice'", RelativeLayout.class);
        view2131297338 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        // Bound without a listener, so it has no entry among the stored view fields and unbind()
        // only nulls it.
        target.rlMyRecommender = Utils.findRequiredViewAsType(source, R.id.rl_my_recommender, "field 'rlMyRecommender'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.rl_service, "field 'rlService' and method 'onClickView'");
        target.rlService = Utils.castView(view, R.id.rl_service, "field 'rlService'", RelativeLayout.class);
        view2131297408 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_about, "field 'rlAbout' and method 'onClickView'");
        target.rlAbout = Utils.castView(view, R.id.rl_about, "field 'rlAbout'", RelativeLayout.class);
        view2131297447 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_setting, "field 'rlSetting' and method 'onClickView'");
        // Unlike its rl_ siblings, this id is cast to ImageView, so the layout element with this
        // id must be an ImageView or the cast fails at construction.
        target.rlSetting = Utils.castView(view, R.id.rl_setting, "field 'rlSetting'", ImageView.class);
        view2131297453 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        target.tvProfit = Utils.findRequiredViewAsType(source, R.id.tv_profit, "field 'tvProfit'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_today, "field 'llToday' and method 'onClickView'");
        target.llToday = Utils.castView(view, R.id.ll_today, "field 'llToday'", LinearLayout.class);
        view2131297279 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        // The field tvMonth receives the ll_month view typed as LinearLayout; the strings follow
        // the field name, not the id.
        view = Utils.findRequiredView(source, R.id.ll_month, "field 'tvMonth' and method 'onClickView'");
        target.tvMonth = Utils.castView(view, R.id.ll_month, "field 'tvMonth'", LinearLayout.class);
        view2131297051 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        target.tvGvItem1 = Utils.findRequiredViewAsType(source, R.id.tv_gv_item1, "field 'tvGvItem1'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_new, "field 'rlNew' and method 'onClickView'");
        target.rlNew = Utils.castView(view, R.id.rl_new, "field 'rlNew'", RelativeLayout.class);
        view2131297400 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        // Uses findRequiredView with no type argument, so any View subclass with this id is
        // accepted.
        target.msgPoint = Utils.findRequiredView(source, R.id.msg_point, "field 'msgPoint'");
        target.helpImage = Utils.findRequiredViewAsType(source, R.id.help_image, "field 'helpImage'", ImageView.class);
        // Last lookup; once the constructor returns, all twenty-five target fields are set and all
        // sixteen listeners are attached.
        target.pullRefreshLayout = Utils.findRequiredViewAsType(source, R.id.pullRefreshLayout, "field 'pullRefreshLayout'", PullRefreshLayout.class);
    }

    @Override
    public void unbind() {
        // Copied to a local so the field can be cleared first while the fragment's fields are
        // still reachable.
        MineFragment target = this.target;
        // Guards against a second unbind(); without it, the listener calls below would throw a
        // NullPointerException on the already-nulled view fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the rest of the work, so if a later step throws, this binding still
        // counts as cleared.
        this.target = null;

        // Nulling the same twenty-five fields the constructor set means the fragment no longer
        // holds references to views that are no longer used.
        target.txtProfit = null;
        target.tvTodayProfit = null;
        target.tvMonthProfit = null;
        target.llProfit = null;
        target.llRanking = null;
        target.llCourse = null;
        target.llOrder = null;
        target.llRecharga_notes = null;
        target.rlPriceTable = null;
        target.rlBusinessCooperation = null;
        target.rlExtension = null;
        target.rlPersonalInfo = null;
        target.rlMyNotice = null;
        target.rlMyRecommender = null;
        target.rlService = null;
        target.rlAbout = null;
        target.rlSetting = null;
        target.tvProfit = null;
        target.llToday = null;
        target.tvMonth = null;
        target.tvGvItem1 = null;
        target.rlNew = null;
        target.msgPoint = null;
        target.helpImage = null;
        target.pullRefreshLayout = null;

        // Each anonymous listener captures target, so removing it keeps a view that is still alive
        // from holding on to the fragment; the view field is then nulled so this object holds no
        // view either.
        view2131297116.setOnClickListener(null);
        view2131297116 = null;
        view2131297196.setOnClickListener(null);
        view2131297196 = null;
        view2131297091.setOnClickListener(null);
        view2131297091 = null;
        view2131297308.setOnClickListener(null);
        view2131297308 = null;
        view2131297018.setOnClickListener(null);
        view2131297018 = null;
        view2131297302.setOnClickListener(null);
        view2131297302 = null;
        view2131297045.setOnClickListener(null);
        view2131297045 = null;
        view2131297399.setOnClickListener(null);
        view2131297399 = null;
        view2131297350.setOnClickListener(null);
        view2131297350 = null;
        view2131297338.setOnClickListener(null);
        view2131297338 = null;
        view2131297408.setOnClickListener(null);
        view2131297408 = null;
        view2131297447.setOnClickListener(null);
        view2131297447 = null;
        view2131297453.setOnClickListener(null);
        view2131297453 = null;
        view2131297279.setOnClickListener(null);
        view2131297279 = null;
        view2131297051.setOnClickListener(null);
        view2131297051 = null;
        // Last of the sixteen pairs; every view stored in the constructor is detached and released
        // here, in any order, since the pairs do not depend on each other.
        view2131297400.setOnClickListener(null);
        view2131297400 = null;
    }
}
