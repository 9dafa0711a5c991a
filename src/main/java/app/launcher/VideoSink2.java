/*
 * Contract for a video sink that takes decoded frames and codec buffers with their timestamps,
 * renders them to an output Surface and answers readiness queries. Separate calls handle start,
 * end, flush, reset, release and disposal, as well as effects, playback speed and output capacity.
 */
package app.launcher;

import android.view.Surface;

import androidx.media3.common.SurfaceInfo;
import androidx.media3.exoplayer.video.VideoSink.VideoSinkException;

import java.util.List;

public interface VideoSink2 {
    boolean handleInputBuffer(long timestamp, FrameBuffer frameBuffer);

    boolean isInitialized();

    boolean isReady();

    void onEnded();

    void onStarted();

    void registerInput(CodecBuffer codecBuffer, long timestamp, int flags, List effects);

    void setEffects(List effects);

    void setFlushing(boolean flushing);

    void setListener(FrameMetadataListener frameMetadataListener);

    void setOutputSurface(Surface surface, SurfaceInfo surfaceInfo);

    void setOutputCapacity(int capacity);

    void setPlaybackSpeed(float speed);

    void setPlayWhenReady(boolean playWhenReady);

    /**
     * A rendering failure surfaces as a VideoSinkException, which callers must handle.
     */
    void render(long positionUs, long elapsedUs) throws VideoSinkException;

    void enableRendering();

    void dispose();

    void flush();

    Surface getOutputSurface();

    void release();

    void reset();

    void setStartPosition(long position);

    void setVideoEffects(ErrorParser errorParser);

    boolean shouldRender(boolean flag);

    boolean queueInput(CodecBuffer codecBuffer);
}
