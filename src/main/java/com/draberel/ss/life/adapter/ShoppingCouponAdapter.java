/*
 * Draws one row per ShoppingCoupon, showing a thumbnail loaded by Glide, the title, the expiry
 * date, the count, the current price, the struck-through original price, the coupon value and a
 * platform label. Rows are recycled through a ViewHolder stored in the view tag, so every view is
 * set again on each bind.
 */
package com.draberel.ss.life.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.draberel.ss.R;
import com.draberel.ss.life.bean.ShoppingCoupon;

import java.util.List;

public class ShoppingCouponAdapter extends BaseAdapter {
     Context mContext;
     /**
      * The list is used by reference; getCount and getView read it on each call.
      */
     List<ShoppingCoupon> mList;
     LayoutInflater inflater;


    public ShoppingCouponAdapter(Context context,List<ShoppingCoupon> list) {
        mContext =context;
        mList= list;
        inflater = LayoutInflater.from(mContext);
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
        ViewHolder holder=null;
        if (convertView==null){
            convertView = inflater.inflate(R.layout.shopping_coupon_item,null);
            holder=new ViewHolder(convertView);

            convertView.setTag(holder);
        }else {
            holder= (ViewHolder) convertView.getTag();
        }

        // Glide shows img_default while the image loads and also when loading fails; loading into
        // the recycled ImageView replaces any earlier request made for it.
        Glide.with(mContext).load(mList.get(position).getThumb()).placeholder(R.drawable.img_default)
                .error(R.drawable.img_default).into(holder.ivProduct);
        holder.tvProduct.setText(mList.get(position).getTitle());
        // Keeps the first ten characters of expired_at, for example the yyyy-MM-dd part of a
        // yyyy-MM-dd HH:mm:ss string; a value shorter than ten characters throws
        // StringIndexOutOfBoundsException.
        holder.tvData.setText("有效期至"+mList.get(position).getExpired_at().substring(0,10));
        holder.tvCount.setText(mList.get(position).getGet_count()+"件");
        holder.tvPrice.setText(mList.get(position).getPrice());
        holder.tvOldPrice.setText(mList.get(position).getOriginal_price());
        // ORs the strike-through flag into the paint's existing flags so the others are kept;
        // repeating this on a recycled row leaves the flags unchanged.
        holder.tvOldPrice.getPaint().setFlags(holder.tvOldPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        holder.tvCoupon.setText(mList.get(position).getTicket_price()+"元");

        // Platform codes 1 and 2 set the label text; any other code clears it.
        if(mList.get(position).getPlatform()==1){
            holder.tvLabel.setText("淘宝");
        }else if(mList.get(position).getPlatform()==2){
            holder.tvLabel.setText("京东");
        }else {
            // The empty text makes sure a recycled row does not keep the previous record's label.
            holder.tvLabel.setText("");
        }

        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.iv_product)
        ImageView ivProduct;
        @BindView(R.id.tv_product)
        TextView tvProduct;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_old_price)
        TextView tvOldPrice;
        @BindView(R.id.relativeLayout)
        LinearLayout relativeLayout;
        @BindView(R.id.tv_coupon)
        TextView tvCoupon;
        @BindView(R.id.tv_count)
        TextView tvCount;
        @BindView(R.id.tv_label)
        TextView tvLabel;
        @BindView(R.id.tv_data)
        TextView tvData;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
