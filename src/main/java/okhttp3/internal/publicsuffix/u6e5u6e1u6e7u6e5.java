/*
 * Forwards a short array, an offset, a length and a key unchanged to the coil3.network string
 * routine.
 */
package okhttp3.internal.publicsuffix;

import coil3.network._u6dfu6e5u6e0u6e6u6e8;

public class u6e5u6e1u6e7u6e5 {
    public static String ۥ۟ۡۨ(short[] data, int offset, int length, int key) {
        return _u6dfu6e5u6e0u6e6u6e8._۟ۢ۟ۧۢ(data, offset, length, key);
    }
}
