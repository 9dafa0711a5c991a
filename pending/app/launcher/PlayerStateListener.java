/*
 * Bridges player callbacks into the host's MutableStateFlow of PlayerState, and only two callbacks
 * do anything. An error publishes either the shared SourceUnavailableState or a FailedState
 * wrapping the exception. A suppression-reason change to 3 publishes ReadyState. Both writes go
 * through host.callback, which must hold a MutableStateFlow. Each write replaces the flow's
 * current value, so the most recent callback decides the state collectors see.
 */
package app.launcher;

import kotlinx.coroutines.flow.MutableStateFlow;

import androidx.media3.common.PlaybackException;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;

import java.util.List;

public final class PlayerStateListener implements Player.Listener {
    /**
     * host.callback is read on every publishing callback rather than stored in this listener.
     */
    public final ScopeHolder host;

    public PlayerStateListener(ScopeHolder mapDebugFragment) {
        this.host = mapDebugFragment;
    }

    @Override
    public final void onContentChanged(PlaybackContent content, int reason) {}

    @Override
    public final void onMetadataChanged(TimedEntries metadata) {}

    @Override
    public final void onLoadingStateChanged(boolean loading) {}

    @Override
    public final void onModeChanged(int mode) {}

    @Override
    public final void onCuesChanged(PlaybackCues cues) {}

    @Override
    public final void onSessionChanged(int sessionId) {}

    @Override
    public final void onPlayerError(PlaybackException error) {
        // The callback is cast to MutableStateFlow, so a host callback of any other type throws
        // ClassCastException.
        MutableStateFlow sink = (MutableStateFlow) this.host.callback;
        // Example: code 2001 yields SourceUnavailableState.INSTANCE, while code 5000 yields a new
        // FailedState holding this error.
        int errorCode = error.errorCode;
        // Error codes 2001 and 2002 map to the shared unavailable state; others carry the exception.
        PlayerState state = errorCode != 2001 && errorCode != 2002 ? new FailedState(error)
                : SourceUnavailableState.INSTANCE;
        // MutableStateFlow skips values equal to the current one, so publishing
        // SourceUnavailableState.INSTANCE twice in a row notifies collectors only once.
        sink.setValue(state);
    }

    @Override
    public final void onVolumeChanged(int volume, boolean muted) {}

    @Override
    public final void onTracksChanged(PlaybackTracks tracks) {}

    @Override
    public final void onVideoDimensionsChanged(VideoDimensions dimensions) {}

    @Override
    public final void onSurfaceSizeChanged(int width, int height) {}

    @Override
    public final void onActiveChanged(boolean active) {}

    @Override
    public final void onErrorChanged(PlaybackException error) {}

    @Override
    public final void onEnabledChanged(boolean enabled) {}

    @Override
    public final void onPlayRequestChanged(int reason, boolean play) {}

    @Override
    public final void onReasonChanged(int reason) {}

    @Override
    public final void onParametersChanged(PlaybackParameters parameters) {}

    @Override
    public final void onPlaybackSuppressionReasonChanged(int i) {
        // Any other reason is ignored, so the flow keeps its previous state, including a failure
        // set earlier by onPlayerError.
        if (i == 3) {
            MutableStateFlow quesceListener = (MutableStateFlow) this.host.callback;
            quesceListener.setValue(ReadyState.INSTANCE);
        }
    }

    @Override
    public final void onCommandsChanged(PlaybackCommands commands) {}

    @Override
    public final void onPositionChanged(int reason, PlaybackPosition oldPosition, PlaybackPosition newPosition) {}

    @Override
    public final void onAttributesChanged(PlaybackAttributes attributes) {}

    @Override
    public final void onItemsChanged(List items) {}

    @Override
    public final void onStateChanged(int state) {}
}
