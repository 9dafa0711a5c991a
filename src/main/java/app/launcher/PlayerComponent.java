/*
 * Single-method interface whose get returns an untyped Object.
 */
package app.launcher;

public interface PlayerComponent {
    Object get();
}
