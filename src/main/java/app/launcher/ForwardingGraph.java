/*
 * Wraps another AbstractGraph and passes the graph calls straight to it, with three exceptions:
 * getChildren returns a new list sorted by ListSorter, getValueOf rebuilds a non-null result whose
 * node is non-null, and insertNode first calls ensureNode on the node's parent when it has one.
 * The delegate is fixed at construction and holds all graph state.
 */
package app.launcher;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Reflection;

public final class ForwardingGraph extends AbstractGraph {
    public final AbstractGraph delegate;

    public ForwardingGraph(AbstractGraph delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Successor getSuccessor(Node node) {
        return this.delegate.getSuccessor(node);
    }

    @Override
    public final List getChildren(Node node) {
        Iterable children = this.delegate.getChildren(node);
        // Copies into a fresh list so the sort below never reorders the delegate's own collection;
        // an empty iterable yields an empty list.
        ArrayList list = new ArrayList();

        for (Node child : (Iterable<Node>) children) {
            list.add(child);
        }

        ListSorter.sort(list);
        return list;
    }

    @Override
    public final void addNode(Node node) {
        this.delegate.addNode(node);
    }

    @Override
    public final void removeNode(Node node) {
        this.delegate.removeNode(node);
    }

    @Override
    public final EdgeSet getEdges(Node node) {
        return this.delegate.getEdges(node);
    }

    @Override
    public final NodeValues getValueOf(Node node) {
        NodeValues components = this.delegate.getValueOf(node);
        // A null result, or one whose node is null, is returned unchanged; otherwise a new
        // NodeValues is built from the same field values in constructor order directed, flag,
        // node, value1 to value4, map.
        if (components != null) {
            node = (Node) components.node;
            if (node != null) {
                boolean owner2 = components.directed;
                boolean loading = components.flag;
                Long size1 = (Long) components.value1;
                Long size3 = (Long) components.value2;
                Long color = (Long) components.value3;
                Long border = (Long) components.value4;
                Map cache = (Map) components.map;

                components = new NodeValues(owner2, loading, (Node) node, size1, size3, color, border, cache);
            }
        }

        return components;
    }

    @Override
    public final void close() {
        this.delegate.close();
    }

    @Override
    public final Sink insertNode(Node node, boolean z) {
        Node firstEdge = node.parent();

        // A root node (parent null) is inserted without the ensureNode step.
        if (firstEdge != null) {
            this.ensureNode(firstEdge);
        }

        return this.delegate.insertNode(node, z);
    }

    @Override
    public final String toString() {
        // Produces "ForwardingGraph(" followed by the delegate's toString and ")".
        return Reflection.getOrCreateKotlinClass(ForwardingGraph.class).getSimpleName() + "(" + this.delegate + ")";
    }

    @Override
    public final Successor getPredecessor(Node node) {
        return this.delegate.getPredecessor(node);
    }

    @Override
    public final void putEdge(Node node, Node successor) {
        this.delegate.putEdge(node, successor);
    }

    @Override
    public final Sink removeEdge(Node node) {
        return this.delegate.removeEdge(node);
    }
}
