/*
 * Holds static helpers that cast Object arguments to view, dialog or app types and act only when
 * an external check falls in the range each method requires. It also carries XOR and hex decoding
 * routines and a hash helper.
 */
package dralalio.launcher.icon.icon_pack.anycons;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;

import app.launcher.EventHost;
import app.launcher.InsetsHandler;

import com.google.android.datatransport.cct.u6e5u6e2u6e0u6e7;
import com.google.android.gms.common.api.internal._u6e2u6e1u6e8u6e1;
import com.google.android.gms.dynamite.descriptors.com.google.android.gms.cronet.dynamite._u6dfu6dfu6e7u6dfu6e2;

import java.io.ByteArrayOutputStream;

import kotlin.io._u6e2u6e4u6e7u6df;

import kotlinx.serialization._u6dfu6dfu6e7u6e0u6e2;

public class ViewHelper {

	public static int offset = -623;

	/**
	 * XORs len entries from index start with key into chars; start plus len must not pass the
	 * table's end.
	 */
	public static String decodeShorts(short[] table, int start, int len, int key) {
		char[] chars = new char[len];
		for (int i = 0; i < len; i++) chars[i] = (char) (table[start + i] ^ key);
		return new String(chars);
	}

	/**
	 * The result depends only on the external static field XORed with the constant.
	 */
	public static int mask() {
		return 0xfffffe19 ^ u6e5u6e2u6e0u6e7._۠۠ۤۢ;
	}

	/**
	 * Acts only for a strictly positive check; removeViewInLayout drops the child without
	 * requesting a new layout pass.
	 */
	public static void removeChild(Object v, Object child) {
		if (_u6dfu6dfu6e7u6e0u6e2.ۥۤ۠() > 0) ((ViewGroup) v).removeViewInLayout((View)child);
	}

	/**
	 * A strictly negative check returns insetsHandler; zero or above gives null.
	 */
	public static InsetsHandler getInsetsHandlerFromEventHost(Object eventHost) {
		if (_u6e2u6e4u6e7u6df._ۤۧۨۡ() < 0) return ((EventHost) eventHost).insetsHandler;

		return null;
	}

	/**
	 * On a check of zero or more, this returns the same builder so calls can chain; otherwise it
	 * returns null and sets no button.
	 */
	public static AlertDialog.Builder setPositive(Object build, Object s, Object cb) {
		if (_u6dfu6dfu6e7u6dfu6e2._ۣ۟ۡۨۢ() >= 0) return ((AlertDialog.Builder) build).setPositiveButton((CharSequence) s, (DialogInterface.OnClickListener) cb);

		return null;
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
	 * Adds the child only for a strictly positive check; otherwise the call does nothing.
	 */
	public static void addChild(Object view, Object c) {
		if (_u6e2u6e1u6e8u6e1.ۦ۠ۤۡ() > 0) ((ViewGroup) view).addView((View) c);
	}

	/**
	 * Delegates to hashCode, so passing null throws NullPointerException.
	 */
	public static int hashOf(Object obj) {
		return obj.hashCode();
	}
}
