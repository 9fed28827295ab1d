/*
 * Compares two lists of Market.ItemInfo for RecyclerView's DiffUtil, holding both lists by
 * reference. Every position pair counts as the same item, so only number and title decide whether
 * a row is rebound.
 */
package com.draberel.ss.home.diffutilcallback;

import androidx.recyclerview.widget.DiffUtil;

import com.draberel.ss.home.bean.Market;

import java.util.ArrayList;

public class MarKetTypeCallBack extends DiffUtil.Callback {


    private ArrayList<Market.ItemInfo> old_data;
    private ArrayList<Market.ItemInfo> new_data;

    public MarKetTypeCallBack(ArrayList<Market.ItemInfo> old_data,ArrayList<Market.ItemInfo> new_data) {
        this.old_data = old_data;
        this.new_data = new_data;
    }

    @Override
    public int getOldListSize() {
        return old_data.size();
    }

    @Override
    public int getNewListSize() {
        return new_data.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Returning true for any pair makes DiffUtil pair rows by position rather than by
        // identity.
        return true;
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // A different number or a different title is enough to mark the row as changed.
        if(old_data.get(oldItemPosition).number!=new_data.get(newItemPosition).number){
            return false;
        }
        if(!old_data.get(oldItemPosition).getTitle().equals(new_data.get(newItemPosition).getTitle())){
            return false;
        }
        return true;
    }


}
