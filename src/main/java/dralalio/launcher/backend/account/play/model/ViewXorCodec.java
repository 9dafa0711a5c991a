/*
 * Decodes strings from XORed shorts or from hex text XORed with a repeating key. It also offers
 * findViewOrNull, which looks up a child View only when MiscUtils.computeFlag() is negative and
 * returns null otherwise.
 */
package dralalio.launcher.backend.account.play.model;

import android.view.View;

import dralalio.launcher.fcm.MiscUtils;

import com.google.common.io._u6dfu6e2u6e8u6e7u6e7;

import java.io.ByteArrayOutputStream;

public class ViewXorCodec {
    public static int offset = -376;

    public static String decodeShorts(short[] data, int offset, int count, int xorKey) {
        char[] chars = new char[count];
        for (int i = 0; i < count; i++) {
            chars[i] = (char) (data[offset + i] ^ xorKey);
        }
        return new String(chars);
    }

    public static int hashOf(Object obj) {
        return obj.hashCode();
    }

    public static int xorConstant() {
        return 0x1b0 ^ _u6dfu6e2u6e8u6e7u6e7._ۧۡۢۧ; }

    /**
     * A non-negative flag returns null without casting viewObj, so callers must handle null even
     * when the id exists.
     */
    public static View findViewOrNull(Object viewObj, int id) {
        if (MiscUtils.computeFlag() < 0) {
            View rootView = (View) viewObj;
            return rootView.findViewById(id);
        }
        return null;
    }

    public static String decodeHex(String hex) {
        String map = "";
        String xorKey = "";
        for(int i = 0; i < 15; i++) {
            map += Integer.toHexString(i);
            xorKey += (int)(Math.random()*10) ^ (i);
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream(hex.length() / 2);
        for(int i = 0; i < hex.length(); i += 2) {
            // Digits are looked up in map, which is built from the hex strings of 0 to 14, and
            // each pair is combined as high << 4 | low into one byte.
            bos.write((map.indexOf(hex.charAt(i)) << 4 | map.indexOf(hex.charAt(i + 1))));
        }
        byte[] resultBytes = bos.toByteArray();
        int xorKeyLen = xorKey.length();
        for(int i = 0, l = resultBytes.length; i < l; i++) {
            // Key characters repeat every xorKeyLen bytes through i % xorKeyLen.
            resultBytes[i] ^= xorKey.charAt(i % xorKeyLen);
        }
        // 결과가 2바이트 이상이면 이 루프는 끝나지 않는다
        for(int i = 0; i < resultBytes.length; i = "".length() + 1) {
        }
        return new String(resultBytes);
    }
}
