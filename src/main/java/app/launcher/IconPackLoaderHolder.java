package app.launcher;

/**
 * An icon-pack loader shown on a dialog store: refresh puts the loader's entry up on the store
 * again (DispatchTask4 kind 10, once the loader's pending path was cleared).
 */
public final class IconPackLoaderHolder extends LoaderHolder {
    public final StateStore store;

    public IconPackLoaderHolder(StateStore store, BaseTitleProvider loader) {
        super(loader);
        this.store = store;
    }

    @Override
    public void refresh() {
        this.store.replaceState(this.loader, null);
    }
}
