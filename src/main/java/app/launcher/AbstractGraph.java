package app.launcher;

import java.io.Closeable;
import java.util.ArrayDeque;
import java.util.List;

/**
 * A tree of nodes with contents (okio's FileSystem, as the app's forwarding wrapper names it):
 * list, create and remove nodes, read and write their contents, read their values. ForwardingGraph
 * passes every call to another graph.
 */
public abstract class AbstractGraph implements Closeable {
    public abstract Successor getSuccessor(Node node);

    public abstract List getChildren(Node node);

    public abstract void addNode(Node node);

    public abstract void removeNode(Node node);

    public abstract EdgeSet getEdges(Node node);

    /** The node's values, or null when there is no such node. */
    public abstract NodeValues getValueOf(Node node);

    public abstract Sink insertNode(Node node, boolean mustCreate);

    public abstract Successor getPredecessor(Node node);

    public abstract void putEdge(Node node, Node target);

    public abstract Sink removeEdge(Node node);

    @Override
    public void close() {
    }

    /**
     * Makes sure the node and every node above it exist, adding the missing ones from the top
     * down (okio's createDirectories).
     */
    public final void ensureNode(Node node) {
        ArrayDeque<Node> missing = new ArrayDeque<>();
        for (Node current = node; current != null && getValueOf(current) == null; current = current.parent()) {
            missing.push(current);
        }
        while (!missing.isEmpty()) {
            addNode(missing.pop());
        }
    }
}
