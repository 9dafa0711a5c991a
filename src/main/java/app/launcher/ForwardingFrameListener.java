/*
 * Fans one frame-render notification out to two listeners with identical arguments, calling the
 * secondary listener first and the primary second.
 */
package app.launcher;

import android.media.MediaFormat;
import androidx.media3.common.Format;

public final class ForwardingFrameListener implements FrameMetadataListener {
    public final FrameMetadataSink primaryListener;
    public final FrameMetadataListener secondaryListener;

    public ForwardingFrameListener(FrameMetadataSink frameMetadataSink, FrameMetadataListener frameMetadataListener) {
        this.primaryListener = frameMetadataSink;
        this.secondaryListener = frameMetadataListener;
    }

    @Override
    public final void onFrameRendered(long presentationTime, long releaseTime, Format format, MediaFormat mediaFormat) {
        // Acts as a null check: a null primary listener throws NullPointerException here, before
        // the secondary listener is notified.
        this.primaryListener.getClass();
        this.secondaryListener.onFrameRendered(presentationTime, releaseTime, format, mediaFormat);
        this.primaryListener.onFrameRendered(presentationTime, releaseTime, format, mediaFormat);
    }
}
