/*
 * Walks every value of a MultiMap's map in entry order, moving to the next entry's collection only
 * once the current one is used up. remove deletes the last returned value, drops its entry once
 * that collection is empty, and decrements the owner's size so the count stays in step.
 */
package app.launcher;

import kotlin.collections.EmptyIterator;
import java.util.Objects;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public final class FlatMapIterator implements Iterator<Object> {

    public final MultiMap owner;

    public final Iterator entryIterator;

    public Object currentKey;

    public Collection currentValues;

    public Iterator valueIterator;

    public FlatMapIterator(MultiMap owner) {
        this.owner = owner;
        entryIterator = owner.map.entrySet().iterator();
        currentKey = null;
        currentValues = null;
        valueIterator = EmptyIterator.INSTANCE;
    }

    @Override
    public boolean hasNext() {
        return entryIterator.hasNext() || valueIterator.hasNext();
    }

    @Override
    public Object next() {
        // An entry is loaded only here, so currentValues stays null until the first next.
        if (!valueIterator.hasNext()) {
            var entry = (Map.Entry) entryIterator.next();

            currentKey = entry.getKey();

            currentValues = (Collection) entry.getValue();
            valueIterator = currentValues.iterator();
        }
        return valueIterator.next();
    }

    @Override
    public void remove() {
        valueIterator.remove();

        Objects.requireNonNull(currentValues);
        if (currentValues.isEmpty()) {
            entryIterator.remove();
        }
        owner.size--;
    }
}
