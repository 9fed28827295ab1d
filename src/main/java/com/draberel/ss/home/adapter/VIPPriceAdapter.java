/*
 * Supplies VIP price plans to an AdapterView, one row per plan with title, price and
 * struck-through discount price. The row at selectedPosition is highlighted with a visible label,
 * red price and a different background, and the rest use the plain style. Rows are recycled
 * through a ViewHolder stored in the view's tag.
 */
package com.draberel.ss.home.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.draberel.ss.R;
import com.draberel.ss.home.bean.VipInfos;

import java.util.List;

public class VIPPriceAdapter extends BaseAdapter {

    List<VipInfos.VipInfo> mList;
    LayoutInflater inflater;
    Context mContext;
    /**
     * Defaults to the first plan; changing it does not redraw, so callers must call
     * notifyDataSetChanged afterwards.
     */
    int selectedPosition=0;

    public VIPPriceAdapter(Context context, List<VipInfos.VipInfo> list) {
        this.mContext = context;
        // Keeps the caller's list itself rather than a copy.
        this.mList = list;
        inflater = LayoutInflater.from(context);
        selectedPosition=0;
    }
    public void setSelectedPosition(int position){
        this.selectedPosition = position;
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
        // The position doubles as the id, so ids are not stable across list changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated and its holder stored as the tag, while a recycled row reuses the
        // holder from its tag.
        if(convertView==null){
            convertView = inflater.inflate(R.layout.vip_price_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else{
            holder  = (ViewHolder)convertView.getTag();
        }

        holder.tvTitle.setText(mList.get(position).getTitle());

        holder.tvPrice.setText("￥"+mList.get(position).getPrice());

        holder.tvOldPrice.setText("￥"+mList.get(position).getDiscount());
        // OR-ing in the strike-through flag leaves the other paint flags intact and does nothing
        // more when a recycled row already has it.
        holder.tvOldPrice.getPaint().setFlags(holder.tvOldPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // Both branches set visibility, colour and background, so a recycled row does not keep the
        // highlighted look of an earlier position.
        if(selectedPosition==position){
            holder.tvLabel.setVisibility(View.VISIBLE);

            holder.tvPrice.setTextColor(mContext.getResources().getColor(R.color.main_color_red));
            holder.llVip.setBackgroundResource(R.drawable.shape_corner_bt_white2_x5);
        }else{
            holder.tvLabel.setVisibility(View.GONE);

            holder.tvPrice.setTextColor(mContext.getResources().getColor(R.color.common_black_color_3));
            holder.llVip.setBackgroundResource(R.drawable.shape_corner_bg_white2_x5);
        }
        return convertView;
    }






    static class ViewHolder {
        @BindView(R.id.tv_label)
        TextView tvLabel;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_old_price)
        TextView tvOldPrice;
        @BindView(R.id.ll_vip)
        LinearLayout llVip;
        /**
         * ButterKnife.bind fills the annotated fields through the companion binding class.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }




}
