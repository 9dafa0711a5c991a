/*
 * Abstract list-backed base that passes its list straight to ListHolderBase.
 */
package app.launcher;

import java.util.List;

public abstract class ListBackedBase extends ListHolderBase {

    public ListBackedBase(List list) {
        super(list);
    }
}
