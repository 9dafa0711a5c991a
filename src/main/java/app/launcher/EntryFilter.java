package app.launcher;

/**
 * A kind-switched filter over search index entries. Kind 24 (LauncherSuspendTask3's app search)
 * keeps the IndexedEntry rows of the index, the only rows the search then reads.
 */
public final class EntryFilter implements Callback {
    public final int kind;

    public EntryFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object item) {
        switch (this.kind) {
            default:
                return item instanceof IndexedEntry;
        }
    }
}
