package app.launcher;

import java.util.Iterator;

/** Kotlin's AbstractList as the enum entry lists (EnumEntriesImpl) extend it; its iterator is UniversalIterator's kind 0. */
public abstract class EnumList extends kotlin.collections.AbstractList {
    @Override
    public Iterator iterator() {
        return new UniversalIterator(0, this);
    }
}
