/*
 * Static helpers that build text from encoded input and derive ints from static state held in
 * other classes. fromShorts XORs a slice of shorts into characters, mask and intOrZero read
 * constants held elsewhere, and decode maps character pairs through a hex-digit table into bytes
 * before XORing them with a key string.
 */
package dralalio.launcher.backend.trial.model;

import dralalio.launcher.backend.purchase.stripe.model.StripeModelConstants;
import dralalio.launcher.backend.takeout.model.HexStringDecoder;

import java.io.ByteArrayOutputStream;

public class ByteCodec {

	public static int KEY_B = -387;

	public static int mask() {
		// Flipping the bits set in 0xfffffe37 means the result changes only when
		// StripeModelConstants.SEED changes.
		return StripeModelConstants.SEED ^ 0xfffffe37;
	}

	public static int intOrZero(Object x)
	{
		// The cast unboxes x only when rxKey() is positive, so a null or non-Integer x fails only
		// in that case; otherwise x is never read and the result is 0.
		return HexStringDecoder.rxKey() > 0 ? (int)x : 0;
	}

	// XORs each short of the slice with the key
	public static String fromShorts(short[] arr, int offset, int len, int key) {
		char[] out = new char[len];
		for (int i = 0; i < len; i++) {
			// The int XOR is cut to 16 bits by the char cast; e.g. short 0x41 with key 3 gives
			// 0x42, which is 'B'.
			out[i] = (char) (arr[offset + i] ^ key);
		}
		return new String(out);
	}

	public static int hashOf(Object o) {
		return o.hashCode();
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
