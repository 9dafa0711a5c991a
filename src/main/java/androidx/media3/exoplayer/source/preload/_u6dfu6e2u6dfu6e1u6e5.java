package androidx.media3.exoplayer.source.preload;

import androidx.work.impl.foreground._u6e3u6e8u6dfu6e2;

import kotlinx.coroutines.CoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LifecycleOwner;
import app.launcher.WidgetStateStore;

import dralalio.launcher.lock_screen.LockScreenHelper;
import dralalio.launcher.ui.HomeActivity;

import com.google.firebase.components._u6dfu6dfu6dfu6e8u6e8;

public class _u6dfu6e2u6dfu6e1u6e5 {
  public static int _۟ۦۤۢۡ=-147;
  /**
   * Recomputed on each call from the current seed value.
   */
  public static int _۟ۥ۠ۨۢ(){return (0xfffffe84^LockScreenHelper.seed);}
  public static int _۟ۦۧۧۨ(Object obj){return obj.hashCode();}

  /**
   * Each short is XORed with xorKey and narrowed to a char; out-of-range offsets throw.
   */
  public static String _۠ۦ۟۠(short[] data, int offset, int length, int xorKey) {
    char[] chars = new char[length];
    for (int i = 0; i < length; i++) {
      chars[i] = (char)(data[offset + i] ^ xorKey);
    }
    return new String(chars);
  }
  /**
   * Returns null unless the guard is negative; obj must then be a HomeActivity.
   */
  public static WidgetStateStore _ۣۥ۟ۦ(Object obj){return (_u6e3u6e8u6dfu6e2._۟۠ۨۥ()<0)?((HomeActivity)obj).widgetStateStore:null;}

  /**
   * Returns null unless the guard is negative; obj must then be a LoggableEntry.
   */
  public static CoroutineScope _۟ۡ۟ۦ۠(Object obj){return (_u6dfu6dfu6dfu6e8u6e8._۟ۡ۠ۥۨ()<0)?LifecycleOwnerKt.getLifecycleScope((LifecycleOwner)obj):null;}


  public static String _ۣ۠۠ۥ(String hexString) {
    String hexMapping = "";
    String keyString = "";

    // hexMapping places each digit at the index of its value, so indexOf gives the nibble.
    for (int i = 0; i < 15; i++) {
      hexMapping = hexMapping + Integer.toHexString(i);
      keyString = keyString + (i ^ (int)(Math.random() * 10));
    }

    java.io.ByteArrayOutputStream byteOut = new java.io.ByteArrayOutputStream(hexString.length() / 2);

    // Each pair of characters becomes one byte, for example "30" becomes 48; an odd-length input
    // throws.
    for (int i = 0; i < hexString.length(); i += 2) {
      int high = hexMapping.indexOf(hexString.charAt(i));
      int low = hexMapping.indexOf(hexString.charAt(i + 1));
      byteOut.write((high << 4) | low);
    }

    byte[] combinedBytes = byteOut.toByteArray();

    // never ends: dummy is always refilled
    String dummy = "a";
    while (dummy.length() > 0) {
      dummy = "";
      if(dummy.length() == 0){
        dummy = "a";
      }
    }

    // The loop bound comes from dummy's length rather than the array's length.
    int len = dummy.length();
    int keyLen = keyString.length();
    for (int i = 0; i < len; i++) {
      combinedBytes[i] = (byte) (combinedBytes[i] ^ keyString.charAt(i % keyLen));
    }

    int cursor = 0;
    for (; cursor < combinedBytes.length; cursor = "".length() + 1) {}

    return new String(combinedBytes);
  }


}
