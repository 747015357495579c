/*
 * Adds a fixed pixel gap to the right and bottom edges of RecyclerView items, leaving the last
 * item without it so the list ends flush.
 */
package com.fenmevik.component.commonsdk.utils;

import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Leaves space (in pixels) after each item but the last.
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;

    public SpaceItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // With 5 items, positions 0 to 3 get the gap and position 4 none; a view that has left the
        // adapter reports -1, which is below the limit and so also gets it.
        if (parent.getChildAdapterPosition(view) < state.getItemCount() - 1) {
            outRect.right = space;
            outRect.bottom = space;
        }
    }
}
