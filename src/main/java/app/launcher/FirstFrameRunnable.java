package app.launcher;

import androidx.media3.exoplayer.video.VideoRendererEventListener;

/**
 * Tells a video renderer's event listener, on the dispatcher's handler, that the first frame was
 * rendered to the given output at the given elapsed-realtime millis (media3's
 * VideoRendererEventListener.EventDispatcher.renderedFirstFrame).
 */
public final class FirstFrameRunnable implements Runnable {
    public final VideoRendererEventListener.EventDispatcher dispatcher;
    public final Object output;
    public final long renderTimeMs;

    public FirstFrameRunnable(VideoRendererEventListener.EventDispatcher dispatcher, Object output, long renderTimeMs) {
        this.dispatcher = dispatcher;
        this.output = output;
        this.renderTimeMs = renderTimeMs;
    }

    @Override
    public final void run() {
        VideoRendererEventListener listener = LibraryInternals.get(this.dispatcher, VideoRendererEventListener.EventDispatcher.class, "listener");
        listener.onRenderedFirstFrame(this.output, this.renderTimeMs);
    }
}
