/*
 * Stand-in for ijkplayer (tv.danmaku.ijk.media.player), which no registry serves: the player's
 * callbacks that the app's IJKMediaplayer listens to.
 */
package tv.danmaku.ijk.media.player;

public interface IMediaPlayer {
    interface OnPreparedListener {
        void onPrepared(IMediaPlayer mp);
    }

    interface OnCompletionListener {
        void onCompletion(IMediaPlayer mp);
    }

    interface OnErrorListener {
        boolean onError(IMediaPlayer mp, int what, int extra);
    }
}
