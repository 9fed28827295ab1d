/*
 * Shows image URLs as full-size ImageViews. A long press on any image opens a one-item menu that
 * saves the picture to the shared Pictures folder. Binding loads each URL as a bitmap, with a
 * fallback drawable on error. Choosing the menu item loads the same URL again into a SimpleTarget,
 * whose bitmap goes to saveToSystemGallery. That method writes a JPEG, broadcasts a media scan so
 * gallery apps see the file, and shows a toast. The held Context builds the dialog and drives the
 * Glide loads.
 */
package com.draberel.ss.mine.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.draberel.ss.R;
import com.draberel.ss.widgets.ToastUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

public class ShowImageAdapter extends RecyclerView.Adapter<ShowImageAdapter.ShowImageViewHolder> {

    private  ArrayList<String> list;
    private  Context context;

    public ShowImageAdapter(Context context ,ArrayList<String> list) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public ShowImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is built in code with no layout file, and FIT_XY stretches the bitmap to fill
        // the view whatever its aspect ratio.
        ImageView view = new ImageView(parent.getContext());
        view.setScaleType(ImageView.ScaleType.FIT_XY);
        return new ShowImageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ShowImageViewHolder holder, int position) {
        final String url = list.get(position);
        // The holder's itemView is the ImageView made in onCreateViewHolder, so the cast holds.
        // asBitmap decodes a still bitmap, and error shows img_default if loading fails.
        Glide.with(context).load(url).asBitmap().error(R.drawable.img_default).into((ImageView) holder.itemView);
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                AlertDialog.Builder build = new AlertDialog.Builder(context);
                // The menu has a single item, so index 0 is the only choice.
                String tt[] = {"保存图片"};
                build.setItems(tt, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (which == 0){
                            // The dialog callback has no bitmap at hand, so the URL is loaded
                            // again into a target that receives the decoded bitmap without any
                            // view.
                            Glide.with(context).load(url).asBitmap().into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                                    saveToSystemGallery(context,resource);
                                }
                            });



                        }
                    }
                });
                build.show();
                // Returning true consumes the long press.
                return true;
            }
        });
    }

    public void saveToSystemGallery(Context context,Bitmap bmp) {
        // 首先保存图片
        File appDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsoluteFile(), "qushengsheng");
        //如果不存在就新建一个
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        //图片名称
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(appDir, fileName);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            // Quality 100 is JPEG's highest setting. If compress reports failure, the method
            // returns before the scan and the toast, while finally still closes the stream.
            if (!bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos)) {
                return;
            }
            fos.flush();
            fos.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            // On either I/O failure only a stack trace is printed; nothing is broadcast and no
            // toast appears.
            return;
        } catch (IOException e) {
            e.printStackTrace();
            return;
        } finally {
            // This runs on every exit path, including the early returns. Calling close again on a
            // FileOutputStream that is already closed does nothing.
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // The media scanner broadcast for the file's Uri lets gallery apps list the new picture.
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri uri = Uri.fromFile(file);
        intent.setData(uri);
        context.sendBroadcast(intent);
        ToastUtil.getInstant().show(context,"保存成功！");
    }

    @Override
    public int getItemCount() {
        // Null is treated as an empty list.
        return list == null ? 0 : list.size();
    }

    class ShowImageViewHolder extends RecyclerView.ViewHolder {

        public ShowImageViewHolder(@NonNull View itemView) {
            super(itemView);
        }

    }

}
