/*
 * Orders byte arrays by comparing each byte as an unsigned value from 0 to 255. The first
 * differing byte decides the order; if none differs, length decides.
 */
package app.launcher;

import java.util.Comparator;

public enum LexicographicalByteComparator implements Comparator {

    INSTANCE;

    @Override
    public final String toString() {
        return "UnsignedBytes.lexicographicalComparator() (pure Java version)";
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        byte [] thiz= (byte[]) obj;
        byte [] that= (byte[]) obj2;
        int minLength= Math.min(thiz.length, that.length);
        for (int i= 0; i < minLength; i++) {
            // Masking with 255 makes byte -1 count as 255, so {-1} sorts after {1}.
            int difference= (thiz[i] & 255) - (that[i] & 255);
            if (difference != 0) {
                return difference;
            }
        }
        // When one array is a prefix of the other, the shorter one sorts first: {1,2} comes before
        // {1,2,3}.
        return thiz.length - that.length;
    }
    LexicographicalByteComparator() {
    }

}
