package app.launcher;

import java.util.Iterator;
import java.util.WeakHashMap;

/**
 * An insertion-ordered map of LinkedNodes that may be changed while it is iterated (androidx
 * SafeIterableMap): owner is the first node, head the last; iterators are told of each removal
 * before the node is unlinked, so they never return it.
 */
public class LinkedEntryMap implements Iterable {
    public LinkedNode owner;
    public LinkedNode head;
    public int size;
    public final WeakHashMap<LinkedNodeObserver, Boolean> observers = new WeakHashMap<>();

    /** The node of key, or null; walks the chain from the first node. */
    public LinkedNode getNode(Object key) {
        LinkedNode node = this.owner;
        while (node != null) {
            if (node.key.equals(key)) {
                break;
            }
            node = node.next;
        }
        return node;
    }

    /** Appends key with value unless key is present; returns the present value, or null. */
    public Object put(Object key, Object value) {
        LinkedNode node = getNode(key);
        if (node != null) {
            return node.value;
        }
        node = new LinkedNode(key, value);
        this.size++;
        if (this.head == null) {
            this.owner = node;
            this.head = node;
            return null;
        }
        this.head.next = node;
        node.prev = this.head;
        this.head = node;
        return null;
    }

    /** Unlinks the node of key and returns its value, or null when key is absent. */
    public Object remove(Object key) {
        LinkedNode node = getNode(key);
        if (node == null) {
            return null;
        }
        this.size--;
        for (LinkedNodeObserver observer : this.observers.keySet()) {
            observer.onResult(node);
        }
        if (node.prev != null) {
            node.prev.next = node.next;
        } else {
            this.owner = node.next;
        }
        if (node.next != null) {
            node.next.prev = node.prev;
        } else {
            this.head = node.prev;
        }
        node.next = null;
        node.prev = null;
        return node.value;
    }

    /** The nodes from first to last; removals during the walk are safe. */
    @Override
    public Iterator iterator() {
        LinkedNodeIterator iterator = new LinkedNodeIterator(this.owner, this.head, 0);
        this.observers.put(iterator, Boolean.FALSE);
        return iterator;
    }
}
