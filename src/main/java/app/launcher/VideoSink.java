package app.launcher;

/** media3's VideoSink, as BaseDispatcher's state field holds it. */
public interface VideoSink extends androidx.media3.exoplayer.video.VideoSink {
}
