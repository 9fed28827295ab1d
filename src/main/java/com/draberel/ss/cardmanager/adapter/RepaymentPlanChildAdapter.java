/*
 * Adapts a list of ConsumeDetail entries to list rows, each showing an amount, a status, a consume
 * type, a date and a merchant type, plus two action buttons. getView reuses a recycled row through
 * the ViewHolder stored in its tag. It then sets the text, the status colour, the state bar's
 * visibility and whether the buttons are enabled, all from the entry's status and repayment
 * status. Taps on the two buttons are passed on by row position to the change and confirm
 * listeners, which are given in the constructor and can be replaced through the setters.
 */
package com.draberel.ss.cardmanager.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.draberel.ss.R;
import com.draberel.ss.cardmanager.bean.ConsumeDetail;

import java.util.List;

public class RepaymentPlanChildAdapter extends BaseAdapter {

    Context mContext;
    /**
     * Backing list, read on every getCount, getItem and getView call. Only the reference is
     * stored, so later changes to the list show after the list view redraws.
     */
    List<ConsumeDetail> mList;
    LayoutInflater inflater;
    /**
     * The click handlers read this field at click time, not when they are attached, so a setter
     * call also affects rows already on screen.
     */
    public RepaymentPlanChildAdapter.ButtonChangeClickListener buttonChangeClickListener;
    public RepaymentPlanChildAdapter.ButtonConfirmClickListener buttonConfirmClickListener;

    public RepaymentPlanChildAdapter(Context context, List<ConsumeDetail> list,RepaymentPlanChildAdapter.ButtonChangeClickListener buttonChangeClickListener,RepaymentPlanChildAdapter.ButtonConfirmClickListener buttonConfirmClickListener) {
        this.mContext = context;
        this.mList = list;
        inflater = LayoutInflater.from(context);
        this.buttonChangeClickListener =buttonChangeClickListener;
        this.buttonConfirmClickListener =buttonConfirmClickListener;
    }

    public void setButtonChangeClickListener(RepaymentPlanChildAdapter.ButtonChangeClickListener buttonChangeClickListener) {
        this.buttonChangeClickListener = buttonChangeClickListener;
    }

    public void setButtonConfirmClickListener(RepaymentPlanChildAdapter.ButtonConfirmClickListener buttonConfirmClickListener) {
        this.buttonConfirmClickListener = buttonConfirmClickListener;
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
        // The row index is used as the id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // A null convertView means no recycled row is available. A new row is inflated and its
        // holder is stored in the tag, so later reuse skips the view lookups.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.repayment_plan_child_item, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            // A recycled row already carries its holder. Each property below is set on both
            // branches because the row may still show an earlier entry's state.
            viewHolder = (ViewHolder) convertView.getTag();
        }


        viewHolder.tvConsumeAmount.setText("消费金额：" + mList.get(position).getAmount());
        viewHolder.tvState.setText(mList.get(position).getStatus());
        viewHolder.tvConsumeTpye.setText("消费方式：" + mList.get(position).getConsume_type());
        viewHolder.tvConsumeDate.setText("消费时间：" + mList.get(position).getDate_time());
        viewHolder.tvBusinessTpye.setText("商户类型：" + mList.get(position).getType_name());
        // getStatus() must be non-null. Exactly "已完成" hides llState and colours the status green;
        // any other value shows llState and colours the status blue.
        if (mList.get(position).getStatus().equals("已完成"))
        {
            viewHolder.llState.setVisibility(View.GONE);
            viewHolder.tvState.setTextColor(mContext.getResources().getColor(R.color.main_color_green));
        }
        else
        {
            viewHolder.llState.setVisibility(View.VISIBLE);
            viewHolder.tvState.setTextColor(mContext.getResources().getColor(R.color.main_color_blue));


        }
        // Both buttons are enabled and styled blue only when the repayment status is "已还款" and the
        // status is "待完成". Every other pair, e.g. "已还款" with "已完成", disables them and paints them
        // grey. Both branches set enabled, text colour and background, since a recycled row keeps
        // its previous look.
        if (mList.get(position).getRepayment_status().equals("已还款")&&mList.get(position).getStatus().equals("待完成")) {
            viewHolder.tvChangeConsume.setEnabled(true);
            viewHolder.tvConfirmConsume.setEnabled(true);
            viewHolder.tvChangeConsume.setTextColor(mContext.getResources().getColor(R.color.main_color_blue2));
            viewHolder.tvChangeConsume.setBackgroundResource(R.drawable.shape_bt_blue2_side);
            viewHolder.tvConfirmConsume.setTextColor(mContext.getResources().getColor(R.color.main_color_blue));
            viewHolder.tvConfirmConsume.setBackgroundResource(R.drawable.shape_bt_blue_side);

        } else {
            viewHolder.tvChangeConsume.setEnabled(false);
            viewHolder.tvConfirmConsume.setEnabled(false);
            viewHolder.tvChangeConsume.setTextColor(mContext.getResources().getColor(R.color.common_black_color_6));
            viewHolder.tvChangeConsume.setBackgroundResource(R.drawable.shape_color_gray_x15);
            viewHolder.tvConfirmConsume.setTextColor(mContext.getResources().getColor(R.color.common_black_color_6));
            viewHolder.tvConfirmConsume.setBackgroundResource(R.drawable.shape_color_gray_x15);
        }
        // A new listener is attached on every getView call. It replaces the one from the row's
        // earlier use, so a tap reports the current position.
        viewHolder.tvChangeConsume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buttonChangeClickListener.onButtonChangeClickListener(position);
            }
        });

        viewHolder.tvConfirmConsume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buttonConfirmClickListener.onButtonConfirmClickListener(position);
            }
        });


        return convertView;
    }

    /**
     * Receives the position in mList of the row whose change button was tapped.
     */
    public interface ButtonChangeClickListener {
        void onButtonChangeClickListener(int i);
    }

    /**
     * Receives the position in mList of the row whose confirm button was tapped.
     */
    public interface ButtonConfirmClickListener {
        void onButtonConfirmClickListener(int i);
    }

    /**
     * Caches the row's views. ButterKnife.bind fills the annotated fields from the inflated row.
     */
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
        @BindView(R.id.tv_change_consume)
        TextView tvChangeConsume;
        @BindView(R.id.tv_confirm_consume)
        TextView tvConfirmConsume;
        @BindView(R.id.ll_state)
        LinearLayout llState;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


}
