package app.launcher;

import java.io.File;

/**
 * A font choice in the font dialog backed by an imported font file; equal files mark the same
 * dialog row.
 */
public final class FileFontOption extends FontOption implements Marker {
    public final File file;

    public FileFontOption(File file) {
        this.file = file;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj == this || (obj instanceof FileFontOption && ((FileFontOption) obj).file.equals(this.file));
    }

    @Override
    public final int hashCode() {
        return this.file.hashCode();
    }

    @Override
    public final String toString() {
        return "FileFontOption(file=" + this.file + ")";
    }
}
