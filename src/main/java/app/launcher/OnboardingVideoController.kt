package app.launcher

import android.content.Context
import android.view.SurfaceView
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.dash.DashMediaSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The first start dialog's introduction video: an ExoPlayer that builds its media from DASH
 * manifests and draws on the dialog's surface view. Where the player is goes out on [state]
 * (collected by the dialog, StateDispatcher2 case 2, which moves the introduction's steps).
 * The dialog's widget managers (dialogs, dimensions, haptics) and its callback are kept for the
 * dialog's steps; the player needs none of them.
 */
class OnboardingVideoController private constructor(
    @JvmField val player: ExoPlayer,
    @JvmField val scope: CoroutineScope,
    @JvmField val callback: Any?,
    @JvmField val dialogManager: StateStore,
    @JvmField val dimensionsManager: Network2,
    @JvmField val hapticsManager: AnimationEffect,
) : Player.Listener {

    private val stateFlow = MutableStateFlow<IntroVideoState>(VideoLoading)

    /** Loading until the player has its media, then ready, playing, paused, ended or failed. */
    val state: StateFlow<IntroVideoState> get() = stateFlow

    init {
        player.addListener(this)
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        publish()
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        publish()
    }

    override fun onPlayerError(error: PlaybackException) {
        stateFlow.value = VideoFailed(error)
    }

    /** A failure stays failed until the player is prepared again (its state leaves IDLE). */
    private fun publish() {
        val next = when (player.playbackState) {
            Player.STATE_IDLE -> if (stateFlow.value is VideoFailed) stateFlow.value else VideoLoading
            Player.STATE_BUFFERING -> if (stateFlow.value == VideoLoading) VideoLoading else VideoPaused
            Player.STATE_ENDED -> VideoEnded
            else -> when {
                player.isPlaying -> VideoPlaying
                stateFlow.value == VideoLoading -> VideoReady
                else -> VideoPaused
            }
        }
        stateFlow.value = next
    }

    /** The fade of the dialog's overlay over the video (introduction step 3); the dialog is the callback's owner. */
    val fadeOutOverlay: OverlayFade
        get() = OverlayFade((callback as FirstStartDialog.DialogCallback).owner.fadeOutOverlay)

    /** Holds the player for as long as the calling coroutine runs and releases it when that is cancelled. */
    suspend fun releaseOnCancel() {
        try {
            awaitCancellation()
        } finally {
            player.removeListener(this)
            player.release()
        }
    }

    companion object {
        /**
         * The introduction video's DASH manifest. Its real address is not in the code: a placeholder
         * on the domain the app's other preview videos use (DialogActionFunction's widget stack
         * preview), so without that server the player fails and the dialog takes its fallback step.
         */
        const val INTRO_VIDEO_URL = "https://videos.app.example/intro.mpd"

        /** The controller FirstStartDialog builds: a player for [mediaSourceFactory]'s media on [surface]. */
        @JvmStatic
        fun create(
            mediaSourceFactory: DashMediaSource.Factory,
            surface: SurfaceView,
            context: Context,
            scope: CoroutineScope,
            callback: Any?,
            dialogManager: StateStore,
            dimensionsManager: Network2,
            hapticsManager: AnimationEffect,
        ): OnboardingVideoController {
            val player = ExoPlayer.Builder(context, mediaSourceFactory).build()
            player.setVideoSurfaceView(surface)
            // The introduction's manifest; the dialog prepares and plays it step by step.
            player.setMediaItem(MediaItem.fromUri(INTRO_VIDEO_URL))
            // The player is released when the dialog's scope ends (PreloadContinuation2's block).
            return OnboardingVideoController(player, scope, callback, dialogManager, dimensionsManager, hapticsManager)
                .also { scope.launch(block = it.releaseOnCancelBlock()) }
        }
    }
}
