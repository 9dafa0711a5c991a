/*
 * Holds a player state snapshot and an integer selector, and forwards one value from that snapshot
 * to the matching callback of each listener it is handed. Both are fixed at construction, so one
 * dispatcher can be applied to many listeners in turn.
 */
package app.launcher;

import androidx.media3.common.Player;

/**
 * kind selects which snapshot field each listener passed to accept receives, so one class serves
 * every callback below.
 */
public final class PlayerEventDispatcher implements EventConsumer {
    public final PlayerSnapshot source;

    public final int kind;

    /**
     * Both arguments are stored without a range check, so a selector outside 0–8 only takes effect
     * later, in the default branch.
     */
    public PlayerEventDispatcher(PlayerSnapshot snapshot, int i) {
        this.kind = i;
        this.source = snapshot;
    }

    @Override
    public final void accept(Object obj) {
        int i=this.kind;
        // A non-listener argument throws ClassCastException here, before any callback runs.
        Player.Listener playerEventListener = (Player.Listener) obj;
        // Any kind outside 0–8 falls to the default and reports source.error through
        // onPlayerError.
        switch (i) {
            case 0:
                // Throws unless the stored metadata is a TimedEntries or null; a null value
                // reaches the listener unchanged.
                TimedEntries metadata = (TimedEntries)source.metadataHolder.metadata;
                playerEventListener.onMetadataChanged(metadata);
                break;
            case 1:
                PlayerSnapshot snapshot = source;
                playerEventListener.onLoadingChanged(snapshot.isLoading);
                break;
            case 2:
                PlayerSnapshot state = source;
                boolean playWhenReady = state.playWhenReady;
                playerEventListener.onPlayerStateChanged(source.playerState, playWhenReady);
                break;
            case 3:
                playerEventListener.onPlaybackSuppressionReasonChanged(source.playerState);
                break;
            case 4:
                playWhenReady = source.playWhenReady;
                playerEventListener.onPlayerStateReasonChanged(source.reason, playWhenReady);
                break;
            case 5:
                playerEventListener.onPlaybackStateChanged(source.playbackState);
                break;
            case 6:
                // Playing status comes from a method call on the snapshot at dispatch time, not
                // from a stored field.
                playerEventListener.onIsPlayingChanged(source.isPlaying());
                break;
            case 7:
                playerEventListener.onSkipSilenceEnabledChanged(source.skipSilenceEnabled);
                break;
            case 8:
                playerEventListener.onPlayerErrorChanged(source.error);
                break;
            default:
                playerEventListener.onPlayerError(source.error);
                break;
        }

    }
}
