/*
 * Shows a PairHolder's parallel key and value lists as a read-only list of immutable map entries.
 * Each entry is built on demand from the same index in both lists.
 */
package app.launcher;

import java.util.AbstractMap;

public final class MapEntryList extends ImmutableList {

    public final PairHolder holder;

    public MapEntryList(final PairHolder pairHolder) {
        super();
        this.holder = pairHolder;
    }

    // Pairs the i-th key with the i-th value.
    @Override
    public final Object get(final int i) {
        final PairHolder pairHolder = this.holder;
        return new AbstractMap.SimpleImmutableEntry(pairHolder.map.keys.elements.get(i), pairHolder.map.values.get(i));
    }

    @Override
    public final int size() {
        // The size comes from the values list alone, so the keys list must have at least as many
        // elements or get throws.
        return this.holder.map.values.size();
    }
}
