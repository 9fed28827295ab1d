/*
 * Shows a paged, pull-to-refresh ranking list for a profits pool, loaded from a remote endpoint,
 * with a header holding a rolling total, three tier summaries and the current user's own row.
 * onCreate reads the isHistory extra, requests the first page, wires the refresh listener and
 * separately requests the rule text. Each successful page response is stored in mData, and
 * initData then rebuilds the list, tiers, total and user row from it. The page field is shared by
 * the refresh listener and the request callbacks: pull-down resets it, pull-up advances it before
 * the request, and a failed or non-200 response steps it back. The rule text lands in ruleBean,
 * which the popup menu's rule item later shows in a dialog.
 */
package com.draberel.ss.mine.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.ycbjie.ycstatusbarlib.bar.YCAppBar;

import com.bumptech.glide.Glide;
import com.example.liangmutian.randomtextviewlibrary.RandomTextView;
import com.draberel.ss.R;
import com.draberel.ss.http.HttpParams;
import com.draberel.ss.http.SSOKHttpUtils;
import com.draberel.ss.http.base.JsonResult;
import com.draberel.ss.http.callback.RequestCallBack;
import com.draberel.ss.mine.adapter.ProfitsPoolAdapter;
import com.draberel.ss.mine.bean.ProfitsListBean;
import com.draberel.ss.mine.bean.ProfitsRuleBean;
import com.draberel.ss.utlis.ExitApplication;
import com.draberel.ss.widgets.BaseDialog;
import com.draberel.ss.widgets.TitleBarView;
import com.draberel.ss.widgets.ToastUtil;
import com.wj.refresh.OnRefreshListener;
import com.wj.refresh.PullRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class ProfitsPoolActivity extends Activity {
    @BindView(R.id.no1_count)
    TextView no1Count;
    @BindView(R.id.no1_profits_pool)
    TextView no1ProfitsPool;
    @BindView(R.id.no2_count)
    TextView no2Count;
    @BindView(R.id.no2_profits_pool)
    TextView no2ProfitsPool;
    @BindView(R.id.no3_count)
    TextView no3Count;
    @BindView(R.id.no3_profits_pool)
    TextView no3ProfitsPool;
    @BindView(R.id.check_no1_list)
    TextView checkNo1List;
    @BindView(R.id.check_no2_list)
    TextView checkNo2List;
    @BindView(R.id.check_no3_list)
    TextView checkNo3List;
    @BindView(R.id.my_record_layout)
    RelativeLayout myRecordLayout;
    @BindView(R.id.my_number)
    TextView myNumber;
    @BindView(R.id.my_head)
    CircleImageView myHead;
    @BindView(R.id.my_name)
    TextView myName;
    @BindView(R.id.my_level)
    TextView myLevel;
    @BindView(R.id.my_score)
    TextView myScore;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.more_layout)
    LinearLayout moreLayout;
    @BindView(R.id.profits_count)
    RandomTextView profitsCount;
    @BindView(R.id.list_head_layout)
    RelativeLayout listHeadLayout;
    @BindView(R.id.gongxian)
    TextView gongxian;
    @BindView(R.id.refresh_layout)
    PullRefreshLayout refreshLayout;
    @BindView(R.id.top_image)
    ImageView topImage;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.no2_target)
    TextView no2Target;
    @BindView(R.id.no1_target)
    TextView no1Target;
    @BindView(R.id.no3_target)
    TextView no3Target;
    @BindView(R.id.ll_nodata)
    LinearLayout noData;
    /**
     * One-based page number sent with each request; it is reset to 1 by pull-down, incremented by
     * pull-up and decremented on failure only while it is above 0.
     */
    private int page = 1;
    /**
     * onCreate replaces this default with the intent extra, which is null when the extra is
     * absent; null fails the "1" check in initView, so the menu button then stays visible.
     */
    private String isHistory = "0";
    /**
     * Backing list shared by reference with the adapter, so clearing or appending here followed by
     * notifyDataSetChanged updates the RecyclerView.
     */
    private List<ProfitsListBean.Data> list;
    private ProfitsPoolAdapter adapter;
    /**
     * Latest successful response; the header fill reads it, and the tier links and service item do
     * nothing while it is still null.
     */
    private ProfitsListBean mData;
    private LinearLayout serviceItem, ruleItem, historyItem;
    /**
     * Created on the first showMenu call and reused afterwards; the three item fields on the line
     * above come from its layout.
     */
    private PopupWindow menu;
    /**
     * Stays null until getRule succeeds, and showRuleDialog shows nothing while it is null.
     */
    private ProfitsRuleBean ruleBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profits_pool);
        ExitApplication.getInstance().addActivity(this);

        // Binding must follow setContentView so the annotated ids exist, and precede initView and
        // the callbacks that touch those fields.
        ButterKnife.bind(this);

        YCAppBar.setStatusBarColor(this, ContextCompat.getColor(this, R.color.transparenct));
        TitleBarView.setStatusBarLightMode(this, true);

        isHistory = getIntent().getStringExtra("isHistory");

        getData();
        initView();
        getRule();
    }

    private void initView() {
        // History mode hides the menu button, so a history screen cannot open the menu or another
        // history screen.
        if ("1".equals(isHistory)) {
            moreLayout.setVisibility(View.GONE);
        } else {
            moreLayout.setVisibility(View.VISIBLE);
        }
        // Six zeros match the width that initProfitsPoolCount pads the real total to.
        profitsCount.setText("000000");
        profitsCount.setPianyilian(0);
        profitsCount.start();
        recycler.setLayoutManager(new LinearLayoutManager(this));

        // Pull-down restarts at page 1, which makes initData clear the list; pull-up asks for the
        // next page, whose rows are appended.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onPullDownRefresh() {
                page = 1;
                getData();
            }

            @Override
            public void onPullUpRefresh() {
                page++;
                getData();
            }
        });
    }

    /**
     * Precondition: mData is non-null, because the title line and the three init calls dereference
     * it without checks.
     */
    private void initData() {
        if (list == null) {
            list = new ArrayList<>();
        }
        // Page 1 replaces the contents, so a pull-down refresh does not duplicate rows already
        // shown.
        if (page == 1) {
            list.clear();
        }
        if (mData != null && mData.getData() != null && mData.getData().size() > 0) {
            list.addAll(mData.getData());
        }
        // For example, page 1 with no rows shows noData and hides the list, while an empty later
        // page leaves earlier rows visible.
        if (list.size() > 0) {
            noData.setVisibility(View.GONE);
            recycler.setVisibility(View.VISIBLE);
        } else {
            noData.setVisibility(View.VISIBLE);
            recycler.setVisibility(View.GONE);
        }
        // The adapter is created once; later calls only notify it about the changed list.
        if (adapter == null) {
            adapter = new ProfitsPoolAdapter(this, list);
            recycler.setAdapter(adapter);
        }
        tvTitle.setText(mData.getTitle());
        adapter.notifyDataSetChanged();
        initRank();
        initProfitsPoolCount();
        initSelf();
    }

    /**
     * Ranks "1", "2" and "3" show a badge image in place of the number; any other rank string is
     * shown as text, and a null rank would throw NullPointerException from the string switch.
     */
    private void initSelf() {
        Glide.with(this).load(mData.getMy().getWx_logo()).placeholder(R.drawable.img_avatar).dontAnimate().into(myHead);
        switch (mData.getMy().getNum()) {
            case "1":
                topImage.setVisibility(View.VISIBLE);
                myNumber.setVisibility(View.GONE);
                topImage.setImageResource(R.drawable.phb_diyi);
                break;
            case "2":
                topImage.setVisibility(View.VISIBLE);
                myNumber.setVisibility(View.GONE);
                topImage.setImageResource(R.drawable.phb_dier);
                break;
            case "3":
                topImage.setVisibility(View.VISIBLE);
                myNumber.setVisibility(View.GONE);
                topImage.setImageResource(R.drawable.phb_dsan);
                break;
            default:
                topImage.setVisibility(View.GONE);
                myNumber.setVisibility(View.VISIBLE);
                myNumber.setText(mData.getMy().getNum());
                break;
        }
        myName.setText(mData.getMy().getUsername());
        myLevel.setText(mData.getMy().getLevel_name());
        myScore.setText(mData.getMy().getIntegral_all());
    }

    /**
     * Left-pads the total to six characters, e.g. "427" has length 3 and becomes "000427"; totals
     * of six or more characters pass through unchanged.
     */
    private void initProfitsPoolCount() {
        String count = mData.getTotal();
        if (count.length() < 6) {
            switch (count.length()) {
                case 1:
                    count = "00000" + count;
                    break;
                case 2:
                    count = "0000" + count;
                    break;
                case 3:
                    count = "000" + count;
                    break;
                case 4:
                    count = "00" + count;
                    break;
                case 5:
                    count = "0" + count;
                    break;
            }
        }
        profitsCount.setText(count);
        profitsCount.setMaxLine(16);
        profitsCount.start();
    }

    /**
     * The A, B and C values of count, all and standard fill the first, second and third tier rows
     * in that order; counts are wrapped in parentheses, e.g. 12 becomes "(12)".
     */
    private void initRank() {
        no1Count.setText("(" + mData.getCount().getA() + ")");
        no2Count.setText("(" + mData.getCount().getB() + ")");
        no3Count.setText("(" + mData.getCount().getC() + ")");

        no1ProfitsPool.setText(mData.getAll().getA());
        no2ProfitsPool.setText(mData.getAll().getB());
        no3ProfitsPool.setText(mData.getAll().getC());

        no1Target.setText(mData.getStandard().getA());
        no2Target.setText(mData.getStandard().getB());
        no3Target.setText(mData.getStandard().getC());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guarded because the bound field becomes null once the bindings have been cleared.
        if (profitsCount != null) {
            profitsCount.destroy();
        }
    }

    /**
     * One handler for the six bound clickable views, dispatched by id. The three tier links open
     * ChampoinActivity with the period from mData and type "A", "B" or "C", and are ignored until
     * the first successful load.
     */
    @OnClick({R.id.check_no1_list, R.id.check_no2_list, R.id.check_no3_list,
            R.id.my_record_layout, R.id.iv_back, R.id.more_layout})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.check_no1_list:
                if (mData == null) {
                    break;
                }
                intent.setClass(this, ChampoinActivity.class);
                intent.putExtra("ym", mData.getYm());
                intent.putExtra("type", "A");
                startActivity(intent);
                break;
            case R.id.check_no2_list:
                if (mData == null) {
                    break;
                }
                intent.setClass(this, ChampoinActivity.class);
                intent.putExtra("ym", mData.getYm());
                intent.putExtra("type", "B");
                startActivity(intent);
                break;
            case R.id.check_no3_list:
                if (mData == null) {
                    break;
                }
                intent.setClass(this, ChampoinActivity.class);
                intent.putExtra("ym", mData.getYm());
                intent.putExtra("type", "C");
                startActivity(intent);
                break;
            case R.id.my_record_layout:
                intent.setClass(this, RecordActivity.class);
                startActivity(intent);
                break;
            case R.id.more_layout:
                showMenu();
                break;
            default:
                break;
        }
    }

    /**
     * Posts page_size 10 with the current page and history flag. Every callback ends the refresh
     * animation first. A failure steps page back so the next pull-up asks again: page 3 failing
     * leaves 2, and the next pull-up requests 3. Only onFailure shows a toast; connection failures
     * are silent.
     */
    private void getData() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("page_size", 10);
        httpParams.put("page", page);
        httpParams.put("is_history", isHistory);
        SSOKHttpUtils.getInstance().post(this, "http://api.example/api/bonus.Pool/index", httpParams, new RequestCallBack<ProfitsListBean>() {
            @Override
            public void onSuccess(JsonResult<ProfitsListBean> result) {
                refreshLayout.onRefreshComplete();
                if ("200".equals(result.getCode())) {
                    // Only here does mData change, so initData always sees the response that just
                    // arrived.
                    mData = result.getData();
                    initData();
                } else if (page > 0) {
                    page--;
                }
            }

            @Override
            public void onFailure(String error) {
                refreshLayout.onRefreshComplete();
                if (page > 0) {
                    page--;
                }
                ToastUtil.getInstant().show(ProfitsPoolActivity.this, error);
            }

            @Override
            public void onConnectFailure(String connectMsg) {
                refreshLayout.onRefreshComplete();
                if (page > 0) {
                    page--;
                }
            }
        });
    }

    /**
     * Inflates the popup once, then on every call re-applies animation, background, focus and a
     * 360 by 500 pixel size and shows it under moreLayout shifted 240 pixels left.
     */
    private void showMenu() {
        if (menu == null) {
            View view = LayoutInflater.from(this).inflate(R.layout.menu_profits_pool, null);
            serviceItem = view.findViewById(R.id.service_layout);
            ruleItem = view.findViewById(R.id.rule_layout);
            historyItem = view.findViewById(R.id.history_layout);
            menu = new PopupWindow(view);
        }
        menu.setAnimationStyle(R.style.ShowMenuStyle);
        ColorDrawable dw = new ColorDrawable(0xbfff);
        menu.setBackgroundDrawable(dw);
        menu.setFocusable(true);
        menu.setWidth(360);
        menu.setHeight(500);
        menu.showAsDropDown(moreLayout, -240, 0);
        // Dismisses the popup when its content view loses focus.
        menu.getContentView().setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (!hasFocus) {
                    menu.dismiss();
                }
            }
        });

        // The item listeners are set again on every show, replacing the previous ones, so each
        // item still has one listener.
        serviceItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                menu.dismiss();
                if (mData == null) {
                    return;
                }
                Intent intent = new Intent(ProfitsPoolActivity.this, ServiceIntagralActivity.class);
                intent.putExtra("ym", mData.getYm());
                startActivity(intent);
            }
        });
        ruleItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                menu.dismiss();
                showRuleDialog();
            }
        });
        historyItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                menu.dismiss();
                // Opens a second instance of this screen with isHistory "1", which hides its menu;
                // this instance resets its own flag to "0", so its later requests ask for
                // non-history data.
                Intent intent = new Intent(ProfitsPoolActivity.this, ProfitsPoolActivity.class);
                intent.putExtra("isHistory", "1");
                isHistory = "0";
                startActivity(intent);
            }
        });
    }

    /**
     * Does nothing until the rule request has succeeded, so a tap before then has no visible
     * effect.
     */
    private void showRuleDialog() {
        if (ruleBean != null) {
            BaseDialog.showIKnowDialog(this, ruleBean.getTitle(), ruleBean.getContent(), "我知道了", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    BaseDialog.dismiss();
                }
            });
        }
    }

    /**
     * Fetched once at creation; both failure callbacks are empty, leaving ruleBean null and the
     * rule item inert.
     */
    private void getRule() {
        SSOKHttpUtils.getInstance().get(this, "http://api.example/api/bonus.Pool/rule", new RequestCallBack<ProfitsRuleBean>() {
            @Override
            public void onSuccess(JsonResult<ProfitsRuleBean> result) {
                if ("200".equals(result.getCode())) {
                    ruleBean = result.getData();
                }
            }

            @Override
            public void onFailure(String error) {

            }

            @Override
            public void onConnectFailure(String connectMsg) {

            }
        });
    }
}
