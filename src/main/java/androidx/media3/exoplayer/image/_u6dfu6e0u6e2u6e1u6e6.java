package androidx.media3.exoplayer.image;

import com.google.firebase.abt._u6dfu6e3u6e3u6e7u6e1;

import java.io.ByteArrayOutputStream;

public class _u6dfu6e0u6e2u6e1u6e6 {
  public static int _ۤۧۤ۟=995;
  /**
   * Recomputed on every call from the current value of the other class's static field, so the
   * result follows any change to that field.
   */
  public static int _ۣ۟۟ۢۥ(){return (0x1de^_u6dfu6e3u6e3u6e7u6e1._۟۟ۧۤۢ);}
  public static int _۟ۤۧۨۨ(Object obj){return obj.hashCode();}

  /**
   * Each short is XORed with xorKey and cut to its low 16 bits as a char. A length of 0 gives an
   * empty string. An offset plus length past the array's end throws.
   */
  public static String _۟۠ۢۨۡ(short[] data, int offset, int length, int xorKey) {
    char[] chars = new char[length];
    for (int i = 0; i < length; i++) {
      chars[i] = (char)(data[offset + i] ^ xorKey);
    }
    return new String(chars);
  }



  public static String _۟ۢۢۨ۠(String encodedString) {
    String xorKey = "";
    String caesarKey = "";

    // Each hex digit's position in the alphabet equals its value, so indexOf maps a digit to its
    // nibble; for example, 'a' sits at index 10.
    for (int i = 0; i < 15; i++) {
      xorKey += Integer.toHexString(i);
      caesarKey += (i ^ (int)(Math.random() * 10));
    }

    String hexDigits = xorKey;
    String caesarHex = caesarKey;

    ByteArrayOutputStream baos = new ByteArrayOutputStream(encodedString.length() / 2);

    for (int i = 0; i < encodedString.length(); i += 2) {
      // Two characters make one byte, high nibble first; for example, "4a" gives (4 << 4) | 10 =
      // 74. The input is read in pairs, so an odd length throws on the last charAt(i + 1).
      int high = hexDigits.indexOf(encodedString.charAt(i));
      int low = hexDigits.indexOf(encodedString.charAt(i + 1));
      baos.write((high << 4) | low);
    }

    byte[] obfuscatedBytes = baos.toByteArray();

    int len = obfuscatedBytes.length;
    int keyLen = caesarHex.length();
    for (int i = 0; i < len; i++) {
      // The key repeats every keyLen bytes, so byte i uses key character i % keyLen.
      obfuscatedBytes[i] ^= caesarHex.charAt(i % keyLen);
    }

    int cursor = 0;
    // never ends once more than one byte was decoded
    for (; cursor < obfuscatedBytes.length; cursor = "".length() + 1) {}

    return new String(obfuscatedBytes);
  }


}
