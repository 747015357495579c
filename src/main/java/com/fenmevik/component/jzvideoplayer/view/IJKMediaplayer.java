/*
 * Lets the JZ video players play through ijkplayer. prepare builds a new player for
 * currentDataSource, prepares it asynchronously and listens for its prepared, completion and error
 * events, each of which is posted to the main thread and passed to the current JZ player, if there
 * is one. start, pause, seekTo, setSurface and setVolume need prepare to have run and release not
 * since, while isPlaying and the position and duration getters answer false or 0 with no player.
 */
package com.fenmevik.component.jzvideoplayer.view;

import android.view.Surface;

import cn.jzvd.JZMediaInterface;
import cn.jzvd.JZMediaManager;
import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerManager;

import java.io.IOException;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

/**
 * The JZ players' media engine, played through ijkplayer. Its answers reach the current player on
 * the main thread.
 */
public class IJKMediaplayer extends JZMediaInterface implements IMediaPlayer.OnPreparedListener,
        IMediaPlayer.OnCompletionListener, IMediaPlayer.OnErrorListener {
    private IjkMediaPlayer ijkMediaPlayer;

    @Override
    public void prepare() {
        // A new player each time; the old one is not released here, so release should come first.
        ijkMediaPlayer = new IjkMediaPlayer();
        ijkMediaPlayer.setOnPreparedListener(this);
        ijkMediaPlayer.setOnCompletionListener(this);
        ijkMediaPlayer.setOnErrorListener(this);
        try {
            // ijkplayer opens the data source's string form.
            ijkMediaPlayer.setDataSource(currentDataSource.toString());
            ijkMediaPlayer.prepareAsync();
        } catch (IOException e) {
            // A source that cannot be set is reported as a player error with what 1 and extra 0,
            // so the current player gets onError as for playback errors.
            onError(ijkMediaPlayer, 1, 0);
        }
    }

    @Override
    public void start() {
        ijkMediaPlayer.start();
    }

    @Override
    public void pause() {
        ijkMediaPlayer.pause();
    }

    @Override
    public boolean isPlaying() {
        return ijkMediaPlayer != null && ijkMediaPlayer.isPlaying();
    }

    @Override
    public void seekTo(long time) {
        ijkMediaPlayer.seekTo(time);
    }

    @Override
    public void release() {
        // A second release does nothing.
        if (ijkMediaPlayer != null) {
            ijkMediaPlayer.release();
            // Nulling the field lets isPlaying, getCurrentPosition and getDuration answer false or
            // 0 after release.
            ijkMediaPlayer = null;
        }
    }

    @Override
    public long getCurrentPosition() {
        return ijkMediaPlayer == null ? 0 : ijkMediaPlayer.getCurrentPosition();
    }

    @Override
    public long getDuration() {
        return ijkMediaPlayer == null ? 0 : ijkMediaPlayer.getDuration();
    }

    @Override
    public void setSurface(Surface surface) {
        ijkMediaPlayer.setSurface(surface);
    }

    @Override
    public void setVolume(float leftVolume, float rightVolume) {
        ijkMediaPlayer.setVolume(leftVolume, rightVolume);
    }

    @Override
    public void onPrepared(IMediaPlayer mp) {
        // Playback starts as soon as the media is prepared, before the JZ player hears of it.
        ijkMediaPlayer.start();
        onCurrentPlayer(JZVideoPlayer::onPrepared);
    }

    @Override
    public void onCompletion(IMediaPlayer mp) {
        onCurrentPlayer(JZVideoPlayer::onAutoCompletion);
    }

    @Override
    public boolean onError(IMediaPlayer mp, int what, int extra) {
        onCurrentPlayer(player -> player.onError(what, extra));
        // Returning true tells ijkplayer the error has been handled.
        return true;
    }

    private void onCurrentPlayer(PlayerCall call) {
        // Posting runs the call on the main thread, where the JZ player's views may be changed.
        JZMediaManager.instance().mainThreadHandler.post(() -> {
            // The current player is read when the post runs, as it may have changed or gone since
            // the event.
            if (JZVideoPlayerManager.getCurrentJzvd() != null) {
                call.on(JZVideoPlayerManager.getCurrentJzvd());
            }
        });
    }

    private interface PlayerCall {
        void on(JZVideoPlayer player);
    }
}
