/*
 * Lists entries as rows showing an info line, a creation time, the entry's num value and its
 * all_num value, all set as text. It uses the same row layout and view ids as RecordAdapter,
 * differing only in which entry fields fill the two number slots. The list comes only from the
 * constructor, and a null list shows as zero rows.
 */
package com.draberel.ss.mine.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.draberel.ss.R;
import com.draberel.ss.mine.bean.ServiceIntagralBean;

import java.util.ArrayList;

public class ServiceIntagralAdapter extends RecyclerView.Adapter<ServiceIntagralAdapter.IntagralViewHolder> {

    private  ArrayList<ServiceIntagralBean.Data> list;

    public ServiceIntagralAdapter(ArrayList<ServiceIntagralBean.Data> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public IntagralViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_service_intagral,parent,false);
        return new IntagralViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull IntagralViewHolder holder, int position) {
        // Every view is rewritten on each bind, so recycled holders never keep an earlier row's
        // text.
        ServiceIntagralBean.Data data = list.get(position);
        holder.name.setText(data.getInfo());
        holder.date.setText(data.getCreatetime());
        // The top slot gets num and the lower slot gets all_num.
        holder.topNum.setText(data.getNum());
        holder.belowNum.setText(data.getAll_num());
    }

    @Override
    public int getItemCount() {
        // Null gives zero rows instead of throwing.
        return list == null ? 0 : list.size();
    }

    class IntagralViewHolder extends RecyclerView.ViewHolder {

        private final TextView name;
        private final TextView topNum;
        private final TextView date;
        private final TextView belowNum;

        public IntagralViewHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            topNum = itemView.findViewById(R.id.top_num);
            date = itemView.findViewById(R.id.date);
            belowNum = itemView.findViewById(R.id.below_num);
        }
    }

}
