package app.launcher;

/** One argument for a formatted string resource (ParcelWriter.getFormattedText): its text is the value's. */
public final class FormatArg {
    public final Object value;

    public FormatArg(Object value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
