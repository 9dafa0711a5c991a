/*
 * Callback contract for media player events: playback and loading state, play-when-ready changes,
 * errors, media item transitions, position jumps, repeat and shuffle modes, seek increments, cues,
 * metadata, and track and track-selection changes. Each event has its own method, so an
 * implementer must supply a body for every method, even for events it ignores.
 */
package app.launcher;

import androidx.media3.common.PlaybackException;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player.PositionInfo;
import androidx.media3.common.TrackSelectionParameters;

import java.util.List;

public interface PlayerListener {
    void onAudioAttributesChanged(VideoSize videoSize);

    void onCues(List list);

    void onCuesChanged(SortedItems cues);

    void onIsPlayingChanged(boolean isPlaying);

    void onLoadingChanged(boolean isLoading);

    void onMediaItemTransition(MediaItem mediaItem, int reason);

    void onMediaMetadataChanged(GridSpec mediaMetadata);

    void onMetadataChanged(TimedEntries metadata);

    void onPlaybackParametersChanged(int playbackRate);

    void onPlaybackStateChanged(int playbackState);

    void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason);

    void onPlayerError(PlaybackException error);

    void onPlayerErrorChanged(PlaybackException error);

    void onPlayerEvents(TimedEntries events);

    void onPlayerStateChanged(int playbackState, boolean playWhenReady);

    void onPlayerStateReasonChanged(int playbackState, boolean playWhenReadyChangeReason);

    /**
     * Delivers both the position before and the position after the jump, together with an int
     * reason, so a listener can compare the two without keeping its own copy of the last position.
     */
    void onPositionDiscontinuity(int reason, PositionInfo oldPosition, PositionInfo newPosition);

    void onRepeatModeChanged(int repeatMode);

    void onSeekForwardIncrementChanged(int seekForwardIncrementMs);

    void onSeekProcessed(int repeatModeFlags, int newRepeatMode);

    void onShuffleModeEnabledChanged(boolean shuffling);

    void onTrackSelectionParametersChanged(TrackSelectionParameters parameters);

    void onTracksChanged(androidx.media3.common.Tracks tracks);
}
