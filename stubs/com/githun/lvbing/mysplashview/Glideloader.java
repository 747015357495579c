/*
 * Stand-in for mysplashview (com.githun.lvbing.mysplashview), which no registry serves: an image
 * loader whose advert view is a plain ImageView.
 */
package com.githun.lvbing.mysplashview;

import android.content.Context;
import android.widget.ImageView;

public abstract class Glideloader implements ImageLoaderInterface<ImageView> {
    @Override
    public ImageView createImageView(Context context) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }
}
