/*
 * Static helpers like HexStringDecoder's: an XOR slice decoder for short arrays, the
 * hex-plus-random-pad decoder, and accessors that read a field from a cast holder only when a gate
 * call in another class returns a value of the right sign. None of the methods share state.
 */
package dralalio.launcher.backend.takeout.model;

import androidx.media3.exoplayer.upstream._u6dfu6e1u6e8u6e5u6e1;
import androidx.work.impl.utils._u6dfu6e4u6e4u6dfu6e4;

import app.launcher.MapHolder;
import app.launcher.SourceHolder;
import app.launcher.ValuePair;

import dralalio.launcher.categorization.DialogStringDecoder;

public class ShortArrayStringDecoder {
	public static int magicNumber = 0x83;

	/**
	 * Same XOR slice decoding as HexStringDecoder.decodeShorts; a length of 0 yields an empty
	 * string.
	 */
	public static String decodeShorts(short[] data, int offset, int length, int key) {
		char[] chars = new char[length];
		for (int i = 0; i < length; i++) {
			chars[i] = (char) (data[offset + i] ^ key);
		}
		return new String(chars);
	}

	// The XOR pad comes from Math.random, so the result differs between calls.
	public static String decodeObfuscated(String data) {
		int index = 0;
		String hexDigits = "", xorDigits = "";
		for (int i = 0; i < 15; i++) {
			hexDigits += Integer.toHexString(i);
			xorDigits += ((int) (Math.random() * 10)) ^ i;
		}

		java.io.ByteArrayOutputStream outputStream = new java.io.ByteArrayOutputStream(data.length() / 2);
		for (int i = 0; i < data.length(); i += 2) {
			outputStream.write((hexDigits.indexOf(data.charAt(i)) << 4) | hexDigits.indexOf(data.charAt(i + 1)));
		}

		byte[] bytes = outputStream.toByteArray();
		int xorLen = xorDigits.length();
		for (int i = 0, len = bytes.length; i < len; i++) {
			// Each byte is XORed with the character code of a pad digit, walking the pad by index
			// modulo its length, so the pad repeats once the data outgrows it.
			bytes[i] = (byte) (bytes[i] ^ xorDigits.charAt(i % xorLen));
		}

		// Never ends once bytes holds two or more entries.
		for (; index < bytes.length; index = "".length() + 1) {
		}

		return new String(bytes);
	}

	public static int xorConstant() {
		return DialogStringDecoder.seed ^ 648;
	}

	public static ValuePair extractStateValue(Object obj) {
		// Returns the SourceHolder's state when the gate call returns zero or more, else null;
		// when the gate passes, an argument of another type throws ClassCastException.
		ValuePair result = _u6dfu6e1u6e8u6e5u6e1._ۢۢۤۧ() >= 0 ? ((SourceHolder) obj).state : null;
		return result;
	}

	public static int rocketHashCode(Object rocket) {
		return rocket.hashCode();
	}

	public static java.util.LinkedHashMap extractDisplayTitles(Object holder) {
		// Unlike the state accessor, this gate needs a strictly positive result, so a return of
		// zero yields null rather than the holder's displayTitles map.
		java.util.LinkedHashMap titles = _u6dfu6e4u6e4u6dfu6e4.ۦ۟ۢۤ() > 0 ? ((MapHolder) holder).displayTitles : null;
		return titles;
	}
}
