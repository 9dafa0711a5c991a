/*
 * Callback with a single method that is handed a raw ListIterator to act on.
 */
package app.launcher;

import java.util.ListIterator;

public interface ListIteratorCallback {
    void accept(ListIterator list_iterator);
}
