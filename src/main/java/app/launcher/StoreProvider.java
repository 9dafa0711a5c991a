/*
 * Gives callers the DataStore instance through a single accessor.
 */
package app.launcher;

public interface StoreProvider {
    DataStore getStore();
}
