/*
 * Each static method forwards one kind of platform media metrics event unchanged to the wrapped
 * PlaybackSession. Callers pass the callback explicitly, so the methods work as plain static
 * helpers.
 */
package app.launcher;

import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackSession;
import android.media.metrics.PlaybackStateEvent;
import android.media.metrics.TrackChangeEvent;

/**
 * Hands playback events to the platform's media metrics session (API 31 and later); the
 * SwitchRunnables that call it run on the session's executor.
 */
public final class MediaMetricsCallback {
    /**
     * The only session this callback reports to. It is fixed in the constructor, so every event
     * from one callback lands in the same session.
     */
    public final PlaybackSession playbackSession;

    public MediaMetricsCallback(PlaybackSession playbackSession) {
        this.playbackSession = playbackSession;
    }

    /**
     * Static like its siblings, taking the callback as the first argument, so a runnable can
     * capture both and report later.
     */
    public static void onTrackChange(MediaMetricsCallback callback, TrackChangeEvent event) {
        callback.playbackSession.reportTrackChangeEvent(event);
    }

    public static void onNetworkEvent(MediaMetricsCallback callback, NetworkEvent event) {
        callback.playbackSession.reportNetworkEvent(event);
    }

    public static void onPlaybackError(MediaMetricsCallback callback, PlaybackErrorEvent event) {
        callback.playbackSession.reportPlaybackErrorEvent(event);
    }

    public static void onPlaybackMetrics(MediaMetricsCallback callback, PlaybackMetrics metrics) {
        callback.playbackSession.reportPlaybackMetrics(metrics);
    }

    public static void onPlaybackState(MediaMetricsCallback callback, PlaybackStateEvent event) {
        callback.playbackSession.reportPlaybackStateEvent(event);
    }
}
