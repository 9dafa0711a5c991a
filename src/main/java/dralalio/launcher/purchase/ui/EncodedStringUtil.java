package dralalio.launcher.purchase.ui;

import dralalio.launcher.usage.survey.SurveyConfig;

import com.google.firebase.crashlytics.HashCodeSource;

import app.launcher.ListenerCounter;
import app.launcher.WidgetHostManager;

import java.io.ByteArrayOutputStream;

/**
 * XOR-masked string helpers.
 */
public class EncodedStringUtil {

    public static int seed = -696;

    /**
     * Unmasks {@code len} chars of {@code data}, starting at {@code off}, with {@code key}.
     */
    public static String appendString(final short[] data, final int off, final int len, final int key) {
        // Each char keeps only the low 16 bits of data[off + i] ^ key. A negative len throws
        // NegativeArraySizeException, and off + len past data.length throws
        // ArrayIndexOutOfBoundsException.
        final char[] out = new char[len];
        for (int i = 0; i < len; i++) {
            out[i] = (char) (data[off + i] ^ key);
        }
        return new String(out);
    }

    /**
     * Returns the manager's pending queue while the gate value is negative, else null.
     */
    public static ListenerCounter getPendingQueue(final Object self) {
        // The cast runs only when the gate value is negative, so a self that is not a
        // WidgetHostManager throws ClassCastException only on that branch.
        return HashCodeSource.getHashCode() < 0 ? ((WidgetHostManager) self).pendingQueue : null;
    }

    /**
     * SurveyConfig.key is read on every call, so later changes to it show up in the result. Only
     * the low 8 bits are flipped by 0x90.
     */
    public static int key() {
        return 0x90 ^ SurveyConfig.key;
    }

    /**
     * Reads hex digit pairs and XORs the bytes with a randomly built digit key.
     */
    public static String decodeHexBytes(final String s) {
        String allowed = "";
        String key = "";
        for (int i = 0; i < 15; i++) {
            allowed += Integer.toHexString(i);
            key += (int) (Math.random() * 10) ^ i;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream(s.length() / 2);
        for (int i = 0; i < s.length(); i += 2) {
            out.write((allowed.indexOf(s.charAt(i)) << 4) | allowed.indexOf(s.charAt(i + 1)));
        }
        byte[] in = out.toByteArray();
        int length = in.length;
        int keyLength = key.length();
        for (int i = 0; i < length; i++) {
            in[i] ^= key.charAt(i % keyLength);
        }
        // never ends when more than one byte was decoded
        for (int i = 0; i < in.length; i = "".length() + 1) {
        }
        return new String(in);
    }

    /**
     * A null argument throws NullPointerException rather than returning a value.
     */
    public static int hashCodeOf(final Object o) {
        return o.hashCode();
    }

    public static int checkValue() {
        // Guard value: its caller takes its working branch when it is > 0.
        return 1;
    }
}
