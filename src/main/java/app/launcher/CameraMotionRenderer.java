/*
 * Media3 renderer that reads camera-motion samples ahead of playback and notifies a listener for
 * each well-formed one. render parses 16-byte payloads into three floats through SampleBuffer, and
 * lastTimeUs carries read progress between calls. The listener arrives through handleMessage and
 * is reset when the position resets or the renderer is disabled.
 */
package app.launcher;

import androidx.media3.decoder.DecoderInputBuffer;
import androidx.media3.exoplayer.BaseRenderer;

import java.nio.ByteBuffer;

public final class CameraMotionRenderer extends BaseRenderer {

    public final DecoderInputBuffer inputBuffer;
    public long lastTimeUs;
    public CameraMotionListener listener;
    public final SampleBuffer parsableBytes;

    public CameraMotionRenderer() {
        super(6);
        this.inputBuffer = new DecoderInputBuffer(1);
        this.parsableBytes = new SampleBuffer();
    }

    @Override
    public final String getName() {
        return "CameraMotionRenderer";
    }

    @Override
    public final int supportsFormat(androidx.media3.common.Format format) {
        // Accepts only the camera-motion MIME type; every other format gets the all-zero flag
        // combination.
        return "application/x-camera-motion".equals(format.sampleMimeType) ? DialogHelpers.combineFlags(4, 0, 0, 0) : DialogHelpers.combineFlags(0, 0, 0, 0);
    }

    @Override
    public final void render(long positionUs, long elapsedRealtimeUs) {
        // Reads at most 100 ms ahead: at positionUs 2,000,000 the loop keeps reading while
        // lastTimeUs is below 2,100,000, or until the stream has been fully read.
        while (!hasReadStreamToEnd() && this.lastTimeUs < 100000 + positionUs) {
            this.inputBuffer.clear();
            androidx.media3.exoplayer.FormatHolder optionalKeysetConfig = getFormatHolder();
            optionalKeysetConfig.clear();
            // Any other read result, or an end-of-stream buffer, ends this render call without
            // further reads.
            if (readSource(optionalKeysetConfig, this.inputBuffer, 0) == -4 && !this.inputBuffer.isEndOfStream()) {
                long timeUs = this.inputBuffer.timeUs;
                this.lastTimeUs = timeUs;
                // Samples timed before the last reset position advance lastTimeUs but are not
                // delivered.
                boolean decodeOnly = timeUs < getLastResetPositionUs();
                if (this.listener != null && !decodeOnly) {
                    this.inputBuffer.flip();
                    ByteBuffer data = this.inputBuffer.data;
                    String description = androidx.media3.common.util.Util.DEVICE_DEBUG_INFO;
                    float[] parseMetadata;
                    // Only a 16-byte payload, a 4-byte header plus three 4-byte floats, is parsed;
                    // any other size yields null and no callback.
                    if (data.remaining() != 16) {
                        parseMetadata = null;
                    } else {
                        byte[] bytes = data.array();
                        int limit = data.limit();
                        SampleBuffer sample = this.parsableBytes;
                        sample.reset(limit, bytes);
                        // Positions are relative to the backing array, so the header skip adds the
                        // buffer's array offset.
                        sample.setPosition(data.arrayOffset() + 4);
                        // Three little-endian floats follow a 4-byte header.
                        parseMetadata = new float[3];
                        for (int i = 0; i < 3; i++) {
                            byte[] source = sample.data;
                            int position = sample.position;
                            sample.position = position + 4;
                            parseMetadata[i] = Float.intBitsToFloat((source[position] & 0xff)
                                    | (source[position + 1] & 0xff) << 8
                                    | (source[position + 2] & 0xff) << 16
                                    | (source[position + 3] & 0xff) << 24);
                        }
                    }
                    if (parseMetadata != null) {
                        this.listener.onCameraMotionSample();
                    }
                }
            } else {
                return;
            }
        }
    }

    @Override
    public final boolean isReady() {
        return true;
    }

    @Override
    public final boolean isEnded() {
        return hasReadStreamToEnd();
    }

    @Override
    public final void handleMessage(int messageType, Object message) {
        // Message type 8 installs the listener; other types are ignored.
        if (messageType == 8) {
            this.listener = (CameraMotionListener) message;
        }
    }

    @Override
    public final void onPositionReset(long positionUs, boolean positionsReset) {
        // Long.MIN_VALUE keeps lastTimeUs below any read-ahead limit, so the next render reads
        // again from the new position.
        this.lastTimeUs = Long.MIN_VALUE;
        CameraMotionListener cameraMotionListener = this.listener;
        if (cameraMotionListener != null) {
            cameraMotionListener.reset();
        }
    }

    @Override
    public final void onDisabled() {
        CameraMotionListener cameraMotionListener = this.listener;
        if (cameraMotionListener != null) {
            cameraMotionListener.reset();
        }
    }
}
