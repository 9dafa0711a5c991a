/*
 * A linked node for a queue of waiting threads, with volatile links; EMPTY is a shared node
 * created without registering any thread.
 */
package app.launcher;

public final class WaiterNode {
    public static final WaiterNode EMPTY;
    public volatile WaiterNode next;
    public volatile Thread waiter;

    static {
        WaiterNode emptyNode = new WaiterNode(0);
        EMPTY = emptyNode;
    }

    public WaiterNode() {
        // Records the constructing thread as this node's owner through QueueState.tracker.
        QueueState.tracker.setOwnerThread(this, Thread.currentThread());
    }

    // Creates a node without registering the current thread.
    public WaiterNode(int unused) {}
}
