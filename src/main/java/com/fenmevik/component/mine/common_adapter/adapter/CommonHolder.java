package com.fenmevik.component.mine.common_adapter.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

/**
 * A row of a CommonAdapter: its layout, and the item it shows.
 */
public abstract class CommonHolder<T> extends RecyclerView.ViewHolder {

    protected CommonHolder(ViewGroup parent, int layoutId) {
        super(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
    }

    public abstract void bind(T item);
}
