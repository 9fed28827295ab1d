/*
 * Renders each purchase order as a row with its order number, a state label, the title with
 * quantity, the total, and up to two buttons. getView turns pay_status and deliver_status into a
 * state label and a label for the right button. It shows the left cancel button only while the
 * order is unpaid, and hides the right button when its label is empty. Button taps are passed,
 * with the order and its row position, to listeners the owner registers through the two setters.
 */
package com.draberel.ss.pos.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.draberel.ss.R;
import com.draberel.ss.pos.bean.MachineOrder;

import java.util.List;

/**
 * POS机购买订单。右边按钮按状态为付款、联系客服或确认收货，左边按钮只对待付款订单取消
 */
public class PosOrderAdapter extends BaseAdapter {
    Context mContext;
    /**
     * Kept by reference rather than copied, so the caller's edits to the list appear after
     * notifyDataSetChanged.
     */
    List<MachineOrder> mList;
    private ButtonCancelClickListener buttonCancelClickListener;
    private ButtonPayClickListener buttonPayClickListener;

    public PosOrderAdapter(Context mContext, List<MachineOrder> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    public void setButtonCancelClickListener(ButtonCancelClickListener l) {
        this.buttonCancelClickListener = l;
    }

    public void setButtonPayClickListener(ButtonPayClickListener l) {
        this.buttonPayClickListener = l;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int i) {
        return mList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        if (view == null) {
            // The parent is passed with attachToRoot false, so the row gets layout params from the
            // list without being added to it; a recycled row skips this and every field below is
            // reset.
            view = LayoutInflater.from(mContext).inflate(R.layout.pos_order_item, viewGroup, false);
        }
        final MachineOrder order = mList.get(position);
        String state;
        // Starts empty so the cancelled branch and the fully delivered case keep it empty, which
        // hides the right button below.
        String action = "";
        if (order.getPay_status() == 0) {
            state = "待付款";
            action = "付款";
        } else if (order.getPay_status() == 1) {
            // Example: pay_status 1 with deliver_status 1 gives "待收货" and action "确认收货"; any
            // deliver_status other than 0 or 1 is treated as finished with no action.
            state = order.getDeliver_status() == 0 ? "待发货" : order.getDeliver_status() == 1 ? "待收货" : "已完成";
            action = order.getDeliver_status() == 0 ? "联系客服" : order.getDeliver_status() == 1 ? "确认收货" : "";
        } else {
            // Every pay_status other than 0 or 1, including 2 and 3, ends here with no action.
            state = "已取消";
        }
        ((TextView) view.findViewById(R.id.tv_order_no)).setText("订单号：" + order.getOrder_no());
        ((TextView) view.findViewById(R.id.tv_state)).setText(state);
        ((TextView) view.findViewById(R.id.tv_title)).setText(order.getTitle() + "  x" + order.getNum());
        ((TextView) view.findViewById(R.id.tv_total)).setText("实付金额：￥" + order.getTotal_price());
        Button cancel = view.findViewById(R.id.bt_cancel);
        Button pay = view.findViewById(R.id.bt_pay);
        // Both visibilities are set on every bind, because a recycled row may still carry the
        // previous order's state.
        cancel.setVisibility(order.getPay_status() == 0 ? View.VISIBLE : View.GONE);
        pay.setVisibility(action.isEmpty() ? View.GONE : View.VISIBLE);
        pay.setText(action);
        // The listeners are replaced on every bind so that a recycled row reports its current
        // order; position and order are captured final for the anonymous classes.
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buttonCancelClickListener.onButtonCancelClickListener(order, position);
            }
        });
        pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buttonPayClickListener.onButtonPayClickListener(order, position);
            }
        });
        return view;
    }

    public interface ButtonCancelClickListener {
        void onButtonCancelClickListener(MachineOrder order, int position);
    }

    public interface ButtonPayClickListener {
        void onButtonPayClickListener(MachineOrder order, int position);
    }
}
