/*
 * Connects the activity's annotated fields to views found under a root view and routes clicks on
 * six of them to onViewClicked. The one-argument constructor uses the window's decor view as root;
 * the two-argument constructor looks up every id and throws if one is missing or has the wrong
 * type. unbind reverses this by nulling the target's fields and removing the stored listeners, and
 * it may run only once.
 */
package com.draberel.ss.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.liangmutian.randomtextviewlibrary.RandomTextView;
import com.draberel.ss.R;
import com.wj.refresh.PullRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class ProfitsPoolActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; set to null by unbind, which is how a second unbind is detected.
     */
    private ProfitsPoolActivity target;

    /**
     * The six stored views keep the clickable views reachable so unbind can clear their listeners
     * after the target's fields are nulled.
     */
    private View view7f0900b5;
    private View view7f0900b4;
    private View view7f0900b6;
    private View view7f0902ff;
    private View view7f0901c6;
    private View view7f0902ea;

    public ProfitsPoolActivity_ViewBinding(ProfitsPoolActivity target) {
        // The decor view covers the whole window, so this must run after setContentView or the
        // lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    public ProfitsPoolActivity_ViewBinding(final ProfitsPoolActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the id is absent or the view is not of the given class; the string names the
        // field in that error message.
        target.no2Count = Utils.findRequiredViewAsType(source, R.id.no2_count, "field 'no2Count'", TextView.class);
        target.no1Count = Utils.findRequiredViewAsType(source, R.id.no1_count, "field 'no1Count'", TextView.class);
        target.no3Count = Utils.findRequiredViewAsType(source, R.id.no3_count, "field 'no3Count'", TextView.class);
        target.no2ProfitsPool = Utils.findRequiredViewAsType(source, R.id.no2_profits_pool, "field 'no2ProfitsPool'", TextView.class);
        // For clickable views the lookup and the cast are split so the raw view can be stored and
        // given a listener; the message names both the field and the handler.
        view = Utils.findRequiredView(source, R.id.check_no2_list, "field 'checkNo2List' and method 'onViewClicked'");
        target.checkNo2List = Utils.castView(view, R.id.check_no2_list, "field 'checkNo2List'", TextView.class);
        view7f0900b5 = view;
        // DebouncingOnClickListener filters rapid repeat clicks, and doClick passes the clicked
        // view on so onViewClicked can dispatch by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.no1ProfitsPool = Utils.findRequiredViewAsType(source, R.id.no1_profits_pool, "field 'no1ProfitsPool'", TextView.class);
        view = Utils.findRequiredView(source, R.id.check_no1_list, "field 'checkNo1List' and method 'onViewClicked'");
        target.checkNo1List = Utils.castView(view, R.id.check_no1_list, "field 'checkNo1List'", TextView.class);
        view7f0900b4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.no3ProfitsPool = Utils.findRequiredViewAsType(source, R.id.no3_profits_pool, "field 'no3ProfitsPool'", TextView.class);
        view = Utils.findRequiredView(source, R.id.check_no3_list, "field 'checkNo3List' and method 'onViewClicked'");
        target.checkNo3List = Utils.castView(view, R.id.check_no3_list, "field 'checkNo3List'", TextView.class);
        view7f0900b6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.my_record_layout, "field 'myRecordLayout' and method 'onViewClicked'");
        target.myRecordLayout = Utils.castView(view, R.id.my_record_layout, "field 'myRecordLayout'", RelativeLayout.class);
        view7f0902ff = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.myNumber = Utils.findRequiredViewAsType(source, R.id.my_number, "field 'myNumber'", TextView.class);
        target.myHead = Utils.findRequiredViewAsType(source, R.id.my_head, "field 'myHead'", CircleImageView.class);
        target.myName = Utils.findRequiredViewAsType(source, R.id.my_name, "field 'myName'", TextView.class);
        target.myLevel = Utils.findRequiredViewAsType(source, R.id.my_level, "field 'myLevel'", TextView.class);
        target.myScore = Utils.findRequiredViewAsType(source, R.id.my_score, "field 'myScore'", TextView.class);
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        view7f0901c6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.more_layout, "field 'moreLayout' and method 'onViewClicked'");
        target.moreLayout = Utils.castView(view, R.id.more_layout, "field 'moreLayout'", LinearLayout.class);
        view7f0902ea = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The remaining views are display-only and get no listener.
        target.profitsCount = Utils.findRequiredViewAsType(source, R.id.profits_count, "field 'profitsCount'", RandomTextView.class);
        target.listHeadLayout = Utils.findRequiredViewAsType(source, R.id.list_head_layout, "field 'listHeadLayout'", RelativeLayout.class);
        target.gongxian = Utils.findRequiredViewAsType(source, R.id.gongxian, "field 'gongxian'", TextView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", PullRefreshLayout.class);
        target.topImage = Utils.findRequiredViewAsType(source, R.id.top_image, "field 'topImage'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.no2Target = Utils.findRequiredViewAsType(source, R.id.no2_target, "field 'no2Target'", TextView.class);
        target.no1Target = Utils.findRequiredViewAsType(source, R.id.no1_target, "field 'no1Target'", TextView.class);
        target.no3Target = Utils.findRequiredViewAsType(source, R.id.no3_target, "field 'no3Target'", TextView.class);
        target.noData = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'noData'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Copying target to a local lets the field be nulled first while the clearing below still
        // uses the reference.
        ProfitsPoolActivity target = this.target;
        if (target == null) {
            // A second unbind throws, so callers must unbind exactly once.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Every field set in the constructor is cleared here, releasing the activity's references
        // to the views.
        target.no2Count = null;
        target.no1Count = null;
        target.no3Count = null;
        target.no2ProfitsPool = null;
        target.checkNo2List = null;
        target.no1ProfitsPool = null;
        target.checkNo1List = null;
        target.no3ProfitsPool = null;
        target.checkNo3List = null;
        target.myRecordLayout = null;
        target.myNumber = null;
        target.myHead = null;
        target.myName = null;
        target.myLevel = null;
        target.myScore = null;
        target.recycler = null;
        target.ivBack = null;
        target.moreLayout = null;
        target.profitsCount = null;
        target.listHeadLayout = null;
        target.gongxian = null;
        target.refreshLayout = null;
        target.topImage = null;
        target.tvTitle = null;
        target.no2Target = null;
        target.no1Target = null;
        target.no3Target = null;
        target.noData = null;

        // Listeners are removed through the stored views, because the target's matching fields are
        // already null at this point.
        view7f0900b5.setOnClickListener(null);
        view7f0900b5 = null;
        view7f0900b4.setOnClickListener(null);
        view7f0900b4 = null;
        view7f0900b6.setOnClickListener(null);
        view7f0900b6 = null;
        view7f0902ff.setOnClickListener(null);
        view7f0902ff = null;
        view7f0901c6.setOnClickListener(null);
        view7f0901c6 = null;
        view7f0902ea.setOnClickListener(null);
        view7f0902ea = null;
    }
}
