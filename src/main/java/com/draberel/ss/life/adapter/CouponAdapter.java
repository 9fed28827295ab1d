/*
 * Feeds a ListView of purchasable coupons, with each row showing a Glide-loaded thumbnail, the
 * title, the member price and the struck-through original price. Rows are recycled through a
 * ViewHolder kept in the view's tag, so the child lookups run only when a row is first inflated.
 * The list passed in is stored, not copied, so changes to it appear after notifyDataSetChanged.
 */
package com.draberel.ss.life.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.draberel.ss.R;
import com.draberel.ss.life.bean.Coupons;

import java.util.List;

//优惠买券 列表
public class CouponAdapter extends BaseAdapter {
    Context mContext;
    List<Coupons> mList;
    LayoutInflater inflater;

    public CouponAdapter(Context context, List<Coupons> list) {
        mContext = context;
        mList = list;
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
        // The position doubles as the id, so ids are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means no recycled row is available, so one is inflated and given a
        // holder through setTag; otherwise the holder stored at that earlier inflation is reused.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.life_coupon_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        Coupons coupons = mList.get(position);
        // The default image is used both while loading and when the load fails, so a recycled row
        // does not keep showing the previous coupon's picture.
        Glide.with(mContext).load(coupons.getThumb()).placeholder(R.drawable.img_default)
                .error(R.drawable.img_default).into(holder.ivProduct);
        holder.tvProduct.setText(coupons.getTitle());
        // Prices are shown exactly as received with a yuan sign in front, so "19.9" becomes ￥19.9;
        // no rounding is applied.
        holder.tvPrice.setText("￥" + coupons.getVip_price());
        holder.tvOldPrice.setText("￥" + coupons.getOriginal_price());
        // OR-ing the strike-through bit into the existing paint flags keeps the other flags set;
        // repeating it on a recycled row changes nothing.
        holder.tvOldPrice.getPaint().setFlags(holder.tvOldPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        return convertView;
    }

    /**
     * Caches the four child views of one row so getView avoids repeated lookups.
     */
    static class ViewHolder {
        ImageView ivProduct;
        TextView tvProduct;
        TextView tvPrice;
        TextView tvOldPrice;

        ViewHolder(View view) {
            ivProduct = view.findViewById(R.id.iv_product);
            tvProduct = view.findViewById(R.id.tv_product);
            tvPrice = view.findViewById(R.id.tv_price);
            tvOldPrice = view.findViewById(R.id.tv_old_price);
        }
    }
}
