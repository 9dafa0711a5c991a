/*
 * Static helpers that get Resources from a ViewContainer and register a SharedPreferences change
 * listener, each behind a guard call that can skip the work. It also holds XOR helpers that build
 * strings from short arrays or hex text.
 */
package dralalio.launcher.icon.anycon_voting;

import android.content.SharedPreferences;
import android.content.res.Resources;

import app.launcher.ViewContainer;

import dralalio.launcher.backend.analytics.event.model.AnalyticsEventConstants;

import com.google.android.gms.cloudmessaging._u6e3u6e1u6e5u6df;
import com.tbuonomo.viewpagerdotsindicator._u6e7u6e7u6e0u6e0;

import java.io.ByteArrayOutputStream;

public class ResourceUtils {
  public static int seedC=-796;

  /**
   * Each char is the short at offset + i XOR key, so key 1 turns 0x60 into 0x61.
   */
  public static String decodeChars(short[] data, int offset, int length, int key) {
    char[] buf = new char[length];
    for (int i = 0; i < length; i++) {
      buf[i] = (char) (data[offset + i] ^ key);
    }
    return new String(buf);
  }

  public static int computeFlag() {
    return 0xffffffad ^ _u6e3u6e1u6e5u6df._ۧۦۦۧ;
  }

  public static Resources resourcesOf(Object context){
    // The empty if body means resources are read only when the guard returns a positive value;
    // otherwise this returns null, so callers must handle null.
    if (_u6e7u6e7u6e0u6e0._۟ۢۨۤ() > 0) ;
    else return null;
    return ((ViewContainer)context).getResources();
  }

  public static void registerListener(Object sharedPrefs, Object listener) {
    // The listener is registered only when mask() is negative; zero or more returns without
    // touching the preferences.
    if (AnalyticsEventConstants.mask() >= 0 ) return;
    ((SharedPreferences)sharedPrefs).registerOnSharedPreferenceChangeListener((SharedPreferences.OnSharedPreferenceChangeListener)listener);
  }

  public static int hashCodeOf(Object obj) {
    return obj.hashCode();
  }

  public static String decodeText(String text){

      String hexDigits="";
      String keyDigits="";
      int l1,l2;
      // The digit table covers the hex digits 0 through e, and the key repeats over the decoded
      // bytes.
      for(int i=0;i<15;i++){
          hexDigits=hexDigits+Integer.toHexString(i);
          keyDigits=keyDigits+((int)(Math.random()*10)^i);
      }

      ByteArrayOutputStream st = new ByteArrayOutputStream(text.length()/2);
      for(int i=0;i<text.length();i+=2){
          // Each pair of characters becomes one byte, for example "0f" with f mapped by its
          // position in the table.
          int j=(hexDigits.indexOf(text.charAt(i))<<4)|hexDigits.indexOf(text.charAt(i+1));
          st.write(j);
      }
      byte[] arr = st.toByteArray();
      l1=arr.length;
      l2=keyDigits.length();
      // Byte i is XORed with key character i % l2, so the key wraps when the text is longer than
      // the key.
      for(int i=0;i<l1;i++)
          arr[i]^=keyDigits.charAt(i%l2);

      // The index is reset to 1 each pass, so this only ends for results shorter than two bytes.
      for(int i=0;i<arr.length;i="".length()+1)
          ;
      return  new String(arr);
  }

}
