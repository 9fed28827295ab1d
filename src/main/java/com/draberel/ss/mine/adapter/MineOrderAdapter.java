/*
 * ListView adapter for the user's orders. Each row shows a thumbnail, title and price, then picks
 * labels for two buttons from the order_sta code. A logistics block with the express number
 * appears only for codes 5 and 6. Both buttons report the row position to listeners set through
 * setButton1ClickListener and setButton2ClickListener. The handlers call those listeners directly,
 * so both must be set before a row can be tapped. Rows are recycled through the ViewHolder kept in
 * each view's tag.
 */
package com.draberel.ss.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.draberel.ss.R;
import com.draberel.ss.mine.bean.Order;

import java.util.List;

public class MineOrderAdapter extends BaseAdapter {


    Context mContext;
    /**
     * Read directly for the count, the items and the row data. The positions passed to the
     * listeners index this list.
     */
    List<Order> orderList;
    LayoutInflater inflater;

    public MineOrderAdapter(Context context, List<Order> list) {
        this.orderList = list;
        this.mContext = context;
        inflater = LayoutInflater.from(context);
    }


    @Override
    public int getCount() {
        return orderList.size();
    }

    @Override
    public Object getItem(int position) {
        return orderList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public void setButton1ClickListener(Button1ClickListener b) {
        this.button1ClickListener = b;
    }

    /**
     * The same callback fires for every status. The receiver works out the action from the order
     * at the given position, for example cancel for code 1.
     */
    public Button1ClickListener button1ClickListener;

    public interface Button1ClickListener {
        void onButton1ClickListener(int position);
    }

    public void setButton2ClickListener(Button2ClickListener b) {
        this.button2ClickListener = b;
    }

    /**
     * Receives the row position for the second button, which is labelled for payment on code 1 and
     * for contacting support otherwise.
     */
    public Button2ClickListener button2ClickListener;

    public interface Button2ClickListener {
        void onButton2ClickListener(int position);
    }


    @Override
    public View getView(final int i, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.mine_order_item, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }


        // fallback is shown only when getThumb() returns null, not while the image is loading.
        Glide.with(mContext).load(orderList.get(i).getThumb()).fallback(R.drawable.img_default).into(viewHolder.ivOrder);
        viewHolder.tvProduct.setText(orderList.get(i).getTitle());
        // The price is appended to the currency sign exactly as returned, with no formatting.
        viewHolder.tvPrice.setText("￥" + orderList.get(i).getPrice());
        //复用的视图可能仍显示上一条订单的物流信息
        viewHolder.llLogistics.setVisibility(View.GONE);
        // Codes 1 to 6 each set both labels. Any other code leaves whatever labels this recycled
        // row showed before.
        if (orderList.get(i).getOrder_sta() == 1) { //待支付
            viewHolder.btState1.setText("取消订单");
            viewHolder.btState2.setText("立即支付");
        } else if (orderList.get(i).getOrder_sta() == 2) {  //已失效
            viewHolder.btState1.setText("已失效");
            viewHolder.btState2.setText("联系客服");
        } else if (orderList.get(i).getOrder_sta() == 3) {  //已取消
            viewHolder.btState1.setText("已取消");
            viewHolder.btState2.setText("联系客服");
        } else if (orderList.get(i).getOrder_sta() == 4) { //已付款
            viewHolder.btState1.setText("已付款");
            viewHolder.btState2.setText("联系客服");
        } else if (orderList.get(i).getOrder_sta() == 5) { //已发货
            viewHolder.btState1.setText("确认收货");
            viewHolder.btState2.setText("联系客服");
            // The express number appears only here and for code 6. Every other code relies on the
            // GONE set above.
            viewHolder.llLogistics.setVisibility(View.VISIBLE);
            viewHolder.tvNo.setText("物流单号：" + orderList.get(i).getExpress_no());
        } else if (orderList.get(i).getOrder_sta() == 6) {
            viewHolder.btState1.setText("已发货");
            viewHolder.btState2.setText("联系客服");
            viewHolder.llLogistics.setVisibility(View.VISIBLE);
            viewHolder.tvNo.setText("物流单号：" + orderList.get(i).getExpress_no());
        }

        // A new listener replaces the old one on each bind and captures the final i. A recycled
        // button therefore reports the row it now shows, not the row it was first inflated for.
        viewHolder.btState1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                button1ClickListener.onButton1ClickListener(i);
            }
        });

        viewHolder.btState2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                button2ClickListener.onButton2ClickListener(i);
            }
        });

        return convertView;
    }


    /**
     * Fields stay package-private so that the binding class can assign them.
     */
    static class ViewHolder {
        @BindView(R.id.iv_order)
        ImageView ivOrder;
        @BindView(R.id.tv_product)
        TextView tvProduct;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.bt_state1)
        Button btState1;
        @BindView(R.id.bt_state2)
        Button btState2;
        @BindView(R.id.tv_no)
        TextView tvNo;
        @BindView(R.id.tv_copy)
        TextView tvCopy;
        @BindView(R.id.ll_logistics)
        LinearLayout llLogistics;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
