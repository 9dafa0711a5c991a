package app.launcher;

/**
 * The sort key of a label that cannot be transliterated (LabelIndexer.getSortKey): no text, so
 * such labels sort together.
 */
public final class UnknownCategory extends FontDescriptor {
    public static final UnknownCategory INSTANCE = new UnknownCategory();

    private UnknownCategory() {
        super("");
    }
}
