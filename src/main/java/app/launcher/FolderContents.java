/*
 * Bundles a card, an app set and a list of items into one immutable reference holder.
 */
package app.launcher;

import java.util.ArrayList;

public final class FolderContents {
    public final ArrayList items;
    public final AppSet index;
    public final AppEntry table;

    /**
     * The constructor stores the list itself, so later changes to it remain visible through items.
     */
    public FolderContents(Card card, AppSet appSet, ArrayList arrayList) {
        this.table = card;
        this.index = appSet;
        this.items = arrayList;
    }
}
