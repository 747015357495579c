/*
 * Binds a report to its row of the fact_item_tip layout, filling the title and creation time text
 * views; the adapter that FactListModule provides creates one per row.
 */
package com.fenmevik.component.fact.mvp.FactList;

import android.view.View;
import android.widget.TextView;

import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.fact.R;
import com.fenmevik.component.fact.mvp.FactList.entity.Tip;

/**
 * A report row: its title and time.
 */
public class TipHolder extends BaseViewHolder<Tip> {

    public TipHolder(View itemView) {
        super(itemView);
    }

    /**
     * The time is shown as the server sent it, unformatted; the views are looked up on each bind.
     */
    @Override
    public void setData(Tip data, int position) {
        ((TextView) itemView.findViewById(R.id.fact_item_tip_title)).setText(data.getTitle());
        ((TextView) itemView.findViewById(R.id.fact_item_tip_time)).setText(data.getCreateTime());
    }
}
