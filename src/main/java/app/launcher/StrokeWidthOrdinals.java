/*
 * Builds a table from AnyconsStrokeWidth ordinals to case numbers 1 to 7 for switch lookups. Any
 * constant that is not listed keeps 0.
 */
package app.launcher;

import dralalio.launcher.icon.icon_pack.anycons.AnyconsStrokeWidth;

public abstract class StrokeWidthOrdinals {
    public static final int[] $SwitchMap$dralalio$launcher$icon$icon_pack$anycons$AnyconsStrokeWidth;

    static {
        // The array is sized by values(), so every ordinal has a slot, even ones that are not
        // assigned below.
        int[] is = new int[AnyconsStrokeWidth.values().length];
        try {
            // Each assignment has its own try so that a constant missing at runtime
            // (NoSuchFieldError) leaves only its slot at 0 and does not break class
            // initialization.
            is[AnyconsStrokeWidth.W10.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[AnyconsStrokeWidth.W11.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[AnyconsStrokeWidth.W12.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[AnyconsStrokeWidth.W13.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            // W15 gets 5, so a switch on it takes the fifth case.
            is[AnyconsStrokeWidth.W15.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[AnyconsStrokeWidth.W16.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is[AnyconsStrokeWidth.W17.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$dralalio$launcher$icon$icon_pack$anycons$AnyconsStrokeWidth = is;
    }
}
