/*
 * List adapter that shows one row per Machine: model, serial number, bind state, activation state
 * and rate. It keeps the caller's list by reference, so count and items always reflect its current
 * contents. getView inflates a row only when no recycled view is given, and stores a
 * ButterKnife-bound ViewHolder as the view's tag so reused rows skip the view lookups.
 */
package com.draberel.ss.pos.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.draberel.ss.R;
import com.draberel.ss.pos.bean.Machine;

import java.util.List;

/**
 * 机具列表
 */
public class MachineAdapter extends BaseAdapter {
    Context mContext;
    LayoutInflater inflater;
    List<Machine> machineList;

    public MachineAdapter(Context mContext, List<Machine> machineList) {
        this.mContext = mContext;
        this.machineList = machineList;
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        return machineList.size();
    }

    @Override
    public Object getItem(int i) {
        return machineList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The ID is just the position, so it does not follow an item when the list is reordered.
        return i;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            view = inflater.inflate(R.layout.machine_item, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            // A recycled view always carries the holder set when it was first inflated, so this
            // cast holds.
            holder = (ViewHolder) view.getTag();
        }
        holder.tvModel.setText("机型：" + machineList.get(position).getProduct_name());
        holder.tvModelNo.setText("机身号：" + machineList.get(position).getPos_sn() + "");
        // is_bind 1 shows the unbound label and any other value the bound label; 0, for example,
        // shows bound.
        holder.tvBindingState.setText(machineList.get(position).getIs_bind() == 1 ? "未绑定" : "已绑定");
        // Same rule for activation: 1 shows not activated, and every other value shows activated.
        holder.tvActivitionState.setText(machineList.get(position).getIs_activated() == 1 ? "未激活" : "已激活");
        holder.tvRateState.setText(machineList.get(position).getRate());
        return view;
    }

    static class ViewHolder {
        @BindView(R.id.tv_model)
        TextView tvModel;
        @BindView(R.id.tv_model_no)
        TextView tvModelNo;
        @BindView(R.id.tv_binding_state)
        TextView tvBindingState;
        @BindView(R.id.tv_activition_state)
        TextView tvActivitionState;
        @BindView(R.id.tv_rate_state)
        TextView tvRateState;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
