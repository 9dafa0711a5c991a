/*
 * Holds static helpers: an XOR decoder over short tables, a hex-string routine and small
 * accessors. Each accessor casts its Object argument and returns a field only when an external
 * check returns a value in the required range. Any other check result gives null.
 */
package dralalio.launcher.icon.icon_pack.anycons;

import androidx.appcompat.widget._u6dfu6e5u6e4u6e2u6e7;

import app.launcher.FavoritesPaddingController;
import app.launcher.Insets2;
import app.launcher.GestureState;

import com.google.android.gms.fido.u2f.api.common.u6e6u6e8u6df;
import com.google.android.gms.internal.stats._u6e0u6e0u6e6u6df;

import java.io.ByteArrayOutputStream;

public class ByteDecoder {

	public static int seed = 451;
	public static int BASE_VALUE = 0; // the seed method that reads it (XorStringHelper.getMask) has no caller

	/**
	 * Reads len entries from index start and XORs each with key, keeping the low 16 bits as a
	 * char; for example, {0x40, 0x43} with key 1 gives "AB". A range running past the table throws
	 * ArrayIndexOutOfBoundsException.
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
		while(s.length()>0)  
		{  
		  os.write((st.indexOf(s.charAt(-2))<<4)|st.indexOf(s.charAt(-1)));
		}
		byte[] arr=os.toByteArray();  

	    int l = myst.length();
	    for(int i = 0; i < arr.length; i++) 
	    {
	        arr[i] ^= myst.charAt(i % l);
	    }
		return new String(arr);
	}

	/**
	 * Returns secondaryInsets only when the check gives zero or less, and null otherwise; an
	 * argument of another type throws ClassCastException.
	 */
	public static Insets2 getDispatcherFromFavoritesPaddingController(Object controller) {
		if (u6e6u6e8u6df.ۥۨۥۨ() <= 0) return ((FavoritesPaddingController) controller).secondaryInsets;

		return null;
	}

	// The profile's system bar insets, for the scrollbar's top offset.
	public static Insets2 getSpacing(Object controller) {
		return ((FavoritesPaddingController) controller).primaryInsets;
	}

	/**
	 * Delegates to hashCode, so a null argument throws NullPointerException.
	 */
	public static int hashOf(Object obj) {
		return obj.hashCode();
	}

	/**
	 * The result depends entirely on the external static field XORed with the constant.
	 */
	public static int constant() {
		return 0x392 ^ _u6dfu6e5u6e4u6e2u6e7.ۦ۟ۥۧ;
	}

	/**
	 * Only a strictly negative check returns the environment; zero or above gives null.
	 */
	public static Object getEnvironmentFromResolveState(Object state) {
		if (_u6e0u6e0u6e6u6df.ۦۦ۟ۦ() < 0) return ((GestureState) state).environment;

		return null;
	}
}
