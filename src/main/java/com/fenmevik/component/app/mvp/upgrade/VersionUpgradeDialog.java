/*
 * Shows the new version's features with an upgrade button and a later button. setInfo and the
 * listener setter have to run before the view is built, because onCreateView reads the fields
 * then. The download itself is left to the listener.
 */
package com.fenmevik.component.app.mvp.upgrade;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.veldazo.cangnan.R;

/**
 * Offers a newer version: its features, 立即更新 (hands the url to the listener) and, unless the
 * update is forced, 以后再说.
 */
public class VersionUpgradeDialog extends DialogFragment {
    private String newfeature;
    private String url;
    /**
     * The value 1 means a forced update; any other value leaves the later button and cancelling
     * available.
     */
    private int isforced;
    private OnDownloadApkLintenner onDownloadApkLintenner;

    public void setInfo(String newfeature, String url, int isforced) {
        this.newfeature = newfeature;
        this.url = url;
        this.isforced = isforced;
    }

    public void setOnDownloadApkLintenner(OnDownloadApkLintenner onDownloadApkLintenner) {
        this.onDownloadApkLintenner = onDownloadApkLintenner;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.app_dialog_version_upgrade, container, false);
        ((TextView) view.findViewById(R.id.tv_upgrade_features)).setText(newfeature);
        // The upgrade button passes url to the listener when one is set, and closes the dialog
        // either way.
        view.findViewById(R.id.btn_upgrade).setOnClickListener(v -> {
            if (onDownloadApkLintenner != null) {
                onDownloadApkLintenner.downloadApk(url);
            }
            dismiss();
        });
        View cancel = view.findViewById(R.id.btn_upgrade_cancel);
        // For example, isforced 1 gives GONE here and setCancelable(false) below, so neither back
        // nor a touch outside closes the dialog. isforced 0 gives VISIBLE and true.
        cancel.setVisibility(isforced == 1 ? View.GONE : View.VISIBLE);
        cancel.setOnClickListener(v -> dismiss());
        setCancelable(isforced != 1);
        return view;
    }

    public interface OnDownloadApkLintenner {
        void downloadApk(String downloadUrl);
    }
}
