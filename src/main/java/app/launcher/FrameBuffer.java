package app.launcher;

import androidx.media3.exoplayer.video.VideoSink;

/**
 * media3's VideoSink.VideoFrameHandler, as VideoSink2.handleInputBuffer takes it: told
 * to render or skip the input frame it is handed with.
 */
public interface FrameBuffer extends VideoSink.VideoFrameHandler {
}
