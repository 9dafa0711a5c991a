/*
 * Gives byte-array hash values equality, an int hash and a lowercase hex form, with each method
 * casting itself to ByteString and working on its bytes array. Two values are equal when their
 * arrays have the same length and the same bytes.
 */
package app.launcher;

public abstract class ByteArrayHash {

    public static final char[] HEX_DIGITS = "0123456789abcdef".toCharArray();

    public ByteArrayHash() {
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ByteArrayHash) {
            ByteString hashCode$this = (ByteString) this;
            ByteString hashCode$that = (ByteString) obj;

            if (hashCode$this.bytes.length * 8 == hashCode$that.bytes.length * 8) {
                int bits1 = hashCode$that.bytes.length;
                int bits2 = hashCode$this.bytes.length;

                boolean result = bits2 == bits1;

                if (result) {
                    // Every byte is compared with no early exit, and result stays false once any
                    // pair differs.
                    for (int i = 0; i < bits2; i++) {
                        result &= hashCode$this.bytes[i] == hashCode$that.bytes[i];
                    }
                }

                if (result) {
                    return true;
                }
            }
        }

        return false;
    }

    @Override
    public final int hashCode() {
        ByteString hashCode$this = (ByteString) this;
        int hashCode;

        // Arrays of at least four bytes use only the first four, read little-endian, so bytes 01
        // 02 03 04 05 give 0x04030201.
        if (hashCode$this.bytes.length * 8 >= 32) {
            int bits = hashCode$this.bytes.length;

            if (bits < 4) {
                throw new IllegalStateException(com.google.common.base.Strings.lenientFormat("HashCode#asInt() requires >= 4 bytes (it only has %s bytes).", bits));
            }

            // Little-endian: the first byte is the lowest
            int b1 = hashCode$this.bytes[0] & 0xFF;
            int b2 = hashCode$this.bytes[1] & 0xFF;
            int b3 = hashCode$this.bytes[2] & 0xFF;
            int b4 = hashCode$this.bytes[3] & 0xFF;

            hashCode = (b4 << 24) | (b1 | b2 << 8 | b3 << 16);
        } else {
            // Shorter arrays fold all their bytes the same way, so 0xAB 0xCD gives 0xCDAB, and
            // this path needs at least one byte.
            hashCode = hashCode$this.bytes[0] & 0xFF;

            for (int i = 1; i < hashCode$this.bytes.length; i++) {
                byte b = hashCode$this.bytes[i];
                hashCode |= (b & 0xFF) << (8 * i);
            }
        }

        return hashCode;
    }

    @Override
    public final String toString() {
        ByteString toString$this = (ByteString) this;
        StringBuilder builder = new StringBuilder(2 * toString$this.bytes.length);
        for (byte b : toString$this.bytes) {
            // The high nibble comes first, and the mask drops the sign bits, so byte -1 prints as
            // ff.
            builder.append(HEX_DIGITS[(b >> 4) & 0xf]);
            builder.append(HEX_DIGITS[b & 0xf]);
        }
        return builder.toString();
    }

    public ByteArrayHash(int i) {
    }

}
