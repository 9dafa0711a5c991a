package app.launcher;

import java.util.Map;

/**
 * What an AbstractGraph knows about one node (okio's FileMetadata): whether it is a leaf (a
 * regular file) or holds children (a directory), the node it links to, four optional numbers
 * (size, created, modified, accessed) and any extra values.
 */
public final class NodeValues {
    public final boolean directed;
    public final boolean flag;
    public final Node node;
    public final Long value1;
    public final Long value2;
    public final Long value3;
    public final Long value4;
    public final Map map;

    public NodeValues(boolean directed, boolean flag, Node node, Long value1, Long value2, Long value3, Long value4, Map map) {
        this.directed = directed;
        this.flag = flag;
        this.node = node;
        this.value1 = value1;
        this.value2 = value2;
        this.value3 = value3;
        this.value4 = value4;
        this.map = map;
    }
}
