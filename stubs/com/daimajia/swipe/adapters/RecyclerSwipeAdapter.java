/*
 * Stand-in for com.daimajia.swipe's RecyclerSwipeAdapter (AndroidSwipeLayout), which no registry
 * serves: a RecyclerView adapter whose rows name their SwipeLayout.
 */
package com.daimajia.swipe.adapters;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerSwipeAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    public abstract int getSwipeLayoutResourceId(int position);
}
