/*
 * RecyclerView adapter that reports zero items, so a RecyclerView using it lays out no rows and
 * never asks it to create or bind a holder.
 */
package com.draberel.ss.cardmanager.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class RepaymentPlanAdapter extends RecyclerView.Adapter {
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return null;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

  }

  @Override
  public int getItemCount() {
    return 0;
  }
}
