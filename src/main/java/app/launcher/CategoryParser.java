package app.launcher;

/**
 * Builds the sort form of a label (a FontDescriptor): its words joined by
 * FontDescriptor.WORD_BREAK. A stored normalized label already has that form and comes back
 * unchanged, so the database rows (AppDbQuery2) and the label indexer share one form.
 */
public final class CategoryParser {
    private CategoryParser() {
    }

    public static FontDescriptor parse(String text) {
        if (text == null) {
            return new FontDescriptor("");
        }
        String[] words = CursorColumns.normalizeLabel(text).split("[\\s\\p{javaSpaceChar}]+");
        return new FontDescriptor(String.join(String.valueOf(FontDescriptor.WORD_BREAK), words));
    }

    /** The sort key of an already transliterated label (LabelIndexer.getSortKey). */
    public static FontDescriptor fromLabel(String transliterated) {
        return parse(transliterated);
    }
}
