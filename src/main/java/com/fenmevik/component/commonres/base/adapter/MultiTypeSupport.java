package com.fenmevik.component.commonres.base.adapter;

/**
 * Picks the layout of an item; the layout id is also the item's view type.
 */
public interface MultiTypeSupport<T> {
    int getLayoutId(T item, int position);
}
