/*
 * Static helpers with five jobs: two gated calls that act on a cast argument only when a probe
 * value from another class passes a sign test, a constant made by XOR, a hash passthrough, and two
 * string builders. One builder parses characters against a 15-character hex alphabet, and the
 * other XORs 16-bit values into characters.
 */
package dralalio.launcher.icon.icon_pack;

import android.app.AlertDialog;

import app.launcher.ActivityState;
import app.launcher.Network2;

import dralalio.launcher.categorization.source.SourceStringDecoder;
import dralalio.launcher.savesystem.SaveCipherHelper;

import j$.time.TimeProbe;

import java.io.ByteArrayOutputStream;

public class AlertDialogStringDecoder {
  public static int seed = 344;

  /**
   * Reads the carrier's network field only when SourceStringDecoder.mask() is negative, and
   * returns null otherwise. The cast happens only on the negative branch, so a carrier of the
   * wrong type throws ClassCastException only there.
   */
  public static Network2 networkOf(Object carrier) {
    return (SourceStringDecoder.mask() < 0) ? ((ActivityState)carrier).network : null;
  }

  /**
   * Calls setCancelable only when TimeProbe.probe() is zero or positive, and returns the builder
   * that call hands back. A negative probe returns null and leaves the builder untouched.
   */
  public static AlertDialog.Builder applyCancelable(Object builder, boolean cancelable) {
    return (TimeProbe.probe() >= 0) ? ((AlertDialog.Builder)builder).setCancelable(cancelable) : null;
  }

  public static int constant() {
    return SaveCipherHelper.seed ^ 0xfffffe39;
  }

  /**
   * Throws NullPointerException for a null argument.
   */
  public static int hashOf(Object obj) {
    return obj.hashCode();
  }

  public static String decode(String input) {
    String dummy = "";
    // Appending the hex digits of 0 to 14 gives "0123456789abcde", so indexOf maps each of those
    // characters to its value from 0 to 14.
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

  /**
   * Reads arr[off] through arr[off + len - 1], which must all be in bounds. Each value is XORed
   * with key and narrowed to a char: 0x61 with key 0x20 gives 0x41, 'A'.
   */
  public static String decodeChars(short[] arr, int off, int len, int key) {
    char[] out = new char[len];
    for (int i = 0; i < len; i++) {
      out[i] = (char)(arr[off + i] ^ key);
    }
    return new String(out);
  }
}
