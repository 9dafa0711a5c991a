package app.launcher;

/**
 * The typefaces FontManager resolved for the chosen font type: regular and medium are the body
 * fonts, theme is the primary (title) font at the main font scale, info is the chosen font itself
 * with its own scale. An entry is picked by its index in that order.
 */
public final class FontSet {
    public final Theme regular;
    public final Theme medium;
    public final Theme theme;
    public final Theme info;
    // The primary (title) font, the theme entry its readers use.
    public final Theme primary;
    // Set when the chosen font is not the body font, so its glyphs may overhang the text bounds.
    public final boolean useBounds;

    public FontSet(Theme regular, Theme medium, Theme theme, Theme info) {
        this.regular = regular;
        this.medium = medium;
        this.theme = theme;
        this.info = info;
        this.primary = theme;
        this.useBounds = info.typeface != regular.typeface;
    }

    /** The title font when variant is set, else the medium or regular body font. */
    public final Theme resolve(boolean variant, boolean bold) {
        if (variant) {
            return theme;
        }
        return bold ? medium : regular;
    }

    /** The entry at index: 0 regular, 1 medium, 2 theme, 3 info. */
    public static Theme resolve(FontSet fontSet, int index) {
        switch (index) {
            case 0:
                return fontSet.regular;
            case 1:
                return fontSet.medium;
            case 2:
                return fontSet.theme;
            case 3:
                return fontSet.info;
            default:
                throw new IllegalArgumentException("Unknown font entry " + index);
        }
    }

    public static Theme resolveVariant(FontSet fontSet, int index) {
        return resolve(fontSet, index);
    }
}
