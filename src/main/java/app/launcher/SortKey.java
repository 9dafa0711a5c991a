/*
 * Sort key ordered by primary and then by secondary; name and label travel with the key but
 * compareTo ignores them.
 */
package app.launcher;

public final class SortKey implements Comparable {
    public final int primary;
    public final int secondary;
    public final String name;
    public final String label;

    public SortKey(int i, int i2, String name, String label) {
        this.primary = i;
        this.secondary = i2;
        this.name = name;
        this.label = label;
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        SortKey sortKey2 = (SortKey) obj;
        // Differences give the order: primary 3 against 5 yields -2, placing this key first.
        int i = this.primary - sortKey2.primary;
        return i == 0 ? this.secondary - sortKey2.secondary : i;
    }
}
