/*
 * Pairs an ItemOwner with a mutable list that starts empty when constructed.
 */
package app.launcher;

import java.util.ArrayList;

public final class ItemHolder2 {
    public final ArrayList items = new ArrayList();
    public final ItemOwner owner;

    public ItemHolder2(ItemOwner itemOwner) {
        this.owner = itemOwner;
    }
}
