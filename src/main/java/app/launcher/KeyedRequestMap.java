/*
 * Wraps one insertion-ordered map that is used in two ways. Keyed by WorkGenerationId, it holds
 * one RequestToken per id, created on first lookup. Keyed by boxed group id, it holds a TreeMap of
 * SelectableItem by order. Values stored under the two key kinds have different types.
 */
package app.launcher;

import java.util.Objects;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public final class KeyedRequestMap {
    public final LinkedHashMap entries;

    public KeyedRequestMap(int stateKind) {
        switch(stateKind) {
        case 1:
            this.entries = new LinkedHashMap<>();
            break;
        default:
            this.entries = new LinkedHashMap<>();
        }
    }

    /**
     * Returns the stored token for key, or stores and returns a new one, so repeated calls with an
     * equal key share one token.
     */
    public RequestToken getOrCreate(WorkGenerationId key) {
        LinkedHashMap entries = this.entries;
        Object value = entries.get(key);
        if (value == null) {
            value = new RequestToken(key);
            entries.put(key, value);
        }

        return (RequestToken)value;
    }

    public RequestToken remove(WorkGenerationId key) {
        return (RequestToken)entries.remove(key);
    }

    /**
     * Collects matches into a separate map first and removes them in a second pass, so entries is
     * never changed while its entry set is being iterated. The returned list is built from the
     * removed tokens.
     */
    public List removeMatching(String workSpecId) {
        LinkedHashMap matching = new LinkedHashMap<>();
        LinkedHashMap entries = this.entries;
        Iterator iterator = entries.entrySet().iterator();
        while(iterator.hasNext()) {
            Map.Entry entry = (Map.Entry)iterator.next();
            boolean matches = StringUtils.areEqual(((WorkGenerationId)entry.getKey()).workSpecId, workSpecId);
            if (matches) {
                matching.put(entry.getKey(), entry.getValue());
            }
        }

        iterator = matching.keySet().iterator();
        while(iterator.hasNext()) {
            entries.remove((WorkGenerationId)iterator.next());
        }

        return CollectionJoiner.toList(matching.values());
    }

    /**
     * Groups items by groupId into a TreeMap sorted by order. An item with the same group and
     * order replaces the earlier one.
     */
    public void put(SelectableItem item) {
        int groupId = item.groupId;
        int key = item.order;
        Integer groupIdBoxed = Integer.valueOf(groupId);
        LinkedHashMap entries = this.entries;
        Object value = entries.get(groupIdBoxed);
        if (value == null) {
            value = new TreeMap();
            entries.put(groupIdBoxed, value);
        }

        TreeMap entry = (TreeMap)value;
        boolean exists = entry.containsKey(key);
        if (exists) {
            // Both the replaced and the new entry are stringified; the results are not used.
            Objects.toString(entry.get(key));
            item.toString();
        }

        entry.put(key, item);
    }

}
