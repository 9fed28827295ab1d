/*
 * Shows discounted ticket amounts as a grid of recharge cards and estimates the pixel height that
 * grid needs. onBindViewHolder fills each card from a RechargeBean.Amount and remembers the last
 * bound holder. getViewHeight uses that holder's measured height to size the whole list. setData
 * swaps the list, redraws, and then notifies the optional OnMyItemChangeListener so the caller can
 * recompute the height. A card click goes straight to the hosting PhoneReChargeActivity.
 */
package com.draberel.ss.life.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.draberel.ss.R;
import com.draberel.ss.life.bean.RechargeBean;
import com.draberel.ss.life.newactivity.PhoneReChargeActivity;

import java.util.List;

public class BuyTicketAdapter extends RecyclerView.Adapter<BuyTicketAdapter.ViewHolder> {
    private Context context;
    private List<RechargeBean.Amount> list;
    /**
     * Most recently bound holder, used only as a sample row by getViewHeight. It stays null until
     * the first bind, so the height reads 0 before then.
     */
    private RecyclerView.ViewHolder mHolder;

    /**
     * The context must be a PhoneReChargeActivity, because item clicks cast it to that type.
     */
    public BuyTicketAdapter(Context context, List<RechargeBean.Amount> list) {
        this.context = context;
        this.list = list;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recharge_recycler_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Every bound card is restyled: light-blue background, larger price text, and the logo and
        // currency views hidden. The layout is shared with ReChargeRecyclerAdapter, so these
        // settings override that layout's defaults.
        RechargeBean.Amount data = list.get(position);
            mHolder = holder;
        holder.parentLayout.setBackground(context.getDrawable(R.drawable.shape_corner_light_blue_x5));
        holder.price.setText(data.getMoney());
        holder.price.setTextSize(18);
        holder.logo.setVisibility(View.GONE);
        holder.yuan.setVisibility(View.GONE);
        holder.date.setText("折扣价:"+data.getAmount());
        // The click passes the Amount captured at bind time to the activity.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((PhoneReChargeActivity)context).buyTicketItemClick(data);

            }
        });
    }
    /**
     * Estimates the total height for three items per row with 20 px between rows. It takes one
     * row's height as the sample item's height plus its top and bottom padding. Example: 7 items
     * gives 7/3 + 1 = 3 rows and (3-1)*20 = 40 px of gaps, so the result is 3 * itemHeight + 40.
     * With no bind yet it returns 0.
     */
    public int getViewHeight(){
        if(mHolder != null){
            int itemHeight = mHolder.itemView.getHeight()+mHolder.itemView.getPaddingTop()+mHolder.itemView.getPaddingBottom();
            int totalLineNumber;
            if(list.size()%3!=0){
                totalLineNumber=list.size()/3 + 1;
            }else {
                totalLineNumber=list.size()/3;
            }
            int verDividerHeight = totalLineNumber>0?(totalLineNumber-1)*20:0;
            return itemHeight * totalLineNumber+verDividerHeight;
        }
        return 0;
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private final LinearLayout priceLayout;
        private final TextView price;
        private final TextView date;
        private final TextView lookAll;
        private final RelativeLayout parentLayout;
        private final TextView logo;
        private final TextView yuan;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            priceLayout = itemView.findViewById(R.id.price_layout);
            price = itemView.findViewById(R.id.price);
            date = itemView.findViewById(R.id.date);
            lookAll = itemView.findViewById(R.id.look_all);
            parentLayout = itemView.findViewById(R.id.parent_layout);
            logo = itemView.findViewById(R.id.logo);
            yuan = itemView.findViewById(R.id.yuan);
        }
    }
    /**
     * The data is refreshed before the listener fires, so a listener that calls getViewHeight sees
     * the new list size. It still uses the previously bound row's height.
     */
    public void setData(List<RechargeBean.Amount> list){
        this.list = list;
        notifyDataSetChanged();
        if(onMyItemChangeListener != null){
            onMyItemChangeListener.onMyItemChange();
        }
    }
    private OnMyItemChangeListener onMyItemChangeListener;

    public interface OnMyItemChangeListener{
        void onMyItemChange();
    }

    public void setOnMyItemChangeListener(BuyTicketAdapter.OnMyItemChangeListener onMyItemChangeListener) {
        this.onMyItemChangeListener = onMyItemChangeListener;
    }
}
