package app.launcher;

import android.view.SurfaceView;
import android.view.View;

import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.ExoPlayer;

import dralalio.launcher.R;

/**
 * The content of DialogHelpers.addVideo's sheet (R.layout.dialog_sheet_video), bound when the
 * sheet has inflated it: as a sheet entry's binder (LayoutTile, GenericTileViewHolder) it is
 * handed the inflated view and the continuation. An ExoPlayer plays the
 * media item on the layout's surface view from the moment the content is bound, and is released
 * when the content view leaves the window (the sheet is dismissed). kind is the binder's kind as
 * built (13); components is the video-player bundle the callers hand on (ItemAdapter's
 * requestRunner), kept for them; the player needs none of its parts.
 */
public final class VideoBinder implements SuspendFunction2 {
    public final int kind;
    public final ComponentBundle components;
    public final MediaItem mediaItem;

    public VideoBinder(int kind, ComponentBundle components, MediaItem mediaItem) {
        this.kind = kind;
        this.components = components;
        this.mediaItem = mediaItem;
    }

    @Override
    public final Object invoke(Object content, Object continuation) {
        View view = (View) content;
        SurfaceView surfaceView = view.findViewById(R.id.surface_view);
        final ExoPlayer player = new ExoPlayer.Builder(view.getContext()).build();
        player.setVideoSurfaceView(surfaceView);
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
        return kotlin.Unit.INSTANCE;
    }
}
