/*
 * Bridges MediaController callbacks into a NowPlayingItem. A metadata change restarts the item's
 * loading coroutine on its dispatcher. Playback state changes are forwarded directly with true as
 * the second argument.
 */
package app.launcher;

import android.media.MediaMetadata;
import android.media.session.MediaController;
import android.media.session.PlaybackState;

public final class MediaSessionCallback extends MediaController.Callback {
    public final NowPlayingItem host;

    public MediaSessionCallback(NowPlayingItem host) {
        this.host = host;
    }

    @Override
    public final void onMetadataChanged(MediaMetadata metadata) {
        NowPlayingItem host = this.host;
        // The previous job is cancelled first, so only the load started for the newest metadata
        // keeps running.
        kotlinx.coroutines.Job job = host.loadJob;
        if (job != null) {
            job.cancel(null);
        }
        host.loadJob = CoroutineBuilders.launch(
                host.dispatcher,
                null,
                0,
                new PlaybackResetTask(host, null, 1),
                3
        );
    }

    @Override
    public final void onPlaybackStateChanged(PlaybackState playbackState) {
        // A null playback state is dropped rather than forwarded.
        if (playbackState != null) {
            this.host.onPlaybackStateChanged(playbackState, true);
        }
    }
}
