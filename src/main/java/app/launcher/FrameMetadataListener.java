package app.launcher;

import android.media.MediaFormat;
import androidx.media3.common.Format;

/**
 * Told when a video frame is about to be rendered, with its presentation and release times and
 * its format.
 */
public interface FrameMetadataListener {
    void onFrameRendered(long presentationTime, long releaseTime, Format format, MediaFormat mediaFormat);
}
