/*
 * Shows a list dialog of share targets and passes the tapped position to a listener. The positions
 * match the WECHAT_FRIENDS, WECHAT_MOMENTS and DINGTALK constants because those are the indexes
 * into CHANNELS.
 */
package com.fenmevik.component.commonpage.mvp.share;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;

/**
 * 分享到: the channels to share through; the chosen one goes to the listener.
 */
public class ShareDialog extends DialogFragment {
    /**
     * Each value equals a position in CHANNELS, so reordering the array changes what every
     * constant means.
     */
    public static final int WECHAT_FRIENDS = 0;
    public static final int WECHAT_MOMENTS = 1;
    public static final int DINGTALK = 2;
    private static final String[] CHANNELS = {"微信好友", "微信朋友圈", "钉钉"};

    private OnChannelSelectListener listener;

    public interface OnChannelSelectListener {
        void onSelect(int channel);
    }

    public void setOnChannelSelectListener(OnChannelSelectListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity())
                .setTitle("分享到")
                .setItems(CHANNELS, (dialog, which) -> listener.onSelect(which))
                .create();
    }
}
