/*
 * Receives the tapped row's current adapter position from BaseRecyclerAdapter.
 */
package com.fenmevik.component.commonres.base.adapter;

public interface OnItemClickListener {
    void onItemClick(int position);
}
