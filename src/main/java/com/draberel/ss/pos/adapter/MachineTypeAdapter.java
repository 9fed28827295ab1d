/*
 * Single-choice list of machine types: each row shows a name and a checked or unchecked icon taken
 * from the bean's select flag. prePosition holds the index of the selected item, or -1 before any
 * is known. Binding a selected row records its index, and a tap selects the item, deselects the
 * previous one and redraws every row. getPosition returns the current index for the caller.
 */
package com.draberel.ss.pos.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.draberel.ss.R;
import com.draberel.ss.pos.bean.MachineTypeBean;

import java.util.List;

public class MachineTypeAdapter extends RecyclerView.Adapter<MachineTypeAdapter.ViewHolder> {

    private List<MachineTypeBean> list;
    /**
     * It is learned either from binding a selected row or from a tap, so it stays -1 until one of
     * them happens; e.g. an initially selected item 3 sets it to 3 once row 3 is bound.
     */
    private int prePosition = -1;

    public MachineTypeAdapter(List<MachineTypeBean> list) {
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mechine_type_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        final MachineTypeBean data = list.get(position);
        holder.text.setText(data.getName());
        if (data.getIsSelect()) {
            // If several beans are flagged selected, the last one bound wins, so the value depends
            // on which rows have been drawn.
            prePosition = position;
            holder.image.setImageResource(R.drawable.ic_gou);
        } else {
            holder.image.setImageResource(R.drawable.ic_quan);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                data.setSelect(true);
                // only deselect when an item was selected before
                if (prePosition >= 0 && prePosition != position) {
                    list.get(prePosition).setSelect(false);
                }
                prePosition = position;
                // A full refresh redraws both the new and the old row; the old row is not tracked
                // by the holder.
                notifyDataSetChanged();
            }
        });
    }

    /**
     * Returns -1 when nothing has been selected or bound as selected yet, so callers must check it
     * before using it as an index.
     */
    public int getPosition() {
        return prePosition;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView text;
        private final ImageView image;

        public ViewHolder(View view) {
            super(view);
            text = view.findViewById(R.id.text);
            image = view.findViewById(R.id.image);
        }
    }

}
