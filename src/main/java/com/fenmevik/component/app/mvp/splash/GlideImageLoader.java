/*
 * Plugs Glide into the splash view's picture loading. displayImage hands path to Glide unchanged,
 * so any source Glide can load will work.
 */
package com.fenmevik.component.app.mvp.splash;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.githun.lvbing.mysplashview.Glideloader;

/**
 * Loads the splash adverts' pictures with Glide.
 */
public class GlideImageLoader extends Glideloader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        Glide.with(context).load(path).into(imageView);
    }
}
