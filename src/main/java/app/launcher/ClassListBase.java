/*
 * Abstract base that forwards a class and a list to TileSheetCore, using EmptyLists.empty when no
 * list is given.
 */
package app.launcher;

import java.util.List;

public abstract class ClassListBase extends TileSheetCore {

    public ClassListBase(Class cls) {
        super(cls, EmptyLists.empty);
    }

    public ClassListBase(Class cls, List list) {
        super(cls, list);
    }
}
