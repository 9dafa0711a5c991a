/*
 * Pairs a Lifecycle with a growable item list that starts empty.
 */
package app.launcher;

import java.util.ArrayList;

public final class SectionHolder {

    public final ArrayList items;
    public final androidx.lifecycle.Lifecycle parent;

    public SectionHolder(androidx.lifecycle.Lifecycle parent) {
        this.parent = parent;
        this.items = new ArrayList();
    }
}
