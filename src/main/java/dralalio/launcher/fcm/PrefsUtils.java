/*
 * Static helpers that run a StatusController calendar-access check and remove a SharedPreferences
 * change listener, each behind a guard call that can skip the work. It also holds XOR helpers that
 * build strings from short arrays or hex text.
 */
package dralalio.launcher.fcm;

import android.content.SharedPreferences;

import androidx.work.impl.foreground.u6e6u6e1;

import app.launcher.StatusController;

import com.google.android.gms.cloudmessaging.u6e5u6e4u6e0u6e3;
import com.google.android.gms.common.internal._u6e8u6e6u6e4u6e2;

import java.io.ByteArrayOutputStream;

public class PrefsUtils {
  public static int seedB=735;

  /**
   * XORs each short in the range with key, so key 3 turns 0x41 into 0x42.
   */
  public static String decodeChars(short[] data, int offset, int length, int key) {
    char[] buf = new char[length];
    for (int i = 0; i < length; i++) {
      buf[i] = (char) (data[offset + i] ^ key);
    }
    return new String(buf);
  }

  public static int computeFlag() {
    return 0x375 ^ u6e5u6e4u6e0u6e3._۟ۡۦ;
  }

  public static int hashCodeOf(Object obj) {
    return obj.hashCode();
  }

  public static void checkCalendar(Object context) {
    // The calendar check runs only when the guard returns zero or more; a negative value returns
    // without casting context.
    if(_u6e8u6e6u6e4u6e2._ۣۤ۠۠() < 0 ) return;
    ((StatusController)context).checkCalendarAccess();
  }

  public static void unregisterListener(Object sharedPrefs, Object listener) {
    // The listener is removed only when the guard returns a negative value; zero or more returns
    // without touching the preferences.
    if(u6e6u6e1._۟۟ۤۥۣ() >= 0 ) return;
    ((SharedPreferences)sharedPrefs).unregisterOnSharedPreferenceChangeListener((SharedPreferences.OnSharedPreferenceChangeListener)listener);
  }

  public static String decodeText(String text){

      String hexDigits="";
      String keyDigits="";
      int l1,l2;
      // The digit table gets the hex digits of 0 through 14, and the key gets a random digit XORed
      // with the index.
      for(int i=0;i<15;i++){
          hexDigits=hexDigits+Integer.toHexString(i);
          keyDigits=keyDigits+((int)(Math.random()*10)^i);
      }
      // The digit table is never emptied, so this loop does not exit.
      while (hexDigits.length()>0){
      }
      ByteArrayOutputStream st = new ByteArrayOutputStream(text.length()/2);
      for(int i=0;i<text.length();i+=2){
          // Two characters make one byte, high digit first, so "2b" gives 43.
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

}
