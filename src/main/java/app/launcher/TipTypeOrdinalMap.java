/*
 * Builds a static table that maps indices 0 to 8 onto the values 1 to 9. Its length follows the
 * array Messages.copyPrefix(9) returns. The order is not the identity, because index 6 is moved up
 * to third place.
 */
package app.launcher;

public abstract class TipTypeOrdinalMap {
    public static final int[] ordinalMap;

    static {
        int[] map = new int[Messages.copyPrefix(9).length];
        try {
            map[0] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[1] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            // Index 6 takes value 3, so indices 2 through 5 shift up to values 4 through 7.
            map[6] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[2] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[3] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[4] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[5] = 7;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[7] = 8;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[8] = 9;
        } catch (NoSuchFieldError ignored) {
        }
        // Other code reads the table only through this field, after every entry has been written.
        ordinalMap = map;
    }
}
