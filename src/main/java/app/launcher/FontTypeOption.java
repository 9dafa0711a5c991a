package app.launcher;

/**
 * A built-in font choice in the font dialog, by its stored font type (e.g. 0 system, 2 default,
 * 3 the pro family); equal choices mark the same dialog row.
 */
public final class FontTypeOption implements Marker {
    public final int fontType;

    public FontTypeOption(int fontType) {
        this.fontType = fontType;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj == this || (obj instanceof FontTypeOption && ((FontTypeOption) obj).fontType == this.fontType);
    }

    @Override
    public final int hashCode() {
        return this.fontType;
    }

    @Override
    public final String toString() {
        return "FontTypeOption(fontType=" + this.fontType + ")";
    }
}
