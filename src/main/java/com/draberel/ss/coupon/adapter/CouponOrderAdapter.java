/*
 * Feeds a list of coupon orders to a ListView, one row per order, showing date, product image and
 * title, crossed-out original price, quantity and paid price, then choosing status text, color and
 * action views from the order's status and delivery flag. Rows are recycled: a row is inflated and
 * tagged with a new ViewHolder only when convertView is null, otherwise its tag is reused. Only
 * unpaid orders (status 0) show the first action view and wire both action views to the two
 * listener interfaces, which receive the row position, so a host showing such orders must set both
 * listeners first.
 */
package com.draberel.ss.coupon.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.draberel.ss.R;
import com.draberel.ss.coupon.bean.CouponOrder;
import com.draberel.ss.widgets.CustomRoundAngleImageView;

import java.util.List;

public class CouponOrderAdapter extends BaseAdapter {
    LayoutInflater inflater;
    Context mContext;
    /**
     * Held by reference, not copied; getCount and getItem read it on every call, so changes the
     * caller makes show after notifyDataSetChanged.
     */
    List<CouponOrder> list;
    public Button1ClickListener button1ClickListener;
    public Button2ClickListener button2ClickListener;

    public CouponOrderAdapter(Context context, List<CouponOrder> list) {
        this.mContext = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    public void setButton1ClickListener(Button1ClickListener button1ClickListener) {
        this.button1ClickListener = button1ClickListener;
    }

    public void setButton2ClickListener(Button2ClickListener button2ClickListener) {
        this.button2ClickListener = button2ClickListener;
    }

    public int getCount() {
        return this.list.size();
    }

    public Object getItem(int i) {
        return this.list.get(i);
    }

    /**
     * Ids are plain positions, so a row's id changes when items before it are added or removed.
     */
    public long getItemId(int i) {
        return (long) i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Passing null as parent means the row root's layout_ attributes are not turned into
            // layout params here; the holder is stored as the tag so recycled rows skip the view
            // lookups.
            convertView = inflater.inflate(R.layout.coupon_order_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Glide shows img_default until the image arrives, and dontAnimate sets the result without
        // a transition.
        Glide.with(mContext).load(list.get(position).getGoods_img()).placeholder(R.drawable.img_default).dontAnimate().into(holder.ivProduct);
        holder.tvDate.setText(list.get(position).getCreated_at());
        holder.tvProduct.setText(list.get(position).getGoods_title());
        holder.tvOldPrice.setText("￥" + list.get(position).getOriginal_total_price());
        // The strike-through flag is added to the paint's existing flags. It runs on every
        // bind because the row may be recycled.
        holder.tvOldPrice.getPaint().setFlags(holder.tvOldPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        holder.tvCount.setText("数量 X " + list.get(position).getNum());
        holder.tvPrice.setText("实付：￥" + list.get(position).getTotal_price());
        //复用的条目不保留之前的点击事件
        holder.tvState1.setOnClickListener(null);
        holder.tvState2.setOnClickListener(null);

        // Every status branch sets tvStatus color and text and tvState2's label; this is the only
        // branch that makes tvState1 visible, which a recycled row needs because the other
        // branches hide it.
        if (list.get(position).getStatus() == 0) {//未付款
            holder.tvState1.setVisibility(View.VISIBLE);
            holder.tvState2.setText("取消订单");
            holder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.color_ff5600));
            holder.tvStatus.setText("未付款");
            holder.tvState1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The click reports the position captured at bind time, which the caller turns
                    // into an order through getItem or its own list.
                    button1ClickListener.onButton1ClickListener(position);

                }
            });
            holder.tvState2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    button2ClickListener.onButton2ClickListener(position);
                }
            });
        } else if (list.get(position).getStatus() == 1) {//已支付
            // Paid orders hide the first action and use tvState2 only as a label, so the listeners
            // cleared above stay null.
            if (list.get(position).getIs_deliver() == 0) {//还未发货
                holder.tvState1.setVisibility(View.GONE);
                holder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.main_color_green));
                holder.tvStatus.setText("已付款");
                holder.tvState2.setText("待发货");
            } else if (list.get(position).getIs_deliver() == 1) {//已发货
                holder.tvState1.setVisibility(View.GONE);
                holder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.main_color_blue));
                holder.tvStatus.setText("交易成功");
                holder.tvState2.setText("已发货");
            }
        } else if (list.get(position).getStatus() == 2) {
            holder.tvState1.setVisibility(View.GONE);
            holder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.main_color_red));
            holder.tvStatus.setText("已失效");
            holder.tvState2.setText("已失效");
        }else if(list.get(position).getStatus() == 3){
            holder.tvState1.setVisibility(View.GONE);
            holder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.main_color_red));
            holder.tvStatus.setText("已取消");
            holder.tvState2.setText("已取消");
        }else if(list.get(position).getStatus() == 4){
            holder.tvState1.setVisibility(View.GONE);
            holder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.main_color_red));
            holder.tvStatus.setText("已退款");
            holder.tvState2.setText("已退款");
        }
        return convertView;
    }

    /**
     * Fields are package-private and non-final so the binding class can assign them and later null
     * them.
     */
    static class ViewHolder {
        @BindView(R.id.iv_product)
        CustomRoundAngleImageView ivProduct;
        @BindView(R.id.tv_count)
        TextView tvCount;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_old_price)
        TextView tvOldPrice;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_product)
        TextView tvProduct;
        @BindView(R.id.tv_state1)
        TextView tvState1;
        @BindView(R.id.tv_state2)
        TextView tvState2;
        @BindView(R.id.tv_status)
        TextView tvStatus;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Button1 is tvState1 and Button2 is tvState2; both fire only for unpaid rows, where tvState2
     * reads as cancel order.
     */
    public interface Button1ClickListener {
        void onButton1ClickListener(int position);
    }

    public interface Button2ClickListener {
        void onButton2ClickListener(int position);
    }
}
