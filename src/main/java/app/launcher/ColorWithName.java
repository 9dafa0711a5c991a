/*
 * Pairs an integer color with a display name, and only the color counts for equality and hashing.
 */
package app.launcher;

public final class ColorWithName {
    public final int color;
    public final String colorName;

    public ColorWithName(String str, int i) {
        this.color = i;
        this.colorName = str;
    }

    /**
     * Two instances with the same color but different names are equal, which matches hashCode
     * returning the color.
     */
    @Override
    public final boolean equals(Object other) {
        if (other instanceof ColorWithName) {
            return ((ColorWithName) other).color == this.color;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.color;
    }

    @Override
    public final String toString() {
        return "ColorWithName(color=" + this.color + ", colorName=" + this.colorName + ")";
    }
}
