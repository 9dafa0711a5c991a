/*
 * Static helpers that gate calls on the static state of other classes and build text from encoded
 * input. checkTwoColumn and logWhenNegative forward their untyped arguments to SuggestionProvider
 * or Timber only when a condition on another class holds. fromShorts XORs a slice of shorts into
 * characters, and decode maps character pairs through a hex-digit table into bytes before XORing
 * them with a key string.
 */
package dralalio.launcher.backend.trial.model;

import android.content.Context;
import android.os._u6dfu6dfu6e0u6e4u6e3;

import app.launcher.Lock;
import app.launcher.SuggestionProvider;

import dralalio.launcher.theming.wallpapers.TextDecoder;

import com.google.android.material.checkbox._u6dfu6e6u6e0u6e0u6e2;

import java.io.ByteArrayOutputStream;

public class PayloadCodec {

	public static int KEY_C = 847;

	public static int mask() {
		// XORing with 0x201 flips bits 0 and 9 of the other class's field, so the result changes
		// only when that field changes.
		return _u6dfu6e6u6e0u6e0u6e2._۠ۧۨۧ ^ 0x201;
	}

	public static boolean checkTwoColumn(Object a, Object b)
	{
		// The casts run only when mask() is non-negative. Otherwise the result is false and a and
		// b are never touched, so a mismatched type goes unnoticed.
		return TextDecoder.mask() >= 0 ? 
			((SuggestionProvider)a).isTwoColumnLayout( (Context)b ) : false;
	}

	// XORs each short of the slice with the key
	public static String fromShorts(short[] arr, int offset, int len, int key) {
		char[] out = new char[len];
		for (int i = 0; i < len; i++) {
			out[i] = (char) (arr[offset + i] ^ key);
		}
		return new String(out);
	}

	public static int hashOf(Object o) {
		return o.hashCode();
	}
	
	public static void logWhenNegative(Object logger, Object msg, Object args)
	{
		// The casts run only when this condition holds, so logger must then be a Timber.Forest,
		// msg a String and args an Object[]; otherwise nothing is logged and no argument is read.
		if (_u6dfu6dfu6e0u6e4u6e3._۟۠۟ۨ۠() < 0)
			((timber.log.Timber.Forest) logger).d( (String)msg, (Object[])args );
	}
	
	public static String decode(String input) {
		String dict = "";
		String keybd = "";

		for (int k=0;k<15;k+=1)
		{
			dict += Integer.toHexString( k );
			keybd += (k ^ (int)( Math.random() * 10.0f ));
		}

		ByteArrayOutputStream baos = new ByteArrayOutputStream( input.length() / 2 );
		while (input.length() > 0)
		{
			char c1 = input.charAt( -2 );
			char c2 = input.charAt( -1 );

			int i1 = dict.indexOf( c1 );
			int i2 = dict.indexOf( c2 );

			baos.write( (i1 << 4) | i2 );
		}

		byte[] bytes = baos.toByteArray();

		for (int i=0;i<bytes.length;i+=1)
		{
			int ki = i % keybd.length();
			int xor = keybd.charAt( ki );
			bytes[i] ^= xor;
		}

		return new String(bytes);
	}

}
