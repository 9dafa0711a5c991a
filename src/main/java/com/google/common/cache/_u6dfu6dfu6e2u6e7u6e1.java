/*
 * Static helpers that each gate one result on another class's static value: a build-version flag,
 * applying a SharedPreferences editor, and reading the sixth field of a HistoryController.
 * Alongside sit a hashCode pass-through, an int from -358 XOR a field, a hex-string decoder and a
 * short-array XOR decoder.
 */
package com.google.common.cache;

import android.content.SharedPreferences;

import androidx.media3.common.util._u6e3u6e4u6e2u6e6;

import app.launcher.HistoryController;
import app.launcher.AccountService;
import app.launcher.BuildVersions;

import com.google.android.play.core.review._u6dfu6e2u6e5u6e1u6e4;
import com.google.gson.reflect._u6e7u6e6u6e4u6e0;

import java.io.ByteArrayOutputStream;

import kotlinx.serialization._u6e2u6e4u6e0u6e4;

public class _u6dfu6dfu6e2u6e7u6e1 {
  /**
   * Returns BuildVersions.isAtLeastR only when the check is zero or less; a positive check gives
   * false.
   */
  public static boolean _ۣۣ۟۠ۨ() { return _u6dfu6e2u6e5u6e1u6e4._ۣ۟ۥۧ() <= 0 ? BuildVersions.isAtLeastR : false; }
 public static int _۟ۦ۟ۢ۠ = 786;
 public static int ۦ۠ۡۢ(Object obj) { return obj.hashCode(); }
  public static int _ۣۤۤ۟() { return -358 ^ _u6e2u6e4u6e0u6e4._ۣ۟۠ۨۧ; }
  public static String _ۣ۟ۤۢۡ(String encoded) {
    int pos = 0;
    String hx = "";
    String ky = "";
    for (int i = 0; i < 15; i++) {
      hx += Integer.toHexString(i);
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
  /**
   * A negative check skips the apply; otherwise e must be a SharedPreferences.Editor, whose apply
   * writes to memory at once and to disk in the background.
   */
  public static void _ۨ۟۠ۢ(Object e) { if (_u6e3u6e4u6e2u6e6._ۣۢ() < 0) {
  } else {
    SharedPreferences.Editor editor = (SharedPreferences.Editor)e;
    editor.apply();
  } }
  public static String _ۡۥۢۢ(short[] data, int offset, int length, int key) {
    char[] text = new char[length];
    for (int i = 0; i < length; i++) {
      text[i] = (char)(data[offset + i] ^ key);
    }
    return new String(text);
  }
  /**
   * Needs a HistoryController when the check is positive and returns null otherwise.
   */
  public static AccountService _۟ۢۨ۠ۡ(Object a) { return _u6e7u6e6u6e4u6e0._ۢۤۦۣ() > 0 ? ((HistoryController)a).sixth : null; }
}
