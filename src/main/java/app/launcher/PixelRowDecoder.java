/*
 * Decodes run-length coded two-bit palette indices from a BitReader into ARGB pixels. It fills
 * alternate rows of an output array laid out as height rows of width pixels each. The four-entry
 * colors palette maps each index to a colour, and withAlphaLevel builds such colours from a 4-bit
 * alpha level.
 */
package app.launcher;

import android.graphics.Rect;

import java.util.Arrays;

public final class PixelRowDecoder {
    /**
     * Looked up by the two low bits of each run code, so indices 0 to 3 are always in range.
     */
    public final int[] colors = new int[4];
    public int lastIndex = -1;
    public int lastValue = -1;
    public int[] rowBuffer;
    public Rect bounds;
    public int colorMode;
    public int offset;
    public boolean flipped;
    public boolean visible;

    public static int withAlphaLevel(int n, int n2) {
        // Scales a 4-bit level to 8 bits by multiplying by 17: level 15 gives alpha 255 and level
        // 8 gives 136.
        return n & 0xFFFFFF | n2 * 17 << 24;
    }

    public static int getSafe(int[] arrn, int n) {
        if (n >= 0 && n < arrn.length) {
            return arrn[n];
        }
        // An out-of-range index falls back to the first element instead of throwing.
        return arrn[0];
    }

    // Decodes every second row, starting at row 0 or row 1.
    public final void decodeRows(BitReader reader, boolean alpha, Rect rect, int[] outArgb) {
        int width = rect.width();
        int countX = rect.height();
        // When alpha is true decoding starts at row 0, and when false at row 1; rows then advance
        // by 2.
        int y = !alpha ? 1 : 0;
        int destIndex = y * width;

        while (true) {
            int totalCount = 0;

            while (true) {
                int code = 0;
                int span = 1;
                int runLength;
                int colorIndex;

                // Read nibbles until the code is long enough to hold its run length.
                while (true) {
                    // Each nibble widens the code by 4 bits while span quadruples to 4, 16, 64 and
                    // then 256. One nibble therefore ends on codes of at least 4, two on at least
                    // 16, three on at least 64, and four always end. Example: nibbles 1 then 2
                    // give code 18, colour index 2 and run length 4.
                    if (code >= span || span > 64) {
                        colorIndex = code & 3;
                        // A code below 4 carries no length and fills to the end of the row.
                        runLength = code < 4 ? width : code >> 2;
                        break;
                    }
                    // With fewer than 4 bits left the stream has ended, so decoding stops here.
                    if (reader.readAvailable() < 4) {
                        runLength = 0;
                        colorIndex = -1;
                        return;
                    }
                    code = code << 4 | reader.readBits(4);
                    span <<= 2;
                }

                // Runs are clamped to the pixels left in the current row.
                int count = Math.min(runLength, width - totalCount);

                if (count > 0) {
                    int end = destIndex + count;
                    Arrays.fill(outArgb, destIndex, end, colors[colorIndex]);
                    totalCount += count;
                    destIndex = end;
                }

                if (totalCount >= width) {
                    y += 2;
                    if (y >= countX) {
                        return;
                    }
                    destIndex = y * width;
                    // Each new row starts on a byte boundary of the stream.
                    reader.alignToByte();
                    break;
                }
            }
        }
    }
}
