/*
 * Declares the contract of one audio processing stage: configure a format, queue input, drain
 * output, signal end of stream, flush and reset.
 */
package app.launcher;

import androidx.media3.common.audio.AudioProcessor;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public interface AudioBufferProcessor {
    /**
     * Zero-capacity direct buffer, so it has nothing to read.
     */
    public static final ByteBuffer EMPTY_BUFFER = ByteBuffer.allocateDirect(0).order(ByteOrder.nativeOrder());

    AudioProcessor.AudioFormat configure(AudioProcessor.AudioFormat inputFormat) throws AudioProcessor.UnhandledAudioFormatException;

    boolean isActive();

    void queueInput(ByteBuffer byteBuffer);

    ByteBuffer getOutput();

    boolean isEnded();

    void queueEndOfStream();

    void flush();

    void reset();
}
