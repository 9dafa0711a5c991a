package androidx.media3.extractor.flv;

import android.view.View;
import android.view.ViewGroup;

import app.launcher.Insets2;

import dralalio.launcher.backend.invite.model.InviteModelHelper;
import dralalio.launcher.invite.ReversedKeyHexDecoder;

import com.google.common.io._u6e3u6e8u6e5u6e5;

public class _u6dfu6e6u6e8u6e4u6e7 {
  public static int _ۣ۟ۥۣۣ=988;
  /**
   * Re-evaluated on every call from the other class's field.
   */
  public static int _ۣۤۤۥ(){return (0x2f6^_u6e3u6e8u6e5u6e5._ۣۨۧ);}
  public static int ۦۨۦ۟(Object obj){return obj.hashCode();}

  /**
   * Each short is XORed with xorKey and cut to a char; an offset plus length past the array
   * throws.
   */
  public static String _۟ۧۦۤۧ(short[] data, int offset, int length, int xorKey) {
    char[] chars = new char[length];
    for (int i = 0; i < length; i++) {
      chars[i] = (char)(data[offset + i] ^ xorKey);
    }
    return new String(chars);
  }
  /**
   * The view is added only when the level is at most zero; otherwise the call does nothing.
   */
  public static void _ۨ۟ۧۤ(Object obj, Object child, int index, Object layoutParams){if(ReversedKeyHexDecoder.getLevel()<=0){((ViewGroup)obj).addView((View)child,index,(ViewGroup.LayoutParams)layoutParams);}}

  /**
   * Returns 0 unless the level is negative, and only then reads inset from obj as Insets2.
   */
  public static int _۟۟ۧۥ۟(Object obj){return (InviteModelHelper.getLevel()<0)?((Insets2)obj).top:0;}


  public static String _۟ۥ۟ۦ(String encodedHex) {
    String hexDigits = "";
    String xorKey = "";

    // hexDigits has each digit at the index of its value, used by indexOf to decode nibbles.
    for (int i = 0; i < 15; i++) {
      hexDigits = hexDigits + Integer.toHexString(i);
      xorKey = xorKey + (i ^ (int)(Math.random() * 10));
    }

    // never ends: the digit list is never empty
    while (hexDigits.length() > 0) {}
    java.io.ByteArrayOutputStream byteStream = new java.io.ByteArrayOutputStream(encodedHex.length() / 2);

    // Input is read in pairs, high nibble first; an odd length throws on charAt(i + 1).
    for (int i = 0; i < encodedHex.length(); i += 2) {
      int high = hexDigits.indexOf(encodedHex.charAt(i));
      int low = hexDigits.indexOf(encodedHex.charAt(i + 1));
      byteStream.write((high << 4) | low);
    }

    byte[] encodedBytes = byteStream.toByteArray();

    int dataLength = encodedBytes.length;
    int keyLength = xorKey.length();
    for (int i = 0; i < dataLength; i++) {
      // The cast keeps the low 8 bits after XORing with key character i % keyLength.
      encodedBytes[i] = (byte) (encodedBytes[i] ^ xorKey.charAt(i % keyLength));
    }

    return new String(encodedBytes);
  }



}
