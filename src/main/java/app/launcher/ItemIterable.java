/*
 * Marker interface, a raw Iterable that adds no members.
 */
package app.launcher;

public interface ItemIterable extends Iterable {
}
