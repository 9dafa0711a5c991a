package app.launcher;

/** A theme the themes screen shows as installed, with the store of its downloaded preview files. */
public final class InstalledTheme {
    public final PreviewStore previewStore;

    public InstalledTheme(PreviewStore previewStore) {
        this.previewStore = previewStore;
    }
}
