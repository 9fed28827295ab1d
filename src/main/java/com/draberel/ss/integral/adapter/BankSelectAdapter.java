/*
 * Shows selectable banks in a RecyclerView, reusing the bank grid cell layout for the icon and
 * name. Tapping a cell opens TrialProfitActivity with that bank's id as the id extra.
 */
package com.draberel.ss.integral.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.draberel.ss.R;
import com.draberel.ss.integral.activity.TrialProfitActivity;
import com.draberel.ss.integral.bean.SelectBankBean;

import java.util.List;

/**
 * 估算收益选择银行，点击进入该银行的试算页面
 */
public class BankSelectAdapter extends RecyclerView.Adapter<BankSelectAdapter.BankViewHolder> {
    /**
     * May be null; getItemCount then reports zero rows.
     */
    private List<SelectBankBean.DataBean> list;

    public BankSelectAdapter(List<SelectBankBean.DataBean> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public BankViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BankViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.bank_grid_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BankViewHolder holder, int position) {
        final SelectBankBean.DataBean data = list.get(position);
        // The same fallback drawable is used while the icon loads and when the load fails.
        Glide.with(holder.itemView.getContext()).load(data.getIcon_path()).placeholder(R.drawable.ic_err_bank)
                .error(R.drawable.ic_err_bank).into(holder.icon);
        holder.name.setText(data.getBank_name());
        // The listener is set again on every bind because holders are recycled; it captures this
        // row's data, so a reused cell never opens the bank of its earlier position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.getContext().startActivity(new Intent(v.getContext(), TrialProfitActivity.class).putExtra("id", data.getId()));
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * Looks up the icon and name views once per holder, so binding does not search the layout each
     * time.
     */
    class BankViewHolder extends RecyclerView.ViewHolder {
        private final ImageView icon;
        private final TextView name;

        public BankViewHolder(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.iv_bank);
            name = itemView.findViewById(R.id.tv_bank);
        }
    }
}
