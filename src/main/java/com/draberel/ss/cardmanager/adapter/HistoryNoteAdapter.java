/*
 * Lists cards with history, one row per HistoryCard. Each row shows the bank icon loaded through
 * Glide, the bank name with the card id, and the repayment and consumption totals for that
 * position. getView inflates a row only when the list supplies no view; otherwise it reuses the
 * holder from the recycled row's tag.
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

import com.bumptech.glide.Glide;
import com.draberel.ss.R;
import com.draberel.ss.cardmanager.bean.HistoryCard;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class HistoryNoteAdapter extends BaseAdapter {
    Context mContext;
    List<HistoryCard> cardsList;
    LayoutInflater inflater;
    public HistoryNoteAdapter(Context context, List<HistoryCard> cardsList){
        this.mContext=context;
        this.cardsList=cardsList;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return cardsList.size();
    }

    @Override
    public Object getItem(int position) {
        return cardsList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView==null){
            convertView=inflater.inflate(R.layout.history_note_item,null);
            holder=new ViewHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder= (ViewHolder) convertView.getTag();
        }

        // Making the check bill view non-focusable keeps it from taking focus away from the row,
        // which would stop the list's own item click from firing for that row.
        holder.btCheckBill.setFocusable(false);

        // Glide shows the placeholder while loading and the same drawable on failure. Loading into
        // the holder's view replaces any earlier request made for a recycled row.
        Glide.with(mContext).load(cardsList.get(position).getIcon())
                .placeholder(R.drawable.ic_err_bank)
                .error(R.drawable.ic_err_bank)
                .into(holder.ivBank);

        // Three spaces separate the bank name from the card id. Both are concatenated, so a null
        // value appears as "null".
        holder.tvBank.setText(cardsList.get(position).getBank_name()+"   "+cardsList.get(position).getCart_id());
        holder.tvRepaymentTotal.setText("￥"+cardsList.get(position).getTotal_repayment_amount());
        holder.tvConsumeTotal.setText("￥"+cardsList.get(position).getTotal_consume_amount());
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.iv_bank)
        CircleImageView ivBank;
        @BindView(R.id.tv_bank)
        TextView tvBank;
        @BindView(R.id.bt_check_bill)
        TextView btCheckBill;
        @BindView(R.id.tv_repayment_total)
        TextView tvRepaymentTotal;
        @BindView(R.id.tv_consume_total)
        TextView tvConsumeTotal;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
