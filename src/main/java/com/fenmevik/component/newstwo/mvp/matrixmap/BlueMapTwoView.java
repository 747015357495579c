package com.fenmevik.component.newstwo.mvp.matrixmap;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The town map: the map image across the view's width, with each town's area on it (fractions of
 * the map's size) marked and named. Tapping an area selects it (another colour) and hands its
 * block to the listener.
 */
public class BlueMapTwoView extends FrameLayout {
    private final List<Area> areas = new ArrayList<>();
    private OnItemListenner onItemListenner;

    public interface OnItemListenner {
        void onItemClick(NewsListEntity.BlockBean blockBean);
    }

    public BlueMapTwoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundResource(R.drawable.newstwo_matrix_map_two);
    }

    public void setOnItemListenner(OnItemListenner onItemListenner) {
        this.onItemListenner = onItemListenner;
    }

    /** Puts the town's area on the map, or replaces the one its block (same id) has. */
    public void addOrSetItemView(BlueLocationTwoEntity entity) {
        Area area = null;
        for (Area each : areas) {
            if (TextUtils.equals(each.entity.getBlockBean().getId(), entity.getBlockBean().getId())) {
                area = each;
            }
        }
        if (area == null) {
            area = new Area(getContext());
            areas.add(area);
            addView(area);
        }
        area.entity = entity;
        area.setText(entity.getBlockBean().getName());
    }

    /** Shows the areas as they were added or set. */
    public void notifycation() {
        for (Area area : areas) {
            area.setBackgroundColor(area.isSelected() ? 0x99FF6F00 : 0x551565C0);
        }
        requestLayout();
    }

    private void select(Area tapped) {
        for (Area area : areas) {
            area.setSelected(area == tapped);
        }
        notifycation();
        if (onItemListenner != null) {
            onItemListenner.onItemClick(tapped.entity.getBlockBean());
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The map keeps its image's proportions; each area takes its share of it.
        Drawable map = getBackground();
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = width * map.getIntrinsicHeight() / map.getIntrinsicWidth();
        setMeasuredDimension(width, height);
        for (Area area : areas) {
            BlueLocationTwoEntity entity = area.entity;
            area.measure(MeasureSpec.makeMeasureSpec((int) ((entity.getRightPercentage() - entity.getLeftPercentage()) * width), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec((int) ((entity.getBottomPercentage() - entity.getTopPercentage()) * height), MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        for (Area area : areas) {
            int x = (int) (area.entity.getLeftPercentage() * getWidth());
            int y = (int) (area.entity.getTopPercentage() * getHeight());
            area.layout(x, y, x + area.getMeasuredWidth(), y + area.getMeasuredHeight());
        }
    }

    private class Area extends TextView {
        BlueLocationTwoEntity entity;

        Area(Context context) {
            super(context);
            setGravity(Gravity.CENTER);
            setTextColor(Color.BLACK);
            setTextSize(12);
            setOnClickListener(v -> select(this));
        }
    }
}
