/*
 * Pairs a label string with a list of items, both fixed at construction; NONE is the constant 0.
 */
package app.launcher;

import java.util.Collections;

import java.util.ArrayList;
import java.util.List;

public final class LabelledItems {
    public static final int NONE;
    public final String label;
    public final List items;

    LabelledItems(String label, List items) {
        this.label = label;
        this.items = items;
    }

    static {
        NONE = 0;
        // List initialization
        Collections.unmodifiableList(new ArrayList<>());
    }
}
