/*
 * Shows a feedback form's picked photos together with an "add" cell, never more than two cells.
 * Both the cell count and each cell's content come from the list size: with no photos there is one
 * add cell, with one photo there is that photo plus an add cell, and with two or more only the
 * first two photos appear. Remove, add and preview taps go to an optional
 * FeedBackPictureInterface. The owner changes the list and refreshes the adapter.
 */
package com.draberel.ss.life.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.draberel.ss.R;
import com.jph.takephoto.model.TImage;

import java.io.File;
import java.util.ArrayList;

public class FeedBackImageAdapter extends RecyclerView.Adapter<FeedBackImageAdapter.BackImageViewHolder> {
    private Context context;
    private ArrayList<TImage> list;

    public FeedBackImageAdapter(Context context, ArrayList<TImage> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public BackImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_feed_back_image_layout, parent, false);
        return new BackImageViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // Examples: 0 photos gives 1 cell, 1 photo gives 2 cells, and 5 photos still give 2 cells.
        return list.size() >= 1 ? 2 : 1;
    }

    @Override
    public void onBindViewHolder(@NonNull BackImageViewHolder holder, int position) {
        // With no photos the single cell is the add placeholder, and its remove button is hidden.
        if (list.size() == 0) {
            holder.removeImage.setVisibility(View.GONE);
            holder.normalImage.setImageResource(R.mipmap.wtfk_tianjia);
        } else if (list.size() == 1) {
            if (position == 0) {
                holder.removeImage.setVisibility(View.VISIBLE);
                // The one-photo case loads a File built from the original path. The two-or-more
                // case below hands Glide the path string directly.
                Glide.with(context).load(new File(list.get(position).getOriginalPath())).into(holder.normalImage);
            } else {
                holder.removeImage.setVisibility(View.GONE);
                holder.normalImage.setImageResource(R.mipmap.wtfk_tianjia);
            }
        } else {
            holder.removeImage.setVisibility(View.VISIBLE);
            Glide.with(context).load(list.get(position).getOriginalPath()).into(holder.normalImage);
        }
        // The position is captured at bind time. The owner must refresh the adapter after removing
        // a photo so later taps carry current positions.
        holder.removeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (feedBackPictureInterface != null) {
                    feedBackPictureInterface.onRemovePicture(position);
                }
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (list.size() == 0) {
                    if (feedBackPictureInterface != null) {
                        feedBackPictureInterface.onAddPicture();
                    }
                } else if (list.size() == 1) {
                    // With one photo, position 1 is the add cell, so it opens the picker. Position
                    // 0 opens the preview.
                    if (list.size() == position) {
                        if (feedBackPictureInterface != null) {
                            feedBackPictureInterface.onAddPicture();
                        }
                    } else {
                        if (feedBackPictureInterface != null) {
                            feedBackPictureInterface.onShowPicture(position);
                        }
                    }
                } else {
                    if (feedBackPictureInterface != null) {
                        feedBackPictureInterface.onShowPicture(position);
                    }
                }
            }
        });
    }

    class BackImageViewHolder extends RecyclerView.ViewHolder {
        private final ImageView normalImage;
        private final ImageView removeImage;

        public BackImageViewHolder(@NonNull View itemView) {
            super(itemView);
            normalImage = itemView.findViewById(R.id.normal_image);
            removeImage = itemView.findViewById(R.id.remove_image);

        }
    }

    /**
     * Optional. Each callback is skipped while it is null.
     */
    private FeedBackPictureInterface feedBackPictureInterface;

    public void setOnClickImageListener(FeedBackPictureInterface feedBackPictureInterface) {
        this.feedBackPictureInterface = feedBackPictureInterface;
    }

    public interface FeedBackPictureInterface {
        void onRemovePicture(int position);

        void onAddPicture();

        void onShowPicture(int position);
    }
}
