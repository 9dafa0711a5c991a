/*
 * Two-way lookup between long ids and integer positions in a counted collection.
 */
package app.launcher;

import java.util.List;

public interface IdIndexSource {
    int findIndexById(long id);

    List getEntriesById(long id);

    int getCount();

    long getIdAt(int index);
}
