/*
 * Feeds a list view with one row per credit card. getView inflates or reuses a row, loads the bank
 * icon with Glide, and fills in the bank name, amount due, date and day count. It also labels the
 * plan button from the card's is_make_plan value. Taps on the card area and on the plan button are
 * forwarded by position to the two listener interfaces given through the setters. Both listeners
 * are called without a null check, so they must be set before any row can be tapped.
 */
package com.draberel.ss.cardmanager.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.draberel.ss.R;
import com.draberel.ss.cardmanager.bean.CreditCardInfo;

import java.util.List;

public class CardsAdapter extends BaseAdapter {

    /**
     * The list is held by reference, so changes to it appear in the list view only after
     * notifyDataSetChanged is called on this adapter.
     */
    List<CreditCardInfo> cards;
    LayoutInflater inflater;
    Context mContext;
    private ButtonCardInfoClickListener buttonCardInfoClickListener;
    private ButtonCheckPalnClickListener buttonCheckPalnClickListener;

    public CardsAdapter(Context context, List<CreditCardInfo> cards) {
        this.mContext = context;
        this.cards = cards;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return cards.size();
    }

    @Override
    public Object getItem(int position) {
        return cards.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions serve as ids, so an id stays with the same card only while the list order does
        // not change.
        return position;
    }


    public void setButtonCardInfoClickListener(ButtonCardInfoClickListener buttonCardInfoClickListener) {
        this.buttonCardInfoClickListener = buttonCardInfoClickListener;
    }

    public void setButtonCheckPalnClickListener(ButtonCheckPalnClickListener buttonCheckPalnClickListener) {
        this.buttonCheckPalnClickListener = buttonCheckPalnClickListener;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A new row is inflated and bound once, and its holder is stored as the view's tag. A
        // recycled row reuses that holder, so view lookups run only for new rows.
        if (convertView == null) {
            // Inflating with a null parent means the list's layout params are not applied to the
            // root of the item layout.
            convertView = inflater.inflate(R.layout.cards_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        //加载图片
        Glide.with(mContext).load(cards.get(position).getIcon())
                .placeholder(R.drawable.ic_err_bank)
                .error(R.drawable.ic_err_bank)
                .into(holder.ivBank);

        // Every field is set on each call, including for recycled rows, so no text from a previous
        // card carries over.
        holder.tvBank.setText(cards.get(position).getBank_name());
        holder.tvShouldRepayment.setText(cards.get(position).getBill_total_amount());
        holder.tvDate.setText(cards.get(position).getLast_date());
        holder.tvDays.setText(cards.get(position).getDay_num());

        // A new listener is created on every bind so that it captures the current position. It
        // replaces the listener left on the row by its previous card.
        holder.llCardManage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buttonCardInfoClickListener.onButtonCardInfoClickListener(v,position);
            }
        });

        // This is an exact, case-sensitive string match. Only "true" selects the first label; any
        // other value, such as "True" or "false", gets the second.
        if (cards.get(position).getIs_make_plan().equals("true")){
            holder.btCheckPlan.setText("创建计划");
        }else {
            holder.btCheckPlan.setText("查看计划");
        }

        holder.btCheckPlan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The card's is_make_plan string is passed along so the receiver can decide what
                // to open without reading the list. The position is passed as the requestCode
                // argument.
                buttonCheckPalnClickListener.onButtonCheckPalnClickListener(v, position,
                        cards.get(position).getIs_make_plan());
            }
        });

        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.iv_bank)
        ImageView ivBank;
        @BindView(R.id.tv_bank)
        TextView tvBank;
        @BindView(R.id.ll_card_manage)
        LinearLayout llCardManage;
        @BindView(R.id.tv_should_repayment)
        TextView tvShouldRepayment;
        @BindView(R.id.tv_days)
        TextView tvDays;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.bt_check_plan)
        Button btCheckPlan;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Receives the tapped view and the row position, which arrives under the parameter name
     * requestCode.
     */
    public interface ButtonCardInfoClickListener{
        void onButtonCardInfoClickListener(View view,int requestCode);
    }

    public interface ButtonCheckPalnClickListener{
        void onButtonCheckPalnClickListener(View view,int requestCode,String is_make_plan);
    }
}
