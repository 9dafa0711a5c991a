package app.launcher;

/** A translation table whose label indexes are stored shifted by offset. */
public final class LocaleTable {
    public final TranslationTable table;
    public final int offset;

    public LocaleTable(TranslationTable table, int offset) {
        this.table = table;
        this.offset = offset;
    }
}
