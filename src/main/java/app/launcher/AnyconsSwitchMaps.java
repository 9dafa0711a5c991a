/*
 * Builds, once at class initialization, eight lookup tables that translate a constant's ordinal
 * into a small case number: one table per enum, plus one sized by an array from
 * Messages.copyPrefix. Each table has one slot per constant. Listed constants get 1, 2, 3 and so
 * on in the order written, and any constant left out keeps 0. All tables are public static final
 * arrays, so callers index them by ordinal and must not write into them.
 */
package app.launcher;

import dralalio.launcher.icon.icon_pack.anycons.*;

public abstract class AnyconsSwitchMaps {
    /**
     * Slots 0 and 1 hold 1 and 2; the length comes from Messages.copyPrefix(2), not from an enum.
     */
    public static final int[] setupSwitchMap;
    public static final int[] $SwitchMap$dralalio$launcher$icon$icon_pack$anycons$AnyconsConfig$Material$Shade;
    public static final int[] $SwitchMap$dralalio$launcher$icon$icon_pack$anycons$AnyconsConfig$Material$Thickness;
    public static final int[] $SwitchMap$dralalio$launcher$icon$icon_pack$anycons$AnyconsConfig$Bright$ColorPalette;
    public static final int[] $SwitchMap$dralalio$launcher$icon$icon_pack$anycons$AnyconsConfig$Sticker$ColorPalette;
    public static final int[] $SwitchMap$dralalio$launcher$icon$icon_pack$anycons$AnyconsConfig$Watercolor$ColorPalette;
    public static final int[] $SwitchMap$dralalio$launcher$icon$icon_pack$anycons$AnyconsConfig$OutlineChroma$ColorPalette;
    public static final int[] $SwitchMap$dralalio$launcher$icon$icon_pack$anycons$AnyconsConfig$OutlineChroma$Thickness;
    public static final int[] $SwitchMap$dralalio$launcher$icon$icon_pack$anycons$AnyconsConfig$Dots$ColorPalette;

    static {
        // Indices 0 and 1 are written directly, so the returned array needs at least two elements.
        // A shorter one raises an index error that these catch blocks do not handle, and class
        // initialization is aborted.
        int[] arrn = new int[Messages.copyPrefix(2).length];
        try {
            arrn[0] = 1;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            arrn[1] = 2;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        setupSwitchMap = arrn;
        // Example: if LIGHT, VIVID and DARK have ordinals 0, 1 and 2, this yields {1, 2, 3}; with
        // DARK declared first it yields {3, 1, 2}.
        int[] shades = new int[AnyconsConfig$Material$Shade.values().length];
        // Catching NoSuchFieldError means a constant missing at run time is skipped and its slot
        // keeps 0, instead of the whole class failing to initialize.
        try {
            shades[AnyconsConfig$Material$Shade.LIGHT.ordinal()] = 1;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            shades[AnyconsConfig$Material$Shade.VIVID.ordinal()] = 2;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            shades[AnyconsConfig$Material$Shade.DARK.ordinal()] = 3;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        $SwitchMap$dralalio$launcher$icon$icon_pack$anycons$AnyconsConfig$Material$Shade = shades;
        // Material and OutlineChroma each have their own Thickness enum, so the same THIN to 1,
        // BOLD to 2 mapping is built twice, once per enum.
        int[] materialThicknesses = new int[AnyconsConfig$Material$Thickness.values().length];
        try {
            materialThicknesses[AnyconsConfig$Material$Thickness.THIN.ordinal()] = 1;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            materialThicknesses[AnyconsConfig$Material$Thickness.BOLD.ordinal()] = 2;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        $SwitchMap$dralalio$launcher$icon$icon_pack$anycons$AnyconsConfig$Material$Thickness = materialThicknesses;
        int[] brightPalettes = new int[AnyconsConfig$Bright$ColorPalette.values().length];
        try {
            brightPalettes[AnyconsConfig$Bright$ColorPalette.APP_COLORS.ordinal()] = 1;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            brightPalettes[AnyconsConfig$Bright$ColorPalette.THEME_COLORS.ordinal()] = 2;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        $SwitchMap$dralalio$launcher$icon$icon_pack$anycons$AnyconsConfig$Bright$ColorPalette = brightPalettes;
        // Sticker is the only palette with four entries: CORAL and OPAL take 2 and 3, which pushes
        // THEME_COLORS to 4, while Bright, Watercolor and Dots give THEME_COLORS 2.
        int[] stickerPalettes = new int[AnyconsConfig$Sticker$ColorPalette.values().length];
        try {
            stickerPalettes[AnyconsConfig$Sticker$ColorPalette.APP_COLORS.ordinal()] = 1;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            stickerPalettes[AnyconsConfig$Sticker$ColorPalette.CORAL.ordinal()] = 2;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            stickerPalettes[AnyconsConfig$Sticker$ColorPalette.OPAL.ordinal()] = 3;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            stickerPalettes[AnyconsConfig$Sticker$ColorPalette.THEME_COLORS.ordinal()] = 4;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        $SwitchMap$dralalio$launcher$icon$icon_pack$anycons$AnyconsConfig$Sticker$ColorPalette = stickerPalettes;
        int[] watercolorPalettes = new int[AnyconsConfig$Watercolor$ColorPalette.values().length];
        try {
            watercolorPalettes[AnyconsConfig$Watercolor$ColorPalette.APP_COLORS.ordinal()] = 1;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            watercolorPalettes[AnyconsConfig$Watercolor$ColorPalette.THEME_COLORS.ordinal()] = 2;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        $SwitchMap$dralalio$launcher$icon$icon_pack$anycons$AnyconsConfig$Watercolor$ColorPalette = watercolorPalettes;
        // The order is reversed here: THEME_COLORS maps to 1 and APP_COLORS to 2, whereas the
        // other palettes map APP_COLORS to 1, so numbers from different tables are not
        // interchangeable.
        int[] outlinePalettes = new int[AnyconsConfig$OutlineChroma$ColorPalette.values().length];
        try {
            outlinePalettes[AnyconsConfig$OutlineChroma$ColorPalette.THEME_COLORS.ordinal()] = 1;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            outlinePalettes[AnyconsConfig$OutlineChroma$ColorPalette.APP_COLORS.ordinal()] = 2;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        $SwitchMap$dralalio$launcher$icon$icon_pack$anycons$AnyconsConfig$OutlineChroma$ColorPalette = outlinePalettes;
        int[] outlineThicknesses = new int[AnyconsConfig$OutlineChroma$Thickness.values().length];
        try {
            outlineThicknesses[AnyconsConfig$OutlineChroma$Thickness.THIN.ordinal()] = 1;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            outlineThicknesses[AnyconsConfig$OutlineChroma$Thickness.BOLD.ordinal()] = 2;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        $SwitchMap$dralalio$launcher$icon$icon_pack$anycons$AnyconsConfig$OutlineChroma$Thickness = outlineThicknesses;
        int[] dotsPalettes = new int[AnyconsConfig$Dots$ColorPalette.values().length];
        try {
            dotsPalettes[AnyconsConfig$Dots$ColorPalette.APP_COLORS.ordinal()] = 1;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            dotsPalettes[AnyconsConfig$Dots$ColorPalette.THEME_COLORS.ordinal()] = 2;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        $SwitchMap$dralalio$launcher$icon$icon_pack$anycons$AnyconsConfig$Dots$ColorPalette = dotsPalettes;
    }
}
