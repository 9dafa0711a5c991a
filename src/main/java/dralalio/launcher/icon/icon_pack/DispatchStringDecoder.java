/*
 * Static helpers in the same pattern as the other decoder classes here: a gated event dispatch, a
 * constant made by XOR, a hash passthrough, and two string builders. One builder reads hex pairs
 * against a 15-character alphabet, and the other XORs 16-bit values into characters.
 */
package dralalio.launcher.icon.icon_pack;

import androidx.window.reflection.ReflectionProbe;

import app.launcher.Network2;
import app.launcher.ViewCallback2;

import dralalio.launcher.shortcut.ShortcutSeeds;

import java.io.ByteArrayOutputStream;

public class DispatchStringDecoder {
  public static int seed = 411;

  /**
   * Passes reg to harness.onEvent only when ReflectionProbe.probe() is negative. Otherwise neither
   * argument is cast or used.
   */
  public static void dispatch(Object harness, Object reg) {
    if (ReflectionProbe.probe() < 0) {
      ((ViewCallback2)harness).onEvent((Network2)reg);
    }
  }

  public static int constant() {
    return ShortcutSeeds.mask ^ 7;
  }

  /**
   * Throws NullPointerException for a null argument.
   */
  public static int hashOf(Object obj) {
    return obj.hashCode();
  }

  public static String decode(String input) {
    String dummy = "";
    for (int i = 0; i < 15; i++) {
      dummy = (dummy + Integer.toHexString(i));
    }
    String key = "";
    for (int i = 0; i < dummy.length(); i++) {
      key = (key + ((int)(Math.random() * 0xa) ^ i));
    }
    // never terminates: dummy is never empty here
    while (dummy.length() > 0) {}
    ByteArrayOutputStream baos = new ByteArrayOutputStream(input.length() / 2);
    int i = 0;
  loop_1:
    while (true) {
      if (i >= input.length()) break loop_1;
      // Each pair of characters becomes one byte, high nibble first: "1a" gives (1 << 4) | 10 =
      // 26. The index steps by two, so an odd-length input makes charAt(i + 1) throw.
      baos.write((dummy.indexOf(input.charAt(i)) << 4) | dummy.indexOf(input.charAt(i + 1)));
      i = i + 2;
    }
    byte[] bytes = baos.toByteArray();
    int j = 0;
    for (int count = bytes.length; j < count; j = j + 1) {
      bytes[j] = (byte)(bytes[j] ^ key.charAt(j % key.length()));
    }
    return new String(bytes);
  }

  /**
   * Copies len values starting at off, each XORed with key and cut to 16 bits. For example, 0x61
   * with key 0x20 becomes 'A'.
   */
  public static String decodeChars(short[] arr, int off, int len, int key) {
    char[] out = new char[len];
    for (int i = 0; i < len; i++) {
      out[i] = (char)(arr[off + i] ^ key);
    }
    return new String(out);
  }
}
