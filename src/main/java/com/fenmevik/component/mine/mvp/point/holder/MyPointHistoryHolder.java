/*
 * Shows one row of the points ledger: the name, the time, and the points with a leading plus sign.
 */
package com.fenmevik.component.mine.mvp.point.holder;

import android.view.ViewGroup;
import android.widget.TextView;

import com.fenmevik.component.mine.R;
import com.fenmevik.component.mine.common_adapter.adapter.CommonHolder;
import com.fenmevik.component.mine.mvp.point.entity.UserPointHistory;

/**
 * A ledger entry: what earned the points, when, and how many.
 */
public class MyPointHistoryHolder extends CommonHolder<UserPointHistory> {

    public MyPointHistoryHolder(ViewGroup parent) {
        // Uses the same row layout, mine_item_point, as both rule holders, with the time placed in
        // the description slot.
        super(parent, R.layout.mine_item_point);
    }

    /**
     * An entry worth 5 points shows as "+5".
     */
    @Override
    public void bind(UserPointHistory item) {
        ((TextView) itemView.findViewById(R.id.item_name)).setText(item.getName());
        ((TextView) itemView.findViewById(R.id.item_desc)).setText(item.getTime());
        ((TextView) itemView.findViewById(R.id.item_points)).setText("+" + item.getPoints());
    }
}
