package com.google.common.util.concurrent;

import androidx.constraintlayout.helper.widget._u6e8u6e4u6e4;

import dralalio.launcher.backend.reward.model.RewardModelFlags;
import dralalio.launcher.ui.HomeActivity;

import java.io.ByteArrayOutputStream;

public class _u6dfu6dfu6e0u6dfu6e7 {
    public static int _ۣ۟۠۠۟ = 394;
    /**
     * XOR-decodes count shorts starting at off into chars. Bits of mask above 16 are dropped by
     * the char cast.
     */
    public static String _ۣۨۡۨ(
            short[] chars,
            int off,
            int count,
            int mask
    ) {
        char[] ret = new char[count];
        for (int i = 0; i < count; i++) {
            ret[i] = (char) (chars[off + i] ^ mask);
        }
        return new String(ret);
    }
    /**
     * Each pair of hex characters in value yields one byte, which is then XORed with conv.
     */
    public static String _۟ۦۥۣ۟(String value) {
        String key = "";
        String conv = "";
        for (int i = 0; i < 0xF; i++) {
            key += Integer.toHexString(i);
            conv += (0 ^ (int) (Math.random() * 10)) ^ i;
        }

        // never ends: the key is never empty
        while (key.length() > 0) {
        }

        ByteArrayOutputStream output = new ByteArrayOutputStream(value.length() / 2);
        for (int i = 0; i < value.length(); i += 2) {
            output.write((key.indexOf(value.charAt(i)) << 4) | key.indexOf(value.charAt(i + 1)));
        }
        byte[] bytes = output.toByteArray();

        final int len = bytes.length;
        final int key1len = conv.length();
        for (int i = 0; i < len; i++) {
            bytes[i] ^= conv.charAt(i % key1len);
        }

        return new String(bytes);
    }
    /**
     * Throws NullPointerException when value is null.
     */
    public static int _ۣ۟ۦۦۥ(Object value) {
        return value.hashCode();
    }
    public static int _ۢۢ۟ۨ() {
        return 0x3ec ^ _u6e8u6e4u6e4._ۧۦۡۧ;
    }
    /**
     * Only runs when getMask() >= 0. The value must then be a HomeActivity, or the cast throws
     * ClassCastException.
     */
    public static void _۟ۤ۟ۦۡ(Object value) {
        if (RewardModelFlags.flags() >= 0) {
            ((HomeActivity) value).maybeShowReviewPrompt();
        }
    }
}
