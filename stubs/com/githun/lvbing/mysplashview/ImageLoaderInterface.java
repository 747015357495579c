/*
 * Stand-in for mysplashview (com.githun.lvbing.mysplashview), which no registry serves: makes the
 * view of an advert and loads its picture.
 */
package com.githun.lvbing.mysplashview;

import android.content.Context;
import android.view.View;

public interface ImageLoaderInterface<T extends View> {
    void displayImage(Context context, Object path, T imageView);

    T createImageView(Context context);
}
