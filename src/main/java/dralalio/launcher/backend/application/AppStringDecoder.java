package dralalio.launcher.backend.application;

import dralalio.launcher.icon.icon_pack.anycons.CryptoHelper;

/**
 * Hidden-string decoder StatusFlags calls: the first commit's short-table decoder of this shape
 * (CryptoHelper.decodeShorts), under the name its caller imports.
 */
public final class AppStringDecoder {
    private AppStringDecoder() {
    }

    public static String decode(short[] data, int offset, int length, int key) {
        return CryptoHelper.decodeShorts(data, offset, length, key);
    }
}
