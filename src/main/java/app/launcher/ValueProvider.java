/*
 * Single-method interface that supplies a value on demand, typed as Object.
 */
package app.launcher;

public interface ValueProvider {
    Object get();
}
