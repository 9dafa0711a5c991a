package app.launcher;

import java.io.File;

/** One stored theme preview file. */
public final class PreviewFile {
    public final File file;

    public PreviewFile(File file) {
        this.file = file;
    }
}
