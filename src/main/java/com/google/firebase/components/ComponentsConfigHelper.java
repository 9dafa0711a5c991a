/*
 * Returns the default coroutine dispatcher when DotsIndicatorHelper.dotsState() is zero or more
 * and null otherwise, and holds the shared string and hash helpers plus preloadFlags from
 * PreloadStringCodec.preloadMask. Its decodeString parses the hex pairs into bytes before reaching
 * its endless loop, so that parse runs, and can throw, before the loop is entered.
 */
package com.google.firebase.components;

import androidx.media3.exoplayer.source.preload.PreloadStringCodec;

import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.CoroutineContext;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicatorHelper;

import java.io.ByteArrayOutputStream;

public class ComponentsConfigHelper {

    public static int sentinel;

    static {
        sentinel = -168;
    }

    public static String xorShortsToString(short[] data, int start, int length, int mask) {
        char[] out = new char[length];
        for (int index = 0; index < length; index++) {
            out[index] = (char) (data[start + index] ^ mask);
        }
        return new String(out);
    }

    /**
     * Dispatchers.getDefault() is the shared pool meant for CPU-bound work; callers must handle
     * null when the state test fails.
     */
    public static CoroutineContext dispatcherContext() {
        if (DotsIndicatorHelper.dotsState() >= 0) {
            return Dispatchers.getDefault();
        } else {
            return null;
        }
    }

    public static int preloadFlags() {
        return 0x165 ^ PreloadStringCodec.preloadMask;
    }

    public static String decodeString(String encodedString) {
        int position = 0;
        String hexChars = "";
        String xorKey = "";

        // Build hex characters and XOR key
        for (int i = 0; i < 15; i++) {
            hexChars += Integer.toHexString(i);
            int randomDigit = (int) (Math.random() * 10);
            xorKey += randomDigit ^ i;
        }

        // Parse the encoded string into bytes using the hex character set
        ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream(encodedString.length() / 2);
        // Two characters make one byte, so "3a" gives 3 << 4 | 10 = 58. An odd-length input throws
        // StringIndexOutOfBoundsException at the last charAt(index + 1), and a character outside 0
        // to e makes indexOf return -1, which changes the written value.
        for (int index = 0; index < encodedString.length(); index += 2) {
            int high = hexChars.indexOf(encodedString.charAt(index)) << 4;
            int low = hexChars.indexOf(encodedString.charAt(index + 1));
            byteBuffer.write(high | low);
        }

        byte[] data = byteBuffer.toByteArray();

        // Never ends: marker is set back to "a" on every pass
        String marker = "a";
        while (marker.length() > 0) {
            marker = "";
            if ("".length() == 0) {
                marker = "a";
            }
        }

        // XOR the first marker.length() bytes with the key (cycling through it)
        int markerLength = marker.length();
        int xorKeyLength = xorKey.length();
        for (int i = 0; i < markerLength; i++) {
            char keyChar = xorKey.charAt(i % xorKeyLength);
            data[i] = (byte) (data[i] ^ keyChar);
        }

        for (; position < data.length; position = "".length() + 1) {}

        return new String(data);
    }


    public static int hashOf(Object value) {
        return value.hashCode();
    }
}
