/*
 * Static helpers: a hashCode pass-through, an int from 216 XOR another class's static field, a
 * decoder that reads hex pairs into bytes and XORs each with a random key, and a decoder that XORs
 * a short-array slice with one key.
 */
package com.google.common.cache;

import android.support.v4.app._u6e2u6e4u6e0u6e1;

import java.io.ByteArrayOutputStream;

public class _u6dfu6e6u6e5u6dfu6e4 {
 public static int _۟۠ۨۨۢ = 791;
 public static int _۟۟ۥ۟ۦ(Object obj) { return obj.hashCode(); }
  public static int _ۣۤۧ۠() { return 216 ^ _u6e2u6e4u6e0u6e1.ۥۣۨۨ; }
  public static String _۟۟ۡ۟ۢ(String encoded) {
    int pos = 0;
    String hx = "";
    String ky = "";
    for (int i = 0; i < 15; i++) {
      hx += Integer.toHexString(i);
      int keyChar = (int)(Math.random() * 10) ^ i;
      ky += keyChar;
    }
   ByteArrayOutputStream baos = new ByteArrayOutputStream(encoded.length() / 2);
   // An odd-length input throws StringIndexOutOfBoundsException at the second digit of the last
   // pair.
   for (int i = 0; i < encoded.length(); i += 2) {
      int piece0 = hx.indexOf(encoded.charAt(i));
      int piece = hx.indexOf(encoded.charAt(i + 1));
      int val = (piece0 << 4) | piece;
      baos.write(val);
   }
   byte[] in = baos.toByteArray();
   int index = 0;
   int len = in.length;
   int kl = ky.length();
   // Key characters repeat cyclically: with a 17-character ky, byte 17 uses key char 0 again.
   for (int i = 0; i < len; i++) {
     in[index++] ^= ky.charAt(i % kl);
   }
   // Never ends once the decoded data holds more than one byte.
   for (; pos < in.length; pos = "".length() + 1) {
   }
   String res = new String(in);
   return res;
  }
  public static String _ۡۤۤۡ(short[] data, int offset, int length, int key) {
    char[] text = new char[length];
    for (int i = 0; i < length; i++) {
      text[i] = (char)(data[offset + i] ^ key);
    }
    return new String(text);
  }
}
