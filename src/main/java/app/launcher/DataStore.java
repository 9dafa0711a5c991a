package app.launcher;

/**
 * The type ContainerDataStore is stored and handed on as (StoreProvider, Marker22); no member is
 * called through it.
 */
public interface DataStore {
}
