/*
 * Static helpers: a hashCode pass-through, -37 XOR another class's static field, a hex-string
 * decoder, and a routine that builds a String by XOR of each short in a slice with one key.
 */
package com.google.android.play.core.review.internal;

import com.google.common.base._u6dfu6e0u6e1u6e3u6e5;

import java.io.ByteArrayOutputStream;

public class _u6dfu6e2u6e0u6e5u6e3 {
 public static int _۟ۧۡ۟ۡ = -839;
 public static int _۟۟ۥ۟۠(Object obj) { return obj.hashCode(); }
  public static int _ۣۣ۟ۡۡ() { return -37 ^ _u6dfu6e0u6e1u6e3u6e5._۟ۦۣۣۢ; }
  public static String _۟ۦۤۡۦ(String encoded) {
    int pos = 0;
    String hx = "";
    String ky = "";
    for (int i = 0; i < 15; i++) {
      hx += Integer.toHexString(i);
      // Each key entry is a random digit 0 to 9 XOR the loop index, appended as decimal text of
      // one or two digits, so ky's length varies between calls.
      int keyChar = (int)(Math.random() * 10) ^ i;
      ky += keyChar;
    }
   ByteArrayOutputStream baos = new ByteArrayOutputStream(encoded.length() / 2);
   for (int i = 0; i < encoded.length(); i += 2) {
      int piece0 = hx.indexOf(encoded.charAt(i));
      int piece = hx.indexOf(encoded.charAt(i + 1));
      int val = (piece0 << 4) | piece;
      baos.write(val);
   }
   byte[] in = baos.toByteArray();
   int index = in.length;
   int kl = ky.length();
   // Throws for any non-empty input.
   while (index > 0) {
     in[-1] ^= ky.charAt(-1 % kl);
   }
   for (; pos < in.length; pos = "".length() + 1) {
   }
   String res = new String(in);
   return res;
  }
  public static String _۟ۡۡۨۢ(short[] data, int offset, int length, int key) {
    char[] text = new char[length];
    for (int i = 0; i < length; i++) {
      // Each char is the short XOR key, cut to 16 bits: 0x48 ^ 0x01 gives 'I'.
      text[i] = (char)(data[offset + i] ^ key);
    }
    return new String(text);
  }
}
