/*
 * Receives frame-rendered callbacks from a codec adapter on its own Handler and applies them to
 * the owning video renderer. The constructor registers this object as the adapter's frame
 * listener. Each message carries a presentation time, and handlePlaybackPosition uses it to update
 * the decoded size, the frame counters and the release state before passing the time on to the
 * owner. Errors raised along the way are stored in the owner's pendingError and are not thrown on
 * the handler thread.
 */
package app.launcher;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.view.Surface;

import androidx.media3.exoplayer.ExoPlaybackException;

public final class PlaybackMessageHandler implements Handler.Callback {
    public final VideoOutputRenderer owner;
    public final Handler handler;

    public PlaybackMessageHandler(VideoOutputRenderer owner, CodecAdapter registry) {
        this.owner = owner;
        this.handler = QueueLog.createHandler(this);
        registry.setFrameListener(this, this.handler);
    }

    @Override
    public final boolean handleMessage(Message message) {
        if (message.what != 0) {
            return false;
        }
        // The 64-bit time is split into arg1 (high bits) and arg2 (low bits).
        long timeUs = ((message.arg1 & 4294967295L) << 32) | (message.arg2 & 4294967295L);
        String str = QueueLog.tag;
        handlePlaybackPosition(timeUs);
        return true;
    }

    public final void handlePlaybackPosition(long timeUs) {
        VideoOutputRenderer owner = this.owner;
        // Callbacks are dropped if the owner has since replaced this listener or if no codec is
        // set.
        if (this != owner.frameListener || owner.codec == null) {
            return;
        }
        // Long.MAX_VALUE signals end of stream, so it only marks output as ended and counts no
        // frame.
        if (timeUs == Long.MAX_VALUE) {
            owner.outputStreamEnded = true;
            return;
        }
        try {
            TaskQueue holder = owner.eventDispatcher;
            owner.updateFormatForTime(timeUs);
            FrameSize size = owner.decodedSize;
            if (!size.equals(FrameSize.DEFAULT) && !size.equals(owner.reportedSize)) {
                owner.reportedSize = size;
                holder.videoSizeChanged(size);
            }
            owner.counters.renderedFrameCount++;
            FrameReleaseState state = owner.releaseState;
            // The first frame is reported only when the stage was not yet 3 and a surface is set;
            // later frames skip the report.
            boolean firstRender = state.stage != 3;
            state.stage = 3;
            state.clock.getClass();
            state.lastRenderTimeUs = QueueLog.toMicros(SystemClock.elapsedRealtime());
            if (firstRender) {
                Surface surface = owner.surface;
                if (surface != null) {
                    Handler handler = (Handler) holder.handler;
                    if (handler != null) {
                        handler.post(new FirstFrameNotifier(holder, surface, SystemClock.elapsedRealtime()));
                    }
                    owner.firstFrameReported = true;
                }
            }
            owner.onBufferProcessed(timeUs);
        } catch (ExoPlaybackException e) {
            owner.pendingError = e;
        }
    }
}
