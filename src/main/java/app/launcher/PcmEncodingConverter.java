/*
 * Converts integer PCM audio to float samples. onConfigure accepts five encodings and asks for
 * encoding 4 output for all but 4 itself. queueInput picks a byte layout from the configured input
 * encoding and packs each 3- or 4-byte sample into the high bits of a signed int. writeFloatSample
 * then scales that int and writes its float bits into a buffer from replaceOutputBuffer. All input
 * is consumed on each call, and the output is flipped for reading.
 */
package app.launcher;

import androidx.media3.common.audio.AudioProcessor;
import androidx.media3.common.audio.AudioProcessor.AudioFormat;

import java.nio.ByteBuffer;

public final class PcmEncodingConverter extends androidx.media3.common.audio.BaseAudioProcessor {
    /**
     * Bit pattern compared against every converted sample before it is written.
     */
    public static final int NAN_INT_BITS = Float.floatToIntBits(Float.NaN);

    /** Scales a signed 32-bit sample to a float in [-1, 1) and writes it; NaN is written as 0. */
    public static void writeFloatSample(int sample, ByteBuffer buffer) {
        // Multiplied in double then narrowed to float; for example 0x40000000 gives 0.5.
        float floatValue = (float) (sample * 4.656612875245797e-10);
        int floatToIntBits = Float.floatToIntBits(floatValue);
        if (floatToIntBits == NAN_INT_BITS) {
            floatToIntBits = Float.floatToIntBits(0.0f);
        }
        buffer.putInt(floatToIntBits);
    }

    @Override
    public final AudioFormat onConfigure(AudioFormat inputAudioFormat) throws AudioProcessor.UnhandledAudioFormatException {
        int pcmEncoding = inputAudioFormat.encoding;
        // Any other encoding is rejected here, before queueInput can see it.
        if (pcmEncoding != 21 && pcmEncoding != 1342177280 && pcmEncoding != 22 && pcmEncoding != 1610612736 && pcmEncoding != 4) {
            throw new AudioProcessor.UnhandledAudioFormatException(inputAudioFormat);
        }
        // Encoding 4 already matches the output, so it returns NOT_SET and the processor stays
        // inactive; other encodings keep their sample rate and channel count.
        if (pcmEncoding != 4) {
            return new AudioFormat(inputAudioFormat.sampleRate, inputAudioFormat.channelCount, 4);
        }
        return AudioFormat.NOT_SET;
    }

    @Override
    public final void queueInput(ByteBuffer inputBuffer) {
        ByteBuffer output;
        int position = inputBuffer.position();
        int limit = inputBuffer.limit();
        int length = limit - position;
        int res = this.inputAudioFormat.encoding;
        if (res != 21) {
            if (res != 22) {
                if (res != 1342177280) {
                    if (res != 1610612736) {
                        // Any other configured encoding, including 4, throws here.
                        throw new IllegalStateException();
                    }
                    // Four-byte big-endian samples; the output is the same size as the input, and
                    // the first byte goes to bits 24 to 31.
                    ByteBuffer output2 = replaceOutputBuffer(length);
                    while (position < limit) {
                        int high = (inputBuffer.get(position + 3) & 255) | ((inputBuffer.get(position + 2) & 255) << 8) | ((inputBuffer.get(position + 1) & 255) << 16) | ((inputBuffer.get(position) & 255) << 24);
                        writeFloatSample(high, output2);
                        position += 4;
                    }
                    output = output2;
                } else {
                    // Three input bytes become one four-byte float, so the output is length/3*4;
                    // the first byte is most significant, so bytes 01 02 03 give 0x01020300.
                    ByteBuffer output3 = replaceOutputBuffer((length / 3) * 4);
                    while (position < limit) {
                        int high2 = ((inputBuffer.get(position + 1) & 255) << 16) | ((inputBuffer.get(position) & 255) << 24) | ((inputBuffer.get(position + 2) & 255) << 8);
                        writeFloatSample(high2, output3);
                        position += 3;
                    }
                    output = output3;
                }
            } else {
                // Four-byte little-endian samples fill all 32 bits, so the output size equals the
                // input size.
                ByteBuffer output4 = replaceOutputBuffer(length);
                while (position < limit) {
                    int high3 = (inputBuffer.get(position) & 255) | ((inputBuffer.get(position + 3) & 255) << 24) | ((inputBuffer.get(position + 1) & 255) << 8) | ((inputBuffer.get(position + 2) & 255) << 16);
                    writeFloatSample(high3, output4);
                    position += 4;
                }
                output = output4;
            }
        } else {
            // Same 3-to-4 sizing, read little-endian into bits 8 to 31 with the low byte zero:
            // bytes 01 02 03 give 0x03020100.
            ByteBuffer output5 = replaceOutputBuffer((length / 3) * 4);
            while (position < limit) {
                int high4 = ((inputBuffer.get(position) & 255) << 8) | ((inputBuffer.get(position + 1) & 255) << 16) | ((inputBuffer.get(position + 2) & 255) << 24);
                writeFloatSample(high4, output5);
                position += 3;
            }
            output = output5;
        }
        // The loops used absolute get, which leaves the input position unchanged, so the input is
        // marked consumed explicitly.
        inputBuffer.position(inputBuffer.limit());
        // Flips the output so the written floats are readable from position zero.
        output.flip();
    }
}
