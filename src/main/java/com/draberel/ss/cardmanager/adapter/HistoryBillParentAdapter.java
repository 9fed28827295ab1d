/*
 * Lists bills by date. Each row shows the date, the repayment amount with a unit suffix and the
 * status, plus a nested list of that bill's consumption details. getView fills a row and attaches
 * a fresh HistoryBillChildAdapter over the bill's own detail list. The parent and child lists thus
 * show two levels of the same ConsumeDetails data.
 */
package com.draberel.ss.cardmanager.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.draberel.ss.R;
import com.draberel.ss.cardmanager.bean.ConsumeDetails;
import com.draberel.ss.widgets.MyListView;

import java.util.List;

public class HistoryBillParentAdapter extends BaseAdapter {
    Context mContext;
    List<ConsumeDetails> parentList;
    LayoutInflater inflater;
    HistoryBillChildAdapter historyBillChildAdapter;
    public HistoryBillParentAdapter(Context context, List<ConsumeDetails> parentList) {
        this.mContext = context;
        this.parentList = parentList;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return parentList.size();
    }

    @Override
    public Object getItem(int position) {
        return parentList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.history_bill_parent_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvData.setText(parentList.get(position).getDate());
        // The amount sits between a label prefix and a unit suffix; a null amount becomes the text
        // "null" through concatenation.
        holder.tvRepaymentAmount.setText("还款金额："+parentList.get(position).getRepayment_amount()+"元");
        holder.btState.setText(parentList.get(position).getRepayment_status());
        // A new child adapter is made on every bind, including for recycled rows. The nested list
        // therefore always shows the current bill's details and never those of the row's previous
        // bill.
        holder.lvPlanChild.setAdapter(new HistoryBillChildAdapter(mContext, parentList.get(position).getList()));
        return convertView;
    }
    static class ViewHolder {
        @BindView(R.id.tv_data)
        TextView tvData;
        @BindView(R.id.tv_repayment_amount)
        TextView tvRepaymentAmount;
        @BindView(R.id.bt_state)
        Button btState;
        @BindView(R.id.lv_plan_child)
        MyListView lvPlanChild;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
