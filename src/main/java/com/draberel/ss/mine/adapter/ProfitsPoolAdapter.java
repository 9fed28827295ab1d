/*
 * Renders a ranking list in which each row has an avatar, a rank marker, a name, a level name and
 * a total score. The rank arrives as a string on each entry. The values "1", "2" and "3" show a
 * rank image and hide the number text. Any other value hides the image and shows the string
 * itself. The list given to the constructor is the only data source, and a null list shows as
 * empty.
 */
package com.draberel.ss.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.draberel.ss.R;
import com.draberel.ss.mine.bean.ProfitsListBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class ProfitsPoolAdapter extends RecyclerView.Adapter<ProfitsPoolAdapter.ProfitsViewHolder> {

    private List<ProfitsListBean.Data> list ;
    private Context context;

    public ProfitsPoolAdapter(Context context ,List<ProfitsListBean.Data> list) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public ProfitsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_profits_pool_layout,parent,false);
        return new ProfitsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ProfitsViewHolder holder, int position) {
        ProfitsListBean.Data data = list.get(position);
        // The placeholder shows a default avatar while loading, and dontAnimate turns off Glide's
        // fade-in when the image arrives.
        Glide.with(context).load(data.getWx_logo()).placeholder(R.drawable.img_avatar).dontAnimate().into(holder.head);
        // The entry's number must not be null, because a switch on a null String throws
        // NullPointerException.
        switch (data.getNum()){
            case "1":
                // Each branch sets both views' visibility because recycled holders keep the state
                // of their last row. For example, a holder used for "1" and then rebound to "7"
                // must hide the image again.
                holder.topImage.setVisibility(View.VISIBLE);
                holder.num.setVisibility(View.GONE);
                holder.topImage.setImageResource(R.drawable.phb_diyi);
                break;
            case "2":
                holder.topImage.setVisibility(View.VISIBLE);
                holder.num.setVisibility(View.GONE);
                holder.topImage.setImageResource(R.drawable.phb_dier);
                break;
            case "3":
                holder.topImage.setVisibility(View.VISIBLE);
                holder.num.setVisibility(View.GONE);
                holder.topImage.setImageResource(R.drawable.phb_dsan);
                break;
                // Example: a num of "12" shows the text "12" and no image.
                default:
                    holder.topImage.setVisibility(View.GONE);
                    holder.num.setVisibility(View.VISIBLE);
                    holder.num.setText(data.getNum());
        }

        // Name, level and score are set on every bind, so a reused holder never keeps text from
        // its previous row.
        holder.name.setText(data.getUsername());
        holder.level.setText(data.getLevel_name());
        holder.score.setText(data.getIntegral_all());
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    class ProfitsViewHolder extends RecyclerView.ViewHolder {

        private final ImageView topImage;
        private final TextView num;
        private final CircleImageView head;
        private final TextView name;
        private final TextView level;
        private final TextView score;

        public ProfitsViewHolder(@NonNull View itemView) {
            super(itemView);
            topImage = itemView.findViewById(R.id.top_image);
            num = itemView.findViewById(R.id.num);
            head = itemView.findViewById(R.id.head);
            name = itemView.findViewById(R.id.name);
            level = itemView.findViewById(R.id.level);
            score = itemView.findViewById(R.id.score);
        }
    }

}
