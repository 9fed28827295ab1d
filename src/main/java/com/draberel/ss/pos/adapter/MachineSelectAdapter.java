/*
 * Shows transferable POS machines as a multi-select list and keeps the selection in each
 * CanMoveMachine's isSelect flag rather than in the adapter. A row tap or setSelectAll changes the
 * flags, rebinds every row and then calls the host activity's selectListener so that the activity
 * can recount. The host is taken from the RecyclerView's context on attach, so the adapter must
 * sit in a MachineSelectActivity and be attached before setSelectAll is called.
 */
package com.draberel.ss.pos.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.draberel.ss.R;
import com.draberel.ss.pos.activity.MachineSelectActivity;
import com.draberel.ss.pos.bean.CanMoveMachine;

import java.util.List;

/**
 * 可下拨机具，多选。每次选择变化后由 MachineSelectActivity.selectListener 重新计数
 */
public class MachineSelectAdapter extends RecyclerView.Adapter<MachineSelectAdapter.ViewHolder> {

    private List<CanMoveMachine> list;
    /**
     * Set only in onAttachedToRecyclerView and null until then.
     */
    private MachineSelectActivity activity;

    public MachineSelectAdapter(List<CanMoveMachine> list) {
        this.list = list;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        // The cast throws a ClassCastException unless the RecyclerView's context is a
        // MachineSelectActivity.
        activity = (MachineSelectActivity) recyclerView.getContext();
    }

    public void setSelectAll(boolean selectAll) {
        for (CanMoveMachine machine : list) {
            machine.isSelect = selectAll;
        }
        notifyDataSetChanged();
        // Called after the flags change, so the activity counts the new selection; for example,
        // selecting all of 5 machines lets it count 5.
        activity.selectListener();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.pos_select_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final CanMoveMachine machine = list.get(position);
        holder.name.setText("机型：" + machine.getProduct_name());
        holder.info.setText("机身号：" + machine.getPos_sn());
        // ic_gou marks a selected machine and ic_quan an unselected one.
        holder.select.setImageResource(machine.isSelect ? R.drawable.ic_gou : R.drawable.ic_quan);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                machine.isSelect = !machine.isSelect;
                // Rebinds all rows, although only the tapped row's icon changes.
                notifyDataSetChanged();
                activity.selectListener();
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView select;
        private final TextView name;
        private final TextView info;

        ViewHolder(View view) {
            super(view);
            select = view.findViewById(R.id.iv_select);
            name = view.findViewById(R.id.tv_name);
            info = view.findViewById(R.id.tv_info);
        }
    }
}
