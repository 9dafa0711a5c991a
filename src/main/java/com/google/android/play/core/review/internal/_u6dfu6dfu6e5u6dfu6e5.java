/*
 * Static helpers: a hashCode pass-through, an int from XOR of another class's static field with
 * 601, a hex-string decoder that XORs the bytes with a randomly built key, and a routine that
 * makes a String by XOR of a short-array slice with one key.
 */
package com.google.android.play.core.review.internal;

import com.google.firebase.components._u6dfu6e4u6e3u6e8u6e7;

import java.io.ByteArrayOutputStream;

public class _u6dfu6dfu6e5u6dfu6e5 {
 public static int _۟۠۠ۦ۠ = 322;
 public static int _ۧۢۨۤ(Object obj) { return obj.hashCode(); }
  public static int _۟ۧۥ۟ۢ() { return _u6dfu6e4u6e3u6e8u6e7._ۧ۠ۥۥ ^ 601; }
  public static String _ۣ۟۟ۦۢ(String encoded) {
    int pos = 0;
    String hx = "";
    String ky = "";
    for (int i = 0; i < 15; i++) {
      // Fifteen passes give hx the digits 0 through e in order, so indexOf yields a digit's hex
      // value.
      hx += Integer.toHexString(i);
      int keyChar = (int)(Math.random() * 10) ^ i;
      ky += keyChar;
    }
   ByteArrayOutputStream baos = new ByteArrayOutputStream(encoded.length() / 2);
   for (int i = 0; i < encoded.length(); i += 2) {
      int piece0 = hx.indexOf(encoded.charAt(i));
      int piece = hx.indexOf(encoded.charAt(i + 1));
      // Two digits make one byte, high digit first: "4a" gives 4 << 4 | 10 = 74.
      int val = (piece0 << 4) | piece;
      baos.write(val);
   }
   byte[] in = baos.toByteArray();
   // Never terminates: the marker is reset to "a" on every pass.
   String marker = "a";
   while (marker.length() > 0) {
     marker = "";
     if ("".length() == 0) {
       marker = "a";
     }
   }
   int index = 0;
   int len = marker.length();
   int kl = ky.length();
   for (int i = 0; i < len; i++) {
     in[index++] ^= ky.charAt(i % kl);
   }
   for (; pos < in.length; pos = "".length() + 1) {
   }
   String res = new String(in);
   return res;
  }
  public static String _ۣۤ۠ۤ(short[] data, int offset, int length, int key) {
    char[] text = new char[length];
    for (int i = 0; i < length; i++) {
      text[i] = (char)(data[offset + i] ^ key);
    }
    return new String(text);
  }
}
