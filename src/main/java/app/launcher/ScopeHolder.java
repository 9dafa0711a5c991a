package app.launcher;

import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;

import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

import dralalio.launcher.R;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Plays a media item in a sheet's video layout (R.layout.dialog_sheet_video) for as long as the
 * layout is attached: the fallback image (e.g. the YouTube logo) shows until the first frame and
 * again after an error, which is also published in callback. Previews play muted; withSound is
 * set for videos with their own sound. The five player components are kept for the callers.
 */
public final class ScopeHolder {
    public final DimmedSheetDialog sheet;
    public final View view;
    public final CoroutineScope scope;
    public final MediaItem mediaItem;
    public final boolean withSound;
    public final Integer fallbackRes;
    public final PrimaryComponent primary;
    public final SecondaryComponent secondary;
    public final TertiaryComponent tertiary;
    public final QuaternaryComponent quaternary;
    public final QuinaryComponent quinary;
    /** The last playback error, null while none occurred. */
    public final MutableStateFlow callback = StateFlowKt.MutableStateFlow(null);
    public final ExoPlayer player;

    public ScopeHolder(DimmedSheetDialog sheet, View view, CoroutineScope scope, MediaItem mediaItem, boolean withSound,
            Integer fallbackRes, PrimaryComponent primary, SecondaryComponent secondary, TertiaryComponent tertiary,
            QuaternaryComponent quaternary, QuinaryComponent quinary) {
        this.sheet = sheet;
        this.view = view;
        this.scope = scope;
        this.mediaItem = mediaItem;
        this.withSound = withSound;
        this.fallbackRes = fallbackRes;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
        this.quinary = quinary;

        final ImageView fallback = view.findViewById(R.id.video_fallback_image);
        if (fallback != null && fallbackRes != null) {
            fallback.setImageResource(fallbackRes);
            fallback.setVisibility(View.VISIBLE);
        }
        player = new ExoPlayer.Builder(view.getContext()).build();
        player.setVideoSurfaceView((SurfaceView) view.findViewById(R.id.surface_view));
        player.setVolume(withSound ? 1f : 0f);
        player.addListener(new Player.Listener() {
            @Override
            public void onRenderedFirstFrame() {
                if (fallback != null)
                    fallback.setVisibility(View.GONE);
            }

            @Override
            public void onPlayerError(PlaybackException error) {
                callback.setValue(error);
                if (fallback != null && fallbackRes != null)
                    fallback.setVisibility(View.VISIBLE);
            }
        });
        player.setMediaItem(mediaItem);
        player.prepare();
        player.play();
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                player.release();
            }
        });
    }
}
