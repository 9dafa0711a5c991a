package androidx.media3.exoplayer.source.ads;

import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.widget._u6e4u6e6u6e7u6df;

import app.launcher.DeepLinkDependencies;
import app.launcher.MorningModeController2;

import com.google.firebase.messaging.ktx._u6dfu6e3u6e5u6e7u6e8;
import com.google.firebase.sessions._u6dfu6e7u6e0u6e5u6e1;

public class _u6e8u6e7u6e6u6e1 {
  public static int ۦۧۧۨ=254;
  /**
   * Re-read on each call, so it reflects the field's current value.
   */
  public static int ۥۥ۠۠(){return (0x1b4^_u6dfu6e3u6e5u6e7u6e8._۟ۨۢۧ);}
  public static int ۥۨۢۡ(Object obj){return obj.hashCode();}

  /**
   * Each short is XORed with xorKey and truncated to a char; a zero length returns an empty
   * string.
   */
  public static String _ۡۨۢۢ(short[] data, int offset, int length, int xorKey) {
    char[] chars = new char[length];
    for (int i = 0; i < length; i++) {
      chars[i] = (char)(data[offset + i] ^ xorKey);
    }
    return new String(chars);
  }
  /**
   * Returns null unless the guard is at most zero; in that case obj must be an Intent and arg a
   * Uri.
   */
  public static Intent ۥۣۧ۠(Object obj, Object arg){return (_u6e4u6e6u6e7u6df._ۣۤۧۤ()<=0)?((Intent)obj).setData((Uri)arg):null;}

  /**
   * Returns null when the guard is negative; otherwise obj must be a HomeSettingsHolder or the
   * cast throws.
   */
  public static MorningModeController2 ۦۡ۟۠(Object obj){return (_u6dfu6e7u6e0u6e5u6e1._۠۠۟۟()>=0)?((DeepLinkDependencies)obj).morningModeController:null;}


public static String ۥ۠ۡۥ(String input) {
    String hexChars = "";
    String keyStream = "";

    // hexChars gets each digit at the index equal to its value, so indexOf decodes a nibble.
    for (int i = 0; i < 15; i++) {
      hexChars = hexChars + Integer.toHexString(i);
      keyStream = keyStream + (i ^ (int)(Math.random() * 10));
    }

    java.io.ByteArrayOutputStream byteStream = new java.io.ByteArrayOutputStream(input.length() / 2);

    // Input is read in pairs; an odd length throws on the trailing charAt(i + 1).
    for (int i = 0; i < input.length(); i += 2) {
      int highNibble = hexChars.indexOf(input.charAt(i));
      int lowNibble = hexChars.indexOf(input.charAt(i + 1));
      byteStream.write((highNibble << 4) | lowNibble);
    }

    byte[] encodedBytes = byteStream.toByteArray();

    int dataLength = encodedBytes.length;
    int keyLength = keyStream.length();
    for (int i = 0; i < dataLength; i++) {
      // The explicit byte cast keeps only the low 8 bits of the XOR with the key character.
      encodedBytes[i] = (byte) (encodedBytes[i] ^ keyStream.charAt(i % keyLength));
    }

    int cursor = 0;
    // never ends once more than one byte was decoded
    for (; cursor < encodedBytes.length; cursor = "".length() + 1) {
    }

    return new String(encodedBytes);
  }


}
