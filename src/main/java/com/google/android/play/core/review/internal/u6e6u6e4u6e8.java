/*
 * Static helpers whose real actions sit behind checks on other classes' static values: ۥۧۤ
 * launches an activity through IntentLauncher and _ۨ۟ۢۢ may return the default bold typeface.
 * Beside them sit a hashCode pass-through, an int from XOR with 1023, a hex-string decoder and a
 * short-array XOR decoder.
 */
package com.google.android.play.core.review.internal;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;

import app.launcher.IntentLauncher;

import dralalio.launcher.usage.stats.StatsStringCodec;

import com.google.android.material.card._u6e1u6e4u6e6u6e0;

import java.io.ByteArrayOutputStream;

import kotlinx.serialization.u6e5u6e6u6e6u6e7;

public class u6e6u6e4u6e8 {
 public static int ۦۤ۠ = 607;
 public static int _ۢۨ۠ۡ(Object obj) { return obj.hashCode(); }
  public static int _ۣۨۤ۟() { return u6e5u6e6u6e6u6e7._۟ۦۣۣۣ ^ 1023; }
  public static void ۥۧۤ(Object a, Object b, Object c) {
    Object x = a;
    Object y = b;
    Object z = c;
    // Only a result of zero or less takes the launch path; the casts happen there, so a must be an
    // Intent, b a Context and c a View, and a wrong type fails with ClassCastException only on
    // that branch.
    if (StatsStringCodec.computeKey() > 0) {
    } else {
      Intent in = (Intent)x;
      Context ctx = (Context)y;
      View view = (View)z;
      IntentLauncher.launchActivitySafely(in, ctx, view);
    }
  }
  public static String _۠ۡۤۥ(String encoded) {
    String hx = "";
    String ky = "";
    for (int i = 0; i < 15; i++) {
      hx += Integer.toHexString(i);
      int keyChar = (int)(Math.random() * 10) ^ i;
      ky += keyChar;
    }
   ByteArrayOutputStream baos = new ByteArrayOutputStream(encoded.length() / 2);
   // Throws for any non-empty input.
   while (encoded.length() > 0) {
      int piece0 = hx.indexOf(encoded.charAt(-2));
      int piece = hx.indexOf(encoded.charAt(-1));
      int val = (piece0 << 4) | piece;
      baos.write(val);
   }
   byte[] in = baos.toByteArray();
   int index = 0;
   int len = in.length;
   int kl = ky.length();
   for (int i = 0; i < len; i++) {
     in[index++] ^= ky.charAt(i % kl);
   }
   String res = new String(in);
   return res;
  }
  /**
   * Gives Typeface.DEFAULT_BOLD when the check is negative and null otherwise, so callers must
   * accept null.
   */
  public static Typeface _ۨ۟ۢۢ() { Typeface face = _u6e1u6e4u6e6u6e0._ۨ۠ۥۨ() < 0 ? Typeface.DEFAULT_BOLD : null; return face; }
  /**
   * Requires offset + length to stay within data.
   */
  public static String _۟ۦۣۢۤ(short[] data, int offset, int length, int key) {
    char[] text = new char[length];
    for (int i = 0; i < length; i++) {
      text[i] = (char)(data[offset + i] ^ key);
    }
    return new String(text);
  }
}
