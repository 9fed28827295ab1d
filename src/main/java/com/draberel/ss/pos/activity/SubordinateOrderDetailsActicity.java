/*
 * Shows the devices of one allocation order as a list. onCreate reads the order id from the "id"
 * extra, binds views, sets up the title and back button, then requests the order details once. A
 * success builds a new XBOrderDetailsAdapter over the returned list, and a failure only shows a
 * toast. The pull-refresh layout is set to mode 0 and no refresh listener is registered here, so
 * the list loads when the screen opens.
 */
package com.draberel.ss.pos.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.draberel.ss.R;
import com.draberel.ss.http.HttpParams;
import com.draberel.ss.http.SSOKHttpUtils;
import com.draberel.ss.http.base.JsonResult;
import com.draberel.ss.http.callback.RequestCallBack;
import com.draberel.ss.pos.bean.XBOrderDetails;
import com.draberel.ss.utlis.ExitApplication;
import com.draberel.ss.widgets.MyListView;
import com.draberel.ss.widgets.ToastUtil;
import com.wj.refresh.PullRefreshLayout;

import java.util.List;

/**
 * 下拨订单详情
 */

public class SubordinateOrderDetailsActicity extends Activity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.txtRight)
    TextView txtRight;
    @BindView(R.id.listview)
    MyListView listview;
    @BindView(R.id.pullRefreshLayout)
    PullRefreshLayout pullRefreshLayout;

    Context mCtontext;

    XBOrderDetailsAdapter xbOrderDetailsAdapter;
    /**
     * Overwritten in onCreate by getStringExtra, which returns null when the intent has no "id"
     * extra.
     */
    String orderId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ExitApplication.getInstance().addActivity(this);
        setContentView(R.layout.activity_list);
        // Must run after setContentView so the views it binds are in the layout.
        ButterKnife.bind(this);
        mCtontext = this;
        orderId = getIntent().getStringExtra("id");
        initView();

        getData(orderId);
    }

    /**
     * 初始化控件
     */
    public void initView() {
        txtTitle.setText("下拨订单详情");
        // Rows are drawn with no divider space between them.
        listview.setDividerHeight(0);

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SubordinateOrderDetailsActicity.this.finish();
            }
        });

        // Only the mode is set; no pull listener is registered on this screen.
        pullRefreshLayout.setMode(0);
    }

    /**
     * 请求数据
     *
     * @param orderId 订单编号
     */
    private void getData(String orderId) {

        HttpParams params = new HttpParams();
        params.put("id", orderId);
        // The order id is sent as the "id" query value and the response is a list of detail rows.
        SSOKHttpUtils.getInstance().get(mCtontext, "http://api.example/api/pos.pos/myMoveOrderDetail", params, new RequestCallBack<List<XBOrderDetails>>() {
            @Override
            public void onSuccess(JsonResult<List<XBOrderDetails>> result) {
                if (result.getCode().equals("200")) {

                    // Each successful response gets a fresh adapter over the returned list rather
                    // than updating an existing one.
                    xbOrderDetailsAdapter = new XBOrderDetailsAdapter(mCtontext, result.getData());
                    listview.setAdapter(xbOrderDetailsAdapter);
                    xbOrderDetailsAdapter.notifyDataSetChanged();

                } else {
                    // Any code other than "200" shows the server message and leaves the list as it
                    // was.
                    ToastUtil.getInstant().show(mCtontext, result.getMsg());
                }
            }

            @Override
            public void onFailure(String failureMsg) {
                ToastUtil.getInstant().show(mCtontext, failureMsg);
            }

            @Override
            public void onConnectFailure(String failureMsg) {
                ToastUtil.getInstant().show(mCtontext, failureMsg);
            }
        });

    }


    /**
     * 下拨详情界面适配器
     */
    public class XBOrderDetailsAdapter extends BaseAdapter {

        Context context;
        List<XBOrderDetails> mList;
        LayoutInflater inflater;

        public XBOrderDetailsAdapter(Context context, List<XBOrderDetails> mList) {
            this.context = context;
            this.mList = mList;
            inflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            // Row count is the size of the list handed in from the response.
            return mList.size();
        }

        @Override
        public Object getItem(int i) {
            return mList.get(i);
        }

        @Override
        public long getItemId(int i) {
            // The position doubles as the row id.
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            ViewHolder holder;
            // View recycling: a row is inflated and given a holder in its tag only when the
            // ListView has no view to reuse. Otherwise the holder is read back from the tag.
            if (view == null) {
                view = inflater.inflate(R.layout.subordinate_order_details_item, null);

                holder = new ViewHolder(view);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }

            // tvNo shows the item's product type and tvDate its pos_sn value.
            holder.tvNo.setText(mList.get(i).getProduct_type());
            holder.tvDate.setText(mList.get(i).getPos_sn());

            return view;
        }


        /**
         * Holds the row's views, bound once by id through ButterKnife, so getView does not search
         * for them each time a row is reused.
         */
        class ViewHolder {
            @BindView(R.id.ll_title)
            LinearLayout llTitle;
            @BindView(R.id.tv_no)
            TextView tvNo;
            @BindView(R.id.tv_date)
            TextView tvDate;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);

            }
        }
    }
}
