/*
 * Pairs an EntryKey with an int size; Companion is an IntConstant of 25.
 */
package app.launcher;

public final class SizedEntry {

    public static final IntConstant Companion = new IntConstant(25);

    public final EntryKey key;
    public final int size;

    public SizedEntry(EntryKey entryKey, int i) {
        this.key = entryKey;
        this.size = i;
    }
}
