/*
 * Value object wrapping one int fontType: two instances are equal exactly when their fontType
 * values match, and toString prints StandardFontOption(fontType=N).
 */
package app.launcher;

public final class StandardFontOption extends FontOption {

    public final int fontType;

    public StandardFontOption(int fontType) {
        this.fontType = fontType;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("StandardFontOption(");
        sb.append("fontType=");
        sb.append(fontType);
        sb.append(')');
        return sb.toString();
    }

    /**
     * Equal objects share a fontType, so returning that int keeps hashCode consistent with equals.
     */
    public final int hashCode() {
        return fontType;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StandardFontOption)) {
            return false;
        }
        return fontType == ((StandardFontOption) obj).fontType;
    }
}
