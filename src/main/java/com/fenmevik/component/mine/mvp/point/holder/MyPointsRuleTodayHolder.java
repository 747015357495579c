package com.fenmevik.component.mine.mvp.point.holder;

import android.view.ViewGroup;
import android.widget.TextView;

import com.fenmevik.component.mine.R;
import com.fenmevik.component.mine.common_adapter.adapter.CommonHolder;
import com.fenmevik.component.mine.mvp.point.entity.UserTodayPointBean;

/**
 * A rule on the my-points page: what it gives, and today's points by it out of the daily limit.
 */
public class MyPointsRuleTodayHolder extends CommonHolder<UserTodayPointBean> {

    public MyPointsRuleTodayHolder(ViewGroup parent) {
        super(parent, R.layout.mine_item_point);
    }

    @Override
    public void bind(UserTodayPointBean item) {
        ((TextView) itemView.findViewById(R.id.item_name)).setText(item.getName());
        ((TextView) itemView.findViewById(R.id.item_desc)).setText("每次+" + item.getPoints() + "积分");
        ((TextView) itemView.findViewById(R.id.item_points)).setText(item.getTodayPoints() + "/" + item.getDailyLimit());
    }
}
