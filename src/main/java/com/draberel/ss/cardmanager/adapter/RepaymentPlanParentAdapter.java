/*
 * Adapts a list of ConsumeDetails groups to rows, each holding a date, a repayment amount, a state
 * button and a nested list. The nested list shows the group's consume entries through a
 * RepaymentPlanChildAdapter. Taps are reported through three listeners given by setters. The state
 * button reports the group position. The child's change and confirm buttons report the group
 * position plus the child position, which getView joins by wrapping the child adapter's
 * single-index callbacks.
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

public class RepaymentPlanParentAdapter extends BaseAdapter {
    Context mContext;
    List<ConsumeDetails> mList;
    LayoutInflater inflater;
    /**
     * The constructor sets none of the three listeners. Each must be given through its setter
     * before the matching button is tapped, since the click handlers call them without a null
     * check.
     */
    BtConsumeClickListener btConsumeClickListener;
    BtChangeClickListener btChangeClickListener;
    BtConfirmClickListener btConfirmClickListener;


    public RepaymentPlanParentAdapter(Context mContext, List<ConsumeDetails> mList) {
        this.mContext = mContext;
        this.mList = mList;
        inflater = LayoutInflater.from(mContext);
    }

    public void setBtConsumeClickListener(BtConsumeClickListener btConsumeClickListener) {
        this.btConsumeClickListener = btConsumeClickListener;
    }

    public void setBtChangeClickListener(BtChangeClickListener btChangeClickListener) {
        this.btChangeClickListener = btChangeClickListener;
    }

    public void setBtConfirmClickListener(BtConfirmClickListener btConfirmClickListener) {
        this.btConfirmClickListener = btConfirmClickListener;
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder viewHolder;
        if (convertView == null) {
            // The holder is stored in the new row's tag, so recycled rows skip the view lookups.
            convertView = inflater.inflate(R.layout.history_bill_parent_item, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.tvData.setText(mList.get(position).getDate());
        // The amount gets a prefix and a trailing "元"; e.g. 500 becomes "还款金额：500元".
        viewHolder.tvRepaymentAmount.setText("还款金额："+mList.get(position).getRepayment_amount()+"元");
        // The repayment status must be non-null. "已还款" shows that status on a grey, disabled
        // button. Any other value shows "确认还款" on an enabled blue button.
        if (mList.get(position).getRepayment_status().equals("已还款"))
        {
            viewHolder.btState.setText(mList.get(position).getRepayment_status());
            viewHolder.btState.setTextColor(mContext.getResources().getColor(R.color.common_black_color_6));
            viewHolder.btState.setBackgroundResource(R.drawable.shape_color_gray_x15);
            viewHolder.btState.setEnabled(false);
        }
        else
        {
            viewHolder.btState.setText("确认还款");
            viewHolder.btState.setTextColor(mContext.getResources().getColor(R.color.main_color_blue));
            viewHolder.btState.setBackgroundResource(R.drawable.shape_bt_blue_side);
            viewHolder.btState.setEnabled(true);
        }
        viewHolder.btState.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               btConsumeClickListener.onBtConsumeClickListener(position);
            }
        });
        // A new child adapter is built for this row's entry list on every getView call. The
        // wrappers capture the final position, so a tap on child 2 in group 0 reaches the outer
        // listener as (0, 2).
        viewHolder.lvPlanChild.setAdapter(new RepaymentPlanChildAdapter(mContext, mList.get(position).getList(),new RepaymentPlanChildAdapter.ButtonChangeClickListener(){

            @Override
            public void onButtonChangeClickListener(int i) {
               btChangeClickListener.onBtChangeClickListener(position,i);
            }
        },new RepaymentPlanChildAdapter.ButtonConfirmClickListener(){

            @Override
            public void onButtonConfirmClickListener(int i) {
                btConfirmClickListener.onBtConfirmClickListener(position,i);
            }
        }));


        return convertView;
    }
    /**
     * Receives the group position of the tapped state button.
     */
    public interface BtConsumeClickListener {
        void onBtConsumeClickListener(int position);
    }

    /**
     * Receives the group position and the index, within that group's list, of the child whose
     * change button was tapped.
     */
    public interface BtChangeClickListener {
        void onBtChangeClickListener(int position,int childPosition);
    }

    public interface BtConfirmClickListener {
        void onBtConfirmClickListener(int position,int childPosition);
    }
    /**
     * Caches the row's views. ButterKnife.bind fills the annotated fields from the inflated row.
     */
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
