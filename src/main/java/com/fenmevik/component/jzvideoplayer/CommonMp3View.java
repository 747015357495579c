package com.fenmevik.component.jzvideoplayer;

import android.content.Context;
import android.util.AttributeSet;

import cn.jzvd.JZVideoPlayerStandard;

/**
 * The app's audio player: the JZ standard player, whose media engine the app sets once with
 * setMediaInterface.
 */
public class CommonMp3View extends JZVideoPlayerStandard {
    public CommonMp3View(Context context) {
        super(context);
    }

    public CommonMp3View(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
