/*
 * Shows a paged list of service point records for one month, with three totals above it. getData
 * posts page, a page size of 10, the month ym and the filter type; on code "200" the callback
 * stores the reply in mData and setData renders it, while other replies and failures step page
 * back. Pull-to-refresh, the month picker and the type popup each change page, ym or type and then
 * call getData, so those fields are the shared state every request reads. initView must run before
 * the first getData because it fills ym.
 */
package com.draberel.ss.mine.activity;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.draberel.ss.R;
import com.draberel.ss.http.HttpParams;
import com.draberel.ss.http.SSOKHttpUtils;
import com.draberel.ss.http.base.JsonResult;
import com.draberel.ss.http.callback.RequestCallBack;
import com.draberel.ss.mine.adapter.ServiceIntagralAdapter;
import com.draberel.ss.mine.bean.ServiceIntagralBean;
import com.draberel.ss.utlis.ExitApplication;
import com.draberel.ss.widgets.ToastUtil;
import com.wj.refresh.OnRefreshListener;
import com.wj.refresh.PullRefreshLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class ServiceIntagralActivity extends Activity {
    @BindView(R.id.iv_back)
    ImageView       ivBack;
    @BindView(R.id.txtTitle)
    TextView        txtTitle;
    @BindView(R.id.self_intagral)
    TextView        selfIntagral;
    @BindView(R.id.self_text)
    TextView        selfText;
    @BindView(R.id.self_has)
    TextView        selfHas;
    @BindView(R.id.get_able_num)
    TextView        getAbleNum;
    @BindView(R.id.get_able_text)
    TextView        getAbleText;
    @BindView(R.id.get_able_intagral)
    TextView        getAbleIntagral;
    @BindView(R.id.has_num)
    TextView        hasNum;
    @BindView(R.id.has_text)
    TextView        hasText;
    @BindView(R.id.has_intagral)
    TextView        hasIntagral;
    @BindView(R.id.select_date)
    TextView        selectDate;
    @BindView(R.id.type_arrows)
    ImageView       typeArrows;
    @BindView(R.id.intagral_type)
    TextView        intagralType;
    @BindView(R.id.recycler)
    RecyclerView    recycler;
    @BindView(R.id.refresh_layout)
    PullRefreshLayout refreshLayout;
    @BindView(R.id.ll_nodata)
    LinearLayout    noData;
    /**
     * 1-based page index. Pull-down and a new filter reset it to 1, pull-up raises it by one, and a
     * failed request steps it back.
     */
    private int page = 1;
    /**
     * Last successful reply; setData reads both its records and its info totals, and it is
     * assigned only right before setData runs.
     */
    private ServiceIntagralBean             mData;
    /**
     * Records gathered across pages. The adapter is built over this same object, so it is cleared
     * and refilled in place rather than replaced.
     */
    private ArrayList<ServiceIntagralBean.Data> list;
    private ServiceIntagralAdapter          adapter;
    /**
     * ym is the month sent as yyyyMM, for example 202403; type is sent as state, where "0" and "1"
     * pick the two kinds and "" clears the choice.
     */
    private String                          ym, type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_intagral);
        ExitApplication.getInstance().addActivity(this);
        // Views must be bound before initView, which writes to txtTitle, recycler and
        // refreshLayout.
        ButterKnife.bind(this);
        initView();
        getData();
    }

    private void initView() {
        // A month may come in the "ym" extra; when it is missing or empty the current month is
        // used, so a date in March 2024 gives "202403".
        ym = getIntent().getStringExtra("ym");
        if (TextUtils.isEmpty(ym)) {
            ym = getTime(new Date());
        }
        txtTitle.setText("服务积分");
        recycler.setLayoutManager(new LinearLayoutManager(this));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onPullDownRefresh() {
                page = 1;
                getData();
            }

            @Override
            public void onPullUpRefresh() {
                // Raised before the request; if it fails the callbacks step it back, so the next
                // pull-up asks for the same page again.
                ++page;
                getData();
            }
        });
    }

    /**
     * Renders mData in order: type label, list, empty view, then totals. Page 1 replaces the rows
     * and later pages append, so a pull-up that returns no records keeps the rows already shown.
     */
    private void setData() {
        // Any other value, including null before a choice and "" after cancel, shows the generic
        // label.
        if ("0".equals(type)) {
            intagralType.setText("个人积分");
        } else if ("1".equals(type)) {
            intagralType.setText("贡献积分");
        }else {
            intagralType.setText("积分类型");
        }
        if (list == null) {
            list = new ArrayList<>();
        }
        if(page == 1){
            list.clear();
        }
        if(mData.getData()!=null&&mData.getData().size()>0){
            list.addAll(mData.getData());
        }
        // Created once over list; later calls only notify it, which works because list stays the
        // same object.
        if(adapter == null){
            adapter=new ServiceIntagralAdapter(list);
            recycler.setAdapter(adapter);
        }

        // The empty view depends on the whole accumulated list, not just the latest page.
        if(list.size()>0){
            recycler.setVisibility(View.VISIBLE);
            noData.setVisibility(View.GONE);
        }else {
            recycler.setVisibility(View.GONE);
            noData.setVisibility(View.VISIBLE);
        }
        adapter.notifyDataSetChanged();
        // Totals are rewritten from the reply's info block on every successful load, first page or
        // later.
        selfIntagral.setText(mData.getInfo().getTeam());
        getAbleNum.setText(mData.getInfo().getService());
        hasNum.setText(mData.getInfo().getFlat());
    }

    /**
     * Sends one page request with the current page, ym and type. Each callback path calls
     * onRefreshComplete, so the refresh indicator stops whether the request succeeds or fails.
     */
    private void getData() {
        HttpParams params = new HttpParams();
        params.put("page_size", 10);
        params.put("page", page);
        params.put("ym", ym);
        params.put("state", type);
        SSOKHttpUtils.getInstance().post(this, "http://fast.app-service.example/api/bonus.Pool/service", params, new RequestCallBack<ServiceIntagralBean>() {
            @Override
            public void onSuccess(JsonResult<ServiceIntagralBean> data) {
                refreshLayout.onRefreshComplete();
                // Only "200" is treated as data; any other code keeps the old rows and undoes the
                // page step, e.g. a pull-up from page 2 to 3 goes back to 2.
                if("200".equals(data.getCode())){
                    mData = data.getData();
                    setData();
                } else if (page > 0) {
                    page--;
                }

            }

            @Override
            public void onFailure(String msg) {
                // Undoes the page step so a retry asks for the same page; the guard stops page
                // from going below zero.
                if (page > 0) {
                    page--;
                }
                refreshLayout.onRefreshComplete();
                ToastUtil.getInstant().show(ServiceIntagralActivity.this,msg);
            }

            @Override
            public void onConnectFailure(String msg) {
                // Connection errors take the same path as other failures, including the toast.
                onFailure(msg);
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.select_date, R.id.type_arrows, R.id.intagral_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // The date text and the arrow open the same month picker.
            case R.id.select_date:
            case R.id.type_arrows:
                initSelectDay();
                break;
            case R.id.intagral_type:
                selectType();
                break;
        }
    }

    /**
     * Bottom popup with three choices; each sets type, goes back to page 1, closes the popup and
     * reloads. The window is dimmed while it is open.
     */
    private void selectType(){
        View contentView = LayoutInflater.from(this).inflate(R.layout.item_select_type, null);
        TextView self = (TextView)contentView.findViewById(R.id.self);
        TextView share = (TextView)contentView.findViewById(R.id.share);
        TextView cancel = (TextView)contentView.findViewById(R.id.cancel);
        PopupWindow popwin = new PopupWindow(contentView);
        popwin.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popwin.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable and outside-touchable let a tap outside dismiss it, which still runs the
        // dismiss listener that restores full brightness.
        popwin.setFocusable(true);
        popwin.setOutsideTouchable(true);
        popwin.setBackgroundDrawable(new ColorDrawable(0xb0000000));//设置背景
        popwin.setAnimationStyle(R.style.mypopwindow_anim_style);
        popwin.showAtLocation(ivBack, Gravity.BOTTOM, 0, 0); // 设置layout在PopupWindow中显示的位置

        backgroundAlpha(0.5f);
        popwin.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        self.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                type = "0";
                page = 1;
                popwin.dismiss();
                getData();
            }
        });
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                type = "1";
                page = 1;
                popwin.dismiss();
                getData();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel clears the filter and reloads instead of only closing, so the list
                // returns to no type.
                type = "";
                page = 1;
                popwin.dismiss();
                getData();
            }
        });
    }


    /**
     * Sets the alpha of this activity's whole window: 0.5 while the popup is open, 1 after it
     * closes.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; // 0.0-1.0
        getWindow().setAttributes(lp);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    /**
     * Month picker with only its first three columns enabled. On confirm the date sets ym as
     * yyyyMM and the label as yyyy-MM, resets to page 1 and reloads; the picker always opens on
     * today rather than the month already chosen.
     */
    public void initSelectDay() {
        TimePickerView view = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调 和外部返回的选中的月份日期
                ym = getTime(date);
                page = 1;
                selectDate.setText(new SimpleDateFormat("yyyy-MM").format(date));
                getData();
            }
        })
        .setType(new boolean[]{true, true, true, false, false, false})
                .setCancelColor(getResources().getColor(R.color.common_black_color_6))//取消按钮文字颜色
                .setSubmitColor(getResources().getColor(R.color.main_color_blue))//确定按钮文字颜色
                .build();
        view.setDate(Calendar.getInstance());//当前时间
        view.show();
    }

    /**
     * Formats in the default locale; used for both the starting month and a picked month.
     */
    private String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMM");
        return format.format(date);
    }
}
