package app.launcher;

import java.util.LinkedHashSet;
import java.util.Set;

// Keeps an item whose value contains the marker character and whose key has not been seen yet;
// the key of a kept item is recorded so later items with the same key are dropped.
public final class UniqueCharFilter implements ItemFilter {
    /**
     * The seen set is supplied by the caller and mutated here. Sharing one set across filters
     * deduplicates across all of them.
     */
    public final char marker;
    public final LinkedHashSet seen;

    public UniqueCharFilter(char marker, LinkedHashSet seen) {
        this.marker = marker;
        this.seen = seen;
    }

    @Override
    public final Object filter(Object obj) {
        char c = this.marker;
        Set seenKeys = this.seen;
        CachedValueHolder cachedValueHolder = (CachedValueHolder) obj;
        String key = cachedValueHolder.key;
        // The marker is checked before the key is recorded. An item without the marker never
        // claims its key, so a later item with that key can still be kept.
        if (!CharSequences.containsChar(cachedValueHolder.cachedValue.asString(), c)) {
            return null;
        }
        // The first matching item for a key wins, and later duplicates return null.
        if (seenKeys.contains(key)) {
            return null;
        }
        seenKeys.add(key);
        return cachedValueHolder;
    }
}
