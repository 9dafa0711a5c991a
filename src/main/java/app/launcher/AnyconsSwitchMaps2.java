/*
 * Lookup tables that turn an enum constant's ordinal into a small case number for switches over
 * outline thickness and fill type.
 */
package app.launcher;

import dralalio.launcher.icon.icon_pack.anycons.AnyconsConfig$Outline$FillType;
import dralalio.launcher.icon.icon_pack.anycons.AnyconsConfig$Outline$Thickness;

public abstract class AnyconsSwitchMaps2 {
    public static final int[] $SwitchMap$dralalio$launcher$icon$icon_pack$anycons$AnyconsConfig$Outline$Thickness;
    public static final int[] $SwitchMap$dralalio$launcher$icon$icon_pack$anycons$AnyconsConfig$Outline$FillType;

    static {
        // Sized by values().length so that every ordinal indexes in range. Constants not listed
        // keep 0, which matches no case. For example, THIN maps to 1 and BOLD maps to 2.
        int[] thicknessMap = new int[AnyconsConfig$Outline$Thickness.values().length];
        try {
            // Each assignment has its own NoSuchFieldError catch, so a constant missing at run
            // time leaves its slot at 0 instead of failing class initialization.
            thicknessMap[AnyconsConfig$Outline$Thickness.THIN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            thicknessMap[AnyconsConfig$Outline$Thickness.BOLD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$dralalio$launcher$icon$icon_pack$anycons$AnyconsConfig$Outline$Thickness = thicknessMap;
        int[] fillTypeMap = new int[AnyconsConfig$Outline$FillType.values().length];
        try {
            fillTypeMap[AnyconsConfig$Outline$FillType.FILL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            fillTypeMap[AnyconsConfig$Outline$FillType.NO_FILL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$dralalio$launcher$icon$icon_pack$anycons$AnyconsConfig$Outline$FillType = fillTypeMap;
    }
}
