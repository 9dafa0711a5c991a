package app.launcher;

/**
 * One Unicode code point of a searched text, boxed (LauncherSuspendTask3's fuzzy app search
 * splits each label into these before matching it against the query's code points).
 */
public final class CodePoint {
    public final int codePoint;

    public CodePoint(int codePoint) {
        this.codePoint = codePoint;
    }

    /** The code point of a boxed element: a CodePoint or an Integer (ActionMapper.toCodePoints). */
    public static int of(Object element) {
        return element instanceof CodePoint ? ((CodePoint) element).codePoint : ((Integer) element).intValue();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CodePoint && ((CodePoint) other).codePoint == this.codePoint;
    }

    @Override
    public int hashCode() {
        return this.codePoint;
    }

    @Override
    public String toString() {
        return new String(Character.toChars(this.codePoint));
    }
}
