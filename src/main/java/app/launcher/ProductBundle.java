/*
 * Groups a title and a timestamp with two product lists, each wrapped as an unmodifiable view at
 * construction.
 */
package app.launcher;

import java.util.Collections;

import java.util.ArrayList;
import java.util.List;

public final class ProductBundle {
    public final String title;
    public final long timestamp;
    public final List extras;
    public final List items;


    public ProductBundle(String title, long timestamp, ArrayList products, List products2) {
        this.title = title;
        this.timestamp = timestamp;
        // The wrapper is a read-only view over the caller's list, so later changes to that
        // ArrayList still show through extras; the same holds for items.
        List list = Collections.unmodifiableList(products);
        this.extras = list;

        List unmodifiableList = Collections.unmodifiableList(products2);
        this.items = unmodifiableList;
    }

}
