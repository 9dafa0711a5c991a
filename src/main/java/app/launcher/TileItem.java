/*
 * Pair of an IconSource and a ValueType whose equality and hash depend only on first.
 */
package app.launcher;

public final class TileItem {

    public final IconSource first;
    public final ValueType second;

    public TileItem(IconSource flowCollector, ValueType flowCollector2) {
        this.first = flowCollector;
        this.second = flowCollector2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        Class<?> cls = obj != null ? obj.getClass() : null;
        // Requires the exact TileItem class; null or any other type returns false.
        if (!TileItem.class.equals(cls)) {
            return false;
        }
        TileItem other = (TileItem) obj;
        // second is never compared, so items that differ only in second are equal, which matches
        // hashCode.
        if (!EqualityUtils.areEqual(this.first, other.first)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Throws NullPointerException when first is null.
        return this.first.hashCode();
    }
}
