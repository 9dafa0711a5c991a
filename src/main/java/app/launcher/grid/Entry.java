package app.launcher.grid;

import app.launcher.GridConfig;

/** A keyed, labelled grid size entry that an EntryHolder holds; flags are the bits it was made with. */
public final class Entry {
    public final GridConfig payload;
    public final Object key;
    public final String label;
    public final int flags;

    public Entry(GridConfig payload, Object key, String label, int flags) {
        this.payload = payload;
        this.key = key;
        this.label = label;
        this.flags = flags;
    }
}
