package com.fenmevik.component.newstwo.mvp.list;

import android.support.v7.util.DiffUtil;

import com.fenmevik.component.commonres.base.adapter.ViewTypeItem;

import java.util.List;

/**
 * Tells the adapter which rows of the old list are gone and which of the new are added: a row is
 * the same when it is the same item.
 */
public class DiffCallBack extends DiffUtil.Callback {
    private final List<ViewTypeItem> mOldData;
    private final List<ViewTypeItem> mNewData;

    public DiffCallBack(List<ViewTypeItem> oldData, List<ViewTypeItem> newData) {
        this.mOldData = oldData;
        this.mNewData = newData;
    }

    @Override
    public int getOldListSize() {
        return mOldData.size();
    }

    @Override
    public int getNewListSize() {
        return mNewData.size();
    }

    @Override
    public boolean areItemsTheSame(int oldPosition, int newPosition) {
        return mOldData.get(oldPosition) == mNewData.get(newPosition);
    }

    @Override
    public boolean areContentsTheSame(int oldPosition, int newPosition) {
        return areItemsTheSame(oldPosition, newPosition);
    }
}
