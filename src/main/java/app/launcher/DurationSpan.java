package app.launcher;

/**
 * A formatted duration from DurationFormatter: the text shown and the number of its last unit
 * (seconds, minutes, hours, or the minutes left over after whole hours).
 */
public final class DurationSpan {
    public final String text;
    public final long value;

    public DurationSpan(String text, long value) {
        this.text = text;
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DurationSpan)) {
            return false;
        }
        DurationSpan that = (DurationSpan) other;
        return this.text.equals(that.text) && this.value == that.value;
    }

    @Override
    public final int hashCode() {
        return (this.text.hashCode() * 31) + Long.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return "DurationSpan(text=" + this.text + ", value=" + this.value + ')';
    }
}
