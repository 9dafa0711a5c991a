package app.launcher;

/**
 * A collection that takes its own first elements without wrapping itself (as Kotlin's
 * DropTakeSequence): IterableUtils.take asks it first.
 */
public interface IndexedCollection extends ItemCollection {
    ItemCollection take(int count);
}
