package app.launcher;

/** media3's VideoSink under the name BaseDispatcher's state field uses. */
public interface VideoSink extends androidx.media3.exoplayer.video.VideoSink {
}
