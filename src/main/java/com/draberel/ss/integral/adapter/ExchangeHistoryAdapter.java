/*
 * Shows exchange history rows in a RecyclerView using the order-row layout and
 * IntegralOrdersAdapter.bind, so these rows look like the order list. Tapping a row opens
 * IntegralExchangeNotesActivity with the row's bank id and bank name.
 */
package com.draberel.ss.integral.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.draberel.ss.R;
import com.draberel.ss.integral.activity.IntegralExchangeNotesActivity;
import com.draberel.ss.integral.bean.ExchangeHistoryBean;

import java.util.List;

/**
 * 积分兑换记录，点击查看该银行的兑换详情
 */
public class ExchangeHistoryAdapter extends RecyclerView.Adapter<ExchangeHistoryAdapter.HistoryViewHolder> {
    /**
     * May be null; getItemCount then gives zero.
     */
    private List<ExchangeHistoryBean.ListBean.DataBean> list;

    public ExchangeHistoryAdapter(List<ExchangeHistoryBean.ListBean.DataBean> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public HistoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HistoryViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.integral_order_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull HistoryViewHolder holder, int position) {
        final ExchangeHistoryBean.ListBean.DataBean data = list.get(position);
        // DataBean is an OrderData, which lets the shared bind fill in the bank, status, points,
        // amount and time.
        IntegralOrdersAdapter.bind(holder.itemView, data);
        // Replaced on each bind so that a recycled row opens the bank of its current item.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.getContext().startActivity(new Intent(v.getContext(), IntegralExchangeNotesActivity.class)
                        .putExtra("id", data.getBank_id()).putExtra("name", data.getBank_name()));
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * Holds no view references, so bind looks up each view on every call.
     */
    class HistoryViewHolder extends RecyclerView.ViewHolder {
        public HistoryViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
