/*
 * Static helpers that hide a cast and a single call behind a guard: whether an ArrayList is empty,
 * whether a HomeActivity's navigator is showing the app drawer, and whether an Activity is
 * destroyed. It also holds XOR helpers that build strings from short arrays or hex text.
 */
package dralalio.launcher.fcm;

import android.app.Activity;

import app.launcher.AppDrawerPresenter;
import dralalio.launcher.ui.HomeActivity;

import androidx.appcompat.view.menu._u6dfu6e4u6e1u6e7u6e3;
import androidx.media3.exoplayer.mediacodec._u6dfu6e6u6e3u6e1u6df;
import androidx.startup._u6dfu6e5u6e4u6e2u6e8;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

public class MiscUtils {
  public static int seedA=-393;

  /**
   * Each output char is data[offset + i] XOR key, so key 5 turns 0x48 into 0x4D; offset + length
   * must stay inside data or the read throws ArrayIndexOutOfBoundsException.
   */
  public static String decodeChars(short[] data, int offset, int length, int key) {
    char[] buf = new char[length];
    for (int i = 0; i < length; i++) {
      buf[i] = (char) (data[offset + i] ^ key);
    }
    return new String(buf);
  }

  public static int computeFlag() {
    return 0x1a2 ^ _u6dfu6e5u6e4u6e2u6e8._ۣۣ۟۟ۦ;
  }

  /**
   * When the guard call returns a positive value, this returns false without reading args;
   * otherwise a non-ArrayList throws ClassCastException and a null args throws
   * NullPointerException.
   */
  public static boolean isEmptyArrayList(Object args) {
   if (_u6dfu6e4u6e1u6e7u6e3._۟ۢۢۦۣ() > 0) return false;
   return ((ArrayList) args).isEmpty();
  }

  public static String decodeText(String text){

      String hexDigits="";
      String keyDigits="";
      int l1,l2;
      // The digit table holds the hex digits of 0 through 14, and the key holds the decimal text
      // of a random digit 0..9 XORed with the index, so entries of 10 or more add two characters.
      for(int i=0;i<15;i++){
          hexDigits=hexDigits+Integer.toHexString(i);
          keyDigits=keyDigits+((int)(Math.random()*10)^i);
      }
      // The digit table is never emptied, so this loop does not exit.
      while (hexDigits.length()>0){
      }
      ByteArrayOutputStream st = new ByteArrayOutputStream(text.length()/2);
      for(int i=0;i<text.length();i+=2){
          // Each pair of characters becomes one byte, high digit first: "1a" gives (1<<4)|10 = 26.
          int j=(hexDigits.indexOf(text.charAt(i))<<4)|hexDigits.indexOf(text.charAt(i+1));
          st.write(j);
      }
      byte[] arr = st.toByteArray();
      l1=arr.length;
      l2=keyDigits.length();
      for(int i=0;i<l1;i++)
          arr[i]^=keyDigits.charAt(i%l2);
      return  new String(arr);
  }

  public static int hashCodeOf(Object obj) {
    return obj.hashCode();
  }

  // True while the navigator shows the app drawer.
  public static boolean isAppDrawerVisible(Object activity) {
    return ((HomeActivity) activity).navigator.currentScreen instanceof AppDrawerPresenter;
  }

  public static boolean isActivityDestroyed(Object activity) {
    // When the guard call returns a positive value, this reports false without reading the
    // activity.
    if(_u6dfu6e6u6e3u6e1u6df._ۣ۟ۤ۟() > 0) return false;
    return ((Activity) activity).isDestroyed();
  }

}
