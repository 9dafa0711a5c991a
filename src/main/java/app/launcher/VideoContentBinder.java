package app.launcher;

import android.net.Uri;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

import dralalio.launcher.R;

/**
 * The content of a what's-new video page (dialog_sheet_video, kind 3), bound when the dialog has
 * inflated it: the video container takes the video's proportions, an ExoPlayer plays the video
 * in a loop on the surface until the content leaves the window, and a tap runs the click handler.
 */
public final class VideoContentBinder implements SuspendFunction2 {
    public final ComponentBundle components;
    public final VideoSize size;
    public final String videoUrl;
    public final View.OnClickListener clickHandler;
    public final int kind;

    public VideoContentBinder(ComponentBundle components, VideoSize size, String videoUrl, View.OnClickListener clickHandler, int kind) {
        this.components = components;
        this.size = size;
        this.videoUrl = videoUrl;
        this.clickHandler = clickHandler;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object content, Object continuation) {
        View view = (View) content;
        final View container = view.findViewById(R.id.video_container);
        container.post(() -> {
            ViewGroup.LayoutParams params = container.getLayoutParams();
            params.height = container.getWidth() * this.size.height / this.size.width;
            container.setLayoutParams(params);
        });
        SurfaceView surfaceView = view.findViewById(R.id.surface_view);
        final ExoPlayer player = new ExoPlayer.Builder(view.getContext()).build();
        player.setVideoSurfaceView(surfaceView);
        player.setRepeatMode(Player.REPEAT_MODE_ONE);
        player.setMediaItem(MediaItem.fromUri(Uri.parse(this.videoUrl)));
        player.prepare();
        player.play();
        container.setOnClickListener(this.clickHandler);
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
