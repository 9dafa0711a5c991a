package app.launcher;

/** What shows an icon-pack loader's entry (loader, an IconPackLoader2); refresh shows it again. */
public abstract class LoaderHolder {
    public final BaseTitleProvider loader;

    protected LoaderHolder(BaseTitleProvider loader) {
        this.loader = loader;
    }

    public abstract void refresh();
}
