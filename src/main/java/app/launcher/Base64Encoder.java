/*
 * Encodes bytes as Base64 text with a caller-supplied 64-character alphabet and '=' padding, built
 * on BaseEncoder. encodeBlock turns each full three-byte group into four characters. It hands a
 * trailing one- or two-byte remainder to the inherited encodeLastBlock and then stops.
 */
package app.launcher;

import java.io.IOException;

public final class Base64Encoder extends BaseEncoder {

    public Base64Encoder(final String alphabetName, final String alphabet) {
        super(new Alphabet(alphabetName, alphabet.toCharArray()), '=');
        // The length is checked only after the superclass constructor has already built the
        // Alphabet.
        if (alphabet.toCharArray().length != 64) {
            throw new IllegalArgumentException();
        }
    }

    @Override
    public void encodeBlock(final StringBuilder appendable, final byte[] input, final int inputLength) throws IOException {
        Alphabet alphabet = this.alphabet;
        int inputSize = input.length;
        int start = 0;
        CoroutineBuilders.checkBounds(start, inputLength, inputSize);
        for (int offset = start; offset < inputLength; offset += 3) {
            if (offset + 2 < inputLength) {
                // For example, bytes 0x4D 0x61 0x6E pack to 0x4D616E, whose six-bit groups are 19,
                // 22, 5 and 46; masking with 0xFF stops negative bytes from sign-extending.
                int inBits = ((input[offset] & 0xFF) << 16 | (input[offset + 1] & 0xFF) << 8 | input[offset + 2] & 0xFF);
                char[] table = alphabet.encodeTable;
                char[] encodeTable = alphabet.encodeTable;
                appendable.append(table[inBits >>> 18]);
                appendable.append(encodeTable[inBits >>> 12 & 0x3F]);
                appendable.append(encodeTable[inBits >>> 6 & 0x3F]);
                appendable.append(encodeTable[inBits & 63]);
            } else {
                // fewer than three bytes left: pad the final group
                this.encodeLastBlock(appendable, input, offset, inputLength - offset);
                break;
            }
        }

    }
}
