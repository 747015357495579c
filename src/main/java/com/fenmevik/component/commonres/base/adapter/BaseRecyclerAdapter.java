/*
 * Binds a list to RecyclerView rows. The view type of each row is the layout id to inflate: the
 * fixed one, or the one MultiTypeSupport returns for the item. onCreateViewHolder inflates that
 * layout and hands the view to createHolder. onBindViewHolder passes the item to the holder's
 * setData and wires the click listener.
 */
package com.fenmevik.component.commonres.base.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Shows a list with one layout, or with the layout MultiTypeSupport picks per item. The view type
 * of a row is its layout id; createHolder makes the row's holder for it.
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {
    protected List<T> mData;
    private int mLayoutId;
    private MultiTypeSupport<T> mTypeSupport;
    private OnItemClickListener mItemClickListener;

    public BaseRecyclerAdapter(List<T> datas, int layoutId) {
        this.mData = datas;
        this.mLayoutId = layoutId;
    }

    public BaseRecyclerAdapter(List<T> datas, MultiTypeSupport<T> typeSupport) {
        this.mData = datas;
        this.mTypeSupport = typeSupport;
    }

    public abstract BaseViewHolder createHolder(View itemView, int layoutId, int viewType);

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // With the type-support constructor mLayoutId stays 0, so every row's type then comes from
        // getLayoutId.
        return mTypeSupport == null ? mLayoutId : mTypeSupport.getLayoutId(mData.get(position), position);
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        // The view type is passed as both layoutId and viewType because the two are the same
        // number here.
        return createHolder(itemView, viewType, viewType);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        holder.setData(mData.get(position), position);
        if (mItemClickListener != null) {
            // getAdapterPosition is read at tap time, so the listener gets the row's current
            // position even after inserts above it; rows bound before setOnItemClickListener get
            // no listener until rebound.
            holder.itemView.setOnClickListener(v -> mItemClickListener.onItemClick(holder.getAdapterPosition()));
        }
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }
}
