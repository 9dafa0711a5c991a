package app.launcher;

import app.launcher.grid.Entry;

/** An EntryHolder whose entry is replaced as its grid size becomes known. */
public class MutableEntryHolder implements EntryHolder {
    public Entry entry;
}
