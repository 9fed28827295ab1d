/*
 * Lists the consumption details of one bill as rows of text. getView reuses a row's holder when
 * the list hands back a recycled view. It then writes the status and four labelled values from the
 * ConsumeDetail at that position.
 */
package com.draberel.ss.cardmanager.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.draberel.ss.R;
import com.draberel.ss.cardmanager.bean.ConsumeDetail;

import java.util.List;

public class HistoryBillChildAdapter extends BaseAdapter {
    Context mContext;
    /**
     * The list is kept by reference. HistoryBillParentAdapter builds a new instance of this
     * adapter around each bill's list.
     */
    List<ConsumeDetail> mList;
    LayoutInflater inflater;
    public HistoryBillChildAdapter(Context context, List<ConsumeDetail> mList) {
        this.mContext = context;
        this.mList = mList;
        inflater=LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // Only new rows are inflated and bound; a recycled row carries the holder stored in its
        // tag here.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.history_bill_child_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Status is shown with no prefix. The other four values are appended to fixed label
        // prefixes by string concatenation, so a null getter result shows as the text "null" after
        // its label.
        holder.tvState.setText(mList.get(position).getStatus());
        holder.tvConsumeAmount.setText("消费金额："+mList.get(position).getRepayment_amount());
        holder.tvConsumeTpye.setText("消费方式："+mList.get(position).getConsume_type());
        holder.tvConsumeDate.setText("消费时间："+mList.get(position).getDate_time());
        holder.tvBusinessTpye.setText("商户类型："+mList.get(position).getType_name());
        return convertView;
    }
    static class ViewHolder {
        @BindView(R.id.tv_consume_amount)
        TextView tvConsumeAmount;
        @BindView(R.id.tv_state)
        TextView tvState;
        @BindView(R.id.tv_consume_tpye)
        TextView tvConsumeTpye;
        @BindView(R.id.tv_consume_date)
        TextView tvConsumeDate;
        @BindView(R.id.tv_business_tpye)
        TextView tvBusinessTpye;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
