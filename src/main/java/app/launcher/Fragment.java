/*
 * Holds a name and a collection of items, both stored exactly as passed to the constructor.
 */
package app.launcher;

import java.util.Collection;
import java.util.List;

public final class Fragment {
    public final String name;
    public final Collection items;

    public Fragment(String str, List list) {
        this.name = str;
        this.items = list;
    }
}
