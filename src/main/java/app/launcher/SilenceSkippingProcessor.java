package app.launcher;

import androidx.media3.common.audio.AudioProcessor.AudioFormat;
import androidx.media3.common.audio.AudioProcessor.UnhandledAudioFormatException;

import java.nio.ByteBuffer;

/**
 * Shortens runs of 16-bit PCM whose samples stay within silenceThreshold. In NOISY state audio
 * passes through. In SILENT state silence collects in the inputBuffer ring, is faded out, cut to a
 * fraction, and faded back in when sound returns.
 */
public final class SilenceSkippingProcessor extends androidx.media3.common.audio.BaseAudioProcessor {
    private static final int MODE_UNCHANGED = 3;
    private static final int MODE_FADE_OUT = 0;
    private static final int MODE_SHORTENING = 1;
    private static final int MODE_FADE_IN = 2;
    private static final int STATE_NOISY = 0;
    private static final int STATE_SILENT = 1;
    public final long maxSilenceUs;
    public final float thresholdRatio;
    public final long paddingUs;
    public final int scalePercent;
    public final short silenceThreshold;
    public boolean enabled;
    public long skippedFrameCount;
    public int state;
    public int frameSizeBytes;
    public int pendingSilenceFrames = 0;
    public int bufferPosition = 0;
    public int pendingByteCount = 0;
    public byte[] inputBuffer;
    public byte[] outputBytes;

    public SilenceSkippingProcessor() {
        inputBuffer = QueueLog.EMPTY_BUFFER;
        outputBytes = QueueLog.EMPTY_BUFFER;
        maxSilenceUs = 100000;                  // 100 ms: sizes the silence buffer
        thresholdRatio = 0.2F;                  // only 20% of the skipped silence is kept (e.g. 100 ms → 20 ms)
        paddingUs = 2000000;                    // 2s
        scalePercent = 10;                      // kept silence is scaled to 10% volume
        silenceThreshold = 1024;                // silence threshold
    }

    @Override
    public final void onReset() {
        // isActive stays false until enabled is set again.
        enabled = false;
        outputBytes = QueueLog.EMPTY_BUFFER;
        inputBuffer = QueueLog.EMPTY_BUFFER;
    }


    @Override
    public final void onQueueEndOfStream() {
        // Drains buffered silence as if sound followed, so the tail is faded in and nothing stays
        // in the ring.
        if (pendingByteCount > 0) {
            consumeInput(true);
            pendingSilenceFrames = 0;
        }
    }

    public final int computeOutputSize(int bytesConsumed) {
        // Frames of silence one run may keep. For example, 2 s at 44100 Hz gives 88200. The last
        // half of the ring is reserved for the fade-in.
        int lookAheadFrames = (int) (paddingUs * inputAudioFormat.sampleRate / 1000000);
        int spareFrames = lookAheadFrames - pendingSilenceFrames;
        int spareBytes = spareFrames * frameSizeBytes - inputBuffer.length / 2;

        DatabaseFactory.check(spareBytes >= 0);
        // For example, 4000 consumed bytes at 0.2 gives 800, then it is truncated to whole frames.
        int targetBytes = (int) Math.min(bytesConsumed * thresholdRatio + 0.5f, spareBytes);
        return targetBytes / frameSizeBytes * frameSizeBytes;
    }

    @Override
    public final void onFlush() {
        if (isActive()) {
            // One frame holds channelCount two-byte samples.
            int frameSize = inputAudioFormat.channelCount * 2;
            frameSizeBytes = frameSize;
            int maxSilenceFrames = (int) (maxSilenceUs * inputAudioFormat.sampleRate / 1000000);
            // For example, 44100 Hz stereo gives 4410 frames, so 4410/2/4*4*2 = 4408 bytes. Each
            // half (2204) is then a whole number of frames.
            int halfAlignedBytes = maxSilenceFrames / 2 / frameSize * frameSize * 2;

            // outputBytes matches the ring length because up to a whole ring may be copied into
            // it.
            if (inputBuffer.length != halfAlignedBytes) {
                inputBuffer = new byte[halfAlignedBytes];
                outputBytes = new byte[halfAlignedBytes];
            }
        }
        // A flush restarts detection in NOISY state with an empty ring.
        state = STATE_NOISY;
        skippedFrameCount = 0;
        pendingSilenceFrames = 0;
        bufferPosition = 0;
        pendingByteCount = 0;
    }

    @Override
    public final AudioFormat onConfigure(AudioFormat format) throws UnhandledAudioFormatException {

        // Only encoding 2 (16-bit PCM) is accepted, read as little-endian byte pairs.
        if (format.encoding != 2) {
            throw new UnhandledAudioFormatException(format);
        }
        return format.sampleRate == -1 ? AudioFormat.NOT_SET : format;
    }

    /**
     * Runs when the ring is full or sound has resumed (noisy). pendingSilenceFrames counts silence
     * already emitted in this run. While it is zero, short silence passes unchanged, or the first
     * half of a full ring fades out.
     */
    public final void consumeInput(boolean noisy) {
        int bytesConsumed;
        int sizeToOutput;

        int halfBufLen = inputBuffer.length / 2;
        if (pendingByteCount == inputBuffer.length || noisy) {

            if (pendingSilenceFrames == 0) {
                if (noisy) {
                    sizeToOutput = pendingByteCount;
                    bytesConsumed = sizeToOutput;
                    writeOutput(sizeToOutput, MODE_UNCHANGED);
                } else {
                    DatabaseFactory.check(pendingByteCount >= halfBufLen);
                    sizeToOutput = halfBufLen;
                    bytesConsumed = halfBufLen;
                    writeOutput(sizeToOutput, MODE_FADE_OUT);
                }
            } else {
                if (noisy) {

                    // The first half of the ring is faded in; only the bytes beyond it are
                    // shortened.
                    int silenceBytes = pendingByteCount - halfBufLen;
                    bytesConsumed = halfBufLen + silenceBytes;

                    sizeToOutput = halfBufLen + computeOutputSize(silenceBytes);
                    writeOutput(sizeToOutput, MODE_FADE_IN);
                } else {
                    // The last half stays in the ring in case sound resumes and it must be faded
                    // in.
                    bytesConsumed = pendingByteCount - halfBufLen;

                    sizeToOutput = computeOutputSize(bytesConsumed);
                    writeOutput(sizeToOutput, MODE_SHORTENING);
                }
            }
            DatabaseFactory.checkWithMessage("bytesConsumed is not aligned to frame size: %s" + bytesConsumed, bytesConsumed % frameSizeBytes == 0);
            DatabaseFactory.check(pendingByteCount >= sizeToOutput);
            pendingByteCount -= bytesConsumed;
            bufferPosition = (bufferPosition + bytesConsumed) % inputBuffer.length;
            pendingSilenceFrames += sizeToOutput / frameSizeBytes;
            // Dropped frames are everything consumed but not output.
            skippedFrameCount += (bytesConsumed - sizeToOutput) / frameSizeBytes;
        }
    }


    /**
     * FADE_IN copies the newest pending bytes, ending at the write head. Other modes copy from the
     * read head at bufferPosition. Each does two copies when the span wraps.
     */
    public final void writeOutput(int sizeToOutput, int mode) {
        if (sizeToOutput != 0) {
            int c1, c2;
            DatabaseFactory.checkArgument(pendingByteCount >= sizeToOutput);

            if (mode == MODE_FADE_IN) {
                if (bufferPosition + pendingByteCount <= inputBuffer.length) {
                    System.arraycopy(inputBuffer, bufferPosition + pendingByteCount - sizeToOutput, outputBytes, 0, sizeToOutput);
                } else {
                    int wrappedBytes = pendingByteCount - (inputBuffer.length - bufferPosition);
                    if (wrappedBytes >= sizeToOutput) {
                        System.arraycopy(inputBuffer, wrappedBytes - sizeToOutput, outputBytes, 0, sizeToOutput);
                    } else {
                        c1 = sizeToOutput - wrappedBytes;
                        System.arraycopy(inputBuffer, inputBuffer.length - c1, outputBytes, 0, c1);
                        System.arraycopy(inputBuffer, 0, outputBytes, c1, wrappedBytes);
                    }
                }
            } else {
                if (bufferPosition + sizeToOutput <= inputBuffer.length) {
                    System.arraycopy(inputBuffer, bufferPosition, outputBytes, 0, sizeToOutput);
                } else {
                    c1 = inputBuffer.length - bufferPosition;
                    System.arraycopy(inputBuffer, bufferPosition, outputBytes, 0, c1);
                    System.arraycopy(inputBuffer, 0, outputBytes, c1, sizeToOutput - c1);
                }
            }
            DatabaseFactory.check("sizeToOutput is not aligned to frame size: " + sizeToOutput, sizeToOutput % frameSizeBytes == 0);
            DatabaseFactory.check(bufferPosition < inputBuffer.length);
            DatabaseFactory.check("byteOutput size is not aligned to frame size " + sizeToOutput, sizeToOutput % frameSizeBytes == 0);

            if (mode != MODE_UNCHANGED) {
                // Gain in percent, in thousandths of the span: FADE_OUT goes from 100 down to
                // scalePercent, FADE_IN from scalePercent up to 100, and SHORTENING stays at
                // scalePercent.
                for (int i = 0; i < sizeToOutput; i += 2) {
                    int sample = (outputBytes[i + 1] << 8) | (outputBytes[i] & 255);
                    c1 = scalePercent;
                    if (mode == MODE_FADE_OUT) {
                        c1 -= 100;
                        c2 = c1 * ((i * 1000) / (sizeToOutput - 1)) / 1000;

                        c1 = 100 + c2;
                    } else if (mode == MODE_FADE_IN) {
                        c2 = 100 - c1;
                        c1 += ((i * 1000) * c2) / (sizeToOutput - 1) / 1000;
                    }
                    sample = (sample * c1) / 100;
                    // Saturates to the 16-bit range before writing back little-endian.
                    if (sample >= Short.MAX_VALUE) {
                        outputBytes[i] = (byte) 255;
                        outputBytes[i + 1] = (byte) 127;
                    } else if (sample <= -32768) {
                        outputBytes[i] = (byte) 0;
                        outputBytes[i + 1] = (byte) -128;
                    } else {
                        outputBytes[i] = (byte)(sample & 255);
                        outputBytes[i + 1] = (byte) (sample >> 8);
                    }
                }
            }
            ByteBuffer buffer = replaceOutputBuffer(sizeToOutput);
            buffer.put(outputBytes, 0, sizeToOutput).flip();
        }
    }

    @Override
    public final boolean isActive() {
        return super.isActive() && enabled;
    }

    @Override
    public final void queueInput(ByteBuffer buffer) {
        // Stops while the previous output is undrained; each pass fills at most one output buffer.
        while (buffer.hasRemaining() && !hasPendingOutput()) {
            int consumeBytes;
            int state = this.state;

            if (state == STATE_NOISY) {
                int originalLimit = buffer.limit();
                consumeBytes = buffer.limit();
                // Looks at no more than one ring length of input per pass.
                buffer.limit(Math.min(consumeBytes, buffer.position() + inputBuffer.length));
                int noisyPosition = buffer.position();
                // i points at each sample's high byte. The scan runs backwards for the last loud
                // sample; quieter trailing bytes are left for SILENT state.
                for (int i = buffer.limit() - 1; i >= buffer.position(); i -= 2) {

                    if (Math.abs((buffer.get(i) << 8) | (buffer.get(i - 1) & 255)) > silenceThreshold) {

                        // Rounds up to the end of the loud sample's frame. For example, with
                        // 4-byte frames, i=13 gives 16.
                        noisyPosition = frameSizeBytes + ((i / frameSizeBytes) * frameSizeBytes);
                        break;
                    }
                }

                // No loud sample means nothing is passed through; the same bytes are re-read in
                // SILENT state.
                if (noisyPosition == buffer.position()) {
                    this.state = STATE_SILENT;
                } else {
                    buffer.limit(Math.min(noisyPosition, buffer.capacity()));
                    ByteBuffer replacedBuffer = replaceOutputBuffer(buffer.remaining());
                    replacedBuffer.put(buffer).flip();
                }
                buffer.limit(originalLimit);
            } else if (state == STATE_SILENT) {
                DatabaseFactory.check(bufferPosition < inputBuffer.length);
                int originalLimit = buffer.limit();
                consumeBytes = buffer.position() + 1;
                while (true) {
                    if (consumeBytes < buffer.limit()) {
                        if (Math.abs((buffer.get(consumeBytes) << 8) | (buffer.get(consumeBytes - 1) & 255)) > silenceThreshold) {
                            // Rounds down to the start of the loud frame so that frame stays in
                            // the input for NOISY state.
                            consumeBytes = consumeBytes / frameSizeBytes * frameSizeBytes;
                            break;
                        }
                        consumeBytes += 2;
                    } else {
                        consumeBytes = buffer.limit();
                        break;
                    }
                }

                int consumeBytes2 = consumeBytes - buffer.position();
                // inputBuffer is a ring buffer: write after the pending bytes, up to the end or up to the read position once wrapped
                int writePosition = bufferPosition + pendingByteCount;
                int writeEnd;
                if (writePosition < inputBuffer.length) {
                    writeEnd = inputBuffer.length;
                } else {
                    writePosition = pendingByteCount - (inputBuffer.length - bufferPosition);
                    writeEnd = bufferPosition;
                }
                int bytesUntilLimit = writeEnd - writePosition;
                boolean shouldSkipSilence = consumeBytes < originalLimit;
                int bytesToCopy = Math.min(consumeBytes2, bytesUntilLimit);
                buffer.limit(buffer.position() + bytesToCopy);
                buffer.get(inputBuffer, writePosition, bytesToCopy);
                pendingByteCount += bytesToCopy;
                DatabaseFactory.check(pendingByteCount <= inputBuffer.length);
                // Sound counts as reached only if all the silence before it fit into the ring on
                // this pass.
                boolean z = shouldSkipSilence && consumeBytes2 < bytesUntilLimit;
                consumeInput(z);
                if (z) {
                    this.state = STATE_NOISY;
                    // A new silence run starts with no emitted silence.
                    pendingSilenceFrames = 0;
                }
                buffer.limit(originalLimit);


            } else {
                throw new IllegalStateException();
            }
        }
    }

}
