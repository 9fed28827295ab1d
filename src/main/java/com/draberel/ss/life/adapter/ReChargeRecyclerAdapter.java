/*
 * Shows recharge coupons as cards with amount and availability date. Lists of more than nine
 * coupons start collapsed to the first nine. setIsShowAll toggles between collapsed and full.
 * setData replaces the list and recomputes the collapsed state. Both notify an optional
 * OnMyItemChangeListener after redrawing, and card taps go to the hosting PhoneReChargeActivity.
 */
package com.draberel.ss.life.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.draberel.ss.R;
import com.draberel.ss.life.bean.RechargeBean;
import com.draberel.ss.life.newactivity.PhoneReChargeActivity;

import java.util.List;

public class ReChargeRecyclerAdapter extends RecyclerView.Adapter<ReChargeRecyclerAdapter.ViewHolder> {
    private Context context;
    private List<RechargeBean.Coupon> list;
    /**
     * True means every coupon is shown. False means getItemCount caps the list at nine.
     */
    private boolean isShowAll;
    /**
     * The context must be a PhoneReChargeActivity, because item clicks cast it to that type.
     * Example: 12 coupons start collapsed to 9 cards, while 9 or fewer start fully shown.
     */
    public ReChargeRecyclerAdapter(Context context, List<RechargeBean.Coupon> list) {
        this.context = context;
        this.list = list;
        if(list != null && list.size() >9){
            isShowAll = false;
        }else{
            isShowAll = true;
        }
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recharge_recycler_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        RechargeBean.Coupon data = list.get(position);
        holder.price.setText(data.getMoney());
        // Price and date text are forced to white, unlike BuyTicketAdapter, which uses the same
        // layout with a light background.
        holder.price.setTextColor(context.getResources().getColor(R.color.white));
        holder.date.setTextColor(context.getResources().getColor(R.color.white));
        holder.date.setText(data.getEffective_at()+"后可用");
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((PhoneReChargeActivity)context).reChargeItemClick(data);
            }
        });
    }

    /**
     * Each call flips the state. With 12 coupons, one call shows all 12 and a second call returns
     * to 9.
     */
    public void setIsShowAll(){
        isShowAll = !isShowAll;
        notifyDataSetChanged();
        if(onMyItemChangeListener != null){
            onMyItemChangeListener.onMyItemChange();
        }
    }

    public boolean getIsShowAll(){
        return isShowAll;
    }

    /**
     * The collapse rule is applied again here, so a new list always starts collapsed or expanded
     * by its own size, whatever the user chose before.
     */
    public void setData(List<RechargeBean.Coupon> list){
        this.list = list;
        if(list != null && list.size() >9){
            isShowAll = false;
        }else{
            isShowAll = true;
        }
        notifyDataSetChanged();
        if(onMyItemChangeListener != null){
            onMyItemChangeListener.onMyItemChange();
        }
    }

   public interface OnMyItemChangeListener{
        void onMyItemChange();
   }
    private OnMyItemChangeListener onMyItemChangeListener;
    public void setOnMyItemChangeListener(OnMyItemChangeListener onMyItemChangeListener){
        this.onMyItemChangeListener = onMyItemChangeListener;
    }

    @Override
    public int getItemCount() {
        // An empty or null list gives 0. Otherwise the count is the full size when expanded and 9
        // when collapsed.
        return list == null || list.size() == 0 ? 0 : isShowAll ? list.size():9;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private final LinearLayout priceLayout;
        private final TextView price;
        private final TextView date;
        private final TextView lookAll;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            priceLayout = itemView.findViewById(R.id.price_layout);
            price = itemView.findViewById(R.id.price);
            date = itemView.findViewById(R.id.date);
            lookAll = itemView.findViewById(R.id.look_all);
        }
    }
}
