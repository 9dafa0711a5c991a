/*
 * Watches one media session until it reports playing, then stops watching it, drops the session's
 * package from the SessionTracker and hands the tracker a fresh list of active sessions. A
 * destroyed session also unregisters the callback.
 */
package app.launcher;

import android.media.session.MediaController;
import android.media.session.MediaSessionManager;
import android.media.session.PlaybackState;

import java.util.List;

public final class MediaControllerCallback extends MediaController.Callback {
    public final MediaController controller;
    public final SessionTracker player;

    public MediaControllerCallback(SessionTracker player, MediaController controller) {
        this.player = player;
        this.controller = controller;
    }

    @Override public final void onPlaybackStateChanged(PlaybackState playbackState) {
        super.onPlaybackStateChanged(playbackState);
        if (SessionTracker.isPlaying(playbackState)) {
            // Unregistering first means this callback acts at most once for its controller.
            controller.unregisterCallback(this);
            SessionTracker player = this.player;
            String packageName = controller.getPackageName();
            player.removePackage(packageName);
            MediaSessionManager sessionManager = player.sessionManager;
            // With no session manager the refresh is skipped, and only the package removal takes
            // effect.
            if (sessionManager != null) {
                List<MediaController> activeSessions = sessionManager.getActiveSessions(player.componentName);
                if (activeSessions != null) {
                    player.onSessionsChanged(activeSessions);
                }
            }
        }
    }

    @Override public final void onSessionDestroyed() {
        super.onSessionDestroyed();
        controller.unregisterCallback(this);
    }
}
