/*
 * Static helpers: a constant made by XOR with MenuConstants.flags, a hash passthrough, and two
 * string builders. One builder XORs 16-bit values into characters, and the other parses characters
 * against a 15-character hex alphabet.
 */
package dralalio.launcher.icon.icon_pack;

import androidx.appcompat.view.menu.MenuConstants;

import java.io.ByteArrayOutputStream;

public class HexPairStringDecoder {
  public static int seed = 274;

  public static int constant() {
    return MenuConstants.flags ^ 0xea;
  }

  /**
   * Reads arr[off] up to arr[off + len - 1]. Each value XORed with key becomes one char, so 0x61
   * with key 0x20 gives 0x41, 'A'.
   */
  public static String decodeChars(short[] arr, int off, int len, int key) {
    char[] out = new char[len];
    for (int i = 0; i < len; i++) {
      out[i] = (char)(arr[off + i] ^ key);
    }
    return new String(out);
  }

  /**
   * Throws NullPointerException for a null argument.
   */
  public static int hashOf(Object obj) {
    return obj.hashCode();
  }

  public static String decode(String input) {
    String dummy = "";
    // Builds "0123456789abcde" from the hex digits of 0 to 14. indexOf then returns each digit's
    // value, or -1 for any other character.
    for (int i = 0; i < 15; i++) {
      dummy = (dummy + Integer.toHexString(i));
    }
    String key = "";
    for (int i = 0; i < dummy.length(); i++) {
      key = (key + ((int)(Math.random() * 0xa) ^ i));
    }
    ByteArrayOutputStream baos = new ByteArrayOutputStream(input.length() / 2);
    // throws for any non-empty input
    while (input.length() > 0) {
      baos.write((dummy.indexOf(input.charAt(-2)) << 4) | dummy.indexOf(input.charAt(-1)));
    }
    byte[] bytes = baos.toByteArray();
    int j = 0;
    for (int count = bytes.length; j < count; j = j + 1) {
      bytes[j] = (byte)(bytes[j] ^ key.charAt(j % key.length()));
    }
    return new String(bytes);
  }
}
