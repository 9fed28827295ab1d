/*
 * List adapter for orders. Each row shows the order number, amount paid, up to two product lines
 * and a state label, colour strip and buttons chosen from pay_status. Rows are recycled through a
 * tagged ViewHolder, so every bind sets each state-dependent property again. The two buttons
 * forward clicks, together with the order and its position, to the listeners registered by the
 * caller. When the flag is "send" the button bar is hidden.
 */
package com.draberel.ss.pos.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.draberel.ss.R;
import com.draberel.ss.pos.bean.XBOrder;
import com.draberel.ss.pos.bean.XBOrderInfo;

import java.util.List;

/**
 * 订单列表适配器
 */
public class MachineOrderAdapter extends BaseAdapter {
    Context mContext;
    LayoutInflater inflater;
    List<XBOrder> xbOrderList;

    /**
     * Both listeners stay null until their setters run, and the button handlers call them without
     * a check, so both must be set before any row button can be tapped.
     */
    private ButtonCancelClickListener buttonCancelClickListener;
    private ButtonPayClickListener buttonPayClickListener;

    public void setButtonCancelClickListener(ButtonCancelClickListener l) {
        this.buttonCancelClickListener = l;
    }

    public void setButtonPayClickListener(ButtonPayClickListener l) {
        this.buttonPayClickListener = l;
    }

    /**
     * Compared with "send" on every bind, so it must be non-null; "send" hides the bottom button
     * bar, and any other value shows it.
     */
    String flag;

    public MachineOrderAdapter(Context mContext, List<XBOrder> list, String flag) {
        this.mContext = mContext;
        this.xbOrderList = list;
        this.flag = flag;
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        return xbOrderList.size();
    }

    @Override
    public Object getItem(int i) {
        return xbOrderList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The ID is the row position itself, not a value taken from the order.
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            view = inflater.inflate(R.layout.machine_order_item, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        holder.tvOrderNo.setText("订单号：" + xbOrderList.get(position).getOrder_no() + "");
        holder.tvTotal.setText("实付金额：￥" + xbOrderList.get(position).getAmount() + "");
        // order_info must have at least one element, and its items are cast to XBOrderInfo; the
        // line reads as product type, two spaces, then "x" and the count, e.g. a type and 2 give
        // "…  x2".
        holder.tvMachineType1.setText(((XBOrderInfo) xbOrderList.get(position).getOrder_info().get(0)).getProduct_type() + "  x"
                + ((XBOrderInfo) xbOrderList.get(position).getOrder_info().get(0)).getNum());
        // Only the first two order_info entries are shown; an order with three products still
        // shows two lines, and with one product the second line is hidden.
        if (xbOrderList.get(position).getOrder_info().size() > 1) {
            holder.tvMachineType2.setVisibility(View.VISIBLE);
            holder.tvMachineType2.setText(((XBOrderInfo) xbOrderList.get(position).getOrder_info().get(1)).getProduct_type() + "  x"
                    + ((XBOrderInfo) xbOrderList.get(position).getOrder_info().get(1)).getNum());
        } else {
            holder.tvMachineType2.setVisibility(View.GONE);
        }
        //0:未付款 1:付款成功 2:付款失败 3:取消订单
        if (xbOrderList.get(position).getPay_status() == 0) {
            holder.tvOrderState.setText("待付款");
            holder.tvOrderState.setTextColor(mContext.getResources().getColorStateList(R.color.main_color_blue));
            holder.myView.setBackground(new ColorDrawable(Color.parseColor("#408ce9")));
            holder.btState1.setText("付款");
            // Visibility and enabled state are set again on each bind, because a recycled row may
            // have been hidden or disabled by a paid, failed or cancelled order.
            holder.btState1.setVisibility(View.VISIBLE);
            holder.btState2.setEnabled(true);
            holder.btState2.setText("取消订单");
        } else if (xbOrderList.get(position).getPay_status() == 1) {
            holder.tvOrderState.setText("已付款");
            holder.tvOrderState.setTextColor(mContext.getResources().getColorStateList(R.color.main_color_green));
            holder.myView.setBackground(new ColorDrawable(Color.parseColor("#66CC99")));
            holder.btState1.setVisibility(View.GONE);
            holder.btState2.setText("已完成");
            holder.btState2.setEnabled(false);
        } else if (xbOrderList.get(position).getPay_status() == 2) {
            holder.tvOrderState.setText("付款失败");
            holder.tvOrderState.setTextColor(mContext.getResources().getColorStateList(R.color.main_color_red));
            holder.myView.setBackground(new ColorDrawable(Color.parseColor("#EF4B4B")));
            holder.btState1.setVisibility(View.GONE);
            holder.btState2.setText("未完成");
            holder.btState2.setEnabled(false);
        } else if (xbOrderList.get(position).getPay_status() == 3) {
            holder.tvOrderState.setText("已取消");
            holder.tvOrderState.setTextColor(mContext.getResources().getColorStateList(R.color.color_yellow));
            holder.myView.setBackground(new ColorDrawable(Color.parseColor("#ffbb00")));
            holder.btState1.setVisibility(View.GONE);
            holder.btState2.setText("未完成");
            holder.btState2.setEnabled(false);
        }

        if (flag.equals("send")) {
            //寄送中
            holder.rlBottom.setVisibility(View.GONE);
        } else {
            holder.rlBottom.setVisibility(View.VISIBLE);
        }

        // The listener is replaced on each bind so that it captures this row's final position; a
        // recycled view therefore reports the order it currently shows.
        holder.btState1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                buttonPayClickListener.onButtonPayClickListener(view, xbOrderList.get(position), position);
            }
        });

        holder.btState2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                buttonCancelClickListener.onButtonCancelClickListener(view, xbOrderList.get(position), position);
            }
        });


        return view;
    }


    static class ViewHolder {
        @BindView(R.id.tv_orderNo)
        TextView tvOrderNo;
        @BindView(R.id.tv_order_state)
        TextView tvOrderState;
        @BindView(R.id.tv_machine_type1)
        TextView tvMachineType1;
        @BindView(R.id.tv_machine_type2)
        TextView tvMachineType2;
        @BindView(R.id.tv_total)
        TextView tvTotal;
        @BindView(R.id.bt_state2)
        Button btState2;
        @BindView(R.id.bt_state1)
        Button btState1;
        @BindView(R.id.ll_text1)
        LinearLayout llText1;
        @BindView(R.id.ll_text2)
        LinearLayout llText2;
        @BindView(R.id.rl_bottom)
        RelativeLayout rlBottom;
        @BindView(R.id.myView)
        View myView;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Called with the tapped second button, the order at that row and its position; the same
     * callback receives taps in every state whose button is enabled.
     */
    public interface ButtonCancelClickListener {
        void onButtonCancelClickListener(View v, XBOrder data, int position);
    }

    /**
     * Called when the first button is tapped; that button is visible only for status 0.
     */
    public interface ButtonPayClickListener {
        void onButtonPayClickListener(View v, XBOrder data, int position);
    }

}
