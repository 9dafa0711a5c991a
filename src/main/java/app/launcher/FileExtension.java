package app.launcher;

/** A file name extension (such as ".nlb") as a format argument: its text is the extension. */
public final class FileExtension {
    public final String extension;

    public FileExtension(String extension) {
        this.extension = extension;
    }

    @Override
    public String toString() {
        return extension;
    }
}
