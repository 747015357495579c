/*
 * Shows a list of items with one holder class, creating each holder by reflection through the
 * class's public constructor that takes the parent ViewGroup. addAll and clear change the items
 * without notifying RecyclerView, so a caller has to notify it after changing them.
 */
package com.fenmevik.component.mine.common_adapter.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A list of items shown by one holder class, made with the holder's (ViewGroup) constructor.
 */
public class CommonAdapter<T, H extends CommonHolder<T>> extends RecyclerView.Adapter<H> {
    private final Class<H> holderClass;
    /**
     * The adapter's own copy of the items; addAll appends to it.
     */
    private final List<T> items = new ArrayList<>();

    private CommonAdapter(Class<H> holderClass) {
        this.holderClass = holderClass;
    }

    /**
     * The context is not kept; holders inflate from the parent's context.
     */
    public static <T, H extends CommonHolder<T>> CommonAdapter<T, H> create(Context context, Class<H> holderClass) {
        return new CommonAdapter<>(holderClass);
    }

    /**
     * Returns this adapter so creation and attaching can be chained.
     */
    public CommonAdapter<T, H> attach(RecyclerView recyclerView) {
        recyclerView.setAdapter(this);
        return this;
    }

    public void addAll(Collection<? extends T> data) {
        items.addAll(data);
    }

    public void clear() {
        items.clear();
    }

    @NonNull
    @Override
    public H onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        try {
            // getConstructor finds only a public constructor taking exactly a ViewGroup; without
            // one, creation fails with an IllegalStateException that wraps the reflective error.
            return holderClass.getConstructor(ViewGroup.class).newInstance(parent);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull H holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
