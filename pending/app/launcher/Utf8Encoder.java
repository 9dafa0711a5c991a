/*
 * encodedLength counts bytes per char, taking a fast pass over leading ASCII and handing the rest
 * to encodedLengthGeneral once a char of 0x800 or above appears. encode uses the same char ranges,
 * writing 1 to 4 bytes per code point. Both report an unpaired surrogate through
 * UnpairedSurrogateException.
 */
package app.launcher;

/**
 * UTF-8 sizing and encoding for ByteArrayWireWriter (protobuf's Utf8 with its safe processor, as
 * copied): an unpaired surrogate throws UnpairedSurrogateException, which the writer catches to
 * fall back to String.getBytes.
 */
public final class Utf8Encoder {

    private Utf8Encoder() {
    }

    /** The number of bytes the text takes in UTF-8. */
    public static int encodedLength(CharSequence text) {
        int utf16Length = text.length();
        int utf8Length = utf16Length;
        int i = 0;
        // Leading ASCII chars need one byte each, which utf8Length already counts.
        while (i < utf16Length && text.charAt(i) < 0x80) {
            i++;
        }
        for (; i < utf16Length; i++) {
            char c = text.charAt(i);
            if (c < 0x800) {
                // one more byte for 0x80..0x7ff
                utf8Length += (0x7f - c) >>> 31;
            } else {
                // From the first char at 0x800 or above, the rest is counted by the general loop,
                // which handles surrogates.
                utf8Length += encodedLengthGeneral(text, i);
                break;
            }
        }
        // A sum past Integer.MAX_VALUE wraps below the char count; adding 2^32 prints the true
        // length.
        if (utf8Length < utf16Length) {
            throw new IllegalArgumentException("UTF-8 length does not fit in int: " + (utf8Length + (1L << 32)));
        }
        return utf8Length;
    }

    private static int encodedLengthGeneral(CharSequence text, int start) {
        int utf16Length = text.length();
        int utf8Length = 0;
        for (int i = start; i < utf16Length; i++) {
            char c = text.charAt(i);
            if (c < 0x800) {
                utf8Length += (0x7f - c) >>> 31;
            } else {
                // The base count already includes one byte per char, so 2 more makes 3 bytes for a
                // BMP char. A valid pair adds 2 and skips its low surrogate, giving 4 bytes for 2
                // chars.
                utf8Length += 2;
                if (Character.MIN_SURROGATE <= c && c <= Character.MAX_SURROGATE) {
                    // codePointAt returns a lone surrogate's own value, which is below the
                    // supplementary range.
                    if (Character.codePointAt(text, i) < Character.MIN_SUPPLEMENTARY_CODE_POINT) {
                        throw new UnpairedSurrogateException(i, utf16Length);
                    }
                    i++;
                }
            }
        }
        return utf8Length;
    }

    /**
     * Writes the text into out[offset, offset + length) and returns the position after it. Too
     * little room throws ArrayIndexOutOfBoundsException.
     */
    public static int encode(CharSequence text, byte[] out, int offset, int length) {
        int utf16Length = text.length();
        int j = offset;
        int i = 0;
        int limit = offset + length;
        // ASCII fast path, with i + j as the output position because j still equals offset.
        for (char c; i < utf16Length && i + j < limit && (c = text.charAt(i)) < 0x80; i++) {
            out[j + i] = (byte) c;
        }
        if (i == utf16Length) {
            return j + utf16Length;
        }
        j += i;
        for (char c; i < utf16Length; i++) {
            c = text.charAt(i);
            if (c < 0x80 && j < limit) {
                out[j++] = (byte) c;
            } else if (c < 0x800 && j <= limit - 2) {
                // The byte cast keeps only the low 8 bits, so 0xF << 6 yields the 0xC0 lead byte;
                // for 'é' (0xE9) this writes 0xC3 and then 0xA9.
                out[j++] = (byte) ((0xF << 6) | (c >>> 6));
                out[j++] = (byte) (0x80 | (0x3F & c));
            } else if ((c < Character.MIN_SURROGATE || Character.MAX_SURROGATE < c) && j <= limit - 3) {
                out[j++] = (byte) ((0xF << 5) | (c >>> 12));
                out[j++] = (byte) (0x80 | (0x3F & (c >>> 6)));
                out[j++] = (byte) (0x80 | (0x3F & c));
            } else if (j <= limit - 4) {
                char low;
                // ++i consumes the low surrogate only when one follows.
                if (i + 1 == text.length() || !Character.isSurrogatePair(c, (low = text.charAt(++i)))) {
                    throw new UnpairedSurrogateException(i - 1, utf16Length);
                }
                int codePoint = Character.toCodePoint(c, low);
                out[j++] = (byte) ((0xF << 4) | (codePoint >>> 18));
                out[j++] = (byte) (0x80 | (0x3F & (codePoint >>> 12)));
                out[j++] = (byte) (0x80 | (0x3F & (codePoint >>> 6)));
                out[j++] = (byte) (0x80 | (0x3F & codePoint));
            } else {
                // An unpaired surrogate is reported as such, not as a lack of room.
                if (Character.MIN_SURROGATE <= c && c <= Character.MAX_SURROGATE
                        && (i + 1 == text.length() || !Character.isSurrogatePair(c, text.charAt(i + 1)))) {
                    throw new UnpairedSurrogateException(i, utf16Length);
                }
                // Reached when the char needs more bytes than remain before limit.
                throw new ArrayIndexOutOfBoundsException("Failed writing " + c + " at index " + j);
            }
        }
        return j;
    }
}
