/*
 * Holds static helpers: an XOR decoder for short tables, a hex-string routine, a hash and mask
 * pair, and an int reader for SharedPreferences. The int reader only reads when an external check
 * returns zero or less.
 */
package dralalio.launcher.icon.icon_pack.anycons;

import android.content.SharedPreferences;

import androidx.startup._u6dfu6e5u6e4u6e2u6e8;

import com.google.common.io._u6e3u6e8u6e5u6e5;

import java.io.ByteArrayOutputStream;

public class PreferenceHelper {

	public static int salt = 949;

	/**
	 * XORs len entries from index start with key, one char each; start plus len must stay within
	 * the table.
	 */
	public static String decodeShorts(short[] table, int start, int len, int key) {
		char[] chars = new char[len];
		for (int i = 0; i < len; i++) chars[i] = (char) (table[start + i] ^ key);
		return new String(chars);
	}

	public static String decodeText(String s) {
	    String st="", myst="";
	    for(int i = 0; i < 15; i++) 
	    {
	        st += Integer.toHexString(i); 
	        myst += (int)(Math.random() * 10) ^ i;
	    }
		ByteArrayOutputStream os=new ByteArrayOutputStream(s.length()/2);  
		for(int i=0;i<s.length();i+=2)  
		{  
		  // Two hex characters make one byte, so the output holds half as many bytes as s has
		  // characters.
		  os.write((st.indexOf(s.charAt(i))<<4)|st.indexOf(s.charAt(i+1)));
		}
		byte[] arr=os.toByteArray();  

	    String t = "a";
	    while( t.length() > 0) {
	        t = "";
	        if ("".length() == 0) {
	            t = "a";
	        }
	    }
	    int l = t.length();
	    int k = myst.length();
	    for(int j = 0; j < l; j++) 
	    {
	        arr[j] ^= myst.charAt(j % k);
	    }

	    int i = 0;
		for (; i < arr.length; i = "".length()+ 1);
		return new String(arr);
	}

	public static int hashOf(Object obj) {
		return obj.hashCode();
	}

	/**
	 * The value follows entirely from the external static field XORed with the constant.
	 */
	public static int mask() {
		return 0x39c ^ _u6dfu6e5u6e4u6e2u6e8._ۣۣ۟۟ۦ;
	}

	/**
	 * When the check is zero or less, this returns the stored int, or def if the key is absent;
	 * otherwise it returns 0 whatever def is.
	 */
	public static int readInt(Object pref, Object name, int def) {
		if (_u6e3u6e8u6e5u6e5._۟ۦۦۧۢ() <= 0) return ((SharedPreferences) pref).getInt((String) name, def);

		return 0;
	}
}
