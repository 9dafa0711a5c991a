package app.launcher;

/**
 * What the floating search button shows: its icon, its mode (value; 3 shows it extended with its
 * text), the text or hint, and whether it is drawn filled.
 */
public final class StatusValue {
    public final int iconRes;
    public final int value;
    public final CharSequence text;
    public final boolean filled;
    /** The same icon, label and mode, in the fields the home button's observer (CallbackActionRunner 5) reads. */
    public final Integer actionId;
    public final CharSequence label;
    public final int mode;

    public StatusValue(int iconRes, int value, CharSequence text, boolean filled) {
        this.iconRes = iconRes;
        this.value = value;
        this.text = text;
        this.filled = filled;
        this.actionId = iconRes;
        this.label = text;
        this.mode = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StatusValue)) {
            return false;
        }
        StatusValue that = (StatusValue) other;
        return this.iconRes == that.iconRes && this.value == that.value && this.filled == that.filled
                && java.util.Objects.equals(this.text, that.text);
    }

    @Override
    public final int hashCode() {
        return java.util.Objects.hash(this.iconRes, this.value, this.text, this.filled);
    }

    @Override
    public final String toString() {
        return "StatusValue(iconRes=" + this.iconRes + ", value=" + this.value + ", text=" + this.text + ", filled=" + this.filled + ")";
    }
}
