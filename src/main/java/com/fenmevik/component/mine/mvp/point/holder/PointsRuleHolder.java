package com.fenmevik.component.mine.mvp.point.holder;

import android.view.ViewGroup;
import android.widget.TextView;

import com.fenmevik.component.mine.R;
import com.fenmevik.component.mine.common_adapter.adapter.CommonHolder;
import com.fenmevik.component.mine.mvp.point.entity.UserTodayPointBean;

/**
 * A rule on the points intro page: what it gives each time and at most a day.
 */
public class PointsRuleHolder extends CommonHolder<UserTodayPointBean> {

    public PointsRuleHolder(ViewGroup parent) {
        super(parent, R.layout.mine_item_point);
    }

    @Override
    public void bind(UserTodayPointBean item) {
        ((TextView) itemView.findViewById(R.id.item_name)).setText(item.getName());
        ((TextView) itemView.findViewById(R.id.item_desc)).setText("每次+" + item.getPoints() + "积分");
        ((TextView) itemView.findViewById(R.id.item_points)).setText("每日上限" + item.getDailyLimit());
    }
}
