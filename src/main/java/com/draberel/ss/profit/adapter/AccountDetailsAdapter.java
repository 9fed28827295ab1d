/*
 * Adapts a list of Details records to ListView rows, keeping each row's ViewHolder in the view tag
 * for reuse. The type string chosen at construction decides which optional fields are filled.
 * "account" shows the description with the current amount plus an optional remark; "consume" shows
 * the description with the current amount only. For any other type those views are not set in
 * getView. The amount's color follows each record's type field.
 */
package com.draberel.ss.profit.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.draberel.ss.R;
import com.draberel.ss.profit.bean.Details;

import java.util.List;

public class AccountDetailsAdapter extends BaseAdapter {
    Context mContext;
    List<Details> mList;
    LayoutInflater inflater;
    /**
     * Matched against "account" and "consume" in getView to choose which extra fields each row
     * shows.
     */
    String type="";
    public AccountDetailsAdapter(Context mContext, List<Details> mList,String type) {
        this.mContext = mContext;
        this.mList = mList;
        inflater=LayoutInflater.from(mContext);
        this.type=type;

    }
    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int i) {
        return mList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids shift when items are inserted or removed.
        return i;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // A new row is inflated and given a holder; a recycled row reuses the holder from its tag,
        // so the views are not looked up again.
        if (view==null){
            view=inflater.inflate(R.layout.account_details_item,null);
            viewHolder=new ViewHolder(view);
            view.setTag(viewHolder);
        }else {
            viewHolder= (ViewHolder) view.getTag();
        }

        viewHolder.tvType.setText(mList.get(position).getStatus());
        viewHolder.tvCount.setText(mList.get(position).getAmount());
        viewHolder.tvDate.setText(mList.get(position).getCreated_at());
        if (type.equals("account")){
            viewHolder.tvBalance.setText(mList.get(position).getDesc()+"："+mList.get(position).getCur_amount());
            // The remark is hidden when null or empty; visibility is set on both branches because
            // a recycled row may still show another item's remark.
            if (mList.get(position).getRemark()!=null && !mList.get(position).getRemark().equals("")){
                viewHolder.tvDesc.setVisibility(View.VISIBLE);
                viewHolder.tvDesc.setText(mList.get(position).getRemark());
            } else {
                viewHolder.tvDesc.setVisibility(View.GONE);
            }
        }else if (type.equals("consume")){
            viewHolder.tvBalance.setText(mList.get(position).getDesc()+"："+mList.get(position).getCur_amount());
        }
        // Type 1 renders the amount in blue; every other value renders it green.
        if (mList.get(position).getType()==1){
            viewHolder.tvCount.setTextColor(mContext.getResources().getColor(R.color.main_color_blue));
        }else {
            viewHolder.tvCount.setTextColor(mContext.getResources().getColor(R.color.main_color_green));
        }
        return view;
    }
    static class ViewHolder {
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_count)
        TextView tvCount;
        @BindView(R.id.tv_balance)
        TextView tvBalance;
        @BindView(R.id.tv_desc)
        TextView tvDesc;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);

        }
    }
}
