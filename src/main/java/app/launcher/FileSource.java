/*
 * Abstract base passing its File straight to FileBase, adding no state.
 */
package app.launcher;

import java.io.File;

public abstract class FileSource extends FileBase {
    public FileSource(File file) {
        super(file);
    }
}
