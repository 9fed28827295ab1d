/*
 * Lists record entries as rows showing an info line, a creation time, the entry's money value and
 * its now_money value, all set as text. It uses the same row layout as ServiceIntagralAdapter,
 * which fills the number slots from other fields. The list is fixed at construction, and a null
 * list shows as zero rows.
 */
package com.draberel.ss.mine.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.draberel.ss.R;
import com.draberel.ss.mine.bean.RecordBean;

import java.util.ArrayList;

public class RecordAdapter extends RecyclerView.Adapter<RecordAdapter.RecordViewHolder> {

    private  ArrayList<RecordBean.Data> list;

    public RecordAdapter(ArrayList<RecordBean.Data> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public RecordViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_service_intagral,parent,false);
        return new RecordViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecordViewHolder holder, int position) {
        // Every slot is written on each bind, so a recycled holder shows nothing left over from
        // its previous entry.
        RecordBean.Data data = list.get(position);
        holder.name.setText(data.getInfo());
        holder.date.setText(data.getCreatetime());
        // The top number slot gets money and the lower slot gets now_money.
        holder.topNum.setText(data.getMoney());
        holder.belowNum.setText(data.getNow_money());
    }

    @Override
    public int getItemCount() {
        // Null is treated as empty.
        return list == null ? 0 : list.size();
    }

    class RecordViewHolder extends RecyclerView.ViewHolder {

        private final TextView name;
        private final TextView topNum;
        private final TextView date;
        private final TextView belowNum;

        public RecordViewHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            topNum = itemView.findViewById(R.id.top_num);
            date = itemView.findViewById(R.id.date);
            belowNum = itemView.findViewById(R.id.below_num);
        }
    }

}
