package app.launcher;

import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

/**
 * Helpers of the app's media parsers (from media3's Util).
 */
public final class MediaUtil {
    private MediaUtil() {
    }

    /**
     * When input's readable bytes start with a zlib header (0x78), inflates them into output and
     * returns true; otherwise, or when the data does not inflate, returns false and leaves output
     * as it was. output's array is reused when large enough.
     */
    public static boolean maybeInflate(SampleBuffer input, SampleBuffer output, Inflater inflater) {
        if (input.bytesLeft() <= 0 || (input.data[input.position] & 0xFF) != 0x78) {
            return false;
        }
        byte[] out = output.data;
        if (out.length < input.bytesLeft()) {
            out = new byte[input.bytesLeft() * 2];
        }
        int size = 0;
        inflater.setInput(input.data, input.position, input.bytesLeft());
        try {
            while (true) {
                size += inflater.inflate(out, size, out.length - size);
                if (inflater.finished()) {
                    output.reset(size, out);
                    return true;
                }
                if (inflater.needsDictionary() || inflater.needsInput()) {
                    return false;
                }
                if (size == out.length) {
                    out = java.util.Arrays.copyOf(out, out.length * 2);
                }
            }
        } catch (DataFormatException e) {
            return false;
        } finally {
            inflater.reset();
        }
    }
}
