/*
 * Shows market categories as a single-selection set of title and count tiles: tapping a tile
 * toggles it and clears the tile selected before it. prePosition remembers the selected index, or
 * -1 for none; setData reads it to reapply the selection to fresh data, and reSetPositionre clears
 * it. Selecting a tile reports its type and title to the listener, while deselecting reports type
 * 0 with a fixed title.
 */
package com.draberel.ss.home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.draberel.ss.R;
import com.draberel.ss.home.bean.Market;

import java.util.ArrayList;

public class MarKetTypeAdapter  extends RecyclerView.Adapter<MarKetTypeAdapter.ViewHolder> {

    class ViewHolder extends RecyclerView.ViewHolder{
        private final TextView title,text;
        private final ImageView backGround;//背景
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.title);
            text = (TextView) itemView.findViewById(R.id.text);
            backGround = (ImageView) itemView.findViewById(R.id.back_ground);
        }
    }
    private ArrayList<Market.ItemInfo> list = new ArrayList<>();
    private OnMarketTypeItemClickListener onMarketTypeItemClickListener;
    public void setOnMarketTypeItemClickListener(OnMarketTypeItemClickListener onMarketTypeItemClickListener)
    {
        this.onMarketTypeItemClickListener = onMarketTypeItemClickListener;
    }
    /**
     * Index of the tile currently selected, or -1 when none is.
     */
    private int prePosition = -1;
    /**
     * Copies the given elements into the adapter's own list.
     */
    public MarKetTypeAdapter(ArrayList<Market.ItemInfo> list)
    {
        this.list.addAll(list);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_market_type_layout,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        Market.ItemInfo info = list.get(position);
        holder.title.setText(info.getTitle());
        holder.text.setText(""+info.getNumber());
        // The item's isSelected flag decides which frame image the background shows.
        if(info.isSelected)
        {
            holder.backGround.setImageResource(R.mipmap.wdsc_wkuang);
        }
        else {
            holder.backGround.setImageResource(R.mipmap.wdsc_kuang);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //清空上一次的选项
                info.isSelected = !info.isSelected;
                // Example: with tile 2 selected, tapping tile 5 clears tile 2, sets prePosition to
                // 5 and reports tile 5's type.
                if(position!=prePosition&&prePosition!=-1)
                {
                    list.get(prePosition).isSelected = false;
                    notifyItemChanged(prePosition);
                }
                prePosition = position;
                notifyItemChanged(position);
                if(info.isSelected)
                {
                    if(onMarketTypeItemClickListener!=null)onMarketTypeItemClickListener.onMarketTypeItemClick(info.getType(),info.getTitle());
                }
                else {
                    // Deselecting the current tile leaves nothing selected, so prePosition goes
                    // back to -1.
                    prePosition = -1;
                    if(onMarketTypeItemClickListener!=null)onMarketTypeItemClickListener.onMarketTypeItemClick(0,"用户列表");
                }

            }
        });
    }

    /**
     * Returns the internal list itself, not a copy.
     */
    public ArrayList<Market.ItemInfo> getData() {
        return list;
    }

    /**
     * Replaces the list with a copy and marks the previously selected index in the new data,
     * keeping the selection across refreshes while that index still exists.
     */
    public void setData(ArrayList<Market.ItemInfo> list) {
        this.list = new ArrayList<>(list);
        if(prePosition!=-1&&prePosition<list.size()){
            this.list.get(prePosition).isSelected = true;
        }
        notifyItemChanged(prePosition);
    }
    /**
     * Clears any selection without calling the listener.
     */
    public void reSetPositionre()
    {
        if(prePosition!=-1&&prePosition<list.size()){
            list.get(prePosition).isSelected = false;
            notifyItemChanged(prePosition);
        }
        prePosition = -1;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public interface OnMarketTypeItemClickListener{
        void onMarketTypeItemClick(int type,String title);
    }
}
