/*
 * Static helpers that XOR short values or hex-parsed bytes into strings; computeKey mixes a
 * constant with another class's static int.
 */
package dralalio.launcher.usage.stats;

import com.google.firebase.components._u6dfu6e4u6e3u6e8u6e7;

import java.io.ByteArrayOutputStream;

public class StatsStringCodec {

    public static int seed = -334;

    public static int computeKey() {
        return 0xfffffda7 ^ _u6dfu6e4u6e3u6e8u6e7._ۧ۠ۥۥ;
    }

    /**
     * Only passes through hashCode, so a null argument throws NullPointerException.
     */
    public static int hashOf(Object obj) {
        return obj.hashCode();
    }

    /**
     * The result has exactly length characters; a negative length throws
     * NegativeArraySizeException.
     */
    public static String decodeChars(short[] chars, int offset, int length, int key) {
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            result[i] = (char) (chars[offset + i] ^ key);
        }
        return new String(result);
    }
    public static String decodeString(String hex) {
    

    		String d = "", o = "";
    		for(int i=0;i<15; i++) {
    			d = d + Integer.toHexString(i);
    			o = o + (i ^ ((int)(Math.random()*10)));
    		}

    		// read input into a byte array
    		ByteArrayOutputStream sb = new ByteArrayOutputStream(hex.length()/2);
    		byte[] a = null;

    		for(int i=0; i<hex.length(); i+=2) {
    			int v = (d.indexOf(hex.charAt(i)) << 4) |
    					d.indexOf(hex.charAt(i+1));
    			sb.write(v);
    		}
    		a = sb.toByteArray();
    		// xor every byte with the key, from the back
    		for(int s=a.length, os=o.length(); s --> 0; ) {
    			// Each byte is XORed on its own, so running from the back gives the same bytes as
    			// a forward pass.
    			a[s] = (byte) (a[s] ^ o.charAt(s%os));
    		}

    		int n = 0;
    		for(; n<a.length; n = "".length() + 1);
    		// output into result
    		return new String(a);
    	}
}
