/*
 * Computes how many bytes a String takes when encoded as UTF-8, counting a surrogate pair as four
 * bytes and rejecting lone surrogates and totals that overflow int.
 */
package app.launcher;

public abstract class Utf8Util {
    public static final ErrorLogger fastPathFlag = RuntimeConfig.nativeEnabled && RuntimeConfig.intrinsicsEnabled && !DebugSettings.isDebugBuild() ? new ErrorLoggerImpl(1) : new ErrorLoggerImpl(0);

    public static int utf8Length(String str) {
        int length = str.length();
        int extra = 0;
        int index = 0;
        // skip the leading ASCII run
        while (index < length && str.charAt(index) < 128) {
            index++;
        }
        // Every char is first counted as one byte; the steps below add only the extra bytes.
        int total = length;
        while (index < length) {
            char c = str.charAt(index);
            if (c < 2048) {
                // (127 - c) >>> 31 is 1 only when c is above 127, so chars 128 to 2047 add one
                // byte: 'é' (233) ends up as two.
                total += (127 - c) >>> 31;
                index++;
            } else {
                int end = str.length();
                while (index < end) {
                    char c2 = str.charAt(index);
                    if (c2 < 2048) {
                        extra += (127 - c2) >>> 31;
                    } else {
                        // Chars from 2048 up add two; a valid surrogate pair adds two here plus
                        // its two base bytes, giving four.
                        extra += 2;
                        if (55296 <= c2 && c2 <= 57343) {
                            // a surrogate has to start a valid pair
                            if (Character.codePointAt(str, index) < 65536) {
                                throw new UnpairedSurrogateException(index, end);
                            }
                            index++;
                        }
                    }
                    index++;
                }
                total += extra;
                break;
            }
        }
        // A total that wrapped past Integer.MAX_VALUE ends up below length; adding 2^32 restores
        // the true count for the message.
        if (total < length) {
            throw new IllegalArgumentException("UTF-8 length does not fit in int: " + (total + 4294967296L));
        }
        return total;
    }
}
