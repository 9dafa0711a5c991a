package app.launcher;

import java.io.File;

/** A folder of a theme's preview files, each named by the SHA-256 hex of its source. */
public final class PreviewStore {
    public final File directory;

    public PreviewStore(File directory) {
        this.directory = directory;
    }

    /** The stored preview whose name is hash, or null when none is stored. */
    public final PreviewFile findByHash(String hash) {
        File file = new File(this.directory, hash);
        if (!file.isFile()) {
            return null;
        }
        return new PreviewFile(file);
    }
}
