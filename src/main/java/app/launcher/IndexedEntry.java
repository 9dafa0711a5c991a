package app.launcher;

/**
 * One entry of the app search index (AppIndex.entries): the key that identifies what it opens and
 * the label it is searched by. Entries that share a key give one search result.
 */
public final class IndexedEntry {
    public final String key;
    public final EntryLabel label;

    public IndexedEntry(String key, EntryLabel label) {
        this.key = key;
        this.label = label;
    }
}
