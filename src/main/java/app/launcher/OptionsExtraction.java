package app.launcher;

/** The ordinal of a 1-based enum value (MessagesKt.decrementChecked), as ImageFetchResult hashes its data source. */
public final class OptionsExtraction {
    private OptionsExtraction() {
    }

    public static int decrementChecked(int value) {
        return MessagesKt.decrementChecked(value);
    }
}
