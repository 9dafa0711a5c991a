/*
 * Supplies one untyped value on demand through its single get method.
 */
package app.launcher;

public interface ValueSupplier {
    Object get();
}
