/*
 * RecyclerView adapter for activation-code detail rows. Each row shows two parallel groups: one
 * filled from the vip fields and one from the user fields. Each group has a name, an added count,
 * a creation time and a current remaining total. Rows come straight from the list given to the
 * constructor, and the rows have no click handlers.
 */
package com.draberel.ss.mine.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.draberel.ss.R;
import com.draberel.ss.mine.bean.CodeDetailBean;

import java.util.ArrayList;

/**
 * @describe: 激活码明细的适配器
 */
public class CodeDetailAdapter extends RecyclerView.Adapter<CodeDetailAdapter.CodeDetailViewHolder> {

    /**
     * Held by reference with no setter, so whoever owns the list must call a notify method on this
     * adapter after changing it.
     */
    private ArrayList<CodeDetailBean.Data> list;

    public CodeDetailAdapter(ArrayList<CodeDetailBean.Data> list) {
        this.list = list;
    }

    @Override
    public CodeDetailViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_code_detail, parent, false);
        return new CodeDetailViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CodeDetailViewHolder holder, int position) {
        CodeDetailBean.Data data = list.get(position);
        //vip激活码
        holder.vip.setText(data.getVip_name());
        // In the vip group, the added count comes from vip_num, while the remaining total below
        // comes from now_vip_sum.
        holder.vipAdd.setText(data.getVip_num());
        holder.vipDate.setText(data.getVip_createtime());
        holder.vipRemain.setText(data.getNow_vip_sum());

        //会员激活码
        holder.member.setText(data.getUser_name());
        // In the member group, the added count is user_num and the remaining total is
        // now_user_num.
        holder.memberAdd.setText(data.getUser_num());
        holder.memberDate.setText(data.getUser_createtime());
        holder.memberRemain.setText(data.getNow_user_num());
    }

    @Override
    public int getItemCount() {
        // Returns the size for a non-empty list and 0 for an empty one. The list is read directly,
        // so it must not be null here.
        return list.size() > 0 ? list.size() : 0;
    }

    class CodeDetailViewHolder extends RecyclerView.ViewHolder {

        private final TextView vip;
        private final TextView vipAdd;
        private final TextView vipRemain;
        private final TextView vipDate;
        private final TextView member;
        private final TextView memberAdd;
        private final TextView memberRemain;
        private final TextView memberDate;

        /**
         * These ids must exist in item_code_detail. Each lookup runs once per holder, and later
         * binds reuse the stored views.
         */
        public CodeDetailViewHolder(View itemView) {
            super(itemView);
            vip = itemView.findViewById(R.id.vip);
            vipAdd = itemView.findViewById(R.id.vip_add);
            vipDate = itemView.findViewById(R.id.vip_date);
            vipRemain = itemView.findViewById(R.id.vip_remain);

            member = itemView.findViewById(R.id.member);
            memberAdd = itemView.findViewById(R.id.member_add);
            memberDate = itemView.findViewById(R.id.member_date);
            memberRemain = itemView.findViewById(R.id.member_remain);
        }
    }
}
