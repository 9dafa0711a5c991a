/*
 * Declares a Comparable item that exposes a Versioned key through getKey.
 */
package app.launcher;

public interface SortableItem2 extends Comparable {

    Versioned getKey();
}
