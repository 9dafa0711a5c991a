package app.launcher;

import java.util.TreeSet;

/**
 * The selected item indexes of a multi-choice list (ErrorParser kind 24 starts with an empty one
 * and setSelected adds to it), in ascending order.
 */
public class IndexSet extends TreeSet<Integer> {
}
