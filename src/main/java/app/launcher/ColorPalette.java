/*
 * Immutable value of three color ints: stroke, fill and background. equals and hashCode both use
 * all three fields, so equal palettes hash alike.
 */
package app.launcher;

public final class ColorPalette {
    public final int stroke;
    public final int fill;
    public final int background;

    public String toString() {
        return "AnyconsColorPalette(stroke=" + this.stroke + ", fill=" + this.fill + ", background=" + this.background + ")";
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ColorPalette)) {
            return false;
        }
        ColorPalette colorPalette = (ColorPalette)object;
        if (this.stroke != colorPalette.stroke) {
            return false;
        }
        if (this.fill != colorPalette.fill) {
            return false;
        }
        return this.background == colorPalette.background;
    }

    public int hashCode() {
        int hash = this.stroke;
        // Uses the usual multiplier of 31. Stroke 1, fill 2 and background 3 give (1*31+2)*31+3 =
        // 1026, and real color ints simply overflow and wrap.
        hash = 31 * hash + this.fill;
        hash = 31 * hash + this.background;
        return hash;
    }

    public ColorPalette(int stroke, int fill, int background) {
        this.stroke = stroke;
        this.fill = fill;
        this.background = background;
    }
}
