package app.launcher;

import java.io.File;

/** Base of the sources that read one file: holds that file. */
public abstract class FileBase {
    public final File file;

    public FileBase(File file) {
        this.file = file;
    }
}
