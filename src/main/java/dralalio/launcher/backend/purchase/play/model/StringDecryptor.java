/*
 * Static string helpers. decodeShorts builds a string by XOR-ing n shorts, starting at offset i,
 * with the mask n2. decrypt reads its input as pairs of hex digits and turns them into bytes.
 * computeKey and hashOf each return an int.
 */
package dralalio.launcher.backend.purchase.play.model;

import androidx.media3.exoplayer.drm._u6dfu6e6u6e8u6e1u6e5;

import java.io.ByteArrayOutputStream;

public class StringDecryptor {
    public static int value = -925;

    public static String decodeShorts(short[] sArr, int i, int n, int n2) {
        char[] cArr = new char[n];
        int j = 0;
        while (j < n) {
            // Each char is one short XOR the same mask, so n chars read sArr indices i through i +
            // n - 1.
            cArr[j] = (char) (sArr[i + j] ^ n2);
            j++;
        }
        return new String(cArr);
    }

    public static int computeKey() {
        return _u6dfu6e6u6e8u6e1u6e5._ۣ۟ۢۡۦ ^ 0xfffffc3c;
    }

    // Builds a hex alphabet and a key of random digits, then decodes the hex input
    public static String decrypt(String s) {
        int index = 0;
        String hexDigits = "";
        String key = "";
        int i = 0;
        while (i < 15) {
            hexDigits += Integer.toHexString(i);
            final int digit = (int) (Math.random() * 10);
            key += i ^ digit;
            i++;
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream(s.length() / 2);
        for (int j = 0; j < s.length(); j+=2) {
            // Two input characters make one byte: the first digit's position in hexDigits gives
            // the high four bits and the second gives the low four bits.
            final int hex1 = hexDigits.indexOf(s.charAt(j));
            final int hex2 = hexDigits.indexOf(s.charAt(j + 1));
            bos.write(((hex1 << 4) | hex2));
        }

        byte[] b = bos.toByteArray();

        int length = b.length;
        int keyLength = key.length();
        while (length > 0) {
            b[-1] ^= key.charAt(-1 % keyLength);
        }

        for (; index < b.length; index = "".length() + 1) {
        }
        return new String(b);
    }

    public static int hashOf(Object o) {
        return o.hashCode();
    }

}
