/*
 * Wraps an existing map as a read-only Map view. Queries, size and the entry, key and value views
 * are forwarded to the wrapped delegate, while each mutating method throws
 * UnsupportedOperationException. Lookups accept only String keys and AppItem values, and answer
 * false or null for anything else without consulting the delegate. Equality, hashing and the
 * string form also come from the delegate, so the wrapper behaves like its contents.
 */
package app.launcher;


import java.util.Collection;
import java.util.Map;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.BiFunction;
import java.util.function.Function;

public final class ReadOnlyMap extends AppItem implements Map, Marker2 {
    public static final MapCompanion Companion = new MapCompanion();
    /**
     * The wrapped map is held by reference, not copied, so changes made to it through other
     * references show through this view.
     */
    public final Map delegate;

    public ReadOnlyMap(Map map) {
        this.delegate = map;
    }

    @Override // java.util.Map
    public final void clear() {
        // Every mutating method in this class, including overrides of Map default methods such as
        // compute and merge, throws at once and leaves the delegate untouched.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Map
    public final Object compute(Object obj, BiFunction biFunction) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Map
    public final Object computeIfAbsent(Object obj, Function function) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Map
    public final Object computeIfPresent(Object obj, BiFunction biFunction) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Map
    public final boolean containsKey(Object obj) {
        // A non-String key returns false at once, so an Integer key never reaches the delegate
        // even if the delegate would match it.
        if (obj instanceof String) {
            return this.delegate.containsKey((String) obj);
        }
        return false;
    }

    @Override // java.util.Map
    public final boolean containsValue(Object obj) {
        // Only AppItem instances are checked; any other value, including null, yields false.
        if (obj instanceof AppItem) {
            return this.delegate.containsValue((AppItem) obj);
        }
        return false;
    }

    @Override // java.util.Map
    public final Set entrySet() {
        // Returns the delegate's own entry set, so iteration goes straight over the delegate's
        // entries.
        return this.delegate.entrySet();
    }

    @Override
    public final boolean equals(Object obj) {
        // Compares the other object with the delegate, not with this wrapper, so a ReadOnlyMap is
        // judged by its wrapped contents; hashCode below uses the same delegate to stay
        // consistent.
        return EqualityUtils.areEqual(this.delegate, obj);
    }

    @Override
    public void forEach(BiConsumer biConsumer) {
        // The inherited default iterates entrySet, which here is the delegate's set, so the
        // consumer sees the delegate's entries in the delegate's order.
        Map.super.forEach(biConsumer);
    }

    @Override // java.util.Map
    public final Object get(Object obj) {
        if (obj instanceof String) {
            // The result is cast to AppItem, so the delegate is expected to hold only AppItem
            // values; a missing key gives null, and a non-String key gives null without any
            // lookup.
            return (AppItem) this.delegate.get((String) obj);
        }
        return null;
    }

    @Override
    public Object getOrDefault(Object key, Object obj2) {
        // The Map default calls get and then containsKey, so the String-only rule applies here
        // too: a non-String key always returns the fallback, for example getOrDefault(5, x)
        // returns x.
        return Map.super.getOrDefault(key, obj2);
    }

    @Override
    public final int hashCode() {
        return this.delegate.hashCode();
    }

    @Override // java.util.Map
    public final boolean isEmpty() {
        return this.delegate.isEmpty();
    }

    @Override // java.util.Map
    public final Set keySet() {
        return this.delegate.keySet();
    }

    @Override // java.util.Map
    public final Object merge(Object obj, Object obj2, BiFunction biFunction) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Map
    public final Object put(Object obj, Object obj2) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Map
    public final void putAll(Map map) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Map
    public final Object putIfAbsent(Object obj, Object obj2) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Map
    public final Object remove(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Map
    public final boolean remove(Object obj, Object obj2) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Map
    public final Object replace(Object obj, Object obj2) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Map
    public final boolean replace(Object obj, Object obj2, Object obj3) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Map
    public final void replaceAll(BiFunction biFunction) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Map
    public final int size() {
        return this.delegate.size();
    }

    @Override
    public final String toString() {
        // Joins the delegate's entries with commas inside braces, formatting each entry through
        // the LambdaGroup instance.
        return ListUtils.joinToString(this.delegate.entrySet(), ",", "{", "}", new LambdaGroup(12), 24);
    }

    @Override // java.util.Map
    public final Collection values() {
        return this.delegate.values();
    }
}
