/*
 * Exposes ContainerStoreBase as a DataStore, forwarding both constructor arguments unchanged.
 */
package app.launcher;

public class ContainerDataStore extends ContainerStoreBase implements DataStore {

    public ContainerDataStore(final AppContainer container, final boolean removeContent) {
        super(container, removeContent);
    }

}
