/*
 * Holds a tree node stamped with a time, keyed by an int passed to the base class, with two lists:
 * leaf nodes and child TimelineNodes. Lookups scan these lists in order. toString prints the key
 * and both lists.
 */
package app.launcher;

import java.util.ArrayList;
import java.util.Arrays;

public final class TimelineNode extends ItemTouchCallback {

    public final ArrayList leaves;
    public final long timestamp;
    public final ArrayList containers;

    public TimelineNode( int maxDragScrollPerFrame,  long timestamp) {
        // The key becomes the base class's maxDragScrollPerFrame, which findContainer and toString
        // read; 4 is passed as the second base argument.
        super(maxDragScrollPerFrame, 4);
        this.timestamp = timestamp;
        leaves = new ArrayList<>();
        containers = new ArrayList<>();
    }

    /**
     * Linear scan that returns the first leaf whose environment matches, or null when none does;
     * every entry in leaves must be a LeafNode, or the cast throws.
     */
    public final LeafNode findLeaf( int environment) {
        for (Object o : leaves) {
            if (((LeafNode) o).environment == environment) return ((LeafNode) o);
        }
        return null;
    }

    /**
     * Matches child nodes by their key, first match wins; returns null for an empty list or no
     * match.
     */
    public final TimelineNode findContainer( int maxDragScrollPerFrame) {
        for ( Object o : containers) {
             if (((TimelineNode) o)
                    .maxDragScrollPerFrame == maxDragScrollPerFrame)  return ((TimelineNode) o);
        }
        return null;
    }

    @Override
    public final String  toString() {
        return toFourCharString(maxDragScrollPerFrame) + " leaves: " + Arrays.toString(leaves.toArray()) +
                " containers: " + Arrays.toString(containers.toArray());
    }
}
