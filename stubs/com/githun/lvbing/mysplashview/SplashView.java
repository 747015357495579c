/*
 * Stand-in for mysplashview (com.githun.lvbing.mysplashview), which no registry serves: shows the
 * adverts one after another over the activity, each for its seconds, with a 跳过 button. A tap on
 * an advert hands its link to the listener; the view goes when the last advert ends or is skipped.
 */
package com.githun.lvbing.mysplashview;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.List;

public class SplashView extends FrameLayout {
    private final List<Advert> mAdverts;
    private final OnSplashViewActionListener mListener;
    private final ImageLoaderInterface<View> mImageLoader;
    private View mAdvertView;
    private int mIndex = -1;

    @SuppressWarnings("unchecked")
    private SplashView(Activity activity, List<Advert> adverts, OnSplashViewActionListener listener, ImageLoaderInterface imageLoader) {
        super(activity);
        this.mAdverts = adverts;
        this.mListener = listener;
        this.mImageLoader = imageLoader;
        setBackgroundColor(Color.WHITE);
        TextView skip = new TextView(activity);
        skip.setText("跳过");
        skip.setTextColor(Color.WHITE);
        skip.setBackgroundColor(Color.parseColor("#99000000"));
        skip.setPadding(24, 12, 24, 12);
        skip.setOnClickListener(v -> dismiss(true));
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END);
        params.setMargins(0, 48, 48, 0);
        addView(skip, params);
    }

    public static void showSplashView(Activity activity, List<Advert> adverts, OnSplashViewActionListener listener, ImageLoaderInterface imageLoader) {
        SplashView splashView = new SplashView(activity, adverts, listener, imageLoader);
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(splashView,
                new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        splashView.showNext();
    }

    private void showNext() {
        if (mAdvertView != null) {
            removeView(mAdvertView);
        }
        if (++mIndex >= mAdverts.size()) {
            dismiss(false);
            return;
        }
        Advert advert = mAdverts.get(mIndex);
        mAdvertView = mImageLoader.createImageView(getContext());
        mImageLoader.displayImage(getContext(), advert.getImageUrl(), mAdvertView);
        mAdvertView.setOnClickListener(v -> mListener.onSplashImageClick(advert.getLinkUrl(), this));
        addView(mAdvertView, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        final int shown = mIndex;
        postDelayed(() -> {
            if (mIndex == shown) {
                showNext();
            }
        }, advert.getDuration() * 1000L);
    }

    private void dismiss(boolean initiative) {
        if (getParent() != null) {
            mIndex = mAdverts.size();
            ((ViewGroup) getParent()).removeView(this);
            mListener.onSplashViewDismiss(initiative);
        }
    }

    public interface OnSplashViewActionListener {
        void onSplashImageClick(String actionUrl, SplashView splashView);

        void onSplashViewDismiss(boolean initiative);
    }
}
