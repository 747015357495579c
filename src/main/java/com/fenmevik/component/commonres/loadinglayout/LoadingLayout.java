/*
 * Overlays a loading, empty or error state on the page content it wraps. show makes exactly one
 * state visible, or none for showContent. Tapping the error state calls the retry listener.
 */
package com.fenmevik.component.commonres.loadinglayout;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Wraps a page's content and shows over it, when asked, its loading, empty or error state; a tap
 * on the error state retries.
 */
public class LoadingLayout extends FrameLayout {
    private final TextView mLoadingView;
    private final TextView mEmptyView;
    private final TextView mErrorView;
    private OnClickListener mRetryListener;

    public LoadingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The state views are added in the constructor, before any content children, so they sit
        // below the content until brought to front.
        mLoadingView = stateView("加载中…");
        mEmptyView = stateView("暂无数据");
        mErrorView = stateView("加载失败，点击重试");
        // The click reads mRetryListener at tap time, so a listener set or replaced later still
        // applies, and no listener means the tap does nothing.
        mErrorView.setOnClickListener(v -> {
            if (mRetryListener != null) {
                mRetryListener.onClick(v);
            }
        });
    }

    private TextView stateView(String text) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.parseColor("#999999"));
        view.setBackgroundColor(Color.WHITE);
        view.setVisibility(GONE);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        return view;
    }

    public void setLoadingImage(int resId) {
        mLoadingView.setCompoundDrawablesWithIntrinsicBounds(0, resId, 0, 0);
    }

    public void setOnRetryClickListener(OnClickListener listener) {
        this.mRetryListener = listener;
    }

    public void showLoading() {
        show(mLoadingView);
    }

    public void showEmpty() {
        show(mEmptyView);
    }

    public void showError() {
        show(mErrorView);
    }

    public void showContent() {
        show(null);
    }

    private void show(View state) {
        for (View view : new View[]{mLoadingView, mEmptyView, mErrorView}) {
            view.setVisibility(view == state ? VISIBLE : GONE);
        }
        if (state != null) {
            // bringToFront lifts the visible state above the content; for example showEmpty makes
            // the empty view VISIBLE, hides the other two, and covers the page.
            state.bringToFront();
        }
    }
}
