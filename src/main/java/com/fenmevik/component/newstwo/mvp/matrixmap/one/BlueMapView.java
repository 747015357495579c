package com.fenmevik.component.newstwo.mvp.matrixmap.one;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The town map: the map image across the view's width, with one marker per town, its top left at
 * the town's place (fractions of the map's width and height). Tapping a marker selects it (its
 * selected image, the others' unselected ones) and hands its block to the listener.
 */
public class BlueMapView extends FrameLayout {
    private final List<Marker> markers = new ArrayList<>();
    private OnItemListenner onItemListenner;

    public interface OnItemListenner {
        void onItemClick(NewsListEntity.BlockBean blockBean);
    }

    public BlueMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundResource(R.drawable.newstwo_matrix_map);
    }

    public void setOnItemListenner(OnItemListenner onItemListenner) {
        this.onItemListenner = onItemListenner;
    }

    /** Puts the block's marker on the map, or moves and redraws the one it has (same block id). */
    public void addOrSetItemView(NewsListEntity.BlockBean blockBean, double widthPercentage, double heightPercentage,
                                 boolean isSelect, int unSelectBitmapResId, int selectBitmapResId) {
        Marker marker = null;
        for (Marker each : markers) {
            if (TextUtils.equals(each.blockBean.getId(), blockBean.getId())) {
                marker = each;
            }
        }
        if (marker == null) {
            marker = new Marker(getContext());
            markers.add(marker);
            addView(marker, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
        marker.blockBean = blockBean;
        marker.widthPercentage = widthPercentage;
        marker.heightPercentage = heightPercentage;
        marker.unSelectBitmapResId = unSelectBitmapResId;
        marker.selectBitmapResId = selectBitmapResId;
        marker.setSelected(isSelect);
    }

    /** Shows the markers as they were added or set. */
    public void notifycation() {
        for (Marker marker : markers) {
            marker.setImageResource(marker.isSelected() ? marker.selectBitmapResId : marker.unSelectBitmapResId);
        }
        requestLayout();
    }

    private void select(Marker tapped) {
        for (Marker marker : markers) {
            marker.setSelected(marker == tapped);
        }
        notifycation();
        if (onItemListenner != null) {
            onItemListenner.onItemClick(tapped.blockBean);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The map keeps its image's proportions.
        Drawable map = getBackground();
        int height = MeasureSpec.getSize(widthMeasureSpec) * map.getIntrinsicHeight() / map.getIntrinsicWidth();
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        for (Marker marker : markers) {
            int x = (int) (marker.widthPercentage * getWidth());
            int y = (int) (marker.heightPercentage * getHeight());
            marker.layout(x, y, x + marker.getMeasuredWidth(), y + marker.getMeasuredHeight());
        }
    }

    private class Marker extends ImageView {
        NewsListEntity.BlockBean blockBean;
        double widthPercentage;
        double heightPercentage;
        int unSelectBitmapResId;
        int selectBitmapResId;

        Marker(Context context) {
            super(context);
            setOnClickListener(v -> select(this));
        }
    }
}
