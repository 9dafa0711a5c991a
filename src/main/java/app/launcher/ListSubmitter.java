package app.launcher;

import java.util.Collections;
import java.util.List;

/**
 * LauncherTask kind 17's receiver: holds the list last submitted (as wrap hands it out) and the
 * ListListeners told of each new list, last registered first (ItemList's order). Nothing builds
 * it yet.
 */
public final class ListSubmitter {
    public List currentList;
    public final ItemList listeners = new ItemList();

    /** The submitted list as readers get it: a read-only view. */
    public final List wrap(List list) {
        return Collections.unmodifiableList(list);
    }
}
