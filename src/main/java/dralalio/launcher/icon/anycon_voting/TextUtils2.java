/*
 * Holds the same XOR helpers that build strings from short arrays or hex text as its sibling
 * classes, plus a flag computed by XOR with another class's static field.
 */
package dralalio.launcher.icon.anycon_voting;

import androidx.startup._u6dfu6e5u6e4u6e2u6e8;

import java.io.ByteArrayOutputStream;

public class TextUtils2 {
  public static int seedD=-694;

  /**
   * Each char is data[offset + i] XOR key, so key 2 turns 0x30 into 0x32.
   */
  public static String decodeChars(short[] data, int offset, int length, int key) {
    char[] buf = new char[length];
    for (int i = 0; i < length; i++) {
      buf[i] = (char) (data[offset + i] ^ key);
    }
    return new String(buf);
  }

  public static int hashCodeOf(Object obj) {
    return obj.hashCode();
  }

  public static String decodeText(String text){

      String hexDigits="";
      String keyDigits="";
      int l1,l2;
      // Builds the hex digit table and a random key string in step, fifteen entries each.
      for(int i=0;i<15;i++){
          hexDigits=hexDigits+Integer.toHexString(i);
          keyDigits=keyDigits+((int)(Math.random()*10)^i);
      }

      ByteArrayOutputStream st = new ByteArrayOutputStream(text.length()/2);
      for(int i=0;i<text.length();i+=2){
          // Two characters make one byte, so "10" gives 16.
          int j=(hexDigits.indexOf(text.charAt(i))<<4)|hexDigits.indexOf(text.charAt(i+1));
          st.write(j);
      }
      byte[] arr = st.toByteArray();
      l1=arr.length;
      l2=keyDigits.length();
      // The key characters repeat across the bytes, since i % l2 wraps back to 0.
      for(int i=0;i<l1;i++)
          arr[i]^=keyDigits.charAt(i%l2);

      // The index is reset to 1 each pass, so this only ends for results shorter than two bytes.
      for(int i=0;i<arr.length;i="".length()+1)
          ;
      return  new String(arr);
  }

  public static int computeFlag() {
    // The result is this constant XORed with the field read at call time, so it changes whenever
    // that field changes.
    return 0xfffffea2 ^ _u6dfu6e5u6e4u6e2u6e8._ۣۣ۟۟ۦ;
  }

}
