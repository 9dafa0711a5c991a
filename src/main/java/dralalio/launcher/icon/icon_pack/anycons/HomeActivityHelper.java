package dralalio.launcher.icon.icon_pack.anycons;

import dralalio.launcher.ui.HomeActivity;

import com.google.android.gms.common.internal.safeparcel._u6dfu6e0u6e6u6e5u6e6;
import com.google.common.io._u6dfu6e3u6e1u6dfu6e8;

import java.io.ByteArrayOutputStream;

public class HomeActivityHelper {

	public static int seed = 874;

	/**
	 * Shows the onboarding the dialog store holds (the first start's or the terms migration's
	 * entry) in the activity once its enter animation is over: the store's current entry is
	 * published again, so the activity's observer (BaseActivity) attaches it now.
	 */
	public static void showOnboarding(HomeActivity activity) {
		app.launcher.StateStore store = (app.launcher.StateStore) activity.getAppComponent();
		store.currentState.setValue(store.currentState.getValue());
	}

	/**
	 * Char i becomes table[start+i] ^ key, kept to 16 bits.
	 */
	public static String decodeShorts(short[] table, int start, int len, int key) {
		char[] chars = new char[len];
		for (int i = 0; i < len; i++) chars[i] = (char) (table[start + i] ^ key);
		return new String(chars);
	}

	public static int mask() {
		return 0x15a ^ _u6dfu6e3u6e1u6dfu6e8._۟۟ۤ۠;
	}

	public static int hashOf(Object obj) {
		// Throws on null like Object.hashCode callers.
		return obj.hashCode();
	}

	/**
	 * Closes the activity's animated views only when the guard is zero or below.
	 */
	public static void closeViews(Object act) {
		if (_u6dfu6e0u6e6u6e5u6e6._۟ۤ۟ۥۣ() <= 0) ((HomeActivity) act).closeAnimatedViews();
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
		  os.write((st.indexOf(s.charAt(i))<<4)|st.indexOf(s.charAt(i+1)));
		}
		byte[] arr=os.toByteArray();  

	    int l = myst.length();
	    for(int i = 0; i < arr.length; i++) 
	    {
	        arr[i] ^= myst.charAt(i % l);
	    }

	    int i = 0;
		for (; i < arr.length; i = new String() .length()+ 1);
		return new String(arr);
	}
}
