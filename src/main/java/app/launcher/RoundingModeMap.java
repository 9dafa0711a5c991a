/*
 * Maps each RoundingMode ordinal to a fixed case number from 1 to 8, so a switch can branch on
 * SWITCH_INDEX[mode.ordinal()]. Slots that are never set stay 0.
 */
package app.launcher;

import java.math.RoundingMode;

public abstract class RoundingModeMap {
    // Case number for each RoundingMode ordinal; modes missing at runtime are skipped.
    public static final int[] SWITCH_INDEX = new int[RoundingMode.values().length];

    static {
        // Each store has its own try, so one missing constant leaves only its own slot at 0 and
        // the remaining stores still run.
        try {
            SWITCH_INDEX[RoundingMode.UNNECESSARY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_INDEX[RoundingMode.DOWN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_INDEX[RoundingMode.FLOOR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_INDEX[RoundingMode.UP.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_INDEX[RoundingMode.CEILING.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_INDEX[RoundingMode.HALF_DOWN.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_INDEX[RoundingMode.HALF_UP.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_INDEX[RoundingMode.HALF_EVEN.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
    }
}
