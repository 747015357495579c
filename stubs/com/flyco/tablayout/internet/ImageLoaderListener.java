/*
 * Stand-in for the app's fork of FlycoTabLayout (com.flyco.tablayout), which no registry serves:
 * loads a tab's icon from the url the server gave.
 */
package com.flyco.tablayout.internet;

import android.widget.ImageView;

public interface ImageLoaderListener {
    void loadSelectImage(ImageView imageView, String url, int position);

    void loadUnSelectImage(ImageView imageView, String url, int position);
}
