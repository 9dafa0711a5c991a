package app.launcher;

/**
 * Something that walks a chain of LinkedNodes and must be told when a node is removed from it,
 * before the removal unlinks the node (SafeIterableMap's SupportRemove).
 */
public abstract class LinkedNodeObserver {
    public abstract void onResult(LinkedNode node);
}
