/*
 * Downloads a URL on a new thread into update.apk in the app's external downloads folder. It
 * reports progress through the listener on the main thread and, when done, opens the package
 * installer there. Every start call runs its own thread writing the same file name.
 */
package com.fenmevik.component.app.mvp.upgrade.down;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.FileProvider;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads the new version's package into the app's download folder, reports the progress on the
 * main thread and, when done, hands the package to the installer.
 */
public class DownloadManager {
    private static final String TAG = "DownloadManager";
    private final Activity activity;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Read on the main thread inside each posted report, so a listener set after start still
     * receives the later updates.
     */
    private ProgressListener progressListener;

    public DownloadManager(Activity activity) {
        this.activity = activity;
    }

    public void setProgressListener(ProgressListener progressListener) {
        this.progressListener = progressListener;
    }

    public void start(String url) {
        File apk = new File(activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "update.apk");
        new Thread(() -> {
            // The try-with-resources closes the file, the stream and the response whether the copy
            // finishes or throws.
            try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute();
                 InputStream in = response.body().byteStream();
                 OutputStream out = new FileOutputStream(apk)) {
                // OkHttp gives -1 when the server sends no length, so the listener can receive a
                // total of -1.
                long total = response.body().contentLength();
                long progress = 0;
                byte[] buffer = new byte[8192];
                // Copies in 8192-byte chunks until read returns -1. For example, a 20000-byte body
                // reports 8192, 16384 and 20000, then a done call at 20000.
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                    progress += n;
                    report(progress, total, false);
                }
                report(progress, total, true);
                // The install is posted after the final report on the same handler, so the
                // listener sees done before the installer opens.
                mainHandler.post(() -> install(apk));
            } catch (Exception e) {
                Log.e(TAG, "download failed: " + url, e);
                // A failure also reports done, but with progress 0 and total 0, so a listener can
                // tell it from success only by the numbers.
                report(0, 0, true);
            }
        }).start();
    }

    /**
     * Posts to the main looper, so progressChanged runs on the main thread whichever thread calls
     * report.
     */
    private void report(long progress, long total, boolean done) {
        mainHandler.post(() -> {
            if (progressListener != null) {
                progressListener.progressChanged(progress, total, done);
            }
        });
    }

    private void install(File apk) {
        // The authority is the package name plus ".fileprovider". It has to match a FileProvider
        // in the manifest whose paths cover this folder, or getUriForFile throws
        // IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", apk);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // NEW_TASK lets the installer start as its own task, and the read grant lets it open the
        // content URI.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(intent);
    }

    public interface ProgressListener {
        void progressChanged(long progress, long total, boolean done);
    }
}
