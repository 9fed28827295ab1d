/*
 * Adapts a list of CouponNotes to ListView rows showing date, product image and title, quantity,
 * total price and a status label. getView reuses views through a tag-stored ViewHolder whose
 * fields are bound by ButterKnife. The label's look depends on the order's progress code. Clicks
 * on the label report the row position to a BottonClickListener.
 */
package com.draberel.ss.life.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.draberel.ss.R;
import com.draberel.ss.life.bean.CouponNotes;

import java.util.List;

public class CouponNotesAdapter extends BaseAdapter {

    Context mContext;
    List<CouponNotes> mList;
    LayoutInflater inflater;

    public CouponNotesAdapter(Context mContext, List<CouponNotes> mList) {
        this.mContext = mContext;
        this.mList = mList;
        inflater = LayoutInflater.from(mContext);
    }

    /**
     * Must be set before any status label is clicked, since the click handler calls it without a
     * null check.
     */
    BottonClickListener bottonClickListener;
    public void setBottonClickListener(BottonClickListener bottonClickListener) {
       this.bottonClickListener = bottonClickListener;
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
    public View getView(final int position, View itemView, ViewGroup parent) {
        ViewHolder holder;
        // A new row view is inflated only when the list has no recycled one to give. The holder is
        // stored as the view's tag so later calls can skip the lookups.
        if (itemView == null) {
            // Inflated with a null parent, so layout parameters from the row's root element are
            // not applied against the list.
            itemView = inflater.inflate(R.layout.coupon_notes_item, null);
            holder = new ViewHolder(itemView);
            itemView.setTag(holder);
        } else {
            holder = (ViewHolder) itemView.getTag();
        }
        // The same default image shows while loading and on load failure.
        Glide.with(mContext)
                .load(mList.get(position).getDisc_thumb())
                .placeholder(R.drawable.img_default)
                .error(R.drawable.img_default)
                .into(holder.ivProduct);
        holder.tvDate.setText(mList.get(position).getCreated_at());
        holder.tvProduct.setText(mList.get(position).getDisc_title());
        holder.tvCount.setText("x"+mList.get(position).getNum());
        holder.tvPrice.setText("￥"+mList.get(position).getTotal_price());
        // Progress 0, 1 and 2 each get their own label text, text color and rounded background
        // (red, yellow and blue). Any other value leaves the label as the reused view last showed
        // it.
        if(mList.get(position).getProgress()==0){
            holder.tvState.setText("立即支付");
            holder.tvState.setTextColor(mContext.getResources().getColor(R.color.main_color_red));
            holder.tvState.setBackgroundResource(R.drawable.shape_color_red_x15);
        }else if(mList.get(position).getProgress()==1){
            holder.tvState.setText("审核中");
            holder.tvState.setTextColor(mContext.getResources().getColor(R.color.color_yellow));
            holder.tvState.setBackgroundResource(R.drawable.shape_color_yellow_x15);
        }else if(mList.get(position).getProgress()==2){
            holder.tvState.setText("查看券码");
            holder.tvState.setTextColor(mContext.getResources().getColor(R.color.main_color_blue));
            holder.tvState.setBackgroundResource(R.drawable.shape_color_blue_x15);
        }
        // The listener gets the position this row was bound for. The receiver must map it back
        // through getItem.
        holder.tvState.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottonClickListener.onBottonClickListener(position);
            }
        });
        return itemView;
    }

    static class ViewHolder {

        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.iv_product)
        ImageView ivProduct;
        @BindView(R.id.tv_product)
        TextView tvProduct;
        @BindView(R.id.tv_count)
        TextView tvCount;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_state)
        TextView tvState;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public interface BottonClickListener{
        void onBottonClickListener(int position);
    }
}
