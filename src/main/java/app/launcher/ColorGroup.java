/*
 * Holds a title, a list of items and an expanded flag, all set once in the constructor.
 */
package app.launcher;

import java.util.List;

public final class ColorGroup {
    public final List items;
    public final String title;
    public final boolean expanded;

    public ColorGroup(String title, List items, boolean expanded) {
        this.items = items;
        this.title = title;
        this.expanded = expanded;
    }
}
