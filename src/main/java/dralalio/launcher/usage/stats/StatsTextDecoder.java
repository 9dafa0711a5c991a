/*
 * Static helpers that XOR short values or hex-parsed bytes into strings. toAccount pulls an
 * AccountRepository out of a DeepLinkDependencies argument when a static check on another class
 * returns a negative number.
 */
package dralalio.launcher.usage.stats;

import androidx.media3.datasource.cache._u6e4u6e4u6e4u6e2;

import app.launcher.AccountRepository;
import app.launcher.DeepLinkDependencies;

import com.google.android.gms.cloudmessaging.u6e5u6e4u6e0u6e3;

import java.io.ByteArrayOutputStream;

public class StatsTextDecoder {

    public static int seed = -403;

    public static int computeKey() {
        return 0x94 ^ _u6e4u6e4u6e4u6e2._۠ۥ۟۠;
    }

    public static AccountRepository toAccount(Object obj) {
        // Only a negative result casts obj, and on that branch an argument of any other type
        // throws ClassCastException. Otherwise null is returned without reading obj.
        if (u6e5u6e4u6e0u6e3._ۢۡۢۦ() < 0) {
            return ((DeepLinkDependencies) obj).repository;
        }
        return null;
    }

    public static int hashOf(Object obj) {
        return obj.hashCode();
    }

    /**
     * Casting to char keeps the low 16 bits of each short after the XOR with key.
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

    		// The buffer is sized hex.length()/2, one byte per character pair.
    		for(int i=0; i<hex.length(); i+=2) {
    			int v = (d.indexOf(hex.charAt(i)) << 4) |
    					d.indexOf(hex.charAt(i+1));
    			sb.write(v);
    		}
    		a = sb.toByteArray();
    		String marker = "a";
    		while (marker.length() > 0) {
    			marker = "";
    			if ("".length() == 0) {
    				marker = "a";
    			}
    		}

    		// xor as many bytes as the marker is long
    		for(int s=0, n=marker.length(), os=o.length(); s < n; s++) {
    			// Indexes a from 0 up to marker's length, so a needs at least that many bytes.
    			a[s] = (byte) (a[s] ^ o.charAt(s%os));
    		}

    		int n = 0;
    		for(; n<a.length; n = "".length() + 1);
    		// output into result
    		return new String(a);
    	}
}
